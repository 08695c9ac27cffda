/*
 * Growable byte buffer of sprm data. size marks how many bytes are in use, and append copies the
 * tail of another array after them, growing the array when needed. toString decodes the bytes from
 * startOffset one SprmOperation at a time.
 */
package unnamed;

import java.util.Arrays;

/**
 * Object to represent a list of Sprms.  This is present as an object for such functions add-ing Sprm objects to a list.
 */
public final class SprmBuffer
{
  public byte[] bytes;
  public int size;
  public final byte startOffset;

  public SprmBuffer(byte[] bytes, int startOff, int reserved)
  {
    // The given array is wrapped as it is, and all of it counts as in use.
    this.size = bytes.length;
    this.bytes =  bytes;
    this.startOffset = (byte)startOff;
  }

  public SprmBuffer(int size)
  {
    // Allocates four bytes more than size and counts size of them as already in use.
    this.bytes = ByteUtils.allocate(100000, size + 4L);
    this.size = size;
    this.startOffset = (byte)size;
  }

  /**
   * makes a full copy of the SprmBuffer
   * @param other to copy
   */
  public SprmBuffer(SprmBuffer other)
  {
    this.bytes = other.bytes == null ? null : other.bytes.clone();
    this.size = other.size;
    this.startOffset = other.startOffset;
  }

  public void append(int start, byte[] array)
  {
      int addLen = array.length - start;
      // Growth is to exactly the needed length. With length 10 and size 8, appending from index 1
      // of a 5-byte array adds 4 bytes, so the array becomes 12 long and size becomes 12.
      if (size+addLen >= bytes.length) {
          ByteUtils.checkLength(100000, (long) size + addLen);
          bytes = Arrays.copyOf(bytes, size+addLen);
      }
      System.arraycopy(array, start, bytes, size, array.length-start);

      size += array.length-start;
  }   
  
  @Override
  public boolean equals(Object o)
  {
      if (o instanceof SprmBuffer){
          SprmBuffer b = (SprmBuffer) o;
          // Compares whole arrays, including bytes beyond size; size and startOffset are not
          // compared.
          return Arrays.equals(bytes, b.bytes);
      }
      else
          return false;
  }

  @Override
  public int hashCode() {
    // A constant hash stays consistent with the array-based equals.
    return 42; // any arbitrary constant will do 
  }

  public String toString()
  {
      StringBuilder buf = new StringBuilder("Sprms (");
      buf.append(bytes.length).append(" byte(s)): ");
      byte[] bufBytes = bytes;
      // Walks the full array length rather than size, and a decoding error ends the listing with
      // "error".
      for (int iteratorOffset = startOffset; iteratorOffset < (bufBytes.length - 1); )
      {
          try
          {
              SprmOperation dataSprm = new SprmOperation(bufBytes, iteratorOffset);
              iteratorOffset += dataSprm.size;
              buf.append(dataSprm);
          }
          catch (Exception e){
              buf.append("error");
              break;
          }
          buf.append("; ");
      }

      return buf.toString();
  }
}
