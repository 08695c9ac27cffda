/*
 * Function1 that reuses three MutableValue slots for four unrelated actions, chosen by the kind
 * byte fixed at construction. Kind 0 treats its argument as a feedback string, reads the first
 * slot as a Boolean and the second as a comment, sends one feedback event to two analytics sinks
 * and then sets the third slot to false. Kind 1 hands all three slots to
 * WeChatBindingHelper.resetBindingState, and kind 2 wraps them in an ActionRunnable5. Any other
 * kind copies the first slot's Boolean into the second and stores the incoming SyncEvent in the
 * third, so the field names describe only kind 0.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarVideoFeedbackSuccess;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AvatarFeedbackHandler implements Function1 {
    public final byte kind;
    public final MutableValue dislikeFlag;
    public final MutableValue commentState;
    public final MutableValue submittingState;

    public AvatarFeedbackHandler(MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, byte b) {
        this.kind = b;
        this.dislikeFlag = mutableValue;
        this.commentState = mutableValue2;
        this.submittingState = mutableValue3;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableValue mutableValue = this.submittingState;
        MutableValue mutableValue2 = this.commentState;
        MutableValue mutableValue3 = this.dislikeFlag;
        switch (this.kind) {
            case 0:
                String string = (String) obj;
                // getClass() is used as a null check: a null argument throws NullPointerException
                // before anything is tracked.
                string.getClass();
                AnalyticsLogger analyticsLogger = AnalyticsLogger.INSTANCE;
                Object value = mutableValue3.getValue();
                value.getClass();
                String string2 = (String) mutableValue2.getValue();
                // true maps to "dislike" and false to "like"; a value that is not a Boolean throws
                // ClassCastException in the cast above.
                String concat = ((Boolean) value).booleanValue() ? "dislike" : "like";
                AIAvatarVideoFeedbackSuccess aIAvatarVideoFeedbackSuccess = new AIAvatarVideoFeedbackSuccess(string, concat, string2);
                AnalyticsLogger.track(aIAvatarVideoFeedbackSuccess);
                BiEventReporter reporter = BiEventReporter.INSTANCE;
                BiEventReporter.sendEvent(aIAvatarVideoFeedbackSuccess, AIAvatarVideoFeedbackSuccess.class);
                // This runs only after both tracking calls return, so if either one throws, the
                // third slot keeps its previous value.
                mutableValue.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((AuthFlowResponse) obj).getClass();
                WeChatBindingHelper.resetBindingState(mutableValue3, mutableValue2, mutableValue);
                return Unit.INSTANCE;
            case 2:
                ((ComposeScope) obj).getClass();
                return new ActionRunnable5(mutableValue3, mutableValue2, mutableValue, (byte) 5);
            default:
                SyncEvent syncEvent = (SyncEvent) obj;
                syncEvent.getClass();
                Object value2 = mutableValue3.getValue();
                value2.getClass();
                // The first slot must hold a non-null Boolean; it is copied as-is into the second
                // slot.
                mutableValue2.setValue((Boolean) value2);
                mutableValue.setValue(syncEvent);
                return Unit.INSTANCE;
        }
    }
}
