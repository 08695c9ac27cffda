package com.rennovel.vlogger.android.packagingtemplate

import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.rennovel.vlogger.android.activity.BaseActivity
import com.rennovel.vlogger.android.media.script.CloudAsrTranscribeResult
import java.io.File
import java.io.FileOutputStream
import unnamed.ApiConfig
import unnamed.AppJson
import unnamed.AppStateHolder
import unnamed.PackagingTemplateModule
import unnamed.AsrPackagingProcessor
import unnamed.AuthManager
import unnamed.ComposeActivityHelper
import unnamed.DefaultStateFactory
import unnamed.JsonDecodingException
import unnamed.JsonFormat
import unnamed.JsonListSerializer
import unnamed.LogCategory
import unnamed.LogUtils
import unnamed.MediaFile2ScriptResult
import unnamed.ModuleTags
import unnamed.PackagingTemplate
import unnamed.SubtitleProjectController
import unnamed.SystemBarsHelper
import unnamed.toMediaFile2ScriptResult

/**
 * 包装模板 ASR 页。
 */
class PackagingTemplateAsrActivity : BaseActivity() {

    /**
     * Only cleared in this class; onDestroy cancels its job so its work stops with the Activity.
     */
    var viewModel: AsrPackagingProcessor? = null
    var lastRequestId: Long? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SystemBarsHelper.applyDefaultBarStyles(this)
        // A missing extra and a template JSON that fails to decode both end up as null, so both
        // lead to the early finish below.
        val template = intent.getStringExtra(EXTRA_ASR_TEMPLATE)?.let {
            runCatching { JsonFormat.Default.decodeFromString(PackagingTemplate.serializer(), it) }.getOrNull()
        }
        val rawVideoUri = intent.getStringExtra(EXTRA_ASR_VIDEO_URI)
        val sourceCategory = intent.getStringExtra(EXTRA_ASR_SOURCE_CATEGORY)
            ?.takeIf { it.isNotBlank() }
        // Both a template and a non-blank video URI are required; for example, a valid template
        // with an empty URI string still finishes the page.
        if (template == null || rawVideoUri.isNullOrBlank()) {
            Log.w(TAG, "ASR 参数无效，退出")
            finish()
            return
        }
        Log.d(TAG, "[PT352] 打开 ASR：templateId=${template.packagingTemplateId} " +
                "sourceCategory=${sourceCategory ?: "none"} " +
                "videoSource=${if (rawVideoUri.startsWith("content://")) "content" else "file"}")
        ComposeActivityHelper.setComposeContent(this) {
            AsrPackagingContent(
                activity = this,
                template = template,
                rawVideoUri = rawVideoUri,
                sourceCategory = sourceCategory
            )
        }
    }

    override fun onDestroy() {
        viewModel?.let {
            Log.d(ModuleTags.tagFor(PackagingTemplateModule.ASR), "ASR VM 清理：templateId=${it.templateId}")
            it.job.cancel(null)
        }
        // Drops the reference after cancelling, so later calls see no processor.
        viewModel = null
        super.onDestroy()
    }

    /** 拉取并解析视频的 ASR 结果；fake:// 时使用内置示例数据。解析失败或没有有效句子时返回 null。 */
    suspend fun loadAsrResult(videoPath: String): MediaFile2ScriptResult? {
        val body = if (videoPath.startsWith("fake://")) {
            FAKE_ASR_RESPONSE_JSON
        } else {
            val response = ApiConfig.getApiService().call(videoPath)
            response.source().readUtf8()
        }
        // Both decode failures are logged with the raw body and become null, which makes the
        // function return null; errors from the network call above are not caught here and reach
        // the caller.
        val segments: List<CloudAsrTranscribeResult> = (try {
            AppJson.instance.decodeFromString(JsonListSerializer(CloudAsrTranscribeResult.serializer()), body)
        } catch (e: JsonDecodingException) {
            LogUtils.logSerializationError(
                LogUtils.concat("Failed to deserialize ", List::class.java, " object from JSON >> ", body, " <<: "),
                e,
                LogCategory.Util
            )
            null
        } catch (e: IllegalArgumentException) {
            LogUtils.logArgumentError(
                LogUtils.concat("Failed to deserialize ", List::class.java, " object from JSON >> ", body, " <<: "),
                e,
                LogCategory.Util
            )
            null
        }) ?: return null
        val script = segments.toMediaFile2ScriptResult()
        // The script is kept only if at least one sentence has non-empty display text and at least
        // one trimmable phrase; null sentences count as none, so a result whose sentences all lack
        // phrases returns null.
        return script.takeIf { result ->
            (result.sentences ?: emptyList()).any { it.displayText.isNotEmpty() && it.trimmablePhrases.isNotEmpty() }
        }
    }

