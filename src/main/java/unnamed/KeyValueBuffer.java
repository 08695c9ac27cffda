package unnamed;

import java.util.Arrays;

// Flat array of alternating keys and values; grows when a new pair does not fit.
public final class KeyValueBuffer {
    public Object[] entries;
    public int size;

    public KeyValueBuffer(int initialCapacity) {
        // Starts with 8 slots, room for four pairs.
        this.entries = new Object[8];
        this.size = 0;
    }

    public final void add(Object key, Object value) {
        // The number of slots needed after this add. For example, size 4 needs 10 slots, more than
        // 8, so the array grows.
        int i = (this.size + 1) * 2;
        Object[] objArr = this.entries;
        if (i > objArr.length) {
            this.entries = Arrays.copyOf(objArr, CapacityUtils.expandedCapacity(objArr.length, i));
        }
        // Checked after growing and before writing, so a rejected pair leaves size unchanged.
        RequestUtils.checkEntryNotNull(key, value);
        Object[] objArr2 = this.entries;
        int i2 = this.size * 2;
        objArr2[i2] = key;
        objArr2[i2 + 1] = value;
        this.size++;
    }
}
