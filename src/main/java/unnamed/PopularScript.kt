/*
 * Holds a script's title, popularity and ranking, read and written through a custom serializer.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable(with = PopularScriptSerializer::class)
data class PopularScript(
    val title: String,
    val popularity: Int,
    val ranking: Byte,
)
