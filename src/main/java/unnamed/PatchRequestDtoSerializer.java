package unnamed;

public final class PatchRequestDtoSerializer implements cc6 {
   public static final PatchRequestDtoSerializer INSTANCE = new PatchRequestDtoSerializer();
   private static final q2c descriptor;

   @Override
   public final q2c getDescriptor() {
      return descriptor;
   }

   @Override
   public final th7[] c() {
      return wgg.a;
   }

   @Override
   public final th7[] d() {
      qoc stringSerializer = qoc.a;
      return new th7[]{kp2.c(stringSerializer), kp2.c(stringSerializer)};
   }

   @Override
   public final void b(bf5 encoder, Object value) {
      PatchRequestDto request = (PatchRequestDto)value;
      String title = request.title;
      String bodyPlainText = request.bodyPlainText;
      q2c descriptor = PatchRequestDtoSerializer.descriptor;
      hv3 output = encoder.c(descriptor);
      // A null field is skipped unless output.e(descriptor) asks for every element to be written.
      if (output.e(descriptor) || bodyPlainText != null) {
         output.t(descriptor, 0, qoc.a, bodyPlainText);
      }

      if (output.e(descriptor) || title != null) {
         output.t(descriptor, 1, qoc.a, title);
      }

      output.b(descriptor);
   }

   @Override
   public final Object a(mf4 decoder) {
      q2c descriptor = PatchRequestDtoSerializer.descriptor;
      gv3 input = decoder.c(descriptor);
      boolean reading = true;
      // Bit 0 records that body_plain_text was read, bit 1 title; PatchRequestDto receives the
      // mask with both values.
      int mask = 0;
      String bodyPlainText = null;
      String title = null;

      while (reading) {
         // -1 ends the object; other indices follow the order registered in the static block.
         int index = input.w(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index == 1) {
                  title = (String)input.o(descriptor, 1, qoc.a, title);
                  mask |= 2;
                  continue;
               }

               UnknownFieldHandler.throwUnknownField(index);
               return null;
            }

            bodyPlainText = (String)input.o(descriptor, 0, qoc.a, bodyPlainText);
            mask |= 1;
            continue;
         }

         reading = false;
      }

      input.b(descriptor);
      return new PatchRequestDto(mask, bodyPlainText, title);
   }

   static {
      // Registration order fixes the indices: 0 is body_plain_text, 1 is title, both registered
      // with true.
      a8a generated = new a8a("com.rennovel.vlogger.aicopy.net.v2.PatchRequestDto", INSTANCE, 2);
      generated.j("body_plain_text", true);
      generated.j("title", true);
      descriptor = generated;
   }
}
