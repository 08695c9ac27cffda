/*
 * Mutable pair of ValueHolder slots; both stay null until assigned.
 */
package unnamed;

public final class ValueHolderPair {

  public ValueHolder first;
  public ValueHolder second;
}
