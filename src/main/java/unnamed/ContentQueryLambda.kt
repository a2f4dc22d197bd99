/*
 * Builds, for one of seventeen query kinds chosen by _label, the flow that a MainViewModel screen
 * shows for its latest query input, and hands that flow to a collector. h is the entry point: each
 * call creates a fresh ContentQueryLambda with the same _label (values above 15 become 16), stores
 * the collector and the input on it, and starts w on it. w unpacks the input (a bare Long?, a co2
 * pair, a v04 triple or a BrowseFilter) and picks a fixed placeholder flow when the playlist id or
 * channel is null. Otherwise it builds the flow from this0.repository or its database DAOs. It
 * then clears its fields, sets label and passes the collector and the flow to vg.u. When that call
 * returns COROUTINE_SUSPENDED, w returns the same marker, and a later re-entry only finishes with
 * t24.a.
 */
package unnamed

import com.bravitor.iptv.data.db.BraviTorDatabase

/**
 * Suspend lambdas that switch to a content flow for the current query input.
 * [_label] selects which flow is built; [label] tells whether the body already ran.
 */
class ContentQueryLambda(
    @JvmField val _label: Byte,
    completion: b70?,
    @JvmField val this0: MainViewModel
) : qq3(3, completion), e31 {
    /**
     * Starts false on every instance h creates, and w sets it true just before calling vg.u, so a
     * resumed w never builds or hands on a second flow.
     */
    @JvmField var label: Boolean = false
    /**
     * Set by h only on the new instance. w reads it once and nulls it before vg.u, so an instance
     * suspended in vg.u no longer holds it.
     */
    @JvmField var collector: tw0? = null
    /**
     * Its shape depends on _label: a co2 of a Long? playlist id and a Boolean for 0, 1, 6, 7, 9,
     * 11, 13, 14 and the else kind; a bare Long? for 2 and 4; a v04 for 3, 8, 12 and 15; a co2
     * whose j is another co2 for 10; and a BrowseFilter for 5. Any other shape throws at the first
     * cast in w.
     */
    @JvmField var input: Any? = null

    /**
     * Never changes the receiver. Each call returns what w returns on a brand-new instance, so
     * repeated inputs do not share collector or input fields.
     */
    override fun h(flowCollector: Any?, any: Any?, completion: Any?): Any? {
        // A null value passes both casts. An object of another type throws here, before any
        // instance is built.
        val collector = flowCollector as tw0?
        val continuation = completion as b70?
        when (this._label) {
            // Branches 0 to 15 repeat the same steps with their own _label: a new instance linked
            // to continuation and this0, its two fields filled, and w started with t24.a. The
            // result is either the COROUTINE_SUSPENDED marker or t24.a.
            0.toByte() -> { val clonedContinuation = ContentQueryLambda(0.toByte(), continuation, this0)
                clonedContinuation.collector = collector
                clonedContinuation.input = any
                return clonedContinuation.w(t24.a)
            }

            1.toByte() -> { val clonedContinuation = ContentQueryLambda(1.toByte(), continuation, this0)
                clonedContinuation.collector = collector
                clonedContinuation.input = any
                return clonedContinuation.w(t24.a)
            }

            2.toByte() -> { val clonedContinuation = ContentQueryLambda(2.toByte(), continuation, this0)
                clonedContinuation.collector = collector
                clonedContinuation.input = any
                return clonedContinuation.w(t24.a)
            }

            3.toByte() -> { val clonedContinuation = ContentQueryLambda(3.toByte(), continuation, this0)
                clonedContinuation.collector = collector
                clonedContinuation.input = any
                return clonedContinuation.w(t24.a)
            }

            4.toByte() -> { val clonedContinuation = ContentQueryLambda(4.toByte(), continuation, this0)
                clonedContinuation.collector = collector
                clonedContinuation.input = any
                return clonedContinuation.w(t24.a)
            }

            5.toByte() -> { val clonedContinuation = ContentQueryLambda(5.toByte(), continuation, this0)
                clonedContinuation.collector = collector
                clonedContinuation.input = any
                return clonedContinuation.w(t24.a)
            }

            6.toByte() -> { val clonedContinuation = ContentQueryLambda(6.toByte(), continuation, this0)
                clonedContinuation.collector = collector
                clonedContinuation.input = any
                return clonedContinuation.w(t24.a)
            }

            7.toByte() -> { val clonedContinuation = ContentQueryLambda(7.toByte(), continuation, this0)
                clonedContinuation.collector = collector
                clonedContinuation.input = any
                return clonedContinuation.w(t24.a)
            }

            8.toByte() -> { val clonedContinuation = ContentQueryLambda(8.toByte(), continuation, this0)
                clonedContinuation.collector = collector
                clonedContinuation.input = any
                return clonedContinuation.w(t24.a)
            }

            9.toByte() -> { val clonedContinuation = ContentQueryLambda(9.toByte(), continuation, this0)
                clonedContinuation.collector = collector
                clonedContinuation.input = any
                return clonedContinuation.w(t24.a)
            }

            10.toByte() -> { val clonedContinuation = ContentQueryLambda(10.toByte(), continuation, this0)
                clonedContinuation.collector = collector
                clonedContinuation.input = any
                return clonedContinuation.w(t24.a)
            }

            11.toByte() -> { val clonedContinuation = ContentQueryLambda(11.toByte(), continuation, this0)
                clonedContinuation.collector = collector
                clonedContinuation.input = any
                return clonedContinuation.w(t24.a)
            }

            12.toByte() -> { val clonedContinuation = ContentQueryLambda(12.toByte(), continuation, this0)
                clonedContinuation.collector = collector
                clonedContinuation.input = any
                return clonedContinuation.w(t24.a)
            }

            13.toByte() -> { val clonedContinuation = ContentQueryLambda(13.toByte(), continuation, this0)
                clonedContinuation.collector = collector
                clonedContinuation.input = any
                return clonedContinuation.w(t24.a)
            }

            14.toByte() -> { val clonedContinuation = ContentQueryLambda(14.toByte(), continuation, this0)
                clonedContinuation.collector = collector
                clonedContinuation.input = any
                return clonedContinuation.w(t24.a)
            }

            15.toByte() -> { val clonedContinuation = ContentQueryLambda(15.toByte(), continuation, this0)
                clonedContinuation.collector = collector
                clonedContinuation.input = any
                return clonedContinuation.w(t24.a)
            }

            else -> { val clonedContinuation = ContentQueryLambda(16.toByte(), continuation, this0)
                // Any _label outside 0 to 15, for example 20 or -1, is stored as 16 on the new
                // instance. w sends 16 to its else branch, the ungrouped pagedVod query.
                clonedContinuation.collector = collector
                clonedContinuation.input = any
                return clonedContinuation.w(t24.a)
            }
        }
    }

    /**
     * Runs the body at most once per instance. On first entry it builds the flow for _label and
     * passes it to vg.u. On re-entry after a suspension it skips straight to returning t24.a.
     */
    override fun w(any: Any?): Any? {
        // Compared by identity (===) with the result of vg.u. Returning it tells the caller that
        // this call is suspended and will resume through w.
        val coroutineSuspended = n80.COROUTINE_SUSPENDED
        when (this._label) {
            0.toByte() -> {
                // This is the re-entry path. The flow was already handed on, so the resume value
                // only goes to pe1.K before the branch returns t24.a. The same check opens every
                // branch.
                if (this.label) {
                    pe1.K(any)
                } else {
                    pe1.K(any)
                    val channelFlowCollector = this.collector
                    val pair = this.input as co2
                    val playlistId = pair.j as Long?
                    val filterFlag = pair.k as Boolean
                    // When there is no playlist id, the flow is built without a query: an hm2
                    // value is wrapped by bs, turned into a gn2 with gn2.e, gn2.f and vl0.o, and
                    // wrapped by bs again. _label values 8, 10, 12, 15 and 16 use the same
                    // construction.
                    val flow: sw0 = if (playlistId == null) {
                        val emptyEvent = hm2()
                        val eventFlow = bs(emptyEvent, 4.toByte())
                        val noopCallback = vl0.o
                        val pagingData = gn2(eventFlow, gn2.e, gn2.f, noopCallback)
                        bs(pagingData, 4.toByte())
                    } else {
                        // This is the same pagedSeries call that _label 15 makes, but with a null
                        // group, false in the favorites position and an empty search. Only
                        // filterFlag narrows the result.
                        this0.repository.pagedSeries(playlistId, null, false, "", filterFlag)
                    }
                    // The fields are cleared and label is set before vg.u, not after. If vg.u
                    // suspends, the saved state already records that the body ran, so a resume
                    // cannot build the flow again.
                    this.collector = null
                    this.input = null
                    this.label = true
                    // If vg.u did not suspend, control falls through and t24.a is returned at
                    // once, in the same call.
                    if (vg.u(channelFlowCollector, flow, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return t24.a
            }
            1.toByte() -> {
                // The repository is read before the label check, so it is also read on re-entry,
                // where it goes unused.
                val repository = this0.repository
                if (this.label) {
                    pe1.K(any)
                } else {
                    pe1.K(any)
                    val channelFlowCollector = this.collector
                    val pair = this.input as co2
                    val playlistId = pair.j as Long?
                    val filterFlag = pair.k as Boolean
                    val flow: sw0 = if (playlistId == null) {
                        // With no playlist, the flow is a bs-wrapped SeriesCounts(0, 0).
                        bs(SeriesCounts(0, 0), 4.toByte())
                    } else {
                        val totalCount = repository.database.seriesDao().observeCount(playlistId, filterFlag)
                        val favoriteCount = repository.database.seriesDao().observeFavoriteCount(playlistId, filterFlag)
                        // Two DAO flows for the same playlist and filterFlag, total and favorite
                        // series counts, are joined by cy0 through PairCountLambda with selector
                        // 0. _label 14 uses the same helper with selector 1.
                        cy0(totalCount, favoriteCount, PairCountLambda(3, null, 0.toByte()))
                    }
                    this.collector = null
                    this.input = null
                    this.label = true
                    if (vg.u(channelFlowCollector, flow, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return t24.a
            }
            2.toByte() -> {
                if (this.label) {
                    pe1.K(any)
                } else {
                    pe1.K(any)
                    val channelFlowCollector = this.collector
                    // The input is a bare Long? with no filter flag. A co2 here throws at this
                    // cast.
                    val playlistId = this.input as Long?
                    val flow: sw0 = if (playlistId == null) {
                        bs(fo0.j, 4.toByte())
                    } else {
                        val repository = this0.repository
                        val offsets = repository.database.channelSettingsDao().observeWithOffset(playlistId)
                        // The channel-settings offsets flow for the playlist is wrapped in
                        // MappedFlow with selector 0, and the result is passed to vg.s.
                        vg.s(MappedFlow(offsets, 0.toByte()))
                    }
                    this.collector = null
                    this.input = null
                    this.label = true
                    if (vg.u(channelFlowCollector, flow, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return t24.a
            }
            3.toByte() -> {
                if (this.label) {
                    pe1.K(any)
                } else {
                    pe1.K(any)
                    val channelFlowCollector = this.collector
                    // j is the channel (or null), k is a co2 of two minute shifts, and l is the
                    // current time in milliseconds, which is the same unit as the 60000 factor
                    // applied to the shifts.
                    val triple = this.input as v04
                    val channel = triple.j as ChannelItem?
                    val shiftMinutes = triple.k as co2
                    val now = (triple.l as Number).toLong()
                    // A null channel selects the bs-wrapped eo0.j placeholder. _label values 4, 6,
                    // 7 and 11 use the same placeholder when the playlist id is null.
                    val flow: sw0 = if (channel == null) {
                        bs(eo0.j, 4.toByte())
                    } else {
                        // Example: now = 10,000,000, startShift = 10 and endShift = 0 give a start
                        // of 10,000,000 - 1,800,000 - 600,000 = 7,600,000 and an end of 10,000,000
                        // + 19,800,000 = 29,800,000. A negative endShift such as -30 pushes the
                        // end 1,800,000 later. Each product is a Long because of 60000L, so large
                        // shifts do not overflow Int.
                        val startShift = (shiftMinutes.j as Number).toInt()
                        val endShift = (shiftMinutes.k as Number).toInt()
                        val repository = this0.repository
                        val channelId = channel.id
                        // From 30 minutes before to 5.5 hours after now, each end moved back by its minute shift
                        repository.database.epgProgramDao()
                            .observeWindow(channelId, -1800000L + now - startShift * 60000L,
                                now + 19800000L - endShift * 60000L)
                    }
                    this.collector = null
                    this.input = null
                    this.label = true
                    if (vg.u(channelFlowCollector, flow, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return t24.a
            }
            4.toByte() -> {
                if (this.label) {
                    pe1.K(any)
                } else {
                    pe1.K(any)
                    val channelFlowCollector = this.collector
                    // Like _label 2, the input is a bare Long? with no filter flag. The flow lists
                    // the EPG sources of that playlist.
                    val playlistId = this.input as Long?
                    val flow: sw0 = if (playlistId == null) {
                        bs(eo0.j, 4.toByte())
                    } else {
                        val repository = this0.repository
                        repository.database.epgSourceDao().observeForPlaylist(playlistId)
                    }
                    this.collector = null
                    this.input = null
                    this.label = true
                    if (vg.u(channelFlowCollector, flow, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return t24.a
            }
            5.toByte() -> {
                if (this.label) {
                    pe1.K(any)
                } else {
                    pe1.K(any)
                    val channelFlowCollector = this.collector
                    // _label 5 has no null branch, so every BrowseFilter leads to the same
                    // construction.
                    val filter = this.input as BrowseFilter
                    // The filter and this0 go into BrowseFilterLambda. That is wrapped by bs with
                    // selector 5, where the placeholders use 4, and the result goes to rj.v with
                    // ui0.a.
                    val block = BrowseFilterLambda(filter, this0, null)
                    val flow: sw0 = rj.v(bs(block, 5.toByte()), ui0.a)
                    this.collector = null
                    this.input = null
                    this.label = true
                    if (vg.u(channelFlowCollector, flow, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return t24.a
            }
            6.toByte() -> {
                if (this.label) {
                    pe1.K(any)
                } else {
                    pe1.K(any)
                    val channelFlowCollector = this.collector
                    val pair = this.input as co2
                    val playlistId = pair.j as Long?
                    val filterFlag = pair.k as Boolean
                    val flow: sw0 = if (playlistId == null) {
                        bs(eo0.j, 4.toByte())
                    } else {
                        val repository = this0.repository
                        // This is the favorites-only channel list for the playlist, narrowed by
                        // filterFlag.
                        repository.database.channelDao().observeFavorites(playlistId, filterFlag)
                    }
                    this.collector = null
                    this.input = null
                    this.label = true
                    if (vg.u(channelFlowCollector, flow, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return t24.a
            }
            7.toByte() -> {
                if (this.label) {
                    pe1.K(any)
                } else {
                    pe1.K(any)
                    val channelFlowCollector = this.collector
                    val pair = this.input as co2
                    val playlistId = pair.j as Long?
                    val filterFlag = pair.k as Boolean
                    val flow: sw0 = if (playlistId == null) {
                        bs(eo0.j, 4.toByte())
                    } else {
                        val repository = this0.repository
                        val database: BraviTorDatabase = repository.database
                        // Both DAO queries use a limit of 20: VOD items to continue and the last
                        // watched episode per series.
                        val continueWatching = database.vodDao().observeContinueWatching(playlistId, filterFlag, 20)
                        val lastWatched = database.seriesDao().observeLastWatchedPerSeries(playlistId, filterFlag, 20)
                        val merger = ContinueWatchingLambda(repository, null)
                        // cy0 merges the two flows through ContinueWatchingLambda, which receives
                        // the repository. The merged flow goes to rj.v with hd0.l.
                        val combined = cy0(continueWatching, lastWatched, merger)
                        rj.v(combined, hd0.l)
                    }
                    this.collector = null
                    this.input = null
                    this.label = true
                    if (vg.u(channelFlowCollector, flow, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return t24.a
            }
            8.toByte() -> {
                if (this.label) {
                    pe1.K(any)
                } else {
                    pe1.K(any)
                    val channelFlowCollector = this.collector
                    val triple = this.input as v04
                    // In the v04, j is the co2 of playlist id and flag, k is the selected group
                    // key and l is the search text.
                    val pair = triple.j as co2
                    val group = triple.k as String
                    val search = triple.l as String
                    val playlistId = pair.j as Long?
                    val filterFlag = pair.k as Boolean
                    // Example with a real playlist: group "News" reaches pagedChannels as the
                    // group with both flags false. "__FAV__" makes the third argument true and
                    // "__RECENT__" the fourth. For either of these the "__" test passes null as
                    // the group, and the search text goes through unchanged.
                    val flow: sw0 = if (playlistId == null) {
                        val emptyEvent = hm2()
                        val eventFlow = bs(emptyEvent, 4.toByte())
                        val noopCallback = vl0.o
                        val pagingData = gn2(eventFlow, gn2.e, gn2.f, noopCallback)
                        bs(pagingData, 4.toByte())
                    } else {
                        // Group keys starting with "__" are special views, not real groups
                        this0.repository.pagedChannels(playlistId, if (!fo3.S(group, "__", false)) group else null,
                            group == "__FAV__", group == "__RECENT__", search, filterFlag)
                    }
                    this.collector = null
                    this.input = null
                    this.label = true
                    if (vg.u(channelFlowCollector, flow, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return t24.a
            }
            9.toByte() -> {
                val repository = this0.repository
                if (this.label) {
                    pe1.K(any)
                } else {
                    pe1.K(any)
                    val channelFlowCollector = this.collector
                    val pair = this.input as co2
                    val playlistId = pair.j as Long?
                    val filterFlag = pair.k as Boolean
                    val flow: sw0 = if (playlistId == null) {
                        // With no playlist, the flow is a bs-wrapped ChannelCounts(0, 0, 0).
                        bs(ChannelCounts(0, 0, 0), 4.toByte())
                    } else {
                        val totalCount = repository.database.channelDao().observeCount(playlistId, filterFlag)
                        val favoriteCount = repository.database.channelDao().observeFavoriteCount(playlistId, filterFlag)
                        // The total, favorite and recent channel counts are joined by ui2.n
                        // through TripleCountLambda with selector 0. _label 13 uses selector 1
                        // over the VOD counts.
                        ui2.n(totalCount, favoriteCount,
                            repository.database.channelDao().observeRecentCount(playlistId, filterFlag),
                            TripleCountLambda(4, null, 0.toByte()))
                    }
                    this.collector = null
                    this.input = null
                    this.label = true
                    if (vg.u(channelFlowCollector, flow, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return t24.a
            }
            10.toByte() -> {
                if (this.label) {
                    pe1.K(any)
                } else {
                    pe1.K(any)
                    val channelFlowCollector = this.collector
                    // The input nests the co2 of playlist id and flag inside an outer co2 whose k
                    // is the group key. There is no search text.
                    val outer = this.input as co2
                    val pair = outer.j as co2
                    val group = outer.k as String
                    val playlistId = pair.j as Long?
                    val filterFlag = pair.k as Boolean
                    val flow: sw0 = if (playlistId == null) {
                        val emptyEvent = hm2()
                        val eventFlow = bs(emptyEvent, 4.toByte())
                        val noopCallback = vl0.o
                        val pagingData = gn2(eventFlow, gn2.e, gn2.f, noopCallback)
                        bs(pagingData, 4.toByte())
                    } else {
                        // Unlike _label 8, the fourth argument is always false, so "__RECENT__"
                        // turns on no recent filter; the search is always empty.
                        this0.repository.pagedChannels(playlistId, if (!fo3.S(group, "__", false)) group else null,
                            group == "__FAV__", false, "", filterFlag)
                    }
                    this.collector = null
                    this.input = null
                    this.label = true
                    if (vg.u(channelFlowCollector, flow, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return t24.a
            }
            11.toByte() -> {
                if (this.label) {
                    pe1.K(any)
                } else {
                    pe1.K(any)
                    val channelFlowCollector = this.collector
                    val pair = this.input as co2
                    val playlistId = pair.j as Long?
                    val filterFlag = pair.k as Boolean
                    val flow: sw0 = if (playlistId == null) {
                        bs(eo0.j, 4.toByte())
                    } else {
                        val repository = this0.repository
                        // The recent channels list is capped at 25 entries.
                        repository.database.channelDao().observeRecent(playlistId, filterFlag, 25)
                    }
                    this.collector = null
                    this.input = null
                    this.label = true
                    if (vg.u(channelFlowCollector, flow, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return t24.a
            }
            12.toByte() -> {
                if (this.label) {
                    pe1.K(any)
                } else {
                    pe1.K(any)
                    val channelFlowCollector = this.collector
                    val triple = this.input as v04
                    val pair = triple.j as co2
                    val group = triple.k as String
                    val search = triple.l as String
                    val playlistId = pair.j as Long?
                    val filterFlag = pair.k as Boolean
                    // This is the VOD counterpart of _label 8. "__FAV__" sets the third argument
                    // of pagedVod, "__RESUME__" sets the fourth, and the search text is passed on.
                    val flow: sw0 = if (playlistId == null) {
                        val emptyEvent = hm2()
                        val eventFlow = bs(emptyEvent, 4.toByte())
                        val noopCallback = vl0.o
                        val pagingData = gn2(eventFlow, gn2.e, gn2.f, noopCallback)
                        bs(pagingData, 4.toByte())
                    } else {
                        this0.repository.pagedVod(playlistId, if (!fo3.S(group, "__", false)) group else null,
                            group == "__FAV__", group == "__RESUME__", search, filterFlag)
                    }
                    this.collector = null
                    this.input = null
                    this.label = true
                    if (vg.u(channelFlowCollector, flow, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return t24.a
            }
            13.toByte() -> {
                val repository = this0.repository
                if (this.label) {
                    pe1.K(any)
                } else {
                    pe1.K(any)
                    val channelFlowCollector = this.collector
                    val pair = this.input as co2
                    val playlistId = pair.j as Long?
                    val filterFlag = pair.k as Boolean
                    val flow: sw0 = if (playlistId == null) {
                        // With no playlist, the flow is a bs-wrapped VodCounts with the fixed
                        // values shown. _label 14 uses the identical placeholder.
                        bs(VodCounts(0, 0, 7, 0), 4.toByte())
                    } else {
                        val totalCount = repository.database.vodDao().observeCount(playlistId, filterFlag)
                        val favoriteCount = repository.database.vodDao().observeFavoriteCount(playlistId, filterFlag)
                        // The total, favorite and resume VOD counts are joined through
                        // TripleCountLambda with selector 1.
                        ui2.n(totalCount, favoriteCount,
                            repository.database.vodDao().observeResumeCount(playlistId, filterFlag),
                            TripleCountLambda(4, null, 1.toByte()))
                    }
                    this.collector = null
                    this.input = null
                    this.label = true
                    if (vg.u(channelFlowCollector, flow, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return t24.a
            }
            14.toByte() -> {
                val repository = this0.repository
                if (this.label) {
                    pe1.K(any)
                } else {
                    pe1.K(any)
                    val channelFlowCollector = this.collector
                    val pair = this.input as co2
                    val playlistId = pair.j as Long?
                    val filterFlag = pair.k as Boolean
                    val flow: sw0 = if (playlistId == null) {
                        bs(VodCounts(0, 0, 7, 0), 4.toByte())
                    } else {
                        val favoriteCount = repository.database.vodDao().observeFavoriteCount(playlistId, filterFlag)
                        val resumeCount = repository.database.vodDao().observeResumeCount(playlistId, filterFlag)
                        // Only the favorite and resume VOD counts are read here. They are joined
                        // by cy0 through PairCountLambda with selector 1.
                        cy0(favoriteCount, resumeCount, PairCountLambda(3, null, 1.toByte()))
                    }
                    this.collector = null
                    this.input = null
                    this.label = true
                    if (vg.u(channelFlowCollector, flow, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return t24.a
            }
            15.toByte() -> {
                if (this.label) {
                    pe1.K(any)
                } else {
                    pe1.K(any)
                    val channelFlowCollector = this.collector
                    val triple = this.input as v04
                    val pair = triple.j as co2
                    val group = triple.k as String
                    val search = triple.l as String
                    val playlistId = pair.j as Long?
                    val filterFlag = pair.k as Boolean
                    val flow: sw0 = if (playlistId == null) {
                        val emptyEvent = hm2()
                        val eventFlow = bs(emptyEvent, 4.toByte())
                        val noopCallback = vl0.o
                        val pagingData = gn2(eventFlow, gn2.e, gn2.f, noopCallback)
                        bs(pagingData, 4.toByte())
                    } else {
                        // pagedSeries takes no recent or resume argument, so only "__FAV__" sets a
                        // flag. Other "__" keys only null out the group.
                        this0.repository.pagedSeries(playlistId, if (!fo3.S(group, "__", false)) group else null,
                            group == "__FAV__", search, filterFlag)
                    }
                    this.collector = null
                    this.input = null
                    this.label = true
                    if (vg.u(channelFlowCollector, flow, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return t24.a
            }
            else -> {
                if (this.label) {
                    pe1.K(any)
                } else {
                    pe1.K(any)
                    val channelFlowCollector = this.collector
                    val pair = this.input as co2
                    val playlistId = pair.j as Long?
                    val filterFlag = pair.k as Boolean
                    val flow: sw0 = if (playlistId == null) {
                        val emptyEvent = hm2()
                        val eventFlow = bs(emptyEvent, 4.toByte())
                        val noopCallback = vl0.o
                        val pagingData = gn2(eventFlow, gn2.e, gn2.f, noopCallback)
                        bs(pagingData, 4.toByte())
                    } else {
                        // This is the catch-all kind, reached for _label 16 and so for every
                        // out-of-range _label. It lists all VOD of the playlist: no group, both
                        // flags false and an empty search.
                        this0.repository.pagedVod(playlistId, null, false, false, "", filterFlag)
                    }
                    this.collector = null
                    this.input = null
                    this.label = true
                    if (vg.u(channelFlowCollector, flow, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                return t24.a
            }
        }
    }
}
