package unnamed

object AcademyHomeTabsSerializer : ParentTreeNode {
    override val descriptor: TypeDescriptor = a8a("com.rennovel.vlogger.academy.data.AcademyHomeTabs", this, 4).apply {
        j("tutorials", true)
        j("qa", true)
        j("works", true)
        j("hits", true)
    }

    override fun b(encoder: SerialEncoder, value: Tabs) {
        val output = encoder.c(descriptor)
        // Each field is written only when it differs from a default AcademyTabItems(), unless
        // output.e(descriptor) is true.
        if (output.e(descriptor) || value.tutorials != AcademyTabItems()) {
            output.k(descriptor, 0, AcademyTabItemsSerializer, value.tutorials)
        }
        if (output.e(descriptor) || value.qa != AcademyTabItems()) {
            output.k(descriptor, 1, AcademyTabItemsSerializer, value.qa)
        }
        if (output.e(descriptor) || value.works != AcademyTabItems()) {
            output.k(descriptor, 2, AcademyTabItemsSerializer, value.works)
        }
        if (output.e(descriptor) || value.hits != AcademyTabItems()) {
            output.k(descriptor, 3, AcademyTabItemsSerializer, value.hits)
        }
        output.b(descriptor)
    }

    override fun a(decoder: mf4): Tabs? {
        val input = decoder.c(descriptor)
        var keepReading = true
        // One bit per field read: tutorials 0x1, qa 0x2, works 0x4, hits 0x8. If only qa and hits
        // were read, mask is 0xA. Tabs receives it.
        var mask = 0
        var tutorials: AcademyTabItems? = null
        var qa: AcademyTabItems? = null
        var works: AcademyTabItems? = null
        var hits: AcademyTabItems? = null
        while (keepReading) {
            // -1 ends the loop. An index outside 0..3 goes to UnknownFieldHandler and decoding
            // returns null.
            val element = input.getSerializedSize(descriptor)
            when (element) {
                0 -> {
                    tutorials = input.readGroup(descriptor, 0, AcademyTabItemsSerializer, tutorials)
                    mask = mask or 0x1
                }

                1 -> {
                    qa = input.readGroup(descriptor, 1, AcademyTabItemsSerializer, qa)
                    mask = mask or 0x2
                }

                2 -> {
                    works = input.readGroup(descriptor, 2, AcademyTabItemsSerializer, works)
                    mask = mask or 0x4
                }

                3 -> {
                    hits = input.readGroup(descriptor, 3, AcademyTabItemsSerializer, hits)
                    mask = mask or 0x8
                }

                -1 -> keepReading = false
                else -> {
                    UnknownFieldHandler.handleUnknown(element)
                    return null
                }
            }
        }
        // Reached only when the loop ends on -1; the unknown-index path returns before this.
        input.clear(descriptor)
        return Tabs(mask, tutorials, qa, works, hits)
    }

    /**
     * One entry per field, in index order 0..3.
     */
    override fun getChildren(): Array<Serializer<*>> = arrayOf(
        AcademyTabItemsSerializer,
        AcademyTabItemsSerializer,
        AcademyTabItemsSerializer,
        AcademyTabItemsSerializer,
    )

    override fun getChildrenOrEmpty(): Array<Serializer<*>> = EmptySerializers.EMPTY
}
