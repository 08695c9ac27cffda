/*
 * Static helpers that cancel a producer with an IOException, build "uni"-prefixed hex names from
 * integers, look up map values as Optional, and build or group hash maps from mapped entries. The
 * class also holds a shared composable spec created at class load.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public abstract class MiscUtils {
    public static final ComposableLambda2 defaultSpec;

    static {
        PackagingIconLambda lambda = new PackagingIconLambda((byte) 18);
        ComposableLambda2 spec = new ComposableLambda2(27936994, lambda, false);
        defaultSpec = spec;
    }

    /**
     * The cancellation cause is always an IOException carrying the fixed message.
     */
    public static final void cancelChannel(StreamProducer channel) {
        IOException cause = new IOException("Channel was cancelled");
        channel.cancelWith(cause);
    }

    /**
     * Pads the upper-case hex form to four digits after "uni". For example, 65 gives "41" and so
     * "uni0041", while 0x1F600 has five digits and becomes "uni1F600" with no padding.
     */
    public static String toUniName(int i) {
        String str = Integer.toString(i, 16).toUpperCase(Locale.US);
        int length = str.length();
        if (length != 1) {
            if (length != 2) {
                if (length != 3) {
                    return "uni".concat(str);
                }
                return "uni0".concat(str);
            }
            return "uni00".concat(str);
        }
        return "uni000".concat(str);
    }

    public static Optional getOptional(Map map, Object obj) {
        // Returns empty both when the key is absent and when it maps to null.
        return Optional.ofNullable(map.get(obj));
    }

    public static HashMap toHashMap(Iterable list, Function function) {
        HashMap hashMap = new HashMap();

        for (Object obj : list) {
            // The function must return a Map.Entry; when keys repeat, the last entry wins.
            Map.Entry entry = (Map.Entry) function.apply(obj);
            Object key = entry.getKey();
            Object value = entry.getValue();
            hashMap.put(key, value);
        }

        return hashMap;
    }

    public static HashMap groupByKey(List list, Function function) {
        HashMap hashMap = new HashMap();

        for (Object obj : list) {
            Map.Entry entry = (Map.Entry) function.apply(obj);
            Object key = entry.getKey();
            // The list for a new key comes from the KeyMapper passed to computeIfAbsent. Values
            // are appended in input order, so duplicates are kept.
            List list2 = (List) hashMap.computeIfAbsent(
                    key,
                    new KeyMapper((byte) 20)
            );
            list2.add(entry.getValue());
        }

        return hashMap;
    }
}
