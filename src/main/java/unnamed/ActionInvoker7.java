/*
 * Runs one of many small UI callbacks over a pair of ValueState holders, chosen by the byte given
 * at construction. Most branches read the source holder, write the target holder or both, and
 * return kotlin.Unit, sometimes after logging an analytics event first. Three branches instead
 * compute and return a value without changing either holder: a merged sorted list, a boolean and a
 * string resource id. Each call reads the holders afresh, so the outcome depends on their values
 * at invoke time, not at construction.
 */
package unnamed;

public final class ActionInvoker7 implements kotlin.jvm.functions.Function0 {

    public final ValueState source;
    public final ValueState target;
    /**
     * Branch selector read by invoke; values 0 to 21 each have their own case and any other value
     * falls through to the default branch.
     */
    public final byte field;

    public ActionInvoker7(ValueState source, ValueState target, byte field) {
        this.field = field;
        this.source = source;
        this.target = target;
    }

    public ActionInvoker7(CallbackOwner owner, ValueState source, ValueState target, byte field) {
        this.field = field;
        this.source = source;
        this.target = target;
    }

    @Override
    public final java.lang.Object invoke() {
        byte field = this.field;
        ValueState other = this.target;
        ValueState caller = this.source;
        switch (field) {
            case 0:
                // The source value is read and written to the target before the source is cleared;
                // swapping these two steps would hand null to the target.
                other.setValue((com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase.AiAvatarDetail)caller.getValue());
                caller.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Same hand-over as case 0, preceded by a delete-click analytics event.
                com.rennovel.vlogger.android.bi.AnalyticsLogger.trackEvent(com.rennovel.vlogger.android.bi.Event.AIAvatarCustomDeleteClick);
                other.setValue((com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase.AiAvatarDetail)caller.getValue());
                caller.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 2: {
                // The source must hold a ControllerState; its document may be null, in which case
                // docId becomes null. The version is read from the source a second time when the
                // pairs are built.
                ControllerState result = (ControllerState) caller.getValue();
                ScriptDocument doc = result.document;
                String docId = (doc != null) ? doc.scriptId : null;
                kotlin.Pair[] pairs = new kotlin.Pair[] {
                    kotlin.TuplesKt.to("document_id", docId),
                    kotlin.TuplesKt.to("version_id", String.valueOf(((ControllerState) caller.getValue()).version))
                };
                java.util.Map params = kotlin.collections.MapsKt.mapOf(pairs);
                // Entries with null values are dropped, so a missing document leaves only
                // version_id; for example version 3 with no document yields {version_id=3}, while
                // a present document gives both keys in insertion order.
                java.util.LinkedHashMap filtered = new java.util.LinkedHashMap();
                for (java.util.Map.Entry entry : (java.util.Set<java.util.Map.Entry>) params.entrySet()) {
                    if ((java.lang.String)entry.getValue() != null) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                com.rennovel.vlogger.android.bi.AnalyticsLogger.trackNamedEvent("AICopyResultShareClick", filtered);
                other.setValue(true);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // Same payload as the share branch above, reported under the dislike event name.
                ControllerState result = (ControllerState) caller.getValue();
                ScriptDocument doc = result.document;
                String docId = (doc != null) ? doc.scriptId : null;
                kotlin.Pair[] pairs = new kotlin.Pair[] {
                    kotlin.TuplesKt.to("document_id", docId),
                    kotlin.TuplesKt.to("version_id", String.valueOf(((ControllerState) caller.getValue()).version))
                };
                java.util.Map params = kotlin.collections.MapsKt.mapOf(pairs);
                java.util.LinkedHashMap filtered = new java.util.LinkedHashMap();
                for (java.util.Map.Entry entry : (java.util.Set<java.util.Map.Entry>) params.entrySet()) {
                    if ((java.lang.String)entry.getValue() != null) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                com.rennovel.vlogger.android.bi.AnalyticsLogger.trackNamedEvent("AICopyResultDislikeClick", filtered);
                other.setValue(true);
                return kotlin.Unit.INSTANCE;
            }
            case 4:
                // Cases 4 and 5 behave identically: the source flag is lowered and the target flag
                // raised.
                caller.setValue(false);
                other.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 5:
                caller.setValue(false);
                other.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 6:
                boolean previewFlag = (boolean) caller.getValue();
                // The target is cleared only when the source flag is false; a true flag leaves the
                // target untouched.
                if (!previewFlag) {
                    other.setValue(null);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                // Appends the target list after the source list and returns a new list sorted with
                // ItemComparator mode 14. Neither holder is changed, and because sortedWith is
                // stable, equal items keep the source-before-target order.
                return kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.plus((java.util.Collection)(java.util.List)caller.getValue(), (java.lang.Iterable)(java.util.List)other.getValue()), new ItemComparator((byte) 14));
            case 8:
                other.setValue((TypedItemList)caller.getValue());
                return kotlin.Unit.INSTANCE;
            case 9:
                caller.setValue(false);
                other.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 10:
                java.lang.Object obj = caller.getValue();
                CancellableTask task = (CancellableTask) obj;
                // A null task is allowed. A present task is cancelled before its reference is
                // removed from the source, so the holder never drops a task that has not been
                // cancelled.
                if (task != null) {
                    task.cancel(null);
                }
                caller.setValue(null);
                other.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 11:
                java.lang.Object currentSelection = caller.getValue();
                // Only a non-empty selection raises the target; an empty one leaves the target as
                // it was rather than setting it false.
                if (!((java.util.Set)currentSelection).isEmpty()) {
                    other.setValue(true);
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                java.lang.Object selectedItem = caller.getValue();
                other.setValue((ProjectItem) selectedItem);
                caller.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 13:
                // Logs the delete click before moving the selected project item into the target
                // and clearing the source, the same hand-over as case 12.
                com.rennovel.vlogger.android.bi.Event evt = com.rennovel.vlogger.android.bi.Event.MyVideosDeleteButtonClick;
                VideoEventTracker.track(evt, true);
                java.lang.Object targetItem = caller.getValue();
                other.setValue((ProjectItem) targetItem);
                caller.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 14:
                caller.setValue(false);
                // Increments the counter held in the target, for example 2 becomes 3; int
                // arithmetic wraps to Integer.MIN_VALUE past Integer.MAX_VALUE.
                int count = ((java.lang.Number)other.getValue()).intValue();
                other.setValue(count + 1);
                return kotlin.Unit.INSTANCE;
            case 15:
                java.lang.String inputText = (java.lang.String) caller.getValue();
                // Only whether the input is empty is logged, never the text itself.
                boolean isEmpty = inputText.length() == 0;
                java.lang.String logMsg = "script button tapped, isInputEmpty=" + isEmpty;
                AppLogger.log(LogCategory.SaleAnchor, logMsg);
                other.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 16:
                caller.setValue(false);
                other.setValue(true);
                android.util.Log.d("packaging_template_caption", "apply to all checked");
                return kotlin.Unit.INSTANCE;
            case 17:
                java.lang.Object state = caller.getValue();
                // Exactly one holder changes: a true source is switched off, otherwise the target
                // is raised.
                if ((java.lang.Boolean)state) {
                    caller.setValue(false);
                } else {
                    other.setValue(true);
                }
                return kotlin.Unit.INSTANCE;
            case 18:
                caller.setValue(false);
                other.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 19:
                caller.setValue(true);
                other.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 20:
                java.lang.Object statusObj = caller.getValue();
                boolean isAllowed = false;
                // A null stage gives -1, which, like any mapped value other than 1, 2 or 3, leaves
                // the result false.
                int matchedCase = statusObj == null ? -1 : RatingStageMappings.$EnumSwitchMapping$0[((RatingStage)statusObj).ordinal()];
                switch (matchedCase) {
                    case 1:
                        isAllowed = true;
                        break;
                    case 2:
                    case 3:
                        java.lang.Object asyncOp = other.getValue();
                        // For mapped cases 2 and 3 the answer is the target's boolean.
                        isAllowed = (java.lang.Boolean)asyncOp;
                        break;
                }
                return isAllowed;
            case 21:
                java.lang.Object remoteContext = caller.getValue();
                // Same ordinal lookup as case 20; a null stage selects the generic rating title.
                int dialogStyle = remoteContext == null ? -1 : RatingStageMappings.$EnumSwitchMapping$0[((RatingStage)remoteContext).ordinal()];
                int resId = 0;
                if (dialogStyle == -1) {
                    resId = com.rennovel.vlogger.R.string.user_rating_title;
                } else {
                    // Mapped case 1 chooses between the confirm and dissatisfaction titles by the
                    // target flag; every other mapped value chooses between the open-store and
                    // satisfaction titles.
                    switch (dialogStyle) {
                        case 1:
                            java.lang.Object ratingData = other.getValue();
                            boolean hasRated = (java.lang.Boolean)ratingData;
                            resId = hasRated 
                                ? com.rennovel.vlogger.R.string.user_rating_confirm_title 
                                : com.rennovel.vlogger.R.string.user_rating_dissatisfaction_title;
                            break;
                        default:
                            java.lang.Object presentationData = other.getValue();
                            boolean showStore = (java.lang.Boolean)presentationData;
                            resId = showStore 
                                ? com.rennovel.vlogger.R.string.user_rating_open_store_title 
                                : com.rennovel.vlogger.R.string.user_rating_satisfaction_title;
                            break;
                    }
                }
                return resId;
            default:
                // The source flag is lowered before the callback stored in the target runs, so the
                // callback already observes false.
                caller.setValue(false);
                kotlin.jvm.functions.Function0 tokenGenerator = (kotlin.jvm.functions.Function0) other.getValue();
                tokenGenerator.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
