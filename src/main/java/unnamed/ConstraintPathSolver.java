/*
 * Computes extreme reachable positions across a graph of anchor nodes, each owned by a layout run
 * with a start node, an end node and a length. Both searches recurse depth first through each
 * node's targets, adding the target's offset, and stop at nodes owned by a HelperRun. Max walks
 * forward from a run's start node across its length, and min walks backward from its end node.
 */
package unnamed;

import java.util.ArrayList;

public final class ConstraintPathSolver {
    public ArrayList children;
    public LayoutRun rootNode;

    // Largest position reachable from the node through its dependents.
    public static long maxPathLength(AnchorNode node, long position) {
        LayoutRun run = node.owner;
        ArrayList<NodeLink> targets = node.targets;
        if (run instanceof HelperRun) {
            return position;
        }
        long result = position;
        for (NodeLink link : targets) {
            // Targets owned by the same run are skipped, so the walk never loops back into the run
            // it is inside.
            if ((link instanceof AnchorNode) && ((AnchorNode) link).owner != run) {
                AnchorNode child = (AnchorNode) link;
                result = Math.max(result, maxPathLength(child, child.offset + position));
            }
        }
        AnchorNode start = run.startNode;
        AnchorNode end = run.endNode;
        if (node == start) {
            // From the start node, the end node lies run.length() further on. For position 10,
            // length 30 and end offset 5, next is 40, and the result is at least the end's
            // recursion from 40 and at least 35.
            long next = position + run.length();
            return Math.max(Math.max(result, maxPathLength(end, next)), next - end.offset);
        }
        return result;
    }

    // Smallest position reachable from the node through its dependents.
    public static long minPathLength(AnchorNode node, long position) {
        LayoutRun run = node.owner;
        ArrayList<NodeLink> targets = node.targets;
        if (run instanceof HelperRun) {
            return position;
        }
        long result = position;
        for (NodeLink link : targets) {
            if ((link instanceof AnchorNode) && ((AnchorNode) link).owner != run) {
                AnchorNode child = (AnchorNode) link;
                result = Math.min(result, minPathLength(child, child.offset + position));
            }
        }
        AnchorNode start = run.startNode;
        AnchorNode end = run.endNode;
        if (node == end) {
            // Mirror of the max case: from the end node the start lies run.length() earlier, and
            // next - start.offset is also a candidate.
            long next = position - run.length();
            return Math.min(Math.min(result, minPathLength(start, next)), next - start.offset);
        }
        return result;
    }
}
