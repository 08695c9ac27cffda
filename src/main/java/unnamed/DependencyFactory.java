/*
 * Produces one of many unrelated values on demand, chosen by the byte passed to the constructor.
 * The values include list serializers, the current user's numeric id, template and API
 * repositories, clock readings, a bundled asset's bytes, enum descriptors and vector icons. invoke
 * switches on that byte on every call, so one instance always yields the same kind of value,
 * though most branches build a fresh object. Any throwable raised inside a branch leaves invoke
 * unchanged through sneakyThrow, so checked exceptions escape even though Function0 declares none.
 */
package unnamed;

import com.rennovel.foundation.bi.PlainEvent;
import com.rennovel.foundation.network.response.PaymentMethod;
import com.rennovel.foundation.network.response.PaymentType;
import com.rennovel.foundation.network.response.packagingtemplate.PackagingTemplateStepStatus;
import com.rennovel.vlogger.android.RecorderApp;
import com.rennovel.vlogger.android.bi.PageVisit;
import com.rennovel.vlogger.android.bi.talkingphoto.PhotoDeleteClick;
import com.rennovel.vlogger.android.bi.talkingphoto.PhotoPreviewPageVisit;
import com.rennovel.vlogger.android.bi.talkingphoto.PhotoUploadPageVisit;
import com.rennovel.vlogger.android.orm.model.User;
import com.rennovel.vlogger.android.util.Constant$Key;

import java.io.InputStream;
import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;

public final class DependencyFactory implements Function0 {

    /**
     * Branch selector fixed at construction. Codes 0 to 28 have their own case, and every other
     * byte value, negatives included, takes the default branch.
     */
    public final byte type;

    public DependencyFactory(byte type) {
        this.type = type;
    }

