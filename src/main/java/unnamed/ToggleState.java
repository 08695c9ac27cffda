/*
 * A mutable flag, false until set, paired with an int fixed at construction.
 */
package unnamed;

public final class ToggleState  {
    public boolean flag;
    public final int value;
    public ToggleState(int value) {
        this.value = value;
    }
}
