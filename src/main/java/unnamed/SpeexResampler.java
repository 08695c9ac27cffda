/*
 * Wraps a native Speex resampler. initialize must run first: it creates a SpeexJni and sets it up
 * with the input rate, output rate, a fixed 10 and the channel count. resampleChunk then forwards
 * each chunk, passing the whole output buffer length as its capacity.
 */
package unnamed;

import com.rennovel.audioToolbox.speex.SpeexJni;

public final class SpeexResampler extends AudioResampler {
    public SpeexJni resampler;

    @Override
    public final void initialize() {
        SpeexJni speexJni = this.resampler = new SpeexJni();
        int channels = this.channels;
        speexJni.initResampler(this.inputRate, this.outputRate, 10, channels);
    }

    @Override
    public final int resampleChunk(short[] input, int inputLength, short[] outputBuffer) {
        SpeexJni speexJni = this.resampler;

        return speexJni.resample(input, inputLength, outputBuffer, outputBuffer.length);
    }

    public SpeexResampler(int inputRate, int outputRate, int channels) {
        super(inputRate, outputRate, channels);
    }
}
