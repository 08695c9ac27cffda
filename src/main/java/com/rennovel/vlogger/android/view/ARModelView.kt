/*
 * Places and manipulates one avatar overlay on top of the camera preview, keeping its pixel
 * position, width and Euler angles in fields and copying them into a shared AvatarTransform that
 * is reported to the listener (cast to TaggedHolder2) after every change. One-finger drags move
 * it, a second finger twists and pinches it, and the rotate, scale and close buttons get their own
 * listeners built on this view. The listener must be assigned before bind, and bind or
 * applyTransform must run before any touch, zoom or rotate call, because they set the lateinit
 * avatarId and avatarTransform. Mirroring flips positions horizontally in the normal orientation
 * and vertically when orientation is 90 or 270, through mirrorX, mirrorY and mirrorAngle.
 */
package com.rennovel.vlogger.android.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group

import com.google.android.material.checkbox.MaterialCheckBox
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.entity.AvatarTransform
import com.rennovel.vlogger.android.orm.model.AvatarAsset
import com.rennovel.vlogger.android.view.control.ARModelControlView

import unnamed.ActionHandler3
import unnamed.CheckedChangeDispatcher2
import unnamed.ARModelListenerImpl
import unnamed.CameraLogTag
import unnamed.ClickListenerWrapper
import unnamed.ConstraintLayoutParams
import unnamed.DeviceSettings2
import unnamed.DispatchTask2
import unnamed.FteControlBinding
import unnamed.LayoutChangeCallback
import unnamed.Logger5
import unnamed.ModelTouchListener
import unnamed.ModelViewListener
import unnamed.RecordViewModel
import unnamed.SocialPlatformIcons
import unnamed.TaggedHolder2
import unnamed.TouchHandler
import unnamed.ViewLookup

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * onTouchEvent and the button touch listeners never call performClick, which is what this lint
 * suppression covers.
 */
@SuppressLint("ClickableViewAccessibility")
class ARModelView(context: Context) : FrameLayout(context) {

    /**
     * Screen extents in pixels: drags clamp against screenWidth, and normalised positions are
     * multiplied or divided by it.
     */
    private val screenWidth = SocialPlatformIcons.getScreenSize(context).x
    private val screenHeight = SocialPlatformIcons.getScreenSize(context).y

    /**
     * Outer width of the view at scale 1; avatarScale compares the current content width with
     * baseWidth minus both margins.
     */
    private val baseWidth =
        SocialPlatformIcons.dpToPx(context, 192f)
    /**
     * Padding on each side of the avatar content inside the view; every conversion between the
     * view's left/top and the content's centre or bottom adds or removes it.
     */
    private val margin = SocialPlatformIcons.dpToPx(context, 16f)
    /**
     * Side, in pixels, of the square tracking area centred on the avatar, used in applyTransform
     * and setTrackingAreaUISize.
     */
    private val trackingSize = 250
    /**
     * zoomAvatar rejects any step that would push the outer width beyond these bounds: 32dp wider
     * than the screen at most, half the base width at least.
     */
    private val maxAvatarWidth = screenWidth + SocialPlatformIcons.dpToPx(context, 32f)
    private val minAvatarWidth = baseWidth / 2
    /**
     * Full view height at baseWidth; e.g. baseWidth 384 and margin 32 give 64 + 320 / 0.6666667 ≈
     * 64 + 480 = 544.
     */
    private val baseHeight =
        margin * 2 + ((baseWidth - 2 * margin) / ASPECT_RATIO).toInt()
    /**
     * One params object reused by bind and applyTransform; only its width and height are rewritten
     * before it is set again.
     */
    private val avatarLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    private val tempPoint = Point()

    /**
     * Current outer width in pixels; it stays 0 until bind, resetLayout or applyTransform sets it,
     * and avatarSizeX, avatarSizeY and avatarScale all derive from it.
     */
    private var avatarWidth = 0

    // scaling
    private val zoomSensitivity = 0.002f
    private val defaultScale = 1f
    private val minScale = 0.25f
    /**
     * Degrees around 0, 90, 180 and 270 within which rotateAvatar snaps to the right angle.
     */
    private val snapThreshold = 5f
    /**
     * Pinch baseline: set at POINTER_DOWN and moved to the current distance after each applied
     * zoom step, so zoom is incremental.
     */
    private var initialPinchDistance = 0f
    private var pinchDistance = 0f
    private var pinchDelta = 0f

    // rotation
    private var initialRotation = 0f

    /**
     * Euler angles in degrees, copied into avatarTransform; rotateAvatar keeps rotationZ in [0,
     * 360).
     */
    private var rotationX = 0f
    private var rotationY = 0f
    private var rotationZ = 0f
    /**
     * mirrorAngle of the transform's rotationZ, refreshed in bind and applyTransform.
     */
    private var displayRotation = 0f

    /**
     * IDs, not indices, of the first and second fingers; indices are looked up per event because
     * they shift as fingers come and go.
     */
    private var primaryPointerId = MotionEvent.INVALID_POINTER_ID
    private var secondaryPointerId = MotionEvent.INVALID_POINTER_ID
    /**
     * Finger positions captured at POINTER_DOWN; the twist angle in ACTION_MOVE is always measured
     * against them.
     */
    private var firstPointerStartX = 0f
    private var firstPointerStartY = 0f
    private var secondPointerStartX = 0f
    private var secondPointerStartY = 0f
    /**
     * Used by moveAvatar to run its DispatchTask2 later on the main thread instead of inline.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Set only by bind or applyTransform; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var avatarTransform: AvatarTransform

    lateinit var avatarId: String
    private var position = 0
    private var avatarCount = 0
    /**
     * True while a finger is down on this view and during the listener calls in resetLayout and
     * setAvatarEulerZ; moveAvatar ignores calls while it is true, and applyTransform pushes the
     * tracking area only while it is true.
     */
    var hasControlledView = false
    /**
     * When non-null, pointer IDs, indices and coordinates are read from this event, while the
     * action type still comes from the event passed to onTouchEvent.
     */
    var parentEvent:MotionEvent? =null

