/*
 * Contract for attaching an ActivityCallback as a menu provider and detaching it again.
 */
package unnamed;

public interface MenuHost {
    void addMenuProvider(ActivityCallback callback);

    void removeMenuProvider(ActivityCallback callback);
}
