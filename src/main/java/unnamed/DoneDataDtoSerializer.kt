package unnamed

object DoneDataDtoSerializer : ParentTreeNode {
    /**
     * The order of elements fixes indexes 0–7, which deserialize, serialize and getChildren all
     * rely on. Reordering breaks all three.
     */
    override val descriptor: TypeDescriptor = a8a(
        "com.rennovel.vlogger.aicopy.net.v2.DoneDataDto", DoneDataDtoSerializer, 8
    ).apply {
        j("script_id", true)
        j("title", true)
        j("idea", true)
        j("idea_kind", true)
        j("char_count", true)
        j("spoken_duration", true)
        j("task_type", true)
        j("usage", true)
    }

    override fun deserialize(decoder: mf4): Any? {
        val descriptor = descriptor
        val input = decoder.c(descriptor)
        var reading = true
        // Bit i is set when element i is read. For example, reading only title and char_count
        // gives 2 | 16 = 18.
        var mask = 0
        var scriptId = null as String?
        var title = null as String?
        var idea = null as String?
        var ideaKind = null as String?
        var taskType = null as String?
        var charCount = 0
        var spokenDuration = 0
        var usage = null as UsageDto?
        while (reading) {
            // Elements may arrive in any order. An index of -1 ends the loop.
            val index = input.nextIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    scriptId = input.readString(descriptor, 0)
                    mask = mask or 1
                }

                1 -> {
                    title = input.readString(descriptor, 1)
                    mask = mask or 2
                }

                2 -> {
                    idea = input.readString(descriptor, 2)
                    mask = mask or 4
                }

                3 -> {
                    ideaKind = input.readString(descriptor, 3)
                    mask = mask or 8
                }

                4 -> {
                    charCount = input.readInt(descriptor, 4)
                    mask = mask or 16
                }

                5 -> {
                    spokenDuration = input.readInt(descriptor, 5)
                    mask = mask or 32
                }

                6 -> {
                    taskType = input.readString(descriptor, 6)
                    mask = mask or 64
                }

                7 -> {
                    // The usage read so far is passed in along with the serializer.
                    usage = input.readGroup(descriptor, 7, UsageDtoSerializer, usage) as UsageDto?
                    mask = mask or 128
                }

                else -> {
                    UnknownFieldHandler.raise(index)
                    return null
                }
            }
        }
        // The structure is closed only after every element has been read.
        input.clear(descriptor)
        return DoneDataDto(mask, scriptId, title, idea, ideaKind, charCount, spokenDuration, taskType, usage)
    }

    override fun serialize(encoder: SerialEncoder, obj: Any?) {
        val value = obj as DoneDataDto
        val usage = value.usage
        val taskType = value.taskType
        val spokenDuration = value.spokenDuration
        val charCount = value.charCount
        val ideaKind = value.ideaKind
        val idea = value.idea
        val title = value.title
        val scriptId = value.scriptId
        val descriptor = descriptor
        val output = encoder.begin(descriptor)
        // A field is written only when defaults are requested or it differs from its default ("",
        // 0 or UsageDto()). A null string differs from "", so it is written.
        if (output.shouldEncodeElementDefault(descriptor) || scriptId != "") {
            output.encodeString(descriptor, 0, scriptId)
        }
        if (output.shouldEncodeElementDefault(descriptor) || title != "") {
            output.encodeString(descriptor, 1, title)
        }
        if (output.shouldEncodeElementDefault(descriptor) || idea != "") {
            output.encodeString(descriptor, 2, idea)
        }
        if (output.shouldEncodeElementDefault(descriptor) || ideaKind != "") {
            output.encodeString(descriptor, 3, ideaKind)
        }
        if (output.shouldEncodeElementDefault(descriptor) || charCount != 0) {
            // encodeInt takes the index first and the descriptor last, unlike encodeString.
            output.encodeInt(4, charCount, descriptor)
        }
        if (output.shouldEncodeElementDefault(descriptor) || spokenDuration != 0) {
            output.encodeInt(5, spokenDuration, descriptor)
        }
        if (output.shouldEncodeElementDefault(descriptor) || taskType != "") {
            output.encodeString(descriptor, 6, taskType)
        }
        // Usage is compared by equality against a freshly built UsageDto.
        if (output.shouldEncodeElementDefault(descriptor) || usage != UsageDto()) {
            output.encodeSerializableElement(descriptor, 7, UsageDtoSerializer, usage)
        }
        output.endStructure(descriptor)
    }

    override fun getChildrenOrEmpty(): Array<Serializer<*>> {
        return EmptySerializers.NONE
    }

    override fun getChildren(): Array<Serializer<*>?> {
        // The slots match the descriptor indexes. The string fields share qoc.a, and indexes 4 and
        // 5 use fa7.a.
        val serializers = arrayOfNulls<Serializer<*>?>(8)
        val string = qoc.a
        serializers[0] = string
        serializers[1] = string
        serializers[2] = string
        serializers[3] = string
        serializers[5] = fa7.a
        serializers[4] = fa7.a
        serializers[6] = string
        serializers[7] = UsageDtoSerializer
        return serializers
    }
}
