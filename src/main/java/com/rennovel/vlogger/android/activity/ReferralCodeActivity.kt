/*
 * Shows the invite-code entry screen: it binds the confirm button, code input, paste text and skip
 * button, resolves a PairedStateHolder view model and starts a KeyedAction in its scope. Clicks
 * and both view-model LiveData streams are routed to ReferralCodeCallback instances, and the
 * activity itself listens to the code input's state. submitCode disables the buttons, starts a
 * ResumableTask that feeds a fresh LiveData observed by callback 5, and logs the page action held
 * in lastAction.
 */
package com.rennovel.vlogger.android.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.InvitationCodePageAction
import com.rennovel.vlogger.android.view.InputCodeView
import unnamed.BiEventReporter
import unnamed.BindingErrors
import unnamed.ClickListenerWrapper
import unnamed.CoroutineStarter
import unnamed.InputStateListener
import unnamed.KeyedAction
import unnamed.LiveDataObserver2
import unnamed.Logger3
import unnamed.MainThreadLiveData
import unnamed.PairedStateHolder
import unnamed.ReferralCodeCallback
import unnamed.ResumableTask
import unnamed.SharedComponentHub
import unnamed.SystemBarsHelper
import unnamed.ThrowingDispatcher
import unnamed.ViewCompat2
import unnamed.ViewFinder
import unnamed.ViewModelResolver
import unnamed.ViewModelSupport

class ReferralCodeActivity : BaseActivity(), InputStateListener {
    companion object{
        const val ZERO:Int  = 0
    }
    override val viewName: String = "ReferralCodeView"
    var inviteCode: String? = null
    lateinit var binding: SharedComponentHub

    lateinit var viewModel: PairedStateHolder
    /**
     * lastAction must be assigned before submitCode runs; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var lastAction: InvitationCodePageAction.Action

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)

        val view = layoutInflater.inflate(R.layout.activity_invite_code, null, false)
        // Views are looked up in order; the first one that is missing gets reported
        var missingId = R.id.btn_sure
        val sureButton = ViewFinder.find(R.id.btn_sure, view) as Button?
        var codeView: InputCodeView? = null
        var pasteView: TextView? = null
        var skipButton: MaterialButton? = null
        // Each view is looked up only after the previous one is found, so missingId names the
        // first absent one; e.g. a missing paste text stops the chain before tv_skip, and tv_paste
        // is reported.
        if (sureButton != null) {
            missingId = R.id.icv_invite_code
            codeView = ViewFinder.find(R.id.icv_invite_code, view) as InputCodeView?
            if (codeView != null) {
                missingId = R.id.tv_paste
                pasteView = ViewFinder.find(R.id.tv_paste, view) as TextView?
                if (pasteView != null) {
                    missingId = R.id.tv_skip
                    skipButton = ViewFinder.find(R.id.tv_skip, view) as MaterialButton?
                }
            }
        }
        if (sureButton == null || codeView == null || pasteView == null || skipButton == null) {
            BindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
            // Returning here leaves binding and viewModel unset, so no listener or observer is
            // attached.
            return
        }
        binding = SharedComponentHub(view as LinearLayout, sureButton, codeView, pasteView, skipButton, 5)

        val viewModelProvider = ViewModelResolver(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
        val kotlinClass = PairedStateHolder::class
        val qualifiedName = kotlinClass.qualifiedName
        if (qualifiedName == null) {
            Logger3.illegalArgument("Local and anonymous classes can not be ViewModels")
            return
        }
        viewModel = viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, kotlinClass) as PairedStateHolder
        // The root is made invisible right after being attached, and nothing in this class sets it
        // back to visible.
        setContentView(binding.root as LinearLayout)
        (binding.root as LinearLayout).visibility = View.INVISIBLE
        CoroutineStarter.startUndispatched(
            ViewModelSupport.getViewModelScope(viewModel),
            null,
            KeyedAction(viewModel, null, 1),
            3
        )

        (binding.confirmButton as Button).setOnClickListener(ClickListenerWrapper(ReferralCodeCallback(this, 0)))
        (binding.pasteText as TextView).setOnClickListener(ClickListenerWrapper(ReferralCodeCallback(this, 1)))
        (binding.skipButton as MaterialButton).setOnClickListener(ClickListenerWrapper(ReferralCodeCallback(this, 2)))
        (binding.codeInput as InputCodeView).setOnInputCodeStateChangedListener(this)
        // Callbacks 0 to 2 handle the confirm, paste and skip clicks, and 3 and 4 handle these two
        // observers; they share one type and differ only in the integer passed.
        viewModel.primaryState.observe(this, LiveDataObserver2(ReferralCodeCallback(this, 3), 20))
        viewModel.secondaryState.observe(this, LiveDataObserver2(ReferralCodeCallback(this, 4), 20))

        ViewCompat2.setOnApplyWindowInsetsListener(binding.root as LinearLayout, ThrowingDispatcher(26))
        // Logged on every onCreate, so a recreated activity logs the visit again.
        AnalyticsLogger.logEvent(Event.InvitationCodeInputPageVisit)
    }

    /**
     * Both buttons are disabled first so neither can be pressed again after submitting; nothing in
     * this method enables them again.
     */
    fun submitCode() {
        (binding.confirmButton as Button).isEnabled = false
        (binding.skipButton as MaterialButton).isEnabled = false
        val viewModelTest = viewModel
        // A new LiveData is created on each call, so each submit gets its own result stream,
        // observed with this activity's lifecycle.
        val result = MainThreadLiveData<String>()
        CoroutineStarter.startUndispatched(
            ViewModelSupport.getViewModelScope(viewModelTest),
            null,
            ResumableTask(result, null, 19),
            3
        )
        result.observe(this, LiveDataObserver2(ReferralCodeCallback(this, 5), 20))
        // The reported action is whatever lastAction holds at submit time.
        val pageAction = InvitationCodePageAction().apply {
            action = lastAction
        }
        AnalyticsLogger.logPageAction(pageAction)
        BiEventReporter.report(pageAction, InvitationCodePageAction::class.java)
    }
}
