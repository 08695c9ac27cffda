/*
 * Routes every event of the project edit screen through one function object whose kind byte picks
 * the branch. Kinds 0, 1, 4 and 5 react to button clicks, kinds 2 and 3 to changes in the view
 * model's selected index and extra state, kind 6 to the load result, and every other kind to the
 * save result. Kind 6 is the entry point: once loading succeeds, it copies the project into the
 * script view model and registers new instances of kinds 0, 1, 2, 3 and 5 as click listeners and
 * observers. Kind 4 starts the save on the IO dispatcher and observes its result with kind 7,
 * which finishes the activity. All shared state lives on the activity: its two view models, the
 * binding, editTask and editingSession.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.ProjectEditActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date

/** Callbacks of [ProjectEditActivity]; [kind] selects which one runs. */
class ProjectEditCallback(
    val activity: ProjectEditActivity,
    val kind: Byte,
) : (Any?) -> Unit {
    /**
     * Kinds 2, 3 and 6 cast value to the observed type, and the other kinds ignore it.
     */
    override fun invoke(value: Any?) {
        // Any kind outside 0 to 6 falls into the else branch, so an unknown kind closes the screen
        // as if a save had finished.
        when (kind.toInt()) {
            // back button
            0 -> {
                // Index 2 is the page that shows the save action in kind 2. Back from that page
                // returns to index 1 instead of leaving the screen.
                if (activity.scriptEditViewModel.getSelectedIndex() == 2) {
                    // HIDE_NOT_ALWAYS leaves the keyboard open if the user opened it explicitly.
                    // Otherwise it would stay over the page that comes next.
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.binding.rootLayout.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

                    // A null project summary counts as not dirty, so no toast is shown.
                    if (activity.scriptEditViewModelNew.projectSummary?.isDirty == true) {
                        val toast = ToastBuilder()
                        toast.messageRes = R.string.toast_script_save_success
                        toast.show(activity)
                    }

                    activity.scriptEditViewModel.setSelectedIndex(1)
                } else {
                    // Going through the dispatcher lets any registered back callbacks run before
                    // the activity handles back.
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
            // portal button
            1 -> {
                Logger5.d(LogCategory.Debug, "open portal url: www.editor-portal.example")

                AlertDialogBuilder().apply {
                    titleRes = R.string.dialog_portal_editor_title
                    message = activity.getString(R.string.dialog_portal_editor_message, "www.editor-portal.example")
                    listener = ActivityDialogListener(3, activity)
                    positiveRes = R.string.dialog_portal_editor_positive_button
                    negativeRes = R.string.general_close
                    cancelable = true
                }.build().show(activity.supportFragmentManager, "portalEditDialog")
            }
            // selected index changed
            2 -> {
                // A null value passes the cast, matches no branch and leaves the button unchanged.
                // A non-Int value throws.
                val selectedIndex = value as Int?

                if (selectedIndex == 1 || selectedIndex == 101) {
                    // Indices 1 and 101 both get the back arrow. Index 102 also gets it, and
                    // additionally changes the title.
                    activity.updateActionButton(
                        R.drawable.ic_arrow_back,
                        R.string.general_back
                    )
                } else if (selectedIndex == 2) {
                    activity.updateActionButton(
                        R.drawable.ic_save_script,
                        R.string.general_save
                    )
                } else if (selectedIndex == 102) {
                    activity.binding.titleText.setText(R.string.script_text_custom_mark_title)
                    activity.updateActionButton(
                        R.drawable.ic_arrow_back,
                        R.string.general_back
                    )
                }
            }
            // extra state changed
            3 -> {
                // State 0 stops the labeling clock, and state 100 starts it while adding the
                // elapsed time to the editing clock.
                val pageState = value as Int?

                if (pageState == 0) {
                    activity.binding.portalButton.visibility = View.VISIBLE
                    activity.binding.actionButton.visibility = View.INVISIBLE
                    activity.binding.titleText.visibility = View.INVISIBLE
                    activity.binding.tabLayout.visibility = View.VISIBLE
                    activity.updateActionButton(
                        R.drawable.ic_arrow_back,
                        R.string.general_back
                    )

                    // When editingSession is null, both timing updates are skipped.
                    activity.editingSession?.apply {
                        editingStartTime = Date()
                    }

                    // With labeling started at 10,000 ms and now at 25,000 ms, labelingTime
                    // becomes 15,000. It is overwritten, not added to. Clearing the start makes a
                    // repeated state-0 event leave it alone.
                    activity.editingSession?.apply {
                        labelingStartTime?.let { labelingStartTime ->
                            labelingTime = ViewUtils.currentTime() - labelingStartTime.time
                            this.labelingStartTime = null
                        }
                    }
                } else if (pageState == 100) {
                    // The mask fragment is created once and added to the adapter's pages, so
                    // entering state 100 again adds no duplicate page.
                    if (activity.editTask == null) {
                        activity.editTask = MaskScriptFragment()
                        activity.projectPagesAdapter.pages.add(activity.editTask)
                    }

                    // The false argument jumps to position 2 without smooth scrolling.
                    activity.binding.viewPager.setCurrentItem(2, false)
                    activity.binding.portalButton.visibility = View.INVISIBLE
                    activity.binding.actionButton.visibility = View.VISIBLE
                    activity.binding.titleText.setText(R.string.script_text_mark_title)
                    activity.binding.titleText.visibility = View.VISIBLE
                    activity.binding.tabLayout.visibility = View.INVISIBLE
                    activity.updateActionButton(
                        R.drawable.ic_check_mark,
                        R.string.script_text_save_mark_button
                    )

                    // The interval is added to editingTime. With editing started at 5,000 ms and
                    // now at 65,000 ms, 60,000 is added.
                    activity.editingSession?.apply {
                        editingTime += ViewUtils.currentTime() - editingStartTime.time
                    }

                    activity.editingSession?.apply {
                        // State 0 closes this labeling interval again.
                        labelingStartTime = Date()
                    }
                }
            }
            // action button
            4 -> {
                // A null extraState is treated as state 0.
                val pageState = activity.scriptEditViewModel.extraState.value ?: 0
                val selectedIndex = activity.scriptEditViewModel.getSelectedIndex()

                if (pageState == 0) {
                    activity.scriptEditViewModelNew.sanitizeProjectTitle()

                    // Index 1 takes the full save path and returns early. The refresh and the
                    // trailing delayed runnable are then skipped, and kind 7 later closes the
                    // screen.
                    if (selectedIndex == 1) {
                        // Blank dialogs are merged before saving, so the saved record holds the
                        // merged list.
                        activity.scriptEditViewModel.mergeBlankDialogsOfItem()

                        // The loading dialog stays up until kind 7 dismisses it.
                        activity.showLoadingDialog()
                        val viewModel = activity.scriptEditViewModelNew
                        val saveResult = MutableLiveData<Boolean>()
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.saveEditRecord(saveResult, scaleVideo = true, extraJSON = true)
                        }
                        // The observer is attached after the launch. LiveData hands an active
                        // observer its latest value, so a result posted earlier is still
                        // delivered.
                        saveResult.observe(activity, LiveDataObserver2(ProjectEditCallback(activity, 7), 17))

                        if (activity.scriptEditViewModelNew.projectSummary?.isDirty == true) {
                            // The runnable with 0 is only scheduled 1,000 ms later when the
                            // summary is dirty.
                            Handler(Looper.getMainLooper()).postDelayed(ScriptSaveRunnable(activity, 0), 1000L)
                        }
                        return
                    }

                    // Any other index in state 0 only refreshes the project and then reaches the
                    // runnable with 1 below.
                    ProjectViewModel2.refreshProject(activity.scriptEditViewModelNew)
                } else if (pageState == 100) {
                    when (selectedIndex) {
                        // With dialogs selected, leaving index 101 first asks for confirmation and
                        // returns with no refresh. Otherwise the screen resets to its first page.
                        101 -> {
                            if (activity.scriptEditViewModel.hasSelectedDialogs()) {
                                AlertDialogBuilder().apply {
                                    titleRes = R.string.dialog_title_mark_ar_script_return
                                    messageRes =
                                        R.string.dialog_message_selected_ar_script_is_not_empty
                                    positiveRes = R.string.general_confirm
                                    listener = ProjectEditDialogListener(activity, 0)
                                    negativeRes =
                                        R.string.dialog_negative_button_selected_ar_script_is_not_empty
                                }.build().show(activity.supportFragmentManager, null)
                                return
                            }
                            activity.resetToFirstPage()
                        }
                        102 -> {
                            // Underline spans are cleared both in the fragment and in the view
                            // model's selection before going back to index 101.
                            activity.editTask?.clearUnderlineSpans()
                            activity.scriptEditViewModel.updateSelection(needUnderLine = false)
                            activity.scriptEditViewModel.setSelectedIndex(101)
                        }
                        103 -> {
                            activity.scriptEditViewModel.setSelectedIndex(101)
                        }
                    }

                    // An index other than 101, 102 or 103 skips the inner branches and only
                    // refreshes.
                    ProjectViewModel2.refreshProject(activity.scriptEditViewModelNew)
                }
                // Every path that did not return gets here, including states other than 0 and 100,
                // which skip both branches.
                Handler(Looper.getMainLooper()).postDelayed(ScriptSaveRunnable(activity, 1), 1000L)
            }
            // record button
            5 -> {
                // With dialogs selected, the record button asks for confirmation first. Otherwise
                // it starts the task in the activity's lifecycle scope, which is cancelled when
                // the activity is destroyed.
                if (activity.scriptEditViewModel.hasSelectedDialogs()) {
                    AlertDialogBuilder().apply {
                        titleRes = R.string.dialog_title_mark_ar_script_start_record
                        messageRes =
                            R.string.dialog_message_selected_ar_script_is_not_empty
                        positiveRes = R.string.general_confirm
                        listener = ProjectEditDialogListener(activity, 2)
                        negativeRes =
                            R.string.dialog_negative_button_selected_ar_script_is_not_empty
                    }.build().show(activity.supportFragmentManager, null)
                } else {
                    activity.lifecycleScope.launch {
                        activity.startNewTask()
                    }
                }
            }
            // project and avatar list loaded
            6 -> {
                // The cast is non-null, so a null value throws. A false value only logs, and the
                // loading dialog stays up.
                val loaded = value as Boolean

                Logger5.e(LogCategory.App, "on  project and avatar list load state update :%s", loaded)
                if (loaded) {
                    activity.dismissLoadingDialog()

                    val newProject = activity.scriptEditViewModelNew.getCurrentProject()
                    // A null current project leads to the dialog in the else branch instead of the
                    // editor.
                    if (newProject != null) {
                        val viewModel = activity.scriptEditViewModel
                        viewModel.project = newProject

                        val scriptItem = newProject.scriptItem
                        // Matches of emptyRegex are replaced by single spaces in the project's own
                        // script item before the view model takes it.
                        scriptItem.content =
                            ScriptDisplayUtils.emptyRegex.replace(scriptItem.content, " ")
                        viewModel.scriptItem = scriptItem

                        // An empty title is not pushed, so titleState keeps its earlier value.
                        if (scriptItem.title.isNotEmpty()) {
                            viewModel.titleState.j(viewModel.scriptItem.title)
                        }

                        viewModel.textState.j(viewModel.scriptItem.content)
                        viewModel.dirty = true
                        viewModel.dialogsState.j(viewModel.scriptItem.dialogs)

                        val avatarList = newProject.avatars
                        // With no avatars, the mark flag comes from the script's avatar config.
                        // Otherwise it comes from the first avatar.
                        if (avatarList.isEmpty()) {
                            viewModel.markFlagState.j(viewModel.scriptItem.avatarConfig.scriptMarkFlag)
                        } else {
                            viewModel.markFlagState.j(avatarList[0].markFlag)
                        }

                        // These run after the view model fields are set, so they see the loaded
                        // script item.
                        ScriptDisplayUtils.syncLastDialog(viewModel.scriptItem)
                        ScriptDisplayUtils.applyDisplayMode(newProject)

                        // Listeners are attached only after a successful load, so earlier clicks
                        // reach none of these handlers.
                        activity.binding.backButton.setOnClickListener(ClickListenerWrapper(ProjectEditCallback(activity, 0)))
                        activity.binding.titleText.visibility = View.INVISIBLE
                        activity.binding.tabLayout.visibility = View.VISIBLE
                        activity.binding.portalButton.visibility = View.VISIBLE
                        activity.binding.portalButton.setOnClickListener(ClickListenerWrapper(ProjectEditCallback(activity, 1)))
                        activity.binding.tabLayout.addOnTabSelectedListener(activity.tabChangeListener)

                        // Observing replays the current values, so kinds 2 and 3 set up the action
                        // button and layout right away.
                        activity.scriptEditViewModel.selectedIndex.observe(activity, LiveDataObserver2(ProjectEditCallback(activity, 2), 17))
                        activity.scriptEditViewModel.extraState.observe(activity, LiveDataObserver2(ProjectEditCallback(activity, 3), 17))
                        activity.binding.actionButton.setOnClickListener(ClickListenerWrapper(ProjectEditCallback(activity, 5)))
                    } else {
                        AlertDialogBuilder().apply {
                            titleRes = R.string.general_tip
                            messageRes = R.string.script_text_deleted
                            listener = ProjectEditDialogListener(activity, 6)
                            positiveRes = R.string.general_confirm
                        }.build().show(activity.supportFragmentManager, "portalEditDialog")
                    }
                }
            }
            // edit record saved
            else -> {
                // Reached with the save result, whose value is ignored. RESULT_OK is set whether
                // or not saving succeeded.
                activity.dismissLoadingDialog()

                activity.setResult(Activity.RESULT_OK)

                val viewModel = activity.scriptEditViewModelNew
                val project = viewModel.getCurrentProject()
                // A temporary project is deleted on the view model's scope rather than the
                // activity's. The activity then finishes without waiting for the deletion.
                if (project != null && project.isTemporary) {
                    viewModel.viewModelScope.launch {
                        project.delete()
                    }
                }

                activity.finish()
            }
        }
    }
}
