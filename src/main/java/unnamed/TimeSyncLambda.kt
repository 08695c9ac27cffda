/*
 * Suspend extensions that push loaded data into flows or actions, and that set up the TrueTime
 * clock. initTrueTime fetches network time and derives CameraLauncher.timeOffset. If the gap
 * exceeds an hour it resets the client, and only after that does it mark the clock initialized and
 * install it as DateUtils.clock.
 */
package unnamed

import android.content.Intent
import java.util.Date
import kotlinx.coroutines.withContext

suspend fun FusionImageLoader.syncFusionImages(d: Long) {
    val b = CacheDatabaseAccess().loadByKey(d.toString())
    if (b != null) {
        val item = b as ItemValue?
        val list = ImageUploadUtils.fromJson(item!!)
        // Items are emitted in reverse order, and a null parse emits an empty list instead of
        // skipping the emit.
        val listR = list?.reversed() ?: emptyList<AppProfile>()
        val hasDetails = item.details != null
        val result = FusionImageResult(listR, hasDetails)
        state.emit(result)
    }
}

suspend fun TemplateLoader3.syncAlignerEvents(d: Long) {
    val holder = SharedStateHolder2.instance
    val toolbox = holder.createToolboxFlow()
    val event = toolbox.silentRecheckCantonese(d, true, ProcessingMode.LINEAR) as AlignerEvent
    withContext(DispatcherProvider.dispatcher) {
        ClickActionLambda(this@syncAlignerEvents, event)
    }
}

suspend fun TrueTimeClock.initTrueTime() {
    val fetchResult = instance.fetchTrueTime()
    if (fetchResult.isFailure) {
        instance.onTrueTimeFailure(fetchResult)
        return
    }
    TrueTimeClient.isCacheValid()
    retryDelayMs = 0
    // This stays at epoch 0 if now() throws, so the one-hour check below then always triggers a
    // reset.
    var ntpTime = Date(0)
    try {
        ntpTime = TrueTimeClient.now()
        // The offset is NTP time minus local time, so NTP 10:00:05 against local 10:00:00 gives
        // 5000 ms.
        CameraLauncher.timeOffset = ntpTime.time - System.currentTimeMillis()
        Logger5.debug(LogCategory.Util, "Set NTP time: $ntpTime. offset by: ${CameraLauncher.timeOffset} ms")
    } catch (ex: Exception) {
        errorMessage = "Error get NTP time: $ex"
        val appContext = context.get()
        appContext?.let {
            val intent = Intent("APP_ANALYTICS_REPORT_ERROR_KEY")
            intent.putExtra("APP_ANALYTICS_ERROR_MESSAGE_KEY", errorMessage)
            SharedComponentHub.getInstance(it).dispatchIntent(intent)
        }
    }

    val systemTime = System.currentTimeMillis()
    // Check if the time difference is more than 1 hour (3600000 ms)
    if (Math.abs(ntpTime.time - systemTime) > 3600000) {
        Logger5.warn(logTag, "Significant time difference detected $ntpTime vs $systemTime")
        // A failed reset reports the failure and returns before initializedState is set or the
        // clock is installed.
        val resetResult = instance.resetTrueTime()
        if (resetResult.isFailure) {
            instance.onTrueTimeFailure(resetResult)
            return
        }
    }

    initializedState.setValue(true)
    DateUtils.clock = instance
    Logger5.info(logTag, "TrueTime client initialized. Current time: %s", ntpTime)
}
