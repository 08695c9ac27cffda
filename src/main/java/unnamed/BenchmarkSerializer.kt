/*
 * Converts Benchmark values to and from the kotlinx.serialization element stream, mapping 30 named
 * fields to fixed indices. Serialize hands indices 0..13 to BaseUserInfo's write$Self, then writes
 * each of indices 14..29 only when it differs from its default value or the encoder asks for
 * defaults. Deserialize loops over decodeElementIndex, keeps each decoded value in a local, and
 * sets one bit per index in a bitmask. It then passes that mask as seen1, together with every
 * local, to Benchmark's constructor. The descriptor, childSerializers and both methods must all
 * use the same index order.
 */
package unnamed

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.bi.hardware.GpuInfo
import com.rennovel.foundation.network.response.ProjectModelResponse
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.Benchmark
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * GeneratedSerializer and PluginGeneratedSerialDescriptor are marked InternalSerializationApi, so
 * the opt-in is required to use them.
 */
@OptIn(InternalSerializationApi::class)
internal object BenchmarkSerializer : GeneratedSerializer<Benchmark> {
    /**
     * The order of the addElement calls sets each element's index, and serialize, deserialize and
     * childSerializers all refer to fields by these numbers. Inserting or reordering an entry
     * shifts every later index and breaks all four places. Every element is optional, so input may
     * leave out any key. The strings, such as "user_type", are the keys written to the output, not
     * the property names.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.Benchmark", this, 30).apply {
            // Indices 0 through 13 mirror the base user fields that BaseUserInfo.write$Self
            // encodes.
            addElement("uid", isOptional = true)
            addElement("user_type", isOptional = true)
            addElement("device_id", isOptional = true)
            addElement("group_name", isOptional = true)
            addElement("version", isOptional = true)
            addElement("timestamp", isOptional = true)
            addElement("platform", isOptional = true)
            addElement("country_name", isOptional = true)
            addElement("user_tags", isOptional = true)
            addElement("doc_version", isOptional = true)
            addElement("type", isOptional = true)
            addElement("current_page", isOptional = true)
            addElement("channel", isOptional = true)
            addElement("id", isOptional = true)
            // Indices 14 through 29 are the Benchmark-specific fields that serialize writes one by
            // one below.
            addElement("session_id", isOptional = true)
            addElement("fps", isOptional = true)
            addElement("cpu_cores", isOptional = true)
            addElement("cpu_scale", isOptional = true)
            addElement("bat_level", isOptional = true)
            addElement("bat_temp", isOptional = true)
            addElement("cpu_hardware", isOptional = true)
            addElement("gpu_renderer", isOptional = true)
            addElement("device_name", isOptional = true)
            addElement("resolution", isOptional = true)
            addElement("duration", isOptional = true)
            addElement("mandatory_fhd", isOptional = true)
            addElement("project_type", isOptional = true)
            addElement("match_enabled", isOptional = true)
            addElement("face_beauty_enabled", isOptional = true)
            addElement("virtual_background_enabled", isOptional = true)
        }


    /**
     * Each field after the base ones is written only when shouldEncodeElementDefault returns true
     * (for example, when the format is configured to encode defaults) or the value differs from
     * its default. Default-valued fields are therefore usually absent from the output.
     */
    override fun serialize(encoder: Encoder, value: Benchmark) {
        val desc = descriptor
        val matchEnabled = value.matchEnabled
        val mandatoryFhd = value.mandatoryFHD
        val deviceName = value.deviceName
        val gpuRenderer = value.gpuRenderer
        val sessionId = value.sessionId
        val output = encoder.beginStructure(desc)
        // Elements 0..13 belong to the base class.
        BaseUserInfo.`write$Self`(value, output, desc)
        // An empty sessionId is the default and is left out. Any non-empty id is written at index
        // 14.
        if (output.shouldEncodeElementDefault(desc, 14) || sessionId != "") {
            output.encodeStringElement(desc, 14, sessionId)
        }
        // A null fps is skipped. When defaults are forced, the nullable encoder writes an explicit
        // null.
        if (output.shouldEncodeElementDefault(desc, 15) || value.fps != null) {
            output.encodeNullableSerializableElement(
                desc,
                15,
                DistributionSummarySerializer,
                value.fps,
            )
        }
        // Zero counts as the default. For example, cpuCores = 8 is written and cpuCores = 0 is
        // dropped; the same rule applies to batLevel and batTemp below.
        if (output.shouldEncodeElementDefault(desc, 16) || value.cpuCores != 0) {
            output.encodeIntElement(desc, 16, value.cpuCores)
        }
        if (output.shouldEncodeElementDefault(desc, 17) || value.cpuScale != null) {
            output.encodeNullableSerializableElement(
                desc,
                17,
                DistributionSummarySerializer,
                value.cpuScale,
            )
        }
        if (output.shouldEncodeElementDefault(desc, 18) || value.batLevel != 0) {
            output.encodeIntElement(desc, 18, value.batLevel)
        }
        if (output.shouldEncodeElementDefault(desc, 19) || value.batTemp != 0) {
            output.encodeIntElement(desc, 19, value.batTemp)
        }
        if (output.shouldEncodeElementDefault(desc, 20) || value.cpuHardware != null) {
            output.encodeNullableSerializableElement(
                desc,
                20,
                String.serializer(),
                value.cpuHardware,
            )
        }
        // The default here is GpuInfo.lastRenderer as it stands when serialize runs, not a
        // constant. A renderer equal to that current global value is omitted, so the output can
        // change if lastRenderer changes between calls.
        if (output.shouldEncodeElementDefault(desc, 21) || gpuRenderer != GpuInfo.lastRenderer) {
            output.encodeStringElement(desc, 21, gpuRenderer)
        }
        // Like gpuRenderer, the comparison uses DeviceNameResolver.getCachedName() as it is at
        // serialize time. A matching name is left out of the output.
        if (output.shouldEncodeElementDefault(desc, 22) || deviceName != DeviceNameResolver.getCachedName()) {
            output.encodeStringElement(desc, 22, deviceName)
        }
        // Pair equality is structural, so Pair(1920, 1080) is written and Pair(0, 0) is skipped.
        // The serializer is entry 23 of Benchmark.childSerializers, cast without a check, so that
        // entry must handle Pair<Int, Int>.
        if (output.shouldEncodeElementDefault(desc, 23) || value.resolution != Pair(0, 0)) {
            output.encodeSerializableElement(
                desc,
                23,
                Benchmark.childSerializers[23].value as KSerializer<Pair<Int, Int>>,
                value.resolution,
            )
        }
        // A duration of 0L is the default and is omitted.
        if (output.shouldEncodeElementDefault(desc, 24) || value.duration != 0L) {
            output.encodeLongElement(desc, 24, value.duration)
        }
        // The boolean flags at indices 25, 27, 28 and 29 are written only when true, unless
        // defaults are forced.
        if (output.shouldEncodeElementDefault(desc, 25) || mandatoryFhd) {
            output.encodeBooleanElement(desc, 25, mandatoryFhd)
        }
        // The default is the string form of ProjectModelResponse.Type.Unknown. Any other
        // projectType string is written at index 26.
        if (output.shouldEncodeElementDefault(desc, 26) || value.projectType != ProjectModelResponse.Type.Unknown.toString()) {
            output.encodeStringElement(desc, 26, value.projectType)
        }
        if (output.shouldEncodeElementDefault(desc, 27) || matchEnabled) {
            output.encodeBooleanElement(desc, 27, matchEnabled)
        }
        if (output.shouldEncodeElementDefault(desc, 28) || value.faceBeautyEnabled) {
            output.encodeBooleanElement(desc, 28, value.faceBeautyEnabled)
        }
        if (output.shouldEncodeElementDefault(desc, 29) || value.virtualBackgroundEnabled) {
            output.encodeBooleanElement(desc, 29, value.virtualBackgroundEnabled)
        }
        // endStructure closes the structure opened by beginStructure and must come after the last
        // element.
        output.endStructure(desc)
    }

