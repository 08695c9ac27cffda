/*
 * Draws a texture to the screen with the single GL program held in glState, and manages a chain of
 * filter renderers: firstFilter plus the filters list. drawScreen folds aspect correction, flips
 * and rotation into glState.mvpMatrix and chooses a viewport. It can then premultiply an extra
 * scale, and finally binds attributes, uniforms and texture unit 5 to draw one quad. setFilter
 * replaces list slot 0 using the stored size, mode, flags and context; destroy also deletes the
 * program.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.PointF;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Pair;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;

public final class GlRenderer
{
    public static int instanceCount = 1;
    public VideoTextureRenderer firstFilter;
    public ArrayList filters;
    public ScreenProgram glState;
    /**
     * The stored surface size, mode, flags and context are handed to init of any filter installed
     * through setFilter.
     */
    public int width;
    public int height;
    public int mode;
    public int flags;
    public Context context;

    /**
     * Unlike destroy, this keeps the list entries and the GL program.
     */
    public final void release() {
        this.firstFilter.release();
        for (final FilterRenderer filter : (ArrayList<FilterRenderer>) this.filters) {
            filter.release();
        }
    }

    /**
     * scaleMode 2 and 3 enable aspect correction. With fit, modes 0 and 2 fit the whole source
     * inside the view, while 1 and 3 fill it and crop. keepTransform skips the correction, the
     * flips and the extra landscape turn.
     */
    public final void drawScreen(final int viewWidth, final int viewHeight, final boolean fit, final int scaleMode, int rotation, final boolean keepTransform, final boolean flipVertical, final boolean flipHorizontal, final boolean applyScale) {
        final ScreenProgram glState = this.glState;
        final FloatBuffer vertices = glState.vertexBuffer;
        GlUtils.checkGlError("drawScreen start");
        final boolean portrait = glState.portrait;
        final float[] mvp = glState.mvpMatrix;
        PointF scale;
        if (scaleMode != 2 && scaleMode != 3) {
            scale = new PointF(1.0f, 1.0f);
        }
        else {
            float scaleY;
            float scaleX;
            if (!keepTransform) {
                // Example: a portrait state at rotation 90 in a 1080x1920 view gets scaleY =
                // (1080/1920)^2 ≈ 0.316 and scaleX 1; a landscape state at rotation 0 in a
                // 1920x1080 view gets scaleX ≈ 0.316 instead.
                if (portrait && rotation != 0 && rotation != 180) {
                    final float w = viewWidth;
                    final float h = viewHeight;
                    scaleY = w / h * w / h;
                    scaleX = 1.0f;
                }
                else if (!portrait && rotation != 90 && rotation != 270) {
                    final float h = viewHeight;
                    final float w = viewWidth;
                    scaleX = h / w * h / w;
                    scaleY = 1.0f;
                }
                else {
                    scaleY = 1.0f;
                    scaleX = 1.0f;
                }
            }
            else {
                scaleY = 1.0f;
                scaleX = 1.0f;
            }
            scale = new PointF(scaleX, scaleY);
            // Landscape states turn 90 degrees further, so rotation 0 becomes 90 for rotateM.
            if (!keepTransform && !portrait) {
                rotation += 90;
            }
        }
        if (!keepTransform) {
            final float signX = flipHorizontal ? -1.0f : 1.0f;
            final float signY = !flipVertical ? 1.0f : -1.0f;
            scale = new PointF(scale.x * signX, scale.y * signY);
        }
        // scaleM and rotateM post-multiply, giving M = S·R, so vertices are rotated about -Z first
        // and then scaled and flipped.
        Matrix.setIdentityM(mvp, 0);
        Matrix.scaleM(mvp, 0, scale.x, scale.y, 1.0f);
        Matrix.rotateM(mvp, 0, (float)rotation, 0.0f, 0.0f, -1.0f);
        final int sourceWidth = glState.sourceWidth;
        final int sourceHeight = glState.sourceHeight;
        Pair<Point, Point> pair;
        if (fit) {
            final float sourceRatio = (float)sourceWidth / sourceHeight;
            final float viewRatio = (float)viewWidth / viewHeight;
            int viewportWidth;
            int offsetX;
            int viewportHeight;
            int offsetY;
            // Source relatively wider than the view. Example: 1920x1080 into 1080x1920 with
            // scaleMode 0 gives height 1080*1080/1920 = 607 and offsetY (607-1920)/-2 = 656, a
            // centred band; scaleMode 1 gives width 3413 and offsetX -1166, cropping both sides.
            if ((sourceRatio > 1.0f && viewRatio > 1.0f && sourceRatio > viewRatio) || (sourceRatio < 1.0f && viewRatio < 1.0f && sourceRatio > viewRatio) || (sourceRatio > 1.0f && viewRatio < 1.0f)) {
                if (scaleMode != 0 && scaleMode != 2) {
                    viewportWidth = sourceWidth * viewHeight / sourceHeight;
                    offsetX = (viewportWidth - viewWidth) / -2;
                    viewportHeight = viewHeight;
                    offsetY = 0;
                }
                else {
                    viewportHeight = sourceHeight * viewWidth / sourceWidth;
                    offsetY = (viewportHeight - viewHeight) / -2;
                    viewportWidth = viewWidth;
                    offsetX = 0;
                }
            }
            else if ((!(sourceRatio > 1.0f) || !(viewRatio > 1.0f) || !(sourceRatio < viewRatio)) && (!(sourceRatio < 1.0f) || !(viewRatio < 1.0f) || !(sourceRatio < viewRatio)) && (!(sourceRatio < 1.0f) || !(viewRatio > 1.0f))) {
                viewportWidth = viewWidth;
                viewportHeight = viewHeight;
                offsetY = 0;
                offsetX = 0;
            }
            else if (scaleMode == 0 || scaleMode == 2) {
                viewportWidth = sourceWidth * viewHeight / sourceHeight;
                offsetX = (viewportWidth - viewWidth) / -2;
                viewportHeight = viewHeight;
                offsetY = 0;
            }
            else {
                viewportHeight = sourceHeight * viewWidth / sourceWidth;
                offsetY = (viewportHeight - viewHeight) / -2;
                viewportWidth = viewWidth;
                offsetX = 0;
            }
            pair = new Pair<Point, Point>(new Point(offsetX, offsetY), new Point(viewportWidth, viewportHeight));
        }
        else {
            pair = new Pair<Point, Point>(new Point(0, 0), new Point(viewWidth, viewHeight));
        }
        final Point origin = pair.first;
        final Point size = pair.second;
        GLES20.glViewport(origin.x, origin.y, size.x, size.y);
        // Premultiplied, so glState.scaleX and scaleY act after rotation and flips, along the
        // screen axes.
        if (applyScale) {
            final float[] scaleMatrix = new float[16];
            Matrix.setIdentityM(scaleMatrix, 0);
            Matrix.scaleM(scaleMatrix, 0, glState.scaleX, glState.scaleY, 1.0f);
            Matrix.multiplyMM(mvp, 0, scaleMatrix, 0, mvp, 0);
        }
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        // 16640 clears both the colour and depth buffers to opaque black.
        GLES20.glClear(16640);
        GLES20.glUseProgram(glState.program);
        ((Buffer)vertices).position(0);
        GLES20.glVertexAttribPointer(glState.positionHandle, 3, 5126, false, 20, glState.vertexBuffer);
        GLES20.glEnableVertexAttribArray(glState.positionHandle);
        ((Buffer)vertices).position(3);
        GLES20.glVertexAttribPointer(glState.texCoordHandle, 2, 5126, false, 20, glState.vertexBuffer);
        GLES20.glEnableVertexAttribArray(glState.texCoordHandle);
        GLES20.glUniformMatrix4fv(glState.mvpMatrixHandle, 1, false, mvp, 0);
        GLES20.glUniformMatrix4fv(glState.texMatrixHandle, 1, false, glState.texMatrix, 0);
        // The resolution uniform receives the view size, not the computed viewport size.
        GLES20.glUniform2f(glState.resolutionHandle, (float)viewWidth, (float)viewHeight);
        GLES20.glUniform1f(glState.effectHandle, !glState.enableEffect ? 0.0f : 1.0f);
        // Sampler unit 5 must match glActiveTexture(33989), which is GL_TEXTURE5; change both
        // together.
        GLES20.glUniform1i(glState.textureHandle, 5);
        GLES20.glActiveTexture(33989);
        GLES20.glBindTexture(3553, glState.textureId);
        // Mode 5 is GL_TRIANGLE_STRIP, so 4 vertices make one quad.
        GLES20.glDrawArrays(5, 0, 4);
        GlUtils.checkGlError("drawScreen end");
    }

    /**
     * Each destroyed filter is replaced by a fresh SegmentFilter, so the list keeps its size and
     * setFilter can still read slot 0 after destroy.
     */
    public final void destroy() {
        final ArrayList<FilterRenderer> list = this.filters;
        this.firstFilter.destroy();
        for (int i = 0; i < list.size(); ++i) {
            list.get(i).destroy();
            list.set(i, new SegmentFilter());
        }
        GLES20.glDeleteProgram(this.glState.program);
    }

    /**
     * Replaces slot 0 only, and the list must be non-empty. Passing the filter already installed
     * just logs and returns, so it is not destroyed. The old filter is destroyed before the new
     * one's init, and its filterIndex and helper carry over; helper is assigned only after init
     * runs.
     */
    public final void setFilter(final FilterRenderer filter) {
        final ArrayList<FilterRenderer> filters = this.filters;
        if (filters.get(0) == filter) {
            TaggedLog.e(LogTag.OpenGL, "setFilter to position %d. indentical and no need to overwrite the previous one", 0);
            return;
        }
        final int index = filters.get(0).filterIndex;
        final DelegatingHelper helper = filters.get(0).helper;
        filters.get(0).destroy();
        filters.set(0, filter);
        filters.get(0).filterIndex = index;
        filters.get(0).init(this.width, this.height, this.context, this.mode, this.flags);
        filters.get(0).helper = helper;
    }
}
