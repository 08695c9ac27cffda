/*
 * A mutable record of picture-header fields, printed as a block labelled [PICF]. All fields are
 * public and are set directly by callers, and nothing here parses, sizes or checks them. equals
 * and hashCode both cover every field, and the four border byte arrays are compared and hashed by
 * content. As a result, two records whose arrays are separate objects with the same bytes are
 * equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class WordPictureRecord {
    public int lcb;
    public int cbHeader;
    public short mm;
    public short xExt;
    public short yExt;
    public short swHMF;
    public int grf;
    public int padding;
    public int mmPM;
    public int padding2;
    public short dxaGoal;
    public short dyaGoal;
    public int mx;
    public int my;
    public short dxaReserved1;
    public short dyaReserved1;
    public short dxaReserved2;
    public short dyaReserved2;
    public byte fReserved;
    public byte bpp;
    /**
     * The four border arrays may be null or of any length; equals, hashCode and toString all
     * accept null, and two null arrays compare equal.
     */
    public byte[] brcTop80;
    public byte[] brcLeft80;
    public byte[] brcBottom80;
    public byte[] brcRight80;
    public short dxaReserved3;
    public short dyaReserved3;
    public short cProps;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The exact class is compared rather than using instanceof, so null and every other type
        // fail here.
        if (obj == null || WordPictureRecord.class != obj.getClass()) return false;
        WordPictureRecord other = (WordPictureRecord) obj;
        // The checks run in a different order from the declarations, but together with the mmPM
        // line they cover all 27 fields. Arrays.equals treats two nulls as equal and never matches
        // null against a non-null array. Adding a field means adding it here, in hashCode and in
        // toString.
        if (!(this.padding2 == other.padding2) || !(this.dxaGoal == other.dxaGoal) || !(this.dyaGoal == other.dyaGoal) || !(this.mx == other.mx) || !(this.my == other.my) || !(this.dxaReserved1 == other.dxaReserved1) || !(this.dyaReserved1 == other.dyaReserved1) || !(this.dxaReserved2 == other.dxaReserved2) || !(this.dyaReserved2 == other.dyaReserved2) || !(this.fReserved == other.fReserved) || !(this.lcb == other.lcb) || !(this.bpp == other.bpp) || !Arrays.equals(this.brcTop80, other.brcTop80) || !Arrays.equals(this.brcLeft80, other.brcLeft80) || !Arrays.equals(this.brcBottom80, other.brcBottom80) || !Arrays.equals(this.brcRight80, other.brcRight80) || !(this.dxaReserved3 == other.dxaReserved3) || !(this.dyaReserved3 == other.dyaReserved3) || !(this.cProps == other.cProps) || !(this.cbHeader == other.cbHeader) || !(this.mm == other.mm) || !(this.xExt == other.xExt) || !(this.yExt == other.yExt) || !(this.swHMF == other.swHMF) || !(this.grf == other.grf) || !(this.padding == other.padding)) return false;
        return this.mmPM == other.mmPM;
    }

    @Override
    public final int hashCode() {
        // deepHashCode hashes boxed primitives by value and byte arrays by content, which agrees
        // with equals. Because every field is mutable, setting any field changes the hash, so a
        // record must not be changed while it is a key in a hash-based collection.
        return Arrays.deepHashCode(new Object[]{Integer.valueOf(this.lcb), Integer.valueOf(this.cbHeader), Short.valueOf(this.mm), Short.valueOf(this.xExt), Short.valueOf(this.yExt), Short.valueOf(this.swHMF), Integer.valueOf(this.grf), Integer.valueOf(this.padding), Integer.valueOf(this.mmPM), Integer.valueOf(this.padding2), Short.valueOf(this.dxaGoal), Short.valueOf(this.dyaGoal), Integer.valueOf(this.mx), Integer.valueOf(this.my), Short.valueOf(this.dxaReserved1), Short.valueOf(this.dyaReserved1), Short.valueOf(this.dxaReserved2), Short.valueOf(this.dyaReserved2), Byte.valueOf(this.fReserved), Byte.valueOf(this.bpp), this.brcTop80, this.brcLeft80, this.brcBottom80, this.brcRight80, Short.valueOf(this.dxaReserved3), Short.valueOf(this.dyaReserved3), Short.valueOf(this.cProps)});
    }

    /**
     * Prints one line per field in declaration order, each as a padded name followed by the value
     * in parentheses, below a [PICF] header line.
     */
    @Override
    public final String toString() {
        // Arrays print through Arrays.toString, so a null border prints as "null". The last value
        // and the closing tag are handed to StringBuilders.appendAndClose rather than
        // appended here.
        return StringBuilders.appendAndClose(new StringBuilder("[PICF]\n    .lcb                  =  (").append(this.lcb)
                .append(" )\n    .cbHeader             =  (").append(this.cbHeader).append(" )\n    .mm                   =  (")
                .append(this.mm).append(" )\n    .xExt                 =  (").append(this.xExt)
                .append(" )\n    .yExt                 =  (").append(this.yExt).append(" )\n    .swHMF                =  (")
                .append(this.swHMF).append(" )\n    .grf                  =  (").append(this.grf)
                .append(" )\n    .padding              =  (").append(this.padding).append(" )\n    .mmPM                 =  (")
                .append(this.mmPM).append(" )\n    .padding2             =  (").append(this.padding2)
                .append(" )\n    .dxaGoal              =  (").append(this.dxaGoal).append(" )\n    .dyaGoal              =  (")
                .append(this.dyaGoal).append(" )\n    .mx                   =  (").append(this.mx)
                .append(" )\n    .my                   =  (").append(this.my).append(" )\n    .dxaReserved1         =  (")
                .append(this.dxaReserved1).append(" )\n    .dyaReserved1         =  (").append(this.dyaReserved1)
                .append(" )\n    .dxaReserved2         =  (").append(this.dxaReserved2).append(" )\n    .dyaReserved2         =  (")
                .append(this.dyaReserved2).append(" )\n    .fReserved            =  (").append(this.fReserved)
                .append(" )\n    .bpp                  =  (").append(this.bpp).append(" )\n    .brcTop80             =  (")
                .append(Arrays.toString(this.brcTop80)).append(" )\n    .brcLeft80            =  (").append(Arrays.toString(this.brcLeft80))
                .append(" )\n    .brcBottom80          =  (").append(Arrays.toString(this.brcBottom80))
                .append(" )\n    .brcRight80           =  (").append(Arrays.toString(this.brcRight80))
                .append(" )\n    .dxaReserved3         =  (").append(this.dxaReserved3).append(" )\n    .dyaReserved3         =  (")
                .append(this.dyaReserved3).append(" )\n    .cProps               =  ("), " )\n[/PICF]\n", this.cProps);
    }
}
