/*
 * Reports a click on a template, either to view it or to create from it, along with the template
 * id and title. The three-argument constructor fills every property and derives the inherited type
 * string from viewOnly. The seen0 constructor leaves templateId, title and type unset. equals,
 * hashCode and toString use templateId, title and viewOnly only, so they throw until both strings
 * are assigned.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import unnamed.SerializableAnnotation

@SerializableAnnotation
public class TemplateClickEvent : BaseUserInfo {
    public lateinit var templateId: String

    public lateinit var title: String

    public var viewOnly: Boolean = false

    /**
     * Not compared in equals. It is set only by the three-argument constructor, so an event built
     * through the seen0 constructor throws on reading it until it is assigned.
     */
    override lateinit var type: String

    public constructor(seen0: Int, eventId: String?, current: UserType?, id: String?, appVer: String?, os: String?, sysVer: String?, deviceId: String?, sessionId: String?, token: Set<String>?, interval: Int?, channel: String?, language: String?, startTime: String?, loadDuration: String?) : super(
        seen0,
        eventId,
        current,
        id,
        appVer,
        os,
        sysVer,
        deviceId,
        sessionId,
        token,
        interval,
        channel,
        language,
        startTime,
        loadDuration,
    ) {
    }

    public constructor(templateId: String, title: String, viewOnly: Boolean) : super() {
        this.templateId = templateId
        this.title = title
        this.viewOnly = viewOnly
        // A viewOnly of true gives "TemplateView" and false gives "CreateFromTemplate". Two events
        // built here that are equal by equals therefore carry the same type.
        this.type = if (viewOnly) "TemplateView" else "CreateFromTemplate"
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TemplateClickEvent) {
            return false
        }

        if (templateId != other.templateId) {
            return false
        }

        if (title != other.title) {
            return false
        }

        if (viewOnly != other.viewOnly) {
            return false
        }

        return true
    }

    public override fun hashCode(): Int {
        var result: Int = templateId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + viewOnly.hashCode()
        return result
    }

    public override fun toString(): String = StringBuilder()
        .append("TemplateClickEvent(")
        .append("templateId=").append(templateId).append(", ")
        .append("title=").append(title).append(", ")
        .append("viewOnly=").append(viewOnly)
        .append(")")
        .toString()

    public companion object
}
