/*
 * add writes one event's JSON into the bi_events MMKV file under its event id, and onEventsHandled
 * deletes each listed id once the upload has handled it.
 */
package unnamed

import com.tencent.mmkv.MMKV

/**
 * The BI events waiting for upload: each stored under its event id as the JSON of its [BulkEvent]
 * (index metadata and payload), in its own MMKV file so that they survive the process. An upload
 * reads them all back; the events it has handled are then removed.
 */
class BulkEventSink : EventIdsHandler {
    val mmkv: MMKV = MMKV.mmkvWithID("bi_events")

    fun add(event: BulkEvent) {
        // An event whose id is already stored replaces the earlier entry.
        mmkv.encode(event.eventId, DateSerializerModule.json.encodeToString(BulkEvent.serializer(), event))
    }

    override fun onEventsHandled(eventIds: List<String>) {
        for (eventId in eventIds) {
            mmkv.removeValueForKey(eventId)
        }
    }
}
