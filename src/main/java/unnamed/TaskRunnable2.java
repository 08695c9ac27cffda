package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionResult;
import com.microsoft.cognitiveservices.speech.SpeechRecognizer;
import com.microsoft.cognitiveservices.speech.SpeechSynthesisResult;
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer;
import com.microsoft.cognitiveservices.speech.SynthesisVoicesResult;
import com.microsoft.cognitiveservices.speech.intent.IntentRecognitionResult;
import com.microsoft.cognitiveservices.speech.intent.IntentRecognizer;
import com.microsoft.cognitiveservices.speech.transcription.Conversation;
import com.microsoft.cognitiveservices.speech.transcription.Participant;
import com.microsoft.cognitiveservices.speech.util.Contracts;
import com.microsoft.cognitiveservices.speech.util.IntRef;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.locks.LockSupport;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.json.JSONException;
import org.json.JSONObject;

// Runnable whose work is selected by the tag given at construction.
public final class TaskRunnable2 implements Runnable {

  public final Object drainTaskQueue;
  public final byte fetchAdvertisingId;
  public Object extra;

  public TaskRunnable2(Object future, boolean callback, Object list, byte input) {
    this.fetchAdvertisingId = input;
    this.drainTaskQueue = future;
    this.extra = list;
  }

  public TaskRunnable2(Object previous, Object current, byte input) {
    this.fetchAdvertisingId = input;
    this.extra = previous;
    this.drainTaskQueue = current;
  }

  public TaskRunnable2(SwipeHelper instance, ProgressState2 state, int index) {
    this.fetchAdvertisingId = 17;
    this.drainTaskQueue = instance;
    this.extra = state;
  }

