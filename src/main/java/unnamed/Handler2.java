package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/** Match replacements of TitleNormalizer, picked by kind. */
public final class Handler2 implements Function1<MatchResult, CharSequence> {
    public final byte kind;

    public Handler2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence invoke(MatchResult match) {
        String group = match.getGroupValues().get(1);
        switch (kind) {
            case 8:
                // "h.265" becomes "h265", which the quality tags then drop.
                return "h" + group;
            case 9:
                // A bracketed or piped quality or country tag goes; any other tag stays as written.
                return TitleNormalizer.qualityTags.contains(group) || TitleNormalizer.countryCodes.contains(group) ? " " : match.getValue();
            default:
                // "+ 1" keeps its plus sign next to the number: " +1".
                return " +" + group;
        }
    }
}
