/*
 * An Iterable over one source object whose type depends on $switch_field: 0 streams an
 * ElementSource and flattens each element, 1 keeps only XmlElement instances, 2 walks a HashMap's
 * values, and any other value iterates a List directly. filterByName builds a new instance with
 * selector 3 over a filtered List.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.stream.StreamSupport;

public final class FilterableIterable implements Iterable
{
    public final Object $source;
    public final byte $switch_field;

    public FilterableIterable(final byte $switch_field, final Object $source) {
        this.$switch_field = $switch_field;
        this.$source = $source;
    }

    public FilterableIterable filterByName(final String s) {
        // The source is cast to List, so this needs a List source as in the default case; a
        // selector-2 HashMap source throws ClassCastException.
        return new FilterableIterable((byte)3, ListFilters.filter((List)this.$source, new StringPredicateLambda(s, (byte)4)));
    }

    @Override
    public final Iterator iterator() {
        final byte $switch_field = this.$switch_field;
        final Object $source = this.$source;
        switch ($switch_field) {
            default: {
                return ((List)$source).iterator();
            }
            case 2: {
                return ((HashMap)$source).values().iterator();
            }
            case 1: {
                return StreamUtils.stream((Iterable)$source).filter(new ClassPredicateLambda((byte)5, XmlElement.class)).iterator();
            }
            case 0: {
                // The stream is sequential (false), and flatMap replaces each element with the
                // stream produced by StreamMapperLambda 16.
                return StreamSupport.stream(((ElementSource)$source).spliterator(), false).flatMap(new StreamMapperLambda((byte)16)).iterator();
            }
        }
    }
}
