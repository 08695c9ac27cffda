/*
 * Combines static helpers that always throw with one small object whose kind byte selects
 * behaviour across several callback interfaces. Each helper builds a message from its arguments
 * and throws a specific exception type, so call sites can keep the throw out of line. An instance
 * applies window insets to a view as padding or margin, passes a transition event to an
 * ItemChangeListener, wraps text in a TransformedText, or rebuilds a VideoSize from a Bundle. The
 * same kind value drives both switch statements.
 */
package unnamed;

import android.database.SQLException;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.database.DatabaseIOException;
import com.google.android.exoplayer2.video.VideoSize;
import com.rennovel.vlogger.android.activity.UserFeedbackActivity;
import com.rennovel.vlogger.android.activity.VideoExporterActivity;
import com.rennovel.vlogger.android.activity.VideoPlayerActivity;
import com.rennovel.vlogger.android.activity.VideoPreviewActivity;

import java.util.NoSuchElementException;
import java.util.Set;

public final class Preconditions2 implements BeautyEventListener, WindowInsetsListener, Bundleable.Creator, SurfaceFactory {
    /**
     * Read by onApplyWindowInsets and dispatch; create and fromBundle ignore it.
     */
    public final byte kind;

    public Preconditions2(byte kind) {
        this.kind = kind;
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * Appends value to whatever the builder already holds; for example, a builder holding "index "
     * with 5 gives the message "index 5".
     */
    public static void throwIllegalArgumentWithInt(int value, StringBuilder stringBuilder) {
        stringBuilder.append(value);
        String string = stringBuilder.toString();
        throw new IllegalArgumentException(string);
    }

    /**
     * Keeps the SQL failure as the cause, so callers that catch DatabaseIOException can still
     * reach the original error.
     */
    public static void throwDatabaseIo(SQLException t) throws DatabaseIOException {
        throw new DatabaseIOException(t);
    }

    public static void throwIllegalArgumentObject(Object object) {
        // A null object fails with NullPointerException from toString instead of the
        // IllegalArgumentException.
        throw new IllegalArgumentException(object.toString());
    }

    public static void throwUnsupported(Object object, String message) {
        // The message is the given text followed by the object's string form, or "null" for a null
        // object.
        throw new UnsupportedOperationException(new StringBuilder(message).append(object).toString());
    }

    public static void throwNoSuchElementMessage(String message) {
        throw new NoSuchElementException(message);
    }

    public static void throwIllegalStateTwo(String prefix, Object arg1, Object arg2) {
        throw new IllegalStateException(new StringBuilder(prefix).append(arg1).append(arg2).toString());
    }

    /**
     * The int is appended last, after the two objects.
     */
    public static void throwIllegalArgumentWithIntTwo(String prefix, Object arg1, Object arg2, int arg3) {
        String message = new StringBuilder(prefix).append(arg1).append(arg2).append(arg3).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentThree(String prefix, Object arg1, Object arg2, Object arg3) {
        String message = new StringBuilder(prefix).append(arg1).append(arg2).append(arg3).toString();
        throw new IllegalArgumentException(message);
    }

    /**
     * For example, a builder holding "width -1" with value 0 gives "width -1 is less than minimum
     * 0.".
     */
    public static void throwLessThanMinimum(StringBuilder stringBuilder, Object value) {
        stringBuilder.append(" is less than minimum ");
        stringBuilder.append(value);
        stringBuilder.append('.');
        String string = stringBuilder.toString();
        throw new IllegalArgumentException(string);
    }

    public static void throwIllegalArgumentPair(StringBuilder stringBuilder, Object value1, Object value2) {
        stringBuilder.append(value1);
        stringBuilder.append(value2);
        String string = stringBuilder.toString();
        throw new IllegalArgumentException(string);
    }

    public static void throwIllegalStateCause(Throwable t) {
        throw new IllegalStateException(t);
    }

    public static void throwUnexpectedResponse(Object response) {
        // String concatenation prints "null" for a null response, giving "Unexpected response
        // {null}".
        throw new IllegalStateException("Unexpected response {" + response + "}");
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIllegalArgumentFour(String prefix, Object arg1, Object arg2, Object arg3) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(arg1).append(arg2).append(arg3).toString());
    }

    public static void throwIllegalStateBuilder(StringBuilder stringBuilder, Object value) {
        stringBuilder.append(value);
        String string = stringBuilder.toString();
        throw new IllegalStateException(string);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        byte b = this.kind;
        switch (b) {
            case 8:
                int i = UserFeedbackActivity.defaultValue;
                // Kinds 8 and 21 copy all four sides of the Insets from g(519) into padding,
                // replacing any existing padding.
                Insets insets2 = insets.a.g(519);
                v.setPadding(insets2.left, insets2.top, insets2.right, insets2.bottom);
                // Every case returns the insets exactly as received.
                return insets;
            case 17:
                Set set = VideoExporterActivity.exportFeatures;
                // Kind 17 differs from 18 only in reading through h(1) rather than g(1); both
                // change only the top padding.
                Insets insets3 = insets.a.h(1);
                v.setPadding(v.getPaddingLeft(), insets3.top, v.getPaddingRight(), v.getPaddingBottom());
                return insets;
            case 18:
                VideoEntryLauncher videoEntryLauncher = VideoPlayerActivity.companionSettings;
                Insets insets5 = insets.a.g(1);
                v.setPadding(v.getPaddingLeft(), insets5.top, v.getPaddingRight(), v.getPaddingBottom());
                return insets;
            case 19:
                VideoEntryLauncher videoEntryLauncher2 = VideoPlayerActivity.companionSettings;
                Insets insets6 = insets.a.g(1);
                ViewGroup.LayoutParams layoutParam = v.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParam = null;
                // Layout params that are not MarginLayoutParams leave the view unchanged.
                // requestLayout is needed because editing the params object alone does not trigger
                // a new layout pass.
                if (layoutParam instanceof ViewGroup.MarginLayoutParams) {
                    marginLayoutParam = (ViewGroup.MarginLayoutParams) layoutParam;
                }
                if (marginLayoutParam != null) {
                    marginLayoutParam.topMargin = insets6.top;
                    v.requestLayout();
                }
                return insets;
            case 20:
                VideoEntryLauncher videoEntryLauncher3 = VideoPlayerActivity.companionSettings;
                Insets insets9 = insets.a.g(2);
                // Kinds 20 and 25 and the default case all set only the bottom padding, from g(2).
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), insets9.bottom);
                return insets;
            case 21:
                int i3 = VideoPreviewActivity.DEFAULT_INDEX;
                Insets insets10 = insets.a.g(519);
                v.setPadding(insets10.left, insets10.top, insets10.right, insets10.bottom);
                return insets;
            case 25:
                int n2 = insets.a.g(2).bottom;
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), n2);
                return insets;
            default:
                Insets insets11 = insets.a.g(2);
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), insets11.bottom);
                return insets;
        }
    }

    @Override
    public TransformedText create(AnnotatedString annotatedString) {
        // Ignores kind and returns the text with DefaultOptions.DEFAULT.
        TransformedText transformedText = new TransformedText(annotatedString, DefaultOptions.DEFAULT);
        return transformedText;
    }

    @Override
    public void dispatch(ItemChangeListener itemChangeListener, TransitionListener transitionListener) {
        // Kind 0 forwards the transition listener to onAdd and 1 calls onBegin; any other value,
        // including the inset kinds, calls onEnd.
        int n = this.kind;
        switch (n) {
            case 0:
                itemChangeListener.onAdd(transitionListener);
                return;
            case 1:
                itemChangeListener.onBegin();
                return;
            default:
                itemChangeListener.onEnd();
                return;
        }
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return VideoSize.a(bundle);
    }
}
