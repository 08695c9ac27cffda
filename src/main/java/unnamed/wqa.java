/*
 * Loads fixed-size property entries from a store's blocks into one index-addressed list, then
 * walks the linked entries starting from the first one. An entry's index is its position in the
 * list, and links between entries are indices into that list. Positions must therefore stay
 * aligned even for unrecognised entries. The second constructor instead builds a list holding only
 * a default root, and the check in a guards every link before the walk in b follows it.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 * Holds all properties in a property store.
 */
public final class wqa
{
    public static final hq5 d = (hq5) v48.t( wqa.class );

    /** All properties, may contain null elements */
    public final ArrayList b;

    public final sy3 a;
    public final yk9 c;


    public wqa( sy3 header, cl9 store )
    {
        // Fetch the property blocks and parse them into the property list
        gl9 blocks = new gl9( store, header.b );
        b = new ArrayList();

        this.a = header;
        c = (yk9) header.g;
        Iterator iterator = blocks.iterator();
        while ( iterator.hasNext() ) {
            ByteBuffer block = (ByteBuffer) iterator.next();
            byte[] bytes;
            // A buffer that already wraps an array of exactly one block starting at offset 0 is
            // used as is, and any other buffer is copied into a new array.
            if ( block.hasArray() && block.arrayOffset() == 0
                    && block.array().length == c.a ) {
                bytes = block.array();
            } else {
                long blockSize = c.a;
                hq5 storeLogger = cl9.k;
                bytes = zx6.f( 100000, blockSize );
                int length = bytes.length;
                // A short block is read only up to its remaining bytes, and the rest of the array
                // keeps whatever zx6.f supplied.
                if ( block.remaining() < c.a ) {
                    d.atWarn().log( "Short Property Block, {} bytes instead of the expected {}",
                            kae.g( block.remaining() ), kae.g( c.a ) );
                    length = block.remaining();
                }
                block.get( bytes, 0, length );
            }

            // Each property entry takes 128 bytes, with its type byte at offset 66
            for ( int off = 0, i = 0;
                  i < bytes.length / 128;
                  i++, off += 128 )
            {
                // A 512-byte block yields i = 0..3 at offsets 0, 128, 256 and 384, and trailing
                // bytes short of a whole entry are never read.
                byte type = bytes[off + 66];
                switch ( type ) {
                    case 1: {
                        // The value of b.size() before the add becomes the new entry's index,
                        // which keeps indices continuous across blocks.
                        b.add( new cv4( b.size(), bytes, off ) );
                        break;
                    }
                    case 2: {
                        mx4 prop = new mx4( b.size(), bytes, off );
                        prop.k = null;
                        b.add( prop );
                        break;
                    }
                    case 5: {
                        b.add( new ycb( b.size(), bytes, off ) );
                        break;
                    }
                    default:
                        // A null placeholder keeps later entries at the indices their links
                        // expect.
                        b.add( null );
                }
            }
        }

        // Finally visit all properties
        if ( b.get( 0 ) != null ) {
            // Entry 0 is the root here, so the list needs at least one entry, and a null root
            // skips the walk.
            b( (cv4) b.get( 0 ) );
        }
    }

    public wqa(sy3 header) {
        this.b = new ArrayList<>();
        this.a = header;
        this.c = (yk9) header.g;
        lqa defaultRoot = new ycb();

        // Initialise the fields of the default root property
        defaultRoot.d.a = 1;
        defaultRoot.j[defaultRoot.d.b] = 1;
        // The value 5 matches the type code the parser maps to ycb.
        defaultRoot.c.a = 5;
        defaultRoot.j[defaultRoot.c.b] = 5;
        defaultRoot.h.a = -2;
        p3g.h(defaultRoot.h.b, defaultRoot.j, -2);

        // Add the default root property to the list of properties
        b.add(defaultRoot);
    }


    /**
     * An index of -1 means no link and returns false silently, while any other out-of-range index,
     * such as 12 with 10 entries, also returns false but logs a warning.
     */
    public final boolean a( int index ) {
        if ( index != -1 ) {
            boolean inRange = index >= 0 && index < b.size();
            if ( inRange ) {
                return true;
            }
            d.atWarn().log( "Property index {} outside the valid range 0..{}",
                    kae.g( index ), kae.g( b.size() ) );
        }
        return false;
    }

    public final void b( cv4 tree )
    {
        int treeRoot = tree.g.a;

        // Ignore "empty" trees
        if ( treeRoot != -1 ) {
            Stack<lqa> stack = new Stack<>();
            stack.push( (lqa) b.get( treeRoot ) );

            while ( !stack.empty() ) {
                lqa prop = stack.pop();
                // Ignore null properties
                if ( prop == null ) {
                    continue;
                }
                tree.f( prop );

                // Descend into nested directory properties
                if ( prop.c() ) {
                    // Nested trees are walked by recursion, while siblings go through the explicit
                    // stack.
                    b( (cv4) prop );
                }

                int prev = prop.e.a;
                if ( a( prev ) ) {
                    stack.push( (lqa) b.get( prev ) );
                }

                // The next link is pushed after prev, so it is popped and visited first.
                int next = prop.f.a;
                if ( a( next ) ) {
                    stack.push( (lqa) b.get( next ) );
                }
            }
        }
    }
}
