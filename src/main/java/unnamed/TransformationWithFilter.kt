/*
 * Creates a painter from painterSource for each CallbackPair and wraps it in a TintedPainter with
 * the stored color filter spec. Equality compares painterSource with equals but colorFilterSpec by
 * identity.
 */
package unnamed

class TransformationWithFilter(val painterSource: ElementFactory, val colorFilterSpec: ColorFilterSpec) :
    PainterTransformer {

    override fun transform(callbackPair: CallbackPair): Blender {
        return TintedPainter(painterSource.create(callbackPair), colorFilterSpec)
    }

    override fun equals(other: Any?): Boolean {
        return other is TransformationWithFilter &&
            other.painterSource == painterSource &&
            other.colorFilterSpec === colorFilterSpec
    }

    override fun hashCode(): Int {
        val result = painterSource.hashCode() * 31
        // Identical specs share a hash code, so hashCode stays consistent with the identity check
        // in equals.
        return (colorFilterSpec.hashCode() + result) * 31 + 0L.hashCode()
    }
}
