/*
 * Maps a byte case id to one of 30 small callbacks, exposed as the shared instances in the
 * companion object. Each call casts its single argument to whatever type that case expects and
 * then acts on it: builds a date or time format, syncs a layer's draw block, flips state flags,
 * unwraps a context, or walks nav routes. Most cases return Unit, and the route and context cases
 * return a looked-up value. The time format cases build on each other, with case 10 referring to
 * the instances for cases 7 and 9 and case 9 referring to case 8.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper

/**
 * The argument is cast per case with a hard cast in most branches, so passing a value of another
 * type throws ClassCastException.
 */
class ActionLambda7(private val caseId: Byte) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {

        return when (caseId.toInt()) {

            0 -> {
                // Safe cast whose result is discarded, so any argument, including null, just
                // yields Unit; cases 1 and 2 behave the same way.
                p1 as? ToggleState
                return Unit
            }
            1 -> {
                p1 as? ToggleState
                return Unit
            }
            2 -> {
                p1 as? PaintScope
                return Unit
            }
            3 -> {
                val scope = p1 as PaintScope
                scope.drawRect(ColorPalette2.defaultColor)
                return Unit

            }
            4 -> {
                // Null input returns Unit; any other value calls Failures.fail() and, if that
                // returns, the result is null.
                val candidate = p1;
                if (candidate == null) {
                    return Unit
                } else {
                    Failures.fail()
                    return null
                }
            }
            5 -> {
                val builder = p1 as DateFormatBuilder
                builder.appendYear()
                builder.appendChar('-')
                builder.appendMonth()
                builder.appendChar('-')
                builder.appendDay()
                return Unit
            }
            6 -> {
                val builder = p1 as DateFormatBuilder
                builder.appendYear()
                builder.appendMonth()
                builder.appendDay()
                return Unit
            }
            7 -> {
                // No-op format, used as the empty alternative in case 10, so parsing may accept a
                // time with nothing after hour and minute.
                return Unit
            }
            8 -> {
                val builder = p1 as TimeFormatBuilder
                builder.appendChar('.')
                builder.appendSecondFraction()
                return Unit
            }
            9 -> {
                val builder = p1 as TimeFormatBuilder
                builder.appendChar(':')
                builder.appendSecond()
                // Fraction of a second is optional and is appended through the case 8 instance,
                // which writes '.' and the fraction.
                builder.optional("", fractionTimeFormat)
                return Unit
            }
            10 -> {
                val builder = p1 as TimeFormatBuilder
                builder.appendHour()
                builder.appendChar(':')
                builder.appendMinute()
                // The seconds part (case 9) is the primary format and case 7 is the empty
                // alternative, so "HH:mm" and "HH:mm:ss[.fff]" forms are both covered.
                builder.alternativeParsing(
                    arrayOf(
                        emptyTimeFormat,
                    ),
                    secondsTimeFormat
                )
                return Unit
            }
            11 -> {
                val layer = p1 as LayerHandle
                if (layer.isAttached()) {
                    val layoutNode = layer.host
                    if (!layoutNode.released) {
                        // A non-null draw block replaces the node's layer state; a null one
                        // instead drops all pending modifiers, so the two branches never both run.
                        val drawBlock = layer.owner.currentDrawBlock()
                        val modifiers = layoutNode.pendingModifiers
                        if (drawBlock == null) {
                            if (modifiers != null) {
                                // visit every occupied slot of the hash table, then empty it
                                val elements = modifiers.elements
                                val metadata = modifiers.metadata
                                val lastIndex = metadata.size - 2
                                if (lastIndex >= 0) {
                                    var i = 0
                                    while (true) {
                                        var slot = metadata[i]
                                        // Metadata is read one 8-byte group per long; groups
                                        // failing this test are skipped, the others are scanned
                                        // byte by byte.
                                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                            // Equals 8 for every group before the last and 7 for
                                            // the last: with metadata size 3, lastIndex is 1, so i
                                            // = 0 gives 8 - 0 = 8 and i = 1 gives 8 - 1 = 7.
                                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                                            for (j in 0 until count) {
                                                // The low byte describes slot j; a value under 128
                                                // marks it occupied, and element index i * 8 + j
                                                // locates its modifier.
                                                if ((slot and 0xffL) < 128L) {
                                                    layoutNode.removeModifier(elements[(i shl 3) + j] as PendingModifier)
                                                }
                                                slot = slot shr 8
                                            }
                                            // Only the last group has count 7, so this ends the
                                            // scan after it.
                                            if (count != 8) {
                                                break
                                            }
                                        }
                                        if (i == lastIndex) {
                                            break
                                        }
                                        i++
                                    }
                                }
                                // Cleared only after every occupied entry has been passed to
                                // removeModifier.
                                modifiers.clear()
                            }
                        } else {
                            layoutNode.updateLayer(layer, 9223372034707292159L, 0L)
                            layoutNode.drawBlock = drawBlock
                        }
                    }
                }
                return Unit

            }
            12 -> {
                val owner = p1 as StateOwner
                owner.state().current = false
                return Unit

            }
            13 -> {
                val owner = p1 as StateOwner
                // Copies current into previous; case 16 does the same and cases 12 and 15 both
                // clear current.
                owner.state().previous = owner.state().current
                return Unit
            }
            14 -> {
                val owner = p1 as StateOwner
                owner.state().active = false
                return Unit

            }
            15 -> {
                val owner = p1 as StateOwner
                owner.state().current = false
                return Unit

            }
            16 -> {
                val owner = p1 as StateOwner
                owner.state().previous = owner.state().current

                return Unit
            }
            17 -> {
                val owner = p1 as StateOwner
                owner.state().active = false
                return Unit
            }

