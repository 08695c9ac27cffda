/*
 * A video task that, when executed, marks itself Transcoding and hands its request to a
 * VideoTranscodeValidator, passing a DelegatingAdapter that wraps this task.
 */
package unnamed;

import com.rennovel.vlogger.android.cloudspace.VideoTaskState;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TranscodeTask extends VideoTask {

    public final TranscodeParams request;
    public final Lazy validatorLazy;

    public TranscodeTask(TranscodeParams request) {
        Lazy validator;
        this.request = request;
        // The validator is built on first access, so the first execute() creates it rather than
        // the constructor.
        validator = LazyKt.lazy(new LazyServiceInitializer((byte) 6));
        this.validatorLazy = validator;
    }

    @Override
    public final void execute() {
        setState(VideoTaskState.Transcoding);
        ((VideoTranscodeValidator) this.validatorLazy.getValue()).startTranscode(this.request, new DelegatingAdapter(this));
    }
}
