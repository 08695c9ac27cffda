/*
 * Packs many unrelated Android roles into one class, and the byte type picked by the constructor
 * decides what the two untyped slots, primary and secondary, hold. Most methods cast those slots
 * to the types their role needs, so an instance answers only the calls that match how it was
 * built. The roles cover camera capture results, speech statistics, keyguard reflection,
 * matrix-to-window math, fragment lifecycle forwarding, database migrations, progress drawable
 * tiling, constraint-set XML and a text piece table. Some constructors do real parsing up front
 * and leave the parsed result in the slots. The companion holds a lazily created singleton, a
 * string-escaping factory, and the marker pairing and binary search helpers used over sorted node
 * lists.
 */
package unnamed

import android.app.KeyguardManager
import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.hardware.camera2.CaptureResult
import android.media.MediaCodec
import android.media.MediaFormat
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.util.Xml
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AbsSeekBar
import android.widget.EditText
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDelegateImpl
import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.rennovel.vlogger.android.desktopqr.DesktopQrScannerActivity

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.SoftReference
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.Collections
import java.util.Comparator
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass
import kotlin.reflect.KType

import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * An instance built for one role still exposes every other interface, and those methods then fail
 * on their casts or do nothing.
 */
class MultiTypeHelper : ImageRequestListener, RootViewBinding, SpeechCommandListener, MatrixToWindowCalculator,
    OaidProvider, ActionModeListener, SpeechEventListener, ExclusiveRunner, CameraCaptureInfo, SerializerCache,
    EncoderOutputCallback {

    // Selects which of the roles below this instance plays
    val type: Byte
    /**
     * What these slots hold depends on the constructor used. A method meant for another role casts
     * them to the wrong type and throws a ClassCastException.
     */
    var primary: Any? = null
    var secondary: Any? = null

    /**
     * Stores only the type and leaves both slots null for the caller to fill.
     */
    constructor(type: Byte, flag: Boolean) {
        this.type = type
    }

    /**
     * Stores the first argument in primary and the second in secondary. parseConstraintSet builds
     * its result through this form with type 28.
     */
    constructor(first: Any?, second: Any?, type: Byte) {
        this.type = type
        this.primary = first
        this.secondary = second
    }

    /**
     * Works like the three-argument form, but the first argument goes to secondary and the third
     * to primary.
     */
    constructor(second: Any?, flag: Boolean, first: Any?, type: Byte) {
        this.type = type
        secondary = second
        primary = first
    }

    /**
     * Type 27 gets the two shared default objects. Every other value gets a fresh DefaultHandler
     * in primary and leaves secondary null.
     */
    constructor(type: Byte) {
        this.type = type
        when (type.toInt()) {
            27 -> {
                val kParam = PrimaryDefault.INSTANCE
                val returnType = SecondaryDefault.INSTANCE
                primary = kParam
                secondary = returnType
            }
            else -> {
                primary = DefaultHandler(0.toByte())
            }
        }
    }

    /**
     * getInstance reaches this form with type 0 and the application context, so a Context sits in
     * primary.
     */
    constructor(type: Byte, mediaType: Any?) {
        this.type = type
        primary = mediaType
    }

    /**
     * Reads a piece table from tableStream starting at offset. It first reads a run of blocks,
     * each a 0x01 byte, a two-byte length from getShort and that many bytes. Then comes one 0x02
     * byte, a four-byte length and the descriptor data. The blocks go to secondary as an array and
     * the parsed PieceTable goes to primary. For example, with offset 0 and a first length of 3,
     * the block spans bytes 3 to 5 and the next tag is read at 6.
     */
    constructor(documentStream: ByteArray, tableStream: ByteArray, offset: Int, size: Int, charset: Charset) {
        type = 15

        val charPieces: MutableList<ModifierBuffer> = LinkedList()

        var i = offset
        // The loop stops at the first byte that is not 0x01, which must then be the 0x02 tag.
        // Running past the end of the array throws ArrayIndexOutOfBoundsException.
        while (tableStream[i].toInt() == 0x01) {
            val cp = LittleEndianBytes.getShort(i + 1, tableStream)
            i += 3
            val maxRecordLength = RecordLimits.maxRecordLength
            // SafeBytes copies at most 100000 bytes per block.
            val text = SafeBytes.copyRange(i, cp.toInt(), 100000, tableStream)
            // Moving i by the block length lands it on the next tag byte.
            i += cp

            charPieces.add(ModifierBuffer(text, 0, 0))
        }
        secondary = charPieces.toTypedArray()

        // A wrong tag is reported through Errors.throwWithValue with the offending byte. The
        // NullPointerException after it is thrown only if that call returns.
        if (tableStream[i].toInt() != 0x02) {
            Errors.throwWithValue(tableStream[i].toInt(), "The text piece table is corrupted, expected byte value 2 but had ")
            throw NullPointerException()
        }
        // The four bytes after the 0x02 tag give the length of the descriptor data, which starts
        // five bytes past the tag. size is passed on as the value subtracted from each
        // descriptor's file position.
        primary = parseTextPieces(documentStream, tableStream, i + 5, LittleEndianBytes.getInt(i + 1, tableStream), size, charset)
    }

    /**
     * primary is the list of registered callback holders. secondary is the FragmentManager whose w
     * and u members the dispatch methods read.
     */
    constructor(fragmentManager: FragmentManager) {
        type = 25
        primary = CopyOnWriteArrayList<CallbackHolder>()
        secondary = fragmentManager
    }

    /**
     * Keeps the activity and the surface provider of its binding's previewView. The cast fails if
     * that view is not a PreviewView.
     */
    constructor(activity: DesktopQrScannerActivity) {
        type = 19
        primary = activity
        val binding = activity.binding
        secondary = (binding.previewView as PreviewView).surfaceProvider
    }

    /**
     * primary is the factory that getParametrized calls on a cache miss, and secondary is the
     * per-class cache that it fills.
     */
    constructor(factory: Function2<*, *, *>) {
        type = 14

        primary = factory
        secondary = ClassValueCache()
    }

    /**
     * The watcher is kept in secondary and registered on the field. The field's editable factory
     * is set to one SpannableEditableFactory shared by all instances.
     */
    constructor(editText: EditText) {
        type = 21
        primary = editText
        val textWatcher = EmojiInputWatcher(editText)

        secondary = textWatcher
        editText.addTextChangedListener(textWatcher)

        // The unlocked check skips the lock once the factory exists. The second check under LOCK
        // stops two threads from both creating one.
        if (SpannableEditableFactory.instance == null) {
            synchronized(SpannableEditableFactory.LOCK)
            {
                if (SpannableEditableFactory.instance == null)
                {
                    val localFactory = SpannableEditableFactory()
                    try {
                        // The class is looked up without running its initializer (second argument
                        // false), using the factory's own class loader.
                        SpannableEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            SpannableEditableFactory::class.java.getClassLoader()
                        )
                    } catch (e: Throwable) {
                        // The watcher class stays unset when it cannot be loaded
                    }
                    // The factory is published whether or not the lookup succeeded.
                    SpannableEditableFactory.instance = localFactory
                }
            }
        }
        // Every EditText set up here gets the same factory object, so the set-up above runs at
        // most once while the static instance stays set.
        editText.setEditableFactory(SpannableEditableFactory.instance)
    }

    /**
     * primary is a MutexScope over the same mutex that runWithMutex locks through secondary.
     */
    constructor(mutex: PriorityMutex) {
        type = 5

        secondary = mutex
        primary = MutexScope(0.toByte(), mutex)
    }

    /**
     * Type 17 pairs the context with the keyguard system service for isSupported and requestOaid.
     * Any other type pairs it with a fresh SessionState. The service lookup may give null, and
     * those methods check for it.
     */
    constructor(context: Context, type: Byte) {
        this.type = type
        when (type.toInt()) {
            17 -> {
                primary = context
                secondary = context.getSystemService("keyguard") as KeyguardManager?
            }
            else -> {
                primary = context
                secondary = SessionState()
            }
        }
    }

    /**
     * setCardPadding reads the CardView from secondary, and primary stays null.
     */
    constructor(cardView: CardView) {
        type = 13
        secondary = cardView
    }

    constructor(controller: AttachedController) {
        type = 12
        secondary = controller
        primary = null
    }

    /**
     * Scratch storage for transformMatrixToWindow. primary is the temporary matrix overwritten at
     * each step. secondary is the two-int buffer that getLocationInWindow fills for the top view.
     */
    constructor(färg: FloatArray) {
        type = 10
        primary = färg
        secondary = IntArray(2)
    }

    /**
     * Parses the XML resource resourceId into two maps. primary holds State entries keyed by their
     * id, and secondary holds constraint sets keyed by their id. Parse errors are printed, and
     * whatever was read so far is kept.
     */
    constructor(context: Context, layout: ConstraintLayout, resourceId: Int) {
        this.type = 16
        primary = SparseArray<LayoutState>()
        secondary = SparseArray<ConstraintSetData>()

        val xml = context.resources.getXml(resourceId)
        try {
            var eventType = xml.eventType
            var currentVariant: LayoutState? = null
            @Suppress("UNCHECKED_CAST")
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // START_DOCUMENT only reads the name. Of the other events, only START_TAG is acted
                // on.
                if (eventType != XmlPullParser.START_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        when (xml.name) {
                            "ConstraintSet" -> {
                                // loadConstraintSet moves this same parser to the set's closing
                                // tag, so the next call to next continues after the whole set.
                                loadConstraintSet(context, xml)
                            }
                            "State" -> {
                                val state = LayoutState(context, xml)
                                // Later Variant tags attach to the most recent State.
                                currentVariant = state
                                (primary as SparseArray<LayoutState>).put(state.id, state)
                            }
                            "Variant" -> {
                                val variant = LayoutVariant(context, xml)
                                // A Variant that comes before any State is dropped.
                                if (currentVariant != null) {
                                    currentVariant.variants.add(variant)
                                }
                            }
                        }
                    }
                } else {
                    xml.name
                }
                eventType = xml.next()
            }
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    companion object {

        /**
         * getInstance creates this lazily, and nothing here clears it.
         */
        @JvmField
        var sInstance: MultiTypeHelper? = null

        /**
         * The order matters: loadFromAttributes reads index 0 as the indeterminate drawable and
         * index 1 as the progress drawable.
         */
        @JvmField
        val TINT_ATTRS = intArrayOf(android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable)

        /**
         * The method is synchronized on the companion, so concurrent first calls create only one
         * instance. The application context is stored, so the singleton does not keep the caller's
         * own context, such as an Activity.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MultiTypeHelper? {
            if (sInstance == null) {
                sInstance = MultiTypeHelper(0.toByte(), context.applicationContext)
            }
            return sInstance
        }

        /**
         * Escapes each string as a quoted JSON string into a ByteString. It pairs the escaped
         * forms with a copy of the raw strings in a type-28 instance. An IOException goes to
         * Failures.raise and yields null.
         */
        @Suppress("KotlinConstantConditions")
        @JvmStatic
        fun parseConstraintSet(vararg data: String): MultiTypeHelper? {
            try {
                val arrayOfByte = arrayOfNulls<ByteStringValue>(data.size)

                val buffer = ByteSink()

                for ((i, x) in data.withIndex())
                {

                    // Characters below 128 are looked up in the replacement table, where null
                    // means the character is written as is. U+2028 and U+2029 are always escaped,
                    // and every other character passes through.
                    val htmlSafeChars = JsonStringEscapes.replacementChars
                    buffer.writeByte('"'.code)
                    var lastEscapeIndex = 0
                    for (count in x.indices) {
                        val repl: String?
                        val currentChar = x[count]
                        if (currentChar.code < 128) {
                            repl = htmlSafeChars[currentChar.code]
                            if (repl == null) {
                                continue
                            }
                        } else if (currentChar == '\u2028') { // \u2028 LINE SEPARATOR
                            repl = "\\u2028"
                        } else if (currentChar == '\u2029') { // \u2029 PARAGRAPH SEPARATOR
                            repl = "\\u2029"
                        } else {
                            continue
                        }
                        // Text since the last escape is copied as one range before the replacement
                        // is written. For "ab" followed by U+2028 and "c", the loop writes "ab"
                        // and then the six-character escape. It then sets lastEscapeIndex to 3,
                        // and the tail "c" is written after the loop.
                        if (lastEscapeIndex < count) {
                            buffer.writeUtf8Range(lastEscapeIndex, count, x)
                        }
                        buffer.writeUtf8(repl)
                        lastEscapeIndex = count + 1
                    }
                    if (lastEscapeIndex < x.length)
                        buffer.writeUtf8Range(lastEscapeIndex, x.length, x)
                    buffer.writeByte('"'.code)

                    buffer.readByte()

                    arrayOfByte[i] = buffer.readByteString(buffer.size)

                }

                // clone makes a new array, so later writes to the caller's vararg array do not
                // reach the stored strings.
                val arrayOfString = data.clone()

                val mode = OptionsDefaults.mode
                return MultiTypeHelper(arrayOfString, ByteOptions.of(arrayOfByte), 28.toByte())
            } catch (e: IOException) {
                Failures.raise(e)
                return null
            }
        }

        // Groups each node marked 19 with an optional node marked 20 and the closing node marked 21.
        @JvmStatic
        fun collectPairs(i: Int, iEnd: Int, charPieces: ArrayList<MarkedNode>, pairs: ArrayList<MarkerGroup>) {
            // Example: three nodes with starts 0, 4, 9 and ends 4, 9, 12, marked 19, 20, 21. The
            // 19 at index 0 finds start 4 at index 1 (a 20), which finds start 9 at index 2 (a
            // 21), giving one group. Scanning then resumes at index 3.
            var i = i;
            while (i < iEnd) {

                val it = charPieces[i]
                val aStartTag = it.marker
                val aTag = it.node

                // Nodes not marked 19 are skipped. Partners are searched only among the nodes
                // after the 19, up to iEnd.
                if (aStartTag.getMarkerType().toInt() != 19) {
                    i++
                    continue
                }

                i++
                val iITag = MultiTypeHelper.findIndex(charPieces, i, iEnd, aTag.end)
                // When no node starts where this one ends, i has already moved past it, so
                // scanning goes on with the next node.
                if (iITag < 0) continue
                val itTag = charPieces[iITag]
                val iTag = itTag.marker
                val iStart = itTag.node


                when (iTag.getMarkerType().toInt()) {
                    20 -> {
                            // The 21 is searched from the 20's own index, for a node that starts
                            // at the 20's end.
                            val j = MultiTypeHelper.findIndex(charPieces, iITag, iEnd, iStart.end)
                            if (j < 0) continue
                            val jTag = charPieces[j]
                            if (jTag.marker.getMarkerType().toInt() != 21) continue

                            pairs.add(MarkerGroup(it, itTag, jTag))
                            // Nodes strictly between the 19 and the 20 are scanned again for
                            // nested groups, but only when their two starts are more than two
                            // apart.
                            if ((aTag.start + 1) < (iStart.start - 1)) {
                                collectPairs(i, iITag, charPieces, pairs)
                            }
                            if ((iStart.start + 1) < (jTag.node.start - 1)) {
                                collectPairs(iITag + 1, j, charPieces, pairs)
                            }
                            // Scanning resumes after the 21, so nodes inside a found group are
                            // examined only through the recursive calls.
                            i = j + 1
                        }

                    21 -> {
                            // A 21 found directly after the 19 forms a group with no middle node.
                            pairs.add(MarkerGroup(it, null, itTag))
                            if ((aTag.start + 1) < (iStart.start - 1)) {
                                collectPairs(i, iITag, charPieces, pairs)
                            }
                            i = iITag + 1
                        }

                    else -> {
                            // A partner with any other marker leaves the 19 without a group.
                            continue
                        }
                }

            }

        }

        // Binary search by node start; a negative result encodes the insertion point.
        @JvmStatic
        fun findIndex(list: ArrayList<MarkedNode>, fromIndex: Int, toIndex: Int, key: Int): Int {
            // Requires 0 <= fromIndex <= toIndex <= list.size, with the nodes in that range sorted
            // by start. The search covers fromIndex up to but not including toIndex.
            val size = list.size
            if (fromIndex <= toIndex) {
                if (size < toIndex || fromIndex < 0) {
                    throw ArrayIndexOutOfBoundsException()
                }
                var low = fromIndex
                var high = toIndex - 1

                var mid: Int = -1
                var midVal: Int
                while (low <= high) {
                    mid = (low + high).ushr(1)
                    midVal = list[mid].node.start

                    when {
                        midVal < key -> low = mid + 1
                        midVal > key -> high = mid - 1
                        else -> return mid // key found
                    }
                }
                // mid stays -1 only when the range is empty, because a non-empty range probes at
                // least once. The loop below then finds nothing and the result is -toIndex - 1.
                if (mid < 0) {
                    var nb = toIndex;
                    for (i in fromIndex until toIndex)
                    {
                        if (key < list[i].node.start) {
                            nb = i;
                        }
                    }
                    return -nb - 1
                }

                // A miss is encoded from the last probed index. For starts 2, 5, 9 over the whole
                // list and key 6, the search probes index 1 (5, too small) and then index 2 (9,
                // too large), so the result is -3.
                return -mid - 1  // key not found.
            }
            // Reached when fromIndex > toIndex. 0 is returned only if failInvalidRange returns.
            RangeChecks.failInvalidRange()
            return 0
        }
    }


    /**
     * Follows the suspend calling convention. When runExclusive suspends, COROUTINE_SUSPENDED is
     * passed up so the caller suspends too, and any other result is replaced by Unit. The block
     * runs inside an ExclusiveBlock that also holds this instance.
     */
    override fun runWithMutex(priority: ExclusivePriority, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? {
        val result = (secondary as PriorityMutex).runExclusive(priority, ExclusiveBlock(this, block, null), continuation)
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }


    /**
     * Results are cached per class in a soft-referenced entry, which may be collected and rebuilt
     * empty under memory pressure. Within an entry, the key is the list of TypeKey wrappers for
     * the type arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getParametrized(kc: KClass<*>, types: ArrayList<*>): Result<Any?> {
        val reference = (secondary as ClassValueCache).get(kc.java) as CacheReference
        var entry = reference.reference.get()
        // The check is repeated under the reference's lock, so when the soft reference was cleared
        // only one thread installs a new entry and the others reuse it.
        if (entry == null) {
            synchronized(reference) {
                entry = reference.reference.get()
                if (entry == null) {
                    entry = ParametrizedCacheEntry()
                    reference.reference = SoftReference(entry)
                }
            }
        }
        val cacheEntry = entry as ParametrizedCacheEntry
        val keys = ArrayList<TypeKey>(types.size)
        for (kType in types as ArrayList<KType>) {
            keys.add(TypeKey(kType))
        }
        val serializers = cacheEntry.serializers as ConcurrentHashMap<Any, Any>
        var cached = serializers.get(keys)
        if (cached == null) {
            // runCatching stores a thrown exception as a failed Result. A factory failure is
            // therefore cached like a success and not retried for the same key.
            val result = runCatching {
                (primary as Function2<Any?, Any?, Any?>).invoke(kc, types) as TypeSerializer?
            }
            // If another thread stored a result first, putIfAbsent returns it and that result is
            // used instead, so all callers share one value per key.
            cached = serializers.putIfAbsent(keys, result)
            if (cached == null) {
                cached = result
            }
        }
        return cached as Result<Any?>
    }

    override fun getTagBundle(): CaptureTagBundle {
        return (primary as CaptureTagBundle)
    }

    /**
     * The format is stored before the latch is counted down, so a thread waiting on the latch
     * reads the new format when it wakes.
     */
    override fun onOutputFormatChanged(format: MediaFormat) {
        (secondary as MediaEncoder).outputFormat = format;
        (primary as CountDownLatch).countDown()
    }

    /**
     * Reads the attributes of the current ConstraintSet tag. On the first one named id, it parses
     * the set's children from the parser's current position up to the closing ConstraintSet tag,
     * then stores the result in secondary under that id. With no id attribute, nothing is stored
     * and the parser does not move.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadConstraintSet(context: Context, parser: XmlResourceParser) {
        val bz = ConstraintSetData()
        val count = parser.attributeCount
        for (i in 0 until count) {
            val attribute = parser.getAttributeName(i)
            val value = parser.getAttributeValue(i)
            if (attribute != null && value != null) {
                if ("id" == attribute) {
                    var id = -1
                    // A value containing a slash is resolved through getIdentifier as an id
                    // resource named by the text after the slash, in this package.
                    if (value.contains("/")) {
                        id = context.resources.getIdentifier(
                            value.substring(value.indexOf('/') + 1), "id", context.packageName
                        )
                    } else {
                        id = -1
                    }
                    // Without a slash, the id is the number after the first character, so "@12"
                    // gives 12. A non-numeric rest throws NumberFormatException, which is outside
                    // the try below. A one-character value logs an error and keeps -1.
                    if (id == -1) {
                        if (value.length > 1) {
                            id = value.substring(1).toInt()
                        } else {
                            Log.e("ConstraintLayoutStates", "error in parsing id")
                        }
                    }
                    try {
                        var eventType = parser.eventType
                        var current: ConstraintInfo? = null
                        // The parser starts on the ConstraintSet start tag itself, which matches
                        // none of the names below. The labelled loop ends at that tag's end tag.
                        parsing@ while (eventType != XmlPullParser.END_DOCUMENT) {
                            when (eventType) {
                                XmlPullParser.START_DOCUMENT -> {
                                    parser.name
                                }
                                XmlPullParser.START_TAG -> {
                                    // Constraint, Guideline, Barrier and ConstraintOverride open a
                                    // new entry in current. Layout, Motion, PropertySet, Transform
                                    // and the custom tags fill the open entry, and throw a
                                    // RuntimeException with the line number when none is open.
                                    when (parser.name) {
                                        "Layout" -> {
                                            if (current == null) {
                                                throw RuntimeException(
                                                    "XML parser error must be within a Constraint " + parser.lineNumber
                                                )
                                            }
                                            current.layout.fillFromAttributes(
                                                context,
                                                Xml.asAttributeSet(parser)
                                            )
                                        }
                                        "Motion" -> {
                                            if (current == null) {
                                                throw RuntimeException(
                                                    "XML parser error must be within a Constraint " + parser.lineNumber
                                                )
                                            }
                                            current.motion.fillFromAttributes(
                                                context,
                                                Xml.asAttributeSet(parser)
                                            )
                                        }
                                        "ConstraintOverride" -> {
                                            current = ConstraintSetData.createConstraint(
                                                context,
                                                Xml.asAttributeSet(parser),
                                                true
                                            )
                                        }
                                        "PropertySet" -> {
                                            if (current == null) {
                                                throw RuntimeException(
                                                    "XML parser error must be within a Constraint " + parser.lineNumber
                                                )
                                            }
                                            current.propertySet.fillFromAttributes(
                                                context,
                                                Xml.asAttributeSet(parser)
                                            )
                                        }
                                        "Transform" -> {
                                            if (current == null) {
                                                throw RuntimeException(
                                                    "XML parser error must be within a Constraint " + parser.lineNumber
                                                )
                                            }
                                            current.transform.fillFromAttributes(
                                                context,
                                                Xml.asAttributeSet(parser)
                                            )
                                        }
                                        "Guideline" -> {
                                            current = ConstraintSetData.createConstraint(
                                                context,
                                                Xml.asAttributeSet(parser),
                                                false
                                            )
                                            // Guideline and Barrier build the entry the same way
                                            // as Constraint, then set the flag or helper type
                                            // shown.
                                            current.layout.isGuideline = true
                                        }
                                        "Barrier" -> {
                                            current = ConstraintSetData.createConstraint(
                                                context,
                                                Xml.asAttributeSet(parser),
                                                false
                                            )
                                            current.layout.helperType = 1
                                        }
                                        "CustomMethod", "CustomAttribute" -> {

                                            if (current == null) {
                                                throw RuntimeException(
                                                    "XML parser error must be within a Constraint " + parser.lineNumber
                                                )
                                            }
                                            // The custom tags add to the open entry's
                                            // customAttributes through CustomAttributeParser.
                                            CustomAttributeParser.parse(context, parser, current.customAttributes)

                                        }
                                        "Constraint" -> {
                                            current = ConstraintSetData.createConstraint(
                                                context,
                                                Xml.asAttributeSet(parser),
                                                false
                                            )
                                        }
                                    }
                                }
                                XmlPullParser.END_TAG -> {
                                    // End tags are compared in lower case. Closing a guideline,
                                    // constraint or constraintoverride stores the entry by its
                                    // viewId, replacing any earlier entry with that id, and clears
                                    // current.
                                    when (parser.name.lowercase(Locale.ROOT)) {
                                        "guideline", "constraint", "constraintoverride" -> {
                                            bz.constraints.put(current!!.viewId, current)
                                            current = null
                                        }
                                        "constraintset" -> break@parsing
                                    }
                                }
                            }
                            eventType = parser.next()
                        }
                    } catch (e: XmlPullParserException) {
                        // After a parse error is printed, the partly filled set is still stored
                        // below.
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    (secondary as SparseArray<ConstraintSetData>).put(id, bz)
                    // Only the first id attribute is acted on.
                    return
                }
            }
        }
    }

    /**
     * Calls the service's declared isSupported method by reflection. A missing context or service,
     * a missing method, a failed call or a null result all give false. getDeclaredMethod looks
     * only at the service object's runtime class, not its superclasses.
     */
    override fun isSupported(): Boolean {
        val keyguardManager = secondary as KeyguardManager?
        val context = primary as Context?
        if (context == null) {
            return false
        }
        if (keyguardManager == null) {
            return false
        }
        try {
            val method = keyguardManager.javaClass.getDeclaredMethod("isSupported")
            val supported = method.invoke(keyguardManager)
            Objects.requireNonNull(supported)
            return supported as Boolean
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * The callback is called in every case except a missing context, which returns without calling
     * it.
     */
    override fun requestOaid(callback: OaidCallback) {
        val keyguardManager = secondary as KeyguardManager?
        val context = primary as Context?
        if (context == null) {
            return
        }
        if (keyguardManager == null) {
            callback.onFailure(OaidException("KeyguardManager not found"))
            return
        }
        try {
            // Any failure here, including a null result, is reported through onFailure.
            val method = keyguardManager.javaClass.getDeclaredMethod("obtainOaid")
            callback.onOaid(
                method.invoke(keyguardManager)?.toString() ?: throw OaidException("OAID obtain failed")
            )
        } catch (e : Exception) {
            // An OaidException is passed on as is. Any other exception, including one thrown by
            // onOaid itself, is replaced by a generic OaidException.
            callback.onFailure(e as? OaidException ?: OaidException("OAID obtain failed"))
        }
    }

    /**
     * Reads secondary as a camera2 CaptureResult, like the other capture getters. A key absent
     * from the result gives UNKNOWN without logging, while an unexpected value is logged and also
     * gives UNKNOWN.
     */
    override fun getAwbState(): WhiteBalanceState {
        val result = (secondary as CaptureResult)
        return when (result.get(CaptureResult.CONTROL_AWB_STATE)) {
            CaptureResult.CONTROL_AWB_STATE_INACTIVE -> WhiteBalanceState.INACTIVE
            CaptureResult.CONTROL_AWB_STATE_SEARCHING -> WhiteBalanceState.METERING
            CaptureResult.CONTROL_AWB_STATE_LOCKED -> WhiteBalanceState.LOCKED
            CaptureResult.CONTROL_AWB_STATE_CONVERGED -> WhiteBalanceState.CONVERGED
            null -> WhiteBalanceState.UNKNOWN
            else -> {
                CameraLogger.log("C2CameraCaptureResult", "Undefined awb state: ${result.get(CaptureResult.CONTROL_AWB_STATE)}")
                WhiteBalanceState.UNKNOWN
            }
        }
    }

    override fun getCaptureResult(): CaptureResult {
        return (secondary as CaptureResult)
    }

    override fun getAfState(): FocusState {
        val result = (secondary as CaptureResult)
        return when (result.get(CaptureResult.CONTROL_AF_STATE)) {
            // Passive and active scans both map to SCANNING, so callers cannot tell them apart.
            CaptureResult.CONTROL_AF_STATE_INACTIVE -> FocusState.INACTIVE
            CaptureResult.CONTROL_AF_STATE_PASSIVE_SCAN -> FocusState.SCANNING
            CaptureResult.CONTROL_AF_STATE_ACTIVE_SCAN -> FocusState.SCANNING
            CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED -> FocusState.PASSIVE_FOCUSED
            CaptureResult.CONTROL_AF_STATE_PASSIVE_UNFOCUSED -> FocusState.PASSIVE_NOT_FOCUSED
            CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED -> FocusState.LOCKED_FOCUSED
            CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED -> FocusState.LOCKED_NOT_FOCUSED
            null -> FocusState.UNKNOWN
            else -> {
                CameraLogger.log("C2CameraCaptureResult", "Undefined af state: ${result.get(CaptureResult.CONTROL_AF_STATE)}")
                FocusState.UNKNOWN
            }
        }
    }

    override fun getAeState(): ExposureState {
        val result = (secondary as CaptureResult)
        return when (result.get(CaptureResult.CONTROL_AE_STATE)) {
            CaptureResult.CONTROL_AE_STATE_INACTIVE -> ExposureState.INACTIVE
            // PRECAPTURE is reported as SEARCHING.
            CaptureResult.CONTROL_AE_STATE_SEARCHING, CaptureResult.CONTROL_AE_STATE_PRECAPTURE -> ExposureState.SEARCHING
            CaptureResult.CONTROL_AE_STATE_CONVERGED -> ExposureState.CONVERGED
            CaptureResult.CONTROL_AE_STATE_LOCKED -> ExposureState.LOCKED
            CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED -> ExposureState.FLASH_REQUIRED
            null -> ExposureState.UNKNOWN
            else -> {
                CameraLogger.log("C2CameraCaptureResult", "Undefined ae state: ${result.get(CaptureResult.CONTROL_AE_STATE)}")
                ExposureState.UNKNOWN
            }
        }
    }

    override fun getFlashState(): Int {
        val result = (secondary as CaptureResult)
        // Maps to plain ints: unavailable and charging give 2, fired and partial give 4, ready
        // gives 3 and an absent key gives 1. Unknown values are logged and give 1.
        return when (result.get(CaptureResult.FLASH_STATE)) {
            CaptureResult.FLASH_STATE_UNAVAILABLE -> 2
            CaptureResult.FLASH_STATE_CHARGING -> 2
            CaptureResult.FLASH_STATE_FIRED -> 4
            CaptureResult.FLASH_STATE_PARTIAL -> 4
            CaptureResult.FLASH_STATE_READY -> 3
            null -> 1
            else -> {
                CameraLogger.log("C2CameraCaptureResult", "Undefined flash state: ${result.get(CaptureResult.FLASH_STATE)}")
                1
            }
        }
    }

    override fun getTimestamp(): Long {
        // Returns -1 when the result has no sensor timestamp.
        return (secondary as CaptureResult).get(CaptureResult.SENSOR_TIMESTAMP) ?: -1
    }

    override fun getRoot(): View {
        // Types 3 and 9 expect a ConstraintLayout in primary, and every other type expects a
        // FrameLayout. Any other object there throws ClassCastException.
        return when (type.toInt()) {
            3 -> primary as ConstraintLayout
            9 -> primary as ConstraintLayout
            26 -> primary as FrameLayout
            else -> primary as FrameLayout
        }
    }

    /**
     * asr.start begins a new SpeechStats in secondary, which later asr events in onEvent fill and
     * save. wp.start builds, saves and uploads its own record at once without touching secondary.
     */
    override fun onCommand(data: ByteArray?, offset: Int, length: Int, name: String?, params: String?) {
        val context : Context = primary as Context
        try {
            if ("asr.start" == name) {
                val json: JSONObject = JSONObject(params)
                // A missing appid gives 0 here. wp.start uses getInt instead, which fails into the
                // catch when appid is absent.
                val appId: Int = json.optInt("appid", 0)
                val stats = SpeechStats()
                secondary = stats
                stats.appId = appId
                stats.packageName = context.getPackageName()
                (secondary as SpeechStats).startTime = System.currentTimeMillis()
                val endpointTimeout: Int = json.optInt("vad.endpoint-timeout", -1)
                val current: SpeechStats = (secondary as SpeechStats)
                var mode: String
                // An endpoint timeout of exactly 0 selects long speech. An absent key gives -1 and
                // so the normal mode, like any other value.
                if (endpointTimeout == 0) {
                    mode = "asr_longspeech"
                } else {
                    mode = "asr_normal"
                }
                current.mode = mode
            }
            if ("wp.start" == name) {
                val json: JSONObject = JSONObject(params)
                val stats = SpeechStats()
                stats.pid = 0
                stats.subError = 0
                stats.appId = json.getInt("appid")
                stats.startTime = System.currentTimeMillis()
                stats.packageName = context.packageName
                stats.mode = "wakeup"
                StatsStore.save(context, stats)
                // Each save starts a new thread running StatsUploadTask with the context, and
                // nothing waits for it.
                Thread(StatsUploadTask(0.toByte(), context)).start()
            }
        } catch (e: Exception) {
            // JSON errors land here. They are logged only when the Analysis tag allows that level,
            // but the stack trace is printed either way.
            if (Log.isLoggable("Analysis", 3)) {
                Log.w("Analysis", "", e)
            }
            e.printStackTrace()
        }
    }

    /**
     * Relies on asr.start having set secondary to a SpeechStats. Before that, every cast of
     * secondary fails and lands in the catch.
     */
    override fun onEvent(name: String?, params: String?, data: ByteArray?, length: Int, last: Boolean) {
        val context = primary as Context
        try {
            if ("asr.ready" == name) {
                // pid is required. The decoder falls back from decoder-server.decoder to decoder
                // and then to 0.
                val json: JSONObject = JSONObject(params)
                (secondary as SpeechStats).pid = json.getInt("pid")
                (secondary as SpeechStats).decoder = json.optInt(
                    "decoder-server.decoder",
                    json.optInt("decoder", 0)
                )
            }
            if ("asr.finish" == name) {
                val json: JSONObject = JSONObject(params)
                (secondary as SpeechStats).subError = json.optInt("sub_error", 0)
            }
            // The record is saved and an upload starts. secondary keeps the record until the next
            // asr.start replaces it.
            if ("asr.exit" == name) {
                StatsStore.save(context, (secondary as SpeechStats))
                Thread(StatsUploadTask(0.toByte(), context)).start()
            }
        } catch (e: Exception) {
            if (Log.isLoggable("Analysis", 3)) {
                Log.d("Analysis", "", e)
            }
            e.printStackTrace()
        }
    }

    override fun onData(name: String?, params: String?, length: Int, data: ByteArray?) {

    }

    override fun onOutputBuffer(buf: ByteBuffer, info: MediaCodec.BufferInfo) {

    }

    override fun onStart(event: LoadStartEvent) {

    }

    override fun onCancel(event: LoadCancelEvent) {

    }

    override fun onError(event: LoadErrorEvent) {

    }

    /**
     * The flag is set first, then the future is cancelled with interruption allowed. Clearing
     * primary makes a repeated call do nothing.
     */
    fun cancelTask() {
        val task = (primary as ScheduledTaskHandle?)
        if (task != null) {
            (task.cancelled as AtomicBoolean).set(true)
            (task.future as ScheduledFuture<*>).cancel(true)
        }
        primary = null
    }

    /**
     * When the manager's w is non-null, the event first goes to its parentFragmentManager's m with
     * true. Forwarding therefore climbs toward the outermost manager before this level's holders
     * are visited.
     */
    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentPreCreated(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).w
        if (parent != null) {
            parent.parentFragmentManager.m.dispatchOnFragmentPreCreated(true)
        }
        for (holder in primary as CopyOnWriteArrayList<CallbackHolder>) {
            if (onlyRecursive) {
                continue
            }
            val callback = holder.callback
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentPreAttached(onlyRecursive: Boolean) {
        val manager = secondary as FragmentManager
        val activity = manager.u.b
        val parent = manager.w
        if (parent != null) {
            parent.parentFragmentManager.m.dispatchOnFragmentPreAttached(true)
        }
        for (holder in primary as CopyOnWriteArrayList<CallbackHolder>) {
            if (onlyRecursive) {
                continue
            }
            val callback = holder.callback
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentCreated(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).w
        if (parent != null) {
            parent.parentFragmentManager.m.dispatchOnFragmentCreated(true)
        }
        for (holder in primary as CopyOnWriteArrayList<CallbackHolder>) {
            if (onlyRecursive) {
                continue
            }
            val callback = holder.callback
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentActivityCreated(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).w
        if (parent != null) {
            parent.parentFragmentManager.m.dispatchOnFragmentActivityCreated(true)
        }
        for (holder in primary as CopyOnWriteArrayList<CallbackHolder>) {
            if (onlyRecursive) {
                continue
            }
            val callback = holder.callback
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentStarted(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).w
        if (parent != null) {
            parent.parentFragmentManager.m.dispatchOnFragmentStarted(true)
        }
        for (holder in primary as CopyOnWriteArrayList<CallbackHolder>) {
            if (onlyRecursive) {
                continue
            }
            val callback = holder.callback
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentResumed(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).w
        if (parent != null) {
            parent.parentFragmentManager.m.dispatchOnFragmentResumed(true)
        }
        for (holder in primary as CopyOnWriteArrayList<CallbackHolder>) {
            if (onlyRecursive) {
                continue
            }
            val callback = holder.callback
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentAttached(onlyRecursive: Boolean) {
        val manager = secondary as FragmentManager
        val activity = manager.u.b
        val parent = manager.w
        if (parent != null) {
            parent.parentFragmentManager.m.dispatchOnFragmentAttached(true)
        }
        for (holder in primary as CopyOnWriteArrayList<CallbackHolder>) {
            if (onlyRecursive) {
                continue
            }
            val callback = holder.callback
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentPaused(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).w
        if (parent != null) {
            parent.parentFragmentManager.m.dispatchOnFragmentPaused(true)
        }
        for (holder in primary as CopyOnWriteArrayList<CallbackHolder>) {
            if (onlyRecursive) {
                continue
            }
            val callback = holder.callback
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentStopped(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).w
        if (parent != null) {
            parent.parentFragmentManager.m.dispatchOnFragmentStopped(true)
        }
        for (holder in primary as CopyOnWriteArrayList<CallbackHolder>) {
            if (onlyRecursive) {
                continue
            }
            val callback = holder.callback
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentSaveInstanceState(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).w
        if (parent != null) {
            parent.parentFragmentManager.m.dispatchOnFragmentSaveInstanceState(true)
        }
        for (holder in primary as CopyOnWriteArrayList<CallbackHolder>) {
            if (onlyRecursive) {
                continue
            }
            val callback = holder.callback
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentViewDestroyed(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).w
        if (parent != null) {
            parent.parentFragmentManager.m.dispatchOnFragmentViewDestroyed(true)
        }
        for (holder in primary as CopyOnWriteArrayList<CallbackHolder>) {
            if (onlyRecursive) {
                continue
            }
            val callback = holder.callback
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentDestroyed(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).w
        if (parent != null) {
            parent.parentFragmentManager.m.dispatchOnFragmentDestroyed(true)
        }
        for (holder in primary as CopyOnWriteArrayList<CallbackHolder>) {
            if (onlyRecursive) {
                continue
            }
            val callback = holder.callback
        }
    }

    /**
     * Besides forwarding up, a non-recursive call hands the created view to each callback
     * registered for this exact fragment, compared by identity.
     */
    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentViewCreated(fragment: Fragment, view: View, onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).w
        if (parent != null) {
            parent.parentFragmentManager.m.dispatchOnFragmentViewCreated(fragment, view, true)
        }
        for (holder in primary as CopyOnWriteArrayList<CallbackHolder>) {
            if (onlyRecursive) {
                continue
            }
            val callback = holder.callback
            val manager = secondary as FragmentManager
            if (fragment === callback.fragment as Fragment?) {
                val dispatcher = manager.m
                // Unregister the callback before its view is placed into the container
                synchronized(dispatcher.primary as CopyOnWriteArrayList<*>) {
                    // The holder is located by identity and removed under the list's lock,
                    // stopping at the first match.
                    val size = (dispatcher.primary as CopyOnWriteArrayList<*>).size
                    for (i in 0 until size) {
                        if (((dispatcher.primary as CopyOnWriteArrayList<*>)[i] as CallbackHolder).callback === callback) {
                            (dispatcher.primary as CopyOnWriteArrayList<*>).removeAt(i)
                            break
                        }
                    }
                }
                // The for loop reads a snapshot of its CopyOnWriteArrayList, so the removal above
                // does not change which holders this loop visits.
                FragmentContainers.addViewToContainer(view, callback.container as FrameLayout)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun dispatchOnFragmentDetached(onlyRecursive: Boolean) {
        val parent = (secondary as FragmentManager).w
        if (parent != null) {
            parent.parentFragmentManager.m.dispatchOnFragmentDetached(true)
        }
        for (holder in primary as CopyOnWriteArrayList<CallbackHolder>) {
            if (onlyRecursive) {
                continue
            }
            val callback = holder.callback
        }
    }

    /**
     * Upgrades the database from oldVersion to newVersion in one transaction. For each version it
     * first runs the SQL assets under migrations/<database name> named after that version, then
     * the code migrations registered for it. For example, old 2 and new 4 run version 3 and then
     * version 4. When oldVersion is at least newVersion, no step runs and the empty transaction is
     * still marked successful.
     */
    @Suppress("UNCHECKED_CAST")
    fun executeMigrations(db: DatabaseConnection, oldVersion: Int, newVersion: Int) {
        val definition = secondary as DatabaseSpec
        try {
            val files = (primary as Context).assets.list("migrations/" + definition.getDatabaseName())
            // A null asset listing makes files!! throw a NullPointerException, which is not caught
            // here.
            val sortedFiles = files!!.sortedWith(SortComparators(29.toByte()))
            val migrationFiles = HashMap<Int, MutableList<String>>()
            for (file in sortedFiles) {
                try {
                    // The name with every ".sql" removed must be an integer, so "3.sql" goes to
                    // version 3. A name like "3_users.sql" is logged and skipped.
                    val version = file.replace(".sql", "").toInt()
                    var versionFiles = migrationFiles[version]
                    if (versionFiles == null) {
                        versionFiles = ArrayList()
                        migrationFiles[version] = versionFiles
                    }
                    versionFiles.add(file)
                } catch (e: NumberFormatException) {
                    FlowLogger.log("FlowLog", 4, "Skipping invalidly named file: " + file, e)
                }
            }
            val migrationMap = definition.migrations
            try {
                var version = oldVersion + 1
                db.beginTransaction()
                if (version <= newVersion) {
                    while (true) {
                        val versionFiles = migrationFiles[version]
                        if (versionFiles != null) {
                            // Within one version, files run in the order of the sorted list.
                            for (file in versionFiles) {
                                executeSqlScript(db, file)
                                FlowLogger.logDefault(file + " executed successfully.", 3, 12, null, null)
                            }
                        }
                        val migrations = migrationMap.get(version) as List<SchemaMigration>?
                        if (migrations != null) {
                            for (migration in migrations) {
                                // Each code migration gets its pre hook, its migrate call on this
                                // connection and its post hook, in that order.
                                migration.onPreMigrate()
                                migration.migrate(db)
                                migration.onPostMigrate()
                                FlowLogger.logDefault(migration.javaClass.toString() + " executed successfully.", 3, 12, null, null)
                            }
                        }
                        if (version == newVersion) {
                            break
                        }
                        version++
                    }
                }
                // Reached only when every step returned normally. An exception from a script or
                // migration skips this line, but endTransaction still runs.
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } catch (e: IOException) {
            // An IOException, such as one from listing the assets, is logged and the method
            // returns.
            FlowLogger.log("FlowLog", 5, "Failed to execute migrations. App might be in an inconsistent state.", e)
        }
    }

    /**
     * Reads the asset line by line through SqlLineCollector, which is given the shared buffer and
     * the connection. Whatever text is left in the buffer after the last line is executed as one
     * statement unless it is blank. forEachLine closes the reader when it finishes.
     */
    fun executeSqlScript(db: DatabaseConnection, file: String) {
        try {
            val stream = (primary as Context).assets.open(
                "migrations/" + (secondary as DatabaseSpec).getDatabaseName() + "/" + file
            )
            val ref = Ref.ObjectRef<StringBuffer>()
            ref.element = StringBuffer()
            val charset = Charsets.UTF_8
            val reader = InputStreamReader(stream, charset)
            BufferedReader(reader, 8192).forEachLine(SqlLineCollector(ref, db, 9.toByte()))
            val sql = ref.element.toString()
            // The trim drops every character up to and including a space, so text made only of
            // control characters counts as blank.
            if (sql.trim { it <= ' ' }.length > 0) {
                db.execSQL(sql)
            }
        } catch (e: IOException) {
            FlowLogger.log("FlowLog", 5, StringConcat.join("Failed to execute ", file, ". App might be in an inconsistent state!"), e)
        }
    }

    /**
     * Runs each filtered table adapter's creation query in one transaction. A
     * SqlExecutionException for one table is logged and the rest still run, and the transaction is
     * marked successful anyway.
     */
    fun executeTableCreations(db: DatabaseConnection) {
        try {
            db.beginTransaction()
            val adapters = (secondary as DatabaseSpec).modelAdapters.values
            // The values are copied into a list first, so the loop walks a fixed snapshot of the
            // adapter map.
            val iterator = adapters.toList().asSequence().filter(SharedLambdas.CREATE_FILTER).iterator()
            while (iterator.hasNext()) {
                val adapter = iterator.next() as TableAdapter
                try {
                    db.execSQL(adapter.getCreationQuery())
                } catch (e: SqlExecutionException) {
                    FlowLogger.logDefault(null, 5, 6, null, e)
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Follows the same pattern for views: ViewQueryMapper, given the connection, turns each view
     * adapter into the query string that is executed.
     */
    fun executeViewCreations(db: DatabaseConnection) {
        try {
            db.beginTransaction()
            val adapters = (secondary as DatabaseSpec).viewAdapters.values
            val iterator = adapters.toList().asSequence().map(ViewQueryMapper(db)).iterator()
            while (iterator.hasNext()) {
                val query = iterator.next() as String
                try {
                    db.execSQL(query)
                } catch (e: SqlExecutionException) {
                    FlowLogger.logDefault(null, 5, 6, null, e)
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Reads the two TINT_ATTRS drawables from the style of the seek bar in primary and installs
     * tiled copies. Either one is left alone when its attribute is not set.
     */
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val progressBar = primary as AbsSeekBar
        val styled = TintedAttributes.obtain(progressBar.context, attrs, TINT_ATTRS, defStyleAttr)
        var drawable = styled.getDrawableIfKnown(0)
        if (drawable != null) {
            // Each animation frame is tiled as a clipped bar and set to level 10000, the top of
            // the Drawable level range, so it shows in full. The copy keeps the one-shot flag and
            // each frame's duration.
            if (drawable is AnimationDrawable) {
                val numberOfFrames = drawable.numberOfFrames
                val newAnimation = AnimationDrawable()
                newAnimation.setOneShot(drawable.isOneShot)
                for (i in 0 until numberOfFrames) {
                    val frame = tileify(drawable.getFrame(i), true)
                    frame.setLevel(10000)
                    newAnimation.addFrame(frame, drawable.getDuration(i))
                }
                newAnimation.setLevel(10000)
                drawable = newAnimation
            }
            progressBar.setIndeterminateDrawable(drawable)
        }
        val progressDrawable = styled.getDrawableIfKnown(1)
        if (progressDrawable != null) {
            // The top-level progress drawable is not clipped. Inside a layer drawable, tileify
            // clips only the progress and secondaryProgress layers.
            progressBar.setProgressDrawable(tileify(progressDrawable, false))
        }
        // The styled attributes are recycled only after both reads.
        styled.recycle()
    }

    // Rebuilds bitmap layers as repeating shader drawables, clipping the progress layers
    fun tileify(drawable: Drawable, clip: Boolean): Drawable {
        // Layers are tiled recursively. The rebuilt LayerDrawable copies each layer's id, gravity,
        // size and insets by index, so the layout matches the source.
        if (drawable is LayerDrawable) {
            val numberOfLayers = drawable.numberOfLayers
            val layers = arrayOfNulls<Drawable>(numberOfLayers)
            for (i in 0 until numberOfLayers) {
                val id = drawable.getId(i)
                layers[i] = tileify(
                    drawable.getDrawable(i),
                    id == android.R.id.progress || id == android.R.id.secondaryProgress
                )
            }
            val newLayers = LayerDrawable(layers)
            for (i in 0 until numberOfLayers) {
                newLayers.setId(i, drawable.getId(i))
                newLayers.setLayerGravity(i, drawable.getLayerGravity(i))
                newLayers.setLayerWidth(i, drawable.getLayerWidth(i))
                newLayers.setLayerHeight(i, drawable.getLayerHeight(i))
                newLayers.setLayerInsetLeft(i, drawable.getLayerInsetLeft(i))
                newLayers.setLayerInsetRight(i, drawable.getLayerInsetRight(i))
                newLayers.setLayerInsetTop(i, drawable.getLayerInsetTop(i))
                newLayers.setLayerInsetBottom(i, drawable.getLayerInsetBottom(i))
                newLayers.setLayerInsetStart(i, drawable.getLayerInsetStart(i))
                newLayers.setLayerInsetEnd(i, drawable.getLayerInsetEnd(i))
            }
            return newLayers
        }
        if (drawable is BitmapDrawable) {
            val tileBitmap = drawable.bitmap
            // Only the first bitmap tiled is kept in secondary, and later bitmaps do not replace
            // it.
            if ((secondary as Bitmap?) == null) {
                secondary = tileBitmap
            }
            val radii = floatArrayOf(5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f)
            val shape = RoundRectShape(radii, null, null)
            val shapeDrawable = ShapeDrawable(shape)
            val repeat = Shader.TileMode.REPEAT
            val clamp = Shader.TileMode.CLAMP
            // The bitmap repeats along x and clamps its edge pixels along y, inside a rounded
            // rectangle whose eight corner radii are all 5.
            val shader = BitmapShader(tileBitmap, repeat, clamp)
            shapeDrawable.paint.setShader(shader)
            // The source's color filter is carried over, so tinting survives the rebuild.
            shapeDrawable.paint.setColorFilter(drawable.paint.colorFilter)
            if (clip) {
                // Clipped layers are wrapped in a ClipDrawable with arguments 3 and 1, so the
                // level later set on the bar decides how much of the tile shows.
                return ClipDrawable(shapeDrawable, 3, 1)
            }
            return shapeDrawable
        }
        // Any other drawable is returned as is.
        return drawable
    }

    /**
     * The listener in secondary is first removed from the shared registry under the registry's
     * lock, matched through ListenerMatcher.
     */
    fun handleResponse(response: ServerResponse) {
        val registry = ListenerRegistry.INSTANCE
        val listener = secondary as RegistryListener
        synchronized(registry) {
            ListenerRegistry.listeners.removeAll(ListenerMatcher(13.toByte(), listener))
        }
        val request = primary as PendingRequest
        val codes = request.codes as StatusCodes
        var code = codes.primaryCode
        val fallbackCode = codes.fallbackCode
        val result = ResponseResult()
        val status = response.status
        // Status 1 gives code 0, status 2 keeps the request's primary code and any other status
        // uses the fallback. For example, status 5 with fallback 7 gives 7.
        if (status == 1) {
            code = 0
        } else if (status != 2) {
            code = fallbackCode
        }
        result.code = code
        // Missing code or message values print as null in the text.
        result.message = "code: " + (response.code as Int?) + " message: " + (response.message as String?)
        @Suppress("UNCHECKED_CAST")
        (request.callback as (ResponseResult) -> Any?).invoke(result)
    }

    /**
     * Builds the view-to-window transform by recursing to the topmost View ancestor first. On the
     * way back down, it folds in each view's negated scroll, its offset and its own matrix. The
     * top view uses its window location instead of left and top.
     */
    fun transformMatrixToWindow(view: View, matrix: FloatArray) {
        // One scratch matrix is reused at every level. Each level writes it only after its
        // recursive call has returned.
        val tmpMatrix = primary as FloatArray
        val parent = view.parent
        if (parent is View) {
            transformMatrixToWindow(parent, matrix)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            val defaults = MatrixMath.DEFAULT
            MatrixValues.reset(tmpMatrix)
            MatrixValues.translate(tmpMatrix, scrollX, scrollY)
            MatrixMath.multiply(matrix, tmpMatrix)
            val left = view.left.toFloat()
            val top = view.top.toFloat()
            MatrixValues.reset(tmpMatrix)
            MatrixValues.translate(tmpMatrix, left, top)
            MatrixMath.multiply(matrix, tmpMatrix)
        } else {
            val location = secondary as IntArray
            // getLocationInWindow writes x and y into the two-int array held in secondary.
            view.getLocationInWindow(location)
            val scrollX = -view.scrollX.toFloat()
            val scrollY = -view.scrollY.toFloat()
            val defaults = MatrixMath.DEFAULT
            MatrixValues.reset(tmpMatrix)
            MatrixValues.translate(tmpMatrix, scrollX, scrollY)
            MatrixMath.multiply(matrix, tmpMatrix)
            val left = location[0].toFloat()
            val top = location[1].toFloat()
            MatrixValues.reset(tmpMatrix)
            MatrixValues.translate(tmpMatrix, left, top)
            MatrixMath.multiply(matrix, tmpMatrix)
        }
        // A non-identity view matrix, as set by the view's rotation, scale or translation
        // properties, is copied into the scratch array and applied last.
        val viewMatrix = view.matrix
        if (!viewMatrix.isIdentity) {
            MatrixConverter.setFrom(viewMatrix, tmpMatrix)
            MatrixMath.multiply(matrix, tmpMatrix)
        }
    }

    /**
     * The result matrix is reset before the walk. With reset giving the identity, translations add
     * up. For example, a view at left 10, top 20 with scrollY 5, under a top view at window
     * position 0, 50 with no scroll, ends up translated by 10, 65 when no view has its own matrix.
     */
    override fun calculateMatrixToWindow(view: View, matrix: FloatArray) {
        MatrixValues.reset(matrix)
        transformMatrixToWindow(view, matrix)
    }

    override fun onActionItemClicked(mode: SupportActionMode, item: MenuItem): Boolean {
        return (primary as ActionModeListener).onActionItemClicked(mode, item)
    }

    /**
     * The wrapped listener is told first, then the delegate is updated in this order. When w is
     * set, x is removed from l's decor view. When v is set, v fades to alpha 0, with any running y
     * cancelled and the new animation stored in y. Next n is told that u finished and u is
     * cleared. Last, insets are requested on A and J is called.
     */
    override fun onDestroyActionMode(mode: SupportActionMode) {
        (primary as ActionModeListener).onDestroyActionMode(mode)
        val delegate = secondary as AppCompatDelegateImpl
        if (delegate.w != null) {
            delegate.l.decorView.removeCallbacks(delegate.x)
        }
        if (delegate.v != null) {
            val fadeAnimation = delegate.y
            if (fadeAnimation != null) {
                fadeAnimation.cancel()
            }
            val animation = ViewHelpers.animate(delegate.v)
            animation.alpha(0.0f)
            delegate.y = animation
            animation.setListener(FadeEndListener(2.toByte(), this))
        }
        delegate.n.onSupportActionModeFinished(delegate.u)
        delegate.u = null
        val subDecor = delegate.A
        val animatorMap = ViewHelpers.animatorMap
        InsetsHelper.requestApplyInsets(subDecor)
        delegate.J()
    }

    override fun onCreateActionMode(mode: SupportActionMode, menu: ActionMenu): Boolean {
        return (primary as ActionModeListener).onCreateActionMode(mode, menu)
    }

    /**
     * Insets are requested on the delegate's A before the wrapped listener prepares the menu.
     */
    override fun onPrepareActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        val subDecor = (secondary as AppCompatDelegateImpl).A
        val animatorMap = ViewHelpers.animatorMap
        InsetsHelper.requestApplyInsets(subDecor)
        return (primary as ActionModeListener).onPrepareActionMode(mode, menu)
    }

    /**
     * Only a BitmapDrawable with a bitmap is bound, into the host of the ImageTarget in primary
     * using the ImageSpec in secondary. Other results are ignored.
     */
    override fun onSuccess(result: LoadSuccessResult) {
        val drawable = result.drawable
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null)
                ImageBinder.bind((primary as ImageTarget).host, secondary as ImageSpec, BitmapImages.fromBitmap(drawable.bitmap, false, true))
            return
        }
    }


    /**
     * Stores the requested padding in d, then passes CardView.a the requested padding plus the
     * matching sides of c. For example, left 4 with c.left 6 gives 10.
     */
    fun setCardPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = (secondary as CardView)
        cardView.d.set(left, top, right, bottom)
        CardView.a(
            cardView,
            left + cardView.c.left,
            top + cardView.c.top,
            right + cardView.c.right,
            bottom + cardView.c.bottom)
    }

    /**
     * Builds a PieceTable from the descriptor table in plcUnkwn, read at cp for variant bytes, and
     * the text bytes in textPieces. Each entry becomes a PieceDescriptor and then a TextPiece
     * holding its bytes. The pieces end up in two lists with different orders.
     */
    fun parseTextPieces(textPieces: ByteArray, plcUnkwn: ByteArray, cp: Int, variant: Int, stream: Int, charset: Charset): PieceTable {

        val pieceTable = PieceTable(0)
        pieceTable.textPieces = ArrayList()
        pieceTable.textPiecesByFc = ArrayList()

        val table = PlexTable(cp, variant, 8, plcUnkwn)

        val cpCount = table.length
        val piecesGouped = arrayOfNulls<PieceDescriptor>(cpCount)

        for (i in 0 until cpCount)
        {

            val table2 = table.getEntry(i)

            val tableOut = PieceDescriptor(table2.data as ByteArray, null)

            piecesGouped[i] = tableOut

        }

        // cpMin ends as the smallest descriptor file position minus stream. A table with no
        // entries throws ArrayIndexOutOfBoundsException here.
        pieceTable.cpMin = piecesGouped[0]!!.filePosition - stream;
        for(pos in 0 until cpCount) {
            val minStyle: Int = piecesGouped[pos]!!.filePosition - stream
            if (minStyle < pieceTable.cpMin) {
                pieceTable.cpMin = minStyle
            }
        }

        for (i in 0 until cpCount) {

            val fcFirst: Int = piecesGouped[i]!!.filePosition
            val piece = table.getEntry(i)
            val cpFirst: Int = piece.start
            val cpLim: Int = piece.end

            // The byte length is the span of the piece, doubled for pieces flagged unicode. A
            // piece from 10 to 25 takes 15 bytes, or 30 when unicode.
            var lcb = cpLim - cpFirst

            if (piecesGouped[i]!!.unicode) lcb *= 2

            // Bytes are copied from the descriptor's file position, and SafeBytes caps the length
            // at PieceTable.MAX_RECORD_LENGTH.
            val bytes: ByteArray = SafeBytes.copyRange(fcFirst, lcb, PieceTable.MAX_RECORD_LENGTH, textPieces)

            val piece2: PieceDescriptor = piecesGouped[i]!!

            val cTemp = TextPiece(cpFirst, cpLim, bytes, piece2)

            pieceTable.textPieces.add(cTemp)
        }

        // textPieces is sorted by the pieces' natural order. textPiecesByFc is a separate copy
        // re-sorted by the comparator built from PieceKeys, so both lists share the same piece
        // objects but not their order.
        Collections.sort(pieceTable.textPieces)

        pieceTable.textPiecesByFc = ArrayList(pieceTable.textPieces)
        pieceTable.textPiecesByFc.sortWith(Comparator.comparing(PieceKeys(27.toByte())))

        return pieceTable

    }

}
