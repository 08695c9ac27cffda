/*
 * Predicate that casts each input to String and returns HttpDataSource.a's result for it; input
 * that is not a String throws ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.upstream.HttpDataSource;

public final class ContentTypePredicate implements FilterPredicate {

    @Override
    public final boolean apply(Object obj) {
        return HttpDataSource.a((String) obj);
    }
}
