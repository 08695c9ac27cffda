/*
 * Packs several unrelated callbacks into one class. The variant byte picks the branch that invoke
 * runs, and each branch casts the three generic fields to its own types, so every variant must be
 * built with matching arguments. Variant 7 schedules a preset load whose callback is another
 * instance with variant 5.
 */
package unnamed

import android.os.Handler
import android.view.View

import androidx.compose.ui.platform.AbstractComposeView

import com.rennovel.vlogger.android.RecorderApp

import java.security.cert.Certificate
import java.security.cert.X509Certificate

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/** Several small lambda bodies share this class; [variant] selects the one that runs. */
class SwitchLambda3(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val variant: Byte
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Builds variant 7 with the app helper in second and the key in third, the order branch 7
     * reads them in.
     */
    constructor(helper: DelegatingHelper, key: String, appHelper: AppHelper) : this(helper, appHelper, key, 7)

    override fun invoke(): Any? {
        return when (variant.toInt()) {
            0 -> {
                var chain = second as List<Certificate>
                val cleaner = (first as PinningPolicy).chainCleaner
                // With no cleaner, or a cleaner that returns null, the chain passes through
                // unchanged; every element must be an X509Certificate or the cast throws.
                if (cleaner != null) {
                    val cleaned = cleaner.clean(third as String, chain)
                    if (cleaned != null) {
                        chain = cleaned
                    }
                }
                chain.map { it as X509Certificate }
            }
            1 -> {
                // objectRef is an out value that receives the previous item in outcomes 1 to 3,
                // and is left untouched on outcome 0 or when there was no previous item.
                val objectRef = third as Ref.ObjectRef<CacheItem?>
                val cacheItem = second as CacheItem
                val str = cacheItem.key
                val sharedComponentHub = first as SharedComponentHub
                val previous = (sharedComponentHub.items as CacheItemMap).get(str) as CacheItem?
                val outcome = ResolutionCodes.codeOf(
                    VersionResolver("Latest").resolve(cacheItem, previous, sharedComponentHub.rule as DigitLengthRule)
                )
                // Outcome 0 replaces the stored item, 1 keeps the stored one but still commits,
                // and 2 and 3 leave the hub unchanged.
                when (outcome) {
                    0 -> {
                        (sharedComponentHub.items as CacheItemMap).put(str, cacheItem)
                        // The replaced item goes to the recycler unless the hub still keeps it,
                        // and this includes a null previous item.
                        if (previous != null && sharedComponentHub.keeps(previous)) {
                            val app: RecorderApp = AppHolder.app
                        } else {
                            val app: RecorderApp = AppHolder.app
                            ItemRecycler.recycle(previous)
                        }
                        sharedComponentHub.commit()
                        // Once an item in state 1 has been stored, it is removed from pending
                        // while the hub's lock is held.
                        if (cacheItem.state == 1) {
                            synchronized(sharedComponentHub) {
                                (sharedComponentHub.pendingItems as CacheItemMap).remove(str)
                            }
                        }
                    }
                    1 -> {
                        sharedComponentHub.commit()
                        if (cacheItem.state == 1) {
                            synchronized(sharedComponentHub) {
                                if ((sharedComponentHub.pendingItems as CacheItemMap).remove(str) as CacheItem? != null) {
                                    val app: RecorderApp = AppHolder.app
                                }
                            }
                        }
                        if (previous != null) {
                            objectRef.element = previous
                        }
                    }
                    2 -> {
                        if (previous != null) {
                            objectRef.element = previous
                        }
                    }
                    3 -> {
                        val app: RecorderApp = AppHolder.app
                        if (previous != null) {
                            objectRef.element = previous
                        }
                    }
                }
                Unit
            }
            2 -> {
                // Builds, for example, "Attempting to assign conflicting values 'a' and 'b' to
                // field 'x'".
                val sb = StringBuilder("Attempting to assign conflicting values '")
                sb.append(first)
                sb.append("' and '")
                sb.append(second)
                sb.append("' to field '")
                sb.append(((third as MultiTypeHolder).target as FieldDescriptor).name)
                sb.append('\'')
                sb.toString()
            }
            3 -> {
                for (cacheItem in second as List<CacheItem>) {
                    (first as PathDataBuilder2).evict(cacheItem)
                }
                val handler: Handler = MainThreadUtils.mainHandler
                // After evicting every listed item, posts a main-thread task that carries this
                // lambda.
                MainThreadUtils.runOnMain(MainThreadTask(21, this))
                Unit
            }
            4 -> {
                // Unlike variant 0, this branch requires a cleaner and throws if there is none,
                // then returns the cleaner's result for the peer certificates checked against the
                // server host.
                val cleaner = (first as PinningPolicy).chainCleaner!!
                val certificates = (second as HandshakeInfo).peerCertificates()
                cleaner.clean((third as ServerAddress).url.host, certificates)
            }
            // Variants 5 and 6 call the same loader and differ only in whether the third argument
            // is an app helper or a delegating helper.
            5 -> {
                (first as DelegatingHelper).loadResource(second as CacheKey2, third as AppHelper)
                Unit
            }
            6 -> {
                (first as DelegatingHelper).loadResource(second as CacheKey2, third as DelegatingHelper)
                Unit
            }
            7 -> {
                val helper = first as DelegatingHelper
                val key = third as String
                val appHelper = second as AppHelper
                val store = helper.store as CacheStore
                // Finds any cached entry for the key and derives a cache key from the key and that
                // entry, then loads the preset with a variant 5 callback that gets this cache key
                // and the app helper.
                val cached = store.find(key)
                val cacheKey = store.createKey(key, cached)
                helper.loadPreset(key, SwitchLambda3(helper, cacheKey, appHelper, 5))
                Unit
            }
            else -> {
                // Any other variant detaches: it removes the attach-state listener from the view
                // and the insets listener from the view's pooling container holder.
                val view: View = first as AbstractComposeView
                view.removeOnAttachStateChangeListener(second as ViewAttachListener3)
                val listener = third as InsetsApplier
                PoolingContainerTags.holderOf(view).listeners.remove(listener)
                Unit
            }
        }
    }
}
