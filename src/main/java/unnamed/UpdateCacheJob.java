/*
 * Runs one of three coroutine bodies against an update manager, picked by the kind byte: kind 0
 * deletes the updates folder in the app cache and returns Unit, kind 1 deletes it and returns
 * whether the deletion succeeded, and any other kind downloads the update descriptor from
 * updateSource and returns the parsed update info. invoke builds a fresh job of the same kind
 * through create and runs invokeSuspend on it directly, and no body suspends. The download uses
 * OkHttp's blocking execute, so it holds the calling thread until the response arrives.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class UpdateCacheJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    /**
     * Supplies the context for the cache directory, plus updateSource and repository, whose
     * newCall makes the HTTP call.
     */
    public final UpdateManager holder;

    public UpdateCacheJob(UpdateManager holder, Continuation completion, byte kind) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, completion);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation completion = (Continuation) obj2;
        switch (kind) {
            case 0:
                // Kind 0 drops the body's result and returns Unit, while the other kinds return
                // what invokeSuspend yields.
                UpdateCacheJob createUpdateCacheJob = (UpdateCacheJob) create(scope, completion);
                createUpdateCacheJob.invokeSuspend(unit);
                return unit;
            case 1:
                UpdateCacheJob createUpdateCacheJob2 = (UpdateCacheJob) create(scope, completion);
                return createUpdateCacheJob2.invokeSuspend(unit);
            default:
                UpdateCacheJob createUpdateCacheJob3 = (UpdateCacheJob) create(scope, completion);
                return createUpdateCacheJob3.invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte kind = this.kind;
        UpdateManager holder = this.holder;
        switch (kind) {
            case 0:
                UpdateCacheJob job = new UpdateCacheJob(holder, completion, (byte) 0);
                return job;
            case 1:
                UpdateCacheJob job2 = new UpdateCacheJob(holder, completion, (byte) 1);
                return job2;
            default:
                UpdateCacheJob job3 = new UpdateCacheJob(holder, completion, (byte) 2);
                return job3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object value;
            byte kind = this.kind;
            UpdateManager holder = this.holder;
            switch (kind) {
                case 0:
                    // Rethrows when the result passed in holds a failure; on a first run it is
                    // Unit.
                    ResultKt.throwOnFailure(result);
                    File file = new File(holder.context.getCacheDir(), "updates");
                    FilesKt.deleteRecursively(file);
                    value = Unit.INSTANCE;
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    File file2 = new File(holder.context.getCacheDir(), "updates");
                    // deleteRecursively yields false if any file could not be removed, while a
                    // folder that does not exist counts as success.
                    value = FilesKt.deleteRecursively(file2);
                    break;
                default:
                    ResultKt.throwOnFailure(result);
                    Request.Builder request = new Request.Builder();
                    String url = holder.updateSource;
                    request.url(url);
                    // no-cache makes any HTTP cache revalidate, so a stale descriptor is not
                    // returned.
                    request.header("Cache-Control", "no-cache");
                    Request builtRequest = request.build();

                    // Throws IOException when the network call fails, before any response exists
                    // to close.
                    Response response = holder.repository.newCall(builtRequest).execute();
                    UpdateInfo info;
                    try {
                        // A status outside 200..299, a null body, or text that parse rejects with
                        // null each become an IOException with a short message; e.g. a 404 gives
                        // "the server answered 404".
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            if (body == null) {
                                throw new IOException("empty answer");
                            }
                            String text = body.string();
                            info = UpdateInfoParser.parse(text, url);
                            if (info == null) {
                                throw new IOException("the version file isn't readable");
                            }
                        } else {
                            int code = response.code();
                            throw new IOException("the server answered " + code);
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableKt.closeFinally(response, e);
                        }
                    }
                    // On success the response is closed here, after the body has been read into
                    // text.
                    response.close();
                    value = info;
            }
            return value;
        } catch (Throwable thrown) {
            // Every throwable, IOException included, leaves unchanged, so the coroutine fails with
            // it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, since checked exceptions are not declared here.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is and the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