    /**
     * Degrees; 90 and 270 count as rotated and switch mirroring from the x axis to the y axis.
     */
    var orientation: Int = 0

    private var mirrored = false

    /**
     * Only flips the flag and re-sends the unchanged transform; stored positions are not
     * recomputed, and the flag takes effect the next time mirrorX, mirrorY or mirrorAngle run.
     */
    fun setMirror(mirror: Boolean) {
        mirrored = mirror
        (listener as TaggedHolder2).updateAvatarTransform(avatarId, avatarTransform)
    }


    fun isRotated(): Boolean {
        return orientation == 90 || orientation == 270
    }

    /**
     * Vertical band used to normalise positionY; bind and resetLayout divide by trackBottom -
     * trackTop, so both must be set before those calls.
     */
    var trackTop: Int = 0
    var trackBottom: Int = 0

    /**
     * Bounds on the content centre's y for drags and moveAvatar; resetLayout also anchors its
     * default top to maxY.
     */
    var minY = 0
    var maxY = 0
    /**
     * Enables one-finger dragging; set on ACTION_DOWN and cleared as soon as a second finger
     * lands.
     */
    var isDragging = false

    /**
     * Square in view coordinates, rebuilt in applyTransform; moveAvatar measures its offset from
     * this square's centre.
     */
    private val trackingRect = RectF(0f, 0f, trackingSize.toFloat(), trackingSize.toFloat())

    private val binding: FteControlBinding

