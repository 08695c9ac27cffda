/*
 * Measures, places, hit-tests and reports alignment for a layout node by handing each request to
 * the node's policies and children. Measuring resets every child's parent-usage flag before the
 * measure policy runs, and placing tells the measure pass the node was placed unless placement is
 * shallow. Hit testing walks the z-sorted children and restores the result depth afterwards.
 * Alignment lines come from the lookahead helper when one exists, otherwise from a layout pass
 * over the children.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutWrapperNode extends LayoutCoordinator {
    /**
     * Built once in the static initializer and shared by every instance, with the default color,
     * full alpha and filter quality 1.
     */
    public static final DrawScope2 SHARED_PAINT;

    public final TailSentinel sizeDelegate;
    public InnerLookahead nodeIntrinsics;

    public LayoutWrapperNode(LayoutNode2 layoutNode) {
        super(layoutNode);

        // The size delegate starts with no aggregated kinds and points back at this coordinator;
        // getSizeDelegateNode hands out this same object.
        this.sizeDelegate = new TailSentinel();
        this.sizeDelegate.aggregateKinds = 0;
        this.sizeDelegate.owner = this;
        // The lookahead helper exists from the start only under a lookahead root;
        // ensureLookaheadCreated adds it later, and while it is null getAlignmentLine computes
        // lines itself.
        this.nodeIntrinsics = layoutNode.lookaheadRoot != null ? new InnerLookahead(this) : null;
    }

    @Override
    public final int maxIntrinsicWidth(int w) {
        // Each intrinsic query takes the measure policy and primary node from the intrinsics
        // policy and asks that policy with the primary node's inner coordinator and child
        // measurables.
        TaggedHolder2 t = layoutNode.getIntrinsicsPolicy();
        LayoutMeasurePolicy h = t.getMeasurePolicy();
        LayoutNode2 node = (LayoutNode2) t.primary;
        return h.maxIntrinsicWidth(node.nodes.innerCoordinator, node.getChildMeasurables(), w);
    }

    @Override
    public final int minIntrinsicWidth(int h) {
        TaggedHolder2 t = layoutNode.getIntrinsicsPolicy();
        LayoutMeasurePolicy h2 = t.getMeasurePolicy();
        LayoutNode2 node = (LayoutNode2) t.primary;
        return h2.minIntrinsicWidth(node.nodes.innerCoordinator, node.getChildMeasurables(), h);
    }

    @Override
    public final MeasuredPlaceable measure(long constraints) {
        setMeasurementConstraints(constraints);

        LayoutNode2 parent = this.layoutNode;
        ElementList x = parent.getChildren();
        Object[] dataArray = x.content;
        int size = x.size;
        // Every child is set to NotUsed before the policy measures, so no child carries a usage
        // flag over from an earlier pass.
        for (int i = 0; i < size; i++) {
            ((LayoutNode2) dataArray[i]).layoutDelegate.measurePass.measuredByParent = ParentUsage.NotUsed;
        }

        setMeasureResult(parent.measurePolicy.measure(this, parent.getChildMeasurables(), constraints));
        // The result is stored before onMeasured runs, and the coordinator itself is returned as
        // the placeable.
        onMeasured();

        return this;
    }

    @Override
    public final void ensureLookaheadCreated() {
        if (nodeIntrinsics == null) {
            nodeIntrinsics = new InnerLookahead(this);
        }
    }

    @Override
    public final int minIntrinsicHeight(int w) {
        TaggedHolder2 t = layoutNode.getIntrinsicsPolicy();
        LayoutMeasurePolicy w2 = t.getMeasurePolicy();
        LayoutNode2 node = (LayoutNode2) t.primary;
        return w2.minIntrinsicHeight(node.nodes.innerCoordinator, node.getChildMeasurables(), w);
    }

    @Override
    public final void placeWithLayer(long position, float zIndex, Function1 layerBlock) {
        placeSelf(position, zIndex, layerBlock, null);

        // A shallow placement positions this coordinator but skips notifying the measure pass.
        if (isShallowPlacing) {
            return;
        }
        layoutNode.layoutDelegate.measurePass.onNodePlaced();
    }

    @Override
    public final AlignmentLinesOwner getAlignmentLinesOwner() {
        return this.nodeIntrinsics;
    }

    @Override
    public final ModifierNode getSizeDelegateNode() {
        return sizeDelegate;
    }

    @Override
    public final void hitTestDescendants(HitTestKind hitTest, long pointerPosition, HitResultList hitTestResult,
            int hitTestSource,
            boolean isInLayer) {

        LayoutNode2 layoutNode = this.layoutNode;
        boolean hit;
        // A hit needs the hit test to allow children, then either a pointer inside the bounds or,
        // for source 1, a finite touch-target distance: masking the sign bit and comparing with
        // 0x7f800000 rejects infinity and NaN, so 3.0f (bits 0x40400000) passes and positive
        // infinity (0x7f800000) fails.
        if (hitTest.shouldHitTestChildren(layoutNode)) {
            if (isPointerInBounds(pointerPosition)) {
                hit = true;
            } else if (hitTestSource == 1 && (Float.floatToRawIntBits(
                    distanceInMinimumTouchTarget(pointerPosition, getMinimumTouchTargetSize())) & 0x7fffffff) < 0x7f800000) {
                // A finite distance means the pointer is within the minimum touch target.
                hit = true;
                // Hits found only through the touch target go to the children as not in a layer.
                isInLayer = false;
            } else {
                hit = false;
            }
        } else {
            hit = false;
        }

        if (hit) {
            // The depth is saved here and put back after the child loop, so child tests can change
            // it freely.
            int from = hitTestResult.hitDepth;
            ElementList x = layoutNode.getZSortedChildren();
            Object[] dataArray = x.content;
            childLoop:
            for (int i = x.size - 1; i >= 0; --i) {
                LayoutNode2 child = (LayoutNode2) dataArray[i];
                if (child.isPlaced()) {
                    hitTest.childHitTest(child, pointerPosition, hitTestResult, hitTestSource, isInLayer);

                    long positionInRoot = hitTestResult.findBestHitDistance();
                    // A best hit with negative distance, in a layer and outside the expanded
                    // bounds ends the loop unless a consuming pointer node is found in the child;
                    // any other result moves on to the next child, and a missing or unattached
                    // head node also ends it.
                    if (HitDistance.distance(positionInRoot) < 0.0f && HitDistance.isInLayer(positionInRoot)
                            && !HitDistance.isInExpandedBounds(positionInRoot)) {
                        LayoutCoordinator nodeCoordinator = child.nodes.innerCoordinator;
                        nodeCoordinator.getClass();
                        ModifierNode nearest = nodeCoordinator.findHeadNode(NodeKinds.maskOf(16));
                        if (nearest == null || !nearest.isAttached) {
                            break;
                        }
                        if (!nearest.node.isAttached) {
                            ExceptionHelpers.throwIllegalArgument("visitLocalDescendants called on an unattached node");
                        }

                        ModifierNode node = nearest.node;
                        // The chain is walked only when aggregateKinds has bit 0x10; each node
                        // whose kindSet has that bit is searched depth-first through its
                        // delegates.
                        if ((node.aggregateKinds & 0x10) != 0) {
                            for (; node != null; node = node.child) {
                                if ((node.kindSet & 0x10) != 0) {
                                    ModifierNode current = node;
                                    ElementList stack = null;
                                    while (current != null) {
                                        if (current instanceof PointerInputNode2) {
                                            if (((PointerInputNode2) current).isConsuming()) {
                                                // A consuming sibling lets the next child be hit-tested too.
                                                hitTestResult.hitDepth = hitTestResult.values.size - 1;
                                                continue childLoop;
                                            }
                                        } else if ((current.kindSet & 0x10) != 0
                                                && current instanceof ParentNode) {
                                            ModifierNode delegate = ((ParentNode) current).delegate;
                                            // A ParentNode with exactly one matching delegate is
                                            // followed in place; with two or more, the current
                                            // node and every match go onto a stack that starts at
                                            // 16 slots, and the next node is popped from it.
                                            int count = 0;
                                            for (; delegate != null; delegate = delegate.child) {
                                                if ((delegate.kindSet & 0x10) != 0) {
                                                    if (++count == 1) {
                                                        current = delegate;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new ElementList(new ModifierNode[16]);
                                                        }
                                                        if (current != null) {
                                                            stack.add(current);
                                                            current = null;
                                                        }
                                                        stack.add(delegate);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        current = NodeStacks.pop(stack);
                                    }
                                }
                            }
                        }
                        // Reaching here means the child holds no consuming pointer node, so no
                        // further children are tested.
                        break;
                    }
                }
            }
            hitTestResult.hitDepth = from;
            return;
        }
    }

    @Override
    public final int getAlignmentLine(AlignmentKey alignmentLine) {
        // With a lookahead helper the line comes from it and no layout runs here.
        InnerLookahead lookahead = nodeIntrinsics;
        if (lookahead != null) {
            return lookahead.getAlignmentLine(alignmentLine);
        }
        MeasurePass measurePass = this.layoutNode.layoutDelegate.measurePass;
        AlignmentLinesState lines = measurePass.alignmentLines;
        // Unless the measure pass is itself querying, the use is recorded: during the parent's
        // measuring it marks modifier-measurement use and, if the lines are dirty, asks for a
        // layout for alignment; otherwise it marks modifier-layout use.
        if (!measurePass.queryingAlignment) {
            if (measurePass.parentDelegate.layoutState == LayoutPhase.Measuring) {
                lines.usedByModifierMeasurement = true;
                if (lines.dirty) {
                    measurePass.layoutPending = true;
                    measurePass.layoutPendingForAlignment = true;
                }
            } else {
                lines.usedByModifierLayout = true;
            }
        }

        PlacementCoordinator inner = measurePass.getInnerCoordinator();
        // placingForAlignment is forced on for the child layout and then restored, so a nested
        // call leaves the caller's value intact.
        boolean placing = inner.placingForAlignment;
        inner.placingForAlignment = true;
        measurePass.layoutChildren();

        inner.placingForAlignment = placing;
        Integer value = (Integer) lines.lastCalculation.get(alignmentLine);
        // A line the calculation did not produce is reported as Integer.MIN_VALUE.
        return value != null ? value : Integer.MIN_VALUE;
    }

    @Override
    public final int maxIntrinsicHeight(int w) {
        TaggedHolder2 t = layoutNode.getIntrinsicsPolicy();
        LayoutMeasurePolicy h = t.getMeasurePolicy();
        LayoutNode2 node = (LayoutNode2) t.primary;
        return h.maxIntrinsicHeight(node.nodes.innerCoordinator, node.getChildMeasurables(), w);
    }

    static {
        DrawScope2 paint = DefaultDispatchers.createPaint();
        paint.setColor(ColorValue.defaultColor);
        paint.setAlpha(1.0f);
        paint.setFilterQuality(1);
        SHARED_PAINT = paint;
    }
}
