/*
 * Sends files and web links to WeChat through the WeChat open SDK, shows a bottom sheet of share
 * actions, and launches mini programs. Each share call creates its own IWXAPI. File sharing first
 * checks that WeChat is installed, then uses either the system chooser or an SDK file message,
 * depending on the reported API level. Group-join launches may fetch a join code from the backend
 * and append it to the path before the mini program opens.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.FileProvider

import com.google.android.material.button.MaterialButton
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXFileObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.rennovel.vlogger.R

import java.io.File
import java.net.URLEncoder

import kotlinx.coroutines.withTimeoutOrNull

object WechatShareHelper {
    /**
     * Creates a fresh API instance when api is null; on false the not-installed toast has already
     * been shown, so callers only need to return.
     */
    fun ensureWechatInstalled(
        api: IWXAPI?,
        context: Context
    ): Boolean {
        val wxApi = api ?: WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        if (!wxApi.isWXAppInstalled) {
            ToastBuilder().apply { textRes = R.string.main_activity_error_wechat_not_installed }.show(context)
            return false
        }
        return true
    }

    private fun hasQueryParam(
        path: String,
        name: String
    ): Boolean {
        // A key is the text before '=', or the whole pair if there is none; e.g.
        // "pages/a?x=1&join_code=9" splits into keys x and join_code, so asking for join_code
        // gives true. Without '?', substringAfter returns the whole path, which is then split the
        // same way.
        val q = path.substringAfter('?')
        return q.split('&').any { it.substringBefore('=') == name }
    }

    // 15 is the length of "pages/joinGroup"
    private fun isGroupJoinPath(path: String?): Boolean =
        path != null && path.startsWith("pages/joinGroup") &&
            (path.getOrNull(15) == null ||
                path.getOrNull(15) == '?')

    /**
     * The result of sendReq is not checked. The mini program type depends on
     * ContextScope.subscribed at the moment of the call.
     */
    private fun launchMiniProgram(
        api: IWXAPI,
        userName: String,
        path: String
    ) {
        api.sendReq(
            WXLaunchMiniProgram.Req().apply {
                this.userName = userName
                this.path = path
                // 2: preview mini program, 0: release mini program
                miniprogramType =
                    if (ContextScope.subscribed) {
                        2
                    } else {
                        0
                    }
            }
        )
    }

    /**
     * Returns after the helper's toast when WeChat is missing. Otherwise it either opens a chooser
     * intent or sends an SDK file message, so only one of the two paths runs per call.
     */
    fun shareFileToWechat(
        context: Context,
        mimeType: String?,
        file: File,
        title: String
    ) {
        val api =
            WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true).also {
                // This return leaves shareFileToWechat itself, because the also lambda is inline.
                if (!ensureWechatInstalled(it, context)) return
            }

        // Older WeChat versions get the file through the system share chooser
        if (api.wxAppSupportAPI < 654314752) {
            val intent = Intent()
            intent.`package` = "com.tencent.mm"
            intent.action = Intent.ACTION_SEND
            intent.type = mimeType
            // The authority must match a FileProvider declared in the manifest, and the file must
            // sit in its configured paths, or getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(context, "com.rennovel.vlogger.provider", file)
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(
                Intent.createChooser(
                    intent,
                    ResourceStrings.getString(R.string.general_share_file)
                )
            )
            return
        }

        // This branch checks that the file exists first; a missing file shows a toast and nothing
        // is sent.
        val uri =
            (
                if (file.exists()) {
                    FileProvider.getUriForFile(context, "com.rennovel.vlogger.provider", file).also {
                        // WeChat opens the content URI from its own process, so read permission is
                        // granted to its package explicitly.
                        context.grantUriPermission(
                            "com.tencent.mm",
                            it,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                    }
                } else {
                    null
                }
            ) ?: run {
                ToastBuilder().apply { textRes = R.string.toast_file_does_not_exist }.show(context)
                return
            }

        api.sendReq(
            SendMessageToWX.Req().apply {
                val msg =
                    WXMediaMessage(WXFileObject().apply { this.filePath = uri.toString() }).also {
                        it.title = title
                        // The thumbnail is always the app icon, passed through
                        // ThumbnailCompressor.compress.
                        it.thumbData =
                            ThumbnailCompressor.compress(
                                BitmapFactory.decodeResource(
                                    context.resources,
                                    R.drawable.ic_app_icon
                                ),
                                false,
                                true
                            )
                    }

                // Tags the request with the MIME type followed by the current time in
                // milliseconds, e.g. "image/png1700000000000"; a null mimeType becomes the text
                // "null".
                transaction = "$mimeType${System.currentTimeMillis()}"
                message = msg
                scene = SendMessageToWX.Req.WXSceneSession
            }
        )
    }

    /**
     * Sends a webpage card built from shareInfo. The target scene is taken from
     * shareInfo.serialState, so the caller's data decides where it goes.
     */
    fun shareWebpageToWechat(
        context: Context,
        shareInfo: ShareInfoResponse,
        thumbData: ByteArray?
    ) {
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        api.sendReq(
            SendMessageToWX.Req().apply {
                message =
                    WXMediaMessage(
                        WXWebpageObject().apply {
                            webpageUrl = shareInfo.link
                        }
                    ).apply {
                        title = shareInfo.title
                        description = shareInfo.desc
                        // A null thumbData leaves the thumbnail field unset instead of assigning
                        // null.
                        if (thumbData != null) {
                            this.thumbData = thumbData
                        }
                    }
                transaction = "shareLinkToWx${System.currentTimeMillis()}"
                scene = shareInfo.serialState
            }
        )
    }

    /**
     * Inflates the share bottom sheet into an AvatarMarkDialog and wires each button to its
     * optional callback; a null callback just closes the dialog.
     */
    fun showShareDialog(
        context: Context,
        inflater: LayoutInflater,
        onCopyShareLink: (() -> Unit)?,
        onShareWechatSession: (() -> Unit)?,
        onShareWechatTimeline: (() -> Unit)?
    ) {
        val dialog = AvatarMarkDialog(context)
        val root =
            inflater.inflate(R.layout.bottom_dialog_share, null, false)

        // Throws with the resource name when the layout lacks a view, so a layout edit that drops
        // or renames one of these IDs crashes when the dialog opens.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val tvCopyShareLink =
            root.findViewById<MaterialButton>(R.id.button_copy_share_link)
                ?: missingView(R.id.button_copy_share_link)
        val tvWeChatShare =
            root.findViewById<MaterialButton>(R.id.button_share_wx_session)
                ?: missingView(R.id.button_share_wx_session)
        val tvCircleOfFriendsShare =
            root.findViewById<MaterialButton>(R.id.button_share_wx_timeline)
                ?: missingView(R.id.button_share_wx_timeline)
        // This lookup only asserts that the view exists; the reference is not kept.
        root.findViewById<LinearLayout>(R.id.layout_wx_share_content)
            ?: missingView(R.id.layout_wx_share_content)
        dialog.setContentView(root)
        tvCopyShareLink.setOnClickListener {
            onCopyShareLink?.invoke()
            // The callback runs before hide, while the dialog is still showing.
            dialog.hide()
        }
        tvWeChatShare.setOnClickListener {
            onShareWechatSession?.invoke()
            dialog.hide()
        }
        tvCircleOfFriendsShare.setOnClickListener {
            onShareWechatTimeline?.invoke()
            dialog.hide()
        }
        dialog.show()
    }

    /**
     * Returns a non-blank join code or null. An exception, a 10-second timeout, a blank code and a
     * non-success result each log their own message and give null.
     */
    private suspend fun exchangeGroupJoinCode(): String? {
        val v =
            try {
                // withTimeoutOrNull gives null after 10000 ms, and the null branch below logs that
                // as a timeout.
                withTimeoutOrNull(10000L) {
                    ApiClient.getInstance().exchangeGroupJoinCode()
                }
            } catch (e: Throwable) {
                Logger5.warnFormat(
                    LogCategory.App,
                    "group join exchange: failed, %s",
                    e.toString()
                )
                return null
            }
        return when (v) {
            null -> {
                Logger5.warn(LogCategory.App, "group join exchange: timeout")
                null
            }

            is SuccessResult -> {
                // A code made only of whitespace is treated like no code.
                v.value.code.takeIf { it.isNotBlank() } ?: run {
                    Logger5.warn(
                        LogCategory.App,
                        "group join exchange: blank code in response"
                    )
                    null
                }
            }

            else -> {
                Logger5.warnFormat(
                    LogCategory.App,
                    "group join exchange: failed, %s",
                    v.toString()
                )
                null
            }
        }
    }

    /**
     * Paths that already carry join_code, app_user_id or login_token launch unchanged, and so do
     * logged-out users. A logged-in user triggers the code exchange, and if it fails they see a
     * connection toast and no launch.
     */
    suspend fun joinGroupAndLaunch(
        context: Context,
        api: IWXAPI,
        userName: String,
        path: String
    ) {
        if (hasQueryParam(
                path,
                "join_code"
            ) || hasQueryParam(path, "app_user_id") ||
            hasQueryParam(
                path,
                "login_token"
            )
        ) {
            Logger5.info(
                LogCategory.App,
                "group join: identity already in path, pass through"
            )
            launchMiniProgram(api, userName, path)
            return
        }

        // A null or blank token counts as logged out.
        val loggedIn =
            ApiConfig.current
                .token
                ?.takeIf { it.isNotBlank() }
                ?.let { true }
                ?: run {
                    Logger5.info(
                        LogCategory.App,
                        "group join: user not logged in, launch without code"
                    )
                    false
                }

        if (!loggedIn) {
            launchMiniProgram(api, userName, path)
            return
        }
        // If the exchange fails, the function returns right after the toast, so no mini program
        // opens.
        val code =
            exchangeGroupJoinCode()
                ?: run {
                    ToastBuilder().apply { textRes = R.string.toast_internet_disconnected }.show(context)
                    return
                }
        // With code "a b", "pages/joinGroup" becomes "pages/joinGroup?join_code=a%20b" and
        // "pages/joinGroup?x=1" becomes "pages/joinGroup?x=1&join_code=a%20b"; "pages/joinGroupX"
        // fails isGroupJoinPath and is sent as is.
        launchMiniProgram(
            api,
            userName,
            if (isGroupJoinPath(path)) {
                // spaces are sent as %20 rather than URLEncoder's '+'
                "$path${if (path.contains('?')) '&' else '?'}join_code=${URLEncoder.encode(code, "UTF-8").replace("+", "%20")}"
            } else {
                path
            }
        )
    }
}
