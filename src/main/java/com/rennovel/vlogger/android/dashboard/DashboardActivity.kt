/*
 * Runs the app's main five-page screen. onCreate inflates the layout, wraps it in a binding, fills
 * a swipe-disabled ViewPager2 with the home, template library, my projects, academy and mine
 * pages, and subscribes to LiveData streams from two lazily created view models. The selected page
 * index lives in Compose state mirrored into homeTabSelected, and it is saved and restored under
 * "state_selected_tab". Each incoming intent, at creation or through onNewIntent, goes first
 * through handleTargetPage to switch page and log a visit, then through handleActionRoute to
 * dispatch its action. onResume resumes batch polling, releases deferred splash dialogs and
 * reloads dialogs and banners, and the companion builds banner popups and page-visit events.
 */
package com.rennovel.vlogger.android.dashboard

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock

import androidx.compose.runtime.e
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.rennovel.foundation.network.response.PromotionPage
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.activity.OnboardingSurveyActivity
import com.rennovel.vlogger.android.aiavatar.introduction.AvatarIntroductionActivity
import com.rennovel.vlogger.android.aicopy.AiCopyActivity
import com.rennovel.vlogger.android.airemoval.AiRemovalProjectActivity
import com.rennovel.vlogger.android.airemoval.PreRemovalActivity
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.MyProjectPageVisit
import com.rennovel.vlogger.android.bi.TemplateLibraryPageVisit
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.util.Constant.Key
import com.rennovel.vlogger.android.util.CustomerServiceDisplayType

import java.util.Date
import java.util.Objects

import kotlin.jvm.internal.Ref

import unnamed.AcademyFragment
import unnamed.AiCopyResultCallback
import unnamed.AiCopyRewriteKt
import unnamed.AppScopes
import unnamed.BannerConfig
import unnamed.BannerItem
import unnamed.BatchPollingCoordinator
import unnamed.BuildVariant
import unnamed.Callback2
import unnamed.ComposableContent
import unnamed.ComposeHostFragment
import unnamed.CoroutineStarter
import unnamed.CoroutineTaskLambda
import unnamed.DashboardBinding
import unnamed.DashboardContentLambda
import unnamed.DashboardEventHandler
import unnamed.DashboardInitTask
import unnamed.DashboardViewModelInitializer
import unnamed.DateUtils
import unnamed.DialogQueue
import unnamed.DispatchingLambda6
import unnamed.FeatureFlags
import unnamed.FilterEvent
import unnamed.FissionPopup
import unnamed.HomeBannerPopupDialog
import unnamed.InitCoroutineLambda
import unnamed.IoDispatcher2
import unnamed.LaunchBanner
import unnamed.LiveDataObserver2
import unnamed.LiveDataObservers
import unnamed.LoadBannersLambda
import unnamed.LogCategory
import unnamed.Logger5
import unnamed.MineFeature
import unnamed.MineFragment
import unnamed.MmkvPrefs
import unnamed.MutableStateValue
import unnamed.MutableValues
import unnamed.MyProjectsFragment
import unnamed.ObjectConstructor
import unnamed.OnboardingConfig
import unnamed.PendingRouteState
import unnamed.PermissionHelper
import unnamed.PermissionResultCallback
import unnamed.PickerContract
import unnamed.PopupPlacements
import unnamed.PopupViewModel3
import unnamed.Preconditions2
import unnamed.PreferenceKeys
import unnamed.ProjectAnalytics
import unnamed.ProjectPagesAdapter
import unnamed.ProjectRepository3
import unnamed.ProjectViewModel3
import unnamed.PromotionItems
import unnamed.PromotionResponse
import unnamed.QuickTrimRequest
import unnamed.ReferralDialog
import unnamed.ResultCallback7
import unnamed.ScriptDataHelper
import unnamed.SemanticsTraversal
import unnamed.StartupTaskLambda
import unnamed.StringListAnnotation
import unnamed.SystemBarsHelper
import unnamed.SystemCompat
import unnamed.TaskCoroutineLambda
import unnamed.TemplateLibraryFragment
import unnamed.UserCenterWebViewFragment
import unnamed.ValueProvider3
import unnamed.ViewFinder
import unnamed.ViewModelScopes
import unnamed.VipUpgradePopup

