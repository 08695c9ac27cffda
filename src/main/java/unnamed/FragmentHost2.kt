/*
 * Builds the script home screen and starts project creation, video import and camera capture from
 * it. onCreateView inflates the layout, checks for three required child views, wraps them in
 * AppStateHolder and looks up activity-scoped ViewModels. onViewCreated then attaches LiveData
 * observers, Compose content and activity-result launchers. onResume refreshes user data, records
 * a page visit, asks for a project refresh and loads two badge configs from remote JSON. Import
 * entry points set mimeTypes and pendingAction before opening the storage permission dialog.
 * Camera entry points post a ResultLiveData request on the view model's scope, show the loading
 * dialog and observe the result.
 */
package unnamed

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.button.MaterialButton
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.PageVisit
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException

/**
 * 脚本（Vlog）创作中心 Fragment
 */
class FragmentHost2 : TrackedFragment(false) {

    companion object {

        /** 仅支持的视频 MIME 类型 */
        @JvmField
        val VIDEO_MIME_TYPES = arrayOf("video/mp4")
    }

    /**
     * Assigned in onCreateView only after all three required child views are found. Reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AppStateHolder
    /**
     * Looked up against the activity's ViewModelStore in onCreateView, not the fragment's store.
     */
    lateinit var projectListViewModel: ProjectViewModel3
    lateinit var popupViewModel: PopupViewModel
    /**
     * Holds at most one dialog. showLoadingDialog dismisses the previous dialog before replacing
     * it, and dismissLoadingDialog clears the field after dismissing.
     */
    var loadingDialog: LoadingDialog? = null

    override val screenName: String
        get() = "ScriptHomeView"

    /**
     * Both launchers are registered in onViewCreated and unregistered in onDestroyView, so they
     * are only valid while the view exists.
     */
    lateinit var overlayLauncher: ActivityLauncher
    lateinit var getLocalVideoLauncher: ActivityLauncher

    /**
     * Registered in onViewCreated with PickerContract(4), and its result goes to
     * VideoPickerCallback variant 1.
     */
    lateinit var pickerLauncher: ActivityLauncher

    /** 权限弹窗处理后要执行的回调 */
    var pendingAction: Function1<*, *>? = null

    /** Launcher 是否已调用的标记 */
    var launched = false

    var taggedWrapper: TaggedWrapper? = null

    /**
     * Registered once, when the fragment is constructed, unlike the launchers assigned in
     * onViewCreated. It uses the same PickerContract(6) as overlayLauncher but handler variant 1
     * instead of 0.
     */
    val contentLauncher: ActivityLauncher = registerForActivityResult(
        PickerContract(6),
        TeleprompterResultHandler(this, 1),
    )

    /** 当前导入使用的 MIME 类型列表 */
    var mimeTypes = VIDEO_MIME_TYPES

    /**
     * Kotlin lazy in its default synchronized mode: FragmentAction(this, 3) runs on the first read
     * of value, and later reads reuse the cached result.
     */
    val lazyHelper = lazy(FragmentAction(this, 3))

    override val layoutType = BannerLayout.TallBanner

    /**
     * 显示存储权限弹窗，后续由 FragmentAction 处理
     */
    fun openMediaPicker() {
        // startVideoImport and openImportFlow both assign mimeTypes and pendingAction before
        // reaching this call. FragmentAction(this, 0) is passed as the dialog's handler.
        PermissionHelper.showStoragePermissionDialog(
            parentFragmentManager,
            FragmentAction(this, 0),
            null,
        )
    }

    /**
     * 按类型创建新项目
     */
    fun createNewProject(type: ProjectModelResponse.Type) {
        Logger.e(LogCategory.App, "Dashboard: create new project: %s", type)
        // Runs in the view lifecycle scope, so the work is cancelled if the view is destroyed
        // before it starts.
        viewLifecycleOwner.lifecycleScope.launch {
            when (type) {
                ProjectModelResponse.Type.Vlog -> {
                    // A Vlog passes 0L as the project id together with the type, whereas
                    // openEditor passes an existing scriptId.
                    ScriptDataHelper.startProjectEdit(
                        requireActivity(),
                        0L,
                        type,
                        EditorSource.Unknown,
                    )
                }

                // Matting projects go to the camera with isPioneer false. Any other type is only
                // logged and nothing is opened.
                ProjectModelResponse.Type.Matting -> openMattingCamera(false)
                else -> Logger.e(LogCategory.App, "Dashboard: unhandled project type: %s", type)
            }
        }
    }

