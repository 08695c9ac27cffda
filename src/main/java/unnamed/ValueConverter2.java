/*
 * Converts one value type, picked by kind, into a string or an epoch-millisecond Long. Kinds 0
 * (BigDecimal), 1 (BigInteger) and 3 (Character) become strings, and any kind above 6 or below 0
 * treats the value as a UUID string. Kinds 2 (Calendar), 4 (Date) and 5 (java.sql.Date) become
 * milliseconds, and kind 6 joins a List. A null value gives null for every kind except 6.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

public final class ValueConverter2 extends BooleanConverter {
    // selects which value type convert() handles
    public final byte kind;

    public ValueConverter2(byte kind) {
        this.kind = kind;
    }

    /**
     * Returns "" for a null or empty list. Otherwise it joins the elements with commas, mapping
     * each through ValueMapper((byte) 8).
     */
    public static String joinList(List values) {
        return values != null && !values.isEmpty() ? CollectionsKt.r((Iterable) values, ",", (CharSequence) null, (CharSequence) null, new ValueMapper((byte) 8), 30) : "";
    }

    @Override
    public final Object convert(Object value) {
        String result = null;
        Character character;
        char[] chars;
        if (kind == 0) {
            BigDecimal decimal = (BigDecimal) value;
            if (decimal != null) {
                result = decimal.toString();
            }

            return result;
        } else if(kind == 1) {
            BigInteger integer = (BigInteger) value;
            if (integer != null) {
                result = integer.toString();
            }

            return result;
        } else if(kind == 2) {
            Calendar calendar = (Calendar) value;
            // The ternary boxes the millis, e.g. a Calendar set 1500 ms past the epoch returns
            // Long 1500.
            return calendar != null ? calendar.getTimeInMillis() : null;
        } else if(kind == 3) {
            character = (Character) value;
            if (character != null) {
                // A Character becomes a one-character String, e.g. 'x' gives "x".
                chars = new char[]{character};
                result = new String(chars);
            }

            return result;
        } else if(kind == 4) {
            Date date = (Date) value;
            return date != null ? date.getTime() : null;
        } else if(kind == 5) {
            java.sql.Date sqlDate = (java.sql.Date) value;
            return sqlDate != null ? sqlDate.getTime() : null;
        } else if(kind == 6) {
            return joinList((List) value);
        } else {
            UUID uuid = (UUID) value;
            if (uuid != null) {
                result = uuid.toString();
            }

            return result;
        }
    }
}
