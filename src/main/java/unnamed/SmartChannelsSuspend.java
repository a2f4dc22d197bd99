package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * One suspendable block per classId: 0 launches refresh jobs, 1 publishes an update, 2 builds the
 * smart channel sections, and any other id runs an action and then a release. Each id reads the
 * fields as different types, so classId must match what the constructor was given.
 */
public final class SmartChannelsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte classId;
    public final Object first;
    public Object result;
    public final Object second;

    /**
     * Also sets result, for ids whose captured state has three values. Ids 0 and 3 use the other
     * constructor and get result in create.
     */
    public SmartChannelsSuspend(Object result, Object first, Object second, Continuation continuation, byte classId) {
        super(2, continuation);
        this.classId = classId;
        this.result = result;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        Continuation continuation = (Continuation) completion;
        switch (this.classId) {
            case 2:
                return ((SmartChannelsSuspend)
                                create((CoroutineScope) obj, continuation))
                        .invokeSuspend(Unit.INSTANCE);
            default:
                throw new IllegalStateException("classId " + this.classId);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 2:
                return new SmartChannelsSuspend(
                        (Map) this.result,
                        (SectionFactory) this.first,
                        (List) this.second,
                        continuation,
                        (byte) 2);
            default:
                throw new IllegalStateException("classId " + this.classId);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object first = this.first;
        Object second = this.second;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 2: {
                ResultKt.throwOnFailure(obj);
                Map map = (Map) this.result;
                Set channelIds = map.keySet();
                TaggedHolder taggedHolder = ((SectionFactory) first).ranker;
                List sessions = (List) second;
                // Now, in epoch milliseconds, from the clock provider.
                long slotNow = ((Number) ((Function0) taggedHolder.clock).invoke()).longValue();
                Calendar calendar =
                        Calendar.getInstance((TimeZone) ((Function0) taggedHolder.timeZone).invoke());
                IntRange pastDays = RangesKt.until(0, 30);
                ArrayList slots =
                        new ArrayList(CollectionsKt.collectionSizeOrDefault(pastDays, 10));
                Iterator dayIterator = pastDays.iterator();
                // One slot of two hours around the current time for each of the past days
                while (true) {
                    IntProgressionIterator rangeIterator = (IntProgressionIterator) dayIterator;
                    if (!rangeIterator.hasNext()) {
                        break;
                    }
                    int daysBack = rangeIterator.nextInt();
                    calendar.setTimeInMillis(slotNow);
                    // Field 5 is DAY_OF_MONTH, so this steps back whole calendar days in the given
                    // time zone and keeps the wall-clock time across daylight-saving changes.
                    calendar.add(5, -daysBack);
                    long slotCentre = calendar.getTimeInMillis();
                    // Field 7 is DAY_OF_WEEK. 3600000 ms is one hour, so each slot spans two hours
                    // centred on the same time of day.
                    slots.add(
                            new TimeSlot(
                                    daysBack,
                                    calendar.get(7),
                                    slotCentre - 3600000,
                                    slotCentre + 3600000));
                }
                // Day of week of offset 0, that is today.
                int today = ((TimeSlot) CollectionsKt.first(slots)).dayOfWeek;
                ArrayList rankable = new ArrayList();
                for (Object candidate : sessions) {
                    WatchSession channelEntry = (WatchSession) candidate;
                    // Only entries with a positive duration, for channels present in the map, are
                    // ranked.
                    if (channelEntry.durationMs > 0 && channelIds.contains(channelEntry.itemId)) {
                        rankable.add(candidate);
                    }
                }
                ArrayList sameWeekdaySlots = new ArrayList();
                Iterator sameWeekdayIterator = slots.iterator();
                while (sameWeekdayIterator.hasNext()) {
                    Object next = sameWeekdayIterator.next();
                    if (((TimeSlot) next).dayOfWeek == today) {
                        sameWeekdaySlots.add(next);
                    }
                }
                List rankedChannels = taggedHolder.rankChannels(rankable, sameWeekdaySlots);
                List usualChannels;
                // Three or more channels ranked from same-weekday slots are enough. At most 15 are
                // kept either way.
                if (rankedChannels.size() >= 3) {
                    usualChannels = CollectionsKt.take(rankedChannels, 15);
                } else {
                    // Fall back to all past days of the same kind, weekend or weekday
                    ArrayList sameKindSlots = new ArrayList();
                    Iterator sameKindIterator = slots.iterator();
                    while (sameKindIterator.hasNext()) {
                        Object next = sameKindIterator.next();
                        int dayOfWeek = ((TimeSlot) next).dayOfWeek;
                        // In Calendar, 1 is SUNDAY and 7 is SATURDAY. A slot qualifies when it and
                        // today are both weekend days or both weekdays.
                        if ((dayOfWeek == 7 || dayOfWeek == 1) == (today == 7 || today == 1)) {
                            sameKindSlots.add(next);
                        }
                    }
                    usualChannels = CollectionsKt.take(taggedHolder.rankChannels(rankable, sameKindSlots), 15);
                }
                ChannelSection usualSection =
                        SectionFactory.build("smartUsual", "Usual at This Time", usualChannels, map);
                // The clock is read again, and this second reading is "now" for the most-watched
                // window.
                long windowNow = ((Number) ((Function0) taggedHolder.clock).invoke()).longValue();
                // 2592000000 ms is 30 days. Entries outside the window, including timestamps after
                // now, are ignored.
                long since = windowNow - 2592000000L;
                HashMap watchTotals = new HashMap();
                HashMap decayedTotals = new HashMap();
                Iterator sessionIterator = sessions.iterator();
                while (sessionIterator.hasNext()) {
                    WatchSession session = (WatchSession) sessionIterator.next();
                    long startedAt = session.startedAt;
                    String itemId = session.itemId;
                    long durationMs = session.durationMs;
                    if (startedAt >= since && startedAt <= windowNow && durationMs > 0 && channelIds.contains(itemId)) {
                        Long l = (Long) watchTotals.get(itemId);
                        // Plain watch time per channel. It decides eligibility, while the decayed
                        // sums decide order.
                        watchTotals.put(itemId, Long.valueOf((l != null ? l.longValue() : 0L) + durationMs));
                        // Recency weight, halving every seven days
                        double exp =
                                Math.exp(-1.146076687433772E-9 * (windowNow - session.startedAt));
                        Double d = (Double) decayedTotals.get(itemId);
                        decayedTotals.put(
                                itemId,
                                Double.valueOf(durationMs * exp + (d != null ? d.doubleValue() : 0.0d)));
                    }
                }
                LinkedHashMap eligibleTotals = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) watchTotals.entrySet()) {
                    // 120000 ms is two minutes of total watch time within the window.
                    if (((Number) entry.getValue()).longValue() >= 120000) {
                        eligibleTotals.put(entry.getKey(), entry.getValue());
                    }
                }
                Set eligibleIds = eligibleTotals.keySet();
                List mostWatched;
                // Fewer than three qualifying channels give an empty section rather than a short
                // one.
                if (eligibleIds.size() < 3) {
                    mostWatched = EmptyList.INSTANCE;
                } else {
                    Iterable iterable = eligibleIds;
                    DecayWeights decayWeights = new DecayWeights(decayedTotals, (byte) 0);
                    mostWatched =
                            CollectionsKt.take(
                                    CollectionsKt.sortedWith(
                                            iterable, new ScoreComparator(decayWeights, (byte) 5)),
                                    15);
                }
                return ArraysKt.asList(
                        new ChannelSection[] {
                            usualSection,
                            SectionFactory.build(
                                    "smartMostWatched", "Most Watched Channels", mostWatched, map)
                        });
            }
            default:
                throw new IllegalStateException("classId " + this.classId);
        }
    }
}

