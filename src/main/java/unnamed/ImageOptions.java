/*
 * Defines decode option keys, each a CollectionInfoWrapper around its default value. Two getters
 * look an option up in DecodeOptions through CaptionStyleComposables.getOption and cast the result
 * to the Android type.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class ImageOptions {
    public static final CollectionInfoWrapper allowAnimatedOption;
    public static final CollectionInfoWrapper allowRgb565Option;
    public static final CollectionInfoWrapper bitmapConfigOption;
    public static final CollectionInfoWrapper colorSpaceOption;
    public static final CollectionInfoWrapper disallowAnimatedOption;
    public static final CollectionInfoWrapper noopOption;
    public static final CollectionInfoWrapper nullOption;

    static {
        Boolean bool = Boolean.TRUE;
        noopOption = new CollectionInfoWrapper(EmptyHolder.INSTANCE);
        bitmapConfigOption = new CollectionInfoWrapper(DrawableSizes.defaultBitmapConfig);
        // The color space key wraps null as its default.
        colorSpaceOption = new CollectionInfoWrapper(null);
        allowAnimatedOption = new CollectionInfoWrapper(bool);
        nullOption = new CollectionInfoWrapper(null);
        allowRgb565Option = new CollectionInfoWrapper(bool);
        disallowAnimatedOption = new CollectionInfoWrapper(Boolean.FALSE);
    }

    public static final Bitmap.Config getBitmapConfig(DecodeOptions decodeOptions) {
        // The cast throws ClassCastException if the value stored under this key is not a
        // Bitmap.Config.
        return (Bitmap.Config) CaptionStyleComposables.getOption(decodeOptions, bitmapConfigOption);
    }

    public static final ColorSpace getColorSpace(DecodeOptions decodeOptions) {
        return (ColorSpace) CaptionStyleComposables.getOption(decodeOptions, colorSpaceOption);
    }
}
