/*
 * Immutable pair of booleans, visible and checked, whose equals, hashCode and toString are all
 * based on both fields.
 */
package unnamed;

public final class OneClickCaptionsState {

    public final boolean visible;

    public final boolean checked;

    public OneClickCaptionsState(boolean visible, boolean checked) {
        this.visible = visible;
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OneClickCaptionsState)) {
            return false;
        }
        OneClickCaptionsState state = (OneClickCaptionsState) other;
        if (visible != state.visible) {
            return false;
        }
        return checked == state.checked;
    }

    @Override
    public final int hashCode() {
        // The fields combine as 31 × hash(visible) + hash(checked), so states that are equal under
        // equals always share a hash.
        int result = Boolean.hashCode(visible) * 31;
        return Boolean.hashCode(checked) + result;
    }

    @Override
    public final String toString() {
        return "OneClickCaptionsState(visible=" + visible + ", checked=" + checked + ")";
    }
}
