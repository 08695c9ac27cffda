/*
 * Converts ProjectModelResponse to and from a structured format of nineteen optional elements,
 * written out in the shape of plugin-generated serializer code. The descriptor fixes every
 * element's name and index. Those indexes tie together the when branches in deserialize, the
 * encode calls in serialize, the bitmask of present fields and the childSerializers array.
 * List-valued elements reuse serializers held in ProjectModelResponse.childSerializers, and
 * project_type goes through ProjectModelTypeSerializer. Serialization leaves out elements that
 * still hold their default value unless the encoder asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import com.rennovel.foundation.network.response.ProjectModelResponse.Type
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object ProjectModelResponseSerializer : GeneratedSerializer<ProjectModelResponse> {
    /**
     * The nineteen addElement calls assign indexes 0 to 18 in call order. All of them are
     * optional, so any element may be missing from the input.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.ProjectModelResponse", this, 19).apply {
        addElement("pid", true)
        addElement("parent_id", true)
        addElement("thumbnail", true)
        addElement("create_time", true)
        addElement("edit_time", true)
        addElement("record_time", true)
        addElement("title", true)
        addElement("summary", true)
        addElement("avatar_list", true)
        addElement("template_tags", true)
        addElement("is_template", true)
        addElement("has_avatar_script", true)
        addElement("is_default_script", true)
        addElement("parent_template_id", true)
        addElement("word_count", true)
        addElement("project_type", true)
        addElement("is_sample_project", true)
        addElement("project_labels", true)
        addElement("pinned_at", true)
    }

    /**
     * Locals start at the values the constructor receives for absent fields: 0 for the three times
     * and the word count, false for the three flags, and null for everything else. The seen
     * bitmask tells the constructor which fields were really read.
     */
    override fun deserialize(decoder: Decoder): ProjectModelResponse {
        val composite = decoder.beginStructure(descriptor)
        // Entries 8, 9 and 17 are read through .value and cast to a list serializer. No other
        // positions of this table are used here.
        val childSerializers = ProjectModelResponse.childSerializers
        var createTime = 0L
        var editTime = 0L
        var recordTime = 0L
        var pinnedAt: Long? = null
        var projectLabels: List<*>? = null
        var isSampleProject: Boolean? = null
        var type: Type? = null
        var decoding = true
        var avatarList: List<*>? = null
        var templateTags: List<*>? = null
        var seen = 0
        var pid: String? = null
        var parentId: String? = null
        var thumbnail: String? = null
        var summary: String? = null
        var title: String? = null
        var isTemplate = false
        var hasAvatarScript = false
        var isDefaultScript = false
        var parentTemplateId: String? = null
        var wordCount = 0
        // Loops until decodeElementIndex returns -1, taking elements in whatever order the input
        // lists them.
        while (decoding) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    pid = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    parentId = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    thumbnail = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    createTime = composite.decodeLongElement(descriptor, 3)
                    seen = seen or 8
                }
                4 -> {
                    editTime = composite.decodeLongElement(descriptor, 4)
                    seen = seen or 16
                }
                5 -> {
                    recordTime = composite.decodeLongElement(descriptor, 5)
                    seen = seen or 32
                }
                6 -> {
                    title = composite.decodeStringElement(descriptor, 6)
                    seen = seen or 64
                }
                7 -> {
                    summary = composite.decodeStringElement(descriptor, 7)
                    seen = seen or 128
                }
                8 -> {
                    // The current avatarList is passed as the previous value. The decoding API
                    // lets a format merge with it when the same element appears again. On first
                    // sight it is null.
                    avatarList = composite.decodeSerializableElement(descriptor, 8, childSerializers[8]!!.value as KSerializer<List<*>>, avatarList)
                    seen = seen or 256
                }
                9 -> {
                    templateTags = composite.decodeSerializableElement(descriptor, 9, childSerializers[9]!!.value as KSerializer<List<*>>, templateTags)
                    seen = seen or 512
                }
                10 -> {
                    isTemplate = composite.decodeBooleanElement(descriptor, 10)
                    seen = seen or 1024
                }
                11 -> {
                    hasAvatarScript = composite.decodeBooleanElement(descriptor, 11)
                    seen = seen or 2048
                }
                12 -> {
                    isDefaultScript = composite.decodeBooleanElement(descriptor, 12)
                    seen = seen or 4096
                }
                13 -> {
                    parentTemplateId = composite.decodeStringElement(descriptor, 13)
                    seen = seen or 8192
                }
                14 -> {
                    wordCount = composite.decodeIntElement(descriptor, 14)
                    seen = seen or 16384
                }
                15 -> {
                    // project_type is decoded with ProjectModelTypeSerializer, not with an entry
                    // from childSerializers.
                    type = composite.decodeSerializableElement(descriptor, 15, ProjectModelTypeSerializer, type)
                    seen = seen or 32768
                }
                16 -> {
                    // Elements 16 to 18 are decoded as nullable, so an explicit null in the input
                    // leaves the field null and still sets its seen bit.
                    isSampleProject = composite.decodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), isSampleProject)
                    seen = seen or 65536
                }
                17 -> {
                    projectLabels = composite.decodeNullableSerializableElement(descriptor, 17, childSerializers[17]!!.value as KSerializer<List<*>>, projectLabels)
                    seen = seen or 131072
                }
                18 -> {
                    pinnedAt = composite.decodeNullableSerializableElement(descriptor, 18, Long.serializer(), pinnedAt)
                    seen = seen or 262144
                }
                else -> {
                    // An index outside 0 to 18 stops decoding with UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // After the bitmask, the arguments follow descriptor order. For example, input with only
        // pid, title and pinned_at gives seen = 1 or 64 or 262144 = 262209, and every other
        // argument keeps its starting value.
        return ProjectModelResponse(
            seen,
            pid,
            parentId,
            thumbnail,
            createTime,
            editTime,
            recordTime,
            title,
            summary,
            avatarList,
            templateTags,
            isTemplate,
            hasAvatarScript,
            isDefaultScript,
            parentTemplateId,
            wordCount,
            type,
            isSampleProject,
            projectLabels,
            pinnedAt
        )
    }

    /**
     * The defaults the code compares against are an empty string for the string fields, 0 for the
     * times and word count, false for the flags, an empty list for the lists, Type.HostWithAR for
     * project_type and null for pinned_at.
     */
    override fun serialize(encoder: Encoder, value: ProjectModelResponse) {
        val output = encoder.beginStructure(descriptor)
        // This is the same shared serializer table as in deserialize, used for elements 8, 9 and
        // 17.
        val childSerializers = ProjectModelResponse.childSerializers
        // Each element is written only when it differs from its default or defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.pid != "") {
            output.encodeStringElement(descriptor, 0, value.pid)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.parentId != "") {
            output.encodeStringElement(descriptor, 1, value.parentId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.thumbnail != "") {
            output.encodeStringElement(descriptor, 2, value.thumbnail)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.createTime != 0L) {
            output.encodeLongElement(descriptor, 3, value.createTime)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.editTime != 0L) {
            output.encodeLongElement(descriptor, 4, value.editTime)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.recordTime != 0L) {
            output.encodeLongElement(descriptor, 5, value.recordTime)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.title != "") {
            output.encodeStringElement(descriptor, 6, value.title)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.summary != "") {
            output.encodeStringElement(descriptor, 7, value.summary)
        }
        // List equality compares contents, so any empty list matches the fresh ArrayList and is
        // skipped. A list with one or more items is not equal to it and is written.
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.avatarList != ArrayList<Any?>()) {
            output.encodeSerializableElement(descriptor, 8, childSerializers[8]!!.value as KSerializer<List<*>>, value.avatarList)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.templateTags != ArrayList<Any?>()) {
            output.encodeSerializableElement(descriptor, 9, childSerializers[9]!!.value as KSerializer<List<*>>, value.templateTags)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.isTemplate) {
            output.encodeBooleanElement(descriptor, 10, value.isTemplate)
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.hasAvatarScript) {
            output.encodeBooleanElement(descriptor, 11, value.hasAvatarScript)
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.isDefaultScript) {
            output.encodeBooleanElement(descriptor, 12, value.isDefaultScript)
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.parentTemplateId != "") {
            output.encodeStringElement(descriptor, 13, value.parentTemplateId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.wordCount != 0) {
            output.encodeIntElement(descriptor, 14, value.wordCount)
        }
        // project_type is left out only when it is Type.HostWithAR.
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.type != Type.HostWithAR) {
            output.encodeSerializableElement(descriptor, 15, ProjectModelTypeSerializer, value.type)
        }
        // Comparing the nullable flag with false means false is skipped, while both true and null
        // are written, null as an explicit null.
        if (output.shouldEncodeElementDefault(descriptor, 16) || value.isSampleProject != false) {
            output.encodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), value.isSampleProject)
        }
        // An empty projectLabels list is skipped. Null does not equal the empty list, so a null
        // value is written as an explicit null.
        if (output.shouldEncodeElementDefault(descriptor, 17) || value.projectLabels != emptyList<Any?>()) {
            output.encodeNullableSerializableElement(descriptor, 17, childSerializers[17]!!.value as KSerializer<List<*>>, value.projectLabels)
        }
        // pinnedAt is written only when it is set, or when defaults are requested, in which case a
        // null is written too.
        if (output.shouldEncodeElementDefault(descriptor, 18) || value.pinnedAt != null) {
            output.encodeNullableSerializableElement(descriptor, 18, Long.serializer(), value.pinnedAt)
        }
        output.endStructure(descriptor)
    }

    /**
     * Returns one serializer per descriptor index, 0 to 18, in element order. Indexes 16, 17 and
     * 18 wrap theirs with nullable to match the nullable decode and encode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = ProjectModelResponse.childSerializers
        val stringSerializer = String.serializer()
        val longSerializer = Long.serializer()
        val booleanSerializer = Boolean.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            longSerializer,
            longSerializer,
            longSerializer,
            stringSerializer,
            stringSerializer,
            childSerializers[8]!!.value,
            childSerializers[9]!!.value,
            booleanSerializer,
            booleanSerializer,
            booleanSerializer,
            stringSerializer,
            Int.serializer(),
            ProjectModelTypeSerializer,
            booleanSerializer.nullable,
            (childSerializers[17]!!.value as KSerializer<Any>).nullable,
            longSerializer.nullable,
        )
    }
}
