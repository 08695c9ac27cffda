/*
 * Hosts a My Projects screen whose tab bar switches between a Compose list and a child
 * CloudSpaceFragment that is shown or hidden, not rebuilt. onCreateView must run first, because it
 * sets the view models and the selected tab that onViewCreated, the list and the observers read.
 * Taps and selections in the list reach updateData as a VideoProcessEntry whose ordinalIndex byte
 * picks the action on AiTaskViewModel, a dialog, a toast or a playback call. Project loading goes
 * through ProjectViewModel on activity scope, with a single LoadingDialog field shared by the
 * show, dismiss and view-destroy paths. onResume refreshes projects when the last load is older
 * than the interval and nudges the AI task poller.
 */
package unnamed

import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.ViewCompat
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.CameraActivity
import com.rennovel.vlogger.android.activity.ProjectEditActivity
import kotlinx.coroutines.Dispatchers

/**
 * Fragment for the My Projects page.
 *
 * Content swaps based on the selected tab.
 */
class MyProjectsFragment : TrackedFragment(false) {

    override val screenName = "MyProjectsView"

    /**
     * Both lateinit view models are assigned in onCreateView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var projectListViewModel: ProjectViewModel
    /**
     * Nullable, but set in onCreateView before any composition runs, which the non-null assertion
     * in the group-view branch relies on.
     */
    var mainViewModel: PopupViewModel? = null
    lateinit var myVideosViewModel: AiTaskViewModel


