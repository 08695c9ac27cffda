/*
 * Hosts the recording screen: it reads the project id and type from saved state or the launching
 * intent, sets up the window, starts the project load, and fills two containers with a script
 * fragment and a camera fragment chosen by project type. A loading dialog stays up until the
 * project view model emits its project. Non-AR types get the camera fragment only after a
 * permission request; AR types get it at once. A chain of one-time guide overlays runs script
 * match, then AR settings, then AR control, then face beauty. Each step is gated by a stored flag
 * and passes on to the next when its flag is already set.
 */
package com.rennovel.vlogger.android.activity

import android.app.Activity
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.style.AlignmentSpan
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.UserPermission
import com.rennovel.vlogger.android.entity.ScriptPromptSettings
import com.rennovel.vlogger.android.record.ui.RecordBottomBarView
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.control.ARModelControlView
import com.rennovel.vlogger.android.view.control.FTEControlView
import java.lang.ref.WeakReference
import unnamed.ARScriptFragment
import unnamed.ActivityResultDispatcher
import unnamed.ArgumentChecks
import unnamed.CameraProjectViewModel
import unnamed.BackPressHelper
import unnamed.BaseRecordFragment
import unnamed.BeautyLog
import unnamed.BindingViews
import unnamed.ClickableLinkSpan
import unnamed.CollectionSerializer
import unnamed.ConstantHolder
import unnamed.CoroutineLauncher
import unnamed.DebugFlags
import unnamed.DecodingException
import unnamed.DispatcherProvider
import unnamed.ErrorReporter
import unnamed.FontSettingEvent
import unnamed.JsonHolder
import unnamed.LoadingDialog
import unnamed.LogHelper
import unnamed.LogTag
import unnamed.Logger
import unnamed.NetworkStateListener
import unnamed.NonArCameraFragment
import unnamed.NonArScriptFragment
import unnamed.PermissionHelper
import unnamed.ProjectLauncher
import unnamed.RecordFragment
import unnamed.RecordViewModel
import unnamed.RemoteConfig
import unnamed.ResultContract
import unnamed.RootLayoutBinding
import unnamed.ScreenUtils
import unnamed.ScriptTextFragment
import unnamed.SerializableMarker
import unnamed.SerializerUtils
import unnamed.SessionHolder
import unnamed.SettingsStore
import unnamed.StateHolder
import unnamed.SystemBarsHelper
import unnamed.UiUtils
import unnamed.UserSession
import unnamed.ViewModelResolver
import unnamed.ViewModelScopes

/**
 * Lifecycle pairs to keep in sync: onResume registers activityListener and onPause removes it.
 * onSaveInstanceState writes the same four bundle keys that onCreate reads back when recreated.
 */
class CameraActivity : BaseActivity() {

    /**
     * Registered as a property initializer, so it runs at construction, before the activity is
     * STARTED, as registerForActivityResult requires; the result callback is empty.
     */
    val resultLauncher = registerForActivityResult(ResultContract(4)) { }

    /**
     * Returns logTag, so the view name reported to BaseActivity is "CameraView".
     */
    override fun getViewName() = logTag

    companion object {
        @JvmField
        val logCategory = LogTag.Camera

        /**
         * Shared across instances. onResume collects the activities still referenced here, clears
         * the list and finishes each one except this activity; the weak references let collected
         * callers drop out without being finished.
         */
        @JvmField
        val openActivities: ArrayList<WeakReference<Activity>> = ArrayList()

        /**
         * Static flag shared by all instances; this class only ever sets it to false, both in
         * onCreate and in onStop.
         */
        @JvmField
        var cameraStarted = false
    }

    val logTag = "CameraView"

    /**
     * Set only by showCameraFragment. Null until then, in which case every guide overlay that
     * needs the fragment's bottom bar or control view does nothing, and onKeyDown returns false.
     */
    var cameraFragment: BaseRecordFragment? = null

    /**
     * Null for project types other than the AR and NON_AR families. showScriptMatchHint then skips
     * its overlay, and the chain after it does not start from there.
     */
    var scriptFragment: ScriptTextFragment? = null

