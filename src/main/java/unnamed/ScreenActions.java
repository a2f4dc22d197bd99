/*
 * Implements one Function0 that runs one of many UI actions against a MainViewModel, chosen by the
 * byte index given at construction, so a single class can back many callbacks. invoke switches on
 * that index. Most branches call a single view-model method (navigation, clearing selections, PIN
 * prompts, clear-with-message tasks) and return Unit. Index 14 returns a Boolean telling whether
 * tracked work is busy, and index 8 returns whether the pending item was opened. Any index without
 * its own case runs the default branch, which calls closeCurrent just as index 19 does.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScreenActions implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 27 have their own cases, and anything else,
     * including negative values since byte is signed, runs the default branch.
     */
    public final byte caseIndex;
    public final MainViewModel repo;
    public ScreenActions(MainViewModel repository, byte index) {
        this.caseIndex=index;
        this.repo=repository;
    }
    @Override
    public final Object invoke() {
        byte index=this.caseIndex;
        Screen liveTv=Screen.LIVE_TV;
        Screen playlists=Screen.PLAYLISTS;
        // Shared by the branches. Only cases 3, 8 and 14 set it, and only cases 8 and 14 return
        // it.
        boolean result=false;
        PermissionRequired permissionRequired=null;
        Unit unit=Unit.INSTANCE;
        MainViewModel repository=this.repo;
        switch(index) {
        case 0:
            repository.setPrimarySelection(null);
            return unit;
        case 1:
            repository.setSecondarySelection(null);
            return unit;
        case 2:
            repository.playerOverlay.setValue(null);
            return unit;
        case 3:
            UpdateManager updateManager = repository.updateManager;
            MutableStateFlow updateState=updateManager.state;
            // When an update is already available, a coroutine running UpdateBlock of kind 4 is
            // launched on the manager's scope. Otherwise the branch acts only if the state is
            // PermissionRequired.
            if(updateState.getValue() instanceof UpdateAvailable) {
                BuildersKt.launch(updateManager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateBlock((byte) 4, null, updateManager));
            }
            else {
                Object current=updateState.getValue();
                if(current instanceof PermissionRequired) {
                    permissionRequired=(PermissionRequired)current;
                }
                if(permissionRequired != null) {
                    // Below API 26 there is no per-app install permission, so the check counts as
                    // granted. From API 26 on, PackageManager.canRequestPackageInstalls decides.
                    // Only a grant resumes the update held in the PermissionRequired state; a
                    // refusal just logs.
                    if(Build.VERSION.SDK_INT < 26 || updateManager.context.getPackageManager().canRequestPackageInstalls()) {
                        result = true;
                    }
                    Log.i("TiviSurferUpdate", ("back from the permission screen: " + (result ? "allowed, carrying on" : "not allowed")));
                    if(result) {
                        updateManager.resume(permissionRequired.update);
                    }
                }
            }
            return unit;
        case 4:
            repository.updateManager.reset();
            return unit;
        case 5:
            repository.navigateTo(playlists);
            return unit;
        case 6:
            repository.navigateTo(Screen.SETTINGS);
            return unit;
        case 7:
            repository.navigateTo(liveTv);
            return unit;
        case 8:
            MutableStateFlow promptState=repository.pendingPrompt;
            Object pendingItem=repository.pendingItem;
            // Needs both a pending item and a visible prompt. Otherwise result stays false and the
            // branch returns Boolean.FALSE without touching any state.
            if(pendingItem != null && promptState.getValue() != null) {
                InterpolatorAdapter interpolatorAdapter=repository.interpolatorAdapter;
                // getClass serves as a null check here: a null interpolatorAdapter fails at this
                // line with a NullPointerException.
                interpolatorAdapter.getClass();
                Clock clock=Clock.INSTANCE;
                PendingEntry entry=(PendingEntry)interpolatorAdapter.pending;
                // label doubles as the success flag and stays null unless the entry is old enough.
                // Example: createdAt 10000 and a clock of 10500 give 500, which is below 800, so
                // nothing opens; a clock of 10800 or later accepts the entry.
                String label=null;
                // only accept once the pending entry is at least 800 ms old
                if(entry != null && ((Number)clock.invoke()).longValue() -
                        entry.createdAt >= 800L) {
                    // The slot is read again before it is cleared. Consuming the entry records the
                    // confirmation time under its key in confirmedAt and yields the label.
                    entry=(PendingEntry)interpolatorAdapter.pending;
                    if(entry != null) {
                        interpolatorAdapter.pending=null;
                        ((HashMap)interpolatorAdapter.confirmedAt).put((String)entry.key,
                                clock.invoke());
                        label=(String)entry.label;
                    }
                }
                // On success, the prompt and the pending item are cleared before openItem runs,
                // and openItem receives the current playerOpen value.
                if(label != null) {
                    promptState.setValue(null);
                    repository.pendingItem=null;
                    repository.openItem(pendingItem,
                            (Boolean)repository.playerOpen.getValue());
                    result=true;
                }
            }
            break;
        case 9:
            repository.navigateTo(Screen.EPG_GUIDE);
            return unit;
        case 10:
            repository.navigateTo(liveTv);
            return unit;
        case 11:
            InterpolatorAdapter interpolatorAdapter2=repository.interpolatorAdapter;
            PendingEntry pendingEntry=(PendingEntry)interpolatorAdapter2.pending;
            // Dismissal drops the pending entry and snoozes its key. Example: a clock of 1000000
            // stores 1300000. It then records the dismissal time under key and then label in the
            // nested dismissed map, creating the inner map on first use. The prompt and pending
            // item are cleared even when nothing was pending.
            if(pendingEntry != null) {
                String key=(String)pendingEntry.key;
                interpolatorAdapter2.pending=null;
                // snooze this key for five minutes
                ((HashMap)interpolatorAdapter2.snoozedUntil).put(key,
                        Long.valueOf(((Number)Clock.INSTANCE.invoke()).longValue() + 300000L));
                HashMap dismissed=(HashMap)interpolatorAdapter2.dismissed;
                Object inner=dismissed.get(key);
                if(inner == null) {
                    inner=new HashMap();
                    dismissed.put(key, inner);
                }
                ((Map)inner).put((String)pendingEntry.label,
                        Clock.INSTANCE.invoke());
            }
            repository.pendingPrompt.setValue(null);
            repository.pendingItem=null;
            return unit;
        case 12:
            // Both PIN prompts use the same message and differ only in the PinAction kind they
            // pass (9 or 10).
            repository.requestPin("Enter PIN to show locked categories", new PinAction((byte) 9));
            return unit;
        case 13:
            repository.requestPin("Enter PIN to show locked categories", new PinAction((byte) 10));
            return unit;
        case 14:
            TaskTracker tracker=repository.tracker;
            // Reports busy when the tracker has an active value, or when either job exists and is
            // still active. Example: firstJob finished and secondJob running gives true; both jobs
            // null gives false.
            if(tracker.active == null) {
                Job firstJob=(Job)tracker.firstJob;
                if(firstJob == null || !firstJob.isActive()) {
                    Job secondJob=(Job)tracker.secondJob;
                    if(secondJob != null && secondJob.isActive()) {
                        result=true;
                    }
                }
                else {
                    result=true;
                }
                return Boolean.valueOf(result);
            }
            return Boolean.valueOf(true);
        case 15:
            // Does nothing when no detail item is selected. Otherwise it runs IdTask kind 1 with
            // that id.
            Long selectedId=(Long)this.repo.detailSelectedId.getValue();
            if(selectedId != null) {
                long id=selectedId.longValue();
                MainViewModel configViewModel=this.repo;
                configViewModel.runTask(new IdTask(configViewModel, id,
                        null, (byte) 1));
                return unit;
            }
            return unit;
        case 16:
            repository.navigateTo(playlists);
            return unit;
        case 17:
            repository.getClass();
            repository.requestPin("Enter PIN to manage categories", new RepositoryPinAction(repository, (byte) 0));
            return unit;
        case 18:
            // Does not act directly; it dispatches UiCommand kind 19 to the view model.
            repository.dispatch(new UiCommand((byte) 19));
            return unit;
        case 19:
            repository.closeCurrent();
            return unit;
        case 20:
            repository.navigateTo(Screen.MY_TEAMS);
            return unit;
        case 21:
            UpdateManager updateManager2 = this.repo.updateManager;
            String source=updateManager2.updateSource;
            // A blank update source disables the check. A new check job is launched only when no
            // previous one is still active, so repeated calls do not start a second check
            // alongside a running one.
            if(!StringsKt.isBlank(source)) {
                Job checkJob=updateManager2.checkJob;
                if(checkJob == null || !checkJob.isActive()) {
                    updateManager2.checkJob=BuildersKt.launch(updateManager2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScopeBlock(updateManager2, null, (byte) 1));
                }
            }
            return unit;
        case 22:
            repository.getClass();
            Log.i("TiviFlip", "cancelled by Back");
            repository.cancelFlip();
            return unit;
        case 23:
            repository.updateManager.reset();
            return unit;
        case 24:
            repository.getClass();
            // Each clear action shows its own message and passes a ClearTask whose kind (2, 1 or
            // 0) differs per list.
            repository.clearWithMessage("Recently watched cleared", new ClearTask((byte) 2, null, repository));
            return unit;
        case 25:
            repository.getClass();
            repository.clearWithMessage("Continue watching cleared", new ClearTask((byte) 1, null, repository));
            return unit;
        case 26:
            repository.getClass();
            repository.clearWithMessage("Favorites cleared", new ClearTask((byte) 0, null, repository));
            return unit;
        case 27:
            // Like case 15, but keyed on the active playlist's id and running IdTask kind 2; with
            // no active playlist it does nothing.
            PlaylistEntity playlist=(PlaylistEntity)this.repo.activePlaylist.getValue();
            if(playlist != null) {
                long playlistId=playlist.id;
                MainViewModel configViewModel2=this.repo;
                configViewModel2.runTask(new IdTask(configViewModel2, playlistId,
                        null, (byte) 2));
                return unit;
            }
            return unit;
        default:
            repository.closeCurrent();
            return unit;
        }
        return Boolean.valueOf(result);
    }
}
