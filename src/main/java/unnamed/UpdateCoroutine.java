package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

import androidx.core.content.pm.PackageInfoCompat;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One class holds seven coroutine bodies. switching_field picks the body in invoke, create and
 * invokeSuspend, so all three switches must stay in step. Only the update's bodies 0 and 1 are
 * built: 3 and 6 are kotlinx.coroutines' runInterruptible and runBlocking, and 2, 4 and 5 serve
 * other classes; they stay below in comments.
 */
public final class UpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Selects which of the coroutine bodies this instance runs.
   public final byte switching_field;
   public final Object L$1;
   public Object L$0;

   public UpdateCoroutine(Object receiver, Object argument, Continuation continuation, byte switching_field) {
      super(2, continuation);

      this.switching_field = switching_field;
      this.L$0 = receiver;
      this.L$1 = argument;
   }

   /**
    * Cases 1 and 4 discard the body's result and always return Unit. The other cases pass the
    * result back.
    */
   @Override
   public final Object invoke(final Object o, final Object o2) {
      CoroutineScope scope = (CoroutineScope) o;

      Continuation continuation = (Continuation) o2;
      byte value = this.switching_field;
      Unit value2 = Unit.INSTANCE;

      switch (value) {
         case 0:
            return ((UpdateCoroutine) this.create(scope, continuation)).invokeSuspend(value2);

         case 1:
            ((UpdateCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            return value2;

         case 2:
            return ((UpdateCoroutine) this.create(scope, continuation)).invokeSuspend(value2);

         case 3:
            return ((UpdateCoroutine) this.create(scope, continuation)).invokeSuspend(value2);

         case 4:
            ((UpdateCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            return value2;

         case 5:
            return ((UpdateCoroutine) this.create(scope, continuation)).invokeSuspend(value2);

         default:
            return ((UpdateCoroutine) this.create(scope, continuation)).invokeSuspend(value2);
      }
   }

   /**
    * Bodies 2, 3, 5 and 6 take the coroutine scope as L$0. Bodies 0, 1 and 4 copy the receiver
    * from this instance and ignore value.
    */
   @Override
   public final Continuation create(final Object value, Continuation continuation) {
      final byte bval = this.switching_field;
      final Object argument = this.L$1;

      switch (bval) {
         case 0:
            return new UpdateCoroutine((UpdateManager) this.L$0, (UpdateInfo) argument, continuation, (byte) 0);

         case 1:
            return new UpdateCoroutine((UpdateManager) this.L$0, (File) argument, continuation, (byte) 1);

         default:
            throw new IllegalStateException("body " + bval);
         /*
         case 2: {
            UpdateCoroutine coroutine = new UpdateCoroutine((byte) 2, continuation, (UpdateJob) argument);
            coroutine.L$0 = value;

            return coroutine;
         }

         case 3: {
            UpdateCoroutine coroutine = new UpdateCoroutine((byte) 3, continuation, (DownloadResult) argument);
            coroutine.L$0 = value;

            return coroutine;
         }

         case 4:
            return new UpdateCoroutine((LazyValue) this.L$0, (LazyValue) argument, continuation, (byte) 4);

         case 5: {
            UpdateCoroutine coroutine = new UpdateCoroutine((byte) 5, continuation, (MainViewModel) argument);
            coroutine.L$0 = value;

            return coroutine;
         }

         default: {
            UpdateCoroutine coroutine = new UpdateCoroutine((byte) 6, continuation, (Function2) argument);
            coroutine.L$0 = value;

            return coroutine;
         }
         */
      }
   }

   @Override
   public final Object invokeSuspend(Object suspendResult) {
      try {
         byte bval = this.switching_field;
         // Starting at -1 means the first computed percentage, even 0, is always published.
         int lastPercent = -1;
         boolean swapped = false;
         Object result = null;

         switch (bval) {
            case 0: {
               ResultKt.throwOnFailure(suspendResult);

               UpdateManager manager = (UpdateManager) this.L$0;
               Context context = manager.context;
               File updatesDir = new File(context.getCacheDir(), "updates");

               FilesKt.deleteRecursively(updatesDir);

               updatesDir.mkdirs();

               UpdateInfo info = (UpdateInfo) this.L$1;
               File apkFile = new File(updatesDir, "bravitor-" + info.versionName + ".apk");
               MutableStateFlow state = manager.state;

               // Progress -1 marks an unknown fraction. It stays that way when the server gives no
               // positive content length.
               Downloading downloading = new Downloading(info, -1.0F);

               state.setValue(downloading);

               // The digest is fed the same bytes as the file, so the checksum covers exactly what
               // was written.
               MessageDigest digest = MessageDigest.getInstance("SHA-256");

               okhttp3.OkHttpClient repository = manager.repository;

               Request.Builder requestBuilder = new Request.Builder();

               requestBuilder.url(info.url);

               Request request = requestBuilder.build();

               Response response = repository.newCall(request).execute();

               try {
                  if (!response.isSuccessful()) {
                     throw new DownloadException("The download failed (the server answered " + response.code() + "). Try again later.");
                  }

                  ResponseBody body = response.body();
                  if (body == null) {
                     throw new DownloadException("The download was empty. Try again later.");
                  }

                  long contentLength = body.contentLength();
                  InputStream stream = body.byteStream();

                  try {
                     FileOutputStream output = new FileOutputStream(apkFile);

                     try {
                        byte[] buffer = new byte[65536];
                        long downloaded = 0L;

                        while (true) {
                           int read = stream.read(buffer);
                           if (read < 0) {
                              break;
                           }

                           output.write(buffer, 0, read);

                           digest.update(buffer, 0, read);

                           downloaded += (long) read;
                           // Example: 1,000,000 of 2,000,000 bytes gives 50, published as 0.5. A
                           // missing or zero length skips progress and avoids dividing by zero.
                           if (contentLength > 0L) {
                              int percent = (int) (100L * downloaded / contentLength);
                              // Only publish progress when the whole percentage changes.
                              if (percent != lastPercent) {
                                 Downloading progress = new Downloading(info, percent / 100.0F);

                                 state.setValue(progress);
                                 lastPercent = percent;
                              }
                           }
                        }
                     } catch (Throwable failure) {
                        // Closes the output with the failure attached, then rethrows the original
                        // failure.
                        CloseableKt.closeFinally(output, failure);
                        throw failure;
                     }

                     // The output closes before the input stream, which closes before the
                     // response. A failure at any level closes the remaining resources quietly.
                     output.close();
                  } catch (Throwable failure) {
                     CloseableKt.closeFinally(stream, failure);
                     throw failure;
                  }

                  stream.close();
               } catch (Throwable failure) {
                  CloseableKt.closeFinally(response, failure);
                  throw failure;
               }

               response.close();

               // Hashing finishes only after the whole body is read and the response is closed.
               byte[] hash = digest.digest();

               StringBuilder hex = new StringBuilder();
               hex.append("");
               int count = 0;
               for (byte b : hash) {
                  if (++count > 1) {
                     hex.append("");
                  }

                  hex.append(String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1)));
               }
               hex.append("");

               // The lowercase hex digest must equal info.checksum exactly. A mismatch deletes the
               // file before reporting.
               if (!hex.toString().equals(info.checksum)) {
                  apkFile.delete();
                  throw new DownloadException("The download is damaged (its checksum doesn't match). Try again.");
               }

               // Flags 0 request no extra package fields. Null means the file could not be parsed
               // as a package.
               PackageInfo archiveInfo = context.getPackageManager().getPackageArchiveInfo(apkFile.getPath(), 0);
               if (archiveInfo == null) {
                  throw new DownloadException("The download isn't an app.");
               }
               if (!Intrinsics.areEqual(archiveInfo.packageName, context.getPackageName())) {
                  throw new DownloadException("The download isn't TiviSurfer.");
               }
               // API 28 and later read the long version code, while older releases use the int
               // field. The version code must exceed 4 to count as newer.
               if ((Build.VERSION.SDK_INT >= 28 ? PackageInfoCompat.getLongVersionCode(archiveInfo) : (long) archiveInfo.versionCode) <= 4L) {
                  throw new DownloadException("The download isn't newer than this version.");
               }
               return apkFile;
            }

            case 1: {
               ResultKt.throwOnFailure(suspendResult);

               UpdateManager manager = (UpdateManager) this.L$0;
               File apkFile = (File) this.L$1;
               PackageInstaller packageInstaller = manager.context.getPackageManager().getPackageInstaller();
               // Mode 1 requests a full install session.
               PackageInstaller.SessionParams params = new PackageInstaller.SessionParams(1);
               params.setAppPackageName(manager.context.getPackageName());
               int sessionId = packageInstaller.createSession(params);
               // The session id is kept on the manager while writing. It goes back to -1 whenever
               // writing fails.
               manager.activeSessionId = sessionId;

               try {
                  manager.streamApkToSession(packageInstaller, sessionId, apkFile);
               } catch (Exception e) {
                  Exception failure = e;
                  try {
                     // Errors from abandoning are swallowed so the caller sees the original
                     // failure.
                     packageInstaller.abandonSession(sessionId);
                  } catch (Throwable ignored) {
                  }
                  manager.activeSessionId = -1;
                  // DownloadExceptions pass through unchanged. Anything else becomes a user-facing
                  // message, with running out of storage told apart.
                  if (!(failure instanceof DownloadException)) {
                     if (StorageErrors.isOutOfSpace(failure)) {
                        failure = new DownloadException("There isn't enough storage space for the update. Free up some space and try again.");
                     } else {
                        failure = new DownloadException("The update couldn't be handed to Android to install. Try again.");
                     }
                  }
                  throw failure;
               }
               return Unit.INSTANCE;
            }

            default:
               throw new IllegalStateException("body " + bval);
            /*
            case 2: {
               CompactorResult scope = (CompactorResult) this.L$0;
               ResultKt.throwOnFailure(suspendResult);

               UpdateJob job = (UpdateJob) this.L$1;
               AtomicReference current = job.currentJob;
               // The previous job is taken out of the slot first and handed to the new block.
               JobHandle previous = (JobHandle) current.getAndSet(null);
               LaunchedJob launched = Coroutines.launchDefault(scope, null, null, new JobBlock(previous, job, null, (byte) 2), 3);

               // Publish the new job unless another one got in first.
               while (true) {
                  // Returns true only when this launch was stored. If another job filled the slot
                  // first it returns false. A slot emptied mid-race is retried.
                  if (current.compareAndSet(null, launched)) {
                     swapped = true;
                  } else if (current.get() == null) {
                     continue;
                  }
                  return swapped;
               }
            }

            case 3: {
               ResultKt.throwOnFailure(suspendResult);

               CoroutineContextMap context = ((CompactorResult) this.L$0).getContext();
               DownloadResult block = (DownloadResult) this.L$1;

               try {
                  if (false) {
                     throw (InterruptedException) null;
                  }

                  InterruptibleState interruptible = new InterruptibleState();
                  // Interrupts this thread if the context's job completes while the block runs.
                  interruptible.cancelHandle = JobSupportHelpers.invokeOnCompletion(JobSupportHelpers.jobOf(context), true, interruptible);

                  while (true) {
                     Unsafe unsafe = UnsafeAccess.UNSAFE;
                     long offset = InterruptibleState.STATE_OFFSET;
                     int stateValue = unsafe.getIntVolatile(interruptible, offset);
                     // States 2 and 3 let the block run. State 0 is confirmed by compare-and-swap,
                     // retrying if it changed. Any other value is invalid and throws.
                     if (stateValue != 0) {
                        if (stateValue != 2 && stateValue != 3) {
                           InterruptibleState.invalidState(stateValue);
                           throw null;
                        }
                     } else if (!unsafe.compareAndSwapInt(interruptible, offset, stateValue, 0)) {
                        continue;
                     }

                     try {
                        return block.get();
                     } finally {
                        // Runs in finally so an interrupt caused by cancellation does not leak
                        // past the block.
                        interruptible.clearInterrupt();
                     }
                  }
               } catch (InterruptedException e) {
                  // An interrupt during the block surfaces as coroutine cancellation, with the
                  // interrupt as its cause.
                  throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
               }
            }

            case 4: {
               ResultKt.throwOnFailure(suspendResult);

               ValueSource mapperSource = (LazyValue) this.L$0;
               Set registered = ObserverSets.active;
               Mapper mapper = (Mapper) mapperSource.getValue();
               Boolean enabled = (Boolean) ((LazyValue) this.L$1).getValue();
               // Maps the current enabled flag through the lazily obtained mapper.
               mapper.map(enabled);
               return Unit.INSTANCE;
            }

            case 5: {
               CompactorResult scope = (CompactorResult) this.L$0;
               ResultKt.throwOnFailure(suspendResult);

               MainViewModel loader = (MainViewModel) this.L$1;
               Object parsed;

               try {
                  // Reads the bundled teams.json as UTF-8 in 8 KB chunks.
                  InputStream stream = loader.context.getAssets().open("teams.json");
                  Charset charset = TextCharsets.UTF_8;
                  InputStreamReader streamReader = new InputStreamReader(stream, charset);
                  BufferedReader reader = new BufferedReader(streamReader, 8192);

                  try {
                     EmptyValue empty = EmptyValue.INSTANCE;
                     StringWriter writer = new StringWriter();
                     char[] buffer = new char[8192];
                     for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                        writer.write(buffer, 0, read);
                     }
                     String json = writer.toString();
                     parsed = TeamParser.parse(json);
                  } catch (Throwable failure) {
                     CloseableKt.closeFinally(reader, failure);
                     throw failure;
                  }

                  reader.close();
               } catch (Throwable failure) {
                  // Any read or parse failure is captured instead of thrown, and the body then
                  // returns EmptyValue.
                  parsed = new FailureResult(failure);
               }

               EmptyValue empty = EmptyValue.INSTANCE;
               return parsed instanceof FailureResult ? empty : parsed;
            }

            default: {
               ResultKt.throwOnFailure(suspendResult);

               ContextElement element = ((CompactorResult) this.L$0).getContext().get(ContextKeys.dispatcherKey);
               ContextDispatcher dispatcher = (ContextDispatcher) element;
               JobState job = Coroutines.newJob();
               // An undispatched start runs the block on this thread until its first suspension.
               Coroutines.launch(GlobalCoroutineScope.INSTANCE, dispatcher, StartMode.UNDISPATCHED, new RunBlock(job, (Function2) this.L$1, null, (byte) 29));

               // Block until the job completes, retrying when interrupted.
               while (job.getState() instanceof IncompleteState) {
                  // An interrupt restarts the wait instead of ending it. The first uninterrupted
                  // runBlocking result is returned.
                  try {
                     if (false) {
                        throw (InterruptedException) null;
                     }

                     result = Blocking.runBlocking(dispatcher, new AwaitBlock((byte) 11, null, job));
                  } catch (InterruptedException e) {
                     continue;
                  }
                  return result;
               }

               Object finalState = job.getState();
               if (!(finalState instanceof IncompleteState)) {
                  // A failed job rethrows its cause, and a completed one returns its unboxed
                  // value.
                  if (finalState instanceof FailedState) {
                     throw ((FailedState) finalState).cause;
                  }
                  result = StateUnboxing.unbox(finalState);
               } else {
                  Failures.illegalState("This job has not completed yet");
               }
               return result;
            }
            */
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast is erased, so any Throwable passes through unchanged. The
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
