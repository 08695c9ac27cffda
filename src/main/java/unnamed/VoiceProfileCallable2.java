/*
 * Runs one blocking voice profile request through the Microsoft Speech SDK's VoiceProfileClient,
 * on whatever thread invokes call, and picks the request by a type byte. Types 0 and 1 pass the
 * profile's getImpl() value to the client's f or k and wrap the reject reason in a
 * VoiceProfileResult. Any other type passes the profile's id and type value to n and wraps the
 * reason in a VoiceProfileEnrollmentResult. A failing native code throws out of call instead of
 * producing a result.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.speaker.VoiceProfile;
import com.microsoft.cognitiveservices.speech.speaker.VoiceProfileClient;
import com.microsoft.cognitiveservices.speech.speaker.VoiceProfileEnrollmentResult;
import com.microsoft.cognitiveservices.speech.speaker.VoiceProfileResult;
import com.microsoft.cognitiveservices.speech.util.Contracts;
import com.microsoft.cognitiveservices.speech.util.IntRef;
import com.microsoft.cognitiveservices.speech.util.SafeHandle;

import java.util.concurrent.Callable;

/**
 * Raw Callable, so call returns Object, and a caller must cast it according to the request type it
 * chose.
 */
public final class VoiceProfileCallable2 implements Callable
{
    /**
     * All three fields are fixed here and read only in call, so an instance describes exactly one
     * request.
     */
    public VoiceProfileCallable2(VoiceProfileClient client, VoiceProfile profile, byte requestType)
    {
        this.requestType = requestType;
        this.client = client;
        this.profile = profile;
    }

    @Override
    public final Object call()
    {
        byte requestType = this.requestType;
        VoiceProfile profile = this.profile;
        VoiceProfileClient client = this.client;
        // Every case first runs the client call with a reject-reason holder that starts at 0.
        switch (requestType)
        {
            case 0:
                // Starts at 0 and is read only after throwIfFail has passed.
                IntRef rejectReason2 = new IntRef(0L);
                // throwIfFail throws when the returned code signals failure, so no result object
                // is built in that case.
                Contracts.throwIfFail(VoiceProfileClient.f(client, client.a, profile.getImpl(), rejectReason2));
                return new VoiceProfileResult(rejectReason2.getValue());
            case 1:
                IntRef rejectReason1 = new IntRef(0L);
                Contracts.throwIfFail(VoiceProfileClient.k(client, client.a, profile.getImpl(), rejectReason1));
                return new VoiceProfileResult(rejectReason1.getValue());
            // Any requestType other than 0 or 1 lands here and returns an enrollment result rather
            // than a plain profile result.
            default:
                IntRef rejectReason0 = new IntRef(0L);
                // Unlike cases 0 and 1, this path identifies the profile by its id string and type
                // value instead of getImpl().
                SafeHandle handle = client.a;
                String id = profile.getId();
                Contracts.throwIfFail(VoiceProfileClient.n(profile.getType().getValue(), client, rejectReason0, handle, id));
                return new VoiceProfileEnrollmentResult(rejectReason0.getValue());
        }
    }

    /**
     * Read once per call: 0 and 1 pick the plain result, and any other value, such as 2 or -1,
     * picks the enrollment path.
     */
    public final byte requestType;
    public final VoiceProfileClient client;
    public final VoiceProfile profile;
}
