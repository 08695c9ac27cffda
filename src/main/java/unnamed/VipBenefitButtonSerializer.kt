package unnamed

object VipBenefitButtonSerializer : cc6 {

    override val descriptor: q2c =
        a8a("com.rennovel.foundation.network.response.VipBenefitButton", this, 2)
            .apply {
                j("text", true)
                j("action", true)
            }

    override fun a(decoder: mf4): Any? {
        val descriptor = descriptor
        val composite = decoder.c(descriptor)

        var keepGoing = true
        // Bit 1 records that text was read and bit 2 that action was read. BenefitButton gets this
        // mask with both values.
        var bitmask = 0
        var text: String? = null
        var action: VipBenefitButtonAction? = null

        while (keepGoing) {
            when (val index = composite.w(descriptor)) {
                -1 -> keepGoing = false
                0 -> {
                    text = composite.j(descriptor, 0)
                    bitmask = bitmask or 1
                }
                1 -> {
                    action = composite.o(descriptor, 1, VipBenefitButtonActionSerializer, action) as VipBenefitButtonAction?
                    bitmask = bitmask or 2
                }
                else -> {
                    // An unknown index calls gu4.e and returns null instead of a button.
                    gu4.e(index)
                    return null
                }
            }
        }

        composite.b(descriptor)

        return BenefitButton(
            bitmask,
            text,
            action,
        )
    }

    override fun b(encoder: bf5, value: Any?) {
        val button = value as BenefitButton
        val action = button.action
        val text = button.text
        val descriptor = descriptor
        val composite = encoder.c(descriptor)

        // Text equal to "" is skipped unless composite.e(descriptor) is true, and a null action is
        // skipped the same way. A null text still differs from "" and is written.
        if (composite.e(descriptor) || text != "") {
            composite.s(descriptor, 0, text)
        }

        if (composite.e(descriptor) || action != null) {
            composite.t(descriptor, 1, VipBenefitButtonActionSerializer, action)
        }

        composite.b(descriptor)
    }

    override fun c(): Array<th7> {
        return emptyArray()
    }

    override fun d(): Array<th7> {
        val action = kp2.c(VipBenefitButtonActionSerializer)
        return arrayOf(
            qoc,
            action,
        )
    }
}
