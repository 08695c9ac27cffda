/*
 * Runs one image request to a result: the data is passed through the registered mappers and the
 * memory cache is checked. On a miss, executeRequest calls fetch, then decode when the fetch
 * yields an encoded source, then the transformations, each phase on the dispatcher the request
 * names, and the result is stored through memoryCacheService. components and requestService are
 * shared by all calls. Any failure except cancellation becomes an error result instead of being
 * thrown.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

class ImageRequestExecutor(
    components: ImageLoaderImpl,
    requestService: TaggedHolder,
) : ImageLoader2 {
    val components = components
    val requestService = requestService
    /**
     * Builds cache keys, reads cached values and stores finished results, wrapping the same
     * components and requestService this executor holds.
     */
    val memoryCacheService = MultiTypeHolder(components, requestService, 28.toByte())

    suspend fun decode(
        key: CacheKey,
        components: ImageComponents,
        request: ImageRequest2,
        data: Any,
        options: FetchOptions,
        listener: EmptyListener,
    ): SuccessResult6? {
        // index is where the next factory search starts. A decoder whose decode() returns null
        // does not end the loop; the search resumes just past the factory that made it. For
        // factories [A, B, C] where A.create gives null and B's decoder yields null, index becomes
        // 2 and only C is tried next.
        var index = 0
        var decodeResult: DecodedImage? = null
        val decoders = components.decoderFactories
        while (decodeResult == null) {
            // Take the first decoder factory from the current position that accepts the fetched source.
            val pair =
                (index until decoders.size)
                    .firstNotNullOfOrNull { position ->
                        val decoder = decoders[position].create(key, options)
                        if (decoder != null) {
                            decoder to position
                        } else {
                            null
                        }
                    }
            if (pair == null) {
                // Runs when no factory from index onward yields a decoder; the null return below
                // is reached only if throwStateError returns normally.
                ThrowingDispatcher.throwStateError(data, "Unable to create a decoder that supports: ")
                return null
            }
            val decoder = pair.first
            index = pair.second + 1
            decodeResult = decoder.decode()
        }
        // The data source comes from the fetch result rather than the decoder, and the disk cache
        // key is set only when the fetched source is a FileBackedSource, null for any other
        // source.
        return SuccessResult6(
            decodeResult.drawable,
            decodeResult.isSampled,
            key.dataSource,
            (key.source as? FileBackedSource)?.diskCacheKey,
        )
    }

    suspend fun executeRequest(
        request: ImageRequest2,
        data: Any,
        options: FetchOptions,
        listener: EmptyListener,
    ): SuccessResult6 {
        var componentRegistry = components.componentRegistry
        var fetchResult: FetchOutcome? = null
        val decodedResult =
            try {
                // A decoder factory set on the request is tried before the registered ones.
                val decoderFactory = request.decoderFactory
                if (decoderFactory != null) {
                    val interceptors = componentRegistry.interceptors.toMutableList()
                    val mappers = componentRegistry.mappers.toMutableList()
                    val keyers = componentRegistry.keyers.toMutableList()
                    val fetcherFactories = componentRegistry.fetcherFactories.toMutableList()
                    val decoderFactories = componentRegistry.decoderFactories.toMutableList()
                    // Index 0 makes the decode loop try the request's own factory first; the lists
                    // were copied with toMutableList, so the shared registry keeps its order and
                    // contents.
                    decoderFactories.add(0, decoderFactory)
                    componentRegistry =
                        ImageComponents(
                            CollectionUtils.toImmutableList(interceptors),
                            CollectionUtils.toImmutableList(mappers),
                            CollectionUtils.toImmutableList(keyers),
                            CollectionUtils.toImmutableList(fetcherFactories),
                            CollectionUtils.toImmutableList(decoderFactories),
                        )
                }
                // Assigned before decoding so the finally block can close the source even when
                // decode throws.
                fetchResult = fetch(componentRegistry, request, data, options, listener)
                when (val result = fetchResult) {
                    is CacheKey ->
                        withContext(request.decoderDispatcher) {
                            // A null from decode becomes a NullPointerException through !!, which
                            // execute turns into an error result.
                            decode(result, componentRegistry, request, data, options, listener)!!
                        }
                    is DrawableFetchResult ->
                        SuccessResult6(result.drawable, result.isSampled, result.dataSource, null)
                    else -> throw NoWhenBranchMatchedException()
                }
            } finally {
                // Release the fetched source whether decoding succeeded or not.
                val fetched = fetchResult
                if (fetched is CacheKey) {
                    BitmapUtils.closeQuietly(fetched.source)
                }
            }
        // Transformations run in list order, each receiving the previous one's output; with an
        // empty list the decoded result is returned without switching dispatcher.
        val transformations = request.transformations
        val sourceResult =
            if (transformations.isEmpty()) {
                decodedResult
            } else {
                withContext(request.transformationDispatcher) {
                    transformations.fold(decodedResult) { current, transformation ->
                        transformation.transform(current, options)
                    }
                }
            }
        (sourceResult.drawable as? BitmapDrawable)?.bitmap?.prepareToDraw()
        return sourceResult
    }

    suspend fun fetch(
        components: ImageComponents,
        request: ImageRequest2,
        data: Any,
        options: FetchOptions,
        listener: EmptyListener,
    ): FetchOutcome? {
        // Factories are tried in registry order and skipped when their declared type does not
        // accept the data's runtime class, when create returns null, or when the fetcher's fetch
        // returns null; the first non-null result ends the search.
        val fetchers = components.fetcherFactories
        fetcher@ for (index in fetchers.indices) {
            val (fetcherFactory, type) = fetchers[index]
            if (!type.isAssignableFrom(data::class.java)) {
                continue@fetcher
            }
            val fetcher = fetcherFactory.create(data, options) ?: continue@fetcher
            val fetchResult = fetcher.fetch()
            if (fetchResult != null) {
                return fetchResult
            }
        }
        ThrowingDispatcher.throwStateError(data, "Unable to create a fetcher that supports: ")
        return null
    }

    override suspend fun execute(request: ActionCallback4): Any {
        try {
            val originalRequest = request.request as ImageRequest2
            var updatedRequest: Any = originalRequest.data
            val targetSize = request.size as Size2
            val listener = request.eventListener as EmptyListener
            val result2 = requestService.createOptions(originalRequest, targetSize)
            val component = result2.scale
            // Map the data with every mapper that accepts its type.
            for ((mapper, type) in components.componentRegistry.mappers) {
                // Mappers chain: each checks the current value's class, so an earlier mapper's
                // output can make a later mapper apply, and a null map result keeps the current
                // value.
                if (type.isAssignableFrom(updatedRequest.javaClass)) {
                    val mapped = mapper.map(updatedRequest, result2)
                    if (mapped != null) {
                        updatedRequest = mapped
                    }
                }
            }
            // Look up the memory cache.
            val cacheKey = memoryCacheService.newCacheKey(originalRequest, updatedRequest, result2, listener)
            val cacheValue =
                cacheKey?.let { key ->
                    memoryCacheService.getCacheValue(originalRequest, key, targetSize, component)
                }
            // If there is a cached value, allow it to be returned.
            if (cacheValue != null) {
                return MultiTypeHolder.newResult(request, originalRequest, cacheKey, cacheValue)
            }
            // Fetching starts on fetcherDispatcher; decoding and transformation switch to their
            // own dispatchers inside executeRequest, and the value returned is whatever
            // cacheResult gives back.
            return withContext(originalRequest.fetcherDispatcher) {
                val result = executeRequest(originalRequest, updatedRequest, result2, listener)
                memoryCacheService.cacheResult(request, originalRequest, cacheKey, result)
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still stops; every other Throwable, Errors
            // included, becomes an error result.
            if (e is CancellationException) {
                throw e
            }
            return TaggedHolder.errorResult(request.request as ImageRequest2, e)
        }
    }
}
