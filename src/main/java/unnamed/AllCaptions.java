/*
 * Singleton TextRoleProvider that takes its role from the interface default and treats every
 * AllCaptions instance as one value.
 */
package unnamed;

public final class AllCaptions implements TextRoleProvider {
    public static final AllCaptions instance = new AllCaptions();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllCaptions)) {
            return false;
        }
        return true;
    }

    @Override
    public final CaptionKind getRole() {
        return TextRoleProvider.super.getRole();
    }

    @Override
    public final int hashCode() {
        // Constant hash matches equals, which holds for any two instances.
        return 141179769;
    }

    @Override
    public final String toString() {
        return "AllCaptions";
    }
}
