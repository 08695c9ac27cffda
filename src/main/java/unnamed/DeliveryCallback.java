/*
 * Listener for per-platform delivery results. It turns progress reports into an overall percentage
 * and starts coroutines that update UI state. Progress is kept in a shared holder whose key list
 * and progress map are read and written only while the holder is locked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.ranges.RangesKt;

public final class DeliveryCallback implements ResponseListener2 {
    public final LegacyBarcodeScanner context;
    public final List targets;
    public final DeliveryPredicate predicate;

    public DeliveryCallback(LegacyBarcodeScanner callbacks, List targets, DeliveryPredicate predicate) {
        this.context = callbacks;
        this.targets = targets;
        this.predicate = predicate;
    }

    /**
     * Records the platform's progress clamped to 0–100 and averages over all known keys, then
     * launches a PlaybackTask with that figure.
     */
    @Override
    public final void onFailure(int progress, String platform) {
        int overall;
        // Null check on the platform name.
        platform.getClass();
        LegacyBarcodeScanner context = this.context;
        TaggedHolder2 holder = (TaggedHolder2) context.owner;
        synchronized (holder) {
            int average = 100;
            // With no keys, the overall value stays at 100.
            if (!((ArrayList) holder.keys).isEmpty()) {
                // Progress from a platform not in the key list is ignored, but the average is
                // still recomputed.
                if (((ArrayList) holder.keys).contains(platform)) {
                    ((LinkedHashMap) holder.progress).put(platform, RangesKt.coerceIn(progress, 0, 100));
                }
                Iterator it = ((ArrayList) holder.keys).iterator();
                int total = 0;
                while (it.hasNext()) {
                    String name = (String) it.next();
                    Integer num = (Integer) ((LinkedHashMap) holder.progress).get(name);
                    // Keys with no recorded progress count as 0. For example, keys a and b with
                    // only a at 50 give (50 + 0) / 2 = 25, using integer division.
                    int intValue = num != null ? num.intValue() : 0;
                    total += intValue;
                }
                average = total / ((ArrayList) holder.keys).size();
            }
            overall = average;
        }
        CoroutineStarter.startUndispatched((c44) context.onGranted, null, new PlaybackTask(context.released, overall, (MutableState2) context.onDenied, (MutableState2) context.state, null), 3);
    }

    @Override
    public final void onSuccess(String platform, ResponseResult result) {
        LegacyBarcodeScanner context = this.context;
        MutableState2 state = (MutableState2) context.state;
        c44 scope = (c44) context.onGranted;
        platform.getClass();
        if (result instanceof ResponseSuccess) {
            Iterable targets = this.targets;
            ReceiverDispatcher check = this.predicate.check;
            // An empty target collection skips the checks and goes straight to the launch.
            if (!(targets instanceof Collection) || !((Collection) targets).isEmpty()) {
                for (Object target : targets) {
                    // The first target that fails the check ends the method with nothing launched.
                    if (!((Boolean) check.invoke(target)).booleanValue()) {
                        return;
                    }
                }
            }
            CoroutineStarter.startUndispatched(scope, null, new DeliverySuccessLambda(context.released, (MutableState2) context.onDenied, state, null), 3);
        } else if (result instanceof ResponseFailure) {
            String msg = ((ResponseFailure) result).message;
            Logger5.log(LogCategory.Debug, "kestrel delivery failed for " + platform + ": " + msg);
            CoroutineStarter.startUndispatched(scope, null, new ModeLaunchLambda(state, null, (byte) 2), 3);
        } else {
            // Reached only for a result that is neither a success nor a failure.
            Logger3.noWhenBranch();
        }
    }
}
