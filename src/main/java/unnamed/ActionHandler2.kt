/*
 * Acts as a one-argument callback whose behavior is fixed at construction by kind. invoke casts
 * the untyped input to the type that kind expects and runs one action against the stored context.
 * The actions include opening the points-purchase page or membership center from a limit prompt,
 * logging and toasting failures, and registering a root route. Others launch the result, script
 * and sales-video editor screens, build a terms-and-privacy text view, or react to feedback and
 * overlay-permission results. A mismatched input fails with ClassCastException at the cast, so
 * each caller must pair the kind with the matching input type.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatTextView

import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.WebViewActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.ButtonClick
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.shoppinghost.video.editor.SalesVideoEditorActivity

/**
 * Context-bound callback; [kind] selects which action runs for the given input.
 */
class ActionHandler2(val context: Context, val kind: Byte) : (Any?) -> Any? {
    /**
     * Returns Unit for every kind except 10, which returns the configured text view; kinds 0, 1,
     * 13 and any unlisted value share the same limit-prompt handling.
     */
    override fun invoke(input: Any?): Any? {
        return when (this.kind) {
            0.toByte() -> {
                val action = input as LimitPromptAction
                // Branches on the enum ordinal, so the declaration order of LimitPromptAction
                // decides the action: position 0 opens the points-purchase tutorial page in a web
                // view and position 1 opens the membership center; any other ordinal throws
                // NoWhenBranchMatchedException.
                when (action.ordinal) {
                    0 -> WebPageLauncher.open(WebViewActivity.Companion, context, Tutorials.PointsPurchaseV2.url(), "",
                        MembershipCenterPageVisit.Source.SaleAvatarVideoPointsLimitPopupShow, 880)
                    1 -> Dirs.openVipCenter(context, MembershipCenterPageVisit.Source.SaleAvatarVideoUpgradePopupShow, null, 60)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            1.toByte() -> {
                val action = input as LimitPromptAction
                // Same ordinal mapping as kind 0, so reordering LimitPromptAction changes both
                // branches at once.
                when (action.ordinal) {
                    0 -> WebPageLauncher.open(WebViewActivity.Companion, context, Tutorials.PointsPurchaseV2.url(), "",
                        MembershipCenterPageVisit.Source.SaleAvatarVideoPointsLimitPopupShow, 880)
                    1 -> Dirs.openVipCenter(context, MembershipCenterPageVisit.Source.SaleAvatarVideoUpgradePopupShow, null, 60)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            2.toByte() -> {
                val error = input as Throwable
                // The error is logged as a warning under the Avatar category before the toast, so
                // the stack trace is kept even though the user only sees a short failure message.
                Logger5.w(ParsedLinkCategory.Avatar, "从音频中提取失败", error)
                LayoutUtils2.showToast(context, "提取失败")
                Unit
            }
            3.toByte() -> {
                val error = input as Throwable
                // Differs from kind 2 only in the logged message text; the toast text is the same.
                Logger5.w(ParsedLinkCategory.Avatar, "从视频中提取失败", error)
                LayoutUtils2.showToast(context, "提取失败")
                Unit
            }
            4.toByte() -> {
                val error = input as Throwable
                // Kinds 4 and 5 log and toast the same texts, so callers using either see
                // identical behavior.
                Logger5.w(ParsedLinkCategory.Avatar, "录音保存失败", error)
                LayoutUtils2.showToast(context, "保存失败")
                Unit
            }
            5.toByte() -> {
                val error = input as Throwable
                Logger5.w(ParsedLinkCategory.Avatar, "录音保存失败", error)
                LayoutUtils2.showToast(context, "保存失败")
                Unit
            }
            6.toByte() -> {
                val builder = input as RouteGraphBuilder
                // Registers a destination at route "/" whose content is a ContextAction of kind 5
                // bound to this context, wrapped in TrackedComposableLambda; the other route
                // arguments are passed as null.
                val content = ContextAction(5.toByte(), context)
                RequestBuilders.addRequest(builder, "/", null, null, null, null, null,
                    TrackedComposableLambda(-1304394757, content, true), 254)
                Unit
            }
            7.toByte() -> {
                val item = input as AiRemovalItem
                // Opens the result screen for the item, passing its id, name and detail straight
                // through.
                AiRemovalResultLauncher.start(context, item.id, item.name, item.detail)
                Unit
            }
            8.toByte() -> {
                val script = input as PopularScript
                PopularScriptLauncher.start(context, script.id, null, script.title, 4)
                Unit
            }
            9.toByte() -> {
                val request = input as SalesVideoInput
                // The click is sent to both AnalyticsLogger and EventReporter before the editor is
                // started, so it is recorded whether or not the launch succeeds.
                val click = ButtonClick()
                click.button = "sale_avatar_v2_audio_add"
                AnalyticsLogger.logEvent(click)
                EventReporter.report(click, ButtonClick::class.java)
                val productImageUri = Uri.parse(request.productImageUri)
                val productDescription = request.productDescription
                // The optional logo and model image strings stay null when absent, so their extras
                // are put with a null string value rather than skipped.
                val logoImageUri = request.logoImageUri?.let { Uri.parse(it) }
                // Maps the enum to the lowercase name put in the v3_model_image_type extra, for
                // example ModelImageType.Preset becomes "preset".
                val modelImageType = when (request.modelImageType) {
                    ModelImageType.Auto -> "auto"
                    ModelImageType.Text -> "text"
                    ModelImageType.Image -> "image"
                    ModelImageType.Preset -> "preset"
                    else -> throw NoWhenBranchMatchedException()
                }
                val modelImageUri = request.modelImageUri?.let { Uri.parse(it) }
                // The intent is built in two chained stages, but every extra lands on the same
                // intent before startActivity is called.
                val intent = Intent(context, SalesVideoEditorActivity::class.java).putExtra("v3_enabled", true)
                    .putExtra("v3_product_image_uri", productImageUri.toString())
                    .putExtra("v3_product_description", productDescription)
                    .putExtra("v3_logo_image_uri", logoImageUri?.toString())
                    .putExtra("v3_model_image_type", modelImageType)
                context.startActivity(intent.putExtra("v3_model_image_uri", modelImageUri?.toString())
                    .putExtra("v3_model_description", request.modelDescription)
                    .putExtra("v3_preset_model_image_id", request.presetModelImageId)
                    .putExtra("v3_preset_model_name", request.presetModelName)
                    .putExtra("v3_preset_thumbnail_url", request.presetThumbnailUrl)
                    .putExtra("v3_preset_original_image_url", request.presetOriginalImageUrl))
                Unit
            }
            10.toByte() -> {
                input as Context
                // Builds and returns the terms text view; it uses this handler's context, not the
                // input, for both the view and the string resource.
                AppCompatTextView(context, null).also {
                    val spannable = SpannableString(context.getString(R.string.main_activity_login_user_terms))
                    // The first 《 and the last 《 mark the starts of the two linked titles, and
                    // each end is one past the matching 》 so the closing bracket falls inside the
                    // span. Example: for a《T》b《P》 the terms span covers indices 1 to 4 and the
                    // privacy span 5 to 8. With a single bracket pair both spans cover the same
                    // range.
                    val spanTermStart = spannable.indexOf("《")
                    val spanPrivacyStart = spannable.lastIndexOf("《")
                    val spanTermEnd = spannable.indexOf("》").inc()
                    val spanPrivacyEnd = spannable.lastIndexOf("》").inc()
                    val termsClickableSpan = ClickableLinkSpan(context.getColor(R.color.color_primary), LegalLinkAction(context, 0.toByte()))
                    spannable.setSpan(termsClickableSpan, spanTermStart, spanTermEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val privacyClickableSpan = ClickableLinkSpan(context.getColor(R.color.color_primary), LegalLinkAction(context, 1.toByte()))
                    spannable.setSpan(privacyClickableSpan, spanPrivacyStart, spanPrivacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // Lets the text view pass taps to its clickable spans, which plain TextView
                    // text does not do by default.
                    it.setMovementMethod(LinkMovementMethod.getInstance())
                    it.setTextSize(12.0f)
                    it.setText(spannable)
                    it.setTextColor(Color.parseColor("#73737D"))
                }
            }
            11.toByte() -> {
                val result = input as FeedbackResult
                // Only a successful feedback result is handled, showing a thank-you toast; any
                // other result throws NoWhenBranchMatchedException.
                if (result == FeedbackResult.Success) {
                    Toast.makeText(context, R.string.packaging_template_feedback_thanks_toast, Toast.LENGTH_SHORT).show()
                    Unit
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            12.toByte() -> {
                input as ActivityResult
                // The activity result itself is not read; the overlay permission is checked
                // directly, and a toast appears only when it is still not granted.
                if (!Settings.canDrawOverlays(context)) {
                    LayoutUtils2.showToastRes(context, R.string.hover_teleprompter_toast_overlay_permission_no_granted)
                }
                Unit
            }
            13.toByte() -> {
                val action = input as LimitPromptAction
                when (action.ordinal) {
                    0 -> WebPageLauncher.open(WebViewActivity.Companion, context, Tutorials.PointsPurchaseV2.url(), "",
                        MembershipCenterPageVisit.Source.SaleAvatarVideoPointsLimitPopupShow, 880)
                    1 -> Dirs.openVipCenter(context, MembershipCenterPageVisit.Source.SaleAvatarVideoUpgradePopupShow, null, 60)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            else -> {
                // Unlisted kinds fall here and behave like kinds 0, 1 and 13.
                val action = input as LimitPromptAction
                when (action.ordinal) {
                    0 -> WebPageLauncher.open(WebViewActivity.Companion, context, Tutorials.PointsPurchaseV2.url(), "",
                        MembershipCenterPageVisit.Source.SaleAvatarVideoPointsLimitPopupShow, 880)
                    1 -> Dirs.openVipCenter(context, MembershipCenterPageVisit.Source.SaleAvatarVideoUpgradePopupShow, null, 60)
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
        }
    }
}
