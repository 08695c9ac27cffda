/*
 * Renders one navigation destination chosen by kind inside a composable call: kind 1 a themed
 * button, 0 the preset screen, 2 fusion tips, 3 the fusion result screen, and any other value the
 * avatar library. Kinds 2, 3 and the default keep a callback object through the composer, building
 * a new one only when composer.h(host) is true or composer.P() returns vu3.a. Kind 3 and the
 * default first decode typed route arguments from the scope's saved bundle.
 */
package unnamed

import android.os.Bundle
import com.rennovel.vlogger.android.shoppinghost.photoblend.result.FusionResultArgs

/**
 * Destination contents of the navigation host; [kind] selects the screen.
 */
class ResultScreenContent(
    private val host: ContextHolderView,
    private val kind: Byte,
) : (DelegatingRenderer, CollectionState, cv3, Int) -> Unit {
    override fun invoke(invocation: DelegatingRenderer, scope: CollectionState, composer: cv3, changed: Int) {
        when (kind) {
            1.toByte() -> ThemedButton(
                3510,
                rememberDelayedState(1382404738, LambdaWrapper15(scope, host, 23.toByte()), composer),
                composer,
                true,
            )
            // Only bits 4 to 6 of changed (mask 0x70) are forwarded.
            0.toByte() -> PresetScreen(host, scope, composer, changed and 0x70)
            2.toByte() -> {
                val invalid = composer.h(host)
                var rememberedValue = composer.P()
                // The callback is rebuilt and stored through l0 in these cases; otherwise the
                // object from P() is reused as is.
                if (invalid || rememberedValue === vu3.a) {
                    rememberedValue = ErrorRecorder(host, 1.toByte())
                    composer.l0(rememberedValue)
                }
                showFusionTips(null, rememberedValue as (cv3, Int) -> Unit, composer, 0)
            }
            3.toByte() -> {
                // Missing saved arguments fall back to an empty Bundle, so decoding still runs.
                val savedState = scope.savedArguments() ?: Bundle()
                val sourceMap = scope.destination.argumentMap.toMap()
                // Maps each argument name to its ArgumentSpec type, e.g. {id -> spec with type T}
                // becomes {id -> T}; presized to the source map.
                val extras = LinkedHashMap<Any?, Any?>(sourceMap.size)
                for ((key, value) in sourceMap) {
                    extras[key] = (value as ArgumentSpec).type
                }
                val args = decodeRouteArguments(FusionResultArgs.serializer(), savedState, extras) as FusionResultArgs
                // The last back stack entry supplies the BackStackEntry held in its savedState; an
                // empty back stack gives null.
                val previousEntry = host.backStack.lastOrNull() as CollectionState?
                val backStackEntry = previousEntry?.let { e ->
                    e.savedState.value as BackStackEntry
                }
                val invalid = composer.h(host)
                var cb = composer.P()
                if (invalid || cb === vu3.a) {
                    cb = ResultDispatch(host, 0.toByte())
                    composer.l0(cb)
                }
                FusionResultScreen(
                    args,
                    backStackEntry,
                    null,
                    cb as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
                    composer,
                    0,
                )
            }
            else -> {
                val savedState = scope.savedArguments() ?: Bundle()
                val sourceMap = scope.destination.argumentMap.toMap()
                val extras = LinkedHashMap<Any?, Any?>(sourceMap.size)
                for ((key, value) in sourceMap) {
                    extras[key] = (value as ArgumentSpec).type
                }
                val args = decodeRouteArguments(PublicPresetImageArgs.serializer(), savedState, extras) as PublicPresetImageArgs
                // True only when the decoded source equals this exact string.
                val isAvatarRequest = args.source == "v2_selected_preset_anchor"
                // Non-short-circuit or, so both h(host) and f(args) are called every time.
                val invalid = composer.h(host) or composer.f(args)
                var cb = composer.P()
                if (invalid || cb === vu3.a) {
                    cb = ResolveBoundTask(host, args, 11.toByte())
                    composer.l0(cb)
                }
                AvatarLibraryContent(
                    null,
                    isAvatarRequest,
                    cb as (Any?, Any?, Any?, Any?) -> Unit,
                    composer,
                    0,
                )
            }
        }
    }
}
