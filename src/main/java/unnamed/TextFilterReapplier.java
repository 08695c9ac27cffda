package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Sets a view's text to the output of TraceHolder.process while one given input filter is still
 * installed. execute moves the work onto the view's handler, and run does the check and the
 * update. Weak references keep this task from holding the view or the filter alive. If either has
 * been collected, the view lost its handler or the filter was removed, nothing happens.
 */
public final class TextFilterReapplier extends AbstractTask implements Runnable {
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public TextFilterReapplier(TextView textView, TextInputFilter filter) {
        this.viewRef = new WeakReference(textView);
        this.filterRef = new WeakReference(filter);
    }

    @Override // unnamed.AbstractTask
    public final void execute() {
        TextView textView = (TextView) this.viewRef.get();
        if (textView != null) {
            // A view without a handler gets no post, so the work is dropped rather than run on the
            // wrong thread.
            Handler handler = textView.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextView textView = (TextView) this.viewRef.get();
        TextInputFilter filter = (TextInputFilter) this.filterRef.get();
        if (filter == null || textView == null) {
            return;
        }
        InputFilter[] filters = textView.getFilters();
        if (filters != null) {
            for (int i = 0; i < filters.length; i++) {
                // Identity comparison: the task proceeds only if this exact filter object is still
                // on the view.
                if (filters[i] == filter) {
                    if (textView.isAttachedToWindow()) {
                        CharSequence text = textView.getText();
                        TraceHolder traceHolder = TraceHolder.getInstance();
                        int length = text == null ? 0 : text.length();
                        // The whole text, from 0 to its length, is processed; null text is passed
                        // with a length of 0.
                        CharSequence processed = traceHolder.process(0, length, 0, text);
                        // Getting back the same instance means nothing changed, and returning here
                        // avoids a setText call that would trigger further text updates.
                        if (text == processed) {
                            return;
                        }
                        // The selection is read from the processed text before setText, so it can
                        // be restored afterwards.
                        int selectionStart = Selection.getSelectionStart(processed);
                        int selectionEnd = Selection.getSelectionEnd(processed);
                        textView.setText(processed);
                        if (processed instanceof Spannable) {
                            Spannable spannable = (Spannable) processed;
                            // When only one endpoint is valid the cursor collapses there; for
                            // example, a start of 4 with an end of -1 puts the cursor at 4, and
                            // two negative endpoints leave the selection as setText left it.
                            if (selectionStart < 0 || selectionEnd < 0) {
                                if (selectionStart >= 0) {
                                    Selection.setSelection(spannable, selectionStart);
                                    return;
                                } else {
                                    if (selectionEnd >= 0) {
                                        Selection.setSelection(spannable, selectionEnd);
                                        return;
                                    }
                                    return;
                                }
                            }
                            // Both endpoints are valid, so the full range, such as 3 to 7, is
                            // restored.
                            Selection.setSelection(spannable, selectionStart, selectionEnd);
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
        }
    }
}
