@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.foundation.network.request.aicover

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.RenameAiCoverUserTemplateRequestSerializer

/**
 * Body of the request that renames one of the user's AI cover templates: only the new name (the
 * template is named by the request itself, not by its body).
 */
@Serializable(with = RenameAiCoverUserTemplateRequestSerializer::class)
data class RenameAiCoverUserTemplateRequest(
    @JvmField
    val name: String,
) {
    /**
     * Constructor of RenameAiCoverUserTemplateRequestSerializer: bit 0 of the seen mask is set when
     * name was read; a missing name throws.
     */
    constructor(
        seen0: Int,
        name: String?,
    ) : this(
        name = name.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, RenameAiCoverUserTemplateRequestSerializer.INSTANCE.descriptor) }!!,
    )
}
