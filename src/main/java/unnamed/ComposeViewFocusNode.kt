/*
 * Connects a Compose host view to platform focus, scrolling and layout. handleKeyUp maps a key
 * combination to a FocusEventData direction and asks the view's focus owner to search. When that
 * search explicitly fails for direction 1 or 2, it falls back to the platform FocusFinder over the
 * root view. execute shifts a requested bounds rectangle by the coordinates' offset, makes it
 * integer and passes it to requestRectangleOnScreen. measure hands the offsets of the frame the
 * mapper finds to the loader, together with rootModifier.
 */
package unnamed

import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView

class ComposeViewFocusNode(
    val view: AndroidComposeView,
) : ModifierNode(),
    RequestExecutor,
    FocusChangeListener,
    KeyEventHandler,
    IntrinsicMeasurePolicy,
    ValueHolder {
    /**
     * Built once and holding this node, it is passed to loader.loadWithCallbacks on every measure
     * call.
     */
    val rootModifier = DispatchLambda12(1, this)

    /**
     * The value is always the same fixed string and does not depend on view state.
     */
    override val value: Any
        get() = "androidx.compose.ui.layout.WindowInsetsRulers"

    /**
     * Focus changes are ignored here and no state is updated.
     */
    override fun onFocusChanged(focusState: ResultCallback6) {
    }

    /**
     * Key-down events are never consumed; all focus handling happens on key-up.
     */
    override fun handleKeyDown(event: KeyEvent): Boolean {
        return false
    }

    override fun handleKeyUp(event: KeyEvent): Boolean {
        val locationInWindow =
            FocusSearchHelper.locationInWindow
        val e = HistoryUi.getKeyIdentifier(event)
        val matched =
            KeyCombo.matches(e, KeyCombo.COMBO_A)
        // Platform focus direction used when toFocusDirection returns null.
        val i = 2
        // Each recognised combination gives one direction code from 1 to 8, and pairs of combos
        // share codes 5, 6, 7 and 8. An unrecognised key gives null, so the method returns false.
        val focusEvent: FocusEventData? =
            if (matched) {
                FocusEventData(2)
            } else if (KeyCombo.matches(e, KeyCombo.COMBO_C)) {
                FocusEventData(1)
            } else if (KeyCombo.matches(e, KeyCombo.COMBO_P)) {
                // The same combination gives direction 2 with Shift held and 1 without.
                val i1 =
                    if (event.isShiftPressed) {
                        2
                    } else {
                        1
                    }
                FocusEventData(i1)
            } else if (KeyCombo.matches(e, KeyCombo.COMBO_G)) {
                FocusEventData(4)
            } else if (KeyCombo.matches(e, KeyCombo.COMBO_F)) {
                FocusEventData(3)
            } else if (!KeyCombo.matches(e, KeyCombo.COMBO_D) &&
                !KeyCombo.matches(e, KeyCombo.COMBO_C2)
            ) {
                if (!KeyCombo.matches(e, KeyCombo.COMBO_E) &&
                    !KeyCombo.matches(e, KeyCombo.COMBO_D2)
                ) {
                    if (!KeyCombo.matches(e, KeyCombo.COMBO_H) &&
                        !KeyCombo.matches(e, KeyCombo.COMBO_R) &&
                        !KeyCombo.matches(
                            e,
                            KeyCombo.COMBO_E2,
                        )
                    ) {
                        if (KeyCombo.matches(e, KeyCombo.COMBO_A2) ||
                            KeyCombo.matches(
                                e,
                                KeyCombo.COMBO_U,
                            )
                        ) {
                            FocusEventData(8)
                        } else {
                            null
                        }
                    } else {
                        FocusEventData(7)
                    }
                } else {
                    FocusEventData(6)
                }
            } else {
                FocusEventData(5)
            }
        if (focusEvent != null) {
            val direction = focusEvent.direction
            // Only action type 2 is handled; for any other type a recognised key still falls
            // through to return false.
            if (HistoryUi.getKeyActionType(event) == 2) {
                val focusTarget =
                    (view.focusOwner as FocusController).activeFocusTarget()
                // If the active focus target is present and active and the view reports embedded
                // focus in this direction, the search is skipped and true is returned.
                if (focusTarget == null ||
                    !focusTarget.isActive ||
                    !view.hasEmbeddedFocus(
                        direction,
                    )
                ) {
                    val embeddedViewFocusRect =
                        view.embeddedViewFocusRect
                    val focusOwner = view.focusOwner
                    val callback = DispatchLambda12(0, focusEvent)
                    // The result is nullable. Null and true both end at return true, and only an
                    // explicit false tries the fallback below.
                    val handled = (focusOwner as FocusController).focusSearch(direction, embeddedViewFocusRect, callback)
                    if (handled != null && !handled) {
                        // Only directions 1 and 2 get the platform fallback; any other direction
                        // the search failed on returns false.
                        if (direction == 1 || direction == 2) {
                            val integer = FocusSearchHelper.toFocusDirection(direction)
                            val i1 = integer ?: i
                            val instance = FocusFinder.getInstance()
                            val rootView = view.rootView
                            val nextFocus = instance.findNextFocus(rootView as ViewGroup, view.view, i1)
                            // If the platform would move focus to some other view, false is
                            // returned so the event can reach that view. Otherwise the focus owner
                            // moves focus itself and its result is returned.
                            if (nextFocus != null && nextFocus != view) {
                                return false
                            }
                            return (view.focusOwner as FocusController).moveFocus(direction)
                        }
                        return false
                    }
                }
                return true
            }
        }
        return false
    }

    override suspend fun execute(coordinates: CoordinatorHost, rectProvider: RequestOptions) {
        // The requested bounds are shifted by this offset, and a null bounds request leaves the
        // screen untouched.
        val l = coordinates.toOffset(0L)
        val bounds = rectProvider.invoke() as CameraEvent?
        val shiftedBounds =
            if (bounds != null) {
                bounds.offsetBy(
                    l,
                )
            } else {
                null
            }
        if (shiftedBounds != null) {
            // toInt truncates each edge toward zero, so a left edge of 10.7 becomes 10.
            val rect =
                Rect(
                    shiftedBounds.left.toInt(),
                    shiftedBounds.top.toInt(),
                    shiftedBounds.right.toInt(),
                    shiftedBounds.bottom.toInt(),
                )
            // Passing false lets the platform scroll smoothly instead of jumping at once.
            view.requestRectangleOnScreen(rect, false)
        }
    }

    override fun measure(loader: ContentLoader, mapper: IndexMapper, l: Long): ConfigHolder2 {
        // The frame found for l supplies both offsets, and ClipActionLambda wraps that same frame
        // for placement.
        val frame = mapper.findFrameAt(l)
        val offsetX =
            frame.offsetX
        val offsetY =
            frame.offsetY
        val placement =
            ClipActionLambda(frame, 0)
        return loader.loadWithCallbacks(
            offsetX,
            offsetY,
            emptyMap(),
            rootModifier,
            placement,
        )
    }
}
