/*
 * A text watcher tied to one TextInputLayout and its EditText. It refreshes the layout after each
 * edit and tracks the field's line count. Only afterTextChanged does anything: it updates the
 * layout, runs the n and v calls when the k and s flags are set, and resets the field's minimum
 * height to G1 when the line count drops.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

public final class TextInputWatcher implements TextWatcher {


        public final TextInputLayout layout;
        public final EditText editText;
        public int lastLineCount;

        public TextInputWatcher(TextInputLayout textInputLayout, EditText editText) {
            this.layout = textInputLayout;
            this.editText = editText;
            // Seeded from the field at construction, so the first edit is compared against the
            // real starting count.
            this.lastLineCount = editText.getLineCount();
        }

        @Override
        public final void afterTextChanged(Editable s) {
            TextInputLayout textInputLayout = this.layout;
            textInputLayout.u(!textInputLayout.N1, false);
            if (textInputLayout.k) {
                textInputLayout.n(s);
            }
            if (textInputLayout.s) {
                textInputLayout.v(s);
            }
            EditText editText = this.editText;
            int lineCount = editText.getLineCount();
            int i = this.lastLineCount;
            if (lineCount != i) {
                // Restore the original minimum height once lines are removed
                if (lineCount < i) {
                    WeakHashMap weakHashMap = ViewCompat2.viewMap;
                    if (editText.getMinimumHeight() != textInputLayout.G1) {
                        editText.setMinimumHeight(textInputLayout.G1);
                    }
                }
                this.lastLineCount = lineCount;
            }
        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
}
