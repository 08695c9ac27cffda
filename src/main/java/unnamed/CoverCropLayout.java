/*
 * Displays cover images and computes crop geometry for them. Two composable wrappers fill in
 * defaulted arguments and pass them to ImageComposables. createShape fits the image into its
 * container and centres a ratio-shaped crop inside it. clampCrop keeps a moved or resized crop
 * inside the displayed image, and cropRect converts that display-space crop into image pixels. All
 * three treat a state whose container or image size is not positive as empty, and firelogEventType
 * lazily creates the shared LookupCache under the class lock.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public abstract class CoverCropLayout {
    /**
     * Created on the first firelogEventType call, and only read or written while holding the class
     * lock.
     */
    public static LookupCache cache;
    public static CacheHolder holder;

    /**
     * Bits in n2 mark arguments left at their defaults: 0x10 sets the listener to null and 0x40
     * substitutes LongCombiners.DEFAULT. The alignment is always
     * ImageLoadPainter.defaultAlignment.
     */
    public static final void coverImage(final Object o, final String s, final ContextElement contextElement, final Function1 function1, final LongCombiner longCombiner, final Composer composer, final int n, final int n2) {
        composer.startRestartGroup(-941517612);
        final ImageAlignment alignment = ImageLoadPainter.defaultAlignment;
        Function1 listener;
        if ((n2 & 0x10) != 0x0) {
            listener = null;
        }
        else {
            listener = function1;
        }
        LongCombiner combiner;
        if ((n2 & 0x40) != 0x0) {
            combiner = LongCombiners.DEFAULT;
        }
        else {
            combiner = longCombiner;
        }
        final int masked = n & 0x8fffe3ff;
        final LoaderContext loader = SubtitleDefaults.resolve(LoaderLocals.CURRENT, composer);
        final int shifted = masked << 3;
        ImageComposables.image(o, s, loader, contextElement, alignment, listener, CompatHost.defaultMode, combiner, 1.0f, null, 1, composer, n & 0x70 | 0x208 | shifted & 0x1C00 | 0x70000 & shifted | 0x380000 & shifted | 0x1C00000 & shifted | 0xE000000 & shifted | shifted & 0x70000000, 0, 0);
        // A non-null restart scope gets a lambda holding the resolved arguments and the caller's
        // original flags, so a recomposition re-enters with the same inputs.
        final RecomposeScope t = composer.endRestartGroup();
        if (t == null) {
            return;
        }
        t.block = new ImageRestartLambda(o, s, contextElement, alignment, listener, combiner, n, n2);
    }

    /**
     * Bits 0x8, 0x10, 0x80 and 0x100 of n2 reset the placeholder painter, the fallback painter and
     * the two listeners to null. The LongCombiner has no default and is passed as given.
     */
    public static final void coverImageWithPainters(final Object o, final ContextElement contextElement, final Painter painter, final Painter painter2, final Function1 function1, final Function1 function2, final LongCombiner longCombiner, final Composer composer, final int n, final int n2) {
        composer.startRestartGroup(2027616330);
        Painter placeholder;
        if ((n2 & 0x8) != 0x0) {
            placeholder = null;
        }
        else {
            placeholder = painter;
        }
        Painter fallback;
        if ((n2 & 0x10) != 0x0) {
            fallback = null;
        }
        else {
            fallback = painter2;
        }
        final int masked = n & ~0x70000;
        Function1 firstListener;
        if ((n2 & 0x80) != 0x0) {
            firstListener = null;
        }
        else {
            firstListener = function1;
        }
        Function1 secondListener;
        if ((n2 & 0x100) != 0x0) {
            secondListener = null;
        }
        else {
            secondListener = function2;
        }
        final LoaderContext loader = SubtitleDefaults.resolve(LoaderLocals.CURRENT, composer);
        final int shifted = masked << 3;
        ImageComposables.imageWithPainters(o, loader, contextElement, placeholder, fallback, fallback, firstListener, secondListener, longCombiner, composer, shifted & 0x1C00 | 0x248238 | shifted & 0x70000000, 48);
        final RecomposeScope t = composer.endRestartGroup();
        if (t == null) {
            return;
        }
        t.block = new BasicTextFieldLambda(o, contextElement, placeholder, fallback, fallback, firstListener, secondListener, longCombiner, n, n2);
    }

    /**
     * Returns null unless both container and image sizes are positive. Example: an image of
     * 1000x500 shown at 400x200 with image offset (0,50), and a 200x100 crop at (100,100), gives
     * width 500, height 250, x (100-0)/400*1000=250 and y (100-50)/200*500=125.
     */
    public static final CoverCropRect cropRect(final CropState shapeData) {
        final FloatPoint container = shapeData.container;
        final FloatPoint image = shapeData.image;
        final float imageHeight = image.y;
        final float imageWidth = image.x;
        if (isPositive(container) && isPositive(image)) {
            final AiCoverCropOffset imageOffset = shapeData.imageOffset;
            final float imageX = imageOffset.x;
            final float imageY = imageOffset.y;
            final AiCoverCropOffset cropOffset = shapeData.cropOffset;
            final float cropX = cropOffset.x;
            final float cropY = cropOffset.y;
            final FloatPoint displaySize = shapeData.displaySize;
            final float displayWidth = displaySize.x;
            final float displayHeight = displaySize.y;
            final FloatPoint cropSize = shapeData.cropSize;
            // Maps the crop from displayed coordinates into image pixels
            final float scaledWidth = cropSize.x / displayWidth * imageWidth;
            final float scaledHeight = cropSize.y / displayHeight * imageHeight;
            // Each side stays between 1 pixel and the full image side.
            final float width = RangesKt.coerceAtMost(RangesKt.coerceAtLeast(scaledWidth, 1.0f), imageWidth);
            final float height = RangesKt.coerceAtMost(RangesKt.coerceAtLeast(scaledHeight, 1.0f), imageHeight);
            // Capping the origin at image size minus crop size keeps x+width and y+height within
            // the image.
            final float maxX = Math.max(imageWidth - width, 0.0f);
            final float maxY = Math.max(imageHeight - height, 0.0f);
            // Offsets are measured from the displayed image's corner, so a crop dragged above or
            // left of the image clamps to 0.
            final float x = RangesKt.coerceIn((cropX - imageX) / displayWidth * imageWidth, 0.0f, maxX);
            final float y = RangesKt.coerceIn((cropY - imageY) / displayHeight * imageHeight, 0.0f, maxY);
            return new CoverCropRect(x, y, width, height);
        }
        return null;
    }

    public static final CropState clampCrop(final CropState shapeData) {
        final FloatPoint container = shapeData.container;
        final AiCoverCropOffset cropOffset = shapeData.cropOffset;
        if (isPositive(container) && isPositive(shapeData.image)) {
            final AiCoverCropOffset imageOffset = shapeData.imageOffset;
            final float imageX = imageOffset.x;
            final float imageY = imageOffset.y;
            final FloatPoint displaySize = shapeData.displaySize;
            final float displayWidth = displaySize.x;
            final float displayHeight = displaySize.y;
            final float ratio = CoverRatios.aspectRatio(shapeData.ratio);
            final FloatPoint cropSize = shapeData.cropSize;
            float cropWidth = cropSize.x;
            float cropHeight = cropSize.y;
            // A crop larger than the displayed image is refitted to the ratio inside it
            if (cropWidth > displayWidth || cropHeight > displayHeight) {
                // The 48 floor applies before the ratio fit, and coerceAtMost then pulls each side
                // back to the display size. Example: a 300x200 display with ratio 1 and a 400x400
                // crop gives 300/200=1.5>1, so width becomes 200 and the crop becomes 200x200.
                float width = RangesKt.coerceAtLeast(displayWidth, 48.0f);
                float height = RangesKt.coerceAtLeast(displayHeight, 48.0f);
                if (width / height > ratio) {
                    width = height * ratio;
                }
                else {
                    height = width / ratio;
                }
                cropWidth = RangesKt.coerceAtMost(width, displayWidth);
                cropHeight = RangesKt.coerceAtMost(height, displayHeight);
            }
            // Offsets may run from the image offset to where the crop's far edge meets the
            // display's far edge. With a 300x200 display, image offset (0,50) and a 200x200 crop,
            // x ranges over 0..100 and y is fixed at 50. Math.max prevents an inverted range.
            final float maxX = displayWidth + imageX - cropWidth;
            final float maxY = displayHeight + imageY - cropHeight;
            final FloatPoint newSize = new FloatPoint(cropWidth, cropHeight);
            return CropState.copy(shapeData, null, null, new AiCoverCropOffset(RangesKt.coerceIn(cropOffset.x, imageX, Math.max(imageX, maxX)), RangesKt.coerceIn(cropOffset.y, imageY, Math.max(imageY, maxY))), newSize, 79);
        }
        return shapeData;
    }

    /**
     * Scales the image by the smaller container/image ratio so it fits entirely, then centres it.
     * The crop is the largest box of the cover ratio that fits inside the displayed image.
     */
    public static final CropState createShape(final CoverRatio coverRatio, final FloatPoint container, final FloatPoint image) {
        if (!isPositive(container) || !isPositive(image)) {
            return emptyShape(coverRatio);
        }
        final float a = container.x;
        final float b = container.y;
        final float a2 = image.x;
        final float b2 = image.y;
        // Example: a 400x400 container and an 800x400 image give min(0.5, 1)=0.5, a 400x200
        // display and an offset of (0,100).
        final float min = Math.min(a / a2, b / b2);
        final FloatPoint floatPoint3 = new FloatPoint(Math.min(a, a2 * min), Math.min(b, b2 * min));
        final AiCoverCropOffset aiCoverCropOffset = new AiCoverCropOffset((a - floatPoint3.x) / 2.0f, (b - floatPoint3.y) / 2.0f);
        final float j = CoverRatios.aspectRatio(coverRatio);
        final float n = aiCoverCropOffset.y;
        final float a3 = floatPoint3.x;
        final float b3 = floatPoint3.y;
        FloatPoint floatPoint4;
        // A ratio wider than the display makes the crop full width, otherwise full height. In the
        // example, ratio 1 is below 400/200=2, so the crop is 200x200.
        if (j > a3 / b3) {
            floatPoint4 = new FloatPoint(a3, a3 / j);
        }
        else {
            floatPoint4 = new FloatPoint(j * b3, b3);
        }
        // Centring x in the container equals centring it in the horizontally centred display. Y is
        // centred in the display height plus the display's top offset, giving (100,100) in the
        // example.
        return new CropState(coverRatio, container, floatPoint3, aiCoverCropOffset, new AiCoverCropOffset((a - floatPoint4.x) / 2.0f, (b3 - floatPoint4.y) / 2.0f + n), floatPoint4, image);
    }

    /**
     * With every size zero, cropRect returns null for this state and clampCrop returns it
     * unchanged.
     */
    public static final CropState emptyShape(final CoverRatio coverRatio) {
        return new CropState(coverRatio, new FloatPoint(0.0f, 0.0f), new FloatPoint(0.0f, 0.0f), new AiCoverCropOffset(0.0f, 0.0f), new AiCoverCropOffset(0.0f, 0.0f), new FloatPoint(0.0f, 0.0f), new FloatPoint(0.0f, 0.0f));
    }

    /**
     * NaN, zero or negative components all fail this test.
     */
    public static final boolean isPositive(final FloatPoint floatPoint) {
        final float a = floatPoint.x;
        final float b = floatPoint.y;
        return a > 0.0f && b > 0.0f;
    }

    /**
     * The byte expression always evaluates to 3, so the cache lookup runs. The nested lock on the
     * same class is reentrant.
     */
    public static FirelogEventType firelogEventType(final String s) {
        synchronized (CoverCropLayout.class) {
            final byte b = (byte)("".length() * 0 | 0x1 | 0x2);
            if (b == 3) {
                FirelogEventType value;
                synchronized (CoverCropLayout.class) {
                    if (CoverCropLayout.cache == null) {
                        CoverCropLayout.cache = new LookupCache((byte)3);
                    }
                    value = (FirelogEventType)CoverCropLayout.cache.lookup(new FirelogEventKey(s, 1));
                }
                return value;
            }
            final StringBuilder sb = new StringBuilder();
            if ((b & 0x1) == 0x0) {
                sb.append(" enableFirelog");
            }
            if ((b & 0x2) == 0x0) {
                sb.append(" firelogEventType");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
    }
}
