package unnamed

import kotlinx.serialization.Serializable

/**
 * A VIP group banner config: the action that opens the group (a mini program path).
 */
@Serializable(with = VipGroupConfigSerializer::class)
data class VipGroupConfig(
    val actionConfig: VipGroupActionConfig = VipGroupActionConfig(),
) {
    /**
     * Constructor of VipGroupConfigSerializer: bit 0 of the seen mask is set when action_config was
     * read; an absent one keeps its default.
     */
    constructor(
        seen0: Int,
        actionConfig: VipGroupActionConfig?,
    ) : this(
        actionConfig = if ((seen0 and 0x1) != 0) actionConfig!! else VipGroupActionConfig(),
    )
}
