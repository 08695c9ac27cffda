@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The body the API server sends with a failed request: its own error code and a message.
 */
@Serializable(with = ErrorResponseSerializer::class)
data class ErrorResponse(
    @JvmField val code: Int,
    @JvmField val message: String,
) {
    /**
     * Constructor of ErrorResponseSerializer: bit i of the seen mask is set when element i was
     * read; both elements are required.
     */
    constructor(seen0: Int, code: Int, message: String?) : this(
        code = code.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, ErrorResponseSerializer.INSTANCE.descriptor) },
        message = message!!,
    )
}

/**
 * Reads an ErrorResponse from an error body.
 */
object ErrorResponseParser {
    /**
     * Unknown keys are skipped; a body that is not such an object throws.
     */
    @JvmStatic
    fun fromJson(json: String): ErrorResponse =
        DateSerializerModule.json.decodeFromString(ErrorResponseSerializer.INSTANCE, json) as ErrorResponse
}
