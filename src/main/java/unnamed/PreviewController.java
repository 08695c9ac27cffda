/*
 * Contract for controllers bound to a menu host: initialize with a context, query readiness,
 * selection and visibility, set expanded state and reset.
 */
package unnamed;

import android.content.Context;

public interface PreviewController {
    boolean canHandle(SubMenuRef location);

    void init(Context context, MenuBuilderRef host);

    void setListener(ChecklistCallback listener);

    boolean isSelected(MenuItemRef presenter);

    boolean isReady();

    boolean isVisible(MenuItemRef presenter);

    void setState(MenuBuilderRef host, boolean expanded);

    void reset();
}
