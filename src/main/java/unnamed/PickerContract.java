/*
 * Builds the launch Intent for an activity request and turns the returned result code and Intent
 * into a typed value. contractType is fixed at construction and picks one behavior shared by
 * createIntent, getSynchronousResult and parseResult. Modes 0 to 3 and 8 to 10 pick content, 4 and
 * 5 ask for permissions, 6 passes a ready Intent through, 7 wraps an IntentSenderRequest, and any
 * other value picks video. getSynchronousResult returns a ready SyncResult for the permission
 * modes when they are already granted. The input object must have the type the chosen mode casts
 * it to, or a ClassCastException follows.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class PickerContract extends ResultContract {
    /**
     * Read by every switch in this class; values 0 to 10 have their own branches, and any other
     * value takes each method's default branch.
     */
    public final byte contractType;

    public PickerContract(byte b) {
        super();
        this.contractType = b;
    }

    @Override // unnamed.ResultContract
    public final Intent createIntent(Context context, Object obj) {
        switch (this.contractType) {
            case 0:
                String input = (String) obj;
                // Dereferencing the input makes a null request fail here with a
                // NullPointerException; the other branches repeat the same check.
                input.getClass();
                // The input string is used as the MIME type, and the OPENABLE category limits
                // results to content that can be opened as a stream.
                Intent type = new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(input);
                type.getClass();
                return type;
            case 1:
                String[] input2 = (String[]) obj;
                input2.getClass();
                Intent type2 = new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", input2).setType("*/*");
                type2.getClass();
                return type2;
            case 2:
                String[] input3 = (String[]) obj;
                input3.getClass();
                // Same as mode 1 plus ALLOW_MULTIPLE, which is why parseResult for mode 2 gathers
                // clip data into a list.
                Intent type3 = new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", input3).putExtra("android.intent.extra.ALLOW_MULTIPLE", true).setType("*/*");
                type3.getClass();
                return type3;
            case 3:
                ConfigHolder5 input4 = (ConfigHolder5) obj;
                input4.getClass();
                Intent intent = null;
                // Pickers are tried in a fixed order: the system photo picker when available, then
                // the fallback picker IndexExtractor resolves, then the second resolved picker,
                // and OPEN_DOCUMENT last; every branch takes its MIME type from input4.config.
                if (IndexExtractor.isPhotoPickerAvailable()) {
                    Intent intent2 = new Intent("android.provider.action.PICK_IMAGES");
                    intent2.setType(IndexExtractor.getMimeType(input4.config));
                    intent = intent2;
                } else if (IndexExtractor.getFallbackPicker(context) != null) {
                    ResolveInfo fallbackPicker = IndexExtractor.getFallbackPicker(context);
                    if (fallbackPicker != null) {
                        ActivityInfo activityInfo = fallbackPicker.activityInfo;
                        Intent intent3 = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
                        // Setting the package and class name from the resolved activity makes the
                        // intent explicit, so only that activity receives it.
                        intent3.setClassName(activityInfo.applicationInfo.packageName, activityInfo.name);
                        intent3.setType(IndexExtractor.getMimeType(input4.config));
                        intent = intent3;
                    } else {
                        Logger3.fail("Required value was null.");
                    }
                } else if (IndexExtractor.getGmsPicker(context) != null) {
                    ResolveInfo gmsPicker = IndexExtractor.getGmsPicker(context);
                    if (gmsPicker != null) {
                        ActivityInfo activityInfo2 = gmsPicker.activityInfo;
                        Intent intent4 = new Intent("com.google.android.gms.provider.action.PICK_IMAGES");
                        intent4.setClassName(activityInfo2.applicationInfo.packageName, activityInfo2.name);
                        intent4.setType(IndexExtractor.getMimeType(input4.config));
                        intent = intent4;
                    } else {
                        Logger3.fail("Required value was null.");
                    }
                } else {
                    Intent intent5 = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent5.setType(IndexExtractor.getMimeType(input4.config));
                    if (intent5.getType() == null) {
                        intent5.setType("*/*");
                        intent5.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
                    }
                    intent = intent5;
                }
                return intent;
            case 4:
                String[] input5 = (String[]) obj;
                input5.getClass();
                Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input5);
                putExtra.getClass();
                return putExtra;
            case 5:
                String input6 = (String) obj;
                input6.getClass();
                // A single permission is wrapped in a one-element array so mode 5 shares mode 4's
                // action and extra; parseResult for mode 5 then reads only the grant results.
                Intent putExtra2 = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{input6});
                putExtra2.getClass();
                return putExtra2;
            case 6:
                Intent input7 = (Intent) obj;
                input7.getClass();
                // The caller's Intent is launched as it is, with no changes.
                return input7;
            case 7:
                IntentSenderRequest input8 = (IntentSenderRequest) obj;
                Intent fillInIntent = input8.b;
                Intent requestIntent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                // The activity-options bundle is moved from the fill-in intent onto the outer
                // request intent; removeExtra changes the Intent object held by the request the
                // caller passed in.
                if (fillInIntent != null) {
                    String value = "androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE";
                    Bundle bundle = fillInIntent.getBundleExtra(value);
                    if (bundle != null) {
                        requestIntent.putExtra(value, bundle);
                        fillInIntent.removeExtra(value);
                        // If the fill-in intent also carries the fragment flag set to true, the
                        // request is rebuilt from its a, c and d values with no fill-in intent at
                        // all.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            input8 = new IntentSenderRequest(input8.a, null, input8.c, input8.d);
                        }
                    }
                }
                // The request object itself, possibly rebuilt above, travels as an extra on the
                // new intent.
                requestIntent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input8);
                // Level 2 equals android.util.Log.VERBOSE, so the intent is logged only when
                // fragment logging is that verbose.
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + requestIntent);
                }
                return requestIntent;
            case 8:
                String[] input9 = (String[]) obj;
                input9.getClass();
                // Modes 8, 9, 10 and the default differ only in the base type set here (audio,
                // application, image and video); the caller's array goes into MIME_TYPES beside
                // it.
                Intent type4 = new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").putExtra("android.intent.extra.MIME_TYPES", input9).setType("audio/*");
                type4.getClass();
                return type4;
            case 9:
                String[] input10 = (String[]) obj;
                input10.getClass();
                Intent type5 = new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").putExtra("android.intent.extra.MIME_TYPES", input10).setType("application/*");
                type5.getClass();
                return type5;
            case 10:
                String[] input11 = (String[]) obj;
                input11.getClass();
                Intent type6 = new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").putExtra("android.intent.extra.MIME_TYPES", input11).setType("image/*");
                type6.getClass();
                return type6;
            default:
                String[] input12 = (String[]) obj;
                input12.getClass();
                Intent type7 = new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").putExtra("android.intent.extra.MIME_TYPES", input12).setType("video/*");
                type7.getClass();
                return type7;
        }
    }

    /**
     * Modes 0 to 3 only null-check their input and return null; modes 4 and 5 return a ready
     * result when every permission is already granted, and other modes defer to the superclass.
     */
    @Override // unnamed.ResultContract
    public SyncResult getSynchronousResult(Context context, Object obj) {
        SyncResult result;
        switch (this.contractType) {
            case 0:
                ((String) obj).getClass();
                return null;
            case 1:
                ((String[]) obj).getClass();
                return null;
            case 2:
                ((String[]) obj).getClass();
                return null;
            case 3:
                ((ConfigHolder5) obj).getClass();
                return null;
            case 4:
                String[] input = (String[]) obj;
                input.getClass();
                // An empty permission array gives an empty-map result at once, without any
                // permission check.
                if (input.length == 0) {
                    result = new SyncResult(MapsKt.emptyMap());
                } else {
                    for (String permission : input) {
                        // 0 equals PackageManager.PERMISSION_GRANTED; one missing permission makes
                        // the method return null for the whole array.
                        if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                            return null;
                        }
                    }
                    // The map is presized from the array length but never below 16 slots and keeps
                    // array order; a permission listed twice ends up as one key.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(input.length), 16));
                    for (String permission : input) {
                        linkedHashMap.put(permission, Boolean.TRUE);
                    }
                    result = new SyncResult(linkedHashMap);
                }
                return result;
            case 5:
                String input2 = (String) obj;
                input2.getClass();
                return ContextCompat.checkSelfPermission(context, input2) == 0 ? new SyncResult(Boolean.TRUE) : null;
            default:
                return super.getSynchronousResult(context, obj);
        }
    }

    /**
     * The result code i is compared with -1, the value of Activity.RESULT_OK; every mode except 6
     * and 7 treats any other code as no result.
     */
    @Override // unnamed.ResultContract
    public final Object parseResult(Intent intent, int i) {
        Object emptyList;
        switch (this.contractType) {
            case 0:
                if (i != -1) {
                    // Clearing intent on a non-OK code lets the single null check below cover both
                    // a cancel and a missing intent.
                    intent = null;
                }
                if (intent != null) {
                    return intent.getData();
                }
                return null;
            case 1:
                if (i != -1) {
                    intent = null;
                }
                if (intent != null) {
                    return intent.getData();
                }
                return null;
            case 2:
                if (i != -1) {
                    intent = null;
                }
                if (intent == null) {
                    emptyList = CollectionsKt.emptyList();
                } else {
                    // The LinkedHashSet keeps the data URI first, then the clip items, and drops
                    // repeats; for example, data u1 with clip items u1 and u2 gives [u1, u2]. Clip
                    // items without a URI are skipped.
                    LinkedHashSet linkedHashSet = new LinkedHashSet();
                    Uri data = intent.getData();
                    if (data != null) {
                        linkedHashSet.add(data);
                    }
                    ClipData clipData = intent.getClipData();
                    // When nothing is returned at all, the result is the shared empty list.
                    if (clipData == null && linkedHashSet.isEmpty()) {
                        emptyList = CollectionsKt.emptyList();
                    } else {
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            for (int index = 0; index < itemCount; index++) {
                                Uri uri = clipData.getItemAt(index).getUri();
                                if (uri != null) {
                                    linkedHashSet.add(uri);
                                }
                            }
                        }
                        emptyList = new ArrayList(linkedHashSet);
                    }
                }
                return emptyList;
            case 3:
                if (i != -1) {
                    intent = null;
                }
                if (intent == null) {
                    return null;
                }
                Uri data2 = intent.getData();
                if (data2 != null) {
                    return data2;
                }
                // getData was null to get here, so the set collects only clip item URIs, and
                // firstOrNull returns the first of them, or null if there are none.
                LinkedHashSet linkedHashSet2 = new LinkedHashSet();
                Uri data3 = intent.getData();
                if (data3 != null) {
                    linkedHashSet2.add(data3);
                }
                ClipData clipData2 = intent.getClipData();
                if (clipData2 == null && linkedHashSet2.isEmpty()) {
                    emptyList = CollectionsKt.emptyList();
                } else {
                    if (clipData2 != null) {
                        int itemCount2 = clipData2.getItemCount();
                        for (int index = 0; index < itemCount2; index++) {
                            Uri uri2 = clipData2.getItemAt(index).getUri();
                            if (uri2 != null) {
                                linkedHashSet2.add(uri2);
                            }
                        }
                    }
                    emptyList = new ArrayList(linkedHashSet2);
                }
                return CollectionsKt.firstOrNull((List) emptyList);
            case 4:
                if (i != -1) {
                    return MapsKt.emptyMap();
                } else if (intent == null) {
                    return MapsKt.emptyMap();
                } else {
                    String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                    int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    if (intArrayExtra == null || stringArrayExtra == null) {
                        return MapsKt.emptyMap();
                    }
                    // Grant codes become booleans, with 0 meaning granted; filterNotNull drops
                    // null names and zip pairs by position, stopping at the shorter list. For
                    // example, names [A, B] with codes [0, -1] give {A=true, B=false}.
                    ArrayList arrayList = new ArrayList(intArrayExtra.length);
                    for (int grantResult : intArrayExtra) {
                        arrayList.add(Boolean.valueOf(grantResult == 0));
                    }
                    return MapsKt.toMap((Iterable) CollectionsKt.zip((Iterable) ArraysKt.filterNotNull(stringArrayExtra), arrayList));
                }
            case 5:
                // The result is true when any grant code is 0; a missing or empty result array, a
                // cancel or a null intent all give false.
                if (intent == null || i != -1) {
                    return Boolean.FALSE;
                }
                int[] intArrayExtra2 = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                boolean z = false;
                if (intArrayExtra2 != null) {
                    int length = intArrayExtra2.length;
                    int index = 0;
                    while (true) {
                        if (index >= length) {
                            break;
                        } else if (intArrayExtra2[index] == 0) {
                            z = true;
                            break;
                        } else {
                            index++;
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 6:
                // Modes 6 and 7 wrap the code and intent in an ActivityResult whatever the code
                // is, leaving the caller to check it.
                return new ActivityResult(i, intent);
            case 7:
                return new ActivityResult(i, intent);
            case 8:
                if (intent != null && i == -1) {
                    Uri data4 = intent.getData();
                    // An OK result without data throws a NullPointerException here instead of
                    // returning null.
                    data4.getClass();
                    return data4;
                }
                return null;
            case 9:
                if (intent != null && i == -1) {
                    Uri data5 = intent.getData();
                    data5.getClass();
                    return data5;
                }
                return null;
            case 10:
                if (intent != null && i == -1) {
                    Uri data6 = intent.getData();
                    data6.getClass();
                    return data6;
                }
                return null;
            default:
                if (intent == null || i != -1) {
                    return null;
                }
                // Unlike modes 8 to 10, a missing data URI here comes back as null.
                return intent.getData();
        }
    }
}
