/*
 * Builds the keyword-highlight paint stack as JSON from a text style, parses it with
 * PAGPaintStack, trims it to the keyword limits and serializes it again. If parsing returns null,
 * if the stack still exceeds the limits after trimming, or if serialization fails, it logs and
 * returns null so highlights go without a paint stack.
 */
package unnamed

import android.util.Log
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import org.libpag.PAGPaintStack

internal object KeywordPaintStackJson {
    operator fun invoke(style: TextStyle2, strokeResMax: Int): JsonObject? {
        // If reading the default stroke limit throws, null is passed to the builder instead of
        // failing.
        val strokeHardLimit = runCatching { PAGPaintStack.defaultLimits().strokes }.getOrNull()
        val stack = PAGPaintStack.stackWithDocumentJson(
            TextStyleBuilder.buildStyleJson(null, style, strokeResMax, 0, strokeHardLimit, false)
        )
        if (stack == null) {
            Log.e(TAG_KEYWORDS, "高亮画法栈文档解析失败，高亮退化为不带画法栈")
            return null
        }
        val limits = PAGPaintStack.keywordLimits()
        val exceedReason = stack.reasonForExceedingLimits(limits)
        if (exceedReason != null) {
            Log.w(TAG_KEYWORDS, "高亮画法栈超出高亮词上限，按上限截断：$exceedReason")
            // take keeps the first N entries; for example, 5 strokes with a limit of 3 keep the
            // first 3.
            stack.shadows = stack.shadows.take(limits.shadows).toTypedArray()
            stack.strokes = stack.strokes.take(limits.strokes).toTypedArray()
            stack.innerShadows = stack.innerShadows.take(limits.innerShadows).toTypedArray()
            val stillExceed = stack.reasonForExceedingLimits(limits)
            if (stillExceed != null) {
                Log.e(TAG_KEYWORDS, "截断后仍超限，放弃写出 paintStack：$stillExceed")
                return null
            }
        }
        return runCatching {
            Json.parseToJsonElement(stack.documentJson()) as? JsonObject
        }.onFailure { Log.e(TAG_KEYWORDS, "paintStack 序列化失败，高亮退化为不带画法栈", it) }.getOrNull()
    }

}

private const val TAG_KEYWORDS = "CaptionKeywordsJson"
