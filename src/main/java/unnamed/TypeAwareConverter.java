/*
 * A ResponseAdapter that reports its stored Type and adapts a RequestCall according to variant.
 * Variant 0 returns a CancellableFuture completed through a TaggedDelegate callback registered on
 * the call. Any other variant returns the call wrapped in CallResultWrapper.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeAwareConverter implements ResponseAdapter {
   public final byte variant;
   public final Type type;

   public TypeAwareConverter(Type type, byte variant) {
      this.variant = variant;
      this.type = type;
   }

   @Override
   public final Object create(RequestCall call) {
      switch (this.variant) {
         case 0:
            CancellableFuture future = new CancellableFuture(call);
            call.addCallback(new TaggedDelegate((byte) 23, future));
            return future;
         default:
            return new CallResultWrapper(call);
      }
   }

   @Override
   public final Type getType() {
      byte variant = this.variant;
      return this.type;
   }
}
