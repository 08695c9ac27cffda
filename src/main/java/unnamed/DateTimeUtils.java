/*
 * Holds three lazily built date-time formatters and parses strings into a UTC offset wrapper.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DateTimeUtils {
    public static final Lazy primaryFormatter = LazyKt.lazy(FormatterInitializers.PRIMARY);
    public static final Lazy secondaryFormatter = LazyKt.lazy(FormatterInitializers.SECONDARY);
    public static final Lazy tertiaryFormatter = LazyKt.lazy(FormatterInitializers.TERTIARY);

    /**
     * Parses with the given formatter and queries a ZoneOffset from the result. A
     * DateTimeException from parsing or from the query is rethrown wrapped in a
     * ValidationException.
     */
    public static final UtcOffset2 parseOffset(String str, DateTimeFormatter formatter) {
        try {
            ZoneOffset offset = (ZoneOffset) formatter.parse(str, new ZoneOffsetQuery());
            return new UtcOffset2(offset);
        } catch (DateTimeException e) {
            throw new ValidationException(e);
        }
    }
}
