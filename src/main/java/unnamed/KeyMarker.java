package unnamed;

/** Marks keys compared by value (StringKey); no member is called through it. */
public interface KeyMarker {
}
