/*
 * Serializes LongArray values by delegating each element to the element serializer passed in; the
 * companion holds a shared instance. Decoding appends elements into a growable builder, and
 * encoding writes the first size entries by index.
 */
package unnamed

class LongArraySerializer(elementSerializer: th7) : sea<Long, LongArray, k78>(elementSerializer) {

    companion object {
        @JvmField
        val c = LongArraySerializer(w78.a)
    }

    override fun h(value: LongArray): Int = value.size

    override fun j(decoder: gv3, index: Int, builder: k78) {
        val element = decoder.r(b, index)
        qea.c(builder)
        builder.a[builder.b++] = element
    }

    override fun k(value: LongArray): k78 {
        val builder = k78()
        builder.a = value
        builder.b = value.size
        builder.b(10)
        return builder
    }

    override fun n(): LongArray = LongArray(0)

    override fun o(encoder: hv3, value: LongArray, size: Int) {
        for (index in 0 until size) {
            encoder.g(b, index, value[index])
        }
    }
}
