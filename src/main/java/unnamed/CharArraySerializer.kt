/*
 * Serializes CharArray on PrimitiveArraySerializerBase, which calls these hooks: decoding appends
 * chars into a growable CharArrayBuffer, encoding writes the first size chars.
 */
package unnamed

internal class CharArraySerializer(serializer: ElementSerializer<Char>) :
    PrimitiveArraySerializerBase<Char, CharArray, CharArrayBuffer>(serializer) {
    override fun emptyArray(): CharArray = CharArray(0)
    override fun collectionSize(array: CharArray): Int = array.size
    override fun readElement(decoder: FieldReader, index: Int, builder: CharArrayBuffer) {
        val value = decoder.decodeCharElement(this.descriptor, index)
        // Grow first so the write at position stays inside the buffer.
        builder.ensureCapacity()
        builder.buffer[builder.position++] = value
    }
    override fun toBuilder(array: CharArray): CharArrayBuffer {
        val builder = CharArrayBuffer()
        builder.buffer = array
        // Starting at the array end makes later reads append after the existing chars.
        builder.position = array.size
        builder.ensureCapacity(10)
        return builder
    }
    override fun writeContents(encoder: StructuredEncoder, content: CharArray, size: Int) {
        // Covers indices 0 to size minus 1; a size of 0 writes nothing.
        for(i in 0 .. size - 1) {
            encoder.encodeCharElement(this.descriptor, i, content[i])
        }

    }

    companion object {
        val INSTANCE = CharArraySerializer(CharElementSerializer)
    }
}
