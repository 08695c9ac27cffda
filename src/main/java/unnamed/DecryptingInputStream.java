package unnamed;

import java.io.ByteArrayInputStream;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.ShortBufferException;

/**
 * A byte array stream that passes every byte it reads through a cipher.
 */
public final class DecryptingInputStream extends ByteArrayInputStream
{
    /**
     * Scratch space for read(), reused across calls. read() is synchronized, so two callers never
     * use it at once.
     */
    public final byte[] singleByteBuffer = {0};
    public final CipherParams cipherParams;
    public Cipher cipher;

    
public DecryptingInputStream(CipherParams cipherParams, byte[] buf) throws InvalidKeyException
    {
        super(buf);
        this.cipherParams = cipherParams;
        
        // One cipher serves the whole stream, so its state advances with each byte read in order.
        Cipher cipher = CipherParams.createCipher(null, 0, cipherParams.key, cipherParams.iv);
        this.cipher = cipher;
    }
    
 /**
 * Reads up to len bytes of data from the stream into an array of bytes.
 * The bytes read are transformed in place by the cipher.
 *
 * @param b the buffer into which the data is read
 * @param off the start offset in `b` at which the data is written
 * @param len the maximum number of bytes to read
 * @return the total number of bytes read into the buffer, or -1 at the end of the stream
 * @throws CipherStreamException if the cipher's output buffer is too short
 */
@Override
public final synchronized int read(byte[] b, int off, int len)
    {
        int read = super.read(b, off, len);
        if (read == -1) {
            return -1;
        }
        try {
            Cipher cipher = this.cipher;
            // Transforms in place: the output overwrites the bytes just copied, at the same
            // offset. Only the count actually read passes through the cipher, not len.
            cipher.update(b, off, read, b, off);
        }
        catch (ShortBufferException exception) {
            // ShortBufferException is checked, so it is rethrown wrapped to fit the signature of
            // read.
            throw new CipherStreamException(exception);
        }
        return read;
    }
    
    /**
 * Sets the internal `mark` and `pos` variables to the specified position in the byte array.
 * If the specified position is greater than the number of bytes in the buffer, it throws an exception.
 * @param position the position to seek to
 */
public final void seekTo(int position)
    {
        // position equal to count is allowed and places the stream at its end.
        if (position > count) {
            throw new ArrayIndexOutOfBoundsException(position);
        }
        pos = position;
        // Setting mark as well makes a later reset() return to this position.
        mark = position;
    }

    /**
 * Reads the next byte of data from the stream and returns it after passing it through the cipher.
 *
 * @return the next transformed byte, or -1 if the end of the stream has been reached.
 */
@Override
public final synchronized int read()
    {
        int read = super.read();
        if (read == -1) {
            return -1;
        }
        byte[] singleByteBuffer = this.singleByteBuffer;
        singleByteBuffer[0] = (byte)read;
        try {
            cipher.update(singleByteBuffer, 0, 1, singleByteBuffer);
        }
        catch (ShortBufferException exception) {
            throw new CipherStreamException(exception);
        }
        // Masks to 0..255 so that -1 stays reserved for end of stream. Example: 0xF0 gives 240,
        // not -16.
        return this.singleByteBuffer[0] & 0xff;
    }
}
