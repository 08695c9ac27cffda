@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Filter of the beauty settings: the active filter (null for none) and the intensity of each filter. */
@Serializable(with = FilterSerializer::class)
data class Filter(
    @JvmField
    val active: String? = null,
    @JvmField
    val naiyou: Double,
    @JvmField
    val yangqi: Double,
    @JvmField
    val luolita: Double,
    @JvmField
    val beihaidao: Double,
    @JvmField
    val riza: Double,
    @JvmField
    val nuanyang: Double,
    @JvmField
    val wenrou: Double,
    @JvmField
    val chujian: Double,
    @JvmField
    val meishijiaopian: Double,
    @JvmField
    val landiaojiaopian: Double,
) {
    /**
     * Constructor of FilterSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        active: String?,
        naiyou: Double,
        yangqi: Double,
        luolita: Double,
        beihaidao: Double,
        riza: Double,
        nuanyang: Double,
        wenrou: Double,
        chujian: Double,
        meishijiaopian: Double,
        landiaojiaopian: Double,
    ) : this(
        active = (if ((seen0 and 0x1) != 0) active else null).also { if ((seen0 and 0x7fe) != 0x7fe) throwMissingFieldException(seen0, 0x7fe, FilterSerializer.INSTANCE.descriptor) },
        naiyou = naiyou,
        yangqi = yangqi,
        luolita = luolita,
        beihaidao = beihaidao,
        riza = riza,
        nuanyang = nuanyang,
        wenrou = wenrou,
        chujian = chujian,
        meishijiaopian = meishijiaopian,
        landiaojiaopian = landiaojiaopian,
    )
}
