/*
 * Runs an endless suspend loop as a resumable state machine over a shared store: it passes itself
 * to store.x, runs a frame through frameClock.a with a FrameUpdate while store.M() holds, then
 * takes the changes the store collected under its lock. h starts a fresh worker and enters w at
 * resumeState 0. Before each suspending call, w copies its locals into the fields and sets
 * resumeState, so a resume can rebuild them and continue at step 1 or 2. The companion helpers act
 * on the same store under the same store.c lock. One moves queued references out of store.k; the
 * other clears lists and calls a(), N or g() on compositions.
 */
package unnamed

/**
 * store is shared by every worker that h creates; only collector and the saved-state fields differ
 * per run.
 */
class GuideRefreshWorker(val store: a23, completion: b70?) : qq3(3, completion), e31 {

    /**
     * Only o1 and o2 are read: o1 must be a va and o2 a b70, or the casts throw
     * ClassCastException. Each call builds a new worker, so it starts at resumeState 0 with fresh
     * collections, and h always returns the suspension marker, whatever w returns.
     */
    override fun h(o: Any?, o1: Any?, o2: Any?): Any? {
        val frameClock = o1 as va
        val completion = o2 as b70
        val worker = GuideRefreshWorker(store, completion)
        worker.collector = frameClock
        worker.w(t24.a)
        return n80.COROUTINE_SUSPENDED
    }

    /**
     * These fields carry w's locals across a suspension: w writes all of them just before each
     * suspending call and reads them back on resume, matched to resumeState.
     */
    var staleEntries: java.util.ArrayList<Any?>? = null
    var newEntries: java.util.ArrayList<Any?>? = null
    var removedEntries: java.util.ArrayList<Any?>? = null
    var staleKeys: pc2? = null
    var updatedKeys: pc2? = null
    var pendingKeys: pc2? = null
    var pendingIterator: ba3? = null
    var seenKeys: pc2? = null
    /**
     * 0 is a fresh run, 1 a resume after store.x, 2 a resume after frameClock.a; any other value
     * reaches gm0.m with the resume-before-invoke message and w returns null.
     */
    var resumeState: Byte = 0
    var collector: va? = null

