/*
 * Bitmap and pointer-event helpers. drawableToBitmap returns a drawable's own bitmap when no
 * conversion or rescale is needed, and otherwise draws the drawable into a new bitmap whose size
 * comes from CameraUiUtils. transformPointerEvent moves a MotionEvent only while a callback sees
 * it. EMPTY is a shared zero-length array.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public abstract class GraphicsUtils {
    public static final th7[] EMPTY = new th7[0];

    public static Bitmap drawableToBitmap(Drawable d, Bitmap.Config config, Size3 maxSize, ScaleMode scaleMode, boolean exact) {
        // BitmapDrawable with matching config and (if not exact) no rescale needed → returns d.bitmap directly
        if (d instanceof BitmapDrawable) {
            Bitmap srcBitmap = ((BitmapDrawable) d).getBitmap();
            // A null or hardware config falls back to ARGB_8888, so a source bitmap in a hardware
            // config never matches and takes the redraw path.
            Bitmap.Config targetConfig = config == null || ListAndBitmapUtils.isHardwareConfig(config) ? Bitmap.Config.ARGB_8888 : config;
            if (srcBitmap.getConfig() == targetConfig) {
                if (exact) return srcBitmap;
                int srcW = srcBitmap.getWidth();
                // The bounded size comes packed in one long, with width in the high 32 bits and
                // height in the low 32.
                long dstMax = CameraUiUtils.resolveBoundedSize(srcW, srcBitmap.getHeight(), maxSize, scaleMode, Size3.ZERO);
                double scale = CameraUiUtils.computeScale(srcW, srcBitmap.getHeight(),
                        (int) (dstMax >> 32), (int) (dstMax & 0xFFFFFFFFL), scaleMode);
                if (scale == 1.0) return srcBitmap;
            }
        }
        // intrinsic size, or 512 when it is unknown
        Drawable mutated = d.mutate();
        int w = DrawableSizes.intrinsicWidth(mutated);
        if (w <= 0) w = 512;
        int h = DrawableSizes.intrinsicHeight(mutated);
        if (h <= 0) h = 512;
        long bits = CameraUiUtils.resolveBoundedSize(w, h, maxSize, scaleMode, Size3.ZERO);
        double scale = CameraUiUtils.computeScale(w, h, (int) (bits >> 32), (int) (bits & 0xFFFFFFFFL), scaleMode);
        // The output size is the rounded product, so an unknown width of 512 at scale 0.5 gives
        // 256.
        int outW = MathKt.roundToInt(w * scale);
        int outH = MathKt.roundToInt(h * scale);
        Bitmap.Config dstConfig = config == null || ListAndBitmapUtils.isHardwareConfig(config)
                ? Bitmap.Config.ARGB_8888 : config;
        Bitmap out = Bitmap.createBitmap(outW, outH, dstConfig);
        // keep the original bounds to restore them after drawing
        Rect bounds = mutated.getBounds();
        int l = bounds.left;
        int i = bounds.top;
        int j = bounds.right;
        int k = bounds.bottom;
        // The drawable draws into its bounds, so they are set to the full output before drawing
        // and put back afterwards.
        mutated.setBounds(0, 0, outW, outH);
        Canvas canvas = new Canvas(out);
        mutated.draw(canvas);
        mutated.setBounds(l, i, j, k);
        return out;
    }

    public static final void transformPointerEvent(MotionEventInfo motionEventInfo, long j, Function1 function1, boolean z) {
        MotionEvent motionEvent = motionEventInfo.getCurrentEvent();
        if (motionEvent != null) {
            int action = motionEvent.getAction();
            // When z is set, the action is 3 only while the callback runs; the saved action is
            // restored afterwards.
            if (z) {
                motionEvent.setAction(3);
            }
            // j packs two float bit patterns, x in the high 32 bits and y in the low 32. The event
            // is moved by their negatives, then moved back after the callback, so the caller sees
            // its coordinates unchanged.
            motionEvent.offsetLocation(-Float.intBitsToFloat((int) (j >> 32)), -Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)));
            function1.invoke(motionEvent);
            motionEvent.offsetLocation(Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 0xFFFFFFFFL)));
            motionEvent.setAction(action);
            return;
        }
        ErrorReporter2.report("The PointerEvent receiver cannot have a null MotionEvent.");
    }
}
