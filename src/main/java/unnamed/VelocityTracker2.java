/*
 * Tracks a drag on its owner node. onStart prepares the velocity tracker and may send a start
 * event. onDelta accumulates how far the node itself has moved in root coordinates and sends a
 * smoothed drag offset. The begin and reset methods switch activeState among reusable state
 * objects, which are created on first use and then changed in place. onStart must run before
 * onDelta, since requireTracker returns null until onStart creates the tracker.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class VelocityTracker2 {
    public final BaseInputNode owner;
    public PlaybackState measureState;
    public ScriptTimelineState stopState;
    public ViewState initialState;
    public SettleState settleState;
    public ComputingPowerHints activeState;
    public BitSetBlock axisInfo;
    /**
     * Last root position of the node, packed as two floats; the constructor sets a sentinel that
     * onDelta treats as no previous position.
     */
    public long lastTime;
    /**
     * Sum of the node's root movements between onDelta calls; onStart resets it to 0, and it is
     * fed to applyVelocity.
     */
    public long totalDelta;
    public MagnifierHolder tracker;
    /**
     * ySamples is a three-slot ring of recent offsets used for smoothing; xSamples is only passed
     * on to applyVelocity.
     */
    public final HistoryStack xSamples;
    public final HistoryStack ySamples;

    public VelocityTracker2(final BaseInputNode owner) {
        this.owner = owner;
        this.lastTime = 9205357640488583168L;
        final HistoryStack historystack = new HistoryStack();
        historystack.samples = new ArrayList();
        this.xSamples = historystack;
        final HistoryStack historystack2 = new HistoryStack();
        historystack2.samples = new ArrayList();
        this.ySamples = historystack2;
        this.totalDelta = 0L;
    }

    /**
     * Static, with a mask argument: when mask & 4 is non-zero, eventTime is replaced by 0.
     */
    public static void beginMeasure(final VelocityTracker2 velocityTracker2, final ScriptTimelineData motion, final long downTime, long eventTime, final int maskEventTime) {
        if ((maskEventTime & 4) != 0) {
            eventTime = 0L;
        }
        final BaseInputNode owner = velocityTracker2.owner;
        PlaybackState measureState = velocityTracker2.measureState;
        if (measureState == null) {
            measureState = new PlaybackState();
            measureState.playbackInfo = null;
            measureState.positionMs = Long.MAX_VALUE;
            measureState.playing = false;
            velocityTracker2.measureState = measureState;
        }
        measureState.playbackInfo = motion;
        measureState.positionMs = downTime;
        final ModelMode q = owner.orientation;
        BitSetBlock axisInfo = velocityTracker2.axisInfo;
        // The first call builds the block from the orientation alone; later calls overwrite its
        // extra and bits in place.
        if (axisInfo == null) {
            velocityTracker2.axisInfo = new BitSetBlock(q);
        }
        else {
            axisInfo.extra = q;
            axisInfo.bits = eventTime;
        }
        measureState.playing = false;
        velocityTracker2.activeState = measureState;
    }

    /**
     * Reuses one ViewState, resetting it to NotInitialized and not dirty, and makes it the active
     * state.
     */
    public final void resetState() {
        ViewState initialState = this.initialState;
        if (initialState == null) {
            final ModeOption notInitialized = ModeOption.NotInitialized;
            initialState = new ViewState();
            initialState.state = notInitialized;
            initialState.dirty = false;
            this.initialState = initialState;
        }
        initialState.state = ModeOption.NotInitialized;
        initialState.dirty = false;
        this.activeState = initialState;
    }

    public final void beginSettle(final ScriptTimelineData motion, final long time, final BitSetBlock axisInfo) {
        SettleState settleState = this.settleState;
        if (settleState == null) {
            settleState = new SettleState();
            settleState.source = null;
            settleState.time = Long.MAX_VALUE;
            this.settleState = settleState;
        }
        settleState.source = motion;
        settleState.time = time;
        // Zeroes bits on the block the caller passes, which need not be this.axisInfo.
        axisInfo.bits = 0L;
        this.activeState = settleState;
    }

    public final MagnifierHolder requireTracker() {
        final MagnifierHolder tracker = this.tracker;
        if (tracker != null) {
            return tracker;
        }
        // Without a tracker this logs the error and returns null, and callers pass that on as it
        // is.
        Logger3.error("Velocity Tracker not initialized.");
        return null;
    }

    public final void onDelta(final ScriptTimelineData motion, final PointerMotionAxis pointerMotionAxis, final long offset) {
        final BaseInputNode owner = this.owner;
        final long position = ModifierNodeHelper.requireCoordinates(owner).localToRoot(0L);
        // Movement is added only when a previous position exists and differs from the new one, so
        // the first call after construction only records the position.
        if (!PackedOffset.equalsPacked(this.lastTime, 9205357640488583168L) && !PackedOffset.equalsPacked(position, this.lastTime)) {
            final long delta = PackedOffset.minus(position, this.lastTime);
            this.totalDelta = PackedOffset.plus(this.totalDelta, delta);
        }
        this.lastTime = position;
        final ModelMode q = owner.orientation;
        final ScopeOptions scopeOptions = NoOpHandlers.DEFAULT;
        // Only react once the movement along the main axis exceeds 2 px.
        if (Math.abs(Float.intBitsToFloat((int)(q == ModelMode.Vertical ? offset & 0xFFFFFFFFL : offset >> 32))) > 2.0f) {
            MediaFileUtils3.applyVelocity(this.requireTracker(), motion, owner.orientation, pointerMotionAxis, this.xSamples, this.totalDelta);
            final HistoryStack ySamples = this.ySamples;
            final ArrayList samples = ySamples.samples;
            // Ring of three: the first three offsets are appended while cursor stays 0. After
            // that, each new offset overwrites the slot at cursor, oldest first, and cursor wraps
            // from 3 to 0.
            if (samples.size() == 3) {
                samples.set(ySamples.cursor++, new PackedOffset(offset));
            }
            else {
                samples.add(new PackedOffset(offset));
            }
            if (ySamples.cursor == 3) {
                ySamples.cursor = 0;
            }
            // x and y are averaged separately over the held samples and packed again the same way;
            // x values 3, 6 and 9 give 6.
            final ArrayList list = new ArrayList(samples.size());
            for (int n2 = samples.size(), i = 0; i < n2; ++i) {
                list.add(Float.valueOf(Float.intBitsToFloat((int)(((PackedOffset)samples.get(i)).packedValue >> 32))));
            }
            final float n3 = (float)CollectionsKt.averageOfFloat(list);
            final ArrayList list2 = new ArrayList(samples.size());
            for (int n4 = samples.size(), j = 0; j < n4; ++j) {
                list2.add(Float.valueOf(Float.intBitsToFloat((int)(((PackedOffset)samples.get(j)).packedValue & 0xFFFFFFFFL))));
            }
            final long n5 = Float.floatToRawIntBits((float)CollectionsKt.averageOfFloat(list2));
            final long n6 = Float.floatToRawIntBits(n3);
            owner.sendEvent(new TimedFlag(n6 << 32 | (n5 & 0xFFFFFFFFL), true));
        }
    }

    public final void onStart(final ScriptTimelineData motion, final ScriptTimelineData motion2, final PointerMotionAxis pointerMotionAxis, final long offset) {
        if (this.tracker == null) {
            // Created once and kept across gestures; only totalDelta and the ring are reset on
            // each start.
            this.tracker = new MagnifierHolder((byte)26);
        }
        this.totalDelta = 0L;
        final MagnifierHolder c = this.requireTracker();
        final BaseInputNode owner = this.owner;
        MediaFileUtils3.applyVelocity(c, motion, owner.orientation, pointerMotionAxis, this.xSamples, this.totalDelta);
        // The start value sent out is the constrained position of the second motion minus offset.
        final long minus = PackedOffset.minus(MediaFileUtils3.constrainVelocity(motion2, owner.orientation, pointerMotionAxis), offset);
        // Only when dragFilter accepts is lastTime updated and the start event sent.
        if ((Boolean) owner.dragFilter.invoke(new PointerCheck(1))) {
            this.lastTime = ModifierNodeHelper.requireCoordinates(owner).localToRoot(0L);
            owner.sendEvent(new TimestampValue(minus));
        }
        final HistoryStack ySamples = this.ySamples;
        // The ring is emptied so the averages of one gesture never include offsets from the
        // previous one.
        ySamples.cursor = 0;
        ySamples.samples.clear();
    }
}
