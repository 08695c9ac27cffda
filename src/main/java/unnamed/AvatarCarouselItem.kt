/*
 * Renders one page of an avatar carousel as a composable function invoked with a scope, a page
 * index, a composer and change flags. It reads the avatar at that index from detailsState and
 * picks a preview box for it. It then emits a card box whose size follows the scroll position and
 * an animated aspect ratio. Inside the card it shows either a missing-avatar placeholder with a
 * warning, or a preview area with an optional player, play icon, fading thumbnail, and favorite,
 * sound and language buttons. A training badge and a name row are drawn over either variant, and
 * each layout node opened here is closed before invoke returns.
 */
package unnamed

import android.content.Context
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.aiavatar.avatardetail.usecase.AiAvatarDetailUseCase.AiAvatarDetail
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarDetailDto
import kotlin.ranges.coerceIn
import kotlin.math.abs

/**
 * 头像轮播项渲染
 */
class AvatarCarouselItem(
    pagerState: oi4,
    val useSelectedRatio: Boolean,
    val detailsState: MutableState2<List<AiAvatarDetail>>,
    val aspectRatioPreset: MutableState2<AiAvatarDetailDto.PreviewAspectRatio.Preset>,
    val callbacks: BufferedData,
    val showFavorite: Boolean,
    val context: Context,
    playbackEnabled: MutableState2<Boolean>,
    val languageSelector: LanguagePicker,
    soundEnabled: MutableState2<Boolean>
) : Function4<ix9, Int, cv3, Int, Unit> {
    /**
     * The constructor arguments are kept under the types the body reads them through.
     */
    val pagerState: RecordSettings = pagerState
    val playbackEnabled: ikc<Boolean> = playbackEnabled
    val soundEnabled: ikc<Boolean> = soundEnabled

    /**
     * The composer groups and nodes are opened and closed in a strict nested order. Any branch
     * added here must close every group and node it opens, or the later calls pair with the wrong
     * parent.
     */
    override fun invoke(scope: ix9, index: Int, composer: cv3, changed: Int) {
        val badgeAlignment = lpb.b
        val centerHorizontally = lpb.o
        val bottomAlignment = lpb.i

        // index must be within detailsState.value, otherwise the list lookup throws
        // IndexOutOfBoundsException.
        val avatar = detailsState.value[index]
        val isCurrentPage = index == pagerState.l()

        // 根据页面滚动偏移计算缩放比例
        val pageOffset = when {
            // With |m()| = 0.2, the page whose index equals l() gets 1 - 0.06 = 0.94. The pages
            // one index either side get 0.2 * 0.3 + 0.7 = 0.76, and every other page gets 0.7.
            // Only the neighbour formula clamps |m()| to 0..1, so at |m()| = 1 the matching page
            // is 0.7 and its neighbours are 1.0.
            index == pagerState.l() -> 1f - abs(pagerState.m()) * 0.3f
            index == pagerState.l() - 1 -> abs(pagerState.m()).coerceIn(0f, 1f) * 0.3f + 0.7f
            index == pagerState.l() + 1 -> abs(pagerState.m()).coerceIn(0f, 1f) * 0.3f + 0.7f
            else -> 0.7f
        }

        // 获取预览框
        val previewBox = if (useSelectedRatio) {
            // This is null when no preview box matches the selected preset, or in the other branch
            // when previewBoxes is empty. A null box selects the placeholder path below.
            avatar.core.previewBoxes.find { it.aspectRatio == aspectRatioPreset.value }
        } else {
            avatar.core.previewBoxes.getOrNull(0)
        }
        // 根据预览框比例计算目标宽高比，并做动画过渡
        val targetRatio = previewBox?.aspectRatio?.aspectRatio ?: aspectRatioPreset.value.aspectRatio
        // The ratio change is animated rather than jumped, and the same 300 spec is reused for the
        // thumbnail fade.
        val heightRatio = ab1.b(targetRatio, fmf.f(300, 0, null, 6), composer, 48, 28)

        // 主体内容 Box（带缩放效果）
        val modifierCompanion = aq8.a
        val cardModifier = iag.b(
            jkf.a(jbc.d(clf.f(modifierCompanion, pageOffset), 1f), (heightRatio.value as Number).toFloat()),
            gdb.b(16f)
        )
        val backgroundShape = plg.a
        // A missing preview box gets a different background argument from the normal card. The
        // shape is shared.
        val boxModifier = if (previewBox == null) {
            alf.c(cardModifier, wag.b(1073741824), backgroundShape)
        } else {
            alf.c(cardModifier, so3.b, backgroundShape)
        }
        val centerAlignment = lpb.f
        // Each node below repeats the same sequence: measure policy, locals, key hash, reuse hook,
        // then the materialized modifier. A new node is created when composer.S is true, and the
        // existing one is reused otherwise.
        val boxPolicy = lm2.c(centerAlignment, false)
        val boxKeyHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxMaterialized = xbg.e(composer, boxModifier)
        val nodeFactory = su3.b
        composer.f0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        val setMeasurePolicy = su3.g
        a5g.j(composer, boxPolicy, setMeasurePolicy)
        val setLocals = su3.f
        a5g.j(composer, boxLocals, setLocals)
        val setKeyHash = su3.j
        a5g.f(composer, boxKeyHash, setKeyHash)
        val onReuse = su3.k
        a5g.i(composer, onReuse)
        val setModifier = su3.d
        a5g.j(composer, boxMaterialized, setModifier)
        val spacedArrangement = sk1.c
        val contentScale = w04.a
        val empty = vu3.a
        val boxScope = pm2.a

        // Placeholder path, taken only when no preview box was found.
        if (previewBox == null) {
            composer.b0(-1066490720)
            if (isCurrentPage) {
                composer.b0(-1066566639)
                // Only the current page builds this effect, and the lambda is rebuilt only when
                // callbacks changed or no lambda is stored yet.
                val effectChanged = composer.h(callbacks)
                var effect = composer.P()
                if (effectChanged || effect === empty) {
                    effect = ou(callbacks, null, 0.toByte())
                    composer.l0(effect)
                }
                @Suppress("UNCHECKED_CAST")
                jc5.d(composer, Unit, effect as Function2<Any?, Any?, Any?>)
            } else {
                composer.b0(-1086024409)
            }
            composer.p(false)
            // 头像不存在时按比例显示占位图
            val placeholderPadding = egg.j(modifierCompanion, 0f, 32f, 0f, 0f, 13)
            // The image and sizing follow the ratio. At 0.5625 (≤ 0.75) the code uses the first
            // image with the jbc.c modifier. At 1.0 it uses the second image with a full-width,
            // 1:1 modifier. At 1.78 it uses the third image with the same modifier and the w04.e
            // scale instead of the default.
            val placeholderModifier = if (targetRatio <= 0.75f) {
                placeholderPadding.i(jbc.c)
            } else if (targetRatio <= 1f) {
                jkf.a(jbc.b(placeholderPadding, 1f), 1f)
            } else {
                jkf.a(jbc.b(placeholderPadding, 1f), 1f)
            }
            jlf.b(
                oeg.j(
                    if (targetRatio <= 0.75f) R.drawable.ai_avatar_not_exist1
                    else if (targetRatio <= 1f) R.drawable.ai_avatar_not_exist2
                    else R.drawable.ai_avatar_not_exist3,
                    0,
                    composer
                ),
                null,
                placeholderModifier,
                bottomAlignment,
                if (!(targetRatio <= 0.75f) && !(targetRatio <= 1f)) w04.e else contentScale,
                0f,
                null,
                composer,
                3128,
                96
            )
            // A centred column holds the warning icon above the does-not-exist message.
            val columnModifier = jbc.v(modifierCompanion, null, 3)
            val columnPolicy = hp3.a(spacedArrangement, centerHorizontally, composer, 48)
            val columnKeyHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = xbg.e(composer, columnModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            a5g.j(composer, columnPolicy, setMeasurePolicy)
            a5g.j(composer, columnLocals, setLocals)
            y03.s(columnKeyHash, composer, setKeyHash, composer, onReuse)
            a5g.j(composer, columnMaterialized, setModifier)
            val warningModifier = jbc.n(modifierCompanion, 24f)
            val warningPainter = oeg.j(R.drawable.ic_waring1, 6, composer)
            val warningColor = to3.f
            gz6.b(warningPainter, null, warningModifier, warningColor, composer, 440, 0)
            psd.b(
                vw2.k(4f, R.string.general_this_digital_human_does_not_exist, composer, composer, modifierCompanion),
                null, warningColor, og.c(14), p46.j, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                199680, 0, 131026
            )
            // The first call closes the warning column; the second ends the placeholder group.
            composer.p(true)
            composer.p(false)
        } else {
            composer.b0(-1061876773)
            composer.b0(519938827)
            // The layout lambda must be rebuilt when the box or its ratio changes, because gu
            // captures both.
            val boxChanged = composer.h(previewBox) or composer.c(targetRatio)
            // The bits of changed decide whether index forces a rebuild. For changed = 0x20, (0x20
            // and 0x30) == 32 gives true. For changed = 0x30, both tests are false, so only
            // boxChanged counts. For changed = 0, 0x30 > 32 holds, so the composer check on index
            // decides.
            val layoutChanged =
                (((changed and 0x70) xor 0x30) > 32 && composer.d(index) || (changed and 0x30) == 32) or boxChanged
            var layout = composer.P()
            if (layoutChanged || layout === empty) {
                layout = gu(previewBox, targetRatio, index)
                composer.l0(layout)
            }
            @Suppress("UNCHECKED_CAST")
            val previewModifier = pdg.e(modifierCompanion, layout as Function3<Any?, Any?, Any?, Any?>)
            composer.p(false)
            val previewPolicy = lm2.c(centerAlignment, false)
            val previewKeyHash = composer.T.hashCode()
            val previewLocals = composer.l()
            val previewMaterialized = xbg.e(composer, previewModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            a5g.j(composer, previewPolicy, setMeasurePolicy)
            a5g.j(composer, previewLocals, setLocals)
            y03.s(previewKeyHash, composer, setKeyHash, composer, onReuse)
            a5g.j(composer, previewMaterialized, setModifier)
            // The player view is composed only for the centred page while playbackEnabled is true.
            // Other pages show just the thumbnail.
            if (isCurrentPage && playbackEnabled.value) {
                composer.b0(803734963)
                val playerModifier = alf.c(jbc.b(jbc.d(modifierCompanion, 1f), 1f), so3.b, backgroundShape)
                val clickChanged = composer.h(callbacks)
                var onPlayerClick = composer.P()
                if (clickChanged || onPlayerClick === empty) {
                    onPlayerClick = hu(callbacks, 0.toByte())
                    composer.l0(onPlayerClick)
                }
                @Suppress("UNCHECKED_CAST")
                val clickableModifier = dh3.b(playerModifier, false, null, onPlayerClick as Function0<Unit>, 15)
                // The factory and reset lambdas take no inputs, so they are created once and never
                // rebuilt.
                var factory = composer.P()
                if (factory === empty) {
                    factory = q3(22.toByte())
                    composer.l0(factory)
                }
                @Suppress("UNCHECKED_CAST")
                val viewFactory = factory as Function1<Any?, Any?>
                var reset = composer.P()
                if (reset === empty) {
                    reset = q3(23.toByte())
                    composer.l0(reset)
                }
                @Suppress("UNCHECKED_CAST")
                val onReset = reset as Function1<Any?, Any?>
                // The update lambda captures callbacks, so it is replaced whenever callbacks
                // changes.
                val updateChanged = composer.h(callbacks)
                var update = composer.P()
                if (updateChanged || update === empty) {
                    update = p6(7.toByte(), callbacks)
                    composer.l0(update)
                }
                @Suppress("UNCHECKED_CAST")
                ta1.b(viewFactory, clickableModifier, onReset, update as Function1<Any?, Any?>, composer, 3078, 4)
            } else {
                composer.b0(775389245)
            }
            composer.p(false)
            // The play icon is drawn only while the state collected from callbacks.a.A1() is
            // false.
            if (!(c84.d(callbacks.a.A1(), false, null, composer, 48, 2).value as Boolean)) {
                composer.b0(805945635)
                jlf.b(
                    oeg.j(R.drawable.ic_play_circle, 6, composer), null, boxScope.b(modifierCompanion, centerAlignment),
                    null, null, 0f, null, composer, 56, 120
                )
            } else {
                composer.b0(775389245)
            }
            composer.p(false)
            // 播放时隐藏缩略图
            val fadeSpec = fmf.f(300, 0, null, 6)
            // The thumbnail alpha animates to 0 while the player is composed and back to 1
            // otherwise, so the thumbnail stays layered under the player.
            val thumbnailModifier = jbc.b(
                jbc.d(
                    clf.f(
                        modifierCompanion,
                        (ab1.b(
                            if (isCurrentPage && playbackEnabled.value) 0f else 1f,
                            fadeSpec,
                            composer,
                            48,
                            28
                        ).value as Number).toFloat()
                    ),
                    1f
                ),
                1f
            )
            // The thumbnail is emitted after the player, which puts it above the player in the box
            // when visible.
            tsg.a(avatar.core.previewThumbnailUrl, null, thumbnailModifier, null, contentScale, composer, 1572912, 952)
            composer.p(true)
            composer.p(false)
        }

        // The favorite and action buttons exist only for real previews, not for the placeholder.
        if (previewBox != null) {
            composer.b0(-1053469170)
            if (showFavorite) {
                composer.b0(-1053559473)
                val favoriteBackground = alf.c(
                    iag.b(egg.f(boxScope.b(modifierCompanion, badgeAlignment), 12f), gdb.b(8f)),
                    wag.d(2986344448L),
                    backgroundShape
                )
                // The click lambda captures avatar and context, so a change in either rebuilds it.
                val favoriteChanged = composer.h(avatar) or composer.h(context)
                var onFavoriteClick = composer.P()
                if (favoriteChanged || onFavoriteClick === empty) {
                    onFavoriteClick = f3(avatar, context, 15.toByte())
                    composer.l0(onFavoriteClick)
                }
                @Suppress("UNCHECKED_CAST")
                val favoriteModifier = jbc.n(
                    egg.f(dh3.b(favoriteBackground, false, null, onFavoriteClick as Function0<Unit>, 15), 8f),
                    24f
                )
                // Both the icon and its tint switch on isCollected.
                gz6.b(
                    oeg.j(if (avatar.isCollected) R.drawable.ic_star1_selected else R.drawable.ic_star1, 0, composer),
                    null,
                    favoriteModifier,
                    if (avatar.isCollected) to3.n else so3.e,
                    composer,
                    56,
                    0
                )
                composer.p(false)
            } else {
                composer.b0(-1086024409)
                composer.p(false)
            }
            // The action column holds the sound button above the language button at the lpb.d
            // alignment.
            val actionsModifier = boxScope.b(modifierCompanion, lpb.d)
            val actionsPolicy = hp3.a(spacedArrangement, centerHorizontally, composer, 48)
            val actionsKeyHash = composer.T.hashCode()
            val actionsLocals = composer.l()
            val actionsMaterialized = xbg.e(composer, actionsModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            a5g.j(composer, actionsPolicy, setMeasurePolicy)
            a5g.j(composer, actionsLocals, setLocals)
            y03.s(actionsKeyHash, composer, setKeyHash, composer, onReuse)
            a5g.j(composer, actionsMaterialized, setModifier)
            val soundBackground = alf.c(
                iag.b(egg.j(modifierCompanion, 0f, 12f, 12f, 0f, 9), gdb.b(8f)),
                wag.d(2986344448L),
                backgroundShape
            )
            val soundChanged = composer.h(callbacks)
            var onSoundClick = composer.P()
            if (soundChanged || onSoundClick === empty) {
                // The same hu builder as the player click is used, but with selector 1 instead of
                // 0.
                onSoundClick = hu(callbacks, 1.toByte())
                composer.l0(onSoundClick)
            }
            @Suppress("UNCHECKED_CAST")
            val soundModifier = jbc.n(
                egg.f(dh3.b(soundBackground, false, null, onSoundClick as Function0<Unit>, 15), 8f),
                24f
            )
            // The sound icon reflects soundEnabled.value on each recomposition.
            val soundPainter = oeg.j(
                if (soundEnabled.value) R.drawable.ic_sound1 else R.drawable.ic_sound1_disabled,
                0,
                composer
            )
            val iconTint = so3.e
            gz6.b(soundPainter, null, soundModifier, iconTint, composer, 3128, 0)
            val languageBackground = alf.c(
                iag.b(egg.j(modifierCompanion, 0f, 12f, 12f, 0f, 9), gdb.b(8f)),
                wag.d(2986344448L),
                backgroundShape
            )
            // The language click captures four values, and a change in any of them rebuilds the
            // lambda.
            val languageChanged = composer.h(callbacks) or composer.h(context) or composer.h(avatar) or
                composer.h(languageSelector)
            var onLanguageClick = composer.P()
            if (languageChanged || onLanguageClick === empty) {
                onLanguageClick = q5(callbacks, context, avatar, languageSelector, 2.toByte())
                composer.l0(onLanguageClick)
            }
            @Suppress("UNCHECKED_CAST")
            val languageModifier = jbc.n(
                egg.f(dh3.b(languageBackground, false, null, onLanguageClick as Function0<Unit>, 15), 8f),
                24f
            )
            gz6.b(oeg.j(R.drawable.ic_language1, 6, composer), null, languageModifier, iconTint, composer, 3128, 0)
            // This closes the action column.
            composer.p(true)
        } else {
            composer.b0(-1086024409)
        }
        composer.p(false)

        // 训练中状态的提示条
        if (avatar.core.status == "training") {
            // The badge appears only when status equals the exact string "training", and it shows
            // for both preview and placeholder cards.
            composer.b0(-1045654008)
            val overlayBase = jbc.d(boxScope.b(modifierCompanion, badgeAlignment), 1f)
            val overlayModifier = alf.b(
                overlayBase,
                ci3.z(listOf(so3(so3.b(so3.b, 0.6f)), so3(so3.h)), 0f, 0f, 14),
                null,
                6
            )
            // The semantics lambda has no inputs and is created once.
            var semantics = composer.P()
            if (semantics === empty) {
                semantics = q3(24.toByte())
                composer.l0(semantics)
            }
            @Suppress("UNCHECKED_CAST")
            val badgeModifier = egg.g(b1c.a(overlayModifier, false, semantics as Function1<Any?, Any?>), 12f, 4f)
            val badgePolicy = lm2.c(badgeAlignment, false)
            val badgeKeyHash = composer.T.hashCode()
            val badgeLocals = composer.l()
            val badgeMaterialized = xbg.e(composer, badgeModifier)
            composer.f0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.o0()
            }
            a5g.j(composer, badgePolicy, setMeasurePolicy)
            a5g.j(composer, badgeLocals, setLocals)
            y03.s(badgeKeyHash, composer, setKeyHash, composer, onReuse)
            a5g.j(composer, badgeMaterialized, setModifier)
            val trainingText = ikf.c(R.string.ai_avatar_training_in_progress, composer)
            val trainingStyle = b2f.a.l
            psd.b(
                trainingText, null, so3.b(so3.e, 0.7f), 0L, p46.j, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                trainingStyle, composer, 196992, 0, 65498
            )
            composer.p(true)
            composer.p(false)
        } else {
            composer.b0(-1086024409)
            composer.p(false)
        }

        // 底部名称栏
        val bottomBarModifier = egg.h(
            12f, 0f, 2,
            alf.b(jbc.t(jbc.d(boxScope.b(modifierCompanion, bottomAlignment), 1f), 3), pu.b, null, 6)
        )
        // The row policy lays out the name text followed by a spacer.
        val rowPolicy = sdb.a(sk1.a, lpb.k, composer, 0)
        val rowKeyHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = xbg.e(composer, bottomBarModifier)
        composer.f0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.o0()
        }
        a5g.j(composer, rowPolicy, setMeasurePolicy)
        a5g.j(composer, rowLocals, setLocals)
        y03.s(rowKeyHash, composer, setKeyHash, composer, onReuse)
        a5g.j(composer, rowMaterialized, setModifier)
        val nameModifier = egg.h(0f, 7f, 1, modifierCompanion)
        psd.b(
            avatar.core.avatarName, nameModifier, so3.e, og.c(14), p46.j, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 200112, 0, 131024
        )
        // 1f.coerceAtMost(Float.MAX_VALUE) stays 1f, so the spacer gets weight 1 and fills the
        // rest of the row.
        j97.e(composer, zp7(1f.coerceAtMost(Float.MAX_VALUE), true))
        // The first call closes the name row. The second closes the outer card box opened near the
        // start of invoke.
        composer.p(true)
        composer.p(true)
    }

}
