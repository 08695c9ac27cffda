/*
 * Serializable pair of remote assets, beautySdk and segment, each defaulting to a fresh
 * RemoteAsset. Equality, hashing and the text form cover both fields.
 */
package unnamed

@Serializable2
public class RemoteAssetsBundle(
        @JvmField
        public val beautySdk: RemoteAsset = RemoteAsset(),
        @JvmField
        public val segment: RemoteAsset = RemoteAsset()
) : OptionalTextPayload() {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is RemoteAssetsBundle) {
            return false
        } else {
            if (this.beautySdk != other.beautySdk) {
                return false
            } else {
                return if (this.segment != other.segment) false else true
            }
        }
    }

    public override fun hashCode(): Int {
        // Uses the usual 31-multiplier combination, consistent with equals, which compares the
        // same two fields.
        return this.beautySdk.hashCode() * 31 + this.segment.hashCode()
    }

    public override fun toString(): String {
        val sb = StringBuilder()
        sb.append("RecordRemoteAssetsBundle(beautySdk=")
        sb.append(this.beautySdk)
        sb.append(", segment=")
        sb.append(this.segment)
        sb.append(')')
        return sb.toString()
    }

    public companion object
}