    /**
     * The layout is inflated without attaching and then added, so its root becomes this
     * FrameLayout's only child.
     */
    init {
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_ar_model, this, false)
        addView(view)
        // resolve every view of the layout, remembering the first one that is missing
        var missingId = R.id.group_avatar_control
        // Each lookup returns null from the block at the first missing view, and missingId then
        // names that view in the exception. The play button, tracking background, avatar layout
        // and rotate label are required but not kept.
        binding = run bind@{
            val avatarGroup = ViewLookup.findChildViewById(R.id.group_avatar_control, view) as Group?
                ?: return@bind null
            missingId = R.id.imageButton_avatar_close
            val closeButton = ViewLookup.findChildViewById(R.id.imageButton_avatar_close, view) as ImageButton?
                ?: return@bind null
            missingId = R.id.imageButton_avatar_play
            ViewLookup.findChildViewById(R.id.imageButton_avatar_play, view) as ImageButton?
                ?: return@bind null
            missingId = R.id.imageButton_avatar_rotate
            val rotateImageButton = ViewLookup.findChildViewById(R.id.imageButton_avatar_rotate, view) as ImageButton?
                ?: return@bind null
            missingId = R.id.imageButton_avatar_scale
            val pullImageButton = ViewLookup.findChildViewById(R.id.imageButton_avatar_scale, view) as ImageButton?
                ?: return@bind null
            missingId = R.id.imageButton_avatar_tracking
            val trackingCheckBox =
                ViewLookup.findChildViewById(R.id.imageButton_avatar_tracking, view) as MaterialCheckBox?
                    ?: return@bind null
            missingId = R.id.imageView_tracking_area_background
            ViewLookup.findChildViewById(R.id.imageView_tracking_area_background, view) as ImageView?
                ?: return@bind null
            missingId = R.id.layout_avatar
            ViewLookup.findChildViewById(R.id.layout_avatar, view) as ConstraintLayout?
                ?: return@bind null
            missingId = R.id.layout_tracking_area
            val trackingLayout = ViewLookup.findChildViewById(R.id.layout_tracking_area, view) as FrameLayout?
                ?: return@bind null
            missingId = R.id.textView_avatar_id
            val avatarIdText = ViewLookup.findChildViewById(R.id.textView_avatar_id, view) as TextView?
                ?: return@bind null
            missingId = R.id.textView_avatar_index
            val avatarIndexText = ViewLookup.findChildViewById(R.id.textView_avatar_index, view) as TextView?
                ?: return@bind null
            missingId = R.id.textView_avatar_rotate
            ViewLookup.findChildViewById(R.id.textView_avatar_rotate, view) as TextView?
                ?: return@bind null
            missingId = R.id.view_avatar_border
            val avatarBorder = ViewLookup.findChildViewById(R.id.view_avatar_border, view)
                ?: return@bind null
            // The inflated root is cast to ConstraintLayout, so a layout with another root type
            // fails here with ClassCastException.
            FteControlBinding(
                view as ConstraintLayout,
                avatarGroup,
                closeButton,
                rotateImageButton,
                pullImageButton,
                trackingCheckBox,
                trackingLayout,
                avatarIdText,
                avatarIndexText,
                avatarBorder
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        // The close button's action goes through ClickListenerWrapper and ActionHandler3, both
        // built on this view.
        binding.closeButton.setOnClickListener(ClickListenerWrapper(ActionHandler3(this)))

        // The rotate and scale buttons get their own touch listeners, separate from this view's
        // onTouchEvent.
        binding.rotateImageButton.setRotateImageButton()
        binding.pullImageButton.setPullImageButton()

        // The setting defaults to true. When it is off, the checkbox is shrunk to zero scale
        // instead of hidden, so it keeps its layout space and the visibility changes in bind and
        // setControlsVisible still apply to it.
        if (DeviceSettings2.getSettingOrDefault<Boolean>(true, "com.rennovel.enable_avatar_tracking")) {
            binding.trackingCheckBox.setOnCheckedChangeListener(CheckedChangeDispatcher2(this))
        } else {
            binding.trackingCheckBox.scaleX = 0.0f
            binding.trackingCheckBox.scaleY = 0.0f
        }
    }

    /**
     * Extension helpers; inside them this is the button and this@ARModelView is the avatar view
     * handed to the listener.
     */
    private fun View.setRotateImageButton() {
        setOnTouchListener(ModelTouchListener(this@ARModelView))
    }

    private fun View.setPullImageButton() {
        setOnTouchListener(TouchHandler(this@ARModelView))
    }

    /**
     * Every masked action returns true, so this view consumes all touches it receives.
     */
    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        val event = parentEvent ?: motionEvent
        when (motionEvent.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The pointer ID comes from event, which is parentEvent when that is set, while
                // the switch above uses motionEvent's action.
                primaryPointerId = event.getPointerId(event.actionIndex)
                hasControlledView = true
                // Records the unmirrored start position and raw finger position that ACTION_MOVE
                // offsets from.
                setOriginalTouchParams(motionEvent)
                isDragging = true

                // Makes parent.secondary the view the shared control view operates on: the
                // previous view's controls are hidden and the new one's shown.
                val parent = listener as TaggedHolder2
                val controlView = parent.primary as ARModelControlView
                controlView.arModelView?.setControlsVisible(false)
                val current = parent.secondary as ARModelView
                controlView.arModelView = current
                current.setControlsVisible(true)

                // The view model is reached through the control listener's fragment, so the
                // listener must be an ARModelListenerImpl.
                val viewModel =
                    (controlView.arModelControlListener as ARModelListenerImpl).fragment.viewModel
                val avatarAssets = viewModel.avatarAssets
                val assets = avatarAssets.value
                // Only the asset whose id equals avatarId ends up checked; all others are
                // unchecked in place.
                if (assets != null) {
                    Logger5.debug(RecordViewModel.TAG, "setCurrentAvatarAsset id $avatarId")
                    viewModel.removeEmptySpeakers()
                    var selectedAsset: AvatarAsset? = null
                    for (asset in assets) {
                        if (asset.id == avatarId) {
                            asset.assetsChecked = true
                            selectedAsset = asset
                        } else {
                            asset.assetsChecked = false
                        }
                    }
                    // After empty speakers are removed, the selected asset's speaker is inserted
                    // at index 0 and its active speaker is marked selected. The sound settings,
                    // the asset list and the id are then posted; if no id matches, nothing is
                    // posted.
                    if (selectedAsset != null) {
                        selectedAsset.speaker.selected = false
                        viewModel.speakerList.add(0, selectedAsset.speaker)

                        val activeSpeaker = selectedAsset.activeSpeaker
                        activeSpeaker.selected = true
                        viewModel.activeSpeakerHandle.postValue(activeSpeaker.soundSettings)
                        avatarAssets.postValue(assets)
                        viewModel.selectedAvatarId.postValue(avatarId)
                    }
                }
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // When mirrored horizontally, the x movement is inverted; e.g. startAvatarX
                    // 100 with the finger moving +30 gives 70.
                    val x = if (mirrored && !isRotated()) {
                        startAvatarX - (motionEvent.rawX - touchDownRawX)
                    } else {
                        startAvatarX + (motionEvent.rawX - touchDownRawX)
                    }
                    val y = if (mirrored && isRotated()) {
                        startAvatarY - (motionEvent.rawY - touchDownRawY)
                    } else {
                        startAvatarY + (motionEvent.rawY - touchDownRawY)
                    }
                    // These bounds keep the content centre within [margin, screenWidth - margin]
                    // horizontally and [minY, maxY] vertically; e.g. left = -avatarSizeX / 2 puts
                    // the centre at margin.
                    avatarLeft = x.coerceIn(-avatarSizeX / 2, screenWidth - (2 * margin) - avatarSizeX / 2)
                    avatarTop = y.coerceIn((minY - margin) - (avatarSizeY / 2), (maxY - margin) - (avatarSizeY / 2))

                    // Position is the content's bottom centre, and the centre uses the same x with
                    // the content's mid-height y.
                    avatarTransform.setAvatarPositionX(avatarPositionX)
                    avatarTransform.setAvatarPositionY(avatarPositionY)
                    avatarTransform.setCenterPositionX(avatarPositionX)
                    avatarTransform.setCenterPositionY(avatarCenterPositionY)
                    ( listener as TaggedHolder2).updateAvatarTransform(
                        avatarId,
                        avatarTransform
                    )

                }

                // There are no points on the screen.
                if (primaryPointerId == MotionEvent.INVALID_POINTER_ID
                    || secondaryPointerId == MotionEvent.INVALID_POINTER_ID
                ) {
                    return true
                }

                // There are no coordinates on the screen
                val primaryIndex = event.findPointerIndex(primaryPointerId)
                val secondaryIndex = event.findPointerIndex(secondaryPointerId)
                if (primaryIndex < 0
                    || secondaryIndex < 0
                ) {
                    return true
                }

                val x0 = event.getX(primaryIndex)
                val y0 = event.getY(primaryIndex)

                val x1 = event.getX(secondaryIndex)
                val y1 = event.getY(secondaryIndex)

                // The angle between the two fingers now, compared with the angle at POINTER_DOWN,
                // so the result is the total twist since the second finger landed.
                val startAngle =
                    atan2(secondPointerStartY - firstPointerStartY, secondPointerStartX - firstPointerStartX)
                val endAngle = atan2(y1 - y0, x1 - x0)

                // Kotlin's % keeps the dividend's sign, e.g. -370 % 360 = -10; the two checks
                // below fold the rest into [-180, 180].
                var rotateAngle = Math.toDegrees((startAngle - endAngle).toDouble()).toFloat() % 360.0f

                if (rotateAngle < -180.0f) {
                    rotateAngle += 360.0f
                }

                if (rotateAngle > 180.0f) {
                    rotateAngle -= 360.0f
                }
                // Screen y points down, so the sign is flipped. E.g. the second finger swings from
                // the first's right (0) to below it (90°): 0 - 90 = -90, negated to 90.
                rotateAngle = -rotateAngle

                // Twists under 1° are ignored. Mirroring inverts the direction, and
                // initialRotation is added so rotateAvatar receives an absolute angle rather than
                // a step.
                if (abs(rotateAngle) > 1.0f) {
                    rotateAvatar(
                        if (mirrored) {
                            -rotateAngle
                        } else {
                            rotateAngle
                        } + initialRotation
                    )
                }


                val dx = event.getX(primaryIndex) - event.getX(secondaryIndex)
                val dy = event.getY(primaryIndex) - event.getY(secondaryIndex)

                val currentDistance = sqrt(dx * dx + dy * dy)

                pinchDistance = currentDistance
                // The distance change in pixels since the last applied step is passed straight to
                // zoomAvatar as scaleDelta.
                pinchDelta = pinchDistance - initialPinchDistance

                // too far change
                if (abs(pinchDelta) > 1f) {
                    val scale = pinchDelta
                    zoomAvatar(scale)
                    // The baseline moves only when a step is applied, so changes of 1px or less
                    // accumulate until they exceed the threshold.
                    initialPinchDistance = pinchDistance
                }
                return true
            }

