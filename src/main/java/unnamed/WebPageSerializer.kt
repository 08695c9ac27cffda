package unnamed

object WebPageSerializer : cc6 {

    override val descriptor: q2c =
        a8a("WebPage", this, 2).apply {
            j("url", true)
            j("web_content", true)
        }

    override fun a(decoder: mf4): Any? {
        val descriptor = this.descriptor
        val input: gv3 = decoder.c(descriptor)
        var seen = 0
        var text: String? = null
        var detail: String? = null
        var index = 1
        // Indices are read until w returns -1; bit 1 of seen marks url and bit 2 marks
        // web_content, and seen is passed on to TextPayload.
        while (index != 0) {
            val i = input.w(descriptor)
            when {
                i != -1 -> when (i) {
                    0 -> {
                        text = input.j(descriptor, 0)
                        seen = seen or 1
                    }

                    1 -> {
                        detail = input.o(
                            descriptor,
                            1,
                            qoc.a,
                            detail
                        ) as String?
                        seen = seen or 2
                    }

                    else -> {
                        // An index other than 0 or 1 makes this return null after gu4.e.
                        gu4.e(i)
                        return null
                    }
                }

                else -> index = 0
            }
        }
        input.b(descriptor)
        return TextPayload(seen, text, detail)
    }

    override fun b(encoder: bf5, value: Any?) {
        val payload = value as TextPayload
        val detail = payload.detail
        val text = payload.text
        val descriptor = this.descriptor
        val output: hv3 = encoder.c(descriptor)
        // url is written when output.e returns true or text differs from "", and web_content when
        // output.e returns true or detail is non-null.
        if (output.e(descriptor) || text != "") {
            output.s(descriptor, 0, text)
        }
        if (output.e(descriptor) || detail != null) {
            output.t(descriptor, 1, qoc.a, detail)
        }
        output.b(descriptor)
    }

    override fun c(): Array<th7> = wgg.a

    override fun d(): Array<th7> {
        val a = qoc.a
        return arrayOf(a, kp2.c(a))
    }
}
