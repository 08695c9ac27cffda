/*
 * Checks under Robolectric that resources behave the way the app's code expects when it reads
 * them. Each test inflates a layout or resolves a string through one context themed with
 * Base_Theme_VLogger. It then asserts on view types, linked names, formatted arguments or the
 * injected bridge script. The tests share nothing else, so they can run in any order.
 */
package com.rennovel.vlogger

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.android.material.progressindicator.CircularProgressIndicator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BridgeWebViewClient

/**
 * The app's resources as the code reads them: layouts inflate under the app theme with the view types
 * the bindings cast to, and strings come through com.rennovel.vlogger.R with the arguments the code
 * passes; the assets the code opens are merged into the app's.
 */
@RunWith(RobolectricTestRunner::class)
class AppResourcesTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own themed context; the
     * theme is what lets the Material widgets in the layouts inflate.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Base_Theme_VLogger)

    @Test
    fun progressDialogInflatesWithTheViewsItsBindingCasts() {
        // NoiseReductionProgressDialog casts these; Material widgets need a MaterialComponents theme.
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_video_noise_reduction_progress, null, false)
        // These are is checks rather than casts, so a wrong type fails the assertion instead of
        // throwing ClassCastException.
        assertTrue(root is ConstraintLayout)
        assertTrue(root.findViewById<View>(R.id.button_close) is MaterialButton)
        assertTrue(root.findViewById<View>(R.id.progress_bar_noise_reduction) is CircularProgressIndicator)
        assertTrue(root.findViewById<View>(R.id.noise_reduction_message) is TextView)
    }

    @Test
    fun termsMessageNamesTheFourLinkedDocuments() {
        // DialogHelper.showTermsDialog turns each 《name》 that equals one of these strings into a link.
        val root = LayoutInflater.from(context).inflate(R.layout.dialog_terms, null, false)
        assertTrue(root is FrameLayout)
        val message = root.findViewById<TextView>(R.id.terms_message)!!.text.toString()
        // The negated class stops each match at the first closing bracket, so two bracketed names
        // on one line stay separate.
        val names = Regex("《([^》]+)》").findAll(message).map { it.groupValues[1] }.toList()
        // Order counts: the message must hold exactly these four names, in this sequence, and no
        // other bracketed name.
        assertEquals(
            listOf(
                R.string.user_center_settings_user_agreement,
                R.string.user_center_settings_privacy_policy,
                R.string.user_center_settings_third_party_sdk,
                R.string.user_center_settings_children_user_terms,
            ).map { context.getString(it) },
            names,
        )
    }

    @Test
    fun formatStringsTakeTheArgumentsTheCodePasses() {
        // CloudStorageNotEnoughDialog formats used and total size; ScriptEntry passes three values.
        val usage = context.getString(R.string.cloud_space_video_user_storage, "1.5GB", "10GB")
        assertTrue(usage, usage.contains("1.5GB") && usage.contains("10GB"))
        // Passing fewer arguments than the string has placeholders would make formatting throw
        // MissingFormatArgumentException and fail the test.
        val tip = context.resources.getString(R.string.main_activity_script_text_item_tip_minutes_seconds, 120, 2, 30)
        assertTrue(tip, tip.contains("120") && tip.contains("2") && tip.contains("30"))
    }

    @Test
    fun bridgeScriptFromTheAssetsIsRunAfterEachPage() {
        // BridgeWebViewClient reads WebViewJavascriptBridge.js from the merged assets, drops its comment
        // lines and runs it in the page; without the asset it runs nothing.
        val webView = BridgeWebView(context)
        // onPageFinished is called directly and no page is loaded; about:blank only fills the url
        // parameter.
        BridgeWebViewClient(webView).onPageFinished(webView, "about:blank")
        // Robolectric's shadow records the last script the view evaluated, or null if none ran.
        val script = shadowOf(webView).lastEvaluatedJavascript
        assertTrue(script, script != null && script.contains("_handleMessageFromNative") && script.contains("_fetchQueue"))
        // The !! cannot throw here, because the assertion above has already failed on null; a
        // remaining "// " would mean comment lines were kept.
        assertFalse(script, script!!.contains("// "))
    }
}