            // The last finger is up: the selection is reported through refreshSelectedModel and
            // control is released, so moveAvatar may move the view again.
            MotionEvent.ACTION_UP -> {
                primaryPointerId = MotionEvent.INVALID_POINTER_ID
                (listener as TaggedHolder2).refreshSelectedModel(avatarId)
                hasControlledView = false
                return true
            }
            // A cancelled gesture clears both pointers and both flags, so no further drag or twist
            // runs until the next ACTION_DOWN.
            MotionEvent.ACTION_CANCEL -> {
                primaryPointerId = MotionEvent.INVALID_POINTER_ID
                secondaryPointerId = MotionEvent.INVALID_POINTER_ID
                hasControlledView = false
                isDragging = false
                return true
            }

            // add secondary point
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Each additional finger becomes the secondary pointer, replacing any earlier
                // second finger and resetting the twist and pinch baselines.
                secondaryPointerId = event.getPointerId(event.actionIndex)
                if (primaryPointerId != MotionEvent.INVALID_POINTER_ID
                    && secondaryPointerId != MotionEvent.INVALID_POINTER_ID
                ) {
                    // There are coordinates on the screen
                    val primaryIndex = event.findPointerIndex(primaryPointerId)
                    val secondaryIndex = event.findPointerIndex(secondaryPointerId)
                    if (primaryIndex >= 0 && secondaryIndex >= 0) {
                        firstPointerStartX = event.getX(primaryIndex)
                        firstPointerStartY = event.getY(primaryIndex)
                        secondPointerStartX = event.getX(secondaryIndex)
                        secondPointerStartY = event.getY(secondaryIndex)

                        val dx = event.getX(primaryIndex) - event.getX(secondaryIndex)
                        val dy = event.getY(primaryIndex) - event.getY(secondaryIndex)

                        initialPinchDistance = sqrt(dx * dx + dy * dy)

                        // The baseline angle is the View's own rotation property, passed through
                        // mirrorAngle.
                        initialRotation = mirrorAngle(rotation)
                    }
                }
                // prevent drag after rotate or zoom
                isDragging = false
                return true
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // If the first finger lifts, the second is promoted to primary; with no secondary
                // left, ACTION_MOVE returns before twist and pinch, and dragging stays off.
                val upPointerId = event.getPointerId(event.actionIndex)
                if (upPointerId == primaryPointerId) {
                    primaryPointerId = secondaryPointerId
                    secondaryPointerId = MotionEvent.INVALID_POINTER_ID
                } else if (upPointerId == secondaryPointerId) {
                    secondaryPointerId = MotionEvent.INVALID_POINTER_ID
                }
                return true
            }

        }
        return true
    }

    /**
     * x of the content's horizontal centre; e.g. avatarLeft 100, margin 32 and avatarSizeX 320
     * give 100 + 32 + 160 = 292.
     */
    private val avatarPositionX: Float
        get() {
            return avatarLeft + margin + avatarSizeX / 2
        }

    /**
     * y of the content's bottom edge, which is what the transform records as its position.
     */
    private val avatarPositionY: Float
        get() {
            return avatarTop + margin + avatarSizeY
        }

    private val avatarCenterPositionY: Float
        get() {
            return avatarTop + margin + avatarSizeY / 2
        }

    /**
     * Content width, the outer width without both margins.
     */
    private val avatarSizeX: Float
        get() {
            return (avatarWidth - 2 * margin).toFloat()
        }

    /**
     * Content height: the width divided by ASPECT_RATIO, e.g. 320 → 480.
     */
    private val avatarSizeY: Float
        get() {
            return (avatarWidth - 2 * margin) / ASPECT_RATIO
        }

    /**
     * Uses the View's laid-out width and height, so the rect is empty before the first layout.
     */
    val avatarControlRect: Rect
        get() {
            return Rect(
                avatarLeft.toInt(), avatarTop.toInt(),
                avatarLeft.toInt() + width, avatarTop.toInt() + height
            )
        }


    /**
     * Every update casts this to TaggedHolder2, so any other implementation fails with
     * ClassCastException on the first update.
     */
    lateinit var listener: ModelViewListener

    /**
     * Either places the avatar at a default slot for its position or restores it from a saved
     * transform, then reports it, sizes the view and fills in the labels.
     */
    fun bind(
        avatarId: String,
        transform: AvatarTransform?,
        position: Int,
        avatarCount: Int,
        isHideCheckBox: Boolean,
        mirrored: Boolean,
        orientation: Int
    ) {
        // These fields are assigned first because the mirror helpers and the slot switch below
        // read them.
        this.avatarId = avatarId
        this.mirrored = mirrored
        this.orientation = orientation
        this.position = position
        this.avatarCount = avatarCount
        if (transform == null) {
            avatarTransform = AvatarTransform()
            avatarWidth = baseWidth
            // Slot 0 sits at the left margin. Slot 1 is centred when there are more than 2 avatars
            // and right-aligned otherwise, and slot 2 is right-aligned. Any other position keeps
            // the previous avatarLeft.
            when (position) {
                0 -> avatarLeft = resources.getDimensionPixelOffset(R.dimen.camera_activity_avatar_margin).toFloat()
                1 -> {
                    avatarLeft = if (avatarCount > 2) {
                        (screenWidth - baseWidth) / 2.0f
                    } else {
                        (screenWidth - baseWidth - resources.getDimensionPixelOffset(R.dimen.camera_activity_avatar_margin)).toFloat()
                    }
                }
                2 -> avatarLeft = (screenWidth - baseWidth - resources.getDimensionPixelOffset(R.dimen.camera_activity_avatar_margin)).toFloat()

            }
            // The bottom of the base-size view sits the bottom margin plus the avatar margin above
            // the screen's bottom edge.
            avatarTop = (screenHeight - baseHeight - resources.getDimensionPixelOffset(R.dimen.camera_activity_avatar_margin_bottom) - resources.getDimensionPixelOffset(
                R.dimen.camera_activity_avatar_margin
            )).toFloat()
            avatarTransform.setAvatarPositionX(avatarPositionX)
            avatarTransform.setAvatarPositionY(avatarPositionY)
            avatarTransform.setCenterPositionX(avatarPositionX)
            avatarTransform.setCenterPositionY(avatarCenterPositionY)

            // x and y are normalised to 0..1 and the tilts face the avatar towards the centre.
            // E.g. x = 1 gives atan2(0.5, 1) ≈ 26.6°, so rotationY ≈ -26.6; y = 1 gives atan2(0.5,
            // 0.5) = 45°, so rotationX = -45.
            val trackHeight = (trackBottom - trackTop).toFloat()
            val x = avatarPositionX / screenWidth
            val y = (avatarPositionY - trackTop - avatarSizeY / 2) / trackHeight
            rotationX = -(atan2((y - 0.5f).toDouble(), 0.5) * 180.0 / PI).toFloat()
            rotationY = -(atan2((x - 0.5f).toDouble(), 1.0) * 180.0 / PI).toFloat()
            rotationZ = 0f

            avatarTransform.rotationX = rotationX
            avatarTransform.rotationY = rotationY
            avatarTransform.rotationZ = rotationZ


        } else {
            // Saved positions are centred offsets: positionX 0 is mid-screen, and e.g. 0.25 on a
            // 1080px screen gives a centre x of 0.75 × 1080 = 810.
            avatarTransform = transform
            avatarWidth =
                (margin * 2 + (baseWidth - 2 * margin) * avatarTransform.scale).toInt()
            avatarTransform.setCenterPositionX((avatarTransform.positionX + 0.5f) * screenWidth)
            avatarTransform.setCenterPositionY(
                (avatarTransform.positionY + 0.5f) * (trackBottom - trackTop) + trackTop
            )
            // The outer left/top is recovered from the centre by removing half the content size
            // and the margin.
            avatarLeft = avatarTransform.centerPositionArray[0] - avatarSizeX / 2 - margin
            avatarTop = avatarTransform.centerPositionArray[1] - avatarSizeY / 2 - margin
            rotationX = avatarTransform.rotationX
            rotationY = avatarTransform.rotationY
            rotationZ = avatarTransform.rotationZ
            avatarTransform.setAvatarPositionX(avatarPositionX)
            avatarTransform.setAvatarPositionY(avatarPositionY)
        }
        ( listener as TaggedHolder2).updateAvatarTransform(
            avatarId,
            avatarTransform
        )
        // Height follows the same formula as baseHeight, applied to the current width.
        avatarLayoutParams.width = avatarWidth
        avatarLayoutParams.height = 2 * margin + ((avatarWidth - 2 * margin) / ASPECT_RATIO).toInt()

        layoutParams = avatarLayoutParams
        // The displayed top-left uses the mirrored centre, while avatarLeft/Top stay unmirrored.
        trackingLeft = mirrorX(avatarTransform.centerPositionArray[0]) - avatarSizeX / 2 - margin
        trackingTop = mirrorY(avatarTransform.centerPositionArray[1]) - avatarSizeY / 2 - margin
        displayRotation = mirrorAngle(avatarTransform.rotationZ)
        addOnLayoutChangeListener(layoutChangeListener)
        binding.run {
            avatarIdText.text = avatarId
            avatarIndexText.text = position.toString()
            // The checkbox becomes GONE with more than one avatar or when isHideCheckBox is false,
            // and INVISIBLE otherwise; setControlsVisible never brings back a GONE checkbox.
            if (avatarCount > 1 || !isHideCheckBox) {
                trackingCheckBox.visibility = View.GONE
            } else {
                trackingCheckBox.visibility = View.INVISIBLE
            }
        }
        updateCloseButtonMargin()
    }

    /**
     * Mirrored on-screen top-left of the view, written by bind and applyTransform.
     */
    var trackingLeft =0f
    var trackingTop = 0f
    /**
     * One listener instance, added to the view again by each bind and applyTransform call.
     */
    private val layoutChangeListener = LayoutChangeCallback(this)

    /**
     * Reflects across the screen width only when mirrored and not rotated; e.g. 200 on a 1080px
     * screen → 880.
     */
    fun mirrorX(x: Float): Float {
        return if (mirrored && !isRotated()) {
            screenWidth - x
        } else {
            x
        }
    }

    /**
     * Reflects within the track band only when mirrored and rotated; e.g. trackTop 100,
     * trackBottom 1900, y 500 → 1500.
     */
    fun mirrorY(y: Float): Float {
        return if (mirrored && isRotated()) {
            trackTop + trackBottom - y
        } else {
            y
        }
    }

    /**
     * Mirrors an angle against 360 normally or 180 when rotated; e.g. mirrored 30° → 330
     * unrotated, 150 rotated.
     */
    fun mirrorAngle(angle: Float): Float {
        val max = if (isRotated()) {
            180f
        } else {
            360f
        }
        return if (mirrored) {
            max - angle
        } else {
            angle
        }
    }

    /**
     * Outer top-left of the view in unmirrored coordinates; all derived positions start from
     * these.
     */
    var avatarLeft = 0f
    var avatarTop = 0f
    var pullStartX = 0f
    var pullStartY = 0f
    /**
     * Drag baselines set by setOriginalTouchParams.
     */
    private var startAvatarX = 0f
    private var startAvatarY = 0f
    private var touchDownRawX = 0f
    private var touchDownRawY = 0f

    /**
     * The View's x/y is its displayed, possibly mirrored, placement; mirroring the content centre
     * and removing half the size and margin turns it back into unmirrored left/top.
     */
    private fun setOriginalTouchParams(motionEvent: MotionEvent) {
        startAvatarX = mirrorX(x + margin + avatarSizeX / 2 ) - margin - avatarSizeX / 2
        startAvatarY = mirrorY(y + margin + avatarSizeY / 2) - margin - avatarSizeY / 2

        touchDownRawX = motionEvent.rawX
        touchDownRawY = motionEvent.rawY
    }

    /**
     * Returns the avatar to its default slot at scale 1 with in-plane angle `angle`, recomputes
     * the tilts and reports the result.
     */
    fun resetLayout(angle: Int) {
        avatarWidth = baseWidth
        when (position) {
            0 -> avatarLeft = resources.getDimensionPixelOffset(R.dimen.camera_activity_avatar_margin).toFloat()
            1 -> {
                avatarLeft = if (avatarCount > 2) {
                    (screenWidth - baseWidth) / 2.0f
                } else {
                    (screenWidth - baseWidth - resources.getDimensionPixelOffset(R.dimen.camera_activity_avatar_margin)).toFloat()
                }
            }
            2 -> avatarLeft = (screenWidth - baseWidth - resources.getDimensionPixelOffset(R.dimen.camera_activity_avatar_margin)).toFloat()

        }
        // Here the top is anchored to the lower of maxY and the screen bottom minus the bottom
        // margin, not to the screen height alone as in bind.
        avatarTop = (maxY.coerceAtMost(screenHeight - resources.getDimensionPixelOffset(R.dimen.camera_activity_avatar_margin_bottom)) - baseHeight - resources.getDimensionPixelOffset(
            R.dimen.camera_activity_avatar_margin
        )).toFloat()
        val trackHeight = (trackBottom - trackTop).toFloat()
        val x = avatarPositionX / screenWidth
        val y = (avatarPositionY - trackTop - avatarSizeY / 2) / trackHeight
        rotationX = -(atan2((y - 0.5f).toDouble(), 0.5) * 180.0 / PI).toFloat()
        rotationY = -(atan2((x - 0.5f).toDouble(), 1.0) * 180.0 / PI).toFloat()
        rotationZ = angle.toFloat()

        avatarTransform.setAvatarPositionX(avatarPositionX)
        avatarTransform.setAvatarPositionY(avatarPositionY)
        avatarTransform.setCenterPositionX(avatarPositionX)
        avatarTransform.setCenterPositionY(avatarCenterPositionY)
        // avatarWidth was just reset to baseWidth, so this stores scale 1.
        avatarTransform.scale = avatarScale
        avatarTransform.rotationX = rotationX
        avatarTransform.rotationY = rotationY
        avatarTransform.rotationZ = rotationZ
        // Set only for the duration of the listener call; applyTransform and moveAvatar see it as
        // true if they run in between.
        hasControlledView = true
        ( listener as TaggedHolder2).updateAvatarTransform(
            avatarId,
            avatarTransform
        )
        hasControlledView = false
    }

    /**
     * Content width relative to base content width; e.g. margin 32, base 384 and width 391 give
     * 359 / 320 ≈ 1.12.
     */
    val avatarScale
        get() = 1.0f * (avatarWidth - 2 * margin) / (baseWidth - 2 * margin)

    /**
     * The angle is normalised to [0, 360) and snapped near right angles: -3 → 357 → 0, 93 → 90,
     * 100 stays 100.
     */
    fun rotateAvatar(angle: Float) {
        var snappedAngle = angle % 360f
        if (snappedAngle < 0) snappedAngle += 360f

        // snap to a right angle when close enough to it
        snappedAngle =
            when {
                snappedAngle < snapThreshold || snappedAngle > 360f - snapThreshold -> 0f
                snappedAngle > 90f - snapThreshold && snappedAngle < 90f + snapThreshold -> 90f
                snappedAngle > 180f - snapThreshold && snappedAngle < 180f + snapThreshold -> 180f
                snappedAngle > 270f -snapThreshold && snappedAngle < 270f +snapThreshold -> 270f
                else -> snappedAngle
            }

        rotationZ = snappedAngle
        avatarTransform.rotationZ = rotationZ
        ( listener as TaggedHolder2).updateAvatarTransform(
            avatarId,
            avatarTransform
        )
    }

    /**
     * The checkbox is toggled only while it is not GONE.
     */
    fun setControlsVisible(visible: Boolean) {
        binding.run {
            avatarGroup.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            if (trackingCheckBox.visibility != View.GONE) {
                trackingCheckBox.visibility = if (visible) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    /**
     * Applies a transform whose centre is already in pixels: resizes and repositions the view,
     * rebuilds the tracking square and, while tracking is on and the user controls this view,
     * updates the tracking area.
     */
    fun applyTransform(transform: AvatarTransform) {
        avatarTransform = transform
        avatarWidth = ((baseWidth - 2 * margin) * transform.scale + 2 * margin).toInt()
        val position = transform.centerPositionArray
        avatarLeft = position[0] - avatarSizeX / 2 - margin
        avatarTop = position[1] - avatarSizeY / 2 - margin
        trackingLeft = mirrorX(position[0]) - avatarSizeX / 2 - margin
        trackingTop = mirrorY(position[1]) - avatarSizeY / 2 - margin
        rotationX = transform.rotationX
        rotationY = transform.rotationY
        rotationZ = transform.rotationZ
        displayRotation = mirrorAngle(rotationZ)
        avatarLayoutParams.width = avatarWidth
        avatarLayoutParams.height =
            2 * margin + ((avatarWidth - 2 * margin) / ASPECT_RATIO).toInt()
        layoutParams = avatarLayoutParams
        // The tracking square is centred on the content's bottom-centre point, rotated about the
        // content centre by rotationZ.
        avatarTrackingPosition.let {
            trackingRect.left =  it[0]
            trackingRect.top =  it[1]
            trackingRect.right = it[0] + trackingSize
            trackingRect.bottom = trackingRect.top + trackingSize
        }
        updateCloseButtonMargin()
        addOnLayoutChangeListener(layoutChangeListener)

        // The tracking area is pushed only when the checkbox is checked and the user controls this
        // view; the control view is also repointed at parent.secondary.
        if (binding.trackingCheckBox.isChecked) {
            if (hasControlledView) {
                val parent = (listener as TaggedHolder2)
                val controlView = parent.primary as ARModelControlView
                controlView.arModelView = parent.secondary as ARModelView
                val listener = controlView.arModelControlListener as ARModelListenerImpl
                Logger5.logFormat(CameraLogTag.TAG, "tracking area change : %s", trackingRect.toString())

                // convert to raw size
                val fragment = listener.fragment
                // Preview height is derived from its width and aspect ratio; the rect's y is first
                // shifted by the preview's top margin.
                val previewHeight = fragment.previewWidth / fragment.previewAspectRatio
                val trackImageReader = fragment.trackImageReader
                val x = trackingRect.centerX()
                val y = trackingRect.centerY() - fragment.previewTopMargin
                val width = trackingRect.width()
                val height = trackingRect.height()

                // The x fraction of the preview width is scaled by previewFullHeight, and the y
                // fraction by previewFullWidth; e.g. centre x 540 of previewWidth 1080 with
                // previewFullHeight 720 gives 360.
                val xInRawSize =
                    (x / fragment.previewWidth * fragment.previewFullHeight).toInt()
                val yInRawSize =
                    (y / previewHeight * fragment.previewFullWidth).toInt()
                val widthInRawSize =
                    (width / fragment.previewWidth * fragment.previewFullHeight).toInt()
                val heightInRawSize =
                    (height / previewHeight * fragment.previewFullWidth).toInt()

                trackImageReader.trackingX =
                    xInRawSize
                trackImageReader.trackingY =
                    yInRawSize
                trackImageReader.trackingWidth =
                    widthInRawSize
                trackImageReader.trackingHeight =
                    heightInRawSize

                trackImageReader.trackingEnabled = true
            }
        }
    }

    /**
     * Moves the avatar so it follows a tracked point, unless the user is currently controlling it.
     */
    fun moveAvatar(posX: Float, posY: Float) {
        if (hasControlledView) {
            return
        }
        // The offset from the tracking square's centre shifts the rotation pivot.
        val offsetX = posX - trackingRect.centerX()
        val offsetY = posY - trackingRect.centerY()

        val points = floatArrayOf(posX, posY)
        val matrix = Matrix()
        // Rotating by -rotationZ undoes the avatar's in-plane angle that avatarTrackingPosition
        // applied.
        matrix.setRotate(
            -rotationZ,
            avatarPositionX + offsetX,
            avatarCenterPositionY + offsetY
        )

        matrix.mapPoints(points)
        // The mapped point becomes the content's bottom centre.
        avatarLeft = points[0] - margin - avatarSizeX / 2

        // The clamp keeps the content centre within [minY, maxY], as dragging does.
        avatarTop = (points[1] - margin - avatarSizeY)
                .coerceIn(minY - margin - avatarSizeY / 2, maxY - margin - avatarSizeY / 2)

        // The task is posted, so it runs later on the main thread and not inside this call.
        val task = DispatchTask2(this)
        mainHandler.post(task)

    }

    /**
     * e.g. with rotationZ 0 this is (avatarPositionX - 125, avatarPositionY - 125), the top-left
     * of a 250px square centred on the bottom centre.
     */
    private val avatarTrackingPosition: FloatArray
        get() {
            val points = floatArrayOf(
                avatarPositionX,
                avatarPositionY
            )
            val matrix = Matrix()
            matrix.setRotate(rotationZ, avatarPositionX, avatarCenterPositionY)
            matrix.mapPoints(points)
            points[0] -= trackingSize / 2.0f
            points[1] -= trackingSize / 2.0f
            return points
        }

    /**
     * Without clamping, the margin is (contentHeight - 16dp) × 5/6 - 24dp, e.g. (480 - 32) × 5/6 -
     * 48 ≈ 325 at 2px per dp. The clamp to screenHeight - 60dp lowers it once the avatar reaches
     * toward the bottom of the screen.
     */
    fun updateCloseButtonMargin() {
        val params = binding.closeButton.layoutParams as ConstraintLayoutParams

        val heightInPixel =
            (avatarWidth - 2 * margin) / ASPECT_RATIO + (avatarTop - margin) -
                    SocialPlatformIcons.dpToPx(context, 16f)
        val bottomMax = SocialPlatformIcons.dpToPx(context, 60f)
        params.topMargin = ((heightInPixel.coerceAtMost((screenHeight - bottomMax).toFloat())
            - avatarTop + margin) * 5.0f / 6.0f).toInt() - SocialPlatformIcons.dpToPx(context, 24f)
        binding.closeButton.requestLayout()
    }

    /**
     * The step is 1 + (delta - 1) × 0.002: delta 11 gives 1.02, so width 384 becomes 391.68, and
     * delta -11 gives 0.976. Steps beyond the width bounds are dropped whole.
     */
    fun zoomAvatar(scaleDelta: Float) {
        val scaleFactor = 1.0f + (scaleDelta - 1.0f) * zoomSensitivity
        val newWidth = avatarWidth * scaleFactor

        // keep the width between the minimum and the maximum avatar width
        if (newWidth < minAvatarWidth || newWidth > maxAvatarWidth) {
            return
        }
        // The left/top shift by half the growth keeps the view's centre fixed; e.g. 384 × 0.02 / 2
        // = 3.84px to the left.
        avatarLeft -= avatarWidth * (scaleFactor - 1.0f) / 2.0f
        avatarTop -= (2 * margin + ((avatarWidth - 2 * margin) / ASPECT_RATIO).toInt()) * (scaleFactor - 1.0f) / 2.0f
        avatarWidth = newWidth.toInt()
        avatarTransform.scale = avatarScale
        avatarTransform.setAvatarPositionX(avatarPositionX)
        avatarTransform.setAvatarPositionY(avatarPositionY)
        avatarTransform.setCenterPositionX(avatarPositionX)
        avatarTransform.setCenterPositionY(avatarCenterPositionY)
        ( listener as TaggedHolder2).updateAvatarTransform(
            avatarId,
            avatarTransform
        )

    }

    /**
     * The angle is wrapped once into range, e.g. -90 → 270, and an unchanged angle returns without
     * reporting. hasControlledView is true only around the listener call.
     */
    fun setAvatarEulerZ(degree: Float) {
        val target = (degree + 360f) % 360f
        if (target == rotationZ) {
            return
        }
        rotationZ = target
        avatarTransform.rotationZ = rotationZ
        hasControlledView = true
        ( listener as TaggedHolder2).updateAvatarTransform(
            avatarId,
            avatarTransform
        )
        hasControlledView = false
    }

    /**
     * Scales the tracking square from camera pixels to screen pixels; e.g. a 1080px screen and
     * cameraWidth 720 give 1.5 × 250 = 375.
     */
    fun setTrackingAreaUISize(cameraWidth: Int) {
        val params = binding.trackingLayout.layoutParams as ConstraintLayoutParams
        val paramSize =
            (1f * SocialPlatformIcons.getScreenSize(context).x / cameraWidth * trackingSize).toInt()
        params.width = paramSize
        params.height = paramSize
        binding.trackingLayout.layoutParams = params
    }


    companion object {
        const val DEFAULT_MODE = 0
        /**
         * Content width over height; dividing by it gives a content height 1.5 times the width.
         */
        private const val ASPECT_RATIO = 0.6666667f

        /**
         * Copies the view's current derived positions into its transform and reports it, the same
         * four updates used after a drag.
         */
        @JvmStatic
        fun pushTransform(arView: ARModelView) {
            with(arView.avatarTransform) {
                setAvatarPositionX(arView.avatarPositionX)
                setAvatarPositionY(arView.avatarPositionY)
                setCenterPositionX(arView.avatarPositionX)
                setCenterPositionY(arView.avatarCenterPositionY)
            }
            (arView.listener as TaggedHolder2).updateAvatarTransform(arView.avatarId, arView.avatarTransform)
        }
    }

}
