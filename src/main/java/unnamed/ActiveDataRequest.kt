/*
 * Serializable request payload where only ouId and dataType must be supplied; the rest default,
 * and timestamp is read from TrueTimeClock.instance afresh each time an instance is built without
 * one.
 */
package unnamed

@kotlinx.serialization.Serializable
data class ActiveDataRequest(
    val imei: String? = null,
    val ouId: String,
    val mac: String? = null,
    val clientIp: String? = null,
    val timestamp: Long = TrueTimeClock.instance.now().time,
    val pkg: String = "com.rennovel.vlogger",
    val dataType: Int,
    val payId: String? = null,
    val customType: Int? = null,
    val channel: Int = 1,
    val type: Int = 2,
    val appType: Int = 1,
    var paymentAmount: Int? = null,
    val ascribeType: Int = 0,
    // Must be present when deserialized, although callers may leave it at 0.
    @kotlinx.serialization.Required val adId: Long = 0L,
    val request: String? = null,
) {
    /**
     * Empty companion that the serialization plugin extends with serializer().
     */
    companion object
}
