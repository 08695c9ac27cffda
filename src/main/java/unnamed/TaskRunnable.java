/*
 * Runs one of many unrelated jobs chosen by its kind byte. The payload holds the object that job
 * needs and is cast to the type that kind expects, so a payload of another type fails with
 * ClassCastException. Kind 0 uploads saved speech-recognition analysis files. Kinds 1 to 5 do UI
 * work: passing a stored motion event back to a compose view, auto-scrolling a list, advancing a
 * banner, settling a bottom sheet and dismissing a popup. Kinds 6 onward call conversation,
 * transcriber and translator operations, and RecognitionCallable builds kinds 21 to 23. Kind 2
 * re-posts itself to its view on each animation frame until the scroll stops.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.microsoft.cognitiveservices.speech.transcription.Conversation;
import com.microsoft.cognitiveservices.speech.transcription.ConversationTranscriber;
import com.microsoft.cognitiveservices.speech.transcription.ConversationTranslator;
import com.microsoft.cognitiveservices.speech.util.Contracts;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run. Byte values 29 and above, and all negative values, fall to the
     * default branch.
     */
    public final byte kind;
    /**
     * The object the chosen branch casts and works on; its required type depends on kind, e.g. a
     * Context for 0 and a RecognitionCallable for 21 to 23.
     */
    public final Object payload;

    public TaskRunnable(byte kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Always yields kind 3. Holding the banner weakly means this task does not keep it alive, and
     * run skips the step once the banner has been collected.
     */
    public TaskRunnable(BGABanner banner) {
        kind = 3;
        payload = new WeakReference<>(banner);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Context context = (Context) payload;
                // Locking on the AnalysisReporter class stops concurrent runs of this branch from
                // reading and deleting the same files together.
                synchronized (AnalysisReporter.class) {
                    try {
                        File analysisFolder = new File(context.getFilesDir(), "open-analysis");
                        // mkdirs creates the folder if it is absent; if the path still is not a
                        // directory afterwards, there is nothing to upload.
                        analysisFolder.mkdirs();
                        if (!analysisFolder.exists() || !analysisFolder.isDirectory()) {
                            return;
                        }

                        File[] files = analysisFolder.listFiles();
                        // listFiles returns null on an I/O error or when the path is not a
                        // directory.
                        if (files == null) {
                            return;
                        }

                        int fileIndex = 0;
                        // The condition admits indexes 0 to 10, so at most 11 files are handled
                        // per run; the rest stay for a later run.
                        while (fileIndex < files.length && fileIndex <= 10) {
                            File file = files[fileIndex];
                            Scanner scanner = null;

                            try {
                                scanner = new Scanner(new FileInputStream(file)).useDelimiter("\\A");
                                // Despite the delimiter, nextLine reads only up to the first line
                                // break, so only a file's first line is parsed as JSON. An empty
                                // file throws here, and it is skipped without being deleted.
                                String line = scanner.nextLine();
                                JSONObject json = new JSONObject(line);
                                // app_id must be an int; a missing or non-numeric key throws
                                // JSONException and leaves the file in place.
                                String appId = json.getInt("app_id") + "";

                                // Each record is wrapped alone as {"recog_results": [record]}, so
                                // one request carries one file.
                                JSONObject entry = new JSONObject()
                                        .put("recog_results", new JSONArray().put(json));

                                byte[] compressed = CameraUtils2.gzip(entry.toString());
                                // Overwrite the first two bytes of the compressed payload
                                if (compressed.length >= 2) {
                                    compressed[0] = 117;
                                    compressed[1] = 123;
                                }

                                String encoded = null;
                                // Base64 flag 0 is DEFAULT, which inserts line breaks. An empty
                                // array leaves encoded null.
                                if (compressed.length != 0) {
                                    try {
                                        encoded = new String(Base64.encode(compressed, 0, compressed.length, 0), "utf-8");
                                    } catch (UnsupportedEncodingException exception) {
                                        exception.printStackTrace();
                                    }
                                }

                                // URL-encoding turns the Base64 '+', '/', '=' and line breaks into
                                // percent escapes so they survive the form body.
                                String postBody = "records=" + URLEncoder.encode(encoded, "utf-8");
                                byte[] bodyBytes = postBody.getBytes("utf-8");
                                String url = AnalysisReporter.buildUploadUrl(context, appId);

                                HashMap<String, String> headers = new HashMap<>();
                                headers.put("Content-Type", "application/x-www-form-urlencoded");
                                String response = AnalysisReporter.post(url, headers, bodyBytes);
                                // Deletion happens only after post returns, so any exception
                                // earlier in the try keeps the file for a later run.
                                file.delete();

                                // Level 3 is Log.DEBUG, so the request and response are logged
                                // only when debug logging is enabled for the Analysis tag.
                                if (Log.isLoggable("Analysis", 3)) {
                                    String baseLog = "POST " + url + "\n";
                                    Log.i("Analysis", baseLog + ("\t\trequest data:" + postBody + "\n") + ("\t\tresponse data:\n" + response));
                                }
                            } catch (Exception exception) {
                                // A failure on one file is logged, and the loop moves on to the
                                // next file.
                                exception.printStackTrace();
                                if (Log.isLoggable("Analysis", 3)) {
                                    Log.i("Analysis", "", exception);
                                }
                            } finally {
                                if (scanner != null) {
                                    // Closing the scanner also closes the FileInputStream it
                                    // wraps.
                                    scanner.close();
                                }
                            }

                            fileIndex++;
                        }
                        return;
                    } catch (NullPointerException exception) {
                        // Catches a null pointer raised outside the per-file try, such as one from
                        // a null context.
                        exception.printStackTrace();
                        return;
                    }
                }
            }

            case 1: {
                AndroidComposeView composeView = (AndroidComposeView) payload;
                // Drops any other queued copy of this task from the view, so one pass handles the
                // event.
                composeView.removeCallbacks(this);
                MotionEvent hoverEvent = composeView.H1;
                if (hoverEvent != null) {
                    // Tool type 3 is TOOL_TYPE_MOUSE.
                    boolean isMouse = hoverEvent.getToolType(0) == 3;
                    int action = hoverEvent.getActionMasked();
                    // For a mouse the event is passed on unless it is hover exit (10) or up (1);
                    // for any other tool, unless it is up.
                    if (isMouse ? action != 10 && action != 1 : action != 1) {
                        // Hover move (7) and hover enter (9) go to L as action 7, and anything
                        // else as 2 (ACTION_MOVE), e.g. a touch action 2 stays 2.
                        composeView.L(hoverEvent, (action == 7 || action == 9) ? 7 : 2, composeView.I1, false);
                    }
                }
                return;
            }
            case 2: {
                FlingController controller = (FlingController) payload;
                View view = controller.view;
                FadeEnvelope envelope = controller.envelope;

                // Once running is false the branch does nothing, so a frame still queued after
                // stopping is harmless.
                if (controller.running) {
                    if (controller.needsReset) {
                        controller.needsReset = false;
                        // A reset restarts the envelope at the current time and sets endTime to
                        // that start, which lets the endTime check below pass. A fadeOutStart of
                        // -1 makes the next condition true.
                        long startTime = envelope.startTime = AnimationUtils.currentAnimationTimeMillis();
                        envelope.fadeOutStart = -1L;
                        envelope.endTime = startTime;
                        envelope.stopValue = 0.5F;
                    }
                    // Scrolling continues while no fade-out has begun (fadeOutStart <= 0) or its
                    // duration has not run out, e.g. fadeOutStart 1000 with duration 500 keeps
                    // going until time 1500.
                    if (envelope.fadeOutStart <= 0 || AnimationUtils.currentAnimationTimeMillis() <= envelope.fadeOutStart + envelope.fadeOutDuration) {
                        if (controller.canContinue()) {
                            // Send a cancel event to the view once
                            if (controller.needsCancel) {
                                controller.needsCancel = false;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // Action 3 is ACTION_CANCEL at (0, 0); needsCancel was cleared
                                // above, so it is sent only once. Recycling returns the event to
                                // the pool after the view handles it.
                                MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0F, 0.0F, 0);
                                view.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }

                            if (envelope.endTime != 0L) {
                                long now = AnimationUtils.currentAnimationTimeMillis();
                                float alpha = envelope.alphaAt(now);
                                long elapsed = now - envelope.endTime;
                                // Storing now as endTime makes the next frame measure only its own
                                // elapsed time.
                                envelope.endTime = now;

                                // 4a(1 − a) rises from 0 to a peak of 1 at a = 0.5 and falls back
                                // to 0 at a = 1, e.g. a = 0.25 gives 0.75.
                                float easedAlpha = alpha * 4.0F + -4.0F * alpha * alpha;
                                // The delta scales with the time since the last frame: 16 ms at
                                // eased 1.0 and endAlpha 0.5 gives 8 pixels, and the int cast
                                // truncates toward zero.
                                int deltaY = (int) (elapsed * easedAlpha * envelope.endAlpha);
                                controller.listView.scrollListBy(deltaY);
                                // Posting itself again runs the next step on the following
                                // animation frame, forming the scroll loop.
                                view.postOnAnimation(this);
                            } else {
                                ErrorHelper.fail("Cannot compute scroll delta before calling start()");
                            }
                        } else {
                            // Clearing running ends the loop, since this branch is not posted
                            // again and later calls return at once.
                            controller.running = false;
                        }
                    } else {
                        controller.running = false;
                    }
                }
                return;
            }
            case 3: {
                WeakReference<BGABanner> ref = (WeakReference<BGABanner>) payload;
                // get returns null once the banner has been garbage-collected, and the step is
                // then skipped.
                BGABanner banner = ref.get();
                if (banner != null) {
                    banner.c();
                    ViewPager viewPager = banner.a;
                    if (viewPager != null) {
                        // Moves the pager one page past its current item.
                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    }
                }
                return;
            }
            case 4: {
                SheetBehaviorHelper helper = (SheetBehaviorHelper) payload;
                // Cleared first, marking that this task is no longer queued before the calls below
                // run.
                helper.isPosted = false;
                int state = helper.pendingState;
                BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) helper.behavior;
                DragHelper dragHelper = behavior.M;
                // With a ready drag helper, the settle is scheduled again with the same pending
                // state. Otherwise the behavior's L method gets the state only when its L field is
                // 2.
                if (dragHelper != null && dragHelper.isReady()) {
                    helper.scheduleSettle(state);
                } else if (behavior.L == 2) {
                    behavior.L(state);
                }
                return;
            }
            case 5: {
                ((BubblePopupWindow) payload).dismiss();
                return;
            }
            case 6: {
                // Kinds 6 to 11 and 19 each pass the source conversation and its a field to one
                // static Conversation method, and Contracts.throwIfFail checks the returned
                // result.
                Conversation conversation = ((ConversationEventTask) payload).source;
                Contracts.throwIfFail(Conversation.H(conversation, conversation.a));
                return;
            }
            case 7: {
                Conversation conversation = ((ConversationEventTask) payload).source;
                Contracts.throwIfFail(Conversation.c(conversation, conversation.a));
                return;
            }
            case 8: {
                Conversation conversation = ((ConversationEventTask) payload).source;
                Contracts.throwIfFail(Conversation.d(conversation, conversation.a));
                return;
            }
            case 9: {
                Conversation conversation = ((ConversationEventTask) payload).source;
                Contracts.throwIfFail(Conversation.f(conversation, conversation.a));
                return;
            }
            case 10: {
                Conversation conversation = ((ConversationEventTask) payload).source;
                Contracts.throwIfFail(Conversation.k(conversation, conversation.a));
                return;
            }
            case 11: {
                Conversation conversation = ((ConversationEventTask) payload).source;
                Contracts.throwIfFail(Conversation.n(conversation, conversation.a));
                return;
            }
            case 12: {
                ConversationOperation operation = (ConversationOperation) payload;
                Conversation conversation = operation.conversation;
                // Kinds 12, 13 and 18 also pass the operation's sessionId.
                Contracts.throwIfFail(Conversation.o(conversation, conversation.a, operation.sessionId));
                return;
            }
            case 13: {
                ConversationOperation operation = (ConversationOperation) payload;
                Conversation conversation = operation.conversation;
                Contracts.throwIfFail(Conversation.q(conversation, conversation.a, operation.sessionId));
                return;
            }
            case 14: {
                ConversationTask2 op = (ConversationTask2) payload;
                Conversation conversation = op.conversation;
                // Kinds 14 and 17 pass the participant's getImpl result; kinds 15 and 16 pass the
                // user's.
                Contracts.throwIfFail(Conversation.r(conversation, conversation.a, op.participant.getImpl()));
                return;
            }
            case 15: {
                ConversationTask taskPayload = (ConversationTask) payload;
                Conversation conversation = taskPayload.conversation;
                Contracts.throwIfFail(Conversation.v(conversation, conversation.a, taskPayload.user.getImpl()));
                return;
            }
            case 16: {
                ConversationTask taskPayload = (ConversationTask) payload;
                Conversation conversation = taskPayload.conversation;
                Contracts.throwIfFail(Conversation.w(conversation, conversation.a, taskPayload.user.getImpl()));
                return;
            }
            case 17: {
                ConversationTask2 op = (ConversationTask2) payload;
                Conversation conversation = op.conversation;
                Contracts.throwIfFail(Conversation.B(conversation, conversation.a, op.participant.getImpl()));
                return;
            }
            case 18: {
                ConversationOperation operation = (ConversationOperation) payload;
                Conversation conversation = operation.conversation;
                Contracts.throwIfFail(Conversation.E(conversation, conversation.a, operation.sessionId));
                return;
            }
            case 19: {
                Conversation conversation = ((ConversationEventTask) payload).source;
                Contracts.throwIfFail(Conversation.F(conversation, conversation.a));
                return;
            }
            case 20: {
                AsyncActionCallable request = (AsyncActionCallable) payload;
                // The request's target and payload must both be ConversationTranscriber, and its
                // argument a Conversation. Unlike its neighbours, this call's result is not passed
                // to throwIfFail.
                ConversationTranscriber.c((ConversationTranscriber) request.target, ConversationTranscriber.a((ConversationTranscriber) request.payload), ((Conversation) request.argument).getImpl());
                return;
            }
            case 21: {
                RecognitionCallable action = (RecognitionCallable) payload;
                // The recognizer field is the one acted on, and the transcriber field is only read
                // through v, whatever the local names suggest.
                ConversationTranscriber transcriber = action.recognizer;
                ConversationTranscriber translator = action.transcriber;
                ConversationTranscriber.w(transcriber, ConversationTranscriber.v(translator));
                return;
            }
            case 22: {
                RecognitionCallable action = (RecognitionCallable) payload;
                ConversationTranscriber transcriber = action.recognizer;
                ConversationTranscriber translator = action.transcriber;
                // Kind 22, queued by RecognitionCallable kind 1, starts continuous recognition.
                transcriber.startContinuousRecognition(ConversationTranscriber.B(translator));
                return;
            }
            case 23: {
                RecognitionCallable action = (RecognitionCallable) payload;
                ConversationTranscriber transcriber = action.recognizer;
                ConversationTranscriber translator = action.transcriber;
                // Kind 23, queued by any RecognitionCallable kind other than 0 and 1, stops
                // continuous recognition.
                transcriber.stopContinuousRecognition(ConversationTranscriber.E(translator));
                return;
            }
            case 24: {
                ConnectionTask connectionTask = (ConnectionTask) payload;
                // The task's payload and connection must both be ConversationTranslator and its
                // resource a Conversation; requestId is passed through unchanged.
                Contracts.throwIfFail(ConversationTranslator.a((ConversationTranslator) connectionTask.payload, ((ConversationTranslator) connectionTask.connection).a, ((Conversation) connectionTask.resource).getImpl(), connectionTask.requestId));
                return;
            }
            case 25: {
                TranslatorParams params = (TranslatorParams) payload;
                // All five TranslatorParams values go to q in a single call.
                Contracts.throwIfFail(ConversationTranslator.q(params.translator, params.owner.a, params.argument, params.option, params.extra));
                return;
            }
            case 26: {
                ConversationTranslatorTask2 taskPayload = (ConversationTranslatorTask2) payload;
                // Kinds 26, 28 and the default share ConversationTranslatorTask2, calling on
                // secondTranslator with translator's a field.
                Contracts.throwIfFail(ConversationTranslator.r(taskPayload.secondTranslator, taskPayload.translator.a));
                return;
            }
            case 27: {
                AsyncActionCallable request = (AsyncActionCallable) payload;
                // Here request.payload must be a String, while in kind 20 it is a
                // ConversationTranscriber.
                Contracts.throwIfFail(ConversationTranslator.v((ConversationTranslator) request.target, ((ConversationTranslator) request.argument).a, (String) request.payload));
                return;
            }
            case 28: {
                ConversationTranslatorTask2 taskPayload = (ConversationTranslatorTask2) payload;
                Contracts.throwIfFail(ConversationTranslator.w(taskPayload.secondTranslator, taskPayload.translator.a));
                return;
            }
            default: {
                // Every kind from 29 upward, and any negative kind, lands here and calls B.
                ConversationTranslatorTask2 taskPayload = (ConversationTranslatorTask2) payload;
                Contracts.throwIfFail(ConversationTranslator.B(taskPayload.secondTranslator, taskPayload.translator.a));
                return;
            }
        }
    }
}
