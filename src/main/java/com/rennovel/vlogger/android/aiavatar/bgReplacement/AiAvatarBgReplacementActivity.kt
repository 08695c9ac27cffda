/*
 * Opens the background-replacement screen for an avatar task that already exists. It styles the
 * system bars, logs a page visit, and reads the task and source-image details from the launching
 * Intent. It then hands those details, with two activity-scoped ViewModels, to the
 * BgReplacementContent composable. Rights configuration loads in the lifecycle scope while the UI
 * is set up, so content is set without waiting for it.
 */
package com.rennovel.vlogger.android.aiavatar.bgReplacement

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgPageVisit
import kotlinx.coroutines.launch
import unnamed.BackgroundViewModel
import unnamed.BgReplacementContent
import unnamed.BgSharedViewModel
import unnamed.BiEventReporter
import unnamed.CustomBackgroundManager
import unnamed.LazyFactory
import unnamed.RightsConfigLoader
import unnamed.SystemBarsHelper
import unnamed.SystemCompat
import unnamed.setComposeContent

/** Background replacement page for an existing avatar task. */
class AiAvatarBgReplacementActivity : BaseActivity() {

    private val sharedVm: CustomBackgroundManager by LazyFactory.inject(CustomBackgroundManager::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        // The navigation-bar contrast call is limited to API 29 (Q) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        val pageVisit = AIAvatarBgPageVisit("result_page")
        AnalyticsLogger.logEvent(pageVisit)
        BiEventReporter.report(pageVisit, AIAvatarBgPageVisit::class.java)
        val avatarImageUrl  = intent.getStringExtra("imageUrl").orEmpty()
        // A missing avatar_task_id throws IllegalArgumentException and ends onCreate. A missing
        // image URL instead falls back to an empty string, and the locale code stays nullable.
        val avatarTaskId    = requireNotNull(intent.getStringExtra("avatar_task_id")) { "avatar_task_id is required" }
        val avatarLocaleCode = intent.getStringExtra("source_locale_code")
        // -1f is the default when the extra is absent; any value not above 0, such as 0f or -1f,
        // becomes null, so the content receives no ratio.
        val avatarAspectRatio = intent.getFloatExtra("source_aspect_ratio", -1f).takeIf { it > 0f }
        val backgroundViewModel = ViewModelProvider(this)[BackgroundViewModel::class.java]
        val sharedViewModel = ViewModelProvider(this)[BgSharedViewModel::class.java]
        // This runs without being awaited and is cancelled if the activity's lifecycle is
        // destroyed first.
        lifecycleScope.launch { RightsConfigLoader.load() }
        setComposeContent {
            compose.android.ui.theme.VloggerTheme {
                BgReplacementContent(
                    viewModel           = backgroundViewModel,
                    sharedViewModel     = sharedViewModel,
                    avatarTaskId        = avatarTaskId,
                    avatarAspectRatio   = avatarAspectRatio,
                    entryImageUrl       = avatarImageUrl,
                    avatarLocaleCode    = avatarLocaleCode,
                )
            }
        }
    }
}
