/*
 * Static wrappers that each forward to one Android framework call: opening a content URI as an
 * image-typed asset, building a blend-mode color filter, setting a trace counter, setting an audio
 * capture policy, turning off force-dark on a view, and binding a service with an executor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

public abstract class ApiCompat {
    public static AssetFileDescriptor openImageAsset(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // Asks the resolver for any image MIME type, with the caller's bundle as options and a
        // null cancellation signal, so the open cannot be cancelled.
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static BlendModeColorFilter createBlendFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static void noOp() {
    }

    public static void setTraceCounter(long value, String counterName) {
        // The parameters come in the reverse order to Trace.setCounter, which takes the counter
        // name first.
        Trace.setCounter(counterName, value);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static boolean bindServiceCompat(Context context, Intent intent, Executor executor, ServiceBindingHelper serviceBindingHelper) {
        // Binds with a fixed flag set and returns bindService's result; the helper gets its
        // connection callbacks on the given executor.
        return context.bindService(intent, 4225, executor, serviceBindingHelper);
    }

    public static AssetFileDescriptor openImageAssetFallback(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }
}
