/*
 * Configures the privacy section of a one-tap login screen: two legal links, consent text,
 * checkbox images and the privacy page's navigation bar.
 */
package unnamed;

import android.content.Context;

import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;

import com.rennovel.vlogger.R;

import kotlin.collections.CollectionsKt;

public abstract class LoginUiConfigs {

    /**
     * Extension-style helper that chains setters on the given builder and returns the result;
     * context is used only to resolve the two privacy text colours.
     */
    public static final JVerifyUIConfig.Builder applyPrivacyUiConfig(JVerifyUIConfig.Builder $this$applyPrivacyUiConfig, final Context context) {
        // The two legal entries are joined with '、' and take their URLs from LegalPage; the labels
        // already include 《》 while book-title marking is switched off, and both the check dialog
        // and the hint toast are disabled.
        JVerifyUIConfig.Builder configured = $this$applyPrivacyUiConfig.setPrivacyNameAndUrlBeanList(CollectionsKt.mutableListOf(new PrivacyBean[]{new PrivacyBean("《用户协议》", LegalPage.UserAgreement.url, "、"), new PrivacyBean("《隐私政策》", LegalPage.PrivacyPolicy.url, "、")})).setPrivacyWithBookTitleMark(false).setPrivacyText("我已阅读并同意", "并使用本机号码登录。未注册用户登录，我们将自动帮你注册账号").setPrivacyTextSize(12).setAppPrivacyColor(context.getColor(R.color.pns_privacy_normal_text_color), context.getColor(R.color.pns_privacy_text_color)).setPrivacyMarginL(32).setPrivacyMarginR(32).setCheckedImgPath("ic_pns_privacy_checked").setUncheckedImgPath("ic_pns_privacy_unchecked").setPrivacyCheckboxSize(40).enablePrivacyCheckDialog(false).enableHintToast(false, null).setLoginActionListener( new ThrowingDispatcher((byte)18)).setPrivacyNavColor(-1).setPrivacyNavTitleTextColor(-16777216).setPrivacyNavTitleTextSize(16).setPrivacyNavReturnBtnPath("ic_pns_user_terms_back");
        return configured;
    }


}
