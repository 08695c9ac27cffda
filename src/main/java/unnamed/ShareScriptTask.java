/*
 * Runs one of four deferred actions chosen by kind, with payload, flag and target cast to types
 * that depend on that kind. Kind 0 shares a webpage through WechatShareHelper from an
 * AiCopyActivity, kind 1 forwards the flag and a string to a callback, kind 2 adds or removes an
 * item in a set held in a state value, and any other kind either disposes a resource or resets a
 * state value. Each constructor fixes the kind, and with it the casts invoke will make.
 */
package unnamed;

import android.graphics.BitmapFactory;

import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.aicopy.AiCopyActivity;

import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShareScriptTask implements Function0 {
    public final byte kind;
    public final Object payload;
    public final boolean flag;
    public final Object target;

    /**
     * Always kind 1: invoke calls the function with the boxed flag and this string.
     */
    public ShareScriptTask(String str, Function2 function2, boolean z) {
        this.kind = 1;
        this.payload = function2;
        this.flag = z;
        this.target = str;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Object target = this.target;
        Object obj = this.payload;
        boolean z = this.flag;
        switch (b) {
            case 0:
                AnalyticsImpl analyticsImpl = (AnalyticsImpl) obj;
                String str2 = (String) target;
                AiCopyActivity aiCopyActivity = analyticsImpl.activity;
                // The app icon resource is decoded and compressed to JPEG bytes, which are handed
                // to the share call together with the response.
                byte[] thumbData = ThumbnailCompressor.compressToJpeg(BitmapFactory.decodeResource(aiCopyActivity.getResources(), R.drawable.ic_app_icon), false, true);
                ShareInfoResponse shareInfoResponse = new ShareInfoResponse(504, Objects.requireNonNull(aiCopyActivity.getString(R.string.share_script_title)), aiCopyActivity.getString(R.string.share_script_message), str2, null);
                // The flag becomes serialState as 1 or 0 before the response is shared.
                shareInfoResponse.serialState = z ? 1 : 0;
                Unit unit = Unit.INSTANCE;
                WechatShareHelper.shareWebpageToWechat(aiCopyActivity, shareInfoResponse, thumbData);
                return Unit.INSTANCE;
            case 1:
                ((Function2) obj).invoke(Boolean.valueOf(z), (String) target);
                return Unit.INSTANCE;
            case 2:
                OtherKind otherKind = (OtherKind) obj;
                qu8 mutableValue = (qu8) target;
                // The set is replaced, not mutated: a true flag removes the item and false adds
                // it, e.g. {A} with item B and false becomes {A, B}.
                mutableValue.setValue(z ? SetsKt.minus((Set) mutableValue.getValue(), otherKind) : SetsKt.plus((Set) mutableValue.getValue(), otherKind));
                return Unit.INSTANCE;
            default:
                Disposable2 disposable2 = (Disposable2) obj;
                qu8 mutableValue2 = (qu8) target;
                // A true flag disposes the payload when it is non-null and skips it when null; a
                // false flag ignores the payload and sets the state to
                // AutoCaptionCategory.Settings.
                if (z) {
                    if (disposable2 != null) {
                        disposable2.dispose();
                    }
                } else {
                    AutoCaptionCategory autoCaptionCategory = AutoCaptionCategory.Settings;
                    mutableValue2.setValue(autoCaptionCategory);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller chooses the kind; kinds 0 and 1 cast target to String in invoke, so this
     * constructor suits kind 2 and above.
     */
    public ShareScriptTask(boolean z, Object obj, qu8 mutableValue, byte b) {
        this.kind = b;
        this.flag = z;
        this.payload = obj;
        this.target = mutableValue;
    }

    /**
     * Always kind 0; any nonzero int sets the flag, so 2 behaves like 1.
     */
    public ShareScriptTask(AnalyticsImpl analyticsImpl, String str, int i) {
        this.kind = 0;
        this.payload = analyticsImpl;
        this.target = str;
        this.flag = i != 0;
    }
}
