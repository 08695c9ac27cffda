package unnamed;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.Matrix;

import com.rennovel.renderengine.RenderEngine;
import com.rennovel.segmentor.ModelShape;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Replaces a frame's background in one of two ways. Pipeline ordinal 5 uses a segmentation mask.
 * Every other pipeline uses chroma keying.
 */
public final class VirtualBackgroundRenderer extends BaseRenderer2 {

    // Helper variables for segmentation processing
    public final SegmentModelHolder segmentModelHolder;
    public ModelShape modelShape;
    // Rendering components
    public final GlRenderPass inputTexture = new GlRenderPass((byte) 1);  // Texture for input frame
    public final GlRenderPass maskTexture = new GlRenderPass((byte) 0);   // Texture for mask data
    public final BlurPass blurPass = new BlurPass();
    public final VirtualBackgroundProgram program;  // Program for the virtual background
    public final BackgroundRenderer backgroundRenderer;  // Renderer for the background
    public ChromaKeyProcessor chromaKeyProcessor;  // Processor for the chroma key

    // Timing information
    public long frameCount;   // Frame counter
    public long lastFrameTime; // Time of the last frame
    public long frameDeltaNanos; // Time difference between frames
    public boolean ready;
    public RenderEngine.VirtualBackgroundPipelineType pipelineType;

    public RenderEngine.RennovelHumanSegmentComputeMode segmentMode;
    public Context appContext;  // Application context

    public VirtualBackgroundRenderer() {
        VirtualBackgroundProgram program = new VirtualBackgroundProgram((byte) 1);
        // -1 marks each handle and texture as not yet created.
        program.programHandle = -1;
        program.positionHandle = -1;
        program.texCoordHandle = -1;
        program.mvpMatrixHandle = -1;
        program.texMatrixHandle = -1;
        program.frameTextureHandle = -1;
        program.alphaTextureHandle = -1;
        program.backgroundTextureHandle = -1;
        program.assetTextureHandle = -1;
        program.frameTexture = -1;
        program.alphaTexture = -1;
        program.backgroundTexture = -1;
        program.assetTexture = -1;
        // Full-screen quad: x, y, z, u, v per vertex
        ((Buffer) (program.vertexBuffer = CommonUtils.toFloatBuffer(ByteBuffer.allocateDirect(80)))
                .put(new float[]{-1.0F, -1.0F, 0.0F, 0.0F, 0.0F, 1.0F, -1.0F, 0.0F, 1.0F, 0.0F, -1.0F, 1.0F, 0.0F, 0.0F,
                        1.0F, 1.0F, 1.0F, 0.0F, 1.0F, 1.0F})).position(0);
        Matrix.setIdentityM(program.mvpMatrix, 0);
        Matrix.setIdentityM(program.texMatrix, 0);
        this.program = program;
        this.backgroundRenderer = new BackgroundRenderer();
        this.segmentModelHolder = new SegmentModelHolder();
        // Set here as well, so modelShape is not null before initialize runs.
        this.modelShape = this.segmentModelHolder.modelShape;
        this.pipelineType = RenderEngine.VirtualBackgroundPipelineType.RennovelHumanSegmentFastMatting;
        this.segmentMode = RenderEngine.RennovelHumanSegmentComputeMode.SegmentWithAsyncMode;
    }

