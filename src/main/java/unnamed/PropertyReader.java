/*
 * Reads one typed property value from a ByteInput and turns it into a plain Java object. A
 * TypedValue parses the payload for the type id; readValue then converts booleans, file times,
 * clipboard data, shorts and both string kinds, returns the payload as is for ids 0, 3, 4, 5 and
 * 16 to 21, and rejects any other id with an UnsupportedValueException carrying the raw bytes.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Date;

public abstract class PropertyReader extends VariantBase {
   public static final hq5 LOGGER = (hq5)LoggerFactory4.getLogger(PropertyReader.class);
   public static final byte[] TEMP_BUFFER = new byte[3];

   public static Object readValue(int length, int codepage, long type, ByteInput input) throws IOException, UnsupportedValueException {
      // The start position lets an unrecognised type be rewound and its bytes copied into the
      // exception.
      int start = input.position();
      int typeId = (int)type;
      TypedValue value = new TypedValue(typeId);

      try {
         value.read(input);
      } catch (UnsupportedOperationException e) {
         try {
            if (false) {
               throw (IOException)null;
            }
            hq5 logger = CodePageStringRecord.LOGGER;
            // When TypedValue cannot parse the type, length bytes are read from the current
            // position, with 100000 passed as the limit, and thrown in an
            // UnsupportedValueException; an IOException while reading goes to
            // UnknownFieldHandler.rethrow.
            byte[] bytes = ByteUtils.readBytes(input, length, 100000);
            throw new UnsupportedValueException(type, bytes);
         } catch (IOException ioException) {
            UnknownFieldHandler.rethrow(ioException);
            return null;
         }
      }

      if (typeId != 0) {
         if (typeId == 11) {
            return ((BoolValue)value.payload).value;
         }
         int minusOne = -1;
         if (typeId == 64) {
            long ticks = ((FileTimeValue)value.payload).value;
            BigInteger integer;
            if (ticks < 0L) {
               // a leading zero byte makes BigInteger read the long as unsigned
               byte sign = (byte)(ticks < 0L ? 0 : minusOne);
               // For ticks -1 the array is 0 followed by eight 0xff bytes, which BigInteger reads
               // as 2^64 - 1 instead of -1.
               byte byte7 = (byte)(int)(ticks >> 56 & 0xffL);
               byte byte6 = (byte)(int)(ticks >> 48 & 0xffL);
               byte byte5 = (byte)(int)(ticks >> 40 & 0xffL);
               byte byte4 = (byte)(int)(ticks >> 32 & 0xffL);
               byte byte3 = (byte)(int)(ticks >> 24 & 0xffL);
               byte byte2 = (byte)(int)(ticks >> 16 & 0xffL);
               byte byte1 = (byte)(int)(ticks >> 8 & 0xffL);
               byte byte0 = (byte)(int)(ticks & 0xffL);
               byte[] bytes = {sign, byte7, byte6, byte5, byte4, byte3, byte2, byte1, byte0};
               integer = new BigInteger(bytes);
            } else {
               integer = BigInteger.valueOf(ticks);
            }

            // The tick count is divided by FileTimeValue.DIVISOR and FileTimeValue.OFFSET is
            // added, giving the millisecond value that Date takes.
            return new Date(integer.divide(FileTimeValue.DIVISOR).add(FileTimeValue.OFFSET).longValue());
         }
         if (typeId == 71) {
            ClipboardValue clipboard = (ClipboardValue)value.payload;
            byte[] data = clipboard.data;
            // The result is an 8-byte header, data length plus 4 and then the clipboard format,
            // followed by the data; 10 data bytes give an 18-byte array whose first int is 14.
            byte[] bytes = new byte[data.length + 8];
            ByteOrderUtil.putInt(0, bytes, data.length + 4);
            ByteOrderUtil.putInt(4, bytes, clipboard.format);
            byte[] source = clipboard.data;
            System.arraycopy(source, 0, bytes, 8, source.length);
            return bytes;
         }
         if (typeId == 2) {
            // The 16-bit value is widened and boxed as Integer.
            return ((Short)value.payload).intValue();
         }
         if (typeId != 3 && typeId != 4 && typeId != 5) {
            if (typeId == 30) {
               CodePageStringRecord text = (CodePageStringRecord)value.payload;
               LevelLogger logger = CodePageStringRecord.LOGGER;
               // A codepage of -1 falls back to 1252 before the charset name is looked up.
               int effectiveCodepage = codepage == -1 ? 1252 : codepage;
               byte[] bytes = text.bytes;
               int byteCount = bytes.length;
               String charset = CodePages.charsetName(effectiveCodepage);
               String result = new String(bytes, 0, byteCount, charset);
               // Text is cut at the first NUL: none means a warning and the whole string, a NUL
               // before the last character means a debug message and the shorter string; for
               // "ab\0" the result is "ab" with no log.
               int terminator = result.indexOf(0);
               if (terminator == -1) {
                  logger.atWarn()
                        .log("String terminator (\\0) for CodePageString property value not found. Continue without trimming and hope for the best.");
                  return result;
               }
               if (terminator != result.length() - 1) {
                  logger.atDebug()
                        .log("String terminator (\\0) for CodePageString property value occurred before the end of string. Trimming and hope for the best.");
               }
               return result.substring(0, terminator);
            }

            if (typeId == 31) {
               RawPayload text = (RawPayload)value.payload;
               LevelLogger logger = RawPayload.LOGGER;
               byte[] bytes = text.bytes;
               // An empty UnicodeString yields null rather than an empty string.
               if (bytes.length == 0) {
                  return null;
               }
               // Half the byte length is passed, so 6 bytes give a count of 3; the same NUL
               // trimming follows, logging a warning in both cases.
               String result = TextDecoder.decodeUtf16(0, bytes, bytes.length >> 1);
               int terminator = result.indexOf(0);
               if (terminator == -1) {
                  logger.atWarn()
                        .log("String terminator (\\0) for UnicodeString property value not found. Continue without trimming and hope for the best.");
                  return result;
               }
               if (terminator != result.length() - 1) {
                  logger.atWarn()
                        .log("String terminator (\\0) for UnicodeString property value occured before the end of string. Trimming and hope for the best.");
               }
               return result.substring(0, terminator);
            }

            switch(typeId) {
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
               break;
            default: {
               // size is how many bytes TypedValue consumed; the input is rewound and exactly
               // those bytes are read again, with 100000 passed as the limit, into the exception.
               int size = input.position() - start;
               input.setPosition(start);
               hq5 logger = CodePageStringRecord.LOGGER;
               byte[] bytes = ByteUtils.allocate(100000, size);
               input.checkAvailable(size);
               input.read(bytes, 0, size);
               throw new UnsupportedValueException(type, bytes);
            }
            }
         }
      }

      return value.payload;
   }
}