  @Override
  public void run() {
    switch (fetchAdvertisingId) {
      case 0: {
        TaskRunnable0();
        break;
      }
      case 1: {
        final TaskRunnable1 taskRunnable1 = (TaskRunnable1) extra;
        final androidx.appcompat.widget.c presenter = (androidx.appcompat.widget.c) drainTaskQueue;
        MenuBuilderRef menu = presenter.c;
        if (menu != null) {
          MenuEventCallback menuCallback = menu.callback;
          if (menuCallback != null) {
            menuCallback.onMenuModeChanged(menu);
          }
        }

        View menuView = (View) presenter.h;
        if (menuView != null && menuView.getWindowToken() != null) {
          if (taskRunnable1.isReady()) {
            presenter.s = taskRunnable1;
          } else {
            if (taskRunnable1.anchor != null) {
              taskRunnable1.apply(0, 0, false, false);
              presenter.s = taskRunnable1;
            }
          }
        }
        presenter.u = null;
        break;
      }
      case 2: {
        final StrictModeWrapper4 strictModeWrapper4 = (StrictModeWrapper4) drainTaskQueue;
        DetectorEventProcessorFactory detectorEventProcessorFactory =
                (DetectorEventProcessorFactory) strictModeWrapper4.differ;
        if (detectorEventProcessorFactory.maxScheduledGeneration == strictModeWrapper4.generation) {
          List list = (List) strictModeWrapper4.newList;
          DiffResult diffResult = (DiffResult) extra;
          detectorEventProcessorFactory.list = list;
          detectorEventProcessorFactory.readOnlyList = Collections.unmodifiableList(list);
          SharedHelper updateCallback = detectorEventProcessorFactory.updateCallback;
          int[] oldStatuses = diffResult.oldItemStatuses;
          ArrayList diagonals = diffResult.diagonals;
          int currentListSize = diffResult.oldListSize;
          TaggedDelegate taggedDelegate = diffResult.callback;
          MultiStageCoroutine batchingUpdateCallback = new MultiStageCoroutine(updateCallback);
          ArrayDeque deque = new ArrayDeque();
          int posY = diffResult.newListSize;
          int posX = currentListSize;
          // Walk the diagonals backwards, emitting removals, insertions, moves and changes.
          for (int index = diagonals.size() - 1; index >= 0; index--) {
            DiffOp diagonal = (DiffOp) diagonals.get(index);
            int startX = diagonal.x;
            int size = diagonal.size;
            int endX = startX + size;
            int startY = diagonal.y;
            int endY = startY + size;
            while (posX > endX) {
              posX--;
              int status = oldStatuses[posX];
              if ((status & 12) != 0) {
                int matchPos = status >> 4;
                DiffEntry update = DiffResult.findMatch(deque, matchPos, false);
                if (update != null) {
                  int updatedNewPos = currentListSize - update.currentPosition - 1;
                  batchingUpdateCallback.recordRange(posX, updatedNewPos);
                  if ((status & 4) != 0) {
                    taggedDelegate.compareIndices(posX, matchPos);
                    batchingUpdateCallback.recordChange(updatedNewPos, 1);
                  }
                } else {
                  deque.add(new DiffEntry(posX, currentListSize - posX - 1, true));
                }
              } else {
                // Removal, merged into the pending batch when adjacent.
                int lastPosition;
                if (batchingUpdateCallback.lastEventType == 2
                        && (lastPosition = batchingUpdateCallback.lastEventPosition) >= posX
                        && lastPosition <= posX + 1) {
                  batchingUpdateCallback.lastEventCount++;
                  batchingUpdateCallback.lastEventPosition = posX;
                } else {
                  batchingUpdateCallback.flush();
                  batchingUpdateCallback.lastEventPosition = posX;
                  batchingUpdateCallback.lastEventCount = 1;
                  batchingUpdateCallback.lastEventType = 2;
                }
                currentListSize--;
              }
            }
            while (posY > endY) {
              posY--;
              int status = diffResult.newItemStatuses[posY];
              if ((status & 12) != 0) {
                int matchPos = status >> 4;
                DiffEntry update = DiffResult.findMatch(deque, matchPos, true);
                if (update == null) {
                  deque.add(new DiffEntry(posY, currentListSize - posX, false));
                } else {
                  batchingUpdateCallback.recordRange(currentListSize - update.currentPosition - 1, posX);
                  if ((status & 4) != 0) {
                    taggedDelegate.compareIndices(matchPos, posY);
                    batchingUpdateCallback.recordChange(posX, 1);
                  }
                }
              } else {
                // Insertion, merged into the pending batch when adjacent.
                if (batchingUpdateCallback.lastEventType == 1
                        && posX >= batchingUpdateCallback.lastEventPosition
                        && posX <= batchingUpdateCallback.lastEventPosition + batchingUpdateCallback.lastEventCount) {
                  batchingUpdateCallback.lastEventCount++;
                  batchingUpdateCallback.lastEventPosition =
                          Math.min(posX, batchingUpdateCallback.lastEventPosition);
                } else {
                  batchingUpdateCallback.flush();
                  batchingUpdateCallback.lastEventPosition = posX;
                  batchingUpdateCallback.lastEventCount = 1;
                  batchingUpdateCallback.lastEventType = 1;
                }
                currentListSize++;
              }
            }
            int newPos = startY;
            int oldPos = startX;
            for (int offset = 0; offset < size; offset++) {
              if ((oldStatuses[oldPos] & 15) == 2) {
                taggedDelegate.compareIndices(oldPos, newPos);
                batchingUpdateCallback.recordChange(oldPos, 1);
              }
              oldPos++;
              newPos++;
            }
            posY = startY;
            posX = startX;
          }
          batchingUpdateCallback.flush();
          detectorEventProcessorFactory.notifyListeners();
        }
        break;
      }
      case 3: {
        final ActionAdapter viewHolder = (ActionAdapter) extra;
        Typeface typeface = (Typeface) drainTaskQueue;
        ToolbarViewUtils toolbarViewUtils = (ToolbarViewUtils) viewHolder.typefaceTarget;
        if (toolbarViewUtils != null) {
          toolbarViewUtils.applyTypeface(typeface);
        }
        break;
      }
      case 4: {
        ChainedFuture future = (ChainedFuture) drainTaskQueue;
        try {
          Object obj = FutureUtils.getUninterruptibly((PendingFuture) extra);
          ResultCallback futureCallback = future.callback;
          if (futureCallback != null) {
            futureCallback.onSuccess(obj);
          }
        } catch (CancellationException e) {
          future.cancel(false);
        } catch (ExecutionException e2) {
          Throwable cause = e2.getCause();
          ResultCallback futureCallback2 = future.callback;
          if (futureCallback2 != null) {
            futureCallback2.onFailure(cause);
          }
        } finally {
          future.chained = null;
        }
        break;
      }
      case 5: {
        final ProviderSlot providerSlot = (ProviderSlot) extra;
        ValueProvider p = (ValueProvider) drainTaskQueue;
        if (providerSlot.provider != EmptySetProvider.NULL_PROVIDER) {
          ErrorReporter2.illegalState("provide() can be called only once.");
        } else {
          final AppNavigator appNavigator;
          synchronized (providerSlot) {
            appNavigator = providerSlot.pending;
            providerSlot.pending = null;
            providerSlot.provider = p;
          }
          appNavigator.getClass();
        }
        break;
      }
      case 6: {
        final LazySetSupplier lazySetSupplier = (LazySetSupplier) extra;
        ValueProvider p = (ValueProvider) drainTaskQueue;
        synchronized (lazySetSupplier) {
          if (lazySetSupplier.values == null) {
            lazySetSupplier.providers.add(p);
          } else {
            lazySetSupplier.values.add(p.get());
          }
        }
        break;
      }
      case 7: {
        final Participant[] arr = (Participant[]) extra;
        final ConversationOperation conversationOperation = (ConversationOperation) drainTaskQueue;
        Participant participant = Participant.from(conversationOperation.userId);
        Conversation conversation = conversationOperation.conversation;
        Contracts.throwIfFail(Conversation.r(
                conversation, conversation.a, participant.getImpl()));
        arr[0] = participant;
        break;
      }
      case 8: {
        final ProbeResult deviceId = (ProbeResult) extra;
        final String secondaryValue = (String) deviceId.secondaryValue;
        final String primaryValue = (String) deviceId.primaryValue;
        final DeviceIdHelper deviceIdHelper = (DeviceIdHelper) drainTaskQueue;
        File filesDir = deviceIdHelper.context.getFilesDir();
        File file = new File(filesDir, "libcuid.so");
        String encryptedData = null;
        String value = null;
        ProbeResult stored = null;
        final String DEVICE_ID_KEY = "com.baidu.deviceid.v2";
        boolean canWriteSettings = false;
        boolean canWriteStorage = false;
        try {
          JSONObject jsonObject  = new JSONObject();
          jsonObject.put(DeviceIdHelper.key("ZGV2aWNlaWQ="), primaryValue);
          jsonObject.put(DeviceIdHelper.key("aW1laQ=="), secondaryValue);
          jsonObject.put(DeviceIdHelper.key("dmVy"), 2);
          encryptedData = jsonObject
                  .toString();
        } catch (JSONException e) {
          encryptedData = null;
        }
        encryptedData = DeviceIdHelper.encodeValue(encryptedData);
        // Keep the app-private copy: re-encode a valid stored record, else write the fresh one.
        if (file.exists()) {
          value = DeviceIdHelper.readFile(file);
          value = DeviceIdHelper.decodeValue(value);
          stored = ProbeResult.parse(value);
          if (stored != null) {
            if (DeviceIdHelper.isValid(stored)) {
              deviceIdHelper.saveCuid(DeviceIdHelper.encodeValue(stored.getValue()));
            }
          } else if (stored == null) {
            deviceIdHelper.saveCuid(encryptedData);
          }
        } else {
          deviceIdHelper.saveCuid(encryptedData);
        }

        canWriteSettings = deviceIdHelper.hasPermission("android.permission.WRITE_SETTINGS");
        if (canWriteSettings) {
          value = deviceIdHelper.getSetting(DEVICE_ID_KEY);
          if (!TextUtils.isEmpty(value)) {
            value = DeviceIdHelper.decodeValue(value);
            stored = ProbeResult.parse(value);
            if (stored != null) {
              if (DeviceIdHelper.isValid(stored)) {
                deviceIdHelper.putSetting(DEVICE_ID_KEY, DeviceIdHelper.encodeValue(stored.getValue()));
              }
            } else if (stored == null) {
              deviceIdHelper.putSetting(DEVICE_ID_KEY, encryptedData);
            }
          } else {
            deviceIdHelper.putSetting(DEVICE_ID_KEY, encryptedData);
          }
        }

        canWriteStorage = deviceIdHelper.hasPermission("android.permission.WRITE_EXTERNAL_STORAGE");
        if (canWriteStorage) {
          File file2 = Environment.getExternalStorageDirectory();
          if (new File(file2, "backups/.SystemConfig/.cuid2").exists()) {
            stored = DeviceIdHelper.readLegacyRecord();
            if (stored != null) {
              if (DeviceIdHelper.isValid(stored)) {
                encryptedData = DeviceIdHelper.encodeValue(stored.getValue());
                DeviceIdHelper.writeRecord(encryptedData);
              }
            } else if (stored == null) {
              DeviceIdHelper.writeRecord(encryptedData);
            }
          } else {
            DeviceIdHelper.writeRecord(encryptedData);
          }
        }

        if (canWriteSettings) {
          value = deviceIdHelper.getSetting("bd_setting_i");
          int length = TextUtils.isEmpty(value) ? 0 : value.length();
          if (length >= 14) {
            deviceIdHelper.putSetting("bd_setting_i", "O");
          } else if (TextUtils.isEmpty(value)) {
            deviceIdHelper.putSetting("bd_setting_i", "0");
          }
        }

        if (canWriteStorage) {
          File file2 = Environment.getExternalStorageDirectory();
          File file3 = new File(file2, "backups/.SystemConfig/.cuid");
          if (file3.exists()) {
            stored = DeviceIdHelper.readLegacyRecord2();
            if (stored != null && DeviceIdHelper.isValid(stored)) {
              final String key = (String) stored.secondaryValue;
              final String storedValue = (String) stored.primaryValue;
              if (TextUtils.isEmpty(key)) {
                return;
              }
              String record = key + "=" + storedValue;
              File cuidFolder = new File(Environment.getExternalStorageDirectory(), "backups/.SystemConfig");
              File cuidFile = new File(cuidFolder, ".cuid");
              try {
                // A plain file in the folder's place is moved aside and deleted first.
                if (cuidFolder.exists() && !cuidFolder.isDirectory()) {
                  Random random = new Random();
                  File parentFile = cuidFolder.getParentFile();
                  String name = cuidFolder.getName();
                  while (true) {
                    String tmpName = name + random.nextInt() + ".tmp";
                    File rename = new File(parentFile, tmpName);
                    if (!rename.exists()) {
                      cuidFolder.renameTo(rename);
                      rename.delete();
                      break;
                    }
                  }
                }
                cuidFolder.mkdirs();
                FileWriter fileWriter = new FileWriter(cuidFile, false);
                final String sharedSalt = DeviceIdHelper.sharedSalt;
                fileWriter.write(Base64Util.encodeBase64(
                        ItemBinder.encryptAes(sharedSalt, sharedSalt, record.getBytes())));
                fileWriter.flush();
                fileWriter.close();
              } catch (Exception e) {
              }
            }
          }
        }

        break;
      }
      case 9: {
        Flag flag = (Flag) drainTaskQueue;
        String product = Build.PRODUCT;
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        String device = Build.DEVICE;
        String model = Build.MODEL;
        String hardware = Build.HARDWARE;
        String fingerprint = Build.FINGERPRINT;

        flag.log("Build.PRODUCT: " + product
                + "\nBuild.MANUFACTURER: " + manufacturer
                + "\nBuild.BRAND: " + brand
                + "\nBuild.DEVICE: " + device
                + "\nBuild.MODEL: " + model
                + "\nBuild.HARDWARE: " + hardware
                + "\nBuild.FINGERPRINT: " + fingerprint);
        boolean basicChecking = false;
        if (fingerprint.startsWith("generic")
                || model.contains("google_sdk") || model.toLowerCase().contains("droid4x")
                || model.contains("Emulator") || model.contains("Android SDK built for x86")
                || manufacturer.contains("Genymotion") || hardware.equals("goldfish")
                || hardware.equals("vbox86") || product.equals("sdk") || product.equals("google_sdk")
                || product.equals("sdk_x86") || product.equals("vbox86p") || Build.BOARD.toLowerCase().contains("nox")
                || Build.BOOTLOADER.toLowerCase().contains("nox") || hardware.toLowerCase().contains("nox")
                || product.toLowerCase().contains("nox") || Build.SERIAL.toLowerCase().contains("nox")) {
          basicChecking = true;
        }
        boolean genericBuild;
        boolean isEmulator;
        if (!basicChecking && !(genericBuild = (brand.startsWith("generic") && device.startsWith("generic"))
                | basicChecking)) {
          isEmulator = "google_sdk".equals(product) | genericBuild;
        } else {
          isEmulator = true;
        }
        flag.log("Check basic " + isEmulator);

        if (!isEmulator) {
          ContextCompat.checkSelfPermission(Flag.APP_CONTEXT, "android.permission.READ_PHONE_STATE");
          // Any clue found leaves the inner block and marks the system as an emulator.
          advancedChecking:
          {
            detected:
            {
              if (!flag.hasProp("Geny", Flag.GENY)
                      && !flag.hasProp("Andy", Flag.ANDY)
                      && !flag.hasProp("Nox", Flag.NOX)) {
                File[] files = {new File("/proc/tty/drivers"), new File("/proc/cpuinfo")};
                for (int i = 0; i < 2; i++) {
                  File file = files[i];
                  if (file.exists() && file.canRead()) {
                    byte[] data = new byte[1024];
                    try {
                      InputStream stream = new FileInputStream(file);
                      stream.read(data);
                      stream.close();
                    } catch (Exception e) {
                      e.printStackTrace();
                    }
                    if (new String(data).contains(Flag.QEMU_DRIVERS[0])) {
                      flag.log("Check QEmuDrivers is detected");
                      break detected;
                    }
                  }
                }
                if (!flag.hasProp("Pipes", Flag.PIPES)) {
                  if (ContextCompat.checkSelfPermission(Flag.APP_CONTEXT, "android.permission.INTERNET") == 0) {
                    String[] command = {"/system/bin/netcfg"};
                    StringBuilder output = new StringBuilder();
                    try {
                      ProcessBuilder processBuilder = new ProcessBuilder(command);
                      processBuilder.directory(new File("/system/bin/"));
                      processBuilder.redirectErrorStream(true);
                      InputStream inputStream = processBuilder.start().getInputStream();
                      byte[] buffer = new byte[1024];
                      while (inputStream.read(buffer) != -1) {
                        output.append(new String(buffer));
                      }
                      inputStream.close();
                    } catch (Exception e) {
                    }
                    String netcfg = output.toString();
                    flag.log("netcfg data -> ".concat(netcfg));
                    if (!TextUtils.isEmpty(netcfg)) {
                      for (String line : netcfg.split("\n")) {
                        if ((line.contains("wlan0") || line.contains("tunl0")
                                || line.contains("eth0")) && line.contains("10.0.2.15")) {
                          flag.log("Check IP is detected");
                          break detected;
                        }
                      }
                    }
                  }
                  PropertyCheck[] props = Flag.PROPS;
                  int found = 0;
                  for (int i = 0; i < 15; i++) {
                    Object[] args = new Object[1];
                    PropertyCheck prop = props[i];
                    Context context = Flag.APP_CONTEXT;
                    args[0] = prop.name;
                    String propValue = null;
                    try {
                      Class systemProperties = context.getClassLoader().loadClass("android.os.SystemProperties");
                      propValue = (String) systemProperties.getMethod("get", String.class)
                              .invoke(systemProperties, args);
                    } catch (Exception e) {
                    }
                    String expected = prop.value;
                    if (expected == null && propValue != null) {
                      found++;
                    }
                    if (expected != null && propValue != null && propValue.contains(expected)) {
                      found++;
                    }
                  }
                  if (found >= 5) {
                    flag.log("Check QEmuProps is detected");
                    if (flag.hasProp("X86", Flag.X86_MARK)) {
                      break detected;
                    }
                  }
                  isEmulator = false;
                  break advancedChecking;
                }
              }
            }
            isEmulator = true;
          }

          flag.log("Check Advanced " + isEmulator);
        }

        if (!isEmulator) {
          boolean packages = true;
          List<ApplicationInfo> packageInfo =
                  Flag.APP_CONTEXT.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
          Iterator<ApplicationInfo> it = packageInfo.iterator();
          while (true) {
            if (!it.hasNext()) {
              packages = false;
              break;
            }
            final String name = it.next().packageName;
            if (((ArrayList) flag.blacklist).contains(name)) {
              flag.log("Detected " + name);
              break;
            }
          }

          flag.log("Check Package Name " + packages);
          isEmulator = packages;
        }

        flag.log("This System is Emulator: " + isEmulator);
        final Continuation continuation = ((OaidFetcher) extra).continuation;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith((Object) isEmulator);
        break;
      }
      case 10: {
        final EventManagerAsr3 eventManagerAsr3 = (EventManagerAsr3) drainTaskQueue;
        final Exception exception = (Exception) eventManagerAsr3.extraTwo;
        if ((EventListener5) extra != null) {
          String loge = "onEvent mCommand : asr.finish and asr.exit  onEvent mParam : " + exception.getMessage();
          PaddingValuesFactory.log("EventManagerAsr", loge);
          ((EventListener5) extra).onEvent(null, 0,0, "asr.finish", exception.getMessage());
          ((EventListener5) extra).onEvent(null, 0,0, "asr.exit", exception.getMessage());
        }
        break;
      }
      case 11: {
        FileUploadInfo fileInfo = (FileUploadInfo) drainTaskQueue;
        final String command = fileInfo.name;
        if ((EventListener5) extra != null) {
          String loge = "onEvent mCommand : " + command + " onEvent mParam : " + fileInfo.path;
          PaddingValuesFactory.log("EventManagerAsr", loge);
          EventListener5 listener = (EventListener5) extra;
          listener.onEvent(fileInfo.bytes, 0,fileInfo.length, command, fileInfo.path);
        }
        break;
      }
      case 12: {
        final EventManagerWp3 eventManagerWp3 = (EventManagerWp3) drainTaskQueue;
        final Exception exception = (Exception) eventManagerWp3.failure;
        if ((EventListener5) extra != null) {
          String loge = "onEvent mCommand : wp.error and wp.exit  onEvent mParam : " + exception.getMessage();
          PaddingValuesFactory.log("EventManagerWp", loge);
          ((EventListener5) extra).onEvent(null, 0, 0, "wp.error", exception.getMessage());
          ((EventListener5) extra).onEvent(null, 0, 0, "wp.exit", exception.getMessage());
        }
        break;
      }
      case 13: {
        final WebpDecoder decoder = (WebpDecoder) drainTaskQueue;
        try {
          if (decoder.failure == null) {
            if (decoder.reader == null) {
              SharedHelper source = new SharedHelper(Objects.requireNonNull(ByteBuffer.wrap(decoder.input.data)));
              FrameReader reader = new FrameReader();
              reader.source = source;
              decoder.reader = reader;
            } else {
              decoder.reader.rewind();
            }
            decoder.decodeInto(decoder.prepare(decoder.reader));
          }
        } catch (Exception e) {
          e.printStackTrace();
          decoder.failure = WebpDecoder.FAILED_RESULT;
        } finally {
          // Wake the thread waiting for this decode.
          LockSupport.unpark((Thread) extra);
        }
        break;
      }
      case 14: {
        OaidFetcher oaidFetcher;
        AdvertisingRequest2 advertisingRequest = (AdvertisingRequest2) drainTaskQueue;
        com.hihonor.ads.identifier.AdvertisingIdClient.Info info;
        Handler handler = advertisingRequest.handler;
        oaidFetcher = (OaidFetcher) extra;
        try {
          info = com.hihonor.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(advertisingRequest.context);
          if (info == null) {
            ConfigException e = new ConfigException("Advertising identifier info is null");
            DeferredCallRunnable deferredCallRunnable = new DeferredCallRunnable(oaidFetcher, e, (byte) 0);
            handler.post(deferredCallRunnable);
          } else if (info.isLimit) {
            ConfigException e = new ConfigException("User has disabled advertising identifier");
            DeferredCallRunnable deferredCallRunnable = new DeferredCallRunnable(oaidFetcher, e, (byte) 0);
            handler.post(deferredCallRunnable);
          } else {
            String value = info.id;
            StringCallbackTask stringCallbackTask = new StringCallbackTask(oaidFetcher, value, (byte) 0);
            handler.post(stringCallbackTask);
          }
        } catch (Exception e) {
          ConfigException e2 = new ConfigException(e);
          DeferredCallRunnable deferredCallRunnable = new DeferredCallRunnable(oaidFetcher, e2, (byte) 0);
          handler.post(deferredCallRunnable);
        }
        break;
      }
      case 15: {
        runAdvertisingIdLookup();
        break;
      }
      case 16: {
        final IntentRecognitionResult[] arr = (IntentRecognitionResult[]) extra;
        final SpeechTaskCallable taskCallable = (SpeechTaskCallable) drainTaskQueue;
        final IntentRecognizer intentRecognizer = (IntentRecognizer) taskCallable.target;
        long result = intentRecognizer.recognize();
        IntentRecognitionResult intentRecognitionResult = new IntentRecognitionResult(result);
        arr[0] = intentRecognitionResult;
        break;
      }
      case 17: {
        runSwipeCheck();
        break;
      }
      case 18: {
        final JobService jobService = (JobInfoSchedulerService) extra;
        JobParameters jobParameters = (JobParameters) drainTaskQueue;
        jobService.jobFinished(jobParameters, false);
        break;
      }
      case 19: {
        final Continuation continuation = IntrinsicsKt.intercepted((ResultContinuation9) extra);
        final Exception exception = (Exception) drainTaskQueue;
        Result.Companion companion = Result.Companion;
        continuation.resumeWith((Object) ResultKt.createFailure(exception));
        break;
      }
      case 20: {
        drainTaskQueue();
        break;
      }
      case 21: {
        ((ValueConsumer) extra).accept(drainTaskQueue);
        break;
      }
      case 22: {
        ((ContinuationHandle) drainTaskQueue).resumeOn((ExecutorDispatcher) extra, Unit.INSTANCE);
        break;
      }
      case 23: {
        centerTabView();
        break;
      }
      case 24: {
        recognizeSpeechOnce();
        break;
      }
      case 25: {
        synthesizeTextOnce();
        break;
      }
      case 26: {
        synthesizeAudioOnce();
        break;
      }
      case 27: {
        synthesizeStreamOnce();
        break;
      }
      case 28: {
        synthesizeSsmlOnce();
        break;
      }
      default:
        final SynthesisVoicesResult[] arr = (SynthesisVoicesResult[]) extra;
        final IntRef intRef = new IntRef(0);
        SpeechSynthesisTask task = (SpeechSynthesisTask) drainTaskQueue;
        SpeechSynthesizer synthesizer = task.synthesizer;
        long result = SpeechSynthesizer.B(
                synthesizer, synthesizer.a, task.input, intRef);
        Contracts.throwIfFail(result);
        arr[0] = new SynthesisVoicesResult(intRef);
        break;
    }
  }

