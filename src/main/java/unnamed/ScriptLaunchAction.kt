/*
 * Acts as a one-argument callback in two modes. Mode 0 places already measured children through a
 * ChildPlacer. Mode 1 opens a chosen script for editing and then finishes the current activity
 * host. The four stored slots hold different objects per mode, set by the matching constructor,
 * and invoke casts them back, so a slot read under the wrong mode fails with ClassCastException.
 */
package unnamed

import com.rennovel.foundation.network.response.ProjectModelResponse
import kotlin.jvm.internal.Ref

/**
 * Shared callback: mode 0 places measured children, mode 1 opens a script from the script list.
 */
class ScriptLaunchAction : Function1<Any?, Any?> {
    @JvmField
    val mode: Byte

    @JvmField
    val measurables: Any?

    @JvmField
    val totalWeight: Int

    /**
     * Holds the measure policy in mode 0 and an object reference in mode 1; thisLayout and fb
     * likewise change meaning with the mode.
     */
    @JvmField
    val fa: Any?

    @JvmField
    val thisLayout: Any?

    @JvmField
    val fb: Any

    constructor(
        measurables: Array<PlacedChild>,
        fa: LinearMeasurePolicy,
        totalWeight: Int,
        thisLayout: LayoutMeasureScope,
        fb: IntArray,
    ) {
        mode = 0
        this.measurables = measurables
        this.fa = fa
        this.totalWeight = totalWeight
        this.thisLayout = thisLayout
        this.fb = fb
    }

    constructor(
        activityHost: ActivityHost,
        totalWeight: Int,
        objectRef: Ref.ObjectRef<*>,
        activityLauncher2: ActivityLauncher2,
        objectRef2: Ref.ObjectRef<*>,
    ) {
        mode = 1
        this.measurables = activityHost
        this.totalWeight = totalWeight
        this.fa = objectRef
        this.thisLayout = activityLauncher2
        this.fb = objectRef2
    }

    override fun invoke(p1: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                val children = measurables as Array<PlacedChild>
                val policy = fa as LinearMeasurePolicy
                val scope = thisLayout as LayoutMeasureScope
                val offsets = fb as IntArray
                // children and offsets are walked in step by index i, so offsets needs at least as
                // many entries as there are children; offsets[i] is the position passed with child
                // i.
                val placer = p1 as ChildPlacer
                var i = 0
                for (child in children) {
                    val next = i + 1
                    val parentData = child.parentData()
                    val layoutData: ChildLayoutData? = if (parentData is ChildLayoutData) parentData else null
                    val layoutDirection = scope.layoutDirection
                    // A child's own alignment from its ChildLayoutData takes precedence; otherwise
                    // the policy's cross alignment is used, and totalWeight is passed to whichever
                    // one applies.
                    val alignment = if (layoutData != null) layoutData.alignment else null
                    ChildPlacer.place(
                        placer,
                        child,
                        if (alignment != null) {
                            alignment.align(totalWeight, layoutDirection, child)
                        } else {
                            policy.crossAlignment.align(child.size, totalWeight, layoutDirection)
                        },
                        offsets[i],
                    )
                    i = next
                }
                return Unit
            }
            else -> {
                val entrySource = EntrySource.HOME_ENTRY
                val activityHost = measurables as ActivityHost
                val objectRef = fa as Ref.ObjectRef<*>
                val activityLauncher2 = thisLayout as ActivityLauncher2
                val objectRef2 = fb as Ref.ObjectRef<*>
                val args = arrayOfNulls<Any>(2)
                val scriptRef = p1 as ScriptRef
                val scriptId = scriptRef.id
                args[0] = scriptId
                args[1] = "SCRIPT_ENTRY"
                Logger5.log(LogTag.App, "📊 PW: openScript=%s entry=%s", *args)
                // A script id that is not a whole number, such as abc, skips opening the editor,
                // but exit handling and finish below still run; an id of 123 opens project 123.
                val number = scriptId.toLongOrNull()
                if (number != null) {
                    val longValue = number
                    val type: ProjectModelResponse.Type
                    // Maps the script type through its ordinal to Host, AR or HostWithAR; any
                    // other mapped value throws NoWhenBranchMatchedException.
                    when (ScriptLaunchActionWhenMappings.`$EnumSwitchMapping$0`[scriptRef.type.ordinal]) {
                        1 -> type = ProjectModelResponse.Type.Host
                        2 -> type = ProjectModelResponse.Type.AR
                        3 -> type = ProjectModelResponse.Type.HostWithAR
                        else -> throw NoWhenBranchMatchedException()
                    }
                    ProjectEditLauncher.open(activityHost, longValue, type, LaunchSource.Unknown, 48)
                }
                // Exit handling receives all four stored values and runs before the host is
                // finished.
                ScriptListActions.handleExit(activityHost, totalWeight, objectRef, activityLauncher2, objectRef2)
                activityHost.finish()
                return Unit
            }
        }
    }
}
