package unnamed

import kotlinx.serialization.UnknownFieldException

object PhraseSerializer : cc6<Phrase> {
    /**
     * Only punct is registered with true, matching it being the one element b may leave out.
     */
    override val descriptor: q2c =
        a8a("com.rennovel.vlogger.tedit.Phrase", this, 4).apply {
            j("text", false)
            j("pts", false)
            j("duration", false)
            j("punct", true)
        }

    /**
     * Order must match element indices 0..3 used in b and a: text, pts, duration, punct.
     */
    override fun d(): Array<th7<*>> =
        arrayOf(qoc.a, w78.a, w78.a, qoc.a)

    override fun c(): Array<th7<*>> = wgg.a

    override fun b(encoder: bf5, value: Phrase) {
        val descriptor = this.descriptor
        val output = encoder.c(descriptor)

        output.s(descriptor, 0, value.text)
        output.g(descriptor, 1, value.pts)
        output.g(descriptor, 2, value.duration)

        // punct is skipped when it equals its empty default, unless output.e(descriptor) is true.
        if (output.e(descriptor) || value.punct != "") {
            output.s(descriptor, 3, value.punct)
        }

        output.b(descriptor)
    }

    override fun a(decoder: mf4): Phrase {
        val descriptor = this.descriptor
        val input = decoder.c(descriptor)

        // One bit per element read; the constructor checks that the required ones are present.
        var seen = 0
        var text: String? = null
        var pts = 0L
        var duration = 0L
        var punct: String? = null

        var continueLoop = true
        while (continueLoop) {
            // -1 ends the loop; any index outside 0..3 throws rather than being skipped.
            when (val index = input.w(descriptor)) {
                -1 -> {
                    continueLoop = false
                }

                0 -> {
                    text = input.j(descriptor, 0)
                    // Bits are text 1, pts 2, duration 4, punct 8; reading only text and pts gives
                    // seen = 3.
                    seen = seen or 1
                }

                1 -> {
                    pts = input.r(descriptor, 1)
                    seen = seen or 2
                }

                2 -> {
                    duration = input.r(descriptor, 2)
                    seen = seen or 4
                }

                3 -> {
                    punct = input.j(descriptor, 3)
                    seen = seen or 8
                }

                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        input.b(descriptor)
        return Phrase(seen, text, pts, duration, punct)
    }
}
