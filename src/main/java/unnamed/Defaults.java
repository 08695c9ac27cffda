/*
 * Holds shared values: an empty IntKeyMap built with argument 0 plus a factory for new ones, the
 * CP1252 charset, two ThreadLocal slots and a UTC TimeZone.
 */
package unnamed;

import java.nio.charset.Charset;
import java.time.ZoneOffset;
import java.util.TimeZone;

public abstract class Defaults {
    public static final IntKeyMap EMPTY = new IntKeyMap(0);

    public static final IntKeyMap create() {
        return new IntKeyMap();
    }

    public static final Charset CP1252 = Charset.forName("CP1252");
    public static final ThreadLocal THREAD_LOCAL_1 = new ThreadLocal();
    public static final ThreadLocal THREAD_LOCAL_2 = new ThreadLocal();
    public static final TimeZone UTC = TimeZone.getTimeZone(ZoneOffset.UTC);
}
