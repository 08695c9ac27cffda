@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Styled makeup of the beauty settings: the active style (null for none) and the values of each style. */
@Serializable(with = StyledMakeupSerializer::class)
data class StyledMakeup(
    @JvmField
    val active: String? = null,
    @JvmField
    val youya: StyledMakeupValue,
    @JvmField
    val nvshen: StyledMakeupValue,
    @JvmField
    val insfeng2: StyledMakeupValue,
    @JvmField
    val qingtou: StyledMakeupValue,
    @JvmField
    val qise: StyledMakeupValue,
    @JvmField
    val babi: StyledMakeupValue,
) {
    /**
     * Constructor of StyledMakeupSerializer: bit i of the seen mask is set when element i was read;
     * an absent active stays null, and a missing style throws.
     */
    constructor(
        seen0: Int,
        active: String?,
        youya: StyledMakeupValue?,
        nvshen: StyledMakeupValue?,
        insfeng2: StyledMakeupValue?,
        qingtou: StyledMakeupValue?,
        qise: StyledMakeupValue?,
        babi: StyledMakeupValue?,
    ) : this(
        active = (if ((seen0 and 0x1) != 0) active else null).also { if ((seen0 and 0x7e) != 0x7e) throwMissingFieldException(seen0, 0x7e, StyledMakeupSerializer.INSTANCE.descriptor) },
        youya = youya!!,
        nvshen = nvshen!!,
        insfeng2 = insfeng2!!,
        qingtou = qingtou!!,
        qise = qise!!,
        babi = babi!!,
    )
}
