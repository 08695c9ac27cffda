/*
 * One Function3 whose kind picks both the behavior and the meaning of its three arguments. Kinds 0
 * and 1 pass a DialogContentLambda of the same kind, wrapped by rememberDelayedState, to
 * AppHelpers.ToggleWrapper. Kind 2 renders DashboardComposables.DeleteButton with a click action
 * cached in the composer. Any other kind takes a template list, an index and a category, and
 * passes the converted list to TextEscaper.openDetail.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.rennovel.vlogger.android.packagingtemplate.PackagingTemplateDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ActivityContentLambda
        implements Function3 {

    public final Context context;
    // selects which content invoke() produces
    public final byte kind;


    public ActivityContentLambda(Context context, byte kind) {
        this.kind = kind;
        this.context = context;

    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        if (kind == 0) {
            DismissibleDialogFragment scope = (DismissibleDialogFragment) arg1;
            cv3 composer = (cv3) arg2;

            ((Integer) arg3).intValue();
            scope.getClass();

            AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-252707892, new DialogContentLambda(scope, this.context, (byte) 0), composer), composer, 48, 1);
            return Unit.INSTANCE;
        } else if(kind == 1) {
            DismissibleDialogFragment scope = (DismissibleDialogFragment) arg1;
            cv3 composer = (cv3) arg2;

            ((Integer) arg3).intValue();
            scope.getClass();

            // This differs from the kind 0 branch only in the integer key and in the kind given to
            // DialogContentLambda.
            AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-853991771, new DialogContentLambda(scope, this.context, (byte) 1), composer), composer, 48, 1);
            return Unit.INSTANCE;
        } else if(kind == 2) {
            gr7 scope = (gr7) arg1;
            cv3 composer = (cv3) arg2;

            int changed = ((Integer) arg3).intValue();
            scope.getClass();
            // Bit 0 of changed is passed on, and the flag is false only when bits 0 and 4 read
            // exactly 16: changed 16 gives false, while 17 or 0 gives true.
            if (composer.S(changed & 1, (changed & 17) != 16 ? true : false)) {
                ContextElement modifier = egg.j(SizeModifiers.weightHorizontal(EmptyModifier.INSTANCE, 1.0F), 16.0F, 8.0F, 0.0F, 4.0F, 4);
                boolean contextChanged = composer.h(this.context);
                Object onClick = composer.P();
                // recreate the click action when the context changed or nothing is remembered yet
                if (contextChanged || onClick == ComposerEmpty.EMPTY) {
                    onClick = new PageActionInvoker(this.context, (byte) 17);
                    composer.l0(onClick);
                }

                DashboardComposables.DeleteButton(6, composer, modifier, (Function0) onClick);
            } else {
                composer.V();
            }

            return Unit.INSTANCE;
        } else {
            List templates = (List) arg1;
            int index = ((Integer) arg2).intValue();
            String category = (String) arg3;
            templates.getClass();
            // getOrNull yields null for an index outside the list, so such a tap only returns
            // Unit.
            PackagingTemplate2 template = (PackagingTemplate2) CollectionsKt.getOrNull(templates, index);
            if (template != null) {
                String templateId = template.id;
                Context context = this.context;
                // Logs the template id, index, list size and category under the
                // packaging_template_detail tag.
                Log.d("packaging_template_detail", "\u6a21\u677f\u5e93\u70b9\u51fb\u5361\u7247\uff1atemplateId=" + templateId + " index=" + index + " count=" + templates.size() + " category=" + category);
                int unsetCode = PackagingTemplateDetailActivity.unsetCode;
                List items = (List) templates;
                // Every template is converted in list order, so index still points at the tapped
                // card within records.
                ArrayList records = new ArrayList(CollectionsKt.l(items));
                Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    records.add(VideoEditorKt.toRecord((PackagingTemplate2) iterator.next()));
                }

                // openDetail receives an empty string in place of a null category, with
                // "template_library" as the last argument.
                if (category == null) {
                    category = "";
                }

                TextEscaper.openDetail(context, records, index, category, "template_library");
            }

            return Unit.INSTANCE;
        }
    }
}
