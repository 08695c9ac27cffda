/*
 * Popup content decoded through VipBenefitContentSerializer, with every element optional and
 * defaulted alike in both constructors. itemAspectRatio defaults to 0.75, width over height, so an
 * item 300 wide is 400 tall at that ratio when the field is absent. The mask bits follow
 * declaration order, 0x1 for title through 0x20 for buttons.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * What the VIP benefit popup shows: title, subtitle and text, the carousel items with their
 * aspect ratio (width / height) and the buttons.
 */
@Serializable(with = VipBenefitContentSerializer::class)
data class VipBenefitContent(
    val title: String = "",
    val subtitle: String = "",
    val content: String = "",
    val itemAspectRatio: Double = 0.75,
    val items: List<VipBenefitItem> = emptyList(),
    val buttons: List<VipBenefitButton> = emptyList(),
) {
    /**
     * Constructor of VipBenefitContentSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        title: String?,
        subtitle: String?,
        content: String?,
        itemAspectRatio: Double,
        items: List<VipBenefitItem>?,
        buttons: List<VipBenefitButton>?,
    ) : this(
        title = if ((seen0 and 0x1) != 0) title!! else "",
        subtitle = if ((seen0 and 0x2) != 0) subtitle!! else "",
        content = if ((seen0 and 0x4) != 0) content!! else "",
        itemAspectRatio = if ((seen0 and 0x8) != 0) itemAspectRatio else 0.75,
        items = if ((seen0 and 0x10) != 0) items!! else emptyList(),
        buttons = if ((seen0 and 0x20) != 0) buttons!! else emptyList(),
    )

    /**
     * Only the two list elements need a nested serializer; the slots follow element order, each is
     * built once on first use, and the four simple elements hold null.
     */
    companion object {
        /** The serializers of items (element 4) and buttons (element 5), made on first use. */
        @JvmField
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(VipBenefitItemSerializer) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(VipBenefitButtonSerializer) },
        )
    }
}
