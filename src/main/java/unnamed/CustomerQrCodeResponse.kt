/*
 * Holds a status code and a list of customer QR codes. Deserialization goes through a custom
 * serializer that calls the secondary constructor with a presence mask and throws when either
 * element is missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = CustomerQrCodeResponseSerializer::class)
data class CustomerQRCodeResponse(
    @JvmField
    val code: Int,
    @JvmField
    val customerQRCodeList: List<CustomerQrCode>,
) {
    /**
     * Constructor of CustomerQrCodeResponseSerializer, which passes the list first, then the seen
     * mask (bit 0 code, bit 1 data), then code; both elements are required.
     */
    constructor(
        customerQRCodeList: List<CustomerQrCode>?,
        seen0: Int,
        code: Int,
    ) : this(
        code = code.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, CustomerQrCodeResponseSerializer.INSTANCE.descriptor) },
        customerQRCodeList = customerQRCodeList!!,
    )

    companion object {
        // Entries follow element order. Code at index 0 is null because an Int needs no lazy
        // lookup. The list serializer at index 1 is built on first use under PUBLICATION, where
        // racing threads may each build one but only one result is kept.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<CustomerQrCode>>() },
        )
    }
}
