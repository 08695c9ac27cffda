/*
 * Serializable BaseUserInfo record of one session's performance: FPS and CPU-scale sample
 * summaries, core count, battery level and temperature, hardware and device names, resolution,
 * duration, project type and which features were enabled.
 */
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.bi.hardware.GpuInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import unnamed.DeviceNameResolver
import unnamed.SampleDataSet
import unnamed.SampleStats
import kotlin.Pair

/**
 * The gpuRenderer and deviceName defaults are read from GpuInfo and DeviceNameResolver each time
 * an instance is built, so they hold whatever was cached at that moment. The var fields can be
 * filled in after construction. As a data class, its equals and copy also cover the transient data
 * sets.
 */
@Serializable
data class Benchmark(
    val sessionId: String = "",

    var fps: SampleStats? = null,

    var cpuCores: Int = 0,

    var cpuScale: SampleStats? = null,

    var batLevel: Int = 0,

    var batTemp: Int = 0,

    var cpuHardware: String? = null,

    val gpuRenderer: String = GpuInfo.lastRenderer,

    val deviceName: String = DeviceNameResolver.getCachedName(),

    var resolution: Pair<Int, Int> = Pair(0,0),

    var duration: Long = 0,

    val mandatoryFHD: Boolean = false,

    var projectType: String = com.rennovel.foundation.network.response.ProjectModelResponse.Type.Unknown.toString(),

    val matchEnabled: Boolean = false,

    var faceBeautyEnabled: Boolean = false,

    var virtualBackgroundEnabled: Boolean = false,

    // Collected at runtime only; a fresh set is created on deserialization
    @Transient
    val fpsDataSet: SampleDataSet = SampleDataSet(),

    @Transient
    val cpuScaleDataSet: SampleDataSet = SampleDataSet(),
) : BaseUserInfo()
