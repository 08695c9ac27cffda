/*
 * Static helpers over colors and headers. contrastRatio compares a foreground against a
 * translucent color laid over a background, and toMultimap copies a header map while decoding
 * every key and value. readResponseHead and writeResponseHead share one newline-separated layout:
 * status code, sent time, received time, header count, then one name:value line per value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public abstract class HttpResponseKt {
    public static final ComposableLambda2 defaultStyle;

    static {
        ComposableBody body = new ComposableBody((byte) 3);
        defaultStyle = new ComposableLambda2(-191855117, body, false);
    }

    /**
     * Both luminances get 0.05 added and the larger is divided by the smaller, so the result is at
     * least 1 whichever color is lighter; luminances 1.0 and 0.0 give 1.05 / 0.05 = 21.
     */
    public static final float contrastRatio(long topColor, float opacity, long foreground, long background) {
        long resultingBackground = ColorFactory.compositeOver(ColorValue.withAlpha(topColor, opacity), background);
        float firstLuminance = ColorFactory.luminance(ColorFactory.compositeOver(foreground, resultingBackground)) + 0.05F;
        float secondLuminance = ColorFactory.luminance(resultingBackground) + 0.05F;
        return Math.max(firstLuminance, secondLuminance) / Math.min(firstLuminance, secondLuminance);
    }

    public static final HeaderSource toMultimap(HeaderMap supportsOkHttpHeader) {
        DialogPresenter result = new HeaderMap((byte) 1);

        for (String key : (Set<String>) ((Map) supportsOkHttpHeader.valuesMap).keySet()) {
            List values = supportsOkHttpHeader.getAll(key);
            // A key with no value list is treated as having none, so it is still copied, with an
            // empty list.
            if (values == null) {
                values = CollectionsKt.emptyList();
            }

            // Keys and values are decoded with different argument sets.
            String decodedKey = StringCodec.decodeComponent(0, 0, 15, key);
            Iterable valueIterable = (Iterable) values;
            ArrayList mappedValues = new ArrayList<>(CollectionsKt.l(valueIterable));
            for (String value : (Iterable<String>) valueIterable) {
                mappedValues.add(StringCodec.decodeComponent(0, 0, 11, value));
            }
            result.appendAll(decodedKey, mappedValues);
        }

        return new ImmutableHeaders((Map) result.valuesMap);
    }

    /**
     * Any line that is not a valid number makes the parse throw NumberFormatException.
     */
    public static NetworkResponse readResponseHead(PcmReader reader) {
        int code = Integer.parseInt(reader.readLine(Long.MAX_VALUE));
        long sentMillis = Long.parseLong(reader.readLine(Long.MAX_VALUE));
        long receivedMillis = Long.parseLong(reader.readLine(Long.MAX_VALUE));

        LinkedHashMap headerBuilder = new LinkedHashMap<>();
        int headerCount = Integer.parseInt(reader.readLine(Long.MAX_VALUE));
        for (int index = 0; index < headerCount; index++) {
            String line = reader.readLine(Long.MAX_VALUE);
            int separatorIndex = StringsKt.D(line, ':', 0, 6);
            // A line without ':' makes the helper throw; the return is reached only if the helper
            // returns.
            if (separatorIndex == -1) {
                InsetsApplier.throwIllegalArgumentObject("Unexpected header: ".concat(line));
                return null;
            }
            // Names are trimmed and lowercased with Locale.ROOT, so "Content-Type" and
            // "content-type" merge into one list. The value keeps everything after the separator
            // untrimmed, so "Name: v" stores " v".
            String name = StringsKt.trim(line.substring(0, separatorIndex)).toString();
            separatorIndex++;
            String value = line.substring(separatorIndex);
            String key = name.toLowerCase(Locale.ROOT);
            // Repeated names append in line order rather than replace.
            Object headerList = headerBuilder.get(key);
            if (headerList == null) {
                headerList = new ArrayList<>();
                headerBuilder.put(key, headerList);
            }
            ((Collection) (List) headerList).add(value);
        }
        Headers headers = new Headers(MapsKt.toMap(headerBuilder));
        return new NetworkResponse(code, sentMillis, receivedMillis, headers, null, null);
    }

    public static void writeResponseHead(NetworkResponse response, RealBufferedSink writer) {
        writer.writeDecimalLong(response.code);
        writer.writeByte(10);
        writer.writeDecimalLong(response.sentRequestMillis);
        writer.writeByte(10);
        writer.writeDecimalLong(response.receivedResponseMillis);
        writer.writeByte(10);
        Set entries = response.headers.values.entrySet();
        // The count is of values, not names, since each value gets its own line: one name with two
        // values counts 2.
        int totalHeaderCount = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            totalHeaderCount += ((List) entry.getValue()).size();
        }
        writer.writeDecimalLong(totalHeaderCount);
        writer.writeByte(10);

        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            for (String value : (List<String>) entry.getValue()) {
                // No space follows the colon, so readResponseHead, which keeps the value
                // untrimmed, reads back the same value.
                writer.writeUtf8((String) entry.getKey());
                writer.writeUtf8(":");
                writer.writeUtf8(value);
                writer.writeByte(10);
            }
        }
    }
}
