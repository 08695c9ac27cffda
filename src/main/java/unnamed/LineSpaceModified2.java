package unnamed;

/**
 * An event that carries the new line spacing as a plain int.
 */
public final class LineSpaceModified2 extends FontSettingEvent {
    public final int lineSpace;

    public LineSpaceModified2(int lineSpace) {
        this.lineSpace = lineSpace;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LineSpaceModified2)) {
            return false;
        }
        LineSpaceModified2 other = (LineSpaceModified2) o;
        return lineSpace == other.lineSpace;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(lineSpace);
    }

    @Override
    public final String toString() {
        return ConversionUtils.concatWithInt(lineSpace, "LineSpaceModified(lineSpace=", ")");
    }
}
