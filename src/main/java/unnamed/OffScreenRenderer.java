/*
 * Immutable holder: the constructor stores the engine in a public final field, with no null check
 * and no other state.
 */
package unnamed;

import com.rennovel.renderengine.RenderEngine;

/**
 * CompositionFilterRender's off-screen stage: the render engine that draws the effects output
 * (virtual background, models, animations) into its render target.
 */
public final class OffScreenRenderer {
    public final RenderEngine renderEngine;

    public OffScreenRenderer(RenderEngine renderEngine) {
        this.renderEngine = renderEngine;
    }
}
