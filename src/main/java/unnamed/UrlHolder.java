/*
 * Holds a single mutable URL field with no behavior.
 */
package unnamed;

import java.net.URL;

public final class UrlHolder {
    public URL url;
}
