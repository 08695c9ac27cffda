/*
 * Describes JsonObject to the serializer as a two-element map entry whose key is a String and
 * whose value is a JsonElement. Per-element queries are delegated to a map descriptor obtained
 * from those two serializers.
 */
package unnamed

object JsonObjectDescriptor : TypeDescriptor {
    const val SERIAL_NAME: String = "kotlinx.serialization.json.JsonObject"
    val valueDescriptor: MapTypeDescriptor = CoroutineUtils.combineFlows(StringSerializer, JsonElementSerializer).descriptor

    override val annotations: List<Annotation> get() = emptyList()
    override val kind: SerialKind get() = ButtonVariant.VariantC
    override val serialName: String get() = SERIAL_NAME
    override val elementsCount: Int get() = 2
    override val isInline: Boolean get() = false
    override val isNullable: Boolean get() = false

    /**
     * Element names are just the index, so "0" names the key and "1" names the value.
     */
    override fun getElementName(index: Int): String = index.toString()
    override fun getElementIndex(name: String): Int = valueDescriptor.getElementIndex(name)
    override fun getElementAnnotations(index: Int): List<Annotation> = valueDescriptor.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int): TypeDescriptor = valueDescriptor.getElementDescriptor(index)
    /**
     * The delegate's answer is discarded, and every element is reported as required.
     */
    override fun isElementOptional(index: Int): Boolean {
        valueDescriptor.isElementOptional(index)
        return false
    }
}
