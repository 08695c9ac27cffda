/*
 * Serializes IntArray through the primitive-array base. Decoding appends each read int to an
 * IntArrayBuffer builder, growing it before every write. Encoding writes elements 0 until size at
 * their own indices.
 */
package unnamed

object IntArraySerializer : PrimitiveArraySerializer(IntSerializer) {

    override fun collectionSize(collection: Any): Int = (collection as IntArray).size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: Any) {
        val buffer = builder as IntArrayBuffer
        val value = decoder.readInt(arrayDescriptor, index)
        buffer.ensureCapacity()
        buffer.buffer[buffer.size++] = value
    }

    override fun emptyArray(): Any = intArrayOf()

    override fun toBuilder(storage: Any): Any {
        // Adopts the given array as backing storage with size equal to its length, so decoded
        // elements append after the existing ones.
        return IntArrayBuffer().apply { buffer = storage as IntArray; size = storage.size; ensureCapacity(10) }
    }

    override fun writeContents(encoder: CompositeEncoder, collection: Any, size: Int) {
        val array = collection as IntArray
        repeat(size) { i -> encoder.encodeInt(i, array[i], arrayDescriptor) }
    }
}
