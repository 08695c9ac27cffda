/*
 * Runs the project editing screen. It reads the project id, type and launch flag from saved state
 * or from the launching intent, then builds FteControlBinding by looking up each required view by
 * hand. It places an editing fragment chosen by project type and ProjectVideosFragment in a
 * ViewPager2 that changes pages only from code. ProjectViewModel2 loads the project on the IO
 * dispatcher and drives the title and app bar expansion through LiveData. onResume and onPause
 * time editingSession according to whether extraState is 0 or 100, and onPause reports two copies
 * of that session.
 */
package com.rennovel.vlogger.android.activity

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.TextView
import androidx.activity.addCallback
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayout
import com.rennovel.foundation.network.response.ProjectModelResponse.Type
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.EditingSession
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.control.FTEControlView
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.ArProjectEditFragment
import unnamed.BaseCopyFragment
import unnamed.BiEventReporter
import unnamed.ErrorUtils
import unnamed.FteControlBinding
import unnamed.HostProjectEditFragment
import unnamed.LoadingDialog
import unnamed.LogCategory
import unnamed.MaskScriptFragment
import unnamed.MmkvPrefs
import unnamed.PagerAdapterFactory
import unnamed.ProjectEditTabListener
import unnamed.ProjectVideosFragment
import unnamed.ProjectViewModel2
import unnamed.ScriptEditor
import unnamed.StringUtils
import unnamed.SystemBarsHelper
import unnamed.TimeUtils
import unnamed.ViewLookup

class ProjectEditActivity : BaseActivity() {

    companion object {
        var isActive: Boolean = false
    }

    override val viewName = "ProjectEditView"

    lateinit var binding: FteControlBinding
    /**
     * Removed from the tab layout in onDestroy.
     */
    val tabChangeListener = ProjectEditTabListener(this)

    /**
     * Chosen by project type in onCreate, and every back press is forwarded to it; if no fragment
     * fits the type, the activity finishes.
     */
    var editFragment: BaseCopyFragment? = null
    lateinit var projectVideosFragment: ProjectVideosFragment
    lateinit var projectPagesAdapter: PagerAdapterFactory
    /**
     * Both view models are scoped to this activity by ViewModelProvider(this) in onCreate, so they
     * must not be read before onCreate assigns them.
     */
    lateinit var scriptEditViewModel: ScriptEditor
    lateinit var scriptEditViewModelNew: ProjectViewModel2

    var loadingDialog: LoadingDialog? = null
    /**
     * While this is null, onResume and onPause skip all timing and reporting.
     */
    var editingSession: EditingSession? = null
    var editTask: MaskScriptFragment? = null

    /**
     * 页面重置到第一个
     */
    fun resetToFirstPage() {
        // Setting extraState to 0 puts the screen back into the state that onResume and onPause
        // time as script editing; the pager then jumps to page 0 without animation.
        editTask?.clearUnderlineSpans()
        scriptEditViewModel.updateSelection(false)
        scriptEditViewModel.setSelectedIndex(1)
        scriptEditViewModel.extraState.value = 0
        binding.viewPager.setCurrentItem(0, false)
    }

    /**
     * 修改返回按钮的图标和无障碍描述
     */
    fun updateActionButton(
        @DrawableRes iconRes: Int,
        @StringRes titleRes: Int
    ) {
        binding.backButton.icon = ContextCompat.getDrawable(this, iconRes)
        binding.backButton.contentDescription = getString(titleRes)
    }