    /**
     * 隐藏加载对话框
     */
    fun dismissLoadingDialog() {
        // Clearing the field makes repeated calls, or calls with no dialog shown, a no-op.
        loadingDialog?.dismiss()
        loadingDialog = null
    }


    /**
     * 发起视频导入
     */
    fun startVideoImport(story: DynamicSubtitleStyleOption, voiceoverUrl: String) {
        // When offline, a toast is shown and mimeTypes and pendingAction stay as they were.
        if (!NetworkStatus.isConnected) {
            LayoutUtils.showToastResource(context, R.string.general_network_disconnected)
            return
        }

        mimeTypes = VIDEO_MIME_TYPES
        // The callback captures story and voiceoverUrl so they are still available after the
        // permission dialog and the picker return.
        pendingAction = TaggedCallback(this, story, voiceoverUrl, 21)
        openMediaPicker()

    }

    /**
     * 打开导入入口
     */
    fun openImportFlow(isPioneer: Boolean) {
        if (!NetworkStatus.isConnected) {
            LayoutUtils.showToastResource(context, R.string.general_network_disconnected)
            return
        }

        mimeTypes = VIDEO_MIME_TYPES
        // The callback carries isPioneer in the same way that TaggedCallback carries the story
        // arguments.
        pendingAction = ImportFlowCallback(isPioneer, this)
        openMediaPicker()


    }

    /**
     * Once launched is true, later calls return without launching, so a repeated tap cannot open a
     * second picker.
     */
    fun launchLocalVideoPicker() {
        if (launched) return
        launched = true

        // Launches with the current mimeTypes, which both import entry points set to
        // VIDEO_MIME_TYPES.
        getLocalVideoLauncher.launch2(mimeTypes)
    }

    /**
     * 打开实时拍摄相机
     */
    fun openLiveCamera() {
        // intent is non-null exactly when a current user exists, so the null check below doubles
        // as the login check.
        Logger.d(LogCategory.App, "ScriptHome: open live camera")
        val viewModel = projectListViewModel
        var intent: ResultLiveData? = null
        val user = AuthManager.currentUser
        if (user != null) {
            val liveData = ResultLiveData()
            intent = liveData
            // The request runs on the background dispatcher in viewModelScope, so it is not tied
            // to this fragment's view and can outlive it.
            viewModel.viewModelScope.launch(AppDispatchers.background) {
                viewModel.requestLiveCameraIntent(user, liveData)
            }
        }
        // With no user, a token-expired toast is shown and neither the loading dialog nor any
        // observation starts.
        if (intent == null) {
            LayoutUtils.showToastResource(context, R.string.login_auth_token_expired)
            return
        }
        // The dialog is shown before observing. TaggedConsumer(5, this) receives the result, and
        // the observation is bound to viewLifecycleOwner.
        showLoadingDialog()
        LiveDataUtils.observeResult(intent, viewLifecycleOwner, TaggedConsumer(5, this))
    }

    /**
     * 打开抠图拍摄相机
     */
    fun openMattingCamera(isPioneer: Boolean) {
        // Follows the same steps as openLiveCamera, but requests a camera intent for the Matting
        // type and passes isPioneer on to MattingCameraCallback.
        Logger.d(LogCategory.App, "ScriptHome: open matting camera")
        val viewModel = projectListViewModel
        var intent: ResultLiveData? = null
        val type = ProjectModelResponse.Type.Matting
        val user = AuthManager.currentUser
        if (user != null) {
            val liveData = ResultLiveData()
            intent = liveData
            viewModel.viewModelScope.launch(AppDispatchers.background) {
                viewModel.requestCameraIntent(user, type, liveData)
            }
        }
        if (intent == null) {
            LayoutUtils.showToastResource(context, R.string.login_auth_token_expired)
            return
        }
        showLoadingDialog()
        LiveDataUtils.observeResult(
            intent, viewLifecycleOwner, MattingCameraCallback(this, isPioneer)
        )
    }

