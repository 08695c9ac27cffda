/*
 * Bundles several unrelated roles, one per constructor: provider lookup by class, an int and float
 * kept as Compose state, applying a saved beauty setup to a filter renderer, forwarding connection
 * failures to a view host, and camera zoom tracking. The five Any-typed fields hold different
 * objects depending on the constructor used. Each method casts them to the types that one
 * constructor stores, so calling it on an instance built another way throws ClassCastException.
 * runSuspend must run before applyBeautyEffects has a renderer to work on.
 */
package unnamed

import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.os.Build
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import com.google.android.gms.common.ConnectionResult
import com.rennovel.vlogger.android.entity.BeautyParamType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.reflect.KClass

class BeautyEffectController2 : ConnectionFailedListener {

    /**
     * Holds the provider map, a ValueSource, the SubtitleProjectController, an ItemKey or the
     * CameraHandle, depending on the constructor.
     */
    val cameraOrSource: Any
    val paramMap: Any
    var stateFlow: Any? = null
    var zoomControl: Any? = null

    var renderer: Any? = null
    /**
     * Only the first constructor can set this to true; g clears it after one launch.
     */
    var zoomSupported = false

    constructor(
        providers: Map<*, *>,
        subclassProviders: Map<*, *>,
        providerFactories: Map<*, *>,
        namedProviders: Map<*, *>,
        fallbackProviders: Map<*, *>,
        enabled: Boolean,
    ) {
        this.cameraOrSource = providers
        this.paramMap = subclassProviders
        this.stateFlow = providerFactories
        this.zoomControl = namedProviders
        this.renderer = fallbackProviders
        this.zoomSupported = enabled
    }

    /**
     * intValue is stored twice: as Compose int state in paramMap and as a BoundedValue with 30 and
     * 100 in renderer.
     */
    constructor(intValue: Int, floatValue: Float, source: ValueSource) {
        this.cameraOrSource = source
        this.paramMap = mutableIntStateOf(intValue)
        this.stateFlow = mutableFloatStateOf(floatValue)
        this.renderer = BoundedValue(intValue, 30, 100)
    }

    constructor(
        projectController: SubtitleProjectController,
        editorState: EditorStateHolder,
    ) {
        cameraOrSource = projectController
        paramMap = editorState
        // zoomControl wraps this same flow instance, which runSuspend later casts to
        // MutableStateFlow and writes to.
        val flow = RegistryValue.nullSafeWrap(null)
        stateFlow = flow
        zoomControl = DelegatingFlow(flow)
    }

    constructor(host: ViewHost, itemKey: ItemKey, viewKey: ViewKey) {
        renderer = host
        stateFlow = null
        zoomControl = null
        zoomSupported = false
        cameraOrSource = itemKey
        paramMap = viewKey
    }

    constructor(camera: CameraHandle, session: CameraSession, executor: TaskExecutor) {
        zoomSupported = false
        // The listener is created with this before the zoom fields are set, but it is only
        // registered at the end, once every field is assigned.
        renderer = CameraCaptureListener(this)
        cameraOrSource = camera

        // On API 30+ with a readable ratio range, a ZoomFlag over that range is used; otherwise
        // ManualZoomControl with 26 and the session is used.
        zoomControl = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11+ (API 30+) 优先尝试 ZoomRatio
            val range = try {
                session.getCharacteristic(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)
            } catch (e: AssertionError) {
                ReflectionUtils.logError(
                    "ZoomControl",
                    "AssertionError, fail to get camera characteristic.",
                    e
                )
                null
            }

            if (range != null) {
                // 检查设备是否在 AVAILABLE_SETTINGS_OVERRIDES 中声明了缩放覆盖
                val isSystemManaged = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // On API 34+ only, enabled becomes true when the advertised overrides include
                    // the zoom override; a null array counts as false.
                    val overrides = (session.impl.characteristics as CameraCharacteristics)
                        .get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES)
                    overrides?.any {
                        it == CaptureRequest.CONTROL_SETTINGS_OVERRIDE_ZOOM
                    } ?: false
                }  else false

