/*
 * Builds media data sources that read through a shared on-disk cache and fetch uncached data from
 * the default upstream source. The cache holder is created lazily once, kept in a static field of
 * PlayerCacheHolder, and reused by every source this factory makes. Each result is wrapped in a
 * TrackingCacheDataSource together with that cache and its companion object.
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

public final class CachedDataSourceFactory2 implements DataSource.Factory {
    public final Context context;
    public final DefaultDataSource.Factory upstreamFactory;

    public CachedDataSourceFactory2(Context context) {
        context.getClass();
        this.context = context;
        this.upstreamFactory = new DefaultDataSource.Factory(context);
    }

    @Override
    public final DataSource createDataSource() {
        PlayerCacheHolder holder = PlayerCacheHolder.INSTANCE;
        Context context = this.context;
        CaptionTrackHost captionTrackHost = PlayerCacheHolder.cache;
        // Double-checked locking: the field is read again inside the lock, so threads racing here
        // create only one SimpleCache for the directory.
        if (captionTrackHost == null) {
            synchronized (holder) {
                captionTrackHost = PlayerCacheHolder.cache;
                if (captionTrackHost == null) {
                    // The cache sits in player_media_cache under the app cache directory. Least
                    // recently used entries are evicted beyond 134217728 bytes, which is 128 MiB.
                    captionTrackHost = new CaptionTrackHost(new SimpleCache(new File(context.getCacheDir(), "player_media_cache"), new LeastRecentlyUsedCacheEvictor(134217728L), new StandaloneDatabaseProvider(context)), false, new PathDataBuilder2(new DelegatingAdapter(context), MediaCacheDefaults.INSTANCE), (byte) 13);
                    PlayerCacheHolder.cache = captionTrackHost;
                }
            }
        }
        // Flag 2 is CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, so after a cache error, reads go
        // straight to upstream.
        CacheDataSource createDataSource = new CacheDataSource.Factory().setCache((SimpleCache) captionTrackHost.secondary).setUpstreamDataSourceFactory(this.upstreamFactory).setFlags(2).createDataSource();
        createDataSource.getClass();
        return new TrackingCacheDataSource(createDataSource, (SimpleCache) captionTrackHost.secondary, (PathDataBuilder2) captionTrackHost.primary);
    }
}
