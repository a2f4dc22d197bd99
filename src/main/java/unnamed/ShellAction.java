/*
 * Runs one of the view model's no-argument shell actions, chosen by the kind fixed at
 * construction. Each call switches on kind and does one of four things: clears a pending state,
 * sets a state value, navigates to a screen, or calls a view model method. Several kinds lead to
 * the same screen, such as 6 and 18 (Playlists) or 15 and 28 (Settings).
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The shell's no-argument callbacks on the view model, by kind (see MainNavigationKt's call sites). */
public final class ShellAction implements Function0 {
    public final MainViewModel vm;
    public final byte kind;

    public ShellAction(MainViewModel vm, byte kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        MainViewModel vm = this.vm;
        switch (kind) {
            case 0:
                // Setting null closes the film details that ShellHelpers.NavItemDialog shows for
                // pendingNavItem; kind 1 does the same for the series details.
                vm.pendingNavItem.setValue(null);
                break;
            case 1:
                vm.pendingCollection.setValue(null);
                break;
            case 2:
                vm.dismissPin();
                break;
            case 3:
                vm.onResumed();
                break;
            case 4:
                vm.openUpdateStore();
                break;
            case 5:
                // Home's "now playing": back to the channel that plays.
                if (vm.currentChannel.getValue() != null) {
                    vm.playerOpen.setValue(Boolean.TRUE);
                }
                break;
            case 6:
                vm.navigateTo(Screen.PLAYLISTS);
                break;
            case 7:
                // The group key is set before navigateTo, so Live TV composes with that group
                // already chosen.
                vm.liveGroupKey.setValue("__FAV__");
                vm.navigateTo(Screen.LIVE_TV);
                break;
            case 8:
                // A step of +1 here and -1 in kind 11 moves to the neighbouring channel.
                vm.zapChannel(1);
                break;
            case 9:
                vm.navigateTo(Screen.EPG_GUIDE);
                break;
            case 10:
                vm.navigateTo(Screen.LIVE_TV);
                break;
            case 11:
                vm.zapChannel(-1);
                break;
            case 14:
                vm.playerOpen.setValue(Boolean.FALSE);
                break;
            case 15:
            case 28:
                vm.navigateTo(Screen.SETTINGS);
                break;
            case 16:
                // The continuation does nothing, so the only effect is what requestPin itself
                // does; kind 17 sets parentalUnlocked back to false.
                vm.requestPin("Enter PIN", () -> Unit.INSTANCE);
                break;
            case 17:
                vm.parentalUnlocked.setValue(Boolean.FALSE);
                break;
            case 18:
                vm.navigateTo(Screen.PLAYLISTS);
                break;
            case 19:
                // Categories opens only from inside the continuation, that is, after requestPin
                // runs it.
                vm.requestPin("Enter PIN to manage categories", () -> {
                    vm.navigateTo(Screen.CATEGORIES);
                    return Unit.INSTANCE;
                });
                break;
            case 20:
                vm.navigateTo(Screen.SORT_OPTIONS);
                break;
            case 21: {
                // When no playlist is active this is null and nothing syncs.
                PlaylistEntity active = vm.activePlaylist.getValue();
                if (active != null) {
                    vm.syncPlaylist(active.id);
                }
                break;
            }
            case 22:
                vm.playerOverlay.setValue(null);
                break;
            case 23:
                vm.checkForUpdate();
                break;
            case 27:
                vm.requestPin("Enter PIN to show locked categories", () -> Unit.INSTANCE);
                break;
            default:
                // 12, 13 (the PIN for locked categories) and 24, 25, 26 (Settings' clear actions) are ScreenActions'.
                break;
        }
        // Every kind returns Unit, including the unlisted kinds that do nothing.
        return Unit.INSTANCE;
    }
}
