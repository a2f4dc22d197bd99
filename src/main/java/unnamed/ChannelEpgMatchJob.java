/*
 * Builds the program matches for one playlist from two sources and returns them with editorial
 * matches first. Editorial matches come from EPG programmes in a window around nowMs whose title
 * or description resolves to names in the TeamSearchIndex; these are grouped by channel key and
 * joined back to channels in chunks. Topical matches come from channels whose name holds a prefix
 * and a search key, is classed as event or sports, resolves to names, and may yield a kickoff time
 * parsed from the name. Per-channel minute offsets shift editorial times and widen the query
 * window.
 */
package unnamed;

import androidx.sqlite.db.SimpleSQLiteQuery;
import com.bravitor.iptv.data.db.BraviTorDatabase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with two arguments that returns a List of ProgramMatch, or the empty list when
 * there is nothing to search for.
 */
public final class ChannelEpgMatchJob extends SuspendLambda implements Function2<Object, Object, Object> {
  public final PlaylistSyncManager dbHolder;

  public final long playlistId;

  /**
   * Passed unchanged as the second argument of every ChannelQueries.query call.
   */
  public final boolean fuzzyMatch;

  /**
   * Supplies the search keys through matcher and the names that programme and channel tokens are
   * resolved against.
   */
  public final TeamSearchIndex channelFilter;

  /**
   * Minute offsets keyed by channel id. They are added to that channel's programme times, and
   * their extremes widen the programme query window.
   */
  public final Map offsetsByKey;

  /**
   * Reference time in epoch milliseconds, used for the query window and for picking the kickoff
   * day.
   */
  public final long nowMs;

  public ChannelEpgMatchJob(PlaylistSyncManager dbHolder, long playlistId, boolean fuzzyMatch, TeamSearchIndex channelFilter, Map offsetsByKey, long nowMs, Continuation $completion) {
    super(2, $completion);
    this.dbHolder = dbHolder;
    this.playlistId = playlistId;
    this.fuzzyMatch = fuzzyMatch;
    this.channelFilter = channelFilter;
    this.offsetsByKey = offsetsByKey;
    this.nowMs = nowMs;
  }

