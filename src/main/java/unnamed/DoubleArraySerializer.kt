/*
 * Serializer for DoubleArray that plugs double-specific element reading, writing and buffering
 * into a generic primitive array serializer; the shared INSTANCE uses DoubleSerializer for the
 * elements.
 */
package unnamed

class DoubleArraySerializer(elementSerializer: KSerializer<Double>) : PrimitiveArraySerializer(elementSerializer) {
    companion object {
        @JvmField
        val INSTANCE = DoubleArraySerializer(DoubleSerializer)
    }

    override fun collectionSize(array: Any?): Int = (array as DoubleArray).size

    override fun toBuilder(array: Any?): Any {
        array as DoubleArray
        val builder = DoubleArrayBuilder()
        // The builder takes over the given array and counts all of its elements as filled, so
        // decoded values are appended after them.
        builder.buffer = array
        builder.position = array.size
        builder.ensureCapacity(10)
        return builder
    }

    override fun empty(): Any = DoubleArray(0)

    // Reads the element at the given index and appends it to the builder.
    override fun j(decoder: CompositeDecoder, index: Int, builder: Any?) {
        builder as DoubleArrayBuilder
        val value = decoder.decodeDoubleElement(descriptor, index)
        qea.c(builder)
        builder.buffer[builder.position++] = value
    }

    override fun writeContent(encoder: CompositeEncoder, content: Any?, size: Int) {
        content as DoubleArray
        // Only the first size elements are written, each at its own index.
        for (index in 0 until size)
            encoder.encodeDoubleElement(descriptor, index, content[index])
    }
}
