/*
 * Gathers several two-argument callbacks into one class and picks one by kind, casting the
 * captured first and second values to whatever that branch needs. Most branches take a
 * RuntimeComposer and a changed-flags int, then either skip their group or forward to composable
 * content. Kind 1 filters list entries before handing them to a controller. Kind 7 stores a canvas
 * and layer on a LayoutCoordinator and runs a draw block while observing snapshot reads.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

@Suppress("UNCHECKED_CAST")
internal class DispatchLambda13(
    private val first: Any,
    private val second: Any,
    private val kind: Byte,
) : (Any?, Any?) -> Unit {

    // The int argument is not used.
    constructor(first: Any, second: Any, flags: Int, kind: Byte) : this(first, second, kind)

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind.toInt()) {
            0 -> {
                val composer = p1 as RuntimeComposer
                (p2 as Number).toInt()
                // The captured view and content are forwarded with the composer, and the flags
                // argument comes from ChangedFlags.update(1), not from p2.
                AndroidCompositionLocals_androidKt.a(
                    first as AndroidComposeView,
                    second as ComposableContent,
                    composer,
                    ChangedFlags.update(1)
                )
            }
            1 -> {
                // Here p1 carries the list index and p2 the entry.
                val index = (p1 as Number).toInt()
                val entry = p2 as ListEntry
                val controller = second as ListController
                // An entry whose key matches the excluded pattern is dropped. A kept entry reaches
                // onItem first and only then emits Unit on updates, so each signal follows the
                // controller's own update.
                if (!(first as EntryFilter).excluded.matches(entry.key)) {
                    controller.onItem(index, entry)
                    controller.updates.emit(Unit)
                }
            }
            2 -> {
                val composer = p1 as RuntimeComposer
                (p2 as Number).toInt()
                androidx.compose.ui.window.a.b(
                    first as WindowSpec,
                    second as (RuntimeComposer, Int) -> Unit,
                    composer,
                    ChangedFlags.update(1)
                )
            }
            3 -> {
                val composer = p1 as RuntimeComposer
                // The group is skipped only when the low two flag bits equal 2 and the composer is
                // skipping. For example, changed 6 gives 6 and 3 = 2, which can skip; changed 7
                // gives 3, which always invokes the content.
                if (((p2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    (first as SlotContent).content.invoke(second as ItemLayoutScope, composer, 0)
                }
            }
            4 -> {
                val composer = p1 as RuntimeComposer
                (p2 as Number).toInt()
                CollectionViews.show(first as List<*>, second as Collection<*>, composer, ChangedFlags.update(1))
            }
            5 -> {
                val composer = p1 as RuntimeComposer
                val changed = (p2 as Number).toInt()
                // shouldExecute receives bit 0 of the flags and whether the low two bits differ
                // from 2. When it returns false, the whole group is skipped instead.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val value = ((first as ActiveContentState).active as SnapshotValue).value as Boolean
                    val booleanValue = value
                    val function = second as (RuntimeComposer, Int) -> Unit
                    // The reusable group uses the active flag itself as its key.
                    composer.startReusableGroup(value)
                    // activeChanged decides the inactive path below: skip quietly when it is
                    // false, or record a deactivation when it is true.
                    val activeChanged = composer.changed(booleanValue)
                    if (booleanValue) {
                        function.invoke(composer, 0)
                    } else {
                        // Deactivate the rest of the group instead of emitting content.
                        if (composer.groupNodeCount != 0) {
                            // Deactivation requires that this group has emitted no nodes yet;
                            // otherwise a runtime error is thrown.
                            ComposeErrors.immediateRuntimeError("No nodes can be emitted before calling deactivateToEndGroup")
                        }
                        // While inserting there is no existing group in the reader to skip or
                        // deactivate.
                        if (!composer.inserting) {
                            if (!activeChanged) {
                                composer.skipReaderToGroupEnd()
                            } else {
                                // The group's start and end are captured before any change so its
                                // invalidations can be removed. A deactivate operation is then
                                // queued, and only after that does the reader skip past the group.
                                val reader = composer.reader
                                val start = reader.currentGroup
                                val end = reader.currentEnd
                                val writer = composer.changeListWriter
                                writer.pushOperationPreamble(false)
                                writer.changeList.operations.push(SlotOperations.deactivateCurrentGroup)
                                InvalidationRanges.remove(composer.invalidations, start, end)
                                composer.reader.skipToGroupEnd()
                            }
                        }
                    }
                    // Once the reader's parent is the group being reused, reuse mode ends, so
                    // reusingGroup returns to -1 and the flag is cleared.
                    if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                        composer.reusingGroup = -1
                        composer.reusing = false
                    }
                    // This closes the reusable group opened above, and every path through the
                    // executing branch reaches it.
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = p1 as RuntimeComposer
                val changed = (p2 as Number).toInt()
                val scope = first as ItemLayoutScope
                // This branch uses the same low-two-bits test as kind 3 before invoking the item
                // content.
                if ((changed and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    // The scope's descriptor must be a ComposableItemDescriptor; its content
                    // receives the host, the scope and the composer.
                    val descriptor = scope.descriptor
                    (descriptor as ComposableItemDescriptor).content.invoke(second as ItemHost, scope, composer, 0)
                }
            }
            7 -> {
                val canvas = p1 as DrawCanvas
                val layer = p2 as DrawLayer
                val coordinator = first as LayoutCoordinator
                val layoutNode = coordinator.layoutNode
                // If the layout node is detached, nothing is stored and lastLayerDrawingWasSkipped
                // becomes true.
                if (layoutNode.isAttached()) {
                    // The canvas and layer are stored before observeReads runs the draw block, so
                    // the block finds them already set on the coordinator.
                    coordinator.drawCanvas = canvas
                    coordinator.drawLayer = layer
                    val snapshotObserver = OwnerLookup.requireOwner(layoutNode).snapshotObserver
                    val onCommit = LayoutCoordinator.onCommitAffectingLayer
                    val drawBlock = second as CoordinatorDrawBlock
                    // Reads made by the draw block are tracked against this coordinator, with
                    // onCommitAffectingLayer as the change handler.
                    snapshotObserver.observer.observeReads(coordinator, onCommit, drawBlock)
                    coordinator.lastLayerDrawingWasSkipped = false
                } else {
                    coordinator.lastLayerDrawingWasSkipped = true
                }
            }
            else -> {
                val composer = p1 as RuntimeComposer
                (p2 as Number).toInt()
                // Kinds 8 and above show the screen from the captured state and actions.
                ScreenViews.show(first as ScreenState, second as ScreenActions, composer, ChangedFlags.update(1))
            }
        }
    }
}
