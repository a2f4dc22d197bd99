/*
 * A SequenceableLoader that hands each of its five loader calls straight to upstream j and returns
 * the upstream result untouched. The sources are snapshotted into an ImmutableList k at
 * construction.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.source.SequenceableLoader;
import java.util.List;

/**
 * Forwards every call to upstream j unchanged. The sources are only kept, as k, after passing
 * through ImmutableList.j.
 */
public final class ForwardingSequenceableLoader implements SequenceableLoader {
    public final SequenceableLoader j;
    public final ImmutableList k;

    public ForwardingSequenceableLoader(SequenceableLoader upstream, List sources) {
        this.j = upstream;
        // ImmutableList.copyOf throws NullPointerException on a null element, and later changes to
        // the caller's list do not reach k.
        this.k = ImmutableList.copyOf(sources);
    }

    @Override
    public final boolean isLoading() {
        return this.j.isLoading();
    }

    @Override
    public final long getNextLoadPositionUs() {
        return this.j.getNextLoadPositionUs();
    }

    @Override
    public final boolean continueLoading(LoadingInfo info) {
        return this.j.continueLoading(info);
    }

    @Override
    public final long getBufferedPositionUs() {
        return this.j.getBufferedPositionUs();
    }

    @Override
    public final void reevaluateBuffer(long value) {
        this.j.reevaluateBuffer(value);
    }
}
