/*
 * Receives speech recognition events from a channel that it creates for "asr" and registers itself
 * on. It logs each event's name and parameters, and measures how long the recognizer spends in
 * active states. The constructor registers the listener as its last step. onEvent dispatches on
 * the event name; begin, ready, error and end events drive recordSpeechState. recordSpeechState
 * keeps a single pending start time in speechStartTime and folds each finished span into
 * durationStats.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.rennovel.vlogger.android.audio.RecogResult;

import java.util.concurrent.atomic.AtomicInteger;

public final class SpeechRecognizer3 implements SpeechEventListener, ByteFeed {
    public boolean recognizing;
    public long speechStartTime;
    public final MessageChannel channel;
    /**
     * Running total of measured spans in uptime milliseconds, updated atomically.
     */
    public final AtomicInteger durationStats;
    public final Context context;
    public static final LogTag logTag;
    public static volatile SpeechRecognizer3 instance;

    public SpeechRecognizer3(Context context) {
        super();
        this.recognizing = false;
        this.durationStats = new AtomicInteger();
        final SpeechRecognizer3 outerInstance = this;
        final Looper mainLooper = Looper.getMainLooper();
        final byte eventCode = 4;
        new ListenerHandler(outerInstance, mainLooper, eventCode);
        this.context = context;
        this.channel = VoiceChannels.create(this.context, "asr");
        this.channel.addListener(this);
    }

    @Override
    public final void onEvent(final byte[] data, final int dataOffset, final int dataLength,
                        final String eventName, final String eventData) {
        final String logMsg = CameraHelpers.concatFourStrings("name:", eventName, "; params:", eventData);
        Logger5.debug(logTag, logMsg);

        // A null eventName is logged first and then throws NullPointerException at this string
        // switch. Names not listed here only produce the log line.
        switch (eventName) {
            case "asr.finish": {
                final RecogResult parsedResult = RecogResult.fromJson(eventData);
                parsedResult.getError();
                break;
            }
            case "asr.partial": {
                final RecogResult parsedResult = RecogResult.fromJson(eventData);
                final String resultMode = parsedResult.getResultType();
                switch (resultMode) {
                    case "final_result":
                        parsedResult.getBestResult();
                        break;
                    case "partial_result":
                        parsedResult.getBestResult();
                        break;
                    case "nlu_result":
                        new String(data, dataOffset, dataLength);
                        break;
                }
                break;
            }
            // ready and begin open a timing span; error and end close the open span without
            // starting another.
            case "asr.begin":
                recordSpeechState(true);
                break;
            case "asr.error":
                recordSpeechState(false);
                break;
            case "asr.ready":
                recordSpeechState(true);
                break;
            case "asr.end":
                recordSpeechState(false);
                break;
        }
    }

    @Override
    public final void feed(final byte[] buffer, final int offset, final int length) {
        throw null;
    }

    /**
     * Any open span is closed before deciding whether to open a new one. Begin at uptime 1000 then
     * end at 3500 adds 2500 and leaves speechStartTime at 0. Ready at 1000 then begin at 1200 adds
     * 200 and restarts the span at 1200.
     */
    public final void recordSpeechState(boolean isActive) {
        if (speechStartTime > 0L) {
            // Elapsed uptime is narrowed to int milliseconds before it is accumulated.
            final int recordedDuration = (int) (android.os.SystemClock.uptimeMillis() - speechStartTime);
            durationStats.getAndAccumulate(recordedDuration, new IntSumOperator());
            speechStartTime = 0L;
        }

        speechStartTime = isActive ? android.os.SystemClock.uptimeMillis() : 0L;
    }

    static {
        logTag = LogTag.STT;
    }
}
