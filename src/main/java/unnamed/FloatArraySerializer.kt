/*
 * Gives the base serializer its FloatArray-specific steps. The length serves as the size and an
 * empty array as the initial value. A builder is seeded with an existing array and its length,
 * each element read at an index is stored at the builder's position before that position advances,
 * and writing goes over the first size elements by index.
 */
package unnamed

object FloatArraySerializer : sea(dy5.a) {
    override fun h(collection: Any?): Int {
        return (collection as FloatArray).size
    }

    override fun n(): Any {
        return FloatArray(0)
    }

    override fun j(decoder: gv3, index: Int, builder: Any?) {
        val builderObj = builder as ay5
        val element = decoder.v(b, index)
        qea.c(builderObj)
        builderObj.a[builderObj.b++] = element
    }

    override fun k(collection: Any?): Any {
        val array = collection as FloatArray
        val builder = ay5()
        builder.a = array
        builder.b = array.size
        builder.b(10)
        return builder
    }

    override fun o(encoder: hv3, collection: Any?, size: Int) {
        val array = collection as FloatArray
        for (i in 0 until size) {
            encoder.J(b, i, array[i])
        }
    }
}
