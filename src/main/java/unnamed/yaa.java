/*
 * Packs options into an int a plus four booleans, built either from a bit set or from visibility,
 * a uyb policy and an input flag. equals compares all five fields and hashCode combines them.
 */
package unnamed;

public final class yaa {

    public final int a;
    public final boolean b;
    public final boolean c;
    public final boolean d;
    public final boolean e;

    public yaa(int bits) {
        // Bit 0 of bits decides visibility: bits 1 gives visible false, bits 0 gives true. policy
        // is always Inherit and inputAccessible is always true.
        this((bits & 1) == 0, uyb.Inherit, true);
    }

    public yaa(boolean visible, uyb policy, boolean inputAccessible) {
        w35 holder = w81.a;
        // Window flags: 0x40000 watch outside touch, 8 not focusable, 0x2000 secure, 0x200 no layout limits
        int hidden = !visible ? 262152 : 262144;
        if (policy == uyb.SecureOn) {
            hidden |= 0x2000;
        }
        // b is true only for Inherit, so SecureOn and every other policy store false.
        final boolean inherit = policy == uyb.Inherit;
        final int modified = !inputAccessible ? hidden | 0x200 : hidden;
        this.a = modified;
        this.b = inherit;
        // c, d and e are true for every instance, whichever constructor is used.
        this.c = true;
        this.d = true;
        this.e = true;
    }

    @Override
    public boolean equals(final Object param1) {
        if (this == param1) {
            return true;
        }
        if (!(param1 instanceof yaa)) {
            return false;
        }
        yaa other = (yaa) param1;
        return this.a == other.a &&
                this.b == other.b &&
                this.c == other.c &&
                this.d == other.d &&
                this.e == other.e;
    }

    @Override
    public int hashCode() {
        int result = HashCodes.combine(HashCodes.combine(HashCodes.combine(HashCodes.combine(this.a * 31, 31, this.b), 31, this.c), 31, this.d), 31, this.e);
        // Adds the constant Boolean.hashCode(false), which is 1237, to the combined value.
        return Boolean.hashCode(false) + result;
    }
}
