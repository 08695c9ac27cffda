/*
 * Writes an IdentifiedLanguageCode's language value to a DataEncoder under a single descriptor
 * named "identifiedLanguage". The descriptor is built once in the static block from a ProtoField
 * map holding ProtoFieldMap(1).
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class IdentifiedLanguageSerializer implements Consumer2
{
    public static final IdentifiedLanguageSerializer INSTANCE;
    public static final FieldDescriptor identifiedLanguageDescriptor;

    static {
        INSTANCE = new IdentifiedLanguageSerializer();
        HashMap protoFields = Registry.mapOf(ProtoField.class, new ProtoFieldMap(1));
        identifiedLanguageDescriptor = new FieldDescriptor("identifiedLanguage", Registry.toProperties(protoFields));
    }

    @Override
    public final void accept(Object obj, Object obj2) throws IOException {
        // The casts throw ClassCastException when accept receives anything other than an
        // IdentifiedLanguageCode and a DataEncoder.
        IdentifiedLanguageCode wrappedValueHolder = (IdentifiedLanguageCode) obj;
        DataEncoder dataEncoder = (DataEncoder) obj2;
        dataEncoder.a(identifiedLanguageDescriptor, wrappedValueHolder.language);
    }
}
