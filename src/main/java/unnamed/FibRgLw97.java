/*
 * Mutable record of twenty-two int fields, all starting at 0, that answers count lookups by
 * measure unit. Method a maps a MeasureUnit ordinal to one of eight fields, seven prefixed ccp
 * plus reserved3, and rejects any other ordinal. equals and hashCode cover all twenty-two fields.
 * toString prints them in the same fixed order as an indented block between bracketed tags.
 */
package unnamed;

import java.util.Objects;

public final class FibRgLw97 implements IntMeasurer
{
    /**
     * Declaration order here differs from the order used by equals, hashCode and toString, which
     * begin with cbMac, reserved1, reserved2 and then ccpText.
     */
    public int cbMac = 0;
    public int ccpAtn = 0;
    public int ccpEdn = 0;
    public int ccpFtn = 0;
    public int ccpHdd = 0;
    public int reserved3 = 0;
    public int ccpHdrTxbx = 0;
    public int ccpText = 0;
    public int ccpTxbx = 0;
    public int reserved1 = 0;
    public int reserved10 = 0;
    public int reserved11 = 0;
    public int reserved12 = 0;
    public int reserved13 = 0;
    public int reserved14 = 0;
    public int reserved2 = 0;
    public int reserved4 = 0;
    public int reserved5 = 0;
    public int reserved6 = 0;
    public int reserved7 = 0;
    public int reserved8 = 0;
    public int reserved9 = 0;

    @Override
    public final int a(final MeasureUnit measureUnit) {
        // Dispatches on the unit's ordinal, so the result depends on MeasureUnit's declaration
        // order. Ordinal 0 gives ccpText, 3 gives reserved3, and 7 gives ccpHdrTxbx.
        switch (measureUnit.ordinal()) {
            default: {
                // Any other ordinal is passed with the message prefix to throwUnsupported. The 0
                // after it is returned only if that call returns normally.
                InsetsApplier.throwUnsupported(measureUnit, "Unsupported: ");
                return 0;
            }
            case 0: {
                return this.ccpText;
            }
            case 1: {
                return this.ccpFtn;
            }
            case 2: {
                return this.ccpHdd;
            }
            case 3: {
                return this.reserved3;
            }
            case 4: {
                return this.ccpAtn;
            }
            case 5: {
                return this.ccpEdn;
            }
            case 6: {
                return this.ccpTxbx;
            }
            case 7: {
                return this.ccpHdrTxbx;
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // Exact class check, so only another FibRgLw97 can be equal. Because the class is final,
        // this agrees with an instanceof test once null is ruled out.
        if (FibRgLw97.class != o.getClass()) {
            return false;
        }
        final FibRgLw97 fibRgLw97 = (FibRgLw97)o;
        // Compares all twenty-two fields, so a single differing reserved value makes two records
        // unequal.
        return this.cbMac == fibRgLw97.cbMac && this.reserved1 == fibRgLw97.reserved1 && this.reserved2 == fibRgLw97.reserved2 && this.ccpText == fibRgLw97.ccpText && this.ccpFtn == fibRgLw97.ccpFtn && this.ccpHdd == fibRgLw97.ccpHdd && this.reserved3 == fibRgLw97.reserved3 && this.ccpAtn == fibRgLw97.ccpAtn && this.ccpEdn == fibRgLw97.ccpEdn && this.ccpTxbx == fibRgLw97.ccpTxbx && this.ccpHdrTxbx == fibRgLw97.ccpHdrTxbx && this.reserved4 == fibRgLw97.reserved4 && this.reserved5 == fibRgLw97.reserved5 && this.reserved6 == fibRgLw97.reserved6 && this.reserved7 == fibRgLw97.reserved7 && this.reserved8 == fibRgLw97.reserved8 && this.reserved9 == fibRgLw97.reserved9 && this.reserved10 == fibRgLw97.reserved10 && this.reserved11 == fibRgLw97.reserved11 && this.reserved12 == fibRgLw97.reserved12 && this.reserved13 == fibRgLw97.reserved13 && this.reserved14 == fibRgLw97.reserved14;
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the twenty-two ints and combines them in the same order as equals,
        // which gives equal records equal hashes.
        return Objects.hash(this.cbMac, this.reserved1, this.reserved2, this.ccpText, this.ccpFtn, this.ccpHdd, this.reserved3, this.ccpAtn, this.ccpEdn, this.ccpTxbx, this.ccpHdrTxbx, this.reserved4, this.reserved5, this.reserved6, this.reserved7, this.reserved8, this.reserved9, this.reserved10, this.reserved11, this.reserved12, this.reserved13, this.reserved14);
    }

    @Override
    public final String toString() {
        // Writes one line per field, each made of a dotted name, padding and the value in
        // parentheses. The last value, reserved14, and the closing tag are passed with the builder
        // to CameraHelpers.closeWithValue.
        return CameraHelpers.closeWithValue(new StringBuilder("[FibRgLw97]\n    .cbMac                =  (").append(this.cbMac)
                .append(" )\n    .reserved1            =  (").append(this.reserved1).append(" )\n    .reserved2            =  (")
                .append(this.reserved2).append(" )\n    .ccpText              =  (").append(this.ccpText)
                .append(" )\n    .ccpFtn               =  (").append(this.ccpFtn).append(" )\n    .ccpHdd               =  (")
                .append(this.ccpHdd).append(" )\n    .reserved3            =  (").append(this.reserved3)
                .append(" )\n    .ccpAtn               =  (").append(this.ccpAtn).append(" )\n    .ccpEdn               =  (")
                .append(this.ccpEdn).append(" )\n    .ccpTxbx              =  (").append(this.ccpTxbx)
                .append(" )\n    .ccpHdrTxbx           =  (").append(this.ccpHdrTxbx).append(" )\n    .reserved4            =  (")
                .append(this.reserved4).append(" )\n    .reserved5            =  (").append(this.reserved5)
                .append(" )\n    .reserved6            =  (").append(this.reserved6).append(" )\n    .reserved7            =  (")
                .append(this.reserved7).append(" )\n    .reserved8            =  (").append(this.reserved8)
                .append(" )\n    .reserved9            =  (").append(this.reserved9).append(" )\n    .reserved10           =  (")
                .append(this.reserved10).append(" )\n    .reserved11           =  (").append(this.reserved11)
                .append(" )\n    .reserved12           =  (").append(this.reserved12).append(" )\n    .reserved13           =  (")
                .append(this.reserved13).append(" )\n    .reserved14           =  ("), " )\n[/FibRgLw97]\n", this.reserved14);
    }
}
