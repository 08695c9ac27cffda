package unnamed;

import com.rennovel.renderengine.RenderEngine;

public abstract class PipelineTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The array is indexed by enum ordinal. Only RennovelHumanSegmentFastMatting maps to 1,
        // and all other entries stay 0.
        int[] mapping = new int[RenderEngine.VirtualBackgroundPipelineType.values().length];
        try {
            mapping[RenderEngine.VirtualBackgroundPipelineType.RennovelHumanSegmentFastMatting.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
