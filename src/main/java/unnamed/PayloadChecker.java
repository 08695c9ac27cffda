package unnamed;

// Checks a record's header and then reads two 16-bit codes from the raw data
// at fixed offsets relative to the header's offset.
public final class PayloadChecker {
  public static final ExtendedLogger logger = (ExtendedLogger) LoggerProvider.forClass(PayloadChecker.class);

  public final byte[] data;

  public PayloadChecker(byte[] data) {
    super();
    this.data = data;
  }

  public boolean isEligible(PacketRecord entry) {
    PacketHeader l = entry.header;
    if (!l.isValid()) return false;
    if (PacketHeader.IGNORED_TYPES.contains(l.type) || l.isSkipped() || PacketHeader.RESERVED_TYPES.contains(l.type)) return false;
    if (!"".equals(entry.getLabel()) && !"".equals(entry.getLabel()))
      return false;

    short specialType = ByteReader.readShort(l.offset + 14, this.data);
    short questValue = ByteReader.readShort(l.offset + 6, this.data);
    if (specialType == 8 || specialType == 10) return true;
    if (specialType == 0 && questValue == 100) return true;
    return specialType == 2 && questValue == 100;
  }

}
