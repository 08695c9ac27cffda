/*
 * Action for a rating prompt, chosen by kind. When confirmed is false it selects a rating:
 * Satisfaction for kind 0 and GreatSatisfaction otherwise. When confirmed is true it submits the
 * current rating. Submitting reports event 12 with the rating code and text, shows a toast and
 * passes flagState's boolean to onRated.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RatingSatisfactionAction implements Function0 {
    public final byte kind;
    public final boolean confirmed;
    public final Context context;
    public final Function1 onRated;
    public final MutableState2 ratingState;
    public final MutableState2 textState;
    public final State2 flagState;

    public RatingSatisfactionAction(boolean confirmed, Context context, Function1 onRated, MutableState2 ratingState, MutableState2 textState, State2 flagState, byte kind) {
        this.kind = kind;
        this.confirmed = confirmed;
        this.context = context;
        this.onRated = onRated;
        this.ratingState = ratingState;
        this.textState = textState;
        this.flagState = flagState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // confirmed decides between submitting and selecting; the submit path is the same
                // for every kind.
                if (this.confirmed) {
                    Rating2 rating2 = (Rating2) this.ratingState.getValue();
                    // A null rating is reported as a null code, so submitting still works when no
                    // rating has been chosen.
                    EventReporter2.report(12, rating2 != null ? Integer.valueOf(rating2.code) : null, (String) this.textState.getValue());
                    ToastHelper.show(this.context, R.string.user_rating_satisfaction_toast);
                    // flagState must hold a non-null Boolean, since unboxing null would throw.
                    boolean booleanValue = ((Boolean) this.flagState.getValue()).booleanValue();
                    this.onRated.invoke(Boolean.valueOf(booleanValue));
                } else {
                    this.ratingState.setValue(Rating2.Satisfaction);
                }
                return Unit.INSTANCE;
            default:
                if (this.confirmed) {
                    Rating2 rating22 = (Rating2) this.ratingState.getValue();
                    EventReporter2.report(12, rating22 != null ? Integer.valueOf(rating22.code) : null, (String) this.textState.getValue());
                    ToastHelper.show(this.context, R.string.user_rating_satisfaction_toast);
                    boolean booleanValue2 = ((Boolean) this.flagState.getValue()).booleanValue();
                    this.onRated.invoke(Boolean.valueOf(booleanValue2));
                } else {
                    // Only the rating chosen here differs from kind 0.
                    this.ratingState.setValue(Rating2.GreatSatisfaction);
                }
                return Unit.INSTANCE;
        }
    }
}
