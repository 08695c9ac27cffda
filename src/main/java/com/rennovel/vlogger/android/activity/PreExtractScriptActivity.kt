/*
 * Routes an incoming share or view intent into script extraction, deciding whether it carries
 * media or a document. onCreate either sends the user to the splash screen or observes the view
 * model state and sets Compose content, which shows ActionDialogBox once extractScriptTypeState is
 * non-null. The observer callback feeds the current intent through onNewIntent into
 * resolveExtractScriptType. That step either asks for media permission and opens the picker, or
 * has the view model check the document. openExtractScript then starts the speech screen directly,
 * or launches it for a result that is passed back to this activity's caller.
 */
package com.rennovel.vlogger.android.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.e

import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit
import com.rennovel.vlogger.android.view.dialog.DialogHelper

import unnamed.ActivityLauncher
import unnamed.CollectionConstructor
import unnamed.ComposeActivityHelper
import unnamed.ExtractCallback
import unnamed.MmkvPrefs
import unnamed.MutableValue
import unnamed.PermissionHelper
import unnamed.PickerContract
import unnamed.StateObservers
import unnamed.SttFileValidator
import unnamed.SystemBarsHelper
import unnamed.VipFeature
import unnamed.createSpeechIntent

class PreExtractScriptActivity : AppCompatActivity() {
    companion object {
        const val NO_FLAGS: Int = 0
    }

    val viewModel: SttFileValidator by viewModels()

    /**
     * Forwards the result to the caller and closes only when it is RESULT_OK with data; a
     * cancelled or empty result leaves this activity open.
     */
    val returnTextLauncher: ActivityLauncher =
        registerForActivityResult(PickerContract(6)) { result ->
            val data: Intent? = result.data
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                setResult(Activity.RESULT_OK, data)
                finish()
            }
        }

    // Pending action, run once the media picker returns successfully.
    var cancelAction: () -> Unit = {}

    /**
     * Clears cancelAction after every result, successful or not, so a later picker result cannot
     * replay an old action.
     */
    val filePickerLauncher: ActivityLauncher =
        registerForActivityResult(PickerContract(4)) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                cancelAction()
            }
            cancelAction = {}
        }

    /**
     * Read inside setContent, so changing it recomposes; null keeps the dialog hidden.
     */
    val extractScriptTypeState: MutableValue<ExtractCallback?> = e.e(null)

    fun resolveExtractScriptType(intent: Intent): ExtractCallback? {
        // With no type set, the empty string does not match "application/", so the type stays null
        // unless fromMimeType matches it.
        val mimeType: String = intent.type ?: ""
        val mediaType: CollectionConstructor? = CollectionConstructor.fromMimeType(mimeType)
        // Media is checked first, so a MIME type recognised by fromMimeType is never treated as
        // Doc even if it starts with "application/".
        val type: ExtractCallback? = when {
            mediaType != null -> ExtractCallback.Media
            mimeType.startsWith("application/") -> ExtractCallback.Doc
            else -> null
        }
        val uri: Uri? = when (intent.action) {
            // A stream extra that is not a Uri gives null here, just like a missing one.
            Intent.ACTION_SEND -> intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
            Intent.ACTION_VIEW -> intent.data
            else -> null
        }
        // Without a uri the type is still returned, so the dialog can appear without starting a
        // permission or upload flow.
        if (uri == null) return type
        when (type) {
            ExtractCallback.Media -> {
                if (mediaType == null) return type
                // Stored before the picker opens; on success it opens the shared uri, not anything
                // chosen in the picker.
                cancelAction = {
                    openExtractScript(listOf(uri), ExtractCallback.Media)
                }
                val fragmentManager = supportFragmentManager
                val onPermissionDenied: () -> Unit = { finish() }
                PermissionHelper.requestMediaPermission(fragmentManager, {
                    PermissionHelper.openMediaPicker(this, filePickerLauncher, onPermissionDenied, fragmentManager)
                }, null)
            }
            // The view model decides whether and when the callback runs and opens extraction as
            // Doc.
            ExtractCallback.Doc -> viewModel.checkDocumentUpload(this, uri) {
                openExtractScript(listOf(uri), ExtractCallback.Doc)
            }
            else -> {}
        }
        return type
    }

    fun openExtractScript(selectedUris: List<Any>, type: ExtractCallback) {
        // A missing "returnText" extra counts as false, so the speech screen is started without
        // waiting for a result.
        if (intent.getBooleanExtra("returnText", false)) {
            returnTextLauncher.launch2(
                createSpeechIntent(this, selectedUris, type, true)
            )
        } else {
            startActivity(
                createSpeechIntent(this, selectedUris, type, false)
            )
        }
    }

    fun showVipDialog(dialogTitle: String?, message: String, showEventForBI: Event, callBack: MembershipCenterPageVisit.Source) {
        // The event is logged before the dialog is built; the lambda given to the dialog finishes
        // this activity.
        AnalyticsLogger.logEvent(showEventForBI)
        DialogHelper.createVipFeatureDialog(
            this,
            dialogTitle ?: getString(R.string.dialog_title_vip_extract_script),
            message,
            VipFeature.EXTRACT_SCRIPT,
            { finish() },
            callBack
        ).show(supportFragmentManager, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        // The cast expects a Boolean to be stored under this key; the default false sends the user
        // to the splash screen.
        val isFirstOpenTerms: Boolean = MmkvPrefs.getMmkvValue("com.rennovel.vlogger.firstOpenTermsDialog", false) as Boolean
        if (!isFirstOpenTerms) {
            startActivity(Intent(this, SplashScreenActivity::class.java))
            finish()
        } else {
            // Re-running onNewIntent with the launch intent lets the first intent be resolved
            // through the same path as later ones.
            StateObservers.observe(viewModel.state.value, this) {
                onNewIntent(intent)
            }
            ComposeActivityHelper.setContent(this) {
                val extractType: ExtractCallback? = extractScriptTypeState.value
                if (extractType != null) {
                    ActionDialogBox(
                        intent = intent,
                        extractScriptType = extractType,
                        finishFun = { finish() },
                        onDismissListener = { finish() }
                    )
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Resolution happens only when the state has a current value; otherwise the previous type
        // is kept.
        if (viewModel.state.value.current() != null) {
            extractScriptTypeState.value = resolveExtractScriptType(intent)
            // Falls back to the "extractScriptType" extra, which must hold the name of an
            // ExtractCallback value such as "Media" or "Doc".
            if (extractScriptTypeState.value == null) {
                extractScriptTypeState.value =
                    intent.getStringExtra("extractScriptType")
                        ?.let { ExtractCallback.valueOf(it) }
            }
        }
    }
}
