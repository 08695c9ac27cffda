/*
 * Immutable value made of three boolean flags. equals, hashCode and toString all read exactly
 * these three flags and nothing else.
 */
package unnamed;

public final class GroupAssetNeeds {
    public final boolean needsDecorativeTextApply;
    public final boolean needsTemplateApply;
    public final boolean needsAnimationApply;

    public GroupAssetNeeds(boolean needsDecorativeTextApply, boolean needsTemplateApply, boolean needsAnimationApply) {
        this.needsDecorativeTextApply = needsDecorativeTextApply;
        this.needsTemplateApply = needsTemplateApply;
        this.needsAnimationApply = needsAnimationApply;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof GroupAssetNeeds)) {
            return false;
        }
        GroupAssetNeeds groupAssetNeeds = (GroupAssetNeeds) other;
        return this.needsDecorativeTextApply == groupAssetNeeds.needsDecorativeTextApply && this.needsTemplateApply == groupAssetNeeds.needsTemplateApply && this.needsAnimationApply == groupAssetNeeds.needsAnimationApply;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same three flags that equals compares. The decorative-text
        // flag's hash is multiplied by 31, then combined with the template flag through
        // HashUtils.mixBoolean, and the animation flag's hash is added last.
        return Boolean.hashCode(this.needsAnimationApply) + HashUtils.mixBoolean(Boolean.hashCode(this.needsDecorativeTextApply) * 31, 31, this.needsTemplateApply);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupAssetNeeds(needsDecorativeTextApply=");
        sb.append(this.needsDecorativeTextApply);
        sb.append(", needsTemplateApply=");
        sb.append(this.needsTemplateApply);
        sb.append(", needsAnimationApply=");
        // The text has the form GroupAssetNeeds(needsDecorativeTextApply=...,
        // needsTemplateApply=..., needsAnimationApply=...).
        return StringBuilders.appendBooleanAndClose(sb, this.needsAnimationApply, ")");
    }
}
