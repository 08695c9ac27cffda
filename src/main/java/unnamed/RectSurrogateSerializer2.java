package unnamed;

public final class RectSurrogateSerializer2
    implements cc6 {
   public static final RectSurrogateSerializer2 INSTANCE = new RectSurrogateSerializer2();
   private static final q2c descriptor;

   static {
      // Element indices follow declaration order: left 0, top 1, right 2, bottom 3. Decoding and
      // encoding both rely on that order.
      a8a generated = new a8a("com.rennovel.foundation.util.kxjson.RectSerializer.Surrogate", INSTANCE, 4);
      generated.j("left", true);
      generated.j("top", true);
      generated.j("right", true);
      generated.j("bottom", true);
      descriptor = generated;
   }

   @Override
   public Object a(mf4 decoder) {
      q2c descriptor = RectSurrogateSerializer2.descriptor;
      gv3 composite = decoder.c(descriptor);
      boolean reading = true;
      // Each field that arrives sets one bit by its index. For example, only top and bottom gives
      // 2 | 8 = 10. Absent fields are passed as 0.
      int seen = 0;
      int left = 0;
      int top = 0;
      int right = 0;
      int bottom = 0;

      while (reading) {
         int index = composite.w(descriptor);
         // Index -1 ends the structure; any index above 3 is rejected.
         if (index == -1) {
            reading = false;
         } else if (index == 0) {
            left = composite.m(descriptor, 0);
            seen |= 1;
         } else if (index == 1) {
            top = composite.m(descriptor, 1);
            seen |= 2;
         } else if (index == 2) {
            right = composite.m(descriptor, 2);
            seen |= 4;
         } else if (index == 3) {
            bottom = composite.m(descriptor, 3);
            seen |= 8;
         } else {
            SerializationErrors.throwUnknownField(index);
            return null;
         }
      }

      composite.b(descriptor);
      return new RectSurrogate(seen, left, top, right, bottom);
   }

   @Override
   public void b(bf5 encoder, Object value) {
      RectSurrogate surrogate = (RectSurrogate)value;
      int bottom = surrogate.bottom;
      int right = surrogate.right;
      int top = surrogate.top;
      int left = surrogate.left;
      q2c descriptor = RectSurrogateSerializer2.descriptor;
      hv3 composite = encoder.c(descriptor);
      // A zero field is skipped unless e() demands every element. Decoding passes 0 for skipped
      // fields, so zeros round-trip.
      if (composite.e(descriptor) || left != 0) {
         composite.F(0, left, descriptor);
      }

      if (composite.e(descriptor) || top != 0) {
         composite.F(1, top, descriptor);
      }

      if (composite.e(descriptor) || right != 0) {
         composite.F(2, right, descriptor);
      }

      if (composite.e(descriptor) || bottom != 0) {
         composite.F(3, bottom, descriptor);
      }

      composite.b(descriptor);
   }

   @Override
   public th7[] c() {
      return wgg.a;
   }

   @Override
   public th7[] d() {
      // One int serializer per element, in index order.
      fa7 intSerializer = fa7.a;
      return new th7[]{intSerializer, intSerializer, intSerializer, intSerializer};
   }

   @Override
   public q2c getDescriptor() {
      return descriptor;
   }
}