    var contentBinding: MultiTypeHolder? = null
    /**
     * Filled either from the child fragment manager by tag after recreation or lazily on the first
     * switch to the cloud tab.
     */
    var cloudSpaceFragment: CloudSpaceFragment? = null
    /**
     * Holds at most one dialog: showLoadingDialog replaces it and dismissLoadingDialog clears it.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Compose state, so the tab bar recomposes when it changes; its enum name is saved under
     * "selected_tab".
     */
    val selectedTab = mutableStateOf(FilterEvent.SCRIPTS)
    val selectedTabIndex = mutableStateOf(-1)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.my_projects_fragment, container, false)

        // Project list uses activity scope
        projectListViewModel = ViewModelProvider(requireActivity())[ProjectViewModel::class.java]
        mainViewModel = ViewModelProvider(requireActivity())[PopupViewModel::class.java]
        // AiTask uses fragment scope
        myVideosViewModel = ViewModelProvider(this)[AiTaskViewModel::class.java]

        // Window insets handling for the root view
        ViewCompat.setOnApplyWindowInsetsListener(view, DuplicateKeyReporter(18))

        // Restore saved tab state
        if (savedInstanceState != null) {
            // getString gives null when the key is missing, and then the default tab is kept.
            val saved = savedInstanceState.getString("selected_tab")
            if (saved != null) {
                // valueOf throws IllegalArgumentException for an unknown name, and runCatching
                // turns that into the SCRIPTS fallback instead of a crash.
                selectedTab.value = runCatching { FilterEvent.valueOf(saved) }
                    .getOrDefault(FilterEvent.SCRIPTS)
            }
        }

        // Restore CloudSpaceFragment if it was already added
        cloudSpaceFragment = childFragmentManager
            .findFragmentByTag("CloudSpaceFragment") as? CloudSpaceFragment

        // Compose tab bar
        view.findViewById<ComposeView>(R.id.tab_bar).apply {
            // The composition is disposed with the view's lifecycle, so it does not outlive the
            // view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VLoggerTheme {
                    val tabIndex = filterEvents.indexOf(selectedTab.value)
                    TabRow(
                        selectedTabIndex = tabIndex,
                        containerColor = colorResource(R.color.floating_panel_background_color),
                        contentColor = colorResource(R.color.floating_panel_title_color),
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        // The click updates the state first, because updateCloudSpaceVisibility
                        // reads the tab through getSelectedTab to choose which container to show.
                        filterEvents.forEachIndexed { index, event ->
                            Tab(
                                selected = index == tabIndex,
                                onClick = {
                                    selectedTab.value = event
                                    updateCloudSpaceVisibility(view)
                                },
                                text = {
                                    Text(
                                        text = event.displayNameResId.getString(),
                                        fontSize = 16.sp,
                                    )
                                },
                            )
                        }
                    }
                }
            }
        }

        // Compose content host
        view.findViewById<ComposeView>(R.id.placeholder_content).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // remember keeps one MultiTypeState across recompositions, so the list keeps its
                // data.
                val multiTypeState = remember { MultiTypeState(2) }
                // The holder is rebuilt only when a remember key changes, so its callbacks keep
                // using the same state object.
                var multiTypeHolder:MultiTypeHolder = remember(multiTypeState as ScreenState<Any?>,2) {
                    object :MultiTypeHolder{
                        /**
                         * The count is the sum of all state lists; lists of 3 and 5 items give 8.
                         */
                        override fun itemCountProvider() =  multiTypeState.getStates().sumOf {it.size }
                        override fun itemProvider(index: Int): MultiTypeItem? = multiTypeState.getItem(index)

                        override fun updateData(
                            groupListState: ScreenState<Any?>,
                            selectionState: ScreenState<String?>,
                            forClick: Boolean,
                            action: VideoProcessEntry?
                        ) {
                            // Without an action there is nothing to dispatch, so the call does
                            // nothing.
                            if (action == null) return
                            // Kotlin when takes the first matching branch, so exact codes come
                            // before the ranges. For example, 18 lies inside 16..31 but always
                            // reaches the save-to-library branch above, never the group handling.
                            when (action.ordinalIndex) {
                                (-1).toByte() -> {
                                    // Code -1 asks for confirmation before deleting the group,
                                    // while -2 deletes it at once.
                                    ScriptDataHelper.openForConformMessage(
                                        group = action.groupId,
                                        fragmentManager = requireActivity().supportFragmentManager,
                                        onConfirm = {
                                            Log.e("MyVideos", "onConfirm: delete group ${action.groupId}")
                                            myVideosViewModel.deleteGroup(action.groupId)
                                        }
                                    )
                                }
                                (-2).toByte() -> {
                                    Log.e("MyVideos", "onVideoDelete: delete script ${action.groupId}")
                                    myVideosViewModel.deleteGroup(action.groupId)
                                }
                                (-3).toByte() -> {
                                    // Undoing a script deletion is skipped while the entry is
                                    // running.
                                    if (action.status !=  ProcessState.RUNNING ) {
                                        myVideosViewModel.undoScriptDeletion(action.groupId)
                                    }
                                }
                                1.toByte() -> {
                                    // The task record is deleted before the local file is shared
                                    // with the default URL.
                                    val shareUrl = RuntimeFlags.ShortVideoDefault
                                    myVideosViewModel.deleteAiTask(action.identity)
                                    ShareOutput.handleShare (action.localFile , shareUrl,requireActivity())
                                }
                                18.toByte() -> {
                                    if (action.status == ProcessState.RUNNING) {
                                        activity?.showToast(getText2(R.string.ai_task_progress_uploading))
                                    } else {
                                        myVideosViewModel.saveToLibrary(action.localFile, "video/mp4")
                                    }
                                }
                                2.toByte() -> myVideosViewModel.deleteAiTask(action.identity)
                                32.toByte() -> Log.e("replace", "onVideoClick: ")
                                33.toByte() -> {
                                    if (action.status == ProcessState.FAILED) {
                                        myVideosViewModel.deleteAiTask(action.identity)
                                    } else if (action.status == ProcessState.SUCCEEDED || action.human) {
                                        // Failed entries are deleted, succeeded or human ones are
                                        // played, and any other state, such as RUNNING with human
                                        // false, is ignored.
                                        ShareOutput.playVideo(action.localFile, action.url ?: "", requireActivity())
                                    }
                                }
                                34.toByte() -> {
                                    if (action.status == ProcessState.RUNNING) {
                                        // A running task is stopped; otherwise the file is saved,
                                        // using video/mp4 when no mime type is set.
                                        myVideosViewModel.stopTask(action.identity)
                                    } else {
                                        myVideosViewModel.saveToLibrary(action.localFile, action.mimeType ?: "video/mp4")
                                    }
                                }
                                35.toByte() -> {
                                    if (action.status == ProcessState.RUNNING) {
                                        activity?.showToast(getText2(R.string.ai_task_cannot_delete_running))
                                    } else {
                                        myVideosViewModel.deleteAiTask(action.identity)
                                    }
                                }
                                36.toByte() -> {
                                    // Not running starts the swap with the URL or an empty string
                                    // and the id as text; running shows a toast.
                                    if ( action.status !==  ProcessState.RUNNING ) ProjectAction.startMon6Swip(requireActivity(), action.url ?: "", action.id.toString())
                                    else activity?.showToast(getText2(R.string.ai_task_cannot_swap_while_running))
                                }
                                48.toByte() -> {
                                    // The task is deleted only from the confirm callback.
                                    activity?.showConfirmDialog2(getString(R.string.delete_image_title)) {
                                        myVideosViewModel.deleteAiTask(action.identity)
                                    }
                                }
                                49.toByte() -> {
                                    // Only a succeeded human entry plays, and every other state,
                                    // running included, leads to deletion.
                                    if (action.status == ProcessState.SUCCEEDED && action.human) {
                                        ShareOutput.playVideo(action.localFile, action.url ?: "", requireActivity())
                                    } else {
                                        myVideosViewModel.deleteAiTask(action.identity)
                                    }
                                }
                                in 16..31 -> {
                                    // Uploading entries ignore both clicks and selection.
                                    if ( action.status == ProcessState.UPLOADING ) return
                                    // A non-click event toggles selection by groupId. A click
                                    // edits if the entry is editable, shows a toast if it is
                                    // running, and otherwise opens the group content.
                                    if (!forClick) {
                                        myVideosViewModel.toggleVideoSelected(action.groupId)
                                    } else if ( action.editable ) {
                                        myVideosViewModel.editGroupInfo(action.groupId)
                                    } else if ( action.status == ProcessState.RUNNING )
                                    {
                                        activity?.showToast(getText2(R.string.ai_task_cannot_edit_running))
                                    } else {
                                        ScriptDataHelper.viewGroupContent(
                                            group = action.groupId,
                                            mainViewModel = mainViewModel!!,
                                            fragmentManager = requireActivity().supportFragmentManager,
                                            viewModelStoreOwner = requireActivity()
                                        ) { }
                                    }
                                }
                                in 64..127 -> {
                                    // Same split for AI tasks, keyed by action.id: non-click
                                    // toggles selection, and a click on a non-running task asks
                                    // before deleting.
                                    if (!forClick) {
                                        myVideosViewModel.toggleAiTaskSelected(action.id)
                                    } else if (action.status == ProcessState.RUNNING) {
                                        activity?.showToast(getText2(R.string.ai_task_cannot_edit_running))
                                    } else {
                                        requireActivity().showConfirmDialog2(getString(R.string.delete_image_title)) {
                                            myVideosViewModel.deleteAiTask(action.id)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // RenderForEach draws each item of the state through this holder with the activity
                // as context.
                multiTypeHolder.RenderForEach(multiTypeState, requireActivity())
            }
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog is dismissed so it is not left showing after the view is gone.
        loadingDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // uptimeMillis is a monotonic clock since boot, so it only compares correctly with a
        // lastLoadTime taken from the same clock.
        val nowTime = SystemClock.uptimeMillis()
        val shouldRefresh = nowTime - ProjectViewModel.lastLoadTime > ProjectViewModel.REFRESH_INTERVAL_MS
        // When more than REFRESH_INTERVAL_MS has passed since the last load, the refresh is
        // forced; otherwise it is called with false.
        projectListViewModel.refreshUserProjects(shouldRefresh)
        // Runs on the scope from myVideosViewModel instead of the fragment's lifecycle scope.
        CoroutineStarter.startUndispatched(
            ViewModelSupport.getViewModelScope(myVideosViewModel),
            null,
            MultiCaseSuspendLambda(myVideosViewModel, null, 3.toByte()),
            3
        )
        // trySend never suspends; if the channel is full or closed the signal is dropped and the
        // result is ignored.
        AiTaskPoller.signalChannel.trySend(Unit)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("selected_tab", selectedTab.value.name)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the container that matches the tab restored in onCreateView before the observers
        // start.
        updateCloudSpaceVisibility(view)

        // Observe ProjectViewModel LiveData
        projectListViewModel.uiEvent.observe(viewLifecycleOwner, LiveDataObserver2(MyProjectsObserverLambda(this, 8), 15))

        projectListViewModel.loading.observe(viewLifecycleOwner, LiveDataObserver2(
            ViewStateLambda(view, 3), 15))
        projectListViewModel.pointEvent.observe(viewLifecycleOwner, LiveDataObserver2(MyProjectsObserverLambda(this, 9), 15))
        // Batch delete bottom bar
        view.findViewById<ComposeView>(R.id.batch_delete_bar).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                VLoggerTheme {
                    val selectedVideos = myVideosViewModel.selectedVideos
                    val selectedTasks = myVideosViewModel.selectedTasks
                    val hasSelection = selectedVideos.isNotEmpty() || selectedTasks.isNotEmpty()

                    // The bar is composed only while some video or task is selected, so it
                    // disappears once both selections are empty.
                    if (hasSelection) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(
                                    colorResource(R.color.top_bar_background_color),
                                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                                )
                                .windowInsetsPadding(WindowInsets.navigationBars)
                                .padding(16.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            TextButton(
                                onClick = { showBatchDeleteDialog() },
                                colors = ButtonDefaults.textButtonColors(
                                    contentColor = Color.White,
                                ),
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.ic_my_videos_delete),
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                    tint = Color.White,
                                )
                                Spacer(Modifier.width(8.dp))
                                Text(
                                    text = "删除 (${(selectedVideos.size + selectedTasks.size)})",
                                    fontSize = 15.sp,
                                )
                            }
                        }
                    }
                }
            }
        }

        // Two loaders, case 0 and case 1, both start on this fragment's lifecycle scope.
        CoroutineStarter.startUndispatched(
            EditorScreens.getLifecycleScope(this),
            null,
            MyVideosLoadLambda(this, null, 0),
            3
        )
        CoroutineStarter.startUndispatched(
            EditorScreens.getLifecycleScope(this),
            null,
            MyVideosLoadLambda(this, null, 1),
            3
        )
    }


    /** Get the currently selected filter tab. */
    fun getSelectedTab(): FilterEvent = selectedTab.value

    /** Update the visibility of CloudSpaceFragment and the Compose placeholder. */
    fun updateCloudSpaceVisibility(view: View) {
        // The views are looked up on every call, so this needs the fragment's inflated view.
        val placeholder = view.findViewById<ComposeView>(R.id.placeholder_content)
        val cloudContainer = view.findViewById<View>(R.id.cloud_space_container)

        when (getSelectedTab()) {
            FilterEvent.CLOUD -> {
                placeholder.visibility = View.GONE
                cloudContainer.visibility = View.VISIBLE
                // The fragment is created once and cached, so later tab switches reuse it.
                val fragment = cloudSpaceFragment ?: CloudSpaceFragment().also {
                    cloudSpaceFragment = it
                }
                // It is added on first use, shown again if hidden, and left alone if already
                // visible. Commits are scheduled, not run immediately.
                if (!fragment.isAdded) {
                    childFragmentManager.commit {
                        add(R.id.cloud_space_container, fragment, "CloudSpaceFragment")
                    }
                } else if (fragment.isHidden) {
                    childFragmentManager.commit {
                        show(fragment)
                    }
                }
            }
            else -> {
                cloudContainer.visibility = View.GONE
                placeholder.visibility = View.VISIBLE
                // Hide CloudSpaceFragment if shown
                val fragment = cloudSpaceFragment
                // Hiding instead of removing keeps the fragment's state for the next time the
                // cloud tab is selected.
                if (fragment != null && fragment.isAdded && !fragment.isHidden) {
                    childFragmentManager.commit {
                        hide(fragment)
                    }
                }
                // Redraw the placeholder content
                placeholder.invalidate()
            }
        }
    }

    /**
     * Show the loading dialog, load projects for [scriptEntry] on the IO dispatcher
     * and observe the result with [onResult].
     */
    fun fetchProjects(
        scriptEntry: ScriptEntry,
        onResult: (Any?) -> Unit,
    ) {
        // The dialog stays up after this method returns; nothing here dismisses it.
        showLoadingDialog()

        val viewModel = projectListViewModel
        // Each call creates a new LiveData, which the IO-dispatched lambda fills and which is
        // observed for the view's lifetime.
        val projects = ProjectListLiveData()
        CoroutineStarter.startUndispatched(
            ViewModelSupport.getViewModelScope(viewModel),
            Dispatchers.IO,
            LoadProjectsLambda(viewModel, scriptEntry, projects, null),
            2
        )
        projects.observe(viewLifecycleOwner, TaskResultHandler(this, onResult, 5))
    }


    /**
     * Create a new project of the given type.
     */
    fun createProject(type: ProjectModelResponse.Type) {
        Logger5.e(LogCategory.App, "MyProjects: create new project: %s", type)
        // Uses the view lifecycle owner's scope, so this must be called while the view exists.
        CoroutineStarter.startUndispatched(
            EditorScreens.getLifecycleScope(viewLifecycleOwner),
            null,
            MultiCaseSuspendLambda(this, type, null, 1.toByte()),
            3
        )
    }

    /**
     * Open the camera page for an existing project with configured defaults.
     */
    fun openCamera(scriptEntry: ScriptEntry) {
        Logger5.e(LogCategory.App, "MyProjects: open camera with project:%d", scriptEntry.scriptId)
        CameraActivity.startCameraActivityWithDefaults(
            requireActivity(),
            scriptEntry.scriptId,
            scriptEntry.type,
        )
    }

    /**
     * Open the project edit page.
     */
    fun openProjectEdit(scriptEntry: ScriptEntry) {
        // Starts the edit screen with ProjectEditSource.Unknown as its source.
        ProjectEditActivity.startProjectEdit(requireActivity(), scriptEntry.scriptId, scriptEntry.type, ProjectEditSource.Unknown)
    }

    /**
     * Show the loading dialog, replacing any previous one.
     */
    fun showLoadingDialog() {
        // Dismiss any previous dialog first
        loadingDialog?.dismiss()
        // requireContext throws if the fragment is not attached.
        val context = requireContext()
        val colorRes = R.color.loading_dialog_content_background_color
        val iconColorRes = R.color.loading_dialog_content_icon_color

        // The dialog has no message text, only the indicator and background colours from
        // resources.
        val dialog = LoadingDialog(context, R.style.Theme_VLogger_LoadingDialog).apply {
            backgroundColorRes = colorRes
            indicatorColorRes = iconColorRes
            messageResId = null
            message= null
            messageColorRes = iconColorRes
        }
        // It is stored before show so a later dismiss or onDestroyView can reach it.
        loadingDialog = dialog
        dialog.show()
    }

    /**
     * Dismiss the loading dialog.
     */
    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        // Clearing the field means the next showLoadingDialog has no old dialog to dismiss.
        loadingDialog = null
    }

}