                ZoomFlag().apply {
                    enabled = false
                    this.range = session.getCharacteristic(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE)
                    enabled = isSystemManaged
                }
            }
            else {
                ManualZoomControl(26, session)
            }
        }
        else {
            ManualZoomControl(26, session)
        }

        // Both zoom branches are cast to ZoomImpl. The measure is seeded from max zoom and min
        // exposure, and release is called before its values are copied below.
        paramMap = DecayMeasure(
            (zoomControl as ZoomImpl).getMaxZoom(),
            (zoomControl as ZoomImpl).getMinExposure()
        ).apply { release() }
        stateFlow = MutableStateStore(
            ImmutableZoomState(
                (paramMap as DecayMeasure).zoomRatio,
                (paramMap as DecayMeasure).maxZoomRatio,
                (paramMap as DecayMeasure).minZoomRatio,
                (paramMap as DecayMeasure).linearZoom
            )
        )

        camera.addListener(renderer as CameraCaptureListener)
    }

    /**
     * This needs the provider-map constructor. It returns RegistryEntry when the class key maps to
     * a ContextualEntry, and null otherwise.
     */
    fun findProvider(kc: KClass<*>, list: List<@JvmWildcard InputParamsHolder>): InputParamsHolder? {
        val any = (cameraOrSource as Map<*, *>)[kc] as ContextualEntry?
        return (if (any != null) RegistryEntry else null) as? InputParamsHolder
    }

    /**
     * This needs the ViewHost constructor. The failure is posted to the host handler as a
     * DispatchTask rather than handled on the calling thread.
     */
    override fun onConnectionFailed(result: ConnectionResult) {
        (renderer as ViewHost).handler
            .post(DispatchTask(this, false, result, 8))
    }

    @Suppress("UNCHECKED_CAST")
    fun resolveInstance(kc: KClass<*>, o: Any): InputParamsHolder? {
        if (!kc.isInstance(o)) return null
        val individualProviderMap =
            (paramMap as Map<*, *>)[kc] as Map<*, *>?
        return individualProviderMap?.get(o::class) as InputParamsHolder?
            ?: ((stateFlow as Map<*, *>)[kc] as? ((Any) -> Any?))?.invoke(o) as InputParamsHolder?
    }

    /**
     * This needs the project-controller constructor. A native renderer is installed first so
     * applyBeautyEffects does not return early. The persisted beauty is then applied and published
     * to the flow.
     */
    suspend fun runSuspend(): Unit {
        renderer =
            CompositionFilterRender(RenderBackend.NATIVE)

        val ae = (cameraOrSource as SubtitleProjectController).persistProjectFile()
        applyBeautyEffects(ae)
        @Suppress("UNCHECKED_CAST")
        (stateFlow as MutableStateFlow<Any?>).value = ae
    }

    fun applyBeautyEffects(ae: Beauty) {
        val critical = renderer as CompositionFilterRender? ?: return
        val defaults = BeautyParamDefaults.values
        val effects = critical.beautyEffects
        // The reset is dispatched before any parameter update, so it is queued ahead of them.
        effects.dispatch(ResetTask(effects, 1))

        val map = TimelineBuilder2.toBeautyMap(ae)
        map.forEach { (paramType, strengthWithEyeMakeup) ->
            val strength = strengthWithEyeMakeup.toFloat()
            Logger5.log("applyBeautyEffects ${paramType.name} $strength")
            // Branches are checked in order and the first substring match wins; for example, a
            // name holding both _LIP_ and _FILTER_ gets code 2. Palette updates run at once on the
            // calling thread, while the rest go through dispatch.
            when {
                paramType.name.contains("_PALETTE_") -> {
                    ParamUpdateTask(
                        effects,
                        paramType,
                        strength,
                        4
                    ).run()
                }

                paramType.name.contains("_EYEBROW_") -> {
                    val se = ParamUpdateTask(
                        effects,
                        paramType,
                        strength,
                        0
                    )
                    effects.dispatch(se)
                }

                paramType.name.contains("_LIP_") -> {
                    val se = ParamUpdateTask(
                        effects,
                        paramType,
                        strength,
                        2
                    )
                    effects.dispatch(se)

                }

                paramType.name.contains("_FILTER_") -> {
                    val se = ParamUpdateTask(
                        effects,
                        paramType,
                        strength,
                        1
                    )
                    effects.dispatch(se)

                }

                else -> {
                    val se = ParamUpdateTask(
                        effects,
                        paramType,
                        strength,
                        3
                    )
                    effects.dispatch(se)
                }
            }
        }

        val styledPair = TimelineBuilder2.styledMakeupPair(ae)
        // The filter value goes first and the strength second. With no pair,
        // TYPE_STYLED_MAKEUP_NONE is set with an empty array.
        if (styledPair != null) {
            val (styledType, params) = styledPair
            critical.setBeautyParam(
                styledType,
                floatArrayOf(params.filter.toFloat(), params.strength.toFloat())
            )
        } else {
            critical.setBeautyParam(BeautyParamType.TYPE_STYLED_MAKEUP_NONE, floatArrayOf())
        }

        // Each post is a new Any, which never equals an earlier value, so observers see every
        // refresh.
        @Suppress("UNCHECKED_CAST")
        ((paramMap as EditorStateHolder).refreshSignal as MutableStateStore<Any>).postValue(Any())
    }

    /**
     * Each time the flag is true, this records a trace, starts the coroutine undispatched in the
     * app scope, and clears the flag. Later calls then do nothing until the flag is set again.
     */
    fun g() {
        if (zoomSupported == true) {
            TraceLogger.record("beauty")
            CoroutineLauncher.startUndispatched(
                DefaultDispatchers.appScope, null, SwitchingSuspendLambda2(
                    this, null, 20
                ), 3
            )
            zoomSupported = false
        }
    }

    /**
     * This needs the ViewHost constructor. It does nothing if no connection is pending under the
     * stored ViewKey.
     */
    fun dispatchResult(result: ConnectionResult) {
        ((renderer as ViewHost).pending[paramMap as ViewKey] as ApiConnection?)
            ?.onFailure(result)
    }

    companion object {
        @JvmStatic
        fun findDefaultProvider(controller: BeautyEffectController2, kc: KClass<*>): InputParamsHolder? {
            return controller.findProvider(kc, emptyList())
        }
    }
}
