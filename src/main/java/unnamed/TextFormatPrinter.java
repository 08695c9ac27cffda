/*
 * Renders a message object as indented, protobuf-style text by reflection. printMessage scans the
 * object's declared set, has and get methods, decides which getters are fields and reads their
 * values. appendField writes each value either as "name: value" or as a nested "name { ... }"
 * block, expanding lists and maps into repeated entries. Extensions and unknown fields follow the
 * regular fields, and appendIndent supplies indentation from the shared SPACES buffer.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
   /**
    * 80 blanks, filled once in the static block; appendIndent copies from this array in slices
    * instead of appending spaces one by one.
    */
   public static final char[] SPACES;

   static {
      char[] spaces = new char[80];
      SPACES = spaces;
      Arrays.fill(spaces, ' ');
   }

   /**
    * Lists and maps are flattened by recursion under the same name, so a list with no items prints
    * nothing, and each map entry becomes its own block with key and value fields.
    */
   public static void appendField(StringBuilder builder, int indent, String name, Object value) {
      if (value instanceof List) {
         for (Object item : (List)value) {
            appendField(builder, indent, name, item);
         }
      } else {
         if (value instanceof Map) {
            for (Object entry : ((Map)value).entrySet()) {
               appendField(builder, indent, name, entry);
            }

            return;
         }

         builder.append('\n');
         appendIndent(indent, builder);
         // An empty name is left as is, which also avoids charAt(0) on an empty string. Otherwise
         // each uppercase letter gets a leading underscore: "fooBar" becomes "foo_bar", and "URL"
         // becomes "u_r_l".
         if (!name.isEmpty()) {
            // Converts camelCase to snake_case.
            StringBuilder snakeCase = new StringBuilder();
            snakeCase.append(Character.toLowerCase(name.charAt(0)));

            for(int i = 1; i < name.length(); ++i) {
               char c = name.charAt(i);
               if (Character.isUpperCase(c)) {
                  snakeCase.append("_");
               }

               snakeCase.append(Character.toLowerCase(c));
            }

            name = snakeCase.toString();
         }

         builder.append(name);
         // Strings are turned into bytes with ProtoEncoding.CHARSET and escaped inside quotes, the
         // same way as byte sequences below.
         if (value instanceof String) {
            builder.append(": \"");
            String text = (String)value;
            builder.append(UiHelpers.escapeBytes(new ArrayByteString(text.getBytes(ProtoEncoding.CHARSET))));
            builder.append('"');
         } else if (value instanceof ByteSequence) {
            builder.append(": \"");
            builder.append(UiHelpers.escapeBytes((ByteSequence)value));
            builder.append('"');
         } else if (value instanceof ytf) {
            builder.append(" {");
            printMessage((ytf)value, builder, indent + 2);
            builder.append("\n");
            appendIndent(indent, builder);
            builder.append("}");
         } else if (value instanceof Map.Entry) {
            final int innerIndent = indent + 2;
            builder.append(" {");
            final Map.Entry entry = (Map.Entry)value;
            appendField(builder, innerIndent, "key", entry.getKey());
            appendField(builder, innerIndent, "value", entry.getValue());
            builder.append("\n");
            appendIndent(indent, builder);
            builder.append("}");
         } else {
            // Any other value is written through its string form after ": ".
            StringBuilder plain = new StringBuilder();
            plain.append(": ");
            plain.append(value);
            builder.append(plain.toString());
         }
      }

   }

   /**
    * Writes count spaces in slices of at most 80, so 170 appends 80, 80 and 10; a count of zero or
    * less appends nothing.
    */
   public static void appendIndent(int count, StringBuilder builder) {
      while(count > 0) {
         int chunk = count;
         if (count > 80) {
            chunk = 80;
         }

         builder.append(SPACES, 0, chunk);
         count -= chunk;
      }

   }

   /**
    * The TreeMap keeps getters sorted by name, so fields print in alphabetical order of their
    * getters, not in declaration order.
    */
   public static void printMessage(ytf message, StringBuilder builder, int indent) {
      HashSet setters = new HashSet();
      HashMap hazzers = new HashMap();
      TreeMap getters = new TreeMap();
      Method[] methods = message.getClass().getDeclaredMethods();

      for (Method method : methods) {
         // Only non-static methods with names of at least three characters count. Any name
         // starting with "set" goes into setters whatever its visibility or parameters, while
         // "has" and "get" names must be public and take no parameters.
         if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
            if (method.getName().startsWith("set")) {
               setters.add(method.getName());
            } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
               if (method.getName().startsWith("has")) {
                  hazzers.put(method.getName(), method);
               } else if (method.getName().startsWith("get")) {
                  getters.put(method.getName(), method);
               }
            }
         }
      }

      for (Object item : getters.entrySet()) {
         Map.Entry entry = (Map.Entry)item;
         String suffix = ((String)entry.getKey()).substring(3);
         // Repeated fields: a getter returning java.util.List whose suffix ends in "List" (but not
         // "OrBuilderList" and not just "List") prints under the suffix without "List", so
         // getTagsList prints as "tags".
         if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List")) {
            Method getter = (Method)entry.getValue();
            if (getter != null && getter.getReturnType().equals(List.class)) {
               appendField(builder, indent, suffix.substring(0, suffix.length() - 4), ytf.f(getter, message));
               continue;
            }
         }

         // Map fields are handled the same way but must also be public and not @Deprecated, so
         // getLabelsMap prints as "labels".
         if (suffix.endsWith("Map") && !suffix.equals("Map")) {
            Method getter = (Method)entry.getValue();
            if (getter != null && getter.getReturnType().equals(Map.class) && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
               appendField(builder, indent, suffix.substring(0, suffix.length() - 3), ytf.f(getter, message));
               continue;
            }
         }

         // Other getters count only when a matching setter exists. A "...Bytes" getter is skipped
         // when the getter without "Bytes" exists, so getNameBytes is dropped if getName is
         // present and the value is not printed twice.
         if (setters.contains("set" + suffix) && (!suffix.endsWith("Bytes") || !getters.containsKey("get" + suffix.substring(0, suffix.length() - 5)))) {
            Method getter = (Method)entry.getValue();
            Method hazzer = (Method)hazzers.get("has" + suffix);
            if (getter != null) {
               Object value = ytf.f(getter, message);
               if (hazzer == null) {
                  // Without a has-method, default values are skipped.
                  if (value instanceof Boolean) {
                     if (!(Boolean)value) {
                        continue;
                     }
                  } else if (value instanceof Integer) {
                     if ((Integer)value == 0) {
                        continue;
                     }
                  } else if (value instanceof Float) {
                     // Floats and doubles are compared by raw bits, so -0.0 has nonzero bits and
                     // is still printed.
                     if (Float.floatToRawIntBits((Float)value) == 0) {
                        continue;
                     }
                  } else if (value instanceof Double) {
                     if (Double.doubleToRawLongBits((Double)value) == 0L) {
                        continue;
                     }
                  } else if (value instanceof String) {
                     if (value.equals("")) {
                        continue;
                     }
                  } else if (value instanceof ByteSequence) {
                     if (value.equals(ByteSequence.EMPTY)) {
                        continue;
                     }
                  } else if (value instanceof BaseDecoder) {
                     // Compared by identity with what m(6, null) returns on the same message.
                     if (value == (ytf)((ytf)value).m(6, null)) {
                        continue;
                     }
                  } else if (value instanceof Enum && ((Enum)value).ordinal() == 0) {
                     continue;
                  }
               } else if (!(Boolean)ytf.f(hazzer, message)) {
                  continue;
               }

               appendField(builder, indent, suffix, value);
            }
         }
      }

      // Each extension is printed with the label built by ConversionUtils.concatAround.
      if (message instanceof ExtensibleMessage) {
         Iterator iterator = ((ExtensibleMessage)message).extensions.entryIterator();

         while(iterator.hasNext()) {
            Map.Entry extension = (Map.Entry)iterator.next();
            String label = ConversionUtils.concatAround(0, "[", "]");
            appendField(builder, indent, label, extension.getValue());
         }
      }

      UnknownFieldSet2 unknownFields = message.zzc;
      if (unknownFields != null) {
         for(int i = 0; i < unknownFields.size; ++i) {
            // The unsigned shift by 3 drops the low three tag bits, so tag 18 prints under the
            // name "2".
            String fieldNumber = String.valueOf(unknownFields.tags[i] >>> 3);
            appendField(builder, indent, fieldNumber, unknownFields.values[i]);
         }
      }
   }
}
