/*
 * Aggregated network call metrics that hold duration histograms, success and failure counts, an
 * HTTP error map and optional IP location. Callers must assign every lateinit field after
 * construction. equals, hashCode and toString all read every field declared here, so they throw if
 * any lateinit field is still unassigned. Fields of the base class are not part of any of them.
 */
package com.rennovel.foundation.bi

import kotlinx.serialization.Serializable
import unnamed.Histogram

@Serializable
class NetworkMetrics() : BaseEventInfo() {
    /**
     * Like the other lateinit fields, this has no default and must be assigned before it is
     * compared, hashed, printed or serialized.
     */
    lateinit var metricType: String
    lateinit var localeCountry: String
    lateinit var localeLanguage: String
    lateinit var callDuration: Histogram
    lateinit var connectionDuration: Histogram
    lateinit var dnsDuration: Histogram
    var successCall = 0
    var failureCall = 0
    /**
     * An Int, so any fraction computed from the counts must be rounded or scaled before it is
     * stored.
     */
    var failureRate = 0
    /**
     * Keyed and valued by Int. Two maps with the same entries are equal whatever their order.
     */
    lateinit var httpError: Map<Int, Int>
    var ipCity: String? = null
    var ipRegion: String? = null
    var ipCountry: String? = null

    /**
     * Checks every field declared here in order and returns false at the first difference.
     * Histogram equality is whatever Histogram defines.
     */
    @Suppress("RedundantIf")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkMetrics) return false

        if (metricType != other.metricType) return false
        if (localeCountry != other.localeCountry) return false
        if (localeLanguage != other.localeLanguage) return false
        if (callDuration != other.callDuration) return false
        if (connectionDuration != other.connectionDuration) return false
        if (dnsDuration != other.dnsDuration) return false
        if (successCall != other.successCall) return false
        if (failureCall != other.failureCall) return false
        if (failureRate != other.failureRate) return false
        if (httpError != other.httpError) return false
        if (ipCity != other.ipCity) return false
        if (ipRegion != other.ipRegion) return false
        if (ipCountry != other.ipCountry) return false

        return true
    }

    /**
     * Folds the same fields that equals compares with a factor of 31. Each null IP field adds 0,
     * so equal objects always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = metricType.hashCode()
        result = 31 * result + localeCountry.hashCode()
        result = 31 * result + localeLanguage.hashCode()
        result = 31 * result + callDuration.hashCode()
        result = 31 * result + connectionDuration.hashCode()
        result = 31 * result + dnsDuration.hashCode()
        result = 31 * result + successCall.hashCode()
        result = 31 * result + failureCall.hashCode()
        result = 31 * result + failureRate.hashCode()
        result = 31 * result + (httpError.hashCode())
        result = 31 * result + (ipCity?.hashCode() ?: 0)
        result = 31 * result + (ipRegion?.hashCode() ?: 0)
        result = 31 * result + (ipCountry?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints all the fields declared here but not the base fields. It throws if a lateinit field
     * is unassigned.
     */
    override fun toString(): String {
        return "NetworkMetrics(metricType=$metricType, localeCountry=$localeCountry, " +
            "localeLanguage=$localeLanguage, callDuration=$callDuration, " +
            "connectionDuration=$connectionDuration, dnsDuration=$dnsDuration, " +
            "successCall=$successCall, failureCall=$failureCall, failureRate=$failureRate, " +
            "httpError=$httpError, ipCity=$ipCity, ipRegion=$ipRegion, ipCountry=$ipCountry)"
    }
}
