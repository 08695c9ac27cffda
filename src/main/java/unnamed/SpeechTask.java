/*
 * Runs one Speech SDK operation, picked by kind, when call is invoked, so the operation can be
 * handed to anything that accepts a Callable. Each case casts argument and target to the types its
 * operation needs, calls an SDK helper, checks the status with Contracts.throwIfFail, then wraps
 * the returned handle or string. A mismatch between kind and the stored objects surfaces as a
 * ClassCastException from call.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.KeywordRecognitionModel;
import com.microsoft.cognitiveservices.speech.KeywordRecognitionResult;
import com.microsoft.cognitiveservices.speech.KeywordRecognizer;
import com.microsoft.cognitiveservices.speech.SpeechConfig;
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer;
import com.microsoft.cognitiveservices.speech.dialog.DialogServiceConnector;
import com.microsoft.cognitiveservices.speech.speaker.SpeakerIdentificationModel;
import com.microsoft.cognitiveservices.speech.speaker.SpeakerRecognitionResult;
import com.microsoft.cognitiveservices.speech.speaker.SpeakerRecognizer;
import com.microsoft.cognitiveservices.speech.speaker.SpeakerVerificationModel;
import com.microsoft.cognitiveservices.speech.speaker.VoiceProfile;
import com.microsoft.cognitiveservices.speech.speaker.VoiceProfileClient;
import com.microsoft.cognitiveservices.speech.speaker.VoiceProfileType;
import com.microsoft.cognitiveservices.speech.transcription.Conversation;
import com.microsoft.cognitiveservices.speech.util.Contracts;
import com.microsoft.cognitiveservices.speech.util.IntRef;
import com.microsoft.cognitiveservices.speech.util.SafeHandle;
import com.microsoft.cognitiveservices.speech.util.StringRef;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

public final class SpeechTask implements Callable {
   public final byte kind;
   public final Object argument;
   public final Object target;

   /**
    * Here the AutoCloseable fills target; the other constructor puts it in argument.
    */
   public SpeechTask(AutoCloseable target, Object argument, byte kind, boolean closeableIsTarget) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   public SpeechTask(AutoCloseable argument, Object target, byte kind) {
      this.kind = kind;
      this.argument = argument;
      this.target = target;
   }

    @Override
   public Object call() throws xm8 {
      byte kind = this.kind;
      Object target = this.target;
      Object argument = this.argument;

      switch (kind) {
         case 0: {
            // Handle cases seed an IntRef with 0, let the SDK call fill it, and check the status
            // before the handle is wrapped in a result object.
            IntRef handle = new IntRef(0L);
            Contracts.throwIfFail(Conversation.a(handle, ((SpeechConfig)argument).getImpl(), (String)target));
            return new Conversation(handle.getValue());
         }
         case 1: {
            // Case 1 returns the string the call writes into the StringRef.
            StringRef result = new StringRef("");
            DialogServiceConnector connector = (DialogServiceConnector)argument;
            Contracts.throwIfFail(DialogServiceConnector.q(connector, connector.b, result, (String)target));
            return result.getValue();
         }
         case 2: {
            // Here the connector comes from target and the keyword model from argument; the case
            // returns null.
            DialogServiceConnector connector = (DialogServiceConnector)target;
            Contracts.throwIfFail(DialogServiceConnector.w(connector, connector.b, ((KeywordRecognitionModel)argument).getImpl()));
            return null;
         }
         case 3: {
            IntRef handle = new IntRef(0L);
            // Cases 3 to 5 take the recognizer from target and the model from argument.
            KeywordRecognizer recognizer = (KeywordRecognizer)target;
            Contracts.throwIfFail(KeywordRecognizer.a(recognizer, recognizer.a, ((KeywordRecognitionModel)argument).getImpl(), handle));
            return new KeywordRecognitionResult(handle.getValue());
         }
         case 4: {
            IntRef handle = new IntRef(0L);
            SpeakerRecognizer recognizer = (SpeakerRecognizer)target;
            Contracts.throwIfFail(SpeakerRecognizer.a(recognizer, recognizer.a, ((SpeakerVerificationModel)argument).getImpl(), handle));
            return new SpeakerRecognitionResult(handle.getValue());
         }
         case 5: {
            IntRef handle = new IntRef(0L);
            SpeakerRecognizer recognizer = (SpeakerRecognizer)target;
            Contracts.throwIfFail(SpeakerRecognizer.c(recognizer, recognizer.a, ((SpeakerIdentificationModel)argument).getImpl(), handle));
            return new SpeakerRecognitionResult(handle.getValue());
         }
         case 6: {
            // Case 6 gives the synthesizer a new ActionRunnable that carries this task, then
            // returns null.
            ActionRunnable action = new ActionRunnable((byte)24, this);
            SpeechSynthesizer synthesizer = (SpeechSynthesizer)argument;
            synthesizer.F(action);
            return null;
         }
         case 7: {
            ArrayList profiles = new ArrayList();
            VoiceProfileClient client = (VoiceProfileClient)target;
            SafeHandle clientHandle = client.a;
            VoiceProfileType type = (VoiceProfileType)argument;
            // The IDs arrive as one '|'-separated string, escaped in the regex because | means
            // alternation; "a|b" gives two VoiceProfile objects of the requested type, and an
            // empty string gives an empty list.
            String ids = VoiceProfileClient.o(client, clientHandle, type.getValue());
            if (!ids.isEmpty()) {
               for (String id : Arrays.asList(ids.split("\\|"))) {
                  profiles.add(new VoiceProfile(id, type));
               }
            }

            return profiles;
         }
         default: {
            hn8 detector = (r2g)argument;
            y77 image = (y77)target;
            oig.u();
            int flag = mig.a;
            oig.u();
            ehg trace;
            if (!Boolean.parseBoolean("")) {
               trace = bhg.g;
            } else {
               HashMap traces = ehg.f;
               // Creates the named trace once and caches it in the shared map, so later runs reuse
               // it.
               if (traces.get("detectorTaskWithResource#run") == null) {
                  traces.put("detectorTaskWithResource#run", new ehg("detectorTaskWithResource#run"));
               }

               trace = (ehg)traces.get("detectorTaskWithResource#run");
            }

            trace.a();

            List result;
            try {
               result = detector.b.e(image);
            } catch (Throwable error) {
               try {
                  trace.close();
               } catch (Throwable closeError) {
                  error.addSuppressed(closeError);
               }

               throw error;
            }

            // The success path also closes the trace before returning the result.
            trace.close();
            return result;
         }
      }
   }
}
