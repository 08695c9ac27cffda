/*
 * Builds SSML request bodies from the inherited speechSettings and starts synthesis work on one
 * coroutine scope shared by every instance. speak starts an async ExportBlock for the text and
 * keeps its Deferred in job. writeResponseToFile copies a response body into a file while that
 * scope stays active. buildSsml escapes the text, optionally wraps it in an mstts:express-as
 * element, and then wraps it in voice and speak elements with a fixed xml:lang. voiceStyles pairs
 * each voice name with a set of style strings.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

/**
 * Text-to-speech implementation using Azure Cognitive Services with SSML support.
 * Supports voice styles, emotions, and style intensity adjustments.
 */
@SuppressWarnings("unchecked")
public final class AzureSpeechSynthesizer extends TextToSpeechHolder {

    /**
     * This is a Kotlin lazy value: the factory runs on the first getValue() call, not when the
     * synthesizer is created.
     */
    public final Lazy dispatcherLazy = LazyKt.lazy(new ConfigValueFactory2((byte) 29));

    public final Lazy clientLazy = LazyKt.lazy(new SpeechLazyFactory((byte) 0));

    /**
     * Each speak call replaces this reference, so only the most recent job is held here.
     */
    public DeferredImpl job;

    public AzureSpeechSynthesizer(WeakReference weakReference) {
        super(weakReference);
    }

    public final StringRequestBody buildSsml(String text) {
        // Ampersand is escaped first; otherwise the entities added below would be escaped again,
        // e.g. "a<b" gives "a&lt;b", not "a&amp;lt;b".
        String escaped = StringsKt.Q(text, "&", "&amp;");
        escaped = StringsKt.Q(escaped, "<", "&lt;");
        escaped = StringsKt.Q(escaped, ">", "&gt;");
        RequestBodyFactory bodyFactory = RequestBody.Companion;
        String ssml = "";
        // When speechSettings is null, none of the markup below is built and ssml keeps its
        // initial value.
        ResourcePath settings = this.speechSettings;
        if (settings != null) {
            String role = settings.separator;
            String style = settings.extension;
            String voiceName = settings.name;
            // The opening voice tag takes its name from getPathWithoutProvider(), not from the
            // name field.
            String voiceTag = ConversionUtils.concat3("<voice name=\"", settings.getPathWithoutProvider(), "\">");
            // The express-as wrapper is added only when settings.name is non-empty. name becomes
            // the style attribute, extension becomes styledegree and separator becomes role, and
            // each is emitted only when BacktickQuoting.isNonEmpty accepts it. They are passed in
            // the order style, role, styledegree.
            if (voiceName.length() != 0) {
                String styleAttr = BacktickQuoting.isNonEmpty(voiceName)
                        ? ConversionUtils.concat3("style=\"", voiceName, "\" ") : "";
                String styleDegreeAttr = BacktickQuoting.isNonEmpty(style)
                        ? ConversionUtils.concat3("styledegree=\"", style, "\" ") : "";
                String roleAttr = BacktickQuoting.isNonEmpty(role)
                        ? ConversionUtils.concat3("role=\"", role, "\" ") : "";
                String expressAs = CameraHelpers.buildFiveStrings(
                        "<mstts:express-as ", styleAttr, roleAttr, styleDegreeAttr, ">");
                escaped = HashUtils.concatThree(expressAs, escaped, "</mstts:express-as>");
            }
            // The closing string ends both voice and speak, so every built document holds exactly
            // one voice element.
            ssml = CameraHelpers.concatFourStrings(
                    "<speak version=\"1.0\" xmlns=\"http://www.w3.org/2001/10/synthesis\" xmlns:mstts=\"https://www.w3.org/2001/mstts\" xml:lang=\"zh-CN\">",
                    voiceTag,
                    escaped,
                    "</voice> </speak>");
        }

        Pattern pattern = MediaType.d;
        // Parse MediaType safely
        String xmlType = "application/ssml+xml";
        MediaType mediaType;
        // A parse failure is caught here, and the body is still created, with a null media type.
        try {
            mediaType = MediaTypeParser.parse(xmlType);
        } catch (IllegalArgumentException e) {
            mediaType = null;
        }

        bodyFactory.getClass();
        return RequestBodyFactory.create(ssml, mediaType);
    }

