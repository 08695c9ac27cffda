/*
 * Holds a language detector and a wrapper holder, and at construction looks up the ExecutorHandle
 * for the "language-id" key. Both locks are on InstanceCacheHolder.class and are reentrant, so
 * concurrent constructors create the cache at most once.
 */
package unnamed;

public final class SpeechComponentHolder {

	public final LanguageDetector languageDetector;

	public final ExecutorHandle executorHandle;

	public final WrapperHolder wrapperHolder;

	public SpeechComponentHolder(LanguageDetector languageDetector, WrapperHolder wrapperHolder) {
		this.languageDetector = languageDetector;
		this.wrapperHolder = wrapperHolder;
		ExecutorHandle handle;
		// Lazily creates the shared cache and resolves the handle for the "language-id" key.
		synchronized (InstanceCacheHolder.class) {
			CacheKey key = new CacheKey("language-id");
			synchronized (InstanceCacheHolder.class) {
				InstanceCache cache = InstanceCacheHolder.cache;
				if (cache == null) {
					cache = new InstanceCache((byte) 0);
					InstanceCacheHolder.cache = cache;
				}
				handle = (ExecutorHandle) cache.get(key);
			}
		}
		this.executorHandle = handle;
	}
}
