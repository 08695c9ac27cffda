/*
 * Thin static wrappers that forward single calls to Android APIs found only on recent platform
 * releases: device contexts and ids, accessibility data sensitivity, container titles and window
 * bounds, per-axis velocity and fling limits, line height with a unit, and text ranges inside a
 * rectangle. The class is abstract and holds no state, and apart from rangeForRect each method
 * only passes its arguments through and returns the platform result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public abstract class ApiCompat2 {
    public static Context deviceContextFor(Context context, int i) {
        return context.createDeviceContext(i);
    }

    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }

    /**
     * Returns exactly what getDeviceId returns, since both read Context.getDeviceId.
     */
    public static int getDeviceIdCompat(Context context) {
        return context.getDeviceId();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static void setEventDataSensitive(AccessibilityEvent accessibilityEvent, boolean z) {
        accessibilityEvent.setAccessibilityDataSensitive(z);
    }

    public static void setLineHeightCompat(TextView textView, int i, float f) {
        textView.setLineHeight(i, f);
    }

    public static void setNodeDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(z);
    }

    /**
     * Chooses how the text is cut into segments. Mode 1 splits on word boundaries using the layout
     * source's word iterator, and any other value splits on grapheme clusters measured with its
     * paint. Layout.getRangeForRect then returns the start and end offsets of the segments inside
     * rectF that the dispatcher accepts, or null when none qualify.
     */
    public static int[] rangeForRect(TextLayoutSource textLayoutSource, RectF rectF, int i, ComposeLambdaDispatcher composeLambdaDispatcher) {
        SegmentFinder segmentFinder;
        if (i == 1) {
            CharSequence text = textLayoutSource.layout.getText();
            segmentFinder = new TextSegmentFinder(new WordBoundaryFinder(text, textLayoutSource.getWordIterator()));
        } else {
            segmentFinder = new GraphemeClusterSegmentFinder(textLayoutSource.layout.getText(), textLayoutSource.textPaint);
        }
        // The lambda adapts the dispatcher to the platform's two-argument rectangle test.
        return textLayoutSource.layout.getRangeForRect(rectF, segmentFinder, (given0, given1) -> composeLambdaDispatcher.invoke(given0, given1));
    }

    public static void readBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    public static CharSequence containerTitleOf(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    public static float getAxisVelocity(VelocityTracker velocityTracker, int i) {
        return velocityTracker.getAxisVelocity(i);
    }

    /**
     * The three ints are the input device id, the motion axis and the input source, in the order
     * ViewConfiguration expects; minFlingVelocity takes the same three.
     */
    public static int maxFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMaximumFlingVelocity(i, i2, i3);
    }

    public static int minFlingVelocity(ViewConfiguration viewConfiguration, int i, int i2, int i3) {
        return viewConfiguration.getScaledMinimumFlingVelocity(i, i2, i3);
    }

    public static boolean isDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }
}
