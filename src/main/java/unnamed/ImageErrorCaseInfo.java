/*
 * Holds two int values, imageRsd and textRsd, with value equality: equals compares both, and
 * hashCode is imageRsd * 31 + textRsd, so (2, 5) hashes to 67.
 */
package unnamed;

public final class ImageErrorCaseInfo {
    public final int imageRsd;
    public final int textRsd;

    public ImageErrorCaseInfo(int imageRsd, int textRsd) {
        this.imageRsd = imageRsd;
        this.textRsd = textRsd;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageErrorCaseInfo)) {
            return false;
        }
        ImageErrorCaseInfo imageErrorCaseInfo = (ImageErrorCaseInfo) other;
        return this.imageRsd == imageErrorCaseInfo.imageRsd && this.textRsd == imageErrorCaseInfo.textRsd;
    }

    public final int hashCode() {
        // Integer.hashCode returns the int itself, so for large values the sum wraps around
        // without any error.
        return Integer.hashCode(this.textRsd) + (Integer.hashCode(this.imageRsd) * 31);
    }

    public final String toString() {
        return Strings.concatWithInts(this.imageRsd, this.textRsd, "ImageErrorCaseInfo(imageRsd=", ", textRsd=", ")");
    }
}
