package unnamed;

import com.rennovel.vlogger.android.voicesample.VoiceSampleAuthSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind picks the variant. Both variants record a decline, and any non-zero kind also reports the
 * voice-sample auth as refused from the popup.
 */
public final class DeclinedCallback implements Function0 {
    public final byte kind;
    public final ContentLambda2 state;
    public final Function0 onDone;

    public DeclinedCallback(ContentLambda2 voiceMuteAgreementAuth, Function0 function0, byte kind) {
        this.kind = kind;
        this.state = voiceMuteAgreementAuth;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Function0 function0 = this.onDone;
        ContentLambda2 contentLambda2 = this.state;
        switch (kind) {
            case 0:
                // The count and status change before saveToStore, so the saved state includes this
                // decline. onDone always runs last.
                contentLambda2.refreshOnUserChange();
                contentLambda2.declineCount++;
                contentLambda2.authStatus = AuthResult.Declined;
                contentLambda2.saveToStore();
                function0.invoke();
                return Unit.INSTANCE;
            default:
                contentLambda2.refreshOnUserChange();
                contentLambda2.declineCount++;
                contentLambda2.authStatus = AuthResult.Declined;
                contentLambda2.saveToStore();
                CacheKey.reportVoiceSampleAuth(false, VoiceSampleAuthSource.AuthPopup);
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
