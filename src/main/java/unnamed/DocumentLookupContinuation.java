/*
 * Holds DocumentLookup.buildEntry's state while it is suspended. invokeSuspend stores the result,
 * sets label's top bit to flag a resume, and re-enters buildEntry with null arguments and this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DocumentLookupContinuation extends ContinuationImpl {
   public Object source;
   public Object target;
   public Object entries;
   public Object entry;
   public String key;
   public Object value;
   public Object result;
   public int label;

   public DocumentLookupContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return DocumentLookup.buildEntry(null, null, this);
   }
}
