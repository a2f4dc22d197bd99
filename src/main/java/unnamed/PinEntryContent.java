/*
 * Two composable bodies share one Function2 class; the kind set by the constructor picks between
 * them. Kind 0 builds a card by hand through the Composer: a column with a header row, an optional
 * message, a masked PIN field, an optional error line and a row with confirm and cancel cards.
 * Typing and the Done action go through remembered handlers that share the pin and error
 * MutableStates. Any other kind passes its stored callbacks to
 * PlaylistUiUtilsKt.PlaylistSyncStatus. Both kinds reuse the Object-typed fields with different
 * types, so invoke casts them.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** Kind 0 draws the PIN prompt card; kind 1 recomposes the playlist sync status. */
public final class PinEntryContent implements Function2 {
    /**
     * Set only by the constructors: 0 by the one that takes the PIN arguments and 1 by the one
     * that takes a PlaylistEntity. invoke treats every non-zero value like 1.
     */
    public final byte kind;
    public final String errorText;
    public final Function1 onSubmit;
    /**
     * These fields mean different things in each kind. For example, modifier holds the
     * FocusRequester in kind 0 but the onSyncGuide callback in kind 1, and title holds a String in
     * kind 0 but the PlaylistEntity in kind 1.
     */
    public final Object modifier;
    public final Object title;
    public final Object pinState;
    public final Object confirmState;
    public final Function cancelAction;
    public final Object subtitle;

