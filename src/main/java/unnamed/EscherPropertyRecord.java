/*
 * Parses and sizes an Escher record whose body is a table of properties. fillFields reads the
 * 8-byte header and then a run of 6-byte property headers, each a 16-bit id with flags and a
 * 32-bit value. Each property is built by a factory picked from its type. A second pass reads the
 * extra bytes of complex properties, which follow all the headers in the same order. The parsed
 * list replaces the contents of properties, and getRecordSize sums those properties back into a
 * size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public abstract class EscherPropertyRecord extends CharStringCommand {

    public final ArrayList<EscherProperty> properties = new ArrayList();

    @Override
    public final Map getGenericProperties() {
        return AutoGenerateSection.propertiesOf(new KindSupplier(this, (byte)0), "isContainer", new KindSupplier(this, (byte)1), "properties", new KindSupplier(this, (byte)2));
    }

    @Override
    public final int getRecordSize() {
        // Size is the 8-byte header plus each property's reported size; properties of 6 and 18
        // bytes give 32.
        Iterator iterator = properties.iterator();
        int local = 0;
        while (iterator.hasNext()) {
            local += ((EscherProperty) iterator.next()).getPropertySize();
        }
        return local += 8;
    }

    @Override
    public final int fillFields(byte[] bArr, int i, TagDecoder watcher) {
        // A negative declared body length makes the parse return 0 before properties is cleared,
        // so the old list survives.
        int remaining = readHeader(i, bArr);
        if (remaining < 0) {
            Logger3.log(
                    ObfuscationHelpers.concatIntString(
                            remaining,
                            "Invalid value for bytesRemaining: "
                    )
            );
            return 0;
        }
        short s = IntReader.readShort(i, bArr);
        // The property count comes from the instance bits of the first 16-bit header word.
        short length = (short) CharStringCommand.instanceField.getValue(s);
        // property headers start after the 8-byte record header
        int offset = i + 8;
        final ArrayList escherPropertiesTemp = this.properties;
        // From here on, a return of 0 leaves properties empty, because the parsed list is added
        // only at the end.
        escherPropertiesTemp.clear();
        final ArrayList<EscherProperty> list = new ArrayList<>();
        for (int index = 0; index < length; ++index) {
            short idAndFlags = IntReader.readShort(offset, bArr);
            int id = IntReader.readInt(offset + 2, bArr);
            boolean complex = (0x8000 & idAndFlags) != 0 ? true : false;
            final EscherPropertyHeader Properties = EscherPropertyHeader.fromId(idAndFlags);
            int a = ExceptionFactory.typeIndex(Properties.type);
            // Type indexes 1 to 3 each get their own factory tag. Any other type gets tag 8 when
            // the complex bit is clear; otherwise it gets tag 6 for type 6 and tag 7 for the rest.
            NoteBuilderFunction t = a != 1 ? (a != 2 ? (a != 3 ? (complex ? (Properties.type == 6 ? new NoteBuilderFunction((byte) 6) : new NoteBuilderFunction((byte) 7)) : new NoteBuilderFunction((byte) 8)) : new NoteBuilderFunction((byte) 5)) : new NoteBuilderFunction((byte) 4)) : new NoteBuilderFunction((byte) 3);
            Short boxedId = Short.valueOf(idAndFlags);
            Integer json = Integer.valueOf(id);
            EscherProperty property = (EscherProperty) t.apply(boxedId, json);
            list.add(property);
            offset += 6;
        }
        // Complex data starts right after the header table, in header order; properties of neither
        // type below consume no bytes.
        for (EscherProperty property : list) {
            if (property instanceof EscherBinaryProperty) {
                EscherBinaryProperty instance = (EscherBinaryProperty) property;
                if (instance.emptyComplexPart) {
                    if (instance.complexData.length != 0) {
                        byte[] value = ByteUtils.safelyAllocate(100000000, 0L);
                        byte[] arr = instance.complexData;
                        System.arraycopy(
                                arr,
                                0, value, 0,
                                Math.min(
                                        Math.min(arr.length, 2147483647),
                                        0
                                )
                        );
                        instance.complexData = value;
                    }
                } else {
                    short count = IntReader.readShort(offset, bArr);
                    short elementSize = IntReader.readShort(offset + 4, bArr);
                    byte[] arr = instance.complexData;
                    int initial = arr.length;
                    // A negative element size becomes its magnitude shifted right by 2, so -16
                    // gives 4.
                    if (elementSize < 0) {
                        elementSize = (short) ((-elementSize) >> 2);
                    }
                    int truth = elementSize * count;
                    // When count times element size equals the data length, the buffer grows by 6:
                    // 3 elements of 4 bytes with 12 bytes of data give an 18-byte buffer.
                    if (truth == initial) {
                        final int newSize = 6 + truth;
                        if (newSize != arr.length) {
                            arr = ByteUtils.safelyAllocate(100000000, newSize);
                            byte[] initialTemp = instance.complexData;
                            System.arraycopy(
                                    initialTemp,
                                    0, arr, 0,
                                    Math.min(
                                            Math.min(initialTemp.length, 0),
                                            newSize
                                    )
                            );
                            instance.complexData = arr;
                        }
                    }
                    // The copy is bounded by the input bytes left, so a short input leaves the
                    // tail of the buffer unfilled.
                    final int copyLength = Math.max(
                            0,
                            Math.min(arr.length, bArr.length - offset)
                    );
                    System.arraycopy(bArr, offset, instance.complexData, 0, copyLength);
                }
                // The offset advances by the whole buffer length even when fewer bytes were
                // copied.
                offset += instance.complexData.length;
            } else {
                if (!(property instanceof EscherComplexProperty)) {
                    continue;
                }
                final EscherComplexProperty escherComplexProperty = (EscherComplexProperty) property;
                int dataLength = escherComplexProperty.complexData.length;
                int available = bArr.length - offset;
                // A complex property needs all of its bytes; if fewer remain, the parse logs both
                // counts and returns 0.
                if (available >= dataLength) {
                    final int copyLength = Math.max(
                            0,
                            Math.min(escherComplexProperty.complexData.length, bArr.length - offset)
                    );
                    System.arraycopy(bArr, offset, escherComplexProperty.complexData, 0, copyLength);
                    offset += copyLength;
                } else {
                    Logger3.log(ConversionUtils.concatWithInts(dataLength, available, "Could not read complex escher property, length was ", ", but had only ", " bytes left"));
                    return 0;
                }
            }
        }
        escherPropertiesTemp.addAll(0, list);
        // Bytes consumed: the declared body length plus the 8-byte header.
        return remaining + 8;
    }

    public final Map propertyMap() {
        // Returns the superclass's map, not the one built by the override above.
        return (Map) super.getGenericProperties();
    }
}
