/*
 * Rebuilds the flip and texture matrices of a CompositionFilterRender when run. flipMatrix becomes
 * identity scaled by -1 on each flipped axis; with both flags set, its diagonal is -1, -1, 1, 1.
 * textureMatrix is reset to identity and then multiplied by flipMatrix.
 */
package unnamed;

import android.opengl.Matrix;

public final class FlipMatrixRunnable implements Runnable {
    public final CompositionFilterRender texture;
    public final boolean flipHorizontal;
    public final boolean flipVertical;

    public FlipMatrixRunnable(CompositionFilterRender texture, boolean flipHorizontal, boolean flipVertical) {
        this.texture = texture;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
    }

    @Override
    public final void run() {
        final CompositionFilterRender texture = this.texture;
        float[] textureMatrix = texture.textureMatrix;
        float[] flipMatrix = texture.flipMatrix;
        Matrix.setIdentityM(flipMatrix, 0);
        boolean horizontal = this.flipHorizontal;
        boolean vertical = this.flipVertical;
        // The horizontal flag mirrors the x axis; the vertical flag mirrors the y axis
        Matrix.scaleM(flipMatrix, 0, horizontal ? -1.0f : 1.0f, vertical ? -1.0f : 1.0f, 1.0f);
        // Both matrices start from identity, so running with the same flags twice does not undo
        // the flip.
        Matrix.setIdentityM(textureMatrix, 0);
        Matrix.multiplyMM(textureMatrix, 0, texture.flipMatrix, 0, textureMatrix, 0);
    }
}