    /**
     * Benchmark has no type parameters, so there are no parameter serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Returns one serializer per element, in descriptor index order. Nullable wrappers mark the
     * elements that may hold null: 0, 1, 2, 3, 7, 8, 9, 11, 12, 15, 17 and 20. Entries 8 and 23
     * are taken from Benchmark.childSerializers, so they match the casts used in deserialize and
     * serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            UserTypeSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            (Benchmark.childSerializers[8].value as KSerializer<Any>).nullable,
            Int.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            DistributionSummarySerializer.nullable,
            Int.serializer(),
            DistributionSummarySerializer.nullable,
            Int.serializer(),
            Int.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            Benchmark.childSerializers[23].value,
            Long.serializer(),
            Boolean.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
        )
    }

    /**
     * Every local starts as null, 0 or false, and any element missing from the input keeps that
     * starting value when it reaches the constructor. Elements may arrive in any order. If a key
     * repeats, the later value replaces the earlier one, and the earlier value is passed in as
     * previousValue.
     */
    override fun deserialize(decoder: Decoder): Benchmark {
        val desc = descriptor
        // Bit i is set when index i is decoded. For example, input holding only uid and fps gives
        // 0x1 or 0x8000 = 0x8001. The highest flag, 0x20000000 for index 29, still fits in one
        // Int.
        var seen = 0
        val input = decoder.beginStructure(desc)
        val childSerializers = Benchmark.childSerializers
        var uidVal: String? = null
        var userTypeVal: UserType? = null
        var deviceIdVal: String? = null
        var groupNameVal: String? = null
        var versionVal: String? = null
        var timestampVal: String? = null
        var platformVal: String? = null
        var countryNameVal: String? = null
        var userTagsVal: Set<String>? = null
        var docVersionVal: Int? = null
        var typeVal: String? = null
        var currentPageVal: String? = null
        var channelVal: String? = null
        var idVal: String? = null
        var sessionIdVal: String? = null
        var fpsVal: DistributionSummary? = null
        var cpuCoresVal = 0
        var cpuScaleVal: DistributionSummary? = null
        var batLevelVal = 0
        var batTempVal = 0
        var cpuHardwareVal: String? = null
        var gpuRendererVal: String? = null
        var deviceNameVal: String? = null
        var resolutionVal: Pair<Int, Int>? = null
        var durationVal = 0L
        var mandatoryFhdVal = false
        var projectTypeVal: String? = null
        var matchEnabledVal = false
        var faceBeautyEnabledVal = false
        var virtualBackgroundEnabledVal = false
        // Despite its name, decodeDone being true means the loop keeps running; it becomes false
        // when the decoder reports the end.
        var decodeDone = true
        while (decodeDone) {
            // An index of -1 is CompositeDecoder.DECODE_DONE, meaning no elements remain. Indices
            // 0..29 follow the descriptor order.
            when (val index = input.decodeElementIndex(desc)) {
                -1 -> {
                    decodeDone = false
                }

                0 -> {
                    uidVal = input.decodeNullableSerializableElement(
                        desc,
                        0,
                        String.serializer(),
                        uidVal
                    )
                    seen = seen or 0x1
                }

                1 -> {
                    userTypeVal = input.decodeNullableSerializableElement(
                        desc,
                        1,
                        UserTypeSerializer,
                        userTypeVal
                    )
                    seen = seen or 0x2
                }

                2 -> {
                    deviceIdVal = input.decodeNullableSerializableElement(
                        desc,
                        2,
                        String.serializer(),
                        deviceIdVal
                    )
                    seen = seen or 0x4
                }

                3 -> {
                    groupNameVal = input.decodeNullableSerializableElement(
                        desc,
                        3,
                        String.serializer(),
                        groupNameVal
                    )
                    seen = seen or 0x8
                }

                4 -> {
                    // The non-nullable string elements (4, 5, 6, 10, 13, 14, 21, 22 and 26) use
                    // decodeStringElement, which matches their plain String.serializer() entries
                    // in childSerializers.
                    versionVal = input.decodeStringElement(desc, 4)
                    seen = seen or 0x10
                }

                5 -> {
                    timestampVal = input.decodeStringElement(desc, 5)
                    seen = seen or 0x20
                }

                6 -> {
                    platformVal = input.decodeStringElement(desc, 6)
                    seen = seen or 0x40
                }

                7 -> {
                    countryNameVal = input.decodeNullableSerializableElement(
                        desc,
                        7,
                        String.serializer(),
                        countryNameVal
                    )
                    seen = seen or 0x80
                }

                // The user-tags serializer comes from entry 8 of Benchmark.childSerializers and is
                // cast to Set<String> without a check.
                8 -> {
                    val decodedUserTags = input.decodeNullableSerializableElement(
                        desc,
                        8,
                        childSerializers[8].value as KSerializer<Set<String>>,
                        userTagsVal
                    )
                    userTagsVal = decodedUserTags
                    seen = seen or 0x100
                }

                9 -> {
                    // docVersion is nullable, so it is decoded through the nullable Int
                    // serializer, not decodeIntElement.
                    docVersionVal = (input.decodeNullableSerializableElement(
                        desc,
                        9,
                        Int.serializer(),
                        docVersionVal
                    ))
                    seen = seen or 0x200
                }

                10 -> {
                    typeVal = input.decodeStringElement(desc, 10)
                    seen = seen or 0x400
                }

                11 -> {
                    currentPageVal = input.decodeNullableSerializableElement(
                        desc,
                        11,
                        String.serializer(),
                        currentPageVal
                    )
                    seen = seen or 0x800
                }

                12 -> {
                    channelVal = input.decodeNullableSerializableElement(
                        desc,
                        12,
                        String.serializer(),
                        channelVal
                    )
                    seen = seen or 0x1000
                }

                13 -> {
                    idVal = input.decodeStringElement(desc, 13)
                    seen = seen or 0x2000
                }

                14 -> {
                    sessionIdVal = input.decodeStringElement(desc, 14)
                    seen = seen or 0x4000
                }

                15 -> {
                    fpsVal = input.decodeNullableSerializableElement(
                        desc,
                        15,
                        DistributionSummarySerializer,
                        fpsVal
                    )
                    seen = seen or 0x8000
                }

                16 -> {
                    // Primitive fields are read with typed decode calls and are never null. Their
                    // bit in seen is the only way to tell a decoded 0 or false from an absent
                    // element.
                    cpuCoresVal = input.decodeIntElement(desc, 16)
                    seen = seen or 0x10000
                }

                17 -> {
                    cpuScaleVal = input.decodeNullableSerializableElement(
                        desc,
                        17,
                        DistributionSummarySerializer,
                        cpuScaleVal
                    )
                    seen = seen or 0x20000
                }

                18 -> {
                    batLevelVal = input.decodeIntElement(desc, 18)
                    seen = seen or 0x40000
                }

                19 -> {
                    batTempVal = input.decodeIntElement(desc, 19)
                    seen = seen or 0x80000
                }

                20 -> {
                    cpuHardwareVal = input.decodeNullableSerializableElement(
                        desc,
                        20,
                        String.serializer(),
                        cpuHardwareVal
                    )
                    seen = seen or 0x100000
                }

                21 -> {
                    gpuRendererVal = input.decodeStringElement(desc, 21)
                    seen = seen or 0x200000
                }

                22 -> {
                    deviceNameVal = input.decodeStringElement(desc, 22)
                    seen = seen or 0x400000
                }

                // Resolution is non-nullable and uses entry 23 of childSerializers, the same
                // serializer serialize casts for index 23.
                23 -> {
                    resolutionVal = input.decodeSerializableElement(
                        desc,
                        23,
                        childSerializers[23].value as KSerializer<Pair<Int, Int>>,
                        resolutionVal
                    )
                    seen = seen or 0x800000
                }

                24 -> {
                    durationVal = input.decodeLongElement(desc, 24)
                    seen = seen or 0x1000000
                }

                25 -> {
                    mandatoryFhdVal = input.decodeBooleanElement(desc, 25)
                    seen = seen or 0x2000000
                }

                26 -> {
                    projectTypeVal = input.decodeStringElement(desc, 26)
                    seen = seen or 0x4000000
                }

                27 -> {
                    matchEnabledVal = input.decodeBooleanElement(desc, 27)
                    seen = seen or 0x8000000
                }

                28 -> {
                    faceBeautyEnabledVal = input.decodeBooleanElement(desc, 28)
                    seen = seen or 0x10000000
                }

                29 -> {
                    virtualBackgroundEnabledVal = input.decodeBooleanElement(desc, 29)
                    seen = seen or 0x20000000
                }

                else -> ErrorReporter.reportUnknownElement(index)
            }
        }
        // The structure is ended before Benchmark is built, so the decoder has finished consuming
        // this object when the constructor runs.
        input.endStructure(desc)
        // Every field is passed to the constructor, including the ones never decoded, which still
        // hold their null, 0 or false starting value. seen1 carries the bitmask of which indices
        // were actually present in the input.
        return Benchmark(
            seen1 = seen,
            uid = uidVal,
            userType = userTypeVal,
            deviceId = deviceIdVal,
            groupName = groupNameVal,
            version = versionVal,
            timestamp = timestampVal,
            platform = platformVal,
            countryName = countryNameVal,
            userTags = userTagsVal,
            docVersion = docVersionVal,
            type = typeVal,
            currentPage = currentPageVal,
            channel = channelVal,
            id = idVal,
            sessionId = sessionIdVal,
            fps = fpsVal,
            cpuCores = cpuCoresVal,
            cpuScale = cpuScaleVal,
            batLevel = batLevelVal,
            batTemp = batTempVal,
            cpuHardware = cpuHardwareVal,
            gpuRenderer = gpuRendererVal,
            deviceName = deviceNameVal,
            resolution = resolutionVal,
            duration = durationVal,
            mandatoryFHD = mandatoryFhdVal,
            projectType = projectTypeVal,
            matchEnabled = matchEnabledVal,
            faceBeautyEnabled = faceBeautyEnabledVal,
            virtualBackgroundEnabled = virtualBackgroundEnabledVal,
        )
    }
}
