/*
 * Renders the list entry at a given index, with kind choosing how. Kinds 0 to 3 draw a
 * BaseMenuItem as a MenuItemRow, 4 and 5 draw a ScriptEntry, 6 draws a MyVideoItem, and any other
 * kind draws a VipDatabasePhase. Each branch casts items[index] to its expected type, so a list of
 * the wrong type throws ClassCastException. Click handlers wrap onItemClick around the current
 * entry. A new wrapper is built and passed to composer.l0 only when a check on the entry or
 * callback reports true or composer.P() returns vu3.a; otherwise the value from P is reused.
 */
package unnamed

import com.rennovel.vlogger.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ListItemContent(
    val items: List<Any>,
    val onItemClick: (Any) -> Unit,
    val kind: Byte,
) : Function4<gr7, Int, cv3, Int, Unit> {
    override fun invoke(
        scope: gr7,
        index: Int,
        composer: cv3,
        changed: Int,
    ) {
        // dirty starts from changed and gains bits only for inputs the caller left unmarked: 2 or
        // 4 for scope, and 16 or 32 for index, depending on what f and d report.
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.f(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.d(index)) 32 else 16)
        }
        // 0x93 keeps bits 1, 2, 16 and 128. With scope and index marked 2 and 16 and bit 128 set,
        // the masked value is 146 and S gets false as its second argument; otherwise it gets true.
        // When S returns false, V is called and nothing is drawn.
        if (!composer.S(dirty and 1, (dirty and 0x93) != 146)) {
            composer.V()
            return
        }
        when (kind.toInt()) {
            0 -> {
                val item = items[index] as BaseMenuItem
                composer.b0(862315008)
                // Passes 53.17 to jbc.r, the same value kind 3 uses for every item except
                // DefaultMenuItem.
                val modifier = eog.i(jbc.r(aq8.a, 53.17f), item.tag)
                val icon = item.icon
                val text = ikf.c(item.titleRes, composer)
                val invalid = composer.f(item) or composer.f(onItemClick)
                var onClick = composer.P()
                if (invalid || onClick === vu3.a) {
                    onClick = { onItemClick(item) }
                    composer.l0(onClick)
                }
                MenuItemRow(modifier, icon, text, null, false, null, onClick as () -> Unit, composer, 0, 248)
                composer.p(false)
            }

            1 -> {
                val item = items[index] as BannerConfig
                composer.b0(-353460376)
                val invalid = composer.f(onItemClick) or composer.h(item)
                var onClick = composer.P()
                if (invalid || onClick === vu3.a) {
                    onClick = { onItemClick(item) }
                    composer.l0(onClick)
                }
                showBanner(null, item, onClick as () -> Unit, composer, 0)
                composer.p(false)
            }

            2 -> {
                val entry = items[index]
                composer.b0(-1317454397)
                // Same row as kind 0, but with 64 for jbc.r and an extra egg.j call taking 16 as
                // its fifth argument and 7 as its last.
                val padded = egg.j(jbc.r(aq8.a, 64.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7)
                val item = entry as BaseMenuItem
                val modifier = eog.i(padded, item.tag)
                val icon = item.icon
                val text = ikf.c(item.titleRes, composer)
                // Unlike kind 0, the entry is checked with h rather than f.
                val invalid = composer.h(entry) or composer.f(onItemClick)
                var onClick = composer.P()
                if (invalid || onClick === vu3.a) {
                    onClick = { onItemClick(entry) }
                    composer.l0(onClick)
                }
                MenuItemRow(modifier, icon, text, null, false, null, onClick as () -> Unit, composer, 0, 248)
                composer.p(false)
            }

            3 -> {
                val item = items[index] as BaseMenuItem
                composer.b0(-1786276981)
                // DefaultMenuItem gets 60.43 instead of 53.17. The egg.j wrapping matches kind 2.
                val modifier =
                    eog.i(
                        egg.j(
                            jbc.r(aq8.a, if (item == DefaultMenuItem) 60.43f else 53.17f),
                            0.0f,
                            0.0f,
                            0.0f,
                            16.0f,
                            7,
                        ),
                        item.tag,
                    )
                val icon = item.icon
                val text = ikf.c(item.titleRes, composer)
                val invalid = composer.f(item) or composer.f(onItemClick)
                var onClick = composer.P()
                if (invalid || onClick === vu3.a) {
                    onClick = { onItemClick(item) }
                    composer.l0(onClick)
                }
                MenuItemRow(modifier, icon, text, null, false, null, onClick as () -> Unit, composer, 0, 248)
                composer.p(false)
            }

            4 -> {
                val item = items[index] as ScriptEntry
                composer.b0(81776644)
                // onItemClick is handed on directly, so no wrapper lambda is built here.
                showScriptItem(null, item, onItemClick, composer, 0)
                composer.p(false)
            }

            5 -> {
                val item = items[index] as ScriptEntry
                composer.b0(-163969416)
                // This second b0 call brackets only the title lookup. It is matched by the
                // p(false) just after it, before the outer pair closes.
                composer.b0(-975114833)
                // Only an empty title falls back to the default script title string; a title of
                // spaces is kept.
                val title = item.title.ifEmpty {
                    ikf.c(R.string.main_activity_script_text_item_default_title, composer)
                }
                composer.p(false)
                // Prefer the update time, fall back to the creation time
                val updatedAt = item.updatedAt.takeIf { it > 0 } ?: item.createdAt
                // When both timestamps are zero or negative the text is empty, so updatedAt -1
                // with createdAt 0 gives "". The formatter uses the device's default locale and is
                // created on every call.
                val dateText =
                    if (updatedAt <= 0) ""
                    else
                        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                            .format(Date(updatedAt))
                val invalid = composer.f(onItemClick) or composer.h(item)
                var onClick = composer.P()
                if (invalid || onClick === vu3.a) {
                    onClick = { onItemClick(item) }
                    composer.l0(onClick)
                }
                ClickableTitleCard(title, dateText, onClick as () -> Unit, composer, 0)
                composer.p(false)
            }

            6 -> {
                val item = items[index] as MyVideoItem
                composer.b0(-76379301)
                val invalid = composer.f(onItemClick) or composer.h(item)
                var onClick = composer.P()
                if (invalid || onClick === vu3.a) {
                    onClick = { onItemClick(item) }
                    composer.l0(onClick)
                }
                GenerationStatusUi.showVideoPreview(item, onClick as () -> Unit, null, composer, 0)
                composer.p(false)
            }

            else -> {
                // Any kind outside 0 to 6 lands here, including negative bytes from kind.toInt().
                val phase = items[index] as VipDatabasePhase
                composer.b0(430389260)
                // onItemClick is passed through unwrapped, as in kind 4.
                ComposeScreens.showLabeledItem(phase, onItemClick, composer, 0)
                composer.p(false)
            }
        }
    }
}
