/*
 * Serializable model with three text fields, filled from a presence mask: bit 0x1 keeps label, 0x2
 * keeps subtitle and 0x4 keeps link. An absent text field becomes empty and an absent link becomes
 * null; for example, mask 0x5 leaves only subtitle empty.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class CoverLinkInfo extends Model {
    public static final CoverLinkInfoCompanion Companion = new CoverLinkInfoCompanion();
    public final String label;
    public final String subtitle;
    public final String link;

    public CoverLinkInfo(int i, String label, String subtitle, String link) {
        if ((i & 0x1) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }

        if ((i & 0x2) == 0) {
            this.subtitle = "";
        } else {
            this.subtitle = subtitle;
        }

        if ((i & 0x4) == 0) {
            this.link = null;
        } else {
            this.link = link;
        }
    }

    @Override
    public final String getLabel() {
        return this.link;
    }
}
