/*
 * Value holder for one boolean switch. Equality and hashing depend only on showCnsActivity, while
 * toString also prints two other flags as the constant false.
 */
package unnamed;

public final class MineHostSwitches {
    public final boolean showCnsActivity;

    public MineHostSwitches(boolean showCnsActivity) {
        this.showCnsActivity = showCnsActivity;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MineHostSwitches)) return false;
        MineHostSwitches o = (MineHostSwitches) other;
        return this.showCnsActivity == o.showCnsActivity;
    }

    @Override
    public final int hashCode() {
        // The constant false terms around the field are the same for every instance, so the hash
        // varies only with showCnsActivity and stays consistent with equals.
        int hash = HashUtils.mixBoolean(Boolean.hashCode(false) * 31, 31, this.showCnsActivity);
        return Boolean.hashCode(false) + hash;
    }

    @Override
    public final String toString() {
        return "MineHostSwitches(auditHidden=false, showCnsActivity=" + this.showCnsActivity + ", ignoreWechatBindingVersionGate=false)";
    }
}
