/*
 * Runs one of two speaker voice profile calls on a VoiceProfileClient with the stored profile type
 * and string, for use wherever a Callable is accepted. Variant 0 returns a VoiceProfile, and every
 * other variant returns a VoiceProfilePhraseResult.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.speaker.VoiceProfile;
import com.microsoft.cognitiveservices.speech.speaker.VoiceProfileClient;
import com.microsoft.cognitiveservices.speech.speaker.VoiceProfilePhraseResult;
import com.microsoft.cognitiveservices.speech.speaker.VoiceProfileType;
import com.microsoft.cognitiveservices.speech.util.Contracts;
import com.microsoft.cognitiveservices.speech.util.IntRef;
import com.microsoft.cognitiveservices.speech.util.SafeHandle;

import java.util.concurrent.Callable;

public final class VoiceProfileCallable implements Callable {
    public final byte variant;
    public final String argument;
    public final VoiceProfileClient client;
    public final VoiceProfileType type;

    public VoiceProfileCallable(VoiceProfileClient voiceProfileClient, VoiceProfileType voiceProfileType, String str, byte b) {
        this.variant = b;
        this.client = voiceProfileClient;
        this.type = voiceProfileType;
        this.argument = str;
    }

    @Override
    public final Object call() {
        switch (this.variant) {
            case 0: {
                VoiceProfileClient voiceProfileClient = this.client;
                VoiceProfileType voiceProfileType = this.type;
                String str = this.argument;
                // Each call gets a fresh IntRef starting at 0, and the value it holds after the
                // call becomes the argument of the VoiceProfile constructor.
                IntRef intRef = new IntRef(0L);
                SafeHandle safeHandle = voiceProfileClient.a;
                // throwIfFail throws when the call reports a failure code, so no VoiceProfile is
                // built from an unset IntRef.
                Contracts.throwIfFail(VoiceProfileClient.a(voiceProfileType.getValue(), voiceProfileClient, intRef, safeHandle, str));
                return new VoiceProfile(intRef.getValue());
            }
            default: {
                VoiceProfileClient voiceProfileClient = this.client;
                VoiceProfileType voiceProfileType = this.type;
                String str = this.argument;
                IntRef intRef = new IntRef(0L);
                SafeHandle safeHandle = voiceProfileClient.a;
                // Same steps as variant 0, with VoiceProfileClient.d in place of a and the
                // resulting value wrapped in a VoiceProfilePhraseResult.
                Contracts.throwIfFail(VoiceProfileClient.d(voiceProfileType.getValue(), voiceProfileClient, intRef, safeHandle, str));
                return new VoiceProfilePhraseResult(intRef.getValue());
            }
        }
    }
}
