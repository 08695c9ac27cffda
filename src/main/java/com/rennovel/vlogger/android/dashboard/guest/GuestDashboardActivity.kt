/*
 * Hosts the guest dashboard: a ViewPager2 with three pages chosen in onCreate, plus a Compose
 * bottom bar that shares selectedPage with the activity. onCreate inflates the layout and looks up
 * the two required child views. It then fills the pager, maps the requested pageIndex to a pager
 * position, starts a background coroutine and may open quick login. If either view is absent, it
 * fails with the resource name of the first missing one.
 */
package com.rennovel.vlogger.android.dashboard.guest

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.e
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.rennovel.vlogger.R
import unnamed.ActivityViewModelSource
import unnamed.ComposableLambda2
import unnamed.ComposeHostFragment
import unnamed.CoroutineStarter
import unnamed.DashboardBinding
import unnamed.DashboardTabFragment
import unnamed.FeatureFlags
import unnamed.FeatureGate
import unnamed.GuestDashboardContent
import unnamed.GuestDashboardViewModel
import unnamed.GuestHomeFragment
import unnamed.ImageFragment
import unnamed.JVerifyHelper
import unnamed.MmkvPrefs
import unnamed.MutableState2
import unnamed.MutableValue
import unnamed.Preconditions2
import unnamed.ProjectAvatarCoroutine
import unnamed.ProjectPagesAdapter
import unnamed.QuickLoginHelper
import unnamed.SystemBarsHelper
import unnamed.UserCenterWebViewFragment
import unnamed.ViewFinder

/**
 * Guest 访客模式首页 Activity
 */
class GuestDashboardActivity : AppCompatActivity() {
    lateinit var binding: DashboardBinding

    init {
        // 视图模型的参数会被构造，但视图模型本身从未被取用
        ActivityViewModelSource(this, 0)
        GuestDashboardViewModel::class
        ActivityViewModelSource(this, 1)
        ActivityViewModelSource(this, 2)
    }

    /**
     * Holds the requested tab index, clamped to 0 to 4, rather than the pager position; onCreate
     * writes it once the intent has been read.
     */
    val selectedPage: MutableState2 = e.e(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        val view = layoutInflater.inflate(R.layout.activity_guest_dashboard, null, false)
        // missingId is moved ahead before each lookup, so the failure message at the end names the
        // first view that was not found.
        var missingId = R.id.composeBottomBar
        val composeBottomBar = ViewFinder.findChild(R.id.composeBottomBar, view) as ComposeView?
        if (composeBottomBar != null) {
            missingId = R.id.viewPager_home_activity
            val pager = ViewFinder.findChild(R.id.viewPager_home_activity, view) as ViewPager2?
            if (pager != null) {
                val root = view as ConstraintLayout
                binding = DashboardBinding(root, composeBottomBar, pager, 1)
                setContentView(root)
                binding.composeBottomBar.setContent(ComposableLambda2(-1947527610, GuestDashboardContent(this, 0), true))
                val pendingTask: ViewPager2 = binding.viewPager
                // Swiping cannot change pages. A limit of 3 keeps all three pages alive off
                // screen.
                pendingTask.isUserInputEnabled = false
                pendingTask.offscreenPageLimit = 3
                val fragments = buildList<Fragment> {
                    add(DashboardTabFragment())
                    val imageFragment: Fragment = ImageFragment()
                    imageFragment.arguments = Bundle().apply {
                        putInt("imageResourceId", R.drawable.img_fake_academy)
                    }
                    add(imageFragment)
                    // The third page is a GuestHomeFragment until the stored first-open terms flag
                    // is true. After that, the feature gate picks ComposeHostFragment or
                    // UserCenterWebViewFragment.
                    add(if (MmkvPrefs.getMmkvValue("com.rennovel.vlogger.firstOpenTermsDialog", false) as Boolean) {
                        if (FeatureGate.isEnabled(FeatureFlags.instance)) ComposeHostFragment() else UserCenterWebViewFragment()
                    } else GuestHomeFragment(true))
                }
                pendingTask.adapter = ProjectPagesAdapter(this, fragments)
                val pageIndex: Int = intent.getIntExtra("pageIndex", 0).coerceIn(0, 4)
                // Tab indices map to pager positions: 0 to 0, 3 to 1 and 4 to 2, while 1 and 2
                // fall back to 0. For example, pageIndex 9 clamps to 4 and opens position 2, while
                // selectedPage stores 4.
                val item: Int = when (pageIndex) {
                    0 -> 0
                    3 -> 1
                    4 -> 2
                    else -> 0
                }
                (selectedPage as MutableValue).value = pageIndex
                pendingTask.setCurrentItem(item, false)
                CoroutineStarter.launch(JVerifyHelper.scope, null, ProjectAvatarCoroutine(applicationContext, null, 8), 3)
                // Quick login opens only when savedInstanceState is null, so recreating the
                // activity after a configuration change does not show it again.
                if (savedInstanceState == null && intent.getBooleanExtra("startsQuickLogin", false)) QuickLoginHelper.showQuickLoginPage(this)
                return
            }
        }
        Preconditions2.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
