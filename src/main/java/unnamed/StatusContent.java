/*
 * Composable that lays out a Box for a video player in a given crop mode. It passes the Box three
 * callbacks, each cached in the composer's remembered slots. Slots are read in sequence, so the
 * three rememberedValue calls must keep their order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class StatusContent {
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    public static final void StatusContent(final VideoPlayer viewModel, final CropMode cropMode, ContextElement contextElement, ComposerImpl composerImpl, int i) {
        composerImpl.startRestartGroup(636022480);
        // The change flags are 4 or 2 for viewModel and 32 or 16 for the cropMode ordinal, ORed
        // with the caller's flags i.
        int dirty = (composerImpl.changed(viewModel) ? 4 : 2) | i | (composerImpl.changed(cropMode.ordinal()) ? 32 : 16);
        if (composerImpl.S(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.Z(1332254073, cropMode == CropMode.CROP);
            // Bits 0x70 hold the change state of cropMode
            boolean cropModeChanged = (dirty & 0x70) == 32;
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = BufferPools.bytePool;
            // A callback is rebuilt only when its captured input changed or its slot is still
            // empty; otherwise the cached instance is reused.
            if (cropModeChanged || rememberedValue == emptyMarker) {
                rememberedValue = new ActionDispatcher7((byte) 9, cropMode);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function1 function12 = (Function1) rememberedValue;
            boolean viewModelChanged = composerImpl.changed(viewModel);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (viewModelChanged || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new ActionDispatcher7((byte) 10, viewModel);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Function1 function13 = (Function1) rememberedValue2;
            // The third callback captures both inputs, so a change in either rebuilds it.
            boolean anyChanged = composerImpl.changed(viewModel) | cropModeChanged;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (anyChanged || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new DispatchingLambda2(viewModel, cropMode, (byte) 6);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Function1 function14 = (Function1) rememberedValue3;
            BoxKt2.Box(function12, contextElement, function13, function14, composerImpl, 48, 4);
            composerImpl.end(false);
        } else {
            // When nothing relevant changed, the whole group is skipped and the previous output is
            // kept.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // Lets the runtime re-run this function with the same arguments when it recomposes
            // this scope alone.
            endRestartGroup.block = new LambdaDispatcher5(viewModel, cropMode, contextElement, i, (byte) 4);
        }
    }
}