  private void TaskRunnable0() {
    Callback2 callback = (Callback2) drainTaskQueue;
    Future future = (Future) extra;

    Object obj;
    Throwable th;
    try {
      obj = FutureUtils.getDone(future);
    } catch (ExecutionException e) {
      Throwable cause = e.getCause();
      if (cause == null) {
        callback.fail(e);
        return;
      } else {
        callback.fail(cause);
        return;
      }
    } catch (RuntimeException e2) {
      th = e2;
      callback.fail(th);
      return;
    } catch (Error th2) {
      th = th2;
      callback.fail(th);
      return;
    }
    callback.succeed(obj);
  }

  @Override
  public String toString() {
    switch (fetchAdvertisingId) {
      case 0: {
        StringBuilder sb = new StringBuilder(TaskRunnable2.class.getSimpleName());
        final CharSequence separator = ",";
        sb.append(separator);
        final Callback2 callback = (Callback2) drainTaskQueue;
        sb.append(callback);
        return sb.toString();
      }
      default: {
        return super.toString();
      }
    }
  }

  private void runAdvertisingIdLookup() {
    HuaweiAdvertisingRequest advertisingRequest = (HuaweiAdvertisingRequest) drainTaskQueue;
    Handler handler = advertisingRequest.handler;
    OaidFetcher oaidFetcher = (OaidFetcher) extra;
    try {
      AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(advertisingRequest.context);
      if (info == null) {
        ConfigException e = new ConfigException("Advertising identifier info is null");
        handler.post(new DeferredCallRunnable(oaidFetcher, e, (byte) 1));
        return;
      }
      if (info.isLimitAdTrackingEnabled()) {
        ConfigException e = new ConfigException("User has disabled advertising identifier");
        handler.post(new DeferredCallRunnable(oaidFetcher, e, (byte) 1));
        return;
      }
      String value = info.getId();
      handler.post(new StringCallbackTask(oaidFetcher, value, (byte) 1));
    } catch (IOException e) {
      ConfigException e2 = new ConfigException(e);
      handler.post(new DeferredCallRunnable(oaidFetcher, e2, (byte) 1));
    }
  }

