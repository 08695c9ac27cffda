/*
 * Provides compare-and-set on an AtomicNode's first, second and item fields by locking the node
 * itself, so the check and the write cannot interleave with another such call on the same node.
 * The two setters write ThreadNode fields without a lock.
 */
package unnamed

/**
 * 基于同步锁的比较并设置操作。
 */
abstract class AtomicNodeOps {
    open fun compareAndSetFirst(node: AtomicNode, expect: Handler2?, update: Handler2?): Boolean {
        // 使用同步机制确保原子性
        synchronized(node) {
            // The comparison is by reference (===), so an equal but distinct object does not match
            // and the call returns false.
            if (node.first === expect) {
                node.first = update
                return true
            }
            return false
        }
    }

    open fun compareAndSetSecond(node: AtomicNode, expect: ThreadNode?, update: ThreadNode?): Boolean {
        // 使用同步机制确保原子性
        synchronized(node) {
            if (node.second === expect) {
                node.second = update
                return true
            }
            return false
        }
    }

    open fun compareAndSetItem(node: AtomicNode, expect: Any?, update: Any?): Boolean {
        // 使用同步机制确保原子性
        synchronized(node) {
            if (node.item === expect) {
                node.item = update
                return true
            }
            return false
        }
    }

    open fun setNext(waiter: ThreadNode, update: ThreadNode?) {
        waiter.next = update
    }

    open fun setOwnerThread(waiter: ThreadNode, update: Thread?) {
        waiter.ownerThread = update
    }
}
