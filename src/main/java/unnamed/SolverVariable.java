/*
 * Tracks one variable of a linear solver: its value, its flags and the SolverRow objects that
 * reference it, held in a growable array. Each row is added only once, and removal keeps the order
 * of the rest. updateComputedValue and removeFromRows notify every listed row and then empty the
 * list. reset clears the object for reuse.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public boolean restricted;
    public float computedValue;
    /**
     * Orders variables in compareTo and is their text form; it is -1 until set.
     */
    public int sortKey;
    public int rowIndex;
    public int strength;
    public boolean resolved;
    public final float[] posVector;
    public final float[] tempVector;
    public SolverRow[] rows;
    public int rowCount;
    public int usageCount;
    public int variableType;

    public SolverVariable(int i) {
        this.sortKey = -1;
        this.rowIndex = -1;
        this.strength = 0;
        this.resolved = false;
        this.posVector = new float[9];
        this.tempVector = new float[9];
        // Starts with room for 16 rows; rowCount counts the filled slots.
        this.rows = new SolverRow[16];
        this.rowCount = 0;
        this.usageCount = 0;
        this.variableType = i;
    }

    /**
     * Adds a row unless the same instance is already listed; a full array doubles, e.g. the 17th
     * row grows it from 16 to 32.
     */
    public final void addClause(SolverRow solverRow) {
        int i = 0;
        while (true) {
            int i2 = this.rowCount;
            if (i < i2) {
                if (this.rows[i] == solverRow) {
                    return;
                } else {
                    i++;
                }
            } else {
                SolverRow[] solverRowArr = this.rows;
                if (i2 >= solverRowArr.length) {
                    this.rows = (SolverRow[]) Arrays.copyOf(solverRowArr, solverRowArr.length * 2);
                }
                SolverRow[] solverRowArr2 = this.rows;
                int i3 = this.rowCount;
                solverRowArr2[i3] = solverRow;
                this.rowCount = i3 + 1;
                return;
            }
        }
    }

    /**
     * Removes the first identical row by shifting later rows left, so order is kept; a row that is
     * not listed is ignored.
     */
    public final void removeClause(SolverRow solverRow) {
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            if (this.rows[i2] == solverRow) {
                while (i2 < i - 1) {
                    SolverRow[] solverRowArr = this.rows;
                    int i3 = i2 + 1;
                    solverRowArr[i2] = solverRowArr[i3];
                    i2 = i3;
                }
                this.rowCount--;
                return;
            }
        }
    }

    public final void reset() {
        // The type becomes 5, whatever was passed to the constructor.
        this.variableType = 5;
        this.strength = 0;
        this.sortKey = -1;
        this.rowIndex = -1;
        this.computedValue = 0.0f;
        this.resolved = false;
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            // Slots are nulled so dropped rows are not kept reachable.
            this.rows[i2] = null;
        }
        this.rowCount = 0;
        this.usageCount = 0;
        this.restricted = false;
        Arrays.fill(this.tempVector, 0.0f);
    }

    @Override
    public final int compareTo(Object obj) {
        return this.sortKey - ((SolverVariable) obj).sortKey;
    }

    @Override
    public final String toString() {
        return "" + this.sortKey;
    }

    public final void updateComputedValue(LinearSystem linearSystem, float f) {
        this.computedValue = f;
        this.resolved = true;
        // The count is read before the loop, so the loop covers the rows listed on entry.
        int i = this.rowCount;
        this.rowIndex = -1;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2].updateFromSystem(linearSystem, this, false);
        }
        // The list is emptied after each row has been notified with this variable.
        this.rowCount = 0;
    }

    public final void removeFromRows(LinearSystem linearSystem, SolverRow solverRow) {
        int i = this.rowCount;
        for (int i2 = 0; i2 < i; i2++) {
            this.rows[i2].removeFromSystem(linearSystem, solverRow, false);
        }
        this.rowCount = 0;
    }
}