    // Initializes the renderer with a given context
    @Override
    public final void initialize(Context context) {
        this.appContext = context;  // Store the application context

        // Take the model shape from the segmentation model holder
        this.modelShape = this.segmentModelHolder.modelShape;

        // Set up the segmentation filters with the screen width and height
        int inputWidthPixels = this.viewWidth;
        int inputHeightPixels = this.viewHeight;
        Iterator iterator = this.segmentModelHolder.filters.iterator();
        while (iterator.hasNext()) {
            BaseRenderer2 filter = (SegmentFilter) iterator.next();
            filter.allocate(inputWidthPixels, inputHeightPixels, context, inputWidthPixels, inputHeightPixels);
            filter.setup();
        }

        // Allocate resources for the input texture
        this.inputTexture.allocate(modelShape.getWidth(), modelShape.getHeight(),  // Input dimensions from the segment model
                context, modelShape.getWidth(), modelShape.getHeight());  // Output dimensions from the segment model
        this.inputTexture.setup();  // Setup OpenGL for the input texture

        // Allocate resources for the mask texture
        // Calculate the scale factor for the mask texture based on a fixed resolution
        float scaleFactor = Math.max(1.0f, Math.min(this.viewWidth / 720.0f, this.viewHeight / 720.0f));
        // Calculate the mask texture dimensions based on the screen size and scale factor
        int maskTextureWidth = (int) (this.viewWidth / scaleFactor);
        int maskTextureHeight = (int) (this.viewHeight / scaleFactor);
        this.maskTexture.allocate(maskTextureWidth, maskTextureHeight,  // Mask dimensions
                context, maskTextureWidth, maskTextureHeight);  // Output dimensions
        this.maskTexture.setup();  // Setup OpenGL for the mask texture

        // Allocate resources for the blur pass
        // Calculate the blur pass dimensions based on the screen size and a scale factor of 2
        int blurPassWidth = this.viewWidth / 2;
        int blurPassHeight = this.viewHeight / 2;
        this.blurPass.allocate(blurPassWidth, blurPassHeight,  // Blur pass dimensions
                context, blurPassWidth, blurPassHeight);  // Output dimensions
        this.blurPass.setup();  // Setup OpenGL for the blur pass

        // Allocate resources for the background renderer
        // The background renderer uses the full screen dimensions
        this.backgroundRenderer.allocate(this.viewWidth, this.viewHeight,  // Background dimensions
                context, this.viewWidth, this.viewHeight);  // Output dimensions
        this.backgroundRenderer.setup();  // Setup OpenGL for the background renderer

        // Allocate resources for the program
        // The program uses the full screen dimensions
        this.program.allocate(this.viewWidth, this.viewHeight,  // Program dimensions
                context, this.viewWidth, this.viewHeight);  // Output dimensions
        this.program.setup();  // Setup OpenGL for the program

        // Set the initial frame time
        this.lastFrameTime = System.nanoTime();  // Get the current time in nanoseconds
    }

    @Override
    public final void onInit() {
    }

    @Override
    public final int getOutputSize() {
        // Before ready, returns the incoming rotation field unchanged instead of the program
        // output.
        return this.ready ? this.program.getOutputSize() : this.rotation;
    }

    @Override
    public final void release() {
        // Stop the segmentation worker and release its filters
        SegmentModelHolder segmentModelHolder = this.segmentModelHolder;
        // running is cleared before shutdownNow, and both queues are emptied, so no task data
        // outlives the worker.
        segmentModelHolder.running.set(false);
        segmentModelHolder.executor.shutdownNow();
        segmentModelHolder.busy.clear();
        segmentModelHolder.pending.clear();
        for (SegmentFilter filter : (ArrayList<SegmentFilter>) segmentModelHolder.filters) {
            filter.release();
        }
        // Release the mask texture
        this.maskTexture.release();
        // Release the blur pass
        this.blurPass.release();
        // Release the program
        this.program.release();
        // Release the input texture
        this.inputTexture.release();
        // Release the background renderer
        this.backgroundRenderer.release();
    }

