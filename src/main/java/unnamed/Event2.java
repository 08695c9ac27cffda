/*
 * Immutable value that pairs a payload, which must be given, with a priority. Equality, hash and
 * text form use both.
 */
package unnamed;

public final class Event2 {
  public final Object payload;

  public final Priority priority;

  public Event2(Object payload, Priority priority) {
    // The payload is checked here because equals and hashCode dereference it without a further
    // check.
    if (payload == null) {
      ErrorUtils.fail("Null payload");
      // Ends the branch in case the call above returns.
      throw null;
    }
    this.payload = payload;
    this.priority = priority;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event2) {
      Event2 that = (Event2) o;
        return (this.payload.equals(that.payload))
         && (this.priority.equals(that.priority));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The always-null code contributes nothing before the next step.
    h$ *= 1000003;
    h$ ^= payload.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }

  /**
   * The text shows code as null every time, because the class has no such field.
   */
  public String toString() {
    return "Event{"
         + "code=" + null + ", "
         + "payload=" + payload + ", "
         + "priority=" + priority
         + "}";
  }

}
