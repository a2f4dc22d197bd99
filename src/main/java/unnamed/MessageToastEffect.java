package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Kind 28: shows the view model's messages (sync results) as toasts while the shell is shown. */
public final class MessageToastEffect implements Function2 {
    public final MainViewModel vm;
    public final Context context;
    public final Object continuation;
    public final byte kind;

    public MessageToastEffect(MainViewModel vm, Context context, Object continuation, byte kind) {
        this.vm = vm;
        this.context = context;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ShellEffects.showMessages(vm, context, (Continuation) continuation);
    }
}
