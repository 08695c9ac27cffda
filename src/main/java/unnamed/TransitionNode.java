/*
 * Lays out one child during enter and exit transitions. A lookahead pass records the child's size
 * in lastSize, and the main pass uses that size as the base for the size, offset and padding
 * animations. When a transition starts, measure chooses an alignment and keeps it until the
 * current state reaches the target. It also resolves alpha, scale and transform-origin delegates
 * from animData and passes them, with the computed position and offset, to the lambda that places
 * the child. onReset puts lastSize back to its unset value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TransitionNode extends AbstractIntrinsicLayout {
    /**
     * Supplies the alpha, scale and transform-origin caches and the enter and exit specs that the
     * main pass reads.
     */
    public AnimData animData;
    /**
     * Cached for the length of a transition and cleared to null once the current state equals the
     * target.
     */
    public Alignment2 alignment;
    public ComposeCache sizeAnim;
    /**
     * Holds width in the high 32 bits and height in the low 32 bits, as recorded by the last
     * lookahead pass. The constant assigned below means no size has been recorded yet.
     */
    public long lastSize;
    public final TransitionListener enterTransition;
    public final TransitionListener exitTransition;
    public ActionDispatcher3 transition;
    public ComposeCache offsetAnim;
    public ComposeCache paddingAnim;
    public TransitionSpec enterData;
    public TransitionHolder exitData;
    public Function0 isEnabled;

    public TransitionNode(ActionDispatcher3 transition, ComposeCache sizeAnim, ComposeCache offsetAnim, ComposeCache paddingAnim, TransitionSpec enterData, TransitionHolder exitData, Function0 isEnabled, AnimData animData) {
        super((byte) 1);
        this.transition = transition;
        this.sizeAnim = sizeAnim;
        this.offsetAnim = offsetAnim;
        this.paddingAnim = paddingAnim;
        this.enterData = enterData;
        this.exitData = exitData;
        this.isEnabled = isEnabled;
        this.animData = animData;
        this.lastSize = -9223372034707292160L;
        ConstraintsHelper.create(0, 0, 15);
        // These two listeners are passed to the size and padding animation caches as the first
        // argument to resolve, and the byte argument sets them apart.
        this.enterTransition = new TransitionListener(this, (byte) 0);
        this.exitTransition = new TransitionListener(this, (byte) 1);
    }

    @Override
    public final void onReset() {
        this.lastSize = -9223372034707292160L;
    }

    public final Alignment2 findAlignment() {
        // While moving from PreEnter to Visible, the enter spec's alignment wins and the exit
        // spec's is the fallback; in any other state the order is reversed. If the first spec has
        // a changeSize with a null alignment, the other spec is tried, and the method returns null
        // when neither spec has a changeSize.
        if (this.transition.getSegment().isTransitioningTo(HandleType.PreEnter, HandleType.Visible)) {
            ChangeSize changeSize = this.enterData.data.changeSize;
            if (changeSize != null) {
                Alignment2 alignment = changeSize.alignment;
                if (alignment != null) {
                    return alignment;
                }
            }
            ChangeSize changeSize2 = this.exitData.data.changeSize;
            if (changeSize2 != null) {
                return changeSize2.alignment;
            }
        } else {
            ChangeSize changeSize = this.exitData.data.changeSize;
            if (changeSize != null) {
                Alignment2 alignment = changeSize.alignment;
                if (alignment != null) {
                    return alignment;
                }
            }
            ChangeSize changeSize2 = this.enterData.data.changeSize;
            if (changeSize2 != null) {
                return changeSize2.alignment;
            }
        }
        return null;
    }

    @Override
    public final ConfigHolder2 measure(ContentLoader measure, IndexMapper measurable, long constraints) {
        PropertyDelegate propertyDelegate;
        PropertyDelegate propertyDelegate2;
        PropertyDelegate originDelegate;
        TransformOrigin transformOrigin;
        // The alignment is chosen once, when a transition starts, and reused on later passes. If
        // no spec supplies one, Alignments.defaultAlignment is used.
        if (this.transition.transitionState.getCurrentState() == ((SnapshotMutableState) this.transition.targetState).getValue()) {
            this.alignment = null;
        } else if (this.alignment == null) {
            Alignment2 findAlignment = findAlignment();
            if (findAlignment == null) {
                findAlignment = Alignments.defaultAlignment;
            }
            this.alignment = findAlignment;
        }
        // In the lookahead pass the child is measured and laid out at its own size with no
        // animation, and that size is kept for the main pass.
        if (measure.isLookingAhead()) {
            Measurable measured = measurable.findFrameAt(constraints);
            // The measured result's offsetX and offsetY act as width and height here. For example,
            // 300 by 120 packs to (300 << 32) | 120.
            long size = ((long) measured.offsetX << 32) | (measured.offsetY & 0xFFFFFFFFL);
            this.lastSize = size;
            return ContentLoader.loadDefault(measure, (int) (size >> 32), (int) (size & 0xFFFFFFFFL), new ClipActionLambda(measured, (byte) 5));
        }
        // When disabled, the child is placed at its measured size with no animation, and lastSize
        // is left unchanged.
        if (!((Boolean) this.isEnabled.invoke()).booleanValue()) {
            Measurable measured = measurable.findFrameAt(constraints);
            return ContentLoader.loadDefault(measure, measured.offsetX, measured.offsetY, new ClipActionLambda(measured, (byte) 6));
        }
        AnimData animData = this.animData;
        ComposeCache composeCache = animData.alphaAnim;
        ComposeCache composeCache2 = animData.scaleAnim;
        ActionDispatcher3 transition = animData.transition;
        TransitionSpec transitionSpec = animData.enter;
        TransitionHolder exitData = animData.exit;
        ComposeCache composeCache3 = animData.transformOriginAnim;
        // Each animation cache is optional. A null cache gives a null delegate, which is passed on
        // unchanged to the placement lambda.
        if (composeCache != null) {
            propertyDelegate = composeCache.resolve(new TransitionValueLambda(transitionSpec, exitData, (byte) 0), new TransitionValueLambda(transitionSpec, exitData, (byte) 1));
        } else {
            propertyDelegate = null;
        }
        if (composeCache2 != null) {
            propertyDelegate2 = composeCache2.resolve(new TransitionValueLambda(transitionSpec, exitData, (byte) 2), new TransitionValueLambda(transitionSpec, exitData, (byte) 3));
        } else {
            propertyDelegate2 = null;
        }
        TransitionData transitionData = transitionSpec.data;
        // In PreEnter, the enter scale's transform origin is preferred over the exit scale's; in
        // any other state the exit scale's comes first. The origin is null when neither spec
        // scales.
        if (transition.transitionState.getCurrentState() == HandleType.PreEnter) {
            if (transitionData.scale != null) {
                transformOrigin = new TransformOrigin(transitionData.scale.transformOrigin);
            } else if (exitData.data.scale != null) {
                transformOrigin = new TransformOrigin(exitData.data.scale.transformOrigin);
            } else {
                transformOrigin = null;
            }
        } else {
            if (exitData.data.scale != null) {
                transformOrigin = new TransformOrigin(exitData.data.scale.transformOrigin);
            } else if (transitionData.scale != null) {
                transformOrigin = new TransformOrigin(transitionData.scale.transformOrigin);
            } else {
                transformOrigin = null;
            }
        }
        if (composeCache3 != null) {
            originDelegate = composeCache3.resolve(Icon2.originSpec, new MultiCaseLambda(transformOrigin, transitionSpec, exitData, (byte) 5));
        } else {
            originDelegate = null;
        }
        MultiCaseLambda multiCaseLambda = new MultiCaseLambda(propertyDelegate, propertyDelegate2, originDelegate, (byte) 4);
        Measurable measured = measurable.findFrameAt(constraints);
        long measuredSize = (measured.offsetY & 0xFFFFFFFFL) | ((long) measured.offsetX << 32);
        long size;
        // The base size is the lookahead size if one was recorded, otherwise the size just
        // measured.
        if (!Size4.areEqual(this.lastSize, -9223372034707292160L)) {
            size = this.lastSize;
        } else {
            size = measuredSize;
        }
        ComposeCache composeCache4 = this.sizeAnim;
        PropertyDelegate sizeDelegate;
        if (composeCache4 != null) {
            sizeDelegate = composeCache4.resolve(this.enterTransition, new CursorOffsetMapper(this, size, (byte) 0));
        } else {
            sizeDelegate = null;
        }
        // The target uses the animated size when a size animation exists, otherwise the measured
        // size, and is clamped to the constraints either way.
        long targetSize = ConstraintsHelper.constrain(constraints, sizeDelegate != null ? ((Size4) sizeDelegate.getValue()).packed : measuredSize);
        ComposeCache composeCache5 = this.offsetAnim;
        // Offset and padding both fall back to 0 when their cache is null.
        long offset = composeCache5 != null ? ((PackedOffset) composeCache5.resolve(Icon2.offsetSpec, new CursorOffsetMapper(this, size, (byte) 1)).getValue()).packed : 0L;
        ComposeCache composeCache6 = this.paddingAnim;
        long padding = composeCache6 != null ? ((PackedOffset) composeCache6.resolve(this.exitTransition, new CursorOffsetMapper(this, size, (byte) 2)).getValue()).packed : 0L;
        Alignment2 alignment2 = this.alignment;
        // The alignment places a box of the base size inside the target size, with layout
        // direction fixed to left-to-right. Padding is then added to the result, and with no
        // alignment the position is the padding alone.
        long aligned = alignment2 != null ? alignment2.align(size, targetSize, LayoutDirection.Ltr) : 0L;
        long position = PackedOffset.plus(aligned, padding);
        // The layout reports the target size. TransitionLambda places the measured child at the
        // computed position, adds the offset, and applies the alpha, scale and origin lambda.
        return ContentLoader.loadDefault(measure, (int) (targetSize >> 32), (int) (targetSize & 0xFFFFFFFFL), new TransitionLambda(measured, position, offset, multiCaseLambda));
    }
}
