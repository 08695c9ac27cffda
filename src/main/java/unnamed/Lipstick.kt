@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Lipstick makeup of the beauty settings: the active shade (null for none) and the intensity of each shade. */
@Serializable(with = LipstickSerializer::class)
data class Lipstick(
    @JvmField
    val active: String? = null,
    @JvmField
    val fuguhong: Double,
    @JvmField
    val shaonvfen: Double,
    @JvmField
    val yuanqiju: Double,
    @JvmField
    val xiyouse: Double,
    @JvmField
    val xiguahong: Double,
    @JvmField
    val sironghong: Double,
    @JvmField
    val zangjuse: Double,
    @JvmField
    val meizise: Double,
    @JvmField
    val shanhuse: Double,
    @JvmField
    val doushafen: Double,
) {
    /**
     * Constructor of LipstickSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        active: String?,
        fuguhong: Double,
        shaonvfen: Double,
        yuanqiju: Double,
        xiyouse: Double,
        xiguahong: Double,
        sironghong: Double,
        zangjuse: Double,
        meizise: Double,
        shanhuse: Double,
        doushafen: Double,
    ) : this(
        active = (if ((seen0 and 0x1) != 0) active else null).also { if ((seen0 and 0x7fe) != 0x7fe) throwMissingFieldException(seen0, 0x7fe, LipstickSerializer.INSTANCE.descriptor) },
        fuguhong = fuguhong,
        shaonvfen = shaonvfen,
        yuanqiju = yuanqiju,
        xiyouse = xiyouse,
        xiguahong = xiguahong,
        sironghong = sironghong,
        zangjuse = zangjuse,
        meizise = meizise,
        shanhuse = shanhuse,
        doushafen = doushafen,
    )
}
