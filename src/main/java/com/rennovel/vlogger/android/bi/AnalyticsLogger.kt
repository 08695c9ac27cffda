/*
 * Routes the app's analytics calls by the type of their arguments. Event objects are serialized
 * and sent to the shared SensorsEventTracker. Event constants and error codes go to
 * BiEventReporter. A name with a map becomes a PlainEvent on the tracker. The many public
 * overloads differ only in name, so the static type of the argument, not the method name, picks
 * the route. setAntAttribution also keeps the latest attribution and registers it as tracker-wide
 * properties.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.PlainEvent
import com.rennovel.vlogger.android.bi.ant.AntAttribution
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import unnamed.AnalyticsJson
import unnamed.BiEventReporter
import unnamed.LogCategory
import unnamed.LogLevel2
import unnamed.Logger5
import unnamed.SensorsEvent
import unnamed.SensorsEventTracker

/**
 * The app's analytics front door.
 *
 * - An event object goes to the analytics tracker (SensorsData) with its JSON properties. The
 *   callers then hand the same object to BiEventReporter.sendEvent, which stores it for the BI
 *   upload: the two calls are the inlined halves of reporting one event.
 * - An [Event] constant is a plain event of that name: BiEventReporter.trackEvent stores it.
 * - A name with properties is an analytics-only event.
 * - A (category, code) pair is an error report, see BiEventReporter.reportError.
 *
 * It also forwards what BiEventReporter stores when it is set as BiEventReporter.stateStore.
 */
object AnalyticsLogger : BiEventForwarder {
    /**
     * Every route here shares this one tracker: sendToTracker, sendNamed and the forwarded
     * logEvent all end in its trackEvent.
     */
    @JvmField
    val tracker = SensorsEventTracker()

    /** The page to report once the dashboard shows it; cleared when it has been shown. */
    @JvmField
    var pendingPage: String? = null

    @Volatile
    private var antAttribution: AntAttribution? = null

