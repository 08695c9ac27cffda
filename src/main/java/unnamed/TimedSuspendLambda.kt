package unnamed

/** Builds a suspend block that runs [block] for [scope] at the position of [params]. */
fun TimedSuspendLambda(
    block: suspend (CoroutineParamBox, Bounds) -> Unit,
    scope: CoroutineParamBox,
    params: Clip
): suspend WorkScope.() -> Unit = {
    val position = params.position
    block(scope, Bounds(position))
}
