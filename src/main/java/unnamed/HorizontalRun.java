/*
 * Solves the horizontal extent of one constraint widget. apply reads the widget's anchor links and
 * behaviors and fills in the dimension node from a parent factor, an aspect ratio, a chain, or the
 * span between the start and end targets. It then places start and end from that size and the
 * widget's horizontal bias. Ratio solving goes through resolveDimensions, which writes into the
 * shared resolvedSizes array that apply reads right after. updateResolvedPosition copies a solved
 * start into positionX, and reset and invalidate clear node state so the run can be solved again.
 */
package unnamed;

import java.util.ArrayList;

public final class HorizontalRun extends RunBase {
    /**
     * Scratch output of resolveDimensions, shared by every instance. Index 0 is the size for this
     * run's dimension and index 1 the size set on the widget's horizontalRun dimension. apply
     * reads it straight after each fill, so its contents only hold until the next call.
     */
    public static final int[] resolvedSizes = new int[2];

    /**
     * Each step proceeds only once the nodes it reads are ready or solved, and returns early
     * otherwise, so apply can be called again as more nodes resolve; the dimension is filled
     * first, then the start and end positions.
     */
    @Override
    public final void apply(ResolutionPass pass) {
        // For this dimension type the whole job goes to resolveAnchors on the left and right
        // anchors, and none of the sizing or positioning below runs.
        if (ExceptionFactory.getTypeIndex(this.dimensionType) == 3) {
            ConstraintWidget widget = this.widget;
            resolveAnchors(widget.leftAnchor, widget.rightAnchor, 0);
        } else {
            DimensionNode dimension = this.dimension;
            boolean isSolved = dimension.isSolved;
            DependencyNode start = this.start;
            DependencyNode end = this.end;
            // Sizing is attempted only while the dimension is unsolved and the orientation is 3.
            // horizontalBehavior 2 takes a fraction of the parent, 3 takes an aspect ratio, and
            // any other value leaves the dimension to the positioning step.
            if (!isSolved && this.orientation == 3) {
                ConstraintWidget widget = this.widget;
                int horizontalBehavior = widget.horizontalBehavior;
                if (horizontalBehavior != 2) {
                    if (horizontalBehavior == 3) {
                        int verticalBehavior = widget.verticalBehavior;
                        if (verticalBehavior == 0 || verticalBehavior == 3) {
                            // In the branches below, the paired nodes come from the widget's
                            // horizontalRun, and the second computed size is written to that run's
                            // dimension.
                            RunBase otherRun = widget.horizontalRun;
                            DependencyNode otherStart = otherRun.start;
                            DependencyNode otherEnd = otherRun.end;
                            boolean hasLeft = widget.leftAnchor.target != null;
                            boolean hasTop = widget.topAnchor.target != null;
                            boolean hasRight = widget.rightAnchor.target != null;
                            boolean hasBottom = widget.bottomAnchor.target != null;
                            int ratioSide = widget.dimensionRatioSide;
                            // With all four anchors connected, the attempts below are tried in
                            // order: use this run's targets with the paired solved values, then
                            // this run's solved values with the paired targets, then the targets
                            // of all four nodes.
                            if (hasLeft && hasTop && hasRight && hasBottom) {
                                float ratio = widget.dimensionRatio;
                                boolean otherStartSolved = otherStart.isSolved;
                                ArrayList otherStartTargets = otherStart.targets;
                                int[] sizes = resolvedSizes;
                                // The paired nodes already hold values, so only this run's targets
                                // are read; the method returns here whether or not those targets
                                // were ready.
                                if (otherStartSolved && otherEnd.isSolved) {
                                    if (start.isReady && end.isReady) {
                                        resolveDimensions(sizes, ((DependencyNode) start.targets.get(0)).value + start.margin, ((DependencyNode) end.targets.get(0)).value - end.margin, otherStart.value + otherStart.margin, otherEnd.value - otherEnd.margin, ratio, ratioSide);
                                        dimension.setValue(sizes[0]);
                                        this.widget.horizontalRun.dimension.setValue(sizes[1]);
                                    }
                                    return;
                                }
                                // Here the roles swap: this run's solved values give the span and
                                // the paired targets give the other span. Execution then
                                // continues, and if all four nodes are also ready, the next
                                // attempt overwrites these sizes.
                                if (start.isSolved && end.isSolved) {
                                    if (!otherStart.isReady || !otherEnd.isReady) {
                                        return;
                                    }
                                    resolveDimensions(sizes, start.value + start.margin, end.value - end.margin, ((DependencyNode) otherStartTargets.get(0)).value + otherStart.margin, ((DependencyNode) otherEnd.targets.get(0)).value - otherEnd.margin, ratio, ratioSide);
                                    dimension.setValue(sizes[0]);
                                    this.widget.horizontalRun.dimension.setValue(sizes[1]);
                                }
                                // Falls back to the first target of every node, which needs all
                                // four nodes ready.
                                if (!start.isReady || !end.isReady || !otherStart.isReady || !otherEnd.isReady) {
                                    return;
                                }
                                resolveDimensions(sizes, ((DependencyNode) start.targets.get(0)).value + start.margin, ((DependencyNode) end.targets.get(0)).value - end.margin, ((DependencyNode) otherStartTargets.get(0)).value + otherStart.margin, ((DependencyNode) otherEnd.targets.get(0)).value - otherEnd.margin, ratio, ratioSide);
                                dimension.setValue(sizes[0]);
                                this.widget.horizontalRun.dimension.setValue(sizes[1]);
                            } else if (hasLeft && hasRight) {
                                if (!start.isReady || !end.isReady) {
                                    return;
                                }
                                float ratio = widget.dimensionRatio;
                                int startPos = ((DependencyNode) start.targets.get(0)).value + start.margin;
                                int endPos = ((DependencyNode) end.targets.get(0)).value - end.margin;
                                // Side 1 divides by the ratio, sides 0 and -1 multiply in the else
                                // branch, and any other side sets nothing. If limitDimension
                                // changes the derived size, this run's size is recomputed from the
                                // limited one so the ratio still holds.
                                if (ratioSide != -1 && ratioSide != 0) {
                                    if (ratioSide == 1) {
                                        int size = limitDimension(endPos - startPos, 0);
                                        int derived = (int) ((size / ratio) + 0.5f);
                                        int limited = limitDimension(derived, 1);
                                        dimension.setValue(derived != limited ? (int) ((limited * ratio) + 0.5f) : size);
                                        this.widget.horizontalRun.dimension.setValue(limited);
                                    }
                                } else {
                                    // Example with ratio 0.5: a span of 200 gives a derived size
                                    // of 100. If limitDimension(100, 1) returns 80, this run
                                    // becomes (int)(80 / 0.5 + 0.5) = 160 and the paired dimension
                                    // becomes 80.
                                    int size = limitDimension(endPos - startPos, 0);
                                    int derived = (int) ((size * ratio) + 0.5f);
                                    int limited = limitDimension(derived, 1);
                                    dimension.setValue(derived != limited ? (int) ((limited / ratio) + 0.5f) : size);
                                    this.widget.horizontalRun.dimension.setValue(limited);
                                }
                            } else if (hasTop && hasBottom) {
                                if (!otherStart.isReady || !otherEnd.isReady) {
                                    return;
                                }
                                float ratio = widget.dimensionRatio;
                                int startPos = ((DependencyNode) otherStart.targets.get(0)).value + otherStart.margin;
                                int endPos = ((DependencyNode) otherEnd.targets.get(0)).value - otherEnd.margin;
                                // Side 0 multiplies the span by the ratio, sides -1 and 1 divide
                                // by it, and any other side leaves both dimensions unset.
                                if (ratioSide == 0) {
                                    int size = limitDimension(endPos - startPos, 1);
                                    int derived = (int) ((size * ratio) + 0.5f);
                                    int limited = limitDimension(derived, 0);
                                    int otherSize = derived != limited ? (int) ((limited / ratio) + 0.5f) : size;
                                    dimension.setValue(limited);
                                    this.widget.horizontalRun.dimension.setValue(otherSize);
                                } else if (ratioSide == -1 || ratioSide == 1) {
                                    int size = limitDimension(endPos - startPos, 1);
                                    int derived = (int) ((size / ratio) + 0.5f);
                                    int limited = limitDimension(derived, 0);
                                    int otherSize = derived != limited ? (int) ((limited * ratio) + 0.5f) : size;
                                    dimension.setValue(limited);
                                    this.widget.horizontalRun.dimension.setValue(otherSize);
                                }
                            }
                        } else {
                            // The vertical behavior rules out the span-based path, so this run is
                            // derived from the horizontalRun dimension's current value. Side 0
                            // divides by the ratio and sides -1 and 1 multiply; any other side
                            // leaves size at 0, which is still written.
                            int ratioSide = widget.dimensionRatioSide;
                            int size = 0;
                            if (ratioSide != -1) {
                                if (ratioSide == 0) {
                                    size = (int) ((widget.horizontalRun.dimension.value / widget.dimensionRatio) + 0.5f);
                                } else if (ratioSide == 1) {
                                    size = (int) ((widget.horizontalRun.dimension.value * widget.dimensionRatio) + 0.5f);
                                }
                            } else {
                                size = (int) ((widget.horizontalRun.dimension.value * widget.dimensionRatio) + 0.5f);
                            }
                            dimension.setValue(size);
                        }
                    }
                } else {
                    // Behavior 2 scales the parent's centerRun dimension by dimensionFactor and
                    // rounds half up, so 300 * 0.25 gives 75. Nothing is set without a parent or
                    // while the parent's size is unsolved.
                    ConstraintWidget parentWidget = widget.parent;
                    if (parentWidget != null) {
                        DimensionNode parentDimension = parentWidget.centerRun.dimension;
                        if (parentDimension.isSolved) {
                            dimension.setValue((int) ((parentDimension.value * widget.dimensionFactor) + 0.5f));
                        }
                    }
                }
            }
            // Positioning needs both start and end to be ready, and it reads only the first target
            // of each node.
            if (start.isReady) {
                if (end.isReady) {
                    ArrayList startTargets = start.targets;
                    ArrayList endTargets = end.targets;
                    // Nothing is left to do once both ends and the size are solved.
                    if (start.isSolved && end.isSolved && dimension.isSolved) {
                        return;
                    }
                    // For behavior 0 outside a chain, start is the start target plus its margin
                    // and end is the end target plus its margin. The size is their difference, and
                    // the method stops here.
                    if (!dimension.isSolved && this.orientation == 3) {
                        ConstraintWidget widget = this.widget;
                        if (widget.horizontalBehavior == 0 && !widget.isInChain()) {
                            DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                            DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                            int startPos = startTarget.value + start.margin;
                            int endPos = endTarget.value + end.margin;
                            start.setValue(startPos);
                            end.setValue(endPos);
                            dimension.setValue(endPos - startPos);
                            return;
                        }
                    }
                    // In chain mode 1 the size is the target span, capped by maxSize, raised to
                    // minWidth and, if maxWidth is positive, capped by it. For example, span 300,
                    // maxSize 250, minWidth 50 and maxWidth 200 give 250, then 250, then 200.
                    if (!dimension.isSolved && this.orientation == 3 && this.chainMode == 1 && startTargets.size() > 0 && endTargets.size() > 0) {
                        DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                        DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                        int startPos = startTarget.value + start.margin;
                        int min = Math.min(endTarget.value + end.margin - startPos, dimension.maxSize);
                        ConstraintWidget widget = this.widget;
                        int maxWidth = widget.maxWidth;
                        int size = Math.max(widget.minWidth, min);
                        if (maxWidth > 0) {
                            size = Math.min(maxWidth, size);
                        }
                        dimension.setValue(size);
                    }
                    // Once the size is known, the free space between the targets is split by the
                    // horizontal bias; start is rounded half up and end is start plus the size.
                    if (dimension.isSolved) {
                        DependencyNode startTarget = (DependencyNode) startTargets.get(0);
                        DependencyNode endTarget = (DependencyNode) endTargets.get(0);
                        int startPos = startTarget.value;
                        int endPos = endTarget.value;
                        float bias = this.widget.horizontalBias;
                        // When both nodes point at the same target, the widget is centered on it:
                        // bias becomes 0.5 and the margins are ignored.
                        if (startTarget == endTarget) {
                            bias = 0.5f;
                        } else {
                            startPos += start.margin;
                            endPos += end.margin;
                        }
                        // Example: targets at 0 and 100, size 40 and bias 0.5 give start (int)(60
                        // * 0.5 + 0.5) = 30 and end 70.
                        start.setValue((int) (((endPos - startPos - dimension.value) * bias) + (startPos + 0.5f)));
                        end.setValue(start.value + dimension.value);
                    }
                }
            }
        }
    }

