/*
 * Encodes the JSON array delimiters '[', ']' and ',' once in the given charset, so a writer can
 * emit them as ready-made bytes.
 */
package unnamed;

import java.nio.charset.Charset;

public final class JsonSeparators {

    public final byte[] close;

    public final byte[] comma;

    public final byte[] open;

    public JsonSeparators(Charset charset) {
        this.open = PlayerHost.encodeBytes("[", charset);
        this.close = PlayerHost.encodeBytes("]", charset);
        this.comma = PlayerHost.encodeBytes(",", charset);
    }
}
