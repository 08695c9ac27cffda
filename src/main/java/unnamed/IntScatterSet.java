/*
 * Open-addressing set of int keys whose per-slot metadata lives in control, with eight one-byte
 * entries packed into each long. contains probes groups of eight slots, comparing low hash bits
 * before keys. equals, hashCode and toString walk control word by word and read the key of each
 * slot whose byte has its high bit clear.
 */
package unnamed;

public abstract class IntScatterSet {
  public int[] keys;
  /**
   * Slot n uses byte n&7 of word n>>3; a byte below 128 marks an occupied slot.
   */
  public long[] control;
  public int size;
  public int mask;

  public final boolean contains(int key) {
    int hash = Integer.hashCode(key) * -862048943;
    hash = hash ^ hash << 16;
    int h2 = hash & 0x7f;
    int mask = this.mask;
    // The low 7 hash bits become h2, which is matched against control bytes; the remaining bits
    // pick the starting slot.
    int index = hash >>> 7 & mask;

    for (int probeOffset = 0; ; ) {
      long[] control = this.control;
      int word = index >> 3;
      int shift = (index & 7) << 3;
      // Reads the eight bytes starting at index even when they straddle two longs. When shift is 0
      // the mask term is 0 and discards the second word, because a Java shift by 64 acts as a
      // shift by 0.
      long g = control[word] >>> shift | control[word + 1] << 64 - shift & -(long) shift >> 63;
      long m = h2 * 0x0101010101010101L ^ g;
      // m has a zero byte wherever a control byte equals h2, and this sets the high bit of those
      // bytes. Keys are still compared, because different keys can share h2.
      long hits = ~m & m - 0x0101010101010101L & 0x8080808080808080L;

      while (hits != 0) {
        int slot = index + (Long.numberOfTrailingZeros(hits) >> 3) & mask;
        if (keys[slot] == key) {
          return true;
        }
        hits &= hits - 1;
      }

      // An empty slot in the group ends the probe
      if ((g & ~g << 6 & 0x8080808080808080L) != 0) {
        return false;
      }

      probeOffset += 8;
      // Offsets grow 8, 16, 24, so the probe jumps 8, then 16, then 24 slots further, wrapping
      // through mask.
      index = index + probeOffset & mask;
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof IntScatterSet other)) {
      return false;
    }

    if (other.size != this.size) {
      return false;
    }

    int[] elements = keys;
    long[] controls = control;
    int last = controls.length - 2;

    for (int i = 0; i <= last; ++i) {
      long c = controls[i];

      // Quickly skip a group with no values
      if ((c & (~c << 7) & 0x8080808080808080L) == 0x8080808080808080L) {
        continue;
      }

      // Iterate the group for values and use "contains" on the other set
      int count = 8 - (~(i - last) >>> (Integer.SIZE - 1));
      for (int j = 0; j < count; j++) {
        if ((c & 0xFFL) < 128L
            && !other.contains(elements[(i << 3) + j])) {
          return false;
        }
        c >>= Byte.SIZE;
      }

      if (count != 8) {
        break;
      }
    }

    return true;
  }

  @Override
  public final int hashCode() {
    int h = 0;
    int[] elements = keys;
    long[] controls = control;
    int last = controls.length - 2;

    for (int i = 0; i <= last; ++i) {
      long c = controls[i];

      // Quickly skip a group with no values
      if ((c & (~c << 7) & 0x8080808080808080L) == 0x8080808080808080L) {
        continue;
      }

      // Iterate the group for values
      int count = 8 - (~(i - last) >>> (Integer.SIZE - 1));
      for (int j = 0; j < count; j++) {
        if ((c & 0xFFL) < 128L) {
          h += Integer.hashCode(elements[(i << 3) + j]);
        }
        c >>= Byte.SIZE;
      }

      if (count != 8) {
        break;
      }
    }

    return h;
  }

  /**
   * The string conversion enumerates all of the values in the set.
   */
  @Override
  public final String toString() {
    final StringBuilder builder = new StringBuilder("[");

    int[] elements = keys;
    long[] controls = control;
    int last = controls.length - 2;

    int index = 0;
    for (int i = 0; i <= last; ++i) {
      long c = controls[i];

      // Quickly skip a group with no values
      if ((c & (~c << 7) & 0x8080808080808080L) == 0x8080808080808080L) {
        continue;
      }

      // Iterate the group for values
      int count = 8 - (~(i - last) >>> (Integer.SIZE - 1));
      for (int j = 0; j < count; j++) {
        if ((c & 0xFFL) < 128L) {
          int value = elements[(i << 3) + j];
          if (index == -1) {
            builder.append("...");
            return builder.toString();
          }
          if (index != 0) {
            builder.append(", ");
          }
          builder.append(value);
          ++index;
        }
        c >>= Byte.SIZE;
      }

      if (count != 8) {
        break;
      }
    }

    builder.append("]");
    return builder.toString();
  }

}
