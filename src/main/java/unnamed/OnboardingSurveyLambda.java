/*
 * No-argument callback that closes an onboarding survey activity. Mode 0 just finishes it; any
 * other mode first shows a toast and then finishes it.
 */
package unnamed;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.activity.BaseOnboardingSurveyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingSurveyLambda implements Function0 {
    public final byte mode;
    public final BaseOnboardingSurveyActivity activity;

    public OnboardingSurveyLambda(BaseOnboardingSurveyActivity baseOnboardingSurveyActivity, byte mode) {
        this.mode = mode;
        this.activity = baseOnboardingSurveyActivity;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        BaseOnboardingSurveyActivity baseOnboardingSurveyActivity = this.activity;
        switch (mode) {
            case 0: {
                int flag = BaseOnboardingSurveyActivity.NO_FLAG2;
                baseOnboardingSurveyActivity.finish();
                return Unit.INSTANCE;
            }
            default: {
                int flag = BaseOnboardingSurveyActivity.NO_FLAG2;
                // The toast text is a fixed message in two parts, with the app name from resources
                // inserted between them.
                ToastHelper.show(baseOnboardingSurveyActivity, "\u63d0\u4ea4\u6210\u529f\uff0c"
                        + baseOnboardingSurveyActivity.getString(R.string.home_screen_app_name)
                        + "\u66f4\u61c2\u53e3\u64ad\u66f4\u61c2\u4f60\uff5e");
                // The activity is finished only after the toast has been requested, in both
                // branches the final step.
                baseOnboardingSurveyActivity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
