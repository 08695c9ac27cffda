/*
 * Immutable triple tying a RemoteCallTask and a ResourceTarget to an int index; all three fields
 * are set once, in the constructor.
 */
package unnamed;

public final class ResourceHolder2 {
    public final RemoteCallTask source;
    public final int index;
    public final ResourceTarget target;

    public ResourceHolder2(RemoteCallTask source, int index, ResourceTarget target) {
        this.source = source;
        this.index = index;
        this.target = target;
    }
}