  private void runSwipeCheck() {
    final ProgressState2 state = (ProgressState2) extra;
    final RecyclerView.ViewHolder holder = state.holder;

    final SwipeHelper helper = (SwipeHelper) drainTaskQueue;
    final RecyclerView recyclerView = helper.recyclerView;
    if (recyclerView != null
            && recyclerView.r
            && !state.overridden
            && holder.getAbsoluteAdapterPosition() != -1) {
      final RecyclerView.ItemAnimator itemAnimator = helper.recyclerView.getItemAnimator();
      if (itemAnimator == null || !itemAnimator.isRunning()) {
        final ArrayList list = helper.recoverAnimations;
        final int size = list.size();
        boolean pending = false;
        for (int i = 0; i < size; i++) {
          final ProgressState2 state2 = (ProgressState2) list.get(i);
          if (!state2.ended) {
            pending = true;
            break;
          }
        }
        if (!pending) {
          final SwipeLogger logger = helper.swipeCallback;
          Logger5.debug(SwipeLogger.TAG, "onSwiped");
          holder.getAdapterPosition();
          final SwipeListener adapter = logger.adapter;
          adapter.getClass();
          return;
        }
      }
      // Try again once running animations have settled.
      helper.recyclerView.post(this);
    }
  }

  private void drainTaskQueue() {
    try {
      int executed = 0;
      for (; ; ) {
        try {
          ((Runnable) extra).run();
        } catch (Throwable th) {
          CoroutineExceptions.handleCoroutineException(th, EmptyCoroutineContext.INSTANCE);
        }
        final Runnable task = ((TaskQueue) drainTaskQueue).pollTask();
        if (task == null) {
          return;
        }
        extra = task;
        executed++;
        // After 16 tasks, hand the rest back to the dispatcher so others get a turn.
        if (executed >= 16) {
          final TaskQueue taskQueue = (TaskQueue) drainTaskQueue;
          if (ComposeUtils10.isDispatchNeededSafely(
                  taskQueue.dispatcher, taskQueue)) {
            final TaskQueue ctx = (TaskQueue) drainTaskQueue;
            ComposeUtils10.dispatchSafely(ctx.dispatcher, ctx, this);
            return;
          }
        }
      }
    } catch (Throwable th) {
      final TaskQueue queue = (TaskQueue) drainTaskQueue;
      synchronized (queue.lock) {
        TaskQueue.runningUpdater.decrementAndGet(queue);
      }
      throw th;
    }
  }


