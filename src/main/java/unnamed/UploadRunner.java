/*
 * Two-argument lambda that captures ten dialog arguments at construction. When invoked with a
 * UiComposer and an Integer, it forwards all of them plus the composer to
 * AudioPreviewHelper.showAudioPreviewDialog.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UploadRunner implements Function2 {
    public final ContextElement config;
    public final long fileSize;
    public final Function0 onDone;
    public final String path;
    public final float progressWeight;
    public final Function0 onStart;
    public final GenerateStatus sink;
    public final ComposableLambda2 hook;
    public final File file;
    public final boolean isEnabled;

    public UploadRunner(ContextElement contextElement, String str, File file, long j, Function0 function0, boolean z, GenerateStatus generateStatus, float f, Function0 function02, ComposableLambda2 composableLambda2, int i) {
        this.config = contextElement;
        this.path = str;
        this.file = file;
        this.fileSize = j;
        this.onStart = function0;
        this.isEnabled = z;
        this.sink = generateStatus;
        this.progressWeight = f;
        this.onDone = function02;
        this.hook = composableLambda2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).getClass();
        // Arguments must follow the helper's parameter order exactly, because neighbouring
        // parameters share types, such as the two Function0 callbacks.
        AudioPreviewHelper.showAudioPreviewDialog(this.config, this.path, this.file, this.fileSize, this.onStart, this.isEnabled, this.sink, this.progressWeight, this.onDone, this.hook, composer, DialogComposables.spreadBitPairs(805306369));
        return Unit.INSTANCE;
    }
}
