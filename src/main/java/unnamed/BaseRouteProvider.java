/*
 * Abstract base for objects that build a Router through createRouter. The static block
 * instantiates several companion, feature and settings objects once per class load, and each
 * instance sets up a lazily computed value.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class BaseRouteProvider {
    public final Lazy lazyInstance;

    static {
        new RouteProviderCompanion();
        new FpsRangeFeature();
        Object current = DefaultSettings.current;
        SettingsMode mode = SettingsMode.OFF;
        new DefaultSettings();
        new ImageFormatFeature();
    }

    public BaseRouteProvider() {
        // The lambda captures this, and its value is produced on first access rather than during
        // construction.
        this.lazyInstance = LazyKt.lazy(new TaskLambda((byte) 13, this));
    }

    public abstract Router createRouter();

    /**
     * By default every holder and frame source is accepted.
     */
    public boolean shouldIntercept(Holder holder, ImageFrameSource frameSource) {
        return true;
    }
}
