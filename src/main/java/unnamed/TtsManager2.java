/*
 * Runs text-to-speech work on a coroutine scope backed by its own single-thread executor and
 * writes audio bytes to files under the tts folder. The constructor registers itself as the
 * owner's manager and creates the folder if needed. It launches the background task on the scope
 * only after every field is set. a() empties both queues, building the lazy one if it did not
 * exist yet; b() writes data to the file named after the current voice.
 */
package unnamed;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TtsManager2 {

    public static final LogCategory ENGINE_TYPE = LogCategory.TTS;
    /**
     * Ends with a slash, so appending a voice name gives a file directly in the tts folder; voice
     * x becomes .../tts/x.
     */
    public static final String TTS_DIR = ConversionUtils.concat(AppFolders.getExternalFolder().getPath(),
            "/tts/");

    public TtsVoice currentVoice;
    public WeakReference listenerRef;
    public final ItemSource owner;
    public final CoroutineScope2 scope;
    public final Lazy lazyQueue;
    public final LinkedBlockingQueue taskQueue;
    public boolean running;
    public final AtomicInteger pendingCount;


    public TtsManager2(ItemSource owner) {
        owner.getClass();
        this.owner = owner;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.getClass();
        this.scope = CoroutineScopesKt.createScope(new ExecutorDispatcher(executor).plus(DefaultDispatchers.createJob()));
        this.lazyQueue = LazyKt.lazy(new LazyInitializer((byte) 19));
        this.taskQueue = new LinkedBlockingQueue();
        this.running = true;
        this.pendingCount = new AtomicInteger();
        owner.manager = this;
        File t = new File(TTS_DIR);
        if (!t.exists()) {
            t.mkdirs();
        }
        CoroutineStarter.launch(this.scope, null, new BackgroundTask2(this, null, (byte) 9), 3);
    }

    public final void a() {
        ((LinkedBlockingQueue) lazyQueue.getValue()).clear();
        taskQueue.clear();
    }

    public final void b(String fileName, byte[] data) {
        data.getClass();
        TtsVoice voice = currentVoice;
        String voiceName = voice != null ? voice.name : null;
        // With no current voice or an empty voice name nothing is written and nothing is logged.
        if (voiceName == null || voiceName.length() == 0) {
            return;
        }
        try {
            TtsVoice voice1;
            File file = new File(TTS_DIR + ((voice1 = currentVoice) != null ? voice1.name
                    : null));
            FileSink sink = ComposeHelpersKt.openAppendWriter(file);
            BufferedSinkWriter writer = new BufferedSinkWriter(sink);
            // The writer is closed even when write or flush fails, and any exception from the
            // whole block is logged rather than rethrown.
            try {
                writer.write(data);
                writer.flush();
            } finally {
                writer.close();
            }
        } catch (Exception e) {
            Logger5.log(ENGINE_TYPE, "tts Write File error!", e);
        }
    }
}
