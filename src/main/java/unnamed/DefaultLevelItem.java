/*
 * A LevelItem whose equality depends only on its type. Any two instances are equal whatever their
 * group, label or icon, and every instance shares the hash code of EffectLevel.ZERO.
 */
package unnamed;

public final class DefaultLevelItem extends LevelItem {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DefaultLevelItem) {
            EffectLevel level = EffectLevel.NONE;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return EffectLevel.ZERO.hashCode();
    }

    public DefaultLevelItem(LevelGroup levelGroup, int labelRes, Integer iconRes) {
        super(levelGroup, labelRes, iconRes);
    }
}
