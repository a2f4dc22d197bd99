/*
 * Indexes team names, their aliases and extra named entries as token sequences, and resolves a
 * tokenized query to display names. The constructor fills entries first, then groups token lists
 * into buckets keyed by their first token, and records league and sport aliases as context keys.
 * resolve uses findMatches to locate bucket phrases in the query, collectAliases to gather context
 * keys, and that context to choose among entries sharing a phrase. Only entries given a display
 * name in indexNames can appear in a result; within this class every map is filled in the
 * constructor and only read afterwards.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TeamSearchIndex {
    /**
     * Shared result with count 0 and no names, returned whenever no match yields a count or a
     * name.
     */
    public static final TeamMatch EMPTY = new TeamMatch(0, EmptyList.INSTANCE);
    /**
     * Position in this list is the entry index used by every index map; team entries come first,
     * then entries added for unmatched names.
     */
    public final ArrayList entries;
    /**
     * First token to IndexBucket list, so a query position only tries phrases that start with its
     * token.
     */
    public final HashMap prefixIndex;
    /**
     * First token to (phrase, context key) pairs, where the key is league: or sport: followed by a
     * name.
     */
    public final HashMap aliasIndex;
    /**
     * Kept name to the names it stands for: a team's name and aliases when it matched a team,
     * otherwise just itself, in the order of the names list.
     */
    public final LinkedHashMap aliases;
    /**
     * Entry index to display name; only indices named from the constructor's names list are
     * present.
     */
    public final HashMap indexNames;
    /**
     * Built on first access by TextNormalizer.keywords over this index.
     */
    public final Lazy matcher;
    /**
     * All words are lowercase, so membership tests need already-lowercased input.
     */
    public static final Set STOP_WORDS = ArraysKt.toSet(new String[]{"the", "and", "of", "de", "del", "la", "le", "los", "las", "el", "di", "do", "da", "van", "fc", "afc", "cf", "sc", "ac", "as", "ss", "sv", "fk", "bk", "cd", "ud", "rc", "us", "if", "city", "united", "utd", "real", "club", "town", "county", "rovers", "athletic", "atletico", "sporting", "wanderers", "albion", "olympique", "inter", "dynamo", "racing", "deportivo", "borussia", "athletics", "team", "sport", "sports", "football", "soccer", "new", "york", "san", "st", "saint", "north", "south", "east", "west", "red", "blue", "white", "black", "green", "royal", "state", "university", "college", "national", "international", "live"});

    public TeamSearchIndex(TeamIndexSource dataSource, List leagues) {
        dataSource.getClass();
        leagues.getClass();
        this.entries = new ArrayList<>();
        this.prefixIndex = new HashMap<>();
        this.aliasIndex = new HashMap<>();
        this.indexNames = new HashMap<>();
        Function0 task = () -> TextNormalizer.keywords(this);
        this.matcher = LazyKt.lazy(task);
        // Token list to entry indices; equal token lists from different names share one list,
        // which is what makes a bucket ambiguous.
        LinkedHashMap bases = new LinkedHashMap<>();
        HashMap teamToIndex = new HashMap<>();
        Iterator teamIterator = dataSource.teams.iterator();
        while (teamIterator.hasNext()) {
            TeamRecord team = (TeamRecord) teamIterator.next();
            int index = this.entries.size();
            this.entries.add(new IndexEntry(team.name, team.league, team.sport));
            teamToIndex.put(team, Integer.valueOf(index));
            // A team's own name and each of its aliases all point at the same entry index.
            Iterator nameIterator = CollectionsKt.plus(CollectionsKt.listOf(team.name), team.aliases).iterator();
            while (nameIterator.hasNext()) {
                indexToken(bases, (String) nameIterator.next(), index);
            }
        }
        LinkedHashMap pendingBases = new LinkedHashMap<>();
        nextName:
        for (String raw : (List<String>) leagues) {
            String base = StringsKt.trim(raw).toString();
            // Names that are blank after trimming are dropped.
            if (base.length() != 0) {
                Set keySet = pendingBases.keySet();
                keySet.getClass();
                Iterable $this$any$iv = keySet;
                // names already taken, ignoring case, are skipped
                if (!($this$any$iv instanceof Collection) || !((Collection) $this$any$iv).isEmpty()) {
                    for (String element$iv : (Iterable<String>) $this$any$iv) {
                        if (StringsKt.equals(element$iv, base, true)) {
                            continue nextName;
                        }
                    }
                }
                // A name that resolves to an existing team reuses that team's entry instead of
                // adding a new one, so no extra tokens are indexed for it.
                TeamRecord existing = dataSource.findTeam(base);
                if (existing != null) {
                    this.indexNames.put(MapsKt.getValue(teamToIndex, existing), base);
                    pendingBases.put(base, CollectionsKt.plus(CollectionsKt.listOf(existing.name), existing.aliases));
                    continue;
                }
                // Unmatched names get a fresh entry with no league or sport, which resolve treats
                // as general.
                int nameIndex = this.entries.size();
                this.entries.add(new IndexEntry(base, null, null));
                indexToken(bases, base, nameIndex);
                this.indexNames.put(nameIndex, base);
                pendingBases.put(base, CollectionsKt.listOf(base));
            }
        }
        this.aliases = pendingBases;
        // Each bucket keeps its full token list for the positional check in matchesAt, filed under
        // its first token.
        for (Map.Entry entry : (Set<Map.Entry>) bases.entrySet()) {
            List baseTokens = (List) entry.getKey();
            List indices = (List) entry.getValue();
            HashMap index = this.prefixIndex;
            Object headToken = baseTokens.get(0);
            Object obj = index.get(headToken);
            if (obj == null) {
                obj = new ArrayList<>(1);
                index.put(headToken, obj);
            }
            ((List) obj).add(new IndexBucket(baseTokens, CollectionsKt.toIntArray(indices)));
        }
        for (LeagueInfo league : (List<LeagueInfo>) dataSource.leagues) {
            ArrayList leagueAliases = league.aliases;
            String leagueName = league.name;
            // The league name itself is indexed after its aliases, all under the same league: key.
            List names = CollectionsKt.plus(leagueAliases, leagueName);
            int size = names.size();
            int i = 0;
            while (i < size) {
                Object alias = names.get(i);
                i++;
                indexAlias(this, (String) alias, "league:".concat(leagueName));
            }
        }
        for (SportInfo sport : (List<SportInfo>) dataSource.sports) {
            ArrayList sportAliases = sport.aliases;
            int size = sportAliases.size();
            int i = 0;
            while (i < size) {
                Object alias = sportAliases.get(i);
                i++;
                // Sports contribute their aliases only; the sport name is not added as an alias of
                // its own.
                indexAlias(this, (String) alias, "sport:".concat(sport.name));
            }
        }
    }

    /**
     * Normalizes and tokenizes token, and records entryIndex under that token list only when
     * UiHelpers.isNumericVersion accepts it; a repeated index is not added twice, so aliases that
     * tokenize alike do not duplicate an entry.
     */
    public static final void indexToken(LinkedHashMap bases, String token, int entryIndex) {
        Set set = ChannelKeywords.IGNORED_WORDS;
        token.getClass();
        ArrayList<String> tokens = TextNormalizer.tokenize(TextNormalizer.normalize(token));
        if (UiHelpers.isNumericVersion(tokens)) {
            Object obj = bases.get(tokens);
            if (obj == null) {
                obj = new ArrayList<>(1);
                bases.put(tokens, obj);
            }
            List vector = (List) obj;
            if (!vector.contains(entryIndex)) {
                vector.add(Integer.valueOf(entryIndex));
            }
        }
    }

    /**
     * Separator tokens | are removed before storing and a phrase left empty is not indexed;
     * repeated aliases add repeated pairs, which collectAliases collapses through its set.
     */
    public static final void indexAlias(TeamSearchIndex teamSearchIndex, String alias, String contextKey) {
        Set set = ChannelKeywords.IGNORED_WORDS;
        alias.getClass();
        List<String> tokens = TextNormalizer.tokenize(TextNormalizer.normalize(alias));
        List phrase = new ArrayList<>();
        for (Object element$iv$iv : tokens) {
            String it = (String) element$iv$iv;
            if (!Intrinsics.areEqual(it, "|")) {
                phrase.add(element$iv$iv);
            }
        }
        if (!phrase.isEmpty()) {
            HashMap $this$getOrPut$iv = teamSearchIndex.aliasIndex;
            Object answer$iv = phrase.get(0);
            Object obj = $this$getOrPut$iv.get(answer$iv);
            if (obj == null) {
                obj = new ArrayList<>(1);
                $this$getOrPut$iv.put(answer$iv, obj);
            }
            ((List) obj).add(new Pair(phrase, contextKey));
        }
    }

    /**
     * Bit 2 of flags replaces leagueQuery with an empty list. Bit 4 sets strict to 0, which enables the
     * lone-token rule.
     */
    public static TeamMatch resolve(TeamSearchIndex teamSearchIndex, List query, List leagueQuery, int flags) {
        EmptyList empty = EmptyList.INSTANCE;
        List league;
        if ((flags & 2) != 0) {
            league = empty;
        } else {
            league = leagueQuery;
        }
        int strict = (flags & 4) != 0 ? 0 : 1;
        ArrayList entries = teamSearchIndex.entries;
        HashMap displayNames = teamSearchIndex.indexNames;
        // No display names or an empty query short-circuits to EMPTY.
        if (!displayNames.isEmpty() && !query.isEmpty()) {
            List queryMatches = teamSearchIndex.findMatches(query);
            if (!queryMatches.isEmpty()) {
                // League tokens are matched only to add context, never to choose names.
                List leagueMatches = league.isEmpty() ? empty : teamSearchIndex.findMatches(league);
                HashSet contexts = new HashSet<>();
                teamSearchIndex.collectAliases(query, contexts);
                if (!league.isEmpty()) {
                    teamSearchIndex.collectAliases(league, contexts);
                }
                // contexts keeps only alias hits and gates the lone-token rule; active adds
                // context from unambiguous matches on top of it.
                HashSet active = new HashSet<>(contexts);
                List allMatches = leagueMatches.isEmpty() ? queryMatches : CollectionsKt.plus(queryMatches, leagueMatches);
                // unambiguous matches contribute their league and sport as context
                for (Candidate match$iv : (List<Candidate>) allMatches) {
                    int[] bucketIndices = match$iv.bucket.indices;
                    // Only a bucket with exactly one index is unambiguous enough to supply
                    // context.
                    Integer index$iv = bucketIndices.length == 1 ? Integer.valueOf(bucketIndices[0]) : null;
                    if (index$iv != null) {
                        int soleIndex = index$iv;
                        String leagueKey$iv = ((IndexEntry) entries.get(soleIndex)).league;
                        if (leagueKey$iv != null) {
                            active.add("league:".concat(leagueKey$iv));
                        }
                        String sportKey$iv = ((IndexEntry) entries.get(soleIndex)).sport;
                        if (sportKey$iv != null) {
                            active.add("sport:".concat(sportKey$iv));
                        }
                    }
                }
                LinkedHashSet indices = new LinkedHashSet<>();
                int matchedCount = 0;
                for (Candidate match$iv : (List<Candidate>) queryMatches) {
                    IndexBucket bucket$iv = match$iv.bucket;
                    int start = match$iv.start;
                    int end = match$iv.end;
                    int[] bucketIndices = bucket$iv.indices;
                    List contextIndices;
                    // Example: bucket [3 (league A), 7 (league B), 9 (no league)] with active
                    // holding league:A gives [3, 9]; with nothing active it gives nothing and the
                    // match is not counted; a bucket whose entries all lack a league keeps them
                    // all.
                    if (bucketIndices.length == 1) {
                        contextIndices = CollectionsKt.listOf(bucketIndices[0]);
                    } else {
                        ArrayList withContext$iv = new ArrayList<>();
                        for (int index$iv : bucketIndices) {
                            if (((IndexEntry) entries.get(index$iv)).league != null) {
                                withContext$iv.add(Integer.valueOf(index$iv));
                            }
                        }
                        ArrayList matchedContext$iv = new ArrayList<>();
                        for (Object entry$iv : withContext$iv) {
                            IndexEntry entry = (IndexEntry) entries.get(((Number) entry$iv).intValue());
                            if (active.contains("league:" + entry.league) || active.contains("sport:" + entry.sport)) {
                                matchedContext$iv.add(entry$iv);
                            }
                        }
                        ArrayList generalIndices$iv = new ArrayList<>();
                        contextIndices = generalIndices$iv;
                        for (int entry$iv : bucketIndices) {
                            if (((IndexEntry) entries.get(entry$iv)).league == null) {
                                generalIndices$iv.add(Integer.valueOf(entry$iv));
                            }
                        }
                        if (!withContext$iv.isEmpty()) {
                            if (matchedContext$iv.isEmpty()) {
                                contextIndices = empty;
                            } else {
                                contextIndices = CollectionsKt.plus(matchedContext$iv, contextIndices);
                            }
                        }
                    }
                    if (!contextIndices.isEmpty()) {
                        // The lone-token rule covers a one-token match in non-strict mode with no
                        // alias context and no | right before or after it; getOrNull gives null at
                        // the query edges, which counts as no separator.
                        if (end - start == 1 && strict == 0 && contexts.isEmpty()
                                && !Intrinsics.areEqual(CollectionsKt.getOrNull(query, start - 1), "|")
                                && !Intrinsics.areEqual(CollectionsKt.getOrNull(query, end), "|")) {
                            // a lone single-token match only counts when another bucket matched as well
                            if (allMatches.isEmpty()) {
                                continue;
                            }
                            boolean hasOther = false;
                            for (Candidate other : (List<Candidate>) allMatches) {
                                // Buckets are compared by identity, so the same bucket matched at
                                // another position does not count as another match.
                                if (other.bucket != match$iv.bucket) {
                                    hasOther = true;
                                    break;
                                }
                            }
                            if (!hasOther) {
                                continue;
                            }
                        }
                        // matchedCount counts accepted query matches, not names; indices keeps
                        // first-seen order and drops repeats.
                        matchedCount++;
                        indices.addAll(contextIndices);
                    }
                }
                ArrayList names = new ArrayList<>();
                Iterator iterator = indices.iterator();
                while (iterator.hasNext()) {
                    // Indices without a display name, such as teams not named in the names list,
                    // are skipped.
                    String name = (String) displayNames.get(((Number) iterator.next()).intValue());
                    if (name != null) {
                        names.add(name);
                    }
                }
                // distinct guards against two indices mapping to the same display name.
                List unique = CollectionsKt.distinct(names);
                // A count above 0 is returned even when no names survive.
                if (!unique.isEmpty() || matchedCount != 0) {
                    return new TeamMatch(matchedCount, unique);
                }
            }
        }
        return EMPTY;
    }

    /**
     * True when phrase fits in query from start and equals it element by element; an empty phrase
     * matches whenever start is at most the query size.
     */
    public static boolean matchesAt(List query, int start, List phrase) {
        if (phrase.size() + start <= query.size()) {
            int size = phrase.size();
            for (int offset = 0; offset < size; offset++) {
                if (!Intrinsics.areEqual(query.get(start + offset), phrase.get(offset))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * For each query position, adds the context key of every alias phrase that begins there;
     * overlapping aliases all contribute and the set absorbs repeats.
     */
    public final void collectAliases(List tokens, HashSet out) {
        int i = 0;
        for (int size = tokens.size(); i < size; i++) {
            List<Pair> entries = (List) aliasIndex.get(tokens.get(i));
            if (entries != null) {
                for (Pair aliasEntry : entries) {
                    List alias = (List) aliasEntry.getFirst();
                    String config = (String) aliasEntry.getSecond();
                    if (matchesAt(tokens, i, alias)) {
                        out.add(config);
                    }
                }
            }
        }
    }

    /**
     * Collects every bucket phrase found at every position as a Candidate, then drops nested ones;
     * returns EmptyList when nothing matched.
     */
    public final List findMatches(List query) {
        List list = null;
        for (int i = 0; i < query.size(); i++) {
            List<IndexBucket> buckets = (List) prefixIndex.get(query.get(i));
            if (buckets != null) {
                for (IndexBucket bucket : buckets) {
                    if (matchesAt(query, i, bucket.tokens)) {
                        if (list == null) {
                            list = new ArrayList<>(4);
                        }
                        // end is exclusive: a two-token phrase at position 1 yields start 1 and
                        // end 3.
                        list.add(new Candidate(i, bucket.tokens.size() + i, bucket));
                    }
                }
            }
        }
        if (list == null) {
            return EmptyList.INSTANCE;
        }

        // drop matches that lie inside a longer match
        List trimmed = new ArrayList<>();
        // A candidate is dropped when another covers its span and is strictly longer: for query
        // [a, b, c], [a, b] at 0 to 2 removes [a] at 0 to 1, while equal-length overlaps such as 0
        // to 2 and 1 to 3 both stay.
        for (Object item : list) {
            Candidate candidate = (Candidate) item;
            boolean isNested = false;
            for (Object other : list) {
                Candidate outer = (Candidate) other;
                if (outer != candidate) {
                    int outerStart = outer.start;
                    int candidateStart = candidate.start;
                    if (outerStart <= candidateStart) {
                        int outerEnd = outer.end;
                        int candidateEnd = candidate.end;
                        if (outerEnd >= candidateEnd && (outerEnd - outerStart) > (candidateEnd - candidateStart)) {
                            isNested = true;
                            break;
                        }
                    }
                }
            }
            if (!isNested) {
                trimmed.add(item);
            }
        }
        return trimmed;
    }
}
