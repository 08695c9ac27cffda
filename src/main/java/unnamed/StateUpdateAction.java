/*
 * Runs one of several edits on a RemovalEditorState, chosen by the action code given at
 * construction: removing the previewed area, clearing the hint, resetting selection, tool and
 * mode, or activating the watermark. Codes 1, 2 and 3 behave the same, and every code outside 0 to
 * 4 activates the watermark. invoke always returns Unit.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class StateUpdateAction implements Function0 {
    public final RemovalEditorState viewModel;
    public final byte actionType;

    public StateUpdateAction(RemovalEditorState removalEditorState, byte actionKey) {
        actionType = actionKey;
        viewModel = removalEditorState;
    }

    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0:
                // Remove the area at the preview index and keep the preview index in range
                RemovalEditorState state = viewModel;
                int previewIndex = state.previewIndex.getIntValue();

                // An out-of-range preview index, such as -1 with no areas, leaves everything
                // unchanged.
                if (previewIndex >= 0 && previewIndex < ((Collection) state.getAreas()).size()) {
                    List areasList = CollectionsKt.toMutableList((Collection) state.getAreas());
                    areasList.remove(previewIndex);
                    ((SnapshotMutableState) state.areas).setValue(areasList);

                    // previewIndex is read again after areas changes; if it still points at the
                    // removed slot it moves back one, clamped at 0, so removing index 2 of three
                    // areas previews index 1 and removing index 0 keeps 0. If it lies past the
                    // removed slot it shifts down one to stay on the same area.
                    if (previewIndex == state.previewIndex.getIntValue()) {
                        previewIndex = previewIndex - 1;
                        state.setPreviewIndex(RangesKt.coerceAtLeast(previewIndex, 0));
                    } else if (previewIndex < state.previewIndex.getIntValue()) {
                        state.setPreviewIndex(state.previewIndex.getIntValue() - 1);
                    }
                    state.updateCurrentArea();
                }
                break;
            case 1:
                // Clear hint message
                viewModel.setHint(null);
                break;
            case 2:
                // Clear hint message alternative
                viewModel.setHint(null);
                break;
            case 3:
                // Clear hint message alternative 2
                viewModel.setHint(null);
                break;
            case 4:
                // Clear selection and reset state
                viewModel.clearSelection();
                ((SnapshotMutableState) viewModel.activeTool).setValue(null);
                EditorMode noneMode = EditorMode.None;
                ((SnapshotMutableState) viewModel.mode).setValue(noneMode);
                break;
            // Reached by every action code other than 0 to 4.
            default:
                // Activate watermark
                viewModel.activateWatermark();
                break;
        }
        return Unit.INSTANCE;
    }
}
