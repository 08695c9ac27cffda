/*
 * Opens a subtitle selector for the one video whose URI arrives in the launch intent, and closes
 * at once when no usable URI is given. onCreate builds the shared ToggleState2 from the launch
 * options and the URI, sets the Compose content and starts a coroutine on the lifecycle scope.
 * onResume later clears the finished flag on that state, but only after submissionReset has been
 * set to true.
 */
package com.rennovel.vlogger.android.dashboard.dynamicsubtitle

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.ComposableLambda2
import unnamed.ComposeActivityHelper
import unnamed.CoroutineStarter
import unnamed.DynamicSubtitleViewModel
import unnamed.LaunchIntents
import unnamed.LifecycleScopes
import unnamed.MultiStepSuspendLambda2
import unnamed.SelectorScreenContent
import unnamed.SerializersLazy
import unnamed.SharedComponentHub
import unnamed.SubtitleActivityViewModelLambda
import unnamed.ToggleState2

class DynamicSubtitleSelectorActivity : BaseActivity() {
    /**
     * Assigned only on the success path of onCreate; onResume reads it only while submissionReset
     * is true.
     */
    lateinit var state: ToggleState2
    var submissionReset: Boolean = false
    val viewModel: SharedComponentHub

    init {
        val factoryProducer = SubtitleActivityViewModelLambda(this, 0)
        viewModel = SharedComponentHub(
            DynamicSubtitleViewModel::class,
            SubtitleActivityViewModelLambda(this, 1),
            factoryProducer,
            SubtitleActivityViewModelLambda(this, 2)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoUri: String? = intent.getStringExtra("dynamic_subtitle_video_uri")
        // A null, empty or whitespace-only URI skips all setup and finishes the activity.
        if (videoUri != null && !videoUri.isBlank()) {
            window.statusBarColor = Color.BLACK
            window.navigationBarColor = Color.BLACK
            val launchOptions = LaunchIntents.readLaunchOptions(intent)
            val item = ToggleState2(launchOptions, videoUri)
            state = item
            item.pendingJob = SerializersLazy(2)
            ComposeActivityHelper.setComposeContent(this, ComposableLambda2(1254702389, SelectorScreenContent(this, 0), true))
            CoroutineStarter.launch(LifecycleScopes.getLifecycleScope(this), null, MultiStepSuspendLambda2(this, null, 7), 3)
            return
        }
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (submissionReset) {
            // The flag is cleared first, so one request resets the finished state once rather than
            // on every later resume.
            submissionReset = false
            state.setFinished(false)
            Log.i("dynamic_subtitle_route", "Selector resumed: submissionReset=true")
        }
    }
}
