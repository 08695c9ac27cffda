/*
 * An edit command that marks a composing region in an EditBuffer. Any existing composition is
 * cleared first, and both ends are clamped to the text length. The composition is then set in
 * ascending order, and none is set when the clamped ends are equal. Equality and hashing use start
 * and end only.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class SetComposingRegionCommand implements FileEventListener {
    public final int start;
    public final int end;

    public SetComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final void onFileEvent(EditBuffer editBuffer) {
        boolean hasComposition = editBuffer.compositionStart != -1;
        TextContentBuffer model = editBuffer.buffer;
        // Clearing comes before the range check, so an empty or collapsed range still removes the
        // previous composition.
        if (hasComposition) {
            editBuffer.compositionStart = -1;
            editBuffer.compositionEnd = -1;
        }
        // Clamping to [0, length] keeps out-of-range requests valid. For example, on 5 characters,
        // start 7 and end 2 become 5 and 2, which then sets the composition to (2, 5).
        int start = RangesKt.coerceIn(this.start, 0, model.length());
        int end = RangesKt.coerceIn(this.end, 0, model.length());
        if (start == end) {
            return;
        }
        if (start < end) {
            editBuffer.setComposition(start, end);
        } else {
            editBuffer.setComposition(end, start);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetComposingRegionCommand)) {
            return false;
        }
        SetComposingRegionCommand otherCommand = (SetComposingRegionCommand) other;
        if (this.start != otherCommand.start) {
            return false;
        }
        return this.end == otherCommand.end;
    }

    @Override
    public final int hashCode() {
        // Combines both ends with a multiplier of 31; for example, (1, 2) hashes to 33. Equal
        // commands therefore hash equally.
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder strB = new StringBuilder("SetComposingRegionCommand(start=");
        strB.append(this.start);
        strB.append(", end=");
        return CameraHelpers.appendIntAndChar(strB, this.end, ')');
    }
}
