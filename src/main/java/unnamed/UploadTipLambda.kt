/*
 * Click handler that stores a flag for each entry in the default MMKV store and drives whether the
 * tip is visible; mode 0 reads the same key that mode 1 writes.
 */
package unnamed

import com.tencent.mmkv.MMKV

/**
 * Mode 0 shows the talking photo upload tip unless it was disabled, mode 1 disables the tip
 * for good, any other mode just dismisses it; the last two then run [onConfirm].
 */
class UploadTipLambda(
    val selected: ObservableValue<TalkingPhotoEntry?>,
    val onConfirm: () -> Unit,
    val tipVisible: MutableValue<Boolean>,
    val mode: Byte,
) : () -> Unit {

    override fun invoke() {
        when (mode.toInt()) {
            0 -> {
                // With no selected entry, mode 0 does nothing, and so do the other modes.
                val value = selected.value
                if (value != null) {
                    val key = "disable_talkingPhoto_${value.id}_upload_image_tip"
                    val mmkv = MMKV.defaultMMKV()
                    var stored: Boolean? = null
                    // A missing key leaves stored null, so the tip is shown on first use.
                    if (mmkv.containsKey(key)) {
                        // Read the stored value by the requested type
                        val type: Class<*> = Boolean::class.javaObjectType
                        // type is fixed to the Boolean object class, so the first branch is the
                        // one taken and decodeBool gives the result.
                        stored = when (type) {
                            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> mmkv.decodeBool(key)
                            ByteArray::class.java -> mmkv.decodeBytes(key, null) as Boolean
                            Double::class.javaPrimitiveType, Double::class.javaObjectType -> mmkv.decodeDouble(key) as Boolean
                            Float::class.javaPrimitiveType, Float::class.javaObjectType -> mmkv.decodeFloat(key) as Boolean
                            Int::class.javaPrimitiveType, Int::class.javaObjectType -> mmkv.decodeInt(key) as Boolean
                            Long::class.javaPrimitiveType, Long::class.javaObjectType -> mmkv.decodeLong(key) as Boolean
                            String::class.java -> mmkv.decodeString(key) as Boolean
                            else -> TODO("value type $type not supported")
                        }
                    }
                    // Only a stored true skips the tip and confirms straight away.
                    if (stored == true) {
                        onConfirm()
                    } else {
                        tipVisible.value = true
                    }
                }
            }
            1 -> {
                val value = selected.value
                if (value != null) {
                    // Writing this flag makes later mode 0 calls for the same entry id skip the
                    // tip.
                    putMmkvValue("disable_talkingPhoto_${value.id}_upload_image_tip", true)
                    tipVisible.value = false
                    onConfirm()
                }
            }
            else -> {
                // Dismisses without storing anything, so mode 0 can show the tip again next time.
                if (selected.value != null) {
                    tipVisible.value = false
                    onConfirm()
                }
            }
        }
    }
}