    var sessionHolder: SessionHolder? = null

    /**
     * Uses the "DefaultKey:" plus qualified-name key that the AndroidX ViewModelProvider uses for
     * a plain get. So this resolves the same RecordViewModel instance a default provider lookup on
     * this store would. It is created on first access.
     */
    val viewModelLazy: Lazy<RecordViewModel> = lazy {
        ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + RecordViewModel::class.qualifiedName,
                RecordViewModel::class
            ) as RecordViewModel
    }

    /**
     * Same default-key lookup as viewModelLazy but for the project view model. onCreate starts
     * loadProject on it, and its projectLiveData closes the loading dialog.
     */
    val projectViewModelLazy: Lazy<CameraProjectViewModel> = lazy {
        ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
            .get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + CameraProjectViewModel::class.qualifiedName,
                CameraProjectViewModel::class
            ) as CameraProjectViewModel
    }

    /**
     * Created in onCreate and dismissed by the first projectLiveData emission and again in
     * onDestroy. Any earlier dialog is dismissed before a new one is assigned.
     */
    var loadingDialog: LoadingDialog? = null

    lateinit var binding: RootLayoutBinding

    /**
     * Set to 1 in onCreate for non-AR projects, together with onPermissionGranted, which shows the
     * camera fragment. The request itself is made with its own granted and denied lambdas.
     */
    var permissionRequestCode: Int? = null
    var onPermissionGranted: () -> Unit = {}

    /**
     * Passed into ActivityResultDispatcher only while resumed: registered in onResume and removed
     * in onPause.
     */
    val activityListener = NetworkStateListener(this)

    fun getViewModel(): RecordViewModel {
        return this.viewModelLazy.value
    }

    /**
     * Uses replace on the container, so calling this again swaps out any previous camera fragment
     * rather than stacking one. Host logs a warning and any other type adds nothing, leaving
     * cameraFragment as it was.
     */
    fun showCameraFragment() {
        when (getViewModel().projectType) {
            ProjectModelResponse.Type.AR, ProjectModelResponse.Type.AR_SCRIPT -> {
                // The AR recorder gets an empty arguments Bundle; the NON_AR fragment gets none.
                cameraFragment = RecordFragment().apply {
                    arguments = Bundle()
                }
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container_camera_fragment, cameraFragment!!, null)
                    .commit()
            }

            ProjectModelResponse.Type.NON_AR, ProjectModelResponse.Type.NON_AR_2, ProjectModelResponse.Type.NON_AR_3 -> {
                cameraFragment = NonArCameraFragment()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container_camera_fragment, cameraFragment!!, null)
                    .commit()
            }

            ProjectModelResponse.Type.Host -> {
                Logger.warn(LogTag.App, "unexpected edit mode")
            }

            else -> {
            }
        }
    }

    /**
     * Third guide in the chain. It highlights the AR model control and, once the tip is dismissed,
     * hands on to showBeautyHint. If the flag is already set, it goes straight to showBeautyHint.
     * If cameraFragment or the control rect is null, nothing is shown and the chain stops here.
     */
    fun showArControlHint(projectType: ProjectModelResponse.Type) {

        // The flag is stored as true as soon as the overlay is built, not when the user closes it,
        // so the guide appears at most once per stored settings.
        if (!(SettingsStore.get(Constant.Key.FTE_AR_TRANSFORM, false) as Boolean)) {

            cameraFragment?.let {
                // For plain AR the highlight anchors at half the screen width and the controller's
                // centre Y, with right and bottom given as 0. Other types use the avatar control's
                // rect, which may be null.
                val rect = if (it.getViewModel().projectType == ProjectModelResponse.Type.AR) {
                    val screenSize = ScreenUtils.getScreenSize(it.requireContext())
                    val arControlView = it.getBinding().arModelControl as ARModelControlView
                    Rect(
                        screenSize.x / 2,
                        arControlView.getControllerCenterY(),
                        0,
                        0
                    )

                } else
                    (it.getBinding().arModelControl as ARModelControlView).getAvatarControlRect()
                // The overlay is added to the root at -1 by -1, which is MATCH_PARENT for both
                // sides, so it covers the whole activity.
                rect?.let { avatarRect ->
                    val guideView = FTEControlView(this@CameraActivity)
                    binding.root.addView(guideView, -1, -1)
                    val src = R.drawable.img_fte_record_control
                    guideView.highlightWithImage(
                        src,
                        avatarRect.left,
                        avatarRect.top,
                        avatarRect.width(),
                        avatarRect.height()
                    )
                    // The spans use fixed character offsets into the localized string, so the text
                    // must be at least 88 characters long or setSpan throws. The clickable,
                    // centred, bold range 84..88 closes the overlay. The three BulletSpans with a
                    // 16 px gap mark 30..40, 40..50 and 50..84.
                    val str = getString(R.string.fte_ar_control)
                    val builder = SpannableString(str)
                    val linkColor = getColor(R.color.color_primary)
                    builder.setSpan(ClickableLinkSpan(linkColor) {
                        binding.root.removeView(guideView)
                    }, 84, 88, 0x00000021)
                    builder.setSpan(
                        AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                        84,
                        88,
                        0x00000021
                    )
                    // StyleSpan style 1 is Typeface.BOLD.
                    builder.setSpan(StyleSpan(1), 84, 88, 0x00000021)
                    builder.setSpan(BulletSpan(16), 30, 40, 0x00000021)
                    builder.setSpan(BulletSpan(16), 40, 50, 0x00000021)
                    builder.setSpan(BulletSpan(16), 50, 84, 0x00000021)
                    // For non-AR types the tip side follows the highlight's centre. For example,
                    // with a 1080 px screen and a rect of left 600 and width 200, the centre 700
                    // is at least 540, so mode 2 is used; a centre of 300 uses mode 1.
                    if (projectType == ProjectModelResponse.Type.AR)
                        guideView.showTip(builder, 3, true)
                    else {
                        if (avatarRect.left + avatarRect.width() / 2 >= ScreenUtils.getScreenSize(this@CameraActivity).x / 2)
                            guideView.showTip(builder, 2, true)
                        else guideView.showTip(builder, 1, true)
                    }

                    // The overlay's listener continues the chain. The link span only removes the
                    // view and does not call showBeautyHint itself.
                    guideView.setListener {
                        showBeautyHint(projectType)
                    }
                    SettingsStore.put(Constant.Key.FTE_AR_TRANSFORM, true)
                }
            }
        } else
            showBeautyHint(projectType)
    }

    /**
     * Second guide in the chain, entered after the script-match guide when showAR is true. It
     * highlights the AR settings button and then continues to showArControlHint, either through
     * the link or through the overlay listener. If the flag is already set, it skips straight to
     * that step. If cameraFragment is null, nothing happens.
     */
    fun showArSettingsHint(projectType: ProjectModelResponse.Type) {
        if (!(SettingsStore.get(Constant.Key.FTE_AR_SETTINGS, false) as Boolean)) {
            cameraFragment?.let {
                val arSettingsCenterPoint = (it.getBinding().bottomBar as RecordBottomBarView).getArButtonPosition()
                val width = ScreenUtils.dpToPx(it.requireContext(), 72.0f)
                val height = ScreenUtils.dpToPx(it.requireContext(), 80.0f)
                // The button position is relative to the bottom bar, so the bar's y is added to
                // move it into root coordinates. For example, a centre of (540, 60) with dpToPx
                // values of 216 and 240 and a bar y of 1800 gives the rect 432, 1740, 648, 1980.
                val vtop = (it.getBinding().bottomBar as RecordBottomBarView).y.toInt()

                val rect = Rect(
                    arSettingsCenterPoint.x - width / 2,
                    arSettingsCenterPoint.y - height / 2 + vtop,
                    arSettingsCenterPoint.x + width / 2,
                    arSettingsCenterPoint.y + height / 2 + vtop
                )

                val guideView = FTEControlView(this@CameraActivity)
                binding.root.addView(
                    guideView, -1, -1
                )
                val src = R.drawable.img_fte_record_control
                guideView.highlightWithImage(
                    src,
                    rect.left,
                    rect.top,
                    rect.width(),
                    rect.height()
                )
                val str = getString(R.string.fte_ar_settings)
                val builder = SpannableString(str)
                val linkColor = getColor(R.color.color_primary)
                // The link text must be at least 19 characters long. Tapping range 15..19 removes
                // the overlay and moves straight on to the AR control guide.
                builder.setSpan(ClickableLinkSpan(linkColor) {
                    binding.root.removeView(guideView)
                    showArControlHint(projectType)
                }, 15, 19, 0x00000021)
                builder.setSpan(StyleSpan(1), 15, 19, 0x00000021)
                guideView.showTip(builder, 1, true)

                guideView.setListener {
                    showArControlHint(projectType)
                }
                SettingsStore.put(Constant.Key.FTE_AR_SETTINGS, true)
            }
        }
        else
            showArControlHint(projectType)
    }

    /**
     * First guide in the chain. It highlights the whole script fragment using its root view's
     * position and size. Afterwards showAR picks the next step: true goes to the AR settings
     * guide, false goes straight to the beauty guide. The same choice is made when the flag is
     * already set. If scriptFragment is null, nothing is shown and nothing follows.
     */
    fun showScriptMatchHint(projectType: ProjectModelResponse.Type, showAR: Boolean) {
        if (!(SettingsStore.get(Constant.Key.FTE_SCRIPT_MATCH, false) as Boolean)) {
            scriptFragment?.let {
                // The script root's x and y are taken as offsets within its parent; the rect is
                // these plus the view's current width and height, so it is only meaningful after
                // layout.
                val x = it.getBinding().root.x.toInt()
                val y = it.getBinding().root.y.toInt()
                val rect = Rect(
                    x,
                    y,
                    x + it.getBinding().root.width,
                    y + it.getBinding().root.height
                )
                val guideView = FTEControlView(this@CameraActivity)
                binding.root.addView(guideView, -1, -1)

                val src = R.drawable.img_fte_record_control
                guideView.highlightWithImage(
                    src,
                    rect.left,
                    rect.top,
                    rect.width(),
                    rect.height()
                )

                val str = getString(R.string.fte_script_match)
                val builder = SpannableString(str)
                val linkColor = getColor(R.color.color_primary)
                // The localized string must reach index 72. Tapping the bold link at 68..72
                // removes the overlay before the next guide is shown.
                builder.setSpan(ClickableLinkSpan(linkColor) {
                    binding.root.removeView(guideView)
                    if (showAR)
                        showArSettingsHint(projectType)
                    else
                        showBeautyHint(projectType)
                }, 68, 72, 0x00000021)
                builder.setSpan(StyleSpan(1), 68, 72, 0x00000021)

                guideView.showTip(builder, 3, true)

                guideView.setListener {
                    if (showAR)
                        showArSettingsHint(projectType)
                    else
                        showBeautyHint(projectType)
                }
                SettingsStore.put(Constant.Key.FTE_SCRIPT_MATCH, true)
            }
        }
        else {
            if (showAR)
                showArSettingsHint(projectType)
            else
                showBeautyHint(projectType)
        }

    }

    /**
     * Last guide in the chain. It only runs for types other than plain AR and only once, guarded
     * by FTE_FACE_BEAUTY. Unlike the other guides it uses a plain highlight with a text tip and
     * registers no listener, so nothing follows it.
     */
    fun showBeautyHint(projectType: ProjectModelResponse.Type) {
        if (projectType != ProjectModelResponse.Type.AR) {
            if (!(SettingsStore.get(Constant.Key.FTE_FACE_BEAUTY, false) as Boolean)) {
                cameraFragment?.let {
                    val beautySettingsCenterPoint =
                        (it.getBinding().bottomBar as RecordBottomBarView).getBeautyButtonPosition()
                    val width = ScreenUtils.dpToPx(it.requireContext(), 72.0f)
                    val height = ScreenUtils.dpToPx(it.requireContext(), 80.0f)

                    // A box 72 by 80 dp centred on the beauty button. Unlike the AR settings
                    // guide, no bottom-bar y offset is added, so the position is used as returned.
                    val rect = Rect(
                        beautySettingsCenterPoint.x - width / 2,
                        beautySettingsCenterPoint.y - height / 2,
                        beautySettingsCenterPoint.x + width / 2,
                        beautySettingsCenterPoint.y + height / 2
                    )

                    val guideView = FTEControlView(this@CameraActivity)
                    binding.root.addView(guideView, -1, -1)

                    guideView.highlight(
                        rect.left,
                        rect.top,
                        rect.width(),
                        rect.height()
                    )
                    val contentView = guideView.binding.tipText as TextView
                    contentView.visibility = View.VISIBLE
                    contentView.setText(R.string.fte_face_beauty)
                    guideView.showTextTip(1)
                    SettingsStore.put(Constant.Key.FTE_FACE_BEAUTY, true)
                }
            }
        }
    }

    /**
     * Only logs the new orientation; no layout or fragment is changed here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                Logger.debug(LogTag.App, "ORIENTATION_LANDSCAPE")
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                Logger.debug(LogTag.App, "ORIENTATION_PORTRAIT")
            }
        }
    }

    /**
     * The order matters. The back callback and the projectLiveData observer are in place before
     * anything can trigger them. The window is configured before setContentView, and the binding
     * exists before the fragments and the loading dialog. The camera fragment is added only after
     * the views are confirmed present.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the shared static flag on each creation, including recreation after a
        // configuration change or process restore.
        cameraStarted = false
        SystemBarsHelper.setup(this)

        // StateHolder is resolved with the same default-key scheme as the lazy view models. If the
        // class had no qualified name, onCreate would stop here after reporting.
        val viewModelResolver =
            ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val stateClass = StateHolder::class
        val qualifiedName = stateClass.qualifiedName
        if (qualifiedName == null) {
            ArgumentChecks.fail("Local and anonymous classes can not be ViewModels")
            return
        }
        val stateHolder = viewModelResolver.get(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
            stateClass
        ) as StateHolder

        // The back callback only calls finish(). Both the early back press below and the BACK key
        // in onKeyDown end up here.
        BackPressHelper.addCallback(onBackPressedDispatcher, null, {
            finish()
        }, 3)

        projectViewModelLazy.value.projectLiveData.observe(this) {
            loadingDialog?.dismiss()
        }

        val projectId: Long
        val isLaunchCameraActivity: Boolean
        // A restored bundle takes priority over the intent. A missing project id falls back to -1,
        // and missing booleans fall back to false. The type string is turned into a
        // ProjectModelResponse.Type by fromValue.
        if (savedInstanceState != null) {
            projectId = savedInstanceState.getLong("com.rennovel.current_project_id", -1L)
            isLaunchCameraActivity = savedInstanceState.getBoolean("LAUNCH_FROM_STATIC_METHOD")
            getViewModel().projectType = ProjectModelResponse.Type.fromValue(savedInstanceState.getString("PROJECT_TYPE_KEY"))
            getViewModel().isDialogAutoPlay = savedInstanceState.getBoolean("LAUNCH_LIVE_PROJECT")
        } else {
            projectId = intent.getLongExtra("com.rennovel.current_project_id", -1L)
            isLaunchCameraActivity = intent.getBooleanExtra("LAUNCH_FROM_STATIC_METHOD", false)
            getViewModel().projectType = ProjectModelResponse.Type.fromValue(intent.getStringExtra("PROJECT_TYPE_KEY"))
            getViewModel().isDialogAutoPlay = intent.getBooleanExtra("LAUNCH_LIVE_PROJECT", false)
        }

        Logger.info(
            LogTag.App,
            "CameraActivity load script: %s type is: %s",
            projectId,
            getViewModel().projectType
        )

        // When the activity was not opened through the static launch path, it may first launch the
        // project as Host when isDialogAutoPlay is set. It then triggers a back press, which
        // finishes through the callback above. The rest of onCreate still runs afterwards.
        if (!isLaunchCameraActivity) {
            if (getViewModel().isDialogAutoPlay)
                ProjectLauncher.launch(this, projectId, ProjectModelResponse.Type.Host, false, null, null, 120)
            onBackPressedDispatcher.onBackPressed()
        }

        val windowManager = getWindow()
        // Keeps the screen on for the whole session.
        windowManager.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // 设置亮度
        val attribute = windowManager.attributes
        // For auto-play sessions the window may draw into the short-edge display cutout.
        if (getViewModel().isDialogAutoPlay) {
            attribute.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        // Window brightness ranges from 0 to 1, so 0.8 overrides the user's brightness for this
        // window only. The attributes must be written back for it to apply.
        attribute.screenBrightness = 0.8f
        windowManager.attributes = attribute

        // Each required container is checked in turn, and missingId always holds the one being
        // checked. For example, if the camera container exists but the script container does not,
        // the error names container_fragment_script_text.
        val view = layoutInflater.inflate(R.layout.activity_camera, null, false)
        var missingId = R.id.container_camera_fragment
        if (BindingViews.findChild(R.id.container_camera_fragment, view) != null) {
            missingId = R.id.container_fragment_script_text
            if (BindingViews.findChild(R.id.container_fragment_script_text, view) != null) {
                val layout = view as ConstraintLayout
                this.binding = RootLayoutBinding(layout, 0)
                setContentView(layout)

                val projectViewModel = projectViewModelLazy.value
                // The project load runs on the IO dispatcher in the view model's scope, so it is
                // cancelled with the view model, not with this activity.
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(projectViewModel), DispatcherProvider.io, {
                    projectViewModel.loadProject(projectId)
                }, 2)

                loadingDialog?.dismiss()
                // The dialog has no title or message and only themed colours. It is shown before
                // the fragments are added and stays up until projectLiveData first emits.
                loadingDialog = LoadingDialog(this, R.style.Theme_VLogger_LoadingDialog).let { dialog ->
                    dialog.backgroundColorRes = R.color.loading_dialog_content_background_color
                    dialog.iconColorRes = R.color.loading_dialog_content_icon_color
                    dialog.message = null
                    dialog.title = null
                    dialog.textColorRes = R.color.loading_dialog_content_icon_color
                    dialog.show()
                    dialog
                }

                // Chooses the script fragment by the same type families as showCameraFragment. Any
                // other type, including Host and null, logs a warning and leaves the container
                // empty.
                scriptFragment = when (getViewModel().projectType) {
                    ProjectModelResponse.Type.AR, ProjectModelResponse.Type.AR_SCRIPT -> ARScriptFragment()
                    ProjectModelResponse.Type.NON_AR, ProjectModelResponse.Type.NON_AR_2, ProjectModelResponse.Type.NON_AR_3 -> NonArScriptFragment()
                    else -> {
                        Logger.warn(LogTag.App, "unexpected project type : " + getViewModel().projectType)
                        null
                    }
                }

                this.scriptFragment?.let {
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.container_fragment_script_text,
                            it,
                            null
                        )
                        .commit()
                }

                // In debug builds, stop when the config class lacks the serialization annotation
                if (DebugFlags.isDebug) {
                    // In debug builds, a BeautyLog class without the SerializableMarker annotation
                    // is reported through ErrorReporter. onCreate then returns before the beauty
                    // config, permissions, camera fragment and script settings are set up.
                    val configClass = BeautyLog::class.java
                    val className = configClass.name
                    if (!configClass.isPrimitive && configClass != String::class.java
                        && !className.startsWith("java.") && !className.startsWith("kotlin.")
                        && !configClass.isAnnotationPresent(SerializableMarker::class.java)
                    ) {
                        ErrorReporter.fail(
                            "\u6570\u636e\u7c7b " + configClass.simpleName +
                                " \u7f3a\u5c11 @Serializable \u6ce8\u89e3\uff01\u8fd9\u4f1a\u5bfc\u81f4\u7ebf\u4e0a\u914d\u7f6e\u89e3\u6790\u5931\u8d25\uff0c\u8bf7\u8865\u5145\uff01"
                        )
                        return
                    }
                }

                // Reads a JSON list from remote config. Decode or argument errors are logged and
                // treated as no list. The first entry whose userId matches the current user is
                // chosen, or null if none matches or no one is logged in.
                RemoteConfig.getString("beauty_effect_log_config")
                    ?.let { json ->
                        try {
                            JsonHolder.json.decodeFromString(
                                CollectionSerializer(BeautyLog.serializer(), 0),
                                json
                            ) as List<BeautyLog>?
                        } catch (ex: DecodingException) {
                            LogHelper.logSerializationFailure(
                                LogHelper.concat("Failed to deserialize ", List::class.java, " object from JSON >> ", json, " <<: "),
                                ex,
                                LogTag.Util
                            )
                            null
                        } catch (ex: IllegalArgumentException) {
                            LogHelper.logParseFailure(
                                LogHelper.concat("Failed to deserialize ", List::class.java, " object from JSON >> ", json, " <<: "),
                                ex,
                                LogTag.Util
                            )
                            null
                        }
                    }
                    ?.firstOrNull { it.userId == UserSession.currentUser?.userId }
                    .also {
                        // also runs on the nullable result, so ConstantHolder.beautyLog is
                        // overwritten with null whenever the config is missing, cannot be parsed
                        // or has no matching entry.
                        ConstantHolder.beautyLog = it
                    }

                // Every type except plain AR, including AR_SCRIPT, waits for the permission
                // request before the camera fragment is added. A denial finishes the activity.
                if (getViewModel().projectType != ProjectModelResponse.Type.AR) {
                    this.onPermissionGranted = {
                        showCameraFragment()
                    }
                    val onPermissionDenied = {
                        finish()
                    }
                    val onGranted = {
                        showCameraFragment()
                    }
                    this.permissionRequestCode = 1
                    PermissionHelper.requestPermissions(
                        this.supportFragmentManager,
                        1,
                        {
                            onGranted()
                        },
                        onPermissionDenied
                    )
                } else {
                    showCameraFragment()
                }
                // These three permission keys are stored as true right after the request is made
                // or skipped, without waiting for its outcome.
                SettingsStore.put(UserPermission.CAMERA, true)
                SettingsStore.put(UserPermission.WRITE_EXTERNAL_STORAGE, true)
                SettingsStore.put(UserPermission.RECORD_AUDIO, true)

                var settings: ScriptPromptSettings? = null

                // Only a non-empty stored string is decoded. Decode errors or a stored JSON null
                // leave settings null, which falls back to a default ScriptPromptSettings.
                val str = SettingsStore.get("scriptPromptSettingsSharePreferenceKey", "") as String
                if (str.length > 0) {
                    try {
                        settings = JsonHolder.json.decodeFromString(
                            SerializerUtils.nullable(ScriptPromptSettings.serializer()),
                            str
                        ) as ScriptPromptSettings?
                    } catch (ex: DecodingException) {
                        LogHelper.logSerializationFailure(
                            LogHelper.concat("Failed to deserialize ", ScriptPromptSettings::class.java, " object from JSON >> ", str, " <<: "),
                            ex,
                            LogTag.Util
                        )
                        settings = null
                    } catch (ex: IllegalArgumentException) {
                        LogHelper.logParseFailure(
                            LogHelper.concat("Failed to deserialize ", ScriptPromptSettings::class.java, " object from JSON >> ", str, " <<: "),
                            ex,
                            LogTag.Util
                        )
                        settings = null
                    }
                }

                val scriptPromptSettings = settings ?: ScriptPromptSettings()
                stateHolder.scriptPromptSettings = scriptPromptSettings

                // Publishes the chosen font size and scroll speed through StateHolder, so the
                // script fragment can read them from the shared state.
                stateHolder.fontSettingEvent.update(
                    FontSettingEvent(scriptPromptSettings.fontSize)
                )
                stateHolder.scrollSpeed.update(
                    stateHolder.scriptPromptSettings.scrollSpeed
                )

                getViewModel().projectState.observe(this) { }

                // attach receives this activity after the observers are registered.
                getViewModel().attach(this)

                getViewModel().uiEvent.observe(this) { }
                return
            }
        }
        // Reached only when one of the two containers is absent from the inflated layout.
        // setContentView has not been called in that case.
        ErrorReporter.failMissingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Immersive mode is applied again each time the window regains focus, for example after a
     * dialog or the guide overlay takes focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            UiUtils.applyImmersiveMode(this)
        }
    }

    override fun onDestroy() {
        Logger.debug(logCategory, "CameraActivity onDestroy")
        loadingDialog?.dismiss()

        loadingDialog = null
        super.onDestroy()
    }

    /**
     * Returns false without calling super when no camera fragment has been added. While recording
     * is enabled, the volume keys press the record button; DPAD down or right and ZOOM_IN fling by
     * +1000, and DPAD up or left and ZOOM_OUT fling by -1000. BACK is always routed through the
     * back dispatcher; other keys return false.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        val fragment = cameraFragment ?: return false
        if (fragment.recordEnabled) {
            when (keyCode) {
                KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    fragment.onRecordButtonClick(true)
                    return true
                }
                KeyEvent.KEYCODE_DPAD_DOWN,
                KeyEvent.KEYCODE_DPAD_RIGHT,
                KeyEvent.KEYCODE_ZOOM_IN -> {
                    fragment.onFling(1000.0f)
                    return true
                }
                KeyEvent.KEYCODE_DPAD_UP,
                KeyEvent.KEYCODE_DPAD_LEFT,
                KeyEvent.KEYCODE_ZOOM_OUT -> {
                    fragment.onFling(-1000.0f)
                    return true
                }
            }
        }
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false
        }
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onPause() {
        super.onPause()
        Logger.debug(logCategory, "CameraActivity onPause")
        ActivityResultDispatcher.listeners.remove(activityListener)
    }

    override fun onResume() {
        super.onResume()
        Logger.debug(logCategory, "CameraActivity onResume")

        // Finish the activities that opened this screen
        if (Companion.openActivities.isNotEmpty()) {
            // Takes a snapshot of the still-live references before clearing, so finish() calls
            // cannot alter the list while it is being walked. Activities that are this one,
            // already finishing or destroyed are skipped.
            val copy = Companion.openActivities.mapNotNull { it.get() }
            Companion.openActivities.clear()
            for (activity in copy) {
                if (activity == this || activity.isFinishing || activity.isDestroyed) continue
                Logger.debug(logCategory, "dismiss caller ${activity.localClassName}")
                activity.finish()
            }
        }
        // Registered on every resume and removed in onPause.
        ActivityResultDispatcher.register(activityListener)
    }

    /**
     * Writes the keys onCreate reads when savedInstanceState is non-null. The project id comes
     * from the loaded project, or -1 when it is not yet loaded.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val project = projectViewModelLazy.value.currentProject()
        outState.putLong("com.rennovel.current_project_id", (project?.id ?: -1L))
        outState.putString("PROJECT_TYPE_KEY", getViewModel().projectType?.value)
        outState.putBoolean("LAUNCH_LIVE_PROJECT", getViewModel().isDialogAutoPlay)
        // Copied from the launching intent each time, so a recreated activity keeps its launch
        // path and skips the back-press branch in onCreate as before.
        outState.putBoolean("LAUNCH_FROM_STATIC_METHOD", intent.getBooleanExtra("LAUNCH_FROM_STATIC_METHOD", false))
        Logger.debug(logCategory, "CameraActivity onSaveInstanceState")
    }

    override fun onStop() {
        Logger.debug(logCategory, "CameraActivity onStop")
        // Cleared again when the screen is no longer visible.
        cameraStarted = false
        super.onStop()
    }


}
