/*
 * Compose content lambda with three arguments that picks one of four bodies by the kind byte.
 * Cases 0, 2 and the default each render a result page with a padded modifier and two remembered
 * FeedbackDialogAction callbacks. Case 1 instead renders a weighted text field: its text comes
 * from the second state, and its callbacks are built over the states. The same three MutableValue
 * objects are handed to every callback the lambda builds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentLambda32 implements Function3 {
    public final byte kind;
    public final MutableValue first;
    public final MutableValue second;
    public final MutableValue third;

    public ContentLambda32(MutableValue first, MutableValue second, MutableValue third, byte dispatchId) {
        this.kind = dispatchId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object owner, Object menu, Object block) {
        byte dispatchId = this.kind;
        // rememberedValue returns this marker while a slot holds nothing yet, which is how each
        // branch tells a first composition from a later one.
        EmptyMarker emptyMarker = ComposerEmpty.EMPTY;
        MutableValue thirdState = this.third;
        MutableValue secondState = this.second;
        MutableValue firstState = this.first;
        switch(dispatchId) {
            case 0: {
                ColumnContentScope column1 = (ColumnContentScope) owner;
                Composer composer = (Composer) menu;
                ((Integer) block).getClass();
                // The third argument and the scope are only null-checked here; this branch
                // composes without consulting any changed flags.
                column1.getClass();
                // Only the fourth of the four padding values is non-zero (12).
                Modifier modifier1 = PaddingKt.padding(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                // The two rememberedValue reads take consecutive slots, so the dismiss action must
                // stay read before the submit action. Each action is created once, on the pass
                // that finds the empty marker, and the stored one is reused afterwards.
                Object dismissAction = composer.rememberedValue();
                if(dismissAction == emptyMarker) {
                    // Bytes 0 and 1 select which FeedbackDialogAction behaviour each callback
                    // gets; case 2 uses 13 and 14, and the default uses 16 and 17.
                    dismissAction = new FeedbackDialogAction(firstState, secondState, thirdState, ((byte) 0));
                    composer.updateRememberedValue(dismissAction);
                }

                Function0 function0 = (Function0) dismissAction;
                Object submitAction = composer.rememberedValue();
                if(submitAction == emptyMarker) {
                    submitAction = new FeedbackDialogAction(firstState, secondState, thirdState, ((byte) 1));
                    composer.updateRememberedValue(submitAction);
                }

                AiAvatarResultPage.render(438, composer, modifier1, function0, ((Function0) submitAction));

                return Unit.INSTANCE;
            }

            case 1: {
                FilterTransform filterTransform = (FilterTransform) owner;
                Composer composer1 = (Composer) menu;
                int changed = (Integer) block;
                filterTransform.getClass();
                // When the caller left the bits for filterTransform unset (changed & 6 is 0), the
                // composer is asked directly: the bits become 4 if the value changed and 2 if not.
                if((changed & 6) == 0) {
                    changed |= (composer1.changed(filterTransform) ? 4 : 2);
                }

                // The body runs unless the masked flags show a settled state. With changed 18,
                // changed & 0x13 is 18, so the second argument is false and the composer may skip.
                // With changed 4 the result is 4 and the body runs.
                if(composer1.shouldExecute(1 & changed, (changed & 0x13) != 18)) {
                    Modifier weightedModifier = filterTransform.weight(ModifierCompanion.INSTANCE, 1f);
                    Object callback = composer1.rememberedValue();
                    if(callback == emptyMarker) {
                        // This remembered callback wraps only the first state and is attached to
                        // the weighted modifier.
                        callback = new StreamCallbackHolder(firstState, ((byte) 27));
                        composer1.updateRememberedValue(callback);
                    }

                    Modifier modifier = ModifierCallbacks.withCallback(weightedModifier, ((Function1) callback));
                    String text = (String) secondState.getValue();
                    ColorScheme colorScheme = MaterialTheme.colorScheme;
                    TextStyle textStyle = MaterialTheme.typography(composer1).bodyStyle;
                    Object onValueChange = composer1.rememberedValue();
                    if(onValueChange == emptyMarker) {
                        // The value-change callback holds the third state and the second state,
                        // the second being the one whose value supplies the field's text.
                        onValueChange = new StateSetter2(thirdState, secondState, ((byte) 5));
                        composer1.updateRememberedValue(onValueChange);
                    }

                    TextInputs.textField(text, ((Function1) onValueChange), modifier, false, false, textStyle, null, null, true, 0, 0, null, null, null, null, null, composer1, 100663344, 0, 65240);
                }
                else {
                    // skipToGroupEnd keeps the composer's slots aligned when the body is skipped,
                    // so the callbacks remembered earlier stay where the next pass reads them.
                    composer1.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 2: {
                ColumnContentScope column2 = (ColumnContentScope) owner;
                Composer composer2 = (Composer) menu;
                ((Integer) block).getClass();
                column2.getClass();
                // Case 2 and the default share this layout: only the second padding value is
                // non-zero (8).
                Modifier modifier2 = PaddingKt.padding(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                Object dismissAction = composer2.rememberedValue();
                if(dismissAction == emptyMarker) {
                    dismissAction = new FeedbackDialogAction(firstState, secondState, thirdState, ((byte) 13));
                    composer2.updateRememberedValue(dismissAction);
                }

                Function0 function02 = (Function0) dismissAction;
                Object submitAction = composer2.rememberedValue();
                if(submitAction == emptyMarker) {
                    submitAction = new FeedbackDialogAction(firstState, secondState, thirdState, ((byte) 14));
                    composer2.updateRememberedValue(submitAction);
                }

                TalkingPhotoComposables4.render(438, composer2, modifier2, function02, ((Function0) submitAction));

                return Unit.INSTANCE;
            }

            default: {
                ColumnContentScope column3 = (ColumnContentScope) owner;
                Composer composer3 = (Composer) menu;
                ((Integer) block).getClass();
                column3.getClass();
                Modifier modifier3 = PaddingKt.padding(ModifierCompanion.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                Object dismissAction = composer3.rememberedValue();
                if(dismissAction == emptyMarker) {
                    dismissAction = new FeedbackDialogAction(firstState, secondState, thirdState, ((byte) 16));
                    composer3.updateRememberedValue(dismissAction);
                }

                Function0 function03 = (Function0) dismissAction;
                Object submitAction = composer3.rememberedValue();
                if(submitAction == emptyMarker) {
                    submitAction = new FeedbackDialogAction(firstState, secondState, thirdState, ((byte) 17));
                    composer3.updateRememberedValue(submitAction);
                }

                SaleAvatarResultViews.render(438, composer3, modifier3, function03, ((Function0) submitAction));

                return Unit.INSTANCE;
            }
        }
    }
}
