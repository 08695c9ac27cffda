/*
 * Tags a stage pipeline with a phase byte and defines a set of shared, named stage constants. The
 * static block creates each constant once, from a display name and the same second argument, 5.
 * Several names repeat: Before three times, State four times, and After, Transform and Receive
 * twice each. Each constant is still a separate object, so two constants with the same name are
 * not identical references. Instances pass their stage array straight to StagePipeline.
 */
package unnamed;

public final class TraceStage extends StagePipeline {
    public static final RemoteFetchRequest AFTER;
    public static final RemoteFetchRequest AFTER2;
    public static final RemoteFetchRequest BEFORE;
    public static final RemoteFetchRequest BEFORE2;
    public static final RemoteFetchRequest BEFORE3;
    public static final RemoteFetchRequest ENGINE;
    public static final RemoteFetchRequest MONITORING;
    public static final RemoteFetchRequest PARSE;
    public static final RemoteFetchRequest RECEIVE;
    public static final RemoteFetchRequest RECEIVE2;
    public static final RemoteFetchRequest RENDER;
    public static final RemoteFetchRequest SEND;
    public static final RemoteFetchRequest STATE;
    public static final RemoteFetchRequest STATE2;
    public static final RemoteFetchRequest STATE3;
    public static final RemoteFetchRequest STATE4;
    public static final RemoteFetchRequest TRANSFORM;
    public static final RemoteFetchRequest TRANSFORM2;

    static {
        // The constants are created in this order while the class initializes, and the JVM's
        // class-initialization lock makes other threads wait until all are set.
        final RemoteFetchRequest before3 = new RemoteFetchRequest("Before", (byte) 5);
        BEFORE = before3;
        final RemoteFetchRequest state = new RemoteFetchRequest("State", (byte) 5);
        STATE = state;
        final RemoteFetchRequest after = new RemoteFetchRequest("After", (byte) 5);
        AFTER = after;
        final RemoteFetchRequest before4 = new RemoteFetchRequest("Before", (byte) 5);
        BEFORE2 = before4;
        final RemoteFetchRequest state2 = new RemoteFetchRequest("State", (byte) 5);
        STATE2 = state2;
        final RemoteFetchRequest transform = new RemoteFetchRequest("Transform", (byte) 5);
        TRANSFORM = transform;
        final RemoteFetchRequest render = new RemoteFetchRequest("Render", (byte) 5);
        RENDER = render;
        final RemoteFetchRequest send = new RemoteFetchRequest("Send", (byte) 5);
        SEND = send;
        final RemoteFetchRequest receive = new RemoteFetchRequest("Receive", (byte) 5);
        RECEIVE = receive;
        final RemoteFetchRequest parse = new RemoteFetchRequest("Parse", (byte) 5);
        PARSE = parse;
        final RemoteFetchRequest transform2 = new RemoteFetchRequest("Transform", (byte) 5);
        TRANSFORM2 = transform2;
        final RemoteFetchRequest state3 = new RemoteFetchRequest("State", (byte) 5);
        STATE3 = state3;
        final RemoteFetchRequest after2 = new RemoteFetchRequest("After", (byte) 5);
        AFTER2 = after2;
        final RemoteFetchRequest before5 = new RemoteFetchRequest("Before", (byte) 5);
        BEFORE3 = before5;
        final RemoteFetchRequest state4 = new RemoteFetchRequest("State", (byte) 5);
        STATE4 = state4;
        final RemoteFetchRequest monitoring = new RemoteFetchRequest("Monitoring", (byte) 5);
        MONITORING = monitoring;
        final RemoteFetchRequest engine = new RemoteFetchRequest("Engine", (byte) 5);
        ENGINE = engine;
        final RemoteFetchRequest receive2 = new RemoteFetchRequest("Receive", (byte) 5);
        RECEIVE2 = receive2;
    }

    /**
     * Chosen per instance at construction; only isStrict reads it.
     */
    public final byte phase;

    /**
     * The stage array goes to the superclass; this class keeps only the phase.
     */
    public TraceStage(RemoteFetchRequest[] stages, final byte phase) {
        super(stages);
        this.phase = phase;
    }

    /**
     * Every branch, including the default, returns true, so phase 0, 2 or 9 all give the same
     * result.
     */
    @Override
    public final boolean isStrict() {
        switch (this.phase) {
            case 0: {
                return true;
            }
            case 1: {
                return true;
            }
            case 2: {
                return true;
            }
            default: {
                return true;
            }
        }
    }
}
