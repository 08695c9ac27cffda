/*
 * Wraps platform WindowInsets. Each query maps the app's type mask to a platform type with
 * InsetsTypeMapper, asks the platform insets, and returns the result as Insets2 or a boolean.
 */
package unnamed;

import android.view.WindowInsets;

public final class ApiWindowInsets extends WindowInsetsImpl {
    /**
     * A shared value made by passing null and the platform's WindowInsets.CONSUMED to q8f.h.
     */
    public static final q8f CONSUMED_INSETS = q8f.h(
            null, WindowInsets.CONSUMED);

    public ApiWindowInsets(q8f runtimeInsets, ApiWindowInsets insets) {
        super(runtimeInsets, insets);
    }

    public ApiWindowInsets(q8f runtimeInsets, WindowInsets platformInsets) {
        super(runtimeInsets, platformInsets);
    }

    @Override
    public Insets2 getInsets(int typeMask) {
        return Insets2.fromPlatform(platformInsets.getInsets(InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public Insets2 getInsetsIgnoringVisibility(int typeMask) {
        return Insets2.fromPlatform(platformInsets.getInsetsIgnoringVisibility(
                InsetsTypeMapper.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsTypeMapper.toPlatformType(typeMask));
    }
}
