/*
 * Collects independent static helpers that have no shared state. Some map small integer codes to
 * readable names, and one applies a fragment special-effect final state to a View. Others build
 * string keys with StringBuilder, and a few forward to Compose, reflection, Bundle and logging
 * calls. In most name lookups, codes outside the mapped range fall through to the text "null". The
 * Compose helpers must be called in order with matching group start and end calls on the same
 * Composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "OPT_IN_USAGE_ERROR")
package unnamed

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import androidx.fragment.app.FragmentManager
import ch.qos.logback.classic.db.names.ColumnName
import ch.qos.logback.classic.db.names.DBNameResolver
import java.util.Date
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import uniffi.kestrel_aligner_mobile.SessionDriver
import androidx.compose.runtime.Composer
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.viewmodel.CreationExtras

public object ViewUtils {
    @JvmStatic
    public fun triggerName(trigger: Int): String {
        // Maps codes 1 to 6 to trigger names. Any other value, zero included, gives the
        // four-letter text "null", not a null reference.
        return when (trigger) {
            1 -> "SDK_INIT"
            2 -> "PERIODIC"
            3 -> "NETWORK_RECONNECT"
            4 -> "HOT_RELOAD"
            5 -> "HOST_APP"
            6 -> "MULTI_PROCESS_DATA_SYNC"
            else -> "null"
        }
    }

    @JvmStatic
    public fun workStateName(state: Int): String {
        // Maps codes 1 to 4 to work states. Unknown codes give the text "null".
        return when (state) {
            1 -> "CREATED"
            2 -> "RUNNING"
            3 -> "FAILED"
            4 -> "COMPLETED"
            else -> "null"
        }
    }

    @JvmStatic
    public fun operationStateName(state: Int): String {
        return when (state) {
            1 -> "NONE"
            2 -> "ADDING"
            3 -> "REMOVING"
            else -> "null"
        }
    }

    @JvmStatic
    public fun finalStateName(state: Int): String {
        return when (state) {
            1 -> "REMOVED"
            2 -> "VISIBLE"
            3 -> "GONE"
            4 -> "INVISIBLE"
            else -> "null"
        }
    }

    @JvmStatic
    public fun applyVisibility(finalState: Int, view: View) {
        // 0 = removed, 1 = visible, 2 = gone, 3 = invisible
        val state = ExceptionFactory.ordinalOf(finalState)
        // Index 0 is the only case that touches the view hierarchy. Indices 1 to 3 only change
        // visibility, and any other index falls through without doing anything.
        if (state != 0) {
            if (state == 1) {
                // The lookup is done before building the string, so the concatenation is skipped
                // when verbose logging is off.
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE")
                }
                view.setVisibility(View.VISIBLE)
                return
            }
            if (state == 2) {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE")
                }
                view.setVisibility(View.GONE)
                return
            }
            if (state == 3) {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE")
                }
                view.setVisibility(View.INVISIBLE)
                return
            }
        } else {
            // The view is only removed when its parent is a ViewGroup. A detached view, or one
            // under a non-group parent, is left as it is.
            val parent: ViewParent? = view.parent
            val viewGroup: ViewGroup? = if (parent is ViewGroup) parent else null
            if (viewGroup != null) {
                if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup)
                }
                viewGroup.removeView(view)
            }
        }
    }

    @JvmStatic
    public fun primaryCode(clamp: Int): Byte {
        // For each accepted input, the result is one less than secondaryCode's result for the same
        // input. Any other input throws.
        if (clamp == 1) {
            return 46
        }
        if (clamp == 2) {
            return 2
        }
        throw NullPointerException()
    }

    @JvmStatic
    public fun secondaryCode(clamp: Int): Byte {
        // This pairs with primaryCode: input 1 gives 47 against 46, and input 2 gives 3 against 2.
        if (clamp == 1) {
            return 47
        }
        if (clamp == 2) {
            return 3
        }
        throw NullPointerException()
    }

    @JvmStatic
    public fun endpointPath(pathType: Int): String {
        // Codes 1 to 9 give fixed relative strings. Any other code throws instead of returning a
        // fallback.
        return when (pathType) {
            1 -> "v1/config/pull"
            2 -> "v3/config/pull"
            3 -> "v3/config/batchpull"
            4 -> "v1/config/get"
            5 -> "v2/config/get"
            6 -> "v2/exp/addrequest"
            7 -> "v1/sdkconfig/get"
            8 -> "ConfigPullEvent"
            9 -> "v1/sdk/report"
            else -> throw NullPointerException()
        }
    }

    @JvmStatic
    public fun combineHash(timestamp: Int, serverId: Int, extra: Long): Int {
        // Long.hashCode folds the high and low 32 bits with xor, so extra=5, timestamp=3 and
        // serverId=2 give (5+3)*2 = 16. Overflow wraps silently in Int arithmetic.
        return (extra.hashCode() + timestamp) * serverId
    }

    @JvmStatic
    public fun currentTime(): Long {
        // This is milliseconds since the Unix epoch, the same value as System.currentTimeMillis.
        return Date().time
    }

    // Unsigned multiplication; the raw bits equal the signed product.
    @JvmStatic
    public fun multiplyULong(multiplier: Long, value: Long): Long {
        return multiplier * value
    }

    @JvmStatic
    public fun defaultCreationExtras(
        fragment: FragmentActivity,
        viewModelClass: ViewModelStore,
        factory: Factory
    ): CreationExtras {
        return fragment.defaultViewModelCreationExtras
    }

    @JvmStatic
    public fun applyModifierPadding(
        modifier: Modifier,
        padding: Float,
        composer: Composer,
        weightModifier: Modifier,
        weight: Float
    ): Modifier {
        // The spacer is emitted into composition as a side effect before the modifier is returned.
        // Each call therefore adds one child to the current composition.
        ComposeJvm.SpacerKt.Spacer(ComposeJvm.SizeKt.height_3ABfNKs(modifier, padding), composer, 0)
        return ComposeJvm.SizeKt.fillMaxWidth(weightModifier, weight)
    }

    @JvmStatic
    public fun getBundleValue(tag: String, key: String?, bundle: Bundle): Any? {
        // Returns null when the key is absent or maps to null. The caller has to cast the untyped
        // result.
        return bundle.get(key)
    }

    @JvmStatic
    public fun buildIndexedKey(index: Int, size: Int, first: String, second: String?): String {
        // Example: first "k", index 1, second "_", size 2 gives "k1_2". A null second is appended
        // as "null".
        return StringBuilder(first).append(index).append(second).append(size).toString()
    }

    @JvmStatic
    public fun buildLongKey(value: Long, first: String, second: String?): String {
        return StringBuilder(first).append(value).append(second).toString()
    }

    @JvmStatic
    public fun describeClass(key: Class<*>?, prefix: String): String {
        // A null class is appended as "null". Otherwise Class.toString adds the "class " or
        // "interface " prefix.
        return StringBuilder(prefix).append(key).toString()
    }

    @JvmStatic
    public fun buildClassKey(first: String, second: String?, type: Class<*>?): String {
        return StringBuilder(first).append(type).append(second).toString()
    }

    @JvmStatic
    public fun appendLongAndString(builder: StringBuilder, value: Long, suffix: String?): String {
        // Mutates the caller's builder and returns its whole contents, not only the newly appended
        // part.
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    public fun driverTag(driver: SessionDriver, suffix: String): String {
        // Uses the runtime class, so a subclass of SessionDriver gives its own simple name.
        return driver.javaClass.simpleName + suffix
    }

    @JvmStatic
    public fun newStringBuilder(value: Long, first: String, second: String?): StringBuilder {
        // Returns the builder unfinished so the caller can keep appending.
        return StringBuilder(first).append(value).append(second)
    }

    @JvmStatic
    public fun <T> sequenceIterator(sequence: Sequence<T>, function: Function1<T, *>): Iterator<T> {
        return sequence.iterator()
    }

    @JvmStatic
    public fun mutablePropertyOf(jClass: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> {
        // The reference object is passed through Reflection.mutableProperty1 so that the
        // registered reflection factory can process it before it is returned.
        return Reflection.mutableProperty1(MutablePropertyReference1Impl(jClass, name, signature, flags))
    }

    @JvmStatic
    public fun applyLayoutSpacing(
        padding: Float,
        groupKey: Int,
        composer: Composer,
        targetComposer: Composer,
        modifier: Modifier
    ) {
        // This opens a replace group that is not closed here. The caller must close it later, for
        // example through applyLayoutFlag with visible false.
        composer.startReplaceGroup(groupKey)
        ComposeJvm.SpacerKt.Spacer(ComposeJvm.SizeKt.height_3ABfNKs(modifier, padding), targetComposer, 0)
    }

    @JvmStatic
    public fun applyLayoutFlag(
        composer: Composer,
        visible: Boolean,
        modifier: Modifier,
        padding: Float,
        targetComposer: Composer
    ) {
        // Closes whichever structure the caller opened: a node when visible is true, otherwise a
        // replace group. A mismatch corrupts the composer's group stack.
        if (visible) composer.endNode() else composer.endReplaceGroup()
        ComposeJvm.SpacerKt.Spacer(ComposeJvm.SizeKt.height_3ABfNKs(modifier, padding), targetComposer, 0)
    }

    @JvmStatic
    public fun appendColumnName(resolver: DBNameResolver, column: ColumnName, builder: StringBuilder, suffix: String?) {
        // The resolver decides the final column name, so any prefix or renaming it applies ends up
        // in the builder.
        builder.append(resolver.getColumnName(column)).append(suffix)
    }

    @JvmStatic
    public fun logError(exception: Exception, builder: StringBuilder, tag: String?) {
        // A null message is appended as "null". The log line is the builder's full contents,
        // including anything appended before this call.
        builder.append(exception.message)
        com.tencent.mm.opensdk.utils.Log.e(tag, builder.toString())
    }

    @JvmStatic
    public fun appendDouble(builder: StringBuilder, prefix: String?, value: Double, suffix: String?) {
        // Appends in place and returns nothing. A null prefix or suffix is written as "null".
        builder.append(prefix).append(value).append(suffix)
    }

    @JvmStatic
    public fun getBooleanFlag(field: Flags.BooleanFlagField, flags: Int): Boolean {
        // Reads only the bit or bits that this field describes inside the packed flags integer.
        return field.get(flags)
    }

    @JvmStatic
    public fun noteTypeName(noteType: Int): String {
        // Only 1 and 2 are mapped. Every other value gives the text "null".
        return when (noteType) {
            1 -> "ENDNOTE"
            2 -> "FOOTNOTE"
            else -> "null"
        }
    }
}
