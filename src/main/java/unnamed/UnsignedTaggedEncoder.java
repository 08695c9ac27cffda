/*
 * Encoder with two modes set by the constructor. The three-argument form (kind 0) writes strings
 * as LiteralElements carrying its TypeDescriptor and stores them in the parent encoder under its
 * tag. The two-argument form (kind 1) writes int, byte, short and long values as unsigned decimal
 * strings under the tag. Calls that a mode does not handle go to QuotaEncoderBase.
 */
package unnamed;

import kotlin.UByte;
import kotlin.UInt;
import kotlin.ULong;
import kotlin.UShort;

public final class UnsignedTaggedEncoder extends QuotaEncoderBase {
    public final byte kind;
    public final BaseEncoder encoder;
    public final String name;
    /**
     * Holds a TypeDescriptor in kind 0 and the parent's serializers module in kind 1; encodeString
     * and getSerializersModule cast it to match.
     */
    public final Object descriptor;

    public UnsignedTaggedEncoder(BaseEncoder encoder, String tag, TypeDescriptor descriptor) {
        super();
        this.kind = 0;

        this.encoder = encoder;

        this.name = tag;

        this.descriptor = descriptor;
    }

    public UnsignedTaggedEncoder(BaseEncoder encoder, String tag) {
        super();
        this.kind = 1;
        this.encoder = encoder;

        this.name = tag;
        // The module is captured at construction, and getSerializersModule returns this snapshot
        // for kind 1.
        this.descriptor = encoder.json.serializersModule;
    }

    @Override
    public void encodeInt(int value) {
        switch (this.kind) {
            case 1:
                // Example: -1 is written as "4294967295".
                writeString(Integer.toUnsignedString(UInt.constructor_impl(value)));
                break;

            default:
                super.encodeInt(value);
                break;
        }
    }

    @Override
    public void encodeString(String value) {
        switch (this.kind) {
            case 0:
                LiteralElement literal;
                value.getClass();
                literal = new LiteralElement(value, false, (TypeDescriptor) this.descriptor);
                this.encoder.putElement(literal, this.name);
                break;


            default:
                super.encodeString(value);
                break;
        }
    }

    /**
     * Unlike kind 0's encodeString, the literal carries no descriptor; value must be non-null.
     */
    public void writeString(String value) {
        value.getClass();
        LiteralElement literal = new LiteralElement(value, false, null);
        this.encoder.putElement(literal, this.name);
    }

    @Override
    public final BeautyEffectController2 getSerializersModule() {
        BeautyEffectController2 module;
        switch (this.kind) {
            case 0:
                BaseEncoder encoder = this.encoder;
                module = encoder.json.serializersModule;
                break;


            default:
                module = (BeautyEffectController2) this.descriptor;
                break;
        }
        return module;
    }

    @Override
    public void encodeByte(byte value) {
        switch (this.kind) {
            case 1:
                // Example: byte -1 is written as "255".
                writeString(UByte.toString_impl(UByte.constructor_impl(value)));
                break;


            default:
                super.encodeByte(value);
                break;
        }
    }

    @Override
    public void encodeLong(long l) {
        switch (this.kind) {
            case 1:
                long l2 = ULong.constructor_impl(l);
                // Example: -1 is written as "18446744073709551615".
                writeString(Long.toUnsignedString(l2));
                break;


            default:
                super.encodeLong(l);
                break;
        }
    }

    @Override
    public void encodeShort(short s) {
        switch (this.kind) {
            case 1:
                // Example: short -1 is written as "65535".
                writeString(UShort.toString_impl(UShort.constructor_impl(s)));
                break;


            default:
                super.encodeShort(s);
                break;
        }
    }
}
