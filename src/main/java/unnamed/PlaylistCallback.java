package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The Playlists screen's callbacks by kind, each given the playlist id: 0 makes it active, 1 syncs
 * it, 2 updates its TV guide, 3 opens its extra guides, 4 deletes it, 5 saves an edit (a
 * PlaylistDraft); 6 and 7 remove and add a guide source. Kinds 12 and 13 are Sort's section order and
 * sort order, 14 picks the category manager's tab; 15 and 16 lock and hide all of its
 * categories (or none), 17 and 18 move one up and down.
 */
public final class PlaylistCallback implements Function1 {
    public final MainViewModel vm;
    public final byte kind;

    public PlaylistCallback(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        MainViewModel vm = this.vm;
        switch (kind) {
            case 0:
                vm.makeActive((Long) arg);
                break;
            case 1:
                vm.syncPlaylist((Long) arg);
                break;
            case 2:
                vm.refreshGuide((Long) arg);
                break;
            case 3:
                vm.detailPlaylistId.setValue((Long) arg);
                vm.navigateTo(Screen.PLAYLIST_DETAIL);
                break;
            case 4:
                vm.deletePlaylist((Long) arg);
                break;
            case 5: {
                PlaylistDraft draft = (PlaylistDraft) arg;
                vm.editPlaylist(draft.id, draft.name, draft.url, draft.username, draft.password, draft.epgUrl, draft.userAgent);
                break;
            }
            case 6:
                vm.removeGuideSource(arg);
                break;
            case 7:
                vm.addGuideSource((String) arg);
                break;
            case 8:
                vm.changeSetting(arg);
                break;
            case 11:
                vm.setRefreshInterval((Integer) arg);
                break;
            case 12:
                vm.setSectionOrder((java.util.List) arg);
                break;
            case 13:
                vm.setSortOrder(arg);
                break;
            case 14:
                vm.playlistTab.setValue((String) arg);
                break;
            case 15:
                vm.lockAllCategories((Boolean) arg);
                break;
            case 16:
                vm.hideAllCategories((Boolean) arg);
                break;
            case 17:
                vm.moveCategory(arg, -1);
                break;
            case 18:
                vm.moveCategory(arg, 1);
                break;
            default:
                // The other kinds (settings, categories, guide sources) come with the Settings screen.
                break;
        }
        return Unit.INSTANCE;
    }
}
