/*
 * Serializable set of three remote ASR assets, each defaulting to an empty RemoteAsset.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class AsrRemoteAssetsBundle(
  val asrModels: RemoteAsset = RemoteAsset(),
  val asrScores: RemoteAsset = RemoteAsset(),
  val asrIpas: RemoteAsset = RemoteAsset(),
) : OptionalTextPayload() {
    internal companion object
}
