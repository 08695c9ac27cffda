/*
 * Runs one of five captured actions, chosen by modelId, and casts the three captured values to
 * whatever that branch expects. Branch 0 caches a value in a preview view model, then collects its
 * source. Branches 1 and 2 send auth-session requests. Branch 3 shares a script behind a loading
 * dialog. Any other id creates a project while a loading flag is set.
 */
package unnamed

import android.content.Context
import com.rennovel.foundation.network.request.MobileVerificationMethod
import com.rennovel.foundation.network.response.AuthFlowAction
import com.rennovel.vlogger.R
import androidx.compose.runtime.MutableState as MutableValue

class SuspendActionLambda3(
    val capturedCompose: Any?,
    val capturedRuntime: Any?,
    val capturedState: Any?,
    val modelId: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return when (modelId.toInt()) {
            0 -> {
                val self = capturedCompose as PreviewViewModel
                (self.psuedoCachedModel as CachedModelState).value = capturedRuntime
                val source = PreviewModelSource(self, 3)
                val action = ForwardingSuspendLambda(capturedState as Function4<*, *, *, *, *>, self, null, 21)
                SuspendCollectors.collectWith(source, action)
                Unit
            }
            1 -> {
                val shadow = capturedCompose as AuthFlowSession2
                // The phone number comes from capturedRuntime and the country code from
                // capturedState, sent as an SMS verification for binding a mobile.
                shadow.resultHolder.getService().sendVerification(
                    MobileVerificationRequest(
                        method = MobileVerificationMethod.Sms,
                        scene = VerificationScene.BindMobile,
                        phoneNumber = capturedRuntime as String,
                        countryCode = capturedState as String,
                    )
                )
            }
            2 -> {
                val shadow = capturedCompose as AuthFlowSession2
                shadow.resultHolder.invokeRequest(
                    capturedRuntime as String,
                    AuthFlowAction.BindIdentity,
                    capturedState as AuthFlowPayload,
                )
            }
            3 -> {
                val fragment = capturedCompose as MyProjectsFragment
                fragment.showLoadingDialog()
                // The share result is cast to String?, so null or empty means there is no script
                // text to share.
                val projects = fragment.projectListViewModel.shareScript(capturedRuntime as ScriptEntry) as String?
                fragment.dismissLoadingDialog()
                if (projects.isNullOrEmpty()) {
                    // capturedState must be a Context here. On empty text the branch shows a toast
                    // and returns null.
                    LayoutUtils2.showToastResource(capturedState as Context, R.string.toast_share_script_fail_script_is_empty)
                    null
                } else {
                    Tutorials.TextShare.withText(projects).result
                }
            }
            else -> {
                val loading = capturedState as MutableValue<Boolean>
                // The flag stays true only while the project is created; the new ScriptEntry is
                // returned.
                loading.value = true
                val scriptEntry = ProjectFactory.createProjectWithDefaults(
                    type = capturedCompose as String,
                    userProjectToken = capturedRuntime as String,
                ) as ScriptEntry
                loading.value = false
                scriptEntry
            }
        }
    }
}
