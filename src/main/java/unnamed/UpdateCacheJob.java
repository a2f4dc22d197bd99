package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * One suspend lambda with three bodies chosen by kind: 0 and 1 delete the "updates" cache
 * directory, and any other kind downloads and parses the update file.
 */
public final class UpdateCacheJob extends SuspendLambda implements Function2 {
    public final byte kind;
    public final UpdateManager holder;

    public UpdateCacheJob(UpdateManager holder, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CompactorResult scope = (CompactorResult) obj;
        Continuation completion = (Continuation) obj2;
        switch (kind) {
            case 0:
                UpdateCacheJob createUpdateCacheJob = (UpdateCacheJob) create(completion, scope);
                // Kind 0 discards the body's result and always returns Unit, while the other kinds
                // return what invokeSuspend produced.
                createUpdateCacheJob.invokeSuspend(unit);
                return unit;
            case 1:
                UpdateCacheJob createUpdateCacheJob2 = (UpdateCacheJob) create(completion, scope);
                return createUpdateCacheJob2.invokeSuspend(unit);
            default:
                UpdateCacheJob createUpdateCacheJob3 = (UpdateCacheJob) create(completion, scope);
                return createUpdateCacheJob3.invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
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
                    DbUtils.throwOnFailure(result);
                    File file = new File(holder.context.getCacheDir(), "updates");
                    FileUtils.deleteDirectory(file);
                    value = Unit.INSTANCE;
                    break;
                case 1:
                    DbUtils.throwOnFailure(result);
                    File file2 = new File(holder.context.getCacheDir(), "updates");
                    // Unlike kind 0, this returns deleteDirectory's own result to the caller.
                    value = FileUtils.deleteDirectory(file2);
                    break;
                default:
                    DbUtils.throwOnFailure(result);
                    PlaylistCompactor request = new PlaylistCompactor((byte) 7);
                    String url = holder.updateUrl;
                    request.url(url);
                    // Asks HTTP caches to revalidate, so the version file is not answered from a
                    // stale copy.
                    request.header("Cache-Control", "no-cache");
                    HttpRequest builtRequest = request.build();

                    HttpResponse response = new Closeable2(holder.repository, builtRequest).execute();
                    UpdateInfo info;
                    try {
                        if (response.isSuccessful()) {
                            HttpBody body = response.body;
                            // A successful status with no body is still treated as a failure.
                            if (body == null) {
                                throw new IOException("empty answer");
                            }
                            String text = body.string();
                            // A null result means the text could not be parsed, and that becomes
                            // an IOException below.
                            info = UpdateInfoParser.parse(text, url);
                            if (info == null) {
                                throw new IOException("the version file isn't readable");
                            }
                        } else {
                            int code = response.code;
                            // Any non-success status becomes an IOException that carries the HTTP
                            // code.
                            throw new IOException("the server answered " + code);
                        }
                    } catch (Throwable e) {
                        // On any failure the response is closed, with the original throwable
                        // passed along, and that throwable is then rethrown unchanged.
                        try {
                            throw e;
                        } finally {
                            CloseableUtils.closeFinally(response, e);
                        }
                    }
                    // Reached only on success, after the body has been fully read into info.
                    response.close();
                    value = info;
            }
            return value;
        } catch (Throwable thrown) {
            // Lets the checked IOException escape even though invokeSuspend declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, since checked exceptions are not declared here.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
