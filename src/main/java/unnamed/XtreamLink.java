package unnamed;

import java.util.Set;

public final class XtreamLink {
    /**
     * API_PATHS is a fixed set of these three path names.
     */
    public static final Set API_PATHS = qe.s0(new String[]{"get.php", "player_api.php", "xmltv.php"});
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
        if (this.serverUrl.equals(xtreamLink.serverUrl) && mi1.j(this.username, xtreamLink.username) && mi1.j(this.password, xtreamLink.password)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences serverUrl and password, so both must be non-null. equals also
        // needs this side's serverUrl non-null.
        return this.password.hashCode() + j42.b(this.serverUrl.hashCode() * 31, 31, this.username);
    }

    @Override
    public final String toString() {
        return gk2.m(gk2.o("XtreamLink(serverUrl=", this.serverUrl, ", username=", this.username, ", password="), this.password, ")");
    }
}
