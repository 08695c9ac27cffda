/*
 * Holds one int table and two counters, i and j, which two separate groups of methods use in
 * different ways. initKey and writeKeystreamByte run the RC4 key schedule and a byte-by-byte
 * keystream XOR over the table, using i and j as the cipher's two indices. findSlot, getValueAt
 * and appendEntry treat the table as groups of int pairs, with i as the number of used slots and j
 * as the number of groups. initKey resets both counters, which discards any group bookkeeping.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class Rc4Cipher {
    public int[] state;

    public int i;
    public int j;

    public int findSlot(int value) {
        int index = this.i;
        if (index != 0) {
            index--;

            // Walks the groups from the top of the used region down. The slot just below i holds a
            // count, and each step back by two compares a pair's second slot with value and
            // returns its first slot.
            for (int groups = this.j; groups != 0; groups--) {
                int count = this.state[index];
                index -= 2;

                while (count != 0) {
                    int[] table = this.state;
                    if (table[index + 1] == value) {
                        return table[index];
                    }

                    count--;
                    index -= 2;
                }
            }
        }

        return -1;
    }

    public int getValueAt(int i, boolean flag) {
        if (this.i != 0 && i >= 0) {
            int remaining = this.j;
            int offset = 0;

            while (remaining != 0) {
                int count = this.state[offset];
                if (i < count) {
                    // Worked example: with state[0] = 3 and i = 4, the first group is skipped, so
                    // i becomes 1 and offset becomes 8. If state[8] is 2, i becomes 11, and the
                    // result is state[11] when flag is set or state[12] otherwise.
                    i = i * 2 + 1 + offset;
                    offset = this.state[flag ? i : i + 1];
                    return offset;
                }

                i -= count;
                offset += count * 2 + 2;
                remaining--;
            }
        }

        return -1;
    }

    public void appendEntry() {
        int[] table = this.state;
        int length = table.length;
        int used = this.i;
        int free = length - used;
        if (free <= 2) {
            // Worked example: with an 8-slot table and 6 slots used, free is 2, so the table grows
            // to (8 + 2) * 2 = 20 slots before the new pair is written.
            int[] grown = new int[(table.length + free) * 2];
            System.arraycopy(table, 0, grown, 0, used);
            this.state = grown;
            table = grown;
        }

        int top = this.i;
        table[top] = 0;
        table[top + 1] = 0;
        this.i = top + 2;
        ++this.j;
    }

    public void initKey(byte[] keyBytes) {
        int[] table = this.state;
        this.i = 0;
        this.j = 0;
        // Keys of 1 to 32 bytes are accepted. Other lengths are reported and the table is left
        // unchanged, although i and j have already been set to zero.
        if (keyBytes.length >= 1 && keyBytes.length <= 32) {
            for (int n = 0; n < table.length; ++n) {
                table[n] = n;
            }

            int keyIndex = 0;
            int swapIndex = 0;

            for (int n = 0; n < table.length; ++n) {
                int keyByte = keyBytes[keyIndex] & 255;
                int current = table[n];
                // The table needs at least 256 slots, because swapIndex ranges over 0 to 255.
                swapIndex = (keyByte + current + swapIndex) % 256;
                table[n] = table[swapIndex];
                table[swapIndex] = current;
                ++keyIndex;
                keyIndex %= keyBytes.length;
            }

        } else {
            ErrorReporter2.invalidArgument("number of bytes must be between 1 and 32");
        }
    }

    public void writeKeystreamByte(byte inputByte, OutputStream os) throws IOException {
        int next = (this.i + 1) % 256;
        this.i = next;
        int[] table = this.state;
        int current = table[next];
        int other = (this.j + current) % 256;
        this.j = other;
        table[next] = table[other];
        table[other] = current;
        // After the swap, table[next] holds the old table[other], so the sum combines both swapped
        // values. The same key and the same number of calls reproduce the same keystream, so one
        // routine both encrypts and decrypts.
        int keystreamByte = inputByte ^ (byte) table[(table[next] + current) % 256];
        os.write((byte) keystreamByte);
    }

}
