/*
 * Holds a list of components and has a shared EMPTY instance backed by an empty list. toString
 * prints TextContextMenuData(components=...), with the components joined by a newline and a tab.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TextContextMenuData {
    public static final TextContextMenuData EMPTY = new TextContextMenuData(CollectionsKt.emptyList());
    public final List components;

    public TextContextMenuData(List list) {
        this.components = list;
    }

    @Override
    public final String toString() {
        return ObfuscationHelpers.concatStringCharString("TextContextMenuData(components=", ')', JoinUtils.join("\n\t", this.components, null, 56));
    }
}
