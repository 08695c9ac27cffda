package unnamed

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Elements of allowances need a contextual serializer registered in the serializers module.
 */
@Serializable
data class UserGrayscaleMechanismStrategy(
    val groupName: String,
    val isDefault: Boolean = false,
    val allowances: List<@Contextual Any>?
) {
    // Default strategy: no group name, marked as the default one
    constructor(allowances: ArrayList<Any>) : this("", true, allowances)
}