    /**
     * AI改写FTE提示
     */
    fun showAiRewriteFte(fragment: BaseCopyFragment) {
        // The rect is shifted down by the app bar height before it is used; if the fragment's
        // binding is null, nothing is shown.
        val rect = fragment.binding?.offset(0f, binding.appBarLayout.height.toFloat()) ?: return
        val key = Constant.Key.FTE_AI_REWRITE
        // Shown at most once, because the flag under this key is set to true as soon as the view
        // is built, so later calls produce null and add nothing.
        val fteView = if (MmkvPrefs.get(key, false) as Boolean) {
            null
        } else {
            val fteMargin = fragment.requireContext().resources.getDimensionPixelSize(R.dimen.margin_tiny)

            val control = FTEControlView(fragment.requireContext()).apply {
                // Each side is padded by fteMargin; for example, rect (100, 200, 300, 260) with
                // margin 8 gives x 92, y 192, width 216 and height 76.
                setArrowImage(
                    R.drawable.img_fte_record_control,
                    rect.left.toInt() - fteMargin,
                    rect.top.toInt() - fteMargin,
                    (rect.right - rect.left).toInt() + 2 * fteMargin,
                    (rect.bottom - rect.top).toInt() + 2 * fteMargin
                )
            }
            val title = fragment.getString(R.string.script_ai_rewrite_fte_title)
            val introduce = fragment.getString(R.string.script_ai_rewrite_fte_introduce)
            // The bold span covers the first title.length characters of the combined text.
            val aiRewriteFte = SpannableString(StringUtils.concat3(title, "\n", introduce)).apply {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    title.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            control.showText(aiRewriteFte, 5, true)
            // The flag is written before the view is attached, so the tip will not show again even
            // if the activity is destroyed right after this call.
            MmkvPrefs.put(key, true)
            control
        }

        fteView?.let {
            // The tip is added at full size on top of the root layout.
            binding.root.addView(it, MATCH_PARENT, MATCH_PARENT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SystemBarsHelper.applyDefaultBarStyles(this)

        // 初始化ViewModel
        scriptEditViewModel = ViewModelProvider(this)[ScriptEditor::class]
        scriptEditViewModelNew = ViewModelProvider(this)[ProjectViewModel2::class]

        // Because this callback is enabled, back presses no longer finish the activity by default;
        // handling is left to editFragment, and nothing happens while it is null.
        onBackPressedDispatcher.addCallback {
            editFragment?.onNavigateBack()
        }

        // 恢复页面，先检查恢复的数据
        val projectId: Long
        val launchFromStaticMethod: Boolean
        val projectType: Type
        // The launch flag falls back to the intent extra, because onSaveInstanceState never writes
        // it.
        if (savedInstanceState != null) {
            // -1 marks a missing id; the load further down still runs with that value.
            projectId = savedInstanceState.getLong("com.rennovel.current_project_id", -1L)
            launchFromStaticMethod = savedInstanceState.getBoolean(
                "LAUNCH_FROM_STATIC_METHOD",
                intent.getBooleanExtra("LAUNCH_FROM_STATIC_METHOD", false)
            )
            projectType = Type.fromValue(savedInstanceState.getString("PROJECT_TYPE_KEY"))
        } else {
            projectId = intent.getLongExtra("com.rennovel.current_project_id", -1L)
            launchFromStaticMethod = intent.getBooleanExtra("LAUNCH_FROM_STATIC_METHOD", false)
            projectType = Type.fromValue(intent.getStringExtra("PROJECT_TYPE_KEY"))
        }

        // 确保通过静态方法启动
        if (!launchFromStaticMethod) finish()

        // 绑定布局，缺少必需的View时报错
        val view = layoutInflater.inflate(R.layout.activity_project_edit, null, false)
        // missingId is updated before each lookup, so if one fails it names the first view that
        // was not found, for the error message below.
        var missingId = R.id.appBar_action_button_open_portal
        val inflatedBinding = run bind@{
            val openPortalButton = ViewLookup.findChildViewById(missingId, view) as MaterialButton?
                ?: return@bind null
            missingId = R.id.appBar_action_button_start_record
            val startRecordButton = ViewLookup.findChildViewById(missingId, view) as MaterialButton?
                ?: return@bind null
            missingId = R.id.appBar_back_button
            val backButton = ViewLookup.findChildViewById(missingId, view) as MaterialButton?
                ?: return@bind null
            missingId = R.id.appBarLayout_project_edit
            val appBarLayout = ViewLookup.findChildViewById(missingId, view) as AppBarLayout?
                ?: return@bind null
            missingId = R.id.appBar_project_edit
            // This view is only checked for presence and is not passed to the binding.
            ViewLookup.findChildViewById(missingId, view) as ConstraintLayout?
                ?: return@bind null
            missingId = R.id.appBar_tab_layout
            val tabLayout = ViewLookup.findChildViewById(missingId, view) as TabLayout?
                ?: return@bind null
            missingId = R.id.appBar_title
            val titleView = ViewLookup.findChildViewById(missingId, view) as TextView?
                ?: return@bind null
            missingId = R.id.viewPager_project_edit_activity
            val viewPager = ViewLookup.findChildViewById(missingId, view) as ViewPager2?
                ?: return@bind null
            // Assumes the inflated root is a ConstraintLayout.
            FteControlBinding(
                view as ConstraintLayout,
                openPortalButton,
                startRecordButton,
                backButton,
                appBarLayout,
                tabLayout,
                titleView,
                viewPager
            )
        }
        if (inflatedBinding == null) {
            // Reports the resource name of the first view that was missing.
            ErrorUtils.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
            return
        }
        binding = inflatedBinding
        setContentView(binding.root)
        // Pads the root by the system bar insets so content stays clear of them, and returns the
        // insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { root, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            root.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Stored so that onSaveInstanceState can write the type back under PROJECT_TYPE_KEY.
        scriptEditViewModelNew.projectType = projectType

        AppLogger.logFormat(LogCategory.App, "Create from project with mode %s", projectType)
        // AR and HostWithAR both use ArProjectEditFragment, told which of the two applies through
        // is_host_with_ar; Host uses HostProjectEditFragment; any other type is logged and leads
        // to finish below.
        editFragment = when (projectType) {
            Type.AR, Type.HostWithAR -> {
                val isHostWithAr = projectType == Type.HostWithAR
                ArProjectEditFragment().apply {
                    arguments = Bundle().apply { putBoolean("is_host_with_ar", isHostWithAr) }
                }
            }
            Type.Host -> HostProjectEditFragment()
            else -> {
                AppLogger.logMessage(LogCategory.App, "unexpected edit mode : $projectType")
                null
            }
        }
        if (editFragment == null) {
            finish()
            return
        }
        projectVideosFragment = ProjectVideosFragment()

        // Read only from the intent, so a restored activity opens on this page again.
        val destinationIndex = intent.getIntExtra("DESTINATION_KEY", 0)

        // Page order: index 0 is the editing fragment and index 1 is the project videos.
        projectPagesAdapter = PagerAdapterFactory(this).also { adapter ->
            adapter.fragments.add(editFragment)
            adapter.fragments.add(projectVideosFragment)
        }

        // 挂载tab和fragment
        with(binding.viewPager) {
            adapter = projectPagesAdapter
            // With swiping disabled, pages change only through setCurrentItem.
            isUserInputEnabled = false  // 禁用ViewPager的左右滑动
            setCurrentItem(destinationIndex, false)
        }

        // 跳到用户指定的tab
        if (destinationIndex > 0) {
            // The tab is synced only for pages after the first.
            val tab = binding.tabLayout.getTabAt(destinationIndex)
            binding.tabLayout.selectTab(tab, true)
        }

        // Stays visible until dismissLoadingDialog is called, at the latest in onDestroy.
        showLoadingDialog()

        // An id of 0 is only logged; initProject still receives it.
        if (projectId == 0L) {
            AppLogger.logMessage(LogCategory.App, "Invalid project id 0")
        } else {
            AppLogger.logFormat(LogCategory.App, "Load project %d", projectId)
        }

        // LiveData观察
        scriptEditViewModelNew.titleLive.observe(this) {
            // The title is passed to the static updateTitle of the fragment class that matches the
            // type; other types ignore it.
            when (projectType) {
                Type.Host -> HostProjectEditFragment.updateTitle(scriptEditViewModelNew, it)
                Type.AR, Type.HostWithAR -> ArProjectEditFragment.updateTitle(
                    scriptEditViewModelNew,
                    it
                )
                else -> {}
            }
        }
        scriptEditViewModelNew.combinedLive.observe(this) {
            // 还原动画状态
            binding.appBarLayout.setExpanded(it.isTranscodeExpanded)
        }

        // 初始化project数据
        scriptEditViewModelNew.viewModelScope.launch(Dispatchers.IO) {
            // Runs on the IO dispatcher, while loadAvatars below runs on the scope's default main
            // dispatcher.
            scriptEditViewModelNew.initProject(projectId)
        }
        AppLogger.logInfo(ProjectViewModel2.LOG_CATEGORY, "Project Edit: loadAvatars")
        scriptEditViewModelNew.viewModelScope.launch {
            scriptEditViewModelNew.loadAvatars()
        }
    }

    override fun onPause() {
        super.onPause()

        val session = editingSession ?: return
        // Despite the name, this holds extraState: per the branch comments, 0 means script editing
        // and 100 means material labeling.
        val projectId = scriptEditViewModel.extraState.value

        if (projectId == 0) { // 文案编辑
            val lastTime = session.editingTime
            val endTime = TimeUtils.currentTime()
            // Editing time accumulates across pauses; for example, editingTime 4000 with start
            // 10000 and end 16000 becomes 10000.
            session.editingTime = lastTime + (endTime - session.editingStartTime.time)
        } else if (projectId == 100) { // 素材标注
            val start = session.labelingStartTime
            if (start != null) {
                val endTime = TimeUtils.currentTime()
                // Labeling time is replaced, not added to, and the start is cleared so a second
                // pause without a resume adds nothing.
                session.labelingTime = endTime - start.time
                session.labelingStartTime = null
            }
        }

        // 修改用户文案
        val editing = EditingSession(
            session.sessionId,
            session.script,
            session.projectId,
            session.scriptTitle,
            session.editingStartTime,
            session.labelingStartTime,
        ).apply { userScripts = true }

        // Once the copy is taken, the original keeps only the script title and is marked as not
        // user scripts, so the two events below differ in script and flag.
        session.scriptTitle = session.script?.title
        session.script = null
        session.userScripts = false

        BiEventReporter.send(session, EditingSession::class.java) // 内置文案
        BiEventReporter.send(editing, EditingSession::class.java) // 用户文案

        // Reset after sending so the next pause reports only the newly elapsed time.
        session.editingTime = 0
        session.labelingTime = 0
    }

    override fun onResume() {
        super.onResume()

        // 记录统计
        val session = editingSession ?: return
        val projectId = scriptEditViewModel.extraState.value
        if (projectId == 0) { // 文案编辑
            // Restarts the clock that onPause measures against, so time spent in the background is
            // not counted.
            session.editingStartTime = Date()
        } else if (projectId == 100) { // 素材标注
            session.labelingStartTime = Date()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The loading dialog is dismissed here too, in case loading never finished.
        binding.tabLayout.removeOnTabSelectedListener(tabChangeListener)
        dismissLoadingDialog()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // 保存id和类型
        outState.putLong("com.rennovel.current_project_id", scriptEditViewModelNew.getProjectId())
        outState.putString("PROJECT_TYPE_KEY", scriptEditViewModelNew.projectType.getValue())
    }

    fun showLoadingDialog() {
        val contentColorRes = R.color.loading_dialog_content_icon_color
        // Any earlier dialog is dismissed first, so only one is ever showing.
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog(this, R.style.Theme_VLogger_LoadingDialog).apply {
            backgroundColorRes = R.color.loading_dialog_content_background_color
            indicatorColorRes = contentColorRes
            messageRes = null
            message = null
            messageColorRes = contentColorRes
            show()
        }
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        // Clearing the field makes repeated calls do nothing.
        loadingDialog = null
    }
}
