/*
 * NamedSetKey with a name and a set; a null set throws NullPointerException after the super
 * constructor has run.
 */
package unnamed;

import java.util.Set;

public final class TaggedSetItem extends NamedSetKey {
    public TaggedSetItem(String str, Set set) {
        super(str, set);
        set.getClass();
    }
}
