package unnamed;

import android.util.SparseArray;

public final class SparseEntryCache
{
    public SparseArray cache;
    public int size = 0;

    // get entry for the given type, create a new one if not found
    public final PositionedList getOrCreate( final int viewType )
    {
        SparseArray cache = this.cache;
        final PositionedList positionedList = (PositionedList) cache.get( viewType );
        if ( positionedList != null )
        {
            return positionedList;
        }
        final PositionedList list2 = new PositionedList();
        cache.put( viewType, list2 );
        return list2;
    }
}
