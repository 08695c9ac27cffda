/*
 * View callback that reads a DailyAllowanceResponse stored as JSON under the $this_apply key,
 * steps its dailyAllowance by 10, stamps it with the current TrueTimeClient time, writes it back
 * and shows the new value in holder.divider2. invoke casts its argument to a View and hands it to
 * invokeInternal, which picks the direction from kind. Each call is a full read, change and write
 * cycle, so clicks stack: three kind-0 clicks on a stored 20 leave 50.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.rennovel.vlogger.android.util.Constant$Key;

import java.time.format.DateTimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CounterStepListener implements Function1 {
    /**
     * Storage key passed to MmkvPrefs for both the read and the write.
     */
    public final Constant$Key $this_apply;
    /**
     * Binding whose divider2 view is cast to TextView and receives the formatted allowance.
     */
    public final LayoutBinding holder;
    /**
     * Fixed at construction; only invokeInternal branches on it, since both invoke cases behave
     * alike.
     */
    public final byte kind;

    @Override
    public final Object invoke(final Object view){
        switch(kind){
            case 0:
                this.invokeInternal((View)view);
                return Unit.INSTANCE;
            default:
                this.invokeInternal((View)view);
                return Unit.INSTANCE;
        }
    }

    // Kind 0 adds 10 to the stored allowance, any other kind subtracts 10; the result is saved and shown.
    private final void invokeInternal(final View it){
        // Stays null when encoding throws, which makes the write step below skip storage.
        String encoded = null;
        switch(kind){
            case 0:
                {
                    // Defaulting to the empty string means a missing entry and an empty one take
                    // the same path through the length check below.
                    String stored = (String)MmkvPrefs.getMmkvValue($this_apply, "");
                    Object decoded;
                    if(stored.length() > 0){
                        try{
                            Json json = DateSerializerModule.lazyDefaultValue;
                            decoded = json.decodeFromString((Serializer)CoroutineUtils.asSharedIfNeeded(DailyAllowanceResponse.Companion.serializer()), stored);
                        }catch(SerializationException e){
                            // Corrupt or incompatible stored JSON is logged with its raw text and
                            // then treated like a missing value, so a new object replaces it.
                            LogCategory category = LogCategory.Util;
                            HashUtils.logSerializationError(HashUtils.concat("Failed to deserialize ", DailyAllowanceResponse.class, " object from JSON >> ", stored, " <<: "), e, category);
                            decoded = null;
                        }catch(IllegalArgumentException e){
                            LogCategory category = LogCategory.Util;
                            HashUtils.logArgumentError(HashUtils.concat("Failed to deserialize ", DailyAllowanceResponse.class, " object from JSON >> ", stored, " <<: "), e, category);
                            decoded = null;
                        }
                    }else{
                        decoded = null;
                    }

                    DailyAllowanceResponse data = (DailyAllowanceResponse)decoded;
                    // Example: a stored allowance of 30 becomes 40 and saveTime is refreshed to
                    // the current time.
                    if(data != null){
                        data.dailyAllowance += 10;
                        data.saveTime = TrueTimeClient.now().getTime();
                    }else{
                        // With nothing usable stored, a fresh object is built from the current
                        // time only, and the step of 10 is not applied on this path.
                        data = new DailyAllowanceResponse(TrueTimeClient.now().getTime());
                    }

                    try{
                        Json json = DateSerializerModule.lazyDefaultValue;
                        encoded = json.encodeToString((Serializer)DailyAllowanceResponse.Companion.serializer(), data);
                    }catch(SerializationException e){
                        SerializationLogs.logSerializeFailure("Failed to serialize ", DailyAllowanceResponse.class, " object to JSON: ", e, LogCategory.Util);
                    }catch(IllegalArgumentException e){
                        SerializationLogs.logSerializeArgumentFailure("Failed to serialize ", DailyAllowanceResponse.class, " object to JSON: ", e, LogCategory.Util);
                    }

                    // On encode failure the stored value is left untouched, yet the label below
                    // still shows the in-memory value, so screen and storage can differ until the
                    // next successful save.
                    if(encoded != null){
                        MmkvPrefs.putMmkvValue($this_apply, encoded);
                    }

                    TextView counterText = (TextView)holder.divider2;
                    DateTimeFormatter formatter = DateUtils.isoMillisFormatter;
                    // formatDuration turns the raw dailyAllowance count into the label text.
                    counterText.setText(DateUtils.formatDuration(data.dailyAllowance));
                    return;
                }
            default:
                {
                    String stored = (String)MmkvPrefs.getMmkvValue($this_apply, "");
                    Object decoded;
                    if(stored.length() > 0){
                        try{
                            Json json = DateSerializerModule.lazyDefaultValue;
                            decoded = json.decodeFromString((Serializer)CoroutineUtils.asSharedIfNeeded(DailyAllowanceResponse.Companion.serializer()), stored);
                        }catch(SerializationException e){
                            LogCategory category = LogCategory.Util;
                            HashUtils.logSerializationError(HashUtils.concat("Failed to deserialize ", DailyAllowanceResponse.class, " object from JSON >> ", stored, " <<: "), e, category);
                            decoded = null;
                        }catch(IllegalArgumentException e){
                            LogCategory category = LogCategory.Util;
                            HashUtils.logArgumentError(HashUtils.concat("Failed to deserialize ", DailyAllowanceResponse.class, " object from JSON >> ", stored, " <<: "), e, category);
                            decoded = null;
                        }
                    }else{
                        decoded = null;
                    }

                    DailyAllowanceResponse data = (DailyAllowanceResponse)decoded;
                    if(data != null){
                        // Same cycle as the kind-0 branch but decrementing; no lower bound is
                        // applied, so a stored 5 becomes -5.
                        data.dailyAllowance -= 10;
                        data.saveTime = TrueTimeClient.now().getTime();
                    }else{
                        // As above, a missing or unreadable entry yields a new object and skips
                        // the decrement.
                        data = new DailyAllowanceResponse(TrueTimeClient.now().getTime());
                    }

                    try{
                        Json json = DateSerializerModule.lazyDefaultValue;
                        encoded = json.encodeToString((Serializer)DailyAllowanceResponse.Companion.serializer(), data);
                    }catch(SerializationException e){
                        SerializationLogs.logSerializeFailure("Failed to serialize ", DailyAllowanceResponse.class, " object to JSON: ", e, LogCategory.Util);
                    }catch(IllegalArgumentException e){
                        SerializationLogs.logSerializeArgumentFailure("Failed to serialize ", DailyAllowanceResponse.class, " object to JSON: ", e, LogCategory.Util);
                    }

                    if(encoded != null){
                        MmkvPrefs.putMmkvValue($this_apply, encoded);
                    }

                    TextView counterText = (TextView)holder.divider2;
                    DateTimeFormatter formatter = DateUtils.isoMillisFormatter;
                    counterText.setText(DateUtils.formatDuration(data.dailyAllowance));
                    return;
                }
        }
    }

    /**
     * Only stores the key, binding and kind; nothing is read from storage until invoke runs.
     */
    public CounterStepListener(Constant$Key $receiver, LayoutBinding binding, byte kind) {
        super();
        this.kind = kind;
        this.$this_apply = $receiver;
        this.holder = binding;
    }
}
