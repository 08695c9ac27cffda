/*
 * Records the callback in callbackState, then reads a per-video boolean from the default MMKV
 * store and either sets resultState to true or runs the stored callback.
 */
package unnamed

import com.tencent.mmkv.MMKV
import androidx.compose.runtime.MutableState

class AiRemovalVideoCheck(
    private val callback: () -> Unit,
    private val videoId: Long,
    private val callbackState: MutableState<() -> Unit>,
    private val resultState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        callbackState.value = callback
        val key = "ai_removal_video_${videoId}"
        val mmkv = MMKV.defaultMMKV()
        // A missing key gives null, so both an absent flag and a stored false run the callback.
        val value = if (mmkv.containsKey(key)) mmkv.decodeBool(key) else null
        if (value == true) {
            resultState.value = true
        } else {
            callbackState.value.invoke()
        }
    }
}