@StringListAnnotation("Dashboard")
class DashboardActivity : BaseActivity() {

    override fun getViewName(): String {
        return "DashboardView"
    }
    /**
     * Both view models come from the same initializer class with different selectors and are
     * created on first access through getViewModel or getProjectViewModel, whose casts fix their
     * types.
     */
    val viewModelLazy = lazy(DashboardViewModelInitializer(this, 2))
    val projectViewModelLazy = lazy(DashboardViewModelInitializer(this, 3))
    /**
     * Holds the selected page index, starting at 0 (home), and is read and written only through
     * getSelectedTab and setSelectedTab.
     */
    val selectedTabState = e.e(0)
    /**
     * Must stay declared after selectedTabState: property initializers run in order, and
     * getSelectedTab here reads that state. setSelectedTab keeps this flag in step, and the flag
     * is handed to DialogQueue.
     */
    val homeTabSelected = MutableValues.create(getSelectedTab() == 0)
    /**
     * Registered while the activity is being constructed, because the Activity Result API rejects
     * registration once the activity is started. onCreate launches it with one permission string.
     */
    val permissionLauncher2 = registerForActivityResult(
        PickerContract(5),
        PermissionResultCallback()
    )

    var homeFragment: ComposeHostFragment? = null
    var templateLibraryFragment: TemplateLibraryFragment? = null
    var myProjectFragment: MyProjectsFragment? = null
    var academyFragment: AcademyFragment? = null
    /**
     * Typed as Fragment because onCreate puts either a MineFragment or a UserCenterWebViewFragment
     * here, chosen by a feature flag.
     */
    var mineFragment: Fragment? = null

    /**
     * Set only by maybeShowDeferredSplashDialogs. While it is non-null no second deferred queue is
     * built, and onResume loads dialogs only when it is null or finished.
     */
    var deferredDialogQueue: DialogQueue? = null
    /**
     * Assigned in onCreate only after both required views are found. onRestoreInstanceState and
     * handleTargetPage use it, so both depend on onCreate having succeeded.
     */
    lateinit var binding: DashboardBinding

    var onboardingSurveyPending = false
    var pendingRoute: PendingRouteState? = null
    var lastTimestamp: Long = 0

