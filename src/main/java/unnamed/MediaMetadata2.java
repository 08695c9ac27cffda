/*
 * Hand-written protobuf message with three int32 fields (numbers 1, 14, 25) and twenty-two string
 * fields (2–13, 15–24), where zero or an empty string means the field is absent. MessageBase
 * drives it through dynamicMethod, whose operation codes hand out the shared immutable default
 * instance, merge another message in through a visitor, parse from a MessageInputStream, create
 * new instances and builders, and lazily create one shared parser. writeTo and getSerializedSize
 * walk the same fields in the same ascending order with the same skip rules, so the size cached in
 * memoizedSize matches the bytes written.
 */
package unnamed;

import java.io.IOException;

public final class MediaMetadata2 extends MessageBase {
    /**
     * Shared empty instance, made immutable in the static block; indices 0 and 6 and the end of a
     * parse return it, and the builder and parser are built from it.
     */
    public static final MediaMetadata2 DEFAULT_INSTANCE;
    /**
     * Created on first request by index 7; volatile so the double-checked lock there publishes a
     * fully built parser to other threads.
     */
    public static volatile MessageParser PARSER;
    /**
     * The int fields hold field numbers 1, 14 and 25; their default 0 is never written and counts
     * as unset when merging.
     */
    public int intField1;
    public int intField14;
    public int intField25;
    /**
     * Every string field starts as an empty string, which writeTo and getSerializedSize skip and
     * the merge step treats as unset.
     */
    public String stringField10_ = "";
    public String stringField11_ = "";
    public String stringField12_ = "";
    public String stringField13_ = "";
    public String stringField15_ = "";
    public String stringField16_ = "";
    public String stringField17_ = "";
    public String stringField18_ = "";
    public String stringField19_ = "";
    public String stringField20_ = "";
    public String stringField21_ = "";
    public String stringField22_ = "";
    public String stringField23_ = "";
    public String stringField24_ = "";
    public String stringField2_ = "";
    public String stringField3_ = "";
    public String stringField4_ = "";
    public String stringField5_ = "";
    public String stringField6_ = "";
    public String stringField7_ = "";
    public String stringField8_ = "";
    public String stringField9_ = "";

    static {
        // Built once at class load and frozen with makeImmutable before any operation can hand it
        // out.
        MediaMetadata2 mediaMetadata2 = new MediaMetadata2();
        DEFAULT_INSTANCE = mediaMetadata2;
        mediaMetadata2.makeImmutable();
    }

