/*
 * Runs as the update dialog's download button: invoking it asks MainViewModel to download the
 * captured update. It returns Unit so it fits a Kotlin no-argument lambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The update dialog's download button (kind 28). */
public final class UpdateDownloadAction implements Function0 {
    public final MainViewModel vm;
    public final Object update;
    public final byte kind;

    public UpdateDownloadAction(MainViewModel vm, Object update, byte kind) {
        this.vm = vm;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        vm.downloadUpdate(update);
        return Unit.INSTANCE;
    }
}
