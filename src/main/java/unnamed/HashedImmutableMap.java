/*
 * Immutable map that keeps its keys and values interleaved in a single array and finds keys by
 * linear probing in a separate index table. create validates the pairs, rejects null or duplicate
 * keys, and picks the narrowest table element type that can hold its slot count: byte, short or
 * int. get probes that table in the same way to find the key's slot in the entries array. Maps
 * with zero or one entry skip the table completely.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class HashedImmutableMap extends BaseImmutableMap {
    /**
     * Shared zero-entry map, which create returns for n == 0; it has no table, so get always
     * misses.
     */
    public static final HashedImmutableMap EMPTY;
    /**
     * Null, byte[], short[] or int[]; each slot holds the even index of a key in entries, or all
     * ones when the slot is empty.
     */
    public final transient Object hashTable;
    /**
     * Laid out as key0, value0, key1, value1, and so on, so the value for the key at even index k
     * sits at k ^ 1, which equals k + 1.
     */
    public final transient Object[] entries;
    public final transient int count;

    static {
        HashedImmutableMap map = new HashedImmutableMap(0, null, new Object[0]);
        EMPTY = map;
    }

    public HashedImmutableMap(int n, Object tableOrNull, Object[] entries) {
        this.hashTable = tableOrNull;
        this.entries = entries;
        this.count = n;
    }

    /**
     * n is the number of pairs taken from keyValueArray; the array is stored as is and is not
     * copied.
     */
    public static HashedImmutableMap create(int n, Object[] keyValueArray) {
        if (n == 0) {
            return EMPTY;
        }
        Object hashTable = null;
        if (n == 1) {
            Object key = keyValueArray[0];
            // A single pair is only null-checked; get compares against entries[0] directly, so no
            // table is needed.
            Objects.requireNonNull(key);
            Object value = keyValueArray[1];
            Objects.requireNonNull(value);
            return new HashedImmutableMap(1, null, keyValueArray);
        }
        // Ensures n is not greater than the number of complete pairs in the array.
        IndexChecks.checkPositionIndex(n, keyValueArray.length >> 1);
        int tableSize = ImmutableCollection.tableSize(n);
        if (n != 1) {
            // The mask works only if tableSize is a power of two, so that hash & mask gives a slot
            // from 0 to tableSize - 1.
            int mask = tableSize - 1;
            if (tableSize <= 128) {
                hashTable = new byte[tableSize];
                byte[] table = (byte[]) hashTable;
                // Filling with -1 marks every slot empty; read back as unsigned, -1 is 255, which
                // is the empty marker checked below.
                Arrays.fill(table, (byte) -1);
                for (int i = 0; i < n; i++) {
                    int keyOffset = i * 2;
                    Object key = keyValueArray[keyOffset];
                    Objects.requireNonNull(key);
                    // keyOffset is even, so XOR with 1 selects the paired value; for example, pair
                    // i = 3 has its key at 6 and its value at 7.
                    Object value = keyValueArray[keyOffset ^ 1];
                    Objects.requireNonNull(value);
                    int hash = Hashing.hashInt(key.hashCode());
                    int index;
                    while (true) {
                        index = hash & mask;
                        // Masking with 0xFF reads the stored offset as unsigned, so offsets up to
                        // 254 survive storage in a signed byte.
                        int unsignedIndex = table[index] & 0xFF;
                        if (unsignedIndex == 255) {
                            table[index] = (byte) keyOffset;
                            break;
                        } else {
                            // An occupied slot whose key is equal means the input repeats a key,
                            // which is reported with both pairs.
                            if (key.equals(keyValueArray[unsignedIndex])) {
                                throw duplicateKeyException(unsignedIndex, key, value, keyValueArray);
                            }
                            // Linear probing: the next iteration masks hash + 1, so the search
                            // wraps from the last slot back to slot 0.
                            hash++;
                        }
                    }
                }
            } else if (tableSize <= 32768) {
                hashTable = new short[tableSize];
                short[] unsignedTable = (short[]) hashTable;
                Arrays.fill(unsignedTable, (short) -1);
                for (int i = 0; i < n; i++) {
                    int keyOffset = i * 2;
                    Object key = keyValueArray[keyOffset];
                    Objects.requireNonNull(key);
                    Object value = keyValueArray[keyOffset ^ 1];
                    Objects.requireNonNull(value);
                    int hash = Hashing.hashInt(key.hashCode());
                    while (true) {
                        hash &= mask;
                        int unsignedIndex = unsignedTable[hash] & 0xFFFF;
                        if (unsignedIndex == 65535) {
                            unsignedTable[hash] = (short) keyOffset;
                            break;
                        } else {
                            if (key.equals(keyValueArray[unsignedIndex])) {
                                throw duplicateKeyException(unsignedIndex, key, value, keyValueArray);
                            }
                            hash++;
                        }
                    }
                }
            } else {
                hashTable = new int[tableSize];
                int[] table = (int[]) hashTable;
                Arrays.fill(table, -1);
                for (int i = 0; i < n; i++) {
                    int keyIndex = i * 2;
                    Object key = keyValueArray[keyIndex];
                    Objects.requireNonNull(key);
                    Object value = keyValueArray[keyIndex ^ 1];
                    Objects.requireNonNull(value);
                    int hash = Hashing.hashInt(key.hashCode());
                    int index;
                    while (true) {
                        index = hash & mask;
                        int tableValue = table[index];
                        if (tableValue == -1) {
                            table[index] = keyIndex;
                            break;
                        }
                        if (key.equals(keyValueArray[tableValue])) {
                            throw duplicateKeyException(tableValue, key, value, keyValueArray);
                        }
                        hash++;
                    }
                }
            }
        } else {
            Object key = keyValueArray[0];
            Objects.requireNonNull(key);
            Object value = keyValueArray[1];
            Objects.requireNonNull(value);
        }
        return new HashedImmutableMap(n, hashTable, keyValueArray);
    }

    /**
     * index is the even offset of the key that is already present; its value is read at index ^ 1.
     */
    public static IllegalArgumentException duplicateKeyException(int index, Object key, Object value, Object[] keys) {
        String keyString = String.valueOf(key);
        String valueString = String.valueOf(value);
        Object existingKey = keys[index];
        String existingKeyString = String.valueOf(existingKey);
        String existingValueString = String.valueOf(keys[index ^ 1]);
        // 39 is the length of the fixed text: 32 for the prefix, 5 for " and " and 1 for each of
        // the two "=", so the builder is sized exactly.
        int totalLength = keyString.length() + 39 + valueString.length();
        int intermediateLength = totalLength + existingKeyString.length();
        int finalLength = intermediateLength + existingValueString.length();

        StringBuilder builder = new StringBuilder(finalLength);
        builder.append("Multiple entries with same key: ");
        builder.append(keyString).append("=").append(valueString);
        String message = Strings.appendFourStrings(builder, " and ", existingKeyString, "=", existingValueString);
        return new IllegalArgumentException(message);
    }

    @Override
    public final Object get(Object key) {
        Object value;
        check: {
            if (key != null) {
                Object[] entries = this.entries;
                // A one-entry map has no table and compares directly with the only key.
                if (this.count == 1) {
                    Object entryKey = entries[0];
                    Objects.requireNonNull(entryKey);
                    if (entryKey.equals(key)) {
                        value = entries[1];
                        Objects.requireNonNull(value);
                        break check;
                    }
                } else {
                    Object table = this.hashTable;
                    if (table != null) {
                        // The table type is chosen in the same way as in create, so each branch
                        // reads slots with the same unsigned width and empty marker that create
                        // used.
                        if (table instanceof byte[]) {
                            byte[] byteTable = (byte[]) table;
                            int mask = byteTable.length - 1;
                            int current = Hashing.hashInt(key.hashCode());
                            while (true) {
                                int hash = current & mask;
                                int unsignedIndex = byteTable[hash] & 0xFF;
                                // Reaching an empty slot ends the probe chain, so the key is not
                                // present.
                                if (unsignedIndex == 255) {
                                    break;
                                }
                                if (key.equals(entries[unsignedIndex])) {
                                    value = entries[unsignedIndex ^ 1];
                                    break check;
                                }
                                current++;
                            }
                        } else if (table instanceof short[]) {
                            short[] shortTable = (short[]) table;
                            int mask = shortTable.length - 1;
                            int current = Hashing.hashInt(key.hashCode());
                            while (true) {
                                int hash = current & mask;
                                int unsignedIndex = shortTable[hash] & 0xFFFF;
                                if (unsignedIndex == 65535) {
                                    break;
                                }
                                if (key.equals(entries[unsignedIndex])) {
                                    value = entries[unsignedIndex ^ 1];
                                    break check;
                                }
                                current++;
                            }
                        } else {
                            int[] intTable = (int[]) table;
                            int mask = intTable.length - 1;
                            int current = Hashing.hashInt(key.hashCode());
                            while (true) {
                                int hash = current & mask;
                                int unsignedIndex = intTable[hash];
                                if (unsignedIndex == -1) {
                                    break;
                                }
                                if (key.equals(entries[unsignedIndex])) {
                                    value = entries[unsignedIndex ^ 1];
                                    break check;
                                }
                                current++;
                            }
                        }
                    }
                }
            }
            // Every case that finds no value reaches this line, including a null key and a
            // table-less map whose count is not 1.
            value = null;
        }
        if (value == null) {
            value = null;
        }
        return value;
    }

    @Override
    public final int size() {
        // count is the number of pairs, not the length of entries.
        return this.count;
    }
}
