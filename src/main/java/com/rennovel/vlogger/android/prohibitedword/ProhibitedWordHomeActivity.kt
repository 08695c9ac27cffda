/*
 * Hosts the prohibited-word check screen. In onCreate it styles the system bars, builds a
 * view-model holder from a reference to this activity's createProhibitedWordScript and from
 * teleprompter and prototype model callbacks, and wraps that holder in a ProhibitedCheckViewModel
 * started as a home entry. The back-press callback and the Compose content get the same view
 * model, so both act on one state.
 */
package com.rennovel.vlogger.android.prohibitedword

import android.os.Bundle
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.activity.BaseActivity
import unnamed.ActivityLauncher
import unnamed.ActivityResultDispatcher
import unnamed.ActivitySuspendAction
import unnamed.CloudSpaceDialogBinding
import unnamed.ComposableLambda2
import unnamed.ComposeActivityHelper
import unnamed.DispatchSuspendLambda3
import unnamed.EntrySource
import unnamed.HomeContentState
import unnamed.HomeEntryParams
import unnamed.IndustryMemory
import unnamed.LogCategory
import unnamed.Logger5
import unnamed.MultiModeReference
import unnamed.PickerContract
import unnamed.ProhibitedCheckViewModel
import unnamed.ProhibitedWordBackCallback
import unnamed.ProhibitedWordHomeCallback
import unnamed.ProhibitedWordUpdateCallback
import unnamed.ProjectMode
import unnamed.StringResumeCallback
import unnamed.SystemBarsHelper
import unnamed.TaggedHolder

class ProhibitedWordHomeActivity : BaseActivity() {
    companion object {
        /**
         * 将 ProjectMode 枚举转换为 ProjectModelResponse.Type
         */
        @JvmStatic
        fun ProjectMode.toProjectModelResponseType(): ProjectModelResponse.Type? {
            // The when has no else branch, so it compiles only while ProjectMode has exactly these
            // three values; a new value needs a branch here.
            return when (this) {
                ProjectMode.Host -> ProjectModelResponse.Type.Host
                ProjectMode.AR -> ProjectModelResponse.Type.AR
                ProjectMode.HostWithAR -> ProjectModelResponse.Type.HostWithAR
            }
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity is started, which
     * registerForActivityResult requires; results go to an ActivityResultDispatcher bound to this
     * activity.
     */
    val activityLauncher: ActivityLauncher = registerForActivityResult(
        PickerContract(6),
        ActivityResultDispatcher(9, this)
    )

    lateinit var homeState: StringResumeCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)

        Logger5.debug(LogCategory.App, "\ud83d\udcca PW: home_activity_start")
        // The holder gets this activity's suspend createProhibitedWordScript by name and JVM
        // signature, which takes a ScriptType and a String. Its display delegate routes the
        // teleprompter and prototype model callbacks back to this activity.
        val viewModelHolder = IndustryMemory.createViewModelHolder(
            activity = this,
            entryLambda = TaggedHolder(
                MultiModeReference(
                    3,
                    this,
                    ProhibitedWordHomeActivity::class.java,
                    "createProhibitedWordScript",
                    "createProhibitedWordScript(Lcom/rennovel/vlogger/teditcam/prohibitedWord/api/ScriptType;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                    0,
                    4
                ),
                DispatchSuspendLambda3(3, null, 2),
                14
            ),
            displayDelegate = CloudSpaceDialogBinding(
                onSwitchTeleprompterModel = ProhibitedWordHomeCallback(this, 0),
                onCurrentTeleprompterModelUpdated = ProhibitedWordUpdateCallback(this, 0),
                onSwitchPrototypeModel = ProhibitedWordHomeCallback(this, 1),
                onCurrentPrototypeModelUpdated = ProhibitedWordUpdateCallback(this, 1),
                appendUserDataParamToTeleprompterNavigationUrl = ActivitySuspendAction(this, null, 4)
            )
        )
        // Must follow the holder, because the pinned flag comes from the holder's dependencies;
        // the checked text and UTM source start empty, and no state callback is given.
        val viewModel =
            ProhibitedCheckViewModel(
                viewModelHolder = viewModelHolder, params = HomeEntryParams(
                    checkedText = "",
                    onState = null,
                    utmSource = "",
                    isPinned = viewModelHolder.dependencies.isPinned(),
                    entrySource = EntrySource.HOME_ENTRY
                )
            )

        // Binding the callback to this activity's lifecycle removes it when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, ProhibitedWordBackCallback(this, viewModel))

        val content = HomeContentState(viewModel, 0)
        // Content is set last, after the back callback exists, through a state wrapper around the
        // same view model.
        ComposeActivityHelper.setComposeContent(this, ComposableLambda2(-350061648, content, true))
    }
}