    // an event object: analytics tracker
    @JvmStatic fun track(event: SensorsEvent) = sendToTracker(event)
    /**
     * These overloads differ only in name and all run sendToTracker, so fillCommonFields and
     * setUserInfo also just send the event; a change to sendToTracker changes every one of them.
     */
    @JvmStatic fun log(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun logEvent(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun trackEvent(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun report(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun reportEvent(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun record(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun logAction(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun logBean(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun logBiEvent(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun logButtonClick(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun logClick(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun logExportEligibility(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun logFailure(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun logFeedback(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun logIfSample(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun logPage(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun logPageAction(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun logPageVisit(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun logReport(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun logSettings(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun logVisit(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun reportPageVisit(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun reportTextExtractSettings(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun sendSession(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun setUserInfo(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun trackClick(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun trackPageVisit(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun trackPayload(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun trackSession(event: SensorsEvent) = sendToTracker(event)
    @JvmStatic fun fillCommonFields(event: SensorsEvent) = sendToTracker(event)

    // a plain event: BiEventReporter
    @JvmStatic fun track(event: Event) = BiEventReporter.trackEvent(event.name)
    /**
     * Only event.name reaches BiEventReporter. Overloads are picked by static type, so log(x)
     * takes this route only when x is an Event, not a SensorsEvent.
     */
    @JvmStatic fun log(event: Event) = BiEventReporter.trackEvent(event.name)
    @JvmStatic fun logEvent(event: Event) = BiEventReporter.trackEvent(event.name)
    @JvmStatic fun trackEvent(event: Event) = BiEventReporter.trackEvent(event.name)
    @JvmStatic fun reportEvent(event: Event) = BiEventReporter.trackEvent(event.name)
    @JvmStatic fun logSimpleEvent(event: Event) = BiEventReporter.trackEvent(event.name)

    // a named analytics event with its properties (null values are left out)
    @JvmStatic fun track(name: String, params: Map<String, String?>) = sendNamed(name, params)
    /**
     * All of these go through sendNamed, and none of them calls BiEventReporter.
     */
    @JvmStatic fun logEvent(name: String, params: Map<String, String?>) = sendNamed(name, params)
    @JvmStatic fun trackEvent(name: String, params: Map<String, String?>) = sendNamed(name, params)
    @JvmStatic fun logCustomEvent(name: String, params: Map<String, String?>) = sendNamed(name, params)
    @JvmStatic fun logNamedEvent(name: String, params: Map<String, String?>) = sendNamed(name, params)
    @JvmStatic fun reportCustom(name: String, params: Map<String, String?>) = sendNamed(name, params)
    @JvmStatic fun report(name: String, params: Map<String, String?>) = sendNamed(name, params)

    // an error report: the code (e.g. "OPPO_ADS_ERROR#..." or a message) under its category
    @JvmStatic fun logEvent(category: LogCategory, code: String) = reportError(LogLevel2.LevelWarning, category, code)
    /**
     * logEvent and report with a category file at LevelWarning, while the three below file the
     * same report at LevelError.
     */
    @JvmStatic fun report(category: LogCategory, code: String) = reportError(LogLevel2.LevelWarning, category, code)
    @JvmStatic fun reportError(category: LogCategory, code: String) = reportError(LogLevel2.LevelError, category, code)
    @JvmStatic fun logError(category: LogCategory, code: String) = reportError(LogLevel2.LevelError, category, code)
    @JvmStatic fun logFailure(category: LogCategory, code: String) = reportError(LogLevel2.LevelError, category, code)

    /** A log line, not an event. */
    @JvmStatic fun log(category: LogCategory, message: String?, vararg args: Any?) = Logger5.info(category, message, *args)

    /**
     * The install's ad attribution: kept, and registered with the tracker so that every later
     * event carries its campaign.
     */
    @JvmStatic fun setAntAttribution(attribution: AntAttribution) {
        antAttribution = attribution
        Logger5.info(LogCategory.Ads, "ant attribution campaignId=%s method=%s", attribution.campaignId, attribution.matchMethod)
        val properties = JSONObject()
        // A null campaignId is put as an empty string, because org.json's put with a null value
        // removes the key instead of keeping it.
        properties.put(SensorsEventTracker.PREFIX + "ant_campaign_id", attribution.campaignId ?: "")
        properties.put(SensorsEventTracker.PREFIX + "ant_match_method", attribution.matchMethod)
        properties.put(SensorsEventTracker.PREFIX + "ant_match_score", attribution.matchScore)
        // Registering the same three keys again replaces their earlier values, so only the latest
        // attribution is carried.
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
    }

    /**
     * Has the same effect as setAntAttribution, including the super properties.
     */
    @JvmStatic fun reportAttribution(attribution: AntAttribution) = setAntAttribution(attribution)

    override fun logEvent(event: SensorsEvent, id: String, payload: String) {
        // BiEventReporter has already serialized the payload, so it goes to the tracker as is and
        // skips the AnalyticsJson step of sendToTracker.
        tracker.trackEvent(event, payload)
    }

    private fun sendToTracker(event: SensorsEvent) {
        // event.javaClass is the runtime class, so the subclass's own fields are serialized, not
        // only the ones SensorsEvent declares.
        val properties = AnalyticsJson.serializeWithAttribution(event, event.javaClass)
        // Without JSON the event is dropped with a warning, and nothing reaches the tracker.
        if (properties == null) {
            Logger5.warn(LogCategory.Intelligence, "analytics event %s not sent: no JSON", event.type)
            return
        }
        tracker.trackEvent(event, properties)
    }

    private fun sendNamed(name: String, params: Map<String, String?>) {
        // A fresh object is built on each call; an empty map sends the name with {}.
        val properties = JSONObject()
        for ((key, value) in params) {
            if (value != null) properties.put(key, value)
        }
        // For example, track("share", mapOf("to" to "x", "from" to null)) sends a PlainEvent named
        // share with {"to":"x"}.
        tracker.trackEvent(PlainEvent(name, null), properties.toString())
    }

    /**
     * The public overload chooses the level; the fourth argument is always null from here.
     */
    private fun reportError(level: LogLevel2, category: LogCategory, code: String) =
        BiEventReporter.reportError(level, category, code, null)
}
