/*
 * Adapts a RandomAccessSource to the StatementBinder stream contract. The length comes from the
 * source's file, reads and the position go to its input, and seek goes through the source itself.
 * Exceptions from the typed reads are rethrown unchanged through sneakyThrow. close does nothing
 * here, so the underlying source stays open.
 */
package unnamed;

public final class RandomAccessFileStream extends StatementBinder {
  public final RandomAccessSource source;

  public RandomAccessFileStream(RandomAccessSource source) {
    this.source = source;
  }

  @Override
  public long length() {
    return source.file.length();
  }

  @Override
  public long readLong() {
    try {
      return source.input.readLong();
    } catch (Throwable th) {
      // sneakyThrow never returns. The throw keyword is there only to satisfy the compiler's check
      // that every path returns or throws.
      throw sneakyThrow(th);
    }
  }

  @Override
  public short readShort() {
    try {
      return source.input.readShort();
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  @Override
  public int readUnsignedShort() {
    try {
      return source.input.readUnsignedShort();
    } catch (Throwable th) {
      throw sneakyThrow(th);
    }
  }

  @Override
  public void close() {
  }

  @Override
  public int read(byte[] bArr, int off, int len) {
    return source.input.read(bArr, off, len);
  }

  @Override
  public int read() {
    return source.input.read();
  }

  @Override
  public void seek(long j) {
    source.seek(j);
  }

  @Override
  public long position() {
    return source.input.getFilePointer();
  }

  /** Rethrows any throwable without declaring checked exceptions. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown as it is, without
    // being wrapped or declared.
    throw (T) thrown;
  }

}