  private void centerTabView() {
    View tabView = (View) extra;
    int scrollPosition = tabView.getLeft()
            - (((ScrollingTabContainerView) drainTaskQueue).getWidth() - tabView.getWidth()) / 2;
    ((ScrollingTabContainerView) drainTaskQueue).smoothScrollTo(scrollPosition, 0);
    ((ScrollingTabContainerView) drainTaskQueue).a = null;
  }

  private void recognizeSpeechOnce() {
    SpeechRecognitionResult recognitionResult = new SpeechRecognitionResult(((SpeechRecognizer) ((SpeechTaskCallable) drainTaskQueue).target).recognize());
    ((SpeechRecognitionResult[]) extra)[0] = recognitionResult;
  }

  private void synthesizeTextOnce() {
    IntRef ref = new IntRef(0);
    SpeechSynthesisTask task = (SpeechSynthesisTask) drainTaskQueue;
    SpeechSynthesizer synthesizer = task.synthesizer;
    long result = SpeechSynthesizer.a(synthesizer, synthesizer.a, task.input, ref);
    Contracts.throwIfFail(result);
    SpeechSynthesisResult synthesisResult = new SpeechSynthesisResult(ref);
    ((SpeechSynthesisResult[]) extra)[0] = synthesisResult;
  }

  private void synthesizeAudioOnce() {
    IntRef ref = new IntRef(0);
    SpeechSynthesisTask task = (SpeechSynthesisTask) drainTaskQueue;
    SpeechSynthesizer synthesizer = task.synthesizer;
    long result = SpeechSynthesizer.q(synthesizer, synthesizer.a, task.input, ref);
    Contracts.throwIfFail(result);
    SpeechSynthesisResult synthesisResult = new SpeechSynthesisResult(ref);
    ((SpeechSynthesisResult[]) extra)[0] = synthesisResult;
  }

  private void synthesizeStreamOnce() {
    IntRef ref = new IntRef(0);
    SpeechSynthesisTask task = (SpeechSynthesisTask) drainTaskQueue;
    SpeechSynthesizer synthesizer = task.synthesizer;
    long result = SpeechSynthesizer.r(synthesizer, synthesizer.a, task.input, ref);
    Contracts.throwIfFail(result);
    SpeechSynthesisResult synthesisResult = new SpeechSynthesisResult(ref);
    ((SpeechSynthesisResult[]) extra)[0] = synthesisResult;
  }

  private void synthesizeSsmlOnce() {
    IntRef ref = new IntRef(0);
    SpeechSynthesisTask task = (SpeechSynthesisTask) drainTaskQueue;
    SpeechSynthesizer synthesizer = task.synthesizer;
    long result = SpeechSynthesizer.v(synthesizer, synthesizer.a, task.input, ref);
    Contracts.throwIfFail(result);
    SpeechSynthesisResult synthesisResult = new SpeechSynthesisResult(ref);
    ((SpeechSynthesisResult[]) extra)[0] = synthesisResult;
  }
}
