/*
 * Wraps image-loading composables so that callers don't supply a loader. The loader comes from the
 * current Android Context on each call. Both display methods re-pack the caller's changed flags
 * for the callee's wider parameter list and fill omitted arguments from the $default mask. A
 * separate helper classifies quota errors.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

public abstract class ComposeUtils4 {
    public static OverlayStyle contentHolder;

    public static final void displayContent(Object url, ContextElement modifier, LongCombiner shape, Composer $composer, int $changed, int $default) {
        // Bit 0x40 of $default means the caller omitted shape, and
        // CommonSerializers.FALLBACK_SHAPE is used instead.
        LongCombiner shape2 = ($default & 0x40) != 0 ? CommonSerializers.FALLBACK_SHAPE : shape;
        // The loader is fetched from LocalContext through SharedInstanceHolder2 each time the
        // method runs.
        ContentStyle imageLoader = SharedInstanceHolder2.getInstance((Context) $composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
        // shift the caller's changed bits into the callee's parameter slots
        int shifted = $changed << 3;
        // Bits 0x7e pass through unshifted, and every higher group comes from the shifted value.
        // For example, a caller bit at 0x400 becomes 0x2000 and lands in the 0xe000 group.
        // $changed >> 27 & 0xe fills the second flags word for the remaining parameters.
        ImageLoaders.SimpleAsyncImage(url, null, imageLoader, modifier, shape2, $composer,
                $changed & 0x7e | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted
                | 0xe000000 & shifted | shifted & 0x70000000, $changed >> 27 & 0xe, 0);
    }

    public static final void displayText(String url, ContextElement modifier, Function1 loading, Function1 error, Composer $composer, int $changed, int $default) {
        // Bit 0x100 of $default marks error as omitted, and null is passed in its place.
        Function1 error2 = ($default & 0x100) != 0 ? null : error;
        ContentStyle imageLoader = SharedInstanceHolder2.getInstance((Context) $composer.consume(AndroidCompositionLocals_androidKt.LocalContext));
        // shift the caller's changed bits into the callee's parameter slots
        int shifted = $changed << 3;
        // Unlike displayContent, the second flags word here also sets 0x30.
        ImageLoaders.AsyncImageWithOptions(url, null, imageLoader, modifier, null, null, loading, error2, CommonSerializers.DEFAULT_SHAPE, $composer,
                $changed & 0x7e | shifted & 0x1c00 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted
                | 0xe000000 & shifted | shifted & 0x70000000, $changed >> 27 & 0xe | 0x30, 0);
    }

    /**
     * Codes 1220 and 104 count as quota exhaustion, and so does an INSUFFICIENT_QUOTA kind. A null
     * error throws NullPointerException on the field read.
     */
    public static final boolean isQuotaExceeded(BusinessError2 businessError2) {
        int code = businessError2.code;
        return code == 1220 || code == 104 || businessError2.errorKind == ErrorKind.INSUFFICIENT_QUOTA;
    }
}
