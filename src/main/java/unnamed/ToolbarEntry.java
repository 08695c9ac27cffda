/*
 * Bundles the toolbar, target and index fields into one immutable holder that has no behaviour of
 * its own.
 */
package unnamed;

public final class ToolbarEntry {

    public final androidx.appcompat.widget.j toolbar;
    public final MenuBuilderRef target;
    public final int index;

    public ToolbarEntry(androidx.appcompat.widget.j toolbar, MenuBuilderRef target, int index) {
        this.toolbar = toolbar;
        this.target = target;
        this.index = index;
    }
}
