/*
 * Base for read-only collections whose elements come from subclass-supplied arrays. Every mutator
 * throws UnsupportedOperationException whatever kind is. toArray either copies a [start, end)
 * range of a backing array or has the subclass fill the target array. A subclass must report a
 * range whose end minus start equals size(), since that range becomes the returned array.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class ImmutableArrayCollection extends AbstractCollection implements Serializable {
    
    /**
     * Fixed at construction; only the value 0 is told apart from all others.
     */
    public final byte kind;

    public ImmutableArrayCollection(final byte kind) {
        this.kind = kind;
    }
    
    
    @Override public final boolean remove(
        final Object key) {
        // Both branches throw, so removal fails for every kind.
        switch (this.kind) {
            case 0: 
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
    
     @Override public final boolean retainAll(
        final Collection key) {
        switch (this.kind) {
            case 0: 
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    
    @Override public final boolean removeAll(
        final Collection key) {    
        switch (this.kind) {
            case 0: 
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    @Override public final void clear()  {
        switch (this.kind) {
            case 0: 
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    @Override public final boolean add(
        final Object key) {
        switch (this.kind) {
            case 0: 
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }    
    
    @Override public final boolean addAll(
        final Collection key) {
        switch (this.kind) {
            case 0: 
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
    
    
    
    public static final Object[] EMPTY_ARRAY = new Object[0];
    /**
     * Separate empty array for non-zero kinds. When size() is 0, toArray() returns the matching
     * shared empty array itself.
     */
    public static final Object[] EMPTY_ARRAY_ALT = new Object[0];
     
    // kind 0 uses the primary backing-array accessors, any other kind the alternative ones
     @Override public final Object[] toArray(
        Object[] reuse) {
        switch (this.kind) {
            case 0: {
                int size = size();
                int length = reuse.length;
                // The caller's array is too small. With a backing array, the result is a copy of
                // its [start, end) range typed like reuse, so a String[] argument gives a String[]
                // result.
                if (length < size) {
                    Object[] backing = this.getBackingArray();
                    if (backing != null) {
                        return Arrays.copyOfRange(backing, this.getStartIndex(), this.getEndIndex(), reuse.getClass());
                    }
                    // Without a backing array, copying to length 0 and then to size yields a new
                    // all-null array of reuse's runtime type, which copyInto then fills.
                    if (length != 0) reuse = Arrays.copyOf(reuse, 0);
                    reuse = Arrays.copyOf(reuse, size);
                } else if (length > size) {
                    // A larger array gets null right after the last element, as the
                    // Collection.toArray contract asks, and its remaining slots are kept.
                    reuse[size] = null;
                }
                this.copyInto(reuse);
                return reuse;
            }
            default: {
                int size = size();
                int length = reuse.length;
                if (length < size) {
                    Object[] backing = this.getAltBackingArray();
                    if (backing != null) {
                        // getAltStartIndex and getAltEndIndex throw unless overridden, so a
                        // subclass returning a non-null getAltBackingArray must override both.
                        return Arrays.copyOfRange(backing, this.getAltStartIndex(), this.getAltEndIndex(), reuse.getClass());
                    }
                    if (length != 0) reuse = Arrays.copyOf(reuse, 0);
                    reuse = Arrays.copyOf(reuse, size);
                } else if (length > size) {
                    reuse[size] = null;
                }
                this.copyIntoSecondary(reuse);
                return reuse;
            }
        }
    }
    
    @Override public final Object[] toArray() {
        switch (this.kind) {
            case 0: 
                return this.toArray(EMPTY_ARRAY);
            default:
                return this.toArray(EMPTY_ARRAY_ALT);
        }
    }
    
    
    public int getAltEndIndex() {
        throw new UnsupportedOperationException();
    }
    
   
    public int getAltStartIndex() {
        throw new UnsupportedOperationException();
    }
    
    
   /**
    * Null by default, so non-zero kinds fall back to copyIntoSecondary unless a subclass supplies
    * an array.
    */
   public Object[] getAltBackingArray() {
        return null;
    }
    
    
    public int getStartIndex() {
        return 0;
    }
    
       public abstract Object[] getBackingArray();
    
    public abstract int getEndIndex();
    
	public abstract int  copyInto(Object[]  array);
	
	public abstract int copyIntoSecondary(Object[]  array);
	
	/**
	 * Both kinds report the same characteristics; the spliterator is built over this collection
	 * and its size().
	 */
	@Override public final Spliterator spliterator() {
		Spliterator ret;
		
		switch (this.kind) {
			case 0:
				ret = Spliterators.spliterator(this, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
				break;
			default:
				ret = Spliterators.spliterator(this, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
				break;
		}
		
		
        return ret;
    }
}