    /**
     * 打开编辑器
     */
    fun openEditor(project: ScriptEntry) {
        Logger.e(
            LogCategory.App,
            "ScriptHome: open editor with project:%d",
            project.scriptId,
        )

        // Opens an existing project using its own scriptId and type.
        ScriptDataHelper.startProjectEdit(
            requireActivity(), project.scriptId, project.type, EditorSource.Unknown,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated with attachToRoot false because the fragment manager attaches the returned view
        // itself.
        val view = inflater.inflate(R.layout.fragment_script_home, container, false)
        // missingId advances before each lookup, so the failure message names the first view that
        // is absent. For example, if the debug button is found but layout_batch_delete is not,
        // missingId is layout_batch_delete.
        var missingId = R.id.button_debug_settings
        val debugButton =
            ViewBindingUtils.findChildViewById(R.id.button_debug_settings, view) as MaterialButton?
        if (debugButton != null) {
            missingId = R.id.layout_batch_delete
            val batchDeleteView =
                ViewBindingUtils.findChildViewById(R.id.layout_batch_delete, view) as ComposeView?
            if (batchDeleteView != null) {
                missingId = R.id.layout_content
                val contentView =
                    ViewBindingUtils.findChildViewById(R.id.layout_content, view) as ComposeView?
                if (contentView != null) {
                    // onViewCreated later reads secondary as a MaterialButton and tertiary and
                    // quaternary as ComposeViews.
                    binding = AppStateHolder(view as FrameLayout, debugButton, batchDeleteView, contentView, 13)

                    // 通过 Activity 作用域获取共享的 ViewModel
                    val activity = requireActivity()
                    val store = activity.viewModelStore
                    val factory = activity.defaultViewModelProviderFactory
                    // Each lookup uses the activity's store, factory and default extras. The key
                    // "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the qualified class
                    // name matches the default key used by the androidx ViewModelProvider.
                    val extras = ViewModelExtras.defaultExtras(activity, store, factory)
                    val lookup = ViewModelLookup(store, factory, extras)
                    val projectListClass = ProjectViewModel3::class
                    val projectListName = projectListClass.qualifiedName
                    // qualifiedName is null for local and anonymous classes, which cannot serve as
                    // keys here.
                    if (projectListName == null) {
                        ArgumentChecks.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
                        return null
                    }
                    projectListViewModel = lookup.get(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + projectListName,
                        projectListClass,
                    ) as ProjectViewModel3

                    val popupActivity = requireActivity()
                    val popupStore = popupActivity.viewModelStore
                    val popupFactory = popupActivity.defaultViewModelProviderFactory
                    val popupExtras = ViewModelExtras.defaultExtras(popupActivity, popupStore, popupFactory)
                    val popupLookup = ViewModelLookup(popupStore, popupFactory, popupExtras)
                    val popupClass = PopupViewModel::class
                    val popupName = popupClass.qualifiedName
                    if (popupName == null) {
                        ArgumentChecks.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
                        return null
                    }
                    popupViewModel = popupLookup.get(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + popupName,
                        popupClass,
                    ) as PopupViewModel

                    // Performs the same activity-scoped lookup for FeatureUsageViewModel, and the
                    // result is held in a local variable.
                    val usageActivity = requireActivity()
                    val usageStore = usageActivity.viewModelStore
                    val usageFactory = usageActivity.defaultViewModelProviderFactory
                    val usageExtras = ViewModelExtras.defaultExtras(usageActivity, usageStore, usageFactory)
                    val usageLookup = ViewModelLookup(usageStore, usageFactory, usageExtras)
                    val usageClass = FeatureUsageViewModel::class
                    val usageName = usageClass.qualifiedName
                    if (usageName == null) {
                        ArgumentChecks.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
                        return null
                    }
                    val featureUsageViewModel = usageLookup.get(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + usageName,
                        usageClass,
                    ) as FeatureUsageViewModel

                    // Returns the root FrameLayout stored in the binding.
                    return binding.primary as FrameLayout
                }
            }
        }
        // Reached only when one of the three findChildViewById calls returns null. getResourceName
        // turns the id into its resource entry name.
        ThrowHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the dialog without clearing the field. The two launchers registered in
        // onViewCreated are unregistered here.
        loadingDialog?.dismiss()
        overlayLauncher.unregister()
        getLocalVideoLauncher.unregister()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, before analytics, project refresh and badge loading.
        refreshUserData()

        // BI 埋点：脚本首页浏览
        if (!AuthManager.currentUser?.userId.isNullOrEmpty()) {
            // A page visit is recorded and sent only when the current user has a non-empty userId.
            val event = PageVisit("homepage_view")
            AnalyticsLogger.record(event)
            BiEventReporter.sendEvent(event, PageVisit::class.java)
        }
        // Forces a refresh when the elapsed uptime beyond expiredCutoffMs exceeds
        // refreshIntervalMs. For example, an uptime of 100000, a cutoff of 40000 and an interval
        // of 30000 give 60000 > 30000, so true is passed.
        val refreshIfExpired = SystemClock.uptimeMillis() - ProjectViewModel3.expiredCutoffMs
        projectListViewModel.refreshUserProjects(
            refreshIfExpired > ProjectViewModel3.refreshIntervalMs,
        )

        // 调试环境下校验配置数据类带有 @Serializable 注解
        if (AppEnvironment.isDebug) {
            // This debug-only guard fails when ActivityBadge is not primitive, not String, not in
            // a java. or kotlin. package and lacks @Serializable. It then throws an illegal-state
            // error, and the return skips the rest of onResume.
            val badgeClass = ActivityBadge::class.java
            val name = badgeClass.name
            if (!badgeClass.isPrimitive && badgeClass != String::class.java &&
                !name.startsWith("java.") && !name.startsWith("kotlin.") &&
                !badgeClass.isAnnotationPresent(Serializable::class.java)
            ) {
                ThrowHelper.throwIllegalState(
                    "\u6570\u636e\u7c7b " + badgeClass.simpleName +
                        " \u7f3a\u5c11 @Serializable \u6ce8\u89e3\uff01\u8fd9\u4f1a\u5bfc\u81f4\u7ebf\u4e0a\u914d\u7f6e\u89e3\u6790\u5931\u8d25\uff0c\u8bf7\u8865\u5145\uff01",
                )
                return
            }
        }
        // A missing key, a SerializationException or an IllegalArgumentException each yield null.
        // The failures are logged under LogCategory.Util together with the raw JSON.
        val badgeJson = RemoteConfigStore.getString("feature_badges")
        val activityBadge: ActivityBadge? = if (badgeJson != null) {
            try {
                JsonProvider.json.decodeFromString(ActivityBadge.serializer(), badgeJson)
            } catch (e: SerializationException) {
                ConfigParseLog.logSerializationError(
                    "Failed to deserialize " + ActivityBadge::class.java + " object from JSON >> " + badgeJson + " <<: ",
                    e,
                    LogCategory.Util,
                )
                null
            } catch (e: IllegalArgumentException) {
                ConfigParseLog.logArgumentError(
                    "Failed to deserialize " + ActivityBadge::class.java + " object from JSON >> " + badgeJson + " <<: ",
                    e,
                    LogCategory.Util,
                )
                null
            }
        } else {
            null
        }
        // Overwritten on every resume, so a missing or unparsable config clears the previously
        // published badge.
        AvatarRepository.badges.value = activityBadge

        if (AppEnvironment.isDebug) {
            // Applies the same debug-only annotation guard to HomeV3EntryBadgeConfig. Returning
            // here leaves the entry badge repository untouched.
            val entryBadgeClass = HomeV3EntryBadgeConfig::class.java
            val name = entryBadgeClass.name
            if (!entryBadgeClass.isPrimitive && entryBadgeClass != String::class.java &&
                !name.startsWith("java.") && !name.startsWith("kotlin.") &&
                !entryBadgeClass.isAnnotationPresent(Serializable::class.java)
            ) {
                ThrowHelper.throwIllegalState(
                    "\u6570\u636e\u7c7b " + entryBadgeClass.simpleName +
                        " \u7f3a\u5c11 @Serializable \u6ce8\u89e3\uff01\u8fd9\u4f1a\u5bfc\u81f4\u7ebf\u4e0a\u914d\u7f6e\u89e3\u6790\u5931\u8d25\uff0c\u8bf7\u8865\u5145\uff01",
                )
                return
            }
        }
        val entryBadgeJson = RemoteConfigStore.getString("home_entry_badges")
        // Starts as null and stays null when the key is missing or parsing fails.
        var entryBadge: HomeV3EntryBadgeConfig? = null
        if (entryBadgeJson != null) {
            try {
                entryBadge = JsonProvider.json.decodeFromString(HomeV3EntryBadgeConfig.serializer(), entryBadgeJson)
            } catch (e: SerializationException) {
                ConfigParseLog.logSerializationError(
                    "Failed to deserialize " + HomeV3EntryBadgeConfig::class.java + " object from JSON >> " + entryBadgeJson + " <<: ",
                    e,
                    LogCategory.Util,
                )
            } catch (e: IllegalArgumentException) {
                ConfigParseLog.logArgumentError(
                    "Failed to deserialize " + HomeV3EntryBadgeConfig::class.java + " object from JSON >> " + entryBadgeJson + " <<: ",
                    e,
                    LogCategory.Util,
                )
            }
        }
        // Overwritten on every resume, the same way as the feature badges above.
        HomeEntryBadgeRepository.badges.value = entryBadge
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // DashboardActionHandler variant 14 handles auth status changes.
        AuthManager.authStatusAlias.observe(viewLifecycleOwner, LiveDataObserver2(DashboardActionHandler(this, 14), 21))
        (binding.quaternary as ComposeView).apply {
            // The composition strategy is set before setContent.
            setViewCompositionStrategy(ViewCompositionDisposerFactory)
            setContent(ComposableLambda2(159817104, ScriptHomeContent(this@FragmentHost2, 5), true))
        }
        // The favorite, loading and sync streams map to handler variants 17, 18 and 19, all bound
        // to the view lifecycle.
        projectListViewModel.favorite.observe(viewLifecycleOwner, LiveDataObserver2(DashboardActionHandler(this, 17), 21))
        projectListViewModel.loading.observe(viewLifecycleOwner, LiveDataObserver2(DashboardActionHandler(this, 18), 21))
        projectListViewModel.sync.observe(viewLifecycleOwner, LiveDataObserver2(DashboardActionHandler(this, 19), 21))
        // Registered here, before the fragment starts, and unregistered in onDestroyView, so a
        // recreated view registers fresh launchers.
        overlayLauncher =
            registerForActivityResult(
                PickerContract(6),
                TeleprompterResultHandler(this, 0),
            )
        // The debug button is made visible and clickable only in debug builds. Otherwise it keeps
        // the visibility it has in the layout.
        if (AppEnvironment.isDebug) {
            (binding.secondary as MaterialButton).visibility = View.VISIBLE
            (binding.secondary as MaterialButton).setOnClickListener(
                FunctionClickListener(DashboardActionHandler(this, 0)),
            )
        }
        // launchLocalVideoPicker depends on this launcher, which uses PickerContract(11) and
        // VideoPickerCallback variant 0.
        getLocalVideoLauncher =
            registerForActivityResult(
                PickerContract(11),
                VideoPickerCallback(this, 0),
            )
        pickerLauncher =
            registerForActivityResult(
                PickerContract(4),
                VideoPickerCallback(this, 1),
            )
        (binding.tertiary as ComposeView).apply {
            // The second Compose host gets ScriptHomeContent variant 1, while quaternary gets
            // variant 5.
            setViewCompositionStrategy(ViewCompositionDisposerFactory)
            setContent(ComposableLambda2(976308823, ScriptHomeContent(this@FragmentHost2, 1), true))
        }
    }

    /**
     * 页面可见时刷新用户相关数据
     */
    fun refreshUserData() {
        // Passes null when no user is signed in.
        WaitlistExperiments.defaultInstance.updateUserId(AuthManager.currentUser?.userId)

        // The coroutine only logs and is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            Logger.d(LogCategory.Project, "ScriptHomeViewModel: load onboarding status")
        }
    }

    /**
     * 显示加载对话框
     */
    fun showLoadingDialog() {
        // The same color resource is used for both the indicator and the message color. With
        // messageResId and message both null, no text is set.
        val iconColor: Int? = R.color.loading_dialog_content_icon_color
        // Dismissing first keeps a single dialog visible and referenced.
        loadingDialog?.dismiss()
        val context = requireContext()

        val dialog = LoadingDialog(
            context,
            R.style.Theme_VLogger_LoadingDialog,
        ).apply {
            backgroundColorRes = R.color.loading_dialog_content_background_color
            indicatorColorRes = iconColor
            messageResId = null
            message = null
            messageColorRes = iconColor
        }
        // Stored before show so that dismissLoadingDialog and onDestroyView can reach the dialog.
        loadingDialog = dialog
        dialog.show()
    }
}
