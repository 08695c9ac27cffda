/*
 * One no-argument callback whose behavior is picked by actionId; each branch reads or writes the
 * three shared MutableValue slots and returns Unit. The slots hold different types depending on
 * the branch: Boolean flags in most, and a Float, a Function1, a Function0 or a SelectedOption in
 * others. Each slot must therefore hold the type its branch casts to. Several ids share identical
 * bodies, and ids 4 to 10 all hand the slots to WeChatBindingHelper.resetBindingState.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarVideoFeedbackSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeedbackDialogAction implements Function0 {
    /**
     * Selects the branch in invoke; any id above 16, and any negative byte, falls to the default
     * branch.
     */
    public final byte actionId;
    public final MutableValue isDisliked;
    public final MutableValue feedbackText;
    public final MutableValue payload;

    public FeedbackDialogAction(MutableValue isDisliked, MutableValue feedbackText, MutableValue payload, byte actionId) {
        this.actionId = actionId;
        this.isDisliked = isDisliked;
        this.feedbackText = feedbackText;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        byte actionId = this.actionId;
        // Passed in branch 15 when no option is selected.
        Integer noId = null;
        MutableValue payload = this.payload;
        MutableValue feedbackText = this.feedbackText;
        MutableValue isDisliked = this.isDisliked;
        switch (actionId) {
            case 0: {
                // Ids 0, 13 and 16 all clear the first two slots and set the third to true.
                Boolean flag = Boolean.FALSE;
                isDisliked.setValue(flag);
                feedbackText.setValue(flag);
                payload.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                // Ids 1, 14 and every unlisted id clear the first slot and set the other two to
                // true.
                isDisliked.setValue(Boolean.FALSE);
                Boolean flag = Boolean.TRUE;
                feedbackText.setValue(flag);
                payload.setValue(flag);
                return Unit.INSTANCE;
            }
            case 2: {
                // isDisliked must hold a non-null Boolean because it is unboxed; true is logged as
                // "dislike" and false as "like", with the text from feedbackText. The same event
                // goes to both AnalyticsLogger and EventReporter before the third slot is set to
                // false.
                AnalyticsLogger analytics = AnalyticsLogger.INSTANCE;
                AIAvatarVideoFeedbackSuccess success = new AIAvatarVideoFeedbackSuccess("",
                        ((Boolean) isDisliked.getValue()).booleanValue() ? "dislike" : "like", (String) feedbackText.getValue());
                AnalyticsLogger.logEvent(success);
                EventReporter reporter = EventReporter.INSTANCE;
                EventReporter.report(success, AIAvatarVideoFeedbackSuccess.class);
                payload.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3:
                // Resets to false, empty text and no payload.
                isDisliked.setValue(Boolean.FALSE);
                feedbackText.setValue("");
                payload.setValue(null);
                return Unit.INSTANCE;
            case 4:
                WeChatBindingHelper.resetBindingState(isDisliked, feedbackText, payload);
                return Unit.INSTANCE;
            case 5:
                WeChatBindingHelper.resetBindingState(isDisliked, feedbackText, payload);
                return Unit.INSTANCE;
            case 6:
                WeChatBindingHelper.resetBindingState(isDisliked, feedbackText, payload);
                return Unit.INSTANCE;
            case 7:
                WeChatBindingHelper.resetBindingState(isDisliked, feedbackText, payload);
                return Unit.INSTANCE;
            case 8:
                WeChatBindingHelper.resetBindingState(isDisliked, feedbackText, payload);
                return Unit.INSTANCE;
            case 9:
                WeChatBindingHelper.resetBindingState(isDisliked, feedbackText, payload);
                return Unit.INSTANCE;
            case 10:
                WeChatBindingHelper.resetBindingState(isDisliked, feedbackText, payload);
                return Unit.INSTANCE;
            case 11: {
                // Here the slots hold a nullable Float fraction, a Function1 taking a long, and a
                // Number total. The product is computed in float and truncated, so a fraction of
                // 0.25 and a total of 40000 pass 10000. The fraction is cleared whether or not it
                // was set.
                Number progress = (Float) isDisliked.getValue();
                if (progress != null) {
                    float fraction = progress.floatValue();
                    ((Function1) feedbackText.getValue()).invoke((long) (((Number) payload.getValue()).longValue() * fraction));
                }
                isDisliked.setValue(null);
                return Unit.INSTANCE;
            }
            case 12: {
                isDisliked.setValue(Boolean.TRUE);
                feedbackText.setValue(Boolean.FALSE);
                // The pending Function0 runs at most once, because the slot is cleared after it; a
                // null slot runs nothing.
                Function0 action = (Function0) payload.getValue();
                if (action != null) {
                    action.invoke();
                }
                payload.setValue(null);
                return Unit.INSTANCE;
            }
            case 13: {
                Boolean flag = Boolean.FALSE;
                isDisliked.setValue(flag);
                feedbackText.setValue(flag);
                payload.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 14: {
                isDisliked.setValue(Boolean.FALSE);
                Boolean flag = Boolean.TRUE;
                feedbackText.setValue(flag);
                payload.setValue(flag);
                return Unit.INSTANCE;
            }
            case 15: {
                // Passes the fixed code 8, the selected option's id or null, and the string in
                // payload.
                isDisliked.setValue(Boolean.TRUE);
                SelectedOption option = (SelectedOption) feedbackText.getValue();
                SelectionTracker.trackSelection(8, option != null ? Integer.valueOf(option.id) : noId, (String) payload.getValue());
                return Unit.INSTANCE;
            }
            case 16: {
                Boolean flag = Boolean.FALSE;
                isDisliked.setValue(flag);
                feedbackText.setValue(flag);
                payload.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                isDisliked.setValue(Boolean.FALSE);
                Boolean flag = Boolean.TRUE;
                feedbackText.setValue(flag);
                payload.setValue(flag);
                return Unit.INSTANCE;
            }
        }
    }
}
