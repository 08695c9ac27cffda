/*
 * Holds an image's format, file size in bytes and pixel width and height as an immutable value,
 * compared field by field.
 */
package unnamed;

public final class VideoImageMetadata {
    public final ImageFileFormat format;
    public final int heightPx;
    public final long fileSizeBytes;
    public final int widthPx;

    public VideoImageMetadata(ImageFileFormat format, long fileSize, int width, int height) {
        this.format = format;
        this.fileSizeBytes = fileSize;
        this.widthPx = width;
        this.heightPx = height;
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof VideoImageMetadata) {
                VideoImageMetadata that = (VideoImageMetadata)other;
                // format is compared by reference, so two objects match only when they hold the
                // same instance.
                return this.format == that.format &&
                        this.fileSizeBytes == that.fileSizeBytes &&
                        this.widthPx == that.widthPx &&
                        this.heightPx == that.heightPx;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes format, fileSizeBytes and widthPx through the HashUtils helpers with factor 31,
        // then adds heightPx's hash; equal objects hash alike, and a null format throws
        // NullPointerException here.
        return Integer.hashCode(this.heightPx) + HashUtils.combineInt(this.widthPx, HashUtils.combineLong(this.format.hashCode() * 31, 31, this.fileSizeBytes), 31);
    }

    @Override
    public final String toString() {
        return "SalesVideoImageMetadata(format=" + this.format + ", fileSizeBytes=" + this.fileSizeBytes + ", widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ")";
    }
}
