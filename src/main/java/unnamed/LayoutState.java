/*
 * A mutable holder of public fields that groups menu and presenter references, views, position,
 * flags, a saved Bundle and state booleans; with no methods, callers read and write the fields
 * directly.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public final class LayoutState {

    public int id;
    public MenuBuilderRef menu;
    public MenuPresenter presenter;
    public ViewGroup container;
    public View contentView;
    public byte flags;
    public int x;
    public int y;
    public ListMenuPresenter listPresenter;
    public Bundle savedState;
    public View footerView;
    public boolean prepared;
    public boolean handled;
    public boolean isOpen;
    public boolean refreshDecor;
    public boolean isDirty;
}
