/*
 * Writes a UByte as its signed byte value, so 255 goes to the encoder as -1, and turns the decoded
 * byte back into a UByte.
 */
package unnamed

internal object UByteSerializer : th7<UByte> {
    override val descriptor: q2c = emf.f(tr2.a, "kotlin.UByte")

    override fun b(encoder: bf5, value: UByte) {
         encoder.i(descriptor).h(value.toByte())
    }

    override fun a(decoder: mf4): UByte {
        return decoder.l(descriptor)
            .D().toUByte()
    }
}
