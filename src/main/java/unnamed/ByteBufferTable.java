/*
 * Base for tables read from a shared ByteBuffer starting at tableStart. Entries are read by
 * position from a vtable of vtableLength bytes, and the constructor creates the
 * OptionalModuleInstaller singleton on first use.
 */
package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteBufferTable
{
    public ByteBuffer buffer;
    public int tableStart;
    public int offset;
    public int vtableLength;

    public ByteBufferTable() {
        if ( OptionalModuleInstaller.INSTANCE == null )
        {
            OptionalModuleInstaller.INSTANCE = new OptionalModuleInstaller();
        }
    }

    // Reads a vtable entry; positions past the vtable read as 0.
    public final int getOptionalShort(int position) {
        if (position < this.vtableLength) {
            return this.buffer.getShort(this.tableStart + position);
        }
        return 0;
    }
}
