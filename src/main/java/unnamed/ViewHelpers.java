/*
 * Static wrappers, each forwarding its arguments to a single Android framework call and filling in
 * fixed extra values. The calls cover text cursor positions, styleable attribute recording, video
 * thumbnails, render node setup and status bar contrast.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.media.ThumbnailUtils;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Size;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.File;
import java.io.IOException;

public abstract class ViewHelpers {
    public static int getTextRunStart(TextPaint textPaint, CharSequence charSequence, int start, int dir) {
        // The context runs from 0 to start and is treated as left-to-right. The parameter named
        // dir is passed as the offset, and option 2, Paint.CURSOR_BEFORE, asks for the valid
        // cursor position before it.
        return textPaint.getTextRunCursor(charSequence, 0, start, false, dir, 2);
    }

    public static int getTextRunEnd(TextPaint textPaint, CharSequence charSequence, int limit, int dir) {
        // This is the same call with option 0, Paint.CURSOR_AFTER, which gives the valid cursor
        // position after the offset, within a context running from 0 to limit.
        return textPaint.getTextRunCursor(charSequence, 0, limit, false, dir, 0);
    }

    public static void saveStyleableDataNoOffset(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        // The style attribute is passed and the default style resource is fixed at 0.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static void saveStyleableDataWithOffset(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray, int defStyleRes) {
        // The default style attribute is fixed at 0 and the style resource is passed instead.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, defStyleRes);
    }

    public static Bitmap createVideoThumbnail(File file, Size size) throws IOException {
        // No cancellation signal is given. An IOException propagates when no thumbnail can be
        // made.
        return ThumbnailUtils.createVideoThumbnail(file, size, null);
    }

    public static RenderNode createBackdropNode() {
        return new RenderNode("dashboard-bar-backdrop");
    }

    public static void clipCanvasRect(RecordingCanvas recordingCanvas, int width, int height) {
        // The clip is anchored at the origin, so width and height become the right and bottom
        // edges.
        recordingCanvas.clipRect(0, 0, width, height);
    }

    public static void setNodeScaleY(RenderNode renderNode, float scaleY) {
        renderNode.setScaleY(scaleY);
    }

    public static void setNodePosition(RenderNode renderNode, int width, int height) {
        // The node is placed at 0,0, so width and height serve as the right and bottom
        // coordinates.
        renderNode.setPosition(0, 0, width, height);
    }

    public static void disableStatusBarContrastEnforcement(Window window) {
        window.setStatusBarContrastEnforced(false);
    }
}
