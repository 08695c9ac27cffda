package unnamed

internal object BooleanArraySerializer2 : sea(wj2.a) {
    /**
     * Throws ClassCastException when given anything but a BooleanArray.
     */
    override fun h(collection: Any?): Int = (collection as BooleanArray).size

    override fun j(decoder: gv3, index: Int, builder: Any?) {
        val value = decoder.C(b, index)
        val booleanBuilder = builder as tj2
        // Make room for one more element before writing it.
        qea.c(booleanBuilder)
        booleanBuilder.a[booleanBuilder.b++] = value
    }
}
