/*
 * Records one finding from an effect-style import: its level, its numeric code and name, a path,
 * detail text and the layer address it concerns. PAGEffectStyleImporter.decodeReport fills every
 * field from native data.
 */
package org.libpag;

public class PAGEffectStyleImportNote {
    /**
     * CODE_ values 0 to 8 go in the code field, while codeName carries the text name sent
     * alongside.
     */
    public static final int CODE_ACTIVE_TEXTURE_MISSING_WITH_BASE = 4;
    public static final int CODE_GRADIENT_ARRAY_LENGTH_MISMATCH = 5;
    public static final int CODE_GRADIENT_STOPS_UNSORTED = 2;
    public static final int CODE_INACTIVE_TEXTURE_MISSING = 3;
    public static final int CODE_INNER_SHADOW_ORDER_UNVERIFIED = 7;
    public static final int CODE_MISSING_KEYS_DEFAULTED = 6;
    public static final int CODE_PER_CHAR_GRADIENT_MERGED_FOR_SHADOW_BLUR = 8;
    public static final int CODE_RARE_TEXTURE_RANGE = 0;
    public static final int CODE_THREE_STOP_GRADIENT_ORDER = 1;
    /**
     * The level field holds one of these values, and its default 0 is LEVEL_UNVERIFIED.
     */
    public static final int LEVEL_DEGRADED = 1;
    public static final int LEVEL_UNVERIFIED = 0;
    public PAGImportLayerAddress address;
    public int code = 0;
    public String codeName = "";
    public String detail = "";
    public int level = 0;
    public String path = "";

    public PAGEffectStyleImportNote() {
        // Each note owns a separate address object, which decodeReport writes into field by field.
        this.address = new PAGImportLayerAddress();
    }
}
