/*
 * Turns a network response into a FetchResult. The repository first tries to build a handle from
 * the previous handle, the metadata, the source and the response. A non-null handle becomes the
 * result, with metadata remapped from it. Otherwise the response body is buffered directly.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * 网络响应处理 Lambda.
 * 先交给 repository 处理响应得到句柄；句柄为空时直接读取响应体.
 */
internal class NetworkFetchLambda(
    private val requestRef: Ref.ObjectRef<CloseableHandle?>,
    private val repository: FetchRepository,
    private val metadataRef: Ref.ObjectRef<NetworkResponse?>,
    private val source: RequestSource,
) {
    suspend operator fun invoke(response: NetworkResponse): FetchResult? {
        // Writing back into the shared ref lets the caller see the new handle.
        requestRef.element = repository.fetchFromHandle(requestRef.element, metadataRef.element, source, response)
        if (requestRef.element != null) {
            metadataRef.element = repository.mapHandle(requestRef.element!!)
            return FetchResult(
                repository.wrapHandle(requestRef.element!!),
                FetchRepository.resolveMimeType(repository.url, metadataRef.element?.headers?.contentType()),
                Origin.NETWORK,
            )
        }

        val body = checkNotNull(response.body) { "body == null" }
        val buffer = body.readBuffer()
        if (buffer.size > 0L) {
            return FetchResult(
                createSource(buffer, repository.sourceContext()),
                FetchRepository.resolveMimeType(repository.url, response.headers.contentType()),
                Origin.NETWORK,
            )
        }
        // An empty body gives null instead of a zero-length source.
        return null
    }
}
