/*
 * For entityType 0, loads AntAttributionReporter state and reports a conversion with retry for
 * deviceId; any other value returns NetworkRepository().loadInstrumentedTapSweepPart6(deviceId).
 */
package unnamed

class CoroutineLambda(
    private val deviceId: String,
    private val entityType: Byte
) {

    suspend operator fun invoke(): Any? {
        return when (entityType) {
            0.toByte() -> AntAttributionReporter.reportConversionWithRetry(
                deviceId,
                AntAttributionReporter.loadState()
            )

            else -> NetworkRepository().loadInstrumentedTapSweepPart6(deviceId)
        }
    }
}
