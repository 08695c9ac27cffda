/*
 * Holds a list of names and a list of values. toString joins the names with ", " and the values
 * with ";", then places the values inside parentheses; names [a, b] and values [1, 2] give the
 * parts "a, b" and "1;2".
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListPair {

    public final List names;

    public final List values;

    /**
     * Both lists are required: getClass() throws NullPointerException on null.
     */
    public ListPair(List names, List values) {
        names.getClass();
        values.getClass();
        this.names = names;
        this.values = values;
    }

    public final String toString() {
        return ConversionUtils.appendWithChar(new StringBuilder().append(CollectionsKt.joinToString((Iterable) names, ", ", "", "", -1, "...", null)).append('('),
            CollectionsKt.joinToString((Iterable) values, ";", "", "", -1, "...", null), ')');
    }
}
