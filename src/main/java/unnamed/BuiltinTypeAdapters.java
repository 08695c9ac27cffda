/*
 * Holds adapters and adapter factories for common JDK value types as static constants, all built
 * once in the static block. Each type is tagged by a KindAdapter code, and codes 3 through 24 are
 * each used exactly once. Boxed primitives use TypeMatchingAdapterFactory, which receives both the
 * primitive class and its wrapper. Most reference types use ExactTypeAdapterFactory, keyed by one
 * class plus a trailing byte that is 0 except for InetAddress and StringifiableBase.
 */
package unnamed;

import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.util.BitSet;
import java.util.Locale;
import java.util.UUID;

/**
 * Abstract and holding only static members, so it serves as a constant holder and is never
 * instantiated here.
 */
public abstract class BuiltinTypeAdapters {
    public static final ExactTypeAdapterFactory CLASS_ADAPTER;
    public static final ExactTypeAdapterFactory BITSET_ADAPTER;
    /**
     * ENUM_ADAPTER, LONG_ADAPTER, FLOAT_ADAPTER and DOUBLE_ADAPTER are bare KindAdapter instances,
     * not wrapped in a factory with a class key like most others.
     */
    public static final KindAdapter ENUM_ADAPTER;
    public static final TypeMatchingAdapterFactory BOOLEAN_ADAPTER;
    public static final TypeMatchingAdapterFactory BYTE_ADAPTER;
    public static final TypeMatchingAdapterFactory SHORT_ADAPTER;
    public static final TypeMatchingAdapterFactory INTEGER_ADAPTER;
    public static final KindAdapter LONG_ADAPTER;
    public static final ExactTypeAdapterFactory NUMBER_ADAPTER;
    public static final TypeMatchingAdapterFactory CHARACTER_ADAPTER;
    public static final KindAdapter FLOAT_ADAPTER;
    public static final KindAdapter DOUBLE_ADAPTER;
    public static final ExactTypeAdapterFactory STRING_ADAPTER;
    public static final ExactTypeAdapterFactory STRING_BUILDER_ADAPTER;
    public static final ExactTypeAdapterFactory STRING_BUFFER_ADAPTER;
    public static final ExactTypeAdapterFactory URL_ADAPTER;
    public static final ExactTypeAdapterFactory URI_ADAPTER;
    public static final ExactTypeAdapterFactory INET_ADDRESS_ADAPTER;
    public static final ExactTypeAdapterFactory UUID_ADAPTER;
    /**
     * CURRENCY_ADAPTER and JSON_ELEMENT_ADAPTER take only a selector byte, 5 and 6, and no class
     * object.
     */
    public static final BuiltinTypeAdapterFactory CURRENCY_ADAPTER;
    /**
     * CALENDAR_ADAPTER pairs selector byte 2 with KindAdapter code 15 in a TaggedAdapterFactory.
     */
    public static final TaggedAdapterFactory CALENDAR_ADAPTER;
    public static final ExactTypeAdapterFactory LOCALE_ADAPTER;
    public static final ExactTypeAdapterFactory INPUT_METHOD_ADAPTER;
    public static final BuiltinTypeAdapterFactory JSON_ELEMENT_ADAPTER;

    static {
        CLASS_ADAPTER = new ExactTypeAdapterFactory(Class.class, new KindAdapter((byte)12), (byte)0);
        BITSET_ADAPTER = new ExactTypeAdapterFactory(BitSet.class, new KindAdapter((byte)18), (byte)0);
        // Built before its factory and passed in, so BOOLEAN_ADAPTER wraps this same code-19
        // KindAdapter.
        KindAdapter booleanAdapter = new KindAdapter((byte)19);
        ENUM_ADAPTER = new KindAdapter((byte)20);
        BOOLEAN_ADAPTER = new TypeMatchingAdapterFactory(Boolean.TYPE, Boolean.class, booleanAdapter);
        BYTE_ADAPTER = new TypeMatchingAdapterFactory(Byte.TYPE, Byte.class, new KindAdapter((byte)21));
        SHORT_ADAPTER = new TypeMatchingAdapterFactory(Short.TYPE, Short.class, new KindAdapter((byte)22));
        INTEGER_ADAPTER = new TypeMatchingAdapterFactory(Integer.TYPE, Integer.class, new KindAdapter((byte)23));
        LONG_ADAPTER = new KindAdapter((byte)24);
        NUMBER_ADAPTER = new ExactTypeAdapterFactory(Number.class, new KindAdapter((byte)3), (byte)0);
        CHARACTER_ADAPTER = new TypeMatchingAdapterFactory(Character.TYPE, Character.class, new KindAdapter((byte)4));
        // Same pattern as the boolean adapter: the code-5 KindAdapter is created early and reused
        // for STRING_ADAPTER.
        KindAdapter stringAdapter = new KindAdapter((byte)5);
        FLOAT_ADAPTER = new KindAdapter((byte)6);
        DOUBLE_ADAPTER = new KindAdapter((byte)7);
        STRING_ADAPTER = new ExactTypeAdapterFactory(String.class, stringAdapter, (byte)0);
        STRING_BUILDER_ADAPTER = new ExactTypeAdapterFactory(StringBuilder.class, new KindAdapter((byte)8), (byte)0);
        STRING_BUFFER_ADAPTER = new ExactTypeAdapterFactory(StringBuffer.class, new KindAdapter((byte)9), (byte)0);
        URL_ADAPTER = new ExactTypeAdapterFactory(URL.class, new KindAdapter((byte)10), (byte)0);
        URI_ADAPTER = new ExactTypeAdapterFactory(URI.class, new KindAdapter((byte)11), (byte)0);
        // InetAddress and, below, StringifiableBase are the only factories here given trailing
        // byte 1 instead of 0.
        INET_ADDRESS_ADAPTER = new ExactTypeAdapterFactory(InetAddress.class, new KindAdapter((byte)13), (byte)1);
        UUID_ADAPTER = new ExactTypeAdapterFactory(UUID.class, new KindAdapter((byte)14), (byte)0);
        CURRENCY_ADAPTER = new BuiltinTypeAdapterFactory((byte)5);
        CALENDAR_ADAPTER = new TaggedAdapterFactory((byte)2, new KindAdapter((byte)15));
        LOCALE_ADAPTER = new ExactTypeAdapterFactory(Locale.class, new KindAdapter((byte)16), (byte)0);
        INPUT_METHOD_ADAPTER = new ExactTypeAdapterFactory(StringifiableBase.class, new KindAdapter((byte)17), (byte)1);
        JSON_ELEMENT_ADAPTER = new BuiltinTypeAdapterFactory((byte)6);
    }
}
