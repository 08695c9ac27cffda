/*
 * Static conversions between a nullable Boolean and a nullable Integer, offered under six names;
 * every alias routes to toDbValue or fromDbValue.
 */
package unnamed;

/**
 * Part of the app's shaded copy of DBFlow 5 (com.dbflow5, shaded as com.cybenia, classes renamed by
 * R8): stores a Boolean column as an INTEGER, 1 for true and 0 for false, null as NULL
 * (com.dbflow5.converter.BooleanConverter; R8 made its two conversions static).
 */
public final class BooleanConverter2 extends BooleanConverter {

    /**
     * Null stays null rather than becoming 0, so an unset column remains distinct from false.
     */
    public static Integer toDbValue(Boolean model) {
        return model == null ? null : (model ? 1 : 0);
    }

    /**
     * Only 1 reads as true; 0, 2 or -1 all read as false, and null stays null.
     */
    public static Boolean fromDbValue(Integer data) {
        return data == null ? null : data == 1;
    }

    /** Same as {@link #toDbValue} (the adapters call it under DBFlow's own name, or this one). */
    public static Integer getDBValue(Boolean model) {
        return toDbValue(model);
    }

    public static Integer toDatabaseValue(Boolean model) {
        return toDbValue(model);
    }

    /** Same as {@link #fromDbValue} (the adapters call it under DBFlow's own name, or this one). */
    public static Boolean getModelValue(Integer data) {
        return fromDbValue(data);
    }

    public static Boolean fromDatabaseValue(Integer data) {
        return fromDbValue(data);
    }
}
