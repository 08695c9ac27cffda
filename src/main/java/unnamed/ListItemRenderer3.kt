/*
 * Renders one entry of a background list as a composable item. The entry for index is picked from
 * items, marked selected when its id equals selectedId, and handed to
 * AiAvatarBackgroundComponents.backgroundItem. The click, long-click and optional more callbacks
 * are BoundItemAction objects bound to that entry. They are kept in the composer's remembered
 * slots and rebuilt only when their handler or the entry changes.
 */
package unnamed

class ListItemRenderer3(
    @JvmField val items: List<AvatarBgConfig>,
    @JvmField val selectedId: String,
    @JvmField val itemStyle: ContentStyle,
    @JvmField val itemHeight: Float,
    @JvmField val colors: LongCombiner,
    @JvmField val onClick: (AvatarBgConfig) -> Unit,
    @JvmField val onLongClick: (AvatarBgConfig) -> Unit,
    @JvmField val onMore: ((AvatarBgConfig) -> Unit)?
) : Function4<ItemModel, Int, Composer2, Int, Unit> {
    override fun invoke(
        itemModel: ItemModel,
        index: Int,
        composer: Composer2,
        changed: Int
    ) {
        // Change flags for the item scope and the index
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(itemModel)) 4 else 2) or changed
        } else {
            changed
        }
        // Same scheme for index in bits 4–6: 32 if it changed, 16 if not, unless the caller
        // already supplied these bits.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
        }
        // The mask 0x93 keeps bits 1, 2, 16 and 128, and the body may be skipped only when they
        // equal 146. With changed = 0 and nothing changed, dirty is 2 or 16 = 18. Then 18 and 0x93
        // is 18, so the body runs.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // 通过索引获取对应的背景配置对象
            val background = items[index]
            composer.startReplaceGroup(-2028953582)
            // 判断当前背景是否处于选中状态
            val isSelected = background.id == selectedId
            val empty = ComposerConstants.empty

            // 创建点击回调函数，传递当前背景配置
            val clickInputsChanged = composer.changed(onClick) or composer.changed(background)
            // Remembered slots are read by position, so the three rememberedValue calls must keep
            // this order on every composition. A new BoundItemAction is stored only when the
            // handler or the entry changed, or the slot is still empty.
            var onClickCallback = composer.rememberedValue()
            if (clickInputsChanged || onClickCallback === empty) {
                // The tag passed to BoundItemAction differs per callback: 0 here, 1 for long
                // click, 2 for more.
                onClickCallback = BoundItemAction(onClick, background, 0.toByte())
                composer.updateRememberedValue(onClickCallback)
            }

            // 创建长按回调函数，传递当前背景配置
            val longClickInputsChanged = composer.changed(onLongClick) or composer.changed(background)
            var onLongClickCallback = composer.rememberedValue()
            if (longClickInputsChanged || onLongClickCallback === empty) {
                onLongClickCallback = BoundItemAction(onLongClick, background, 1.toByte())
                composer.updateRememberedValue(onLongClickCallback)
            }

            // 创建更多操作回调函数（可选），传递当前背景配置
            val more = onMore
            val onMoreCallback: (() -> Unit)?
            if (more == null) {
                // Separate group keys for the null and non-null onMore cases keep the more
                // callback's remembered slot apart, so switching onMore between null and a value
                // never reads a slot from the other branch.
                composer.startReplaceGroup(-2028569525)
                composer.endGroup(false)
                onMoreCallback = null
            } else {
                composer.startReplaceGroup(-2028569524)
                val moreInputsChanged = composer.changed(more) or composer.changed(background)
                var remembered = composer.rememberedValue()
                if (moreInputsChanged || remembered === empty) {
                    remembered = BoundItemAction(more, background, 2.toByte())
                    composer.updateRememberedValue(remembered)
                }
                onMoreCallback = remembered as () -> Unit
                composer.endGroup(false)
            }

            // 调用组件渲染背景项，传递所有必要参数
            AiAvatarBackgroundComponents.backgroundItem(
                background,
                isSelected,
                itemStyle,
                itemHeight,
                colors,
                onClickCallback as () -> Unit,
                onLongClickCallback as () -> Unit,
                onMoreCallback,
                composer,
                0
            )
            composer.endGroup(false)
        } else {
            // When the body is skipped, the previously emitted item stays as it was.
            composer.skipToGroupEnd()
        }
    }
}
