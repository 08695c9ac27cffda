/*
 * Wraps a CaptionRestoreTask built from all ten inputs (tag 2) in a flow through
 * HttpService2.asFlow, then runs it with a TeleprompterAutoScroll that shares five fresh mutable
 * Ref holders.
 */
package unnamed

import kotlin.jvm.internal.Ref

suspend fun FlowCollectionLambda(
    g: InsetsProvider,
    h: DensityScale,
    i: ContentAlignment,
    j: MutableValue,
    k: MutableValue,
    l: MutableValue,
    m: MutableValue,
    n: MutableValue,
    o: MutableValue,
    p: MutableValue
) {
    val booleanRef = Ref.BooleanRef()
    val intRef = Ref.IntRef()
    val objectRef = Ref.ObjectRef<Any?>()
    val otherObjectRef = Ref.ObjectRef<Any?>()
    val otherIntRef = Ref.IntRef()
    HttpService2.asFlow(
        CaptionRestoreTask(
            g, h, i, j, k, l, m, n, o, p, 2.toByte())
    ).execute(
        TeleprompterAutoScroll(
            booleanRef, objectRef, i, otherObjectRef, otherIntRef, intRef, h
        ))
}
