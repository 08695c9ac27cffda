/*
 * Reads one variant entry from a constraint layout XML resource. Each styled attribute sets either
 * the referenced constraints resource or one of four width and height region bounds. Bounds
 * missing from the XML stay NaN and the id stays -1, which marks them as unset.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R$styleable;

public final class ConstraintVariant {
    public float heightLessThan;
    public float heightMoreThan;
    public int constraintsId;
    public float widthLessThan;
    public float widthMoreThan;

    public ConstraintVariant(Context context, XmlResourceParser parser) {
        this.widthMoreThan = Float.NaN;
        this.heightMoreThan = Float.NaN;
        this.widthLessThan = Float.NaN;
        this.heightLessThan = Float.NaN;
        this.constraintsId = -1;
        // The parser must be positioned on the variant tag, so that the attributes it exposes are
        // the ones resolved against the Variant styleable.
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R$styleable.Variant);
        int N = a.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = a.getIndex(i);
            if (attr == R$styleable.Variant_constraints) {
                // When the reference points at a layout resource, that layout is inflated without
                // a parent and handed to a ConstraintSetParser, which reads its constraints.
                this.constraintsId = a.getResourceId(attr, this.constraintsId);
                String type = context.getResources().getResourceTypeName(this.constraintsId);
                String name = context.getResources().getResourceName(this.constraintsId);
                if ("layout".equals(type)) {
                    ConstraintSetParser startLayoutId = new ConstraintSetParser();
                    ConstraintLayout layout2 = (ConstraintLayout) LayoutInflater.from(context).inflate(this.constraintsId, null);
                    startLayoutId.load(layout2);
                }
            } else if (attr == R$styleable.Variant_region_heightLessThan) {
                // getDimension converts the XML value to pixels for the current display, so a
                // bound written as 600dp becomes 1200 at a density of 2.
                this.heightLessThan = a.getDimension(attr, this.heightLessThan);
            } else if (attr == R$styleable.Variant_region_heightMoreThan) {
                this.heightMoreThan = a.getDimension(attr, this.heightMoreThan);
            } else if (attr == R$styleable.Variant_region_widthLessThan) {
                this.widthLessThan = a.getDimension(attr, this.widthLessThan);
            } else if (attr == R$styleable.Variant_region_widthMoreThan) {
                this.widthMoreThan = a.getDimension(attr, this.widthMoreThan);
            } else {
                Log.v("ConstraintLayoutStates", "Unknown tag");
            }
        }
        // The TypedArray goes back to the system pool here, after every attribute has been read,
        // and must not be used afterwards.
        a.recycle();
    }
}
