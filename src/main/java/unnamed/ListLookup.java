/*
 * String map that also gives names and items by position and finds a name's index.
 */
package unnamed;

public interface ListLookup extends StringMap {
    String getName(int index);
    <V> V getItem(int index);
    int indexOfName(String name);
}
