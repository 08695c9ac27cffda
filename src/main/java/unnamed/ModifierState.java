/*
 * Value holder for modifier-key state: two int fields and two short masks, all compared one by one
 * in equals.
 */
package unnamed;

public final class ModifierState {

    static {
        // 预先填充实例缓存
        InstanceCache.getOrCreate(1);
        InstanceCache.getOrCreate(2);
        InstanceCache.getOrCreate(4);
        InstanceCache.getOrCreate(65280);
    }

    public int pressedKeys;
    public int eventFlags;
    public short leftMask;
    public short rightMask;

    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without a cast.
        if (!(obj instanceof ModifierState)) {
            return false;
        }
        
        ModifierState state = (ModifierState) obj;
        return (this.leftMask == state.leftMask)
            && (this.rightMask == state.rightMask)
            && (this.pressedKeys == state.pressedKeys)
            && (this.eventFlags == state.eventFlags);
    }

    @Override
    public int hashCode() {
        // A constant hash keeps the equals contract, because states that compare equal always get
        // equal hashes.
        return 42;
    }
}
