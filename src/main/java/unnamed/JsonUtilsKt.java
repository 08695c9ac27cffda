/*
 * Helpers for a JSON serialization layer. They include a default HashedEntry made when the class
 * loads, checks that a Decoder or Encoder is the JSON kind, and ASCII-only case conversion and
 * comparison. The case routines leave non-ASCII characters untouched and make no new string when
 * nothing needs converting.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public abstract class JsonUtilsKt {
   public static final HashedEntry defaultJson;

   static {
      EntryFactory factory = new EntryFactory((byte) 0);
      defaultJson = new HashedEntry(-1975725112, factory, false);
   }

   public static final JsonDecoder asJsonDecoder(Decoder decoder) {
      JsonDecoder jsonDecoder;
      // A decoder of any other type is sent to failWithType with its runtime Kotlin class. The
      // null below is returned only if failWithType comes back normally.
      if (decoder instanceof JsonDecoder) {
         jsonDecoder = (JsonDecoder)decoder;
      } else {
         jsonDecoder = null;
      }

      if (jsonDecoder != null) {
         return jsonDecoder;
      } else {
         RegularFileEntry.failWithType(Reflection.getOrCreateKotlinClass(decoder.getClass()), "This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got ");
         return null;
      }
   }

   /**
    * Returns nothing; it only checks the type and reports failure through failWithType for an
    * encoder that is not a JsonEncoder.
    */
   public static final void asJsonEncoder(Encoder encoder) {
      JsonEncoder jsonEncoder;
      if (encoder instanceof JsonEncoder) {
         jsonEncoder = (JsonEncoder)encoder;
      } else {
         jsonEncoder = null;
      }

      if (jsonEncoder != null) {
         return;
      }
      RegularFileEntry.failWithType(Reflection.getOrCreateKotlinClass(encoder.getClass()), "This serializer can be used only with Json format.Expected Encoder to be JsonEncoder, got ");
   }

   // ASCII-only comparison: letters match regardless of case, other characters must be equal
   public static boolean equalsIgnoreCase(String first, String second) {
      int length = first.length();
      // The same instance is equal at once, and strings of different lengths are never equal.
      if (first != second) {
         if (length == second.length()) {
            for (int index = 0; index < length; index++) {
               char firstChar = first.charAt(index);
               char secondChar = second.charAt(index);
               if (firstChar != secondChar) {
                  // OR with 0x20 folds 'A' (0x41) to 'a' (0x61); subtracting 97 then gives 0.
                  // Letters map to 0..25, and the char type is unsigned, so anything else lands at
                  // 26 or above and is rejected. Example: 'Q' and 'q' both give 16. '@' folds to
                  // 96, wraps to 0xFFFF and fails.
                  char letterIndex = (char)((firstChar | 0x20) - 97);
                  if (letterIndex >= '\u001a' || letterIndex != (char)((secondChar | 0x20) - 97)) {
                     return false;
                  }
               }
            }
            return true;
         }
         return false;
      }
      return true;
   }

   public static final ContextElement copyWithOptions(ContextElement element) {
      return ElementModifiers.withProperties(element, false, new PropertySetter((byte) 16));
   }

   // ASCII-only; returns the same instance when there is nothing to convert
   public static String toLowerCase(String text) {
      int length = text.length();
      for (int index = 0; index < length; index++) {
         // Nothing is allocated until the first uppercase ASCII letter appears. The copy is then
         // converted from that index on, since the earlier characters need no change.
         char current = text.charAt(index);
         if (current >= 'A' && current <= 'Z') {
            char[] chars = text.toCharArray();
            for (; index < length; index++) {
               char ch = chars[index];
               if (ch >= 'A' && ch <= 'Z') {
                  // XOR with 0x20 flips case: 'A' (0x41) becomes 'a' (0x61).
                  chars[index] = (char)(ch ^ 0x20);
               }
            }
            return String.valueOf(chars);
         }
      }
      // No uppercase ASCII letter was found, so the input instance itself is returned.
      return text;
   }

   // ASCII-only; returns the same instance when there is nothing to convert
   public static String toUpperCase(String text) {
      int length = text.length();
      for (int index = 0; index < length; index++) {
         char current = text.charAt(index);
         // Mirrors toLowerCase: the array is made only from the first lowercase letter, and 'a'
         // (0x61) XOR 0x20 gives 'A' (0x41).
         if (current >= 'a' && current <= 'z') {
            char[] chars = text.toCharArray();
            for (; index < length; index++) {
               char ch = chars[index];
               if (ch >= 'a' && ch <= 'z') {
                  chars[index] = (char)(ch ^ 0x20);
               }
            }
            return String.valueOf(chars);
         }
      }
      return text;
   }
}
