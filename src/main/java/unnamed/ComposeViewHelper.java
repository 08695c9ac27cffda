/*
 * Provides, per Context, a cached shared flow of the system animator duration scale, plus a lookup
 * of the composition context stored in a view's tag. getAnimatorScaleState holds a lock on the
 * cache and builds each flow once. It builds a producer that watches the global setting through a
 * content observer posting on the main looper, then shares the producer in a main scope, starting
 * from the current value. findCompositionContext reads the composition-context tag and returns it
 * only when it has the expected type.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.compose.ui.R;

import java.util.LinkedHashMap;

public abstract class ComposeViewHelper {
    /**
     * Keyed by Context; every access in this class happens inside the synchronized block, so
     * concurrent requests for the same Context get one flow.
     */
    public static final LinkedHashMap contextCache = new LinkedHashMap();

    public static final DialogFactory getAnimatorScaleState(Context context) {
        Object targetLock = contextCache;
        synchronized (targetLock) {
            Object existingFlow = contextCache.get(context);
            
            if (existingFlow == null) {
                ContentResolver resolver = context.getContentResolver();
                
                // Uri: Settings.Global.getUriFor("animator_duration_scale")
                Uri scaleUri = Settings.Global.getUriFor("animator_duration_scale");
                
                CompletionSignal eventChannel = ChannelUtilsKt.createChannel(
                    -1, 6, null);
                
                Handler handler = Handler.createAsync(Looper.getMainLooper());
                ShareContentObserver observer = new ShareContentObserver(
                    eventChannel, handler);
                
                GenerationCoroutine producerDelegate = new GenerationCoroutine(
                    resolver, scaleUri, observer, eventChannel, context, null);
                
                TaggedSuspendFunction producer = new TaggedSuspendFunction(
                    (byte) 6, producerDelegate);
                
                MainThreadService mainScope = CoroutineScopesKt.createMainScope();
                
                // Sharing strategy
                WhileSubscribedStarted strategy = new WhileSubscribedStarted();
                
                // Get initial scale value
                float initialScale = Settings.Global.getFloat(
                    context.getContentResolver(), 
                    "animator_duration_scale", 
                    1.0f
                );
                // When the setting is absent the scale defaults to 1.0, so subscribers start from
                // the normal scale before the observer reports any change.
                Float initialFloat = Float.valueOf(initialScale);
                
                // ChannelFlows.produceAsync(producer, scope, strategy, initialValue)
                existingFlow = ChannelFlows.produceAsync(
                    producer, mainScope, strategy, initialFloat);
                
                contextCache.put(context, existingFlow);
            }
            
            return (DialogFactory) existingFlow;
        }
    }

    public static final AbstractTransport findCompositionContext(View view) {
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        
        // A missing tag and a tag of another type both give null.
        if (tag instanceof AbstractTransport) {
            return (AbstractTransport) tag;
        }
        
        return null;
    }
}