    // Fills sizes with the two dimensions implied by the ratio and the available spans.
    public static void resolveDimensions(int[] sizes, int startPos, int endPos, int otherStartPos, int otherEndPos, float ratio, int ratioSide) {
        // sizes[0] is the size along this run and sizes[1] along the paired run; span and
        // otherSpan are the lengths available to each.
        int span = endPos - startPos;
        int otherSpan = otherEndPos - otherStartPos;
        // A fixed side computes one size from the other. Side 0 keeps otherSpan and scales it by
        // the ratio, and side 1 keeps span and scales it by the ratio. Any side other than -1, 0
        // or 1 returns with sizes untouched.
        if (ratioSide != -1) {
            if (ratioSide == 0) {
                sizes[0] = (int) ((otherSpan * ratio) + 0.5f);
                sizes[1] = otherSpan;
                return;
            } else if (ratioSide == 1) {
                sizes[0] = span;
                sizes[1] = (int) ((span * ratio) + 0.5f);
                return;
            } else {
                return;
            }
        }
        // Side -1 picks whichever size fits: first otherSpan * ratio within span, then span /
        // ratio within otherSpan. For example, span 100, otherSpan 80 and ratio 2 give 160, which
        // is too wide, so sizes become 100 and 50. If neither fits, sizes keeps what the previous
        // call left.
        int fromOther = (int) ((otherSpan * ratio) + 0.5f);
        int fromSpan = (int) ((span / ratio) + 0.5f);
        if (fromOther <= span) {
            sizes[0] = fromOther;
            sizes[1] = otherSpan;
        } else if (fromSpan <= otherSpan) {
            sizes[0] = span;
            sizes[1] = fromSpan;
        }
    }

