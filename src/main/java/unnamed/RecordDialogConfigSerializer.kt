package unnamed

object RecordDialogConfigSerializer : cc6 {
    override val descriptor: q2c = a8a("com.rennovel.vlogger.mine.data.RecordDialogConfig", this, 10).apply {
        j("action_config", true)
        j("action_type", true)
        j("active", true)
        j("bi_type", true)
        j("event_id", true)
        j("event_name", true)
        j("icon", true)
        j("minimal_interval_hours", true)
        j("support_platform", true)
        j("poster", true)
    }

    override fun b(encoder: bf5, value: Any?) {
        val config = value as RecordDialogConfig
        val output = encoder.c(descriptor)
        val childSerializers = RecordDialogConfig.childSerializers
        
        // Each element is written only when it differs from its default or the encoder asks for
        // defaults; a change to a constructor default must be matched in these comparisons.
        if (output.e(descriptor) || config.actionConfig != RecordDialogActionConfig()) {
            output.k(descriptor, 0, RecordDialogActionConfigSerializer, config.actionConfig)
        }
        if (output.e(descriptor) || config.actionType != null) {
            output.t(descriptor, 1, qoc.a, config.actionType)
        }
        if (output.e(descriptor) || config.active != 0) {
             // This call takes the index first and the descriptor last, unlike the other writes.
             output.F(2, config.active, descriptor)
        }
        if (output.e(descriptor) || config.biType != null) {
            output.t(descriptor, 3, qoc.a, config.biType)
        }
        if (output.e(descriptor) || config.eventId != "") {
            output.s(descriptor, 4, config.eventId)
        }
        if (output.e(descriptor) || config.eventName != null) {
            output.t(descriptor, 5, qoc.a, config.eventName)
        }
        if (output.e(descriptor) || config.icon != null) {
            output.t(descriptor, 6, qoc.a, config.icon)
        }
        if (output.e(descriptor) || config.minimalIntervalHours != 0) {
            output.F(7, config.minimalIntervalHours, descriptor)
        }
        // An empty platform list is never written unless defaults are requested.
        if (output.e(descriptor) || config.supportPlatform != emptyList<Any>()) {
            output.k(descriptor, 8, childSerializers[8].value as th7<*>, config.supportPlatform)
        }
        if (output.e(descriptor) || config.poster != "") {
            output.s(descriptor, 9, config.poster)
        }
        output.b(descriptor)
    }

    override fun a(decoder: mf4): RecordDialogConfig? {
        val input = decoder.c(descriptor)
        val childSerializers = RecordDialogConfig.childSerializers
        var flag = true
        // bit mask of the elements read, handed to the constructor for the defaults
        var seen = 0
        var actionConfig: RecordDialogActionConfig? = null
        var actionType: String? = null
        var active = 0
        var biType: String? = null
        var eventId: String? = null
        var eventName: String? = null
        var icon: String? = null
        var minimalIntervalHours = 0
        var supportPlatform: List<*>? = null
        var poster: String? = null

        while (flag) {
            when (val index = input.w(descriptor)) {
                -1 -> flag = false
                0 -> {
                    // y reads the non-nullable elements 0 and 8, and o reads the nullable ones.
                    actionConfig = input.y(descriptor, 0, RecordDialogActionConfigSerializer, actionConfig) as RecordDialogActionConfig?
                    seen = seen or 0x1
                }
                1 -> {
                    actionType = input.o(descriptor, 1, qoc.a, actionType) as String?
                    seen = seen or 0x2
                }
                2 -> {
                    active = input.m(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    biType = input.o(descriptor, 3, qoc.a, biType) as String?
                    seen = seen or 0x8
                }
                4 -> {
                    eventId = input.j(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    eventName = input.o(descriptor, 5, qoc.a, eventName) as String?
                    seen = seen or 0x20
                }
                6 -> {
                    icon = input.o(descriptor, 6, qoc.a, icon) as String?
                    seen = seen or 0x40
                }
                7 -> {
                    minimalIntervalHours = input.m(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    supportPlatform = input.y(descriptor, 8, childSerializers[8].value as th7<*>, supportPlatform) as List<*>?
                    seen = seen or 0x100
                }
                9 -> {
                    poster = input.j(descriptor, 9)
                    seen = seen or 0x200
                }
                else -> {
                    gu4.e(index)
                    return null
                }
            }
        }
        input.b(descriptor)
        // seen has bit n set for each element n read, which tells the constructor which fields
        // need defaults.
        return RecordDialogConfig(
            seen,
            actionConfig,
            actionType,
            active,
            biType,
            eventId,
            eventName,
            icon,
            minimalIntervalHours,
            supportPlatform,
            poster
        )
    }

    override fun c(): Array<th7<*>> = wgg.a

    /**
     * Order matches descriptor indices; only elements 1, 3, 5 and 6 are nullable.
     */
    override fun d(): Array<th7<*>> {
        val childSerializers = RecordDialogConfig.childSerializers
        return arrayOf<th7<*>>(
            RecordDialogActionConfigSerializer,
            kp2.c(qoc.a),
            fa7.a,
            kp2.c(qoc.a),
            qoc.a,
            kp2.c(qoc.a),
            kp2.c(qoc.a),
            fa7.a,
            childSerializers[8].value as th7<*>,
            qoc.a
        )
    }
}
