/*
 * A TypeDescriptor that reports its own serialName, kind VariantB and a single element. Element
 * lookups for index, annotations and descriptor go to delegate. Equality and hashing depend only
 * on serialName and delegate.
 */
package unnamed

internal class DescriptorWrapper(
  override val serialName: String,
  val delegate: DescriptorDelegate
) : TypeDescriptor {
  override val kind: prg get() = ButtonVariant.VariantB

  override val elementsCount: Int get() = 1

  /**
   * Element names are their indices as text, so index 0 is named "0".
   */
  override fun getElementName(index: Int): String = index.toString()

  /**
   * The delegate is consulted, so its own checks on index still run, but its answer is discarded.
   */
  override fun isElementOptional(index: Int): Boolean {
    delegate.isElementOptional(index)
    return false
  }

  override val isInline: Boolean get() = false

  override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)

  override fun getElementAnnotations(index: Int): List<Annotation> = delegate.getElementAnnotations(index)

  override fun getElementDescriptor(index: Int): TypeDescriptor =
    delegate.getElementDescriptor(index)

  override fun isNullable(): Boolean = false

  override val annotations: List<Annotation> get() = emptyList()


  /**
   * For example, with serialName hash h and delegate hash d, the result is 31*h + d.
   */
  override fun hashCode(): Int {
    var result = serialName.hashCode()
    result = 31 * result + delegate.hashCode()
    return result
  }

  /**
   * This matches hashCode, so two wrappers with equal serialName and delegate hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DescriptorWrapper) return false
    if (serialName != other.serialName) return false
    if (delegate != other.delegate) return false
    return true
  }

  override fun toString(): String = DescriptorFormatter.describe(this)

}
