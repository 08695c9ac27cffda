/*
 * Loads one face from a .ttc font collection in the app's fonts folder, and builds caption tracks
 * and captions from track configs. The two load methods differ only in the collection index they
 * pass to loadTtcFace, which returns null instead of throwing for unusable input. copyCaptionTrack
 * works like a copy whose param bitmask picks which fields keep the source value.
 */
package unnamed

import android.graphics.Typeface
import java.io.File

/**
 * 字体加载工具。
 *
 * 提供从 TTC 字体文件创建 Typeface 的功能。
 */
object FontLoader2 {
    // TTC 中索引为 1 的字体
    fun loadSecondFace(font: FontEntry): Typeface? {
        return loadTtcFace(font, 1)
    }

    // TTC 中索引为 0 的字体
    fun loadFirstFace(font: FontEntry): Typeface? {
        return loadTtcFace(font, 0)
    }

    // 从 TTC 文件加载 Typeface
    private fun loadTtcFace(font: FontEntry, ttcIndex: Int): Typeface? {
        val name = font.name
        // Returns null for an empty name, the default font, any name not ending in .ttc, a missing
        // or zero-length file, or a Typeface.Builder failure, which is logged.
        if (name.isEmpty()) return null

        // 默认字体不从文件加载
        if (name == FontEntry.defaultFont.name || !name.endsWith(".ttc")) {
            return null
        }

        val fontFolder = File(AppFolders.baseDir(), CommonUtils.concat("fonts/", name))
        if (!fontFolder.exists() || fontFolder.length() <= 0) return null

        return try {
            // setTtcIndex chooses which face inside the collection is built.
            Typeface.Builder(fontFolder).setTtcIndex(ttcIndex).build()
        } catch (e: Exception) {
            Logger5.i(LogCategory.App, "Could not create font for [$name]", e)
            null
        }
    }

    fun copyCaptionTrack(
        src: CaptionTrack,
        newTitle: String?,
        newSubtitle: String?,
        newSpeaker: String?,
        newAvatar: String?,
        newNotes: String?,
        newBlocks: List<*>?,
        param: Int,
    ): CaptionTrack {
        // Each set bit keeps the source field: 1 title, 2 subtitle, 4 speaker, 8 avatar, 16 notes,
        // 32 edited, 64 blocks. For example, param = 12 keeps speaker and avatar. Avatar and notes
        // keep their source values only when the chosen speaker still equals the source speaker;
        // otherwise they become null.
        val actualSpeaker = if (param and 4 != 0) src.speaker else newSpeaker
        val actualAvatar = if (param and 8 != 0) (if (actualSpeaker == src.speaker) src.avatar else null) else newAvatar
        val actualNotes = if (param and 16 != 0) (if (actualSpeaker == src.speaker) src.notes else null) else newNotes
        // With bit 32 clear, edited is forced to true whatever the source held.
        val actualEdited = if (param and 32 != 0) src.edited else true
        val actualBlocks = if (param and 64 != 0) src.blocks else newBlocks

        // Blocks must be non-null after selection, so a null newBlocks with bit 64 clear throws
        // here.
        return CaptionTrack(
            src.id,
            actualBlocks!!,
            src.language,
            if (param and 1 != 0) src.title else newTitle,
            if (param and 2 != 0) src.subtitle else newSubtitle,
            actualSpeaker,
            actualAvatar,
            actualNotes,
            actualEdited,
        )
    }

    /**
     * 将字幕配置列表转换为字幕列表。
     */
    fun toCaptions(title: String?, subtitle: String?, configs: List<CaptionTrack>): ArrayList<Caption> {
        val result = ArrayList<Caption>(configs.size)
        // A track's own title and subtitle win; the shared values fill in only where the track's
        // are null.
        for (config in configs) {
            result.add(
                Caption(
                    config.title ?: title,
                    config.subtitle ?: subtitle,
                    config.blocks,
                    config.speaker,
                    config.avatar,
                    config.notes,
                    config.edited,
                )
            )
        }
        return result
    }
}
