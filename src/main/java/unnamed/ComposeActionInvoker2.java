/*
 * Compose-style two-argument function that renders one of seven action-button composables, chosen
 * by variant, each with the same modifier, text and onClick. The first invoke argument is the
 * composer and the second is ignored. The constructors differ only in parameter order and in
 * whether they take the variant. None of them stores changed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionInvoker2 implements Function2 {
    public final byte variant;

    public final dq8 modifier;

    public final String text;

    public final Function0 onClick;

    public ComposeActionInvoker2(String text, dq8 modifier, Function0 onClick, int changed, byte variant) {
        this.variant = variant;
        this.text = text;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    public ComposeActionInvoker2(String text, Function0 onClick, dq8 modifier, int changed, byte variant) {
        this.variant = variant;
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    /**
     * Fixes variant at 6, so invoke falls through to the default branch and renders
     * ActionChips.content.
     */
    public ComposeActionInvoker2(dq8 modifier, String text, Function0 onClick, int changed) {
        this.variant = 6;
        this.modifier = modifier;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        cv3 composer = (cv3) obj;
        // Each target receives mng.e of its own constant (1, 7 or 385) as its first argument. The
        // same constant is passed on every invocation of that variant.
        switch (this.variant) {
            case 0:
                TextActionButton.content(mng.e(1), composer, this.modifier, this.text, this.onClick);
                return Unit.INSTANCE;

            case 1:
                StickerActionDialog.actionButton(mng.e(1), composer, this.modifier, this.text, this.onClick);
                return Unit.INSTANCE;

            case 2:
                AiSuperResolutionUi.actionButton(mng.e(1), composer, this.modifier, this.text, this.onClick);
                return Unit.INSTANCE;

            case 3:
                ActionRows.primaryRow(mng.e(7), composer, this.modifier, this.text, this.onClick);
                return Unit.INSTANCE;

            case 4:
                ActionRows.secondaryRow(mng.e(7), composer, this.modifier, this.text, this.onClick);
                return Unit.INSTANCE;

            case 5:
                LinkActions.content(mng.e(7), composer, this.modifier, this.text, this.onClick);
                return Unit.INSTANCE;

            default:
                ActionChips.content(mng.e(385), composer, this.modifier, this.text, this.onClick);
                return Unit.INSTANCE;

        }
    }
}
