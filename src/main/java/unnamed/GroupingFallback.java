/*
 * Immutable diagnostic value that records an end time in milliseconds, a member count and a
 * FallbackReason, with equality and hashing defined over all three.
 */
package unnamed;

public final class GroupingFallback implements TextRenderDiagnostic {

   public final long endMs;
   public final int memberCount;
   public final FallbackReason reason;

   public GroupingFallback(long endMs, int memberCount, FallbackReason reason) {
      this.endMs = endMs;
      this.memberCount = memberCount;
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      // reason is compared with ==, so two instances are equal only when they hold the same reason
      // object.
      return this == other || (other instanceof GroupingFallback t && this.endMs == t.endMs && this.memberCount == t.memberCount && this.reason == t.reason);
   }

   @Override
   public final int hashCode() {
      // Calls reason.hashCode(), so a null reason makes hashCode throw NullPointerException,
      // although equals and toString accept it.
      return this.reason.hashCode() + HashUtils.combine(this.memberCount, Long.hashCode(this.endMs) * 31, 31);
   }

   @Override
   public final String toString() {
      return "GroupingFallback(endMs=" + this.endMs + ", memberCount=" + this.memberCount + ", reason=" + this.reason + ")";
   }
}
