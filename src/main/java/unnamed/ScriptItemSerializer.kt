/*
 * Reads and writes ScriptItem with kotlinx.serialization as a structure of five optional elements,
 * whose indices run from localProjectId at 0 to avatar_config at 4. The descriptor fixes those
 * indices, and childSerializers, deserialize and serialize all rely on the same order. deserialize
 * gathers elements into locals and a bit mask, then builds the item and fills each absent element
 * with a default. serialize writes an element only when it differs from that default or the format
 * asks for defaults.
 */
package unnamed

import com.rennovel.vlogger.android.orm.model.ScriptItem
import com.rennovel.vlogger.android.script.ScriptAvatarConfig
import com.rennovel.vlogger.android.script.ScriptAvatarConfigSerializer
import com.rennovel.vlogger.android.script.ScriptDialog
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ScriptItemSerializer : GeneratedSerializer<ScriptItem> {
    /**
     * The count of 5 sizes the descriptor, so it must match the addElement calls, whose order
     * gives the indices used in deserialize and serialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.orm.model.ScriptItem", ScriptItemSerializer, 5).apply {
        addElement("localProjectId", isOptional = true)
        addElement("title", isOptional = true)
        addElement("content", isOptional = true)
        addElement("dialogs", isOptional = true)
        // The serial name avatar_config differs from the property avatarConfig it fills.
        addElement("avatar_config", isOptional = true)
    }

    /**
     * Serializers are listed by element index, and the one for dialogs is the value of
     * ScriptItem.lazyFields entry 3, which deserialize and serialize read again.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), String.serializer(), String.serializer(), ScriptItem.lazyFields[3].value, ScriptAvatarConfigSerializer)

    override fun deserialize(decoder: Decoder): ScriptItem {
        val descriptor = this.descriptor
        val kv = decoder.beginStructure(descriptor)
        val h = ScriptItem.lazyFields
        // Bit flags of the elements present in the input
        var seen1 = 0
        // These locals are read only when their seen1 bit is set, so the non-null assertions below
        // cannot meet a null left by an unread element.
        var l = 0L
        var s = null as String?
        var s1 = null as String?
        var list = null as List<ScriptDialog>?
        var config = null as ScriptAvatarConfig?
        var done = false
        while (!done) {
            val i = kv.decodeElementIndex(descriptor)
            when (i) {
                -1 -> done = true
                0 -> { l = kv.decodeLongElement(descriptor, 0); seen1 = seen1 or 1 }
                1 -> { s = kv.decodeStringElement(descriptor, 1); seen1 = seen1 or 2 }
                2 -> { s1 = kv.decodeStringElement(descriptor, 2); seen1 = seen1 or 4 }
                // The previous list is passed as the old value, so a format that supports merging
                // can combine a repeated dialogs element with the earlier one.
                3 -> { list = kv.decodeSerializableElement(descriptor, 3, h[3].value, list); seen1 = seen1 or 8 }
                4 -> { config = kv.decodeSerializableElement(descriptor, 4, ScriptAvatarConfigSerializer, config); seen1 = seen1 or 16 }
                else -> throw UnknownFieldException(i)
            }
        }
        kv.endStructure(descriptor)
        val result = ScriptItem(0)
        if ((seen1 and 1) == 0) result.localProjectId = 0L else result.localProjectId = l
        // dialogJson and cache are not in the descriptor, so every decode resets them to empty
        // strings.
        result.dialogJson = ""
        result.cache = ""
        // Example: input holding only title gives seen1 = 2, so title gets the decoded string
        // while localProjectId becomes 0, content "", dialogs an empty ArrayList and avatarConfig
        // a new ScriptAvatarConfig().
        if ((seen1 and 2) == 0) result.title = "" else result.title = s!!
        if ((seen1 and 4) == 0) result.content = "" else result.content = s1!!
        if ((seen1 and 8) == 0) result.dialogs = ArrayList() else result.dialogs = list!!
        if ((seen1 and 16) == 0) result.avatarConfig = ScriptAvatarConfig() else result.avatarConfig = config!!
        return result
    }

    override fun serialize(encoder: Encoder, value: ScriptItem) {
        val descriptor = this.descriptor
        val av = encoder.beginStructure(descriptor)
        val h = ScriptItem.lazyFields
        // An element equal to its decode default is skipped unless shouldEncodeElementDefault is
        // true; localProjectId 0 is left out and decoding restores 0.
        if (av.shouldEncodeElementDefault(descriptor, 0) || value.localProjectId != 0L) av.encodeLongElement(descriptor, 0, value.localProjectId)
        if (av.shouldEncodeElementDefault(descriptor, 1) || value.title != "") av.encodeStringElement(descriptor, 1, value.title)
        if (av.shouldEncodeElementDefault(descriptor, 2) || value.content != "") av.encodeStringElement(descriptor, 2, value.content)
        // List equality compares contents, so any empty dialogs list counts as the default and is
        // left out.
        if (av.shouldEncodeElementDefault(descriptor, 3) || value.dialogs != ArrayList<ScriptDialog>()) av.encodeSerializableElement(descriptor, 3, h[3].value, value.dialogs)
        if (av.shouldEncodeElementDefault(descriptor, 4) || value.avatarConfig != ScriptAvatarConfig()) av.encodeSerializableElement(descriptor, 4, ScriptAvatarConfigSerializer, value.avatarConfig)
        av.endStructure(descriptor)
    }
}
