/*
 * A stateless singleton TextRoleProvider that uses the interface's default role. Any two instances
 * are equal, so hashCode returns one fixed constant.
 */
package unnamed;

public final class AllHighlights implements TextRoleProvider {
    public static final AllHighlights INSTANCE = new AllHighlights();

    @Override
    public final CaptionKind getRole() {
        return TextRoleProvider.super.getRole();
    }

    public final boolean equals(Object object) {
        return this == object || object instanceof AllHighlights;
    }

    public final int hashCode() {
        return -512931989;
    }

    public final String toString() {
        return "AllHighlights";
    }
}
