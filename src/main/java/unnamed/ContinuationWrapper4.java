/*
 * Feeds one of two inputs into a MergedLiveData. The owner keeps the latest value of each side in
 * lock and currentSource, and each call recombines both through the fallback function and passes
 * the result to update.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContinuationWrapper4 implements Function1 {

    public final byte sourceIndex;
    public final MergedLiveData owner;

    @Override
    public final Object invoke(Object obj) {
        // sourceIndex 0 writes lock and any other value writes currentSource. The field is set
        // before recombining, so fallback sees the new value paired with the other side's last
        // stored one.
        switch (this.sourceIndex) {
            case 0:
                MergedLiveData mergedLiveData = this.owner;
                mergedLiveData.lock = obj;
                mergedLiveData.update(((Function2) mergedLiveData.fallback).invoke(obj, mergedLiveData.currentSource));
                return Unit.INSTANCE;
            default:
                MergedLiveData mergedLiveData2 = this.owner;
                mergedLiveData2.currentSource = obj;
                mergedLiveData2.update(((Function2) mergedLiveData2.fallback).invoke(mergedLiveData2.lock, obj));
                return Unit.INSTANCE;
        }
    }

    public ContinuationWrapper4(MergedLiveData mergedLiveData, byte b) {
        this.sourceIndex = b;
        this.owner = mergedLiveData;
    }
}
