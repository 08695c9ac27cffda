/*
 * Supports WeChat account binding: masks a phone number for display and starts a WeChat
 * authorization request after recording the binding click.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.WeChatBindingClick;
import com.rennovel.vlogger.android.bi.WeChatBindingScene;

import kotlin.text.StringsKt;

public abstract class WeChatAuthHelper {

    public static final String maskPhone(String phone) {
        // Strings shorter than 7 characters, or for which StringsKt.q with '*' holds, come back
        // unchanged; otherwise 1234567890 gives prefix 123 and suffix 7890 around " **** ".
        boolean isValidLength = phone.length() >= 7;
        if (!isValidLength || StringsKt.q(phone, '*')) {
            return phone;
        }
        String prefix = StringsKt.take(phone, 3);
        String suffix = StringsKt.takeLast(phone, 4);
        return Registry.concat(prefix, " **** ", suffix);
    }

    public static final boolean launchWeChatLogin(Context context, WeChatBindingScene scene) {
        WeChatBindingClick click = new WeChatBindingClick(scene);
        AnalyticsLogger.trackClick(click);
        EventReporter.report(click, WeChatBindingClick.class);
        String appId = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, true);
        boolean isInstalled = api.isWXAppInstalled();
        // When the WeChat app is not installed, a long toast is shown and false is returned, so no
        // request is sent.
        if (!isInstalled) {
            ToastMessage toast = new ToastMessage();
            toast.messageRes = R.string.general_not_found_app;
            toast.longDuration = true;
            toast.show(context);
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // A new 16-letter state string is generated for each request, and the method returns
        // whatever sendReq reports.
        req.state = RandomStrings.randomLetters(16);
        return api.sendReq(req);
    }
}
