/*
 * Composable that shows an ASR dialog whose content is built from the cache result and two
 * callbacks. ASR_MESSAGES holds two string resource ids. The dismiss handler, and the first
 * callback when the caller omits it, are remembered instances, so the same objects are reused
 * across recompositions.
 */
package unnamed;

import com.rennovel.vlogger.R;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public abstract class AsrDialogs {
    public static final List ASR_MESSAGES = CollectionsKt.listOf(Integer.valueOf(R.string.asr_message_extract_script), Integer.valueOf(R.string.asr_message_detect_silence));

    public static final void AsrDialog(CacheResult cacheResult, Function0 function0, Function0 function02, Composer composer, int i, int i2) {
        cacheResult.getClass();
        composer.startRestartGroup(-1010955442);
        // Change flags: 4 or 2 for cacheResult, 32 or 16 for function0, 256 or 128 for function02.
        int i3 = i | (composer.changed(cacheResult) ? 4 : 2);
        // Bit 2 of i2 means the caller left function0 at its default, so its slot is marked static
        // (48) and no change is tracked.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else {
            i3 |= composer.changedInstance(function0) ? 32 : 16;
        }
        int i4 = i3 | (composer.changedInstance(function02) ? 256 : 128);
        // The body is skipped only when every flag shows the parameter unchanged: 146 = 2 + 16 +
        // 128.
        if (composer.shouldExecute(i4 & 1, (i4 & 147) != 146)) {
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // The default callback is created once and cached in the composition slot table.
            if ((i2 & 2) != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new LazyValueFactory2((byte) 6);
                    composer.updateRememberedValue(remembered);
                }
                function0 = (Function0) remembered;
            }
            // The dismiss callback is remembered once, so Dialog sees the same instance on every
            // recomposition.
            Object dismissRemembered = composer.rememberedValue();
            if (dismissRemembered == empty) {
                dismissRemembered = new LazyValueFactory2((byte) 7);
                composer.updateRememberedValue(dismissRemembered);
            }
            Function0 function03 = (Function0) dismissRemembered;
            DialogProperties dialogProperties = new DialogProperties(2, false, false);
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(function03, dialogProperties,
                    ComposableLambdas.rememberDelayedState(767983205, new ComposeContentLambda4(function02, cacheResult, function0, (byte) 0), composer),
                    composer, 438, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block calls AsrDialog again with the same arguments and flags when this
            // scope is invalidated.
            scope.block = new ArgumentBoundLambda((byte) 1, i, i2, cacheResult, function0, function02);
        }
    }
}
