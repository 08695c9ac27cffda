/*
 * Value wrapper around a non-null PresetEnum: two instances are equal when they hold the same
 * preset, and the hash comes from that preset.
 */
package unnamed;

public final class PresetValue implements PresetKey {
    public final PresetEnum preset;

    public PresetValue(PresetEnum preset) {
        // Null is rejected here, so equals, hashCode and toString never see a null preset.
        if (preset == null) throw new NullPointerException("preset");
        this.preset = preset;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PresetValue)) return false;
        PresetValue pv = (PresetValue) other;
        return this.preset == pv.preset;
    }

    @Override
    public int hashCode() {
        return preset.hashCode();
    }

    @Override
    public String toString() {
        return "Preset(preset=" + preset + ")";
    }
}
