package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

// Adapter that wraps a MenuItem click callback for menu items.
// Mode 0: reflective method invocation. Mode 1: delegates onto the wrapped
// callback while resolving the clicked item through the menu wrapper.
public final class MenuItemClickAdapter implements MenuItem.OnMenuItemClickListener {
    // Parameter types of a reflectively invoked click handler.
    public static final Class[] PARAMETER_TYPES = {MenuItem.class};
    public final byte mode;
    public Object payload;
    public Object receiver;

    /**
     * Mode 0 leaves payload and receiver null until they are set. If payload is not a Method, the
     * click throws inside the try, so it is reported and returns false.
     */
    public MenuItemClickAdapter() {
        this.mode = 0;
    }

    public MenuItemClickAdapter(androidx.appcompat.view.menu.a menuAdapter, MenuItem.OnMenuItemClickListener listener) {
        this.mode = 1;
        this.payload = menuAdapter;
        this.receiver = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.mode) {
            case 0:
                Object receiver = this.receiver;
                Method method = (Method) this.payload;
                try {
                    Class<?> returnType = method.getReturnType();
                    Class<?> expected = Boolean.TYPE;
                    // A boolean handler's result decides whether the click counts as consumed. Any
                    // other return type, void included, is treated as handled.
                    if (returnType == expected) {
                        return ((Boolean) method.invoke(receiver, item)).booleanValue();
                    }
                    method.invoke(receiver, item);
                    return true;
                } catch (Exception exception) {
                    // Every failure is reported and makes the click count as unhandled. This
                    // includes a bad cast and an exception thrown by the handler itself.
                    UnknownFieldHandler.report(exception);
                    return false;
                }
            default:
                MenuItem.OnMenuItemClickListener listener = (MenuItem.OnMenuItemClickListener) this.receiver;
                androidx.appcompat.view.menu.a menuAdapter = (androidx.appcompat.view.menu.a) this.payload;
                // The listener gets the item after menuAdapter.j has resolved it, not the raw
                // item.
                return listener.onMenuItemClick(menuAdapter.j(item));
        }
    }
}
