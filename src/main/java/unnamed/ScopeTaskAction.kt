/*
 * Runs one of ten actions on a single captured payload, chosen by the kind byte. Each branch casts
 * the payload to the type it needs, so a payload of the wrong type throws ClassCastException when
 * invoked. Branches return either a computed value (the X509 list, the found or created scope, the
 * new input connection) or Unit. Kinds 4 and 5 share the scope registry map: 5 finds or registers
 * a scope under the service's id, and 4 closes a scope and removes it under its id.
 */
package unnamed

import android.os.Trace
import android.view.inputmethod.BaseInputConnection
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import org.koin.android.scope.ScopeService

/**
 * Runs one of several actions on the captured [payload]; [kind] selects
 * which one.
 */
internal class ScopeTaskAction(
    private val kind: Byte,
    private val payload: Any?,
) : Function0<Any?> {

    /** Creates the kind 2 action; [receiver] is not kept. */
    @Suppress("UNUSED_PARAMETER")
    constructor(receiver: TrueTimeProvider, captured: Properties) : this(2, captured)

    override fun invoke(): Any? = when (kind) {
        0.toByte() -> {
            // Every certificate is cast to X509Certificate, so a certificate of another type
            // throws ClassCastException instead of being dropped.
            val e = (payload as dxa).e
            (e.a() as Iterable<Certificate>).map { it as X509Certificate }
        }
        1.toByte() -> {
            val dispatcher = payload as m1b
            // g is cleared before a() runs, and the finally block ends the trace section even when
            // a() throws, so begin and end stay paired.
            dispatcher.g = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                dispatcher.a()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        2.toByte() -> {
            TrueTimeProvider.appendCommonProperties(payload as Properties)
            Unit
        }
        3.toByte() -> {
            val builder = EntryListBuilder(3)
            val entries = builder.entries
            entries.addAll(DefaultEntries.items)
            val target = payload as CacheKey2
            entries.addAll(ExtraEntries.items)
            // Sorting happens after both lists are added, so applyTo sees one merged, ordered list
            // rather than two sorted runs.
            entries.sort()
            builder.applyTo(target)
            Unit
        }
        4.toByte() -> {
            val scope = payload as yrb
            val koin = scope.d
            val logger = koin.d as h65
            val scopeId = scope.b
            logger.k(pv7.DEBUG)
            val callbacks = scope.g
            val callbackIterator = callbacks.iterator()
            // Closing fails with whatever rjc.j builds while any callback is still registered;
            // only with an empty list is the scope cleared, flagged through i and removed from the
            // registry under its id.
            if (callbackIterator.hasNext()) {
                throw rjc.j(callbackIterator)
            }
            callbacks.clear()
            scope.f = null
            scope.i = true
            val registry = koin.b as cu6
            val rootKoin = (registry.b as jr4).c as jr4
            val instances = (rootKoin.c as ConcurrentHashMap<*, *>).values
            // Nothing is collected from the instances, so the list stays empty.
            val closing = ArrayList<Any?>()
            for (instance in instances) {
            }
            val closingIterator = closing.iterator()
            if (closingIterator.hasNext()) {
                throw rjc.j(closingIterator)
            }
            (registry.d as ConcurrentHashMap<String, yrb>).remove(scopeId)
            Unit
        }
        5.toByte() -> {
            val service = payload as ScopeService
            var scope: yrb? = null
            val koin = co3.g
            if (koin != null) {
                val registry = koin.b as cu6
                // The scope is looked up by the service's id and created only on a miss, so
                // repeated calls for the same service return the same scope.
                val scopeId = z0g.c(service)
                val scopes = registry.d as ConcurrentHashMap<String, yrb>
                scope = scopes[scopeId]
                if (scope == null) {
                    val newScopeId = z0g.c(service)
                    val qualifier = t8e(service::class)
                    val rootKoin = registry.b as jr4
                    val logger = rootKoin.d as h65
                    qualifier.toString()
                    val level = pv7.DEBUG
                    logger.k(level)
                    val qualifiers = registry.c as HashSet<t8e>
                    if (!qualifiers.contains(qualifier)) {
                        qualifier.toString()
                        logger.k(level)
                        qualifiers.add(qualifier)
                    }
                    if (scopes.containsKey(newScopeId)) {
                        throw k72("Scope with id '$newScopeId' is already created", 0)
                    }
                    scope = yrb(qualifier, newScopeId, false, rootKoin)
                    service.toString()
                    logger.k(level)
                    scope.f = service
                    // The new scope is linked to the registry's e scope and holds the service in f
                    // before it is put in the map.
                    scope.e.addAll(arrayOf(registry.e as yrb))
                    scopes[newScopeId] = scope
                }
            } else {
                error("KoinApplication has not been started")
            }
            scope
        }
        6.toByte() -> {
            val state = (payload as huc).a()
            val node = state.a
            val childCount = ((node.o() as au8).b as vu8).c
            // Nothing is done unless the stored count n differs from the node's current child
            // count.
            if (state.n != childCount) {
                // Marks every stored node state as needing recomposition.
                val nodeStates = state.f
                val values = nodeStates.c
                val metadata = nodeStates.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Metadata is read eight bytes per long. A group is skipped only when
                        // every byte has its high bit set and its low bit clear. Within a group, a
                        // byte below 128 marks a slot whose value gets d = true.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for each group before lastIndex and 7 for the group at
                            // lastIndex: with i = 2 and lastIndex = 2, (0).inv() is -1, ushr 31
                            // gives 1, and 8 - 1 = 7.
                            val count = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until count) {
                                // The slot index is i * 8 + j, so byte j of group 1 maps to
                                // values[8 + j].
                                if ((slot and 0xffL) < 128L) {
                                    (values[(i shl 3) + j] as mp7).d = true
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                // After marking, a node with i set goes to gp7.V unless H.e is already true, and a
                // node without i goes to gp7.X unless q() returns true.
                if (node.i != null) {
                    if (!node.H.e) {
                        gp7.V(node, false, 7)
                    }
                } else if (!node.q()) {
                    gp7.X(node, false, 7)
                }
            }
            Unit
        }
        7.toByte() -> {
            (payload as mo7).Q()
            Unit
        }
        8.toByte() -> {
            // Returns a new connection built on a, with fullEditor set to false.
            BaseInputConnection((payload as isd).a, false)
        }
        else -> {
            // Each call writes the same Unit into the trigger's value and returns it.
            val painter = payload as MirroringPainter
            val unit = Unit
            (painter.invalidateTrigger as oec).value = unit
            unit
        }
    }
}
