/*
 * Holds four fields of a form-field record and unpacks named bit fields from the 16-bit bits value
 * through static zh2 masks. equals and hashCode both cover version, bits, cch and hps, so equal
 * objects hash alike. toString prints the raw fields and then each unpacked bit field. It uses
 * ErrorLogger helpers that take a mask, the bits and the label text to append next.
 */
package unnamed;

import java.util.Objects;

public final class FormFieldData {
    /**
     * The masks do not overlap. 3 covers bits 0–1 and 124 covers bits 2–6. 128 through 1024 are
     * single bits 7 to 10. 14336 covers bits 11–13, 16384 is bit 14, and 32768 is bit 15, which is
     * the sign bit of the short.
     */
    public static final zh2 ITYPE_MASK = new zh2(3);
    public static final zh2 IRES_MASK = new zh2(124);
    public static final zh2 FOWN_HELP_MASK = new zh2(128);
    public static final zh2 FOWN_STAT_MASK = new zh2(256);
    public static final zh2 FPROT_MASK = new zh2(512);
    public static final zh2 ISIZE_MASK = new zh2(1024);
    public static final zh2 ITYPE_TXT_MASK = new zh2(14336);
    public static final zh2 FRECALC_MASK = new zh2(16384);
    public static final zh2 FHAS_LIST_BOX_MASK = new zh2(32768);
    public int cch;
    public short bits;
    public int hps;
    public long version;

    public final byte getIType() {
        // The masked result is narrowed to byte before it is returned.
        return (byte) ITYPE_MASK.a(this.bits);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FormFieldData formFieldData = (FormFieldData) obj;
        if (this.version == formFieldData.version && this.bits == formFieldData.bits && this.cch == formFieldData.cch && this.hps == formFieldData.hps) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hashes the same four fields that equals compares. Objects.hash boxes them into an array
        // first.
        return Objects.hash(new Object[]{Long.valueOf(this.version), Short.valueOf(this.bits), Integer.valueOf(this.cch), Integer.valueOf(this.hps)});
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("[FFDataBase]\n    .version              =  ( ");
        stringBuilder.append(this.version);
        stringBuilder.append(" )\n")
                .append("    .bits                 =  ( ")
                .append(this.bits)
                .append(" )\n");
        stringBuilder.append("         .iType                    = ");
        stringBuilder.append((int) getIType());
        stringBuilder.append("\n");
        stringBuilder.append("         .iRes                     = ");
        stringBuilder.append((int) ((byte) IRES_MASK.a(this.bits)));
        stringBuilder.append("\n");
        stringBuilder.append("         .fOwnHelp                 = ");
        // Each call is given the mask of the field whose label is already in the builder, plus the
        // label of the following field. Masks and label strings are therefore paired one step
        // apart, and reordering one without the other mislabels the output.
        ErrorLogger.appendResolvedText(FOWN_HELP_MASK, this.bits, stringBuilder, "\n         .fOwnStat                 = ");
        ErrorLogger.appendResolvedText(FOWN_STAT_MASK, this.bits, stringBuilder, "\n         .fProt                    = ");
        ErrorLogger.appendResolvedText(FPROT_MASK, this.bits, stringBuilder, "\n         .iSize                    = ");
        ErrorLogger.appendResolvedText(ISIZE_MASK, this.bits, stringBuilder, "\n         .iTypeTxt                 = ");
        stringBuilder.append((int) ((byte) ITYPE_TXT_MASK.a(this.bits)));
        stringBuilder.append("\n         .fRecalc                  = ");
        ErrorLogger.appendResolvedText(FRECALC_MASK, this.bits, stringBuilder, "\n         .fHasListBox              = ");
        ErrorLogger.appendResolvedText(FHAS_LIST_BOX_MASK, this.bits, stringBuilder, "\n    .cch                  =  ( ");
        // The last call receives hps and the closing tag as separate arguments.
        return ErrorLogger.appendTextAndInt(stringBuilder.append(this.cch).append(" )\n    .hps                  =  ( "), " )\n[/FFDataBase]", this.hps);
    }
}
