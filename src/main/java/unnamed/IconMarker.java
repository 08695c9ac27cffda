package unnamed;

/**
 * Marks the editor menu items that show an icon entry (BeautyMenuIcon, EditorAudioMenuItem,
 * EditorMenuSubtitle, FrameCornersIcon, MirrorMenuItem, StickerMenuItem,
 * VideoEditorKeywordMenuItem). No member is read through it.
 */
public interface IconMarker {
}
