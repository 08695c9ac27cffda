/*
 * Runtime instance of the ProtobufTag annotation type that carries a tag and always reports the
 * DEFAULT int encoding; equals, hashCode and toString are built from those two values.
 */
package unnamed;

public final class ProtobufTagAnnotation implements ProtobufTag {
    public final byte tag;

    public ProtobufTagAnnotation(int tag) {
        // The tag is narrowed to a byte, so values above 127 wrap: 200 becomes -56.
        this.tag = (byte) tag;
    }

    @Override
    public final Class annotationType() {
        return ProtobufTag.class;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProtobufTag) {
                ProtobufTag other = (ProtobufTag) o;
                // Equality holds with any ProtobufTag implementation whose tag matches and whose
                // encoding is DEFAULT.
                if (tag == other.tag() && ProtobufIntEncoding.DEFAULT.equals(other.intEncoding())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (tag ^ 0xde0d66) + (ProtobufIntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + (int) tag + "intEncoding=" + ProtobufIntEncoding.DEFAULT + ")";
    }

    @Override
    public final int tag() {
        return tag;
    }

    @Override
    public final ProtobufIntEncoding intEncoding() {
        return ProtobufIntEncoding.DEFAULT;
    }
}
