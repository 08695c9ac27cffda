/*
 * Adapter that serves several unrelated interfaces through one untyped delegate, whose real type
 * depends on how the instance is built. It covers share-SDK logging, map-entry parsing over
 * protobuf wire data, and message-type lookup across two ClassLookup factories. It also supplies
 * barcode result accessors, web view provider factory calls, HTTP call callbacks that feed an
 * EventSink with retries, and scanner token creation. Each method casts the delegate to the type
 * it needs, so on a given instance only the matching methods work; the others throw
 * ClassCastException. The static readValue is shared by parseMapEntry for keys and values.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.SparseIntArray;
import android.webkit.WebView;

import com.google.android.gms.internal.mlkit_vision_barcode.zzyb;
import com.xingin.xhssharesdk.log.IShareLogger;
import com.xingin.xhssharesdk.model.config.XhsShareGlobalConfig;

import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;

import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;

import org.chromium.support_lib_boundary.DropDataContentProviderBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public final class MultiServiceAdapter implements CallCallback, WebViewChromiumFactory, IShareLogger, TokenProvider, ClassLookup, BarcodeResult {
    /**
     * The single backing object, whose type decides which methods work: for example, a
     * MapEntryTypes for parseMapEntry, or an EventSink for onResponse and onFailure.
     */
    public final Object delegate;

    public MultiServiceAdapter(Object delegate) {
        super();
        this.delegate = delegate;
    }

    public MultiServiceAdapter() {
        super();
        Object availability = ServiceAvailability.INSTANCE;
        // The no-argument form backs the adapter with a new, empty SparseIntArray.
        this.delegate = new SparseIntArray();
    }

    /**
     * Each logging method reads the global config at call time and forwards to its logger only
     * while logging is enabled, so turning logging off takes effect on the next call.
     */
    @Override
    public void d(String tag, String message) {
        XhsShareGlobalConfig config = ((ShareSdkState) this.delegate).globalConfig;
        if(config.isEnableLog()) {
            config.getShareLogger().d(tag, message);
        }
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        XhsShareGlobalConfig config = ((ShareSdkState) this.delegate).globalConfig;
        if(config.isEnableLog()) {
            config.getShareLogger().e(tag, message, throwable);
        }
    }

    /**
     * Stores the key and value wire types with their defaults. parseMapEntry uses them both to
     * recognise tags and as the values stored when an entry omits its key or value.
     */
    public MultiServiceAdapter(MapFieldType keyWireType, Object defaultKey, MapFieldType valueWireType, Object defaultValue) {
        super();
        MapEntryTypes entryTypes = new MapEntryTypes();
        entryTypes.keyType = keyWireType;
        entryTypes.defaultKey = defaultKey;
        entryTypes.valueType = valueWireType;
        entryTypes.defaultValue = defaultValue;
        this.delegate = entryTypes;
    }

    /**
     * Reads one value of the given field type from the reader. Groups are refused, messages are
     * merged into a builder made from value, and enums are read as a raw varint32; every other
     * type goes through the ordinal switch. The value argument is used only in the message branch.
     */
    public static Object readValue(CodedReader inputReader, ExtensionLookup extensionRegistry, WireFieldType fieldType, Object value) throws IOException {
        int ordinal = fieldType.ordinal();
        if(ordinal != 9) {
            boolean flag = true;
            if(ordinal != 10) {
                if(ordinal != 13) {
                    int marker = FieldTypeMapping.FLAG;
                    switch(fieldType.ordinal()) {
                        case 0:
                            return Double.longBitsToDouble(inputReader.readFixed64());
                        case 1:
                            return Float.intBitsToFloat(inputReader.readFixed32());
                        case 2:
                            return inputReader.readVarint64();
                        case 3:
                            return inputReader.readVarint64();
                        case 4:
                            return inputReader.readVarint32();
                        case 5:
                            return inputReader.readFixed64();
                        case 6:
                            return inputReader.readFixed32();
                        case 7:
                            // Booleans decode from a varint64: zero gives false and any other
                            // value gives true.
                            return inputReader.readVarint64() == 0L ? false : flag;
                        case 8:
                            return inputReader.readString();
                        case 9:
                            ErrorHelper.raise("readPrimitiveField() cannot handle nested groups.");
                            return null;
                        case 10:
                            ErrorHelper.raise("readPrimitiveField() cannot handle embedded messages.");
                            return null;
                        case 11: {
                            int length = inputReader.readVarint32();
                            int position = inputReader.position;
                            if(length <= 0 - position && length > 0) {
                                ByteData empty = ByteData.EMPTY;
                                ByteData data = new ByteData(ByteData.COPIER.copy(position, null, length));
                                inputReader.position += length;
                                return data;
                            }
                            // A zero length gives the shared empty ByteData; otherwise the bytes
                            // are read into a new one.
                            if(length == 0) {
                                return ByteData.EMPTY;
                            }
                            byte[] bytes = inputReader.readBytes(length);
                            ByteData empty = ByteData.EMPTY;
                            return new ByteData(bytes);
                        }
                        case 12:
                            return inputReader.readVarint32();
                        case 13:
                            ErrorHelper.raise("readPrimitiveField() cannot handle enums.");
                            return null;
                        case 14:
                            return inputReader.readFixed32();
                        case 15:
                            return inputReader.readFixed64();
                        case 16: {
                            // ZigZag-decoded 32-bit value
                            int raw = inputReader.readVarint32();
                            // For example, a raw value of 3 decodes to -2, and a raw value of 4
                            // decodes to 2.
                            return -(raw & 1) ^ raw >>> 1;
                        }
                        case 17: {
                            // ZigZag-decoded 64-bit value
                            long raw = inputReader.readVarint64();
                            return -(raw & 1L) ^ raw >>> 1;
                        }
                        default:
                            StateErrors.raise("There is no way to get here, but the compiler thinks otherwise.");
                            return null;
                    }
                }
                return inputReader.readVarint32();
            }
            // Nested messages are merged inside a pushed length limit, with the recursion depth
            // raised by one; both are undone after a successful merge.
            ProtoBuilder builder = ((ProtoMessage) value).newBuilder();
            int length = inputReader.readVarint32();
            // The depth cap is 100: a reader already 100 levels deep throws DecodeException2
            // before the limit is pushed.
            if(inputReader.recursionDepth >= 100) {
                throw new DecodeException2("Protocol message had too many levels of nesting.  May be malicious.  Use CodedInputStream.setRecursionLimit() to increase the depth limit.");
            }
            inputReader.pushLimit(length);
            ++inputReader.recursionDepth;
            builder.ensureMutable();
            try {
                builder.instance.mergeFrom(3, inputReader, extensionRegistry);
            }
            catch(RuntimeException exception) {
                // An IOException that the merge wrapped in a RuntimeException is unwrapped and
                // rethrown, so callers see the declared IOException.
                if(exception.getCause() instanceof IOException) {
                    throw (IOException) exception.getCause();
                }

                throw exception;
            }

            --inputReader.recursionDepth;
            inputReader.popLimit();
            boolean isBuilt = builder.isBuilt;
            ProtoMessage message = builder.instance;
            // An already built builder returns its instance as is. Otherwise the message is made
            // immutable first and the builder is marked built, so makeImmutable runs at most once
            // per builder.
            if(isBuilt) {
                return message;
            }

            message.makeImmutable();
            builder.isBuilt = true;
            return builder.instance;
        }

        // Ordinal 9 ends here, before any bytes are read.
        StateErrors.raise("Groups are not allowed in maps.");
        return null;
    }

    @Override
    public Rect getBoundingBox() {
        // Computes the smallest rectangle containing all the corner points, so points (1,5) and
        // (4,2) give Rect(1, 2, 4, 5). A null array gives null, and an empty array leaves all four
        // starting extremes in place.
        Point[] points = ((zzyb) this.delegate).e;
        if(points != null) {
            int maxX = Integer.MIN_VALUE;
            int minX = Integer.MAX_VALUE;
            int minY = Integer.MAX_VALUE;
            int maxY = Integer.MIN_VALUE;
            for(int index = 0; index < points.length; index++) {
                Point point = points[index];
                minX = Math.min(minX, point.x);
                maxX = Math.max(maxX, point.x);
                minY = Math.min(minY, point.y);
                maxY = Math.max(maxY, point.y);
            }
            return new Rect(minX, minY, maxX, maxY);
        }

        return null;
    }

    @Override
    public String getText() {
        return ((zzyb) this.delegate).c;
    }

    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        // Each factory call forwards to the delegate and passes the result through castTo, with
        // the boundary interface class, before returning it.
        return (WebViewProviderBoundaryInterface) ComposeUtilsKt.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(webView));
    }

    @Override
    public RawMessageInfo getTypeInfo(Class clazz) {
        // Asks the two lookups in order and returns the type info from the first one that reports
        // support. When neither does, ArgumentErrors.raise is called with the class name.
        for(int index = 0; index < 2; ++index) {
            ClassLookup lookup = ((ClassLookup[]) this.delegate)[index];
            if(lookup.hasFeature(clazz)) {
                return lookup.getTypeInfo(clazz);
            }
        }

        ArgumentErrors.raise("No factory is available for message type: " + clazz.getName());
        return null;
    }

    public void parseMapEntry(MapFieldData builder, CodedReader inputReader, ExtensionLookup extensionRegistry) throws IOException {
        // The entry length read here bounds the loop: readTag returns 0 at the limit, which ends
        // it, and popLimit restores the outer limit before the pair is stored.
        inputReader.pushLimit(inputReader.readVarint32());
        MapEntryTypes entryTypes = (MapEntryTypes) this.delegate;
        // Starting from the defaults means a missing key or value is stored as its default.
        Object key = entryTypes.defaultKey;
        Object value = entryTypes.defaultValue;
        while(true) {
            int tag = inputReader.readTag();
            if(tag == 0) {
                break;
            }

            WireFieldType keyType = (MapFieldType) entryTypes.keyType;
            // The key is field 1 and the value is field 2, so their tags are the wire type ORed
            // with 8 and 16. For example, key wire type 0 gives tag 8, and value wire type 2 gives
            // tag 18. A repeated key or value tag overwrites the earlier read.
            if(tag == (keyType.wireType | 8)) {
                key = MultiServiceAdapter.readValue(inputReader, extensionRegistry, keyType, key);
                continue;
            }

            WireFieldType valueType = (MapFieldType) entryTypes.valueType;
            if(tag == (valueType.wireType | 16)) {
                value = MultiServiceAdapter.readValue(inputReader, extensionRegistry, valueType, value);
                continue;
            }

            // Unknown tags are skipped, and a false result from skipField stops reading the entry.
            if(!inputReader.skipField(tag)) {
                break;
            }
        }

        inputReader.popLimit();
        builder.put(key, value);
    }

    @Override
    public boolean hasFeature(Class clazz) {
        for(int index = 0; index < 2; ++index) {
            if(((ClassLookup[]) this.delegate)[index].hasFeature(clazz)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public int getCodeType() {
        return ((zzyb) this.delegate).f;
    }

    @Override
    public DropDataContentProviderBoundaryInterface getDropDataProvider() {
        return (DropDataContentProviderBoundaryInterface) ComposeUtilsKt.castTo(DropDataContentProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getDropDataProvider());
    }

    @Override
    public int getFormat() {
        return ((zzyb) this.delegate).a;
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) ComposeUtilsKt.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public Point[] getCornerPoints() {
        return ((zzyb) this.delegate).e;
    }

    @Override
    public void i(String tag, String message) {
        XhsShareGlobalConfig config = ((ShareSdkState) this.delegate).globalConfig;
        if(config.isEnableLog()) {
            config.getShareLogger().i(tag, message);
        }
    }

    @Override
    public void onResponse(HttpCall2 httpCall2, Response response) {
        EventSink eventSink = (EventSink) this.delegate;
        HexDigits request = (HexDigits) httpCall2.getRequest().tag;
        HttpResponse rawResponse = response.rawResponse;
        ResponseBody errorBody = response.errorBody;
        // A successful response is logged and its body passed straight to the sink.
        if(rawResponse.isSuccessful()) {
            Logger5.infoFormat(EventSink.logCategory, "Network request %s success", request);
            eventSink.onSuccess(response.body);
            return;
        }

        int code = rawResponse.code;
        ErrorReason matchedReason = null;
        NetworkError error;
        // The first error comes from the HTTP code alone. Codes from 200 to 599 become HttpError;
        // other codes are looked up in ErrorReason, giving ServerError on a match and GenericError
        // otherwise.
        if(200 > code || code >= 600) {
            ErrorReason reason = null;
            for(ErrorReason candidate : ErrorReason.values()) {
                if(candidate.code == code) {
                    reason = candidate;
                    break;
                }
            }
            error = reason != null ? new ServerError(reason, null) : new GenericError(code, null);
        }
        else {
            error = new HttpError(code, null);
        }

        // A non-empty error body can replace that error. When it parses, its own code and message
        // are matched against ErrorReason the same way, and code is overwritten, so the final log
        // shows the body's code. For example, HTTP 404 gives HttpError(404), but a body whose code
        // matches an ErrorReason yields ServerError carrying the body's message.
        if(errorBody != null && errorBody.contentLength() > 0L) {
            try {
                InputStream stream = errorBody.byteStream();
                ErrorResponse.Companion.getClass();
                stream.getClass();
                ErrorResponse errorResponse;
                try {
                    errorResponse = ErrorResponseParser.fromJson(StringsKt.decodeToString(ByteStreamsKt.readBytes(stream)));
                }
                catch(Exception exception) {
                    Logger5.warn(LogCategory.Network, "Failed to read error body: " + exception);
                    errorResponse = null;
                }

                if(errorResponse != null) {
                    code = errorResponse.code;
                    String message = errorResponse.message;
                    Logger5.debug(LogCategory.Debug, "fromErrorResponse");
                    for(ErrorReason candidate : ErrorReason.values()) {
                        if(candidate.code == code) {
                            matchedReason = candidate;
                            break;
                        }
                    }
                    error = matchedReason != null ? new ServerError(matchedReason, message) : new GenericError(code, message);
                }
            }
            catch(Exception exception) {
                Logger5.warn(EventSink.logCategory, "Unable to parse the error body.");
            }
        }

        Logger5.warnFormat(EventSink.logCategory, "Network request %s failed! (%d)", request, code);
        eventSink.onError(error);
    }

    @Override
    public String[] getSupportedFeatures2() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public void v(String tag, String message) {
        XhsShareGlobalConfig config = ((ShareSdkState) this.delegate).globalConfig;
        if(config.isEnableLog()) {
            config.getShareLogger().v(tag, message);
        }
    }

    @Override
    public void w(String tag, String message, Throwable throwable) {
        XhsShareGlobalConfig config = ((ShareSdkState) this.delegate).globalConfig;
        if(config.isEnableLog()) {
            config.getShareLogger().w(tag, message, throwable);
        }
    }

    @Override
    public void onFailure(HttpCall2 httpCall2, Throwable throwable) {
        EventSink eventSink = (EventSink) this.delegate;
        Object[] failureArgs = new Object[2];
        failureArgs[0] = (HexDigits) httpCall2.getRequest().tag;
        LogCategory logCategory = EventSink.logCategory;
        failureArgs[1] = throwable.toString();
        Logger5.warnFormat(logCategory, "Network request %s failed, %s.", failureArgs);
        NetworkError error;
        // Only IOException leads to a retry. The sink's count rises on every IOException, and
        // while the count before the increment is below priority, the call is rescheduled on a new
        // Timer. The delay is 1000 ms shifted left by the new count. With priority 2, the first
        // failure waits 2000 ms, the second waits 4000 ms, and the third reports a
        // ConnectionError.
        if(throwable instanceof IOException) {
            int attempts = eventSink.count;
            int nextAttempt = eventSink.count = attempts + 1;
            if(attempts < eventSink.priority) {
                Object[] retryArgs = new Object[1];
                // Exponential back-off before retrying
                long delay = 1000L << nextAttempt;
                retryArgs[0] = delay;
                Logger5.infoFormat(logCategory, "Retry network request:%d", retryArgs);
                DeferredTask retryTask = new DeferredTask(eventSink, httpCall2);
                new Timer().schedule(retryTask, delay);
                return;
            }

            error = new ConnectionError((IOException) throwable);
        }
        else {
            // Any other throwable is reported at once as a GenericError, without touching the
            // retry count.
            error = new GenericError(throwable);
        }

        eventSink.onError(error);
    }

    @Override
    public SharedStateHolder getToken() {
        SharedStateHolder2 holder = new SharedStateHolder2((byte) 21);
        // The holder records the thick video type when that module is supported and the thin one
        // otherwise, together with a supplier that wraps the delegate ScannerOptions.
        VideoType videoType = ModuleSupport.isThickSupported() ? VideoType.TYPE_THICK : VideoType.TYPE_THIN;
        ScannerOptions options = (ScannerOptions) this.delegate;
        holder.tertiary = videoType;
        OptionsHolder optionsHolder = new OptionsHolder();
        optionsHolder.options = options;
        holder.extra = new OptionsSupplier(optionsHolder);
        return new SharedStateHolder(holder, 0);
    }
}