/*
 * The other ids of this R8-merged class: 0 launches two gesture coroutines (RefreshJob, a
 * compose-foundation internal), 1 copies an update into a state, 3 runs an action then releases a
 * holder. They are library or other screens' code; nothing on Home builds them. Kept as they were:
 *
    // invoke, ids 0 and 1:
            case 0:
                return ((SmartChannelsSuspend)
                                create(continuation, (CompactorResult) obj))
                        .invokeSuspend(Unit.INSTANCE);
            case 1: {
                SmartChannelsSuspend smartChannelsSuspend2 =
                        (SmartChannelsSuspend) create(continuation, (CompactorResult) obj);
                Unit unit2 = Unit.INSTANCE;
                smartChannelsSuspend2.invokeSuspend(unit2);
                return unit2;
            }
    // invoke, other ids:
            default: {
                SmartChannelsSuspend smartChannelsSuspend3 =
                        (SmartChannelsSuspend) create(continuation, (CompactorResult) obj);
                Unit unit3 = Unit.INSTANCE;
                smartChannelsSuspend3.invokeSuspend(unit3);
                return unit3;
            }
    // create, ids 0 and 1:
            case 0: {
                SmartChannelsSuspend smartChannelsSuspend =
                        new SmartChannelsSuspend(
                                (Repository) this.first,
                                (Source) this.second,
                                continuation,
                                (byte) 0);
                smartChannelsSuspend.result = obj;
                return smartChannelsSuspend;
            }
            case 1:
                return new SmartChannelsSuspend(
                        (LazyValue) this.result,
                        (LazyValue) this.first,
                        (LazyValue) this.second,
                        continuation,
                        (byte) 1);
    // create, other ids:
            default: {
                SmartChannelsSuspend smartChannelsSuspend2 =
                        new SmartChannelsSuspend(
                                (ReleaseHolder) this.first,
                                (Action) this.second,
                                continuation,
                                (byte) 3);
                smartChannelsSuspend2.result = obj;
                return smartChannelsSuspend2;
            }
    // invokeSuspend, ids 0 and 1:
            case 0: {
                CompactorResult compactorResult = (CompactorResult) this.result;
                CoreUtils.throwOnFailure(obj);
                Repository repository;
                Source source;
                RefreshJob refreshJob =
                        new RefreshJob(
                                repository = (Repository) obj2,
                                source = (Source) obj3,
                                null,
                                (byte) 1);
                // With UNDISPATCHED each job runs in the caller until its first suspension, so the
                // first refresh starts before the second is launched.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                JobLauncher.launch(compactorResult, null, start, refreshJob, 1);
                // Only the second launch is returned.
                return JobLauncher.launch(
                        compactorResult,
                        null,
                        start,
                        new RefreshJob(repository, source, null, (byte) 2),
                        1);
            }
            case 1: {
                CoreUtils.throwOnFailure(obj);
                LazyHolder lazyHolder = (LazyHolder) this.result;
                List list = MainNavigationKt.primaryItems;
                // The update is copied only when one is present and the flag in first is false.
                // Otherwise second keeps its value.
                if ((UpdateInfo) lazyHolder.getValue() != null
                        && !((Boolean) ((LazyValue) obj2).getValue()).booleanValue()) {
                    ((LazyValue) obj3).setValue((UpdateInfo) lazyHolder.getValue());
                }
                return unit;
            }
    // invokeSuspend, other ids:
            default: {
                CompactorResult compactorResult2 = (CompactorResult) this.result;
                CoreUtils.throwOnFailure(obj);
                Action action = (Action) obj3;
                // Any Throwable from the action is swallowed so that the release below still runs.
                try {
                    Action none = Action.NONE;
                    action.execute();
                } catch (Throwable unused) {
                }
                ReleaseHolder releaseHolder = (ReleaseHolder) obj2;
                // first may be null for this id, and then there is nothing to release.
                if (releaseHolder != null) {
                    ((ConditionValidator) releaseHolder).releaseIfActive();
                }
                return unit;
            }
     * Leaves result unset; create fills it with the receiver.
    public SmartChannelsSuspend(
            Object obj, Object obj2, Continuation continuation, byte b) {
        super(2, continuation);
        this.classId = b;
        this.first = obj;
        this.second = obj2;
    }
 */
