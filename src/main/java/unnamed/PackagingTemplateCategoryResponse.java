package unnamed;

public final class PackagingTemplateCategoryResponse implements cc6 {
   public static final PackagingTemplateCategoryResponse INSTANCE;
   private static final q2c descriptor;

   static {
      PackagingTemplateCategoryResponse serializer = new PackagingTemplateCategoryResponse();
      INSTANCE = serializer;
      // The order of these elements sets the indexes 0 to 3 used by the decoder, the encoder and
      // d(). Keep all three in step when adding or reordering.
      a8a generatedDescriptor = new a8a("com.rennovel.foundation.network.response.packaging.PackagingTemplateCategoryResponse", serializer, 4);
      generatedDescriptor.j("category", true);
      generatedDescriptor.j("name", true);
      generatedDescriptor.j("is_default", true);
      generatedDescriptor.j("sort_number", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object a(mf4 decoder) {
      q2c descriptor = PackagingTemplateCategoryResponse.descriptor;
      gv3 composite = decoder.c(descriptor);
      boolean reading = true;
      // bit mask of the elements that were present
      int seenElements = 0;
      String category = null;
      String name = null;
      Boolean isDefault = null;
      Integer sortNumber = null;

      while(reading) {
         // Elements can arrive in any order, and -1 ends the object. For example, if only category
         // and sort_number are present, the mask is 1 | 8 = 9.
         int index = composite.w(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        // An index outside 0 to 3 is passed to gu4.e, and the decoder returns null
                        // without building a response.
                        gu4.e(index);
                        return null;
                     }

                     // The value decoded so far is passed back in, so a repeated key reaches the
                     // element serializer with the earlier value.
                     sortNumber = (Integer)composite.o(descriptor, 3, fa7.a, sortNumber);
                     seenElements |= 8;
                  } else {
                     isDefault = (Boolean)composite.o(descriptor, 2, wj2.a, isDefault);
                     seenElements |= 4;
                  }
               } else {
                  name = (String)composite.o(descriptor, 1, qoc.a, name);
                  seenElements |= 2;
               }
            } else {
               category = (String)composite.o(descriptor, 0, qoc.a, category);
               seenElements |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.b(descriptor);
      return new PackagingTemplateCategoryResponse2(seenElements, category, name, isDefault, sortNumber);
   }

   @Override
   public final void b(bf5 encoder, Object value) {
      PackagingTemplateCategoryResponse2 response = (PackagingTemplateCategoryResponse2)value;
      Integer sortNumber = response.sortNumber;
      Boolean isDefault = response.isDefault;
      String name = response.name;
      String category = response.category;
      q2c descriptor = PackagingTemplateCategoryResponse.descriptor;
      hv3 composite = encoder.c(descriptor);
      // A field is written when e(descriptor) is true or the value is non-null. Otherwise a null
      // field is left out of the output.
      if (composite.e(descriptor) || category != null) {
         composite.t(descriptor, 0, qoc.a, category);
      }

      if (composite.e(descriptor) || name != null) {
         composite.t(descriptor, 1, qoc.a, name);
      }

      if (composite.e(descriptor) || isDefault != null) {
         composite.t(descriptor, 2, wj2.a, isDefault);
      }

      if (composite.e(descriptor) || sortNumber != null) {
         composite.t(descriptor, 3, fa7.a, sortNumber);
      }

      composite.b(descriptor);
   }

   @Override
   public final th7[] c() {
      return wgg.a;
   }

   @Override
   public final th7[] d() {
      qoc stringSerializer = qoc.a;
      // Child serializers follow element index order, and each is wrapped by kp2.c to match the
      // nullable fields.
      th7[] children = new th7[]{kp2.c(stringSerializer), kp2.c(stringSerializer), kp2.c(wj2.a), kp2.c(fa7.a)};
      return children;
   }

   @Override
   public final q2c getDescriptor() {
      return descriptor;
   }
}
