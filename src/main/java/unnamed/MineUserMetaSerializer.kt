/*
 * Serializes MineUserMeta as a structure of six string elements: nickname, avatar, mobile_number,
 * display_id, created_at and group_name. The descriptor is built once in init and fixes element
 * indices 0 to 5, which both deserialize and serialize rely on. Decoding reads elements in any
 * order until the decoder reports -1, and tracks the indices that arrived in a bitmask that is
 * passed to the MineUserMeta constructor. Encoding writes every element when the encoder asks for
 * defaults, and otherwise skips elements whose value is the empty string.
 */
package unnamed

public object MineUserMetaSerializer : ModelSerializer {
    public override val descriptor: StructureDescriptor

    init {
        // The count 6 must equal the number of addElement calls below.
        val descriptor = GeneratedStructureDescriptor(
            "com.rennovel.vlogger.mine.data.MineUserMeta",
            this,
            6
        )

        descriptor.addElement("nickname", true)

        descriptor.addElement("avatar", true)

        descriptor.addElement("mobile_number", true)

        descriptor.addElement("display_id", true)

        descriptor.addElement("created_at", true)

        descriptor.addElement("group_name", true)

        this.descriptor = descriptor
    }

    /**
     * MineUserMeta has no type parameters, so no serializers are supplied.
     */
    public override fun typeParametersSerializers(): Array<ValueSerializer> {
        return EmptySerializers.array
    }

    public override fun deserialize(decoder: ValueDecoder): Any? {
        val serialDescriptor = descriptor

        val compositeDecoder: StructureDecoder = decoder.beginStructure(serialDescriptor)

        var index: Int

        var flag = true

        // Bit n is set when element n is decoded, so nickname and display_id alone give 1 or 8 =
        // 9. Absent elements leave their bit clear and their variable null.
        var i = 0

        var decoded0: String? = null

        var decoded1: String? = null

        var decoded2: String? = null

        var decoded3: String? = null

        var decoded4: String? = null

        var decoded5: String? = null

        while (flag) {
            // Indices arrive in whatever order the input holds them; a repeated element overwrites
            // the earlier value and sets the same bit again.
            index = compositeDecoder.decodeElementIndex(serialDescriptor)

            when (index) {
                -1 -> {
                    flag = false
                }

                0 -> {
                    decoded0 = compositeDecoder.decodeStringElement(
                        serialDescriptor,
                        0
                    )

                    i = (i or 1)
                }

                1 -> {
                    decoded1 = compositeDecoder.decodeStringElement(
                        serialDescriptor,
                        1
                    )

                    i = (i or 2)
                }

                2 -> {
                    decoded2 = compositeDecoder.decodeStringElement(
                        serialDescriptor,
                        2
                    )

                    i = (i or 4)
                }

                3 -> {
                    decoded3 = compositeDecoder.decodeStringElement(
                        serialDescriptor,
                        3
                    )

                    i = (i or 8)
                }

                4 -> {
                    decoded4 = compositeDecoder.decodeStringElement(
                        serialDescriptor,
                        4
                    )

                    i = (i or 16)
                }

                5 -> {
                    decoded5 = compositeDecoder.decodeStringElement(
                        serialDescriptor,
                        5
                    )

                    i = (i or 32)
                }

                else -> {
                    // An index outside 0..5 goes to UnknownFieldHandler.reject, after which
                    // decoding returns null without reaching endStructure.
                    UnknownFieldHandler.reject(index)
                    return null
                }
            }
        }

        compositeDecoder.endStructure(serialDescriptor)

        // The mask goes first, followed by the six values in element order; elements that were
        // never read arrive as null.
        return MineUserMeta(
            i,
            decoded0,
            decoded1,
            decoded2,
            decoded3,
            decoded4,
            decoded5
        )
    }

    public override fun serialize(encoder: ValueEncoder, value: Any?) {
        val userMeta = value as MineUserMeta

        // The locals are read in a different order from the fields, but each one is written under
        // its own index: value6 (nickname) at 0, value5 (avatar) at 1, value3 (mobile number) at
        // 2, value2 (display id) at 3, value4 (created at) at 4 and value1 (group name) at 5.
        val value1 = userMeta.groupName

        val value2 = userMeta.displayId

        val value3 = userMeta.mobileNumber

        val value4 = userMeta.createdAt

        val value5 = userMeta.avatar

        val value6 = userMeta.nickname

        val serialDescriptor: StructureDescriptor = descriptor

        val compositeEncoder: StructureEncoder = encoder.beginStructure(serialDescriptor)

        // Every element follows the same rule: it is always written when shouldEncodeDefaults is
        // true, and otherwise only when it is not the empty string.
        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor)) {
            compositeEncoder.encodeStringElement(
                serialDescriptor,
                0,
                value6
            )
        } else {
            if (value6 != "") {
                compositeEncoder.encodeStringElement(
                    serialDescriptor,
                    0,
                    value6
                )
            }
        }

        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor)) {
            compositeEncoder.encodeStringElement(
                serialDescriptor,
                1,
                value5
            )
        } else {
            if (value5 != "") {
                compositeEncoder.encodeStringElement(
                    serialDescriptor,
                    1,
                    value5
                )
            }
        }

        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor)) {
            compositeEncoder.encodeStringElement(
                serialDescriptor,
                2,
                value3
            )
        } else {
            if (value3 != "") {
                compositeEncoder.encodeStringElement(
                    serialDescriptor,
                    2,
                    value3
                )
            }
        }

        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor)) {
            compositeEncoder.encodeStringElement(
                serialDescriptor,
                3,
                value2
            )
        } else {
            if (value2 != "") {
                compositeEncoder.encodeStringElement(
                    serialDescriptor,
                    3,
                    value2
                )
            }
        }

        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor)) {
            compositeEncoder.encodeStringElement(
                serialDescriptor,
                4,
                value4
            )
        } else {
            if (value4 != "") {
                compositeEncoder.encodeStringElement(
                    serialDescriptor,
                    4,
                    value4
                )
            }
        }

        if (compositeEncoder.shouldEncodeDefaults(serialDescriptor)) {
            compositeEncoder.encodeStringElement(
                serialDescriptor,
                5,
                value1
            )
        } else {
            if (value1 != "") {
                compositeEncoder.encodeStringElement(
                    serialDescriptor,
                    5,
                    value1
                )
            }
        }

        compositeEncoder.endStructure(serialDescriptor)
    }

    /**
     * Supplies one string serializer per element, matching the six descriptor entries in order.
     */
    public override fun childSerializers(): Array<ValueSerializer> {
        val serializer = StringValueSerializer.instance
        return arrayOf(
            serializer,
            serializer,
            serializer,
            serializer,
            serializer,
            serializer
        )
    }
}
