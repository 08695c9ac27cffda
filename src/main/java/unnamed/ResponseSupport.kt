/*
 * Groups unrelated helpers: a bit-combining call, response decoding through a list of converters,
 * focus-requester modifier chaining, and mapping an overlay plus an effect into AudioData. Only
 * decodeResponse suspends; it tries the converters lazily, in list order.
 */
package unnamed

import java.nio.charset.Charset
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

object ResponseSupport {
    fun combineBits(mask: Int, value: Boolean): Int = HashSupport.combine(mask, 31, value)

    suspend fun decodeResponse(
        converters: ArrayList<ContentConverter>,
        response: HttpResponse,
        typeInfo: TypeInfo,
        charset: Charset
    ): Any {
        // 依次尝试各转换器，直到得到结果或内容已读完
        val result = converters.asFlow()
            .map { it.deserialize(charset, typeInfo, response) }
            .firstOrNull { it != null || response.isClosedForRead }
        // The fallbacks run in this order: the converted value, then the raw response if it can
        // still be read, then NullBody for a nullable target type, and otherwise a
        // ConversionException.
        return when {
            result != null -> result
            !response.isClosedForRead -> response
            typeInfo.kType?.isMarkedNullable == true -> NullBody
            else -> throw ConversionException("No suitable converter found for $typeInfo", null)
        }
    }

    fun applyModifier(modifier: ContextElement, focusRequester: FocusRequester): ContextElement =
        modifier.then(FocusRequesterElement(focusRequester))

    fun toDomainModel(
        overlay: Overlay,
        effect: EffectSpec?,
        effect8KApplied: (String) -> Transform?,
        lockedEffect8KPreview: (EffectSpec?) -> Transform?,
    ): AudioData {
        // If effectKey is null or effect8KApplied returns null, lockedEffect8KPreview(effect)
        // decides.
        val avatarEffectType = overlay.effectKey
            ?.let(effect8KApplied)
            ?: lockedEffect8KPreview(effect)
        // A null effect gives width and height 0 and isFree false; a duration of zero or less
        // becomes null.
        return AudioData(
            id = overlay.id,
            subscription = overlay.subscription,
            isMemory = overlay.isMemory,
            effectId = overlay.effectId,
            previewUrl = overlay.previewUrl,
            avatarEffectType = avatarEffectType,
            effectWidth = effect?.width ?: 0,
            effectHeight = effect?.height ?: 0,
            isFree = effect?.isFree() ?: false,
            effectDurationMs = effect?.durationMs?.takeIf { it > 0L },
            boxItem = overlay.boxItem,
            boxItemV2 = overlay.boxItemV2,
        )
    }
}
