/*
 * Handles clicks for a ScriptTextFragment, picking the behavior from the action byte given at
 * construction. Action 0 logs an analytics event, asks the camera view model to refresh its
 * project, opens the project list in Record mode and applies activity transitions. Action 1 swaps
 * the collapsed view for the expanded one and lays out the action buttons and record time for the
 * current orientation value. Action 2 opens the script editor for the current project and finishes
 * the activity. Any other byte sends 101 to the script text view model's onAction.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.rennovel.vlogger.android.activity.CameraActivity;
import com.rennovel.vlogger.android.activity.HostProjectListActivity;
import com.rennovel.vlogger.android.activity.ProjectEditActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.tedit.model.Project;

public final class FragmentClickListener implements View.OnClickListener {
    public final byte action;
    public final ScriptTextFragment fragment;

    public FragmentClickListener(ScriptTextFragment scriptTextFragment, byte b) {
        this.action = b;
        this.fragment = scriptTextFragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.action;
        ScriptTextFragment scriptTextFragment = this.fragment;
        switch (b) {
            case 0:
                LogCategory logCategory = ScriptTextFragment.logCategory;
                AnalyticsLogger.logEvent(Event.ChooseMyProjectButtonClick);
                scriptTextFragment.getCameraViewModel().refreshProjectAsync();
                int noFlag = HostProjectListActivity.NO_FLAG;
                Context contextRequireContext = scriptTextFragment.requireContext();
                contextRequireContext.getClass();
                // requireContext and requireActivity throw instead of returning null, so the
                // getClass checks before use never see null.
                ProjectListLauncher.open(contextRequireContext, FlowMode.Record);
                boolean z3 = CameraActivity.cameraStarted;
                FragmentActivity activity = scriptTextFragment.requireActivity();
                activity.getClass();
                ActivityTransitions.apply(activity);
                return;
            case 1:
                LogCategory logCategory2 = ScriptTextFragment.logCategory;
                // 8 and 0 are View.GONE and View.VISIBLE, so the collapsed view is removed from
                // layout and the expanded view shown.
                scriptTextFragment.getBinding().collapsedView.setVisibility(8);
                scriptTextFragment.getBinding().expandedView.setVisibility(0);
                IntHolder intState = scriptTextFragment.orientationState;
                // Both layout calls read the same orientationState value, so buttons and record
                // time are placed for one orientation.
                scriptTextFragment.layoutActionButtons(intState.getValue());
                scriptTextFragment.layoutRecordTime(intState.getValue());
                return;
            case 2:
                LogCategory logCategory3 = ScriptTextFragment.logCategory;
                ScriptTextViewModel scriptTextViewModel = scriptTextFragment.getScriptTextViewModel();
                // While the script view model is busy the click does nothing: no log, no save
                // task, no editor launch.
                if (scriptTextViewModel.isBusy()) {
                    return;
                }
                Project currentProject = scriptTextFragment.getCameraViewModel().getCurrentProject();
                // Without a current project the id is -1, and the editor is still opened with that
                // id; for example the log then reads "Edit script: -1".
                long j = currentProject != null ? currentProject.localParentId : -1L;
                Logger5.info(LogCategory.App, "Edit script: %d", j);
                ProjectTimingAdjuster projectTimingAdjusterW4 = scriptTextFragment.getCameraViewModel();
                Project currentProject2 = projectTimingAdjusterW4.getCurrentProject();
                // The ResumableTask runs on the view model's scope only when a project exists; it
                // is launched and not awaited before the editor opens.
                if (currentProject2 != null) {
                    CoroutineLauncher.launch(ViewModelSupport.scopeOf(projectTimingAdjusterW4), null, new ResumableTask(currentProject2, null, (byte) 26), 3);
                }
                boolean z4 = ProjectEditActivity.isActive;
                FragmentActivity requireActivity = scriptTextFragment.requireActivity();
                requireActivity.getClass();
                ProjectEditLauncher.open(requireActivity, j, scriptTextFragment.getScriptTextViewModel().scriptSegments, null, 56);
                // The hosting activity finishes right after the editor launch, so the editor
                // replaces it rather than stacking on top.
                scriptTextFragment.requireActivity().finish();
                return;
            default:
                LogCategory logCategory4 = ScriptTextFragment.logCategory;
                scriptTextFragment.getScriptTextViewModel().onAction(101);
                return;
        }
    }
}
