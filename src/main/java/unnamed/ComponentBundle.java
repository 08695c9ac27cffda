/*
 * Holder that unpacks the four slots of an AccessibilityPagerHelper into typed fields by casting.
 * A slot holding another type throws ClassCastException in the constructor, while null slots pass
 * through as null.
 */
package unnamed;

public final class ComponentBundle {
    public final NetworkConfig network;
    public final LanguageIdentifierOperation cache;
    public final ParsedConfig storage;
    public final ServiceBundle logging;

    public ComponentBundle(AccessibilityPagerHelper accessibilityPagerHelper) {
        this.storage = (ParsedConfig) accessibilityPagerHelper.primary;
        this.cache = (LanguageIdentifierOperation) accessibilityPagerHelper.secondary;
        this.network = (NetworkConfig) accessibilityPagerHelper.tertiary;
        this.logging = (ServiceBundle) accessibilityPagerHelper.quaternary;
    }
}
