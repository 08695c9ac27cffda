/*
 * Scroll physics constants read or computed once at class load.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollConstants {
    public static final float ScrollFriction = ViewConfiguration.getScrollFriction();

    /**
     * The ratio of the natural logs is about 2.358, so the value below is about 1.358.
     */
    public static final double DecelerationRate = Math.log(0.78d) / Math.log(0.9d);
    public static final double DecelerationRateMinusOne = ScrollConstants.DecelerationRate - 1.0d;
}
