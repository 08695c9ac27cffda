/*
 * Decodes one Escher record header from a byte array into a command object. It picks a factory by
 * record id and options, then copies the id and option bits into the new command.
 */
package unnamed;

import java.util.function.Supplier;

public final class TagDecoder {
    public static final BitField defaultMask = InstanceCache.getOrCreate(15);

    public static CharStringCommand parseEntry(int offset, byte[] data) {
        // The options short sits at offset and the record id at offset + 2, so data needs at least
        // four bytes from offset.
        short options = IntReader.readShort(offset, data);
        short recordId = IntReader.readShort(offset + 2, data);
        EscherRecordType lookup = EscherRecordType.lookup(recordId);
        EscherRecordType unknownType = EscherRecordType.UNKNOWN;
        // Unknown types with every defaultMask bit set use variant 3. Other unknown types, or
        // types without a factory, use variant 4 if the id is in the blip range and variant 5 if
        // not. Known types use their own factory.
        Supplier supplier = (lookup == unknownType && (options & defaultMask.mask) == defaultMask.mask) ? new KindSupplier((byte) 3) : (lookup.factory == null || lookup == unknownType) ? ((PictureDataBlock.BLIP_START_ID > recordId || recordId > PictureDataBlock.BLIP_END_ID) ? new KindSupplier((byte) 5) : new KindSupplier((byte) 4)) : lookup.factory;
        CharStringCommand command = (CharStringCommand) supplier.get();
        command.kind = recordId;
        command.setOperandCount((short) CharStringCommand.commandBits.extract(options));
        CharStringCommand.operandBits.withValue(command.flags, (short) CharStringCommand.operandBits.extract(options));
        // Assigned last, so flags ends up equal to the full options value.
        command.flags = options;
        return command;
    }
}
