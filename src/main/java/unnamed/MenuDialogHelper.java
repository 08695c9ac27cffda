/*
 * Connects a menu shown in an AlertDialog to the dialog's events. A list click looks up the item
 * through the presenter's list adapter and runs it on the menu, and a dismissal reports the close
 * to the presenter. Key presses go to menu shortcuts, except Menu and Back, which close the menu
 * once a full press has been tracked. The public fields menu, dialog and adapter are read without
 * null checks by onClick, onDismiss and onKey, so they must be set before the dialog raises
 * events.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;

public final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, ChecklistCallback {
   public MenuBuilderRef menu;
   public AlertDialog dialog;
   public ListMenuPresenter adapter;

   @Override
   public final void setChecked(MenuBuilderRef closedMenu, boolean closeAll) {
      // Closes the dialog when every menu is closing, or when the menu being closed is the one
      // this helper shows.
      if (closeAll || closedMenu == this.menu) {
         AlertDialog dialog = this.dialog;
         if (dialog != null) {
            dialog.dismiss();
         }
      }

   }

   @Override
   public final boolean isChecked(MenuBuilderRef subMenu) {
      return false;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      MenuBuilderRef menu = this.menu;
      ListMenuPresenter presenter = this.adapter;
      MenuListAdapter listAdapter = presenter.listAdapter;
      // The adapter is created on the first click and stored on the presenter, so later clicks
      // share that one instance with the presenter.
      if (listAdapter == null) {
         listAdapter = new MenuListAdapter(presenter);
         presenter.listAdapter = listAdapter;
      }

      menu.performItemAction(listAdapter.getItem(which), null, 0);
   }

   @Override
   public final void onDismiss(DialogInterface dialogInterface) {
      this.adapter.onCloseMenu(this.menu, true);
   }

   @Override
   public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
      MenuBuilderRef menu = this.menu;
      // 82 is KEYCODE_MENU, 4 is KEYCODE_BACK.
      if (keyCode != 82 && keyCode != 4) {
         return menu.performShortcut(keyCode, event, 0);
      } else {
         // A first key-down (action 0, no repeat) starts tracking on the decor view's dispatcher
         // state and is consumed, so the matching key-up can be recognised.
         if (event.getAction() == 0 && event.getRepeatCount() == 0) {
            Window window = this.dialog.getWindow();
            if (window != null) {
               View decorView = window.getDecorView();
               if (decorView != null) {
                  KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                  if (dispatcherState != null) {
                     dispatcherState.startTracking(event, this);
                     return true;
                  }
               }
            }
         } else if (event.getAction() == 1 && !event.isCanceled()) {
            // Only a key-up (action 1, not cancelled) whose key-down was tracked closes the menu
            // and dismisses the dialog.
            Window window = this.dialog.getWindow();
            if (window != null) {
               View decorView = window.getDecorView();
               if (decorView != null) {
                  KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                  if (dispatcherState != null && dispatcherState.isTracking(event)) {
                     menu.close(true);
                     dialogInterface.dismiss();
                     return true;
                  }
               }
            }
         }

         // When the window, decor view or dispatcher state is null, or the event matches neither
         // case, the key falls back to menu shortcuts.
         return menu.performShortcut(keyCode, event, 0);
      }
   }
}
