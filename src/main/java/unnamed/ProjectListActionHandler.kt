/*
 * Routes every project-list callback through one function object, so the fragment can pass an
 * instance wherever an (Any?) -> Any? is expected. The action byte picks the branch. Each branch
 * casts the value to its own type (ProjectItem, ProjectTag, project type, Boolean or
 * MessageBase?), so an instance must only get values of that kind or the cast throws. Actions 5
 * and 6 are the follow-ups that actions 0 and 2 pass to prepareProject, so that after preparation
 * the project is opened or recording starts. Branches work through the fragment's view models,
 * dialogs and analytics, and invoke always returns Unit.
 */
package unnamed

import android.content.Intent
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.ArTemplateActivity
import com.rennovel.vlogger.android.bi.BiTracker
import com.rennovel.vlogger.android.bi.CaptureModeClick
import com.rennovel.vlogger.android.bi.EditProjectClick
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.EventWithSession
import com.rennovel.vlogger.android.view.dialog.DialogHelper

// 项目列表页的各类点击与回调，由 action 决定具体行为
class ProjectListActionHandler(
    val fragment: ProjectListFragment,
    val action: Byte,
) : (Any?) -> Any? {

    /**
     * Any code not listed, including anything above 8 or below 0, falls to the message branch at
     * the end.
     */
    override fun invoke(value: Any?): Any? {
        when (action.toInt()) {
            0 -> {
                val project = value as ProjectItem
                // The edit click is sent to both BiTracker and EventLogger before the readiness
                // check, so it is recorded even when preparation is still needed.
                val click = EditProjectClick(project.id.toString(), "MyProject")
                BiTracker.track(click)
                EventLogger.log(click, EditProjectClick::class.java)
                // A ready project is stored as the selected project and opened at once. Otherwise
                // prepareProject runs first, and a handler with action 5 opens the project
                // afterwards.
                if (!project.needsPreparation) {
                    fragment.projectListViewModel.selectedProject = project
                    fragment.openProject(project)
                } else {
                    fragment.prepareProject(project, ProjectListActionHandler(fragment, 5))
                }
            }
            1 -> {
                val project = value as ProjectItem
                // firstOrNull and the nullable tags value let this dialog open with tagName null
                // when there is no tag id or the tags are not loaded. The trailing 0 differs from
                // the 1 used in action 3.
                val tagId = project.tagIds().firstOrNull()
                val tags = fragment.projectListViewModel.tags.value
                val tagName = tags?.firstOrNull { it.id == tagId }?.name
                val content = ProjectDialogContent(fragment, project, tagName, 0)
                ComposeDialogs.create(ComposableContent(-1457274546, content, true))
                    .show(fragment.childFragmentManager, null)
            }
            2 -> {
                val project = value as ProjectItem
                // Only Host projects send the extra capture-mode click. The record event below
                // covers Host, HostWithAR and AR, and any other type sends no record event.
                if (project.type == ProjectModelResponse.Type.Host) {
                    val click = CaptureModeClick(Event.StartCaptureClick.toString())
                    BiTracker.track(click)
                    EventLogger.log(click, CaptureModeClick::class.java)
                }
                val event = when (project.type) {
                    ProjectModelResponse.Type.Host -> Event.HostProjectRecordClick
                    ProjectModelResponse.Type.HostWithAR -> Event.HostWithARProjectRecordClick
                    ProjectModelResponse.Type.AR -> Event.ARProjectRecordClick
                    else -> null
                }
                if (event != null) {
                    // 上报前需已初始化 dashboardViewModel
                    fragment.dashboardViewModel
                    BiTracker.trackEvent(event)
                }
                // A ready project starts ProjectCoroutineTask in the view model's scope on the
                // background dispatcher. Its outcome comes back through the EventLiveData result
                // observed below.
                if (!project.needsPreparation) {
                    val viewModel = fragment.projectListViewModel
                    val context = fragment.requireContext()
                    val result = EventLiveData()
                    viewModel.selectedProject = project
                    val scope = ViewModelScopes.scopeOf(viewModel)
                    CoroutineLaunchers.launch(
                        scope,
                        DispatcherProvider.background,
                        ProjectCoroutineTask(project, viewModel, context, result, null, 22),
                        2,
                    )
                    val callback = ProjectResultCallback(fragment, project, 25)
                    // Observing with viewLifecycleOwner ties ProjectResultCallback to the
                    // fragment's view, not to the fragment itself.
                    result.observe(fragment.viewLifecycleOwner, CallbackObserver(callback, 15))
                } else {
                    // An unprepared project goes through prepareProject first, and action 6 then
                    // starts recording.
                    fragment.prepareProject(project, ProjectListActionHandler(fragment, 6))
                }
            }
            3 -> {
                val project = value as ProjectItem
                // Unlike action 1, first() throws NoSuchElementException when the project has no
                // tag ids, so this action needs at least one.
                val tagId = project.tagIds().first()
                val tags = fragment.projectListViewModel.tags.value
                // The dialog opens only when tags are loaded and one of them matches the tag id.
                if (tags != null) {
                    val tagName = tags.firstOrNull { it.id == tagId }?.name
                    if (tagName != null) {
                        val content = ProjectDialogContent(fragment, project, tagName, 1)
                        ComposeDialogs.create(ComposableContent(-1534674811, content, true))
                            .show(fragment.childFragmentManager, null)
                    }
                }
            }
            4 -> {
                val tag = value as ProjectTag
                val context = fragment.context
                // With no context the fragment is detached and no dialog is shown. The removal
                // itself is left to TagDialogCallback on the positive button.
                if (context != null) {
                    val builder = DialogHelper.confirmDialogBuilder()
                    builder.titleRes = R.string.main_activity_dialog_remove_tag_title
                    builder.messageRes = R.string.main_activity_dialog_remove_tag_description
                    builder.positiveTextRes = R.string.general_delete
                    builder.onPositive = TagDialogCallback(fragment, context, tag, 2)
                    builder.highlightPositive = true
                    builder.themeRes = R.style.ThemeOverlay_VLogger_AlertDialog
                    // This dialog is shown on the activity's fragment manager, unlike the project
                    // dialogs, which use childFragmentManager.
                    builder.build().show(fragment.requireActivity().supportFragmentManager, null)
                }
            }
            5 -> {
                val project = value as ProjectItem
                fragment.openProject(project)
            }
            6 -> {
                val project = value as ProjectItem
                fragment.startRecording(project)
            }
            7 -> {
                // Each create-project choice is tracked with its own session event. Host and
                // HostWithAR are created by the fragment, AR opens ArTemplateActivity instead, and
                // any other type is ignored without tracking.
                val type = value as ProjectModelResponse.Type
                when (type) {
                    ProjectModelResponse.Type.Host -> {
                        val session = withSession(Event.CreateProjectDialogHostProjectClick)
                        BiTracker.track(session)
                        EventLogger.log(session, EventWithSession::class.java)
                        fragment.createProject(ProjectModelResponse.Type.Host)
                    }
                    ProjectModelResponse.Type.HostWithAR -> {
                        val session = withSession(Event.CreateProjectDialogHostWithARProjectClick)
                        BiTracker.track(session)
                        EventLogger.log(session, EventWithSession::class.java)
                        fragment.createProject(ProjectModelResponse.Type.HostWithAR)
                    }
                    ProjectModelResponse.Type.AR -> {
                        val session = withSession(Event.CreateProjectDialogARProjectClick)
                        BiTracker.track(session)
                        EventLogger.log(session, EventWithSession::class.java)
                        val intent = Intent(fragment.requireContext(), ArTemplateActivity::class.java)
                        fragment.requireActivity().startActivity(intent)
                    }
                    else -> {}
                }
            }
            8 -> {
                // Only a true result shows the success toast; false does nothing.
                if (value as Boolean) {
                    val toast = ToastBuilder()
                    toast.messageRes = R.string.toast_delete_success
                    toast.show(fragment.context)
                }
            }
            else -> {
                // The cast accepts null, which matches neither branch and does nothing.
                val message = value as MessageBase?
                if (message is MessageDismiss) {
                    fragment.showLoading()
                } else if (message is ErrorMessage) {
                    fragment.hideLoading()
                    val text = message.message
                    // The toast needs non-empty text and an attached fragment. An ErrorMessage
                    // without text still hides the loading state.
                    if (text != null && text.length != 0) {
                        val context = fragment.context
                        if (context != null) {
                            showToast(context, text)
                        }
                    }
                }
            }
        }
        // Every branch returns Unit, so callers get no result from this handler.
        return Unit
    }
}
