/*
 * Caches a derived result together with the snapshot markers (timestamp, flags) it was last
 * checked against and a hash of its dependencies. validate compares those markers with a wdc
 * snapshot. It recomputes the dependency hash through computeHash only when the markers differ,
 * and refreshes the markers once the record proves still valid. Both methods read shared fields
 * under the cec.c lock.
 */
package unnamed;

import kotlin.Unit;

public final class LookupRecord extends vkc {
    /**
     * Maps each dependency (skc) to a read count. computeHash reads this map under cec.c and
     * hashes only the entries whose count is 1.
     */
    public c79 state;

    /**
     * Stays NO_VALUE until a result is stored. validate treats NO_VALUE as invalid whatever the
     * snapshot is.
     */
    public Object result;
    public int flags;
    public int hashValue;
    public long timestamp;

    public LookupRecord(long i) {
        super(i);
        c79 defaults = d79.a;
        this.state = defaults;
        // Starting at NO_VALUE makes the first validate call return false.
        this.result = LookupRecord.NO_VALUE;
    }

    /**
     * Copies state, result and hashValue from another LookupRecord. timestamp and flags are not
     * copied, so this record keeps its own snapshot markers.
     */
    @Override
    public final void a(vkc source) {
        LookupRecord record = (LookupRecord)source;
        this.state = record.state;
        this.result = record.result;
        this.hashValue = record.hashValue;
    }

    public final boolean validate(bn4 derivedState, wdc snapshot) {
        boolean valid = true;
        Object lock = cec.c;
        boolean changed;
        synchronized(lock) {
            // changed is true when either the snapshot's g() or its h() differs from the stored
            // markers.
            changed = !(this.timestamp == snapshot.g()) || this.flags != snapshot.h();
        }
        // When the markers are unchanged, the hash is not recomputed and validity depends only on
        // result being set. When they differ, a stored hash that differs from a fresh computeHash
        // makes the record invalid.
        if(this.result == LookupRecord.NO_VALUE || changed && this.hashValue != this.computeHash(derivedState, snapshot)) {
            valid = false;
        }
        // Markers are refreshed only for a valid record whose snapshot moved, so a later call with
        // the same snapshot skips computeHash.
        if(valid && changed) {
            synchronized(lock) {
                this.timestamp = snapshot.g();
                this.flags = snapshot.h();
                Unit unit = Unit.INSTANCE;
            }
        }
        return valid;
    }

    public final int computeHash(bn4 derivedState, wdc snapshot) {
        c79 map;
        synchronized(cec.c) {
            map = this.state;
        }
        // A map with no entries returns the seed 7 without notifying observers.
        if(map.e == 0) {
            return 7;
        }
        // Every observer's b() runs before the scan, and its a() runs in the finally block, so the
        // pairing holds even when the scan throws.
        vu8 observers = rec.a();
        Object[] started = observers.a;
        int startedCount = observers.c;
        for(int index = 0; index < startedCount; ++index) {
            ((bv3)started[index]).b();
        }
        int hash = 7;
        try {
            Object[] keys = map.b;
            int[] counts = map.c;
            long[] metadata = map.a;
            // Each long holds eight one-byte slot tags, and a tag below 0x80 marks an occupied
            // slot. lastGroup is the index of the last group that is scanned.
            int lastGroup = metadata.length - 2;
            if(lastGroup >= 0) {
                int group = 0;
                while(true) {
                    long word = metadata[group];
                    // Skip groups whose eight slots are all empty or deleted
                    if((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                        // For groups before lastGroup the difference is negative, its complement
                        // is non-negative and the shift yields 0, giving 8 slots. At group ==
                        // lastGroup, ~0 >>> 31 is 1, giving 7. For example, with lastGroup 2,
                        // groups 0 and 1 scan 8 slots and group 2 scans 7.
                        int slots = 8 - (~(group - lastGroup) >>> 0x1F);
                        for(int slot = 0; slot < slots; ++slot) {
                            if((word & 0xFFL) < 0x80L) {
                                int slotIndex = (group << 3) + slot;
                                Object key = keys[slotIndex];
                                int count = counts[slotIndex];
                                skc dependency = (skc)key;
                                // Only dependencies read once contribute their current record
                                if(count == 1) {
                                    // A bn4 dependency is resolved through its own h() applied to
                                    // its current LookupRecord. Any other dependency uses cec.g on
                                    // its c() for this snapshot.
                                    vkc record = dependency instanceof bn4 ? ((bn4)dependency).h(((LookupRecord)cec.g(((bn4)dependency).d, snapshot)), snapshot, false, ((bn4)dependency).b) : cec.g(dependency.c(), snapshot);
                                    // Mixes the record's identity and its field a into the running
                                    // hash. For example, hash 7, identity 100 and a = 0 give
                                    // (7*31+100)*31+0 = 9827.
                                    hash = (hash * 0x1F + System.identityHashCode(record)) * 0x1F + Long.hashCode(record.a);
                                }
                            }
                            word >>= 8;
                        }
                        // A group with fewer than 8 slots is the last one, so the loop stops here.
                        if(slots != 8) {
                            break;
                        }
                    }
                    if(group == lastGroup) {
                        break;
                    }
                    ++group;
                }
            }
            Unit unit = Unit.INSTANCE;
        }
        finally {
            Object[] finished = observers.a;
            int finishedCount = observers.c;
            for(int index = 0; index < finishedCount; ++index) {
                ((bv3)finished[index]).a();
            }
        }
        return hash;
    }

    public static final Object NO_VALUE;

    static {
        // A private identity sentinel, so no stored result can equal it by accident.
        NO_VALUE = new Object();
    }
}
