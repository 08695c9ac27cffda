/*
 * Gathers four interface implementations in one class. accept handles a share result from an
 * external share SDK. If the SDK has a session and the result's session id matches the current
 * one, it cancels the pending interrupt task, unregisters the result receiver from the held
 * activity, and reports success or failure. The create overloads build a resource lookup record
 * and return a converter from an adapter found by model class. createProvider wraps a dependency
 * taken from the locator, and createLine builds a straight path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import com.xingin.xhssharesdk.XhsShareSdkTools;
import com.xingin.xhssharesdk.core.XhsShareSdk;

import java.lang.ref.Reference;

public final class XhsShareBridge implements ViewModelFactory, PdfListener, 
    ServiceRegistrator, FlowHandler {
    
    @Override
    public void accept(ShareResult result) {
        // Without an SDK session the result is dropped.
        if (XhsShareSdk.a != null) {
            ShareSession sdkInstance = XhsShareSdk.a;
            
            // Verify SessionId matches
            boolean sessionIdMatch = TextUtils.equals(
                result.sessionId, sdkInstance.currentSessionId());
            
            sdkInstance.logger.d(
                "XhsShare_Sdk",
                "OutsideReceiveShareResultCallback onReceive, equals is " + 
                    sessionIdMatch + " ,result is " + result
            );
            
            // A result for another session is only logged, and the interrupt task and receiver are
            // left in place.
            if (sessionIdMatch) {
                // Remove delayed task
                Handler handler = sdkInstance.handler;
                // The runnable is cleared after removal, so a second matching result finds nothing
                // to remove and logs nothing.
                if (handler != null) {
                    TypedRunnable runnable = sdkInstance.interruptRunnable;
                    if (runnable != null) {
                        handler.removeCallbacks(runnable);
                        sdkInstance.interruptRunnable = null;
                        sdkInstance.logger.d("XhsShare_Sdk", "removeDelayInterruptRunnable");
                    }
                }
                
                // Unregister Receiver
                Reference delegateRef = sdkInstance.activityRef;
                // A missing or cleared activity reference only logs a warning, and the receiver is
                // not unregistered.
                if (delegateRef == null || delegateRef.get() == null) {
                    sdkInstance.logger.w(
                        "XhsShare_Sdk",
                        "unregisterShareResultReceiverWithOutsideActivity, " +
                            "OutsideActivity is NULL!", 
                        null
                    );
                } else {
                    Activity activity = (Activity) sdkInstance.activityRef.get();
                    ShareResultReceiver receiver = sdkInstance.shareResultReceiver;
                    if (receiver != null) {
                        // unregisterReceiver throws if the receiver is not registered; any
                        // throwable is caught here so the result dispatch below still runs.
                        try {
                            Context ctx = activity;
                            ctx.unregisterReceiver(receiver);
                        } catch (Throwable t) {
                            // Ignore
                        }
                    }
                }
                
                // Dispatch Result
                if (result.success) {
                    sdkInstance.onShareSuccess(result.sessionId);
                } else {
                    // The helper maps the result to a pair of codes; both go to onShareFailure,
                    // and the log labels the first as new and the second as old.
                    Pair errorPair = XhsShareSdkTools.getErrorCodeFromXhsShareResult(
                        result);
                    sdkInstance.onShareFailure(
                        result.sessionId,
                        (Integer) errorPair.first,
                        (Integer) errorPair.second,
                        result.errorMessage,
                        null,
                        true
                    );
                    sdkInstance.logger.e(
                        "XhsShare_Sdk",
                        "[" + result.sessionId + 
                        "][new: " + errorPair.first + 
                        "][old:" + errorPair.second + "]" + 
                        result.errorMessage,
                        null
                    );
                }
            }
        }
    }

    @Override
    public RangeRecord create(Context context, String resourceName, 
        ResourceIdResolver resourceIdResolver) {
        RangeRecord info = new RangeRecord();
        
        // findResourceIdOrZero is tried first. startCoverageIndex becomes -1 when it finds an id,
        // becomes 1 when only findResourceId with true finds one, and is left unset here when both
        // return 0.
        int fullId = resourceIdResolver.findResourceIdOrZero(context, resourceName);
        info.startGlyphId = fullId;
        if (fullId != 0) {
            info.startCoverageIndex = -1;
        } else {
            int partId = resourceIdResolver.findResourceId(context, resourceName, true);
            info.endGlyphId = partId;
            if (partId != 0) {
                info.startCoverageIndex = 1;
            }
        }
        
        return info;
    }

    @Override
    public BooleanConverter create(Class modelClass) {
        // The adapter is looked up by model class through an external config helper; if the result
        // is not a TalkingPhotoProjectDbAdapter, the cast fails.
        TalkingPhotoProjectDbAdapter adapter = 
            (TalkingPhotoProjectDbAdapter) com.cybenia.config.a.f(modelClass);
        return adapter.boolConverter;
    }

    @Override
    public Object createProvider(ServiceLocator2 container) {
        // Each call fetches the dependency from the container and wraps it in a new holder.
        WrappedService dependency = (WrappedService) container.get(WrappedService.class);
        return new WrapperHolder(dependency);
    }

    /**
     * The path holds one open segment from (startX, startY) to (endX, endY).
     */
    public static Path createLine(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }
}
