/*
 * Holds twelve untyped slots whose meaning depends on the constructor used. Mode 2 fills them with
 * corner shapes, corner size providers and edge helpers that toSnapshot copies into a
 * ShapeSnapshot, and setSize replaces the four sizes. Any other mode fills them with screen-mode
 * state and shared live-data objects read by getPreviewState and currentState. The no-argument
 * constructor leaves every slot null, so slots must be assigned before any getter is called.
 */
package unnamed;

public final class EditorStateHolder implements StateProvider {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;
    public Object tenth;
    public Object eleventh;
    public Object twelfth;

    /**
     * The byte picks the layout: 2 builds shape parts and every other value builds UI state; each
     * getter casts to one layout's types, so the layouts are not interchangeable.
     */
    public EditorStateHolder(byte b) {
        switch (b) {
            case 2:
                this.first = new DefaultCornerShape();
                this.second = new DefaultCornerShape();
                this.third = new DefaultCornerShape();
                this.fourth = new DefaultCornerShape();
                // All four corner sizes start at zero.
                this.fifth = new FixedFloatProvider(0.0F);
                this.sixth = new FixedFloatProvider(0.0F);
                this.seventh = new FixedFloatProvider(0.0F);
                this.eighth = new FixedFloatProvider(0.0F);
                this.ninth = new ScriptDataHelper((byte) 0);
                this.tenth = new ScriptDataHelper((byte) 0);
                this.eleventh = new ScriptDataHelper((byte) 0);
                this.twelfth = new ScriptDataHelper((byte) 0);
                return;
            default:
                this.first = androidx.compose.runtime.e.e(ScreenMode.Preview);
                this.second = androidx.compose.runtime.e.e(null);
                // Chained assignment makes third and fourth the same MainThreadLiveData object,
                // and likewise fifth/sixth, seventh/eighth, ninth/tenth and eleventh/twelfth, so
                // an update through either slot of a pair is seen through the other.
                this.fourth = this.third = new MainThreadLiveData();
                this.sixth = this.fifth = new MainThreadLiveData();
                this.eighth = this.seventh = new MainThreadLiveData(Boolean.FALSE);
                this.tenth = this.ninth = new MainThreadLiveData();
                this.twelfth = this.eleventh = new MainThreadLiveData();
                return;
        }
    }

    public EditorStateHolder() {
    }

    public final ScreenMode getPreviewState() {
        return (ScreenMode)((StateValue)(MutableValue)this.first).getValue();
    }

    @Override
    public final MainThreadLiveData currentState() {
        // Only valid on a default-mode instance: in mode 2 sixth holds a FixedFloatProvider and
        // this cast throws ClassCastException.
        return (MainThreadLiveData)this.sixth;
    }

    /**
     * Gives all four corners the same size by replacing slots five to eight with new providers;
     * the earlier provider objects are dropped, not updated.
     */
    public final void setSize(float f) {
        this.fifth = new FixedFloatProvider(f);
        this.sixth = new FixedFloatProvider(f);
        this.seventh = new FixedFloatProvider(f);
        this.eighth = new FixedFloatProvider(f);
    }

    /**
     * Copies slot references into a fresh ShapeSnapshot, so a later setSize changes this holder
     * but not a snapshot already taken. Each slot must hold the type its cast expects or the cast
     * throws.
     */
    public final ShapeSnapshot toSnapshot() {
        ShapeSnapshot shapeSnapshot = new ShapeSnapshot(0);
        CircularCornerShape circularCornerShape = (CircularCornerShape)this.first;
        shapeSnapshot.firstCorner = circularCornerShape;
        CircularCornerShape circularCornerShape2 = (CircularCornerShape)this.second;
        shapeSnapshot.secondCorner = circularCornerShape2;
        CircularCornerShape circularCornerShape3 = (CircularCornerShape)this.third;
        shapeSnapshot.thirdCorner = circularCornerShape3;
        CircularCornerShape circularCornerShape4 = (CircularCornerShape)this.fourth;
        shapeSnapshot.fourthCorner = circularCornerShape4;
        FloatProvider floatProvider = (FloatProvider)this.fifth;
        shapeSnapshot.firstCornerSize = floatProvider;
        FloatProvider floatProvider2 = (FloatProvider)this.sixth;
        shapeSnapshot.secondCornerSize = floatProvider2;
        FloatProvider floatProvider3 = (FloatProvider)this.seventh;
        shapeSnapshot.thirdCornerSize = floatProvider3;
        FloatProvider floatProvider4 = (FloatProvider)this.eighth;
        shapeSnapshot.fourthCornerSize = floatProvider4;
        ScriptDataHelper scriptDataHelper = (ScriptDataHelper)this.ninth;
        shapeSnapshot.firstEdge = scriptDataHelper;
        ScriptDataHelper scriptDataHelper2 = (ScriptDataHelper)this.tenth;
        shapeSnapshot.secondEdge = scriptDataHelper2;
        ScriptDataHelper scriptDataHelper3 = (ScriptDataHelper)this.eleventh;
        shapeSnapshot.thirdEdge = scriptDataHelper3;
        ScriptDataHelper scriptDataHelper4 = (ScriptDataHelper)this.twelfth;
        shapeSnapshot.fourthEdge = scriptDataHelper4;
        return shapeSnapshot;
    }
}
