/*
 * An abstract screen that draws the onboarding survey in Compose, edge to edge. As a BaseActivity
 * it keeps the customer-service bubble behaviour, and it sets its whole content in onCreate.
 */
package com.rennovel.vlogger.android.activity

import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import unnamed.OnboardingSurveyContent
import unnamed.SystemCompat

/**
 * The onboarding survey: three questions about the user's skill, purpose and interests, with a
 * skip button. Skipping finishes the page; submitting thanks the user and finishes it
 * (OnboardingSurveyLambda). The content is [OnboardingSurveyContent].
 */
abstract class BaseOnboardingSurveyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is switched on before setContent, so the survey is laid out under the
        // system bars from its first frame.
        enableEdgeToEdge()
        // The check runs only on Android 10 (Q) and later, where the platform has navigation-bar
        // contrast enforcement.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            SystemCompat.disableNavBarContrastEnforcement(window)
        }
        val content = OnboardingSurveyContent(this, 0)
        // The composable is built once, outside setContent, and the content lambda only invokes it
        // with the current composer.
        setContent {
            content.invoke(currentComposer, 0)
        }
    }

    companion object {
        const val NO_FLAG2: Int = 0
    }
}
