/*
 * Composable column of action buttons for one playlist: Use (only when the playlist is not
 * active), Sync now, Sync guide, Extra TV guides, Edit, and a two-step Delete. Each button's click
 * handler is kept in a composer slot and rebuilt only when the callbacks, states or playlist it
 * captures change. Every button gets a test tag of the form playlists:<id>:<action>. Three icons
 * are built from vector paths on first use and cached in shared fields for later compositions.
 * Focus requesters are attached to the sync and edit buttons, which lets other code move focus
 * onto them.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.SyncKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PlaylistActions implements Function3 {
    public final PlaylistEntity playlist;
    /**
     * Captured only by the Use handler, together with the column scope and the sync focus
     * requester.
     */
    public final MutableState selectedState;
    public final Function1 onUse;
    public final Function1 onSync;
    /**
     * Attached to the Sync now button and also handed to the Use handler.
     */
    public final FocusRequester syncPadding;
    public final Function1 onSyncGuide;
    public final Function1 onExtraGuides;
    public final MutableState editState;
    /**
     * Attached to the Edit button.
     */
    public final FocusRequester editModifier;
    /**
     * Holds whether Delete is armed; while true the button label asks for a second press.
     */
    public final MutableState deleteState;
    public final Function1 onDelete;

    public PlaylistActions(PlaylistEntity playlist, MutableState selectedState, Function1 onUse, Function1 onSync, FocusRequester padding, Function1 onSyncGuide, Function1 onExtraGuides, MutableState editState, FocusRequester mod, MutableState deleteState, Function1 onDelete) {
        this.playlist = playlist;
        this.selectedState = selectedState;
        this.onUse = onUse;
        this.onSync = onSync;
        this.syncPadding = padding;
        this.onSyncGuide = onSyncGuide;
        this.onExtraGuides = onExtraGuides;
        this.editState = editState;
        this.editModifier = mod;
        this.deleteState = deleteState;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) flagsArg).intValue();
        columnScope.getClass();
        // If the caller has not said whether the column scope changed, the composer is asked, and
        // 4 (changed) or 2 (unchanged) is recorded.
        if ((flags & 6) == 0) {
            flags |= composer.changed(columnScope) ? 4 : 2;
        }
        // Masked flags equal to 18 mean the scope is unchanged and bit 1 is clear, so the composer
        // may skip the whole group; any other value runs the body.
        if (composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            PlaylistEntity playlistEntity = this.playlist;
            // Despite the local's name, the active flag is what gates the Use button: an active
            // playlist shows none.
            boolean isLocal = playlistEntity.isActive;
            long playlistId = playlistEntity.id;
            FocusRequester syncPadding = this.syncPadding;
            Object empty = Composer.Companion.getEmpty();
            // Each branch opens a replace group with its own key, so switching between the two
            // cases replaces the group instead of misaligning the remembered slots that follow.
            if (!isLocal) {
                composer.startReplaceGroup(2066664373);
                // True when the flags mark the scope as changed (bits 14 equal 4), which forces
                // the Use handler to be rebuilt.
                boolean z = (flags & 14) == 4;
                MutableState lazyValue = this.selectedState;
                boolean changedSelected = z | composer.changed(lazyValue);
                Function1 onUse = this.onUse;
                boolean changed = changedSelected | composer.changed(onUse) | composer.changedInstance(playlistEntity);
                Object rememberedValue = composer.rememberedValue();
                // Remembered-slot pattern used for every handler here: read the next slot, and
                // build and store a new handler when any captured input changed or the slot is
                // still empty.
                if (changed || rememberedValue == empty) {
                    rememberedValue = new UseHandler(columnScope, onUse, playlistEntity, syncPadding, lazyValue);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 composableContent = (Function0) rememberedValue;
                // The Use button has no icon and no modifier; for playlist id 7 its tag is
                // playlists:7:use.
                ActionButtons.show("Use this playlist", composableContent, (Modifier) null, (ImageVector) null, true, 0, "playlists:" + playlistId + ":use", composer, 24582, 44);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2067046851);
                // The empty group still takes a slot, keeping the slot order the same whichever
                // branch ran.
                composer.endReplaceGroup();
            }
            Function1 onSync = this.onSync;
            // The sync handler captures only the callback and the playlist, so only those
            // invalidate it.
            boolean changedSync = composer.changed(onSync) | composer.changedInstance(playlistEntity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedSync || rememberedValue2 == empty) {
                // SyncAction serves three buttons; the trailing byte (0 here, 1 for guide sync, 2
                // for extra guides) tells the uses apart.
                rememberedValue2 = new SyncAction(onSync, playlistEntity, (byte) 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 composableContent2 = (Function0) rememberedValue2;
            Modifier.Companion companion2 = Modifier.Companion;
            // The shared focus requester goes on this button, so focusing it lands on Sync now.
            Modifier mod = FocusRequesterModifierKt.focusRequester(companion2, syncPadding);
            String buildTag = "playlists:" + playlistId + ":sync";
            ActionButtons.show("Sync now", composableContent2, mod, SyncKt.getSync(Icons.Filled.INSTANCE), false, 0, buildTag, composer, 6, 48);
            Function1 onSyncGuide = this.onSyncGuide;
            boolean changedGuide = composer.changed(onSyncGuide) | composer.changedInstance(playlistEntity);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedGuide || rememberedValue3 == empty) {
                rememberedValue3 = new SyncAction(onSyncGuide, playlistEntity, (byte) 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 composableContent3 = (Function0) rememberedValue3;
            ImageVector calendarIcon = PlaylistUiUtilsKt.calendarViewWeekIcon;
            // Built from path data only while the shared field is null, then stored there; later
            // compositions and other playlists reuse the same vector.
            if (calendarIcon == null) {
                ImageVector.Builder imageVectorBuilder = MaterialIcons.builder("Filled.CalendarViewWeek", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                long solidColor = -72057594037927936L;
                byte idx = 1;
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(20.0f, 4.0f);
                pathBuilder.horizontalLineTo(4.0f);
                pathBuilder.curveTo(2.9f, 4.0f, 2.0f, 4.9f, 2.0f, 6.0f);
                pathBuilder.verticalLineToRelative(12.0f);
                pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pathBuilder.horizontalLineToRelative(16.0f);
                pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pathBuilder.verticalLineTo(6.0f);
                pathBuilder.curveTo(22.0f, 4.9f, 21.1f, 4.0f, 20.0f, 4.0f);
                pathBuilder.close();
                pathBuilder.moveTo(13.0f, 6.0f);
                pathBuilder.horizontalLineToRelative(2.5f);
                pathBuilder.verticalLineToRelative(12.0f);
                pathBuilder.horizontalLineTo(13.0f);
                pathBuilder.verticalLineTo(6.0f);
                pathBuilder.close();
                pathBuilder.moveTo(11.0f, 18.0f);
                pathBuilder.horizontalLineTo(8.5f);
                pathBuilder.verticalLineTo(6.0f);
                pathBuilder.horizontalLineTo(11.0f);
                pathBuilder.verticalLineTo(18.0f);
                pathBuilder.close();
                pathBuilder.moveTo(4.0f, 6.0f);
                pathBuilder.horizontalLineToRelative(2.5f);
                pathBuilder.verticalLineToRelative(12.0f);
                pathBuilder.horizontalLineTo(4.0f);
                pathBuilder.verticalLineTo(6.0f);
                pathBuilder.close();
                pathBuilder.moveTo(20.0f, 18.0f);
                pathBuilder.horizontalLineToRelative(-2.5f);
                pathBuilder.verticalLineTo(6.0f);
                pathBuilder.horizontalLineTo(20.0f);
                pathBuilder.verticalLineTo(18.0f);
                pathBuilder.close();
                // All the closed subpaths are added as one filled path before the vector is built.
                IconPaths.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
                calendarIcon = imageVectorBuilder.build();
                PlaylistUiUtilsKt.calendarViewWeekIcon = calendarIcon;
            }
            // The tag for playlist id 7 is playlists:7:guide.
            ActionButtons.show("Sync guide", composableContent3, (Modifier) null, calendarIcon, false, 0, "playlists:" + playlistId + ":guide", composer, 6, 52);
            Function1 onExtraGuides = this.onExtraGuides;
            // Same memoisation as the other sync handlers, keyed on the extra-guides callback and
            // the playlist.
            boolean changed2 = composer.changed(onExtraGuides) | composer.changedInstance(playlistEntity);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed2 || rememberedValue4 == empty) {
                Object syncAction3 = new SyncAction(onExtraGuides, playlistEntity, (byte) 2);
                composer.updateRememberedValue(syncAction3);
                rememberedValue4 = syncAction3;
            }
            Function0 composableContent4 = (Function0) rememberedValue4;
            ImageVector playlistAddIcon = PlaylistUiUtilsKt.playlistAddIcon;
            // Same build-once-and-cache step as the calendar icon, for the extra-guides button.
            if (playlistAddIcon == null) {
                ImageVector.Builder imageVectorBuilder2 = MaterialIcons.builder("AutoMirrored.Filled.PlaylistAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, true, 96);
                long solidColor2 = -72057594037927936L;
                byte idx2 = 1;
                PathBuilder pathBuilder2 = new PathBuilder();
                pathBuilder2.moveTo(14.0f, 10.0f);
                pathBuilder2.horizontalLineTo(3.0f);
                pathBuilder2.verticalLineToRelative(2.0f);
                pathBuilder2.horizontalLineToRelative(11.0f);
                pathBuilder2.verticalLineTo(10.0f);
                pathBuilder2.close();
                pathBuilder2.moveTo(14.0f, 6.0f);
                pathBuilder2.horizontalLineTo(3.0f);
                pathBuilder2.verticalLineToRelative(2.0f);
                pathBuilder2.horizontalLineToRelative(11.0f);
                pathBuilder2.verticalLineTo(6.0f);
                pathBuilder2.close();
                pathBuilder2.moveTo(18.0f, 14.0f);
                pathBuilder2.verticalLineToRelative(-4.0f);
                pathBuilder2.horizontalLineToRelative(-2.0f);
                pathBuilder2.verticalLineToRelative(4.0f);
                pathBuilder2.horizontalLineToRelative(-4.0f);
                pathBuilder2.verticalLineToRelative(2.0f);
                pathBuilder2.horizontalLineToRelative(4.0f);
                pathBuilder2.verticalLineToRelative(4.0f);
                pathBuilder2.horizontalLineToRelative(2.0f);
                pathBuilder2.verticalLineToRelative(-4.0f);
                pathBuilder2.horizontalLineToRelative(4.0f);
                pathBuilder2.verticalLineToRelative(-2.0f);
                pathBuilder2.horizontalLineTo(18.0f);
                pathBuilder2.close();
                pathBuilder2.moveTo(3.0f, 16.0f);
                pathBuilder2.horizontalLineToRelative(7.0f);
                pathBuilder2.verticalLineToRelative(-2.0f);
                pathBuilder2.horizontalLineTo(3.0f);
                pathBuilder2.verticalLineTo(16.0f);
                pathBuilder2.close();
                IconPaths.addPath(imageVectorBuilder2, pathBuilder2.getNodes(), solidColor2);
                playlistAddIcon = imageVectorBuilder2.build();
                PlaylistUiUtilsKt.playlistAddIcon = playlistAddIcon;
            }
            ActionButtons.show("Extra TV guides", composableContent4, (Modifier) null, playlistAddIcon, false, 0, "playlists:" + playlistId + ":extraguides", composer, 6, 52);
            MutableState editState = this.editState;
            boolean changed3 = composer.changed(editState);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed3 || rememberedValue5 == empty) {
                // The edit handler captures only the edit state, so only a new state object
                // rebuilds it.
                Object toggleAction = new ToggleAction(editState, (byte) 19);
                composer.updateRememberedValue(toggleAction);
                rememberedValue5 = toggleAction;
            }
            Function0 composableContent5 = (Function0) rememberedValue5;
            // Editing keeps its own focus requester, separate from the sync button's.
            Modifier modifier = FocusRequesterModifierKt.focusRequester(companion2, this.editModifier);
            ImageVector editIcon = PlaylistUiUtilsKt.editIcon;
            // Built and cached on first use, like the other path icons.
            if (editIcon == null) {
                ImageVector.Builder imageVectorBuilder3 = MaterialIcons.builder("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, 0, 0, false, 96);
                long solidColor3 = -72057594037927936L;
                byte idx3 = 1;
                PathBuilder pathBuilder3 = new PathBuilder();
                pathBuilder3.moveTo(3.0f, 17.25f);
                pathBuilder3.verticalLineTo(21.0f);
                pathBuilder3.horizontalLineToRelative(3.75f);
                pathBuilder3.lineTo(17.81f, 9.94f);
                pathBuilder3.lineToRelative(-3.75f, -3.75f);
                pathBuilder3.lineTo(3.0f, 17.25f);
                pathBuilder3.close();
                pathBuilder3.moveTo(20.71f, 7.04f);
                pathBuilder3.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f);
                pathBuilder3.lineToRelative(-2.34f, -2.34f);
                pathBuilder3.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f);
                pathBuilder3.lineToRelative(-1.83f, 1.83f);
                pathBuilder3.lineToRelative(3.75f, 3.75f);
                pathBuilder3.lineToRelative(1.83f, -1.83f);
                pathBuilder3.close();
                IconPaths.addPath(imageVectorBuilder3, pathBuilder3.getNodes(), solidColor3);
                editIcon = imageVectorBuilder3.build();
                PlaylistUiUtilsKt.editIcon = editIcon;
            }
            ActionButtons.show("Edit", composableContent5, modifier, editIcon, false, 0, "playlists:" + playlistId + ":edit", composer, 6, 48);
            MutableState deleteState = this.deleteState;
            // The label follows the armed state: false shows Delete, true shows Press again to
            // delete.
            String str = ((Boolean) deleteState.getValue()).booleanValue() ? "Press again to delete" : "Delete";
            boolean changedDeleteState = composer.changed(deleteState);
            Function1 onDelete = this.onDelete;
            boolean changedDelete = changedDeleteState | composer.changed(onDelete) | composer.changedInstance(playlistEntity);
            Object rememberedValue6 = composer.rememberedValue();
            // The delete handler captures the armed state along with the callback and the
            // playlist, and is rebuilt if any of the three changes.
            if (changedDelete || rememberedValue6 == empty) {
                Object deleteAction = new DeleteAction(onDelete, playlistEntity, deleteState, (byte) 16);
                composer.updateRememberedValue(deleteAction);
                rememberedValue6 = deleteAction;
            }
            Function0 composableContent6 = (Function0) rememberedValue6;
            boolean changedConfirm = composer.changed(deleteState);
            Object rememberedValue7 = composer.rememberedValue();
            // A focus-change handler for the delete button, remembered against the armed state
            // alone.
            if (changedConfirm || rememberedValue7 == empty) {
                Object confirmAction = new ConfirmAction(deleteState, (byte) 16);
                composer.updateRememberedValue(confirmAction);
                rememberedValue7 = confirmAction;
            }
            // Unlike the other buttons, Delete uses the stock delete icon, the computed label and
            // the focus-change modifier.
            ActionButtons.show(str, composableContent6, FocusChangedModifierKt.onFocusChanged(companion2, (Function1) rememberedValue7), DeleteKt.getDelete(Icons.Filled.INSTANCE), false, -190962835914752L, "playlists:" + playlistId + ":delete", composer, 0, 16);
        } else {
            // On a skip the composer keeps the previous buttons and their remembered handlers
            // unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
