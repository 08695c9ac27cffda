/*
 * Holds unrelated helpers: colour white points, locating PCM files for template assets named by a
 * 64-character hex hash, rendering message objects as indented text through reflection, and
 * packing 16-bit samples into little-endian bytes. The text rendering works in two steps.
 * appendMessage discovers fields from the message class's getters and hands each set field to
 * appendField. appendField calls appendMessage again for nested messages, two spaces deeper.
 */
package unnamed;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ProtoTextUtil {

    /**
     * These are CIE xy chromaticity coordinates of standard illuminants; ILLUMINANT_D50_XYZ gives
     * D50 in XYZ with Y normalized to 1.
     */
    public static final WhitePoint WHITE_POINT_C = new WhitePoint(0.31006F, 0.31616F);
    public static final WhitePoint WHITE_POINT_D50 = new WhitePoint(0.34567F, 0.35850F);
    public static final WhitePoint WHITE_POINT_D60 = new WhitePoint(0.32168F, 0.33767F);
    public static final WhitePoint WHITE_POINT_D65 = new WhitePoint(0.31271F, 0.32902F);
    public static final float[] ILLUMINANT_D50_XYZ = {0.964212F, 1.0F, 0.825188F};

    /**
     * Returns null when extractAssetHash rejects the path. Otherwise it returns a file under dir
     * whose path is built from packagingTemplate/pcm/, the hash, the frame count and the sample
     * rate, ending in .pcm.
     */
    public static File pcmFileFor(File dir, String assetPath, int frameCount, int sampleRate) {
        String hash = extractAssetHash(assetPath);
        if (hash == null) {
            return null;
        }
        String pcmPath = Registry.joinParts("packagingTemplate/pcm/", hash, "_", frameCount, "_");
        return new File(dir, CameraHelpers.concatWithSuffix(pcmPath, ".pcm", sampleRate));
    }

    public static String extractAssetHash(String assetPath) {
        String normalized = StringsKt.P(assetPath, '\\', '/');
        String fileName = StringsKt.removePrefix(normalized, "packagingTemplate/assets/");
        if (!StringsKt.d0(normalized, "packagingTemplate/assets/") || StringsKt.isBlank(fileName) || StringsKt.q(fileName, '/')) {
            return null;
        }
        // Regex.matches tests the whole string, so only a name of exactly 64 hex digits passes; a
        // name with an extension such as .mp4 is rejected.
        if (!new Regex("[0-9a-fA-F]{64}").matches(fileName)) {
            return null;
        }
        return fileName;
    }

    /**
     * Lists are flattened: each element is written as its own line under the same key at the same
     * indent. Every other value starts on a new line indented by indent spaces.
     */
    public static void appendField(StringBuilder sb, int indent, String key, Object value) {
        if (value instanceof List) {
            for (Object element : (List<?>) value) {
                appendField(sb, indent, key, element);
            }
            return;
        }
        sb.append('\n');
        for (int j = 0; j < indent; j++) {
            sb.append(' ');
        }
        sb.append(key);
        // Strings are encoded to bytes with CharsetHolder.CHARSET and escaped the same way as byte
        // strings, then quoted.
        if (value instanceof String) {
            sb.append(": \"");
            ByteString str = ByteString.EMPTY;
            String text = (String) value;
            byte[] bytes = text.getBytes(CharsetHolder.CHARSET);
            sb.append(TextEscaper.escape(new ByteString(bytes)));
            sb.append('\"');
            return;
        }
        if (value instanceof ByteString) {
            sb.append(": \"");
            ByteString byteValue = (ByteString) value;
            sb.append(TextEscaper.escape(byteValue));
            sb.append('\"');
            return;
        }
        // A nested message opens a brace on the key's line and renders its fields two spaces
        // deeper. It then closes the brace on a new line at the original indent. For example, key
        // a holding x = 1 at indent 0 becomes a {, then x: 1 indented by 2, then }.
        if (value instanceof ProtoMessage) {
            sb.append(" {");
            appendMessage((ProtoMessage) value, sb, indent + 2);
            sb.append("\n");
            for (int level = 0; level < indent; level++) {
                sb.append(' ');
            }
            sb.append("}");
            return;
        }
        // Any other value, such as a number, boolean or enum, is written as its toString after ":
        // ".
        sb.append(": ");
        sb.append(value.toString());
    }

    /**
     * Declared methods are indexed by name, with zero-argument ones kept as getters. Names
     * starting with get go into a TreeSet, so fields print in alphabetical order of getter name.
     */
    public static void appendMessage(ProtoMessage message, StringBuilder sb, int indent) {
        boolean isDefault;
        HashMap getters = new HashMap();
        HashMap allMethods = new HashMap();
        TreeSet getterNames = new TreeSet();
        Method[] methods = message.getClass().getDeclaredMethods();
        for (Method method : methods) {
            allMethods.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                getters.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    getterNames.add(method.getName());
                }
            }
        }
        for (String rawName : (TreeSet<String>) getterNames) {
            // Strips the first "get", so getUserName gives UserName.
            String fieldName = rawName.replaceFirst("get", "");
            // Names ending in List, except those ending in OrBuilderList, go to the list branch
            // below; all other names are treated as singular fields.
            if (!fieldName.endsWith("List") || fieldName.endsWith("OrBuilderList")) {
                // A singular field prints only if a matching setter exists. An XBytes getter is
                // skipped when a plain X getter also exists, so the same string field is not
                // printed twice.
                if ((Method) allMethods.get("set".concat(fieldName)) != null && !(fieldName.endsWith("Bytes") && getters.containsKey("get".concat(fieldName.substring(0, fieldName.length() - 5))))) {
                    String camelCase = fieldName.substring(0, 1).toLowerCase() + fieldName.substring(1);
                    Method readMethod = (Method) getters.get("get".concat(fieldName));
                    Method presenceMethod = (Method) getters.get("has".concat(fieldName));
                    if (readMethod != null) {
                        Object value = ProtoMessage.invokeGetter(readMethod, message);
                        boolean hasValue;
                        // Without a has-method, presence is inferred: a value counts as unset when
                        // it is 0, false, "", an empty ByteString, enum ordinal 0 or a default
                        // message. A value of any other type is printed.
                        if (presenceMethod == null) {
                            if (value instanceof Boolean) {
                                isDefault = !((Boolean) value).booleanValue();
                            } else if (value instanceof Integer) {
                                isDefault = ((Number) value).intValue() == 0;
                            } else if (value instanceof Float) {
                                isDefault = ((Number) value).floatValue() == 0.0f;
                            } else if (value instanceof Double) {
                                isDefault = ((Number) value).doubleValue() == 0.0d;
                            } else if (value instanceof String) {
                                isDefault = value.equals("");
                            } else if (value instanceof ByteString) {
                                ByteString byteString = ByteString.EMPTY;
                                isDefault = value.equals(byteString);
                            } else {
                                if (value instanceof ProtoMessage) {
                                    // a message is unset when it is its own default instance
                                    ProtoMessage defaultInstance = (ProtoMessage) ((ProtoMessage) value).dispatch(7, null, null);
                                    isDefault = value == defaultInstance;
                                } else if (value instanceof Enum) {
                                    isDefault = ((Enum) value).ordinal() == 0;
                                } else {
                                    isDefault = false;
                                }
                            }
                            hasValue = !isDefault;
                        } else {
                            // With a has-method, its Boolean result alone decides, so an
                            // explicitly set zero still prints.
                            hasValue = (Boolean) ProtoMessage.invokeGetter(presenceMethod, message);
                        }
                        if (!hasValue) {
                            continue;
                        }
                        StringBuilder keyBuilder = new StringBuilder();
                        // Converts camelCase to snake_case by putting "_" before each uppercase
                        // letter and lowering it, so userName becomes user_name.
                        int i = 0;
                        while (true) {
                            if (i >= camelCase.length()) {
                                break;
                            }
                            char ch = camelCase.charAt(i);
                            if (Character.isUpperCase(ch)) {
                                keyBuilder.append("_");
                            }
                            keyBuilder.append(Character.toLowerCase(ch));
                            i++;
                        }
                        appendField(sb, indent, keyBuilder.toString(), value);
                    }
                }
            } else {
                // Drops the trailing "List" and lowercases the first letter, so TagsList gives
                // tags and the list is keyed like its elements.
                String shortName = fieldName.substring(0, 1).toLowerCase() + fieldName.substring(1, fieldName.length() - 4);
                Method listGetter = (Method) getters.get("get".concat(fieldName));
                if (listGetter != null) {
                    StringBuilder listKeyBuilder = new StringBuilder();
                    for (int k = 0; k < shortName.length(); k++) {
                        char listCh = shortName.charAt(k);
                        if (Character.isUpperCase(listCh)) {
                            listKeyBuilder.append("_");
                        }
                        listKeyBuilder.append(Character.toLowerCase(listCh));
                    }
                    String key = listKeyBuilder.toString();
                    Object listValue = ProtoMessage.invokeGetter(listGetter, message);
                    // The whole list goes to appendField, which writes one line per element.
                    appendField(sb, indent, key, listValue);
                }
            }
        }
        // Unknown fields print after the known ones, keyed by number. Shifting the tag right by 3
        // drops its low three bits, so tag 26 gives 3.
        UnknownFieldSet unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int n = 0; n < unknownFields.count; n++) {
                String tag = String.valueOf(unknownFields.tags[n] >>> 3);
                appendField(sb, indent, tag, unknownFields.values[n]);
            }
        }
    }

    /**
     * Copies at most maxSamples shorts as little-endian byte pairs. For example, {1, 256} gives
     * bytes 01 00 00 01. A maxSamples larger than the array is clamped to the array's length.
     */
    public static byte[] shortsToLittleEndianBytes(short[] values, int maxSamples) {
        int numSamples = Math.min(maxSamples, values.length);
        byte[] bytes = new byte[numSamples * 2];
        ByteBuffer bb = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        // The short view writes into the wrapped array in the buffer's little-endian order, so
        // bytes is filled directly.
        ShortBuffer shortBuf = bb.asShortBuffer();
        shortBuf.put(values, 0, numSamples);
        return bytes;
    }
}
