/*
 * Holds a composable screen, a lazily built vector icon and two mappers from network results to
 * ListResult values. The screen resolves a ViewModelStoreOwner, obtains a ComposeHelper through
 * it, starts a remembered effect tied to that instance, collects its items and passes that state
 * with the Context to a scaffold content lambda. The icon getter fills the static iconBrightenEye
 * on first use and returns that same object on later calls. mapProgressResponse sends error
 * responses through mapHttpError, which sorts them by code into quota errors, other business
 * errors or plain failures.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public abstract class ViewModelScreenKt {

    /**
     * Null until getIconBrightenEye first runs; after that it holds the built icon that later
     * calls return.
     */
    public static u27 iconBrightenEye;

    /**
     * Screen backed by {@link ComposeHelper}: starts the view model's effect once and
     * renders its collected item list inside a scaffold.
     */
    public static final void ViewModelScreen(int changed, cv3 composer) {
        composer.d0(568749110);

        // composer.S decides from the low bit of changed whether the body runs; when it does not,
        // the else branch calls composer.V() instead.
        if (composer.S(changed & 1, changed != 0)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            pve viewModelStoreOwner = u38.a(composer);
            // With no owner the message is reported and nothing is composed.
            if (viewModelStoreOwner == null) {
                _UtilKt.report("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            } else {
                // Owners that implement ii6 supply their own creation extras; any other owner gets
                // the default k64.b.
                l64 creationExtras = viewModelStoreOwner instanceof ii6
                        ? ((ii6) viewModelStoreOwner).getDefaultViewModelCreationExtras()
                        : k64.b;
                // The view model is looked up by class and owner with a null key, so every call
                // from the same owner asks for the same ComposeHelper.
                final ComposeHelper viewModel = (ComposeHelper) g9g.c(
                        Reflection.getOrCreateKotlinClass(ComposeHelper.class),
                        viewModelStoreOwner,
                        null,
                        creationExtras,
                        composer
                );
                Unit unit = Unit.INSTANCE;
                // True when viewModel differs from the instance seen in the previous composition,
                // which forces the remembered effect to be rebuilt.
                boolean invalid = composer.h(viewModel);

                // Remembered effect, recreated only when the view model instance changes
                Object it = composer.P();
                // vu3.a marks a slot that has not been filled yet, so the first composition always
                // creates the effect.
                if (invalid || it == vu3.a) {
                    it = new BackgroundTask2(viewModel, null, (byte) 5);
                    composer.l0(it);
                }

                // The key is Unit, a constant, so the key itself never changes between
                // recompositions.
                jc5.d(composer, unit, (Function2) it);
                // The empty list is the initial value, so the content sees no items until
                // viewModel.items supplies them.
                qu8 itemsState = r3g.q(viewModel.items, CollectionsKt.emptyList(), composer, 48);
                long backgroundColor = wag.d(4294309365L);
                // The content lambda captures the items state and the Context read above.
                rs3 content = sbg.g(1918404596, new UiLambda(itemsState, context, (byte) 0), composer);
                // Apart from the fixed aq8.a and UiDefaults.topBar, only backgroundColor and
                // content are computed here; every other optional argument is null, zero or 0L.
                grb.a(
                        aq8.a,
                        null,
                        UiDefaults.topBar,
                        null,
                        null,
                        null,
                        0,
                        false,
                        null,
                        0.0F,
                        0L,
                        0L,
                        0L,
                        backgroundColor,
                        0L,
                        content,
                        composer,
                        390,
                        12779520,
                        98298
                );
            }
        } else {
            composer.V();
        }

        // When t() returns an object, its d field receives a ColorSpec holding tag 16 and this
        // call's changed value.
        aza endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            endRestartGroup.d = new ColorSpec((byte) 16, changed);
        }
    }

    /**
     * Lazily builds and caches the 24x24 "IconBrightenEye" vector icon.
     */
    public static final u27 getIconBrightenEye() {
        u27 localPath;

        // Cached result wins, so the path below runs once per process unless the field is cleared.
        localPath = iconBrightenEye;
        if (localPath != null) {
            return localPath;
        } else {
            // Width, height and both viewport sides are all 24, so the path coordinates below are
            // in a 24x24 box.
            t27 builder = new t27(
                    "IconBrightenEye",
                    24.0f,
                    24.0f,
                    24.0f,
                    24.0f,
                    0L,
                    0,
                    false,
                    224
            );
            jfc fill = new jfc(so3.e);
            List emptyPath = rke.a;

            // Four-pointed star centred at (20,18.5) with points 1.5 away: (21.5,18.5), (20,20),
            // (18.5,18.5) and (20,17).
            v32 path = ErrorUtils.startPath(20.205f, 17.49f);
            path.h(20.357f, 17.854f, 20.646f, 18.143f, 21.01f, 18.295f);
            path.m(21.5f, 18.5f);
            path.m(21.01f, 18.705f);
            path.h(20.646f, 18.857f, 20.357f, 19.146f, 20.205f, 19.51f);
            path.m(20.0f, 20.0f);
            path.m(19.795f, 19.51f);
            path.h(19.643f, 19.146f, 19.354f, 18.857f, 18.99f, 18.705f);
            path.m(18.5f, 18.5f);
            path.m(18.99f, 18.295f);
            path.h(19.354f, 18.143f, 19.643f, 17.854f, 19.795f, 17.49f);
            Strings.linesAndClose(path, 20.0f, 17.0f, 20.205f, 17.49f);
            // Eye outline as a ring between an inner curve through (12,5.75) and (12,18.25) and an
            // outer one through (12,4.25) and (12,19.75); it is open between about (15,5) and
            // (20.9,8.9), where the larger star sits.
            path.p(12.0f, 4.25f);
            path.h(13.149f, 4.25f, 14.196f, 4.426f, 15.145f, 4.722f);
            path.m(14.233f, 6.023f);
            path.h(13.543f, 5.85f, 12.8f, 5.75f, 12.0f, 5.75f);
            path.h(8.189f, 5.75f, 5.642f, 7.999f, 4.163f, 9.91f);
            path.h(3.2f, 11.155f, 3.2f, 12.845f, 4.163f, 14.09f);
            path.h(5.642f, 16.001f, 8.189f, 18.25f, 12.0f, 18.25f);
            path.h(15.812f, 18.25f, 18.359f, 16.001f, 19.838f, 14.09f);
            path.h(20.801f, 12.845f, 20.801f, 11.155f, 19.838f, 9.91f);
            path.h(19.829f, 9.897f, 19.818f, 9.885f, 19.808f, 9.872f);
            path.m(20.924f, 8.867f);
            path.h(20.958f, 8.909f, 20.993f, 8.95f, 21.025f, 8.992f);
            path.h(22.406f, 10.777f, 22.406f, 13.223f, 21.025f, 15.008f);
            path.h(19.407f, 17.098f, 16.471f, 19.75f, 12.0f, 19.75f);
            path.h(7.53f, 19.75f, 4.594f, 17.098f, 2.976f, 15.008f);
            path.h(1.595f, 13.222f, 1.595f, 10.778f, 2.976f, 8.992f);
            path.h(4.594f, 6.902f, 7.53f, 4.25f, 12.0f, 4.25f);
            path.g();
            // Circle of radius 3.5 around (12,12), from x 8.5 to 15.5.
            path.p(12.0f, 8.5f);
            path.h(13.932f, 8.5f, 15.5f, 10.067f, 15.5f, 12.0f);
            path.h(15.5f, 13.933f, 13.932f, 15.5f, 12.0f, 15.5f);
            path.h(10.067f, 15.5f, 8.499f, 13.933f, 8.499f, 12.0f);
            path.h(8.499f, 10.067f, 10.067f, 8.5f, 12.0f, 8.5f);
            path.g();
            // Smaller circle of radius 2.3 around the same centre, from 9.7 to 14.3.
            path.p(12.0f, 9.7f);
            path.h(10.729f, 9.7f, 9.7f, 10.73f, 9.7f, 12.0f);
            path.h(9.7f, 13.27f, 10.729f, 14.3f, 12.0f, 14.3f);
            path.h(13.27f, 14.3f, 14.299f, 13.27f, 14.299f, 12.0f);
            path.h(14.299f, 10.73f, 13.27f, 9.7f, 12.0f, 9.7f);
            path.g();
            // Larger star centred at (17.5,7.5) with points 3 away, from x 14.5 to 20.5 and y 4.5
            // to 10.5.
            path.p(17.91f, 5.479f);
            path.h(18.214f, 6.207f, 18.792f, 6.786f, 19.52f, 7.09f);
            path.m(20.5f, 7.5f);
            path.m(19.52f, 7.91f);
            path.h(18.792f, 8.214f, 18.214f, 8.793f, 17.91f, 9.521f);
            path.m(17.5f, 10.5f);
            path.m(17.09f, 9.521f);
            path.h(16.786f, 8.793f, 16.207f, 8.214f, 15.48f, 7.91f);
            path.m(14.5f, 7.5f);
            path.m(15.48f, 7.09f);
            path.h(16.207f, 6.786f, 16.786f, 6.207f, 17.09f, 5.479f);
            Strings.linesAndClose(path, 17.5f, 4.5f, 17.91f, 5.479f);
            // Smallest star centred at (3.5,5.5) with points 1.5 away, from x 2.0 to 5.0 and y 4.0
            // to 7.0.
            path.p(3.705f, 4.49f);
            path.h(3.857f, 4.854f, 4.147f, 5.143f, 4.51f, 5.295f);
            path.m(4.999f, 5.5f);
            path.m(4.51f, 5.705f);
            path.h(4.147f, 5.857f, 3.857f, 6.146f, 3.705f, 6.51f);
            path.m(3.499f, 7.0f);
            path.m(3.295f, 6.51f);
            path.h(3.143f, 6.146f, 2.853f, 5.857f, 2.49f, 5.705f);
            path.m(1.999f, 5.5f);
            path.m(2.49f, 5.295f);
            path.h(2.853f, 5.143f, 3.143f, 4.854f, 3.295f, 4.49f);
            Strings.linesAndClose(path, 3.499f, 4.0f, 3.705f, 4.49f);
            // All five contours go in as one path sharing the single fill built above, with both
            // alpha arguments at 1.0.
            t27.d(
                    builder,
                    path.b,
                    0,
                    fill,
                    1.0f,
                    null,
                    1.0f,
                    0.0f,
                    0,
                    0,
                    4.0f,
                    14336
            );
            // Stores the built icon in the cache field and returns it in the same step.
            return iconBrightenEye = builder.e();
        }
    }

    /**
     * Maps a network error to a failed result; codes 1220 and 104 mean the quota is used up.
     */
    public static final ListResult mapHttpError(NetworkError error) {
        // The message comes from TaskCardUi.resolveLocalPath, whatever the code turns out to be.
        String statusMessage = TaskCardUi.resolveLocalPath(error);
        // Code 500 gives BusinessError2 with no kind; code 0 or any negative code gives Failure4
        // carrying only the message.
        return (error.code() == 1220 || error.code() == 104) ? (ListResult) (new BusinessError2(error.code(), statusMessage, BusinessErrorKind.INSUFFICIENT_QUOTA)) : (error.code() > 0 ? (ListResult) (new BusinessError2(error.code(), statusMessage)) : new Failure4(statusMessage));
    }

    /**
     * Maps an API response to a result; a progress response is not expected here.
     */
    public static final ListResult mapProgressResponse(ApiResult response) {
        // Any Success payload is dropped; the result always carries Unit.
        if (response instanceof Success) {
            return new ListSuccess(Unit.INSTANCE);
        }

        // Only the error's info is passed on, so the mapping is the same as for a direct network
        // error.
        if (response instanceof ApiError) {
            return mapHttpError(((ApiError) response).info);
        } else if (response instanceof PercentProgress) {
            return new Failure4("Unexpected progress response.");
        }

        // Any other ApiResult type ends up in _UtilKt.unreachable().
        _UtilKt.unreachable();
        return null;
    }
}
