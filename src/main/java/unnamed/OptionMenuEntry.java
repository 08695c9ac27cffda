package unnamed;

/**
 * Marks the menu entries of the option menu group; a click on such an entry is passed on only
 * when it belongs to the group.
 */
public interface OptionMenuEntry {
}
