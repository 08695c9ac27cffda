package unnamed;

import com.rennovel.vlogger.android.entity.ChromaKeyColor;
import com.rennovel.vlogger.android.entity.ChromaKeySettings;

import kotlin.Lazy;

/**
 * Serializer for the three ChromaKeySettings fields, all optional.
 */
public final class ChromaKeySettingsSerializer implements cc6 {
   public static final ChromaKeySettingsSerializer INSTANCE;
   private static final q2c descriptor;

   @Override
   public final void b(bf5 encoder, Object value) {
      ChromaKeySettings settings = (ChromaKeySettings)value;
      q2c descriptor = ChromaKeySettingsSerializer.descriptor;
      hv3 output = encoder.c(descriptor);
      Lazy[] childSerializers = ChromaKeySettings.childSerializers;
      // Fields holding their default values are written only when the format asks for defaults.
      if (output.e(descriptor) || settings.chromaKeyColor != ChromaKeyColor.GREEN) {
         output.k(descriptor, 0, (th7)childSerializers[0].getValue(), settings.chromaKeyColor);
      }

      if (output.e(descriptor) || settings.similarity != 36) {
         output.F(1, settings.similarity, descriptor);
      }

      if (output.e(descriptor) || settings.pickedChromaKeys != null) {
         output.t(descriptor, 2, by5.c, settings.pickedChromaKeys);
      }

      output.b(descriptor);
   }

   @Override
   public final Object a(mf4 decoder) {
      q2c descriptor = ChromaKeySettingsSerializer.descriptor;
      gv3 input = decoder.c(descriptor);
      Lazy[] childSerializers = ChromaKeySettings.childSerializers;
      boolean reading = true;
      // Bits 1, 2 and 4 record which fields were read.
      int mask = 0;
      int similarity = 0;
      ChromaKeyColor color = null;
      float[] pickedKeys = null;

      while (reading) {
         // An index of -1 ends the object. An unknown index goes to gu4.e, and null is returned.
         int index = input.w(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     gu4.e(index);
                     return null;
                  }

                  // The previous value is passed in, so a repeated field is read on top of it.
                  pickedKeys = (float[])input.o(descriptor, 2, by5.c, pickedKeys);
                  mask |= 4;
               } else {
                  similarity = input.m(descriptor, 1);
                  mask |= 2;
               }
            } else {
               color = (ChromaKeyColor)input.y(descriptor, 0, (th7)childSerializers[0].getValue(), color);
               mask |= 1;
            }
         } else {
            reading = false;
         }
      }

      input.b(descriptor);
      // Fields that were not read get the same defaults the writer leaves out.
      ChromaKeySettings settings = new ChromaKeySettings(0);
      if ((mask & 1) == 0) {
         settings.chromaKeyColor = ChromaKeyColor.GREEN;
      } else {
         settings.chromaKeyColor = color;
      }

      if ((mask & 2) == 0) {
         settings.similarity = 36;
      } else {
         settings.similarity = similarity;
      }

      if ((mask & 4) == 0) {
         settings.pickedChromaKeys = null;
         return settings;
      }

      settings.pickedChromaKeys = pickedKeys;
      return settings;
   }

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
      // Child order is color, int similarity, then the nullable float array, matching indices 0 to
      // 2.
      return new th7[]{(th7)ChromaKeySettings.childSerializers[0].getValue(), fa7.a, kp2.c(by5.c)};
   }

   static {
      ChromaKeySettingsSerializer serializer = new ChromaKeySettingsSerializer();
      INSTANCE = serializer;
      // Each field is marked optional (true), so it may be absent from the input.
      a8a elements = new a8a("com.rennovel.vlogger.android.entity.ChromaKeySettings", serializer, 3);
      elements.j("chromaKeyColor", true);
      elements.j("similarity", true);
      elements.j("pickedChromaKeys", true);
      descriptor = elements;
   }
}
