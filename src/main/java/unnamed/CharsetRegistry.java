/*
 * Holds an insertion-ordered set, an insertion-ordered map and a fixed UTF-8 charset as public
 * fields.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.text.Charsets;

public final class CharsetRegistry {
    public final LinkedHashSet uniqueItems = new LinkedHashSet<>();
    public final LinkedHashMap keyedItems = new LinkedHashMap<>();
    public final Charset charset = Charsets.UTF_8;
}
