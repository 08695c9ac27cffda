package unnamed;

public final class SaveResourceToAlbumResponse implements cc6 {
   public static final SaveResourceToAlbumResponse INSTANCE;
   private static final q2c descriptor;

   static {
      SaveResourceToAlbumResponse serializer = new SaveResourceToAlbumResponse();
      INSTANCE = serializer;
      // The element order here sets index 0 for path and index 1 for imgData. The decoder, the
      // encoder and d() all rely on it.
      a8a generatedDescriptor = new a8a("com.rennovel.vlogger.android.webview.response.SaveResourceToAlbumResponse", serializer, 2);
      generatedDescriptor.j("path", true);
      generatedDescriptor.j("imgData", true);
      descriptor = generatedDescriptor;
   }

   @Override
   public final Object a(mf4 decoder) {
      q2c descriptor = SaveResourceToAlbumResponse.descriptor;
      gv3 composite = decoder.c(descriptor);
      boolean reading = true;
      // bit mask of the elements that were present
      int seenElements = 0;
      String path = null;
      String imgData = null;

      while(reading) {
         // Elements can arrive in any order, and -1 ends the object. For example, a payload with
         // only imgData gives the mask 2.
         int index = composite.w(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  // An index other than 0 or 1 is passed to gu4.e, and null is returned.
                  gu4.e(index);
                  return null;
               }

               imgData = (String)composite.o(descriptor, 1, qoc.a, imgData);
               seenElements |= 2;
            } else {
               path = (String)composite.o(descriptor, 0, qoc.a, path);
               seenElements |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.b(descriptor);
      return new SaveResourceToAlbumResponse2(seenElements, path, imgData);
   }

   @Override
   public final void b(bf5 encoder, Object value) {
      SaveResourceToAlbumResponse2 response = (SaveResourceToAlbumResponse2)value;
      String imgData = response.imgData;
      String path = response.path;
      q2c descriptor = SaveResourceToAlbumResponse.descriptor;
      hv3 composite = encoder.c(descriptor);
      // A field is written when e(descriptor) is true or the value is non-null, so null fields are
      // otherwise omitted.
      if (composite.e(descriptor) || path != null) {
         composite.t(descriptor, 0, qoc.a, path);
      }

      if (composite.e(descriptor) || imgData != null) {
         composite.t(descriptor, 1, qoc.a, imgData);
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
      // Order must match the element indexes: path, then imgData.
      th7[] children = new th7[]{kp2.c(stringSerializer), kp2.c(stringSerializer)};
      return children;
   }

   @Override
   public final q2c getDescriptor() {
      return descriptor;
   }
}
