/*
 * Polls an image task through the lazily injected repository until it stops processing, then
 * reports the data or an error code. Each fetch runs on the IO dispatcher, while the one-second
 * waits stay on the caller's context. The companion maps wire error codes to display text and
 * picks a quota from the membership tier.
 */
package unnamed

import com.rennovel.foundation.network.response.VipType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 图像生成 ViewModel：错误码文案、会员配额查询与生成结果轮询。
 */
class ImageGenerationController : CloseableViewModel() {

    val stateHolder = ImageGenerationStateHolder()

    val repoLazy = LazyFactory.inject(VideoRepository::class.java)
    val lazyStore = lazy(StoreInitializer(10.toByte()))

    var session: SessionHandle? = null

    /**
     * 在 IO 线程查询任务结果；任务仍在处理中时每秒重新查询一次。
     * 成功时以结果回调 [onSuccess]，失败时以空文案和错误码回调 [onError]。
     */
    suspend fun pollTaskResult(
        taskId: String,
        onSuccess: suspend (ImageTaskResult) -> Unit,
        onError: (String, Int) -> Unit,
    ) {
        var result = withContext(Dispatchers.IO) { repoLazy.value.fetchTaskResult(taskId) }
        // Only a success whose data is still processing keeps looping. An error or a finished
        // success exits, and there is no retry limit.
        while ((result as? NetworkSuccess<ImageTaskResult>)?.data?.isProcessing == true) {
            delay(1000L)
            result = withContext(Dispatchers.IO) { repoLazy.value.fetchTaskResult(taskId) }
        }
        // The two checks are independent, so a result that is neither success nor error invokes no
        // callback.
        if (result is NetworkSuccess<ImageTaskResult>) {
            onSuccess(result.data)
        }
        if (result is NetworkError) {
            // The message is always empty, so only the numeric code carries information.
            onError("", result.error.code)
        }
    }

    companion object {

        /**
         * 按当前用户的会员档返回对应配额；未取到会员信息时按 FREE 处理，未取到配额时为 0。
         */
        @JvmStatic
        fun quotaForCurrentVip(): Int {
            val membership = UsageAllowanceManager.membershipStatusAlias.value
            val vipType = membership?.let { UserVipResolver.resolve(it) } ?: VipType.FREE
            return when (vipType) {
                // VIP and LITE_VIP share the free quota, and only SVIP reads its own flow. An
                // unset flow yields 0.
                VipType.VIP,
                VipType.LITE_VIP,
                VipType.FREE,
                -> UsageAllowanceManager.quotaFreeFlow.value ?: 0
                VipType.SVIP -> UsageAllowanceManager.quotaSvipFlow.value ?: 0
            }
        }

        /** 将服务端错误码映射为展示文案；未收录的错误码返回 null。 */
        @JvmStatic
        fun errorMessageFor(wireCode: String): String? = when (wireCode) {
            "10000" -> "未知错误"
            "10001" -> "未检测到人像图片，请检查后更换"
            "10002" -> "人像图片包含多张人脸，请检查后更换。"
            "10003" -> "图片不合规，请检查后更换"
            "10004" -> "图片比例不支持"
            "10005" -> "音频内容敏感（输入音频违规）"
            "10006" -> "输出内容敏感（生成结果违规）"
            "10007" -> "账户余额不足"
            "10008" -> "请求频率超限 (Rate Limit)"
            "10009" -> "图像生成过程中发生未知错误"
            "10010" -> "人像图片人脸太小无法识别，请检查后更换。"
            "10011" -> "视频生成过程中发生未知错误"
            "10012" -> "修改内容不合规，建议调整措辞后重试。"
            else -> null
        }
    }
}
