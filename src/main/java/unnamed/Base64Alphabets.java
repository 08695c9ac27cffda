/*
 * Holds the standard Base64 alphabet as bytes; the static block also builds the URL-safe alphabet
 * without keeping it.
 */
package unnamed;

public abstract class Base64Alphabets {
    public static final byte[] standardAlphabetBytes = ScriptDataHelper.fromUtf8String("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;

    static {
        ScriptDataHelper.fromUtf8String("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
