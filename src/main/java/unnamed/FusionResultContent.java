/*
 * Renders a result screen body: a themed surface titled by a string resource, filled by two
 * content lambdas built from captured state. All eleven fields are final and set once by the
 * constructor, whose parameter order differs from the field order. invoke only reads them. Each
 * lambda passes through rememberDelayedState under its own int key.
 */
package unnamed;

import android.content.Context;

import com.rennovel.vlogger.android.shoppinghost.photoblend.result.FusionResultArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FusionResultContent implements Function2 {
    public final float cornerRadius;
    public final BottomSheetController result;
    public final LaunchScope navigator;
    public final Context context;
    public final ConfirmDialogState launcher;
    public final MutableValue onShare;
    public final MutableValueState onClose;
    public final FusionResultArgs args;
    public final MutableValue onDone;
    public final DeferredLauncherCallback state;
    public final FusionImageLoader callbacks;
    
    public FusionResultContent(final Context context, final DeferredLauncherCallback state, final LaunchScope navigator, final FusionImageLoader callbacks, final MutableValueState onShare, final DialogStateHolder launcher, final MutableValueState onClose, final float cornerRadius, final FusionResultArgs args, final BottomSheetController result, final MutableValueState onDone) {
        this.context = context;
        this.state = state;
        this.navigator = navigator;
        this.callbacks = callbacks;
        this.onShare = onShare;
        this.launcher = launcher;
        this.onClose = onClose;
        this.cornerRadius = cornerRadius;
        this.args = args;
        this.result = result;
        this.onDone = onDone;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final UiComposer composer = (UiComposer) o;
        final int intValue = (Integer) o2;
        // Bit 0 of the changed Integer, and whether its low two bits equal 2, decide through
        // shouldExecute whether the surface is emitted or the group is skipped.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            // The first lambda gets context, state, navigator, callbacks, onShare, launcher and
            // onClose. The second adds cornerRadius, args, result and onDone.
            HttpSupport.ThemedSurface(null, 0L, 0L, NatureIconHelper.getStringResource(com.rennovel.vlogger.R.string.selling_avatar_title_generate_video_image, composer), null, ComposeHelpersKt2.rememberDelayedState(1425663538, new ComposableContentLambda3(this.context, this.state, this.navigator, this.callbacks, this.onShare, this.launcher, this.onClose, (byte)1), composer), ComposeHelpersKt2.rememberDelayedState(962293398, new PreviewContentLambda(this.cornerRadius, this.launcher, this.onShare, this.callbacks, this.args, this.navigator, this.result, this.context, this.onDone), composer), composer, 1769472, 23);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
