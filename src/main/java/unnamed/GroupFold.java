/*
 * Immutable holder of three values set once in the constructor; nothing here checks that the
 * counts are non-negative or that they add up to a group's size.
 */
package unnamed;

/**
 * How a template group shows its items (TemplateCatalog): the number shown, the number folded away
 * behind the expand toggle, and whether the group is expanded past four items (so it can fold
 * again).
 */
public final class GroupFold {
    public final int visibleCount;
    public final int hiddenCount;
    public final boolean collapsible;

    public GroupFold(int visibleCount, int hiddenCount, boolean collapsible) {
        this.visibleCount = visibleCount;
        this.hiddenCount = hiddenCount;
        this.collapsible = collapsible;
    }
}
