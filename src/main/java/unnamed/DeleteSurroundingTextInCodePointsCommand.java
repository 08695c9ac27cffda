/*
 * Editing command that takes counts in code points and turns them into char counts before the
 * selection start and after the selection end. Each surrogate pair counts as one code point, and
 * both counts clamp at the ends of the text. The two resulting ranges are then applied to the
 * buffer. Equality, hashing and the text form all use only the two counts.
 */
package unnamed;

public final class DeleteSurroundingTextInCodePointsCommand implements FileEventListener {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextInCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Negative counts are reported through PreconditionUtils; both fields are assigned before
        // the check.
        if (!(this.lengthBeforeCursor >= 0 && this.lengthAfterCursor >= 0)) {
            PreconditionUtils.reportViolation("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + this.lengthBeforeCursor + " and " + this.lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void onFileEvent(EditBuffer buffer) {
        // Count chars before the cursor, treating surrogate pairs as one code point
        int before = 0;
        int i = 0;
        while (i < this.lengthBeforeCursor) {
            int next = before + 1;
            // Reaching the start of the text ends the walk, so before never exceeds
            // selectionStart.
            if (buffer.selectionStart <= next) {
                before = buffer.selectionStart;
                break;
            }
            char near1 = buffer.charAt(buffer.selectionStart - next - 1);
            char near2 = buffer.charAt(buffer.selectionStart - next);
            // For example, in a, emoji, b with the cursor at 3 and one code point requested, chars
            // 1 and 2 form a pair, so before becomes 2.
            if (Character.isHighSurrogate(near1) && Character.isLowSurrogate(near2)) {
                before = next + 1;
            } else {
                before = next;
            }
            i++;
        }
        int after = 0;
        int j = 0;
        while (j < this.lengthAfterCursor) {
            int i2 = after + 1;
            // Clamps at the end of the text: with selectionEnd 0 in a one-char text, 0 + 1 >= 1
            // gives after = 1.
            if (buffer.selectionEnd + i2 >= buffer.text.length()) {
                after = buffer.text.length() - buffer.selectionEnd;
                break;
            }
            char near1 = buffer.charAt((buffer.selectionEnd + i2) - 1);
            char near2 = buffer.charAt(buffer.selectionEnd + i2);
            if (Character.isHighSurrogate(near1) && Character.isLowSurrogate(near2)) {
                after = i2 + 1;
            } else {
                after = i2;
            }
            j++;
        }
        // The range after the selection is applied first. selectionStart is read again afterwards,
        // so the second range uses the value the first call left.
        buffer.setSelection(buffer.selectionEnd, buffer.selectionEnd + after);
        int selectionStart = buffer.selectionStart;
        buffer.setSelection(selectionStart - before, selectionStart);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingTextInCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingTextInCodePointsCommand command = (DeleteSurroundingTextInCodePointsCommand) other;
        if (this.lengthBeforeCursor != command.lengthBeforeCursor) {
            return false;
        }
        return this.lengthAfterCursor == command.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Combines both counts; the pair (1, 2) hashes to 33, consistent with equals.
        return this.lengthBeforeCursor * 31 + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndClose(new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=").append(this.lengthBeforeCursor)
                .append(", lengthAfterCursor="), this.lengthAfterCursor, ')');
    }
}
