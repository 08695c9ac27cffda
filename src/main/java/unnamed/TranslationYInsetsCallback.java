/*
 * Keeps a view visually still while an insets animation moves it. onPrepare records the view's
 * on-screen Y before the layout change, and onStart reads the new Y and offsets the view back by
 * the difference. onProgress then eases that offset to zero as the animation runs, and onEnd
 * clears it. The calls must come in that order, because onStart depends on the Y saved in
 * onPrepare.
 */
package unnamed;

import android.view.View;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;
import com.google.android.material.animation.AnimationUtils;

import java.util.Iterator;
import java.util.List;

public final class TranslationYInsetsCallback extends WindowInsetsAnimationCompat.Callback {
    /**
     * Reused for both getLocationOnScreen calls to avoid allocating; only index 1, the Y
     * coordinate, is read.
     */
    public final int[] locationBuffer;
    public int screenY;
    public int translationOffset;
    public final View view;

    public TranslationYInsetsCallback(View view) {
        super(0);
        this.view = view;
        this.locationBuffer = new int[2];
    }

    @Override // unnamed.WindowInsetsCallback
    public void onEnd(WindowInsetsAnimationCompat insetsAnimation) {
        // Clears any leftover offset, for example when an animation ends before its last progress
        // step.
        this.view.setTranslationY(0.0f);
    }

    @Override // unnamed.WindowInsetsCallback
    public void onPrepare(WindowInsetsAnimationCompat insetsAnimation) {
        View view = this.view;
        int[] iArr = this.locationBuffer;
        view.getLocationOnScreen(iArr);
        this.screenY = iArr[1];
    }

    @Override // unnamed.WindowInsetsCallback
    public WindowInsetsCompat onProgress(WindowInsetsCompat windowInsetsCompat, List list) {
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            WindowInsetsAnimationCompat insetsAnimation = (WindowInsetsAnimationCompat) it.next();
            // Only the first running animation whose type mask has bit 8 drives the translation;
            // other animations are ignored.
            if ((insetsAnimation.getTypeMask() & 8) != 0) {
                // Interpolates from the start offset to 0. For example, an offset of 600 at
                // fraction 0.5 gives 300.
                this.view.setTranslationY(AnimationUtils.lerp(this.translationOffset, 0, insetsAnimation.getFraction()));
                break;
            }
        }
        return windowInsetsCompat;
    }

    @Override // unnamed.WindowInsetsCallback
    public WindowInsetsAnimationCompat.BoundsCompat onStart(WindowInsetsAnimationCompat insetsAnimation, WindowInsetsAnimationCompat.BoundsCompat pathDataBuilder2) {
        View view = this.view;
        int[] iArr = this.locationBuffer;
        view.getLocationOnScreen(iArr);
        int i = iArr[1];
        // Old Y minus new Y. For example, a view that moves from 1500 to 900 gets an offset of
        // 600, which puts it back at 1500 on screen for the first frame.
        int i2 = this.screenY - i;
        this.view.setTranslationY(i2);
        this.translationOffset = i2;
        return pathDataBuilder2;
    }
}
