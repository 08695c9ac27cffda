/*
 * Packs many one-argument functions into one Lambda class whose kind picks the body in invoke,
 * with shared instances per kind in the companion. Kinds 0 to 3 add fields and optional or
 * alternative sections to a FormatBuilder, and kinds 1 to 3 pass the next-lower kind's shared
 * instance as the nested step, so setupTagMulti leads through setupTagZ and setupOnlyTag to
 * setupTagFilter. Kinds 4, 5 and 7 look up views or walk nodes, kinds 8 to 15 turn a String into a
 * typed value, and kind 6 or any unknown kind throws. The secondary constructor ignores owner and
 * builds a kind-6 instance.
 */
package unnamed

import android.view.View
import androidx.activity.R
import kotlin.jvm.internal.Lambda
import org.json.JSONArray
import org.json.JSONObject

class TypeConverter(
    @JvmField val kind: Byte,
    arity: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    constructor(owner: ConverterOwner) : this(6, 1)

    override fun invoke(p1: Any?): Any? {
        // p1 is cast to the type the chosen body needs, so a wrong argument throws
        // ClassCastException first; kinds 0 to 3 return Unit.
        return when (kind.toInt()) {
            0 -> setupTagFilter(p1 as FormatBuilder)
            1 -> setupOnlyTag(p1 as FormatBuilder)
            2 -> setupTagZ(p1 as FormatBuilder)
            3 -> setupTagMulti(p1 as FormatBuilder)
            4 -> findParentView(p1 as View)
            5 -> findBackPressedOwner(p1 as View)
            // The companion keeps no instance for kinds 6 and 7.
            6 -> fail(p1)
            7 -> findNestedScrollParent(p1 as ItemPayload)
            8 -> parseBoolean(p1 as String)
            9 -> toBytesUtf8(p1 as String)
            10 -> parseDouble(p1 as String)
            11 -> parseFloat(p1 as String)
            12 -> parseInt(p1 as String)
            13 -> parseJsonArray(p1 as String)
            14 -> parseJsonObject(p1 as String)
            15 -> parseLong(p1 as String)
            else -> fail(p1)
        }
    }

    private fun setupTagFilter(builder: FormatBuilder) {
        FormatFields.appendInnerField(builder)
        FormatSections.appendOptional(builder, "", FormatBlocks.innermostSection)
    }

    private fun setupOnlyTag(builder: FormatBuilder) {
        FormatFields.appendOuterField(builder)
        FormatSections.appendOptional(builder, "", TypeConverter.setupTagFilter)
    }

    private fun setupTagZ(builder: FormatBuilder) {
        FormatSections.appendOptional(builder, "Z", TypeConverter.setupOnlyTag)
    }

    private fun setupTagMulti(builder: FormatBuilder) {
        FormatSections.appendAlternatives(
            builder,
            arrayOf(FormatBlocks.alternativeSection),
            TypeConverter.setupTagZ
        )
    }

    /**
     * Null when the view has no parent or its parent is not a View.
     */
    private fun findParentView(v: View): View? = v.parent as? View

    /**
     * Null when no tag is stored under the androidx.activity owner id or it has another type.
     */
    private fun findBackPressedOwner(v: View): BackDispatcherOwner? =
        v.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? BackDispatcherOwner

    // Walks the node chain produced by NodeFunctions.nextNode without collecting anything.
    @Suppress("UNCHECKED_CAST")
    private fun findNestedScrollParent(payload: ItemPayload): Any? {
        val node = (payload.content() as NodeHolder).node as ContainerNode
        // The walk stops at the first null from nextNode; a node that is not a TreeNode throws
        // ClassCastException mid-walk.
        for (next in generateSequence<Any>(node, NodeFunctions.nextNode as (Any) -> Any?)) {
            next as TreeNode
        }
        // The result is null whatever the chain holds.
        return null
    }

    /**
     * true only for "true" in any letter case; "yes" or "1" give false and never throw.
     */
    private fun parseBoolean(s: String): Boolean = s.toBoolean()

    /**
     * Kotlin's toByteArray defaults to UTF-8, so "é" becomes two bytes.
     */
    private fun toBytesUtf8(s: String): ByteArray = s.toByteArray()

    /**
     * Unparsable text gives null rather than throwing, e.g. "1.5x".
     */
    private fun parseDouble(s: String): Double? = s.toDoubleOrNull()

    private fun parseFloat(s: String): Float? = s.toFloatOrNull()

    /**
     * Out-of-range text also gives null, e.g. "3000000000" exceeds Int.
     */
    private fun parseInt(s: String): Int? = s.toIntOrNull()

    /**
     * Malformed JSON throws JSONException here, unlike the numeric parsers, which return null.
     */
    private fun parseJsonArray(s: String) = JSONArray(s)

    private fun parseJsonObject(s: String) = JSONObject(s)

    private fun parseLong(s: String): Long? = s.toLongOrNull()

    /**
     * Nothing as return type lets any invoke branch use it; the exception is whatever
     * ExceptionFactory.forValue builds from o.
     */
    @Throws(Exception::class)
    private fun fail(o: Any?): Nothing = throw ExceptionFactory.forValue(o)

    companion object {
        // Each shared instance has arity 1; kinds 1 to 3 pass these fields as their nested step.
        @JvmField val setupTagFilter = TypeConverter(0, 1)
        @JvmField val setupOnlyTag = TypeConverter(1, 1)
        @JvmField val setupTagZ = TypeConverter(2, 1)
        @JvmField val setupTagMulti = TypeConverter(3, 1)
        @JvmField val findParentView = TypeConverter(4, 1)
        @JvmField val findBackPressedOwner = TypeConverter(5, 1)

        @JvmField val parseBoolean = TypeConverter(8, 1)
        @JvmField val toBytesUtf8 = TypeConverter(9, 1)
        @JvmField val parseDouble = TypeConverter(10, 1)
        @JvmField val parseFloat = TypeConverter(11, 1)
        @JvmField val parseInt = TypeConverter(12, 1)
        @JvmField val parseJsonArray = TypeConverter(13, 1)
        @JvmField val parseJsonObject = TypeConverter(14, 1)
        @JvmField val parseLong = TypeConverter(15, 1)
    }
}
