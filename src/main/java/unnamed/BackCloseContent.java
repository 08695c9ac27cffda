/*
 * Composes a bottom-sheet style panel with rounded top corners. It has a 60-tall header holding a
 * centered title, an optional back button and an always-present close button. Below the header is
 * a padded content area that the caller fills through a column scope, followed by an optional
 * separator and bottom bar. Every layout node is emitted with the same sequence: start a reusable
 * node, create it when inserting or reuse it otherwise, then set measure policy, composition
 * locals, key hash, init and modifier, and only then emit children before ending the node. Each
 * optional part opens a replaceable group in both branches, so group nesting stays balanced
 * whichever way its null check goes.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Captures everything the panel needs as fields; invoke receives the composer as its second
 * argument and returns Unit.
 */
public final class BackCloseContent implements Function3 {
    public final AiCopyPalette $theme;
    public final String $title;
    public final boolean $isHalfScreen;
    /**
     * May be null, in which case the header gets no back button; $onClose has no such check and is
     * always wired to the close button.
     */
    public final Function0 $onBack;
    public final Function0 $onClose;
    /**
     * Called with the column scope, the composer and a changed value of 6; $bottomBar is called
     * with the composer and 0 and may be null.
     */
    public final ComposableLambda $content;
    public final Function2 $bottomBar;

