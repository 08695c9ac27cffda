/*
 * Serializable payload carrying the tokenize dictionary asset, which defaults to a newly
 * constructed RemoteAsset.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TeditRemoteAssetsBundle(val tokenizeDict: RemoteAsset = RemoteAsset()) : OptionalTextPayload() {

    companion object

}
