/*
 * Composes a single-thumb slider body inside a constraints scope. It derives a pixel track from
 * the available width, keeps remembered slots for a task scope, the thumb position, a drag offset,
 * a drag state object, a value-to-offset mapping and a drag callback, and rebuilds each slot only
 * when its inputs change. Slots are read in a fixed order on every run, so that order of
 * rememberedValue calls must stay the same across compositions. Tap and horizontal-drag modifiers
 * built from this state are passed to ComposeRenderer.drawSlider together with the clamped value
 * fraction.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KFunction

internal class RangeSliderContent(
    private val valueRange: ClosedFloatingPointRange<Float>,
    private val value: Float,
    private val tickValues: List<Float>,
    private val onValueChangeFinished: () -> Unit,
    private val interactionSource: ComposeState,
    private val enabled: Boolean,
    private val sliderColors: SliderPalette,
    private val valueState: ObservableState<Boolean>,
) : (ConstraintsScope, UiComposer, Int) -> Unit {
    override fun invoke(scope: ConstraintsScope, composer: UiComposer, changed: Int) {
        var dirty = changed
        if ((dirty and 6) == 0) {
            // If neither bit under mask 6 is set, the scope is checked and 4 is recorded when it
            // changed, else 2.
            dirty = dirty or if (composer.changed(scope)) 4 else 2
        }
        // The body runs when shouldExecute allows it; the second argument is false only when the
        // bits under 0x13 equal exactly 18.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val rtlFlag = composer.consume(UiLocals.layoutDirection) == LayoutDirectionKind.Rtl
            val sliderPxSize = LayoutBounds.width(scope.constraints)
            val trackEnd = Ref.FloatRef()
            val trackStart = Ref.FloatRef()
            val density = composer.consume(UiLocals.density) as DensityScale
            // Keep a 10dp inset on both ends of the track.
            trackEnd.element = max(sliderPxSize - density.toPx(10.0f), 0.0f)
            trackStart.element = min(density.toPx(10.0f), trackEnd.element)

            // Each slot is read back from the composer and stored again when its inputs changed.
            val empty = ComposerMarkers.empty
            // The task scope is created once and then reused; it is handed to the drag callback
            // and acts as one of that callback's rebuild keys.
            var scopeSlot = composer.rememberedValue()
            if (scopeSlot === empty) {
                scopeSlot = ScopeFactory.createScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(scopeSlot)
            }
            val holder = scopeSlot as TaskScope

            var valueSlot = composer.rememberedValue()
            if (valueSlot === empty) {
                val start = valueRange.start
                val end = valueRange.endInclusive
                val total = end - start
                // This slot is filled only on first composition. Example: range 0..10 with value 5
                // gives 0.5 and lerp(20, 280, 0.5) = 150; value 15 gives 1.5, which is clamped to
                // 1; a range of 5..5 gives 0.
                var fraction = if (total == 0f) 0f else (value - start) / total
                fraction = if (fraction < 0f) 0f else fraction
                fraction = if (fraction > 1f) 1f else fraction
                valueSlot = androidx.compose.runtime.e.a(ClampUtils.lerp(trackStart.element, trackEnd.element, fraction))
                composer.updateRememberedValue(valueSlot)
            }
            val valueStart = valueSlot as FloatHolder

            var offsetSlot = composer.rememberedValue()
            if (offsetSlot === empty) {
                offsetSlot = androidx.compose.runtime.e.a(0.0f)
                composer.updateRememberedValue(offsetSlot)
            }
            val dragOffset = offsetSlot as FloatHolder

            // `or` evaluates every changed check on each run, so the composer always sees the same
            // sequence of checks; `||` would skip the later ones once one of them is true.
            val stateChanged = composer.changedFloat(trackStart.element) or
                composer.changedFloat(trackEnd.element) or
                composer.changed(valueRange)
            var stateSlot = composer.rememberedValue()
            // The drag state captures this composition's trackStart and trackEnd refs; it is
            // rebuilt whenever their values change, so the captured refs hold the current bounds.
            if (stateChanged || stateSlot === empty) {
                stateSlot = ScopedRunnerImpl(
                    TaggedLambda(
                        valueStart,
                        dragOffset,
                        trackStart,
                        trackEnd,
                        valueState,
                        valueRange,
                        13
                    )
                )
                composer.updateRememberedValue(stateSlot)
            }
            val sliderState = stateSlot as ScopedRunnerImpl

            val scaleChanged = composer.changed(valueRange) or
                composer.changedFloat(trackStart.element) or
                composer.changedFloat(trackEnd.element)
            var scaleSlot = composer.rememberedValue()
            if (scaleChanged || scaleSlot === empty) {
                scaleSlot = SliderScaleToOffset(valueRange, trackStart, trackEnd)
                composer.updateRememberedValue(scaleSlot)
            }
            // The current value goes to syncValue on every run, together with the remembered thumb
            // holder, because the valueStart slot itself is only initialised once.
            ComposeRenderer.syncValue(
                scaleSlot as KFunction<*> as (Float) -> Float,
                valueRange,
                trackStart.element..trackEnd.element,
                valueStart,
                value,
                composer,
                3072
            )

            // The callback captures the tick values, the bounds, the scope, the drag state and the
            // finish callback, so a change to any of them rebuilds it.
            val dragChanged = composer.changedInstance(tickValues) or
                composer.changedFloat(trackStart.element) or
                composer.changedFloat(trackEnd.element) or
                composer.changedInstance(holder) or
                composer.changedInstance(sliderState) or
                composer.changed(onValueChangeFinished)
            var dragSlot = composer.rememberedValue()
            if (dragChanged || dragSlot === empty) {
                dragSlot = MultiActionLambda3(
                    valueStart,
                    tickValues,
                    trackStart,
                    trackEnd,
                    holder,
                    sliderState,
                    onValueChangeFinished
                )
                composer.updateRememberedValue(dragSlot)
            }
            val dragLambda = androidx.compose.runtime.e.f(dragSlot as Function1<*, *>, composer)

            val inputKey = InputKeys.shared
            val pointerModifier = PointerInputModifier(
                enabled,
                sliderState,
                interactionSource,
                sliderPxSize,
                rtlFlag,
                dragOffset,
                valueStart,
                dragLambda
            )
            val baseModifier = BaseModifier.instance
            val tapModifier = InputModifiers.pointerInput(baseModifier, inputKey, pointerModifier)

            val isDragging = (sliderState.dragging as ReadableState<*>).value as Boolean
            val stopChanged = composer.changed(dragLambda)
            var stopSlot = composer.rememberedValue()
            if (stopChanged || stopSlot === empty) {
                stopSlot = DragStoppedHandler(dragLambda, null)
                composer.updateRememberedValue(stopSlot)
            }
            val dragModifier = DraggableModifiers.draggable(
                baseModifier,
                sliderState,
                DragOrientation.Horizontal,
                enabled,
                interactionSource,
                isDragging,
                stopSlot as Function3<*, *, *, *>,
                rtlFlag
            )

            // Unlike valueStart, the drawn fraction follows the current value. Example: range
            // 0..100 with value -5 is coerced to 0, giving fraction 0.
            val coerced = value.coerceIn(valueRange.start, valueRange.endInclusive)
            val rangeStart = valueRange.start
            val rangeSpan = valueRange.endInclusive - rangeStart
            var fraction = if (rangeSpan == 0f) 0f else (coerced - rangeStart) / rangeSpan
            fraction = if (fraction < 0f) 0f else fraction
            val clampedFraction = if (!(fraction > 1f)) fraction else 1f
            // With the bounds 20 and 280 from above, the width is 260.
            val trackWidth = trackEnd.element - trackStart.element
            ComposeRenderer.drawSlider(
                enabled,
                clampedFraction,
                tickValues,
                sliderColors,
                trackWidth,
                interactionSource,
                tapModifier.then(dragModifier),
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
