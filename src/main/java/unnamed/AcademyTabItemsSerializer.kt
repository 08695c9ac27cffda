package unnamed

internal object AcademyTabItemsSerializer : ParentTreeNode {
    override val descriptor: TypeDescriptor = a8a("com.rennovel.vlogger.academy.data.AcademyTabItems", this, 1).also {
        it.j("items", true)
    }

    override fun getChildrenOrEmpty(): Array<Serializer<*>> = GraphicsUtils.defaultSerializers

    override fun getChildren(): Array<Serializer<*>> = arrayOf(AcademyTabItems.childSerializers[0].value as Serializer<*>)

    override fun deserialize(decoder: Decoder): AcademyTabItems? {
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        val childSerializers = AcademyTabItems.childSerializers
        var items: List<*>? = null
        var running = 1
        var seen = 0
        // Element indices are read until -1 marks the end of the structure.
        while (running != 0) {
            val index = composite.getSerializedSize(desc)
            when (index) {
                -1 -> running = 0
                0 -> {
                    items = composite.readGroup(desc, 0, childSerializers[0].value as Serializer<*>, items) as List<*>?
                    seen = seen or 1
                }
                else -> {
                    // Any other index is treated as an unknown field, and deserialization returns
                    // null.
                    UnknownFieldHandler.handle(index)
                    return null
                }
            }
        }
        composite.clear(desc)
        return AcademyTabItems(seen, items)
    }

    override fun serialize(encoder: SerialEncoder, value: Any?) {
        val tabItems = value as AcademyTabItems
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val childSerializers = AcademyTabItems.childSerializers
        // An empty items list is written only when defaults are encoded.
        if (composite.shouldEncodeElementDefault(desc) || tabItems.items != emptyList<Any>()) {
            composite.encodeSerializableElement(desc, 0, childSerializers[0].value as Serializer<*>, tabItems.items)
        }
        composite.endStructure(desc)
    }
}
