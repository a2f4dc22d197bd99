/*
 * Stands in for many single-method interfaces. Each constructor stores a payload and a tag, and
 * each interface method casts the payload to the type it needs. Only a and d read the tag; the
 * other methods use the payload the same way every time, so an instance fits only the method that
 * matches its payload. The first constructor fixes tag 4 and the (x4, Object, long) one fixes tag
 * 5.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

public final class MultiTypeHandler implements fw1, ef0, mm, qa0, l31, n43, yq0, y50, fq3 {
    public final byte tag;
    public final Object payload;

    public MultiTypeHandler(x4 owner, ix1 loadInfo, v62 mediaLoadData, IOException error, boolean cancelled) {
        this.tag = 4;
        this.payload = mediaLoadData;
    }

    @Override
    public final void a(Object listener) {
        byte tag = this.tag;
        Object payload = this.payload;
        // Tags 2 to 5 call a y4 listener and tags 8 to 12 call a ct2 listener. Any other tag,
        // including 0, 1, 6 and 7, falls to the default and is treated as an o33 playlist.
        switch (tag) {
            case 2: {
                ls0 error = (ls0) payload;
                ((y4) listener).b(error);
                return;
            }
            case 3: {
                jb0 loadEventInfo = (jb0) payload;
                ((y4) listener).e(loadEventInfo);
                return;
            }
            case 4: {
                v62 loadInfo = (v62) payload;
                ((y4) listener).d(loadInfo);
                return;
            }
            case 5: {
                ((y4) listener).getClass();
                return;
            }
            case 8: {
                x62 event = (x62) payload;
                ((ct2) listener).g(event);
                return;
            }
            case 9: {
                zy3 config = (zy3) payload;
                ((ct2) listener).k(config);
                return;
            }
            case 10: {
                h90 volume = (h90) payload;
                ((ct2) listener).D(volume);
                return;
            }
            case 11: {
                xs0 surfaceSource = (xs0) payload;
                ((ct2) listener).g(surfaceSource.j.R);
                return;
            }
            case 12: {
                p82 status = (p82) payload;
                ((ct2) listener).w(status);
                return;
            }
            default: {
                o33 playlist = (o33) payload;
                ((ct2) listener).o(playlist);
                return;
            }
        }
    }

    @Override
    public final void accept(Object value) {
        ((zd1) payload).b((j90) value);
    }

    @Override
    public final Object apply(Object value) {
        ra2 filter = (ra2) this.payload;
        ny3 candidate = (ny3) value;
        // Returns null for a null candidate. It also returns null when bit 0x400 of filter.b is
        // set and nz.e accepts candidate.g. With that bit clear, any non-null candidate passes.
        if (candidate != null && ((filter.b & 0x400) == 0 || !nz.e(candidate.g))) {
            return candidate;
        }
        return null;
    }

    @Override
    public final ar0 b(y03 value) {
        nn3 source = (nn3) this.payload;
        return new mn3(source);
    }

    @Override
    public final gq3 c(eq3 configuration) {
        Context context = (Context) this.payload;
        String name = (String) configuration.d;
        x43 callback = (x43) configuration.e;
        // A null or empty name goes to gm0.l, and the method returns null instead of an i21.
        if (name != null && name.length() != 0) {
            return new i21(context, name, callback, true, true);
        }
        gm0.l("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override
    public final void d(long timeUs, to2 data) {
        byte tag = this.tag;
        tc3 sampleReader = (tc3) this.payload;
        switch (tag) {
            // Tag 22 sends the sample to af4.u and any other tag uses af4.v, both with the
            // payload's c.
            case 22:
                af4.u(timeUs, data, sampleReader.c);
                return;
            default:
                af4.v(timeUs, data, sampleReader.c);
                return;
        }
    }

    @Override
    public final o33 e(int index, qy3 group, int[] supportedTypes) {
        cf0 extractor = (cf0) this.payload;
        zd1 builder = de1.i();
        // Builds one ze0 per group member, index 0 to group.a - 1, so supportedTypes needs at
        // least group.a entries.
        for (int i = 0; i < group.a; i++) {
            builder.b(new ze0(index, group, i, extractor, supportedTypes[i]));
        }
        return builder.f();
    }

    @Override
    public final long f(long timeUs) {
        fw0 setup = (fw0) this.payload;
        // Scales microseconds by setup.e per second, then passes the result to g44.j with bounds 0
        // and setup.j - 1. For 2,000,000 us and e = 44100 the value is 88200. The product is
        // formed before dividing, so it must fit in a long.
        return g44.j(timeUs * setup.e / 1000000L, 0L, setup.j - 1L);
    }

    public final void g() {
        d31 observer = (d31) this.payload;
        // Builds the filtered copy under the mj3.d lock and then swaps mj3.i for it, so the old
        // list object is never edited.
        synchronized (mj3.d) {
            Iterable observers = mj3.i;
            ArrayList remaining = new ArrayList(qz.f0(observers, 10));
            // Drops only the first entry equal to this observer.
            boolean removed = false;
            for (Object entry : observers) {
                boolean keep = true;
                if (!removed && mi1.j(entry, observer)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    remaining.add(entry);
                }
            }
            mj3.i = remaining;
        }
    }

    @Override
    public final sa0 k() {
        // Delegates to k on the payload's own k field, cast to qa0.
        return ((qa0) ((b3) payload).k).k();
    }

    public MultiTypeHandler(x4 owner, Object payload, byte tag) {
        this.tag = tag;
        this.payload = payload;
    }

    public MultiTypeHandler(x4 owner, Object payload, long timeMs) {
        this.tag = 5;
        this.payload = payload;
    }

    public MultiTypeHandler(Object payload, byte tag) {
        this.tag = tag;
        this.payload = payload;
    }
}
