/*
 * rangeSlider follows the Compose restart-group pattern. It opens a group and derives change flags
 * from its arguments, then either renders a slider with remembered callbacks or skips. On closing
 * the group it registers a GestureInvoker holding the same arguments. The other members return a
 * fixed style, an MD5 digest or lambdas made once in the static block.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public abstract class UiDefaults {

    public static final void rangeSlider(ContextElement contextElement, float f, ClosedFloatingPointRange closedFloatingPointRange, Function1 function1, Function0 function0, UiComposer composer, int i) {
        closedFloatingPointRange.getClass();
        composer.startRestartGroup(-334148754);
        // Each argument adds one of two bits to the caller's flags i, the higher one when the
        // composer reports a change: f adds 32 or 16, the range adds 2048 or 1024, function1 adds
        // 16384 or 8192, and function0 adds 131072 or 65536.
        int i2 = i | (composer.changedFloat(f) ? 32 : 16) | (composer.changed(closedFloatingPointRange) ? 2048 : 1024)
                | (composer.changedInstance(function1) ? 16384 : 8192) | (composer.changedInstance(function0) ? 131072 : 65536);
        // The body runs unless the bits under mask 0x12493 equal 0x12492; when it is skipped,
        // skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(i2 & 1, (0x12493 & i2) != 74898)) {
            long color = ColorValue.Color2;
            SliderPalette palette = ComposeRetryScreens.sliderColors(color, color, color, color, color, color, color, color, color, color, composer, 920350134, 0);
            // Recreate the remembered callbacks only when the passed-in functions changed.
            boolean function1Changed = (i2 & 0xe000) == 16384;
            Object remembered = composer.rememberedValue();
            SentinelValue empty = ComposeSentinels.EMPTY;
            // The EMPTY sentinel means nothing has been remembered yet, so the wrapper is also
            // created on first composition.
            if (function1Changed || remembered == empty) {
                remembered = new TaggedFunction1(function1, (byte) 15);
                composer.updateRememberedValue(remembered);
            }
            Function1 function13 = (Function1) remembered;
            boolean function0Changed = (0x70000 & i2) == 131072;
            Object remembered2 = composer.rememberedValue();
            if (function0Changed || remembered2 == empty) {
                remembered2 = new ModeSwitchAction(function0, (byte) 19);
                composer.updateRememberedValue(remembered2);
            }
            ComposeRenderer.renderSlider(f, function13, contextElement, true, closedFloatingPointRange, 0, (Function0) remembered2, palette, composer, i2 >> 3 & 0xe | 0xd80 | i2 << 3 & 0xe000, 160);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no restart is needed; otherwise the scope's block receives the
        // original arguments and flags i for a later recomposition.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new GestureInvoker(contextElement, f, closedFloatingPointRange, function1, function0, i);
        }
    }

    /**
     * Builds a new style object from fixed literal values on every call.
     */
    public static final TextStyle2 defaultTrackConfig() {
        return new TextStyle2("4d728463-3523-4462-99e4-04214015af50", 1778148985716L, 1778208616518L, "DEFAULT", 28, CollectionsKt.listOf("#FFFFF176"), new StrokeStyle(true, "#FF000000", 1.0f, null, 0.0f, 40), null, new ShadowStyle("#15324A", 2.0f, 1.0f, false, 56), 8387072);
    }

    /**
     * getInstance returns a new digest on each call, so callers do not share state. If MD5 is
     * unavailable, the exception goes to UnknownFieldHandler and null is returned, so callers must
     * check for null.
     */
    public static MessageDigest md5Digest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            UnknownFieldHandler.handle(e);
            return null;
        }
    }

    /**
     * Each field is created once in the static block below, from the ComposeSlotLambda2 whose byte
     * matches its suffix, 16 through 20.
     */
    public static final ComposableLambda2 slotContent16;
    public static final ComposableLambda2 slotContent17;
    public static final ComposableLambda2 slotContent18;
    public static final ComposableLambda2 slotContent19;
    public static final ComposableLambda2 slotContent20;

    static {
        ComposeSlotLambda2 composeSlotLambda2 = new ComposeSlotLambda2((byte) 16);
        slotContent16 = new ComposableLambda2(-238152857, composeSlotLambda2, false);
        ComposeSlotLambda2 composeSlotLambda22 = new ComposeSlotLambda2((byte) 17);
        slotContent17 = new ComposableLambda2(1841723933, composeSlotLambda22, false);
        ComposeSlotLambda2 composeSlotLambda23 = new ComposeSlotLambda2((byte) 18);
        slotContent18 = new ComposableLambda2(-499521225, composeSlotLambda23, false);
        ComposeSlotLambda2 composeSlotLambda24 = new ComposeSlotLambda2((byte) 19);
        slotContent19 = new ComposableLambda2(1394812661, composeSlotLambda24, false);
        ComposeSlotLambda2 composeSlotLambda25 = new ComposeSlotLambda2((byte) 20);
        slotContent20 = new ComposableLambda2(-1093005957, composeSlotLambda25, false);
    }
}
