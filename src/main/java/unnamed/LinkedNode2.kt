/*
 * Modifier node that links to a matching node in its subtree, kept in nextNode, and passes pause,
 * resume, stop and remove calls along that link or through childNode. updateTarget reselects the
 * linked node for a track group. When the selection changes, it pauses and updates the new node
 * and stops the old one. Playback positions are recorded in timestamp.
 */
package unnamed

import kotlin.jvm.internal.Ref

class LinkedNode2 : ModifierNode(), ValueHolder, LinkedBranch, PlaybackListener2 {
    private var nextNode: LinkedNode2? = null
    private var childNode: LinkedBranch? = null
    private var timestamp: Long = 0L
    override val value: Any?
        get() = ScriptDataHelper.KIND_3
    override fun onPositionChanged(positionMs: Long) {
        this.timestamp = positionMs
    }

    fun updateTarget(trackGroupInfo: TaggedWrapper) {
        val current = this.nextNode
        // The current link is kept while it is still linked to the formatted descriptor. Otherwise
        // the subtree is searched, and a detached node finds nothing.
        val traversalResult = if (current != null && LinkUtils.areLinked(current, DescriptorFormatter.format(trackGroupInfo))) current else {
            val found = if (!node.isAttached) {
                null
            } else {
                val ref = Ref.ObjectRef<Any?>()
                NodeTraversal.visitSubtreeByType(this, DragTargetFinder(ref, this, trackGroupInfo))
                ref.element as ValueHolder?
            }
            found as LinkedNode2?
        }
        // A node found where none was linked takes over: it is paused and updated, and the child
        // branch is stopped.
        if (traversalResult != null && current == null) {
            traversalResult.pauseBranch(trackGroupInfo)
            traversalResult.updateTarget(trackGroupInfo)
            this.childNode?.let {
                (it as LinkedNode2).stopBranch(trackGroupInfo)
            }
        } else if (traversalResult == null && current != null) {
            this.childNode?.let {
                val linkedBranch = it as LinkedNode2
                linkedBranch.pauseBranch(trackGroupInfo)
                linkedBranch.updateTarget(trackGroupInfo)
            }
            current.stopBranch(trackGroupInfo)
        } else if (traversalResult != current) {
            traversalResult?.let {
                it.pauseBranch(trackGroupInfo)
                it.updateTarget(trackGroupInfo)
            }
            current?.stopBranch(trackGroupInfo)
        } else if (traversalResult != null) {
            traversalResult.updateTarget(trackGroupInfo)
        } else {
            // With no link before or after, the update is forwarded to the child branch.
            this.childNode?.let {
                (it as LinkedNode2).updateTarget(trackGroupInfo)
            }
        }
        this.nextNode = traversalResult
    }

    /**
     * childNode takes priority over nextNode, and nothing happens when both are null; resumeBranch
     * follows the same rule.
     */
    fun pauseBranch(trackGroupInfo: TaggedWrapper) {
        val it = this.childNode
        if (it == null) {
            (this.nextNode)?.let {
                it.pauseBranch(trackGroupInfo)
            }
        } else {
            (it as LinkedNode2).pauseBranch(trackGroupInfo)
        }
    }

    fun stopBranch(trackGroupInfo: TaggedWrapper) {
        this.childNode?.let {
            (it as LinkedNode2).stopBranch(trackGroupInfo)
        }
        this.nextNode?.let {
            it.stopBranch(trackGroupInfo)
        }
        // Only nextNode is cleared, and childNode stays set.
        this.nextNode = null as LinkedNode2?
    }

    fun resumeBranch(trackGroupInfo: TaggedWrapper) {
        val it = this.childNode
        if (it == null) {
            (this.nextNode)?.let {
                it.resumeBranch(trackGroupInfo)
            }
        } else {
            (it as LinkedNode2).resumeBranch(trackGroupInfo)
        }
    }

    override fun clearLinks() {
        this.nextNode = null as LinkedNode2?
        this.childNode = null as LinkedBranch?
    }

    fun removeSource(trackGroupInfo: TaggedWrapper): Boolean {
        val current = this.nextNode
        // Returns false when neither link is set.
        return if (current == null) {
            this.childNode?.let { (it as LinkedNode2).removeSource(trackGroupInfo) } ?: false
        } else current.removeSource(trackGroupInfo)
    }

}
