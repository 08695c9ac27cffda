/*
 * Runs one of seven static SpeechSynthesizer calls, chosen by kind, for primary with secondary's a
 * value, and turns a failing result into an exception through Contracts.throwIfFail. Kinds 0 to 5
 * map to f, k, n, o, E and c, and any other kind calls d.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.SpeechSynthesizer;
import com.microsoft.cognitiveservices.speech.util.Contracts;

public final class SpeechSynthesizerTask implements Runnable {
    // selects which synthesizer call run() performs
    public final byte kind;
    public final SpeechSynthesizer primary;
    public final SpeechSynthesizer secondary;

    public SpeechSynthesizerTask(SpeechSynthesizer primary, SpeechSynthesizer secondary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            // Every branch adds secondary to the static SpeechSynthesizer.f collection before the
            // call, so the add has already happened when throwIfFail throws.
            SpeechSynthesizer.f.add(this.secondary);
            Contracts.throwIfFail(SpeechSynthesizer.f(this.primary, this.secondary.a));
        } else if(this.kind == 1) {
            SpeechSynthesizer.f.add(this.secondary);
            Contracts.throwIfFail(SpeechSynthesizer.k(this.primary, this.secondary.a));
        } else if (this.kind == 2) {
            SpeechSynthesizer.f.add(this.secondary);
            Contracts.throwIfFail(SpeechSynthesizer.n(this.primary, this.secondary.a));
        } else if (this.kind == 3) {
            SpeechSynthesizer.f.add(this.secondary);
            Contracts.throwIfFail(SpeechSynthesizer.o(this.primary, this.secondary.a));
        } else if (this.kind == 4) {
            SpeechSynthesizer.f.add(this.secondary);
            Contracts.throwIfFail(SpeechSynthesizer.E(this.primary, this.secondary.a));
        } else if (this.kind == 5) {
            SpeechSynthesizer.f.add(this.secondary);
            Contracts.throwIfFail(SpeechSynthesizer.c(this.primary, this.secondary.a));
        } else {
            SpeechSynthesizer.f.add(this.secondary);
            Contracts.throwIfFail(SpeechSynthesizer.d(this.primary, this.secondary.a));
        }
    }
}
