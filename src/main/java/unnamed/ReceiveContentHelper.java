/*
 * Inserts received content into a TextView's editable text. The first usable clip item replaces
 * the current selection, and each later one is added at the cursor after a newline. Content whose
 * source reports 2 is returned untouched; all other content leads to a null return.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

public final class ReceiveContentHelper {
    public static WrapperValue onReceive(View view, WrapperValue content) {
        // Level 3 is Log.DEBUG, so the content is logged only when debug logging is enabled for
        // this tag.
        if (Log.isLoggable("ReceiveContent", 3)) {
            Log.d("ReceiveContent", "onReceive: " + content);
        }

        ContentInfoSource source = content.value;

        // content from source 2 is handed back unprocessed
        if (source.getSource() == 2) {
            return content;
        }

        ClipData clip = source.getClipData();
        int flags = source.getFlags2();
        // The view must be a TextView holding Editable text, or these casts fail.
        TextView textView = (TextView) view;
        Editable text = (Editable) textView.getText();
        Context context = textView.getContext();
        boolean handled = false;

        for (int i = 0; i < clip.getItemCount(); ++i) {
            ClipData.Item item = clip.getItemAt(i);
            CharSequence toInsert;

            // if convert to plain text
            if ((flags & 1) != 0) {
                toInsert = item.coerceToText(context);

                if (toInsert instanceof Spanned) {
                    // Converting a Spanned result to String drops its styling.
                    toInsert = toInsert.toString();
                }
            } else {
                toInsert = item.coerceToStyledText(context);
            }

            // insert the text
            if (toInsert != null) {
                if (!handled) {
                    // Ordering start and end handles backward selections, and clamping at 0 covers
                    // the -1 returned when there is no selection: start 7 and end 3 give the range
                    // 3 to 7.
                    int selStart = Math.max(0, Math.min(Selection.getSelectionStart(text), Selection.getSelectionEnd(text)));
                    int selEnd = Math.max(0, Math.max(Selection.getSelectionStart(text), Selection.getSelectionEnd(text)));

                    // Placing the cursor at selEnd first lets it follow the replaced range, so
                    // later items land after this text.
                    Selection.setSelection(text, selEnd);
                    text.replace(selStart, selEnd, toInsert);

                    handled = true;
                } else {
                    // for next items: insert at the cursor, separated with a newline.
                    text.insert(Selection.getSelectionEnd(text), "\n");
                    text.insert(Selection.getSelectionEnd(text), toInsert);
                }
            }
        }

        return null;
    }
}