    @Override // unnamed.MessageBase
    public final Object dynamicMethod(int operation, Object first, Object second) {
        switch (ExceptionFactory.getOperationIndex(operation)) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1:
                // Merge: for each field the visitor gets this value, the other value and whether
                // each side is set (non-zero int, non-empty string), and its result replaces this
                // field; fields go in field-number order and this instance is changed in place.
                MessageVisitor messageVisitor = (MessageVisitor) first;
                MediaMetadata2 other = (MediaMetadata2) second;
                int ownInt1 = this.intField1;
                // For example, with this.intField1 = 0 and other.intField1 = 7, visitInt receives
                // (0, 7, false, true).
                boolean hasOwnInt1 = ownInt1 != 0;
                int otherInt1 = other.intField1;
                this.intField1 = messageVisitor.visitInt(ownInt1, otherInt1, hasOwnInt1, otherInt1 != 0);
                this.stringField2_ = messageVisitor.visitString(this.stringField2_, other.stringField2_, !this.stringField2_.isEmpty(), !other.stringField2_.isEmpty());
                this.stringField3_ = messageVisitor.visitString(this.stringField3_, other.stringField3_, !this.stringField3_.isEmpty(), !other.stringField3_.isEmpty());
                this.stringField4_ = messageVisitor.visitString(this.stringField4_, other.stringField4_, !this.stringField4_.isEmpty(), !other.stringField4_.isEmpty());
                this.stringField5_ = messageVisitor.visitString(this.stringField5_, other.stringField5_, !this.stringField5_.isEmpty(), !other.stringField5_.isEmpty());
                this.stringField6_ = messageVisitor.visitString(this.stringField6_, other.stringField6_, !this.stringField6_.isEmpty(), !other.stringField6_.isEmpty());
                this.stringField7_ = messageVisitor.visitString(this.stringField7_, other.stringField7_, !this.stringField7_.isEmpty(), !other.stringField7_.isEmpty());
                this.stringField8_ = messageVisitor.visitString(this.stringField8_, other.stringField8_, !this.stringField8_.isEmpty(), !other.stringField8_.isEmpty());
                this.stringField9_ = messageVisitor.visitString(this.stringField9_, other.stringField9_, !this.stringField9_.isEmpty(), !other.stringField9_.isEmpty());
                this.stringField10_ = messageVisitor.visitString(this.stringField10_, other.stringField10_, !this.stringField10_.isEmpty(), !other.stringField10_.isEmpty());
                this.stringField11_ = messageVisitor.visitString(this.stringField11_, other.stringField11_, !this.stringField11_.isEmpty(), !other.stringField11_.isEmpty());
                this.stringField12_ = messageVisitor.visitString(this.stringField12_, other.stringField12_, !this.stringField12_.isEmpty(), !other.stringField12_.isEmpty());
                this.stringField13_ = messageVisitor.visitString(this.stringField13_, other.stringField13_, !this.stringField13_.isEmpty(), !other.stringField13_.isEmpty());
                int ownInt14 = this.intField14;
                boolean hasOwnInt14 = ownInt14 != 0;
                int otherInt14 = other.intField14;
                // Field 14 is merged between string fields 13 and 15, keeping field-number order,
                // with the same non-zero test as field 1.
                this.intField14 = messageVisitor.visitInt(ownInt14, otherInt14, hasOwnInt14, otherInt14 != 0);
                this.stringField15_ = messageVisitor.visitString(this.stringField15_, other.stringField15_, !this.stringField15_.isEmpty(), !other.stringField15_.isEmpty());
                this.stringField16_ = messageVisitor.visitString(this.stringField16_, other.stringField16_, !this.stringField16_.isEmpty(), !other.stringField16_.isEmpty());
                this.stringField17_ = messageVisitor.visitString(this.stringField17_, other.stringField17_, !this.stringField17_.isEmpty(), !other.stringField17_.isEmpty());
                this.stringField18_ = messageVisitor.visitString(this.stringField18_, other.stringField18_, !this.stringField18_.isEmpty(), !other.stringField18_.isEmpty());
                this.stringField19_ = messageVisitor.visitString(this.stringField19_, other.stringField19_, !this.stringField19_.isEmpty(), !other.stringField19_.isEmpty());
                this.stringField20_ = messageVisitor.visitString(this.stringField20_, other.stringField20_, !this.stringField20_.isEmpty(), !other.stringField20_.isEmpty());
                this.stringField21_ = messageVisitor.visitString(this.stringField21_, other.stringField21_, !this.stringField21_.isEmpty(), !other.stringField21_.isEmpty());
                this.stringField22_ = messageVisitor.visitString(this.stringField22_, other.stringField22_, !this.stringField22_.isEmpty(), !other.stringField22_.isEmpty());
                this.stringField23_ = messageVisitor.visitString(this.stringField23_, other.stringField23_, !this.stringField23_.isEmpty(), !other.stringField23_.isEmpty());
                this.stringField24_ = messageVisitor.visitString(this.stringField24_, other.stringField24_, !this.stringField24_.isEmpty(), !other.stringField24_.isEmpty());
                int ownInt25 = this.intField25;
                boolean hasOwnInt25 = ownInt25 != 0;
                int otherInt25 = other.intField25;
                this.intField25 = messageVisitor.visitInt(ownInt25, otherInt25, hasOwnInt25, otherInt25 != 0);
                // Returns the instance that was merged into, not a copy.
                return this;
            case 2:
                // Parse: reads tag after tag into this instance until the stream gives tag 0 or a
                // skip fails; each tag is the field number shifted left by three, ORed with the
                // wire type, 0 for varints and 2 for length-delimited strings.
                boolean done = false;
                MessageInputStream messageInputStream = (MessageInputStream) first;
                ProtobufAvailability protobufAvailability = (ProtobufAvailability) second;
                while (!done) {
                    try {
                        int readTag = messageInputStream.readTag();
                        if (readTag == 0) {
                            done = true;
                        } else if (readTag != 8) {
                            if (readTag == 18) {
                                // Tag 18 is field 2 with wire type 2: 2 << 3 = 16, plus 2.
                                this.stringField2_ = messageInputStream.readString();
                            } else if (readTag == 26) {
                                this.stringField3_ = messageInputStream.readString();
                            } else if (readTag == 34) {
                                this.stringField4_ = messageInputStream.readString();
                            } else if (readTag == 42) {
                                this.stringField5_ = messageInputStream.readString();
                            } else if (readTag == 50) {
                                this.stringField6_ = messageInputStream.readString();
                            } else if (readTag == 58) {
                                this.stringField7_ = messageInputStream.readString();
                            } else if (readTag == 66) {
                                this.stringField8_ = messageInputStream.readString();
                            } else if (readTag == 74) {
                                this.stringField9_ = messageInputStream.readString();
                            } else if (readTag == 82) {
                                this.stringField10_ = messageInputStream.readString();
                            } else if (readTag == 90) {
                                this.stringField11_ = messageInputStream.readString();
                            } else if (readTag == 98) {
                                this.stringField12_ = messageInputStream.readString();
                            } else if (readTag == 106) {
                                this.stringField13_ = messageInputStream.readString();
                            } else if (readTag == 112) {
                                // Tag 112 is field 14 as a varint: 14 << 3 = 112, wire type 0.
                                this.intField14 = messageInputStream.readInt();
                            } else if (readTag == 122) {
                                this.stringField15_ = messageInputStream.readString();
                            } else if (readTag == 130) {
                                // From field 16 on the tag reaches 128 or more: 16 << 3 | 2 = 130.
                                this.stringField16_ = messageInputStream.readString();
                            } else if (readTag == 138) {
                                this.stringField17_ = messageInputStream.readString();
                            } else if (readTag == 146) {
                                this.stringField18_ = messageInputStream.readString();
                            } else if (readTag == 154) {
                                this.stringField19_ = messageInputStream.readString();
                            } else if (readTag == 162) {
                                this.stringField20_ = messageInputStream.readString();
                            } else if (readTag == 170) {
                                this.stringField21_ = messageInputStream.readString();
                            } else if (readTag == 178) {
                                this.stringField22_ = messageInputStream.readString();
                            } else if (readTag == 186) {
                                this.stringField23_ = messageInputStream.readString();
                            } else if (readTag == 194) {
                                this.stringField24_ = messageInputStream.readString();
                            } else if (readTag == 200) {
                                // Tag 200 is field 25 as a varint: 25 << 3 = 200.
                                this.intField25 = messageInputStream.readInt();
                            } else if (!messageInputStream.skipField(readTag)) {
                                done = true;
                            }
                        } else {
                            this.intField1 = messageInputStream.readInt();
                        }
                    } catch (DecodeException2 decodeException) {
                        UnknownFieldHandler.report(decodeException);
                        return null;
                    } catch (IOException ioException) {
                        // An IOException is wrapped in a DecodeException2 carrying its message, so
                        // both failure kinds reach the same report call.
                        UnknownFieldHandler.report(new DecodeException2(ioException.getMessage()));
                        return null;
                    }
                }
                // A completed parse leaves the switch and returns DEFAULT_INSTANCE below, not this
                // instance.
                break;
            case 3:
                // Index 3 yields no object here, so null is returned.
                return null;
            case 4:
                // Index 4 creates a fresh, mutable instance whose fields hold their defaults.
                return new MediaMetadata2();
            case 5:
                // Index 5 returns an OffsetSerializer built around the default instance.
                return new OffsetSerializer(DEFAULT_INSTANCE);
            case 6:
                // Index 6 falls through to return the default instance.
                break;
            case 7:
                // Double-checked locking: the unlocked check keeps later calls lock-free, and the
                // check inside the lock keeps two threads from each creating a parser.
                if (PARSER == null) {
                    synchronized (MediaMetadata2.class) {
                        if (PARSER == null) {
                            PARSER = new MessageParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                // Any other index goes to ErrorThrowers.throwUnsupportedOperation; null is
                // returned only if that call comes back.
                ErrorThrowers.throwUnsupportedOperation();
                return null;
        }
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.MessageBase
    public final void writeTo(CodedOutputStream codedOutputStream) {
        int value1 = this.intField1;
        if (value1 != 0) {
            codedOutputStream.writeInt(1, value1);
        }
        // Strings are tested with isEmpty, so a null string field throws here rather than being
        // skipped.
        if (!this.stringField2_.isEmpty()) {
            codedOutputStream.writeString(2, this.stringField2_);
        }
        if (!this.stringField3_.isEmpty()) {
            codedOutputStream.writeString(3, this.stringField3_);
        }
        if (!this.stringField4_.isEmpty()) {
            codedOutputStream.writeString(4, this.stringField4_);
        }
        if (!this.stringField5_.isEmpty()) {
            codedOutputStream.writeString(5, this.stringField5_);
        }
        if (!this.stringField6_.isEmpty()) {
            codedOutputStream.writeString(6, this.stringField6_);
        }
        if (!this.stringField7_.isEmpty()) {
            codedOutputStream.writeString(7, this.stringField7_);
        }
        if (!this.stringField8_.isEmpty()) {
            codedOutputStream.writeString(8, this.stringField8_);
        }
        if (!this.stringField9_.isEmpty()) {
            codedOutputStream.writeString(9, this.stringField9_);
        }
        if (!this.stringField10_.isEmpty()) {
            codedOutputStream.writeString(10, this.stringField10_);
        }
        if (!this.stringField11_.isEmpty()) {
            codedOutputStream.writeString(11, this.stringField11_);
        }
        if (!this.stringField12_.isEmpty()) {
            codedOutputStream.writeString(12, this.stringField12_);
        }
        if (!this.stringField13_.isEmpty()) {
            codedOutputStream.writeString(13, this.stringField13_);
        }
        // Field 14 sits between the two string runs, so it is written after field 13 and before
        // field 15 to keep the output in field-number order.
        int value14 = this.intField14;
        if (value14 != 0) {
            codedOutputStream.writeInt(14, value14);
        }
        if (!this.stringField15_.isEmpty()) {
            codedOutputStream.writeString(15, this.stringField15_);
        }
        if (!this.stringField16_.isEmpty()) {
            codedOutputStream.writeString(16, this.stringField16_);
        }
        if (!this.stringField17_.isEmpty()) {
            codedOutputStream.writeString(17, this.stringField17_);
        }
        if (!this.stringField18_.isEmpty()) {
            codedOutputStream.writeString(18, this.stringField18_);
        }
        if (!this.stringField19_.isEmpty()) {
            codedOutputStream.writeString(19, this.stringField19_);
        }
        if (!this.stringField20_.isEmpty()) {
            codedOutputStream.writeString(20, this.stringField20_);
        }
        if (!this.stringField21_.isEmpty()) {
            codedOutputStream.writeString(21, this.stringField21_);
        }
        if (!this.stringField22_.isEmpty()) {
            codedOutputStream.writeString(22, this.stringField22_);
        }
        if (!this.stringField23_.isEmpty()) {
            codedOutputStream.writeString(23, this.stringField23_);
        }
        if (!this.stringField24_.isEmpty()) {
            codedOutputStream.writeString(24, this.stringField24_);
        }
        // Field 25 is the highest-numbered field, so it closes the output.
        int value25 = this.intField25;
        if (value25 != 0) {
            codedOutputStream.writeInt(25, value25);
        }
    }

    @Override // unnamed.MessageBase
    public final int getSerializedSize() {
        int cached = this.memoizedSize;
        if (cached != -1) {
            return cached;
        }
        int value1 = this.intField1;
        // An int field costs its tag size plus its varint size; under protobuf's varint sizing,
        // intField1 = 5 gives 1 + 1 = 2 bytes, and 0 adds nothing.
        int size = value1 != 0 ? CodedOutputStream.computeTagSize(1) + CodedOutputStream.computeInt32SizeNoTag(value1) : 0;
        if (!this.stringField2_.isEmpty()) {
            // Strings get no separate computeTagSize call, unlike the int fields, because
            // computeStringSize is given the field number and counts the tag itself.
            size += CodedOutputStream.computeStringSize(2, this.stringField2_);
        }
        if (!this.stringField3_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(3, this.stringField3_);
        }
        if (!this.stringField4_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(4, this.stringField4_);
        }
        if (!this.stringField5_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(5, this.stringField5_);
        }
        if (!this.stringField6_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(6, this.stringField6_);
        }
        if (!this.stringField7_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(7, this.stringField7_);
        }
        if (!this.stringField8_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(8, this.stringField8_);
        }
        if (!this.stringField9_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(9, this.stringField9_);
        }
        if (!this.stringField10_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(10, this.stringField10_);
        }
        if (!this.stringField11_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(11, this.stringField11_);
        }
        if (!this.stringField12_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(12, this.stringField12_);
        }
        if (!this.stringField13_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(13, this.stringField13_);
        }
        int value14 = this.intField14;
        if (value14 != 0) {
            // Tag size depends on the field number: field 14 gives tag 112, which fits in one
            // varint byte.
            size += CodedOutputStream.computeTagSize(14) + CodedOutputStream.computeInt32SizeNoTag(value14);
        }
        if (!this.stringField15_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(15, this.stringField15_);
        }
        if (!this.stringField16_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(16, this.stringField16_);
        }
        if (!this.stringField17_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(17, this.stringField17_);
        }
        if (!this.stringField18_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(18, this.stringField18_);
        }
        if (!this.stringField19_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(19, this.stringField19_);
        }
        if (!this.stringField20_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(20, this.stringField20_);
        }
        if (!this.stringField21_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(21, this.stringField21_);
        }
        if (!this.stringField22_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(22, this.stringField22_);
        }
        if (!this.stringField23_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(23, this.stringField23_);
        }
        if (!this.stringField24_.isEmpty()) {
            size += CodedOutputStream.computeStringSize(24, this.stringField24_);
        }
        int value25 = this.intField25;
        if (value25 != 0) {
            // Field 25 gives tag 200, which is above 127 and so needs two varint bytes.
            size += CodedOutputStream.computeTagSize(25) + CodedOutputStream.computeInt32SizeNoTag(value25);
        }
        // Stores the total so later calls return it at once.
        this.memoizedSize = size;
        return size;
    }
}
