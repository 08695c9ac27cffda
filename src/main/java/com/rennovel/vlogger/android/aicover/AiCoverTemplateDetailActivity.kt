/*
 * Builds the template detail screen from the launching intent's extras. onCreate styles the system
 * bars, reads the extras into an AiCoverTemplateDetailRoutePayload, and finishes at once if there
 * is no source type. Once the payload exists, it logs the show, records a page-visit event through
 * two reporters, and passes the payload and this activity to the Compose content. The payload is
 * settled before either the event or the UI reads it, so both see the same templateScreen.
 */
package com.rennovel.vlogger.android.aicover

import android.os.Build
import android.os.Bundle
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.bi.AICoverTemplateDetailPageVisit
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import unnamed.AiCoverExtraParser
import unnamed.AiCoverTemplateComposable
import unnamed.AiCoverTemplateDetailRoutePayload
import unnamed.AiCoverTemplateDetailSourceDisplayNameResolver
import unnamed.BiEventReporter
import unnamed.ComposableLambda2
import unnamed.ComposeActivityHelper
import unnamed.LazyValueFactory
import unnamed.LogCategory
import unnamed.Logger5
import unnamed.NavigatorFactory
import unnamed.SystemBarsHelper
import unnamed.SystemCompat
import unnamed.resolveOrientation

/**
 * 模板详情页 Activity（Compose）。
 */
class AiCoverTemplateDetailActivity : BaseActivity() {

    private val lazyNavigator by lazy(LazyValueFactory(29.toByte()))
    private val lazyTracker by lazy(NavigatorFactory(0.toByte()))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        // The navigation bar contrast call only runs on API 29 (Q) and up, where the platform has
        // that setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }

        val intent = intent
        // A null source type gates everything else: no payload is built and the activity finishes
        // below.
        val sourceType = AiCoverExtraParser.parseSourceType(intent.getStringExtra("extra_ai_cover_detail_source"))
        var payload: AiCoverTemplateDetailRoutePayload? = null
        if (sourceType != null) {
            val coverRatio =
                AiCoverExtraParser.parseCoverRatio(intent.getStringExtra("extra_ai_cover_detail_cover_ratio"))
            // hasExtra tells an absent value apart from an explicit 0, since getIntExtra alone
            // returns the default 0 for both. For example, a missing width gives null while a sent
            // 0 gives 0; height and showNum follow the same rule.
            val coverImageWidth = if (intent.hasExtra("extra_ai_cover_detail_cover_image_width")) {
                intent.getIntExtra("extra_ai_cover_detail_cover_image_width", 0)
            } else {
                null
            }
            val coverImageHeight = if (intent.hasExtra("extra_ai_cover_detail_cover_image_height")) {
                intent.getIntExtra("extra_ai_cover_detail_cover_image_height", 0)
            } else {
                null
            }
            val showNum = if (intent.hasExtra("extra_ai_cover_detail_show_num")) {
                intent.getIntExtra("extra_ai_cover_detail_show_num", 0)
            } else {
                null
            }
            // Arguments are positional, so their order must match the payload constructor; a
            // missing tags extra becomes an empty list, not null.
            val parsed = AiCoverTemplateDetailRoutePayload(
                sourceType,
                intent.getStringExtra("extra_ai_cover_detail_template_id"),
                intent.getStringExtra("extra_ai_cover_detail_template_name"),
                intent.getStringExtra("extra_ai_cover_detail_source_page"),
                intent.getStringExtra("extra_ai_cover_detail_template_screen"),
                intent.getStringExtra("extra_ai_cover_detail_category_id"),
                intent.getStringExtra("extra_ai_cover_detail_cover_image"),
                coverImageWidth,
                coverImageHeight,
                coverRatio,
                intent.getStringArrayListExtra("extra_ai_cover_detail_tags") ?: emptyList(),
                intent.getStringExtra("extra_ai_cover_detail_category_name"),
                showNum,
            )
            // 根据解析出的负载重新确定 templateScreen
            payload = parsed.copy(templateScreen = resolveOrientation(parsed))
        }
        // Payload is null only when sourceType was null; the return keeps both analytics and
        // setContent from running.
        if (payload == null) {
            Logger5.log(LogCategory.App, "📊 AiCoverTemplateDetail: missing payload, finish")
            finish()
            return
        }

        // A null templateId is logged as an empty string.
        Logger5.logFormat(
            LogCategory.App,
            "📊 AiCoverTemplateDetail: show source=%s templateId=%s",
            payload.sourceType.value,
            payload.templateId ?: "",
        )
        // The event uses the resolved templateScreen, and whatever resolveTemplateName returns for
        // the source type rather than the raw source extra.
        val pageVisit = AICoverTemplateDetailPageVisit(
            payload.templateId,
            payload.sourcePage,
            AiCoverTemplateDetailSourceDisplayNameResolver.resolveTemplateName(payload.sourceType),
            payload.templateScreen,
            payload.categoryId,
        )
        AnalyticsLogger.logPageVisit(pageVisit)
        BiEventReporter.report(pageVisit, AICoverTemplateDetailPageVisit::class.java)

        ComposeActivityHelper.setContent(
            this,
            ComposableLambda2(913203647, AiCoverTemplateComposable(payload, this, 1.toByte()), true)
        )
    }
}
