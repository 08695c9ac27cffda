/*
 * Protocol buffer message with ten scalar fields, numbered 1 to 10, and a string-to-string map in
 * field 11. writeTo and getSerializedSize walk the fields in the same order and skip any that hold
 * their default of zero or the empty string, and getSerializedSize caches its total in
 * memoizedSize. dynamicMethod is a single entry point that, by operation code, returns the default
 * instance, merges another record through a visitor, parses input into this object, freezes the
 * map, or creates a new instance, builder or parser.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

public final class ProtoRecord extends ProtoMessage {
    public int level;
    public String title;
    public String description;
    public String url;
    public int priority;
    public String author;
    public int ordinal;
    public long timestamp;
    public String token;
    public String region;
    /**
     * Starts as the shared StringMapField.EMPTY; parsing swaps in a new map before the first entry
     * is added whenever the current one is not mutable.
     */
    public StringMapField labels;
    public static final ProtoRecord DEFAULT_INSTANCE;
    /**
     * Created on first request in dynamicMethod case 7; volatile so the double-checked lock
     * publishes the finished object.
     */
    public static volatile MessageParser PARSER;

    public ProtoRecord() {
        // Every string starts as the empty string so the isEmpty checks in writeTo,
        // getSerializedSize and merging never meet null; numeric fields start at zero.
        this.labels = StringMapField.EMPTY;
        this.title = "";
        this.description = "";
        this.url = "";
        this.author = "";
        this.token = "";
        this.region = "";
    }

    @Override
    public final void writeTo(ProtoWriter output) {
        // A field equal to its default is not written, so a fresh record writes only its label
        // entries, and nothing at all if the map is empty.
        int level = this.level;
        if (level != 0) {
            output.writeInt32(1, level);
        }

        if (!this.title.isEmpty()) {
            output.writeString(2, this.title);
        }

        if (!this.description.isEmpty()) {
            output.writeString(3, this.description);
        }

        if (!this.url.isEmpty()) {
            output.writeString(4, this.url);
        }

        int priority = this.priority;
        if (priority != 0) {
            output.writeInt32(5, priority);
        }

        if (!this.author.isEmpty()) {
            output.writeString(6, this.author);
        }

        int ordinal = this.ordinal;
        if (ordinal != 0) {
            output.writeInt32(7, ordinal);
        }

        long timestamp = this.timestamp;
        if (timestamp != 0L) {
            // The timestamp goes to field 8, matching computeTagSize(8) in getSerializedSize and
            // tag 64 when parsing.
            output.writeInt64Field8(timestamp);
        }

        if (!this.token.isEmpty()) {
            output.writeString(9, this.token);
        }

        if (!this.region.isEmpty()) {
            output.writeString(10, this.region);
        }

        // Each label is written as a length-delimited entry with key field 1 and value field 2
        for (Map.Entry entry : (Set<Map.Entry>) this.labels.entrySet()) {
            MapEntryCodec entryCodec = LabelsEntryHolder.defaultEntry;
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            entryCodec.getClass();
            EntryMetadata metadata = (EntryMetadata) entryCodec.metadata;
            FieldType valueType = (FieldType) metadata.valueType;
            FieldType keyType = (FieldType) metadata.keyType;
            // Wire type 2 makes each entry length-delimited, so its byte length must be known
            // before its contents are written.
            output.writeTag(11, 2);
            int keySize = EntryFieldCodec.computeElementSize(keyType, 1, key);
            // The length is the sum of both element sizes; if the key and value elements take 3
            // bytes each, the prefix written is 6.
            output.writeVarint32(EntryFieldCodec.computeElementSize(valueType, 2, value) + keySize);
            EntryFieldCodec.writeElement(output, keyType, 1, key);
            EntryFieldCodec.writeElement(output, valueType, 2, value);
        }
    }

    @Override
    public final int getSerializedSize() {
        // -1 means the size has not been computed yet; any other value is returned at once without
        // walking the fields.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }

        int level = this.level;
        if (level != 0) {
            // Example: level 5 costs one tag byte for field 1 plus one varint byte, so size starts
            // at 2.
            size = ProtoWriter.computeTagSize(1) + ProtoWriter.computeInt32SizeNoTag(level);
        } else {
            size = 0;
        }

        if (!this.title.isEmpty()) {
            size += ProtoWriter.computeStringSize(2, this.title);
        }

        if (!this.description.isEmpty()) {
            size += ProtoWriter.computeStringSize(3, this.description);
        }

        if (!this.url.isEmpty()) {
            size += ProtoWriter.computeStringSize(4, this.url);
        }

        int priority = this.priority;
        if (priority != 0) {
            size += ProtoWriter.computeTagSize(5) + ProtoWriter.computeInt32SizeNoTag(priority);
        }

        if (!this.author.isEmpty()) {
            size += ProtoWriter.computeStringSize(6, this.author);
        }

        int ordinal = this.ordinal;
        if (ordinal != 0) {
            size += ProtoWriter.computeTagSize(7) + ProtoWriter.computeInt32SizeNoTag(ordinal);
        }

        long timestamp = this.timestamp;
        if (timestamp != 0L) {
            size += ProtoWriter.computeTagSize(8) + ProtoWriter.computeInt64SizeNoTag(timestamp);
        }

        if (!this.token.isEmpty()) {
            size += ProtoWriter.computeStringSize(9, this.token);
        }

        if (!this.region.isEmpty()) {
            size += ProtoWriter.computeStringSize(10, this.region);
        }

        for (Map.Entry entry : (Set<Map.Entry>) this.labels.entrySet()) {
            MapEntryCodec entryCodec = LabelsEntryHolder.defaultEntry;
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            entryCodec.getClass();
            int tagSize = ProtoWriter.computeTagSize(11);
            EntryMetadata metadata = (EntryMetadata) entryCodec.metadata;
            int keySize = EntryFieldCodec.computeElementSize((FieldType) metadata.keyType, 1, key);
            int elementSize = EntryFieldCodec.computeElementSize((FieldType) metadata.valueType, 2, value) + keySize;
            // Each entry adds its tag, the varint of its length and the length itself; an entry
            // whose elements total 6 bytes adds 1 + 1 + 6 = 8.
            size += ProtoWriter.computeUInt32SizeNoTag(elementSize) + elementSize + tagSize;
        }

        memoizedSize = size;
        return size;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Cases 0 and 6 return the default instance, 1 merges, 2 parses, 3 freezes the map, 4
        // creates an empty record, 5 a builder and 7 the parser; other codes go to
        // throwUnsupportedOperation.
        int code = ExceptionFactory.toOrdinal(methodToInvoke);
        boolean done = false;
        switch(code) {
            case 0:
            case 6:
                return DEFAULT_INSTANCE;
            case 1:
                MessageVisitor visitor = (MessageVisitor) arg0;
                ProtoRecord other = (ProtoRecord) arg1;

                // For each field the visitor gets this value, the other value and whether each
                // differs from its default, and its result replaces this record's value.
                this.level = visitor.visitInt(this.level, other.level, this.level != 0, other.level != 0);
                this.title = visitor.visitString(this.title, other.title, !this.title.isEmpty(), !other.title.isEmpty());
                this.description = visitor.visitString(this.description, other.description, !this.description.isEmpty(), !other.description.isEmpty());
                this.url = visitor.visitString(this.url, other.url, !this.url.isEmpty(), !other.url.isEmpty());
                this.priority = visitor.visitInt(this.priority, other.priority, this.priority != 0, other.priority != 0);
                this.author = visitor.visitString(this.author, other.author, !this.author.isEmpty(), !other.author.isEmpty());
                this.ordinal = visitor.visitInt(this.ordinal, other.ordinal, this.ordinal != 0, other.ordinal != 0);
                this.timestamp = visitor.visitLong(this.timestamp, other.timestamp, this.timestamp != 0L, other.timestamp != 0L);
                this.token = visitor.visitString(this.token, other.token, !this.token.isEmpty(), !other.token.isEmpty());
                this.region = visitor.visitString(this.region, other.region, !this.region.isEmpty(), !other.region.isEmpty());
                this.labels = visitor.visitMap(this.labels, other.labels);
                return this;

            case 2:
                ProtoReader input = (ProtoReader) arg0;
                ProtobufAvailability extensionRegistry = (ProtobufAvailability) arg1;

                while (!done) {
                    try {
                        // A tag of 0 means the input has no more fields; any other tag is the
                        // field number shifted left by three, combined with the wire type.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // Tag 8 is field 1 with wire type 0 (varint); tags 40, 56 and 64
                                // are fields 5, 7 and 8 in the same way.
                                this.level = input.readInt32();
                                break;
                            case 18:
                                // Tag 18 is field 2 with wire type 2; 26, 34, 50, 74 and 82 are
                                // the length-delimited fields 3, 4, 6, 9 and 10.
                                this.title = input.readString();
                                break;
                            case 26:
                                this.description = input.readString();
                                break;
                            case 34:
                                this.url = input.readString();
                                break;
                            case 40:
                                this.priority = input.readInt32();
                                break;
                            case 50:
                                this.author = input.readString();
                                break;
                            case 56:
                                this.ordinal = input.readInt32();
                                break;
                            case 64:
                                this.timestamp = input.readInt64();
                                break;
                            case 74:
                                this.token = input.readString();
                                break;
                            case 82:
                                this.region = input.readString();
                                break;
                            case 90:
                                // Copy the map before the first write if it is not mutable
                                if (!this.labels.mutable) {
                                    // Copying keeps a map that is not mutable, such as one frozen
                                    // by case 3, from being changed; an empty one is simply
                                    // replaced by a new map.
                                    this.labels = this.labels.isEmpty() ? new StringMapField() : new StringMapField(this.labels);
                                }
                                // Each tag 90 occurrence carries one entry and adds it to labels,
                                // so entries accumulate across repeated tags.
                                LabelsEntryHolder.defaultEntry.parseInto(this.labels, input, extensionRegistry);
                                break;
                            default:
                                // Unknown fields are skipped; when skipField returns false the
                                // loop ends as if the input had run out.
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (DecodeException2 e1) {
                        UnknownFieldHandler.rethrow(e1);
                        return null;
                    } catch (IOException e2) {
                        // An IOException is wrapped in DecodeException2 with the same message
                        // before being rethrown.
                        UnknownFieldHandler.rethrow(new DecodeException2(e2.getMessage()));
                        return null;
                    } catch (Throwable e3) {
                        throw e3;
                    }
                }
                // Parsing fills this object in place; the value returned is the default instance,
                // not this.
                return DEFAULT_INSTANCE;

            case 3:
                // After freezing, a later parse into this record copies labels before adding to
                // it; this case then returns null.
                this.labels.mutable = false;
                break;

            case 4:
                return new ProtoRecord();

            case 5:
                return new ProtoRecordBuilder(DEFAULT_INSTANCE);

            case 7:
                // Double-checked locking: the second null check inside the lock stops two threads
                // that both saw null from each building a parser.
                if (PARSER == null) {
                    synchronized (ProtoRecord.class) {
                        if (PARSER == null) {
                            PARSER = new MessageParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;

            default:
                ErrorThrowers.throwUnsupportedOperation();
                break;
        }

        return null;
    }

    static {
        ProtoRecord defaultInstance = new ProtoRecord();
        DEFAULT_INSTANCE = defaultInstance;
        // The shared default is frozen right after it is built, while the class is being
        // initialized.
        defaultInstance.makeImmutable();
    }
}
