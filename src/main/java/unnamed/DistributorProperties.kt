/*
 * Holds one NotifyDistributor, which is created on first access and then reused.
 */
package unnamed

import com.cybenia.runtime.NotifyDistributor

class DistributorProperties {
    val distributor: NotifyDistributor by lazy { NotifyDistributor() }
}
