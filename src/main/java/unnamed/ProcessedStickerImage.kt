package unnamed

import java.io.File

/**
 * 处理后的表情图片，封装了处理结果
 */
data class ProcessedStickerImage(
    /** 处理后的图片文件 */
    val file: File,
    /** 图片尺寸 */
    val dimensions: ImageDimensions,
)
