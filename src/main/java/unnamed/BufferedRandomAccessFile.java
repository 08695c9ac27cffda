/*
 * A read-only RandomAccessFile that reads ahead into a 16 KB buffer so that single-byte and small
 * reads avoid a file call each time. totalRead is the file position just after the last buffer
 * fill, bufferLength is the number of bytes in that fill and bufferPosition is the next byte to
 * hand out. getFilePointer and seek both work from these three values, so any code that fills the
 * buffer must update all three together. Checked I/O errors are rethrown unchecked through
 * sneakyThrow.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

public final class BufferedRandomAccessFile extends RandomAccessFile {

	public long totalRead;
	public final byte[] buffer;
	public int bufferPosition;
	public int bufferLength;

	public BufferedRandomAccessFile(File file) throws FileNotFoundException {
		super(file, "r");
		this.bufferPosition = 0;
		this.bufferLength = 0;
		this.totalRead = 0L;
		this.buffer = new byte[16384];
	}

	@Override
	public final long getFilePointer() {
		// The logical position is the start of the current fill plus the bytes consumed from it.
		// Example: totalRead 32768, bufferLength 16384, bufferPosition 100 gives 16484.
		return this.totalRead - this.bufferLength + this.bufferPosition;
	}
	@Override
	public final int read() {
		try {
			// When the buffer is used up, the whole buffer is refilled from the file.
			if (this.bufferPosition >= this.bufferLength) {
				byte[] bArr = this.buffer;
				int bytesRead = read(bArr);
				if (bytesRead < 0) {
					return -1;
				}
				this.totalRead += bytesRead;
				this.bufferLength = bytesRead;
				this.bufferPosition = 0;
			}
			// A fill that returned zero bytes leaves nothing to hand out, so this is treated as
			// end of data.
			if (this.bufferLength == 0) {
				return -1;
			}
			int i = this.bufferPosition;
			byte[] bArr = this.buffer;
			int i2 = i + 1;
			this.bufferPosition = i2;
			// The mask returns 0 to 255, so a 0xFF byte comes back as 255 rather than -1, which
			// would look like end of file.
			return bArr[i] + 256 & 0xFF;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}


	@Override
	public final int read(byte[] bArr, int i, int i2) {
		try {
			int i6 = 0;
			while (true) {
				int i4 = this.bufferPosition;
				int i5 = this.bufferLength - i4;
				// If the rest of the request fits in the unread buffered bytes, it is copied and
				// the total so far is returned.
				if (i2 <= i5) {
					System.arraycopy(this.buffer, i4, bArr, i, i2);
					this.bufferPosition += i2;
					return i6 + i2;
				}
				// Otherwise what is left in the buffer is copied first, and then the buffer is
				// refilled for the remainder.
				System.arraycopy(this.buffer, i4, bArr, i, i5);
				i6 += i5;
				this.bufferPosition += i5;
				int bytesRead = read(this.buffer);
				if (bytesRead >= 0) {
					this.totalRead += bytesRead;
					this.bufferLength = bytesRead;
					this.bufferPosition = 0;
				}
				// End of file or an empty fill stops the loop; a partial count is returned, or -1
				// if nothing at all was copied.
				if (bytesRead <= 0) {
					break;
				}
				// The destination offset moves past the copied bytes and the remaining request
				// shrinks by the same amount.
				i += i5;
				i2 -= i5;
			}
			if (i6 == 0) {
				return -1;
			}
			return i6;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	@Override
	public final void seek(long j) {
		try {
			int i = this.bufferLength;
			// i2 is how far the target lies before the end of the current fill. Example: totalRead
			// 32768, bufferLength 16384, seek to 20000 gives i2 12768 and bufferPosition 3616, and
			// 16384 plus 3616 is 20000.
			int i2 = (int) (this.totalRead - j);
			// a target outside the current buffer needs a real seek
			if (i2 < 0 || i2 > i) {
				super.seek(j);
				// The buffer is emptied so that the next read fills it from the new file position.
				this.bufferLength = 0;
				this.bufferPosition = 0;
				this.totalRead = super.getFilePointer();
				return;
			}
			this.bufferPosition = i - i2;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// rethrows checked I/O errors without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