    @Override
    public final void speak(String text) {
        ExportBlock block = new ExportBlock(text, this, null);
        // The block is started in the static scope shared by all instances, not in a scope owned
        // by this object.
        job = CoroutineStarter.async(scope, null, block, 3);
    }

    /**
     * Copies the body in chunks of at most 8192 bytes and checks the scope before every read. For
     * example, a 20000-byte body needs at least three reads (8192, 8192, 3616) plus the read that
     * returns -1.
     */
    public static void writeResponseToFile(ResponseBody body, CoroutineScope2 scope, File file) throws IOException {
        InputStream inputStream = body.byteStream();
        FileSink fileSink = ComposeHelpersKt.openAppendWriter(file);
        RealBufferedSink sink = new RealBufferedSink(fileSink);
        SinkOutputStream outputStream = new SinkOutputStream(sink);
        byte[] buffer = new byte[8192];
        try {
            while (CoroutineScopesKt.isScopeActive(scope)) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead == -1) break;
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        } finally {
            // Both streams are closed even when a read or write throws.
            inputStream.close();
            outputStream.close();
        }
        // This check runs after the streams are closed. If the scope is no longer active, whether
        // the loop stopped early or reached end of stream, a CancellationException is thrown
        // instead of a normal return.
        if (!CoroutineScopesKt.isScopeActive(scope)) {
            throw new CancellationException("User cancelled!");
        }
    }

    /**
     * Static and not final, so reassigning it changes the value seen by every instance.
     */
    public static String endpointUrl = "https://eastasia.tts.speech.microsoft.com/cognitiveservices/v1";
    public static final ContextCoroutineScope scope;

    static {
        // Initialize the shared coroutine scope
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // Null check on the executor before it is wrapped.
        executor.getClass();
        ExecutorDispatcher dispatcher = new ExecutorDispatcher(executor);
        // Created once at class load from a one-thread executor, with the result of
        // MainDispatchers.paintSlotB() added to the context.
        scope = CoroutineScopesKt.createScope(dispatcher.plus(MainDispatchers.paintSlotB()));
    }

    // Available voice styles mapping
    public static final Pair[] voiceStyles = new Pair[] {
            new Pair("zh-CN-XiaoxiaoNeural", SetsKt.setOf("", "newscast", "customerservice", "assistant", "chat", "calm", "cheerful", "sad", "angry", "fearful", "disgruntled", "serious", "affectionate", "gentle", "lyrical")),
            new Pair("zh-CN-YunyangNeural", SetsKt.setOf("", "customerservice")),
            new Pair("zh-CN-YunyeNeural", SetsKt.setOf("", "calm", "cheerful", "sad", "angry", "fearful", "disgruntled", "serious")),
            new Pair("zh-CN-YunxiNeural", SetsKt.setOf("", "assistant", "cheerful", "sad", "angry", "fearful", "disgruntled", "serious", "depressed", "embarrassed")),
            new Pair("zh-CN-XiaohanNeural", SetsKt.setOf("", "cheerful", "sad", "angry", "fearful", "disgruntled", "serious", "embarrassed", "affectionate", "gentle")),
            new Pair("zh-CN-XiaomoNeural", SetsKt.setOf("", "calm", "cheerful", "angry", "fearful", "disgruntled", "serious", "depressed", "gentle")),
            new Pair("zh-CN-XiaoxuanNeural", SetsKt.setOf("", "calm", "cheerful", "angry", "fearful", "disgruntled", "serious", "depressed", "gentle")),
            new Pair("zh-CN-XiaoruiNeural", SetsKt.setOf("", "sad", "angry", "fearful")),
            new Pair("zh-CN-XiaoshuangNeural", SetsKt.setOf("", "chat")),
            new Pair("zh-CN-XiaochenNeural", SetsKt.setOf("")),
            new Pair("zh-CN-XiaoqiuNeural", SetsKt.setOf("")),
            new Pair("zh-CN-XiaoyanNeural", SetsKt.setOf("")),
            new Pair("zh-CN-XiaoyouNeural", SetsKt.setOf("")),
            new Pair("zh-HK-HiuMaanNeural", SetsKt.setOf("")),
            new Pair("zh-HK-HiuGaaiNeural", SetsKt.setOf("")),
            new Pair("zh-HK-WanLungNeural", SetsKt.setOf("")),
            new Pair("zh-TW-HsiaoChenNeural", SetsKt.setOf("")),
            new Pair("zh-TW-YunJheNeural", SetsKt.setOf(""))
    };
}
