/*
 * Runs one of many unrelated small actions, chosen by kind, against target, and returns the
 * action's result or Unit. Each branch casts target to the type it needs, so the pair given to the
 * constructor must match or the cast throws ClassCastException. Several branches get view models
 * from an activity's ViewModelStore under the default key, some finish an activity, some
 * invalidate UI nodes, and the last branch parses a URL. No state is kept between calls beyond the
 * two constructor fields.
 */
package unnamed

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.imageview.ShapeableImageView
import com.rennovel.vlogger.android.activity.VideoDenoiseActivity
import com.rennovel.vlogger.android.activity.VipCenterActivity
import com.rennovel.vlogger.android.mine.VipDatabaseActivity
import com.rennovel.vlogger.android.mine.VipDatabaseVideoActivity
import com.rennovel.vlogger.android.orm.model.User
import com.rennovel.vlogger.android.teleprompter.TeleprompterMatchActivity
import com.rennovel.vlogger.android.util.Constant
import com.rennovel.vlogger.android.view.fragment.UserCenterFeedbackFragment
import com.rennovel.vlogger.android.voicesample.VoiceSampleAuthActivity
import com.rennovel.vlogger.wxapi.WXEntryActivityBase
import com.rennovel.vlogger.R
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

class MultiTaskRunner(@JvmField val kind: Byte, @JvmField val target: Any?) : () -> Any? {
    @OptIn(ExperimentalUuidApi::class)
    override fun invoke(): Any? {
        // Kinds 0 to 26 have their own branch; any other value, negative bytes included, reaches
        // the URL branch at the end.
        return when (kind.toInt()) {
            0 -> {
                val state = target as SliderState
                val blockState = state.blockState
                // With no block state the value falls back to 0; otherwise the state's value must
                // be a Number, and it is converted with toLong.
                state.value = if (blockState != null) (blockState.valueState.value as Number).toLong() else 0L
                Unit
            }
            1 -> {
                val source = target as DerivedSource
                DerivedValues.resolve(source, source.key)
            }
            2 -> {
                val tracker = target as OffsetTracker
                // This branch returns the mapped offset only when the offset is both specified and
                // valid, and null otherwise.
                val offsetState = tracker.offsetState
                // 9205357640488583168 packs two NaN floats, i.e. an unspecified offset
                if (((offsetState as SnapshotValueState).value as PackedOffset).packedValue != 9205357640488583168L &&
                    !PackedOffset.isInvalid((offsetState.value as PackedOffset).packedValue)
                ) tracker.mapper.map((offsetState.value as PackedOffset).packedValue) else null
            }
            // Delivers pending change notifications for every observed scope map, then repeats the
            // whole pass for as long as drainChanges returns true.
            3 -> {
                val observer = target as SnapshotStateObserver
                do {
                    synchronized(observer.observedScopeMapsLock) {
                        // The flag stops a nested call on the same thread, which the reentrant
                        // lock would let in, from starting a second notification pass; such a call
                        // skips the pass.
                        if (!observer.sendingNotifications) {
                            observer.sendingNotifications = true
                            try {
                                val scopeMaps = observer.observedScopeMaps
                                val content = scopeMaps.content
                                val size = scopeMaps.size
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as ObservedScopeMap
                                    val invalidated = scopeMap.invalidated
                                    val onChanged = scopeMap.onChanged
                                    val elements = invalidated.elements
                                    val metadata = invalidated.metadata
                                    // Each metadata long holds eight one-byte slots; lastGroup is
                                    // the index of the last group scanned, and a negative value
                                    // means there is nothing to scan.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        while (true) {
                                            var slots = metadata[group]
                                            // Skip groups whose slots are all empty or deleted
                                            if (((slots.inv() shl 7) and slots and -9187201950435737472L)
                                                != -9187201950435737472L
                                            ) {
                                                // This gives 8 for every group before the last and 7
                                                // for the last. With lastGroup 2, group 0 gives
                                                // 0-2=-2, inv 1, ushr 31 yields 0, so 8; group 2
                                                // gives inv(0)=-1, ushr 31 yields 1, so 7.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    // A low byte below 128 marks an occupied slot, whose
                                                    // element sits at group*8+slot, for example index 21
                                                    // for group 2, slot 5.
                                                    if ((slots and 0xffL) < 128L) {
                                                        onChanged.invoke(elements[(group shl 3) + slot])
                                                    }
                                                    slots = slots shr 8
                                                }
                                                if (slotCount != 8) {
                                                    // Only the last group has fewer than eight slots, so
                                                    // this ends the scan there.
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    // Clearing after the callbacks means each invalidated element
                                    // is reported once per pass.
                                    invalidated.clear()
                                }
                            } finally {
                                // The flag is reset in finally so an exception from onChanged does
                                // not leave it set and block every later pass.
                                observer.sendingNotifications = false
                            }
                        }
                    }
                } while (observer.drainChanges())
                Unit
            }
            4 -> {
                // requireActivity throws when the fragment is not attached. The view model lives
                // in the activity's store, so fragments of the same activity that ask for this
                // class share one instance.
                val activity: FragmentActivity = (target as ActivityScopedFragment).requireActivity()
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val creationExtras =
                    ViewModelExtras.creationExtras(activity, viewModelStore, defaultViewModelProviderFactory)
                val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, creationExtras)
                val kotlinClass = ActivityScopedViewModel::class
                val qualifiedName = kotlinClass.qualifiedName
                var viewModel: ActivityScopedViewModel? = null
                if (qualifiedName != null) {
                    // The key is the default key prefix joined with the class's qualified name, so
                    // every caller using this key on the same store gets the same instance.
                    viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, kotlinClass)
                } else {
                    Exceptions.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
                }
                viewModel
            }
            // Clears the keyword list in memory and overwrites the stored keywords with an empty
            // string, so both start empty.
            5 -> {
                (target as ProjectSearchHistory).keywords.setValue(emptyList<Any>())
                AppPreferences.putString(Constant.Key.PROJECT_SEARCH_KEYWORDS, "")
                Unit
            }
            6 -> {
                TeleprompterMatchAction(target as TeleprompterMatchActivity, 4.toByte())
            }
            7 -> {
                val node = target as TextNode
                // The substitution is cleared first so that the semantics, measurement and draw
                // passes requested next all see it gone; the branch then returns true.
                node.textSubstitution = null
                SemanticsNodes.invalidateSemantics(node)
                CaptionLayoutFactory.invalidateMeasurement(node)
                ModifierUtils.invalidateDraw(node)
                true
            }
            8 -> {
                val actionIntent = (target as RemoteAction).actionIntent
                // From API 34 the intent is sent with options allowing a background start. On every
                // version a cancelled intent is only logged.
                try {
                    if (Build.VERSION.SDK_INT >= 34) {
                        actionIntent.send(
                            ActivityOptionsApi34.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle()
                        )
                    } else {
                        actionIntent.send()
                    }
                } catch (e: PendingIntent.CanceledException) {
                    // The failure is only logged, so this branch returns Unit whether or not the
                    // intent was sent.
                    Log.e("TextClassification", "error sending pendingIntent: $actionIntent error: $e")
                }
                Unit
            }
            9 -> {
                val node: ModifierNode = target as AttachedValueNode
                // A detached node yields the shared default instead of reading node values.
                if (node.isAttached) NodeValues.read(node) else FallbackValues.DEFAULT
            }
            10 -> {
                val value = (target as PackedValueProvider).currentValue()
                // The raw value from currentValue is wrapped in a new PackedValue on each call.
                PackedValue(value)
            }
            11 -> {
                val node = target as AnnotatedTextNode
                // Same steps as kind 7, for an annotated text node.
                node.textSubstitution = null
                SemanticsNodes.invalidateSemantics(node)
                CaptionLayoutFactory.invalidateMeasurement(node)
                ModifierUtils.invalidateDraw(node)
                true
            }
            12 -> {
                val node = target as ToggleNode
                // Passes the negation of the current checked state to the callback; the node's own
                // checked field is not changed here.
                node.onCheckedChange.invoke(!node.checked)
                Unit
            }
            13 -> {
                val id = (target as User).id
                val hash = HashEncoding.hash(id, id.length)
                var builder = StringBuilder()
                // toUnsignedLong maps a negative hash into 0..4294967295, so every remainder is a
                // valid index from 0 to 25.
                var remaining = Integer.toUnsignedLong(hash)
                // Writes the unsigned hash in base 26, least significant digit first
                do {
                    // Example: hash 28 gives digit 2 and leaves 1, then digit 1 and leaves 0, so
                    // the result is ALPHABET[2] then ALPHABET[1]. A hash of 0 still yields one
                    // digit, ALPHABET[0], because the loop runs at least once.
                    val digit = remaining % 26L
                    remaining /= 26L
                    builder = builder.append(HashEncoding.ALPHABET[digit.toInt()])
                } while (remaining != 0L)
                builder.toString()
            }
            14 -> {
                // Renders the QR code image view into a bitmap, saves it to the gallery as a PNG
                // named from a string resource, then shows a toast. Any exception along the way,
                // including one from requireContext on a detached fragment, is caught and only
                // logged.
                val fragment = target as UserCenterFeedbackFragment
                try {
                    val context: Context = fragment.requireContext()
                    val binding = fragment.binding
                    val view: View = binding.qrCodeImage as ShapeableImageView
                    val config = Bitmap.Config.ARGB_8888
                    var bitmap: Bitmap? = null
                    if (view.isLaidOut) {
                        bitmap = Bitmap.createBitmap(view.width, view.height, config)
                        val canvas = Canvas(bitmap)
                        // Shifting by the negative scroll offsets draws the content currently
                        // visible in the view, not its unscrolled origin.
                        canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
                        view.draw(canvas)
                    } else {
                        Exceptions.throwIllegalState("View needs to be laid out before calling drawToBitmap()")
                    }
                    MediaSaver.saveBitmapToGallery(
                        context, bitmap, Bitmap.CompressFormat.PNG, "image/png",
                        ResourceStrings.getString(R.string.general_customer_service_qr_code) + ".png"
                    )
                    val toast = ToastBuilder()
                    toast.messageRes = R.string.saved_to_local_album
                    toast.show(fragment.context)
                } catch (e: Exception) {
                    Logger.d(fragment.logTag, "save customer service qr code fail")
                }
                Unit
            }
            15 -> {
                val activity = target as VideoDenoiseActivity
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                // Unlike the fragment branches, this uses the activity's own default creation
                // extras.
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val provider =
                    ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
                val kotlinClass = VideoDenoiseViewModel::class
                val qualifiedName = kotlinClass.qualifiedName
                var viewModel: VideoDenoiseViewModel? = null
                if (qualifiedName != null) {
                    viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, kotlinClass)
                } else {
                    Exceptions.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
                }
                viewModel
            }
            16 -> {
                // Builds a transform with scale 1, centred position 0.5, 0.5 and rotation 0,
                // identified by overrideId when it is set and by id otherwise.
                val source = target as MediaLayerSource
                ElementTransform(
                    source.overrideId ?: source.id,
                    TransformScale(1.0, 1.0),
                    TransformPosition(0.5, 0.5),
                    TransformRotation(0.0)
                )
            }
            // Returns the first value in the map's iteration order; an empty map makes first()
            // throw NoSuchElementException.
            17 -> (target as Map<*, *>).values.first() as MappedValue
            18 -> {
                val source = target as OverlaySource
                // The transform starts with a random UUID as its id and position 0.5, 0.2. copy is
                // then called with overrideId, or with id when overrideId is null, and its result
                // is returned.
                val transform = ElementTransform(
                    Uuid.random().toString(),
                    TransformScale(1.0, 1.0),
                    TransformPosition(0.5, 0.2),
                    TransformRotation(0.0)
                )
                val overrideId = source.overrideId
                transform.copy(overrideId ?: source.id)
            }
            19 -> {
                // Same lookup as kind 4, but for SharedStateViewModel. Kind 20 repeats it from
                // another fragment, and both get the same instance when hosted by the same
                // activity.
                val activity: FragmentActivity = (target as SharedStateFragment).requireActivity()
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val creationExtras =
                    ViewModelExtras.creationExtras(activity, viewModelStore, defaultViewModelProviderFactory)
                val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, creationExtras)
                val kotlinClass = SharedStateViewModel::class
                val qualifiedName = kotlinClass.qualifiedName
                var viewModel: SharedStateViewModel? = null
                if (qualifiedName != null) {
                    viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, kotlinClass)
                } else {
                    Exceptions.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
                }
                viewModel
            }
            20 -> {
                val activity: FragmentActivity = (target as SharedStateDetailFragment).requireActivity()
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val creationExtras =
                    ViewModelExtras.creationExtras(activity, viewModelStore, defaultViewModelProviderFactory)
                val provider = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, creationExtras)
                val kotlinClass = SharedStateViewModel::class
                val qualifiedName = kotlinClass.qualifiedName
                var viewModel: SharedStateViewModel? = null
                if (qualifiedName != null) {
                    viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName, kotlinClass)
                } else {
                    Exceptions.throwIllegalArgument("Local and anonymous classes can not be ViewModels")
                }
                viewModel
            }
            // Kinds 21 to 24 and 26 only finish their activity and return Unit.
            21 -> {
                (target as VipCenterActivity).finish()
                Unit
            }
            22 -> {
                (target as VipDatabaseActivity).finish()
                Unit
            }
            23 -> {
                (target as VipDatabaseVideoActivity).finish()
                Unit
            }
            24 -> {
                (target as VoiceSampleAuthActivity).finish()
                Unit
            }
            25 -> {
                val action = target as DeferredAction
                action.flush()
                // The flag is cleared before schedule is called, so a new request raised during
                // scheduling stays set instead of being wiped.
                if (action.rescheduleRequested) {
                    action.rescheduleRequested = false
                    action.schedule()
                }
                Unit
            }
            26 -> {
                (target as WXEntryActivityBase).finish()
                Unit
            }
            else -> {
                // Any other kind parses the holder's url with null as the first argument to parse,
                // builds the result and returns it wrapped by ParsedUrls.
                val url = (target as UrlHolder).url
                val builder = UrlBuilder()
                builder.parse(null, url)
                ParsedUrls.wrap(builder.build())
            }
        }
    }
}
