/*
 * Acts as a timestamped result that either forwards to a delegate or answers from its own fields.
 * When built with a BitmapReferenceCache, it also acts as a size-limited memory cache that passes
 * oversized entries to that cache. The getters cast source to TimestampedResult, while put casts
 * cache to TintedPainter and source to BitmapReferenceCache. So put needs the first constructor,
 * and the getters need source to be null or a TimestampedResult.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TimedCache implements TimestampedResult {
   public final Object source;
   public final Object cache;
   public long timestamp;

   public TimedCache(long timestamp, BitmapReferenceCache source) {
      super();
      this.timestamp = timestamp;
      this.source = source;
      // The painter receives this object and the timestamp; put relies on cache being this
      // TintedPainter.
      this.cache = new TintedPainter(this, timestamp);
   }

   public TimedCache(TimestampedResult source, TagMap store, long timestamp) {
      super();
      this.source = source;
      this.cache = store;
      this.timestamp = timestamp;
   }

   public TimedCache() {
      super();
      this.source = new HashMap();
      this.cache = new HashSet();
   }

   @Override
   public long getTimestamp() {
      TimestampedResult delegate = (TimestampedResult)this.source;
      if (delegate != null) {
         return delegate.getTimestamp();
      }

      long timestamp = this.timestamp;
      // -1 marks an unset timestamp; in that case an error is logged and 0 is returned.
      if (timestamp != -1L) {
         return timestamp;
      }

      Logger3.error("No timestamp is available.");
      return 0L;
   }

   @Override
   public int getVersion() {
      TimestampedResult delegate = (TimestampedResult)this.source;
      if (delegate != null) {
         return delegate.getVersion();
      }

      return 1;
   }

   public void put(
         CacheKey4 key,
         ImageResource resource,
         Map extras,
         long size
   ) {
      TintedPainter painter = (TintedPainter)this.cache;
      long maxSize = painter.maxSize;
      Map entries = (LinkedHashMap)painter.entries;
      // The limit is checked against the caller's size argument, not against any sizeOf result.
      if (size <= maxSize) {
         CacheEntry entry = new CacheEntry(resource, extras, size);
         Object previous = entries.put(key, entry);
         long currentSize = painter.getCurrentSize();
         // currentSize grows by the new entry's sizeOf and shrinks by the replaced entry's. If
         // those are 30 and 20, a currentSize of 60 becomes 90 and then 70.
         painter.currentSize = painter.sizeOf(key, entry) + currentSize;
         if (previous != null) {
            painter.currentSize = painter.getCurrentSize() - painter.sizeOf(key, previous);
            painter.entryRemoved(key, previous, entry);
         }

         // Trimming runs after both adjustments, so it sees the final size.
         painter.trimToSize(painter.maxSize);
         return;
      }

      // Entries larger than the limit are not kept here and go to the backing cache instead.
      Object removed = entries.remove(key);
      // An existing entry under this key is dropped and its size released, so memory keeps no
      // older entry for the key.
      if (removed != null) {
         painter.currentSize = painter.getCurrentSize() - painter.sizeOf(key, removed);
         painter.entryRemoved(key, removed, null);
      }

      ((BitmapReferenceCache)this.source).putEntry(key, resource, extras, size);
   }

   @Override
   public TagMap getStore() {
      return (TagMap)this.cache;
   }

   @Override
   public ResultType getType() {
      TimestampedResult delegate = (TimestampedResult)this.source;
      if (delegate != null) {
         return delegate.getType();
      }

      return ResultType.UNKNOWN;
   }

   @Override
   public ResultStatus getStatus() {
      TimestampedResult delegate = (TimestampedResult)this.source;
      if (delegate != null) {
         return delegate.getStatus();
      }

      return ResultStatus.UNKNOWN;
   }

   @Override
   public ResultState getState() {
      TimestampedResult delegate = (TimestampedResult)this.source;
      if (delegate != null) {
         return delegate.getState();
      }

      return ResultState.UNKNOWN;
   }
}
