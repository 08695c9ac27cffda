package com.rennovel.segmentor

/**
 * 模型shape
 * @param batchSize 模型batch_size
 * @param channel 模型channel
 * @param width 模型宽度
 * @param height 模型高度
 */
// NOTE：请勿删除或更改数据类名称或字段定义，C++层 jni会根据此定义修改对象
data class ModelShape(val batchSize: Int,val channel: Int, val width: Int,val height: Int)
