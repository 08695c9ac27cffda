/*
 * Builds the SQL text for one column. appendTo writes the column name, the separator and, once a
 * value is set, the value, quoting it through format when quoteValue is on. format runs the value
 * through the optional BooleanConverter before falling back to the parent's formatting.
 * addEqualsCondition either sets the first value or chains a further one.
 */
package unnamed;

import com.cybenia.config.FlowLog;

public final class ColumnExpression extends SqlClause implements SqlFragment {
    public BooleanConverter converter;
    public boolean quoteValue;
    public boolean useConverter;

    public ColumnExpression(NameAlias metadata) {
        super(metadata);
    }

    @Override
    public final String toSql() {
        return SqlClause.buildText(this);
    }

    @Override
    public final void appendTo(StringBuilder builder) {
        NameAlias metadata = this.metadata;
        builder.append(metadata != null ? metadata.getName() : "");
        builder.append(this.separator);
        if (this.valueSet) {
            boolean quote = this.quoteValue;
            Object current = this.value;
            // Without quoteValue the raw value goes through StringBuilder.append(Object)
            // unchanged.
            builder.append(quote ? format(current, true) : current);
        }
    }

    @Override
    public final String format(Object value, boolean quote) {
        BooleanConverter converter = this.converter;
        if (converter == null) {
            converter = null;
        }
        String text;
        if (converter != null) {
            Object converted;
            try {
                if (this.useConverter) {
                    converted = converter.convert(value);
                } else {
                    converted = value;
                }
            } catch (ClassCastException e) {
                FlowLog.log(FlowLog.Level.W, "Value passed to operation is not valid type for TypeConverter in the column. Preserving value "
                        + value + " to be used as is.");
                converted = value;
            }
            text = SqlClause.valueToString(converted, quote, false);
            // A null text from valueToString, or no converter at all, drops through to the
            // parent's format.
            if (text != null) {
                return text;
            }
        }
        text = super.format(value, quote);
        return text;
    }

    @Override
    public final void setAlias(String alias) {
        this.alias = alias;
    }

    public final void addEqualsCondition(PropertyMatcher condition) {
        if (!this.valueSet) {
            this.separator = "=";
            this.value = condition;
            this.valueSet = true;
            return;
        }
        // A second call merges both sides into one plain string: values A then B give "A=B".
        // Quoting is turned off so the combined text is not quoted again.
        this.quoteValue = false;
        this.value = SqlClause.valueToString(this.value, false, true) + "=" + SqlClause.valueToString(condition, false, true);
        this.valueSet = true;
    }
}
