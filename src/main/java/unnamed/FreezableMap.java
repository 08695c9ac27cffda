/*
 * Mutable StringMap contract that can be frozen, with isFrozen reporting that state and
 * value-based equals and hashCode.
 */
package unnamed;

public interface FreezableMap extends StringMap {
    void clear();
    @Override
    boolean equals(Object obj);
    void freeze();
    @Override
    int hashCode();
    boolean isFrozen();
    void putValue(String str, Object obj);
    void putAll(StringMap other);
    void remove(String str);
}
