/*
 * Static wrappers that each make a single Android framework call. They cover building window
 * insets, reading and removing MediaFormat keys with defaults, starting a foreground service,
 * creating and positioning render nodes, setting text underline paint fields, turning off
 * navigation bar contrast and saving styleable attributes. None of them keeps any state.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;

import androidx.viewpager2.widget.ViewPager2;

import com.rennovel.vlogger.android.service.ScreenRecordService;

public abstract class PlatformCompatHelper {

    public static void setSystemWindowInsetsCompat(WindowInsets.Builder builder,
                                                   Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsetsCompat(WindowInsets.Builder builder,
                                             Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsetsCompat(WindowInsets.Builder builder,
                                                    Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static float getPixelAspectRatio(MediaFormat format) {
        // A format without this key reports 1, a square pixel ratio.
        return format.getFloat("pixel-width-height-ratio-float", 1f);
    }

    public static int getCaptionServiceNumber(MediaFormat format) {
        // A format without this key reports -1.
        return format.getInteger("caption-service-number", -1);
    }

    public static long getSubsampleOffsetUs(MediaFormat format) {
        // A format without this key reports Long.MAX_VALUE.
        return format.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static void startForegroundWithType(ScreenRecordService service,
                                               Notification notification) {
        // 110 is the notification id; the third argument is the foreground service type mask
        // passed to startForeground.
        service.startForeground(110, notification, 32);
    }

    public static void removeColorFormat(MediaFormat format) {
        format.removeKey("color-format");
    }

    public static RenderNode createEdgeEffectNode() {
        // The string is the render node's debug name.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setTransitionVisibilityCompat(int visibility, View view) {
        view.setTransitionVisibility(visibility);
    }

    public static void setNodePosition(RenderNode renderNode, int mWidth, int mHeight) {
        // Bounds always start at the origin; a 300 by 200 size gives left 0, top 0, right 300,
        // bottom 200.
        renderNode.setPosition(0, 0, mWidth, mHeight);
    }

    public static void removeAllowFrameDrop(MediaFormat format) {
        format.removeKey("allow-frame-drop");
    }

    public static void setUnderlineThickness(TextPaint paint) {
        // The thickness is fixed at 5 pixels whatever the text size.
        paint.underlineThickness = 5f;
    }

    public static void setUnderlineColor(TextPaint paint, int color) {
        paint.underlineColor = color;
    }

    public static void disableNavBarContrast(Window window) {
        // false stops the system from drawing its contrast scrim behind the navigation bar.
        window.setNavigationBarContrastEnforced(false);
    }

    public static void saveStyleableAttributes(ViewPager2 viewPager2, Context context, int[] attrs, AttributeSet attributeSet, TypedArray typedArray) {
        // The two zeros are the default style attribute and default style resource.
        viewPager2.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, 0);
    }
}
