/*
 * Adapts a LittleEndianDataInput to java.io.DataInput by passing each read straight to it, so byte
 * order, end-of-stream and error behaviour all come from the delegate. One extra method, readInts,
 * fills an int array from consecutive readInt calls.
 */
package unnamed;

import java.io.DataInput;
import java.io.IOException;

/**
 * A DataInput that delegates every call to a LittleEndianDataInput.
 */
public final class DataInputWrapper implements DataInput {
  /**
   * Every read on this wrapper, readInts included, goes to this object.
   */
  public final LittleEndianDataInput delegate;
  
  public DataInputWrapper(LittleEndianDataInput delegate) {
    this.delegate = delegate;
  }
  
  /**
   * Reads count ints in order; for example, count 3 calls readInt three times into indices 0 to 2.
   * Count 0 returns an empty array without reading, and a negative count throws
   * NegativeArraySizeException. An exception part way through loses the values already read.
   */
  public int[] readInts(int count) throws IOException {
    int[] values = new int[count];
    for (int i = 0; i < count; i++) {
      values[i] = delegate.readInt();
    }
    return values;
  }
  
  @Override
  public boolean readBoolean() throws IOException {
    return delegate.readBoolean();
  }
  
  @Override
  public byte readByte() throws IOException {
    return delegate.readByte();
  }
  
  @Override
  public char readChar() throws IOException {
    return delegate.readChar();
  }
  
  @Override
  public double readDouble() throws IOException {
    return delegate.readDouble();
  }
  
  @Override
  public float readFloat() throws IOException {
    return delegate.readFloat();
  }
  
  @Override
  public void readFully(byte[] b) throws IOException {
    delegate.readFully(b);
  }
  
  @Override
  public void readFully(byte[] b, int off, int len) throws IOException {
    delegate.readFully(b, off, len);
  }
  
  @Override
  public int readInt() throws IOException {
    return delegate.readInt();
  }
  
  @Override
  public String readLine() throws IOException {
    return delegate.readLine();
  }
  
  @Override
  public long readLong() throws IOException {
    return delegate.readLong();
  }
  
  @Override
  public short readShort() throws IOException {
    return delegate.readShort();
  }
  
  @Override
  public String readUTF() throws IOException {
    return delegate.readUTF();
  }
  
  @Override
  public int readUnsignedByte() throws IOException {
    return delegate.readUnsignedByte();
  }
  
  @Override
  public int readUnsignedShort() throws IOException {
    return delegate.readUnsignedShort();
  }
  
  @Override
  public int skipBytes(int n) throws IOException {
    return delegate.skipBytes(n);
  }
}
