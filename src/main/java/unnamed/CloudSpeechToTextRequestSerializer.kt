package unnamed

object CloudSpeechToTextRequestSerializer : cc6 {
    override val descriptor: q2c

    init {
        val generatedDescriptor = a8a(
            "com.rennovel.foundation.network.request.CloudSpeechToTextRequest",
            this, 2
        )
        // text is required. content_type is optional.
        generatedDescriptor.j("text", false)
        generatedDescriptor.j("content_type", true)
        descriptor = generatedDescriptor
    }

    override fun a(mf: mf4): Any? {
        val descriptor = this.descriptor
        val beginStructure = mf.c(descriptor)
        var z = true
        var i = 0
        var str: String? = null
        var str2: String? = null
        // Reads fields until index -1. Each field read sets its bit in i (bit 0 text, bit 1
        // content_type) for the constructor.
        while (z) {
            val decodeElementIndex = beginStructure.w(descriptor)
            when (decodeElementIndex) {
                -1 -> z = false
                0 -> {
                    str = beginStructure.j(descriptor, 0)
                    i = i or 1
                }

                1 -> {
                    str2 = beginStructure.j(descriptor, 1)
                    i = i or 2
                }

                else -> {
                    // An unknown index ends decoding with null.
                    SerializationErrors.unknownField(decodeElementIndex)
                    return null
                }
            }
        }
        beginStructure.b(descriptor)
        return CloudSpeechToTextRequest(i, str, str2)
    }

    override fun b(bf: bf5, o: Any?) {
        val value = o as CloudSpeechToTextRequest
        val descriptor = this.descriptor
        val beginStructure = bf.c(descriptor)
        val text = value.text
        val type = value.type
        beginStructure.s(descriptor, 0, text)
        // content_type is left out when it equals "videos", unless e returns true.
        if (beginStructure.e(descriptor) || type != "videos") {
            beginStructure.s(descriptor, 1, type)
        }
        beginStructure.b(descriptor)
    }

    override fun c(): Array<th7> = wgg.a

    override fun d(): Array<th7> = arrayOf(qoc.a, qoc.a)
}
