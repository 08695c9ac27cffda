/*
 * Abstract indexed float series whose base copy ignores the current values and returns a new
 * SingleFloatSeries starting at 0.
 */
package unnamed;

public abstract class AnimationVectorSeries
{

    public abstract float getValue(int i);

    public int size()
    {
        return 1;
    }

    public AnimationVectorSeries copy()
    {
        return new SingleFloatSeries(0.0F);
    }

    public abstract void reset();

    public abstract void setValue(float f, int i);
}
