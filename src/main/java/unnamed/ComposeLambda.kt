/*
 * Packs the arguments of one of five composable or gesture calls into three untyped slots plus a
 * float, and tags them with a kind byte. The constructor used sets that byte. When the object is
 * invoked as a callback, invoke casts the slots back to the types that constructor accepted and
 * forwards them. Each constructor and its matching invoke branch must therefore agree on which
 * slot holds what. Kinds 0, 2 and 3 read the first argument as the composer, kind 1 reads it as a
 * pointer sample, and kind 4 also reads the second argument as change bits.
 */
package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer as ComposeContext

/**
 * Recomposition callback shared by several composables; [kind] selects the
 * composable that is invoked again with the captured arguments.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda private constructor(
    val kind: Byte,
    val value: Float,
    val first: Any?,
    val third: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Slot order differs per constructor: here the modifier goes into second and the last callback
     * into first, which is the order branch 2 reads them back in.
     */
    constructor(second: ModifierChain, value: Float, third: Function1<*, *>, first: Function1<*, *>, changed: Int) :
        this(2, value, first, third, second)

    constructor(first: String, second: String, value: Float, third: Function1<*, *>, changed: Int) :
        this(3, value, first, third, second)

    constructor(first: List<*>, value: Float, third: Function1<*, *>, second: ModifierChain, changed: Int) :
        this(0, value, first, third, second)

    constructor(first: Ref.LongRef, second: ExportSession, third: Function1<*, *>, value: Float) :
        this(1, value, first, third, second)

    constructor(value: Float, first: SlotText, third: TransformKind, second: Function2<*, *, *>) :
        this(4, value, first, third, second)

    override fun invoke(o: Any?, o1: Any?) {
        when (kind.toInt()) {
            0 -> KidsContent.eventList(
                first as List<KidsContent.KidsEventItemData>,
                value,
                third as Function1<KidsContent.KidsEventItemData, Unit>,
                second as ModifierChain,
                o as ComposeContext,
                RecomposeFlags.update(1),
            )

            // Only the x coordinate of the sample is forwarded, and o1 is ignored in this branch.
            1 -> GestureRunner.handleDrag(
                first as Ref.LongRef,
                second as ExportSession,
                third as Function1<Bounds, Unit>,
                value,
                // x coordinate packed in the upper 32 bits of the position
                Float.fromBits(((o as PointerSample).position shr 32).toInt()),
            )

            2 -> SliderControls.slider(
                second as ModifierChain,
                value,
                third as Function1<Float, Unit>,
                first as Function1<Float, Unit>,
                o as ComposeContext,
                RecomposeFlags.update(7),
            )

            3 -> AudioVolumeUi.volumeRow(
                first as String,
                second as String,
                value,
                third as Function1<String, Unit>,
                o as ComposeContext,
                RecomposeFlags.update(1),
            )

            else -> {
                val text = first as SlotText
                val transform = third as TransformKind
                val content = second as Function2<Any?, Any?, Any?>
                val cv = o as ComposeContext
                val hx = o1 as Int
                // Example: hx = 3 passes 1 and true, while hx = 2 passes 0 and false. When
                // shouldCompose declines, skipGroup runs instead of emitting the container.
                if (cv.shouldCompose(hx and 1, (hx and 3) != 2)) {
                    ComposeHelpers.container(
                        Spacing.of(value),
                        ComposableLambdas.rememberLambda(
                            -925826178,
                            ComposeSlot(text, transform, content, 19.toByte()),
                            cv,
                        ),
                        cv,
                        56,
                    )
                } else {
                    cv.skipGroup()
                }
            }
        }
    }
}
