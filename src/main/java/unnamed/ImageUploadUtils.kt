/*
 * Checks image metadata against a JPEG-only, 100MB and under-6000-pixel rule, maps each rejection
 * reason to its user-facing message, and converts image lists to and from the JSON string held by
 * an ItemValue. validate yields a reason that rejectionMessage turns into text, while the JSON
 * helpers log and swallow decode or encode errors.
 */
package unnamed

import com.rennovel.vlogger.android.shoppinghost.data.model.FusionImage

/**
 * 图片上传工具类
 * 提供图片验证、尺寸转换等功能
 */
object ImageUploadUtils {

    /**
     * 创建尺寸对象的便捷方法
     */
    fun createSizePair(width: Int, height: Int): Size2 {
        return Size2(Px(width), Px(height))
    }

    /**
     * 返回图片校验失败原因对应的提示文案
     */
    fun rejectionMessage(reason: ImageRejection): String = when (reason) {
        // FileTooLarge and SizeOutOfRange share the same text, as do the two resolution reasons.
        FileTooLarge -> "图片大小不符合要求（请上传 ≤ 100MB 的图片）"
        NotJpeg -> "图片格式不支持（仅支持 JPEG）"
        ResolutionTooHigh -> "图片分辨率不支持（分辨率需小于 6000 × 6000）"
        SizeOutOfRange -> "图片大小不符合要求（请上传 ≤ 100MB 的图片）"
        NotJpegOrPng -> "图片格式不支持（仅支持 JPEG、PNG 格式）"
        ResolutionOutOfRange -> "图片分辨率不支持（分辨率需小于 6000 × 6000）"
        AspectRatioTooLarge -> "图片比例不符合要求（长边与短边比例不超过 16:1）"
    }

    /**
     * 校验图片：仅支持 JPEG，大小不超过 100MB，宽高均小于 6000
     */
    fun validate(info: ImageInfo): ImageCheckResult {
        // Format is checked first, so an oversized PNG reports NotJpeg rather than FileTooLarge.
        if (info.format != ImageFormat.JPG) {
            return ImageRejected(NotJpeg)
        }
        // 104857600 is 100 × 1024 × 1024, so a file of exactly 100MB passes and one byte more is
        // rejected.
        if (info.sizeBytes > 104857600L) {
            return ImageRejected(FileTooLarge)
        }
        // Both sides must be strictly below 6000: a small 6000 × 4000 JPEG falls through to
        // ResolutionTooHigh.
        if (info.width < 6000 && info.height < 6000) {
            return ImageAccepted
        }
        return ImageRejected(ResolutionTooHigh)
    }
}

/**
 * 将JSON字符串转换为图片列表
 */
fun ItemValue.fromJson(): List<FusionImage>? = json?.let {
    var decoded: List<FusionImage>? = null
    try {
        decoded = JsonConfig.json.decode(ListCodec(FusionImage.serializer(), 0.toByte()), it)
    } catch (e: SerializationError) {
        LogHelpers.logSerializationError(
            LogHelpers.deserializeMessage("Failed to deserialize ", List::class.java, " object from JSON >> ", it, " <<: "),
            e,
            LogTag.Util
        )
    } catch (e: IllegalArgumentException) {
        LogHelpers.logArgumentError(
            LogHelpers.deserializeMessage("Failed to deserialize ", List::class.java, " object from JSON >> ", it, " <<: "),
            e,
            LogTag.Util
        )
    }
    // A null json gives null without decoding; after a logged decode error, decoded is still null
    // and null is returned.
    decoded
}

/**
 * 将图片列表转换为JSON字符串
 */
fun ItemValue.toJson(imageList: List<FusionImage>?) {
    // A null list stores null in json without encoding anything.
    json = imageList?.let {
        var encoded: String? = null
        try {
            encoded = JsonConfig.json.encode(ListCodec(FusionImage.serializer(), 0.toByte()), it)
        } catch (e: SerializationError) {
            LogFormat.logEncodeSerializationError("Failed to serialize ", List::class.java, " object to JSON: ", e, LogTag.Util)
        } catch (e: IllegalArgumentException) {
            LogFormat.logEncodeArgumentError("Failed to serialize ", List::class.java, " object to JSON: ", e, LogTag.Util)
        }
        encoded!!
    }
}
