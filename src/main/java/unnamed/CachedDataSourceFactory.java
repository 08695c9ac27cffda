/*
 * Builds cache-backed data sources for remote video: each call wraps a CacheDataSource over one
 * process-wide SimpleCache in a TrackedCacheDataSource. The cache, its evictor and the tagged
 * provider are created lazily under double-checked locking on SharedInstanceHolder, stored in its
 * sharedInstance field and reused by every later call and factory. Reads the cache can't serve go
 * to a DefaultDataSource built from the context given.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public final class CachedDataSourceFactory implements DataSource.Factory {
  public final Context context;
  public final DefaultDataSource.Factory upstreamFactory;

  public CachedDataSourceFactory(Context context) {
    super();
    this.context = context;
    Context ctx = context;
    this.upstreamFactory = new DefaultDataSource.Factory(ctx);
  }

  @Override
  public DataSource createDataSource() {
    SharedInstanceHolder singleton = SharedInstanceHolder.INSTANCE;
    Context appContext = this.context;
    CaptionTrackHost bag = SharedInstanceHolder.sharedInstance;
    // The unlocked read skips the lock once the holder is set; the second read under the lock
    // keeps two threads from each opening a SimpleCache on the same directory, which SimpleCache
    // rejects.
    if (bag == null) {
      synchronized (singleton) {
        bag = SharedInstanceHolder.sharedInstance;
        if (bag == null) {
          File videoCacheDir = new File(appContext.getCacheDir(), "remote_video_disk_cache");
          // 256 × 1024 × 1024 = 268,435,456 bytes; once the cache grows past this, least recently
          // used content is evicted.
          long maxCacheSize = 256L * 1024 * 1024;
          LeastRecentlyUsedCacheEvictor evictor = new LeastRecentlyUsedCacheEvictor(maxCacheSize);
          SimpleCache cache = new SimpleCache(videoCacheDir,
              evictor, new StandaloneDatabaseProvider(appContext));
          MagnifierHolder errorContextProvider = new MagnifierHolder(appContext);
          TaggedHolder taggedErrorContextProvider = new TaggedHolder(errorContextProvider, CurrentTimeMillisReference.INSTANCE);
          bag = new CaptionTrackHost(cache, false, taggedErrorContextProvider, (byte) 14);
          SharedInstanceHolder.sharedInstance = bag;
        }
      }
    }
    // Flag 2 is CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR; the casts assume the holder keeps the
    // cache in secondary and the tagged provider in primary.
    CacheDataSource cacheDataSource = new CacheDataSource.Factory().setCache((SimpleCache) bag.secondary).setUpstreamDataSourceFactory(this.upstreamFactory).setFlags(2).createDataSource();
    return new TrackedCacheDataSource(cacheDataSource, (SimpleCache) bag.secondary, (TaggedHolder) bag.primary);
  }
}
