/*
 * Names what a banner's content opens, which goes out on the wire as "vip_group" or
 * "vip_customer_service".
 */
package com.rennovel.foundation.network.response

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a banner's content leads to: the VIP group or VIP customer service.
 */
@Serializable
enum class ContentType {
    @SerialName("vip_group")
    VipGroup,

    @SerialName("vip_customer_service")
    VipCustomerService;

    /**
     * PUBLICATION mode takes no lock; the first serializer stored wins.
     */
    companion object {
        /**
         * The serializer, made on first use.
         */
        @JvmField
        val serializerDelegate: Lazy<KSerializer<ContentType>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
