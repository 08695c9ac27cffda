/*
 * Composable content for a voice-timbre picker, written as a two-argument function of composer and
 * change flags whose behaviour is chosen by mode. Mode 0 wraps a ToggleWrapper around a remembered
 * copy of this object with mode 1. Any other mode builds the current timbre info from the stored
 * fields. It then shows SaleVoiceLibraryUi.VoiceLibraryContent with dismiss and select callbacks
 * bound to the activity.
 */
package unnamed;

import com.rennovel.vlogger.android.ai.common.voices.AudioTimbreInfo;
import com.rennovel.vlogger.android.shoppinghost.video.editor.v3.SalesVideoV2VoiceLibraryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoiceTimbreDialogContent implements Function2 {
    public final byte mode;
    public final String timbreName;
    public final SalesVideoV2VoiceLibraryActivity activity;
    public final String label;
    public final Float speed;

    public VoiceTimbreDialogContent(String name, SalesVideoV2VoiceLibraryActivity activity, String label, Float speed, byte mode) {
        this.mode = mode;
        this.timbreName = name;
        this.activity = activity;
        this.label = label;
        this.speed = speed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte mode = this.mode;
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        switch (mode) {
            case 0:
                // The second argument is false only when the low two flag bits are binary 10. In
                // every other case shouldExecute is told the body must run.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The mode 1 copy carries the same name, activity, label and speed, so the
                    // wrapped content sees exactly these values.
                    AppHelpers.ToggleWrapper(false, ComposableLambdas.rememberDelayedState(2092256315, new VoiceTimbreDialogContent(this.timbreName, this.activity, this.label, this.speed, (byte) 1), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AudioTimbreInfo timbreInfo = null;
                    // With a null timbreName no AudioTimbreInfo is built and VoiceLibraryContent
                    // receives null, so label and speed go unused.
                    if (this.timbreName != null) {
                        timbreInfo = new AudioTimbreInfo(this.timbreName, this.label, this.speed);
                    }
                    SalesVideoV2VoiceLibraryActivity activity = this.activity;
                    // Each callback sits in a remembered slot. It is rebuilt only on first
                    // composition, when the slot holds the EMPTY marker, or when the activity
                    // instance changes. The two rememberedValue calls must keep this order because
                    // slots are read by position.
                    boolean nameChanged = (composer.changedInstance(activity));
                    EmptyMarker EMPTY = ComposerEmpty.EMPTY;
                    Object onDismissObj = composer.rememberedValue();
                    if (nameChanged || (onDismissObj == EMPTY)) {
                        onDismissObj = new ActionInvoker((byte) 21, activity);
                        composer.updateRememberedValue(onDismissObj);
                    }
                    Function0 onDismiss = (Function0) onDismissObj;
                    nameChanged = (composer.changedInstance(activity));
                    Object onSelect$iv = composer.rememberedValue();
                    if (nameChanged || (onSelect$iv == EMPTY)) {
                        onSelect$iv = new SelectionAction((byte) 0, activity);
                        composer.updateRememberedValue(onSelect$iv);
                    }
                    Function1 onSelect = (Function1) onSelect$iv;
                    // The last argument, 0, passes no precomputed change bits, so
                    // VoiceLibraryContent compares its inputs itself.
                    SaleVoiceLibraryUi.VoiceLibraryContent(timbreInfo, onDismiss, onSelect, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
