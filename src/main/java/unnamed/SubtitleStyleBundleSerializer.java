package unnamed;

public final class SubtitleStyleBundleSerializer implements cc6 {
   public static final SubtitleStyleBundleSerializer INSTANCE = new SubtitleStyleBundleSerializer();
   private static final q2c descriptor;

   static {
      // The 9 elements are registered in this order. The decoder cases, the encoder indices and
      // d() all follow it.
      a8a generated = new a8a("com.rennovel.vlogger.tedit.packaging.SubtitleStyleBundle", INSTANCE, 9);
      // pagAssetHash is the only element flagged false. It is read with j and is always written.
      generated.j("pagAssetHash", false);
      generated.j("states", true);
      generated.j("style", true);
      generated.j("keywords", true);
      generated.j("layout", true);
      generated.j("artText", true);
      generated.j("textTemplate", true);
      generated.j("mode", true);
      generated.j("templateKey", true);
      descriptor = generated;
   }

   @Override
   public final Object a(mf4 decoder) {
      q2c descriptor = SubtitleStyleBundleSerializer.descriptor;
      gv3 input = decoder.c(descriptor);
      int more = 1;
      String templateKey = null;
      String pagAssetHash = null;
      kg7 states = null;
      kg7 style = null;
      we7 keywords = null;
      kg7 layout = null;
      kg7 artText = null;
      kg7 textTemplate = null;
      String mode = null;
      // Bit n marks element n as read. For example, reading only pagAssetHash and mode gives 0x81.
      int mask = 0;
      while (more != 0) {
         int index = input.w(descriptor);
         switch (index) {
            case -1:
               more = 0;
               continue;
            case 0:
               pagAssetHash = input.j(descriptor, 0);
               mask |= 1;
               continue;
            case 1:
               states = (kg7) input.o(descriptor, 1, ng7.a, states);
               mask |= 2;
               continue;
            case 2:
               style = (kg7) input.o(descriptor, 2, ng7.a, style);
               mask |= 4;
               continue;
            case 3:
               keywords = (we7) input.o(descriptor, 3, ze7.a, keywords);
               mask |= 8;
               continue;
            case 4:
               layout = (kg7) input.o(descriptor, 4, ng7.a, layout);
               mask |= 0x10;
               continue;
            case 5:
               artText = (kg7) input.o(descriptor, 5, ng7.a, artText);
               mask |= 0x20;
               continue;
            case 6:
               textTemplate = (kg7) input.o(descriptor, 6, ng7.a, textTemplate);
               mask |= 0x40;
               continue;
            case 7:
               mode = (String) input.o(descriptor, 7, qoc.a, mode);
               mask |= 0x80;
               continue;
            case 8:
               templateKey = (String) input.o(descriptor, 8, qoc.a, templateKey);
               mask |= 0x100;
               continue;
            // An unrecognised index is reported and null is returned instead of a bundle.
            default:
               UnknownFieldHandler.unknownIndex(index);
               return null;
         }
      }
      // The structure is ended once the loop has seen -1, before the bundle is constructed.
      input.b(descriptor);
      return new SubtitleStyleBundle(mask, pagAssetHash, states, style, keywords, layout, artText, textTemplate, mode, templateKey);
   }

   @Override
   public final void b(bf5 encoder, Object value) {
      SubtitleStyleBundle bundle = (SubtitleStyleBundle) value;
      bundle.getClass();
      q2c descriptor = SubtitleStyleBundleSerializer.descriptor;
      hv3 output = encoder.c(descriptor);
      String pagAssetHash = bundle.pagAssetHash;
      String templateKey = bundle.templateKey;
      String mode = bundle.mode;
      kg7 textTemplate = bundle.textTemplate;
      kg7 artText = bundle.artText;
      kg7 layout = bundle.layout;
      we7 keywords = bundle.keywords;
      kg7 style = bundle.style;
      kg7 states = bundle.states;
      output.s(descriptor, 0, pagAssetHash);
      // Each element after 0 is written only when it is non-null or output.e(descriptor) is true.
      // Otherwise a null value is left out.
      if (output.e(descriptor) || states != null) {
         output.t(descriptor, 1, ng7.a, states);
      }

      if (output.e(descriptor) || style != null) {
         output.t(descriptor, 2, ng7.a, style);
      }

      if (output.e(descriptor) || keywords != null) {
         output.t(descriptor, 3, ze7.a, keywords);
      }

      if (output.e(descriptor) || layout != null) {
         output.t(descriptor, 4, ng7.a, layout);
      }

      if (output.e(descriptor) || artText != null) {
         output.t(descriptor, 5, ng7.a, artText);
      }

      if (output.e(descriptor) || textTemplate != null) {
         output.t(descriptor, 6, ng7.a, textTemplate);
      }

      if (output.e(descriptor) || mode != null) {
         output.t(descriptor, 7, qoc.a, mode);
      }

      if (output.e(descriptor) || templateKey != null) {
         output.t(descriptor, 8, qoc.a, templateKey);
      }

      output.b(descriptor);
   }

   @Override
   public final th7[] c() {
      return wgg.a;
   }

   @Override
   public final th7[] d() {
      // Only index 0 gets a non-nullable serializer. keywords uses ze7.a, and the other object
      // elements share ng7.a.
      qoc stringSerializer = qoc.a;
      ng7 objectSerializer = ng7.a;
      return new th7[]{
         stringSerializer,
         kp2.c(objectSerializer),
         kp2.c(objectSerializer),
         kp2.c(ze7.a),
         kp2.c(objectSerializer),
         kp2.c(objectSerializer),
         kp2.c(objectSerializer),
         kp2.c(stringSerializer),
         kp2.c(stringSerializer)
      };
   }

   @Override
   public final q2c getDescriptor() {
      return descriptor;
   }
}
