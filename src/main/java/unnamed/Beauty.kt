/*
 * Holds the parameters of one beauty effect: Double intensities for smoothing and reshaping, plus
 * nested configs for whitening, cheek thinning, lipstick, eyebrow, filter, styled makeup and
 * palette, with ready-made presets in the companion. BeautySerializer builds instances through the
 * secondary constructor and passes a bit mask of the elements it read. That constructor requires
 * every element except bodySmooth and neckWrinkles, which fall back to 0.0 when their bits 0x20
 * and 0x80 are clear. Worked mask: 0x3fff5f covers bits 0 to 21 except bits 5 and 7, so input that
 * lacks only those two elements still builds. The file-level suppressions and opt-in let that
 * constructor call throwMissingFieldException from kotlinx.serialization.internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * 美颜效果配置
 */
@Serializable(with = BeautySerializer::class)
data class Beauty(
    @JvmField
    val blur: Double,
    @JvmField
    val clarity: Double,
    @JvmField
    val sharpen: Double,
    @JvmField
    val pouchRemoving: Double,
    @JvmField
    val removeNasolabialFolds: Double,
    @JvmField
    val bodySmooth: Double = 0.0,
    @JvmField
    val facePlump: Double,
    @JvmField
    val neckWrinkles: Double = 0.0,
    @JvmField
    val cheekNarrow: Double,
    @JvmField
    val eyeEnlarging: Double,
    @JvmField
    val eyeBright: Double,
    @JvmField
    val noseThinning: Double,
    @JvmField
    val toothWhiten: Double,
    @JvmField
    val reshapeShrinkHead: Double,
    @JvmField
    val reshapeForehead: Double,
    @JvmField
    val whiten: WhitenConfig,
    @JvmField
    val cheekThinning: CheekThinning,
    @JvmField
    val lipstick: Lipstick,
    @JvmField
    val eyebrow: Eyebrow,
    @JvmField
    val filter: Filter,
    @JvmField
    val styledMakeup: StyledMakeup,
    @JvmField
    val palette: Palette,
) {
    /**
     * Presets are built once, when the companion initializes. OFF sets every Double intensity to
     * zero except noseThinning, which is 0.5. Across LIGHT, NATURAL and STRONG, noseThinning runs
     * 0.55, 0.6 and 0.65, while each of the other overridden intensities rises, for example blur
     * 0.2, 0.4 and 0.6. LIGHT and STRONG are shallow data-class copies of NATURAL. Every field
     * they do not override, such as cheekThinning, lipstick, filter and the zeroed bodySmooth, is
     * the same value or instance as in NATURAL, so changing NATURAL's arguments changes all three
     * presets. Both copies read NATURAL, so they must stay declared after it.
     */
    companion object {
        /** 关闭美颜 */
        val OFF = Beauty(
            blur = 0.0, clarity = 0.0, sharpen = 0.0, pouchRemoving = 0.0, removeNasolabialFolds = 0.0,
            bodySmooth = 0.0, facePlump = 0.0, neckWrinkles = 0.0, cheekNarrow = 0.0, eyeEnlarging = 0.0,
            eyeBright = 0.0, noseThinning = 0.5, toothWhiten = 0.0, reshapeShrinkHead = 0.0, reshapeForehead = 0.0,
            whiten = WhitenConfig("natural", 0.0, 0.3, 0.3, 0.1),
            cheekThinning = CheekThinning("general", 0.0, 0.3, 0.3, 0.3),
            lipstick = Lipstick(null, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3),
            eyebrow = Eyebrow(null, 0.3, 0.3, 0.3, 0.3),
            filter = Filter(null, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3),
            styledMakeup = StyledMakeup(
                null,
                StyledMakeupValue(0.2, 0.6), StyledMakeupValue(0.2, 0.6), StyledMakeupValue(0.2, 0.6),
                StyledMakeupValue(0.2, 0.6), StyledMakeupValue(0.2, 0.6), StyledMakeupValue(0.2, 0.6)
            ),
            palette = Palette()
        )

        /**
         * Shared by NATURAL and used as the base for LIGHT (natural 0.25) and STRONG (natural
         * 0.75), so its other values reach all three presets. It must stay above NATURAL, because
         * companion properties initialize from top to bottom.
         */
        private val naturalWhiten = WhitenConfig("natural", 0.5, 0.3, 0.3, 0.1)

        /** 日常自然 */
        val NATURAL = Beauty(
            blur = 0.4, clarity = 0.5, sharpen = 0.3, pouchRemoving = 0.2, removeNasolabialFolds = 0.2,
            bodySmooth = 0.0, facePlump = 0.0, neckWrinkles = 0.0, cheekNarrow = 0.25, eyeEnlarging = 0.3,
            eyeBright = 0.4, noseThinning = 0.6, toothWhiten = 0.3, reshapeShrinkHead = 0.0, reshapeForehead = 0.0,
            whiten = naturalWhiten,
            cheekThinning = CheekThinning("general", 0.35, 0.3, 0.3, 0.3),
            lipstick = Lipstick(null, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3),
            eyebrow = Eyebrow(null, 0.3, 0.3, 0.3, 0.3),
            filter = Filter(null, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3, 0.3),
            styledMakeup = StyledMakeup(
                null,
                StyledMakeupValue(0.2, 0.6), StyledMakeupValue(0.2, 0.6), StyledMakeupValue(0.2, 0.6),
                StyledMakeupValue(0.2, 0.6), StyledMakeupValue(0.2, 0.6), StyledMakeupValue(0.2, 0.6)
            ),
            palette = Palette()
        )

        /** 轻微美化 */
        val LIGHT = NATURAL.copy(
            blur = 0.2, clarity = 0.2, sharpen = 0.15, pouchRemoving = 0.1,
            removeNasolabialFolds = 0.1, cheekNarrow = 0.15, eyeEnlarging = 0.15,
            eyeBright = 0.2, noseThinning = 0.55, toothWhiten = 0.15,
            whiten = naturalWhiten.copy(natural = 0.25)
        )

        /** 强力美化 */
        val STRONG = NATURAL.copy(
            blur = 0.6, clarity = 0.8, sharpen = 0.45, pouchRemoving = 0.3,
            removeNasolabialFolds = 0.3, cheekNarrow = 0.35, eyeEnlarging = 0.45,
            eyeBright = 0.6, noseThinning = 0.65, toothWhiten = 0.45,
            whiten = naturalWhiten.copy(natural = 0.75)
        )
    }

    /**
     * Constructor of BeautySerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        blur: Double,
        clarity: Double,
        sharpen: Double,
        pouchRemoving: Double,
        removeNasolabialFolds: Double,
        bodySmooth: Double,
        facePlump: Double,
        neckWrinkles: Double,
        cheekNarrow: Double,
        eyeEnlarging: Double,
        eyeBright: Double,
        noseThinning: Double,
        toothWhiten: Double,
        reshapeShrinkHead: Double,
        reshapeForehead: Double,
        whiten: WhitenConfig?,
        cheekThinning: CheekThinning?,
        lipstick: Lipstick?,
        eyebrow: Eyebrow?,
        filter: Filter?,
        styledMakeup: StyledMakeup?,
        palette: Palette?,
    ) : this(
        blur = blur.also { if ((seen0 and 0x3fff5f) != 0x3fff5f) throwMissingFieldException(seen0, 0x3fff5f, BeautySerializer.INSTANCE.descriptor) },
        clarity = clarity,
        sharpen = sharpen,
        pouchRemoving = pouchRemoving,
        removeNasolabialFolds = removeNasolabialFolds,
        bodySmooth = if ((seen0 and 0x20) != 0) bodySmooth else 0.0,
        facePlump = facePlump,
        neckWrinkles = if ((seen0 and 0x80) != 0) neckWrinkles else 0.0,
        cheekNarrow = cheekNarrow,
        eyeEnlarging = eyeEnlarging,
        eyeBright = eyeBright,
        noseThinning = noseThinning,
        toothWhiten = toothWhiten,
        reshapeShrinkHead = reshapeShrinkHead,
        reshapeForehead = reshapeForehead,
        whiten = whiten!!,
        cheekThinning = cheekThinning!!,
        lipstick = lipstick!!,
        eyebrow = eyebrow!!,
        filter = filter!!,
        styledMakeup = styledMakeup!!,
        palette = palette!!,
    ) {
    }
}
