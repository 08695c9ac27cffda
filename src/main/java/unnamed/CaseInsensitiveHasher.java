/*
 * Turns a string into a 32-byte masked digest. MurmurHash3 x64 runs over the UTF-8 bytes of the
 * string and of its Locale.ROOT upper-case form, the four resulting 64-bit halves are laid out in
 * that order, and the whole block is XORed with a lazily created key.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

public abstract class CaseInsensitiveHasher {
    public static final Lazy lazyKey = LazyKt.lazy(new ConfigValueFactory((byte) 19));

    public static final byte[] hash(String lowerCased) {
        // Fails fast with a NullPointerException on null input.
        lowerCased.getClass();
        LongPair pair = new LongPair();
        Charset charset = Charsets.UTF_8;
        byte[] bytes = lowerCased.getBytes(charset);
        bytes.getClass();
        ByteHashUtils.murmurHash3x64(bytes, bytes.length, pair);
        LongPair upperPair = new LongPair();
        String upperCased = lowerCased.toUpperCase(Locale.ROOT);
        upperCased.getClass();
        byte[] bytes2 = upperCased.getBytes(charset);
        bytes2.getClass();
        ByteHashUtils.murmurHash3x64(bytes2, bytes2.length, upperPair);
        byte[] bytes3 = new byte[32];
        // The halves fill offsets 0, 8, 16 and 24 in turn.
        ArraysKt.p(RequestUtils.toBytes(pair.first), bytes3, 0, 0, 0, 14);
        ArraysKt.p(RequestUtils.toBytes(pair.second), bytes3, 8, 0, 0, 12);
        ArraysKt.p(RequestUtils.toBytes(upperPair.first), bytes3, 16, 0, 0, 12);
        ArraysKt.p(RequestUtils.toBytes(upperPair.second), bytes3, 24, 0, 0, 12);
        return IconFactory.xorBytes(bytes3, (byte[]) lazyKey.getValue());
    }


}
