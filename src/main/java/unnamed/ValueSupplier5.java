/*
 * Function0 that builds a value chosen by kind. The options are collection serializers,
 * serializers pairing StringSerializer with another serializer, repository and store instances,
 * the user session, Typeface-based fonts, a backend config fetch, or androidx.compose.runtime
 * helper calls. Branches that use new construct a fresh object on every call. Any kind from 29
 * upward, or a negative kind, falls to the default branch.
 */
package unnamed;

import android.graphics.Typeface;

import com.rennovel.vlogger.android.bi.TeleprompterAlignmentQuality;
import com.rennovel.vlogger.android.bi.teleprompter.TeleprompterFeedbackType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier5 implements Function0 {
    public final byte kind;

    public ValueSupplier5(byte from) {
        this.kind = from;
    }

    @Override
    public final Object invoke() {
        Typeface typeface;
        Object result;
        switch (this.kind) {
            case 0:
                // Nests one CollectionSerializer inside another over IntSerializer. Byte 0 matches
                // cases 3 to 5 and 9 to 11, while case 26 passes 2.
                result = new CollectionSerializer(new CollectionSerializer(IntSerializer.INSTANCE, (byte) 0), (byte) 0);
                break;
            case 1: {
                // Reading the static field initializes DatabaseHolder if it has not run yet,
                // before the store is built. Cases 12, 13, 15 and 19 do the same.
                LogCategory databaseCategory = DatabaseHolder.logCategory;
                result = new StoreFactory();
                break;
            }
            case 2:
                result = new NetworkRepository();
                break;
            case 3:
                result = new CollectionSerializer(SentenceSerializer.INSTANCE, (byte) 0);
                break;
            case 4:
                result = new CollectionSerializer(ItemSerializer.INSTANCE, (byte) 0);
                break;
            case 5:
                result = new CollectionSerializer(EntrySerializer.INSTANCE, (byte) 0);
                break;
            case 6:
                // Cases 6 and 8 build identical serializers.
                result = new ParameterizedSerializer(StringSerializer.INSTANCE, TextStyleSerializer.INSTANCE, (byte) 1);
                break;
            case 7:
                result = new ParameterizedSerializer(StringSerializer.INSTANCE, TransformSerializer.instance, (byte) 1);
                break;
            case 8:
                result = new ParameterizedSerializer(StringSerializer.INSTANCE, TextStyleSerializer.INSTANCE, (byte) 1);
                break;
            case 9:
                result = new CollectionSerializer(KeywordSerializer.INSTANCE, (byte) 0);
                break;
            case 10:
                result = new CollectionSerializer(AudioSerializer.INSTANCE, (byte) 0);
                break;
            case 11:
                result = new CollectionSerializer(OverlaySerializer2.INSTANCE, (byte) 0);
                break;
            case 12: {
                LogCategory databaseCategory = DatabaseHolder.logCategory;
                result = new CachedRecordRepository();
                break;
            }
            case 13: {
                LogCategory databaseCategory = DatabaseHolder.logCategory;
                result = new StoreFactory();
                break;
            }
            case 14:
                result = new ProjectRepository();
                break;
            case 15: {
                // Reads ProjectViewModel3's static field as well, which initializes that class
                // too.
                LogCategory projectCategory = ProjectViewModel3.logTag;
                LogCategory databaseCategory = DatabaseHolder.logCategory;
                result = new CachedRecordRepository();
                break;
            }
            case 16: {
                LogCategory projectCategory = ProjectViewModel3.logTag;
                result = new NetworkRepository();
                break;
            }
            case 17:
                result = ApiConfig.getUserSession();
                break;
            case 18:
                result = new NetworkRepository();
                break;
            case 19: {
                // Touches ProjectTimingAdjuster's static field before DatabaseHolder's, so it is
                // initialized first.
                LogCategory timingCategory = ProjectTimingAdjuster.TAG;
                LogCategory databaseCategory = DatabaseHolder.logCategory;
                result = new StoreFactory();
                break;
            }
            case 20:
                result = Unit.INSTANCE;
                break;
            case 21:
                // Style 1 is Typeface.BOLD and 0 is Typeface.NORMAL, with fonts looked up by
                // family name.
                typeface = Typeface.create("SourceHanSansCNVF-Bold", 1);
                result = TypefaceFonts.from(typeface);
                break;
            case 22:
                typeface = Typeface.create("SourceHanSansCNVF-Regular", 0);
                result = TypefaceFonts.from(typeface);
                break;
            case 23:
                typeface = Typeface.create("Inter-Regular_Bold", 1);
                result = TypefaceFonts.from(typeface);
                break;
            case 24:
                typeface = Typeface.create("Inter-Regular", 0);
                result = TypefaceFonts.from(typeface);
                break;
            case 25:
                // Runs the fetch as a side effect and returns Unit.
                TeleprompterAlignerBackend.fetchBackendConfig();
                result = Unit.INSTANCE;
                break;
            case 26: {
                // Reading the companion initializes TeleprompterAlignmentQuality before the string
                // collection serializer is built.
                AlignmentQualityCompanion companion = TeleprompterAlignmentQuality.Companion;
                result = new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
                break;
            }
            case 27:
                result = TeleprompterFeedbackType.serializer();
                break;
            case 28:
                result = androidx.compose.runtime.e.b(3);
                break;
            default:
                // Every kind not listed above ends here, with Boolean.FALSE passed as the
                // argument.
                result = androidx.compose.runtime.e.e(Boolean.FALSE);
        }

        return result;
    }
}
