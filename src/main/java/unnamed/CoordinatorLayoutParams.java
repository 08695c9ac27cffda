/*
 * Layout parameters for children of a CoordinatorLayout. The XML constructor reads gravity, the
 * anchor, the keyline, the inset edges and an optional layout_behavior class name. That class is
 * loaded by reflection with a per-thread constructor cache and attached to these parameters. The
 * other constructors only set defaults. isBlockingInteraction picks one of two interaction flags
 * by a type code.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.R$styleable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public boolean blocksInteraction;
    public boolean blocksInteractionAbove;
    public View dodgeView;
    public int dodgeInsetEdges;
    /**
     * Records whether layout_behavior was present in XML, even when its value is empty and no
     * behavior gets created.
     */
    public boolean hasBehavior = false;
    public int keyline;
    public int anchorId;
    public View anchorView;
    public int insetEdge;
    public int anchorGravity;
    public CoordinatorBehavior behavior;
    public boolean isAfterView;
    public int gravity = 0;
    public final Rect insetsRect = new Rect();
    public int insetTop;
    public int insetLeft;

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // -1 means no keyline and no anchor. In this constructor these defaults are then
        // overwritten by the attribute reads, which use -1 as their own fallback.
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R$styleable.CoordinatorLayout_Layout);
        this.gravity = obtainStyledAttributes.getInteger(R$styleable.CoordinatorLayout_Layout_android_layout_gravity, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(R$styleable.CoordinatorLayout_Layout_layout_anchor, -1);
        this.anchorGravity = obtainStyledAttributes.getInteger(R$styleable.CoordinatorLayout_Layout_layout_anchorGravity, 0);
        this.keyline = obtainStyledAttributes.getInteger(R$styleable.CoordinatorLayout_Layout_layout_keyline, -1);
        this.insetEdge = obtainStyledAttributes.getInt(R$styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
        this.dodgeInsetEdges = obtainStyledAttributes.getInt(R$styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
        int i = R$styleable.CoordinatorLayout_Layout_layout_behavior;
        CoordinatorBehavior loadedBehavior = null;
        boolean hasValue = obtainStyledAttributes.hasValue(i);
        this.hasBehavior = hasValue;
        if (hasValue) {
            String string = obtainStyledAttributes.getString(i);
            String widgetPackage = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            // An empty layout_behavior string leaves behavior null.
            if (!TextUtils.isEmpty(string)) {
                // Resolve relative class names against the app or widget package.
                if (string.startsWith(".")) {
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0) {
                    String packageName = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(packageName)) {
                        string = packageName + '.' + string;
                    }
                }
                try {
                    // Each thread keeps its own map from class name to constructor, created on
                    // first use, so the reflective lookup for a given name happens once per
                    // thread.
                    ThreadLocal threadLocal = CoordinatorLayout.sConstructors;
                    Map map = (Map) threadLocal.get();
                    if (map == null) {
                        map = new HashMap();
                        threadLocal.set(map);
                    }
                    Constructor constructor = (Constructor) map.get(string);
                    if (constructor == null) {
                        // The class is loaded through the context's class loader without being
                        // initialized. It must have a public constructor with the
                        // CONSTRUCTOR_PARAMS signature.
                        constructor = Class.forName(string, false, context.getClassLoader()).getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(string, constructor);
                    }
                    // The behavior is built with the same context and attribute set used to
                    // inflate these layout parameters.
                    loadedBehavior = (CoordinatorBehavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    // Any failure in loading or construction is reported through
                    // DuplicateKeyReporter.fail, with a message naming the resolved class.
                    DuplicateKeyReporter.fail("Could not inflate Behavior subclass ".concat(string), e);
                    throw null;
                }
            }
            this.behavior = loadedBehavior;
        }
        // The TypedArray is recycled only after every attribute read and before the behavior is
        // notified.
        obtainStyledAttributes.recycle();
        CoordinatorBehavior currentBehavior = this.behavior;
        if (currentBehavior != null) {
            // The behavior is told which layout parameters it is attached to only when one was
            // created.
            currentBehavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both width and height wrap their content.
        super(-2, -2);
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    /**
     * Only the margin and size fields are copied from the source; keyline, anchor, inset edges and
     * behavior are reset to their defaults, not copied.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams layoutParams) {
        super((ViewGroup.MarginLayoutParams) layoutParams);
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
    }

    /**
     * Type 0 selects blocksInteraction, type 1 selects blocksInteractionAbove, and any other value
     * returns false.
     */
    public final boolean isBlockingInteraction(int i) {
        if (i == 0) {
            return this.blocksInteraction;
        }
        if (i != 1) {
            return false;
        }
        return this.blocksInteractionAbove;
    }
}
