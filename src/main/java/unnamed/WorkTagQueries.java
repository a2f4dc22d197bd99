/*
 * Data-access contract for WorkManager work tags, with insert, delete by work spec id, and lookups
 * in both directions. insertTags builds on the single insert to store a whole set.
 */
package unnamed;

import androidx.work.impl.model.WorkTag;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public interface WorkTagQueries
{
    void insert(WorkTag tag);

    /**
     * Inserts one row per tag in the set's insertion order; an empty set inserts nothing.
     */
    default void insertTags(String id, LinkedHashSet tags)
    {
        Iterator<String> it = (tags).iterator();
        while (it.hasNext()) {
            final String tag = it.next();
            // Argument order is tag first, then the work spec id.
            final WorkTag workTag = new WorkTag(tag, id);
            insert(workTag);
        }
    }

    void deleteByWorkSpecId(String str);

    List<String> getTagsForWorkSpecId(String str);

    List<String> getWorkSpecIdsWithTag(String str);
}
