package unnamed;

import java.util.List;

import kotlin.Lazy;

/**
 * Reads and writes a single list field, "ids", at index 0.
 */
public final class BatchQueryAiRemovalTaskStatusRequestSerializer implements cc6 {
   public static final BatchQueryAiRemovalTaskStatusRequestSerializer INSTANCE = new BatchQueryAiRemovalTaskStatusRequestSerializer();
   private static final q2c descriptor;

   static {
      a8a generatedDescriptor = new a8a("com.rennovel.foundation.network.request.airemoval.BatchQueryAiRemovalTaskStatusRequest", INSTANCE, 1);
      generatedDescriptor.j("ids", false);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object a(mf4 decoder) {
      q2c descriptor = BatchQueryAiRemovalTaskStatusRequestSerializer.descriptor;
      gv3 input = decoder.c(descriptor);
      // Element serializers are resolved lazily on first getValue().
      Lazy[] serializers = ItemListWrapper.lazySerializers;
      boolean reading = true;
      int seenFields = 0;
      List items = null;

      while (reading) {
         // -1 ends the loop. Any index other than 0 goes to gu4.e.
         int index = input.w(descriptor);
         if (index != -1) {
            if (index == 0) {
               // Passing the current items as the previous value lets a repeated field reuse it.
               items = (List) input.y(descriptor, 0, (th7) serializers[0].getValue(), items);
               // seenFields goes to the ItemListWrapper constructor and stays 0 when "ids" never
               // appears.
               seenFields = 1;
               continue;
            }
            gu4.e(index);
            // This returns null without calling input.b whenever gu4.e returns.
            return null;
         }
         reading = false;
      }

      input.b(descriptor);
      return new ItemListWrapper(seenFields, items);
   }

   @Override
   public final void b(bf5 encoder, Object value) {
      ItemListWrapper request = (ItemListWrapper) value;
      // Throws on a null value before anything is encoded.
      request.getClass();
      q2c descriptor = BatchQueryAiRemovalTaskStatusRequestSerializer.descriptor;
      hv3 output = encoder.c(descriptor);
      output.k(descriptor, 0, (th7) ItemListWrapper.lazySerializers[0].getValue(), request.items);
      output.b(descriptor);
   }

   @Override
   public final th7[] c() {
      return wgg.a;
   }

   @Override
   public final th7[] d() {
      return new th7[]{(th7) ItemListWrapper.lazySerializers[0].getValue()};
   }

   @Override
   public final q2c getDescriptor() {
      return descriptor;
   }
}