    /**
     * w never ends with a finished result: the loop exits only through a break when a call returns
     * the suspension marker, and w then returns that marker.
     */
    override fun w(o: Any?): Any? {
        val frameClock = collector
        val suspended = n80.COROUTINE_SUSPENDED
        val label = resumeState
        var stale: java.util.ArrayList<Any?>?
        var fresh: java.util.ArrayList<Any?>?
        var removed: java.util.ArrayList<Any?>?
        var staleSet: pc2?
        var updatedSet: pc2?
        var pendingSet: pc2?
        var iterator: ba3?
        var seen: pc2? = null
        var seenNext: pc2? = null
        var step: Int
        // A non-zero label restores the saved collections and continues at the step after the call
        // that suspended: label 1 at step 1, label 2 at step 2.
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() != 2) {
                    gm0.m("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // After a frame, seenKeys goes into seenNext rather than seen; step 2 copies it
                // back into seen before step 0 saves it again.
                seenNext = seenKeys
                iterator = pendingIterator
                pendingSet = pendingKeys
                updatedSet = updatedKeys
                staleSet = staleKeys
                removed = removedEntries
                fresh = newEntries
                stale = staleEntries
                pe1.K(o)
                step = 2
            } else {
                seen = seenKeys
                iterator = pendingIterator
                pendingSet = pendingKeys
                updatedSet = updatedKeys
                staleSet = staleKeys
                removed = removedEntries
                fresh = newEntries
                stale = staleEntries
                pe1.K(o)
                step = 1
            }
        } else {
            // First entry builds three empty lists, four empty sets and an iterator over
            // pendingSet, and every later frame reuses these same objects.
            pe1.K(o)
            stale = java.util.ArrayList()
            fresh = java.util.ArrayList()
            removed = java.util.ArrayList()
            staleSet = pc2()
            updatedSet = pc2()
            pendingSet = pc2()
            iterator = ba3(pendingSet)
            seen = pc2()
            step = 0
        }
        // step 0 waits for work, step 1 runs a frame, step 2 clears the changes collected in that frame
        loop@ while (true) {
            when (step) {
                0 -> {
                    synchronized(store.c) {}
                    val owner = store
                    collector = frameClock
                    staleEntries = stale
                    newEntries = fresh
                    removedEntries = removed
                    staleKeys = staleSet
                    updatedKeys = updatedSet
                    pendingKeys = pendingSet
                    pendingIterator = iterator
                    seenKeys = seen
                    // resumeState is set to 1 before store.x, so if x suspends, the resume
                    // restores the fields and runs step 1.
                    resumeState = 1
                    // If store.x does not suspend, the loop moves to step 1 without leaving w.
                    if (owner.x(this) === suspended) {
                        break@loop
                    }
                    step = 1
                }
                1 -> {
                    // When store.M() is false, no frame runs and the loop goes back to step 0 for
                    // another store.x call.
                    if (store.M()) {
                        val owner = store
                        val frameTask = FrameUpdate(owner, pendingSet, seen, stale, fresh, staleSet, removed, updatedSet, iterator)
                        collector = frameClock
                        staleEntries = stale
                        newEntries = fresh
                        removedEntries = removed
                        staleKeys = staleSet
                        updatedKeys = updatedSet
                        pendingKeys = pendingSet
                        pendingIterator = iterator
                        seenKeys = seen
                        // resumeState 2 is set before frameClock.a, so a suspended frame resumes
                        // straight into step 2.
                        resumeState = 2
                        if (frameClock!!.a(frameTask, this) === suspended) {
                            break@loop
                        }
                        seenNext = seen
                        step = 2
                    } else {
                        step = 0
                    }
                }
                else -> {
                    val owner = store
                    // Under store.c: when store.l is not empty (l.e != 0), each reference in its
                    // snapshot is paired with what owner.n.g returns for it, in snapshot order, in
                    // an hc2 sized to the snapshot count; a() is called on l, m.k, m.l and o. When
                    // l is empty, the shared rg2.b is used and nothing is touched.
                    val changes: hc2 = synchronized(owner.c) {
                        val l = owner.l
                        if (l.e != 0) {
                            val snapshot = ob2.b(l)
                            owner.l.a()
                            val m = owner.m
                            (m.k as oc2).a()
                            (m.l as oc2).a()
                            owner.o.a()
                            val collected = hc2(snapshot.b)
                            val a = snapshot.a
                            val b = snapshot.b
                            for (i1 in 0 until b) {
                                val reference = a[i1] as ia2
                                val value = owner.n.g(reference)
                                collected.a(co2(reference, value))
                            }
                            // This call comes after the loop, because the loop still reads values
                            // from owner.n.
                            owner.n.a()
                            collected
                        } else {
                            rg2.b
                        }
                    }
                    val a = changes.a
                    val b = changes.b
                    for (i1 in 0 until b) {
                        val pair = a[i1] as co2
                        val reference = pair.j as ia2
                        val movedState = pair.k as ha2
                    }
                    // After the changes are taken, and outside the store.c lock, counter.k is set
                    // to 0 and counter.l.q receives a new cu1.
                    val counter = store.b
                    (counter.k as gg).set(0)
                    (counter.l as c4).q(cu1(27.toByte()))
                    seen = seenNext
                    step = 0
                }
            }
        }
        // Reached only through a break, so this marker is what the caller gets whenever w stops.
        return suspended
    }

    companion object {
        /**
         * Runs entirely under owner.c. It clears firstList and secondList without reading them. It
         * calls a() then owner.N on every composition in compositions, lateSet and composedSet,
         * and g() on each one in completedSet. Each list is cleared and b() is called on each set
         * after its walk; clearedSet only gets b().
         */
        @JvmStatic
        fun discardPending(
            owner: a23,
            firstList: java.util.ArrayList<*>,
            secondList: java.util.ArrayList<*>,
            compositions: java.util.ArrayList<*>,
            lateSet: pc2,
            completedSet: pc2,
            clearedSet: pc2,
            composedSet: pc2
        ) {
            synchronized(owner.c) {
                firstList.clear()
                secondList.clear()
                // The size is read once, so entries added to compositions by a() or owner.N during
                // the loop are not visited but are still removed by clear().
                val size = compositions.size
                for (i in 0 until size) {
                    val composition = compositions[i] as y30
                    composition.a()
                    owner.N(composition)
                }
                compositions.clear()
                // walk the occupied slots of each set through its metadata groups
                val elements = lateSet.b
                val metadata = lateSet.a
                // last is the index of the final metadata word; with fewer than 2 words, last is
                // negative and the walk is skipped.
                val last = metadata.size - 2
                if (last >= 0) {
                    var index = 0
                    while (true) {
                        var word = metadata[index]
                        // A word whose masked value equals the constant is skipped whole, without
                        // looking at its bytes.
                        if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every word before last and 7 for the word at last.
                            // With index 2 and last 5, (2 - 5).inv() is 2 and ushr 31 gives 0;
                            // with index 5, 0.inv() is -1 and ushr 31 gives 1.
                            val count = 8 - ((index - last).inv() ushr 31)
                            for (j in 0 until count) {
                                // Each byte stands for one slot, lowest byte first. Only bytes
                                // below 128 pass their element on, at index * 8 + j; for example,
                                // word 1, byte 3 is element 11.
                                if ((word and 0xffL) < 128L) {
                                    val composition = elements[(index shl 3) + j] as y30
                                    composition.a()
                                    owner.N(composition)
                                }
                                word = word shr 8
                            }
                            // Only the word at last has fewer than 8 slots, so this break ends the
                            // walk.
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == last) {
                            break
                        }
                        index++
                    }
                }
                // b() is called only after the walk, so every element is visited first.
                lateSet.b()
                val completedElements = completedSet.b
                val completedMetadata = completedSet.a
                val completedLast = completedMetadata.size - 2
                if (completedLast >= 0) {
                    var index = 0
                    while (true) {
                        var word = completedMetadata[index]
                        if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - ((index - completedLast).inv() ushr 31)
                            for (j in 0 until count) {
                                // completedSet gets the same walk, but its elements get only g(),
                                // not a() and owner.N.
                                if ((word and 0xffL) < 128L) {
                                    (completedElements[(index shl 3) + j] as y30).g()
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == completedLast) {
                            break
                        }
                        index++
                    }
                }
                completedSet.b()
                // clearedSet is not walked; only b() is called on it.
                clearedSet.b()
                val composedElements = composedSet.b
                val composedMetadata = composedSet.a
                val composedLast = composedMetadata.size - 2
                // composedSet is walked like lateSet, and each element gets a() then owner.N.
                if (composedLast >= 0) {
                    var index = 0
                    while (true) {
                        var word = composedMetadata[index]
                        if ((((word.inv() shl 7) and word) and -9187201950435737472L) != -9187201950435737472L) {
                            val count = 8 - ((index - composedLast).inv() ushr 31)
                            for (j in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    val composition = composedElements[(index shl 3) + j] as y30
                                    composition.a()
                                    owner.N(composition)
                                }
                                word = word shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == composedLast) {
                            break
                        }
                        index++
                    }
                }
                composedSet.b()
            }
        }

        /**
         * Replaces the contents of list with the entries of owner.k and leaves owner.k empty. The
         * copy and the clear of owner.k happen in one owner.c block, so an entry added by another
         * holder of that lock lands either in this copy or in the next call. A non-ia2 entry
         * throws ClassCastException before owner.k is cleared.
         */
        @JvmStatic
        fun takeQueuedReferences(list: java.util.ArrayList<Any?>, owner: a23) {
            list.clear()
            synchronized(owner.c) {
                val queued = owner.k
                val size = queued.size
                for (i in 0 until size) {
                    list.add(queued[i] as ia2)
                }
                owner.k.clear()
            }
        }
    }
}
