/*
 * Content loader that can also collect a list for a key by running a two-argument block.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

public interface ItemCollector extends ContentLoader {
    List collect(final Object key, final Function2 block);
}