            18 -> {
                val context = p1 as Context
                // Unwraps a single level only; a plain Context that is not a ContextWrapper yields
                // null.
                return if (context is ContextWrapper) context.baseContext else null
            }
            19 -> {
                val settingsHolder = p1 as SettingsHolder
                settingsHolder.consumed = true
                return Unit
            }
            // Both ids return the parent only when the parent's start id equals this route's id,
            // i.e. this route is its parent's start destination; otherwise null.
            20, 21 -> {

                val route = p1 as NavRouteHolder
                val parent = route.parent
                return  if (parent != null && parent.startId == route.id) parent else null
            }
            22 -> {
                return  Unit
            }
            23 -> {
                return  Unit
            }
            24 -> {
                val route = p1 as NavRouteHolder
                return route.id
            }
            25 -> {
                val route = p1 as NavRouteHolder
                return route.parent
            }
            26 -> {
                val route = p1 as NavRouteHolder
                val group = route as? NavRouteGroup
                // Non-group routes give null; groups look up their own start id within themselves.
                return group?.findNode(group.startId, group, false)
            }
            27 -> {
                val entry = p1 as RouteEntry
                return entry.destination
            }
            28 -> {
                val settingsHolder = p1 as SettingsHolder
                settingsHolder.handled = true
                return Unit

            }
            else -> {
                // Reached by case 29 and by any other id; a null layer is skipped.
                val layer = (p1 as NodeWrapper).layer
                layer?.invalidate()
                return Unit
            }


        }


    }

    companion object {

        @JvmField val toggleStateNoOp = ActionLambda7(0)
        @JvmField val toggleStateIgnored = ActionLambda7(1)
        @JvmField val paintNoOp = ActionLambda7(2)
        @JvmField val paintDefaultRect = ActionLambda7(3)
        @JvmField val requireNull = ActionLambda7(4)
        @JvmField val dashedDateFormat = ActionLambda7(5)
        @JvmField val compactDateFormat = ActionLambda7(6)
        @JvmField val emptyTimeFormat = ActionLambda7(7)
        @JvmField val fractionTimeFormat = ActionLambda7(8)
        @JvmField val secondsTimeFormat = ActionLambda7(9)
        @JvmField val hourMinuteTimeFormat = ActionLambda7(10)
        @JvmField val syncLayerDrawBlock = ActionLambda7(11)
        @JvmField val clearCurrent = ActionLambda7(12)
        @JvmField val keepCurrent = ActionLambda7(13)
        @JvmField val clearActive = ActionLambda7(14)
        @JvmField val resetCurrent = ActionLambda7(15)
        @JvmField val saveCurrent = ActionLambda7(16)
        @JvmField val resetActive = ActionLambda7(17)
        @JvmField val baseContextOf = ActionLambda7(18)
        @JvmField val markConsumed = ActionLambda7(19)
        @JvmField val parentIfStart = ActionLambda7(20)
        @JvmField val startParent = ActionLambda7(21)
        @JvmField val noOpCallback = ActionLambda7(22)
        @JvmField val noOpListener = ActionLambda7(23)
        @JvmField val routeId = ActionLambda7(24)
        @JvmField val routeParent = ActionLambda7(25)
        @JvmField val startNode = ActionLambda7(26)
        @JvmField val entryDestination = ActionLambda7(27)
        @JvmField val markHandled = ActionLambda7(28)
        @JvmField val invalidateLayer = ActionLambda7(29)
    }
}
