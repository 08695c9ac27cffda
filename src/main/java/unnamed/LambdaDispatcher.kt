/*
 * One two-argument function type whose kind byte picks one of many unrelated actions on payload,
 * p1 and p2. Each branch casts its inputs to the types it expects, so a mismatched kind and
 * payload fails with ClassCastException. Kinds 4 and 5 return strings, kinds 12 and up return a
 * BitUtils built from a packed value, and the rest return Unit. Kind 9 turns an upload result into
 * a task state and listener calls; kind 11 writes request headers through a setter.
 */
package unnamed

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.alibaba.sdk.android.oss.ServiceException
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.cloudspace.VideoTaskError
import com.rennovel.vlogger.android.cloudspace.VideoTaskState
import com.rennovel.vlogger.android.talkingphoto.common.widget.TalkingPhotoRightsInfo
import java.io.FileNotFoundException
import java.io.IOException
import java.net.ConnectException
import java.net.ProtocolException

/** Two-argument lambda whose body is selected by [kind]. */
class LambdaDispatcher(
    private val kind: Byte,
    private val payload: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * The list casts in kinds 1, 7 and 11 are unchecked, so a wrong element type only fails later,
     * when an element is used.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> Unit.also { ProgressHelper.ImportProgress(payload as StickerImportController, p1) }
            1 -> Unit.also {
                (payload as DialogPresenter).presentDialog(p1 as String, p2 as List<DialogItem>)
            }
            2 -> Unit.also { rightsInfoContent(payload as TalkingPhotoRightsInfo, p1) }
            3 -> Unit.also {
                val viewModel = payload as TeleprompterViewModel2
                val index = p1 as Int
                val offset = p2 as Int
                viewModel.scrollIndex.update(index)
                viewModel.scrollOffset.updateState(null, offset)
                // matchCount rises only while matching is in progress, and only when biSettings is
                // present.
                if (viewModel.matchState.currentValue() == MatchState.Matching) {
                    val settings = viewModel.biSettings
                    if (settings != null) {
                        settings.matchCount++
                    }
                }
            }
            4 -> {
                val label: CharSequence? = (payload as TextClassification).label
                // A null label becomes the string "null", since toString on a nullable value does
                // not throw.
                label.toString()
            }
            5 -> (payload as RemoteAction).title.toString()
            6 -> Unit.also { (payload as AnnotatedTextPresenter).render(p1) }
            7 -> Unit.also {
                (payload as UrlBuilder).queryParams.appendAll(p1 as String, p2 as List<String>)
            }
            8 -> Unit.also { ItemLabel(payload as BottomAction, p1) }
            9 -> Unit.also {
                val task = payload as VideoUploadTask
                val result = p1 as UploadResult?
                val serviceException = p2 as ServiceException?
                Logger5.d(
                    LogModule.CloudSpace,
                    "Upload file with ${task.filePath} failed, uploaderState = ${result?.state} serverException = ${serviceException?.errorCode}"
                )
                // Each state branch assigns and notifies only when the state changes, so a
                // repeated report does not notify the listener twice.
                if (result?.state == UploadState.CANCELED) {
                    if (task.state != VideoTaskState.Canceled) {
                        task.state = VideoTaskState.Canceled
                        val listener = task.listener
                        if (listener != null) {
                            UploadTaskListener.notifyState(listener, task.state)
                        }
                    }
                } else if (result?.state == UploadState.PAUSED) {
                    if (task.state != VideoTaskState.Paused) {
                        task.state = VideoTaskState.Paused
                        val listener = task.listener
                        if (listener != null) {
                            UploadTaskListener.notifyState(listener, task.state)
                        }
                    }
                } else if (result?.state == UploadState.UNKNOWN || serviceException != null) {
                    // This branch is reached for UNKNOWN, or for any service exception when the
                    // state is neither CANCELED nor PAUSED.
                    if (task.state != VideoTaskState.Error) {
                        task.state = VideoTaskState.Error
                        val cause = result?.cause
                        val listener = task.listener
                        // FileNotFoundException and ProtocolException are IOException subclasses,
                        // so they must come before the IOException case. A cause that is null or
                        // not an IOException only notifies the new state.
                        when (cause) {
                            is ConnectException -> listener?.onError(task.state, VideoTaskError.ConnectionError)
                            is ProtocolException -> listener?.onError(task.state, VideoTaskError.EndOfStreamError)
                            is FileNotFoundException -> listener?.onError(task.state, VideoTaskError.FileNotFoundError)
                            is IOException -> listener?.onError(task.state, VideoTaskError.UnknownError)
                            else -> if (listener != null) {
                                UploadTaskListener.notifyState(listener, task.state)
                            }
                        }
                    }
                }
                // This check runs apart from the branches above, so after an Error state the
                // listener may get a second onError, this one carrying UploaderOSSTokenError.
                if (serviceException != null && (serviceException.errorCode == "InvalidSecurityToken"
                            || serviceException.errorCode == "SecurityTokenExpired")) {
                    task.state = VideoTaskState.Error
                    task.listener?.onError(task.state, VideoTaskError.UploaderOSSTokenError)
                }
                // The latch is counted down on every path, which releases whoever waits for this
                // upload's outcome.
                task.latch.countDown()
            }
            // payload is a nullable string resource id; with null, only the arrow icon is drawn.
            10 -> Unit.also {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val num = payload as Int?
                    if (num != null) {
                        Text(
                            text = NatureIconHelper.getStringResource(num),
                            color = AppColors.labelText,
                            fontSize = 14.sp
                        )
                    }
                    Icon(painter = painterResource(R.drawable.ic_arrow_more), contentDescription = null)
                }
            }
            11 -> Unit.also {
                val setter = payload as RequestHeaderSetter
                val name = p1 as String
                val values = p2 as List<String>
                // Content-Length and Content-Type are dropped and never passed to the setter.
                when (name) {
                    "Content-Length", "Content-Type" -> Unit
                    else -> {
                        // These headers are passed value by value instead of joined
                        if (name in HeaderNames.separateValueHeaders) {
                            for (v in values) setter(name, v)
                        } else {
                            // Cookie values are joined with "; " and other headers with ",":
                            // ["a=1", "b=2"] becomes "a=1; b=2" for Cookie, and ["x", "y"] becomes
                            // "x,y" for any other name.
                            val joined = if (name == "Cookie") values.joinToString("; ")
                                else values.joinToString(",")
                            setter(name, joined)
                        }
                    }
                }
            }
            // Uses the upper 32 bits of packedValue and puts the result in the upper half: a
            // packed value of 0x0000006400000032 passes 100, and a result r gives r shl 32 with
            // the low half zero.
            12 -> BitUtils(
                (payload as HorizontalBias).align(0, ((p1 as Size4).packedValue shr 32).toInt(), p2 as LayoutDirection)
                    .toLong() shl 32)
            // Uses the lower 32 bits, and the mask keeps the result in the lower half: -1 becomes
            // 0xFFFFFFFF, not a sign-extended long. Any other kind passes the whole packed value
            // along with the direction.
            13 -> BitUtils(
                (payload as VerticalBias).alignOffset(0, (p1 as Size4).packedValue.toInt())
                    .toLong() and 0xFFFFFFFFL)
            else -> BitUtils(
                (payload as Alignment2).align(0L, (p1 as Size4).packedValue, p2 as LayoutDirection))
        }
    }
}
