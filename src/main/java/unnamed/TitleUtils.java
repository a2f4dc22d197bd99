/*
 * Turns raw names and metadata strings into item values. parseTitle splits a name into title, year
 * and leading tag, splitTags, formatRating and parseYear clean the other fields, and seriesToItem
 * and vodToItem combine them into a CatalogItem with a prefixed id. The parsed tag is not copied
 * into the item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

public abstract class TitleUtils {
    public static final Regex titlePrefixPattern;
    public static final Regex yearPattern;
    public static final Regex episodePattern;

    /**
     * Strips one optional leading tag, cuts the text at the first parenthesised year, then trims
     * spaces, the characters - : | and spaces again. Example: "|FR| Some Title: " gives group FR
     * and title Some Title.
     */
    public static final ParsedTitle parseTitle(final String text) {
        text.getClass();
        String rest = StringsKt.trim(text).toString();
        // A leading tag such as "|EN|", "[EN]" or "EN -".
        final MatchResult prefixMatch = TitleUtils.titlePrefixPattern.find(rest, 0);
        String group;
        if (prefixMatch != null) {
            // Group 0 is skipped and the first non-blank group wins, since the alternatives that
            // did not match yield empty strings.
            final Iterator iterator = CollectionsKt.drop(prefixMatch.getGroupValues(), 1).iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (StringsKt.isBlank((String)candidate));
            final String found = (String)candidate;
            group = StringsKt.trim(found == null ? "" : found).toString();
            // getLast is inclusive, hence the +1, which removes the tag and the whitespace after
            // it.
            rest = rest.substring(prefixMatch.getRange().getLast() + 1);
        }
        else {
            group = "";
        }
        // Only a four-digit number starting 19 or 20 inside parentheses counts. Everything from
        // the first such match on, including text after it, is dropped.
        final MatchResult yearMatch = TitleUtils.yearPattern.find(rest, 0);
        Object year;
        if (yearMatch != null) {
            year = ((List)yearMatch.getGroupValues()).get(1);
            rest = rest.substring(0, yearMatch.getRange().getFirst());
        }
        else {
            year = "";
        }
        final String title = StringsKt.trim(StringsKt.trim(StringsKt.trim(rest).toString(), '-', ':', '|')).toString();
        // A name that is only a tag, such as "[EN]", leaves no title, so the whole trimmed text
        // becomes the title and the tag is dropped.
        if (title.length() == 0) {
            return new ParsedTitle(StringsKt.trim(text).toString(), (String)year, "");
        }
        return new ParsedTitle(title, (String)year, group);
    }

    public static final ArrayList splitTags(final String text) {
        // Splits on comma, slash and bar, trims each part and skips empty ones. isUpperCase is
        // false for digits, so "Drama, HD / Action|4K" gives Drama, Action and 4K.
        final Iterable parts = StringsKt.split(text, new char[] { ',', '/', '|' }, false, 0);
        final ArrayList<String> trimmed = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (final String part : (Iterable<String>)parts) {
            trimmed.add(StringsKt.trim(part).toString());
        }
        final ArrayList<String> tags = new ArrayList<String>();
        for (final String tag : trimmed) {
            if (tag.length() <= 0) {
                continue;
            }
            // Short all-uppercase tokens are dropped.
            notAbbreviation: {
                if (tag.length() <= 3) {
                    for (int j = 0; j < tag.length(); ++j) {
                        if (!Character.isUpperCase(tag.charAt(j))) {
                            break notAbbreviation;
                        }
                    }
                    continue;
                }
            }
            tags.add(tag);
        }
        return tags;
    }

    public static final String formatRating(final String str) {
        str.getClass();
        Double positive = null;
        Double d;
        try {
            if (StringsKt.toDoubleOrNull(str) != null) {
                d = Double.parseDouble(str);
            }
            else {
                d = null;
            }
        }
        catch (final NumberFormatException ex) {
            d = null;
        }
        // Zero, negative and unparseable values give an empty string. Otherwise a star is followed
        // by one decimal, so "8" gives "★ 8.0", with the decimal separator of the default locale.
        if (d != null) {
            if (d.doubleValue() > 0.0) {
                positive = d;
            }
            if (positive != null) {
                return String.format("\u2605 %.1f", Arrays.copyOf(new Object[] { Double.valueOf(positive.doubleValue()) }, 1));
            }
        }
        return "";
    }

    public static final CatalogItem seriesToItem(final SeriesItem seriesItem) {
        final ParsedTitle title = parseTitle(seriesItem.name);
        // The id is "series:" plus the id. The year comes from the release date when its first
        // four characters are digits, and otherwise from the name.
        return new CatalogItem(Intrinsics.stringPlus("series:", seriesItem.id), title.title, seriesItem.posterUrl, parseYear(seriesItem.releaseDate, title.year), formatRating(seriesItem.rating), splitTags(seriesItem.genre), seriesItem.plot);
    }

    public static final CatalogItem vodToItem(final VodEntry vodEntry) {
        final ParsedTitle title = parseTitle(vodEntry.name);
        // Same mapping as seriesToItem, but with the "vod:" id prefix.
        return new CatalogItem(Intrinsics.stringPlus("vod:", vodEntry.id), title.title, vodEntry.posterUrl, parseYear(vodEntry.releaseDate, title.year), formatRating(vodEntry.rating), splitTags(vodEntry.genre), vodEntry.plot);
    }

    /**
     * Uses the four characters taken from releaseDate only when all four are digits; otherwise falls back to
     * fallbackYear.
     */
    public static final String parseYear(final String releaseDate, final String fallbackYear) {
        // A date shorter than four characters falls back, and so does one like "abcd".
        final String substring = StringsKt.take(releaseDate, 4);
        String year;
        if (substring.length() == 4) {
            int i = 0;
            while (true) {
                if (i < substring.length()) {
                    if (!Character.isDigit(substring.charAt(i))) {
                        year = null;
                        break;
                    }
                    ++i;
                }
                else {
                    year = substring;
                    break;
                }
            }
        }
        else {
            year = null;
        }
        if (year == null) {
            return fallbackYear;
        }
        return year;
    }

    static {
        titlePrefixPattern = new Regex("^\\s*(?:\\|([^|]{1,6})\\|\\s*|\\[([^\\]]{1,6})]\\s*|([A-Z]{2})\\s*[-:|]\\s+)");
        yearPattern = new Regex("\\(((?:19|20)\\d{2})\\)");
        episodePattern = new Regex("S\\d{1,2}\\s*E\\d{1,3}", RegexOption.IGNORE_CASE);
    }
}
