/*
 * Builds clickable elements chained onto a receiver, and tests whether a key event is an
 * activation key. Both factory methods follow a defaults-mask convention: a set bit in flags
 * replaces the matching argument with its default before the element is built.
 */
package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function0;

public abstract class EventFilters {
    public static ContextElement createInputNode(ContextElement receiver, EventEmitter interactionSource, BorderDefinition indication, boolean enabled, SemanticsConfig role, Function0 onClick, int flags) {
        // Flag bit 4 forces enabled to true, and bit 16 clears role to null.
        enabled = (flags & 4) != 0 ? true : enabled;
        role = (flags & 16) != 0 ? null : role;
        // With an indication, the element carries it directly.
        if (indication != null) {
            return receiver.then(new ClickableElement(interactionSource, indication, false, enabled, null, role, onClick));
        }
        if (indication != null) {
            EmptyModifier empty = EmptyModifier.INSTANCE;
            if (interactionSource != null) {
                return receiver.then(FlowUtils.attachIfPresent(empty, interactionSource, indication).then(new ClickableElement(interactionSource, null, false, enabled, null, role, onClick)));
            }
            return receiver.then(ModifierChain.composed(empty, FlowDefaults.DEFAULT, new ThemedModifierLambda(indication, enabled, role, onClick)));
        }
        // Without an indication, the element is built with a null indication and the same source,
        // enabled state, role and click action.
        return receiver.then(new ClickableElement(interactionSource, null, false, enabled, null, role, onClick));
    }

    public static ContextElement createTextNode(ContextElement receiver, boolean enabled, String onClickLabel, Function0 onClick, int flags) {
        // Bit 1 forces enabled on and bit 2 drops the label. No interaction source, indication or
        // role is passed, and the third argument is true.
        enabled = (flags & 1) != 0 ? true : enabled;
        onClickLabel = (flags & 2) != 0 ? null : onClickLabel;
        return receiver.then(new ClickableElement(null, null, true, enabled, onClickLabel, null, onClick));
    }

    public static final boolean isNavigationKey(KeyEvent keyEvent) {
        long key = HistoryUi.getKeyIdentifier(keyEvent);
        int stable = KeyCombo.STABLE;
        // Returns true only when the key identifier matches the DIRECTION_CENTER, ENTER,
        // NUMPAD_ENTER or SPACEBAR combo.
        if (KeyCombo.matches(key, KeyCombo.DIRECTION_CENTER) || KeyCombo.matches(key, KeyCombo.ENTER) || KeyCombo.matches(key, KeyCombo.NUMPAD_ENTER) || KeyCombo.matches(key, KeyCombo.SPACEBAR)) {
            return true;
        }
        return false;
    }
}
