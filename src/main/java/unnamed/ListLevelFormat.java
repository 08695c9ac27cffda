/*
 * Holds the fields of a list-level format record, with the info byte packing an alignment value
 * and six one-bit flags that the static BitField masks pick out. equals and hashCode cover every
 * instance field, comparing and hashing rgbxchNums by content. toString writes a bracketed,
 * one-field-per-line dump that also expands each bit of info. Fields are public and mutable, so an
 * instance used as a hash key must not change afterwards.
 */
package unnamed;

import java.util.Arrays;

public final class ListLevelFormat {

	/**
	 * Mask 3 covers bits 0 and 1 of info; each of the following masks covers one bit, from 4 (bit
	 * 2) up to 128 (bit 7).
	 */
	public static final BitField jcMask = new BitField(3);

	public static final BitField fLegalMask = new BitField(4);

	public static final BitField fNoRestartMask = new BitField(8);

	public static final BitField fIndentSavMask = new BitField(16);

	public static final BitField fConvertedMask = new BitField(32);

	public static final BitField unused1Mask = new BitField(64);
	
	public static final BitField fTentativeMask = new BitField(128);
	
	public int iStartAt;
	
	public byte nfc;
	
	/**
	 * Packed byte read through the masks above; for example, info 0x85 sets bits 0, 2 and 7, which
	 * are inside the jc, fLegal and fTentative masks.
	 */
	public byte info;
	
	/**
	 * Compared with Arrays.equals, so two instances holding different arrays with the same
	 * contents are equal.
	 */
	public byte[] rgbxchNums;
	
	public byte ixchFollow;
	
	public int dxaIndentSav;
	
	public int unused2;
	
	public short cbGrpprlChpx;
	
	public short cbGrpprlPapx;
	
	public short ilvlRestartLim;
	
	public Grfhic grfhic;

	@Override
	public final int hashCode() {
		// deepHashCode hashes rgbxchNums by content, consistent with the Arrays.equals check in
		// equals; a null array or a null grfhic contributes 0.
		return Arrays.deepHashCode(new Object[] { Integer.valueOf(this.iStartAt), Byte.valueOf(this.nfc), Byte.valueOf(this.info), this.rgbxchNums, Byte.valueOf(this.ixchFollow), Integer.valueOf(this.dxaIndentSav), Integer.valueOf(this.unused2), Short.valueOf(this.cbGrpprlChpx), Short.valueOf(this.cbGrpprlPapx), Short.valueOf(this.ilvlRestartLim), this.grfhic });
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Objects of any other class compare unequal.
		if (getClass() != obj.getClass())
			return false;
		ListLevelFormat other = (ListLevelFormat)obj;
		if (this.iStartAt != other.iStartAt)
			return false;
		if (this.nfc != other.nfc)
			return false;
		if (this.info != other.info)
			return false;
		if (!Arrays.equals(this.rgbxchNums, other.rgbxchNums))
			return false;
		if (this.ixchFollow != other.ixchFollow)
			return false;
		if (this.dxaIndentSav != other.dxaIndentSav)
			return false;
		if (this.unused2 != other.unused2)
			return false;
		if (this.cbGrpprlChpx != other.cbGrpprlChpx)
			return false;
		if (this.cbGrpprlPapx != other.cbGrpprlPapx)
			return false;
		if (this.ilvlRestartLim != other.ilvlRestartLim)
			return false;
		// A null grfhic equals only a null grfhic; otherwise Grfhic.equals decides.
		if (this.grfhic == null) {
			if (other.grfhic != null)
				return false;
		} else if (!this.grfhic.equals(other.grfhic)) {
			return false;
		}
		return true;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder("[LVLF]\n    .iStartAt             =  (");
		builder.append(iStartAt);
		builder.append(" )\n    .nfc                  =  (");
		builder.append(nfc);
		builder.append(" )\n    .info                 =  (");
		builder.append(this.info);
		builder.append(" )\n         .jc                       = ");
		// jc is appended as a plain number; the single-bit fields go through appendFlag.
		builder.append((byte) jcMask.getValue(this.info));
		builder.append("\n         .fLegal                   = ");
		// Each call is passed the label of the line after the flag it reads: fLegalMask is paired
		// with the fNoRestart label, and the last call with the rgbxchNums label.
		StringHelpers.appendFlag(fLegalMask, this.info, builder, "\n         .fNoRestart               = ");
		StringHelpers.appendFlag(fNoRestartMask, this.info, builder, "\n         .fIndentSav               = ");
		StringHelpers.appendFlag(fIndentSavMask, this.info, builder, "\n         .fConverted               = ");
		StringHelpers.appendFlag(fConvertedMask, this.info, builder, "\n         .unused1                  = ");
		StringHelpers.appendFlag(unused1Mask, this.info, builder, "\n         .fTentative               = ");
		StringHelpers.appendFlag(fTentativeMask, this.info, builder, "\n    .rgbxchNums           =  (");
		// Arrays.toString prints the element values, or "null" when rgbxchNums is null.
		return builder.append(Arrays.toString(rgbxchNums)).append(" )\n    .ixchFollow           =  (").append(ixchFollow)
				.append(" )\n    .dxaIndentSav         =  (").append(dxaIndentSav).append(" )\n    .unused2              =  (")
				.append(unused2).append(" )\n    .cbGrpprlChpx         =  (").append(cbGrpprlChpx)
				.append(" )\n    .cbGrpprlPapx         =  (").append(cbGrpprlPapx).append(" )\n    .ilvlRestartLim       =  (")
				.append(ilvlRestartLim).append(" )\n    .grfhic               =  (").append(grfhic).append(" )\n[/LVLF]\n").toString();
	}
}
