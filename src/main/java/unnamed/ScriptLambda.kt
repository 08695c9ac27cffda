/*
 * A suspend function object whose private constructor places the arguments of either task into the
 * slots callback, first, second and third. Each public constructor fixes kind and decides which
 * slot each argument goes into. invoke casts the slots back to their types based on kind, and any
 * kind other than 1 takes the stream path.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.R

/**
 * Kind 0 reads the stream opened for a path and passes its bytes to a function;
 * kind 1 shares the text of a script entry, or shows a toast when it is empty.
 */
class ScriptLambda private constructor(private val kind: Byte, private val callback: Any?, private val first: Any?, private val second: Any?, private val third: Any?) : suspend () -> Any? {
    /**
     * Kind 0 keeps the function in first and the path in third.
     */
    constructor(function: Function1<Any?, Any?>, coverCache: CoverCache, path: String) : this(0, null, function, coverCache, path)

    constructor(viewModel: ScriptEditViewModel, entry: ScriptEntry, context: Context, sharing: MutableValue<Boolean>) : this(1, viewModel, entry, context, sharing)

    override suspend fun invoke(): Any? {
        when(kind) {
            1.toByte() -> {
                val sharing = third as MutableValue<Boolean>
                val entry : ScriptEntry = first as ScriptEntry
                // The sharing flag is true only while shareScriptText runs, and it is set back to
                // false before the result is checked.
                sharing.setValue(true)
                val viewModel : ScriptEditViewModel = callback as ScriptEditViewModel
                val scriptText = viewModel.shareScriptText(scriptEntry = entry)
                sharing.setValue(false)
                // A null or zero-length text falls through to the toast, and invoke returns null.
                if (scriptText != null) {
                    val len = scriptText.length
                    if (len != 0) {
                        return Tutorials.TextShare.of(scriptText).value
                    }
                }
                val context = second as Context
                LayoutUtils2.showToastResource(context, R.string.toast_share_script_fail_script_is_empty)
                return null
            }
            else -> {
                val path = third as String
                val function = first as Function1<Any?, Any?>
                val stream = CoverCache.open(path)
                // use closes the stream after reading, even if readBytes throws.
                val bytes: ByteArray = stream.use { it.readBytes() }
                return function.invoke(bytes)
            }
        }
    }
}
