package unnamed

import com.rennovel.foundation.network.response.ReceiveTrigger

object VipBenefitConfigSerializer : cc6<Any?> {
    override val descriptor: q2c

    init {
        // Each j call adds an optional element in this order. Its position is the index used in
        // a(), b() and d(), so reordering renumbers them all.
        val serialDescriptor = a8a("com.rennovel.foundation.network.response.VipBenefitConfig", this, 11)
        serialDescriptor.j("event_id", true)
        serialDescriptor.j("support_platform", true)
        serialDescriptor.j("active", true)
        serialDescriptor.j("allowed_times", true)
        serialDescriptor.j("minimal_interval_hours", true)
        serialDescriptor.j("minimal_interval_sec", true)
        serialDescriptor.j("weight", true)
        serialDescriptor.j("bi_type", true)
        serialDescriptor.j("showcase_content", true)
        serialDescriptor.j("config_id", true)
        serialDescriptor.j("receive_trigger", true)
        descriptor = serialDescriptor
    }

    override fun a(decoder: mf4): Any? {
        val composite = decoder.c(descriptor)
        val childSerializers = VipBenefitConfig.childSerializers
        var receiveTrigger: ReceiveTrigger? = null
        var decoding = true
        var showcaseContent: ShowcaseContent? = null
        // One bit per element that was present in the input.
        var seenMask = 0
        var eventId: String? = null
        var supportPlatform: List<*>? = null
        var active = 0
        var allowedTimes = 0
        var minimalIntervalHours = 0
        var minimalIntervalSec = 0
        var weight = 0
        var biType: String? = null
        var configId: String? = null
        while (decoding) {
            val index = composite.w(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    eventId = composite.j(descriptor, 0)
                    seenMask = seenMask or 1
                }

                1 -> {
                    // The previous value is passed in case the element appears more than once.
                    supportPlatform = composite.y(descriptor, 1, childSerializers[1].value, supportPlatform) as List<*>?
                    seenMask = seenMask or 2
                }

                2 -> {
                    active = composite.m(descriptor, 2)
                    seenMask = seenMask or 4
                }

                3 -> {
                    allowedTimes = composite.m(descriptor, 3)
                    seenMask = seenMask or 8
                }

                4 -> {
                    minimalIntervalHours = composite.m(descriptor, 4)
                    seenMask = seenMask or 0x10
                }

                5 -> {
                    minimalIntervalSec = composite.m(descriptor, 5)
                    seenMask = seenMask or 0x20
                }

                6 -> {
                    weight = composite.m(descriptor, 6)
                    seenMask = seenMask or 0x40
                }

                7 -> {
                    biType = composite.j(descriptor, 7)
                    seenMask = seenMask or 0x80
                }

                8 -> {
                    showcaseContent =
                        composite.o(descriptor, 8, ShowcaseContentSerializer, showcaseContent) as ShowcaseContent?
                    seenMask = seenMask or 0x100
                }

                9 -> {
                    configId = composite.j(descriptor, 9)
                    seenMask = seenMask or 0x200
                }

                10 -> {
                    receiveTrigger =
                        composite.y(descriptor, 10, SerializerHolder.receiveTrigger, receiveTrigger) as ReceiveTrigger?
                    seenMask = seenMask or 0x400
                }

                else -> {
                    // An unknown index is passed to gu4.e, and decoding returns null without
                    // ending the composite.
                    gu4.e(index)
                    return null
                }
            }
        }
        composite.b(descriptor)
        // seenMask goes to the constructor, so absent elements can be told apart from ones given
        // with their default value.
        return VipBenefitConfig(
            seenMask,
            eventId,
            supportPlatform,
            active,
            allowedTimes,
            minimalIntervalHours,
            minimalIntervalSec,
            weight,
            biType,
            showcaseContent,
            configId,
            receiveTrigger
        )
    }

    override fun b(encoder: bf5, value: Any?) {
        val config = value as VipBenefitConfig
        val receiveTrigger = config.receiveTrigger
        val configId = config.configId
        val showcaseContent = config.showcaseContent
        val biType = config.biType
        val weight = config.weight
        val minimalIntervalSec = config.minimalIntervalSec
        val minimalIntervalHours = config.minimalIntervalHours
        val allowedTimes = config.allowedTimes
        val active = config.active
        val supportPlatform = config.supportPlatform
        val eventId = config.eventId
        val composite = encoder.c(descriptor)
        val childSerializers = VipBenefitConfig.childSerializers
        // Elements equal to their defaults are skipped unless the format asks for them.
        if (composite.e(descriptor) || eventId != "") {
            composite.s(descriptor, 0, eventId)
        }
        if (composite.e(descriptor) || supportPlatform != emptyList<Any>()) {
            composite.k(descriptor, 1, childSerializers[1].value, supportPlatform)
        }
        if (composite.e(descriptor) || active != 1) {
            composite.F(2, active, descriptor)
        }
        if (composite.e(descriptor) || allowedTimes != 0) {
            composite.F(3, allowedTimes, descriptor)
        }
        if (composite.e(descriptor) || minimalIntervalHours != 0) {
            composite.F(4, minimalIntervalHours, descriptor)
        }
        if (composite.e(descriptor) || minimalIntervalSec != 0) {
            composite.F(5, minimalIntervalSec, descriptor)
        }
        if (composite.e(descriptor) || weight != 0) {
            composite.F(6, weight, descriptor)
        }
        if (composite.e(descriptor) || biType != "") {
            composite.s(descriptor, 7, biType)
        }
        if (composite.e(descriptor) || showcaseContent != null) {
            composite.t(descriptor, 8, ShowcaseContentSerializer, showcaseContent)
        }
        if (composite.e(descriptor) || configId != "") {
            composite.s(descriptor, 9, configId)
        }
        if (composite.e(descriptor) || receiveTrigger != ReceiveTrigger.OnClick) {
            composite.k(descriptor, 10, SerializerHolder.receiveTrigger, receiveTrigger)
        }
        composite.b(descriptor)
    }

    override fun c(): Array<th7<*>> = wgg.a

    override fun d(): Array<th7<*>> {
        val childSerializers = VipBenefitConfig.childSerializers
        val stringSerializer = qoc
        val intSerializer = fa7
        // The order must match the element indices. Only showcase content is wrapped by kp2.c,
        // matching its nullable handling in a() and b().
        return arrayOf<th7<*>>(
            stringSerializer,
            childSerializers[1].value,
            intSerializer,
            intSerializer,
            intSerializer,
            intSerializer,
            intSerializer,
            stringSerializer,
            kp2.c(ShowcaseContentSerializer),
            stringSerializer,
            SerializerHolder.receiveTrigger
        )
    }
}
