/*
 * Lets one object serve both zpb and wpb by forwarding its calls: a, c and e go to registry, an
 * aqb built from the given map and a jn6 holding saveableStateRegistry, while b and f go to
 * delegate. d first passes each key stored in providers to delegate.b and only then returns
 * registry.d(), so the delegate sees those keys before the saved map is read. f runs the
 * delegate's composable body for one object and attaches an effect built from this holder and that
 * object.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SaveableStateHolderImpl implements zpb, wpb {
    public final aqb registry;
    public final wpb delegate;
    public final ku8 providers;

    public SaveableStateHolderImpl(zpb saveableStateRegistry, Map map, wpb wrappedView) {
        jn6 canBeSaved = new jn6((byte) 16, saveableStateRegistry);
        w35 saver = bqb.a;
        aqb registry = new aqb(map, canBeSaved);
        this.registry = registry;
        this.delegate = wrappedView;
        ku8 emptySet = srb.a;
        this.providers = new ku8();
    }

    @Override
    public final ypb a(String key, Function0 valueProvider) {
        return this.registry.a(key, valueProvider);
    }

    @Override
    public final void b(Object item) {
        this.delegate.b(item);
    }

    @Override
    public final boolean c(Object value) {
        return this.registry.c(value);
    }

    /**
     * Hands every key in {@link #providers} to the delegate, then returns the registry's saved values.
     */
    @Override
    public final Map d() {
        rrb scatterSet = this.providers;
        Object[] values = scatterSet.b;
        long[] metadata = scatterSet.a;
        // length is the index of the last metadata word scanned; with fewer than two words it is
        // negative and no key is visited.
        int length = metadata.length - 2;
        if (length >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Skip groups whose slots are all empty or deleted
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Each group before the last yields 8 slots and the last yields 7: for 4
                    // metadata words length is 2, groups 0 and 1 give ~(negative) >>> 31 = 0, and
                    // group 2 gives ~0 >>> 31 = 1.
                    int slotCount = 8 - (~(group - length) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // Each long packs one control byte per slot; a byte below 128 has its high
                        // bit clear and marks a filled slot, whose entry sits at group * 8 + slot,
                        // so group 1 slot 3 reads values[11].
                        if ((0xffL & word) < 128L) {
                            Object key = values[(group << 3) + slot];
                            this.delegate.b(key);
                        }
                        // Moves the next slot's byte into the low eight bits tested above.
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == length) {
                    break;
                }
                group++;
            }
        }
        return this.registry.d();
    }

    @Override
    public final Object e(String key) {
        return this.registry.e(key);
    }

    @Override
    public final void f(Object boundObject, rs3 composable, cv3 composer, int i) {
        composer.d0(-858296452);
        int flags;
        // Bit pairs 6, 0x30 and 0x180 hold the state of boundObject, composable and this; a pair
        // the caller left at zero is filled from composer.h, 4/32/256 when it reports true and
        // 2/16/128 otherwise, so i = 0 with all three false gives 2|16|128 = 146.
        if ((i & 6) == 0) {
            flags = (composer.h(boundObject) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= composer.h(composable) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            flags |= composer.h(this) ? 256 : 128;
        }
        // flags & 0x93 is 146 only when the three false-state bits 2, 16 and 128 are set and bit 0
        // is clear; in that case the second argument is false.
        if (composer.S(flags & 1, (flags & 0x93) != 146)) {
            // Mask 0x7e passes on only the boundObject and composable bits, dropping bit 0 and
            // this holder's pair.
            this.delegate.f(boundObject, composable, composer, flags & 0x7e);
            boolean changed = composer.h(this) | composer.h(boundObject);
            Object effect = composer.P();
            // A new ci6 is built and stored only when this or boundObject gave true from
            // composer.h or the remembered slot still holds vu3.a, so an unchanged object keeps
            // its effect instance.
            if (changed || effect == vu3.a) {
                effect = new ci6(this, boundObject, (byte) 16);
                composer.l0(effect);
            }
            jc5.b(boundObject, (Function1) effect, composer);
        } else {
            composer.V();
        }
        aza scope = composer.t();
        if (scope == null) {
            return;
        }
        // The sn stored in a non-null scope captures the caller's original i, not the computed
        // flags.
        scope.d = new sn(this, boundObject, composable, i, (byte) 14);
    }
}
