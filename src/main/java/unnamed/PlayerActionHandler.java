/*
 * Turns one UI callback argument into a MainViewModel action picked by a fixed type code, so one
 * class serves many callback sites. Most cases write a StateHolder, stop or start playback, or
 * hand a task object to runInBackground or CoroutineLaunch.launch. Several first read
 * selectedPlaylist or selectedGuideId and do nothing when it is null. Every case returns
 * UnitResult.INSTANCE except 27 and the default, which return a transformed settingsFlow.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Forwards one argument to a MainViewModel action chosen by type; p1 must have the type its
 * case casts to, or ClassCastException follows.
 */
public final class PlayerActionHandler implements ActionHandler {
    /**
     * Set once at construction. Codes 0 to 27 have their own cases, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final byte type;
    public final MainViewModel viewModel;

    // type selects which view model action this handler forwards its argument to
    @Override
    public final Object map(Object p1) {
        MainViewModel viewModel = this.viewModel;
        switch (type) {
            case 0: {
                // Unboxing to long throws NullPointerException if p1 is null; the same holds for
                // every case that unboxes an id.
                long id = (Long) p1;
                PlaylistInfo playlist = (PlaylistInfo) viewModel.selectedPlaylist.flow.getValue();
                // Playback stops only when moving away from the selected playlist. With playlist 5
                // selected, id 5 keeps playing, while id 6 stops it with reason "playlist switch",
                // and so does having no selection. The task is queued in every case.
                if (playlist == null || playlist.id != id) {
                    viewModel.stopPlayback("playlist switch", true);
                }
                viewModel.runInBackground(new PlaylistTask(viewModel, id, null, (byte) 3));
                return UnitResult.INSTANCE;
            }
            case 1: {
                long id = (Long) p1;
                // Cases 1 and 2 differ only in the PlaylistJob variant, 4 here and 3 there.
                CoroutineLaunch.launch(ViewModelScopes.scopeOf(viewModel), null, null, new PlaylistJob(viewModel, id, null, (byte) 4), 3);
                return UnitResult.INSTANCE;
            }
            case 2: {
                long id = (Long) p1;
                CoroutineLaunch.launch(ViewModelScopes.scopeOf(viewModel), null, null, new PlaylistJob(viewModel, id, null, (byte) 3), 3);
                return UnitResult.INSTANCE;
            }
            case 3: {
                // The id is kept boxed, so a null p1 is stored as null instead of throwing;
                // navigation to EXTRA_GUIDES follows in either case.
                Long id = (Long) p1;
                StateHolder selectedGuideId = viewModel.selectedGuideId;
                selectedGuideId.updateState(null, id);
                viewModel.navigate(Destination.EXTRA_GUIDES);
                return UnitResult.INSTANCE;
            }
            case 4: {
                long id = (Long) p1;
                // selected is true only when the deleted id is the selected playlist, and playback
                // then always stops. Otherwise playback stops only if the current playback source
                // belongs to that playlist. Example: with playlist 7 selected, deleting 9 while
                // source playlist 9 plays gives selected false and still stops playback.
                boolean selected = true;
                PlaylistInfo playlist = (PlaylistInfo) viewModel.selectedPlaylist.flow.getValue();
                if (playlist == null || playlist.id != id) {
                    selected = false;
                }
                if (!selected) {
                    PlaybackSource source = (PlaybackSource) viewModel.playbackSource.getValue();
                    if (source != null && source.playlistId == id) {
                        viewModel.stopPlayback("playlist deleted", false);
                    }
                } else {
                    viewModel.stopPlayback("playlist deleted", false);
                }
                // selected tells the deletion task whether the removed playlist was the selected
                // one.
                viewModel.runInBackground(new PlaylistDeletion(viewModel, id, selected, null));
                return UnitResult.INSTANCE;
            }
            case 5: {
                PlaylistDraft draft = (PlaylistDraft) p1;
                // Each draft field is copied out and passed separately, in this order, to
                // PlaylistSave.
                long id = draft.id;
                String name = draft.name;
                String url = draft.url;
                String username = draft.username;
                String password = draft.password;
                String epgUrl = draft.epgUrl;
                String userAgent = draft.userAgent;
                viewModel.runInBackground(new PlaylistSave(viewModel, id, name, url, username, password, epgUrl, userAgent, null));
                return UnitResult.INSTANCE;
            }
            case 6: {
                String s = (String) p1;
                Long guideId = (Long) viewModel.selectedGuideId.getValue();
                // Without a selected guide, the text is dropped and no task runs.
                if (guideId != null) {
                    long id = guideId;
                    viewModel.runInBackground(new PlaylistTextUpdate(viewModel, id, s, null, (byte) 0));
                }
                return UnitResult.INSTANCE;
            }
            case 7: {
                EpgSourceEntity ref = (EpgSourceEntity) p1;
                viewModel.runInBackground(new EpisodesTask(viewModel, ref, null, (byte) 5));
                return UnitResult.INSTANCE;
            }
            case 8: {
                // p1 must itself be an ActionHandler; withPin receives it unchanged.
                viewModel.withPin((ActionHandler) p1);
                return UnitResult.INSTANCE;
            }
            case 9: {
                viewModel.showPinPrompt("Enter your current PIN", (ComposableContent) p1);
                return UnitResult.INSTANCE;
            }
            case 10: {
                String s = (String) p1;
                // Identical to case 18: the string is wrapped in TextAction variant 13 and given
                // to withPin, and closeDialog runs right after withPin returns.
                viewModel.withPin(new TextAction(s, (byte) 13));
                viewModel.closeDialog();
                return UnitResult.INSTANCE;
            }
            case 11: {
                // The update info goes straight to updateController with no checks here.
                viewModel.updateController.accept((UpdateInfo) p1);
                return UnitResult.INSTANCE;
            }
            case 12: {
                String s = (String) p1;
                // Runs in the view model's scope through CoroutineLaunch.launch, not through
                // runInBackground.
                CoroutineLaunch.launch(ViewModelScopes.scopeOf(viewModel), null, null, new TextTask(viewModel, s, null, (byte) 29), 3);
                return UnitResult.INSTANCE;
            }
            case 13: {
                String s = (String) p1;
                StringListStore store = viewModel.stringStore;
                Iterable current = (Iterable) store.items.flow.getValue();
                // Builds a new list instead of editing the current one, then replaces the stored
                // items. Every entry equal to s is dropped, duplicates included: for example, [a,
                // b, a] with s = a becomes [b].
                ArrayList list = new ArrayList<>();
                for (Object item : current) {
                    if (!ValueChecks.areEqual((String) item, s)) {
                        list.add(item);
                    }
                }
                store.setItems(list);
                return UnitResult.INSTANCE;
            }
            case 14: {
                String s = (String) p1;
                StateHolder categoryFilter = viewModel.categoryFilter;
                categoryFilter.updateState(null, s);
                return UnitResult.INSTANCE;
            }
            case 15: {
                List list = (List) p1;
                PlaylistInfo playlist = (PlaylistInfo) viewModel.selectedPlaylist.flow.getValue();
                // With no selected playlist, the list is dropped and nothing runs; case 16 behaves
                // the same for its text.
                if (playlist != null) {
                    long id = playlist.id;
                    viewModel.runInBackground(new PlaylistListUpdate(viewModel, id, list, null, (byte) 1));
                }
                return UnitResult.INSTANCE;
            }
            case 16: {
                String s = (String) p1;
                PlaylistInfo playlist = (PlaylistInfo) viewModel.selectedPlaylist.flow.getValue();
                if (playlist != null) {
                    long id = playlist.id;
                    viewModel.runInBackground(new PlaylistTextUpdate(viewModel, id, s, null, (byte) 1));
                }
                return UnitResult.INSTANCE;
            }
            case 17: {
                Set set = (Set) p1;
                // Rows from the primary, secondary and extra flows are joined in that order before
                // each row's item is taken out.
                ArrayList rows = CollectionOps.plus(CollectionOps.plus((Collection) viewModel.primaryRows.flow.getValue(), (Iterable) viewModel.secondaryRows.flow.getValue()),
                        (Iterable) viewModel.extraRows.flow.getValue());
                ArrayList items = new ArrayList<>(CollectionSizes.sizeOrDefault(rows, 10));
                int rowCount = rows.size();
                int rowIndex = 0;
                while (rowIndex < rowCount) {
                    Object row = rows.get(rowIndex);
                    rowIndex++;
                    items.add(((ItemRow) row).item);
                }
                ArrayList matching = new ArrayList<>();
                ArrayList others = new ArrayList<>();
                int itemCount = items.size();
                int itemIndex = 0;
                // Splits the items by whether their key, mapped through ItemKeys.of, is in set, so
                // each item lands in exactly one list. Example: with set {k1} and items keyed k1
                // and k2, k1 gets ItemUpdate 17 and k2 gets ItemUpdate 18.
                while (itemIndex < itemCount) {
                    Object item = items.get(itemIndex);
                    itemIndex++;
                    if (set.contains(ItemKeys.of(((CatalogItem) item).key))) {
                        matching.add(item);
                        continue;
                    }
                    others.add(item);
                }
                viewModel.applyToItems(matching, new ItemUpdate((byte) 17));
                viewModel.applyToItems(others, new ItemUpdate((byte) 18));
                return UnitResult.INSTANCE;
            }
            case 18: {
                String s = (String) p1;
                viewModel.withPin(new TextAction(s, (byte) 13));
                viewModel.closeDialog();
                return UnitResult.INSTANCE;
            }
            case 19: {
                String s = (String) p1;
                StateHolder queryText = viewModel.queryText;
                queryText.updateState(null, s);
                return UnitResult.INSTANCE;
            }
            case 20: {
                String s = (String) p1;
                StateHolder guideQueryText = viewModel.guideQueryText;
                guideQueryText.updateState(null, s);
                return UnitResult.INSTANCE;
            }
            case 21: {
                // The false flag is the opposite of case 26, which passes true when it plays a
                // channel.
                viewModel.playChannel((ChannelState) p1, false);
                return UnitResult.INSTANCE;
            }
            case 22: {
                String s = (String) p1;
                StateHolder editedName = viewModel.editedName;
                editedName.updateState(null, s);
                return UnitResult.INSTANCE;
            }
            case 23: {
                String s = (String) p1;
                StateHolder editedUrl = viewModel.editedUrl;
                editedUrl.updateState(null, s);
                return UnitResult.INSTANCE;
            }
            case 24: {
                // Unlike case 23, this also sets urlEdited to true.
                String s = (String) p1;
                StateHolder editedUrl = viewModel.editedUrl;
                editedUrl.updateState(null, s);
                StateHolder urlEdited = viewModel.urlEdited;
                urlEdited.updateState(null, Boolean.TRUE);
                return UnitResult.INSTANCE;
            }
            case 25: {
                String s = (String) p1;
                // Unlike case 22, this also sets nameEdited to true.
                StateHolder editedName = viewModel.editedName;
                editedName.updateState(null, s);
                StateHolder nameEdited = viewModel.nameEdited;
                nameEdited.updateState(null, Boolean.TRUE);
                return UnitResult.INSTANCE;
            }
            case 26: {
                ChannelState channelState = (ChannelState) p1;
                Log.i("TiviFlip", "settled on " + channelState.channel.name + ", full screen " + viewModel.fullScreen.getValue());
                // Because of short-circuiting, fullScreen is unboxed only when previewEnabled is
                // true, and a null value there would throw NullPointerException.
                if (viewModel.previewEnabled && (Boolean) viewModel.fullScreen.getValue()) {
                    viewModel.focusChannel(channelState, true);
                    viewModel.playChannel(channelState, true);
                } else {
                    // Otherwise any running preview job is cancelled, its reference is cleared,
                    // and null is posted to previewRequests.
                    ActiveJob previewJob = viewModel.previewJob;
                    if (previewJob != null) {
                        previewJob.cancel(null);
                    }
                    viewModel.previewJob = null;
                    viewModel.previewRequests.post(null);
                }
                return UnitResult.INSTANCE;
            }
            case 27: {
                String s = (String) p1;
                // Returns a flow rather than Unit, and differs from the default branch only in
                // PrefsObserverCoroutine variant 2 against 1.
                return FlowTransforms.transform(viewModel.settingsFlow, new PrefsObserverCoroutine(null, viewModel, s, (byte) 2));
            }
            default: {
                String s = (String) p1;
                return FlowTransforms.transform(viewModel.settingsFlow, new PrefsObserverCoroutine(null, viewModel, s, (byte) 1));
            }
        }
    }

    /**
     * Arguments come as viewModel then type, the reverse of the field order.
     */
    public PlayerActionHandler(MainViewModel viewModel, byte type) {
        this.type = type;
        this.viewModel = viewModel;
    }
}
