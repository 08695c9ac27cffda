package unnamed

@Serializable2
data class Attribution(
    val mediaSource: String,
    val campaignId: String
) {
    /**
     * Builds an attribution with no campaign, leaving campaignId empty.
     */
    constructor(mediaSource: String) : this(mediaSource, "")
}
