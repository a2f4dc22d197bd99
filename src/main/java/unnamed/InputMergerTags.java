package unnamed;

public abstract class InputMergerTags {
    /**
     * Log tag for InputMerger, built once with the shared prefix.
     */
    public static final String TAG = LogTags.tagWithPrefix("InputMerger");
}
