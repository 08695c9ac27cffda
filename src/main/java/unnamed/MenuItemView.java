/*
 * Contract for views that hold and expose a MenuItemData object.
 */
package unnamed;

public interface MenuItemView {

    void setItemData(MenuItemData itemData);

    MenuItemData getItemData();
}
