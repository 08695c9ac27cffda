/*
 * Lets an ObjectScatterMap act as a multimap: a key holds either one value or a MultiValueSet once
 * a second distinct value arrives. addValue builds these entries, removeValue takes out one value
 * for one key, and removeAllValues sweeps a value out of every key. The object also carries a
 * Murmur-style int mixer and a launcher for the academy detail screen.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.rennovel.vlogger.android.academy.AcademyDetailActivity

internal object MultiMapUtils {
    fun hashObject(obj: Any?): Int {
        // A null object hashes as 0 before mixing.
        return hashInt(obj?.hashCode() ?: 0)
    }

    // MurmurHash3 key mixing step
    fun hashInt(value: Int): Int {
        val c1 = -0x3361d2af
        val c2 = 0x1b873593
        val r1 = 15
        // Int multiplication wraps on overflow, so the result stays within 32 bits.
        val k = value * c1
        return k.rotateLeft(r1) * c2
    }

    fun openAcademyDetail(context: Context, postId: String, cmsId: String?, tag: String) {
        val intent = Intent(context, AcademyDetailActivity::class.java)
            .putExtra("postId", postId)
            .putExtra("cmsId", cmsId)
            .putExtra("tag", tag)
        context.startActivity(intent)
    }

    fun addValue(map: ObjectScatterMap<Any?, Any?>, key: Any?, value: Any?) {
        // A negative index means the key is absent, and its bitwise inverse is the free slot: -5
        // inserts at slot 4.
        val index = map.findIndex(key)
        val existing = if (index >= 0) map.values[index] else null
        // A stored null counts as empty, so the new value simply takes its place.
        val newValue: Any? = if (existing == null) {
            value
        } else if (existing is MultiValueSet<*>) {
            @Suppress("UNCHECKED_CAST")
            val set = existing as MultiValueSet<Any?>
            set.add(value)
            existing
        } else if (existing !== value) {
            val set = MultiValueSet<Any?>()
            set.add(existing)
            set.add(value)
            set
        } else {
            existing
        }
        if (index < 0) {
            map.keys[index.inv()] = key
            map.values[index.inv()] = newValue
        } else {
            map.values[index] = newValue
        }
    }

    fun removeValue(map: ObjectScatterMap<Any?, Any?>, key: Any?, value: Any?): Boolean {
        // A missing key or a stored null gives false.
        val existing = map[key] ?: return false
        if (existing is MultiValueSet<*>) {
            @Suppress("UNCHECKED_CAST")
            val set = existing as MultiValueSet<Any?>
            val removed = set.removeIfPresent(value)
            if (removed && set.isEmpty()) {
                map.getValue(key)
            }
            return removed
        }
        // A single value matches by equals here, while addValue and removeAllValues compare single
        // values by identity.
        return if (existing == value) {
            map.getValue(key)
            true
        } else {
            false
        }
    }

    fun removeAllValues(map: ObjectScatterMap<Any?, Any?>, value: Any?) {
        val metadata = map.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex < 0) return

        for (metaIndex in 0..lastIndex) {
            var slot = metadata[metaIndex]
            // Skip groups in which every slot is empty or deleted
            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Every group scans 8 slots except the last one: when metaIndex equals lastIndex,
                // inv() of 0 is -1, ushr 31 gives 1, and only 7 slots are read.
                val totalSlots = 8 - ((metaIndex - lastIndex).inv() ushr 31)

                for (slotIndex in 0 until totalSlots) {
                    // A control byte below 128 has its high bit clear, which marks the slot as
                    // full.
                    if (slot and 0xFFL < 128L) {
                        // Group 2, position 3 maps to slot 19.
                        val mapIndex = (metaIndex shl 3) + slotIndex
                        val current = map.values[mapIndex]

                        val shouldRemove = if (current is MultiValueSet<*>) {
                            @Suppress("UNCHECKED_CAST")
                            val set = current as MultiValueSet<Any?>
                            // The value is taken out of each set, and the key is removed only when
                            // its set ends up empty.
                            set.removeIfPresent(value)
                            set.isEmpty()
                        } else {
                            current === value
                        }

                        if (shouldRemove) {
                            map.removeAt(mapIndex)
                        }
                    }
                    // Brings the next slot's control byte into the low 8 bits.
                    slot = slot shr 8
                }

                // Only the last group has fewer than 8 slots, so the scan ends there.
                if (totalSlots != 8) {
                    return
                }
            }
        }
    }

    fun createMap(): ObjectScatterMap<Any?, Any?> {
        return ObjectScatterMap<Any?, Any?>()
    }
}
