/*
 * Adapts a two-argument Kotlin function call, taking a Composer and an Integer, into one of three
 * composable calls chosen by the kind byte. Each call passes along the stored element and
 * signature string and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker8 implements Function2 {
    public final byte kind;
    public final String signature;
    public final ContextElement arg;
    public final byte captureRequirements;

    public ActionInvoker8(byte kind, int defaults, int captureRequirements, ContextElement arg, String signature) {
        this.kind = kind;
        this.signature = signature;
        this.arg = arg;
        // Narrowed to a byte, so only the low eight bits of the int argument survive; for example
        // 257 becomes 1.
        this.captureRequirements = (byte) captureRequirements;
    }

    /**
     * Fixes kind at 0, so invoke always routes to the platform icon call.
     */
    public ActionInvoker8(int captureRequirements, ContextElement arg, String signature) {
        this.kind = 0;
        this.signature = signature;
        this.arg = arg;
        this.captureRequirements = (byte) captureRequirements;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        byte kind = this.kind;
        byte captureRequirements = this.captureRequirements;
        ContextElement arg = this.arg;
        String signature = this.signature;
        Composer composer = (Composer) composerArg;
        Integer token = (Integer) changed;
        // Kind 0 goes to the icon, 1 to the tag drawing, and any other value to the tag text.
        switch (kind) {
            case 0:
                // OR-ing 1 forces the lowest bit on before spreading; for example 4 becomes 5.
                SocialPlatformIcons.platformIcon(BitFlags.spreadBitPairs(captureRequirements | 1), composer, arg, signature);
                return Unit.INSTANCE;
            case 1:
                AiAvatarBgUtils.drawTag(BitFlags.spreadBitPairs(1), captureRequirements, composer, arg, signature);
                return Unit.INSTANCE;
            default:
                ProductComposablesKt.TagText(BitFlags.spreadBitPairs(7), captureRequirements, composer, arg, signature);
                return Unit.INSTANCE;
        }
    }
}
