/*
 * Wraps an anchored-drag state for a modal bottom sheet and moves it between Hidden, HalfExpanded
 * and Expanded. The state is built in init from the density helpers, animation spec and
 * confirmation callback, and currentValue reads through it. show and hide choose a target and
 * animate there with the last drag velocity.
 */
package unnamed

public class ModalBottomSheetState(
    initialValue: ModalBottomSheetValue,
    density: om4,
    confirmValueChange: (ModalBottomSheetValue) -> Boolean,
    animationSpec: cd1<Float>,
    public val skipHalfExpanded: Boolean
) {
    public val anchoredDraggableState: PreviewViewModel<ModalBottomSheetValue>
    private suspend fun animateTo(
        targetValue: ModalBottomSheetValue
    ) {
        animateAnchoredTo(anchoredDraggableState, targetValue, anchoredDraggableState.lastVelocity.floatValue())
    }

    public suspend fun show() {
        val hasExpandedState =
            anchoredDraggableState.anchors().anchorMap.containsKey(ModalBottomSheetValue.Expanded)
        // From Hidden, show opens to HalfExpanded when that anchor exists and to Expanded
        // otherwise. From any other value it goes to Expanded, or to Hidden when no Expanded
        // anchor exists.
        val targetValue = when (currentValue) {
            ModalBottomSheetValue.Hidden ->
                if (anchoredDraggableState.anchors().anchorMap.containsKey(ModalBottomSheetValue.HalfExpanded)) {
                    ModalBottomSheetValue.HalfExpanded
                } else ModalBottomSheetValue.Expanded
            else -> if (hasExpandedState) ModalBottomSheetValue.Expanded else ModalBottomSheetValue.Hidden
        }
        animateTo(targetValue)
    }

    public suspend fun hide() {
        animateTo(ModalBottomSheetValue.Hidden)
    }

    public val currentValue: ModalBottomSheetValue
        get() = anchoredDraggableState.currentValueState.value

    init {
        anchoredDraggableState = PreviewViewModel(
            initialValue,
            DensityFunction(density, 2),
            DensitySupplier(density, 1),
            animationSpec,
            confirmValueChange
        )
        // The check runs after the state is built, so a violation throws IllegalArgumentException
        // out of the constructor.
        if (skipHalfExpanded) {
            require(initialValue != ModalBottomSheetValue.HalfExpanded) { "The initial value must not be set to HalfExpanded if skipHalfExpanded is set to true." }
        }
    }
}
