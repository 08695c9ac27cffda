/*
 * Supplies a fixed rectangle as a transition's epicenter, and the mode byte decides whether an
 * empty rectangle is still returned or is reported as null.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterRectCallback extends Transition.EpicenterCallback {

    public final byte mode;

    public EpicenterRectCallback(Rect rect2, byte mode) {
        this.mode = mode;
        this.epicenter = rect2;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        Rect rect;
        switch (this.mode) {
            case 0:
                rect = this.epicenter;
                break;
            default:
                // Any mode other than 0 treats an empty rectangle, one with no positive width or
                // height, as having no epicenter.
                if (this.epicenter.isEmpty()) {
                    rect = null;
                } else {
                    rect = this.epicenter;
                }
                break;
        }
        return rect;
    }

    public final Rect epicenter;
}
