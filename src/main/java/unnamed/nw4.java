/*
 * Per-process helper around DisplayManager that picks a display and derives a cached size from it.
 * b() creates the single instance with double-checked locking on h, and e() computes the size once
 * through a() and keeps it in the volatile field b. a() starts from the chosen display's real size
 * and replaces sizes below the obc.a(f) threshold with a per-model quirk size or 640x480. It then
 * turns portrait into landscape, caps the area at 1920x1080, and returns the ExtraCroppingQuirk
 * PRIV size instead when that size has a larger area.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Locale;

public final class nw4 {
    public static volatile nw4 i;
    public static final Size e = new Size(1920, 1080);
    public static final Size f = new Size(320, 240);
    public static final Size g = new Size(640, 480);
    public static final Object h = new Object();
    public volatile Size b = null;
    public final zb8 c = new zb8((byte) 0);
    public final tn4 d = new tn4((byte) 1);
    public final DisplayManager a;

    public static nw4 b(Context context) {
        // The unlocked check avoids the lock once the instance exists, and the second check under
        // h stops two threads that both saw null from building two instances. Because i is
        // volatile, other threads see the finished object.
        if (i == null) {
            Object lock = nw4.h;
            synchronized (lock) {
                if (i == null) {
                    i = new nw4(context);
                }
            }
        }
        return i;
    }

    public nw4(Context context) {
        this.a = (DisplayManager) context.getSystemService("display");
    }

    /**
     * Returns the display with the largest real width times height, and a tie keeps the earlier
     * display. When excludeOff is set, displays whose state is 1 (Display.STATE_OFF) are skipped.
     * Returns null for an empty array or when every display is skipped.
     */
    public static Display d(Display[] displayArray, boolean excludeOff) {
        Display display = null;
        int area = -1;
        int len = displayArray.length;
        for (int index = 0; index < len; index++) {
            Display candidate = displayArray[index];
            if (excludeOff) {
                if (candidate.getState() == 1) {
                    continue;
                }
            }
            Point point = new Point();
            candidate.getRealSize(point);
            int candidateArea = point.x * point.y;
            if (candidateArea > area) {
                area = candidateArea;
                display = candidate;
            }
        }
        return display;
    }

    public final Display c(boolean excludeOff) {
        Display[] targetDisplayArray = a.getDisplays();
        // A single display is returned without checking its state.
        if (targetDisplayArray.length == 1) {
            return targetDisplayArray[0];
        }
        Display largestDisplay = nw4.d(targetDisplayArray, excludeOff);
        // If every display was off, the search is repeated without the state filter.
        if (largestDisplay == null && excludeOff) {
            largestDisplay = nw4.d(targetDisplayArray, false);
        }
        if (largestDisplay != null) {
            return largestDisplay;
        }
        hk5.i("No display can be found from the input display manager!");
        return null;
    }

    public final Size e() {
        if (b != null) {
            return b;
        }
        b = a();
        return b;
    }

    public final Size a() {
        Point point = new Point();
        c(false).getRealSize(point);
        Size resultSize = new Size(point.x, point.y);
        Size referenceSize = obc.a;
        int width = resultSize.getWidth();
        // Displays smaller than QVGA fall back to the quirk size or VGA
        if (resultSize.getHeight() * width < obc.a(f)) {
            // The model name is upper-cased with Locale.US before the lookup, so the key does not
            // depend on the device locale.
            resultSize = (SmallDisplaySizeQuirk) d.b != null
                    ? (Size) SmallDisplaySizeQuirk.a.get(Build.MODEL.toUpperCase(Locale.US)) : null;
            if (resultSize == null) {
                resultSize = g;
            }
        }
        // Portrait becomes landscape, so 1080x2400 becomes 2400x1080.
        if (resultSize.getHeight() > resultSize.getWidth()) {
            resultSize = new Size(resultSize.getHeight(), resultSize.getWidth());
        }
        int resultWidth = resultSize.getWidth();
        int resultArea = resultSize.getHeight() * resultWidth;
        Size maxPreviewSize = nw4.e;
        int maxWidth = maxPreviewSize.getWidth();
        // For 2400x1080 the area 2592000 exceeds 1920*1080 = 2073600, so the result becomes
        // 1920x1080.
        if (resultArea > maxPreviewSize.getHeight() * maxWidth) {
            resultSize = maxPreviewSize;
        }
        if (c.a != null) {
            Size croppedResolution = ExtraCroppingQuirk.b(nyc.PRIV);
            if (croppedResolution != null) {
                int croppedWidth = croppedResolution.getWidth();
                int croppedArea = croppedResolution.getHeight() * croppedWidth;
                int currentWidth = resultSize.getWidth();
                // The cropped size replaces the result only when its area is strictly larger.
                if (croppedArea > resultSize.getHeight() * currentWidth) {
                    return croppedResolution;
                }
            }
        }
        return resultSize;
    }
}
