/*
 * Gives access to a ListPair and a ModeProvider from one implementing object.
 */
package unnamed;

public interface DualProvider {
    ListPair getListPair();
    ModeProvider getModeProvider();
}
