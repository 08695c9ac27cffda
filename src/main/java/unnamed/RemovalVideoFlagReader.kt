/*
 * Runs a click action for a removal video unless a stored per-video flag says otherwise. The
 * action is first saved into pendingAction. Then the key "ai_removal_video_<videoId>" is read from
 * the default MMKV store. If the key holds true, flagState is set to true and the action is not
 * run. If the key is missing or holds false, the saved action runs.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.tencent.mmkv.MMKV

class RemovalVideoFlagReader(
    val action: Function0<Unit>,
    val videoId: Long,
    val pendingAction: MutableState<Function0<Unit>>,
    val flagState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        pendingAction.value = action
        val key = "ai_removal_video_$videoId"
        val mmkv = MMKV.defaultMMKV()
        var mmkvResult: Boolean? = null
        if (mmkv.containsKey(key)) {
            // Reads the stored value according to the requested value type.
            val valueClass: Class<*> = Boolean::class.javaObjectType
            // Because valueClass is fixed to the boxed Boolean class, only the decodeBool branch
            // is reached.
            mmkvResult = when (valueClass) {
                Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> mmkv.decodeBool(key)
                ByteArray::class.java -> mmkv.decodeBytes(key, null) as Boolean
                Double::class.javaPrimitiveType, Double::class.javaObjectType -> mmkv.decodeDouble(key) as Boolean
                Float::class.javaPrimitiveType, Float::class.javaObjectType -> mmkv.decodeFloat(key) as Boolean
                Int::class.javaPrimitiveType, Int::class.javaObjectType -> mmkv.decodeInt(key) as Boolean
                Long::class.javaPrimitiveType, Long::class.javaObjectType -> mmkv.decodeLong(key) as Boolean
                String::class.java -> mmkv.decodeString(key) as Boolean
                else -> TODO("value type $valueClass not supported")
            }
        }
        // A key that is absent leaves mmkvResult null, which counts as false, so the action runs.
        val effectiveResult = mmkvResult ?: false
        if (effectiveResult) {
            flagState.value = true
        } else {
            // This invokes the value that was just stored, so it runs the same action passed in
            // the constructor.
            pendingAction.value.invoke()
        }
    }
}
