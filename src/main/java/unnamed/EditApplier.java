/*
 * Applies a batch of edit commands in order to a shared edit buffer. It then rebuilds an immutable
 * text field value from the buffer's text, selection and composition, and stores that value as the
 * new state. Both buffer and state must be set before applyEdits is called, and the previous
 * state's selection direction carries over to the result.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EditApplier {
    public EditBuffer buffer;
    public TextFieldValue state;

    public final TextFieldValue applyEdits(List edits) {
        // Holds the command being applied when a failure occurs, so the error report can point to
        // it.
        FileEventListener lastErrorSource = null;
        try {
            int size = edits.size();
            for (int i = 0; i < size; i++) {
                FileEventListener edit = (FileEventListener) edits.get(i);
                lastErrorSource = edit;
                edit.onFileEvent(this.buffer);
            }
        } catch (Exception ex) {
            StringBuilder sb2 = new StringBuilder();
            int length = this.buffer.content.length();
            String compositionStr = String.valueOf(this.buffer.composition());
            StringBuilder sb = sb2;
            EditBuffer eb = this.buffer;
            long mappedRange = BindConflictDialogs.packRange(eb.selectionStart, eb.selectionEnd);
            String rangeStr = TextRange.toStringImpl(mappedRange);
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + compositionStr + ", selection=" + rangeStr + "):");
            sb.append('\n');
            CollectionsKt.q(edits, sb, "\n", null, null, new CompletionHandler(lastErrorSource, this), 60);
            String msg = sb.toString();
            throw new RuntimeException(msg, ex);
        }
        EditBuffer eb2 = this.buffer;
        eb2.getClass();
        String stringBuilder = eb2.content.toString();
        AnnotatedString annotatedString = new AnnotatedString(stringBuilder);
        EditBuffer editBuffer2 = this.buffer;
        long mappedRange2 = BindConflictDialogs.packRange(editBuffer2.selectionStart, editBuffer2.selectionEnd);
        TextRange textRange = new TextRange(mappedRange2);
        TextRange reversedRange = null;
        long mappedSelection = this.state.selection;
        boolean isReversed = TextRange.isReversed(mappedSelection);
        // If the previous selection ran backward, the new range is flipped so it also runs from
        // max to min; for example, buffer selection 2..5 becomes 5..2.
        if (!isReversed) {
            reversedRange = textRange;
        }
        long selectionToUse = reversedRange != null ? reversedRange.packedValue : BindConflictDialogs.packRange(TextRange.getMax(mappedRange2), TextRange.getMin(mappedRange2));
        EditBuffer eb3 = this.buffer;
        TextRange compRange = eb3.composition();
        TextFieldValue tfv = new TextFieldValue(annotatedString, selectionToUse, compRange);
        // The stored state sets the selection direction for the next batch.
        this.state = tfv;
        return tfv;
    }
}
