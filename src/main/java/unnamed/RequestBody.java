/*
 * Defines the body of an HTTP request. Subclasses supply writeTo, which writes the content into a
 * BufferedSink, and may override the content type, the length and the duplex and one-shot flags.
 * Those default to a shared default media type, -1, false and false. Static create overloads build
 * bodies from a ByteString2, a File, a String or a byte array, either directly as a
 * ContentRequestBody or through RequestBodyFactory. The deprecated overloads take the media type
 * first and call the same code as their content-first twins.
 */
package unnamed;

import java.io.File;

import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.jvm.JvmStatic;

/**
 * Representation of the request body.
 */
public abstract class RequestBody {

    /**
     * This companion instance is passed as the receiver to create$default below.
     */
    public static final RequestBodyFactory Companion = new RequestBodyFactory();

    public MediaType contentType() {
        return MediaTypeDefaults.defaultType;
    }

    /**
     * Returns -1 rather than a byte count; subclasses that know their size override it.
     */
    public long contentLength() {
        return -1;
    }

    public abstract void writeTo(BufferedSink sink);

    public boolean isDuplex() {
        return false;
    }

    public boolean isOneShot() {
        return false;
    }

    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "Moved to extension function. Put the 'content' argument first to fix Java", replaceWith = @ReplaceWith(expression = "content.toRequestBody(contentType)", imports = {"okhttp3.RequestBody.Companion.toRequestBody"}))
    @JvmStatic
    public static final RequestBody create(MediaType contentType, ByteString2 content) {
        // Tag 1 is passed with ByteString2 content and tag 0 with File content; both constructors
        // take the media type first.
        return new ContentRequestBody(contentType, content, (byte) 1);
    }

    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "Moved to extension function. Put the 'content' argument first to fix Java", replaceWith = @ReplaceWith(expression = "content.toRequestBody(contentType)", imports = {"okhttp3.RequestBody.Companion.toRequestBody"}))
    @JvmStatic
    public static final RequestBody create(MediaType contentType, String content) {
        return RequestBodyFactory.create(content, contentType);
    }

    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "Moved to extension function. Put the 'content' argument first to fix Java", replaceWith = @ReplaceWith(expression = "content.toRequestBody(contentType, offset, byteCount)", imports = {"okhttp3.RequestBody.Companion.toRequestBody"}))
    @JvmStatic
    public static final RequestBody create(MediaType contentType, byte[] content) {
        // Covers the whole array: offset 0 and a byteCount equal to its length.
        return RequestBodyFactory.create(contentType, content, 0, content.length);
    }

    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "Moved to extension function. Put the 'content' argument first to fix Java", replaceWith = @ReplaceWith(expression = "content.toRequestBody(contentType, offset, byteCount)", imports = {"okhttp3.RequestBody.Companion.toRequestBody"}))
    @JvmStatic
    public static final RequestBody create(MediaType contentType, byte[] content, int offset) {
        return RequestBodyFactory.create(contentType, content, offset, content.length);
    }

    @JvmStatic
    public static final RequestBody create(ByteString2 content, MediaType contentType) {
        return new ContentRequestBody(contentType, content, (byte) 1);
    }

    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "Moved to extension function. Put the 'file' argument first to fix Java", replaceWith = @ReplaceWith(expression = "file.asRequestBody(contentType)", imports = {"okhttp3.RequestBody.Companion.asRequestBody"}))
    @JvmStatic
    public static final RequestBody create(MediaType contentType, File file) {
        return new ContentRequestBody(contentType, file, (byte) 0);
    }

    @JvmStatic
    public static final RequestBody create(File file, MediaType contentType) {
        return new ContentRequestBody(contentType, file, (byte) 0);
    }

    @JvmStatic
    public static final RequestBody create(String content, MediaType contentType) {
        return RequestBodyFactory.create(content, contentType);
    }

    @kotlin.Deprecated(level = DeprecationLevel.WARNING, message = "Moved to extension function. Put the 'content' argument first to fix Java", replaceWith = @ReplaceWith(expression = "content.toRequestBody(contentType, offset, byteCount)", imports = {"okhttp3.RequestBody.Companion.toRequestBody"}))
    @JvmStatic
    public static final RequestBody create(MediaType contentType, byte[] content, int offset, int byteCount) {
        return RequestBodyFactory.create(contentType, content, offset, byteCount);
    }

    @JvmStatic
    public static final RequestBody create(byte[] content) {
        // Passes a null content type and offset 0 with mask 7. The overloads below pass the
        // content type with mask 6, then also the offset with mask 4, so the mask loses one more
        // bit for each argument the caller supplies.
        return RequestBodyFactory.create$default(Companion, content, null, 0, 7);
    }

    @JvmStatic
    public static final RequestBody create(byte[] content, MediaType contentType) {
        return RequestBodyFactory.create$default(Companion, content, contentType, 0, 6);
    }

    @JvmStatic
    public static final RequestBody create(byte[] content, MediaType contentType, int offset) {
        return RequestBodyFactory.create$default(Companion, content, contentType, offset, 4);
    }

    @JvmStatic
    public static final RequestBody create(byte[] content, MediaType contentType, int offset, int byteCount) {
        // Makes the same call as the deprecated media-type-first overload; only the parameter
        // order differs.
        return RequestBodyFactory.create(contentType, content, offset, byteCount);
    }
}
