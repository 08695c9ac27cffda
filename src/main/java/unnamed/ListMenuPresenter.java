/*
 * Shows a menu as a list, and a submenu as an alert dialog. canHandle builds a second presenter
 * for the submenu, attaches it, fills the dialog with that presenter's adapter and shows the
 * dialog. init binds a menu and refreshes the adapter, and onItemClick sends clicks to the bound
 * menu. setState forwards to the callback. init must run before onItemClick, which reads menu and
 * adapter.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.R$layout;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.ExpandedMenuView;

public final class ListMenuPresenter implements PreviewController, AdapterView.OnItemClickListener {
    public final int itemLayoutRes;
    public Context context;
    public LayoutInflater inflater;
    public MenuBuilderRef menu;
    public SelectionExcludingAdapter adapter;
    public ChecklistCallback callback;
    public ExpandedMenuView menuView;

    public ListMenuPresenter(Context context, int itemLayoutRes) {
        this.itemLayoutRes = itemLayoutRes;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public final void setListener(ChecklistCallback listener) {
        // Every call throws a NullPointerException; canHandle sets the callback field directly.
        throw null;
    }

    @Override
    public final void reset() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void setState(MenuBuilderRef menu, boolean isVisible) {
        ChecklistCallback cb = this.callback;
        if (cb != null) {
            cb.setChecked(menu, isVisible);
        }
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isVisible(MenuItemRef event) {
        return false;
    }

    @Override
    public final boolean isSelected(MenuItemRef event) {
        return false;
    }

    @Override
    public final boolean canHandle(SubMenuRef adapter) {
        // A submenu with no visible items shows nothing and returns false.
        if (!adapter.hasVisibleItems()) {
            return false;
        }
        MenuDialogData menuDialogData = new MenuDialogData();
        menuDialogData.menu = adapter;
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        // The nested presenter uses the dialog builder's context and the appcompat list-item
        // layout.
        ListMenuPresenter listMenuPresenter = new ListMenuPresenter(builder.getContext(), R$layout.abc_list_menu_item_layout);
        menuDialogData.adapter = listMenuPresenter;
        // Wiring the callback lets the dialog data receive setState calls from the nested
        // presenter.
        listMenuPresenter.callback = menuDialogData;
        adapter.addMenuPresenter(menuDialogData.adapter, adapter.context);
        SelectionExcludingAdapter selectionExcludingAdapter =
                menuDialogData.adapter.adapter;
        // The adapter is created once and then reused on later calls.
        if (selectionExcludingAdapter == null) {
            selectionExcludingAdapter = new SelectionExcludingAdapter(menuDialogData.adapter);
            menuDialogData.adapter.adapter = selectionExcludingAdapter;
        }
        AlertParams params = builder.a;
        params.adapter = selectionExcludingAdapter;
        params.onClickListener = menuDialogData;
        View headerView = adapter.headerView;
        // A header view takes the place of both icon and title.
        if (headerView != null) {
            params.view = headerView;
        } else {
            params.icon = adapter.icon;
            builder.setTitle(adapter.title);
        }
        params.onKeyListener = menuDialogData;
        menuDialogData.dialog = builder.create();
        menuDialogData.dialog
                .setOnDismissListener(menuDialogData);
        WindowManager.LayoutParams lp = menuDialogData.dialog.getWindow()
                .getAttributes();
        // The window type and flag are set before show(), when the window is added.
        lp.type = 1003;

        lp.flags |= 0x20000;
        menuDialogData.dialog.show();


        // This presenter's own callback is told after the dialog is showing.
        if (this.callback != null) {
            this.callback.onMenuOpened(adapter);
        }
        return true;
    }

    @Override
    public final void init(Context context, MenuBuilderRef adapter) {
        // The context is replaced only when one is already set; with a null context the argument
        // is ignored.
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(this.context);
            }
        }
        this.menu = adapter;
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Resolves the item at the clicked position and asks the bound menu to run it, with this
        // presenter and flags 0.
        this.menu.performItemAction(this.adapter.getItem(position), this, 0);
    }

}
