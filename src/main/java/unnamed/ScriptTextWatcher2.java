/*
 * Keeps one script dialog's edit box in step with the adapter's full script text. onTextChanged
 * records the changed range, and afterTextChanged writes the edited text over that dialog's slice
 * of host.fullText. If a shared helper is attached, afterTextChanged then marks the dialog as
 * selected, sends the text and range to the project view model, and moves the preview image to the
 * first line that is not a leading newline. dialogIndex must point into host.dialogs before any
 * edit arrives.
 */
package unnamed;

import android.text.Editable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.ViewGroup.LayoutParams;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.rennovel.vlogger.android.script.ScriptDialog;

public final class ScriptTextWatcher2 implements TextWatcher {
    public final ScriptListAdapter host;
    public final TextInputEditText editText;
    public final ShapeableImageView previewImage;
    public boolean initialized;
    /**
     * The three change fields stay -1 until the first onTextChanged call fills them.
     */
    public int changeStart  = -1;
    public int changeBefore = -1;
    public int changeCount  = -1;
    public int dialogIndex;

    public ScriptTextWatcher2(ScriptListAdapter adapter, TextInputEditText editText,
                      ShapeableImageView previewImage) {
        this.host = adapter;
        this.editText = editText;
        this.previewImage = previewImage;
    }

    public void afterTextChanged(Editable s) {
        int dialogListSize = this.host.dialogs.size();
        // For a lone first dialog that holds text, the height is switched to -2, which is
        // LayoutParams.WRAP_CONTENT, and a relayout is requested only when the height actually
        // changes.
        if (dialogListSize == 1 && this.dialogIndex == 0 && !s.toString().isEmpty()) {
            LayoutParams params = this.editText.getLayoutParams();
            if (params.height != -2) {
                params.height = -2;
                this.editText.requestLayout();
            }
        }

        // The first call only marks the watcher as ready.
        if (this.initialized) {
            SpannableString spannable = new SpannableString(s);
            // The copy has its TextWatcher spans removed, so none are carried into fullText.
            for (TextWatcher span : spannable.getSpans(0, spannable.length(), TextWatcher.class))
                spannable.removeSpan(span);
            // getEndIndex is treated as inclusive, hence the +1 on the end of the replaced range.
            this.host.fullText.replace(((ScriptDialog) this.host.dialogs.get(this.dialogIndex)).getStartIndex(),
                    ((ScriptDialog) this.host.dialogs.get(this.dialogIndex)).getEndIndex() + 1, spannable);
            SharedHelper libraryHelper = host.sharedHelper;
            if (libraryHelper != null) {
                ScriptListAdapter adapter = this.host;
                int index = this.dialogIndex;
                adapter.selectedIndex = index;
                String text = s.toString();
                int changeStart = this.changeStart, changeBefore = this.changeBefore, changeCount = this.changeCount;
                text.getClass();
                AppLog.log(ArProjectEditFragment.LOG_TAG, "dialog : %s text change : %s", new Object[]{index, text});
                ((ArProjectEditFragment)libraryHelper.delegate).getProjectViewModel().updateScriptText(text, index, changeStart, changeBefore, changeCount);
                // Leading newlines push the first text line down; align the image with it.
                int lineIndex = s.length() - s.toString().replaceAll("^\n+", "").length();
                // For example, two newlines followed by Hi give length 4, and 2 after stripping,
                // so the image is aligned with text line index 2.
                Layout layout = this.host.layoutOf(this.editText);
                float lineY = layout.getLineTop(lineIndex);
                this.previewImage.setY(lineY);
            }
        } else {
            this.initialized = true;
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        this.changeStart = start;
        this.changeBefore = before;
        this.changeCount = count;

    }
}
