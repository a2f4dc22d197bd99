/*
 * Static registry: a set safe for concurrent use, backed by a ConcurrentHashMap, and a volatile
 * holder reference.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ActiveRegistry {
   public static final Set activeJobs;
   public static volatile ActiveHolder current;

   static {

      Set jobSet = Collections.newSetFromMap(new ConcurrentHashMap<>());

      activeJobs = jobSet;
   }
}
