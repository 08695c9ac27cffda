/*
 * Predicate that decides whether a labeled value is accepted at a given time.
 */
package unnamed;

public interface PacketFilter {
    boolean accept(LabeledValue target, long time);
}
