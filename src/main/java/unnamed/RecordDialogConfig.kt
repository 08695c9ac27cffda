/*
 * A serializable dialog configuration in which every field has a default, so a constructor call
 * without arguments yields an all-default instance. The secondary constructor takes a bit mask of
 * the elements that were read and takes each field either from its argument or from its default.
 * The companion array supplies the child serializers by element index.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Example: with seen0 = 0x11, only actionConfig (bit 0) and eventId (bit 4) come from the
 * arguments, and both must be non-null or the !! throws; actionType stays null and poster stays
 * empty.
 */
@Serializable(with = RecordDialogConfigSerializer::class)
data class RecordDialogConfig(
    val actionConfig: RecordDialogActionConfig = RecordDialogActionConfig(),
    val actionType: String? = null,
    val active: Int = 0,
    val biType: String? = null,
    val eventId: String = "",
    val eventName: String? = null,
    val icon: String? = null,
    val minimalIntervalHours: Int = 0,
    val supportPlatform: List<String> = emptyList(),
    val poster: String = ""
) {
    /**
     * Constructor of RecordDialogConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        action_config: RecordDialogActionConfig?,
        action_type: String?,
        active: Int,
        bi_type: String?,
        event_id: String?,
        event_name: String?,
        icon: String?,
        minimal_interval_hours: Int,
        support_platform: List<*>?,
        poster: String?,
    ) : this(
        actionConfig = if ((seen0 and 0x1) != 0) action_config!! else RecordDialogActionConfig(),
        actionType = if ((seen0 and 0x2) != 0) action_type else null,
        active = if ((seen0 and 0x4) != 0) active else 0,
        biType = if ((seen0 and 0x8) != 0) bi_type else null,
        eventId = if ((seen0 and 0x10) != 0) event_id!! else "",
        eventName = if ((seen0 and 0x20) != 0) event_name else null,
        icon = if ((seen0 and 0x40) != 0) icon else null,
        minimalIntervalHours = if ((seen0 and 0x80) != 0) minimal_interval_hours else 0,
        supportPlatform = if ((seen0 and 0x100) != 0) support_platform as List<String> else emptyList(),
        poster = if ((seen0 and 0x200) != 0) poster!! else "",
    ) {
    }

    companion object {
        /**
         * Indexed like the constructor elements: only index 8, supportPlatform, has an entry, a
         * list-of-strings serializer built on first use; under PUBLICATION mode, concurrent first
         * calls may each build one, but only the first result is kept.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() },
            null,
        )
    }
}
