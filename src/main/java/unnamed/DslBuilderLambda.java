/*
 * Zero-argument lambda that wraps block in a ChildBuilderLambda, passes it to consumer and returns
 * Unit. The mode byte only selects the child's own mode: 0, 1 and 2 pass through unchanged, 3
 * becomes 7, and any other value becomes 3.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DslBuilderLambda implements Function0 {
   /**
    * Fixed at construction; only the values 0 to 3 have their own case.
    */
   public final byte mode;
   public final Function1 consumer;
   public final Function2 block;

   public DslBuilderLambda(Function1 consumer, Function2 block, byte mode) {
      this.mode = mode;
      this.consumer = consumer;
      this.block = block;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         ChildBuilderLambda child = new ChildBuilderLambda(this.block, (byte)0);
         this.consumer.invoke(child);
         return Unit.INSTANCE;
      }
      case 1: {
         ChildBuilderLambda child = new ChildBuilderLambda(this.block, (byte)1);
         this.consumer.invoke(child);
         return Unit.INSTANCE;
      }
      case 2: {
         ChildBuilderLambda child = new ChildBuilderLambda(this.block, (byte)2);
         this.consumer.invoke(child);
         return Unit.INSTANCE;
      }
      case 3: {
         ChildBuilderLambda child = new ChildBuilderLambda(this.block, (byte)7);
         this.consumer.invoke(child);
         return Unit.INSTANCE;
      }
      // Negative modes and modes above 3 all land here, so they all produce the same child.
      default: {
         ChildBuilderLambda child = new ChildBuilderLambda(this.block, (byte)3);
         this.consumer.invoke(child);
         return Unit.INSTANCE;
      }
      }
   }
}
