/*
 * Adapts ByteArray to the primitive-array base. Decoding appends bytes one by one into an
 * AppendGapHandler, and encoding writes bytes from a finished array. The shared instance is built
 * once with ByteElementSerializer.
 */
package unnamed

/**
 * Serializer for ByteArray that collects decoded elements into a growable byte buffer.
 */
internal class ByteArrayAdapter(th: ElementSerializer) : PrimitiveArrayBase(th) {
  override fun emptyArray(): Any {
      return kotlin.ByteArray(0)
  }

  override fun collectionSize(o: Any?): Int {
      val byteArray = o as kotlin.ByteArray
      return byteArray.size
  }

  override fun readElement(gv: FieldReader, i: Int, o: Any?) {
      val wp = o as AppendGapHandler
      val readByte: Byte = gv.readByte(this.descriptor, i)
      // Capacity is checked before each write so that the post-incremented size index stays inside
      // data.
      ArrayBuilderSupport.ensureCapacity(wp)
      wp.data[wp.size++] = readByte
  }

  override fun toBuilder(o: Any?): Any {
      val byteArray = o as kotlin.ByteArray
      val builder = AppendGapHandler()
      builder.data = byteArray
      builder.size = byteArray.size
      // The existing bytes become the starting contents, and ensureCapacity(10) runs before
      // decoding appends any more.
      builder.ensureCapacity(10)
      return builder
  }

  override fun writeContents(hv: StructuredEncoder, o: Any?, i: Int) {
      val byteArray = o as kotlin.ByteArray

      // Only the first i bytes are encoded, so with i = 3 the bytes at indices 0, 1 and 2 are
      // written.
      for (index in 0 until i) {
         hv.encodeByte(this.descriptor, index, byteArray[index])
      }
  }

  companion object {
      @JvmField
      val instance: ByteArrayAdapter = ByteArrayAdapter(ByteElementSerializer)
  }
}
