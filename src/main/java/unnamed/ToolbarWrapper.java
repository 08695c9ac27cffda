/*
 * Stores the object passed to the constructor in a final field for use by ToolbarCallbacks code.
 * It defines no methods of its own.
 */
package unnamed;

public final class ToolbarWrapper extends ToolbarCallbacks {
    public final androidx.appcompat.widget.c toolbar;

    public ToolbarWrapper(androidx.appcompat.widget.c toolbar) {
        this.toolbar = toolbar;
    }
}
