/*
 * A general holder of four untyped slots whose meaning depends on which constructor filled them,
 * with methods that cast the slots to the types they need. The action-mode methods forward to an
 * ActionMode.Callback in first, using a Context in second, a wrapper list in third and a menu map
 * in fourth. The animation methods read per-index specs or a fling calculator from first and
 * lazily allocate their result vectors into the other slots, reusing them on later calls.
 * getViewModel uses a store, factory and extras guarded by a SyncLock, and get() builds a new
 * instance from four providers. Calling a method on an instance built for another role fails with
 * a ClassCastException.
 */
package unnamed

import android.content.Context
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import java.util.ArrayList
import java.util.concurrent.Executor

import kotlin.reflect.KClass

public class FlowWrapper : ActionModeCallback, ViewBindingRoot, VectorAnimationSpec, InstanceProvider {
    /**
     * Holds a callback, per-index animation specs, a fling calculator holder, a view-model store,
     * a provider or a root layout, depending on the constructor used.
     */
    @JvmField
    public var first: Any? = null

    @JvmField
    public var second: Any? = null

    @JvmField
    public var third: Any? = null

    @JvmField
    public var fourth: Any? = null

    /**
     * Stores the four values as given; get() uses this constructor with an executor, two caches
     * and a queue.
     */
    public constructor(postSyncOp: Any?, syncOp: Any?, interfaceAllocatedOwner: Any?, deviceHasFingerprint: Any?) {
        this.first = postSyncOp
        this.second = syncOp
        this.third = interfaceAllocatedOwner
        this.fourth = deviceHasFingerprint
    }

    /**
     * Fills only first and leaves the others null, so the animation methods allocate their result
     * vectors on first use.
     */
    public constructor(asyncLoaders: Any?) {
        this.first = asyncLoaders
    }

    /**
     * View-model mode: fourth gets its own SyncLock, which serializes every getViewModel call on
     * this instance.
     */
    public constructor(store: ViewModelStore, factory: ViewModelFactory2, extras: CreationExtras) {
        this.first = store
        this.second = factory
        this.third = extras
        this.fourth = SyncLock()
    }

    /**
     * Fills only third and fourth; first and second stay null.
     */
    public constructor(asyncLoaders: AsyncLoader, fragmentFactoryHolder: FlowDatabase) {
        this.third = asyncLoaders
        this.fourth = fragmentFactoryHolder
    }

    /**
     * Wraps the adapter in an ActionAdapter and passes it to the one-slot constructor, so it ends
     * up in first.
     */
    public constructor(adapter: ActionSource) : this(ActionAdapter(adapter))

    public constructor() {
        this.first = GrowableList(0)
        this.second = SparseArray<Any?>()
        this.third = NodeChain(null)
        this.fourth = GrowableList(0)
    }

    /**
     * Leaves all four slots null; i is not stored.
     */
    public constructor(i: Int)

