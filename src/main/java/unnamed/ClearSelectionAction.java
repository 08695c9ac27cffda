/*
 * Function0 that clears the video player's selection and resets the related UI state. The selected
 * item becomes null, and the toolbar, subtitle-mode and editing flags all become false. The byte
 * given at construction only decides whether a debug log line is written first, and both branches
 * return Unit.
 */
package unnamed;

import android.util.Log;

import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearSelectionAction implements Function0 {
    public final byte actionType;
    public final VideoPlayerViewModel viewModel;
    public final MutableValue selectedItem;
    public final MutableValue toolbarVisible;
    public final MutableValue subtitleMode;
    public final MutableValue editing;

    public ClearSelectionAction(VideoPlayerViewModel videoPlayerViewModel, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, byte b) {
        this.actionType = b;
        this.viewModel = videoPlayerViewModel;
        this.selectedItem = mutableValue;
        this.toolbarVisible = mutableValue2;
        this.subtitleMode = mutableValue3;
        this.editing = mutableValue4;
    }

    @Override
    public final Object invoke() {
        // Case 0 resets silently. Every other actionType value takes the default branch, which
        // logs under the packaging_template_timeline tag and then performs the same steps.
        switch (this.actionType) {
            case 0:
                this.viewModel.clearSelection();
                this.selectedItem.setValue(null);
                Boolean bool = Boolean.FALSE;
                this.toolbarVisible.setValue(bool);
                this.subtitleMode.setValue(bool);
                this.editing.setValue(bool);
                return Unit.INSTANCE;
            default:
                Log.d("packaging_template_timeline", "[BUGFIX-DELIVERY:timeline-routing] 字幕轨空白点击：清除选中并回到一级工具栏");
                this.viewModel.clearSelection();
                this.selectedItem.setValue(null);
                Boolean bool2 = Boolean.FALSE;
                this.toolbarVisible.setValue(bool2);
                this.subtitleMode.setValue(bool2);
                this.editing.setValue(bool2);
                return Unit.INSTANCE;
        }
    }
}
