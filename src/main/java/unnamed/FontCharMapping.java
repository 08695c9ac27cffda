/*
 * Maps character codes for one font, which is either a CID font or a Type 1-equivalent font, fixed
 * at construction. Only the methods for that kind store or look up entries. Calling a method meant
 * for the other kind goes to Logger3.fail, and lookups return 0 if that call returns. Lookups also
 * give 0 for unmapped codes, so a stored 0 cannot be told apart from a missing entry.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontCharMapping {

    /**
     * Keyed by CID in CID fonts and by glyph id otherwise, with the code as the value in both
     * cases.
     */
    public final HashMap forwardMap;
    /**
     * Maps a code to its glyph id; only Type 1-equivalent fonts fill it.
     */
    public final HashMap reverseMap;
    /**
     * Maps a glyph name to its glyph id.
     */
    public final HashMap nameToCode;
    /**
     * Maps a code to its CID; only CID fonts fill it.
     */
    public final HashMap cidToCode;
    public final HashMap codeToName;
    public final boolean isCidFont;

    public FontCharMapping(boolean isCidFont) {
        this.forwardMap = new HashMap(250);
        this.reverseMap = new HashMap(250);
        this.nameToCode = new HashMap(250);
        this.cidToCode = new HashMap();
        this.codeToName = new HashMap(250);
        this.isCidFont = isCidFont;
    }

    public final void addCidMapping(int code, int cid) {
        if (this.isCidFont) {
            // Each direction is stored separately; for example, addCidMapping(5, 10) followed by
            // addCidMapping(5, 11) leaves 5 mapped to 11 while forwardMap holds both 10 and 11
            // mapped to 5.
            this.forwardMap.put(Integer.valueOf(cid), Integer.valueOf(code));
            this.cidToCode.put(Integer.valueOf(code), Integer.valueOf(cid));
        } else {
            Logger3.fail("Not a CIDFont");
        }
    }

    public final void addType1Mapping(int code, int glyphId, String name) {
        if (this.isCidFont) {
            Logger3.fail("Not a Type 1-equivalent font");
        } else {
            this.forwardMap.put(Integer.valueOf(glyphId), Integer.valueOf(code));
            this.reverseMap.put(Integer.valueOf(code), Integer.valueOf(glyphId));
            this.nameToCode.put(name, Integer.valueOf(glyphId));
            this.codeToName.put(Integer.valueOf(code), name);
        }
    }

    /**
     * Looks the code up in cidToCode; for example, after addCidMapping(65, 3), lookupCid(65) gives
     * 3.
     */
    public int lookupCid(int code) {
        if (this.isCidFont) {
            Integer mapped = (Integer) this.cidToCode.get(Integer.valueOf(code));
            int result = 0;
            if (mapped != null) {
                result = mapped.intValue();
            }

            return result;
        } else {
            Logger3.fail("Not a CIDFont");
            return 0;
        }
    }

    /**
     * Goes from glyph id to code through forwardMap.
     */
    public final int lookupType1Code(int gid) {
        if (!this.isCidFont) {
            Integer mapped = (Integer) this.forwardMap.get(Integer.valueOf(gid));
            int result = 0;
            if (mapped != null) {
                result = mapped.intValue();
            }

            return result;
        } else {
            Logger3.fail("Not a Type 1-equivalent font");
            return 0;
        }
    }

    /**
     * Goes from code to glyph id through reverseMap, with 0 returned when the code is unmapped.
     */
    public final int lookupType1Gid(int code) {
        if (!this.isCidFont) {
            Integer mapped = (Integer) this.reverseMap.get(Integer.valueOf(code));
            int result = 0;
            if (mapped != null) {
                result = mapped.intValue();
            }

            return result;
        } else {
            Logger3.fail("Not a Type 1-equivalent font");
            return 0;
        }
    }
}
