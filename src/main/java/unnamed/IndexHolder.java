/*
 * A FontSettingEvent subtype that carries one immutable int index.
 */
package unnamed;

public final class IndexHolder extends FontSettingEvent {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
