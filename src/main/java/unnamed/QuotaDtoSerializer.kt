package unnamed

object QuotaDtoSerializer : cc6<QuotaDto> {

    override val descriptor: q2c

    init {
        // Twelve elements, all marked optional, so any of them may be absent from input. The order
        // here fixes each element's index for decoding, encoding and the serializer array.
        val parent = a8a("com.rennovel.vlogger.aicopy.net.v2.QuotaDto", this, 12)
        parent.j("identity", true)
        parent.j("adoption_count", true)
        parent.j("adoption_limit", true)
        parent.j("generation_count", true)
        parent.j("generation_limit", true)
        parent.j("daily_generation_count", true)
        parent.j("daily_generation_limit", true)
        parent.j("blocked", true)
        parent.j("show_quota_ui", true)
        parent.j("reset_at", true)
        parent.j("history_count", true)
        parent.j("total_char_count", true)
        descriptor = parent
    }

    override fun a(decoder: mf4): QuotaDto {
        val descriptor = this.descriptor
        val composite = decoder.c(descriptor)
        var reading = true
        var resetAt: Long? = null
        var identity: String? = null
        // Bit n is set when the element at index n was read, e.g. identity and blocked give 1 or
        // 128 = 129. QuotaDto receives this mask along with the values.
        var mask = 0
        var adoptionCount = 0
        var adoptionLimit = 0
        var generationCount = 0
        var generationLimit = 0
        var dailyGenerationCount = 0
        var dailyGenerationLimit = 0
        var blocked = false
        var showQuotaUi = false
        var historyCount = 0
        var totalCharCount = 0
        while (reading) {
            val elementIndex = composite.w(descriptor)
            when (elementIndex) {
                -1 -> reading = false
                0 -> {
                    identity = composite.j(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    adoptionCount = composite.m(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    adoptionLimit = composite.m(descriptor, 2)
                    mask = mask or 4
                }
                3 -> {
                    generationCount = composite.m(descriptor, 3)
                    mask = mask or 8
                }
                4 -> {
                    generationLimit = composite.m(descriptor, 4)
                    mask = mask or 16
                }
                5 -> {
                    dailyGenerationCount = composite.m(descriptor, 5)
                    mask = mask or 32
                }
                6 -> {
                    dailyGenerationLimit = composite.m(descriptor, 6)
                    mask = mask or 64
                }
                7 -> {
                    blocked = composite.C(descriptor, 7)
                    mask = mask or 128
                }
                8 -> {
                    showQuotaUi = composite.C(descriptor, 8)
                    mask = mask or 256
                }
                9 -> {
                    // The value read so far is passed in, so a repeated reset_at key overrides it.
                    resetAt = composite.o(descriptor, 9, w78.a, resetAt) as Long?
                    mask = mask or 512
                }
                10 -> {
                    historyCount = composite.m(descriptor, 10)
                    mask = mask or 1024
                }
                11 -> {
                    totalCharCount = composite.m(descriptor, 11)
                    mask = mask or 2048
                }
                else -> gu4.e(elementIndex)
            }
        }
        composite.b(descriptor)
        return QuotaDto(
            mask, identity, adoptionCount, adoptionLimit, generationCount, generationLimit,
            dailyGenerationCount, dailyGenerationLimit, blocked, showQuotaUi, resetAt, historyCount, totalCharCount
        )
    }

    override fun b(encoder: bf5, value: QuotaDto) {
        val descriptor = this.descriptor
        val composite = encoder.c(descriptor)
        // 仅在要求输出默认值或字段不等于默认值时写出
        if (composite.e(descriptor) || value.identity != "free") {
            composite.s(descriptor, 0, value.identity)
        }
        if (composite.e(descriptor) || value.adoption_count != 0) {
            composite.F(1, value.adoption_count, descriptor)
        }
        if (composite.e(descriptor) || value.adoption_limit != 0) {
            composite.F(2, value.adoption_limit, descriptor)
        }
        if (composite.e(descriptor) || value.generation_count != 0) {
            composite.F(3, value.generation_count, descriptor)
        }
        if (composite.e(descriptor) || value.generation_limit != 0) {
            composite.F(4, value.generation_limit, descriptor)
        }
        if (composite.e(descriptor) || value.daily_generation_count != 0) {
            composite.F(5, value.daily_generation_count, descriptor)
        }
        if (composite.e(descriptor) || value.daily_generation_limit != 0) {
            composite.F(6, value.daily_generation_limit, descriptor)
        }
        if (composite.e(descriptor) || value.blocked) {
            composite.j(descriptor, 7, value.blocked)
        }
        if (composite.e(descriptor) || value.show_quota_ui) {
            composite.j(descriptor, 8, value.show_quota_ui)
        }
        if (composite.e(descriptor) || value.reset_at != null) {
            composite.t(descriptor, 9, w78.a, value.reset_at)
        }
        if (composite.e(descriptor) || value.history_count != 0) {
            composite.F(10, value.history_count, descriptor)
        }
        if (composite.e(descriptor) || value.total_char_count != 0) {
            composite.F(11, value.total_char_count, descriptor)
        }
        composite.b(descriptor)
    }

    override fun c(): Array<th7<*>> = wgg.a

    /**
     * Entries follow element index order: a string first, integers, two booleans at 7 and 8, a
     * nullable Long at 9, then integers.
     */
    override fun d(): Array<th7<*>> {
        val nullableLongSerializer = kp2.c(w78.a)
        val serializer = qoc.a
        val integerSerializer = fa7.a
        val booleanSerializer = wj2.a
        return arrayOf(
            serializer,
            integerSerializer,
            integerSerializer,
            integerSerializer,
            integerSerializer,
            integerSerializer,
            integerSerializer,
            booleanSerializer,
            booleanSerializer,
            nullableLongSerializer,
            integerSerializer,
            integerSerializer
        )
    }
}
