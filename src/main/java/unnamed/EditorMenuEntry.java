package unnamed;

/**
 * Marks the menu entries of one editor menu group (AudioAddMenuItem, DenoiseMenuEntry,
 * SubtitleStyleMenuItem); a click on such an entry is passed on only when it belongs to the group.
 */
public interface EditorMenuEntry {
}
