/*
 * Runs one of several unrelated tasks on target, chosen by the kind byte fixed at construction.
 * Kind 0 creates a speech Conversation from a SpeechConfig, kind 1 flushes a DiskLruCache journal
 * and rebuilds it when needed, and kind 2 runs a Runnable. Kinds 3 to 5 run an intent, speech or
 * translation recognition and return its result, and the remaining kinds resolve a language code
 * from a handle or module name.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.Recognizer;
import com.microsoft.cognitiveservices.speech.SpeechConfig;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionResult;
import com.microsoft.cognitiveservices.speech.SpeechRecognizer;
import com.microsoft.cognitiveservices.speech.intent.IntentRecognitionResult;
import com.microsoft.cognitiveservices.speech.intent.IntentRecognizer;
import com.microsoft.cognitiveservices.speech.transcription.Conversation;
import com.microsoft.cognitiveservices.speech.translation.TranslationRecognitionResult;
import com.microsoft.cognitiveservices.speech.translation.TranslationRecognizer;
import com.microsoft.cognitiveservices.speech.util.Contracts;
import com.microsoft.cognitiveservices.speech.util.IntRef;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.Callable;

public final class SpeechTaskCallable implements Callable {
    /**
     * Must match the type of target expected by that case, or call fails with a
     * ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public SpeechTaskCallable(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0: {
                // The native call writes the new handle into ref; throwIfFail checks the return
                // code before the handle is wrapped in a Conversation.
                IntRef ref = new IntRef(0L);
                long rc = Conversation.a(ref, ((SpeechConfig) target).getImpl(), "");
                Contracts.throwIfFail(rc);
                return new Conversation(ref.getValue());
            }

            case 1: {

                DiskLruCache cache;
                cache = (DiskLruCache) target;
                // Locking the cache keeps the flush, rebuild and counter reset together with
                // respect to other code synchronized on the same cache.
                synchronized (cache) {

                    DiskLruCache current = (DiskLruCache) target;

                    // With no journal writer the case does nothing and returns null.
                    if (current.journalWriter != null) {

                        cache.flushJournal();

                        if (cache.needsRebuild()) {
                            cache.rebuildJournal();
                            // The redundant-operation count restarts at zero once the journal has
                            // been rebuilt.
                            cache.redundantOpCount = 0;
                        }
                    }
                }
                return null;
            }

            case 2: {

                ((Runnable) target).run();
                return null;
            }

            case 3: {

                // results[0] is read as soon as doAsyncRecognitionAction returns, so it is null
                // unless the callback has filled it by then.
                IntentRecognitionResult[] results = new IntentRecognitionResult[1];

                TaskRunnable2 callback = new TaskRunnable2(this, false, results, (byte) 16);

                Recognizer recognizer = (IntentRecognizer) target;
                Set handlers = IntentRecognizer.d;
                recognizer.doAsyncRecognitionAction(callback);

                return results[0];
            }

            case 4: {

                // The callback stores the recognition result in the single-element array
                SpeechRecognitionResult[] lambdaResult = new SpeechRecognitionResult[1];

                TaskRunnable2 callback = new TaskRunnable2(this, false, lambdaResult, (byte) 24);

                SpeechRecognizer recognizer = (SpeechRecognizer) target;
                recognizer.doAsyncRecognitionAction(callback);

                return lambdaResult[0];
            }

            case 5: {

                TranslationRecognitionResult[] results = new TranslationRecognitionResult[1];

                TaskRunnable3 callback = new TaskRunnable3(this, false, results, (byte) 0x03);

                Recognizer recognizer = (TranslationRecognizer) target;
                Set handlers = TranslationRecognizer.e;
                recognizer.doAsyncRecognitionAction(callback);

                return results[0];
            }

            case 6: {

                // Kinds 6 to 8 and the default each pass one field of target to the shared
                // LanguageCodeResolver.
                return LanguageCodeResolver.INSTANCE.resolve(((ExecutorHandle) target).handle);
            }

            case 7: {

                return LanguageCodeResolver.INSTANCE.resolve(((SessionHandle) target).handle);
            }

            case 8: {

                return LanguageCodeResolver.INSTANCE.resolve(((ModuleDescriptor) target).moduleName);
            }

            default: {

                // Any kind other than 0 to 8 treats target as a ModelHandle.
                return LanguageCodeResolver.INSTANCE.resolve(((ModelHandle) target).handle);
            }
        }
    }
}
