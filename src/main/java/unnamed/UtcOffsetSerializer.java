/*
 * Serializes a UTC offset as a plain string: serialize writes its toString form, and deserialize
 * parses the decoded string back. The descriptor declares a primitive kind under the
 * kotlinx.datetime UtcOffset serial name, and one shared instance serves all calls.
 */
package unnamed;

import java.time.format.DateTimeFormatter;

public final class UtcOffsetSerializer implements KSerializer {
    public static final UtcOffsetSerializer INSTANCE = new UtcOffsetSerializer();
    public static final PrimitiveDescriptor descriptor = DescriptorBuilders.createPrimitiveDescriptor("kotlinx.datetime.UtcOffset", VariantType.VARIANT_9);

    @Override
    public final Object deserialize(Decoder decoder) {
        UtcOffsetCompanion companion = UtcOffset2.Companion;
        String string = decoder.decodeString();
        // The parser comes from the same holder as the first comparison below. If that holder
        // returns the same object on each call, the first branch is taken.
        ParserHolder parserHolder = (ContextHolderAdapter) LazyHolders.primaryLazy.getValue();
        companion.getClass();
        // The built-in formats are parsed with their java.time formatter; any other format parses itself.
        return parserHolder == ((ContextHolderAdapter) LazyHolders.primaryLazy.getValue()) ? DateTimeUtils.parseWithFormatter(string, (DateTimeFormatter) DateTimeUtils.primaryFormatter.getValue()) : parserHolder == ((ContextHolderAdapter) LazyHolders.secondaryLazy.getValue()) ? DateTimeUtils.parseWithFormatter(string, (DateTimeFormatter) DateTimeUtils.secondaryFormatter.getValue()) : parserHolder == ((ContextHolderAdapter) LazyHolders.tertiaryLazy.getValue()) ? DateTimeUtils.parseWithFormatter(string, (DateTimeFormatter) DateTimeUtils.tertiaryFormatter.getValue()) : (UtcOffset2) parserHolder.parse(string);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        UtcOffset2 utcOffset2 = (UtcOffset2) obj;
        // Output is exactly what toString produces, so the parsing in deserialize must accept that
        // form for a round trip to work.
        encoder.encodeString(utcOffset2.toString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
