/*
 * Contract that maps an Integer key to a raw List of results.
 */
package unnamed;

import java.util.List;

public interface LookupService {
    List lookup(Integer num);
}
