/*
 * Opens the background configuration screen before an avatar is generated. After styling the
 * system bars and logging a pre_generate page visit, it requires an AiAvatarSelectInfo from the
 * Intent and picks a thumbnail URL for the preview. It passes both, with an activity-scoped
 * BgSharedViewModel, to BgConfigContent.
 */
package com.rennovel.vlogger.android.aiavatar.bgReplacement

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarSelectInfo
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarBgPageVisit
import unnamed.BgConfigContent
import unnamed.BgSharedViewModel
import unnamed.BiEventReporter
import unnamed.CustomBackgroundManager
import unnamed.LazyFactory
import unnamed.SystemBarsHelper
import unnamed.SystemCompat
import unnamed.setComposeContent

/** Background configuration before avatar generation. */
class AiAvatarCreationBgConfigActivity : BaseActivity() {

    private val sharedVm: CustomBackgroundManager by LazyFactory.inject(CustomBackgroundManager::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        val pageVisit = AIAvatarBgPageVisit("pre_generate")
        AnalyticsLogger.logEvent(pageVisit)
        BiEventReporter.report(pageVisit, AIAvatarBgPageVisit::class.java)

        // Without select_info, onCreate throws IllegalArgumentException, so callers must always
        // supply this Parcelable extra.
        val selectInfo: AiAvatarSelectInfo = requireNotNull(
            intent.getParcelableExtra<AiAvatarSelectInfo>("select_info")
        ) { "select_info is required" }

        // The preview thumbnail is preferred, then the plain thumbnail, then an empty string, so
        // the composable always gets a non-null URL.
        val imageUrl = selectInfo.detail.previewThumbnailUrl
            ?: selectInfo.detail.thumbnailUrl
            ?: ""

        // Obtained through ViewModelProvider, so it survives configuration changes and is shared
        // by anything that uses this activity as its owner.
        val sharedViewModel = ViewModelProvider(this)[BgSharedViewModel::class.java]

        setComposeContent {
            compose.android.ui.theme.VloggerTheme {
                BgConfigContent(
                    sharedViewModel       = sharedViewModel,
                    selectInfo            = selectInfo,
                    previewThumbnailUrl   = imageUrl,
                )
            }
        }
    }
}
