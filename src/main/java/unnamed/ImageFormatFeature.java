/*
 * Route-provider feature of kind IMAGE_FORMAT whose JPEG_R flag is fixed at true, so toString
 * yields ImageFormatFeature(imageCaptureOutputFormat=JPEG_R).
 */
package unnamed;

public final class ImageFormatFeature extends BaseRouteProvider {
    public final boolean useJpegR = true;
    public final FeatureKind feature = FeatureKind.IMAGE_FORMAT;

    @Override
    public final FeatureKind createRouter() {
        return this.feature;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ImageFormatFeature(imageCaptureOutputFormat=");
        // The flag becomes code 1, printed as JPEG_R, or 0, printed as JPEG.
        int format = this.useJpegR ? 1 : 0;
        return Strings.appendStringAndChar(builder, format != 0 ? format != 1 ? HashUtils.concat("UNDEFINED(", format, ')') : "JPEG_R" : "JPEG", ')');
    }
}
