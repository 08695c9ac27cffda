/*
 * Packs many small one-argument functions into one Function1 class, where the kind byte given at
 * construction picks the branch of invoke that runs. The companion holds one shared instance for
 * each kind from 0 to 29. Each branch first casts its argument to the type it expects, so a wrong
 * type throws ClassCastException. Kinds with no branch of their own fall to the else case.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.viewinterop.AndroidViewHolder
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass

class ChoiceLambda(val kind: Byte) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0.toByte() -> {
            // Returns the base context only for a ContextWrapper; any other Context gives null.
            val context = p1 as Context
            (context as? ContextWrapper)?.baseContext
        }
        1.toByte() -> true
        2.toByte() -> {
            // Kinds 2 and 8 run the same check: true when the table's configuration values contain
            // the lookup key.
            val key = PropertyKeys.lookupKey
            p1 as ComposeSlotTable
            p1.configuration().values.contains(key)
        }
        3.toByte() -> {
            val node = p1 as AccessibilityNode
            // True only when a merged configuration exists and its merged flag is exactly true; a
            // null flag counts as false.
            val config = node.mergedConfiguration()
            config != null && config.merged == true
        }
        4.toByte() -> {
            val node = p1 as AccessibilityNode
            node.nodeChain.has(8)
        }
        5.toByte() -> {
            val node = p1 as AccessibilityNode
            val key = PropertyKeys.mergedLookupKey
            // Same test as kind 3, plus the configuration values must contain the merged lookup
            // key.
            val config = node.mergedConfiguration()
            config != null && config.merged == true && config.values.contains(key)
        }
        // Returns the argument itself; null fails the cast.
        6.toByte() -> p1 as ChangeListener
        7.toByte() -> {
            val scope = p1 as LocalsScope
            // The first local is read but not used; the result is the resources of the second
            // local, read as a Context.
            val firstLocal = AndroidCompositionLocals_androidKt.a
            HashCombiner.readLocal(scope, firstLocal)
            (HashCombiner.readLocal(scope, AndroidCompositionLocals_androidKt.b) as Context).resources
        }
        8.toByte() -> {
            val key = PropertyKeys.lookupKey
            p1 as ComposeSlotTable
            p1.configuration().values.contains(key)
        }
        9.toByte() -> {
            val receiver = p1 as ResultCallback6
            val key = PropertyKeys.markerKey
            val properties = PropertyDelegates.properties
            // Dispatches the marker key with Unit and returns Unit; kind 12 does the same with the
            // flag marker key.
            receiver.dispatch(key, Unit)
            Unit
        }
        10.toByte() -> {
            val number = p1 as Number
            number.toLong()
            Unit
        }
        11.toByte() -> {
            val modifier = p1 as BaseLayoutModifier
            Unit
        }
        12.toByte() -> {
            val receiver = p1 as ResultCallback6
            val key = PropertyKeys.flagMarkerKey
            val properties = PropertyDelegates.properties
            receiver.dispatch(key, Unit)
            Unit
        }
        13.toByte() -> {
            val modifier = p1 as BaseLayoutModifier
            Unit
        }
        14.toByte() -> {
            val holder = p1 as AndroidViewHolder
            val handler = holder.handler
            // The posted RunnableWrapper of kind 4 runs later on the holder's handler, not inside
            // this call.
            handler.post(RunnableWrapper(holder.r, 4.toByte()))
            Unit
        }
        15.toByte() -> {
            val modifier = p1 as BaseLayoutModifier
            Unit
        }
        16.toByte() -> {
            val receiver = p1 as ResultCallback6
            Unit
        }
        17.toByte() -> {
            val view = p1 as View
            Unit
        }
        // Returns the argument unchanged, null included.
        18.toByte() -> p1
        // Kinds 19 to 21 return the argument as a Boolean; null or any other type fails the cast.
        19.toByte() -> p1 as Boolean
        20.toByte() -> p1 as Boolean
        21.toByte() -> p1 as Boolean
        22.toByte() -> p1 as IconSource
        23.toByte() -> {
            val node = p1 as ObservingNode
            ModifierUtils.cancelIfNeeded(node)
            Unit
        }
        24.toByte() -> {
            val node = p1 as ObservingNode
            val attached = node.attached
            // A detached node is left alone; an attached one has its recorded reads cleared before
            // observation records reads again under the default mode.
            if (attached) {
                node.readValues.clear()
                val helper = ModifierNodeHelper.requireOwner(node)
                val mode = Defaults8.defaultMode
                helper.getSnapshotObserver().observer.observeReads(node, mode,
                    SwitchableFunction0(4.toByte(), node))
            }
            Unit
        }
        25.toByte() -> {
            val adapter = p1 as AiAvatarBgReplacementProjectAdapter
            true
        }
        26.toByte() -> {
            val kClass = p1 as KClass<*>
            ClassNameCache.getClassName(kClass)
        }
        27.toByte() -> {
            val color = p1 as ColorValue
            // Converts to the target space, then packs the components in alpha, red, green, blue
            // order.
            val rect = ColorValue.convert(color.value, ColorSpaceRegistry.targetSpace)
            val red = ColorValue.red(rect)
            val green = ColorValue.green(rect)
            val blue = ColorValue.blue(rect)
            val alpha = ColorValue.alpha(rect)
            val bounds = Vector4(alpha, red, green, blue)
            bounds
        }
        28.toByte() -> {
            val colorSpace = p1 as ColorSpace2
            val function = DispatchLambda12(7.toByte(), colorSpace)
            // Pairs the shared kind 27 instance with a DispatchLambda12 of kind 7 bound to the
            // colour space.
            CallbackPair(toRectFromPath, function)
        }
        else -> {
            val n = p1 as Number
            n.toLong()
            Unit
        }
    }

    companion object {
        /**
         * What each instance does is set by its kind's branch in invoke, not by its name;
         * hasFlagE, kind 6, only returns its argument cast to ChangeListener.
         */
        val baseContext = ChoiceLambda(0.toByte())
        val alwaysTrue = ChoiceLambda(1.toByte())
        val hasFlagA = ChoiceLambda(2.toByte())
        val hasFlagB = ChoiceLambda(3.toByte())
        val hasFlagC = ChoiceLambda(4.toByte())
        val hasFlagD = ChoiceLambda(5.toByte())
        val hasFlagE = ChoiceLambda(6.toByte())
        val hasFlagF = ChoiceLambda(7.toByte())
        val hasFlagG = ChoiceLambda(8.toByte())
        val hasFlagH = ChoiceLambda(9.toByte())
        val unitNoop = ChoiceLambda(10.toByte())
        val unitNoopB = ChoiceLambda(11.toByte())
        val setFlagA = ChoiceLambda(12.toByte())
        val unitNoopC = ChoiceLambda(13.toByte())
        val postRunnable = ChoiceLambda(14.toByte())
        val unitNoopD = ChoiceLambda(15.toByte())
        val unitNoopE = ChoiceLambda(16.toByte())
        val unitNoopF = ChoiceLambda(17.toByte())
        val passThroughNull = ChoiceLambda(18.toByte())
        val booleanIdentity = ChoiceLambda(19.toByte())
        val booleanIdentityB = ChoiceLambda(20.toByte())
        val booleanIdentityC = ChoiceLambda(21.toByte())
        val castSpec = ChoiceLambda(22.toByte())
        val cancelFlag = ChoiceLambda(23.toByte())
        val observeSnapshot = ChoiceLambda(24.toByte())
        val isAlwaysTrue = ChoiceLambda(25.toByte())
        val classInfo = ChoiceLambda(26.toByte())
        val toRectFromPath = ChoiceLambda(27.toByte())
        val buildBrushFromPath = ChoiceLambda(28.toByte())
        /**
         * Kind 29 has no branch of its own and runs the else case.
         */
        val defaultUnit = ChoiceLambda(29.toByte())
    }
}
