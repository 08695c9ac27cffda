package unnamed

/**
 * None of the five fields has a default, so each must be supplied.
 */
@Serializable2
data class CheekThinning(
    val active: String,
    val general: Double,
    val girl: Double,
    val boy: Double,
    val natural: Double
)
