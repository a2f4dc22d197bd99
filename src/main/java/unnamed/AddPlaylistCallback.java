package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;

/** The Playlists screen's add form: saves a new playlist, makes it active and syncs it. */
public final class AddPlaylistCallback implements Function7 {
    public final MainViewModel vm;

    public AddPlaylistCallback(MainViewModel vm) {
        this.vm = vm;
    }

    /** type is "XTREAM" or "M3U"; an M3U playlist has no username or password. */
    public final void savePlaylist(String name, String type, String url, String username, String password, String epgUrl, String userAgent) {
        vm.savePlaylist(0L, name, type, url, username, password, epgUrl, userAgent);
    }

    @Override
    public final Object invoke(Object name, Object type, Object url, Object username, Object password, Object epgUrl, Object userAgent) {
        savePlaylist((String) name, (String) type, (String) url, (String) username, (String) password, (String) epgUrl, (String) userAgent);
        return Unit.INSTANCE;
    }
}
