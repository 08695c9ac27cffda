/*
 * Calls list.get with a Number index. Kind 13 returns the element cast to DashboardFilter; every
 * other kind still performs the get, so any exception from it propagates, but returns null.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Reads the list element at the given index; only kind 13 returns it.
public final class IndexedListFunction implements Function1 {
  public final byte kind;
  public final List list;

  public IndexedListFunction(List list, byte kind) {
    super();
    this.kind = kind;
    this.list = list;
  }

  public IndexedListFunction(ListProvider source, List list) {
    // source is not used; this form always builds kind 13.
    this(list, (byte) 13);
  }

  @SuppressWarnings("unchecked")
  @Override
  public Object invoke(Object indexArg) {
    switch (this.kind) {
      default: {
        this.list.get(((Number) indexArg).intValue());
        return null;
      }
      case 13: {
        // The index is truncated through intValue; for example, 2.7 reads element 2.
        DashboardFilter sw = (DashboardFilter) this.list.get(((Number) indexArg).intValue());
        return sw;
      }
    }
  }
}
