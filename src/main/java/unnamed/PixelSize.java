/*
 * Positive pixel count that is compared, hashed and printed by its int value alone, so two
 * instances with equal pixels are equal.
 */
package unnamed;

public final class PixelSize extends PackagingProgressUi {
    public final int pixels;

    public PixelSize(int pixels) {
        this.pixels = pixels;
        if (pixels <= 0) {
            Logger3.report("px must be > 0.");
            // Zero or negative input is reported first; `throw null` then raises a
            // NullPointerException, so no instance is created.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PixelSize) && this.pixels == ((PixelSize) obj).pixels);
    }

    @Override
    public final int hashCode() {
        return this.pixels;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
