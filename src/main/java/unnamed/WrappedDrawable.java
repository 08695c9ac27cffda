/*
 * A Drawable whose behaviour depends on callType. A callType of 0 paints the background drawables
 * of an ActionBarContainer and takes its outline from them; any other value hands drawing to an
 * ImageResource and uses the default outline. Opacity is always reported as unknown, and alpha and
 * color filter calls change nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class WrappedDrawable extends Drawable {
    public final byte callType;
    /**
     * An ActionBarContainer when callType is 0 and an ImageResource otherwise; a mismatch fails
     * the cast on the first draw.
     */
    public final Object wrapped;

    public WrappedDrawable(byte type, Object wrapped) {
        callType = type;
        this.wrapped = wrapped;
    }

    private void setTopInset(int top) {
    }

    private void setBottomInset(int bottom) {
    }

    private void setTopFilter(ColorFilter computeFilter) {
    }

    private void setBottomFilter(ColorFilter computeFilter) {
    }

    @Override
    public final void draw(Canvas canvas) {
        switch (callType) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) wrapped;
                // When h is set, only g is drawn; otherwise e is drawn first and f, if i is set,
                // is painted over it.
                if (actionBarContainer.h) {
                    Drawable drawable = actionBarContainer.g;
                    if (drawable != null) {
                        drawable.draw(canvas);
                    }
                } else {
                    Drawable drawable = actionBarContainer.e;
                    if (drawable != null) {
                        drawable.draw(canvas);
                    }
                    Drawable drawable2 = actionBarContainer.f;
                    if (drawable2 != null && actionBarContainer.i) {
                        drawable2.draw(canvas);
                    }
                }
                return;
            default:
                ((ImageResource) wrapped).drawTo(canvas);
        }
    }

    @Override
    public final int getOpacity() {
        // UNKNOWN promises the framework neither transparency nor opacity.
        return PixelFormat.UNKNOWN;
    }

    @Override
    public void getOutline(Outline outline) {
        switch (callType) {
            case 0:
                ActionBarContainer actionBarContainer = (ActionBarContainer) wrapped;
                // Picks the outline source the same way draw picks its drawable, but f is never
                // consulted.
                if (actionBarContainer.h) {
                    if (actionBarContainer.g != null) {
                        actionBarContainer.g.getOutline(outline);
                    }
                } else {
                    Drawable drawable = actionBarContainer.e;
                    if (drawable != null) {
                        drawable.getOutline(outline);
                    }
                }
                return;
            default:
                super.getOutline(outline);
        }
    }

    @Override
    public final void setAlpha(int transparency) {
        // Nothing is stored, so a requested alpha has no effect on what is drawn.
        byte callType = this.callType;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        byte b = this.callType;
    }
}
