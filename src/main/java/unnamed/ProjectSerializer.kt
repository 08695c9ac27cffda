/*
 * Converts a Project to and from a structured encoding of 35 indexed elements, running from script
 * at index 0 to tedit_project_id at index 34. The descriptor names each element and fixes its
 * index, and children supplies one serializer per index in the same order. Deserialize and
 * serialize both dispatch on those same indices, so all four must change together. Decoding takes
 * elements in whatever order the decoder reports them, records which ones it saw in two bitmasks,
 * and passes those masks with the values to the Project constructor; encoding always writes script
 * and writes each other element only when defaults are requested or the value differs from a fixed
 * comparison value.
 */
package unnamed

import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.vlogger.android.orm.model.ScriptItem
import com.rennovel.vlogger.android.tedit.model.AspectRatio
import com.rennovel.vlogger.android.tedit.model.Project
import java.util.ArrayList
import java.util.Date

/**
 * Holds no state of its own. Every member looks up Project.lazySerializers again, and the
 * serializers for indices 1-5, 9-12, 15-20 and 31 come from there rather than from this object.
 */
object ProjectSerializer : ParentTreeNode<Project> {

    /**
     * The count of 35 passed here and the order of the addElement calls must match children,
     * deserialize and serialize. Only script is added with false as its second argument, and all
     * 34 others pass true; this matches serialize, where script is the one element written without
     * a condition.
     */
    override val descriptor: TypeDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.tedit.model.Project", this as Serializer<*>, 35).apply {
        addElement("script", false)
        addElement("artistic_texts", true)
        addElement("subtitles", true)
        addElement("created_time", true)
        addElement("modified_time", true)
        addElement("recorded_time", true)
        addElement("pid", true)
        addElement("parent_id", true)
        addElement("duration", true)
        addElement("avatar", true)
        addElement("avatars", true)
        addElement("sound_tracks", true)
        addElement("clip_arts", true)
        addElement("enable_segmentation_optimize", true)
        addElement("blur_effect_strength", true)
        addElement("backgrounds", true)
        addElement("aspect_ratio", true)
        addElement("canvas_aspect_ratio", true)
        addElement("canvas_backgrounds", true)
        addElement("titles", true)
        addElement("disabled_features", true)
        addElement("version", true)
        addElement("script_version", true)
        addElement("template_preview_video", true)
        addElement("parent_template_id", true)
        addElement("project_type", true)
        addElement("record_from_template", true)
        addElement("create_from_empty_project", true)
        addElement("create_from_sample_project", true)
        addElement("has_tts_cache_on_oss", true)
        addElement("is_live_project", true)
        addElement("selected_background_list", true)
        addElement("create_from_ai_bless", true)
        addElement("language", true)
        // This is the last element, at index 34. A new element would take index 35 and would need
        // both counts of 35 raised, here and in children.
        addElement("tedit_project_id", true)
    }

    /**
     * A fresh 35-slot array is built on each access, and slot i serves element i. arrayOfNulls
     * yields a nullable array, and the cast at the end holds only because every slot from 0 to 34
     * is assigned below.
     */
    override val children: Array<Serializer<*>>
        get() {
            val array = arrayOfNulls<Serializer<*>>(35)
            array[0] = ScriptItemSerializer
            // Lazy entries are read by the same index as the slot they fill, so
            // Project.lazySerializers must keep that index layout. Entries at the indices that get
            // fixed serializers here are not read.
            val lazyRegistry = Project.lazySerializers
            array[1] = (lazyRegistry[1]).value
            array[2] = (lazyRegistry[2]).value
            array[3] = (lazyRegistry[3]).value
            array[4] = (lazyRegistry[4]).value
            array[5] = (lazyRegistry[5]).value
            array[6] = StringSerializer
            array[7] = StringSerializer
            array[8] = LongSerializer
            array[9] = (lazyRegistry[9]).value
            // The slots wrapped with TaskDistributor.asSharedIfNeeded are exactly 10, 14, 18,
            // 21-24, 33 and 34. These are the same indices that deserialize reads with readMessage
            // and serialize writes with encodeNullableSerializableElement.
            array[10] = TaskDistributor.asSharedIfNeeded((lazyRegistry[10]).value)
            array[11] = (lazyRegistry[11]).value
            array[12] = (lazyRegistry[12]).value
            array[13] = BooleanSerializer2
            array[14] = TaskDistributor.asSharedIfNeeded(IntSerializer)
            array[15] = (lazyRegistry[15]).value
            array[16] = (lazyRegistry[16]).value
            array[17] = (lazyRegistry[17]).value
            array[18] = TaskDistributor.asSharedIfNeeded((lazyRegistry[18]).value)
            array[19] = (lazyRegistry[19]).value
            array[20] = (lazyRegistry[20]).value
            array[21] = TaskDistributor.asSharedIfNeeded(IntSerializer)
            array[22] = TaskDistributor.asSharedIfNeeded(IntSerializer)
            array[23] = TaskDistributor.asSharedIfNeeded(StringSerializer)
            array[24] = TaskDistributor.asSharedIfNeeded(StringSerializer)
            // Element 25 takes the shared EnumSerializer.typeSerializer instead of a Project lazy
            // entry, and deserialize and serialize use that same serializer for it.
            array[25] = EnumSerializer.typeSerializer
            array[26] = BooleanSerializer2
            array[27] = BooleanSerializer2
            array[28] = BooleanSerializer2
            array[29] = BooleanSerializer2
            array[30] = BooleanSerializer2
            array[31] = (lazyRegistry[31]).value
            array[32] = BooleanSerializer2
            array[33] = TaskDistributor.asSharedIfNeeded(StringSerializer)
            array[34] = TaskDistributor.asSharedIfNeeded(StringSerializer)
            return array as Array<Serializer<*>>
        }

    /**
     * Returns GraphicsUtils.emptySerializers whatever the project holds, and nothing in this
     * object adds to it.
     */
    override val childrenOrEmpty: Array<Serializer<*>>
        get() = GraphicsUtils.emptySerializers

    /**
     * Reads elements in the order the decoder reports them until it reports -1, storing each in a
     * local and setting that element's bit. An element that is never reported keeps its initial
     * local value (null, false or 0L) and a clear bit. The local names don't follow the descriptor
     * names, so only the index links a local to its element.
     */
    override fun deserialize(decoder: Decoder): Project {
        var scriptItem: ScriptItem? = null
        var overlays: List<Any?>? = null
        var avatars: List<Any?>? = null
        var clips: List<Any?>? = null
        var effects: List<Any?>? = null
        var layers: List<Any?>? = null
        var tracks: List<Any?>? = null
        var avatars2: List<Any?>? = null
        var titles: List<Any?>? = null
        var disabledFeatures: List<Any?>? = null
        var createTime: Date? = null
        var updateTime: Date? = null
        var accessTime: Date? = null
        var pid: String? = null
        var parentPid: String? = null
        // Non-nullable locals start at 0L and false, and for an absent element these values still
        // reach the constructor, with the matching bit clear.
        var remoteParentId: Long = 0L
        var clearExisting = false
        var versionCode: Int? = null
        var aspectRatio: AspectRatio? = null
        var previousAspectRatio: AspectRatio? = null
        var stickers: List<Any?>? = null
        var width: Int? = null
        var height: Int? = null
        var coverPath: String? = null
        var parentTemplateId: String? = null
        var type: ProjectModelResponse.Type? = null
        var pendingUpload = false
        var pendingSync = false
        var localDraft = false
        var published = false
        var isTemplate = false
        var exportTasks: List<Any?>? = null
        var hasWatermark = false
        var languageCode: String? = null
        var voiceId: String? = null
        // Bits of the elements read: elements 0-31 in bitmask1, 32-34 in bitmask2
        var bitmask1 = 0
        var bitmask2 = 0
        // The loop keeps running while this is nonzero, and only index -1 sets it to 0. For
        // example, a stream holding elements 0, 6 and 8 leaves bitmask1 = 1 or 64 or 256 = 321 and
        // bitmask2 = 0.
        var loopFlag = 1

        val registryLazies = Project.lazySerializers
        // This is the same descriptor that children and serialize use, so each index the decoder
        // returns refers to its addElement order.
        val composite = decoder.beginStructure(descriptor)

        while (loopFlag != 0) {
            // The result serves as the next element index: -1 ends the loop, 0 to 34 select an
            // element, and anything else reaches the else branch.
            val index = composite.getSerializedSize(descriptor)
            when (index) {
                -1 -> loopFlag = 0
                0 -> {
                    // readGroup receives the current local as its last argument, so a repeated
                    // index passes in the value read earlier. Setting the bit again changes
                    // nothing.
                    scriptItem = composite.readGroup(descriptor, 0, ScriptItemSerializer, scriptItem)
                    bitmask1 = bitmask1 or 1
                }
                1 -> {
                    overlays = composite.readGroup(descriptor, 1, registryLazies[1].value as Serializer<Any?>, overlays) as List<Any?>?
                    bitmask1 = bitmask1 or 2
                }
                2 -> {
                    avatars = composite.readGroup(descriptor, 2, registryLazies[2].value as Serializer<Any?>, avatars) as List<Any?>?
                    bitmask1 = bitmask1 or 4
                }
                3 -> {
                    createTime = composite.readGroup(descriptor, 3, registryLazies[3].value as Serializer<Any?>, createTime) as Date?
                    bitmask1 = bitmask1 or 8
                }
                4 -> {
                    updateTime = composite.readGroup(descriptor, 4, registryLazies[4].value as Serializer<Any?>, updateTime) as Date?
                    bitmask1 = bitmask1 or 16
                }
                5 -> {
                    accessTime = composite.readGroup(descriptor, 5, registryLazies[5].value as Serializer<Any?>, accessTime) as Date?
                    bitmask1 = bitmask1 or 32
                }
                6 -> {
                    // Primitive reads take no earlier value, so if index 6 appears twice the later
                    // string replaces the first.
                    pid = composite.readString(descriptor, 6)
                    bitmask1 = bitmask1 or 64
                }
                7 -> {
                    parentPid = composite.readString(descriptor, 7)
                    bitmask1 = bitmask1 or 128
                }
                8 -> {
                    remoteParentId = composite.readLong(descriptor, 8)
                    bitmask1 = bitmask1 or 256
                }
                9 -> {
                    avatars2 = composite.readGroup(descriptor, 9, registryLazies[9].value as Serializer<Any?>, avatars2) as List<Any?>?
                    bitmask1 = bitmask1 or 512
                }
                10 -> {
                    // Element 10 is read with readMessage, not readGroup. This split must stay in
                    // line with the wrapped slots in children and the nullable writes in
                    // serialize.
                    layers = composite.readMessage(descriptor, 10, registryLazies[10].value as Serializer<Any?>, layers) as List<Any?>?
                    bitmask1 = bitmask1 or 1024
                }
                11 -> {
                    tracks = composite.readGroup(descriptor, 11, registryLazies[11].value as Serializer<Any?>, tracks) as List<Any?>?
                    bitmask1 = bitmask1 or 2048
                }
                12 -> {
                    clips = composite.readGroup(descriptor, 12, registryLazies[12].value as Serializer<Any?>, clips) as List<Any?>?
                    bitmask1 = bitmask1 or 4096
                }
                13 -> {
                    clearExisting = composite.readBoolean(descriptor, 13)
                    bitmask1 = bitmask1 or 8192
                }
                14 -> {
                    // The result is cast to Int?, so a null read stays null, while bit 14 (16384)
                    // still records that the element appeared.
                    versionCode = composite.readMessage(descriptor, 14, IntSerializer, versionCode) as Int?
                    bitmask1 = bitmask1 or 16384
                }
                15 -> {
                    effects = composite.readGroup(descriptor, 15, registryLazies[15].value as Serializer<Any?>, effects) as List<Any?>?
                    bitmask1 = bitmask1 or 32768
                }
                16 -> {
                    aspectRatio = composite.readGroup(descriptor, 16, registryLazies[16].value as Serializer<Any?>, aspectRatio) as AspectRatio?
                    bitmask1 = bitmask1 or 65536
                }
                17 -> {
                    previousAspectRatio = composite.readGroup(descriptor, 17, registryLazies[17].value as Serializer<Any?>, previousAspectRatio) as AspectRatio?
                    bitmask1 = bitmask1 or 131072
                }
                18 -> {
                    stickers = composite.readMessage(descriptor, 18, registryLazies[18].value as Serializer<Any?>, stickers) as List<Any?>?
                    bitmask1 = bitmask1 or 262144
                }
                19 -> {
                    titles = composite.readGroup(descriptor, 19, registryLazies[19].value as Serializer<Any?>, titles) as List<Any?>?
                    bitmask1 = bitmask1 or 524288
                }
                20 -> {
                    disabledFeatures = composite.readGroup(descriptor, 20, registryLazies[20].value as Serializer<Any?>, disabledFeatures) as List<Any?>?
                    bitmask1 = bitmask1 or 1048576
                }
                21 -> {
                    width = composite.readMessage(descriptor, 21, IntSerializer, width) as Int?
                    bitmask1 = bitmask1 or 2097152
                }
                22 -> {
                    height = composite.readMessage(descriptor, 22, IntSerializer, height) as Int?
                    bitmask1 = bitmask1 or 4194304
                }
                23 -> {
                    coverPath = composite.readMessage(descriptor, 23, StringSerializer, coverPath) as String?
                    bitmask1 = bitmask1 or 8388608
                }
                24 -> {
                    parentTemplateId = composite.readMessage(descriptor, 24, StringSerializer, parentTemplateId) as String?
                    bitmask1 = bitmask1 or 16777216
                }
                25 -> {
                    // The type local stays null until index 25 is read.
                    type = composite.readGroup(descriptor, 25, EnumSerializer.typeSerializer, type) as ProjectModelResponse.Type?
                    bitmask1 = bitmask1 or 33554432
                }
                26 -> {
                    pendingUpload = composite.readBoolean(descriptor, 26)
                    bitmask1 = bitmask1 or 67108864
                }
                27 -> {
                    pendingSync = composite.readBoolean(descriptor, 27)
                    bitmask1 = bitmask1 or 134217728
                }
                28 -> {
                    localDraft = composite.readBoolean(descriptor, 28)
                    bitmask1 = bitmask1 or 268435456
                }
                29 -> {
                    published = composite.readBoolean(descriptor, 29)
                    bitmask1 = bitmask1 or 536870912
                }
                30 -> {
                    isTemplate = composite.readBoolean(descriptor, 30)
                    bitmask1 = bitmask1 or 1073741824
                }
                // Bit 31 is the sign bit, since Int.MIN_VALUE is 1 shl 31, so reading this element
                // makes bitmask1 negative. If every element from 0 to 31 is read, bitmask1 equals
                // -1.
                31 -> {
                    exportTasks = composite.readGroup(descriptor, 31, registryLazies[31].value as Serializer<Any?>, exportTasks) as List<Any?>?
                    bitmask1 = bitmask1 or Int.MIN_VALUE
                }
                // Indices 32 to 34 start again at bit 0 of bitmask2: 32 sets 1, 33 sets 2 and 34
                // sets 4, so reading all three gives bitmask2 = 7.
                32 -> {
                    hasWatermark = composite.readBoolean(descriptor, 32)
                    bitmask2 = bitmask2 or 1
                }
                33 -> {
                    languageCode = composite.readMessage(descriptor, 33, StringSerializer, languageCode) as String?
                    bitmask2 = bitmask2 or 2
                }
                34 -> {
                    voiceId = composite.readMessage(descriptor, 34, StringSerializer, voiceId) as String?
                    bitmask2 = bitmask2 or 4
                }
                else -> {
                    // An index outside -1 to 34 is first passed to UnknownFieldHandler and then
                    // stops decoding with IllegalStateException. A stream with an element this
                    // descriptor doesn't list therefore fails instead of being skipped.
                    UnknownFieldHandler.reportUnknownField(index)
                    throw IllegalStateException()
                }
            }
        }

        // This runs once, after -1 ends the loop and before the Project is built. An exception
        // from a read, or from an unknown index, leaves the method before this call.
        composite.clear(descriptor)
        // After the two masks, the values follow element index order from 0 to 34. A new element
        // must go in at its index position both here and in the constructor's parameters.
        return Project(
            bitmask1, bitmask2, scriptItem, overlays, avatars, createTime, updateTime, accessTime,
            pid, parentPid, remoteParentId, avatars2, layers, tracks, clips, clearExisting,
            versionCode, effects, aspectRatio, previousAspectRatio, stickers, titles, disabledFeatures, width,
            height, coverPath, parentTemplateId, type, pendingUpload, pendingSync, localDraft,
            published, isTemplate, exportTasks, hasWatermark, languageCode, voiceId
        )
    }

    /**
     * Writes elements in index order from 0 to 34. Script is written unconditionally, and every
     * other element is written only when shouldEncodeElementDefault returns true or its value
     * differs from the comparison value in its condition.
     */
    override fun serialize(encoder: SerialEncoder, value: Project) {
        val composite = encoder.beginStructure(descriptor)
        val registryLazies = Project.lazySerializers

        // Script has no condition, which matches its false flag in the descriptor.
        composite.encodeSerializableElement(descriptor, 0, ScriptItemSerializer, value.scriptItem)

        // List elements are compared with an empty list. List equality compares contents, so an
        // empty list of any implementation skips the write and a non-empty one is written.
        if (composite.shouldEncodeElementDefault(descriptor) || value.overlays != emptyList<Any?>()) {
            composite.encodeSerializableElement(descriptor, 1, registryLazies[1].value as Serializer<Any?>, value.overlays)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.avatars != emptyList<Any?>()) {
            composite.encodeSerializableElement(descriptor, 2, registryLazies[2].value as Serializer<Any?>, value.avatars)
        }
        // The comparison value is a new Date made at the moment of the check, and Date equality
        // compares milliseconds. The element is therefore skipped only when the stored time equals
        // that instant.
        if (composite.shouldEncodeElementDefault(descriptor) || value.createTime != Date()) {
            composite.encodeSerializableElement(descriptor, 3, registryLazies[3].value as Serializer<Any?>, value.createTime)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.updateTime != Date()) {
            composite.encodeSerializableElement(descriptor, 4, registryLazies[4].value as Serializer<Any?>, value.updateTime)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.accessTime != Date()) {
            composite.encodeSerializableElement(descriptor, 5, registryLazies[5].value as Serializer<Any?>, value.accessTime)
        }
        // pid and parentPid go through encodeStringElement and are compared with an empty string.
        if (composite.shouldEncodeElementDefault(descriptor) || value.pid != "") {
            composite.encodeStringElement(descriptor, 6, value.pid)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.parentPid != "") {
            composite.encodeStringElement(descriptor, 7, value.parentPid)
        }
        // Skipped only when the value is exactly 0L, so -1L, for example, is written.
        if (composite.shouldEncodeElementDefault(descriptor) || value.remoteParentId != 0L) {
            composite.encodeLongElement(descriptor, 8, value.remoteParentId)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.avatars2 != emptyList<Any?>()) {
            composite.encodeSerializableElement(descriptor, 9, registryLazies[9].value as Serializer<Any?>, value.avatars2)
        }
        // Element 10 is compared with a new ArrayList, which equals any empty list. Like the other
        // readMessage elements, it is written through encodeNullableSerializableElement.
        if (composite.shouldEncodeElementDefault(descriptor) || value.layers != ArrayList<Any?>()) {
            composite.encodeNullableSerializableElement(descriptor, 10, registryLazies[10].value as Serializer<Any?>, value.layers)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.tracks != emptyList<Any?>()) {
            composite.encodeSerializableElement(descriptor, 11, registryLazies[11].value as Serializer<Any?>, value.tracks)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.clips != emptyList<Any?>()) {
            composite.encodeSerializableElement(descriptor, 12, registryLazies[12].value as Serializer<Any?>, value.clips)
        }
        // Boolean elements 13, 26 to 30 and 32 are written only when true, unless defaults are
        // requested. Without that flag a false value never appears in the output.
        if (composite.shouldEncodeElementDefault(descriptor) || value.clearExisting) {
            composite.encodeBooleanElement(descriptor, 13, value.clearExisting)
        }
        // Skipped only when versionCode is 0, so null and every nonzero value are written. For
        // example, null writes a null element, 0 writes nothing and 3 writes 3.
        if (composite.shouldEncodeElementDefault(descriptor) || (value.versionCode == null || value.versionCode != 0)) {
            composite.encodeNullableSerializableElement(descriptor, 14, IntSerializer, value.versionCode)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.effects != emptyList<Any?>()) {
            composite.encodeSerializableElement(descriptor, 15, registryLazies[15].value as Serializer<Any?>, value.effects)
        }
        // Both aspect ratio elements are skipped when equal to AspectRatio_9_16 and written for
        // any other value.
        if (composite.shouldEncodeElementDefault(descriptor) || value.aspectRatio != AspectRatio.AspectRatio_9_16) {
            composite.encodeSerializableElement(descriptor, 16, registryLazies[16].value as Serializer<Any?>, value.aspectRatio)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.previousAspectRatio != AspectRatio.AspectRatio_9_16) {
            composite.encodeSerializableElement(descriptor, 17, registryLazies[17].value as Serializer<Any?>, value.previousAspectRatio)
        }
        // Nullable elements 18, 21, 23, 24, 33 and 34 are skipped when null and written otherwise.
        if (composite.shouldEncodeElementDefault(descriptor) || value.stickers != null) {
            composite.encodeNullableSerializableElement(descriptor, 18, registryLazies[18].value as Serializer<Any?>, value.stickers)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.titles != emptyList<Any?>()) {
            composite.encodeSerializableElement(descriptor, 19, registryLazies[19].value as Serializer<Any?>, value.titles)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.disabledFeatures != emptyList<Any?>()) {
            composite.encodeSerializableElement(descriptor, 20, registryLazies[20].value as Serializer<Any?>, value.disabledFeatures)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.width != null) {
            composite.encodeNullableSerializableElement(descriptor, 21, IntSerializer, value.width)
        }
        // Follows the same rule as versionCode: only 0 is skipped, and null is written.
        if (composite.shouldEncodeElementDefault(descriptor) || (value.height == null || value.height != 0)) {
            composite.encodeNullableSerializableElement(descriptor, 22, IntSerializer, value.height)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.coverPath != null) {
            composite.encodeNullableSerializableElement(descriptor, 23, StringSerializer, value.coverPath)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.parentTemplateId != null) {
            composite.encodeNullableSerializableElement(descriptor, 24, StringSerializer, value.parentTemplateId)
        }
        // Skipped when type equals HostWithAR and written for every other value.
        if (composite.shouldEncodeElementDefault(descriptor) || value.type != ProjectModelResponse.Type.HostWithAR) {
            composite.encodeSerializableElement(descriptor, 25, EnumSerializer.typeSerializer, value.type)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.pendingUpload) {
            composite.encodeBooleanElement(descriptor, 26, value.pendingUpload)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.pendingSync) {
            composite.encodeBooleanElement(descriptor, 27, value.pendingSync)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.localDraft) {
            composite.encodeBooleanElement(descriptor, 28, value.localDraft)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.published) {
            composite.encodeBooleanElement(descriptor, 29, value.published)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.isTemplate) {
            composite.encodeBooleanElement(descriptor, 30, value.isTemplate)
        }
        // Compared with a new ArrayList, so, as with element 10, only an empty list is skipped.
        if (composite.shouldEncodeElementDefault(descriptor) || value.exportTasks != ArrayList<Any?>()) {
            composite.encodeSerializableElement(descriptor, 31, registryLazies[31].value as Serializer<Any?>, value.exportTasks)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.hasWatermark) {
            composite.encodeBooleanElement(descriptor, 32, value.hasWatermark)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.languageCode != null) {
            composite.encodeNullableSerializableElement(descriptor, 33, StringSerializer, value.languageCode)
        }
        if (composite.shouldEncodeElementDefault(descriptor) || value.voiceId != null) {
            composite.encodeNullableSerializableElement(descriptor, 34, StringSerializer, value.voiceId)
        }

        // Reached after all 35 checks. An exception from any element write leaves the method
        // before this call.
        composite.endStructure(descriptor)
    }
}
