/*
 * Static request helpers: converting a long into eight little-endian bytes, checks that throw with
 * formatted messages for a null map entry or a negative count, and tagging a URL with the device
 * language.
 */
package unnamed;

import java.util.Locale;

public abstract class RequestUtils {
    public static final SortComparator2 defaultCodec = new SortComparator2((byte) 11);

    /**
     * Byte i holds bits 8i to 8i+7, lowest first, so 258 gives {2, 1, 0, 0, 0, 0, 0, 0}; a null l
     * throws NullPointerException when unboxed.
     */
    public static final byte[] toBytes(Long l) {
        byte[] bArr = new byte[8];
        for (int i = 0; i < 8; i++) {
            bArr[i] = (byte) (l.longValue() >> (i * 8));
        }
        return bArr;
    }

    /**
     * The key is checked before the value, so when both are null the key message is thrown; the
     * extra capacity only sizes the builder.
     */
    public static void checkEntryNotNull(Object obj, Object obj2) {
        if (obj == null) {
            String strValueOf = String.valueOf(obj2);
            StringBuilder sb = new StringBuilder(strValueOf.length() + 24);
            sb.append("null key in entry: null=");
            sb.append(strValueOf);
            throw new NullPointerException(sb.toString());
        }
        if (obj2 != null) {
            return;
        }
        String strValueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder(strValueOf2.length() + 26);
        sb2.append("null value in entry: ");
        sb2.append(strValueOf2);
        sb2.append("=null");
        throw new NullPointerException(sb2.toString());
    }

    /**
     * Zero passes; -1 with name "count" throws "count cannot be negative but was: -1".
     */
    public static void checkNotNegative(int i, String str) {
        if (i >= 0) {
            return;
        }
        StringBuilder sb = new StringBuilder(str.length() + 40);
        sb.append(str);
        sb.append(" cannot be negative but was: ");
        sb.append(i);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Reads Locale.getDefault() on every call, so a change of locale shows up on the next request;
     * the tag goes into lng, for example "en-US".
     */
    public static final ax6 withLanguageParam(ax6 url) {
        String languageTag = Locale.getDefault().toLanguageTag();
        zw6 urlBuilder = url.f();
        urlBuilder.e("lng", languageTag);
        return urlBuilder.f();
    }
}
