/*
 * Packs four unrelated callbacks into one Function1. Each constructor stores three objects and a
 * flag and fixes kind, and invoke casts the stored objects back to the types that constructor took
 * before running the branch for that kind. Kind 0 picks one of two callbacks from an AUTH_RISK
 * lookup, kind 1 draws an image that may be flipped, kind 2 wraps its input in a new un8, and kind
 * 3 updates three state holders from a checkbox value. The fields are set once and only read after
 * that.
 */
package unnamed;

import android.util.Log;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda3 implements Function1 {
    /**
     * Branch selector. The constructors set 0, 1, 2 or 3, and invoke sends any value other than 0,
     * 1 or 2 to the kind 3 branch.
     */
    public final byte kind;
    public final boolean enabled;
    public final Object handler;
    public final Object state;
    public final Object target;

    /**
     * Kind 2: invoke returns a new un8 built from the input and these values.
     */
    public ActionLambda3(om4 state, Function1 handler, z7e target, boolean enabled) {
        kind = 2;
        this.state = state;
        this.handler = handler;
        this.target = target;
        this.enabled = enabled;
    }

    /**
     * Kind 1: target must be a Function0 that returns a Boolean, because invoke casts its result.
     */
    public ActionLambda3(Function0 target, boolean enabled, h71 state, ti2 handler) {
        kind = 1;
        this.target = target;
        this.enabled = enabled;
        this.state = state;
        this.handler = handler;
    }

    /**
     * Kind 3: all three holders must carry Boolean values, because invoke casts each getValue
     * result to Boolean.
     */
    public ActionLambda3(boolean enabled, qu8 state, qu8 target, qu8 handler) {
        kind = 3;
        this.enabled = enabled;
        this.state = state;
        this.target = target;
        this.handler = handler;
    }

    /**
     * Kind 0: invoke expects an Integer input.
     */
    public ActionLambda3(qd1 state, Function0 target, Function1 handler, boolean enabled) {
        kind = 0;
        this.state = state;
        this.target = target;
        this.handler = handler;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object input) {
        // The locals do not follow the field names: handler ends up in target_Value and target in
        // states_Value, and each branch casts them back.
        byte kind = this.kind;
        boolean defaults = this.enabled;
        Object target_Value = this.handler;
        Object states_Value = this.target;
        Object value = this.state;
        switch (kind) {
            case 0:
                {
                    qd1 condition = (qd1) value;
                    Function0 onAuthRisk = (Function0) states_Value;
                    Function1 onPass = (Function1) target_Value;
                    int startChar = (Integer) input;
                    // The integer is passed as both the first and the second argument. A non-empty
                    // result goes to onAuthRisk; otherwise onPass gets the inverse of enabled, so
                    // enabled true sends false.
                    if (!((Collection) condition.b(startChar, startChar, "AUTH_RISK")).isEmpty()) {
                        onAuthRisk.invoke();
                    } else {
                        onPass.invoke(!defaults);
                    }

                    return Unit.INSTANCE;
                }

            case 1:
                {
                    Function0 condition1 = (Function0) states_Value;
                    h71 image = (h71) value;
                    ti2 colorFilter2 = (ti2) target_Value;
                    ip7 delegatingDrawScope = (ip7) input;
                    delegatingDrawScope.a();
                    w43 canvasScope = delegatingDrawScope.a;
                    Unit unit;
                    // When the condition callback returns false, nothing is drawn and Unit is
                    // returned.
                    if (!(Boolean) condition1.invoke()) {
                        unit = Unit.INSTANCE;
                    } else {
                        if (defaults) {
                            // Mirror horizontally around the pivot while drawing the image.
                            long pivot = canvasScope.D0();
                            qh3 drawContext = canvasScope.b;
                            long previousSize = drawContext.x();
                            drawContext.r().q();
                            // The finally block restores the draw context after the scale around
                            // pivot. The flip therefore cannot carry over into later drawing, even
                            // if the draw call throws.
                            try {
                                ((t88) drawContext.b).S(-1.0F, 1.0F, pivot);
                                v15.j0(delegatingDrawScope, image, 0L, 0.0F, colorFilter2, 0, 46);
                            } finally {
                                ml1.y(drawContext, previousSize);
                            }
                        } else {
                            v15.j0(delegatingDrawScope, image, 0L, 0.0F, colorFilter2, 0, 46);
                        }
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }

            case 2:
                {
                    om4 contentPadding = (om4) value;
                    Function1 onToggleExpand = (Function1) target_Value;
                    cd1 expandedContent = (cd1) states_Value;
                    vn8 sheetValue = (vn8) input;
                    return new un8(sheetValue, contentPadding, onToggleExpand, expandedContent, this.enabled);
                }

            default:
                {
                    qu8 isApplyAll = (qu8) value;
                    qu8 mapIt = (qu8) states_Value;
                    qu8 state = (qu8) target_Value;
                    boolean isSelected = (Boolean) input;
                    // The log records the incoming value, the enabled flag and isApplyAll's
                    // current value before anything changes.
                    Log.d("packaging_template_caption",
                            "[BUGFIX-DELIVERY:caption-apply-all] toggle checked=" + isSelected + " enabled=" + defaults
                            + " promptShown=" + ((Boolean) isApplyAll.getValue()).booleanValue());
                    // Checked while isApplyAll is already true sets mapIt. Checked while it is
                    // false sets isApplyAll and state and leaves mapIt alone. Unchecked always
                    // clears mapIt.
                    if (isSelected) {
                        if ((Boolean) isApplyAll.getValue()) {
                            mapIt.setValue(Boolean.TRUE);
                        } else {
                            Boolean value_final = Boolean.TRUE;
                            isApplyAll.setValue(value_final);
                            state.setValue(value_final);
                        }
                    } else {
                        mapIt.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
