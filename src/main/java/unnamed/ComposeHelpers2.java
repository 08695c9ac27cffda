/*
 * Composable helpers that all follow one pattern. Each adds per-argument bits to the incoming int
 * flag, passes bit 0 and a change test to composerIn.S, and then either builds content or calls
 * composerIn.V. At the end each hands a restart lambda, holding the original arguments, to the
 * object returned by composerIn.t when that object is non-null. Values reused across calls are
 * read with composerIn.P and rebuilt and stored with composerIn.l0 only when an input's bits mark
 * it as changed or the read returns ComposerEmpty.EMPTY.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpers2 {

    /**
     * One shared WindowFlags instance that stateHolderContent passes to PopupSupport.PopupContent,
     * so every call reuses the same object.
     */
    public static final WindowFlags sharedDefault = new WindowFlags(14);

    public static final void installContextListener(ScopedResource effect, TextContextMenuData menuState, cv3 composerIn, int i) {
        composerIn.d0(1904307118);
        // Bit 4 or 2 records what composerIn.f returned for effect, and 32 or 16 what composerIn.h
        // returned for menuState. Unlike the other helpers, the caller's i is merged without first
        // checking whether it already holds these bits.
        int bittest = (true != composerIn.f(effect) ? 2 : 4) | i | (true != composerIn.h(menuState) ? 16 : 32);
        // The second argument is false only when the bits under 0x13 equal 18. For example, f
        // false (2), h false (16) and i = 0 give 18, which sends control to composerIn.V instead
        // of building the switch.
        if (composerIn.S(bittest & 1, (bittest & 0x13) != 18)) {
            composerIn.b0(-1009482584);
            Context context = (Context) composerIn.j(AndroidCompositionLocals_androidKt.b);
            composerIn.p(false);
            // (bittest & 14) == 4 holds when effect's bit is 4 and i adds nothing in bits 2..8.
            // Any of the three tests being true forces a new SwitchLambda4.
            boolean invalidated = ((bittest & 14) == 4) | composerIn.h(menuState) | composerIn.h(context);
            Object value = composerIn.P();
            if (invalidated || value == ComposerEmpty.EMPTY) {
                value = new SwitchLambda4(menuState, context, effect, (byte) 18);
                composerIn.l0(value);
            }
            SwitchComponents.SwitchWithContent(null, null, (Function1) value, composerIn, 0, 3);
        } else {
            composerIn.V();
        }
        // The restart lambda captures effect, menuState and the caller's i, not bittest.
        aza endRestartGroup = composerIn.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new DispatchingLambda6(effect, menuState, i, (byte) 12);
        }
    }

    public static final void themedAttributeColor(int i, long j, cv3 composerIn, int i2) {
        composerIn.d0(-1240244237);
        int mask0 = i2;
        // If bits 2..4 of i2 are already set, the caller has supplied i's state, so composerIn.d
        // is consulted only when they are zero. Bits 16..32 play the same role for j.
        if ((i2 & 6) == 0) {
            mask0 |= composerIn.d(i) ? 4 : 2;
        }
        if ((i2 & 0x30) == 0) {
            mask0 |= composerIn.e(j) ? 32 : 16;
        }
        int mask = mask0;
        if (!composerIn.S(mask & 1, (mask & 0x13) != 18)) {
            composerIn.V();
        } else {
            Context context = (Context) composerIn.j(AndroidCompositionLocals_androidKt.b);
            // The resource id is recomputed when i's bits equal 4 or composerIn.f(context) is
            // true; otherwise the id stored earlier is reused.
            boolean invalidated = ((mask & 14) == 4) | composerIn.f(context);
            Object value = composerIn.P();
            if (invalidated || value == ComposerEmpty.EMPTY) {
                // Resolve the theme attribute to a resource id, -1 when it is not set
                value = Integer.valueOf(context.obtainStyledAttributes(new int[]{i}).getResourceId(0, -1));
                composerIn.l0(value);
            }
            Object value2 = value;
            // Without a resource id nothing is drawn. The restart lambda gets kind 1 and the
            // method returns before the shared restart at the end.
            if (((Number) value2).intValue() == -1) {
                aza endRestartGroup = composerIn.t();
                if (endRestartGroup != null) {
                    endRestartGroup.d = new ThemedIconRestartLambda(i, j, i2, (byte) 1);
                    return;
                }
                return;
            }
            wx9 bitmap = ProjectListComposables.loadDrawablePainter(((Number) value2).intValue(), 0, composerIn);
            // The filter is rebuilt when j's two bits equal 32, the value set when composerIn.e(j)
            // returned true.
            boolean invalidated2 = (mask & 112) == 32;
            Object value3 = composerIn.P();
            if (invalidated2 || value3 == ComposerEmpty.EMPTY) {
                // When j equals 16, no filter is built and null is passed on; any other j becomes
                // ColorFilter2(j, 5).
                if (j == 16) {
                    value3 = null;
                } else {
                    value3 = new ColorFilter2(j, 5);
                }
                composerIn.l0(value3);
            }
            SelectionColors2.ProvideSelectionColors(PlayArrowIcons.paint(SizeModifiers.paddingEqual(EmptyModifier.INSTANCE, Dimens.iconPadding), bitmap, null, CommonSerializers.defaultScale, 0.0f, (ColorFilter2) value3, 22), composerIn, 0);
        }
        aza endRestartGroup2 = composerIn.t();
        if (endRestartGroup2 == null) {
            return;
        }
        // Kind 0 is used after drawing or after composerIn.V; kind 1 is used only on the
        // missing-resource path.
        endRestartGroup2.d = new ThemedIconRestartLambda(i, j, i2, (byte) 0);
    }

    public static final void stateHolderContent(ScopedResource dialogProperties, final ContextMenuController nodeHolder, final Function0 onDismissRequest, cv3 composerIn, int i) {
        composerIn.d0(-2040393164);
        int mask1 = i;
        if ((i & 6) == 0) {
            // When bit 8 of i is set, dialogProperties is tested with composerIn.h, otherwise with
            // composerIn.f. Bit 0x40 makes the same choice for nodeHolder.
            mask1 |= ((i & 8) != 0 ? composerIn.h(dialogProperties) : composerIn.f(dialogProperties)) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            mask1 |= ((i & 0x40) != 0 ? composerIn.h(nodeHolder) : composerIn.f(nodeHolder)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            mask1 |= composerIn.h(onDismissRequest) ? 256 : 128;
        }
        int mask0 = mask1;
        // 0x93 keeps bit 0 and one bit per argument. With the three arguments reporting 2, 16 and
        // 128 and bit 0 clear, the value is 146 and content is skipped.
        if (!composerIn.S(mask0 & 1, (mask0 & 0x93) != 146)) {
            composerIn.V();
        } else {
            // The provider wraps a MultiTypeHolder whose action captures nodeHolder and
            // onDismissRequest, yet this rebuild test reads only nodeHolder's bits.
            boolean invalidated = (mask0 & 0x70) == 32 || (mask0 & 0x40) != 0 && composerIn.f(nodeHolder);
            Object value = composerIn.P();
            if (invalidated || value == ComposerEmpty.EMPTY) {
                MultiTypeHolder effect = new MultiTypeHolder((byte) 2, new ActionInvoker9(nodeHolder, onDismissRequest, (byte) 15));
                value = new CachingMeasureProvider(effect);
                composerIn.l0(value);
            }
            CachingMeasureProvider stateHolder = (CachingMeasureProvider) value;
            boolean invalidated2 = (mask0 & 14) == 4 || (mask0 & 8) != 0 && composerIn.h(dialogProperties);
            Object value2 = composerIn.P();
            if (invalidated2 || value2 == ComposerEmpty.EMPTY) {
                value2 = new TaskLambda((byte) 6, dialogProperties);
                composerIn.l0(value2);
            }
            Function0 mutableState = (Function0) value2;
            // The popup body captures nodeHolder and dialogProperties and is passed with the fixed
            // number 1315155414.
            ComposableLambda2 rememberComposableLambda = ComposeHelpersKt2.rememberLambda(1315155414, new DispatchingLambda6(nodeHolder, dialogProperties, (byte) 11), composerIn);
            PopupSupport.PopupContent(stateHolder, mutableState, sharedDefault, rememberComposableLambda, composerIn, 3456, 0);
        }
        aza endRestartGroup = composerIn.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ComposeLambdaWrapper2(dialogProperties, nodeHolder, onDismissRequest, i, (byte) 9);
        }
    }

    public static final void scaffoldWrapper(ContextElement sheetState, ComposableLambda2 content, cv3 composerIn, int i) {
        int mask0;
        int mask;
        composerIn.d0(1392105195);
        mask0 = i;
        if ((i & 6) == 0) {
            mask0 |= composerIn.f(sheetState) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            mask0 |= composerIn.h(content) ? 32 : 16;
        }
        mask = mask0;
        if (composerIn.S(mask & 1, (mask & 0x13) != 18)) {
            // Shifting mask left by 6 moves content's bits (16..64) into 0x1c00, so a content
            // value of 32 becomes 2048. This is OR'd with sheetState's bits (mask & 14) and the
            // constant 432.
            KeyValue.Provide(sheetState, StyleDefaults.DEFAULT, content, composerIn, (0x1c00 & (mask << 6)) | (mask & 14) | 432);
        } else {
            composerIn.V();
        }
        aza endRestartGroup = composerIn.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContentRestartLambda(sheetState, content, i, (byte) 2);
        }
    }

}
