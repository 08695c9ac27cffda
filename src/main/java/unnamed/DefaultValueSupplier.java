/*
 * Supplies a default value chosen by a byte code given at construction: each call to invoke runs
 * one switch branch, which builds or returns a serializer, a singleton, a repository wrapper or a
 * version string. Some branches have no value to give and throw, one returns null, and one reads
 * the PAG extension version without letting its failure escape. Instances hold no state but the
 * code.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.LoginFailure;
import com.rennovel.vlogger.android.bi.LoginMethod;
import com.rennovel.vlogger.android.bi.LoginMethodClick;
import com.rennovel.vlogger.android.bi.LoginPageState;
import com.rennovel.vlogger.android.bi.aiavatar.LanguageFeedbackEvent;
import com.rennovel.vlogger.android.bi.airemoval.LinkUploadFailure;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.libpag.PAG;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.NOPLoggerFactory;

public final class DefaultValueSupplier implements Function0 {
    /**
     * Fixed at construction, so every invoke on one instance takes the same branch.
     */
    public final byte kind;

    public DefaultValueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object obj;
        // Codes 0 through 27 each have a branch, and any other value, negative bytes included,
        // falls to the default branch.
        switch (this.kind) {
            case 0:
                // Reading the Companion field makes sure the outer class is initialized before the
                // serializer is built, and the same holds in the later branches that read a
                // Companion.
                LanguageFeedbackEvent.Companion.getClass();
                return new ConstantSerializer(StringValueSerializer.INSTANCE, (byte) 2);
            case 1:
                return new LayoutHost(0, 0);
            case 2:
                return new ConstantSerializer(StringValueSerializer.INSTANCE, (byte) 0);
            case 3:
                // Codes 3 and 4 build the same serializer, as do 5 and 6 and also 16 and 17.
                return new ConstantSerializer(LongValueSerializer.INSTANCE, (byte) 0);
            case 4:
                return new ConstantSerializer(LongValueSerializer.INSTANCE, (byte) 0);
            case 5:
                return new ConstantSerializer(SilenceSerializer.serializer, (byte) 0);
            case 6:
                return new ConstantSerializer(SilenceSerializer.serializer, (byte) 0);
            case 7:
                return Unit.INSTANCE;
            case 8:
                return (String) VersionHolder.lazyVersion.getValue();
            case 9:
                try {
                    Result.Companion companion = Result.Companion;
                    // Wrapping the call in a Result means any Throwable from the native library
                    // becomes a failure value and not a thrown exception.
                    obj = Result.constructor_impl(PAG.ExtensionVersion());
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    obj = Result.constructor_impl(ResultKt.createFailure(th));
                }
                Throwable th2 = Result.exceptionOrNull_impl(obj);
                // On failure the message is logged at verbose level and the value becomes null, so
                // the caller goes on without an extension version.
                if (th2 != null) {
                    Logger5.v(LogTag.Codec, "PAG.ExtensionVersion 读取失败，不带扩展版本头: %s", th2.getMessage());
                    obj = null;
                }
                // On success obj holds the string that ExtensionVersion returned.
                return (String) obj;
            case 10:
                return new ConstantSerializer(PhraseSerializer.INSTANCE, (byte) 0);
            case 11:
                return Unit.INSTANCE;
            case 12:
                return new AllowanceRepository();
            case 13:
                LinkUploadFailure.Companion.getClass();
                return new ConstantSerializer(StringValueSerializer.INSTANCE, (byte) 2);
            case 14:
                return ConstantHolder.INSTANCE;
            case 15:
                return ResultWrapper.INSTANCE;
            case 16:
                return new ClassSerializer(Reflection.getOrCreateKotlinClass(String.class), StringValueSerializer.INSTANCE);
            case 17:
                return new ClassSerializer(Reflection.getOrCreateKotlinClass(String.class), StringValueSerializer.INSTANCE);
            case 18:
                // This code has no fallback value, so reaching it always throws; the same holds
                // for code 20.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 19: {
                // Reading the field makes sure its class is initialized.
                Object holder = CompositionLocalRegistry.holder;
                return IndustryMemory.INSTANCE;
            }
            case 20:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 21:
                // Code 21 gives null as its value.
                return null;
            case 22: {
                // One repository instance is built first and then shared by every wrapper this
                // branch can return.
                LoginScanRepository connectivityManager = new LoginScanRepository((byte) 19);
                Class<?> logClass;
                try {
                    // If android.util.Log cannot be loaded, the plain repository is wrapped and
                    // the slf4j check is skipped.
                    logClass = Class.forName("android.util.Log");
                } catch (ClassNotFoundException e) {
                    return new RepositoryWrapper(connectivityManager);
                }
                // Route through android.util.Log only when slf4j has no real binding.
                return !(LoggerFactory.getILoggerFactory() instanceof NOPLoggerFactory)
                        ? new RepositoryWrapper(connectivityManager)
                        : new RepositoryWrapper(new BoundsPair(logClass, connectivityManager));
            }
            case 23:
                return LoginFailure.setSerializer();
            case 24:
                return LoginFailure.loginMethodSerializer();
            case 25:
                return LoginMethod.serializer();
            case 26:
                LoginMethodClick.Companion.getClass();
                return new ConstantSerializer(StringValueSerializer.INSTANCE, (byte) 2);
            case 27:
                LoginMethodClick.Companion.getClass();
                return LoginMethod.Companion.serializer();
            case 28:
                LoginMethodClick.Companion.getClass();
                return LoginPageState.Companion.serializer();
            default:
                // The default branch returns the LoginPageState serializer, and code 28 reaches
                // the same serializer through its Companion.
                return LoginPageState.serializer();
        }
    }
}