    @Override
	public final Object invoke() {
        // The catch covers the whole switch, so errors such as an IOException from the asset read
        // or a NumberFormatException from id parsing are rethrown as they are, not wrapped.
        try {
            byte type = this.type;
            switch (type) {
                // Builds a new CollectionSerializer around LibrarySerializer on each call. Cases
                // 6, 11, 14, 15, 16 and 21 pass the same trailing byte 0, while cases 22, 26 to 28
                // and default pass 2.
                case 0:
                    return new CollectionSerializer(LibrarySerializer.INSTANCE, (byte) 0);
                // Cases 1 and 8 run the same steps: they parse the signed-in user's id as a long
                // and box it, falling back to 0 when there is no current user or its id is null.
                // An id of "42" gives 42L; a non-numeric id throws NumberFormatException.
                case 1: {
                    long userId = 0L;
                    User user = UserStore.currentUser;
                    if (user != null) {
                        String id = user.id;
                        if (id != null) {
                            userId = Long.parseLong(id);
                        }
                    }
                    return userId;
                }
                // Reads a boolean MMKV preference, defaulting to false when unset, to choose the
                // repository's backing service. When true, it uses a FakeMediaService built from
                // the loaded MockScenario; otherwise it uses the user session from ApiConfig.
                case 2: {
                    TemplateRepositoryImpl TemplateRepository;
                    if ((Boolean) MmkvPrefs.getMmkvValue(Constant$Key.PACKAGING_TEMPLATE_USE_FAKE_API, Boolean.FALSE)) {
                        MockScenario scenario = HomeToolsComposables.loadMockScenario();
                        boolean primaryFlag = scenario.primaryFlag;
                        boolean secondaryFlag = scenario.secondaryFlag;
                        int count = scenario.count;
                        // FakeMediaService takes count first and then the two flags, an order
                        // different from the reads above.
                        FakeMediaService fakeService = new FakeMediaService(
                            count,
                            primaryFlag,
                            secondaryFlag
                        );
                        TemplateRepository = new TemplateRepositoryImpl(fakeService);
                    } else {
                        AppApiService UserSession = ApiConfig.getUserSession();
                        TemplateRepository = new TemplateRepositoryImpl(UserSession);
                    }
                    return TemplateRepository;
                }
                // Case 23 hands back the session itself; this case wraps it in a new
                // ApiRepository.
                case 3:
                    return new ApiRepository(ApiConfig.getUserSession());
                // Cases 4 and 9 both return the wall-clock time in milliseconds as a boxed Long,
                // read at the moment invoke runs.
                case 4:
                    return System.currentTimeMillis();
                case 5:
                    return Unit.INSTANCE;
                case 6:
                    return new CollectionSerializer(PackagingTemplateCategoryResponse.INSTANCE, (byte) 0);
                // This code never yields a value. It always throws IllegalStateException, and the
                // message tells the caller to supply the loader by wrapping with
                // PackagingTemplateImageLoaderProvider.
                case 7:
                    throw new IllegalStateException("LocalPackagingTemplateImageLoader not provided — wrap with PackagingTemplateImageLoaderProvider");
                case 8: {
                    long userId = 0L;
                    User user = UserStore.currentUser;
                    if (user != null) {
                        String id = user.id;
                        if (id != null) {
                            userId = Long.parseLong(id);
                        }
                    }
                    return userId;
                }
                case 9:
                    return System.currentTimeMillis();
                // Returns whatever SalesVideoState.lastError holds at call time, so repeated calls
                // can see different values.
                case 10:
                    return SalesVideoState.lastError;
                case 11:
                    return new CollectionSerializer(PackagingTemplateResponseSerializer.INSTANCE, (byte) 0);
                // Loads the whole asset into a byte array. If open itself fails, nothing is open
                // yet and the exception goes straight to the outer catch.
                case 12: {
                    InputStream inputStream = RecorderApp.instance.getApplicationContext().getAssets().open("text_engine/caption_edit_skeleton.pag");
                    byte[] readBytes;
                    try {
                        readBytes = ByteStreamsKt.readBytes(inputStream);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(inputStream, th);
                        }
                    }
                    // On success the stream is closed with no pending throwable, so a close error
                    // would propagate by itself.
                    CloseableKt.closeFinally(inputStream, null);
                    return readBytes;
                }
                // Enum descriptor for PackagingTemplateStepStatus. The serial-name array and the
                // all-null annotation array have the same length, five entries each.
                case 13:
                    return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.response.packagingtemplate.PackagingTemplateStepStatus", PackagingTemplateStepStatus.values(), new String[]{"pending", "processing", "done", "failed", "unknown"}, new Annotation[][]{null, null, null, null, null});
                case 14:
                    return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 0);
                case 15:
                    return new CollectionSerializer(TemplateItemSerializer.INSTANCE, (byte) 0);
                case 16:
                    return new CollectionSerializer(TemplateEntrySerializer.INSTANCE, (byte) 0);
                // Cases 17 to 20 each build a named vector icon from a size, path data, a tint and
                // a trailing float. Only case 18 takes its colour from ColorFactory.fromArgb
                // instead of ColorValue.defaultTint.
                case 17:
                    return VectorIcons.create("PackagingTemplateTutorialHelp", 20.0f, "M10.0323 14.6797C10.2564 14.6797 10.4469 14.6011 10.604 14.4439C10.7611 14.2865 10.8396 14.0957 10.8396 13.8716C10.8396 13.6475 10.7609 13.457 10.6036 13.2999C10.4462 13.143 10.2555 13.0645 10.0315 13.0645C9.80748 13.0645 9.61692 13.1432 9.45984 13.3005C9.30275 13.4579 9.22421 13.6486 9.22421 13.8726C9.22421 14.0966 9.30289 14.2872 9.46025 14.4443C9.61762 14.6012 9.80831 14.6797 10.0323 14.6797ZM9.44213 11.7166H10.5944C10.6051 11.2509 10.6582 10.9197 10.7538 10.723C10.8495 10.5265 11.0389 10.2883 11.3219 10.0085C11.8134 9.53081 12.1462 9.13331 12.3203 8.81595C12.4944 8.49873 12.5815 8.15658 12.5815 7.78949C12.5815 7.08602 12.3481 6.50137 11.8813 6.03553C11.4144 5.56984 10.815 5.33699 10.0832 5.33699C9.47095 5.33699 8.92317 5.50178 8.43984 5.83137C7.95637 6.16095 7.61046 6.60512 7.40213 7.16387L8.45171 7.61408C8.6088 7.19852 8.82407 6.89776 9.09755 6.71178C9.37102 6.52595 9.68032 6.43303 10.0255 6.43303C10.4624 6.43303 10.8125 6.55748 11.0759 6.80637C11.3394 7.0554 11.4711 7.37644 11.4711 7.76949C11.4711 8.09435 11.3661 8.37776 11.1561 8.6197C10.9462 8.86164 10.7094 9.10602 10.4455 9.35283C10.0234 9.74922 9.75067 10.0978 9.62734 10.3987C9.50387 10.6994 9.44213 11.1387 9.44213 11.7166ZM10.0013 17.5837C8.96185 17.5837 7.98123 17.3863 7.05942 16.9916C6.13761 16.5969 5.33081 16.0537 4.639 15.3622C3.9472 14.6707 3.4038 13.8642 3.0088 12.9428C2.61393 12.0214 2.4165 11.0411 2.4165 10.0018C2.4165 8.94845 2.61387 7.96435 3.00859 7.04949C3.40331 6.13463 3.94643 5.3313 4.63796 4.63949C5.32949 3.94769 6.13595 3.40428 7.05734 3.00928C7.97873 2.61442 8.95907 2.41699 9.99838 2.41699C11.0517 2.41699 12.0358 2.61435 12.9507 3.00908C13.8655 3.4038 14.6689 3.94692 15.3607 4.63845C16.0525 5.32998 16.5959 6.13296 16.9909 7.04741C17.3857 7.96185 17.5832 8.94567 17.5832 9.99887C17.5832 11.0383 17.3858 12.0189 16.9911 12.9407C16.5964 13.8625 16.0532 14.6694 15.3617 15.3612C14.6702 16.053 13.8672 16.5964 12.9528 16.9914C12.0383 17.3862 11.0545 17.5837 10.0013 17.5837ZM9.99984 16.5003C11.8054 16.5003 13.3401 15.8684 14.604 14.6045C15.8679 13.3406 16.4998 11.8059 16.4998 10.0003C16.4998 8.19477 15.8679 6.66005 14.604 5.39616C13.3401 4.13227 11.8054 3.50033 9.99984 3.50033C8.19428 3.50033 6.65956 4.13227 5.39567 5.39616C4.13178 6.66005 3.49984 8.19477 3.49984 10.0003C3.49984 11.8059 4.13178 13.3406 5.39567 14.6045C6.65956 15.8684 8.19428 16.5003 9.99984 16.5003Z", ColorValue.defaultTint, 0.7f);
                case 18:
                    return VectorIcons.create("PackagingTemplateTutorialClose", 24.0f, "M6.21958 5.81901C6.51246 5.52613 6.98734 5.52615 7.28024 5.81901L12.4199 10.9587L17.659 5.71957C17.9518 5.42675 18.4267 5.42687 18.7196 5.71957C19.0125 6.01246 19.0125 6.48734 18.7196 6.78023L13.4805 12.0193L18.7196 17.2584C19.0125 17.5513 19.0125 18.0262 18.7196 18.3191C18.4267 18.6118 17.9518 18.6119 17.659 18.3191L12.4199 13.08L7.28024 18.2196C6.98735 18.5125 6.51247 18.5125 6.21958 18.2196C5.92687 17.9267 5.92675 17.4518 6.21958 17.159L11.3592 12.0193L6.21958 6.87967C5.92677 6.58682 5.92685 6.1119 6.21958 5.81901Z", ColorFactory.fromArgb(4285690490L), 1.0f);
                case 19:
                    return VectorIcons.create("PackagingTemplateTutorialPlay", 56.0f, "M43.1911 26.0306C44.7136 26.9567 44.7136 29.044 43.1911 29.9701L20.2072 43.9508C18.5387 44.9657 16.333 43.8443 16.333 41.981L16.333 14.0197C16.333 12.1564 18.5387 11.035 20.2072 12.0499L43.1911 26.0306Z", ColorValue.defaultTint, 0.8f);
                case 20:
                    return VectorIcons.create("PackagingTemplateTutorialBack", 24.0f, "M14.4697 4.61713C14.7626 4.32424 15.2373 4.32424 15.5302 4.61713C15.8231 4.91002 15.8231 5.38478 15.5302 5.67768L9.06049 12.1474L15.5302 18.6171C15.8231 18.91 15.8231 19.3848 15.5302 19.6777C15.2373 19.9706 14.7626 19.9706 14.4697 19.6777L7.46967 12.6777C7.17678 12.3848 7.17678 11.91 7.46967 11.6171L14.4697 4.61713Z", ColorValue.defaultTint, 1.0f);
                case 21:
                    return new CollectionSerializer(LineSerializer.INSTANCE, (byte) 0);
                // Cases 22, 26, 27, 28 and default all return a StringSerializer collection with
                // byte 2. Each first reads a class's static Companion field, which by Java rules
                // triggers that class's initialization if it has not yet run.
                case 22: {
                    PageVisitCompanion companion = PageVisit.Companion;
                    return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
                }
                // Returns the session object from ApiConfig directly.
                case 23:
                    return ApiConfig.getUserSession();
                // Builds the Session from PaymentMethod's qualified name and its enum constants in
                // declaration order.
                case 24:
                    return new Session("com.rennovel.foundation.network.response.PaymentMethod", PaymentMethod.values());
                // Follows the same pattern as case 13, with eleven serial names and eleven null
                // annotation slots.
                case 25:
                    return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.response.PaymentType", PaymentType.values(), new String[]{"unknown", "free", "trial", "gift", "monthly", "quarterly", "annually", "threeyear", "biennially", "weekly", "halfyear"}, new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
                case 26: {
                    PhotoDeleteClickCompanion companion = PhotoDeleteClick.Companion;
                    return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
                }
                case 27: {
                    PhotoPreviewPageVisitCompanion companion = PhotoPreviewPageVisit.Companion;
                    return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
                }
                case 28: {
                    PhotoUploadPageVisitCompanion companion = PhotoUploadPageVisit.Companion;
                    return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
                }
                default: {
                    PlainEventCompanion companion = PlainEvent.Companion;
                    return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Its RuntimeException return type only lets this line be a
            // throw, so the compiler accepts that the catch ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
