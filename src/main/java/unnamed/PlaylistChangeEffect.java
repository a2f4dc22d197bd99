/*
 * Runs as a coroutine effect body that compares the active playlist's id with the id seen on the
 * previous run. When a previously known id differs from the current one, both saved focus key
 * collections are cleared and playlistVersion goes up by one. The current id is then recorded
 * either way.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: when another playlist becomes active, the saved focus keys are dropped and
 * playlistVersion counts up, so Home's and the category lists' focus holders start over.
 */
public final class PlaylistChangeEffect implements Function2 {
    public final LocalState localState;
    public final State activePlaylist;
    public final MutableState lastPlaylist;
    public final MutableIntState playlistVersion;
    public final Object continuation;
    public final byte kind;

    public PlaylistChangeEffect(LocalState localState, State activePlaylist, MutableState lastPlaylist, MutableIntState playlistVersion, Object continuation, byte kind) {
        this.localState = localState;
        this.activePlaylist = activePlaylist;
        this.lastPlaylist = lastPlaylist;
        this.playlistVersion = playlistVersion;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PlaylistEntity playlist = (PlaylistEntity) activePlaylist.getValue();
        Long id = playlist != null ? Long.valueOf(playlist.id) : null;
        Long last = (Long) lastPlaylist.getValue();
        // Example: a last id of 3 and a current id of 5, or null when no playlist is active, clear
        // the keys and take the version from 0 to 1. A null last id, as on the first run, only
        // records the current id.
        if (last != null && !last.equals(id)) {
            localState.savedKeys.clear();
            localState.previousKeys.clear();
            playlistVersion.setIntValue(playlistVersion.getIntValue() + 1);
        }
        lastPlaylist.setValue(id);
        return Unit.INSTANCE;
    }
}
