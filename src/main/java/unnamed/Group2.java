/*
 * Serializable named-group contract: name matching, union, intersection, overlap and inclusion
 * tests, member listing and an emptiness check.
 */
package unnamed;

import java.io.Serializable;

public interface Group2 extends Serializable {

  String getName();

  boolean isNamed(String supplied);

  Group2 union(Group2... supplied);

  Group2 intersect(Group2... supplied);

  boolean overlaps(Group2 supplied);

  boolean includes(Group2 supplied);

  Group2[] members();

  boolean isEmpty();

  @Override
  boolean equals(Object obj);

  @Override
  int hashCode();
}
