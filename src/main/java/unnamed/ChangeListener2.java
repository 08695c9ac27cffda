/*
 * Single-method callback that is handed a TagDialogs instance.
 */
package unnamed;

public interface ChangeListener2 {
    void onChanged(TagDialogs tagDialogs);
}
