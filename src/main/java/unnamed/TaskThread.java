/*
 * Runs one of four background jobs chosen by kind, casting task to the type that job needs. Kind 0
 * drives an audio capture loop and fans each full frame out to listeners. Kind 1 accepts
 * local-socket clients for a LocalSocketServer. Kind 2 deletes a file. Any other kind loads stored
 * sla entries and uploads local crash records when the local_crash_lock check passes. Kind and
 * task are fixed at construction, so each thread does a single job.
 */
package unnamed;

import android.media.audiofx.AudioEffect;
import android.net.LocalSocket;

import com.xingin.xhssharesdk.XhsShareSdkTools;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TaskThread extends Thread {
   public final Object task;
   /**
    * 0, 1 and 2 have their own branches in run; every other value goes to the crash upload branch.
    */
   public final byte kind;

   public TaskThread(byte kind, Object task) {
      this.kind = kind;
      this.task = task;
   }

    /**
     * Shortcut for kind 2, so run deletes this file.
     */
    public TaskThread(File file) {
        this.kind = (byte) 2;
        this.task = file;
    }

   @Override
   public final void run() {
      byte kind = this.kind;
      switch (kind) {
         case 0: {
            // The thread has no Runnable target, so super.run() does nothing here; the same holds
            // in kind 2.
            super.run();
            AudioRecorder recorder = (AudioRecorder)this.task;
            // Recording starts only when the state is 1, AudioRecord.STATE_INITIALIZED.
            if (recorder.audioRecord.getState() == 1) {
               recorder.audioRecord.startRecording();
            }

            // recording is re-read on each pass, so clearing it elsewhere ends the loop and leads
            // to the release steps below.
            while(recorder.recording) {
               EncodedFrame frame = (EncodedFrame) recorder.frameBuffers.get(recorder.frameIndex);
               // four frame buffers are used in rotation
               if (++recorder.frameIndex >= 4) {
                  recorder.frameIndex = 0;
               }

               byte[] data = frame.data;

               int offset;
               int read;
               // Fills the frame in as many reads as needed; a read of 0 or less stops early, and
               // that short frame is not delivered, though its slot has already been rotated past.
               for(offset = 0; offset < recorder.frameSize; offset += read) {
                  read = recorder.audioRecord.read(data, offset, recorder.frameSize - offset);
                  if (read <= 0) {
                     break;
                  }
               }

               if (offset == recorder.frameSize) {
                  // Microseconds from System.nanoTime, taken once the frame is full.
                  frame.timestampUs = System.nanoTime() / 1000L;
                  // Iterating a CopyOnWriteArrayList works on a snapshot, so listeners added or
                  // removed during delivery do not disturb this pass.
                  Iterator iterator = ((CopyOnWriteArrayList<ListenerEntry>) recorder.listeners).iterator();

                  while(iterator.hasNext()) {
                     ListenerEntry entry = (ListenerEntry)iterator.next();
                     byte entryKind = entry.kind;
                     Object target = entry.target;
                     switch (entryKind) {
                        case 0: {
                           ScriptMatchController controller = (ScriptMatchController)target;
                           // Kind 0 listeners get the frame posted to their match handler instead
                           // of being handled on this thread.
                           controller.matchHandler.post(new DispatchTask3(controller, frame, (byte)17));
                           continue;
                        }
                        case 1: {
                           MuxerHolder muxer = (MuxerHolder)target;
                           // Errors are caught per frame, so an encoding failure neither stops
                           // capture nor skips the remaining listeners.
                           try {
                              int size = frame.size;
                              // Presentation time is microseconds since the muxer's start, not the
                              // frame's timestamp; frame.size bytes are copied into a dequeued
                              // input buffer and queued straight to the codec.
                              long presentationUs = (System.nanoTime() - muxer.startTimeNanos) / 1000L;
                              EncodeResult encoder = muxer.encoder;
                              if (encoder != null) {
                                 BufferPlane plane = encoder.dequeueInput();
                                 plane.buffer.put(data, 0, size);
                                 int index = plane.index;
                                 encoder.codec.queueInputBuffer(index, 0, size, presentationUs, 0);
                              }
                           } catch (Exception e) {
                              e.printStackTrace();
                              Logger5.error(MuxerHolder.LOG, "Encode Audio Frame Error! %s", e.toString());
                           }
                           continue;
                        }
                        default: {
                           SubscriptionHolder holder = (SubscriptionHolder)target;
                           EncodedFrame output;
                           // Muted holders receive silentData with the frame's size. Otherwise the
                           // processor's outputSize bytes are copied into a new array of
                           // processed.length, and a null result sends nothing. Either new frame
                           // keeps the capture timestamp.
                           if (holder.muted) {
                              output = new EncodedFrame(holder.silentData, frame.size);
                           } else {
                              byte[] processed = holder.processor.process(frame.size, data);
                              if (processed != null) {
                                 byte[] copy = new byte[processed.length];
                                 System.arraycopy(processed, 0, copy, 0, holder.processor.outputSize);
                                 output = new EncodedFrame(copy, holder.processor.outputSize);
                              } else {
                                 output = null;
                              }
                           }

                           if (output != null) {
                              output.timestampUs = frame.timestampUs;
                              holder.consumer.onFrame(output);
                           }
                           continue;
                        }
                     }
                  }
               }
            }

            // The AudioRecord and then each of the three effects are disabled, released and
            // nulled; effects is dereferenced without a check, while each single effect may be
            // null.
            recorder.audioRecord.setRecordPositionUpdateListener(null);
            recorder.audioRecord.release();
            recorder.audioRecord = null;
            AudioEffectHolder effects = recorder.effects;
            AudioEffect effect = effects.primaryEffect;
            if (effect != null) {
               effect.setEnabled(false);
               effects.primaryEffect.release();
               effects.primaryEffect = null;
            }

            effects = recorder.effects;
            effect = effects.secondaryEffect;
            if (effect != null) {
               effect.setEnabled(false);
               effects.secondaryEffect.release();
               effects.secondaryEffect = null;
            }

            effects = recorder.effects;
            effect = effects.tertiaryEffect;
            if (effect != null) {
               effect.setEnabled(false);
               effects.tertiaryEffect.release();
               effects.tertiaryEffect = null;
            }

            recorder.effects = null;
            break;
         }
         case 1: {
            try {
               while(true) {
                  // Loops forever accepting clients; only an exception leaves the loop and
                  // triggers the cleanup below.
                  LocalSocket socket = ((LocalSocketServer)this.task).serverSocket.accept();
                  // Adding and the size check happen under the list's lock, the same lock the
                  // cleanup path takes.
                  synchronized(((LocalSocketServer)this.task).remoteOutputStreams) {
                     RemoteOutputWrapper wrapper = new RemoteOutputWrapper(socket);
                     ((LocalSocketServer)this.task).remoteOutputStreams.add(wrapper);
                     PaddingValuesFactory.debug("fi8", "add wrap socket, mRemoteOutputStreams size = " + ((LocalSocketServer)this.task).remoteOutputStreams.size() + " firstStart = " + ((LocalSocketServer)this.task).firstStart);
                     LocalSocketServer server;
                     // The input side is rebuilt only when the first client arrives on a fresh
                     // start: the old input stream is closed, a new DataInputStream is opened from
                     // socketPath and socketName, and a new thread is started with the server as
                     // its Runnable. Later clients are only added to the list.
                     if (((LocalSocketServer)this.task).remoteOutputStreams.size() == 1) {
                        server = (LocalSocketServer)this.task;
                        if (server.firstStart) {
                           server.firstStart = false;
                           InputStream input = server.inputStream;
                           if (input != null) {
                              try {
                                 input.close();
                                 ((LocalSocketServer)this.task).inputStream = null;
                              } catch (Exception e) {
                                 e.printStackTrace();
                              }
                           }

                           server = (LocalSocketServer)this.task;
                           String name = server.socketName;
                           InputStream stream = LocalSocketServer.openStream(server.socketPath, name);
                           ((LocalSocketServer)this.task).inputStream = new DataInputStream(stream);
                           (new Thread((LocalSocketServer)this.task)).start();
                        }
                     }
                  }
               }
            } catch (Exception e) {
               // Cleanup resets firstStart so the next first client rebuilds the input. It then
               // closes and clears every client wrapper, closes the input stream and server
               // socket, and removes socketName from the shared registry under the registry's
               // lock. Each close failure is only printed, so the remaining steps still run.
               PaddingValuesFactory.error("fi8", " mRemoteOutputStreams.size：" + ((LocalSocketServer)this.task).remoteOutputStreams.size());
               LocalSocketServer server = (LocalSocketServer)this.task;
               server.firstStart = true;
               synchronized(server.remoteOutputStreams) {
                  for (RemoteOutputWrapper socket : (ArrayList<RemoteOutputWrapper>) ((LocalSocketServer)this.task).remoteOutputStreams) {
                     try {
                        socket.getOutputStream().close();
                        socket.close();
                     } catch (IOException closeError) {
                        closeError.printStackTrace();
                     }
                  }

                  ((LocalSocketServer)this.task).remoteOutputStreams.clear();
               }

               InputStream input = ((LocalSocketServer)this.task).inputStream;
               if (input != null) {
                  try {
                     input.close();
                     ((LocalSocketServer)this.task).inputStream = null;
                  } catch (Exception closeError) {
                     closeError.printStackTrace();
                  }
               }

               try {
                  ((LocalSocketServer)this.task).serverSocket.close();
               } catch (Exception closeError) {
                  closeError.printStackTrace();
               }

               HashMap registry = LocalSocketServer.registry;
               synchronized(registry) {
                  registry.remove(((LocalSocketServer)this.task).socketName);
               }

               e.printStackTrace();
            }
            break;
         }
         case 2:
            super.run();
            // Deletes the given File through the SDK helper, with false as the second argument.
            XhsShareSdkTools.deleteFile((File)this.task, false);
            break;
         default: {
            com.tencent.bugly.proguard.at uploader = (com.tencent.bugly.proguard.at)this.task;
            // The whole upload runs only when this call with local_crash_lock returns true, and
            // the same name is handed to ap.b at the end; otherwise only a lock failure is logged.
            if (com.tencent.bugly.proguard.ap.a(com.tencent.bugly.proguard.at.b(uploader), "local_crash_lock")) {
               com.tencent.bugly.proguard.ag slaStore = com.tencent.bugly.proguard.ag.a.a();
               List<com.tencent.bugly.proguard.ag.b> slaList = com.tencent.bugly.proguard.ag.a();
               // Expired entries are moved out of slaList through the iterator's remove; expired
               // is then passed to ag.d and the remaining list to slaStore.b.
               if (slaList != null && !slaList.isEmpty()) {
                  com.tencent.bugly.proguard.al.c("sla load local data list size:%s", slaList.size());
                  Iterator<com.tencent.bugly.proguard.ag.b> slaIterator = slaList.iterator();
                  ArrayList<com.tencent.bugly.proguard.ag.b> expired = new ArrayList<>();

                  while(slaIterator.hasNext()) {
                     com.tencent.bugly.proguard.ag.b item = slaIterator.next();
                     // entries older than seven days are expired
                     if (item.b < com.tencent.bugly.proguard.ap.b() - 604800000L) {
                        com.tencent.bugly.proguard.al.c("sla local data is expired:%s", item.c);
                        expired.add(item);
                        slaIterator.remove();
                     }
                  }

                  com.tencent.bugly.proguard.ag.d(expired);
                  slaStore.b(slaList);
               } else {
                  com.tencent.bugly.proguard.al.c("sla local data is null");
               }

               List crashes = com.tencent.bugly.proguard.as.a();
               if (crashes != null && crashes.size() > 0) {
                  com.tencent.bugly.proguard.al.c("Size of crash list: %s", crashes.size());
                  // With more than 20, the list is sorted and read from its end: 25 entries give
                  // indices 24 down to 5, so the kept list is in reverse sort order.
                  int size = crashes.size();
                  // only the 20 newest crashes are uploaded
                  if (size > 20L) {
                     ArrayList newest = new ArrayList<>();
                     Collections.sort(crashes);

                     for(int index = 0; index < 20L; ++index) {
                        newest.add(crashes.get(size - 1 - index));
                     }
                     crashes = newest;
                  }

                  // Hands the list, at most 20 items, to uploader.s.a with 0L and three false
                  // flags.
                  uploader.s.a(crashes, 0L, false, false, false);
               } else {
                  com.tencent.bugly.proguard.al.c("no crash need to be uploaded at this start");
               }

               com.tencent.bugly.proguard.ap.b(com.tencent.bugly.proguard.at.b(uploader), "local_crash_lock");
            } else {
               com.tencent.bugly.proguard.al.c("Failed to lock file for uploading local crash.");
            }
            break;
         }
      }

   }
}
