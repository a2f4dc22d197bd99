/*
 * Compose function object invoked with a receiver, a Composer and a change mask, which emits its
 * layout nodes by hand. When the composer decides to run, it emits an optional progress column and
 * remembers a focus requester and a launched effect. It then emits a row of buttons whose click
 * handlers are cached in remembered slots. Slots and groups are read in a fixed order on each
 * pass. Adding, removing or reordering a rememberedValue call or a group changes which value each
 * read receives.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable content for the resume row. It shows an optional progress column, then a row of play,
 * start-over and favourite controls.
 */
public final class ResumeWatchingContent implements Function3 {
    // The "Start over" icon, built on first use.
    public static ImageVector replayIcon;
    /**
     * Chooses Resume over Play for the first label, and decides whether the progress column and
     * the Start over button appear.
     */
    public final boolean resumeAvailable;
    /**
     * Supplies the duration, resume position and favourite flag, plus the vod id that keys the
     * focus effect.
     */
    public final VodWithState playbackState;
    /**
     * Passed to both the play handler and the start-over handler, which differ only in the byte
     * they carry.
     */
    public final Function1 onResume;
    public final Function1 onToggleFavorite;

    public ResumeWatchingContent(boolean resumeAvailable, VodWithState playbackState, Function1 onResume, Function1 onToggleFavorite) {
        this.resumeAvailable = resumeAvailable;
        this.playbackState = playbackState;
        this.onResume = onResume;
        this.onToggleFavorite = onToggleFavorite;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;

        // Runs the body unless bit 4 of changed is set while bit 0 is clear. For changed = 16, 16
        // & 0x11 is 16, so the first argument is false and the composer may skip straight to the
        // group end.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            Modifier modifier = Modifier.Companion;
            boolean resumeAvailable = this.resumeAvailable;
            VodWithState playbackState = this.playbackState;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();

            // Progress bar with "x of y watched" label, only when there is something to resume
            if (resumeAvailable) {
                long total = playbackState.durationMs;
                long watched = playbackState.resumePositionMs;
                // The zero check keeps the fraction below from dividing by zero, so a resumable
                // film with no known duration shows no column.
                if (total > 0L) {
                    // The filled column gets its own group key, so the composer can swap it in and
                    // out as one unit.
                    composer.startReplaceGroup(-994053274);
                    // The column is 320 wide, with a spacing of 6 between its children.
                    Modifier columnModifier = Padding.width(modifier, 320.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(6.0F), Alignment.Companion.getStart(), composer, 6);
                    int compositeKeyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();

                    // Opens a reusable node, created from nodeFactory when inserting and reused
                    // otherwise. The four setters then update it before endNode closes it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    DbUtils.set(setMeasurePolicy, composer, columnPolicy);
                    DbUtils.set(setCompositionLocalMap, composer, currentCompositionLocalMap);
                    ComposeCalls.setCompositeKeyHash(compositeKeyHashCode, composer, setCompositeKeyHash, composer);
                    DbUtils.set(setModifier, composer, materialized);

                    // Progress is watched / total as a float, so 1,800,000 of 3,600,000 ms gives
                    // 0.5. A resume position past the duration gives a value above 1, passed on as
                    // is.
                    MaterialProgress.linear((float) watched / total, null, 0L, composer, 0, 6);

                    String watchedText = UiComponentsKt.formatDuration(watched);
                    String totalText = UiComponentsKt.formatDuration(total);
                    String message = new StringBuilder(watchedText).append(" of ").append(totalText).append(" watched").toString();
                    Text.text(message, null, -31922533406081024L, MaterialText.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);

                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Both no-progress paths open the same empty group, so they count as one
                    // shape.
                    composer.startReplaceGroup(-993601604);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-993601604);
                composer.endReplaceGroup();
            }

            // Uses the focus requester already stored in the slot. Only a composition that finds the
            // slot empty gets a new one from FocusTargets.remember.
            Object focusSlot = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The cast assumes this slot holds a FocusRequester whenever it is not empty.
            FocusRequester focusRequester = (FocusRequester) (focusSlot == empty ? FocusTargets.remember(composer) : focusSlot);
            String mediaId = playbackState.vod.id;
            Object effect = composer.rememberedValue();
            // The effect is built only when its slot is empty, so it keeps the focusRequester
            // captured on first composition.
            if (effect == empty) {
                effect = new RequestFocusEffect(focusRequester, null, (byte) 1);
                composer.updateRememberedValue(effect);
            }
            // Keyed on mediaId, so a new vod id cancels the running effect and relaunches the same
            // remembered effect object.
            EffectsKt.LaunchedEffect(mediaId, (Function2) effect, composer, 0);

            // The buttons sit 12 apart and are aligned to the top of the row.
            Arrangement.Horizontal rowArrangement = ComposeCalls.spacedBy(12.0F);
            Modifier rowModifier = Padding.padding(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, Alignment.Companion.getTop(), composer, 6);
            int rowKeyHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();

            // Same node pattern as the column, but this node stays open until the final endNode,
            // so every button becomes its child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            DbUtils.set(setMeasurePolicy, composer, rowPolicy);
            DbUtils.set(setCompositionLocalMap, composer, rowLocalMap);
            ComposeCalls.setCompositeKeyHash(rowKeyHashCode, composer, setCompositeKeyHash, composer);
            DbUtils.set(setModifier, composer, rowMaterialized);

            ImageVector playArrow = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
            String label = resumeAvailable ? "Resume" : "Play";
            // Only the play button carries the focus requester that the effect above captured.
            Modifier buttonModifier = FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
            Function1 onResume = this.onResume;
            // Each click handler is rebuilt only when onResume or playbackState changed. Otherwise
            // the cached instance is reused. The byte passed to FilmDetailsAction is 0 for play, 1 for start
            // over and 2 for the favourite toggle.
            boolean changedPlay = composer.changed(onResume) | composer.changedInstance(playbackState);
            Object playClick = composer.rememberedValue();
            if (changedPlay || playClick == empty) {
                playClick = new FilmDetailsAction(onResume, playbackState, (byte) 0);
                composer.updateRememberedValue(playClick);
            }
            // The play button is always shown, with its label taken from resumeAvailable.
            DetailsButtons.ActionButton(playArrow, label, (Function0) playClick, buttonModifier, true, 0L, composer, 24576, 32);

            // The start-over group, its handler slot and the icon exist only while resumeAvailable
            // is true.
            if (resumeAvailable) {
                composer.startReplaceGroup(-195265837);
                ImageVector replay = ResumeWatchingContent.replayIcon;
                // The icon is built on first need and stored in the static field, so later
                // compositions and other instances reuse it.
                if (replay == null) {
                    // Builds a 24 by 24 vector path for the replay glyph and adds it with a fixed
                    // fill.
                    ImageVector.Builder iconBuilder = MaterialIcons.builder("Filled.Replay", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    long fill = -72057594037927936L;
                    PathBuilder path = new PathBuilder();
                    path.moveTo(12.0F, 5.0F);
                    path.verticalLineTo(1.0F);
                    path.lineTo(7.0F, 6.0F);
                    path.lineToRelative(5.0F, 5.0F);
                    path.verticalLineTo(7.0F);
                    path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                    path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                    path.reflectiveCurveToRelative(-6.0F, -2.69F, -6.0F, -6.0F);
                    path.horizontalLineTo(4.0F);
                    path.curveToRelative(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                    path.reflectiveCurveToRelative(8.0F, -3.58F, 8.0F, -8.0F);
                    path.reflectiveCurveToRelative(-3.58F, -8.0F, -8.0F, -8.0F);
                    path.close();
                    IconPaths.addPath(iconBuilder, path.getNodes(), fill);
                    replay = iconBuilder.build();
                    ResumeWatchingContent.replayIcon = replay;
                }
                // Uses a remembered slot of its own, separate from the play handler's, so the two
                // handlers are cached independently.
                boolean changedRestart = composer.changed(onResume) | composer.changedInstance(playbackState);
                Object restartClick = composer.rememberedValue();
                if (changedRestart || restartClick == empty) {
                    restartClick = new FilmDetailsAction(onResume, playbackState, (byte) 1);
                    composer.updateRememberedValue(restartClick);
                }
                // Passes no modifier, so this button has no focus requester.
                DetailsButtons.ActionButton(replay, "Start over", (Function0) restartClick, null, false, 0L, composer, 48, 56);
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the slot layout distinct when Start over
                // is absent.
                composer.startReplaceGroup(-195045768);
                composer.endReplaceGroup();
            }

            // The favourite toggle shows playbackState.isFavorite, whether or not the film can be
            // resumed.
            boolean favorite = playbackState.isFavorite;
            Function1 onToggleFavorite = this.onToggleFavorite;
            boolean changedFavorite = composer.changed(onToggleFavorite) | composer.changedInstance(playbackState);
            Object favoriteClick = composer.rememberedValue();
            if (changedFavorite || favoriteClick == empty) {
                favoriteClick = new FilmDetailsAction(onToggleFavorite, playbackState, (byte) 2);
                composer.updateRememberedValue(favoriteClick);
            }
            DetailsButtons.FavoriteToggle(favorite, (Function0) favoriteClick, composer, 0);
            // Closes the row node opened before the buttons.
            composer.endNode();
        } else {
            // Skipping keeps everything emitted last time, including the remembered handlers and
            // the running effect.
            composer.skipToGroupEnd();
        }
        // Returns Unit as the Function3 result, since all output goes through the composer.
        return Unit.INSTANCE;
    }
}
