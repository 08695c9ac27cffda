/*
 * Runs one Speech SDK operation on target, chosen by the actionType byte given at construction.
 * Case 0 calls AudioDataStream.a with the argument stream, the target's field a and the payload
 * string, and counts the call under the stream's lock. Cases 1 to 4 wrap this callable in a tagged
 * runnable and hand it to a transcriber, translator, intent recognizer or speech recognizer. Any
 * other type enrolls a voice profile and returns the enrollment result, while every other case
 * returns null.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.AudioDataStream;
import com.microsoft.cognitiveservices.speech.SpeechRecognizer;
import com.microsoft.cognitiveservices.speech.audio.AudioConfig;
import com.microsoft.cognitiveservices.speech.intent.IntentRecognizer;
import com.microsoft.cognitiveservices.speech.speaker.VoiceProfile;
import com.microsoft.cognitiveservices.speech.speaker.VoiceProfileClient;
import com.microsoft.cognitiveservices.speech.speaker.VoiceProfileEnrollmentResult;
import com.microsoft.cognitiveservices.speech.transcription.ConversationTranscriber;
import com.microsoft.cognitiveservices.speech.transcription.ConversationTranslator;
import com.microsoft.cognitiveservices.speech.util.Contracts;
import com.microsoft.cognitiveservices.speech.util.IntRef;

import java.util.Set;
import java.util.concurrent.Callable;

public final class AsyncActionCallable implements Callable {
    public final byte actionType;
    public final Object payload;
    public final AutoCloseable target;
    public final AutoCloseable argument;

    /**
     * This constructor makes payload a String, which case 0 passes to AudioDataStream.a.
     */
    public AsyncActionCallable(AutoCloseable argument, AutoCloseable target, String payload, byte actionType) {
        this.actionType = actionType;
        this.argument = argument;
        this.target = target;
        this.payload = payload;
    }

    /**
     * The default case casts payload to VoiceProfileClient and argument to AudioConfig, so this
     * constructor is the one that supplies them.
     */
    public AsyncActionCallable(AutoCloseable payload, AutoCloseable target, AutoCloseable argument, byte actionType) {
        this.actionType = actionType;
        this.payload = payload;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (actionType) {
            case 0:
                AudioDataStream audioDataStream = (AudioDataStream) target;
                // The counter e is raised under lock d before flag c is checked. In the branch
                // that makes the call, the finally block lowers it again, so a throw from
                // throwIfFail still lowers it.
                synchronized (audioDataStream.d) {
                    audioDataStream.e++;
                }
                // When flag c is set, no call is made: the class name is passed to
                // Logger3.logUnsupported and null is returned.
                if (!audioDataStream.c) {
                    try {
                        AutoCloseable autoCloseable2 = this.argument;
                        // A failing result code from AudioDataStream.a is turned into an exception
                        // by Contracts.throwIfFail.
                        Contracts.throwIfFail(AudioDataStream.a((AudioDataStream) autoCloseable2, ((AudioDataStream) target).a, (String) this.payload));
                    } finally {
                        synchronized (audioDataStream.d) {
                            audioDataStream.e--;
                        }
                    }
                } else {
                    Logger3.logUnsupported(AudioDataStream.class.getName());
                }
                return null;
            case 1:
                // Cases 1 to 4 only build a runnable holding this callable and a tag byte, then
                // pass it to the target's asynchronous action method. The byte distinguishes which
                // runnable behaviour runs.
                TaskRunnable runnable5 = new TaskRunnable((byte) 20, this);
                ConversationTranscriber transcriber = (ConversationTranscriber) target;
                Set set = ConversationTranscriber.d;
                transcriber.doAsyncRecognitionAction(runnable5);
                return null;
            case 2:
                TaskRunnable runnable6 = new TaskRunnable((byte) 27, this);
                ConversationTranslator translator = (ConversationTranslator) target;
                Set set2 = ConversationTranslator.f;
                translator.H(runnable6);
                return null;
            case 3:
                ActionRunnable actionRunnable = new ActionRunnable((byte) 11, this);
                IntentRecognizer intentRecognizer = (IntentRecognizer) target;
                Set set3 = IntentRecognizer.d;
                intentRecognizer.doAsyncRecognitionAction(actionRunnable);
                return null;
            case 4:
                com.microsoft.cognitiveservices.speech.b runnableB3 = new com.microsoft.cognitiveservices.speech.b(this, (byte) 2);
                SpeechRecognizer speechRecognizer = (SpeechRecognizer) target;
                speechRecognizer.doAsyncRecognitionAction(runnableB3);
                return null;
            default:
                // IntRef starts at 0 and is passed to VoiceProfileClient.c along with the client,
                // its field a, and the impl objects of the profile and the audio config. A failing
                // result throws through throwIfFail; otherwise the value left in the ref builds
                // the VoiceProfileEnrollmentResult.
                IntRef intRef = new IntRef(0L);
                VoiceProfileClient voiceProfileClient = (VoiceProfileClient) this.payload;
                VoiceProfile voiceProfile = (VoiceProfile) target;
                Contracts.throwIfFail(VoiceProfileClient.c(voiceProfileClient, voiceProfileClient.a, voiceProfile.getImpl(), ((AudioConfig) this.argument).getImpl(), intRef));
                return new VoiceProfileEnrollmentResult(intRef.getValue());
        }
    }
}