    public BackCloseContent(boolean isHalfScreen, AiCopyPalette theme, Function2<? super Composer, ? super Integer, Unit> bottomBar, String title, Function0 onBack, Function0 onClose, ComposableLambda content) {
        this.$isHalfScreen = isHalfScreen;
        this.$theme = theme;
        this.$bottomBar = bottomBar;
        this.$title = title;
        this.$onBack = onBack;
        this.$onClose = onClose;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Only the second argument is read; it is the composer that every emit below writes to.
        Composer composer = (Composer) o1;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Modifier fullWidthModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
        boolean isHalfScreen = this.$isHalfScreen;
        // In half-screen mode the panel also takes 92% of the available height (800 becomes 736);
        // otherwise the bare modifier adds nothing and height follows the content.
        Modifier screenModifier = InsetsPaddingKt.insetsPadding(fullWidthModifier.then(isHalfScreen ? SizeKt.fillMaxHeight(modifier, 0.92F) : modifier));
        AiCopyPalette theme = this.$theme;
        // The two top corners are rounded by 24 and the bottom corners stay square; the fill is
        // the theme background color.
        Modifier backgroundModifier = BackgroundKt.background(screenModifier, theme.bgColor, RoundedCornerShapeKt.roundedCornerShape(24.0F, 24.0F, 0.0F, 0.0F, 12));
        HorizontalAlignment start = Alignments.start;
        VerticalArrangement top = Arrangements.top;

        // Outer column holding the header, the content and the optional bottom bar
        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
        int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.materializeSafe(composer, backgroundModifier);
        NodeFactory constructor = ComposeUiNodeCompanion.constructor;
        // The outer column node is created only while inserting (first composition) and reused on
        // recomposition; the setters must follow this call, and the final end(true) closes this
        // node.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
        Updater.set(composer, columnPolicy, setMeasurePolicy);
        NodeSetter setLocals = ComposeUiNodeCompanion.setResolvedCompositionLocals;
        Updater.set(composer, columnLocals, setLocals);
        NodeSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
        Updater.setIfChanged(composer, columnKeyHash, setKeyHash);
        NodeInit nodeInit = ComposeUiNodeCompanion.nodeInit;
        Updater.init(composer, nodeInit);
        NodeSetter setModifier = ComposeUiNodeCompanion.setModifier;
        Updater.set(composer, columnModifier, setModifier);

        // Header: centered title with an optional back button and a close button
        Modifier headerModifier = SizeKt.height(SizeKt.fillMaxWidth(modifier, 1.0F), 60.0F);
        Alignment topStart = Alignments.topStart;
        MeasurePolicy headerPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false);
        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
        Modifier headerNodeModifier = ComposedModifierKt.materializeSafe(composer, headerModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Updater.set(composer, headerPolicy, setMeasurePolicy);
        Updater.set(composer, headerLocals, setLocals);
        Updater.setIfChanged(composer, headerKeyHash, setKeyHash);
        Updater.init(composer, nodeInit);
        Updater.set(composer, headerNodeModifier, setModifier);
        Alignment center = Alignments.center;
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        Modifier titleModifier = boxScope.align(modifier, center);
        long textColor = theme.textColor;
        TextStyle titleStyle = ((AiCopyTypeScale) composer.consume(AppThemeKt.LocalAppTypography)).headingPage;
        TextKt.text(this.$title, titleModifier, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528);
        Function0 onBack = this.$onBack;
        // When onBack is null, a replaceable group with a different key is still started, so the
        // end(false) after this branch always has a group to close.
        if (onBack != null) {
            composer.startReplaceableGroup(1051083811);
            // Back button: aligned center-start with 8 start padding, at least 48 in size, clipped
            // to a circle, and invoking onBack when clicked.
            Modifier backModifier = ClickableKt.clickable(ClipKt.clip(SizeKt.minSize(PaddingKt.padding(boxScope.align(modifier, Alignments.centerStart), 8.0F, 0.0F, 0.0F, 0.0F, 14), 48.0F), RoundedCornerShapeKt.CircleShape), false, null,
                    onBack, 15);
            MeasurePolicy backPolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
            int backKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap backLocals = composer.getCurrentCompositionLocalMap();
            Modifier backNodeModifier = ComposedModifierKt.materializeSafe(composer, backModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, backPolicy, setMeasurePolicy);
            Updater.set(composer, backLocals, setLocals);
            Updater.setIfChanged(composer, backKeyHash, setKeyHash);
            Updater.init(composer, nodeInit);
            Updater.set(composer, backNodeModifier, setModifier);
            // Passes BoundCallback.Back, the theme text color, size 24 and a fixed label string to
            // CanvasOperation.draw inside the centered box.
            CanvasOperation.draw(BoundCallback.Back, theme.textColor, null, 24.0F, "返回", composer, 27654, 4);
            // Closes the back-button box node; the header box stays open.
            composer.end(true);
        } else {
            composer.startReplaceableGroup(1044745396);
        }
        composer.end(false);
        // The close button mirrors the back button at center-end with 8 end padding and calls
        // onClose; it is emitted unconditionally.
        Modifier closeModifier = ClickableKt.clickable(ClipKt.clip(SizeKt.minSize(PaddingKt.padding(boxScope.align(modifier, Alignments.centerEnd), 0.0F, 0.0F, 8.0F, 0.0F, 11), 48.0F), RoundedCornerShapeKt.CircleShape), false, null,
                this.$onClose, 15);
        MeasurePolicy closePolicy = BoxKt.rememberBoxMeasurePolicy(center, false);
        int closeKeyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap closeLocals = composer.getCurrentCompositionLocalMap();
        Modifier closeNodeModifier = ComposedModifierKt.materializeSafe(composer, closeModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Updater.set(composer, closePolicy, setMeasurePolicy);
        Updater.set(composer, closeLocals, setLocals);
        Updater.setIfChanged(composer, closeKeyHash, setKeyHash);
        Updater.init(composer, nodeInit);
        Updater.set(composer, closeNodeModifier, setModifier);
        CanvasOperation.draw(BoundCallback.Close, theme.textColor, null, 24.0F, "关闭", composer, 27654, 4);
        composer.end(true);
        // Closes the header box, returning to the outer column for the content area.
        composer.end(true);

        // Content area, weighted inside the outer column
        Modifier contentPadding = PaddingKt.paddingSymmetric(16.0F, 0.0F, 2, SizeKt.fillMaxWidth(modifier, 1.0F));
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        Modifier contentModifier = columnScope.weight(contentPadding, isHalfScreen);
        MeasurePolicy contentPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false);
        int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
        Modifier contentNodeModifier = ComposedModifierKt.materializeSafe(composer, contentModifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Updater.set(composer, contentPolicy, setMeasurePolicy);
        Updater.set(composer, contentLocals, setLocals);
        Updater.setIfChanged(composer, contentKeyHash, setKeyHash);
        Updater.init(composer, nodeInit);
        Updater.set(composer, contentNodeModifier, setModifier);
        // An inner column inside the content box gives $content a ColumnScope to lay its children
        // out in.
        ColumnMeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
        int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
        Modifier innerNodeModifier = ComposedModifierKt.materializeSafe(composer, modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Updater.set(composer, innerPolicy, setMeasurePolicy);
        Updater.set(composer, innerLocals, setLocals);
        Updater.setIfChanged(composer, innerKeyHash, setKeyHash);
        Updater.init(composer, nodeInit);
        Updater.set(composer, innerNodeModifier, setModifier);
        Integer changed = 6;
        // Whatever $content emits lands in the inner column, because that node is still open at
        // this point.
        this.$content.invoke(columnScope, composer, changed);
        // Closes the inner column and then the content box, in the reverse order of opening.
        composer.end(true);
        composer.end(true);

        // Optional bottom bar below the content
        Function2 bottomBar = this.$bottomBar;
        // When bottomBar is null, a replaceable group with another key is started instead, keeping
        // the following end(false) balanced.
        if (bottomBar != null) {
            composer.startReplaceableGroup(696857859);
            // Separator with 4 top padding between the content and the bottom bar.
            SeparatorKt.separator(composer, PaddingKt.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13));
            // Bottom bar box fills the width with 16 padding on every side.
            Modifier bottomModifier = PaddingKt.paddingAll(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F);
            MeasurePolicy bottomPolicy = BoxKt.rememberBoxMeasurePolicy(topStart, false);
            int bottomKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap bottomLocals = composer.getCurrentCompositionLocalMap();
            Modifier bottomNodeModifier = ComposedModifierKt.materializeSafe(composer, bottomModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, bottomPolicy, setMeasurePolicy);
            Updater.set(composer, bottomLocals, setLocals);
            Updater.setIfChanged(composer, bottomKeyHash, setKeyHash);
            Updater.init(composer, nodeInit);
            Updater.set(composer, bottomNodeModifier, setModifier);
            bottomBar.invoke(composer, 0);
            composer.end(true);
        } else {
            composer.startReplaceableGroup(689384410);
        }
        composer.end(false);
        // Closes the outer column opened first, ending the whole panel.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
