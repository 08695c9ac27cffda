/*
 * Only Exclamation is declared, so its ordinal is 0 and a switch over this enum has a single case.
 */
package unnamed;

/**
 * The mark drawn in the round icon of ComposeUtilsKt.showDialog: Exclamation draws "!" (ordinal 0),
 * the default when the caller leaves the icon out. showDialog also has a branch for ordinal 1 (the
 * showSeparator drawing), but no caller in the tree names that constant, so it is not declared here.
 */
public enum DialogIconType {
    Exclamation
}
