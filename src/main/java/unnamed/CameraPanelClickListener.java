/*
 * Turns a tap on a camera panel view into one of several actions, chosen by the byte given at
 * construction. Segmentation-model and matting changes are logged and then posted as tasks to the
 * fragment's composition renderer with runOnGlThread, so onClick returns before they run. Id 4
 * hides the clear-screen view and records that in the settings store. Id 5 and any other id open
 * the camera tutorial page.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.rennovel.renderengine.RenderEngine;
import com.rennovel.vlogger.android.activity.WebViewActivity;
import com.rennovel.vlogger.android.bi.TutorialClickType;
import com.rennovel.vlogger.android.util.Constant$Key;

// Each instance handles one action, selected by actionId.
public final class CameraPanelClickListener implements View.OnClickListener {
    /**
     * Read only when the view is clicked, so the renderer, binding and context come from the
     * fragment's state at that moment.
     */
    public final BaseRecordFragment fragment;
    public final byte actionId;

    public CameraPanelClickListener(BaseRecordFragment fragment, byte id) {
        this.actionId = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte id = this.actionId;
        BaseRecordFragment fragment = this.fragment;
        RenderEngineHandler renderEngineHandler;
        RenderEngine.RennovelHumanSegmentModelType type;

        // Ids 0 and 1 differ only in the model type, and ids 2 and 3 only in the boolean passed to
        // MattingToggleTask.
        switch (id) {
            case 0:
                LogTag logTag0 = BaseRecordFragment.logCategory;
                Logger5.log(LogTag.Camera, "switch to high model");
                renderEngineHandler = fragment.getCompositionRenderer();
                type = RenderEngine.RennovelHumanSegmentModelType.HighResolution;
                // getClass on each reference throws NullPointerException if the renderer or the
                // enum constant is null, before any task is built.
                renderEngineHandler.getClass();
                type.getClass();
                renderEngineHandler.runOnGlThread(new RenderTask(renderEngineHandler, type, (byte) 23));
                break;
            case 1:
                LogTag logTag1 = BaseRecordFragment.logCategory;
                Logger5.log(LogTag.Camera, "switch to low model");
                renderEngineHandler = fragment.getCompositionRenderer();
                type = RenderEngine.RennovelHumanSegmentModelType.LowResolution;
                renderEngineHandler.getClass();
                type.getClass();
                renderEngineHandler.runOnGlThread(new RenderTask(renderEngineHandler, type, (byte) 23));
                break;
            case 2:
                LogTag logTag2 = BaseRecordFragment.logCategory;
                Logger5.log(LogTag.Camera, "enable matting");
                renderEngineHandler = fragment.getCompositionRenderer();
                renderEngineHandler.getClass();
                renderEngineHandler.runOnGlThread(new MattingToggleTask(renderEngineHandler, true, (byte) 1));
                break;
            case 3:
                LogTag logTag3 = BaseRecordFragment.logCategory;
                Logger5.log(LogTag.Camera, "disable matting");
                renderEngineHandler = fragment.getCompositionRenderer();
                renderEngineHandler.getClass();
                renderEngineHandler.runOnGlThread(new MattingToggleTask(renderEngineHandler, false, (byte) 1));
                break;
            case 4:
                LogTag logTag4 = BaseRecordFragment.logCategory;
                ((LinearLayout) fragment.getBinding().clearScreenView).setVisibility(4);
                SettingsStore.putMmkvValue(Constant$Key.FTE_CLEAR_SCREEN, Boolean.TRUE);
                break;
            case 5:
                LogTag logTag5 = BaseRecordFragment.logCategory;
                WebViewNavigator webViewNavigator = WebViewActivity.Companion;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so the tutorial opens only while it is.
                Context context = fragment.requireContext();
                context.getClass();
                webViewNavigator.openTutorialClick(context, TutorialKeys.cameraTutorial, TutorialClickType.RegularTutorialClick);
                break;
            // Negative ids and ids above 5 open the same tutorial as id 5.
            default:
                LogTag logTag6 = BaseRecordFragment.logCategory;
                WebViewNavigator webViewNavigatorAlt = WebViewActivity.Companion;
                Context contextAlt = fragment.requireContext();
                contextAlt.getClass();
                webViewNavigatorAlt.openTutorialClick(contextAlt, TutorialKeys.cameraTutorial, TutorialClickType.RegularTutorialClick);
                break;
        }
    }
}
