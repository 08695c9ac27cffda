package unnamed

import kotlinx.serialization.Serializable as Serializable2

/**
 * The default lets a TitleDataDto be created without a text argument.
 */
@Serializable2
data class TitleDataDto(
    val text: String = ""
)
