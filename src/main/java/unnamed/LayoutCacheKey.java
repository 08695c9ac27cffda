/*
 * Cache key that pairs a font key with a level definition. Keys compare and hash by both fields,
 * and a key can report its own size in bytes.
 */
package unnamed;

import java.util.Objects;

public final class LayoutCacheKey {
    public LfolvlBase fontKey;
    public LevelDefinition layoutInfo;

    /**
     * Returns 8 when layoutInfo is null. Otherwise it sums both grpprl byte counts, the fixed 28 +
     * 2 + 8 bytes and two bytes per element of numberText.data. Example: counts 10 and 6 with 3
     * elements give 10 + 6 + 38 + 6 = 60.
     */
    public final int getSizeInBytes() {
        LevelDefinition levelDefinition = this.layoutInfo;
        if(levelDefinition == null) {
            zh2 emptyBaseMask = LfolvlBase.iLvlMask;
            return 8;
        }

        zh2 baseMask = LfolvlBase.iLvlMask;
        zh2 formatMask = ListLevelFormat.jcMask;
        return levelDefinition.format.cbGrpprlPapx + levelDefinition.format.cbGrpprlChpx + 28 + 2 + levelDefinition.numberText.data.length * 2 + 8;
    }

    @Override
    public final boolean equals(Object that) {
        if(!(that instanceof LayoutCacheKey)) {
            return false;
        }

        LevelDefinition levelDefinition = this.layoutInfo;
        LevelDefinition otherLevelDefinition = ((LayoutCacheKey)that).layoutInfo;
        if((levelDefinition == null ? otherLevelDefinition == null : levelDefinition.equals(otherLevelDefinition))) {
            // layoutInfo may be null on both keys, and fontKey may be null on either key
            // here.
            return Objects.equals(((LayoutCacheKey)that).fontKey, this.fontKey);
        }

        return false;
    }

    /**
     * Hashes the same two fields that equals compares, and Objects.hash accepts nulls in either
     * one.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.fontKey, this.layoutInfo});
    }
}
