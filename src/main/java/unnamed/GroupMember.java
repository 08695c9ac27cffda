/*
 * One boolean query that its implementers answer for themselves.
 */
package unnamed;

/**
 * A group that can tell whether it belongs to its own member list (ItemGroup).
 */
public interface GroupMember {
    boolean isMember();
}