    /**
     * Used only by the "openAiScript" route, which starts AiCopyActivity; the result is delivered
     * to AiCopyResultCallback.
     */
    val aiCopyLauncher = registerForActivityResult(
        PickerContract(6),
        AiCopyResultCallback(4, this)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.setup(this)
        val view = layoutInflater.inflate(R.layout.activity_dashboard, null, false)
        // Records which ID is being looked up, so the failure at the end names the first view not
        // found. For example, with the bottom bar present and the pager absent, it holds the
        // pager's ID.
        var missingId = R.id.composeBottomBar
        val composeBottomBar = ViewFinder.find(R.id.composeBottomBar, view) as ComposeView?
        if (composeBottomBar != null) {
            missingId = R.id.viewPager_home_activity
            val viewPager = ViewFinder.find(R.id.viewPager_home_activity, view) as ViewPager2?
            if (viewPager != null) {
                // The layout root is assumed to be a ConstraintLayout; the binding and
                // setContentView both use it.
                val layout = view as ConstraintLayout
                binding = DashboardBinding(layout, composeBottomBar, viewPager, 0)
                setContentView(layout)
                // Window setup that needs API 29 or higher runs only there; older devices keep the
                // default window.
                if (Build.VERSION.SDK_INT >= 29) {
                    SystemCompat.configureWindow(window)
                }
                // The bottom bar is drawn with Compose, with content bound to this activity.
                binding.composeBottomBar.setContent(
                    ComposableContent(
                        -558470578,
                        DashboardContentLambda(this, 1),
                        true
                    )
                )
                // Swiping is disabled, so pages change only through code paths that set the tab.
                // With five pages and an offscreen limit of 3, up to three neighbours on each side
                // stay alive; from page 0, pages 1 to 3 are kept and page 4 is not.
                binding.viewPagerHomeActivity.isUserInputEnabled = false
                binding.viewPagerHomeActivity.offscreenPageLimit = 3
                binding.viewPagerHomeActivity.b(0, false)
                val pager = binding.viewPagerHomeActivity
                // The order in which fragments are added below fixes the page indices: 0 home, 1
                // template library, 2 my projects, 3 academy, 4 mine. handleTargetPage,
                // trackPageVisit and isBubbleDisplayed all rely on this order.
                val projectPagesAdapter = ProjectPagesAdapter(this)
                // Reuse fragments restored by the fragment manager, otherwise create new ones
                val home = supportFragmentManager.c.f()
                    .filterIsInstance<ComposeHostFragment>().firstOrNull()
                    ?: ComposeHostFragment::class.java.getDeclaredConstructor().newInstance()
                // The listener is assigned whether the fragment was found or newly built, so a
                // reused instance also reports to this activity. New instances are made through
                // the no-argument constructor.
                homeFragment = home
                home.listener = Callback2(3, this)
                val templateLibrary = supportFragmentManager.c.f()
                    .filterIsInstance<TemplateLibraryFragment>().firstOrNull()
                    ?: TemplateLibraryFragment::class.java.getDeclaredConstructor().newInstance()
                templateLibraryFragment = templateLibrary
                templateLibrary.listener = DashboardEventHandler(this, 10)
                val myProject = supportFragmentManager.c.f()
                    .filterIsInstance<MyProjectsFragment>().firstOrNull()
                    ?: MyProjectsFragment::class.java.getDeclaredConstructor().newInstance()
                myProjectFragment = myProject
                myProject.listener = ResultCallback7(5, this)
                val academy = supportFragmentManager.c.f()
                    .filterIsInstance<AcademyFragment>().firstOrNull()
                    ?: AcademyFragment::class.java.getDeclaredConstructor().newInstance()
                academyFragment = academy
                academy.listener = ValueProvider3(27, this)
                // Only one of the two mine-page classes is looked up and created, depending on the
                // flag.
                val mine: Fragment = if (FeatureFlags.isEnabled(MineFeature.flag)) {
                    supportFragmentManager.c.f()
                        .filterIsInstance<MineFragment>().firstOrNull()
                        ?: MineFragment::class.java.getDeclaredConstructor().newInstance()
                } else {
                    supportFragmentManager.c.f()
                        .filterIsInstance<UserCenterWebViewFragment>().firstOrNull()
                        ?: UserCenterWebViewFragment::class.java.getDeclaredConstructor().newInstance()
                }
                mineFragment = mine
                (projectPagesAdapter.fragments as ArrayList<Fragment>).add(home)
                (projectPagesAdapter.fragments as ArrayList<Fragment>).add(templateLibrary)
                (projectPagesAdapter.fragments as ArrayList<Fragment>).add(myProject)
                (projectPagesAdapter.fragments as ArrayList<Fragment>).add(academy)
                (projectPagesAdapter.fragments as ArrayList<Fragment>).add(mine)
                // The adapter is attached only after all five fragments are in its list, so the
                // pager never sees a partial page set.
                pager.adapter = projectPagesAdapter
                // Each observer is tied to this activity as LifecycleOwner, so LiveData delivers
                // only while the activity is started and drops the observer on destroy.
                getViewModel().dialogEvents.observe(
                    this,
                    LiveDataObserver2(
                        DashboardEventHandler(this, 11),
                        11
                    )
                )
                getProjectViewModel().uploadEvents.observe(
                    this,
                    LiveDataObserver2(
                        DashboardEventHandler(this, 0),
                        11
                    )
                )
                getProjectViewModel().syncEvents.observe(
                    this,
                    LiveDataObserver2(
                        DashboardEventHandler(this, 1),
                        11
                    )
                )
                getViewModel().pageEvents.observe(
                    this,
                    LiveDataObserver2(
                        DashboardEventHandler(this, 2),
                        11
                    )
                )
                getViewModel().routeEvents.observe(
                    this,
                    LiveDataObserver2(
                        DashboardEventHandler(this, 3),
                        11
                    )
                )
                // Back presses go to a callback holding this activity instead of the default
                // finish behaviour.
                onBackPressedDispatcher.addCallback(StartupTaskLambda(2, this))
                val viewModel = getViewModel()
                // Runs on the view model's scope with the IO dispatcher. The two launches below
                // use AppScopes.global instead.
                CoroutineStarter.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    IoDispatcher2.shared,
                    CoroutineTaskLambda(
                        2,
                        null,
                        29
                    ),
                    2
                )
                // Set after setContentView and the window configuration, so the status bar ends up
                // transparent.
                window.statusBarColor = android.graphics.Color.TRANSPARENT
                val appScope = AppScopes.global
                CoroutineStarter.launch(
                    appScope,
                    IoDispatcher2.shared,
                    InitCoroutineLambda(
                        2,
                        null,
                        16
                    ),
                    2
                )
                CoroutineStarter.launch(
                    appScope,
                    IoDispatcher2.shared,
                    CoroutineTaskLambda(
                        2,
                        null,
                        26
                    ),
                    2
                )
                // The start time is written only while it is still 0, so recreating the activity
                // does not reset it.
                if (SemanticsTraversal.startElapsedRealtime == 0L) {
                    SemanticsTraversal.startElapsedRealtime = SystemClock.elapsedRealtime()
                }
                val channel = BuildVariant.channel
                // Asks for the permission only when the channel is not 1 and the device runs API
                // 33 or higher. The request is skipped if the permission string is empty or
                // already granted, and also when the system says a rationale should be shown; in
                // that case nothing is launched here.
                if ((channel == null || channel != 1) && Build.VERSION.SDK_INT >= 33) {
                    val permission = PermissionHelper.requiredPermission
                    if (permission.length != 0 && !PermissionHelper.isGranted(this, permission)) {
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                            permissionLauncher2.launch(permission)
                        }
                    }
                }
                // At creation the page source is fixed to "Unknown" instead of being derived from
                // the current tab. The target page is handled before the action route.
                handleTargetPage(intent, "Unknown")
                handleActionRoute(intent)
                showOnboardingSurveyIfNeeded()
                // post queues the task on the view's message queue, so it runs after onCreate has
                // returned.
                binding.root.post(
                    DashboardInitTask(22, this)
                )
                return
            }
        }
        // Reached only when one of the two required views is absent.
        Preconditions2.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * setIntent makes later getIntent calls return this intent. Passing null as the source makes
     * handleTargetPage name the page being left. The "openAiRemovalProjectList" action is handled
     * only here, not in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleTargetPage(intent, null)
        handleActionRoute(intent)
        when (intent.action) {
            "openAiRemovalProjectList" -> {
                startActivity(Intent(this, AiRemovalProjectActivity::class.java))
            }
        }
    }

    /**
     * Pauses the shared polling flag and logs only when it flips. onResume undoes this.
     */
    override fun onPause() {
        super.onPause()
        if (!BatchPollingCoordinator.paused) {
            BatchPollingCoordinator.paused = true
            Logger5.logWithTag(BatchPollingCoordinator.logTag, "BatchPollingCoordinator paused")
        }
    }

    /**
     * If no tab was saved, the current tab is kept. This runs after onCreate, so a restored tab
     * overrides one chosen by the creation intent.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val i = savedInstanceState.getInt("state_selected_tab", getSelectedTab())
        setSelectedTab(i)
        binding.viewPagerHomeActivity.b(i, false)
    }

    /**
     * The log is written before super.onResume runs.
     */
    override fun onResume() {
        Logger5.logInfo(
            LogCategory.App,
            "DashboardActivity onResume"
        )
        super.onResume()
        // On the paused-to-running transition it also emits resumeSignal.
        if (BatchPollingCoordinator.paused) {
            BatchPollingCoordinator.paused = false
            Logger5.logWithTag(BatchPollingCoordinator.logTag, "BatchPollingCoordinator resumed")
            BatchPollingCoordinator.resumeSignal.emit(Unit)
        }
        // Deferred splash dialogs may become showable only once the activity is resumed, so the
        // check is repeated on every resume.
        if (AiCopyRewriteKt.deferDialogs) {
            maybeShowDeferredSplashDialogs()
        }
        // New dialogs load only when no deferred queue is active. A second load is not started
        // while loadDialogsJob is still active, and the new job is stored back so the next resume
        // can make the same check.
        val queue = deferredDialogQueue
        if (queue == null || queue.isFinished()) {
            val viewModel = getViewModel()
            val loadJob = viewModel.loadDialogsJob
            if (loadJob != null && loadJob.isActive) {
                Logger5.logInfo(
                    ProjectRepository3.logCategory,
                    "loadDialogs skipped: a previous load is still in flight"
                )
            } else {
                viewModel.loadDialogsJob = CoroutineStarter.launch(
                    ViewModelScopes.scopeOf(viewModel),
                    IoDispatcher2.shared,
                    PopupViewModel3(viewModel, null, 1),
                    2
                )
            }
        }
        // After the refresh, four view-model coroutines start on every resume; two pass the IO
        // dispatcher and two pass null.
        getViewModel().refresh()
        CoroutineStarter.launch(
            ViewModelScopes.scopeOf(getViewModel()),
            null,
            LoadBannersLambda(
                getViewModel(),
                null,
                1
            ),
            3
        )

        CoroutineStarter.launch(
            ViewModelScopes.scopeOf(getViewModel()),
            null,
            TaskCoroutineLambda(getViewModel(), null, 11),
            3
        )

        CoroutineStarter.launch(
            ViewModelScopes.scopeOf(getViewModel()),
            IoDispatcher2.shared,
            PopupViewModel3(getViewModel(), null, 2),
            2
        )

        CoroutineStarter.launch(
            ViewModelScopes.scopeOf(getViewModel()),
            IoDispatcher2.shared,
            LoadBannersLambda(
                getViewModel(),
                null,
                0
            ),
            2
        )

        // Clears AnalyticsLogger.pendingPage each time the screen resumes.
        AnalyticsLogger.pendingPage = null
    }

    /**
     * Stores the selected tab so onRestoreInstanceState can bring back the same page.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("state_selected_tab", getSelectedTab())
    }

    /**
     * Runs at most once per calendar day. The stored timestamp defaults to 0, which is never the
     * same day as now, so a first run always goes on to observe projects. The timestamp is not
     * written here; the current time is passed to the observer along with the queue.
     */
    fun showTooManyProjectsPopup(dialogQueue: DialogQueue) {
        val previousPopupTimestamp = (MmkvPrefs.get(
            Key.TOO_MANY_PROJECTS_POPUP_TIMESTAMP,
            0L
        ) as Number).toLong()
        val currentTimeMillis = System.currentTimeMillis()
        val previousDate = Date(previousPopupTimestamp)
        val currentDate = Date(currentTimeMillis)
        if (DateUtils.isSameDay(previousDate, currentDate)) return
        LiveDataObservers.observe(
            getProjectViewModel().projects,
            this,
            ObjectConstructor(currentTimeMillis, dialogQueue, this)
        )
    }

    /**
     * Acts only when dialogs are deferred, a non-empty deferred list exists, no queue has been
     * built, and no DialogFragment is showing. Otherwise it does nothing, and the next onResume
     * tries again.
     */
    fun maybeShowDeferredSplashDialogs() {
        if (AiCopyRewriteKt.deferDialogs) {
            val deferred = AiCopyRewriteKt.deferredDialogs
            if (deferred != null && !deferred.isEmpty() && deferredDialogQueue == null) {
                // Wait until no other dialog fragment is showing
                if (supportFragmentManager.c.f().none {
                        it is DialogFragment
                                && it.dialog?.isShowing == true
                    }) {
                    // Both flags are cleared before the queue starts, so later resumes skip this
                    // path.
                    AiCopyRewriteKt.isSplashActive = false
                    AiCopyRewriteKt.deferDialogs = false
                    // The list is taken into a local and the shared field set to null, so each
                    // deferred list is shown once. With three pending dialogs, the log shows 3 and
                    // the queue receives all three.
                    val pending = AiCopyRewriteKt.deferredDialogs
                    AiCopyRewriteKt.deferredDialogs = null
                    if (pending != null) {
                        Logger5.logFormat(
                            logCategory,
                            "Start to show %d deferred splash startup dialogs",
                            pending.size
                        )
                        val queue = DialogQueue(
                            Objects.requireNonNull(
                                this.supportFragmentManager
                            ), this, pending,
                            this.homeTabSelected
                        )
                        queue.start()
                        // The too-many-projects popup receives the same queue as the splash
                        // dialogs.
                        showTooManyProjectsPopup(queue)
                        deferredDialogQueue = queue
                    }
                }
            }
        }
    }

    fun getViewModel(): ProjectRepository3 {
        return viewModelLazy.value as ProjectRepository3
    }

    fun getProjectViewModel(): ProjectViewModel3 {
        return projectViewModelLazy.value as ProjectViewModel3
    }

    /**
     * The stored value is read as a Number and converted, so it always comes back as an Int.
     */
    fun getSelectedTab(): Int {
        return ((selectedTabState as MutableStateValue<Any?>).value as Number).toInt()
    }

    /**
     * Updates the state and homeTabSelected together but does not move the pager; callers that
     * switch page also call into binding.viewPagerHomeActivity.
     */
    fun setSelectedTab(tab: Int) {
        (selectedTabState as MutableStateValue<Any?>).value = tab
        homeTabSelected.update(
            null,
            tab == 0
        )
    }

    /**
     * The customer-service bubble on the Dashboard type shows only while page 4, the mine page, is
     * selected. Other types defer to BaseActivity.
     */
    override fun isBubbleDisplayed(type: CustomerServiceDisplayType): Boolean {
        return if (type == CustomerServiceDisplayType.Dashboard) {
            getSelectedTab() == 4
        } else {
            super.isBubbleDisplayed(type)
        }
    }

    /**
     * Skipped when the survey is disabled, when the channel is 1, or when the preference says it
     * has already been shown. The flag is written right after the survey starts, so it appears at
     * most once.
     */
    fun showOnboardingSurveyIfNeeded() {
        if (!(OnboardingConfig.surveyEnabled.value as Boolean)) return
        val channel = BuildVariant.channel
        if (channel != null && channel == 1) return
        val prefValue = MmkvPrefs.get(PreferenceKeys.key("onboarding_survey"), false) as Boolean
        if (!prefValue) {
            AnalyticsLogger.logSimpleEvent(Event.UserPersonaPageVisit)
            startActivity(Intent(this, OnboardingSurveyActivity::class.java))
            PreferenceKeys.put("onboarding_survey", true)
        }
    }

    /**
     * Unknown or null actions do nothing. Routes that go through homeFragment are no-ops while it
     * is null.
     */
    fun handleActionRoute(intent: Intent) {
        Logger5.log("handleActionRoutes: ${intent.action}")
        when (intent.action) {
            "openAddSubtitle" -> {
                homeFragment?.pickVideo(false)
            }

            "openQuickTrim" -> {
                homeFragment?.pickVideo(true)
            }

            "openAiScript" -> {
                // This local shadows the intent parameter, which is not used again in this branch.
                val intent = Intent(this, AiCopyActivity::class.java)
                intent.putExtra("extra_home_entry_source", "app_home")
                aiCopyLauncher.launch(intent)
            }

            "openPopularScriptDetail" -> {
                // Without an "extra_script_id" extra nothing opens.
                val scriptId = intent.getStringExtra("extra_script_id")
                if (scriptId != null) {
                    ScriptDataHelper.openScriptDetail(this, scriptId, null, null, 28)
                }
            }

            "openAIRemoval" -> {
                startActivity(Intent(this, PreRemovalActivity::class.java))
            }

            "openAvatar" -> {
                AnalyticsLogger.logSimpleEvent(Event.AIAvatarPurposePageVisit)
                val intent = Intent(this, AvatarIntroductionActivity::class.java).apply {
                    putExtra("sourcePage", "AIAvatarVideoPage")
                }
                startActivity(intent)
            }

            "openOnboardingSurvey" -> {
                // The survey still obeys the gates in showOnboardingSurveyIfNeeded, but the
                // pending flag is set either way.
                showOnboardingSurveyIfNeeded()
                onboardingSurveyPending = true
            }
        }
    }

    /**
     * Only the "openTargetPageAction" action is handled. A missing "targetPage" extra defaults to
     * -1, fails the 0..4 check and returns without any change.
     */
    fun handleTargetPage(intent: Intent, pageSource: String?) {
        if (intent.action == "openTargetPageAction") {
            val targetIndex = intent.getIntExtra("targetPage", -1)
            val targetSubIndex = intent.getIntExtra("targetSubPage", -1)

            if (targetIndex !in 0..4) return

            val currentIndex = this.getSelectedTab()

            // Leaving my projects for another page resets its list controller, selection and
            // filters. Staying on page 2 keeps them.
            if (this.getSelectedTab() == 2 && targetIndex != 2) {
                myProjectFragment?.listController?.reset()
                this.getProjectViewModel().resetSelection()
                this.getProjectViewModel().resetFilters()
            }

            // currentIndex is read before the switch, so the derived name is the page being left.
            // For example, moving from 3 to 1 with a null source logs "Academy".
            val pageName = pageSource ?: when (currentIndex) {
                0 -> "Home"
                1 -> "TemplateLibrary"
                2 -> "MyProject"
                3 -> "Academy"
                4 -> "Mine"
                else -> "Unknown"
            }

            // The visit is logged before the tab changes. trackPageVisit logs only for pages 1 and
            // 2.
            trackPageVisit(targetIndex, targetSubIndex, pageName)

            setSelectedTab(targetIndex)
            binding.viewPagerHomeActivity.b(targetIndex, false)

            // A negative sub-index only switches the page.
            if (targetSubIndex >= 0) {
                when (targetIndex) {
                    1 -> {
                        val templateLibrary = templateLibraryFragment
                        if (templateLibrary != null) {
                            templateLibrary.tabController.selectTab(targetSubIndex)
                        }
                    }
                    2 -> {
                        // Sub-indices 0 to 2 map to scripts, videos and cloud space; any other
                        // value returns after the page has already switched. For example,
                        // targetSubPage 1 with targetMyVideoType 0 selects VIDEOS and sets
                        // myVideoType to 0.
                        val targetType = when (targetSubIndex) {
                            0 -> FilterEvent.SCRIPTS
                            1 -> FilterEvent.VIDEOS
                            2 -> FilterEvent.CLOUD_SPACE
                            else -> return
                        }
                        val myVideoType = intent.getIntExtra("targetMyVideoType", -1)
                        val myProject = myProjectFragment
                        if (myProject != null) {
                            (myProject.selectedTab as MutableStateValue<Any?>).value = targetType
                            if (myVideoType >= 0) {
                                (myProject.myVideoType as MutableStateValue<Any?>).value = myVideoType
                            }
                            val view = myProject.view
                            // Tabs are rebound only when the fragment already has a view; the
                            // state values are set either way.
                            if (view != null) {
                                myProject.bindTabs(view)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

        @JvmField
        var sBatchDeferred = false

        @JvmField
        val logCategory = LogCategory.App

        /**
         * Maps three banner subtypes to dialog classes, and any other subtype gives null. The
         * config is kept in an ObjectRef so the dismiss action can reach it. ref.element is read
         * only when a dialog was made, and every such branch has set it.
         */
        @JvmStatic
        fun createDialogRequest(sb: BannerItem): HomeBannerPopupDialog? {
            val dialog: HomeBannerPopupDialog?
            val ref = Ref.ObjectRef<BannerConfig>()

            when (sb) {
                is LaunchBanner -> {
                    ref.element = sb.config
                    dialog = HomeBannerPopupDialog()
                }
                is ReferralDialog -> {
                    ref.element = sb.config
                    dialog = FissionPopup()
                }
                is QuickTrimRequest -> {
                    ref.element = sb.config
                    dialog = VipUpgradePopup()
                }
                else -> {
                    dialog = null
                }
            }

            if (dialog != null) {
                dialog.config = ref.element
                // The timer job is read once, at build time, and passed to the dismiss action
                // together with the ref.
                val timerJobRef = ref.element.timerJob

                dialog.dismissAction = DispatchingLambda6(
                    timerJobRef,
                    ref,
                    9
                )

                return dialog
            }

            return null
        }

        /**
         * A negative subIndex counts as 0, so page 2 with -1 logs "MyScript". Only pages 1 and 2
         * produce events, and a sub-index with no name, such as 7 on page 1, logs nothing. Each
         * event goes to both AnalyticsLogger and ProjectAnalytics.
         */
        @JvmStatic
        fun trackPageVisit(index: Int, subIndex: Int, pageSource: String) {
            val safeSubIndex = if (subIndex >= 0) subIndex else 0
            val subPageSource = when (index) {
                1 -> when (safeSubIndex) {
                    0 -> "PackageTemplate"
                    1 -> "AICoverTemplate"
                    2 -> "HotScript"
                    3 -> "AIAvatar"
                    4 -> "DynamicSubtitle"
                    else -> null
                }
                2 -> when (safeSubIndex) {
                    0 -> "MyScript"
                    1 -> "MyVideo"
                    2 -> "Cloud"
                    else -> null
                }
                else -> null
            }

            when (index) {
                1 -> {
                    subPageSource?.let {
                        val visit = TemplateLibraryPageVisit(
                            pageSource,
                            it
                        )
                        AnalyticsLogger.logEvent(visit)
                        ProjectAnalytics.track(visit, TemplateLibraryPageVisit::class.java)
                    }
                }
                2 -> {
                    subPageSource?.let {
                        val visit = MyProjectPageVisit(
                            pageSource,
                            it
                        )
                        AnalyticsLogger.logEvent(visit)
                        ProjectAnalytics.track(visit, MyProjectPageVisit::class.java)
                    }
                }
            }

        }
    }

    /**
     * Builds one item per promotion page. All items share the same click and close handlers and
     * the launch placement, and a null page list gives an empty list.
     */
    fun buildPromotionItems(response: PromotionResponse, enabled: Boolean, source: String): ArrayList<Any?> {
        val onClick = DashboardEventHandler(
            this,
            6
            )
        val onClose = DashboardEventHandler(
            this,
            7
        )
        val placement = PopupPlacements.LAUNCH_PLACEMENT
        val list = ArrayList<Any?>()
        val pages = response.pages

        if (pages != null) {
            for (page in pages as List<PromotionPage>) {
                list.add(PromotionItems.create(page, onClick, onClose, placement, enabled, source))
            }
        }

        return list
    }
}
