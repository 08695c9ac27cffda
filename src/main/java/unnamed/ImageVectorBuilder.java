package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Single-use builder for a [VectorImage]. Groups are kept on a stack: [addGroup] opens a group,
 * [addPath] adds a path to the innermost open group and [popGroup] closes it. [build] closes all
 * groups that are still open and creates the final [VectorImage].
 */
public final class ImageVectorBuilder {

    /**
     * Set only at the end of a successful build; from then on every mutator, build included, fails
     * through Errors.illegalState.
     */
    public boolean built;
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /**
     * The root always sits at index 0 and is never popped by build, which stops once the stack
     * holds one entry.
     */
    public final ArrayList<TextAttributes> groupStack;
    public final TextAttributes root;

    /**
     * The bits of mask select defaults: 0x1 empty name, 0x20 default tint color,
     * 0x40 blend mode 5, 0x80 no auto-mirroring.
     */
    public ImageVectorBuilder(final String name, final float defaultWidth, final float defaultHeight, final float viewportWidth, final float viewportHeight, final long tintColor, final int tintBlendMode, final boolean autoMirror, final int mask) {
        long color;
        if ((mask & 0x20) != 0x0) {
            color = ColorValue.DEFAULT;
        } else {
            color = tintColor;
        }
        String label;
        if ((mask & 0x1) != 0x0) {
            label = "";
        } else {
            label = name;
        }
        int blendMode;
        if ((mask & 0x40) != 0x0) {
            blendMode = 5;
        } else {
            blendMode = tintBlendMode;
        }
        boolean mirror;
        if ((mask & 0x80) != 0x0) {
            mirror = false;
        } else {
            mirror = autoMirror;
        }
        this.name = label;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = color;
        this.tintBlendMode = blendMode;
        this.autoMirror = mirror;
        this.groupStack = new ArrayList<TextAttributes>();
        this.root = new TextAttributes(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        // The root is kept both as a field and as the stack bottom, so build can read it after
        // every other group is closed.
        this.groupStack.add(this.root);
    }

    /**
     * Opens a group with the given parameters. The group must be closed by a matching call
     * to [popGroup].
     *
     * @see [popGroup]
     */
    public final void addGroup(final String label, final float x, final float y, final float z, final float scaleX, final float scaleY, final float rotation, final float alpha, final List items) {
        if (this.built) {
            Errors.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        this.groupStack.add(new TextAttributes(label, x, y, z, scaleX, scaleY, rotation, alpha, items, 512));
    }

    /**
     * Adds a path with the given parameters to the innermost open group.
     */
    public final void addPath(final float x, final float y, final float z, final float scaleX, final float scaleY, final float rotation, final float tag, final int pivotX, final int pivotY, final int pivotZ, final PaintBrush fill, final PaintBrush pathData, final String brush, final List borderRadius) {
        if (this.built) {
            Errors.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        ((TextAttributes) Strings.getFromEnd(1, this.groupStack)).extras.add(new StyleConfig(x, y, z, scaleX, scaleY, rotation, tag, pivotX, pivotY, pivotZ, fill, pathData, brush, borderRadius));
    }

    /**
     * Build and return the final [VectorImage] instance that contains all previously
     * added groups and paths
     */
    public final VectorImage build() {
        if (this.built) {
            Errors.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Groups still open are closed innermost first, each folded into its parent, so all their
        // content reaches the root.
        while (this.groupStack.size() > 1) {
            this.popGroup();
        }
        final int unusedId = VectorImage.nextId;
        final TextAttributes root = this.root;
        final TransformGroup group = new TransformGroup(root.label, root.x, root.y, root.z, root.scaleX, root.scaleY, root.rotation, root.alpha, root.items, root.extras);
        final String name = this.name;
        final float defaultWidth = this.defaultWidth;
        final float defaultHeight = this.defaultHeight;
        final float viewportWidth = this.viewportWidth;
        final float viewportHeight = this.viewportHeight;
        final VectorImage vectorImage = new VectorImage(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, group, this.tintColor, this.tintBlendMode, this.autoMirror);
        // Marked only after the image is created, so a failing constructor leaves the builder
        // usable.
        this.built = true;
        return vectorImage;
    }

    /**
     * Closes the group opened last by [addGroup] and adds it, with all children added since,
     * to the enclosing group.
     */
    public final void popGroup() {
        if (this.built) {
            Errors.illegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        final ArrayList<TextAttributes> groupStack = this.groupStack;
        // A group becomes part of its parent only when closed; until then its children collect in
        // its own extras.
        final TextAttributes textAttributes = (TextAttributes) ExceptionFactory.removeFromEnd(1, groupStack);
        ((TextAttributes) Strings.getFromEnd(1, groupStack)).extras.add(new TransformGroup(textAttributes.label, textAttributes.x, textAttributes.y, textAttributes.z, textAttributes.scaleX, textAttributes.scaleY, textAttributes.rotation, textAttributes.alpha, textAttributes.items, textAttributes.extras));
    }

    /**
     * Calls [addGroup] with defaults for the parameters whose bits are set in mask;
     * scaleX and scaleY are always 1.0f.
     *
     * @see popGroup
     */
    public static void addGroupWithDefaults(final ImageVectorBuilder imageVectorBuilder, final String label, final float x, final float y, final float z, final float rotation, final float alpha, List items, final int mask) {
        // Mask bits: 0x1 name, 0x2 x, 0x4 y, 0x8 z, 0x40 rotation, 0x80 alpha, 0x100 items. Bits
        // 0x10 and 0x20 are not read. For example, mask 0x1C0 gives rotation 0, alpha 0 and an
        // empty item list.
        String name;
        if ((mask & 0x1) != 0x0) {
            name = "";
        } else {
            name = label;
        }
        float defaultX;
        if ((mask & 0x2) != 0x0) {
            defaultX = 0.0f;
        } else {
            defaultX = x;
        }
        float defaultY;
        if ((mask & 0x4) != 0x0) {
            defaultY = 0.0f;
        } else {
            defaultY = y;
        }
        float defaultZ;
        if ((mask & 0x8) != 0x0) {
            defaultZ = 0.0f;
        } else {
            defaultZ = z;
        }
        float defaultRotation;
        if ((mask & 0x40) != 0x0) {
            defaultRotation = 0.0f;
        } else {
            defaultRotation = rotation;
        }
        float defaultAlpha;
        if ((mask & 0x80) != 0x0) {
            // The default alpha here is 0.0f.
            defaultAlpha = 0.0f;
        } else {
            defaultAlpha = alpha;
        }
        if ((mask & 0x100) != 0x0) {
            items = TextSplitter.emptyResult;
        }
        imageVectorBuilder.addGroup(name, defaultX, defaultY, defaultZ, 1.0f, 1.0f, defaultRotation, defaultAlpha, items);
    }

    /**
     * Calls [addPath] with defaults for the parameters whose bits are set in mask;
     * the path is added without a name.
     */
    public static void addPathWithDefaults(final ImageVectorBuilder imageVectorBuilder, final List items, int pivotX, final PaintBrush fill, final float x, final PaintBrush pathData, final float y, final float z, int pivotY, int pivotZ, final float scaleX, final int mask) {
        // Mask bits: 0x2 pivotX, 0x8 fill, 0x10 x, 0x20 pathData, 0x40 y, 0x80 z, 0x100 pivotY,
        // 0x200 pivotZ, 0x400 scaleX. Bits 0x1 and 0x4 are not read, so items is always passed
        // through unchanged.
        if ((mask & 0x2) != 0x0) {
            final List emptyList = TextSplitter.emptyResult;
            pivotX = 0;
        }
        PaintBrush fillBrush;
        if ((mask & 0x8) != 0x0) {
            fillBrush = null;
        } else {
            fillBrush = fill;
        }
        float defaultX;
        if ((mask & 0x10) != 0x0) {
            defaultX = 1.0f;
        } else {
            defaultX = x;
        }
        PaintBrush pathBrush;
        if ((mask & 0x20) != 0x0) {
            pathBrush = null;
        } else {
            pathBrush = pathData;
        }
        float defaultY;
        if ((mask & 0x40) != 0x0) {
            defaultY = 1.0f;
        } else {
            defaultY = y;
        }
        float defaultZ;
        if ((mask & 0x80) != 0x0) {
            defaultZ = 0.0f;
        } else {
            defaultZ = z;
        }
        if ((mask & 0x100) != 0x0) {
            final List emptyList = TextSplitter.emptyResult;
            pivotY = 0;
        }
        if ((mask & 0x200) != 0x0) {
            final List emptyList = TextSplitter.emptyResult;
            pivotZ = 0;
        }
        float defaultScaleX;
        if ((mask & 0x400) != 0x0) {
            // For example, mask 0x410 gives x 1.0f and scaleX 4.0f.
            defaultScaleX = 4.0f;
        } else {
            defaultScaleX = scaleX;
        }
        // The remaining parameters are fixed regardless of mask: scaleY 0, rotation 1, tag 0 and
        // brush "".
        imageVectorBuilder.addPath(defaultX, defaultY, defaultZ, defaultScaleX, 0.0f, 1.0f, 0.0f, pivotX, pivotY, pivotZ, fillBrush, pathBrush, "", items);
    }
}