    /**
     * Stores the arguments so that invoke can pass them to PlaylistSyncStatus in this same order,
     * with errorText carrying activeUa.
     */
    public PinEntryContent(PlaylistEntity playlistEntity, Function1 onUse, Function1 onSync, Function1 onSyncGuide, Function1 onExtraGuides, Function1 onDelete, String activeUa, Function1 onSaveEdit, int i) {
        this.kind = 1;
        this.title = playlistEntity;
        this.onSubmit = onUse;
        this.subtitle = onSync;
        this.modifier = onSyncGuide;
        this.pinState = onExtraGuides;
        this.confirmState = onDelete;
        this.errorText = activeUa;
        this.cancelAction = onSaveEdit;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function function = this.cancelAction;
        Object confirmArg = this.confirmState;
        Object pinArg = this.pinState;
        Object modifierArg = this.modifier;
        Object subtitleArg = this.subtitle;
        Object titleArg = this.title;
        switch (i) {
            case 0: {
                FocusRequester focusAction = (FocusRequester) modifierArg;
                String titleText = (String) titleArg;
                MutableState pinValue = (MutableState) pinArg;
                MutableState errorValue = (MutableState) confirmArg;
                Function1 submit = this.onSubmit;
                String message = this.errorText;
                Function0 cancel = (Function0) function;
                String confirmLabel = (String) subtitleArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // When the change bits show nothing changed, the card is skipped through skipToGroupEnd() and
                // the unit is returned.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The calls nest in this order: width 380, clip with roundedCorner(16.0f),
                    // background, then padding 20. Modifiers apply from the outside in, so
                    // reordering them changes which area the clip and the background cover.
                    Modifier cardModifier = Padding.padding(ContainerHelpers.background(ClipKt.clip(Padding.width(Modifier.Companion, 380.0f), Colors.roundedCorner(16.0f)), -66401581670596608L, RectangleShapeKt.getRectangleShape()), 20.0f);
                    // The column gets its spacing from spacedBy(12.0f) and aligns children to the
                    // start. Its key hash, locals and materialized modifier are read before the
                    // node opens and applied to the node below.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.spacedBy(12.0f), Alignment.Companion.getStart(), composer, 6);
                    int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    ComposeUiNode.Companion.getClass();
                    // The three startReusableNode calls (column, header row, button row) are each matched by a
                    // later endNode(). Adding or removing a child row must keep that pairing.
                    composer.startReusableNode();
                    // A new layout node is created only while the composer is inserting; on
                    // recomposition the existing node is reused, and the setters below update it.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // The measure policy, composition locals, key hash and modifier each go
                    // through DbUtils.set with the matching ComposeUiNode setter. The same four
                    // setters are reused later for the header and button rows.
                    DbUtils.set(setMeasurePolicy, composer, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    DbUtils.set(setLocals, composer, columnLocals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    DbUtils.set(setKeyHash, composer, Integer.valueOf(columnKeyHash));
                    DbUtils.updateKeyHash(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    DbUtils.set(setModifier, composer, columnModifier);
                    // Header row with start arrangement and vertical centering, holding the lock
                    // icon, an 8-wide spacer and titleText at 17sp semibold. The endNode after the
                    // text closes this row.
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                    int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    DbUtils.set(setMeasurePolicy, composer, headerPolicy);
                    DbUtils.set(setLocals, composer, headerLocals);
                    ComposeCalls.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
                    DbUtils.set(setModifier, composer, headerModifier);
                    MaterialIcons.icon(UiHelpers.lockIcon(), null, null, -79933636345856L, composer, 48, 4);
                    SpacerKt.Spacer(Padding.width(companion, 8.0f), composer, 0);
                    Text.text(titleText, null, -2823571629932544L, TextUnitKt.getSp(17), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                    composer.endNode();
                    // Each branch opens and closes a replace group with its own key, so the group
                    // structure stays consistent when the message switches between blank and
                    // non-blank. A message made only of whitespace counts as blank and shows
                    // nothing.
                    if (StringsKt.isBlank(message)) {
                        composer.startReplaceGroup(-1204781482);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1204877582);
                        Text.text(message, null, -31922533406081024L, TextUnitKt.getSp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.endReplaceGroup();
                    }
                    // Reading pinValue during composition subscribes this scope to it, so each
                    // edit recomposes the card with the new text.
                    String pinText = (String) pinValue.getValue();
                    PasswordVisualTransformation transformation = new PasswordVisualTransformation();
                    KeyboardOptions options = SettingsWidgets.pinKeyboard;
                    // The handler is rebuilt only when submit changes or nothing is cached yet
                    // (Composer.Empty). The "Wrong PIN" literal never changes, so it never triggers a
                    // rebuild.
                    boolean submitChanged = composer.changed(submit) | composer.changed("Wrong PIN");
                    Object submitHandler = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (submitChanged || submitHandler == empty) {
                        submitHandler = new PinSubmitHandler(submit, pinValue, errorValue, (byte) 1);
                        composer.updateRememberedValue(submitHandler);
                    }
                    // The submit handler goes in the first KeyboardActions slot, onDone, so the
                    // keyboard's Done action runs it.
                    KeyboardActions actions = new KeyboardActions((Function1) submitHandler, null, null, null, null, null);
                    // The field's error state follows errorValue: any non-null string marks the
                    // field as in error.
                    boolean hasError = ((String) errorValue.getValue()) != null;
                    TextFieldColors fieldColors = OutlinedTextFieldDefaults.INSTANCE.colors(composer, 0);
                    Modifier fieldModifier = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(companion, 1.0f), focusAction);
                    // The value setter is cached with no change check, unlike the handlers, so
                    // once created it keeps the pinValue and errorValue objects from its first
                    // composition. Each rememberedValue call reads the next slot in order, so
                    // adding, removing or reordering these remember blocks changes which cached
                    // object each one gets.
                    Object valueSetter = composer.rememberedValue();
                    if (valueSetter == empty) {
                        valueSetter = new TextValueSetter(pinValue, errorValue, (byte) 0);
                        composer.updateRememberedValue(valueSetter);
                    }
                    OutlinedTextFieldKt.OutlinedTextField(pinText, (Function1) valueSetter, fieldModifier, true, false, SettingsWidgets.pinTextStyle, null, null, null, null, null, null, null, hasError, transformation, options, actions, true, 1, 1, null, null, fieldColors, composer, 0, 0, 0, 2097152);
                    // The error line appears under the field only while errorValue holds a string,
                    // using the same paired replace groups as the message above.
                    String errorMessage = (String) errorValue.getValue();
                    if (errorMessage == null) {
                        composer.startReplaceGroup(-1203661887);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1203661886);
                        Text.text(errorMessage, null, -190962835914752L, TextUnitKt.getSp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        composer.endReplaceGroup();
                    }
                    // Button row spaced 10 apart and aligned to the top. It is opened like the
                    // header row and closed by the first of the two final endNode calls.
                    MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(ComposeCalls.spacedBy(10.0f), Alignment.Companion.getTop(), composer, 6);
                    int buttonsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap buttonsLocals = composer.getCurrentCompositionLocalMap();
                    Modifier buttonsModifier = ComposedModifierKt.materializeModifier(composer, companion);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    DbUtils.set(setMeasurePolicy, composer, buttonsPolicy);
                    DbUtils.set(setLocals, composer, buttonsLocals);
                    ComposeCalls.setCompositeKeyHash(buttonsKeyHash, composer, setKeyHash, composer);
                    DbUtils.set(setModifier, composer, buttonsModifier);
                    // PinConfirmHandler is cached under the same rule as the submit handler and
                    // gets the same submit, pinValue and errorValue, so the confirm card and the
                    // Done key receive the same three values.
                    boolean confirmChanged = composer.changed(submit) | composer.changed("Wrong PIN");
                    Object confirmHandler = composer.rememberedValue();
                    if (confirmChanged || confirmHandler == empty) {
                        confirmHandler = new PinConfirmHandler(submit, pinValue, errorValue, (byte) 4);
                        composer.updateRememberedValue(confirmHandler);
                    }
                    // cancel is passed straight through, so it needs no remembered wrapper. Each
                    // label lambda is remembered under its own fixed key.
                    UiComponentsKt.SelectableCard((Function0) confirmHandler, null, false, null, -58705305218842624L, 0L, 0.0f, null, null, ComposableLambdaKt.rememberComposableLambda(555434535, true, new ButtonLabelContent(confirmLabel, (byte) 3), composer, 54), composer, 805306368, 494);
                    UiComponentsKt.SelectableCard(cancel, null, false, null, 0L, 0L, 0.0f, null, null, ComposableLambdaKt.rememberComposableLambda(555434536, true, new ButtonLabelContent("Cancel", (byte) 3), composer, 54), composer, 805306368, 510);
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                PlaylistEntity playlistEntity = (PlaylistEntity) titleArg;
                Function1 subtitleCallback = (Function1) subtitleArg;
                Function1 modifierCallback = (Function1) modifierArg;
                Function1 pinCallback = (Function1) pinArg;
                Function1 confirmCallback = (Function1) confirmArg;
                Function1 cancelCallback = (Function1) function;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // PlaylistSyncStatus receives updateChangedFlags(1), not the incoming flags, whose
                // Integer is only cast.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(1);
                // The fields are cast back to the Function1 types that the kind 1 constructor
                // stored, with onSubmit as the second argument and errorText as the activeUa
                // string.
                PlaylistUiUtilsKt.PlaylistSyncStatus(playlistEntity, this.onSubmit, subtitleCallback, modifierCallback, pinCallback, confirmCallback, this.errorText, cancelCallback, composer, updatedChanged);
                return unit;
            }
        }
    }

    /**
     * Kind 0 constructor. message becomes errorText, which is shown above the field when not
     * blank, while error is the MutableState that drives the error line and the field's error
     * state.
     */
    public PinEntryContent(String message, Function1 onPinEntered, FocusRequester focus, String title, MutableState pin, MutableState error, Function0 onDismiss, String confirmLabel) {
        this.kind = 0;
        this.errorText = message;
        this.onSubmit = onPinEntered;
        this.modifier = focus;
        this.title = title;
        this.pinState = pin;
        this.confirmState = error;
        this.cancelAction = onDismiss;
        this.subtitle = confirmLabel;
    }
}
