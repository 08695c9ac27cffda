/*
 * Packs three composable bodies into one class and picks one by kind. Kind 0 draws a
 * subtitle-style preview and adds a premium badge for vip tiers. Kind 1, and any other kind, fills
 * a dialog for a project edit fragment. It reads that fragment's view-model state and passes the
 * dialog, the payload string and the fragment into the content lambda.
 */
package unnamed

import android.content.DialogInterface

class ConfirmDialogAction(
    val owner: Any,
    val payload: Any,
    val kind: Byte
) : Function3<Any, Any, Any, Unit> {

    override fun invoke(a: Any, b: Any, ctx: Any) {
        when (kind.toInt()) {
            0 -> {
                val scope = a as FlowModule
                val composer = b as Composer
                var changed = (ctx as Number).toInt()
                val t = payload as DynamicSubtitleStyleOption
                // Record whether the scope argument changed since the last composition
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                // The body runs unless changed masked with 0x13 equals 18. For example, changed =
                // 18 gives 18 and skips to the group end, keeping the earlier output. changed = 19
                // gives 19 and runs.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    (owner as ComposableLambda2).invoke(t.previewUrl, SizeModifiers.bothWeight, composer, 48)
                    val vipType = t.requiredVipType
                    // Only the exact strings "vip" and "svip" get the badge; any other value,
                    // including null, opens an empty replace group. Each branch starts one group
                    // with its own key, so the single composer.end below closes it in both cases.
                    if (vipType != "vip" && vipType != "svip") {
                        composer.startReplaceGroup(-1075675541)
                    } else {
                        composer.startReplaceGroup(-1069978206)
                        val icon = PackagingIcons.buildPremiumBadge()
                        ComposeHelpers5.showLabel(
                            icon,
                            null,
                            SizeModifiers.paddingEqual(
                                PaddingHelpers.padEachDefaults(scope.align(EmptyModifier.INSTANCE, CompatHost.topEnd), 0.0f, 4.0f, 4.0f, 0.0f, 9),
                                16.0f
                            ),
                            0.0f,
                            null,
                            composer,
                            24624,
                            104
                        )
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Kind 1 and the else branch differ only in the fragment type, which view-model state
            // they read, the remembered lambda key, and the content's last argument (0 or 1).
            1 -> {
                val ctx2 = a as DialogInterface
                val composer2 = b as Composer
                val t2 = owner as ArProjectEditFragment
                val r = AbstractBlockStore.rememberState(t2.scriptViewModel.state, composer2)
                AppHelpers.ToggleWrapper(
                    false,
                    ComposableLambdas.rememberLambda(994819961, ActionDialogContent(ctx2, payload as String, t2, r, 0), composer2),
                    composer2,
                    48,
                    1
                )
            }

            else -> {
                val ctx3 = a as DialogInterface
                val composer3 = b as Composer
                val t3 = owner as HostProjectEditFragment
                val r2 = AbstractBlockStore.rememberState(t3.projectViewModel.state, composer3)
                AppHelpers.ToggleWrapper(
                    false,
                    ComposableLambdas.rememberLambda(2002321767, ActionDialogContent(ctx3, payload as String, t3, r2, 1), composer3),
                    composer3,
                    48,
                    1
                )
            }
        }
    }
}
