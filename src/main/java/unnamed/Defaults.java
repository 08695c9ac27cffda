package unnamed;

public abstract class Defaults {
    /**
     * One shared map built with 0. create() returns a new map on every call.
     */
    public static final IntKeyMap EMPTY = new IntKeyMap(0);

    public static final IntKeyMap create() {
        return new IntKeyMap();
    }
}
