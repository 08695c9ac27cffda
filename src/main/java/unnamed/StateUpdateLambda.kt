/*
 * Dispatches one callback on kind, where each kind casts arg to its own type and then reads or
 * updates the shared state holder. Most kinds assign state.value. Some clamp or filter text, call
 * a function held in the state, send analytics events, persist a setting, or draw a line. The
 * types of arg and state.value must match the kind or a cast throws. The result is Unit, except on
 * kind 13's unreachable branch, which returns null.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event
import com.rennovel.vlogger.android.bi.EventWithPageSource
import com.rennovel.vlogger.android.util.Constant

class StateUpdateLambda(
    @JvmField val state: qu8,
    @JvmField val kind: Byte,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind.toInt()) {
            // Kind 0 does nothing when the state holds no template. Otherwise it logs the grant
            // and branches on it.
            0 -> {
                val granted = arg as Boolean
                (state.value as TemplateImportState?)
                    ?.let { template ->
                        Log.d(TAG, "gallery permission granted=$granted")
                        if (granted) {
                            template.onPermissionGranted.invoke()
                        } else {
                            (template.hasStorageAccess as oec).value = true
                        }
                    }
            }

            1 -> {
                val item = arg as PageItem
                @Suppress("UNCHECKED_CAST")
                (state.value as (PageItem) -> Unit).invoke(item)
            }

            // Kind 2 keeps only the high 32 bits as an integer; for example, a packed value with
            // 10 high and 5 low becomes 10.0f.
            2 -> state.value = ((arg as ia7).a shr 32).toInt().toFloat()
            3 -> {
                val packed = (arg as ia7).a
                // Kind 3 converts both 32-bit halves to floats and repacks their raw bits, high
                // half first. For example, integers 4 and 3 become 4.0f and 3.0f in one long for
                // cbc.
                val width = (packed shr 32).toInt().toFloat().toRawBits().toLong()
                val size = ((packed and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL) or
                    (width shl 32)
                state.value = cbc(size)
            }

            4 -> state.value = (arg as ResultValue).current()
            5 -> state.value = arg as ItemValue
            6 -> state.value = arg as Function0<*>?
            7 -> state.value = arg as Function0<*>
            8 -> state.value = arg as Int
            9 -> state.value = arg as ItemValue
            10 -> {
                val scope = arg as v15
                val color = (state.value as so3).a
                // Both line ends are inset by half the stroke so the round caps stay inside the
                // length. If p0 returned 34 and 14 unchanged, x would run from 7 to 27. Both y
                // values come from the low 32 bits of D0().
                val length = scope.p0(34.0f)
                val strokeWidth = scope.p0(14.0f)
                val halfStroke = strokeWidth / 2.0f
                val startY = Float.fromBits((scope.D0() and 0xffffffffL).toInt())
                val start = (halfStroke.toRawBits().toLong() shl 32) or
                    (startY.toRawBits().toLong() and 0xffffffffL)
                val endY = Float.fromBits((scope.D0() and 0xffffffffL).toInt())
                // Horizontal line along the bottom edge, round cap
                v15.C0(
                    scope,
                    color,
                    start,
                    ((length - halfStroke).toRawBits().toLong() shl 32) or
                        (0xffffffffL and endY.toRawBits().toLong()),
                    strokeWidth,
                    1,
                    480,
                )
            }

            11 -> state.value = arg as String
            12 -> state.value = arg as String
            13 -> {
                state.value = arg as AudioOption
                // Kind 13 stores the option, then tracks and reports a different event for
                // ordinals 0, 1 and 2, each tagged with page source "talking_photo".
                when (arg.ordinal) {
                    0 -> {
                        val source = EventFactory.withPageSource(Event.TTSOptionSelectClick, "talking_photo")
                        AnalyticsLogger.track(source)
                        EventReporter.report(source, EventWithPageSource::class.java)
                    }

                    1 -> {
                        val source = EventFactory.withPageSource(Event.AudioUploadOptionClick, "talking_photo")
                        AnalyticsLogger.track(source)
                        EventReporter.report(source, EventWithPageSource::class.java)
                    }

                    2 -> {
                        val source = EventFactory.withPageSource(Event.AudioRecordOptionClick, "talking_photo")
                        AnalyticsLogger.track(source)
                        EventReporter.report(source, EventWithPageSource::class.java)
                    }

                    else -> {
                        ErrorLogger.unreachable()
                        return null
                    }
                }
            }

            14 -> {
                val packed = (arg as ia7).a
                // Kind 14 divides the high half by the low half as floats; for example, 1920 and
                // 1080 give about 1.78, and a low half of 0 gives infinity or NaN instead of
                // throwing.
                state.value = (packed shr 32).toInt().toFloat() / (packed and 0xffffffffL).toInt()
            }

            15 -> {
                val bgStateChange = arg as StateChange
                // Kind 15 copies the state only when the id changes, so the same selection does
                // not write a new value.
                if (bgStateChange.id != (state.value as BackgroundState).selectedId) {
                    state.value = (state.value as BackgroundState).copy(selectedId = bgStateChange.id)
                }
            }

            16 -> state.value = (arg as ResultValue).current()
            // Kind 17 truncates to 50 characters. Kinds 22, 23 and 27 instead ignore overlong
            // input and keep the old value; for example, a 12-character string passed to kind 22
            // changes nothing.
            17 -> state.value = (arg as String).take(50)
            18 -> {
                val bounds = arg as Bounds?
                @Suppress("UNCHECKED_CAST")
                (state.value as (Any?) -> Any?).invoke(bounds)
            }

            19 -> {
                arg as Bounds?
                (state.value as Function0<*>).invoke()
            }

            20 -> {
                arg as Bounds?
                @Suppress("UNCHECKED_CAST")
                (state.value as (Any?) -> Any?).invoke(true)
            }

            21 -> {
                arg as Permission
                state.value = true
            }

            22 -> {
                val text = arg as String
                if (text.length <= 11) {
                    state.value = text
                }
            }

            23 -> {
                val code = arg as String
                if (code.length <= 6) {
                    state.value = code
                }
            }

            24 -> {
                val enabled = arg as Boolean
                state.value = enabled
                // Kind 24 also persists the choice under the push-enabled settings key.
                StringPool.put(Constant.Key.USER_SETTINGS_PUSH_ENABLED, enabled)
            }

            25 -> state.value = arg as String
            26 -> state.value = arg as String
            27 -> {
                val text = arg as String
                if (text.length <= 140) {
                    state.value = text
                }
            }

            28 -> state.value = arg as SelectionValue
            else -> {
                // Every kind outside 0–28 expects a GestureEvent and sets the Boolean state to
                // false.
                arg as GestureEvent
                BooleanStates.set(state, false)
            }
        }
        return Unit
    }

    private companion object {
        private const val TAG = "packaging_template_import"
    }
}
