/*
 * Runs two background jobs: finishing a speech-recognition delivery and uploading a file to object
 * storage. deliverAsrResult keeps a progress tracker running only while it waits for the delivery
 * on the IO dispatcher, then writes the final progress or state. uploadToOss sends progress and
 * completion through one channel, then suspends in ChannelProducers.awaitFlow on that channel.
 */
package unnamed

import android.content.Context
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage
import java.io.File

public suspend fun deliverAsrResult(
    scope: CoroutineScope,
    language: ProjectLanguage,
    offline: Boolean,
    onProgress: MutableValue<Int>,
    deliveryState: MutableValue<DeliveryState>,
    context: ContextHolder2
) {
    // Reports progress only while the delivery below is running
    val progressJob = scope.launch { trackAsrProgress(language, offline, onProgress, deliveryState) }
    val result = withContext(IoDispatcher) { context.awaitAsrDelivery(language) }
    // Stopping the tracker first keeps it from reporting after the final value below is set.
    progressJob.cancel(null)
    if (result) {
        // Offline runs record success as progress 100, and online runs set the Completed state
        // instead.
        if (offline) onProgress.value = 100
        else deliveryState.value = DeliveryState.Completed
    } else {
        Logger5.log(LogCategory.Debug, "deepspeech asr delivery did not complete for ${language.code}")
        deliveryState.value = DeliveryState.NotCompleted
    }
}

suspend fun uploadToOss(
    channel: SendChannel2,
    request: PutObjectRequest,
    context: Context,
    credentialProvider: OSSCredentialProvider,
    file: File,
    shouldPublish: Boolean
) {
    request.progressCallback = UploadCallback(channel)

    val ossClient = OSSClient(
        context,
        "https://oss-cn-hangzhou.aliyuncs.com",
        credentialProvider,
        OssConfig.clientConfiguration,
    )
    ossClient.asyncPutObject(request, UploadCallback2(file, shouldPublish, channel))

    ChannelProducers.awaitFlow(channel) { }
}