    @Override
    public final void updateResolvedPosition() {
        // positionX is updated only from a solved start, so an unsolved run leaves the widget's
        // earlier position in place.
        DependencyNode start = this.start;
        if (start.isSolved) {
            this.widget.positionX = start.value;
        }
    }

    @Override
    public final void reset() {
        // Unlike invalidate, this drops cachedState and calls reset on the dimension node as well.
        this.cachedState = null;
        this.start.reset();
        this.end.reset();
        this.dimension.reset();
        this.dirty = false;
    }

    @Override
    public final boolean isSatisfied() {
        // Reports unsatisfied only for orientation 3 with a horizontal behavior other than 0.
        return this.orientation != 3 || this.widget.horizontalBehavior == 0;
    }

    /**
     * Keeps cachedState and the dimension's value but forces start, end and dimension to be solved
     * again; start and end are also reset, and their solved flags are cleared explicitly.
     */
    public final void invalidate() {
        this.dirty = false;
        DependencyNode start = this.start;
        start.reset();
        start.isSolved = false;
        DependencyNode end = this.end;
        end.reset();
        end.isSolved = false;
        this.dimension.isSolved = false;
    }

    @Override
    public final String toString() {
        return "HorizontalRun " + this.widget.debugName;
    }

    public HorizontalRun(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }
}
