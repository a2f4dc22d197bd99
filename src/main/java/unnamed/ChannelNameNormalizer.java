/*
 * Turns a raw channel or programme title into a compact lowercase key, or returns null when the
 * title carries no usable name. normalize strips accents, apostrophes and leading markers such as
 * "live:". It then replaces bracketed text and every run of other characters with single spaces.
 * Finally it rejects the result when it has fewer than four ASCII letters, equals an entry of
 * GENERIC_NAMES, or starts with an entry of JUNK_PHRASES. The static sets and patterns are shared
 * inputs to that one method.
 */
package unnamed;

import java.text.Normalizer;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ChannelNameNormalizer {
    public static final Set GENERIC_NAMES; // news, sport, live, etc
    public static final List JUNK_PHRASES; // no info, tba, etc
    public static final Regex LIVE_PREFIX_PATTERN; // ^\s*(?:live|...)\s*[|:\-–—]\s*
    public static final Regex BRACKET_PATTERN; // [\[(][^\[\]()]*[\])]
    public static final Regex DIACRITIC_PATTERN; // \p{Mn}+
    public static final Regex NON_ALNUM_PATTERN; // [^a-z0-9]+

    static {
        // Checked for exact equality against the finished key, so entries must already be in
        // normalized form: lowercase, single spaces, no punctuation. A title of "24/7" becomes "24
        // 7" and is caught by that entry.
        GENERIC_NAMES = SetsKt.setOf(new String[]{"news", "the news", "local news", "world news", "breaking news", "news live", "headlines", "weather", "sport", "sports", "music", "movie", "movies", "film", "films", "cinema", "series", "show", "program", "programme", "programming", "documentary", "documentaries", "kids", "cartoons", "children", "entertainment", "live", "live tv", "live event", "replay", "highlights", "magazine", "talk show", "drama", "comedy", "religious", "shopping", "teleshopping", "infomercial", "infomercials", "paid programming", "paid program", "paid programme", "to be announced", "to be confirmed", "tba", "tbc", "tbd", "no information", "no info", "no data", "no title", "untitled", "unknown", "information not available", "not available", "no programme information", "no program information", "no programme", "no program", "no epg", "epg not available", "off air", "closedown", "close down", "station closed", "end of transmission", "sign off", "regional programming", "local programming", "coming up", "upcoming", "next", "test", "intermission", "break", "pause", "filler", "loop", "24 7", "247"});
        // Unlike GENERIC_NAMES these are matched as prefixes, so "no information available today"
        // is rejected by "no information".
        JUNK_PHRASES = CollectionsKt.listOf(new String[]{"paid program", "no information", "no program", "no epg", "no data", "to be announced", "to be confirmed", "information not available", "off air", "closedown", "close down", "station close", "end of transmission", "sign off", "teleshopping", "infomercial", "epg not", "not available"});
        // A separator is required after the marker, so "live tv" is not stripped here. The dash
        // class also covers en and em dashes.
        LIVE_PREFIX_PATTERN = new Regex("^\\s*(?:live|new|premiere|replay|repeat|rpt)\\s*[|:\\-\u2013\u2014]\\s*");
        // Each match is one innermost pair with no brackets inside, and an opener of either kind
        // may close with either kind.
        BRACKET_PATTERN = new Regex("[\\[(][^\\[\\]()]*[\\])]");
        DIACRITIC_PATTERN = new Regex("\\p{Mn}+");
        NON_ALNUM_PATTERN = new Regex("[^a-z0-9]+");
    }

    public static String normalize(String str) {
        if (str == null) {
            return null;
        }
        if (StringsKt.isBlank(str)) {
            return null;
        }
        boolean blank = StringsKt.isBlank(str);
        String normalized = "";
        if (!blank) {
            // NFD splits an accented letter into its base letter and combining marks, which
            // DIACRITIC_PATTERN then removes, so "Olé" becomes "ole". Locale.ROOT keeps
            // lowercasing independent of the default locale. Apostrophes are deleted before the
            // non-alphanumeric pass, so "Dave's" gives "daves" and not "dave s".
            String lowerCase =
                    StringsKt.replace(
                            StringsKt.replace(
                                    StringsKt.replace(
                                            DIACRITIC_PATTERN.replace(
                                                            Normalizer.normalize(
                                                                    str, Normalizer.Form.NFD),
                                                            "")
                                                    .toLowerCase(Locale.ROOT),
                                            "\u2019",
                                            "", false),
                                    "'",
                                    "", false),
                            "&",
                            " and ", false);
            // Strip leading markers such as "live:" or "replay -" as long as text remains
            while (true) {
                // Markers are removed repeatedly, so "new: live - match" ends as "match". A marker
                // with nothing after it is kept, so "live:" alone becomes "live" and is then
                // rejected as generic.
                MatchResult matchResult = LIVE_PREFIX_PATTERN.find(lowerCase, 0);
                if (matchResult == null) {
                    break;
                }
                // getLast is the inclusive end index of the match, hence the plus one.
                String strSubstring = lowerCase.substring(matchResult.getRange().getLast() + 1);
                if (StringsKt.isBlank(strSubstring)) {
                    break;
                }
                lowerCase = strSubstring;
            }
            // Brackets are replaced first, because the alphanumeric pass alone would only blank
            // the brackets and keep their text. Example: "live: cafe ole (hd)" loses its marker,
            // then "(hd)", giving "cafe ole".
            normalized = StringsKt.trim((CharSequence) NON_ALNUM_PATTERN.replace(BRACKET_PATTERN.replace(lowerCase, " "), " ")).toString();
        }
        // Count the ASCII letters a to z
        int letters = 0;
        for (int i = 0; i < normalized.length(); i++) {
            char ch = normalized.charAt(i);
            if ('a' <= ch && ch < '{') {
                letters++;
            }
        }
        // Only a to z count and digits never help, so "bbc1" with three letters is rejected.
        if (letters < 4 || GENERIC_NAMES.contains(normalized)) {
            return null;
        }
        List list = JUNK_PHRASES;
        if (list != null && list.isEmpty()) {
            return normalized;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (StringsKt.startsWith(normalized, (String) it.next(), false)) {
                return null;
            }
        }
        return normalized;
    }
}
