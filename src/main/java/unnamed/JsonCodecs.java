/*
 * Shared codec constants, nine WireTag values tagged 0 through 8 and one AdapterFactory3, plus a
 * bounded JSON integer reader.
 */
package unnamed;

public abstract class JsonCodecs {

    public static final AdapterFactory3 WIRE_NINE = new AdapterFactory3((byte) 9);

    public static final WireTag TAG_1 = new WireTag((byte) 1);

    public static final WireTag TAG_2 = new WireTag((byte) 2);

    public static final WireTag TAG_3 = new WireTag((byte) 3);

    public static final WireTag TAG_4 = new WireTag((byte) 4);

    public static final WireTag TAG_5 = new WireTag((byte) 5);

    public static final WireTag TAG_6 = new WireTag((byte) 6);

    public static final WireTag TAG_7 = new WireTag((byte) 7);

    public static final WireTag TAG_8 = new WireTag((byte) 8);

    public static final WireTag TAG_0 = new WireTag((byte) 0);

    // Helpers

    public static int readIntInRange(JsonReader2 reader, String property, int min, int max) {
        // Both bounds are inclusive: with min 1 and max 8, 8 passes but 9 throws a
        // ResponseException naming the property, the value read and the reader's path.
        int value = reader.nextInt();
        if (value < min || value > max) {
            throw new ResponseException("Expected %s but was %s at path %s".formatted(property, value, reader.path()));
        }

        return value;
    }
}