  /**
   * Builds a fresh instance bound to the given completion through create and runs its body once
   * with Unit as the resume value.
   */
  @Override
  public Object invoke(Object receiver, Object completion) {
    CoroutineScope scope = (CoroutineScope) receiver;
    return ((ChannelEpgMatchJob) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  /**
   * Copies every captured value into the new instance; the scope argument is not kept.
   */
  @Override
  public Continuation create(Object value, Continuation $completion) {
    Map offsetsByKey = this.offsetsByKey;
    long nowMs = this.nowMs;
    return new ChannelEpgMatchJob(dbHolder, playlistId, fuzzyMatch, channelFilter, offsetsByKey, nowMs, $completion);
  }

  /**
   * Runs in one pass with no suspension points. A failed resume value is rethrown before any
   * database work.
   */
  @Override
  public Object invokeSuspend(Object $result) {
    ResultKt.throwOnFailure($result);
    BraviTorDatabase database = dbHolder.getDatabase();
    ChannelQueries channelQueries = new ChannelQueries(database);
    TimeZone tz = TimeZone.getDefault();
    tz.getClass();
    TeamSearchIndex nameIndex = channelFilter;
    nameIndex.getClass();
    Map offsetsByKey = this.offsetsByKey;
    offsetsByKey.getClass();
    // Search keys that feed both the programme LIKE clause and the topical channel-name clause.
    List programmeKeys = (List) nameIndex.matcher.getValue();
    boolean noNames = nameIndex.indexNames.isEmpty();
    EmptyList empty = EmptyList.INSTANCE;
    // Without index names or keys no programme can resolve, so every query is skipped and the
    // empty list is returned.
    if (!noNames && !programmeKeys.isEmpty()) {
      Integer latest = (Integer) CollectionsKt.maxOrNull((Iterable<Integer>) offsetsByKey.values());
      int maxOff;
      if (latest != null) {
        maxOff = latest;
      } else {
        maxOff = 0;
      }
      // The largest offset, floored at 0, moves the window start back. The smallest offset, capped
      // at 0, moves the window end forward.
      if (maxOff < 0) {
        maxOff = 0;
      }
      Integer earliest = (Integer) CollectionsKt.minOrNull((Iterable<Integer>) offsetsByKey.values());
      int minOff;
      if (earliest != null) {
        minOff = earliest;
      } else {
        minOff = 0;
      }
      int earliestOffset = minOff > 0 ? 0 : minOff;
      long windowBack = maxOff * 60000L;
      long nowWindowMs = this.nowMs;
      // Each key becomes one OR-ed term built by ClauseTransform. The loop below binds two %key%
      // patterns per key after the three window values, so each term must take exactly two
      // placeholders, in key order.
      String clause = CollectionsKt.joinToString(programmeKeys, " OR ", "", "", -1, "...", new ClauseTransform((byte) 12));
      ArrayList args = new ArrayList();
      long sentinelId = this.playlistId;
      args.add(Long.valueOf(sentinelId));
      // With offsets {a=60, b=-30}, the lower bound is now minus 3,600,000 ms and the upper bound
      // is now plus 11,700,000 plus 1,800,000 ms. Programmes later shifted by either offset still
      // fall inside the window.
      args.add(Long.valueOf(nowWindowMs - windowBack));
      // 3 h 15 min lookahead
      args.add(Long.valueOf(11700000L + nowWindowMs - earliestOffset * 60000L));
      for (String key : (List<String>) programmeKeys) {
        args.add("%" + key + "%");
        args.add("%" + key + "%");
      }
      EpgStagingDao dao = channelQueries.database.epgStagingDao();
      // Selects programmes that overlap the window (ending after the lower bound and starting
      // before the upper one), earliest first, with at most 2000 rows.
      String sql = StringsKt.trimIndent("\n                SELECT channelEpgId, title, description, startMs, endMs FROM epg_programs\n                WHERE playlistId = ? AND endMs > ? AND startMs < ? AND ("
          + clause + ")\n                ORDER BY startMs ASC\n                LIMIT 2000\n                ");
      Object[] sqlArgs = args.toArray(new Object[0]);
      SimpleSQLiteQuery query = new SimpleSQLiteQuery(sql, sqlArgs);
      List candidateRows = ((StagingRepository) dao).findTextRaw(query);
      // Maps each channelEpgId to its programmes that resolved to at least one name, each paired
      // with those names.
      HashMap programmesByKey = new HashMap();
      for (TextSearchResult programme : (List<TextSearchResult>) candidateRows) {
        Set ignored = ChannelKeywords.IGNORED_WORDS;
        String title = programme.title;
        String desc = programme.description;
        title.getClass();
        desc.getClass();
        ArrayList titleTokens = TextNormalizer.filter(TextNormalizer.tokenize(title));
        Collection names;
        // A title made only of ignorable words yields no names, and the description is then not
        // consulted.
        if (ChannelKeywords.isIgnorable(titleTokens)) {
          names = empty;
        } else {
          List others;
          if (StringsKt.isBlank(desc)) {
            others = empty;
          } else {
            others = TextNormalizer.filter(TextNormalizer.tokenize(desc));
          }
          // Resolves with title tokens first and description tokens as secondary input, limited by
          // 4. If that yields nothing, it retries with the roles swapped, but only when the
          // description has tokens that are not ignorable.
          names = TeamSearchIndex.resolve(nameIndex, titleTokens, others, 4).picks;
          if (names.isEmpty() && !others.isEmpty() && !ChannelKeywords.isIgnorable(others)) {
            names = TeamSearchIndex.resolve(nameIndex, others, titleTokens, 4).picks;
          }
        }
        if (!names.isEmpty()) {
          String channelKey = programme.channelEpgId;
          Object bucket = programmesByKey.get(channelKey);
          if (bucket == null) {
            bucket = new ArrayList(2);
            programmesByKey.put(channelKey, bucket);
          }
          ((List) bucket).add(new Pair(programme, names));
        }
      }
      boolean noMatches = programmesByKey.isEmpty();
      boolean fuzzy = this.fuzzyMatch;
      Collection editorial;
      // Editorial matching is skipped when no programme resolved to a name.
      if (noMatches) {
        editorial = empty;
      } else {
        ArrayList editorialMatches = new ArrayList();
        Set chunked = programmesByKey.keySet();
        chunked.getClass();
        // Keys are handled 400 at a time, with the last chunk possibly smaller, which bounds the
        // bind arguments per channel query.
        List keyChunks = CollectionsKt.windowed((Iterable) chunked, 400, 400, true);
        int chunkCount = keyChunks.size();
        int chunkIndex = 0;
        while (chunkIndex < chunkCount) {
          Object chunk = keyChunks.get(chunkIndex);
          chunkIndex++;
          Iterable keys = (List) chunk;
          // keys starting with "#" carry a channel id instead of an EPG id
          ArrayList channelMappings = new ArrayList();
          for (Object next : keys) {
            String key = (String) next;
            key.getClass();
            if (StringsKt.contains(key, "#", false)) {
              channelMappings.add(next);
            }
          }
          ArrayList channelIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(channelMappings, 10));
          int mappingCount = channelMappings.size();
          int mappingIndex = 0;
          while (mappingIndex < mappingCount) {
            Object item = channelMappings.get(mappingIndex);
            mappingIndex++;
            String id = (String) item;
            id.getClass();
            // The text after the first '#' is the channel id, so '#42' gives '42'.
            channelIds.add(StringsKt.substringAfter(id, "#", id));
          }
          ArrayList keyMappings = new ArrayList();
          for (Object next : keys) {
            String key = (String) next;
            key.getClass();
            if (!StringsKt.contains(key, "#", false)) {
              keyMappings.add(next);
            }
          }
          ArrayList clauseParts = new ArrayList(2);
          ArrayList clauseArgs = new ArrayList();
          if (!keyMappings.isEmpty()) {
            // Plain keys are compared with the trimmed, lower-cased epgChannelId, and '#' keys
            // with the channel id. Every key lands in one of the two lists, so at least one clause
            // part exists.
            clauseParts.add("lower(trim(c.epgChannelId)) IN (" + ChannelQueries.placeholders(keyMappings.size()) + ")");
            clauseArgs.addAll(keyMappings);
          }
          if (!channelIds.isEmpty()) {
            clauseParts.add("c.id IN (" + ChannelQueries.placeholders(channelIds.size()) + ")");
            clauseArgs.addAll(channelIds);
          }
          // The clause parts are OR-ed, and clauseArgs follows the same order: EPG keys first,
          // then channel ids.
          for (ChannelState channel : (List<ChannelState>) channelQueries.query(sentinelId, fuzzy, CollectionsKt.joinToString(clauseParts, " OR ", "", "", -1, "...", null), clauseArgs)) {
            ItemEntity entity = channel.channel;
            String channelId = entity.id;
            String epgId = entity.epgChannelId;
            channelId.getClass();
            epgId.getClass();
            // Rebuilds the grouping key from the channel: its trimmed, lower-cased EPG id, or '#'
            // plus its id when that EPG id is blank. Channels with no bucket under that key are
            // skipped.
            String lookupKey = StringsKt.trim(epgId).toString().toLowerCase(Locale.ROOT);
            lookupKey.getClass();
            if (lookupKey.length() == 0) {
              lookupKey = "#".concat(channelId);
            }
            List bucket = (List) programmesByKey.get(lookupKey);
            if (bucket == null) {
              continue;
            }
            // The offset is looked up by channel id and converted from minutes, and an absent
            // offset means no shift. For example, 90 minutes adds 5,400,000 ms to both start and
            // end.
            Integer offsetValue = (Integer) offsetsByKey.get(channel.channel.id);
            long offsetDelta = (offsetValue != null ? offsetValue.intValue() : 0) * 60000L;
            for (Pair entry : (List<Pair>) bucket) {
              TextSearchResult programme = (TextSearchResult) entry.getFirst();
              List programmeMatches = (List) entry.getSecond();
              String programmeTitle = programme.title;
              Long startMs = programme.startMs + offsetDelta;
              Long endMs = programme.endMs + offsetDelta;
              // Each programme in the bucket becomes one editorial match flagged true. A programme
              // can appear once for every channel that shares its key.
              editorialMatches.add(new ProgramMatch(channel, programmeTitle, startMs, endMs, true, programmeMatches));
            }
          }
        }
        editorial = editorialMatches;
      }
      Iterable prefixes = ChannelKeywords.CHANNEL_PREFIXES;
      // Topical search selects channels whose name matches any prefix term and any key term.
      String prefixClause = CollectionsKt.joinToString(prefixes, " OR ", "", "", -1, "...", new ClauseTransform((byte) 10));
      ClauseTransform remove = new ClauseTransform((byte) 11);
      Iterable xiter = programmeKeys;
      String where = "(" + prefixClause + ") AND (" + CollectionsKt.joinToString(xiter, " OR ", "", "", -1, "...", remove) + ")";
      ArrayList prefixArgs = new ArrayList(CollectionsKt.collectionSizeOrDefault(prefixes, 10));
      Iterator prefixIterator = prefixes.iterator();
      while (prefixIterator.hasNext()) {
        prefixArgs.add("%" + (String) prefixIterator.next() + "%");
      }
      ArrayList topicArgs = new ArrayList(CollectionsKt.collectionSizeOrDefault(xiter, 10));
      Iterator topicIterator = xiter.iterator();
      while (topicIterator.hasNext()) {
        topicArgs.add("%" + (String) topicIterator.next() + "%");
      }
      // Prefix patterns come first and key patterns second, one %pattern% each, matching the order
      // of the two groups in the WHERE text.
      Iterable candidates = channelQueries.query(sentinelId, fuzzy, where, CollectionsKt.plus(prefixArgs, topicArgs));
      ArrayList topicalCandidates = new ArrayList();
      for (ChannelState candidateState : (Iterable<ChannelState>) candidates) {
        Set scanIgnored = ChannelKeywords.IGNORED_WORDS;
        ItemEntity candidateChannel = candidateState.channel;
        String name = candidateChannel.name;
        String channelTitle = candidateChannel.name;
        name.getClass();
        ArrayList tokens = TextNormalizer.tokenize(name);
        ProgramKind none = ProgramKind.NONE;
        ProgramKind sports = ProgramKind.SPORTS;
        ProgramKind impliedKind;
        // Classifies the channel name as EVENTS if any token is an event word or three consecutive
        // tokens read pay, per, view. Otherwise it is SPORTS if any token is a sport word, and
        // NONE if not. Event checks run first, so a name holding both kinds of words is EVENTS.
        classify: {
          for (Object token : tokens) {
            if (ChannelKeywords.EVENT_WORDS.contains((String) token)) {
              impliedKind = ProgramKind.EVENTS;
              break classify;
            }
          }
          List windows = CollectionsKt.windowed(tokens, 3, 1, false);
          for (Object window : windows) {
            if (Intrinsics.areEqual((List) window, CollectionsKt.listOf(new String[] {"pay", "per", "view"}))) {
              impliedKind = ProgramKind.EVENTS;
              break classify;
            }
          }
          for (Object token : tokens) {
            if (ChannelKeywords.SPORT_WORDS.contains((String) token)) {
              impliedKind = sports;
              break classify;
            }
          }
          impliedKind = none;
        }
        Set skipIgnored = ChannelKeywords.IGNORED_WORDS;
        channelTitle.getClass();
        ProgramMatch guess = null;
        List kickoffs;
        // Only event or sports channels are searched for names. NONE leaves kickoffs empty, so
        // that channel yields no match.
        if (impliedKind != none) {
          Set knownTokens = KnownTokens.all;
          Set knownWords = ChannelKeywords.IGNORED_WORDS;
          // Rebuilds the title with each character replaced through CHAR_REPLACEMENTS, keyed by
          // its lower-case form. The original character is kept when there is no entry.
          ArrayList chars = new ArrayList(channelTitle.length());
          for (int i = 0; i < channelTitle.length(); i++) {
            char c = channelTitle.charAt(i);
            String replacement = (String) TextNormalizer.CHAR_REPLACEMENTS.get(Character.toLowerCase(c));
            if (replacement == null) {
              replacement = String.valueOf(c);
            }
            chars.add(replacement);
          }
          // '@' becomes ' vs ' before normalizing, and the text is then split on single spaces.
          Iterable parts = StringsKt.split(TextNormalizer.normalize(StringsKt.replace(CollectionsKt.joinToString(chars, "", "", "", -1, "...", null), "@", " vs ", false)),
              new char[] {' '}, false, 0);
          ArrayList words = new ArrayList();
          for (Object part : parts) {
            String word = (String) part;
            // Drops empty pieces left by repeated spaces, and lone '+' words.
            if (word.length() > 0 && !word.equals("+")) {
              words.add(part);
            }
          }
          ArrayList teamTokens = TextNormalizer.filter(words);
          if (!ChannelKeywords.isIgnorable(teamTokens)) {
            TeamMatch teamMatch = TeamSearchIndex.resolve(nameIndex, teamTokens, null, 2);
            // EVENTS channels accept any picks. SPORTS channels need a '|' token or a count of at
            // least 2 from the resolve call limited by 2.
            if (impliedKind != sports || teamTokens.contains("|") || teamMatch.count >= 2) {
              kickoffs = teamMatch.picks;
            } else {
              kickoffs = empty;
            }
          } else {
            kickoffs = empty;
          }
        } else {
          kickoffs = empty;
        }
        // A channel with picks always yields a match, even when no time can be parsed and
        // kickoffMs stays null.
        if (!kickoffs.isEmpty()) {
          MatchResult clockMatch = ChannelKeywords.CLOCK_TIME_PATTERN.find(channelTitle, 0);
          Long kickoffMs;
          kickoff: {
            int hour;
            int minute;
            String meridiem;
            // The full clock pattern gives hour, minute and an optional suffix, where a blank
            // suffix counts as none. Otherwise the hour-only pattern gives hour and suffix with
            // minute 0, and no match at all leaves the kickoff unknown.
            if (clockMatch != null) {
              hour = Integer.parseInt((String) ((List) clockMatch.getGroupValues()).get(1));
              minute = Integer.parseInt((String) ((List) clockMatch.getGroupValues()).get(2));
              Object suffix = ((List) clockMatch.getGroupValues()).get(3);
              if (((String) suffix).length() <= 0) {
                suffix = null;
              }
              meridiem = (String) suffix;
            } else {
              MatchResult hourMatch = ChannelKeywords.HOUR_ONLY_PATTERN.find(channelTitle, 0);
              if (hourMatch == null) {
                kickoffMs = null;
                break kickoff;
              }
              hour = Integer.parseInt((String) ((List) hourMatch.getGroupValues()).get(1));
              meridiem = (String) ((List) hourMatch.getGroupValues()).get(2);
              minute = 0;
            }
            if (meridiem != null) {
              // With a suffix, hours above 12 are rejected and the rest convert to 24-hour time:
              // '7pm' gives 7 % 12 + 12 = 19, '12am' gives 0 and '12pm' gives 12. Any suffix
              // containing p, in either case, counts as afternoon.
              if (hour > 12) {
                kickoffMs = null;
                break kickoff;
              }
              boolean pm = StringsKt.contains(meridiem, "p", true);
              hour = hour % 12 + (pm ? 12 : 0);
            }
            // the same clock time yesterday, today and tomorrow
            Iterable dayShifts = CollectionsKt.listOf(new Integer[] {-1, 0, 1});
            ArrayList kickoffCandidates = new ArrayList(CollectionsKt.collectionSizeOrDefault(dayShifts, 10));
            for (Number dayShift : (Iterable<Number>) dayShifts) {
              int shift = dayShift.intValue();
              Calendar calendar = Calendar.getInstance(tz);
              calendar.setTimeInMillis(nowWindowMs);
              // The date is shifted before the time fields are set, so each candidate keeps the
              // calendar day from now, moved by -1, 0 or +1, in the default time zone.
              calendar.add(Calendar.DAY_OF_MONTH, shift);
              calendar.set(Calendar.HOUR_OF_DAY, hour);
              calendar.set(Calendar.MINUTE, minute);
              calendar.set(Calendar.SECOND, 0);
              calendar.set(Calendar.MILLISECOND, 0);
              kickoffCandidates.add(Long.valueOf(calendar.getTimeInMillis()));
            }
            // picks the candidate closest to now
            Iterator candidateIterator = kickoffCandidates.iterator();
            Object closest;
            if (!candidateIterator.hasNext()) {
              closest = null;
            } else {
              closest = candidateIterator.next();
              if (candidateIterator.hasNext()) {
                // The strict comparison keeps the earlier candidate on a tie. Example: with now at
                // 23:30 and a 00:15 kickoff, tomorrow's 00:15 is 45 minutes away and today's is 23
                // h 15 min away, so tomorrow wins.
                long bestDistance = Math.abs(((Number) closest).longValue() - nowWindowMs);
                do {
                  Object next = candidateIterator.next();
                  long distance = Math.abs(((Number) next).longValue() - nowWindowMs);
                  if (bestDistance > distance) {
                    closest = next;
                    bestDistance = distance;
                  }
                } while (candidateIterator.hasNext());
              }
            }
            kickoffMs = (Long) closest;
          }
          // Topical matches carry the channel title, the parsed kickoff or null, no end time, and
          // false as the editorial flag.
          guess = new ProgramMatch(candidateState, channelTitle, kickoffMs, null, false, kickoffs);
        }
        if (guess != null) {
          topicalCandidates.add(guess);
        }
      }
      // Editorial matches come before topical ones in the result.
      return CollectionsKt.plus(editorial, topicalCandidates);
    }
    return empty;
  }
}
