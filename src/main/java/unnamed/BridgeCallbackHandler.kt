/*
 * Acts as a two-argument callback that branches on the kind byte fixed at construction. Kind 0
 * builds a user-info payload from the current user and API token, and kind 1 builds one from the
 * app version. In both of these branches the payload is encoded to JSON and handed to the
 * JsCallback passed as p2. Kind 2 shows a confirmation dialog about opening an external app. Every
 * other kind hands the session's activity a DialogAction that wraps the config and the callback.
 */
package unnamed

import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.view.dialog.DialogHelper

import kotlinx.serialization.SerializationException

/**
 * Only kinds 0, 1 and 2 have their own branches, so any other byte value takes the last branch.
 */
internal class BridgeCallbackHandler(
    private val sessionConfig: ExportSessionConfig,
    private val kind: Byte,
) : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        when (kind.toInt()) {
            0 -> {
                val config = sessionConfig
                val callBack = p2 as JsCallback
                val userManager = AuthManager
                val user = userManager.currentUser
                val token = ApiConfig.current.token
                var responseStr: String? = null
                // The user and the token must both be non-null. Otherwise only a warning is
                // logged, and the callback is never invoked, so the JavaScript side gets no reply.
                if (user != null && token != null) {
                    val userInfoResponse = UserInfoPayload(
                        user.email,
                        user.phone,
                        user.nickname,
                        user.avatar,
                        token,
                        user.id,
                        user.region
                    )
                    // If either exception is caught, responseStr stays null and is still passed to
                    // the callback, so the caller receives null rather than silence.
                    try {
                        responseStr = JsonHolder.json.encodeToString(UserInfoPayload.serializer(), userInfoResponse)
                    } catch (e: SerializationException) {
                        ErrorLogger.reportWithDetail(
                            "Failed to serialize ",
                            UserInfoPayload::class.java,
                            " object to JSON: ",
                            e,
                            LogCategory.Util
                        )
                    } catch (e: IllegalArgumentException) {
                        ErrorLogger.reportIllegalArgument(
                            "Failed to serialize ",
                            UserInfoPayload::class.java,
                            " object to JSON: ",
                            e,
                            LogCategory.Util
                        )
                    }
                    callBack.onCallBack(responseStr)
                } else {
                    Logger5.warn(config.tag, "Can't get user info. User/Token is null!")
                }
            }

            1 -> {
                val config = sessionConfig
                val callBack = p2 as JsCallback
                // The system payload carries only the app version.
                val systemInfo = SystemInfo(AppInfo.version)
                var responseStr: String? = null
                try {
                    responseStr = JsonHolder.json.encodeToString(SystemInfo.serializer(), systemInfo)
                } catch (e: SerializationException) {
                    ErrorLogger.reportWithDetail(
                        "Failed to serialize ",
                        SystemInfo::class.java,
                        " object to JSON: ",
                        e,
                        LogCategory.Util
                    )
                } catch (e: IllegalArgumentException) {
                    ErrorLogger.reportIllegalArgument(
                        "Failed to serialize ",
                        SystemInfo::class.java,
                        " object to JSON: ",
                        e,
                        LogCategory.Util
                    )
                }
                // When serialization failed, the logged text ends in the word null.
                Logger5.debug(config.tag, "getSystemInfo : request data json " + responseStr)
                callBack.onCallBack(responseStr)
            }

            2 -> {
                val config = sessionConfig
                // In this branch p1 must be an OpenMiniProgramResponse; any other type throws
                // ClassCastException at this cast.
                val jsonData = p1 as OpenMiniProgramResponse
                val callBack = p2 as JsCallback
                val context = config.context
                val activity = config.activity
                // The response and config go into DialogAction code 6, which is then wrapped in
                // CallbackAdapter code 26 and passed to the dialog. The title fills the
                // external-app template with the platform-name string resource.
                val dialogAction = DialogAction(jsonData, config, 6)
                DialogHelper.showConfirm(
                    String.format(
                        context.getString(R.string.dialog_title_open_external_app),
                        context.getString(R.string.general_live_platform_wechat)
                    ), activity, CallbackAdapter(dialogAction, 26))
            }

            else -> {
                val config = sessionConfig
                val callBack = p2 as JsCallback
                // The fallback passes the config and callback to DialogAction code 7 and runs it
                // on the session activity through ActivityActions.perform.
                ActivityActions.perform(config.activity, DialogAction(config, callBack, 7))
            }
        }
    }
}
