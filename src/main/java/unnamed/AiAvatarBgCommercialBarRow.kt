/*
 * Pairs a title text with a value text as one row.
 */
package unnamed

data class AiAvatarBgCommercialBarRow(
    val title: String,
    val value: String,
)
