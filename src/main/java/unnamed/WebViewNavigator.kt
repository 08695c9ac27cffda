/*
 * Opens in-app pages in WebViewActivity or the academy detail screen. openTutorialClick routes a
 * tutorial by its academy id, then reports the click to AnalyticsLogger and BiEventReporter. The
 * privacy and agreement methods open fixed URLs with localized titles. Each web page goes through
 * openWebView, which stores the page source in MembershipPaymentManager, may add a source query to
 * points purchase URLs, and starts the activity with an intent from createWebViewIntent; openUrl
 * parses a raw string first.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.academy.AcademyDetailActivity
import com.rennovel.vlogger.android.activity.WebViewActivity
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.bi.TutorialClick
import com.rennovel.vlogger.android.bi.TutorialClickType

class WebViewNavigator {

    fun openTutorialClick(context: Context, tutorial: BubbleSource, type: TutorialClickType) {
        // Excluded ids are opened as a web page instead of the academy detail screen
        val academyId: String? = tutorial.academyId().let { if (BubbleSource.excludedIds.contains(it)) null else it }
        var pair: Pair<String, Any>? = null
        if (academyId != null) {
            pair = academyId to tutorial.getType()
        }
        // A null or excluded academy id falls back to the tutorial's URL and title. Otherwise
        // mqg.g gets the id, an empty string and the type, which must be a String or the cast
        // throws.
        if (pair != null) {
            val code = AcademyDetailActivity.code
            mqg.g(context, pair.first, "", pair.second as String)
        } else {
            openWebView(this, context, tutorial.lazyUrl.value as HexDigits, tutorial.title, null)
        }
        // The click is reported on both paths, after the navigation call.
        val logger = AnalyticsLogger
        val click = TutorialClick(tutorial, type)
        AnalyticsLogger.track(click)
        val reporter = BiEventReporter
        BiEventReporter.sendEvent(click, TutorialClick::class.java)
    }

    fun openPrivacyPolicy(context: Context) {
        val value = Tutorials.PrivacyPolicy.lazyUrl.value as HexDigits
        val string = context.getString(R.string.user_center_settings_privacy_policy)
        openWebView(this, context, value, string, null)
    }

    fun openUserAgreement(context: Context) {
        val value = Tutorials.UserAgreement.lazyUrl.value as HexDigits
        val string = context.getString(R.string.user_center_settings_user_agreement)
        openWebView(this, context, value, string, null)
    }

    companion object {

        fun createWebViewIntent(
            context: Context,
            url: HexDigits,
            title: String?,
            hasToolbar: Boolean,
            enableRefresh: Boolean,
            scriptText: String?,
            transparentSystemBar: Boolean
        ): Intent {
            // Each extra is written on every call; iconActionButtonVisible is always false, and a
            // null title or script is stored as null.
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url.url)
            intent.putExtra("enableRefresh", enableRefresh)
            intent.putExtra("hasToolbar", hasToolbar)
            intent.putExtra("iconActionButtonVisible", false)
            intent.putExtra("scriptText", scriptText)
            intent.putExtra("transparentSystemBar", transparentSystemBar)
            return intent
        }

        fun openWebView(
            navigator: WebViewNavigator,
            context: Context,
            url: HexDigits,
            title: String = "",
            source: MembershipCenterPageVisit.Source? = null,
            hasToolbar: Boolean = true,
            transparentSystemBar: Boolean = false
        ) {
            val pageTitle = title
            val manager = MembershipPaymentManager
            // A null source is stored as H5 for MembershipPaymentManager, but it still skips the
            // query step below, which tests the original source.
            val pageSource = source ?: MembershipCenterPageVisit.Source.H5
            MembershipPaymentManager.pageSource = pageSource
            var pageUrl = url
            var existingSource: String? = null
            // Points purchase pages get the entry source as a query parameter unless they already carry one
            if (source != null && pageUrl.route() == PageRoute.PointsPurchaseV2.url().route()) {
                val query = pageUrl.queryNamesAndValues
                if (query != null) {
                    // Names and values alternate, so only every second entry is a name
                    val progression = 0 until query.size step 2
                    var first = progression.first
                    val last = progression.last
                    val step = progression.step
                    if (step > 0 && first <= last || step < 0 && last <= first) {
                        while (true) {
                            if ("source" == query[first]) {
                                existingSource = query[first + 1] as String
                                break
                            }
                            if (first == last) {
                                break
                            }
                            first += step
                        }
                    }
                }
                // Only a page with no source name in its query, or no query at all, gets
                // source.value appended; an existing value is kept as is.
                if (existingSource == null) {
                    val builder = pageUrl.newBuilder()
                    builder.addQueryParameter("source", source.value)
                    pageUrl = builder.build()
                }
            }
            // openWebView always turns refresh on and passes an empty script.
            context.startActivity(createWebViewIntent(context, pageUrl, pageTitle, hasToolbar, true, "", transparentSystemBar))
        }

        fun openUrl(context: Context, url: String) {
            var parsed: HexDigits? = null
            try {
                val builder = UrlBuilder()
                // Only IllegalArgumentException is caught; any other exception from parse or build
                // propagates to the caller.
                builder.parse(null, url)
                parsed = builder.build()
            } catch (e: IllegalArgumentException) {
                // Malformed URLs are not opened
            }
            if (parsed != null) {
                val navigator = WebViewActivity.navigator
                val sourceCompanion = MembershipCenterPageVisit.Source.Companion
                // The source is read from the raw string with the platform Uri parser, not from
                // parsed. A missing parameter passes null to fromValue.
                val queryParameter = Uri.parse(url).getQueryParameter("source")
                openWebView(navigator, context, parsed, "", sourceCompanion.fromValue(queryParameter))
            }
        }
    }
}
