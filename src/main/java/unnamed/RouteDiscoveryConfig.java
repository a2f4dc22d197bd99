/*
 * Builds a RouteDiscoveryPreference with the default feature list and active scanning off when the
 * class loads.
 */
package unnamed;

import android.media.RouteDiscoveryPreference;

public final class RouteDiscoveryConfig {
    static {
        DiscoveryPreference defaultPreference = XmpSchemaUtil.DEFAULT_PREFERENCE;
        ImmutableList features = ImmutableList.DEFAULT;
        new RouteDiscoveryPreference.Builder(features, false).build();
    }
}
