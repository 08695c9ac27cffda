/*
 * Packs two callbacks into one Function2 class, selected by id. Id 0 handles a seek from a
 * timeline: it folds a SeekEvent into a cover-selection UI state held in a MutableState, then
 * reports the position. Any other id draws a full-width 40 dp button whose click action wraps the
 * same callback and state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TimelineUpdateLambda implements Function2 {
    public final byte id;
    public final Function1 onChange;
    public final MutableState state;

    public TimelineUpdateLambda(Function1 onChange, MutableState state, byte id) {
        this.id = id;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte id = this.id;
        MutableState state = this.state;
        Function1 onChange = this.onChange;
        switch (id) {
            case 0:
                {
                    // For invoke(1500L, true) the event is SeekEvent(1500, true). The state is
                    // replaced by the reducer's result, then onChange receives 1500. The state
                    // must already hold an AiCoverSelectCoverUiState or the cast fails.
                    Long position = (Long) first;
                    long positionValue = position;
                    boolean fromUser = (Boolean) second;
                    SeekEvent event = new SeekEvent(positionValue, fromUser);
                    // The new state is stored before onChange runs, so anything reading the state
                    // during the callback sees the seek applied.
                    state.setValue(AiCoverSelectCoverReducer.reduce((AiCoverSelectCoverUiState) state.getValue(), event));
                    onChange.invoke(position);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        Modifier buttonModifier = Sizes.height(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 40.0F);
                        long color = Colors.fromArgb(4284582653L);
                        ColorValue colorValue = new ColorValue(color);
                        // The click action is keyed only on onChange, so a new callback rebuilds
                        // it while the captured state object stays the one from its creation.
                        boolean callbackChanged = composer.changed(onChange);
                        Object onClick = composer.rememberedValue();
                        if (callbackChanged || onClick == ComposerDefaults.EMPTY) {
                            onClick = new StateUpdateAction(onChange, state, (byte) 17);
                            composer.updateRememberedValue(onClick);
                        }
                        // The button has a fixed colour and is created from its modifier and
                        // remembered click action. Skipped passes reuse what was already emitted.
                        Buttons.button(buttonModifier, false, null, colorValue, (Function0) onClick, ButtonContents.DEFAULT, composer, 199686, 6);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