    // Renders one frame through the selected pipeline
    @Override
    public final void renderFrame() {

        // Nothing happens until ready, not even the frame counter.
        if (!this.ready) {
            return;
        }

        // Calculate the time difference between frames
        long currentTimeNanos = System.nanoTime();
        this.frameDeltaNanos = currentTimeNanos - this.lastFrameTime;
        this.lastFrameTime = currentTimeNanos;

        RenderEngine.VirtualBackgroundPipelineType pipeline = this.pipelineType;
        switch (pipeline.ordinal()) {
            // Segmentation-mask pipeline
            case 5: {
                // 准备输入纹理
                GlRenderPass inputTexture = this.inputTexture;
                inputTexture.rotation = this.rotation;
                inputTexture.renderFrame();
                int inputTextureId = inputTexture.stride;
                byte[] pixels = inputTexture.readPixels().array();
                // The params keep their own array, separate from the buffer that readPixels
                // returned.
                byte[] pixelsCopy = Arrays.copyOf(pixels, pixels.length);
                int rotation = this.rotation;
                int modelWidth = modelShape.getWidth();
                int modelHeight = modelShape.getHeight();
                Long frameIndex = this.frameCount;

                SegmentParams segmentParams;

                // 准备Mask
                SegmentParams params = new SegmentParams(
                        pixelsCopy,
                        inputTextureId,
                        rotation,
                        modelWidth,
                        modelHeight,
                        frameIndex
                );
                SegmentModelHolder segmentModelHolder = this.segmentModelHolder;

                if (this.segmentMode == RenderEngine.RennovelHumanSegmentComputeMode.SegmentWithAsyncMode) {
                    LinkedBlockingDeque<SegmentTaskData> busyQueue = segmentModelHolder.busy;
                    // 先将参数传入
                    LinkedBlockingDeque<SegmentTaskData> idleQueue = segmentModelHolder.idle;
                    SegmentTaskData firstIdleTask = null;

                    // If no task is idle, the oldest busy task is reused, and its earlier params
                    // are replaced by this frame's.
                    if (idleQueue.isEmpty()) {
                        firstIdleTask = busyQueue.pollFirst();
                    } else {
                        firstIdleTask = idleQueue.pollFirst();
                    }


                    if (firstIdleTask != null) {
                        // 将参数传入滤镜
                        firstIdleTask.params = params;

                        // 执行传入参数的滤镜
                        BaseRenderer2 segmentFilter = firstIdleTask.filter;

                        segmentFilter.rotation = rotation;
                        segmentFilter.renderFrame();

                        // 放入busy队列末尾
                        busyQueue.offerLast(firstIdleTask);
                    }

                    // 抽取结果进行渲染
                    SegmentTaskData lastBusyTask = (SegmentTaskData) segmentModelHolder.pending.poll();
                    if (lastBusyTask == null) {
                        segmentParams = null;
                    } else {
                        // 放回idle队列末尾
                        idleQueue.offerLast(lastBusyTask);
                        segmentParams = lastBusyTask.params;
                    }
                } else {
                    byte[] predictMask = segmentModelHolder.segmenter.predictMask(pixelsCopy, modelWidth, modelHeight, inputTextureId);

                    // A null prediction leaves no result, so this frame draws nothing.
                    // 同样的处理逻辑
                    segmentParams = predictMask == null ? null : new SegmentParams(
                            predictMask,
                            inputTextureId,
                            rotation,
                            modelWidth,
                            modelHeight,
                            frameIndex
                    );
                }

                // With no result yet, this frame draws nothing and only the viewport is reset.
                if (segmentParams != null) {
                    int orientation = segmentParams.orientation;
                    int frameTextureId = segmentParams.index;

                    // ----------渲染Mask----------
                    GlRenderPass maskTexture = this.maskTexture;
                    maskTexture.setRotation(orientation);


                    // 更新纹理数据
                    byte[] mask = segmentParams.mask;
                    int maskWidth = segmentParams.maskWidth;
                    int maskHeight = segmentParams.maskHeight;

                    ByteBuffer maskBuffer = ByteBuffer.wrap(mask);

                    // 3553 is GL_TEXTURE_2D. 6409 is GL_LUMINANCE and 5121 is GL_UNSIGNED_BYTE, so
                    // the upload takes one byte per pixel and expects maskWidth × maskHeight
                    // bytes. The texture is unbound after upload.
                    GLES20.glBindTexture(3553, ((int[]) maskTexture.storage)[0]);
                    GLES20.glTexImage2D(3553, 0, 6409, maskWidth, maskHeight, 0, 6409, 5121, maskBuffer);
                    GLES20.glBindTexture(3553, 0);

                    maskTexture.renderFrame();


                    // ----------渲染背景纹理----------

                    // 渲染背景
                    BackgroundRenderer backgroundRenderer = this.backgroundRenderer;
                    // 需要输入当前Frame的纹理为背景
                    if (backgroundRenderer.type == RenderEngine.VirtualBackgroundType.OriginFrame) {
                        // The background is taken from the same frame the mask came from.
                        backgroundRenderer.target.rotation = frameTextureId;
                    }

                    backgroundRenderer.setRotation(orientation);
                    backgroundRenderer.renderFrame();

                    // ----------渲染Blur纹理----------
                    int maskWidth1 = segmentParams.maskWidth;
                    BlurPass blurPass = this.blurPass;
                    blurPass.blurLevel = 0;

                    // 根据缩小大小，计算blurLevel
                    for (int i = 0; i < 4; i++) {
                        EasingPass easingPass = blurPass.stage;
                        if (maskWidth1 >= easingPass.width >> i) break;
                        blurPass.blurLevel = i + 1;
                    }


                    blurPass.texture = frameTextureId;
                    blurPass.textureId = maskTexture.getOutputSize();
                    blurPass.renderFrame();

                    int blurTextureId = blurPass.outputPass.getTextureId();

                    // ----------渲染混合最终纹理----------

                    // 绘制最终效果，混合纹理
                    VirtualBackgroundProgram programVertexCoordinate = this.program;
                    programVertexCoordinate.frameTexture = frameTextureId;
                    // The blurred mask serves as alpha. The blur pass's second-stage texture 1 is
                    // the background, and the background renderer supplies the asset layer.
                    programVertexCoordinate.alphaTexture = blurTextureId;

                    programVertexCoordinate.backgroundTexture = blurPass.secondPass.getTexture(1);

                    programVertexCoordinate.assetTexture = backgroundRenderer.getOutputSize();


                    programVertexCoordinate.renderFrame();
                } else {
                    GLES20.glViewport(0, 0, this.viewWidth, this.viewHeight);
                }
            }

            break;
            // Chroma-key pipeline
            default: {


                ChromaKeyProcessor chromaKeyProcessor = this.chromaKeyProcessor;
                if (chromaKeyProcessor != null) {
                    // 渲染背景
                    BackgroundRenderer backgroundRenderer = this.backgroundRenderer;
                    // compositeStage's output supplies both the frame and the background textures
                    // for the final mix.
                    BaseRenderer2 compositeStage = chromaKeyProcessor.compositeStage;
                    // 需要输入当前Frame的纹理为背景
                    if (backgroundRenderer.type == RenderEngine.VirtualBackgroundType.OriginFrame) {
                        backgroundRenderer.target.rotation = this.rotation;
                    }
                    chromaKeyProcessor.rotation = this.rotation;
                    chromaKeyProcessor.frameCount = backgroundRenderer.getOutputSize();


                    chromaKeyProcessor.renderFrame();


                    GlRenderPass inputTexture = this.inputTexture;
                    backgroundRenderer.setRotation(inputTexture.stride);
                    backgroundRenderer.renderFrame();

                    // 绘制最终效果，混合纹理
                    VirtualBackgroundProgram programVertexCoordinate = this.program;
                    programVertexCoordinate.frameTexture = compositeStage.getOutputSize();
                    programVertexCoordinate.alphaTexture = chromaKeyProcessor.maskStage.getOutputSize();
                    programVertexCoordinate.backgroundTexture = compositeStage.getOutputSize();

                    programVertexCoordinate.assetTexture = backgroundRenderer.getOutputSize();


                    programVertexCoordinate.renderFrame();
                }
            }
            break;
        }

        // The counter advances only on ready frames. The viewport goes back to full view size
        // because the mask and blur passes use smaller sizes.
        this.frameCount++;
        GLES20.glViewport(0, 0, this.viewWidth, this.viewHeight);
    }

}
