/*
 * Kotlin zero-argument callback whose branch is picked by kind. Kind 0 logs and reports a language
 * feedback event. Kind 1 does the same for avatar appearance feedback, after first checking for
 * empty text. Any other kind checks a phone-number text and resets a counter. input supplies the
 * entered text; state holds a Boolean that kinds 0 and 1 set to false, and a Number counter for
 * the other kinds.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.aiavatar.AIAvatarAppearanceFeedback;
import com.rennovel.vlogger.android.bi.aiavatar.LanguageFeedbackEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackSubmitAction implements Function0 {
    /**
     * The default branch casts state to Number, so for kinds other than 0 and 1 state must hold a
     * number or a ClassCastException follows.
     */
    public final byte kind;
    public final Context context;
    public final MutableValue input;
    public final MutableValue state;

    public FeedbackSubmitAction(Context context, MutableValue input, MutableValue state, byte kind) {
        this.kind = kind;
        this.context = context;
        this.input = input;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        MutableValue mutableValue = this.state;
        ReadableValue inputValue = this.input;
        Context context2 = this.context;
        switch (kind) {
            case 0: {
                // No empty check here: an empty string is still logged, reported and confirmed
                // with the success toast.
                LanguageFeedbackEvent event = new LanguageFeedbackEvent((String) inputValue.getValue());
                AnalyticsLogger.logEvent(event);
                EventReporter.report(event, LanguageFeedbackEvent.class);
                ToastUtils.showToastResource(context2, R.string.ai_avatar_submit_expected_avatar_success_tip);
                mutableValue.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1:
                // Empty text only shows a prompt and leaves state unchanged; otherwise state
                // becomes false before the event is built and sent.
                if (((String) inputValue.getValue()).length() == 0) {
                    ToastUtils.showToastResource(context2, R.string.general_please_enter_your_requirements);
                } else {
                    mutableValue.setValue(Boolean.FALSE);
                    AIAvatarAppearanceFeedback aIAvatarAppearanceFeedback = new AIAvatarAppearanceFeedback((String) inputValue.getValue());
                    AnalyticsLogger.logEvent(aIAvatarAppearanceFeedback);
                    EventReporter.report(aIAvatarAppearanceFeedback, AIAvatarAppearanceFeedback.class);
                    ToastUtils.showToastResource(context2, R.string.ai_avatar_submit_expected_avatar_success_tip);
                }
                return Unit.INSTANCE;
            default:
                if (((String) inputValue.getValue()).length() == 0) {
                    ToastUtils.showToastResource(context2, R.string.toast_mobile_number_is_empty);
                } else if (((Number) mutableValue.getValue()).intValue() <= 0) {
                    mutableValue.setValue(60);
                }
                return Unit.INSTANCE;
        }
    }
}
