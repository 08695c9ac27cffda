/*
 * Top-level helpers: two shared transition lambdas, an awaitAll over loaders, a size read from a
 * packed 64-bit layout position, and a parser for text layout limits that falls back to
 * TemplateInfo.DEFAULT on any exception.
 */
package unnamed

val defaultTransition: ComposableLambda2 = ComposableLambda2(954879418, SlideContainerImpl(29), false)

val alternateTransition: ComposableLambda2 = ComposableLambda2(1918065384, TransitionSlideContainer(0), false)

/**
 * Awaits all loaders of the collection; an empty collection gives an empty list.
 */
suspend fun Collection<SuspendableLoader>.awaitAll() =
    if (isEmpty()) emptyList<Any?>() else AwaitAllTask(toTypedArray()).await()

/**
 * Vertical reads the low 32 bits of packedPosition and any other mode reads the high 32 bits; for
 * example, 0x0000_0002_0000_0005 gives 5 vertically and 2 otherwise.
 */
fun LayoutResult.getOrientedSize(orientation: ModelMode) =
    if (orientation == ModelMode.Vertical) (this as LayoutMutator).packedPosition.toInt()
    else ((this as LayoutMutator).packedPosition shr 32).toInt()

internal fun parseTextLayoutConfig(json: String): TemplateInfo =
    try {
        val root = rf7.g(re7.d.e(json))

        // A limit is kept only when it is positive. A missing key, a value of zero or less, or a
        // block_overlap_ms that fails the casts or the takeUnless check gives 0.
        TemplateInfo(
            maxLines = root["maxLines"]?.let { rf7.f(rf7.h(it)) }?.takeIf { it > 0 } ?: 0,
            maxCharsPerLine = root["maxCharsPerLine"]?.let { rf7.f(rf7.h(it)) }?.takeIf { it > 0 } ?: 0,
            blockOverlapMs = ((root["appConfig"] as? kg7)
                ?.get("block_overlap_ms") as? qg7)
                ?.takeUnless { it.c() }
                ?.let { rf7.f(it) }
                ?.takeIf { it > 0 } ?: 0,
        )
    } catch (e: Exception) {
        TemplateInfo.DEFAULT
    }
