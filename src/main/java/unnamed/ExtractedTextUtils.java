/*
 * Holds a composable lambda that is built once at class load. It also has two helpers: one renders
 * a bit mask as names joined by pipes, and the other copies a text field's text and selection into
 * an Android ExtractedText.
 */
package unnamed;

import android.view.inputmethod.ExtractedText;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public abstract class ExtractedTextUtils {
    public static final ComposableLambda2 DEFAULT_CACHE;

    static {
        ComposableContentLambda5 composableContentLambda5 = new ComposableContentLambda5((byte) 22);
        DEFAULT_CACHE = new ComposableLambda2(-1967118236, composableContentLambda5, false);
    }

    /**
     * Bits 4, 1 and 2 are checked in that order, so 7 yields
     * "IMAGE_CAPTURE|PREVIEW|VIDEO_CAPTURE". Other bits are ignored, and 0 yields an empty string.
     */
    public static String flagsToString(int i) {
        ArrayList arrayList = new ArrayList();
        if ((i & 4) != 0) {
            arrayList.add("IMAGE_CAPTURE");
        }
        if ((i & 1) != 0) {
            arrayList.add("PREVIEW");
        }
        if ((i & 2) != 0) {
            arrayList.add("VIDEO_CAPTURE");
        }
        return String.join("|", arrayList);
    }

    public static final ExtractedText toExtractedText(TextFieldValue textFieldValue) {
        String str = textFieldValue.annotatedText.text;
        ExtractedText obj = new ExtractedText();
        obj.text = str;
        obj.startOffset = 0;
        obj.partialEndOffset = str.length();
        // A partialStartOffset of -1 tells the input method that the full text is sent rather than
        // a changed range.
        obj.partialStartOffset = -1;
        long j = textFieldValue.selection;
        // Taking the min and max of the selection puts the smaller offset in selectionStart, even
        // for a backward selection.
        obj.selectionStart = TextRange.getMin(j);
        obj.selectionEnd = TextRange.getMax(j);
        // single-line flag when the text has no line break
        obj.flags = !StringsKt.q(textFieldValue.annotatedText.text, '\n') ? 1 : 0;
        return obj;
    }
}
