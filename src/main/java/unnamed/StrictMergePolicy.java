/*
 * Merge visitor that accepts two values only when they already agree, so a merge acts as an
 * equality check. Every mismatch throws the single preallocated MERGE_CONFLICT, and agreeing
 * values return the existing one. Nested messages are compared by visiting them with this same
 * policy.
 */
package unnamed;

public final class StrictMergePolicy implements MessageVisitor {
   public static final StrictMergePolicy INSTANCE = new StrictMergePolicy();
   /**
    * Created once at class load, so its stack trace shows where the class was initialised and not
    * where a conflict happened.
    */
   public static final MismatchException MERGE_CONFLICT = new MismatchException();

   @Override
   public final UnknownFields mergeFieldSets(UnknownFields existing, UnknownFields newValue) {
      if (!existing.equals(newValue)) {
         throw MERGE_CONFLICT;
      } else {
         return existing;
      }
   }

   @Override
   public final ExtensionFields mergeValues(ExtensionFields existing, ExtensionFields newValue) {
      if (!existing.equals(newValue)) {
         throw MERGE_CONFLICT;
      } else {
         return existing;
      }
   }

   @Override
   public final int mergeInts(int existing, int newValue, boolean existingSet, boolean newSet) {
      // Presence counts as well: a set 0 and an unset 0 conflict even though the values are equal.
      if (existingSet != newSet || existing != newValue) {
         throw MERGE_CONFLICT;
      } else {
         return existing;
      }
   }

   @Override
   public final long mergeLongs(long existing, long newValue, boolean existingSet, boolean newSet) {
      if (existingSet != newSet || existing != newValue) {
         throw MERGE_CONFLICT;
      } else {
         return existing;
      }
   }

   @Override
   public final String mergeStrings(String existing, String newValue, boolean existingSet, boolean newSet) {
      if (existingSet != newSet || !existing.equals(newValue)) {
         throw MERGE_CONFLICT;
      } else {
         return existing;
      }
   }

   @Override
   public final LiteMessage mergeMessages(LiteMessage existing, LiteMessage newValue) {
      // Two nulls agree and give null, while exactly one null is a conflict.
      if (existing == null && newValue == null) {
         return null;
      } else if (existing != null && newValue != null) {
         // Only messages of the same type are compared field by field.
         if (existing != newValue && ((LiteMessage) existing.dynamicMethod(7, null, null)).getClass().isInstance(newValue)) {
            // When the class check fails, or both arguments are the same object, existing is
            // returned without any comparison.
            existing.visit(this, newValue);
         }

         return existing;
      } else {
         throw MERGE_CONFLICT;
      }
   }
}
