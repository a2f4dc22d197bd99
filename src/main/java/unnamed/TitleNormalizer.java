/*
 * Reduces a title to a lowercase, accent-free string of words for matching. normalizeTitle applies
 * a fixed sequence of regex rewrites, splits on whitespace, drops quality tags and a trailing
 * country code, and joins the rest with single spaces; compactTitle then removes those spaces.
 * Example: "EN | Café & Friends HD UK" becomes "cafe and friends", and compactTitle gives
 * "cafeandfriends".
 */
package unnamed;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class TitleNormalizer {
    /**
     * Whole tokens removed from anywhere in the title after splitting.
     */
    public static final Set<String> qualityTags = ArraysKt.toSet(new String[]{"hd", "fhd", "uhd", "qhd", "sd", "hq", "lq", "4k", "8k", "hdr", "hdr10", "hevc", "h265", "h264", "x265", "x264", "avc", "50fps", "60fps", "25fps", "30fps", "fps", "1080p", "1080i", "720p", "720i", "2160p", "576p", "576i", "480p"});
    /**
     * Checked only against the last word, and only when more than one word remains.
     */
    public static final Set<String> countryCodes = ArraysKt.toSet(new String[]{"uk", "gb", "us", "usa", "ca", "de", "fr", "es", "nl", "pt", "br", "mx", "au", "nz", "ie", "tr", "ru", "pl", "se", "dk", "fi", "gr", "ro", "hu", "cz", "ch", "ar", "za", "ae", "sa"});
    public static final Regex leadingLanguagePattern = new Regex("^\\s*(?:[\\[(|]\\s*[a-z]{2,3}\\s*[\\])|]|[a-z]{2,3}\\s*(?:[|:┃│▎▏»•]+|[-–—]+\\s))\\s*");
    public static final Regex bracketTagPattern = new Regex("[\\[(]\\s*([a-z0-9]{2,7})\\s*[\\])]");
    public static final Regex pipeTagPattern = new Regex("\\|([a-z0-9]{2,7})\\|");
    public static final Regex plusNumberPattern = new Regex("\\s*\\+\\s*(\\d{1,2})(?!\\d)");
    public static final Regex plusSignPattern = new Regex("\\+(?!\\d)");
    public static final Regex h265Pattern = new Regex("\\bh\\.(26[45])\\b");
    public static final Regex combiningMarkPattern = new Regex("\\p{Mn}+");
    public static final Regex nonAlnumPattern = new Regex("[^a-z0-9+]+");
    public static final Regex whitespacePattern = new Regex("\\s+");

    // Normalized title with all spaces removed
    public static String compactTitle(String str) {
        return StringsKt.replace(normalizeTitle(str), " ", "", false);
    }

    public static String normalizeTitle(String str) {
        // Blank input, including input made only of whitespace, gives an empty string.
        if (StringsKt.isBlank(str)) {
            return "";
        }

        // Decomposing first lets the next step strip accents as separate combining marks, so é
        // becomes e.
        String decomposed = Normalizer.normalize(str, Normalizer.Form.NFD);
        String stripped = combiningMarkPattern.replace(decomposed, "");
        Locale locale = Locale.ROOT;
        String lower = stripped.toLowerCase(locale);

        // Apostrophes vanish, so Grey's becomes greys, and & becomes the word and.
        String name = StringsKt.replace(StringsKt.replace(StringsKt.replace(lower, "’", "", false), "'", "", false), "&", " and ", false);
        Handler2 handler2 = new Handler2((byte) 8);
        name = h265Pattern.replace(name, handler2);

        // Strip leading language prefixes such as "[en]" or "en |" as long as some text remains
        while (true) {
            MatchResult matchResult = leadingLanguagePattern.find(name, 0);
            if (matchResult == null) {
                break;
            }
            // A prefix is dropped only if text remains after it, so a title made only of a
            // language tag keeps that tag.
            String rest = name.substring(matchResult.getRange().getLast() + 1);
            if (StringsKt.isBlank(rest)) {
                break;
            }
            name = rest;
        }

        Handler2 handler22 = new Handler2((byte) 9);
        String name2 = bracketTagPattern.replace(name, handler22);

        name = pipeTagPattern.replace(name2, handler22);
        Handler2 handler23 = new Handler2((byte) 10);
        String name3 = plusNumberPattern.replace(name, handler23);

        // A plus sign not followed by a digit becomes the word plus.
        String name4 = plusSignPattern.replace(name3, " plus ");
        // Every run of characters other than a-z, 0-9 and + becomes one space, and then both ends
        // are trimmed.
        String name5 = StringsKt.trim(nonAlnumPattern.replace(name4, " ")).toString();
        Regex regexPattern = whitespacePattern;
        StringsKt.requireNonNegativeLimit(0);
        // Splits on runs of whitespace, giving a single element when there are none.
        Matcher matcher = ((Pattern) regexPattern.toPattern()).matcher(name5);
        Iterable src;
        if (!matcher.find()) {
            src = CollectionsKt.listOf(name5.toString());
        } else {
            ArrayList arrayList = new ArrayList(10);
            int i = 0;
            do {
                arrayList.add(name5.subSequence(i, matcher.start()).toString());
                i = matcher.end();
            } while (matcher.find());
            arrayList.add(name5.subSequence(i, name5.length()).toString());
            src = arrayList;
        }

        Iterable iterable = src;

        ArrayList result = new ArrayList();
        for (Object item : iterable) {
            // Empty pieces, such as the single one from an empty string, are skipped, so empty
            // input ends as an empty string.
            if (((String) item).length() > 0 && !qualityTags.contains(item)) {
                result.add(item);
            }
        }
        ArrayList tokens = new ArrayList(result);

        // Drop a trailing country code unless it is the only word
        if (tokens.size() > 1 && countryCodes.contains(CollectionsKt.last(tokens))) {
            tokens.remove(tokens.size() - 1);
        }

        // A limit of -1 puts no cap on how many tokens are joined.
        return CollectionsKt.joinToString(tokens, " ", "", "", -1, "...", null);
    }
}
