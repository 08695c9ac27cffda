/*
 * Static helpers: a null check over five strings, lookup of the KClass behind a serial descriptor,
 * builders that add a function node or a graphics layer element to a ContextElement, and
 * conversion of a transform into CaptionLayout values with fallbacks for unusable numbers.
 * withGraphicsLayerDefaults resolves a bit mask of omitted arguments and then delegates to
 * withGraphicsLayer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

public abstract class ComposeUtils7 {
        public static GraphicsLayerState sharedTracer;

        public static void requireNonNullArgs(
                        final String a, final String b, final String c, final String d, final String e) {
                // Each getClass() call throws NullPointerException for a null argument, so the
                // arguments are checked in order and the first null stops the method.
                a.getClass();
                b.getClass();
                c.getClass();
                d.getClass();
                e.getClass();
        }

        public static final KClass getKClass(final SerialDescriptor descriptor) {
                descriptor.getClass();
                // Nullable wrappers are unwrapped recursively until a contextual descriptor
                // supplies its KClass; any other descriptor gives null.
                if (descriptor instanceof ContextualDescriptor) {
                        return ((ContextualDescriptor) descriptor).kClass;
                }
                return descriptor instanceof NullableDescriptor
                                ? getKClass(((NullableDescriptor) descriptor).delegate)
                                : null;
        }

        public static final ContextElement withFunctionModifier(
                        final ContextElement element, final Function1 function) {
                return element.plus(new FunctionNodeElement(function));
        }

        public static final ContextElement withGraphicsLayer(
                        final ContextElement element,
                        final float scaleX,
                        final float scaleY,
                        final float alpha,
                        final float translationX,
                        final float translationY,
                        final float shadowElevation,
                        final long transformOrigin,
                        final TimedAssetFactory shape,
                        final boolean clip,
                        final long renderEffect,
                        final long color) {
                return element.plus(
                                new GraphicsLayerElement(
                                                scaleX,
                                                scaleY,
                                                alpha,
                                                translationX,
                                                translationY,
                                                shadowElevation,
                                                transformOrigin,
                                                shape,
                                                clip,
                                                renderEffect,
                                                color));
        }

        public static ContextElement withGraphicsLayerDefaults(
                        final ContextElement element,
                        final float scaleX,
                        final float scaleY,
                        final float alpha,
                        final float translationX,
                        final float translationY,
                        final float shadowElevation,
                        final TimedAssetFactory shape,
                        final int mask) {
                // Each set bit in mask replaces its argument with a default. Bits 1, 2 and 4 give
                // scale 1 and alpha 1. Bits 8, 0x10 and 0x100 give zero translation and shadow.
                // Bit 0x800 picks StreamHelper.DEFAULT_SHAPE, and bit 0x1000 turns clipping off.
                // For example, mask 0x803 uses scale 1 on both axes and the default shape, and
                // keeps the other arguments and clipping. Transform origin and both trailing
                // colors are always the fixed defaults.
                return withGraphicsLayer(
                                element,
                                (mask & 1) != 0 ? 1.0F : scaleX,
                                (mask & 2) != 0 ? 1.0F : scaleY,
                                (mask & 4) != 0 ? 1.0F : alpha,
                                (mask & 8) != 0 ? 0.0F : translationX,
                                (mask & 0x10) != 0 ? 0.0F : translationY,
                                (mask & 0x100) != 0 ? 0.0F : shadowElevation,
                                OriginDefaults.CENTER,
                                (mask & 0x800) != 0 ? StreamHelper.DEFAULT_SHAPE : shape,
                                (mask & 0x1000) == 0,
                                LayerDefaults.DEFAULT_COLOR,
                                LayerDefaults.DEFAULT_COLOR);
        }

    public static final CaptionLayout toStyleParams(Transform transform) {
        transform.getClass();
        Translation translation = transform.translation;
        float x = (float) translation.x;
        // The negated test is true for NaN as well as infinity, so both fall back. A double beyond
        // float range, such as 1e40, casts to infinity and also becomes 0.5.
        float posX = !(Math.abs(x) <= Float.MAX_VALUE) ? 0.5F : x;

        float y = (float) translation.y;
        // The same rule applies to y, with 0.85 as the fallback.
        float posY = !(Math.abs(y) <= Float.MAX_VALUE) ? 0.85F : y;

        float scaleValue = (float) transform.scale.value;
        Float scale = scaleValue;
        // Scale must be finite and strictly positive; a value of -2 or 0 is discarded and the
        // layout gets 1.0.
        if (!(Math.abs(scaleValue) <= Float.MAX_VALUE) || !(scaleValue > 0.0F)) {
            scale = null;
        }

        float scaleFactor = scale != null ? scale.floatValue() : 1.0F;

        float rotationValue = (float) transform.rotation.value;
        // Rotation keeps any finite value, negatives included, and otherwise uses 0.
        float rotation = Math.abs(rotationValue) <= Float.MAX_VALUE ? rotationValue : 0.0F;

        boolean userPositioned = transform.userPositioned;
        return new CaptionLayout(posX, posY, scaleFactor, rotation, userPositioned, 16);
    }
}
