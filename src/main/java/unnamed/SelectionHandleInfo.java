/*
 * Immutable value holding a handle, a long position, an anchor and a visibility flag, with
 * field-by-field equality, hashing and text form.
 */
package unnamed;

public final class SelectionHandleInfo {
    public final lh6 handle;
    public final long position;
    public final q0c anchor;
    public final boolean visible;

    public SelectionHandleInfo(lh6 handle, long position, q0c anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo that = (SelectionHandleInfo) other;
        // handle and anchor are compared by identity with != rather than equals, while position is
        // compared through y79.c instead of ==.
        if (this.handle != that.handle) {
            return false;
        }
        if (!y79.c(this.position, that.position)) {
            return false;
        }
        if (this.anchor != that.anchor) {
            return false;
        }
        return this.visible == that.visible;
    }

    @Override
    public int hashCode() {
        // Calls handle.hashCode and anchor.hashCode directly, so a null handle or anchor throws
        // NullPointerException here, although equals accepts them.
        int result = this.handle.hashCode();
        result = ViewUtils.combineHash(result * 31, 31, this.position);
        result = (result + this.anchor.hashCode()) * 31;
        return result + Boolean.hashCode(this.visible);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
        sb.append(this.handle).append(", position=")
          .append((Object) y79.h(this.position))
          .append(", anchor=").append(this.anchor).append(", visible=");
        return ObfuscationHelpers.appendBoolAndChar(sb, this.visible, ')');
    }
}
