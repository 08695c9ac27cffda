/*
 * A renderer factory that hands the supplied MixingAudioSink to every audio renderer it builds,
 * instead of a sink built from the flags.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.audio.AudioSink;

public final class AudioSinkRenderersFactory extends DefaultRenderersFactory {
    public final MixingAudioSink audioSink;

    public AudioSinkRenderersFactory(Context context, MixingAudioSink mixingAudioSink) {
        super(context);
        this.audioSink = mixingAudioSink;
    }

    @Override // com.google.android.exoplayer2.DefaultRenderersFactory
    public final AudioSink buildAudioSink(Context context, boolean z, boolean z2, boolean z3) {
        // All three flags are ignored, and the same sink instance is returned on each call.
        return this.audioSink;
    }
}
