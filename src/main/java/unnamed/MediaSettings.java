/*
 * ItemFilter subclass that adds a mutable settings config and an enabled flag.
 */
package unnamed;

public final class MediaSettings extends ItemFilter {
    public SettingsConfig config;
    public boolean enabled;
}
