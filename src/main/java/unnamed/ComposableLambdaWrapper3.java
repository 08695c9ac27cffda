/*
 * A composable body taking a composer and a changed-bits int. When the composer says the body
 * should run, it packs every captured field except content into a PageContentLambda, passes that
 * through rememberDelayedState, and calls content with the result, the composer and 6. Otherwise
 * it tells the composer to skip to the end of the group. It returns Unit in both cases.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableLambdaWrapper3 implements Function2{
   /**
    * The only captured value that is called directly; every other field is forwarded unchanged to
    * PageContentLambda.
    */
   public final Function3 content;
   public final ClipMetadata viewModel;
   public final TypographyStyle theme;
   public final byte flags;
   public final int requestCode;
   public final PageStateHolder pageState;
   public final InputFieldValue pageActions;
   public final SurfaceFactory scaffoldState;
   public final ContextElement titleStyle;
   public final ContextElement bodyStyle;
   public final ContextElement captionStyle;
   public final ContextElement labelStyle;
   public final DispatcherHolder shape;
   public final ScreenNavigator layout;
   public final boolean isEnabled;
   public final boolean isVisible;
   public final Function1 onEvent;
   public final OffsetMapper navigation;
   public final DensityScale dialog;

    public ComposableLambdaWrapper3(
            Function3 content,
            ClipMetadata viewModel,
            TypographyStyle theme,
            int flags2,
            int requestCode,
            PageStateHolder pageState,
            InputFieldValue pageActions,
            SurfaceFactory scaffoldState,
            ContextElement titleStyle,
            ContextElement bodyStyle,
            ContextElement captionStyle,
            ContextElement labelStyle,
            DispatcherHolder shape,
            ScreenNavigator layout,
            boolean isEnabled,
            boolean isVisible,
            Function1 onEvent,
            OffsetMapper navigation,
            DensityScale dialog)
    {
        this.content = content;
        this.viewModel = viewModel;
        this.theme = theme;
        // Narrowed to a byte, so an int outside -128..127 wraps; 300 is stored as 44.
        this.flags = (byte) flags2;
        this.requestCode = requestCode;
        this.pageState = pageState;
        this.pageActions = pageActions;
        this.scaffoldState = scaffoldState;
        this.titleStyle = titleStyle;
        this.bodyStyle = bodyStyle;
        this.captionStyle = captionStyle;
        this.labelStyle = labelStyle;
        this.shape = shape;
        this.layout = layout;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.onEvent = onEvent;
        this.navigation = navigation;
        this.dialog = dialog;
    }

    /**
     * Arguments arrive untyped as Function2 requires, so they are cast to UiComposer and Integer;
     * any other types throw ClassCastException.
     */
    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        UiComposer composer = (UiComposer) composerObj;
        int changed = (Integer) changedObj;

        // The low bit of changed is the first argument, and the second is false only when the low
        // two bits equal 2. For changed=2 that gives (0, false); for changed=3 it gives (1, true).
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {


            // A constant key passed to rememberDelayedState, identical on every call.
            int state = -44346382;

            // A new lambda object is built on each executing call.
            PageContentLambda lambdaPage = new PageContentLambda(
                    viewModel,
                    theme,
                    flags,
                    requestCode,
                    pageState,
                    pageActions,
                    scaffoldState,
                    titleStyle,
                    bodyStyle,
                    captionStyle,
                    labelStyle,
                    shape,
                    layout,
                    isEnabled,
                    isVisible,
                    onEvent,
                    navigation,
                    dialog
            );
            ComposableContent showHide = ComposeHelpersKt2.rememberDelayedState(state, lambdaPage, composer);

            // Passes 6 as the changed argument to content, whatever changed was for this call.
            content.invoke(
                    showHide,
                    composer,
                    6
            );
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
