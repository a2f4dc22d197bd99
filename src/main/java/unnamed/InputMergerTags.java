/*
 * Holds the androidx.work log tag for InputMerger, built once when the class loads.
 */
package unnamed;

import androidx.work.Logger;

public abstract class InputMergerTags {
    public static final String TAG = Logger.tagWithPrefix("InputMerger");
}
