/*
 * Wraps one string value whose role depends on a byte type code, and serves several interfaces at
 * once. It acts as a separator for joining items, a literal matcher over character ranges, a
 * describer labelled with the expected text, and a database query keyed by the string. The join
 * helpers write into a StringBuilder through appendJoined. match compares a subsequence and marks
 * glyph info on success. load picks a query by type, and toString formats by type.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

public class ExpectedLiteral implements ExpectationDescriber, EmojiMatchCallback, DatabaseQuery
{
    public static final String[] EASING_NAMES = {"standard", "accelerate", "decelerate", "linear"};
    /**
     * Type code read by load and toString; the one-argument string constructor fixes it at 7.
     */
    public final byte type;
    public String value;

    public ExpectedLiteral(final String value, final byte type) {
        this.type = type;
        this.value = value;
    }

    public ExpectedLiteral(final String value) {
        this.type = 7;
        Objects.requireNonNull(value);
        this.value = value;
    }

    /**
     * Every type except 10 gets the value "identity"; type 10 leaves value null.
     */
    public ExpectedLiteral(final byte type) {
        this.type = type;
        switch (this.type) {
            case 10: {
                break;
            }
            default: {
                this.value = "identity";
                return;
            }
        }
    }

    /**
     * Writes items separated by value: for items a, b, c and value ", " the output is "a, b, c".
     * An empty iterator writes nothing, and a null item throws.
     */
    public void appendJoined(final StringBuilder obj, final Iterator<?> iterator) {
        try {
            if (iterator.hasNext()) {
                final Object obj2 = iterator.next();
                Objects.requireNonNull(obj2);
                ((Appendable)obj).append(obj2 instanceof CharSequence ? ((CharSequence)obj2) : obj2.toString());
                while (iterator.hasNext()) {
                    ((Appendable)obj).append((CharSequence)this.value);
                    final Object obj3 = iterator.next();
                    Objects.requireNonNull(obj3);
                    ((Appendable)obj).append(obj3 instanceof CharSequence ? ((CharSequence)obj3) : obj3.toString());
                }
            }
        }
        catch (IOException e) {
            // StringBuilder never throws IOException; the catch only satisfies the Appendable
            // signature.
            Logger3.handleIOException(e);
        }
    }

    /**
     * Builds a fresh string, so an empty list gives an empty string.
     */
    public String join(final List<?> list) {
        final Iterator iterator = list.iterator();
        final StringBuilder sb = new StringBuilder();
        this.appendJoined(sb, (Iterator<?>)iterator);
        return sb.toString();
    }

    @Override
    public boolean match(final CharSequence charSequence, final int n, final int n2, final EmojiGlyphInfo glyphInfo) {
        final boolean equals = TextUtils.equals(charSequence.subSequence(n, n2), (CharSequence)this.value);
        if (equals) {
            glyphInfo.cachedHash = ((glyphInfo.cachedHash & 0x3) | 0x4);
        }
        return !equals;
    }

    @Override
    public Object getResult() {
        return this;
    }

    @Override
    public String getLabel() {
        // Produces text such as expected 'abc' for value abc.
        return ConversionUtils.appendStringAndChar(new StringBuilder("expected '"), value, '\'');
    }

    @Override
    public Object load(final SqliteDatabaseWrapper database) {
        switch (type) {
            default: {
                final LogCategory logCategory = CachedRecordRepository.LOG_CATEGORY;
                final Object[] args = new Object[1];
                final String projectId = this.value;
                args[0] = projectId;
                Logger5.log(logCategory, "Get exported videos for project: %s", args);
                return (MediaResource)ComposeUtilsKt2.select().from(Reflection.getOrCreateKotlinClass(MediaResource.class)).where(ExportedVideoModelAdapter.idProperty.eq(Long.parseLong(projectId))).querySingle(database);
            }
            case 2: {
                final SingleQuery query = ComposeUtilsKt2.select().from(Reflection.getOrCreateKotlinClass(RecordEntity.class)).where(AiCoverImageAdapter.projectIdProperty.eq(this.value));
                final PropertyMatcher createdAt = AiCoverImageAdapter.createdAtProperty;
                // getClass acts as a null check before ordering.
                createdAt.getClass();
                query.orderBy(createdAt);
                return query.queryList(database);
            }
            case 1: {
                final LogCategory dB = LogCategory.DB;
                final Object[] obj = new Object[1];
                final String value = this.value;
                obj[0] = value;
                Logger5.log(dB, "Get talking photo project for id: %s", obj);
                return (CacheEntry3)ComposeUtilsKt2.select().from(Reflection.getOrCreateKotlinClass(CacheEntry3.class)).where(AiAvatarProjectAdapter.idProperty.eq(Long.parseLong(value))).querySingle(database);
            }
            case 3: {
                final LogCategory category = LogCategory.DB;
                final Object[] args = new Object[1];
                final String projectId = this.value;
                args[0] = projectId;
                Logger5.log(category, "Get ai removal project for id: %s", args);
                return (ImageProcessingTask)ComposeUtilsKt2.select().from(Reflection.getOrCreateKotlinClass(ImageProcessingTask.class)).where(AiRemovalProjectAdapter.idProperty.eq(Long.parseLong(projectId))).querySingle(database);
            }
        }
    }

    @Override
    public String toString() {
        // Type 9 wraps value in angle brackets, giving <abc>; type 0 returns value itself; other
        // types use Object's default form.
        switch (this.type) {
            case 9: {
                return ConversionUtils.appendStringAndChar(new StringBuilder("<"), this.value, '>');
            }
            case 0: {
                return this.value;
            }
            default: {
                return super.toString();
            }
        }
    }
}