    /**
     * Scans the wrapper list for one whose mode is this exact session (identity, not equals) and
     * skips null entries. If none is found, it creates one and appends it, so every callback for
     * the same session gets the same wrapper. Nothing here removes wrappers, so the list grows by
     * one for each new session.
     */
    public fun getActionModeWrapper(session: ActionModeSession): ActionModeWrapper {
        val wrappers = this.third as ArrayList<Any?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i] as ActionModeWrapper?
            if (wrapper != null && wrapper.mode === session) {
                return wrapper
            }
        }
        val wrapper = ActionModeWrapper(this.second as Context, session)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Returns the longest duration over all components, asking the spec at each index. Example:
     * component durations of 100 and 250 ns give 250; a vector of size 0 gives 0.
     */
    override fun getDurationNanos(
        infiniteTransitionComputeParams: AnimationVector,
        intermediateFrames: AnimationVector,
        prefix: AnimationVector,
    ): Long {
        val size = infiniteTransitionComputeParams.size()
        var maxDuration = 0L
        for (i in 0 until size) {
            maxDuration = Math.max(
                maxDuration,
                (this.first as Loader).get(i).getDurationNanos(
                    infiniteTransitionComputeParams.getValue(i),
                    intermediateFrames.getValue(i),
                    prefix.getValue(i),
                ),
            )
        }
        return maxDuration
    }

    /**
     * Computes where a fling comes to rest for each component: the start value plus the fling
     * distance, in the sign of the velocity. Example: velocity 0 gives signum 0, so the target
     * equals the start value. The vector is created once from the start value, kept in fourth and
     * overwritten on each call, and getEndVelocity uses the same slot.
     */
    public fun getTargetValue(
        infiniteTransitionComputeParams: AnimationVector,
        intermediateFrames: AnimationVector,
    ): AnimationVector {
        if (this.fourth == null) {
            this.fourth = infiniteTransitionComputeParams.copy()
        }
        val target = this.fourth as AnimationVector
        val size = target.size()
        for (i in 0 until size) {
            val calculator = (this.first as DelegateHolder).delegate as FlingCalculator
            val value = infiniteTransitionComputeParams.getValue(i)
            val velocity = intermediateFrames.getValue(i)
            val deceleration = calculator.splineDeceleration(velocity)
            val rate = FlingPhysics.decelerationRate
            val scale = calculator.friction * calculator.coefficient
            // Total fling distance for this velocity, applied in the velocity's direction
            val distance = (Math.exp(rate / (rate - 1.0) * deceleration) * scale).toFloat()
            target.setValue(Math.signum(velocity) * distance + value, i)
        }
        return target
    }

    /**
     * Reads the fling's velocity at a play time. The time is cut to whole milliseconds by integer
     * division and taken as a fraction of the fling duration, which picks a velocity coefficient
     * from the spline. Example: 150,000,000 ns is 150 ms, and a 300 ms fling gives a fraction of
     * 0.5. The result vector lives in third, which getVelocityFromNanos shares.
     */
    public fun getDecayVelocityFromNanos(
        playTimeNanos: Long,
        infiniteTransitionComputeParams: AnimationVector,
        intermediateFrames: AnimationVector,
    ): AnimationVector {
        if (this.third == null) {
            this.third = infiniteTransitionComputeParams.copy()
        }
        val velocityVector = this.third as AnimationVector
        val size = velocityVector.size()
        for (i in 0 until size) {
            val calculator = (this.first as DelegateHolder).delegate as FlingCalculator
            val velocity = intermediateFrames.getValue(i)
            // Integer division drops any fraction of a millisecond.
            val playTimeMillis = playTimeNanos / 1000000L
            val info = calculator.flingInfo(velocity)
            val duration = info.duration
            val coefficient = FlingSpline.flingPosition(
                if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f,
            ).velocityCoefficient
            // Velocity in units per second
            velocityVector.setValue(Math.signum(info.initialVelocity) * coefficient * info.distance / duration * 1000.0f, i)
        }
        return velocityVector
    }

    /**
     * If the store already holds an instance of modelClass under key, that instance is returned,
     * after a RequeryFactory is told about it. Otherwise a new model is created with extras that
     * carry the key and stored under that key. An absent entry (null) fails isInstance and so
     * takes the create path.
     */
    public fun getViewModel(key: String, modelClass: KClass<*>): ViewModelBase {
        val model: ViewModelBase
        synchronized(this.fourth as SyncLock) {
            val store = this.first as ViewModelStore
            val existing = store.map.get(key) as ViewModelBase?
            if (modelClass.isInstance(existing)) {
                val factory = this.second as ViewModelFactory2
                if (factory is RequeryFactory) {
                    factory.onRequery(existing!!)
                }
                model = existing!!
            } else {
                val extras = MutableCreationExtras(this.third as CreationExtras)
                extras.map.put(ViewModelKeys.VIEW_MODEL_KEY, key)
                val factory = this.second as ViewModelFactory2
                // Fall back to the older factory methods when the factory doesn't implement the newer ones
                val created: ViewModelBase = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        // Second attempt passes the Java Class plus extras; the last attempt
                        // passes only the Class.
                        factory.create(modelClass.java, extras)
                    } catch (e1: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }
                // put returns the model that held the key before, here one of another class, and
                // that model is cleared once it is replaced.
                val previous = store.map.put(key, created) as ViewModelBase?
                previous?.`clear$lifecycle_viewmodel_release`()
                model = created
            }
        }
        return model
    }

    /**
     * First removes all four page actions, notifying after each removal, and then adds back only
     * those that apply. Forward is added when the current item is not the last and backward when
     * it is not the first. With no adapter, no items or user input disabled, no page action is
     * left. Example: horizontal, right-to-left, item 0 of 3 adds only PageLeft as forward.
     */
    public fun updatePageAccessibilityActions() {
        val pageBackward = this.second as ActionAdapter
        val pageForward = this.first as DelegateHolder
        val viewPager = this.fourth as ViewPager2
        var actionIdPageBackward = android.R.id.accessibilityActionPageLeft
        ViewCompat2.removeActionWithId(android.R.id.accessibilityActionPageLeft, viewPager)
        ViewCompat2.notifyAccessibilityStateChanged(0, viewPager)
        ViewCompat2.removeActionWithId(android.R.id.accessibilityActionPageRight, viewPager)
        ViewCompat2.notifyAccessibilityStateChanged(0, viewPager)
        ViewCompat2.removeActionWithId(android.R.id.accessibilityActionPageUp, viewPager)
        ViewCompat2.notifyAccessibilityStateChanged(0, viewPager)
        ViewCompat2.removeActionWithId(android.R.id.accessibilityActionPageDown, viewPager)
        ViewCompat2.notifyAccessibilityStateChanged(0, viewPager)
        if (viewPager.adapter != null) {
            val itemCount = viewPager.adapter!!.itemCount
            if (itemCount != 0 && viewPager.mUserInputEnabled) {
                // Orientation 0 is horizontal, where left and right depend on layout direction.
                if (viewPager.orientation == 0) {
                    // In right-to-left layouts the next page lies to the left
                    val isRtl = viewPager.mLayoutManager.layoutDirection == 1
                    val actionIdPageForward = if (isRtl) {
                        android.R.id.accessibilityActionPageLeft
                    } else {
                        android.R.id.accessibilityActionPageRight
                    }
                    if (isRtl) {
                        actionIdPageBackward = android.R.id.accessibilityActionPageRight
                    }
                    if (viewPager.mCurrentItem < itemCount - 1) {
                        ViewCompat2.replaceAccessibilityAction(viewPager, AccessibilityActionInfo(actionIdPageForward, null), pageForward)
                    }
                    if (viewPager.mCurrentItem > 0) {
                        ViewCompat2.replaceAccessibilityAction(viewPager, AccessibilityActionInfo(actionIdPageBackward, null), pageBackward)
                        return
                    }
                } else {
                    // Vertical pagers always use Down for forward and Up for backward.
                    if (viewPager.mCurrentItem < itemCount - 1) {
                        ViewCompat2.replaceAccessibilityAction(viewPager, AccessibilityActionInfo(android.R.id.accessibilityActionPageDown, null), pageForward)
                    }
                    if (viewPager.mCurrentItem > 0) {
                        ViewCompat2.replaceAccessibilityAction(viewPager, AccessibilityActionInfo(android.R.id.accessibilityActionPageUp, null), pageBackward)
                    }
                }
            }
        }
    }

    /**
     * Asks each provider for its instance and builds a new FlowWrapper from them, so each call
     * returns a fresh object.
     */
    override fun get(): Any {
        val executor = (this.first as InstanceProvider).get() as Executor
        val primaryCache = (this.second as InstanceProvider).get() as ExecutorCache
        val queue = (this.third as DependencyProvider).get() as TaskQueue
        val secondaryCache = (this.fourth as InstanceProvider).get() as ExecutorCache
        return FlowWrapper(executor, primaryCache, queue, secondaryCache)
    }

    /**
     * The root view is the first slot, which must be a ConstraintLayout.
     */
    override fun getRoot(): View {
        return this.first as ConstraintLayout
    }

    /**
     * Asks the spec at each index for its end velocity. The vector is created from prefix once and
     * kept in fourth, the same slot getTargetValue uses, so on one instance both methods write
     * into the same vector.
     */
    override fun getEndVelocity(
        infiniteTransitionComputeParams: AnimationVector,
        intermediateFrames: AnimationVector,
        prefix: AnimationVector,
    ): AnimationVector {
        if (this.fourth == null) {
            this.fourth = prefix.copy()
        }
        val endVelocity = this.fourth as AnimationVector
        val size = endVelocity.size()
        for (i in 0 until size) {
            endVelocity.setValue(
                (this.first as Loader).get(i).getEndVelocity(
                    infiniteTransitionComputeParams.getValue(i),
                    intermediateFrames.getValue(i),
                    prefix.getValue(i),
                ),
                i,
            )
        }
        return endVelocity
    }

    /**
     * Forwards the click with the session's cached wrapper and the item wrapped with the Context
     * from second.
     */
    override fun onActionItemClicked(session: ActionModeSession, item: MenuItem): Boolean {
        return (this.first as ActionMode.Callback).onActionItemClicked(
            getActionModeWrapper(session),
            androidx.appcompat.view.menu.a(this.second as Context, item as CompatMenuItem),
        )
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        infiniteTransitionComputeParams: AnimationVector,
        intermediateFrames: AnimationVector,
        prefix: AnimationVector,
    ): AnimationVector {
        if (this.third == null) {
            this.third = prefix.copy()
        }
        val velocityVector = this.third as AnimationVector
        val size = velocityVector.size()
        for (i in 0 until size) {
            velocityVector.setValue(
                (this.first as Loader).get(i).getVelocityFromNanos(
                    playTimeNanos,
                    infiniteTransitionComputeParams.getValue(i),
                    intermediateFrames.getValue(i),
                    prefix.getValue(i),
                ),
                i,
            )
        }
        return velocityVector
    }

    /**
     * The session's wrapper stays in the list after the mode is destroyed.
     */
    override fun onDestroyActionMode(session: ActionModeSession) {
        (this.first as ActionMode.Callback).onDestroyActionMode(getActionModeWrapper(session))
    }

    /**
     * Menu wrappers are cached in fourth, keyed by the original menu, so create and prepare for
     * the same menu pass the callback the same wrapper.
     */
    override fun onCreateActionMode(session: ActionModeSession, menu: CompatMenu): Boolean {
        val callback = this.first as ActionMode.Callback
        val wrapper = getActionModeWrapper(session)
        val menus = this.fourth as SimpleArrayMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(this.second as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * Asks the spec at each index for its value at the play time. The vector is created from the
     * start values once and reused from second.
     */
    override fun getValueFromNanos(
        playTimeNanos: Long,
        infiniteTransitionComputeParams: AnimationVector,
        intermediateFrames: AnimationVector,
        prefix: AnimationVector,
    ): AnimationVector {
        if (this.second == null) {
            this.second = infiniteTransitionComputeParams.copy()
        }
        val valueVector = this.second as AnimationVector
        val size = valueVector.size()
        for (i in 0 until size) {
            valueVector.setValue(
                (this.first as Loader).get(i).getValueFromNanos(
                    playTimeNanos,
                    infiniteTransitionComputeParams.getValue(i),
                    intermediateFrames.getValue(i),
                    prefix.getValue(i),
                ),
                i,
            )
        }
        return valueVector
    }

    /**
     * Uses the same menu cache as onCreateActionMode; the menu is cast to CompatMenu only when a
     * new wrapper is needed.
     */
    override fun onPrepareActionMode(session: ActionModeSession, menu: Menu): Boolean {
        val callback = this.first as ActionMode.Callback
        val wrapper = getActionModeWrapper(session)
        val menus = this.fourth as SimpleArrayMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(this.second as Context, menu as CompatMenu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrapper, wrappedMenu)
    }
}
