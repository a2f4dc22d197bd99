/*
 * Runs one of many unrelated jobs, chosen by a kind byte, on a stored target that each job casts
 * to the type it needs. b() returns each job's result. Kinds 0 to 22 have their own cases, and the
 * default runs the target as a Worker. The jobs include checking a database open request, calling
 * a Callable or Runnable, traced dispatch, walking slot tables, building a keyword index and
 * picking keywords from descriptions. Several jobs only cause effects and return the shared t24.a
 * value.
 */
package unnamed;

import android.os.Bundle;
import android.os.Trace;
import android.view.inputmethod.BaseInputConnection;

import androidx.work.Worker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

public final class DispatchTask implements n21 {
    /**
     * Selects the job that b() runs. Negative byte values also fall to the default Worker case.
     */
    public final byte kind;
    /**
     * The object the selected job works on. If its runtime type differs from the cast in that
     * kind's case, b() fails with a ClassCastException.
     */
    public final Object target;

    public DispatchTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Wraps every case in one try block, so a checked exception from Callable.call, Worker.c or
     * any other call leaves through rethrow as its own type, not wrapped.
     */
    @Override
    public final Object b() {
        try {
            Object obj = this.target;
            Object result = null;
            switch (this.kind) {
                case 0:
                    return ((we2) obj).R0();
                // Before opening, checks that the requested file name fits the driver. A null
                // driver database name means an in-memory database, so only ":memory:" is
                // accepted. Otherwise, two different names still pass when both give the same
                // yn3.p0(name, '/', name) result.
                case 1: {
                    fp2 opener = (fp2) obj;
                    fk3 config = opener.j;
                    String fileName = opener.k;
                    gq3 driver = (gq3) config.k;
                    String databaseName = driver.getDatabaseName();
                    if (databaseName == null) {
                        if (!fileName.equals(":memory:")) {
                            // On this mismatch gm0.k is given the message, and null is returned
                            // where a connection would be.
                            gm0.k(gk2.k("This driver is configured to open an in-memory database but a file-based named '", fileName, "' was requested."));
                            return result;
                        }
                    } else if (!databaseName.equals(fileName)) {
                        String databaseFile = yn3.p0(databaseName, '/', databaseName);
                        String requestedFile = yn3.p0(fileName, '/', fileName);
                        if (!databaseFile.equals(requestedFile)) {
                            // Thrown when the names differ and their yn3.p0 results differ too.
                            throw new IllegalArgumentException(("This driver is configured to open a database named '" + driver.getDatabaseName() + "' but '" + fileName + "' was requested.").toString());
                        }
                    }
                    // Reached only when the names agree or an in-memory request asks for
                    // ":memory:". It wraps driver.U() in a cq3.
                    return new cq3(driver.U());
                }
                case 2:
                    return zw2.m((zw2) obj);
                case 3: {
                    h23 dispatcher = (h23) obj;
                    // Clears dispatcher.i before a() runs. The finally block always ends the trace
                    // section opened here, so beginSection and endSection stay paired even when
                    // a() throws.
                    dispatcher.i = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        dispatcher.a();
                        return t24.a;
                    } finally {
                        Trace.endSection();
                    }
                }
                case 4:
                    // The Callable's result is returned as is.
                    return ((Callable) obj).call();
                case 5:
                    ((Runnable) obj).run();
                    return t24.a;
                case 6: {
                    // Applies policy.d0 to the state and its current value m. When m is null,
                    // gm0.l receives a message and the case returns null if that call returns.
                    u83 state = (u83) obj;
                    p93 policy = state.j;
                    Object current = state.m;
                    if (current != null) {
                        result = policy.d0(state, current);
                    } else {
                        gm0.l("Value should be initialized");
                    }
                    return result;
                }
                case 7: {
                    // Lets provider l fill a new Bundle. The bundle is returned only if it gained
                    // entries, so a null provider or an untouched bundle gives null.
                    zq1 provider = ((c93) obj).l;
                    if (provider != null) {
                        // toBundle receives a fresh zero-length pair array.
                        Bundle bundle = ComposeScreenHelpers.toBundle(Arrays.copyOf(new co2[0], 0));
                        provider.t0(bundle);
                        if (!bundle.isEmpty()) {
                            result = bundle;
                        }
                    }
                    return result;
                }
                case 8: {
                    // Hands a new f23, built from the node with kind byte 0, to the b method of
                    // whatever node.g() returns.
                    ou1 node = (m93) obj;
                    node.g().b(new f23(node, (byte) 0));
                    return t24.a;
                }
                case 9: {
                    xa3 node = (xa3) obj;
                    // Looks up a q7 for the node through db0.n with key ol2.a and stores it in J.
                    // K gets a new p7 built from that q7's three fields, or null when none was
                    // found, so K never is the q7 object itself.
                    q7 source = (q7) db0.n(node, ol2.a);
                    node.J = source;
                    p7 copy;
                    if (source != null) {
                        copy = new p7(source.a, source.b, source.c);
                    } else {
                        copy = null;
                    }
                    node.K = copy;
                    return t24.a;
                }
                case 10: {
                    // Returns the nm3's current value, cast to ch2.
                    ch2 value = (ch2) ((nm3) obj).getValue();
                    long packed = value.a;
                    return value;
                }
                case 11:
                    // Returns the target itself unchanged.
                    return obj;
                case 12: {
                    lg3 node = (lg3) obj;
                    qo2 size = node.l;
                    // Returns null when the packed size equals the fixed constant or di3.e accepts
                    // it. Otherwise node.j.b maps the packed value. size.getValue() is read again
                    // for each check.
                    if (((di3) size.getValue()).a == 9205357640488583168L || di3.e(((di3) size.getValue()).a)) {
                        return null;
                    }
                    return node.j.b(((di3) size.getValue()).a);
                }
                case 13: {
                    // Under registry.b's lock, passes every element in each entry's pending table
                    // to that entry's callback and then calls pending.b(). The flag a skips the
                    // body while a pass is already running, which happens on a re-entrant call
                    // from the same thread because Java monitors are re-entrant. The finally block
                    // resets the flag even if a callback throws.
                    gi registry = (gi) obj;
                    // The lock is taken once per pass, and the whole pass repeats for as long as
                    // registry.c() returns true after it.
                    do {
                        synchronized (registry.b) {
                            if (!registry.a) {
                                registry.a = true;
                                try {
                                    vc2 entries = (vc2) registry.h;
                                    Object[] content = entries.j;
                                    int size = entries.l;
                                    for (int index = 0; index < size; index++) {
                                        zj3 entry = (zj3) content[index];
                                        pc2 pending = entry.h;
                                        OneArgFunction callback = entry.a;
                                        Object[] elements = pending.b;
                                        long[] metadata = pending.a;
                                        // A metadata array shorter than two words gives a negative
                                        // lastGroup, so that entry's scan is skipped and only
                                        // pending.b() runs.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // Each metadata word holds eight control bytes; a byte below 128 marks a filled slot.
                                                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                                    // slots is 8 for each group before lastGroup and 7
                                                    // for lastGroup itself. Before it, group - lastGroup
                                                    // is negative, so its complement is non-negative and
                                                    // >>> 31 gives 0. At lastGroup the complement of 0
                                                    // is -1, and >>> 31 gives 1.
                                                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        if ((word & 255) < 128) {
                                                            // Element index is group * 8 + slot, matching the
                                                            // control byte's position in the word.
                                                            callback.a(elements[(group << 3) + slot]);
                                                        }
                                                        // Brings the next control byte into the low eight
                                                        // bits.
                                                        word >>= 8;
                                                    }
                                                    // Only the last group has fewer than eight slots, so
                                                    // the scan ends after it.
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Runs for every entry after its scan, even when no slot
                                        // was filled.
                                        pending.b();
                                    }
                                } finally {
                                    registry.a = false;
                                }
                            }
                        }
                    } while (registry.c());
                    return t24.a;
                }
                case 14: {
                    // Acts only when the node's current child count differs from holder.w. It sets
                    // d on every value in holder.o, then requests work through hp1.U when r is set
                    // and Q.e is false, or through hp1.W when r is null and q() is false.
                    vp1 holder = ((yo3) obj).a();
                    hp1 node = holder.j;
                    int childCount = ((vc2) ((fc2) node.o()).k).l;
                    if (holder.w != childCount) {
                        oc2 map = holder.o;
                        Object[] values = map.c;
                        long[] metadata = map.a;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            for (int group = 0; group <= lastGroup; group++) {
                                long word = metadata[group];
                                // Flag every value stored in a filled slot of this group.
                                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // Uses the same slot count as kind 13: 8 per group, 7 for the
                                    // last.
                                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        if ((word & 255) < 128) {
                                            ((np1) values[(group << 3) + slot]).d = true;
                                        }
                                        word >>= 8;
                                    }
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                            }
                        }
                        if (node.r != null) {
                            if (!node.Q.e) {
                                hp1.U(node, false, 7);
                            }
                        } else if (!node.q()) {
                            hp1.W(node, false, 7);
                        }
                    }
                    return t24.a;
                }
                case 15: {
                    // Maps each normalized name or alias to the entries that use it, taking the
                    // strings from pz.y0(vg.H(entry.name), entry.aliases). Keys that are empty
                    // after normalizing are dropped. Entries sharing a key are listed in index
                    // order.
                    KeywordIndex index = (KeywordIndex) obj;
                    HashMap hashMap = new HashMap();
                    for (IndexedEntry entry : (List<IndexedEntry>) index.entries) {
                        Iterator it = pz.y0(vg.H(entry.name), entry.aliases).iterator();
                        while (it.hasNext()) {
                            String key = TextNormalizer.normalize((String) it.next());
                            if (key.length() != 0) {
                                Object bucket = hashMap.get(key);
                                if (bucket == null) {
                                    bucket = new ArrayList(1);
                                    hashMap.put(key, bucket);
                                }
                                List list = (List) bucket;
                                // Keeps one copy of an entry even when several of its strings
                                // normalize to the same key. contains is a linear equals scan, so
                                // its cost grows with the list.
                                if (!list.contains(entry)) {
                                    list.add(entry);
                                }
                            }
                        }
                    }
                    return hashMap;
                }
                case 16: {
                    // Picks at most one keyword per description across all description groups. It
                    // then removes duplicates and drops any keyword that contains a different
                    // keyword.
                    KeywordExtractor extractor = (KeywordExtractor) obj;
                    Set stopWords = KeywordExtractor.STOP_WORDS;
                    Iterable iterable = (Iterable) extractor.descriptions.values();
                    ArrayList descriptions = new ArrayList();
                    Iterator groups = iterable.iterator();
                    while (groups.hasNext()) {
                        uz.i0(descriptions, (Iterable) groups.next());
                    }
                    ArrayList keywords = new ArrayList();
                    Iterator descriptionIterator = descriptions.iterator();
                    while (descriptionIterator.hasNext()) {
                        String description = (String) descriptionIterator.next();
                        KeywordExtractorCompanion companion = KeywordExtractor.Companion;
                        ArrayList tokens = TextNormalizer.tokenize(description);
                        String keyword;
                        // A description for which ei1.L rejects its joined tokens adds no keyword.
                        if (ei1.L(TextNormalizer.join(TextNormalizer.tokenize(description)))) {
                            // Prefer tokens that are not stop words and have at least three characters.
                            ArrayList candidates = new ArrayList();
                            for (Object token : tokens) {
                                if (!stopWords.contains((String) token) && ((String) token).length() >= 3) {
                                    candidates.add(token);
                                }
                            }
                            // Fallback when no token is long enough: keep every non-stop-word
                            // token. If that is also empty, the unfiltered tokens stay.
                            if (candidates.isEmpty()) {
                                candidates = new ArrayList();
                                for (Object token : tokens) {
                                    if (!stopWords.contains((String) token)) {
                                        candidates.add(token);
                                    }
                                }
                            }
                            if (!candidates.isEmpty()) {
                                tokens = candidates;
                            }
                            String lowerCase = description.toLowerCase(Locale.ROOT);
                            ArrayList matching = new ArrayList();
                            for (Object token : tokens) {
                                // Narrows the list to tokens for which yn3.V(lowerCase, token,
                                // false) holds. If none do, the previous list is kept.
                                if (yn3.V(lowerCase, (String) token, false)) {
                                    matching.add(token);
                                }
                            }
                            if (!matching.isEmpty()) {
                                tokens = matching;
                            }
                            // Take the longest token; the first one wins on ties.
                            Iterator tokenIterator = tokens.iterator();
                            Object longest;
                            if (!tokenIterator.hasNext()) {
                                longest = null;
                            } else {
                                // For ["cat", "news", "dogs"] this picks "news". "dogs" has the
                                // same length, but only a strictly longer token replaces the
                                // current pick. An empty token list gives null, and no keyword is
                                // added.
                                longest = tokenIterator.next();
                                if (tokenIterator.hasNext()) {
                                    int longestLength = ((String) longest).length();
                                    do {
                                        Object next = tokenIterator.next();
                                        int length = ((String) next).length();
                                        if (longestLength < length) {
                                            longest = next;
                                            longestLength = length;
                                        }
                                    } while (tokenIterator.hasNext());
                                }
                            }
                            keyword = (String) longest;
                        } else {
                            keyword = null;
                        }
                        if (keyword != null) {
                            keywords.add(keyword);
                        }
                    }
                    List distinct = pz.l0(keywords);
                    ArrayList filtered = new ArrayList();
                    Iterator candidateIterator = distinct.iterator();
                    while (candidateIterator.hasNext()) {
                        Object next = candidateIterator.next();
                        String candidate = (String) next;
                        // Drop a keyword that contains another, different keyword.
                        boolean covered = false;
                        if (!distinct.isEmpty()) {
                            Iterator otherIterator = distinct.iterator();
                            while (otherIterator.hasNext()) {
                                String other = (String) otherIterator.next();
                                // mi1.j keeps a keyword from matching itself. For example, with
                                // "news" and "newsroom" both present, "newsroom" is dropped when
                                // yn3.V("newsroom", "news", false) holds. Each keyword is checked
                                // against all others, so the cost is quadratic in their number.
                                if (!mi1.j(other, candidate) && yn3.V(candidate, other, false)) {
                                    covered = true;
                                    break;
                                }
                            }
                        }
                        if (!covered) {
                            filtered.add(next);
                        }
                    }
                    return pz.A0(filtered);
                }
                case 17: {
                    i92 node = (zt3) obj;
                    // Returns gf1.j(node) when the node's w flag is set, and the shared et3.b
                    // otherwise.
                    return node.w ? gf1.j(node) : et3.b;
                }
                case 18:
                    // Adding 0.0f turns hh1.z's result into a float before it is wrapped in uj0.
                    return new uj0(hh1.z(24, 16, ((su3) obj).a()) + 0.0f);
                case 19: {
                    aw3 input = (aw3) obj;
                    // fullEditor false makes BaseInputConnection act as a dummy editor rather than
                    // a full text editor.
                    return new BaseInputConnection(input.a, false);
                }
                case 20: {
                    uw3 view = (uw3) obj;
                    // Clears I, runs three helper calls on the view, and always reports true.
                    view.I = null;
                    jg1.B(view);
                    yf1.z(view);
                    vg.G(view);
                    return Boolean.TRUE;
                }
                case 21: {
                    s44 holder = (s44) obj;
                    t24 unit = t24.a;
                    // Pushes t24.a into holder.q and returns that same value.
                    holder.q.setValue(unit);
                    return unit;
                }
                case 22:
                    ro0.a((dc4) obj);
                    return t24.a;
                default:
                    // Every kind outside 0 to 22 ends here and returns the Worker's c() result.
                    return ((Worker) obj).c();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
