/*
 * Holds three raw fields, two shorts and a long, whose bits static BitField masks split into named
 * subfields. equals and hashCode compare only the raw fields, so two objects with the same info1,
 * rsid and info3 are equal whatever the masks read. toString prints each raw field followed by its
 * decoded subfields.
 */
package unnamed;

import java.util.Objects;

public final class StdfPost2000 {

    /**
     * The three info1 masks cover bits 0-11, bit 12 and bits 13-15 without overlap, so together
     * they span all sixteen bits.
     */
    public static final BitField istdLinkMask = new BitField(0xfff);

    public static final BitField fHasOriginalStyleMask = new BitField(0x1000);

    public static final BitField fSpareMask = new BitField(0xe000);

    /**
     * The info3 masks split that field the same way, into bits 0-2, bit 3 and bits 4-15.
     */
    public static final BitField iftcHtmlMask = new BitField(7);

    public static final BitField unusedMask = new BitField(8);

    public static final BitField iPriorityMask = new BitField(0xfff0);

    public short info1;

    public long rsid;

    public short info3;

    @Override
	public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        // Uses getClass equality rather than instanceof; because the class is final, the two
        // checks agree.
        if (this.getClass() != other.getClass()) {
            return false;
        }
        StdfPost2000 that = (StdfPost2000) other;
        if (info1 != that.info1) {
            return false;
        }
        if (rsid != that.rsid) {
            return false;
        }
        return info3 == that.info3;
    }

    @Override
	public final int hashCode() {
        return Objects.hash(info1, rsid, info3);
    }

    @Override
	public final String toString() {
        final String NEW_LINE = "\n";
        StringBuilder builder = new StringBuilder();
        builder.append("[StdfPost2000]\n");
        builder.append("    .info1                =  (");
        builder.append(info1);
        builder.append(" )\n");
        builder.append("         .istdLink                 = ");
        builder.append(((short) istdLinkMask.getValue(info1)));
        builder.append('\n');
        builder.append("         .fHasOriginalStyle        = ");
        // appendFlag receives the next field's label, so the append that follows writes the fSpare
        // value straight after it.
        StringBuilderHelpers.appendFlag(fHasOriginalStyleMask, info1, builder, "\n         .fSpare                   = ");
        builder.append(((byte) fSpareMask.getValue(info1)));
        builder.append(NEW_LINE);
        builder.append("    .rsid                 =  (");
        builder.append(rsid);
        builder.append(" )\n");
        builder.append("    .info3                =  (");
        builder.append(info3);
        builder.append(" )\n");
        builder.append("         .iftcHtml                 = ");
        builder.append(((byte) iftcHtmlMask.getValue(info3)));
        builder.append('\n');
        builder.append("         .unused                   = ");
        StringBuilderHelpers.appendFlag(unusedMask, info3, builder, "\n         .iPriority                = ");
        return StringBuilderHelpers.appendAndBuild(builder, "\n[/StdfPost2000]\n", (short) iPriorityMask.getValue(info3));
    }
}
