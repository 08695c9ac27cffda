/*
 * Renders an editor's selection overlay as a Compose node, and adds three helpers that take the
 * state object m31. ShowContent works out dirty bits for its two parameters and skips its body
 * when neither changed. Otherwise it builds a layout node whose content reads the state's detected
 * items, style, shape and hover area, and passes them with two cached callbacks to
 * SelectionOverlay.SelectionContent. The callbacks and a coroutine scope are kept in composer
 * slots, so recomposition reuses them until their inputs change.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@JvmField
var defaultTheme: OverlayStyle? = null

fun ShowContent(modifier: dq8, state: RemovalEditorState, composer: cv3, changed: Int) {
    composer.d0(-1935045223)
    // bit flags mark which parameters changed since the previous composition
    var dirty: Int
    // When the caller has not already fixed the modifier bits (mask 6), composer.f(modifier) picks
    // 4 or 2 for them, and the caller's own bits are kept.
    if ((changed and 6) == 0) {
        dirty = (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The state parameter uses bits 0x30 in the same way, getting 32 or 16.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(state)) 32 else 16)
    }
    // (dirty and 0x13) equals 18 only when bit 1 is clear and the parameters got 2 and 16. For
    // example, changed 0 with 2 and 16 reported gives 18, and the second argument is false.
    if (composer.S(dirty and 1, (dirty and 0x13) != 18)) {
        var remembered = composer.P()
        val empty = vu3.a
        // The scope is created only while the slot holds the sentinel vu3.a, then stored so that
        // later compositions get the same scope.
        if (remembered === empty) {
            remembered = jc5.i(EmptyCoroutineContext, composer)
            composer.l0(remembered)
        }
        val scope = remembered as c44
        val measurePolicy = lm2.c(lpb.b, false)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val materialized = xbg.e(composer, modifier)
        val factory = su3.b
        composer.f0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.o0()
        }
        a5g.j(composer, measurePolicy, su3.g)
        a5g.j(composer, locals, su3.f)
        a5g.f(composer, keyHash, su3.j)
        a5g.i(composer, su3.k)
        a5g.j(composer, materialized, su3.d)
        val fill = jbc.c
        val selections = (state.detectedItems as oec).value as List<*>
        val style = (state.overlayStyle as oec).value as SelectionStyle
        val shape = (state.selectionShape as oec).value as SelectionShape
        val hover = (state.hoverArea as oec).value as HoverArea
        val stateChanged = composer.h(state)
        var onSelect = composer.P()
        // onSelect is rebuilt only when state differs or nothing has been stored yet; onChange
        // below also depends on scope.
        if (stateChanged || onSelect === empty) {
            onSelect = EditorCallback(state, 6)
            composer.l0(onSelect)
        }
        val inputsChanged = composer.h(scope) or composer.h(state)
        var onChange = composer.P()
        if (inputsChanged || onChange === empty) {
            onChange = ModeChangeLambda(scope, state, 3)
            composer.l0(onChange)
        }
        SelectionOverlay.SelectionContent(
            fill,
            selections,
            style,
            shape,
            hover,
            onSelect as Function1<*, *>,
            onChange as Function1<*, *>,
            composer,
            6
        )
        composer.p(true)
    } else {
        composer.V()
    }
    // When t() gives a restart scope, a ComposableRestarter holding the same modifier, state and
    // changed value is attached, so the function can run again with those arguments.
    val restartScope = composer.t()
    if (restartScope != null) {
        restartScope.d = ComposableRestarter(modifier, state, changed, 4)
    }
}

fun b(
    modifier: dq8,
    state: m31,
    orientation: af9,
    enabled: Boolean,
    reverseDirection: Boolean,
    defaultsMask: Int
): dq8 {
    // Bit 8 of defaultsMask means the default applies: reverseDirection is ignored and false is
    // used. For example, mask 8 with reverseDirection true gives false.
    val reverse = if ((defaultsMask and 8) != 0) false else reverseDirection
    // animating is true whenever state.k holds any non-null value.
    val animating = (state.k as oec).value != null
    return n15.a(modifier, state.f, orientation, enabled, null, animating, z21(state, null), reverse)
}

/**
 * Suspends until state.b resumes the continuation, passing yu8.Default and a block built from
 * state and velocity.
 */
suspend fun c(state: m31, target: Any?, velocity: Float) {
    val block = a31(state, velocity, null)
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        state.b(target, yu8.Default, block, continuation)
    }
}

suspend fun d(inputs: Function0<*>, block: Function2<*, *, *>) {
    // An x21 thrown while waiting is caught and dropped, so d returns normally.
    try {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            d44.d(e31(inputs, block, null), continuation)
        }
    } catch (signal: x21) {
    }
}
