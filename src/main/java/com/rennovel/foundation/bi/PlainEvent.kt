/*
 * A basic event whose type and optional id override come from the constructor, with all of its own
 * fields transient. Setting isHidden makes currentPage and deviceId read as null without losing
 * the stored values. Equality, hashing and toString use only eventType and overrideId.
 */
package com.rennovel.foundation.bi

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Basic event object
 */
@Serializable
class PlainEvent(
    @Transient
    val eventType: String = "",

    /**
     * override event id
     */
    @Transient
    val overrideId: String? = null
) : BaseUserInfo() {

    /**
     * A null overrideId falls back to the id from the base class, read once during construction.
     */
    @Transient
    override var id: String = overrideId ?: super.id

    @Transient
    override var type: String = eventType

    /**
     * when set, currentPage and deviceId read as null
     */
    @Transient
    var isHidden = false

    /**
     * Seeded with the base value at construction. Later writes go to this field, not to the base
     * one.
     */
    @Transient
    private var _currentPage: String? = super.currentPage

    @Transient
    private var _deviceId: String? = super.deviceId


    /**
     * Clearing isHidden again restores the stored value, because hiding only changes what is read.
     */
    override var currentPage: String?
        get() = if (isHidden) null else _currentPage
        set(value) {
            this._currentPage = value
        }

    override var deviceId: String?
        get() = if (isHidden) null else _deviceId
        set(value) {
            this._deviceId = value
        }

    /**
     * Two events with the same type and overrideId are equal even if their id, page or device
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlainEvent) return false

        if (eventType != other.eventType) return false
        if (overrideId != other.overrideId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType.hashCode()
        result = 31 * result + (overrideId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PlainEvent(eventType=$eventType, overrideId=$overrideId)"
    }
}
