/*
 * Stateless mapper that reads the text colour from a ScriptPromptSettings' font settings and
 * returns it as a boxed Compose Color.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.ScriptPromptSettings;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.ColorKt;

public final class TextColorMapper implements Function1 {
    public static final TextColorMapper INSTANCE = new TextColorMapper();

    @Override
    public final Object invoke(Object it) {
        ScriptPromptSettings settings = (ScriptPromptSettings) it;
        // ColorKt.Color turns the stored value into a packed long. It is boxed because Function1
        // must return an Object.
        long color = ColorKt.Color(settings.fontSettings.getTextColor());
        return ComposeJvm.Color.box_impl(color);
    }
}
