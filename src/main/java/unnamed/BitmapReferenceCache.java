/*
 * Keeps weak references to cached values per key, with each key mapping to a list ordered by
 * timestamp from newest to oldest. Puts insert or replace an entry in that order and count
 * operations. Once the counter reaches ten, a sweep drops entries whose referent was garbage
 * collected and removes keys left with no live entries. One family of methods stores bitmaps under
 * image-loader keys and the other stores image resources under other keys. The casts in each sweep
 * assume an instance holds only that family's entry type.
 */
package unnamed;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class BitmapReferenceCache {
    /**
     * Counts puts since the last sweep; each sweep resets it to 0.
     */
    public int operationsSinceCleanup;
    public final LinkedHashMap entries;

    /**
     * Both branches create the same empty map, so the byte has no effect.
     */
    public BitmapReferenceCache(byte b) {
        switch (b) {
            case 1:
                this.entries = new LinkedHashMap();
                return;
            default:
                this.entries = new LinkedHashMap();
                return;
        }
    }

    // Drops bitmap entries whose bitmap has been garbage collected.
    public void removeClearedBitmaps() {
        this.operationsSinceCleanup = 0;
        Iterator it = this.entries.values().iterator();
        while (it.hasNext()) {
            ArrayList list2 = (ArrayList) it.next();
            // A list of one or zero entries skips the index loop: the key is removed when the list
            // is empty or its only bitmap is gone.
            if (list2.size() <= 1) {
                BitmapCacheEntry bitmapCacheEntry3 = (BitmapCacheEntry) CollectionsKt.firstOrNull(list2);
                if ((bitmapCacheEntry3 != null ? (Bitmap) bitmapCacheEntry3.reference.get() : null) == null) {
                    it.remove();
                }
            } else {
                int size2 = list2.size();
                int i4 = 0;
                for (int i5 = 0; i5 < size2; i5++) {
                    // Subtracting the removal count keeps the index on the next unchecked element:
                    // for [dead, live, dead], steps 0, 1 and 2 read indices 0, 0 and 1, leaving
                    // [live].
                    int i6 = i5 - i4;
                    if (((BitmapCacheEntry) list2.get(i6)).reference.get() == null) {
                        list2.remove(i6);
                        i4++;
                    }
                }
                // Keys whose lists became empty are dropped so the map does not keep empty lists.
                if (list2.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    // Every eleventh call drops entries whose image has been garbage collected.
    public void removeClearedEntriesIfNeeded() {
        int i2 = this.operationsSinceCleanup;
        this.operationsSinceCleanup = i2 + 1;
        if (i2 >= 10) {
            this.operationsSinceCleanup = 0;
            Iterator it = this.entries.values().iterator();
            while (it.hasNext()) {
                ArrayList list2 = (ArrayList) it.next();
                if (list2.size() <= 1) {
                    CacheEntry2 cacheEntry3 = (CacheEntry2) CollectionsKt.firstOrNull(list2);
                    if ((cacheEntry3 != null ? (ImageResource) cacheEntry3.reference.get() : null) == null) {
                        it.remove();
                    }
                } else {
                    int size2 = list2.size();
                    int i3 = 0;
                    for (int i4 = 0; i4 < size2; i4++) {
                        int i5 = i4 - i3;
                        if (((CacheEntry2) list2.get(i5)).reference.get() == null) {
                            list2.remove(i5);
                            i3++;
                        }
                    }
                    if (list2.isEmpty()) {
                        it.remove();
                    }
                }
            }
        }
    }

    public void putEntry(CacheKey4 cacheKey, ImageResource imageResource, Map map, long j) {
        LinkedHashMap linkedHashMap = this.entries;
        Object obj = linkedHashMap.get(cacheKey);
        if (obj == null) {
            obj = new ArrayList();
            linkedHashMap.put(cacheKey, obj);
        }
        ArrayList list = (ArrayList) obj;
        CacheEntry2 cacheEntry = new CacheEntry2(new WeakReference(imageResource), map, j);
        if (!list.isEmpty()) {
            int size = list.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    break;
                }
                CacheEntry2 cacheEntry2 = (CacheEntry2) list.get(i);
                // Finds the first entry no newer than the new one, keeping newest-first order:
                // with timestamps [9, 5, 2], a new entry at 5 lands at index 1, before the old 5.
                if (j >= cacheEntry2.timestamp) {
                    // The same resource at that position is replaced instead of being stored
                    // twice.
                    if (cacheEntry2.reference.get() == imageResource) {
                        list.set(i, cacheEntry);
                    } else {
                        list.add(i, cacheEntry);
                    }
                    break;
                } else {
                    i++;
                }
            }
        } else {
            list.add(cacheEntry);
        }
        removeClearedEntriesIfNeeded();
    }

    public synchronized void putBitmap(MemoryCache$Key memoryCache$Key, Bitmap bitmap, Map map, int i) {
        LinkedHashMap linkedHashMap = this.entries;
        Object obj = linkedHashMap.get(memoryCache$Key);
        if (obj == null) {
            obj = new ArrayList();
            linkedHashMap.put(memoryCache$Key, obj);
        }
        ArrayList list = (ArrayList) obj;
        // The identity hash gives a cheap first test before the weak reference's bitmap is
        // compared by identity.
        int identityHashCode = System.identityHashCode(bitmap);
        BitmapCacheEntry bitmapCacheEntry = new BitmapCacheEntry(identityHashCode, new WeakReference(bitmap), map, i);
        int size = list.size();
        int i2 = 0;
        while (true) {
            if (i2 >= size) {
                // The new entry is older than every entry, or the list is empty, so it goes at the
                // end.
                list.add(bitmapCacheEntry);
                break;
            }
            BitmapCacheEntry bitmapCacheEntry2 = (BitmapCacheEntry) list.get(i2);
            if (i >= bitmapCacheEntry2.timestamp) {
                if (bitmapCacheEntry2.identityHash == identityHashCode && bitmapCacheEntry2.reference.get() == bitmap) {
                    list.set(i2, bitmapCacheEntry);
                } else {
                    list.add(i2, bitmapCacheEntry);
                }
                break;
            } else {
                i2++;
            }
        }
        // Same counting as removeClearedEntriesIfNeeded: the sweep runs when the previous count is
        // 10 or more, that is, on the eleventh put.
        int i3 = this.operationsSinceCleanup;
        this.operationsSinceCleanup = i3 + 1;
        if (i3 >= 10) {
            removeClearedBitmaps();
        }
    }
}
