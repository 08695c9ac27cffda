/*
 * Reads and writes primitive values at raw offsets through sun.misc.Unsafe. Doubles and floats are
 * stored as their bit patterns, as a long and an int respectively. Booleans are written as the
 * bytes 1 and 0. Byte and boolean access goes through MemoryUtils, which chooses its fast or slow
 * variant from useFastPath on each call. Note the argument order: getters take the offset before
 * the target, while setters take the target first, except putByte, which takes the value first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends DialogPresenter {
    /**
     * Set in the constructor; every accessor switches on it.
     */
    public final byte mode;

    public UnsafeMemoryAccessor(Unsafe unsafe, byte b) {
        super(unsafe);
        this.mode = b;
    }

    @Override
    public final double getDouble(long offset, Object target) {
        // Reads 8 bytes as a long and reinterprets the bits, so the bits 0x3FF0000000000000 give
        // 1.0.
        switch (this.mode) {
            case 0:
                return Double.longBitsToDouble(((Unsafe) this.unsafe).getLong(target, offset));
            default:
                return Double.longBitsToDouble(((Unsafe) this.unsafe).getLong(target, offset));
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        // Reads 4 bytes as an int and reinterprets the bits, so the bits 0x3F800000 give 1.0f.
        switch (this.mode) {
            case 0:
                return Float.intBitsToFloat(((Unsafe) this.unsafe).getInt(target, offset));
            default:
                return Float.intBitsToFloat(((Unsafe) this.unsafe).getInt(target, offset));
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        // true is stored as byte 1 and false as byte 0, through the same writers that putByte
        // uses.
        switch (this.mode) {
            case 0:
                // useFastPath is read on every call, so a change to it applies from the next
                // write.
                if (MemoryUtils.useFastPath) {
                    MemoryUtils.putByteFast(value ? (byte) 1 : (byte) 0, offset, target);
                    return;
                } else {
                    MemoryUtils.putByteSlow(value ? (byte) 1 : (byte) 0, offset, target);
                    return;
                }
            default:
                if (MemoryUtils.useFastPath) {
                    MemoryUtils.putByteFast(value ? (byte) 1 : (byte) 0, offset, target);
                    return;
                } else {
                    MemoryUtils.putByteSlow(value ? (byte) 1 : (byte) 0, offset, target);
                    return;
                }
        }
    }

    @Override
    public final void putByte(byte b, long offset, Object target) {
        // The value comes first and the target last here, unlike the other setters.
        switch (this.mode) {
            case 0:
                if (MemoryUtils.useFastPath) {
                    MemoryUtils.putByteFast(b, offset, target);
                    return;
                } else {
                    MemoryUtils.putByteSlow(b, offset, target);
                    return;
                }
            default:
                if (MemoryUtils.useFastPath) {
                    MemoryUtils.putByteFast(b, offset, target);
                    return;
                } else {
                    MemoryUtils.putByteSlow(b, offset, target);
                    return;
                }
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double d) {
        switch (this.mode) {
            case 0:
                Unsafe unsafe = (Unsafe) this.unsafe;
                // doubleToLongBits maps every NaN to one canonical pattern, so a stored NaN may
                // not keep its original bits.
                unsafe.putLong(target, offset, Double.doubleToLongBits(d));
                return;
            default:
                Unsafe unsafe2 = (Unsafe) this.unsafe;
                unsafe2.putLong(target, offset, Double.doubleToLongBits(d));
                return;
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float f) {
        switch (this.mode) {
            case 0:
                Unsafe unsafe = (Unsafe) this.unsafe;
                // floatToIntBits also maps every NaN to one pattern before the 4-byte write.
                unsafe.putInt(target, offset, Float.floatToIntBits(f));
                return;
            default:
                Unsafe unsafe2 = (Unsafe) this.unsafe;
                unsafe2.putInt(target, offset, Float.floatToIntBits(f));
                return;
        }
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        // Boolean reads use the same fast/slow choice as the byte writers.
        switch (this.mode) {
            case 0:
                return MemoryUtils.useFastPath ? MemoryUtils.getBooleanFast(offset, target) : MemoryUtils.getBooleanSlow(offset, target);
            default:
                return MemoryUtils.useFastPath ? MemoryUtils.getBooleanFast(offset, target) : MemoryUtils.getBooleanSlow(offset, target);
        }
    }
}
