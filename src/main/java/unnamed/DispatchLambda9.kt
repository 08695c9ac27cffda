/*
 * Runs one of four no-argument actions chosen by kind against target. Kind 0 clears the
 * ArProjectEditFragment script selection and kind 1 clears the HostProjectEditFragment project
 * selection. Kind 2 groups a ChunkRangeIndex's entries by key into a map. Any other kind copies
 * the first clipboard item's text into a SpeechToTextActivity subtitle view.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.widget.EditText
import com.rennovel.vlogger.android.activity.SpeechToTextActivity
import kotlin.Unit

class DispatchLambda9(kind: Byte, target: Any?) : Function0<Any?> {
    val kind: Byte
    val target: Any?

    init {
        this.kind = kind
        this.target = target
    }

    override fun invoke(): Any? {
        if (kind == 0) {
            val fragment: ArProjectEditFragment = this.target as ArProjectEditFragment
            val logChannel = ArProjectEditFragment.logChannel
            fragment.getScriptViewModel().select(null)
            return Unit
        }
        // Any kind other than 0, 1 or 2, not only 3, takes the clipboard branch below.
        if (kind != 1) {
            if (kind != 2) {
                val activity: SpeechToTextActivity = this.target as SpeechToTextActivity
                val text: CharSequence? =
                    (activity.getApplicationContext().getSystemService("clipboard") as ClipboardManager).getPrimaryClip()
                    .let {
                            // A missing clip or one with no items gives null here, which the next
                            // step turns into an empty string, so the subtitle view is cleared
                            // rather than left unchanged.
                            clipData: ClipData? -> clipData?.takeIf {  it.getItemCount() > 0 }
                        ?.getItemAt(0)
                        ?.getText()
                    }
                val pasted: String = text?.toString() ?: ""
                (activity.binding.subtitleView as EditText).setText(pasted)
                return Unit
            }
            // Groups the entries by key; a repeated key collects its entries into one list.
            val items = (this.target as ChunkRangeIndex).items
            val map = ScatterHashMap(items.size)
            val count = items.size
            for (i in 0 until count) {
                val entry = items[i] as IndexEntry
                var value: Any? = entry
                val objectKey: Any? = entry.objectKey
                val intKey: Int = entry.key
                // Entries that carry an object key are keyed by an IndexKey of both keys; the rest
                // are keyed by the boxed int alone, so equal ints with and without an object key
                // land under different keys.
                val key: Any? = if (objectKey != null) IndexKey(intKey, entry.objectKey) else intKey
                // A negative result means the key is absent, and its bitwise inverse is the slot
                // to fill, as the insert branch below uses it.
                val index: Int = map.findInsertIndex(key)
                val inserting: Boolean = index < 0
                val previous: Any? = if (inserting) null else map.values[index]
                // With three entries under key 3, the first is stored alone, the second replaces
                // it with a two-item GrowableList, and the third is appended to that list.
                if (previous != null) {
                    if (previous is GrowableList) {
                        previous.add(value)
                        value = previous
                    } else {
                        val empty = ObjectArrays.EMPTY
                        val list = GrowableList(2)
                        list.add(previous)
                        list.add(value)
                        value = list
                    }
                }
                if (inserting) {
                    val insertionIndex: Int = index.inv()
                    map.keys[insertionIndex] = key
                    map.values[insertionIndex] = value
                } else {
                    map.values[index] = value
                }
            }
            return MultiValueMapWrapper(map)
        }
        val fragment: HostProjectEditFragment = this.target as HostProjectEditFragment
        val logChannel: Int = HostProjectEditFragment.logChannel
        fragment.getProjectViewModel().select(null)
        return Unit
    }
}
