package com.rennovel.segmentor

class SegmentNativeBridge {
    /**
     * Private and never assigned in this Kotlin class, so it stays 0 unless the native side writes
     * it.
     */
    private var pointer: Long = 0L

    companion object {
        /**
         * Runs once, when the class is first initialized, so the library is loaded before any
         * external method here can run; a load failure surfaces at that point.
         */
        init {
            System.loadLibrary("SegmentPredictorJni")
        }
    }

    /**
     * 初始化人像检测模型
     * @param segmentModelType 模型类型
     */
    external fun init(segmentModelType: Int)

    /**
     * 预测人像mask
     * @param frame HWC格式RGBA图像
     * @param frameWidth 图像宽度
     * @param frameHeight 图像高度
     * @param faceOrientation 人脸相对图像逆时针角度
     * @return 图像对应人像Mask的二维数组，大小与图像相等
     */
    external fun predictMask(
        frame: ByteArray,
        frameWidth: Int,
        frameHeight: Int,
        faceOrientation: Int
    ): ByteArray

    /**
     * 获取原生预测模型路径
     * @return 模型路径
     */
    external fun getModelFolderPath(): String

    /**
     * 设置当前预测模型路径
     * @param folderPath 模型路径
     */
    external fun setModelFolderPath(folderPath: String)

    /**
     * 获取原生模型输入结构
     * @param segmentModelType 模型类型
     */
    external fun getModelShape(segmentModelType: Int): ModelShape

    /**
     * 获取当前分割模型类型
     * @return 模型类型
     */
    external fun getSegmentModelType(): Int

    /**
     * 设置当前分割模型类型
     * @param segmentModelType 模型类型
     */
    external fun setSegmentModelType(segmentModelType: Int)

    /**
     * 释放原生内存
     */
    external fun release()

    /**
     * 获取推理时间
     * @return 推理时间 ms
     */
    external fun getInferenceTime(): Float

    /**
     * 设置当前项目路径
     * @param rootPath 项目根路径
     * @param assetsPath assets路径下的项目路径
     */
    external fun setPath(rootPath: String, assetsPath: String)
}
