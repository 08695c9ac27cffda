/*
 * Models a script record whose string id is backed by a numeric scriptId; scripts are ordered by
 * sid, then title, then content.
 */
package com.rennovel.vlogger.android.orm.model

import unnamed.ActionInvoker3
import unnamed.AdapterMarker
import unnamed.DatabaseModel
import unnamed.Identifiable

@AdapterMarker(generateAdapter = true)
class PlainScript : DatabaseModel(), Identifiable, Comparable<PlainScript> {
    @Transient
    private var scriptId: Long = 0

    /**
     * The setter parses with toLong, so a non-numeric id such as "s1" throws
     * NumberFormatException; the getter turns 42 back into "42".
     */
    override var id: String
        get() = scriptId.toString()
        set(id) {
            scriptId = id.toLong()
        }

    @Transient
    var scriptIndex: Int = 0

    var sid: String = ""

    @Transient
    var user: User? = null

    val lazyValue = lazy(ActionInvoker3(11, this))

    var title: String = ""

    var content: String = ""

    var createTime: Long = 0

    var editTime: Long = 0

    var recordTime: Long = 0

    override fun compareTo(other: PlainScript): Int {
        var diff = sid.compareTo(other.sid)
        if (diff == 0) {
            diff = title.compareTo(other.title)
        }
        if (diff == 0) {
            return content.compareTo(other.content)
        }
        return diff
    }
}
