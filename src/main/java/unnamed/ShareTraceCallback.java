/*
 * Adapts two SDK listener interfaces to one suspended coroutine: each callback logs, then resumes
 * the stored continuation with that event's result. The registration callbacks resume with true on
 * success and false on error; the install-trace callbacks resume with the media_source install
 * parameter, or null on error or when it is absent. An instance should receive only one of these
 * callbacks, since resuming a SafeContinuation a second time throws IllegalStateException.
 */
package unnamed;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import com.xingin.xhssharesdk.callback.XhsShareRegisterCallback;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.text.StringsKt;

public final class ShareTraceCallback implements ShareTraceInstallListener, XhsShareRegisterCallback {
    public final SafeContinuation continuation;

    public ShareTraceCallback(SafeContinuation safeContinuation) {
        this.continuation = safeContinuation;
    }

    @Override
    public final void onError(int i, String str, Exception exc) {
        // A null message throws NullPointerException here, before logging, so the continuation is
        // then never resumed.
        str.getClass();
        Logger5.error(LogCategory.Social, "onError: 注册失败！errorCode: " + i + " errorMessage: " + str + " exception: " + exc);
        Result.Companion companion = Result.Companion;
        this.continuation.resumeWith(Boolean.FALSE);
    }

    @Override
    public final void onError(int i, String str) {
        Logger5.info(LogCategory.App, "ShareTraceHelper Get install trace info error. code=" + i + ", msg = " + str);
        Continuation continuation = this.continuation;
        try {
            // Install-trace failure resumes with null, the same value as a missing media_source,
            // so the awaiting code cannot tell the two cases apart.
            continuation.resumeWith(null);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onSuccess() {
        Logger5.debug(LogCategory.Social, "onSuccess: 注册成功！");
        Result.Companion companion = Result.Companion;
        this.continuation.resumeWith(Boolean.TRUE);
    }

    @Override
    public final void onInstall(AppData appData) {
        // A null appData throws here, outside the try, so the continuation is not resumed.
        appData.getClass();
        Logger5.info(LogCategory.App, "ShareTraceHelper paramsData = " + appData.getParamsData());
        Continuation continuation = this.continuation;
        String mediaSource = null;
        try {
            Result.Companion companion = Result.Companion;
            String paramsData = appData.getParamsData();
            paramsData.getClass();
            // Parse "key=value&key=value" pairs from the install parameters
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            List pairs = StringsKt.split(paramsData, new String[]{"&"}, false, 0);
            Iterator iterator = pairs.iterator();
            while (iterator.hasNext()) {
                List keyValue = StringsKt.split((String) iterator.next(), new String[]{"="}, false, 0);
                // Only tokens with exactly one '=' are kept: for "a=1&b=2=3&media_source=x", b is
                // dropped and media_source maps to x; a later duplicate key overwrites an earlier
                // one, and an empty string yields no pairs.
                if (keyValue.size() == 2) {
                    linkedHashMap.put(keyValue.get(0), keyValue.get(1));
                }
            }
            mediaSource = (String) linkedHashMap.get("media_source");
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        continuation.resumeWith(mediaSource);
    }
}
