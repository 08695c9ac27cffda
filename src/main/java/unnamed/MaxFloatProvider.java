/*
 * Function0 that returns the largest current animation value among the hub's items. Kind 0 reads
 * each item's animation value, and other kinds read its secondary animation value. An empty list
 * yields 0.0f.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class MaxFloatProvider implements Function0 {
    public final byte kind;
    public final SharedComponentHub owner;

    public MaxFloatProvider(SharedComponentHub sharedComponentHub, byte kind) {
        this.kind = kind;
        this.owner = sharedComponentHub;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object obj = null;
        int index = 1;
        SharedComponentHub sharedComponentHub = this.owner;
        switch (kind) {
            case 0: {
                ArrayList items = (ArrayList) sharedComponentHub.items;
                // The first item starts as the candidate, and the scan then covers indexes 1
                // through lastIndex. A single-item list skips the loop.
                if (!items.isEmpty()) {
                    obj = items.get(0);
                    float max = ((AnimatedItem) obj).animation.currentValue();
                    int lastIndex = CollectionsKt.getLastIndex(items);
                    if (1 <= lastIndex) {
                        while (true) {
                            Object next = items.get(index);
                            float value = ((AnimatedItem) next).animation.currentValue();
                            // The comparison is strict, so ties keep the earlier item: values
                            // [0.2, 0.7, 0.7] pick index 1. Float.compare ranks NaN above every
                            // number, so a NaN value is picked.
                            if (Float.compare(max, value) < 0) {
                                obj = next;
                                max = value;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                AnimatedItem item = (AnimatedItem) obj;
                // Re-reads the winning item's current value rather than returning the local max.
                return Float.valueOf(item != null ? item.animation.currentValue() : 0.0f);
            }
            default: {
                ArrayList items = (ArrayList) sharedComponentHub.items;
                if (!items.isEmpty()) {
                    obj = items.get(0);
                    float max = ((AnimatedItem) obj).animation.secondary.currentValue();
                    int lastIndex = CollectionsKt.getLastIndex(items);
                    if (1 <= lastIndex) {
                        while (true) {
                            Object next = items.get(index);
                            float value = ((AnimatedItem) next).animation.secondary.currentValue();
                            // Same scan as kind 0, but over the secondary animation, with the same
                            // tie and NaN rules.
                            if (Float.compare(max, value) < 0) {
                                obj = next;
                                max = value;
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                AnimatedItem item = (AnimatedItem) obj;
                return Float.valueOf(item != null ? item.animation.secondary.currentValue() : 0.0f);
            }
        }
    }
}
