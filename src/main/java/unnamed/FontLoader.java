/*
 * Resolves a typeface for a font request, applying the interceptor's weight adjustment and going
 * through a shared LRU cache. resolve builds the request key and calls loadFont. loadFont checks
 * the cache under its lock and loads on a miss outside the lock. It then stores the result only if
 * the result is cacheable and no other thread stored one first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class FontLoader implements FontResolver {
    public final FontSource context;
    public final AndroidFontResolveInterceptor settings;
    public final CaptionTrackHost cache;
    public final ScopeOwner fallback;
    public final TaggedCallback loader;

    public FontLoader(FontSource context, AndroidFontResolveInterceptor settings) {
        // Every FontLoader uses the static FontCaches.requestCache, so cached typefaces are shared
        // across instances.
        CaptionTrackHost cache = FontCaches.requestCache;
        ScopeOwner fallback = new ScopeOwner(FontCaches.asyncCache);
        new TrueTimeProvider((byte) 25);
        this.context = context;
        this.settings = settings;
        this.cache = cache;
        this.fallback = fallback;
        this.loader = new TaggedCallback((byte) 26, this);
    }

    public final ResolvedTypeface loadFont(TypefaceRequestKey request) {
        CaptionTrackHost cache = this.cache;
        BranchFunction1 fetch = new BranchFunction1(this, request, (byte) 27);
        synchronized ((SyncLock) cache.secondary) {
            ResolvedTypeface cached = (ResolvedTypeface) ((LruCache2) cache.primary).get(request);
            if (cached != null) {
                // An entry that reports it is not cacheable is removed rather than returned, which
                // forces a fresh load below.
                if (cached.isCacheable()) {
                    return cached;
                }
                ResolvedTypeface evicted = (ResolvedTypeface) ((LruCache2) cache.primary).remove(request);
            }
        }
        ResolvedTypeface loaded;
        try {
            // Loading runs outside the lock, so other lookups are not blocked while a font loads.
            // On an exception, the failure is reported, null is returned and nothing is cached.
            loaded = (ResolvedTypeface) fetch.invoke(new DispatchingLambda7(cache, request, (byte) 22));
        } catch (Exception exception) {
            ErrorReporter.report("Could not load font", exception);
            return null;
        }
        synchronized ((SyncLock) cache.secondary) {
            // Checks the cache again because another thread may have stored this key during
            // loading. In that case its entry is kept, and this call still returns its own result.
            if (((LruCache2) cache.primary).get(request) == null && loaded.isCacheable()) {
                ((LruCache2) cache.primary).put(request, loaded);
            }
            Unit unit = Unit.INSTANCE;
        }
        return loaded;
    }

    public final ResolvedTypeface resolve(FontFamily2 family, FontWeight2 weight, int style, int synthesis) {
        FontWeight2 fontWeight;
        int adjustment = settings.fontWeightAdjustment;
        // Both 0 and Integer.MAX_VALUE leave the weight unchanged. Any other adjustment is added
        // and clamped to 1–1000, e.g. 700 + 400 = 1100 becomes 1000, and 400 − 500 becomes 1.
        if (adjustment == 0 || adjustment == Integer.MAX_VALUE) {
            fontWeight = weight;
        } else {
            fontWeight = new FontWeight2(RangesKt.coerceIn(weight.weight + adjustment, 1, 1000));
        }
        return loadFont(new TypefaceRequestKey(family, fontWeight, style, synthesis, null));
    }
}
