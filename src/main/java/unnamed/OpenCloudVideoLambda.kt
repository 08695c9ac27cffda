/*
 * A two-argument suspend lambda that opens a cloud-space video: invoke builds a fresh instance
 * through create, copying the captured fields, and runs invokeSuspend, which never suspends and
 * always returns Unit. A local path is used only if the item has a valid source and the shared
 * flag is true; otherwise the item either gets a toast or starts the player with its remote id
 * alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Intent
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.activity.CloudSpaceVideoPlayerActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

/**
 * 打开云空间视频：有可用本地文件时播放本地文件，上传中且无本地文件时提示不支持播放
 */
class OpenCloudVideoLambda(
    val videoItem: CloudSpaceVideoModel,
    val localAvailable: Ref.BooleanRef,
    val fragment: CloudSpaceFragment, completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<c44, Continuation<Unit>, Any?> {

    override fun create(value: Any?, completion: Continuation<*>) = OpenCloudVideoLambda(
        videoItem, localAvailable, fragment, completion as Continuation<Any?>
    )

    override fun invoke(p1: c44, p2: Continuation<Unit>) =
        (create(p1, p2) as OpenCloudVideoLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val localPath =
            if (videoItem.hasValidSource() && localAvailable.element) videoItem.sourcePath else null
        // An item whose thumbnailUrl is the literal "uploading" and that has no usable local file
        // gets a toast, and no activity starts.
        if (localPath == null && videoItem.thumbnailUrl == "uploading") {
            ToastMessage().also { it.messageRes = R.string.cloud_space_toast_video_playback_is_not_supported }.show(fragment.context)
            return Unit
        }
        val context = fragment.requireContext()
        val remoteId = videoItem.remoteId
        val intent = Intent(context, CloudSpaceVideoPlayerActivity::class.java)
        // Each extra is added only when present, so the player may receive either one, both or
        // neither.
        if (remoteId != null) {
            intent.putExtra("videoRemoteId", remoteId)
        }
        if (localPath != null) {
            intent.putExtra("videoLocalPath", localPath)
        }
        context.startActivity(intent)
        return Unit
    }
}
