/*
 * Models a guideline widget that owns one anchor and turns its position into LinearSystem
 * constraints. The anchor is K for orientation 0 and J for orientation 1, and it is the only entry
 * of S and fills every slot of R. b places it against two anchors of U using guideBegin, guideEnd
 * or guidePercent, or a fixed value set by setPosition. Q reads the anchor's value back through
 * LinearSystem.n.
 */
package unnamed;

public final class ConstraintGuideline extends ConstraintWidget {
    public boolean anchorChanged;
    public ConstraintAnchor anchor = this.K;
    /**
     * A value of -1 marks an offset as unset; b tests guideBegin, then guideEnd, then
     * guidePercent, so the first one set wins.
     */
    public int guideBegin = -1;
    public int guideEnd = -1;
    public float guidePercent = -1.0f;
    public int orientation;

    /**
     * Builds the orientation-0 layout: S holds only the anchor and every slot of R refers to that
     * same anchor.
     */
    public ConstraintGuideline() {
        this.orientation = 0;
        this.S.clear();
        this.S.add(this.anchor);
        int length = this.R.length;
        for (int i = 0; i < length; i++) {
            this.R[i] = this.anchor;
        }
    }

    @Override
    public final void b(LinearSystem linearSystem, boolean z) {
        int i;
        ConstraintWidget constraintWidget = this.U;
        if (constraintWidget != null) {
            ConstraintAnchor beginAnchor = constraintWidget.i(2);
            ConstraintAnchor endAnchor = constraintWidget.i(4);
            ConstraintWidget constraintWidget2 = this.U;
            boolean z2 = false;
            // i becomes 1 only when U's q0 entry for the guideline's axis equals 2, which adds the
            // extra f calls below; index 1 replaces index 0 for orientation 0.
            if (constraintWidget2 != null && constraintWidget2.q0[0] == 2) {
                i = 1;
            } else {
                i = 0;
            }
            if (this.orientation == 0) {
                beginAnchor = constraintWidget.i(3);
                endAnchor = constraintWidget.i(5);
                ConstraintWidget constraintWidget3 = this.U;
                if (constraintWidget3 != null && constraintWidget3.q0[1] == 2) {
                    z2 = true;
                }
                i = z2 ? 1 : 0;
            }
            // The fixed-value branch is taken only when both anchorChanged and anchor.c are true.
            if (!this.anchorChanged || !this.anchor.c) {
                if (this.guideBegin != -1) {
                    SolverVariable guideVariable = linearSystem.k(this.anchor);
                    linearSystem.e(guideVariable, linearSystem.k(beginAnchor), this.guideBegin, 8);
                    if (i != 0) {
                        linearSystem.f(linearSystem.k(endAnchor), guideVariable, 0, 5);
                    }
                } else if (this.guideEnd != -1) {
                    SolverVariable guideVariable2 = linearSystem.k(this.anchor);
                    SolverVariable endVariable = linearSystem.k(endAnchor);
                    linearSystem.e(guideVariable2, endVariable, -this.guideEnd, 8);
                    if (i != 0) {
                        linearSystem.f(guideVariable2, linearSystem.k(beginAnchor), 0, 5);
                        linearSystem.f(endVariable, guideVariable2, 0, 5);
                    }
                } else if (this.guidePercent != -1.0f) {
                    SolverVariable guideVariable3 = linearSystem.k(this.anchor);
                    SolverVariable endVariable2 = linearSystem.k(endAnchor);
                    float f = this.guidePercent;
                    // Percent case builds one row with -1 on the guideline variable and
                    // guidePercent on the end variable; with 0.25 the row holds -1 and 0.25. No
                    // begin variable enters it.
                    ArrayRow l = linearSystem.l();
                    l.d.g(guideVariable3, -1.0f);
                    l.d.g(endVariable2, f);
                    linearSystem.c(l);
                }
            } else {
                SolverVariable fixedVariable = linearSystem.k(this.anchor);
                linearSystem.d(fixedVariable, this.anchor.d());
                if (this.guideBegin != -1) {
                    if (i != 0) {
                        linearSystem.f(linearSystem.k(endAnchor), fixedVariable, 0, 5);
                    }
                } else if (this.guideEnd != -1 && i != 0) {
                    SolverVariable endVariable3 = linearSystem.k(endAnchor);
                    linearSystem.f(fixedVariable, linearSystem.k(beginAnchor), 0, 5);
                    linearSystem.f(endVariable3, fixedVariable, 0, 5);
                }
                // Cleared so the next call returns to the offset constraints unless setPosition
                // runs again.
                this.anchorChanged = false;
            }
        }
    }

    @Override
    public final ConstraintAnchor i(int i) {
        switch (ExceptionFactory.typeIndex(i)) {
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
        }
        return null;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final boolean A() {
        return this.anchorChanged;
    }

    @Override
    public final boolean B() {
        return this.anchorChanged;
    }

    @Override
    public final void Q(LinearSystem linearSystem, boolean z) {
        if (this.U != null) {
            int n = LinearSystem.n(this.anchor);
            if (this.orientation == 1) {
                this.Z = n;
                this.a0 = 0;
                L(this.U.k());
                O(0);
                return;
            }
            this.Z = 0;
            this.a0 = n;
            O(this.U.q());
            L(0);
        }
    }

    public final void setOrientation(int i) {
        // Any value other than 1 selects K, as in the constructor.
        if (this.orientation != i) {
            this.orientation = i;
            this.S.clear();
            if (this.orientation == 1) {
                this.anchor = this.J;
            } else {
                this.anchor = this.K;
            }
            this.S.add(this.anchor);
            ConstraintAnchor[] constraintAnchorArr = this.R;
            int length = constraintAnchorArr.length;
            for (int i2 = 0; i2 < length; i2++) {
                constraintAnchorArr[i2] = this.anchor;
            }
        }
    }

    public final void setPosition(int i) {
        // Flags the value so the next b takes the fixed branch.
        this.anchor.l(i);
        this.anchorChanged = true;
    }
}
