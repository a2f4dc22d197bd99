/*
 * Holds a server URL, username and password, with equality and hashing over all three fields.
 * API_PATHS is a fixed set of three script names that this class does not read.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class XtreamLink {
    public static final Set API_PATHS = SetsKt.setOf(new String[]{"get.php", "player_api.php", "xmltv.php"});
    public final String serverUrl;
    public final String username;
    public final String password;

    public XtreamLink(String serverUrl, String username, String password) {
        this.serverUrl = serverUrl;
        this.username = username;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XtreamLink)) {
            return false;
        }
        XtreamLink xtreamLink = (XtreamLink) obj;
        // serverUrl is compared with equals, so it must be non-null. username and password go
        // through the null-tolerant Intrinsics.areEqual.
        if (this.serverUrl.equals(xtreamLink.serverUrl) && Intrinsics.areEqual(this.username, xtreamLink.username) && Intrinsics.areEqual(this.password, xtreamLink.password)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is (serverUrl.hashCode() * 31 + hash(username)) * 31 + password.hashCode(), and
        // Objects.hashCode gives 0 for a null username.
        return this.password.hashCode() + (this.serverUrl.hashCode() * 31 + java.util.Objects.hashCode(this.username)) * 31;
    }

    @Override
    public final String toString() {
        return "XtreamLink(serverUrl=" + this.serverUrl + ", username=" + this.username + ", password=" + this.password + ")";
    }
}
