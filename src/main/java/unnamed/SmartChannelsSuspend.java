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
    public SmartChannelsSuspend(Object obj, Object obj2, Object obj3, Continuation continuation, byte b) {
        super(2, continuation);
        this.classId = b;
        this.result = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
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
        Object obj2 = this.first;
        Object obj3 = this.second;
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 2: {
                ResultKt.throwOnFailure(obj);
                Map map = (Map) this.result;
                Set keySet = map.keySet();
                TaggedHolder taggedHolder = ((SectionFactory) obj2).ranker;
                List list2 = (List) obj3;
                // Now, in epoch milliseconds, from the clock provider.
                long longValue = ((Number) ((Function0) taggedHolder.clock).invoke()).longValue();
                Calendar calendar =
                        Calendar.getInstance((TimeZone) ((Function0) taggedHolder.timeZone).invoke());
                IntRange intRange = RangesKt.until(0, 30);
                ArrayList arrayList =
                        new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
                Iterator it = intRange.iterator();
                // One slot of two hours around the current time for each of the past days
                while (true) {
                    IntProgressionIterator rangeIterator = (IntProgressionIterator) it;
                    if (!rangeIterator.hasNext()) {
                        break;
                    }
                    int nextInt = rangeIterator.nextInt();
                    calendar.setTimeInMillis(longValue);
                    // Field 5 is DAY_OF_MONTH, so this steps back whole calendar days in the given
                    // time zone and keeps the wall-clock time across daylight-saving changes.
                    calendar.add(5, -nextInt);
                    long timeInMillis = calendar.getTimeInMillis();
                    // Field 7 is DAY_OF_WEEK. 3600000 ms is one hour, so each slot spans two hours
                    // centred on the same time of day.
                    arrayList.add(
                            new TimeSlot(
                                    nextInt,
                                    calendar.get(7),
                                    timeInMillis - 3600000,
                                    timeInMillis + 3600000));
                }
                // Day of week of offset 0, that is today.
                int i2 = ((TimeSlot) CollectionsKt.first(arrayList)).dayOfWeek;
                ArrayList arrayList2 = new ArrayList();
                for (Object obj4 : list2) {
                    WatchSession channelEntry = (WatchSession) obj4;
                    // Only entries with a positive duration, for channels present in the map, are
                    // ranked.
                    if (channelEntry.durationMs > 0 && keySet.contains(channelEntry.itemId)) {
                        arrayList2.add(obj4);
                    }
                }
                ArrayList arrayList3 = new ArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (((TimeSlot) next).dayOfWeek == i2) {
                        arrayList3.add(next);
                    }
                }
                List rankedChannels = taggedHolder.rankChannels(arrayList2, arrayList3);
                List usualChannels;
                // Three or more channels ranked from same-weekday slots are enough. At most 15 are
                // kept either way.
                if (rankedChannels.size() >= 3) {
                    usualChannels = CollectionsKt.take(rankedChannels, 15);
                } else {
                    // Fall back to all past days of the same kind, weekend or weekday
                    ArrayList arrayList4 = new ArrayList();
                    Iterator it4 = arrayList.iterator();
                    while (it4.hasNext()) {
                        Object next = it4.next();
                        int dayOfWeek = ((TimeSlot) next).dayOfWeek;
                        // In Calendar, 1 is SUNDAY and 7 is SATURDAY. A slot qualifies when it and
                        // today are both weekend days or both weekdays.
                        if ((dayOfWeek == 7 || dayOfWeek == 1) == (i2 == 7 || i2 == 1)) {
                            arrayList4.add(next);
                        }
                    }
                    usualChannels = CollectionsKt.take(taggedHolder.rankChannels(arrayList2, arrayList4), 15);
                }
                ChannelSection build =
                        SectionFactory.build("smartUsual", "Usual at This Time", usualChannels, map);
                // The clock is read again, and this second reading is "now" for the most-watched
                // window.
                long longValue2 = ((Number) ((Function0) taggedHolder.clock).invoke()).longValue();
                // 2592000000 ms is 30 days. Entries outside the window, including timestamps after
                // now, are ignored.
                long since = longValue2 - 2592000000L;
                HashMap hashMap = new HashMap();
                HashMap hashMap2 = new HashMap();
                Iterator it3 = list2.iterator();
                while (it3.hasNext()) {
                    WatchSession channelEntry2 = (WatchSession) it3.next();
                    long j = channelEntry2.startedAt;
                    String str = channelEntry2.itemId;
                    long j2 = channelEntry2.durationMs;
                    if (j >= since && j <= longValue2 && j2 > 0 && keySet.contains(str)) {
                        Long l = (Long) hashMap.get(str);
                        // Plain watch time per channel. It decides eligibility, while the decayed
                        // sums decide order.
                        hashMap.put(str, Long.valueOf((l != null ? l.longValue() : 0L) + j2));
                        // Recency weight, halving every seven days
                        double exp =
                                Math.exp(-1.146076687433772E-9 * (longValue2 - channelEntry2.startedAt));
                        Double d = (Double) hashMap2.get(str);
                        hashMap2.put(
                                str,
                                Double.valueOf(j2 * exp + (d != null ? d.doubleValue() : 0.0d)));
                    }
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    // 120000 ms is two minutes of total watch time within the window.
                    if (((Number) entry.getValue()).longValue() >= 120000) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                Set keySet2 = linkedHashMap.keySet();
                List mostWatched;
                // Fewer than three qualifying channels give an empty section rather than a short
                // one.
                if (keySet2.size() < 3) {
                    mostWatched = EmptyList.INSTANCE;
                } else {
                    Iterable iterable = keySet2;
                    DecayWeights decayWeights = new DecayWeights(hashMap2, (byte) 0);
                    mostWatched =
                            CollectionsKt.take(
                                    CollectionsKt.sortedWith(
                                            iterable, new ScoreComparator(decayWeights, (byte) 5)),
                                    15);
                }
                return ArraysKt.asList(
                        new ChannelSection[] {
                            build,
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
