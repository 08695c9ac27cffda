/*
 * Renders a duration-limit guide in Compose and provides two small helpers. DurationLimitGuide
 * covers the screen with a scrim that absorbs clicks. It then shows a remote guide image when a
 * remembered flag is false, and a retry button when the flag is true. The flag, a reload counter,
 * an interaction source and each callback live in composer slots, so they survive recomposition.
 * The counter is appended to the image URL. createHandlerSpec wraps two callbacks into a
 * HandlerSpec, and resolveSelection maps a Selection to an item.
 */
package unnamed

object DurationLimitUi {
    @JvmStatic
    fun DurationLimitGuide(
        i: Int,
        composer: cv3,
        modifier: dq8?,
        onClick: Function0<*>,
    ) {
        composer.d0(-1936348033)
        val changed = i or 6
        val resolvedModifier: dq8?
        if (composer.S(changed and 1, (changed and 0x13) != 18)) {
            // Each P() reads the next remembered slot, and equality with vu3.a means first
            // composition, when the value is created. The slots are read in a fixed order, so
            // adding or reordering remember calls shifts what later reads return.
            var stateHolder = composer.P()
            val empty = vu3.a
            if (stateHolder === empty) {
                stateHolder = androidx.compose.runtime.e.e(false)
                composer.l0(stateHolder)
            }
            val showFallback = stateHolder as qu8
            val countHolder = composer.P()
            val reloadCount =
                (if (countHolder === empty) IntStateOutlines.newIntState(0, composer) else countHolder) as qu8
            val fillModifier = alf.c(jbc.c, wag.d(3640655872L), plg.a)
            val sourceHolder = composer.P()
            val interactionSource =
                (if (sourceHolder === empty) InteractionOutlines.newInteractionSource(composer) else sourceHolder) as rt8
            var clickHolder = composer.P()
            if (clickHolder === empty) {
                // The click handler stored here only feeds the scrim's clickable modifier, so taps
                // behind the guide reach nothing.
                clickHolder = SimpleActionLambda(10.toByte())
                composer.l0(clickHolder)
            }
            // Full-screen scrim that swallows clicks
            val blockingModifier =
                dh3.a(fillModifier, interactionSource, null, false, null, clickHolder as Function0<*>, 28)
            val measurePolicy = lm2.c(lpb.f, false)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = xbg.e(composer, blockingModifier)
            val nodeFactory = su3.b
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            a5g.j(composer, measurePolicy, su3.g)
            a5g.j(composer, localMap, su3.f)
            a5g.f(composer, compositeKeyHash, su3.j)
            a5g.i(composer, su3.k)
            a5g.j(composer, materialized, su3.d)
            // The flag picks the branch, and each branch remembers its own callback built from the
            // same flag state.
            val fallback = showFallback.value as Boolean
            val base = aq8.a
            if (fallback) {
                composer.b0(-897118948)
                val padded = egg.h(50.0f, 0.0f, 2, base)
                var retryHolder = composer.P()
                if (retryHolder === empty) {
                    // The retry callback captures both the flag and the reload counter.
                    retryHolder = StatePairLambda(showFallback, reloadCount, 14.toByte())
                    composer.l0(retryHolder)
                }
                val onRetry = retryHolder as Function0<*>
                val content = DurationLimitGuideSingletons.buttonContent
                // Both branches set resolvedModifier to aq8.a, so after a full run the restart
                // lambda receives that base modifier, not the caller's.
                resolvedModifier = base
                ActionButtons.button(padded, false, null, 0L, 0L, onRetry, content, composer, 1769478, 30)
                composer.p(false)
            } else {
                resolvedModifier = base
                composer.b0(-896698991)
                // The counter is appended to the end of the URL string, so a count of 2 makes it
                // end in reload=2 and a changed count requests a different URL.
                val image = TextConcat.withNumber(
                    (reloadCount.value as Number).toInt(),
                    "https://static.example/assets/prod/images/sales_video_duration_limit_guide.png?reload=",
                )
                // Tapping the image runs the caller's onClick.
                val imageModifier = dh3.b(egg.h(50.0f, 0.0f, 2, jbc.d(base, 1.0f)), false, null, onClick, 15)
                var errorHolder = composer.P()
                if (errorHolder === empty) {
                    // The image's error callback gets the flag state and is remembered on first
                    // composition, like the other callbacks.
                    errorHolder = StateCallbackLambda(showFallback, 23.toByte())
                    composer.l0(errorHolder)
                }
                RemoteImages.image(
                    image,
                    imageModifier,
                    null,
                    null,
                    null,
                    errorHolder as Function1<*, *>,
                    w04.b,
                    composer,
                    100663344,
                    15096,
                )
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.V()
            resolvedModifier = modifier
        }
        // When a restart scope exists, it stores a lambda holding i, the resolved modifier and
        // onClick, so a recomposition can call the guide again with the same arguments.
        val scope = composer.t()
        if (scope != null) {
            scope.d = RecomposeLambda(13.toByte(), i, resolvedModifier, onClick)
        }
    }

    /**
     * The middle handler is always a new DefaultHandlerLambda with kind 22; callers supply only
     * the first and last callbacks.
     */
    @JvmStatic
    fun createHandlerSpec(name: String, primary: Function1<*, *>, secondary: Function1<*, *>): HandlerSpec =
        HandlerSpec(name, primary, DefaultHandlerLambda(22.toByte()), secondary)

    /**
     * CurrentSelection returns fallback. ItemSelection looks up an item and resolves its path.
     * CustomSelection and NoSelection return null. Any other subtype calls
     * ErrorLogger.unreachable() and then also returns null.
     */
    @JvmStatic
    fun resolveSelection(
        selection: Selection,
        items: List<*>,
        fallback: ResolvedItem?,
        resolver: (String) -> Any?,
    ): ResolvedItem? {
        if (selection == CurrentSelection) {
            return fallback
        }
        if (selection is ItemSelection) {
            var found: Any? = null
            for (item in items) {
                // Every scanned element is cast to SelectableItem, so any other type throws. The
                // scan stops at the first id match, so duplicate ids resolve to the earliest item.
                if ((item as SelectableItem).id == selection.itemId) {
                    found = item
                    break
                }
            }
            val match = found as SelectableItem?
            if (match != null) {
                val path = match.path
                if (path != null) {
                    return resolver.invoke(path) as ResolvedItem?
                }
            }
            // A missing item or a null path both yield null, without calling resolver.
            return null
        }
        if (selection !is CustomSelection) {
            if (selection is NoSelection) {
                return null
            }
            ErrorLogger.unreachable()
        }
        return null
    }
}
