package unnamed

import android.content.Context

/**
 * Builds a FetchRepository for http and https requests and returns null for any other scheme. The
 * network call factory is built lazily, from the context of the first create call's DecodeOptions,
 * by double-checked locking on a holder whose sentinel marks it as not yet set; every later
 * request reuses that factory. The client and cache strategy lazies are shared across requests,
 * while a type provider lazy is made fresh for each request from its content style.
 */
class HttpFetcherFactory(
    clientProvider: ServiceFactory2,
) : FetcherFactory {
    private val clientLazy = lazy(clientProvider)
    private val cacheStrategyLazy = lazy(LazyValueInitializer(6))
    private val factoryCache = TaggedHolder(22, false).apply {
        initializer = DefaultCallFactoryProvider
        value = SentinelSymbol.UNINITIALIZED
    }

    override fun create(model: Any, decodeOptions: DecodeOptions, contentStyle: ContentStyle): Fetcher2? {
        // A model that is not a FetchRequest makes this cast throw.
        val request = model as FetchRequest
        if (request.scheme != "http" && request.scheme != "https") {
            return null
        }
        // The call factory is created once from the context, under the holder's lock
        var callFactory = factoryCache.value
        // The check outside the lock lets later calls skip synchronization, and the recheck inside
        // covers another thread setting the value in the meantime.
        if (callFactory === SentinelSymbol.UNINITIALIZED) {
            synchronized(factoryCache) {
                callFactory = factoryCache.value
                if (callFactory === SentinelSymbol.UNINITIALIZED) {
                    @Suppress("UNCHECKED_CAST")
                    val initializer = factoryCache.initializer as (Context) -> Any?
                    callFactory = initializer(decodeOptions.context)
                    factoryCache.value = callFactory
                    // Once the value is stored the sentinel check never passes again, so the
                    // initializer is not needed any more.
                    factoryCache.initializer = null
                }
            }
        }
        return FetchRepository(
            request.url, decodeOptions, clientLazy, lazy(TypeProviderFactory(1, contentStyle)), cacheStrategyLazy,
            callFactory as NetworkCallFactory
        )
    }
}