    /** 以当前登录用户加载项目，再写入 ASR 结果。 */
    suspend fun syncAsrSegments(projectId: Long, asrResult: MediaFile2ScriptResult) {
        // The `!!` throws when no user is signed in or the user has no id.
        val userId = AuthManager.currentUser?.userId!!.toLong()
        // Each call builds a fresh state holder and controller, so no project state carries over
        // between calls.
        val stateHolder = AppStateHolder(DefaultStateFactory())
        val controller = SubtitleProjectController(stateHolder)
        // The project is loaded before the recognition result is processed, so the result is
        // applied with that project in the controller.
        controller.loadProject(projectId, userId)
        controller.processRecognition(asrResult)
    }

    /**
     * content:// URI 复制到 app 私有缓存目录后返回本地路径；其他路径原样返回。
     * 无法读取所选视频时抛出异常。
     */
    fun resolveLocalPath(rawVideoUri: String): String {
        if (!rawVideoUri.startsWith("content://")) return rawVideoUri
        val dir = File(cacheDir, "packaging_template").apply { mkdirs() }
        // The name comes from the URI string's hash, so opening the same URI again reuses the
        // existing copy without copying it again.
        val target = File(dir, "picked_${rawVideoUri.hashCode()}.mp4")
        if (!target.exists()) {
            val opened = contentResolver.openInputStream(Uri.parse(rawVideoUri))
            if (opened == null) {
                // error() throws IllegalStateException when the resolver gives no stream.
                error("无法读取所选视频")
            }
            // The data is copied into a .part file and then renamed, so the target name only
            // exists once a full copy has finished. An interrupted copy leaves only the .part
            // file, and the next call copies again.
            val partial = File(dir, "${target.name}.part")
            opened.use { input -> FileOutputStream(partial).use { output -> input.copyTo(output) } }
            if (!partial.renameTo(target)) {
                // If the rename fails, the partial file is removed before throwing, so no stray
                // .part file remains.
                partial.delete()
                error("无法读取所选视频")
            }
        }
        return target.absolutePath
    }

    companion object {
        /**
         * Intent extra keys read in onCreate; the template extra holds PackagingTemplate JSON.
         */
        const val EXTRA_ASR_TEMPLATE = "packaging_template_asr_template"
        const val EXTRA_ASR_VIDEO_URI = "packaging_template_asr_video_uri"
        const val EXTRA_ASR_SOURCE_CATEGORY = "packaging_template_asr_source_category"
        private const val TAG = "packaging_template_asr"

        /**
         * Three sentences in the list shape that loadAsrResult decodes, each with per-word text
         * and an interval pair.
         */
        private const val FAKE_ASR_RESPONSE_JSON = "[\n  {\n    \"display_text\": \"今天聊聊怎么把口播拍得更好看\",\n    \"words\": [\n      {\"text\": \"今天\", \"interval\": [0.0, 0.52]},\n      {\"text\": \"聊聊\", \"interval\": [0.52, 1.06]},\n      {\"text\": \"怎么\", \"interval\": [1.06, 1.54]},\n      {\"text\": \"把\", \"interval\": [1.54, 1.78]},\n      {\"text\": \"口播\", \"interval\": [1.78, 2.36]},\n      {\"text\": \"拍得\", \"interval\": [2.36, 2.9]},\n      {\"text\": \"更好看\", \"interval\": [2.9, 3.62]}\n    ]\n  },\n  {\n    \"display_text\": \"第一件事是把手机架稳\",\n    \"words\": [\n      {\"text\": \"第一\", \"interval\": [4.1, 4.62]},\n      {\"text\": \"件事\", \"interval\": [4.62, 5.14]},\n      {\"text\": \"是\", \"interval\": [5.14, 5.38]},\n      {\"text\": \"把\", \"interval\": [5.38, 5.6]},\n      {\"text\": \"手机\", \"interval\": [5.6, 6.12]},\n      {\"text\": \"架稳\", \"interval\": [6.12, 6.74]}\n    ]\n  },\n  {\n    \"display_text\": \"第二件事是让光打在脸上\",\n    \"words\": [\n      {\"text\": \"第二\", \"interval\": [7.3, 7.82]},\n      {\"text\": \"件事\", \"interval\": [7.82, 8.34]},\n      {\"text\": \"是\", \"interval\": [8.34, 8.58]},\n      {\"text\": \"让光\", \"interval\": [8.58, 9.1]},\n      {\"text\": \"打在\", \"interval\": [9.1, 9.6]},\n      {\"text\": \"脸上\", \"interval\": [9.6, 10.24]}\n    ]\n  }\n]"
    }
}
