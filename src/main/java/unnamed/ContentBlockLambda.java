/*
 * Builds Compose content for two dialogs and a navigation rail, chosen by the kind byte fixed at
 * construction. It runs as a Function2 that takes the Composer and a boxed changed-flags int. Kind
 * 1 draws a channel options card: logo and name, a favorite toggle, a guide time offset readout
 * with −15 min, +15 min and Reset buttons, and a Done button. Kind 2 passes its stored lists,
 * screen, callbacks, scope and modifier straight to ShellWidgets.NavigationRail. Every other kind
 * draws an update card whose body text, progress bar and buttons follow the class of the stored
 * UpdateState. Both dialog branches emit their column and row layout nodes by hand, so each
 * startReusableNode needs its own endNode in nesting order, and remembered values are read from
 * positional slots in a fixed order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * One instance holds seven untyped slots, and invoke casts them to the types its kind expects. A
 * slot filled with the wrong type therefore fails with ClassCastException only when the content is
 * composed, not when the object is built.
 */
public final class ContentBlockLambda implements Function2 {
    /**
     * Selects the branch of invoke: 1 is the channel card, 2 is the navigation rail, and any other
     * value is the update card.
     */
    public final byte kind;
    /**
     * Slot meaning depends on kind. Kind 1: flag array, focus requester, ChannelState, favorite
     * click, done click, offset MutableState, offset change callback. Kind 2: primary list,
     * settings list, Screen, two mappers, CoroutineScope, Modifier. Other kinds: UpdateState,
     * UpdateInfo, close callback, focus requester, then three Function0 callbacks.
     */
    public final Object state;
    public final Object channel;
    public final Object tab;
    public final Object onDismiss;
    public final Object onConfirm;
    public final Object onSelect;
    public final Object onEvent;

    /**
     * General constructor. It stores its seven arguments in slot order and takes the kind from the
     * last argument, so the caller decides which branch runs. Passing 2 here would send untyped
     * slots into the navigation rail casts.
     */
    public ContentBlockLambda(
            Object overlay,
            Object harness,
            Object character,
            Object fillPath,
            Function0 outlineRect,
            Object fillPaint,
            Object alpha,
            byte extra) {
        // Kind is set from the caller's byte with no range check; any value other than 1 or 2
        // later selects the update card.
        this.kind = extra;
        this.state = overlay;
        this.channel = harness;
        this.tab = character;
        this.onDismiss = fillPath;
        this.onConfirm = outlineRect;
        this.onSelect = fillPaint;
        this.onEvent = alpha;
    }

    /**
     * Navigation rail constructor, always kind 2. The flags argument is not stored, and invoke
     * passes a fixed flags value to NavigationRail instead.
     */
    public ContentBlockLambda(
            List items,
            List otherItems,
            Screen screen,
            Function1 firstMapper,
            Function1 secondMapper,
            CoroutineScope action,
            Modifier mod,
            int flags) {
        // Kind is fixed at 2, so these typed arguments always meet the matching casts in case 2.
        this.kind = (byte) 2;
        this.state = items;
        this.channel = otherItems;
        this.tab = screen;
        this.onDismiss = firstMapper;
        this.onConfirm = secondMapper;
        this.onSelect = action;
        this.onEvent = mod;
    }

    @Override
    public final Object invoke(Object receiver, Object creator) {
        byte kind = this.kind;
        // The start arrangement, the layout node factory and the bare Modifier are looked up once
        // here. The rows, columns and buttons of both dialog branches share them.
        Arrangement.Horizontal horizontal = Arrangement.INSTANCE.getStart();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        Object state = this.state;
        Object channel = this.channel;
        Object tab = this.tab;
        Object onDismiss = this.onDismiss;
        Object onConfirm = this.onConfirm;
        Object onSelect = this.onSelect;
        Object onEvent = this.onEvent;
        // Only 1 and 2 have their own case. Zero and every other value fall through to default,
        // the update card.
        switch (kind) {
            case 1:
                {
                    // Kind 1 is the channel options card. These casts define the slot contract for
                    // this kind.
                    boolean[] flags = (boolean[]) state;
                    FocusRequester onAction = (FocusRequester) channel;
                    ChannelState channelState = (ChannelState) tab;
                    // The channel entity is read once and supplies both the logo URL and the
                    // displayed name.
                    ItemEntity entity = channelState.channel;
                    Function0 onFavoriteClick = (Function0) onDismiss;
                    Function0 onDoneClick = (Function0) onConfirm;
                    MutableState offsetState = (MutableState) onSelect;
                    Function1 onOffsetChange = (Function1) onEvent;
                    Composer composer = (Composer) receiver;
                    int changedBits = (Integer) creator;
                    // When the low two bits of changedBits equal 2, the caller reports that
                    // nothing changed. If the composer also allows skipping, the else branch keeps
                    // the previous output through skipToGroupEnd.
                    if (composer.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
                        // The effect block is created only when its slot is empty, that is on
                        // first composition. It keeps the focus requester it captured then for as
                        // long as this content stays composed.
                        Object effectBlock = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (effectBlock == empty) {
                            effectBlock = new ActionCallback(onAction, null, (byte) 2);
                            composer.updateRememberedValue(effectBlock);
                        }
                        // Keyed on Unit, the effect starts once when this content enters
                        // composition and is not restarted by recomposition. Its block begins
                        // after the composition is applied, and by then the favorite button below
                        // is bound to the same focus requester.
                        EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effectBlock, composer, 0);
                        // The card is 460 wide and is clipped to 16-radius rounded corners before
                        // the background is drawn, so the fill follows the corners.
                        Modifier backgroundMod =
                                ContainerHelpers.background(
                                        ClipKt.clip(
                                                Padding.width(modifier, 460.0F), Colors.roundedCorner(16.0F)),
                                        -66401581670596608L,
                                        RectangleShapeKt.getRectangleShape());
                        // The key handler is rebuilt only when a different flag array instance is
                        // passed. changedInstance compares by identity, so changing the array's
                        // elements in place keeps the old handler.
                        boolean flagsChanged = composer.changedInstance(flags);
                        Object keyHandler = composer.rememberedValue();
                        if (flagsChanged || keyHandler == empty) {
                            keyHandler = new FlagHandler(flags, (byte) 0);
                            composer.updateRememberedValue(keyHandler);
                        }
                        // The key handler is attached before the 24 padding, on the card node
                        // itself. It therefore sees key events that bubble up from focused
                        // children such as the buttons.
                        Modifier paddedMod =
                                Padding.padding(KeyInputModifierKt.onKeyEvent(backgroundMod, (Function1) keyHandler), 24.0F);
                        Arrangement.HorizontalOrVertical dimension = ComposeCalls.spacedBy(14.0F);
                        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                        // The card column spaces its children 14 apart and aligns them at the
                        // start.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(dimension, startAlignment, composer, 6);
                        // The compound key hash and the composition locals are read before
                        // startReusableNode. They describe this node's place in the composition
                        // and the locals in force around it.
                        int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        // Resolves any composed modifiers in the card chain against this composer
                        // before the chain is handed to the node.
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedMod);
                        ComposeUiNode.Companion.getClass();
                        // A new layout node is created only while inserting, that is on the first
                        // composition of this spot. On recomposition the existing node is reused,
                        // and only the setters below update it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, locals, key hash and modifier are pushed to the node
                        // through the ComposeUiNode setters. The same four setter functions are
                        // reused for every nested node in this branch.
                        Function2 keyShape = ComposeUiNode.Companion.getSetMeasurePolicy();
                        DbUtils.set(keyShape, composer, columnPolicy);
                        Function2 keyMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        DbUtils.set(keyMap, composer, columnLocals);
                        Integer integer = columnKeyHash;
                        Function2 keyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        DbUtils.set(keyHash, composer, integer);
                        DbUtils.updateKeyHash(composer);
                        Function2 keyMod = ComposeUiNode.Companion.getSetModifier();
                        DbUtils.set(keyMod, composer, columnModifier);
                        // The title row centers its children vertically and lays them out from the
                        // start.
                        Alignment.Vertical horizontalCenter = Alignment.Companion.getCenterVertically();
                        MeasurePolicy titleRowPolicy =
                                RowKt.rowMeasurePolicy(horizontal, horizontalCenter, composer, 48);
                        // This repeats the column's order for the nested row: read hash and
                        // locals, materialize the modifier, then start or reuse the node and set
                        // it up.
                        int titleKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                        Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        DbUtils.set(keyShape, composer, titleRowPolicy);
                        DbUtils.set(keyMap, composer, titleLocals);
                        // ComposeCalls.setCompositeKeyHash replaces the separate set and
                        // updateKeyHash steps that the outer column uses.
                        ComposeCalls.setCompositeKeyHash(titleKeyHash, composer, keyHash, composer);
                        DbUtils.set(keyMod, composer, titleModifier);
                        // The logo is passed size 40, and a 12-wide spacer separates it from the
                        // name.
                        GuideWidgets.channelLogo(entity.logoUrl, null, 40.0F, composer, 384);
                        SpacerKt.Spacer(Padding.width(modifier, 12.0F), composer, 0);
                        // Shows the channel name in bold at 20 sp.
                        ComposeCalls.text(
                                entity.name,
                                null,
                                -2823571629932544L,
                                TextUnitKt.getSp(20),
                                FontWeight.Companion.getBold(),
                                0L,
                                null,
                                0L,
                                2,
                                false,
                                1,
                                0,
                                null,
                                composer,
                                1597440,
                                24960,
                                241578);
                        // Closes the title row. The card column opened above stays open for the
                        // remaining children.
                        composer.endNode();
                        ImageVector icon;
                        String label;
                        // channelState.favorite picks both the icon and the label, so the button
                        // always offers the opposite of the current state. A channel that is a
                        // favorite shows Remove from favorites.
                        if (channelState.favorite) {
                            icon = GuideWidgets.removeFavoriteIcon();
                            label = "Remove from favorites";
                        } else {
                            icon = GuideWidgets.addFavoriteIcon();
                            label = "Add to favorites";
                        }
                        // In kind 1, only this button carries the focus requester, so it is the
                        // node that the launched effect's requester is bound to.
                        GuideWidgets.button(
                                label,
                                onFavoriteClick,
                                FocusRequesterModifierKt.focusRequester(modifier, onAction),
                                icon,
                                false,
                                0L,
                                null,
                                composer,
                                0,
                                112);
                        // A nested column with 4 spacing groups the offset heading and its
                        // description.
                        MeasurePolicy textColumnPolicy =
                                ColumnKt.columnMeasurePolicy(
                                        ComposeCalls.spacedBy(4.0F),
                                        startAlignment,
                                        composer,
                                        6);
                        int textKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                        Modifier textModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        DbUtils.set(keyShape, composer, textColumnPolicy);
                        DbUtils.set(keyMap, composer, textLocals);
                        ComposeCalls.setCompositeKeyHash(textKeyHash, composer, keyHash, composer);
                        DbUtils.set(keyMod, composer, textModifier);
                        // The offset heading is medium weight at 16 sp.
                        ComposeCalls.text(
                                "Guide time offset",
                                null,
                                -2823571629932544L,
                                TextUnitKt.getSp(16),
                                FontWeight.Companion.getMedium(),
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                1597446,
                                0,
                                262058);
                        // Reading offsetState during composition makes this content recompose
                        // whenever the offset changes, which keeps the readout current. The value
                        // must be a Number and is formatted as minutes.
                        int offsetMinutes = ((Number) offsetState.getValue()).intValue();
                        String offsetText;
                        // Zero gets no sign.
                        if (offsetMinutes == 0) {
                            offsetText = "0 min";
                        } else {
                            String sign;
                            if (offsetMinutes > 0) {
                                sign = "+";
                            } else {
                                sign = "-";
                            }
                            // The sign is split off first, so hours and minutes come from the
                            // absolute value. For example, -75 splits into 1 and 15, not into -1
                            // and -15.
                            int abs = Math.abs(offsetMinutes);
                            int hours = abs / 60;
                            int minutes = abs % 60;
                            // Hours and minutes each appear only when nonzero. So 45 gives +45
                            // min, 120 gives +2 h, and -75 gives -1 h 15 min.
                            offsetText =
                                    hours == 0
                                            ? sign + minutes + " min"
                                            : minutes == 0
                                                    ? sign + hours + " h"
                                                    : sign + hours + " h " + minutes + " min";
                        }
                        // The fixed explanation with the formatted offset appended, at 13 sp.
                        ComposeCalls.text(
                                "Moves this channel's TV guide when its times are off. Now: "
                                        .concat(offsetText),
                                null,
                                -31922533406081024L,
                                TextUnitKt.getSp(13),
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                24576,
                                0,
                                262122);
                        // Closes the nested text column.
                        composer.endNode();
                        // The offset button row spaces its buttons 8 apart and centers them
                        // vertically.
                        MeasurePolicy buttonRowPolicy =
                                RowKt.rowMeasurePolicy(
                                        ComposeCalls.spacedBy(8.0F),
                                        horizontalCenter,
                                        composer,
                                        54);
                        int buttonKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        DbUtils.set(keyShape, composer, buttonRowPolicy);
                        DbUtils.set(keyMap, composer, buttonLocals);
                        ComposeCalls.setCompositeKeyHash(buttonKeyHash, composer, keyHash, composer);
                        DbUtils.set(keyMod, composer, buttonModifier);
                        // Each handler is recreated when either the offset state or the change
                        // callback differs from the last composition. A new callback is therefore
                        // never left behind inside an old handler.
                        boolean changedMinus =
                                composer.changed(offsetState) | composer.changed(onOffsetChange);
                        // Remembered slots are read in call order. The minus, plus and reset
                        // handlers must keep this order and must all be read on every pass, or a
                        // handler would pick up another handler's slot.
                        Object minusHandler = composer.rememberedValue();
                        if (changedMinus || minusHandler == empty) {
                            // Mode 0 backs the minus button and mode 1 the plus button. OffsetStep
                            // decides how each one changes the offset.
                            minusHandler = new OffsetStep(offsetState, onOffsetChange, (byte) 0);
                            composer.updateRememberedValue(minusHandler);
                        }
                        // The label starts with the Unicode minus sign U+2212, not an ASCII
                        // hyphen.
                        GuideWidgets.button(
                                "\u221215 min",
                                (Function0) minusHandler,
                                null,
                                null,
                                false,
                                0L,
                                null,
                                composer,
                                0,
                                124);
                        boolean changedPlus =
                                composer.changed(offsetState) | composer.changed(onOffsetChange);
                        Object plusHandler = composer.rememberedValue();
                        if (changedPlus || plusHandler == empty) {
                            plusHandler = new OffsetStep(offsetState, onOffsetChange, (byte) 1);
                            composer.updateRememberedValue(plusHandler);
                        }
                        GuideWidgets.button(
                                "+15 min",
                                (Function0) plusHandler,
                                null,
                                null,
                                false,
                                0L,
                                null,
                                composer,
                                0,
                                124);
                        boolean changedReset =
                                composer.changed(offsetState) | composer.changed(onOffsetChange);
                        Object resetHandler = composer.rememberedValue();
                        if (changedReset || resetHandler == empty) {
                            // Mode 2 backs Reset and takes the callback first and the state
                            // second, the reverse of modes 0 and 1.
                            resetHandler = new OffsetStep(onOffsetChange, offsetState, (byte) 2);
                            composer.updateRememberedValue(resetHandler);
                        }
                        GuideWidgets.button(
                                "Reset",
                                (Function0) resetHandler,
                                null,
                                null,
                                false,
                                0L,
                                null,
                                composer,
                                6,
                                124);
                        // Closes the offset button row.
                        composer.endNode();
                        // Done spans the full card width and runs onDoneClick.
                        GuideWidgets.button(
                                "Done",
                                onDoneClick,
                                SizeKt.fillMaxWidth(modifier, 1.0F),
                                null,
                                true,
                                0L,
                                null,
                                composer,
                                24966,
                                104);
                        // Closes the card column, matching the first startReusableNode in this
                        // branch.
                        composer.endNode();
                    } else {
                        // Skipping keeps the nodes and remembered slots from the previous
                        // composition unchanged.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Kind 2 has no skip check of its own: every invocation forwards the slots to
                    // NavigationRail.
                    List primaryItems = (List) state;
                    List settingsItems = (List) channel;
                    Screen screen = (Screen) tab;
                    Function1 onFocusItem = (Function1) onDismiss;
                    Function1 onSelectItem = (Function1) onConfirm;
                    CoroutineScope action = (CoroutineScope) onSelect;
                    Modifier mod = (Modifier) onEvent;
                    Composer composer = (Composer) receiver;
                    ((Integer) creator).getClass();
                    // The boxed creator is only unboxed to check it, so a null value throws
                    // NullPointerException; its bits are not used. NavigationRail always receives
                    // the same fixed flags value.
                    ShellWidgets.NavigationRail(
                            primaryItems, settingsItems, screen, onFocusItem, onSelectItem, action, mod, composer,
                            199681);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The default kind is the update card. UpdateInfo supplies the version name
                    // and release notes, and UpdateState picks the body text, the progress bar and
                    // the buttons.
                    UpdateState updateState = (UpdateState) state;
                    UpdateInfo updateInfo = (UpdateInfo) channel;
                    Function0 onClose = (Function0) tab;
                    FocusRequester action = (FocusRequester) onDismiss;
                    Function0 onLater = (Function0) onConfirm;
                    Function0 onRetry = (Function0) onSelect;
                    Function0 onInstall = (Function0) onEvent;
                    Composer composer = (Composer) receiver;
                    int changedBits = (Integer) creator;
                    // Same skip rule as kind 1: unchanged inputs with skipping allowed reuse the
                    // previous output.
                    if (composer.shouldExecute((changedBits & 3) != 2, changedBits & 1)) {
                        // Same styling as the channel card but 520 wide. The padding sits inside
                        // the clipped background, and there is no key handler.
                        Modifier cardModifier =
                                Padding.padding(
                                        ContainerHelpers.background(
                                                ClipKt.clip(
                                                        Padding.width(Modifier.Companion, 520.0F),
                                                        Colors.roundedCorner(16.0F)),
                                                -66401581670596608L,
                                                RectangleShapeKt.getRectangleShape()),
                                        24.0F);
                        MeasurePolicy columnPolicy =
                                ColumnKt.columnMeasurePolicy(
                                        ComposeCalls.spacedBy(14.0F),
                                        Alignment.Companion.getStart(),
                                        composer,
                                        6);
                        // The node is set up exactly as in kind 1. Hash and locals are read first,
                        // the node is created only while inserting, and then it is updated through
                        // the shared setters.
                        int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 keyShape = ComposeUiNode.Companion.getSetMeasurePolicy();
                        DbUtils.set(keyShape, composer, columnPolicy);
                        Function2 keyMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        DbUtils.set(keyMap, composer, columnLocals);
                        Integer integer = columnKeyHash;
                        Function2 keyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        DbUtils.set(keyHash, composer, integer);
                        DbUtils.updateKeyHash(composer);
                        Function2 keyMod = ComposeUiNode.Companion.getSetModifier();
                        DbUtils.set(keyMod, composer, columnModifier);
                        // The title row lays out from the start and centers its children
                        // vertically.
                        MeasurePolicy titleRowPolicy =
                                RowKt.rowMeasurePolicy(
                                        horizontal,
                                        Alignment.Companion.getCenterVertically(),
                                        composer,
                                        48);
                        int titleKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                        Modifier titleModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        DbUtils.set(keyShape, composer, titleRowPolicy);
                        DbUtils.set(keyMap, composer, titleLocals);
                        ComposeCalls.setCompositeKeyHash(titleKeyHash, composer, keyHash, composer);
                        DbUtils.set(keyMod, composer, titleModifier);
                        // Shows the update icon, then a 10-wide spacer, then a bold 20 sp title
                        // built around UpdateInfo.versionName.
                        MaterialIcons.icon(
                                GuideWidgets.updateIcon(), null, null, -41459289243516928L, composer, 48, 4);
                        SpacerKt.Spacer(Padding.width(modifier, 10.0F), composer, 0);
                        ComposeCalls.text(
                                "TiviSurfer " + updateInfo.versionName + " is available",
                                null,
                                -2823571629932544L,
                                TextUnitKt.getSp(20),
                                FontWeight.Companion.getBold(),
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                1597440,
                                0,
                                262058);
                        composer.endNode();
                        // Computed once and reused for the body text, the progress bar and the
                        // button set.
                        boolean downloading = updateState instanceof Downloading;
                        String body;
                        // These states show status text from updateStatusText. An update whose
                        // install screen was closed (dismissed) says so; any other state falls
                        // back to the release notes.
                        if (downloading
                                || updateState instanceof PermissionRequired
                                || updateState instanceof Checking
                                || updateState instanceof CheckFailed
                                || (updateState instanceof UpdateAvailable
                                        && ((UpdateAvailable) updateState).dismissed)) {
                            // Distinct replace-group keys keep the slots of the two body branches
                            // apart. Switching branch therefore discards the status text's slots
                            // rather than mixing them with the other branch.
                            composer.startReplaceGroup(-435932084);
                            body = UiHelpers.updateStatusText(updateState, composer);
                            composer.endReplaceGroup();
                        } else {
                            // This branch calls no composables but still opens and closes its own
                            // keyed group, so the two branches never share group structure.
                            composer.startReplaceGroup(-435930067);
                            composer.endReplaceGroup();
                            body = updateInfo.releaseNotes;
                            // Release notes that are null, or blank because they are empty or only
                            // whitespace, fall back to a fixed prompt.
                            if (body == null || StringsKt.isBlank(body)) {
                                body =
                                        "Download and install it now? Your playlists and settings stay as they are.";
                            }
                        }
                        ComposeCalls.text(
                                body,
                                null,
                                -31922533406081024L,
                                TextUnitKt.getSp(14),
                                null,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                composer,
                                24576,
                                0,
                                262122);
                        // The progress bar appears only while downloading and shows
                        // Downloading.progress.
                        if (downloading) {
                            composer.startReplaceGroup(-435922762);
                            UiHelpers.ProgressIndicator(
                                    ((Downloading) updateState).progress, null, composer, 0, 2);
                        } else {
                            // The other branch opens an empty group under a different key, and the
                            // single endReplaceGroup below closes whichever group was opened.
                            composer.startReplaceGroup(-628672019);
                        }
                        composer.endReplaceGroup();
                        // The action button row spaces its buttons 12 apart and aligns them at the
                        // top.
                        MeasurePolicy buttonRowPolicy =
                                RowKt.rowMeasurePolicy(
                                        ComposeCalls.spacedBy(12.0F),
                                        Alignment.Companion.getTop(),
                                        composer,
                                        6);
                        int buttonKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                        Modifier buttonModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        DbUtils.set(keyShape, composer, buttonRowPolicy);
                        DbUtils.set(keyMap, composer, buttonLocals);
                        ComposeCalls.setCompositeKeyHash(buttonKeyHash, composer, keyHash, composer);
                        DbUtils.set(keyMod, composer, buttonModifier);
                        // Downloading or Checking shows only Close. PermissionRequired and
                        // CheckFailed show one action plus Close, and any other state shows
                        // Install and Later. In every branch the first button gets the focus
                        // requester.
                        if (!downloading && !(updateState instanceof Checking)) {
                            if (updateState instanceof PermissionRequired) {
                                // Open settings runs onLater, the fifth slot, and Close runs
                                // onClose, the third.
                                composer.startReplaceGroup(-1728264514);
                                UiHelpers.StatusLabel(
                                        "Open settings",
                                        onLater,
                                        FocusRequesterModifierKt.focusRequester(modifier, action),
                                        true,
                                        composer,
                                        3078,
                                        0);
                                UiHelpers.StatusLabel(
                                        "Close",
                                        onClose,
                                        null,
                                        false,
                                        composer,
                                        6,
                                        12);
                                composer.endReplaceGroup();
                            } else if (updateState instanceof CheckFailed) {
                                // Try again runs onRetry, the sixth slot.
                                composer.startReplaceGroup(-1728018777);
                                UiHelpers.StatusLabel(
                                        "Try again",
                                        onRetry,
                                        FocusRequesterModifierKt.focusRequester(modifier, action),
                                        true,
                                        composer,
                                        3078,
                                        0);
                                UiHelpers.StatusLabel(
                                        "Close",
                                        onClose,
                                        null,
                                        false,
                                        composer,
                                        6,
                                        12);
                                composer.endReplaceGroup();
                            } else {
                                // Install runs the same sixth-slot callback as Try again, and
                                // Later runs onInstall, the seventh slot.
                                composer.startReplaceGroup(-1727798615);
                                UiHelpers.StatusLabel(
                                        "Install",
                                        onRetry,
                                        FocusRequesterModifierKt.focusRequester(modifier, action),
                                        true,
                                        composer,
                                        3078,
                                        0);
                                UiHelpers.StatusLabel(
                                        "Later",
                                        onInstall,
                                        null,
                                        false,
                                        composer,
                                        6,
                                        12);
                                composer.endReplaceGroup();
                            }
                        } else {
                            // Only Close is offered, and it takes the focus requester.
                            composer.startReplaceGroup(-1728436812);
                            UiHelpers.StatusLabel(
                                    "Close",
                                    onClose,
                                    FocusRequesterModifierKt.focusRequester(modifier, action),
                                    false,
                                    composer,
                                    6,
                                    8);
                            composer.endReplaceGroup();
                        }
                        // Closes the button row first, then the card column.
                        composer.endNode();
                        composer.endNode();
                        // The effect key is the runtime class of the state, not the state itself.
                        // Moving from Checking to CheckFailed restarts the effect, while
                        // successive Downloading values with new progress share one class and
                        // leave it running.
                        KClass kClass = Reflection.getOrCreateKotlinClass(updateState.getClass());
                        Object lambdaRef = composer.rememberedValue();
                        // Built only when the slot is empty, so it keeps the focus requester from
                        // the first composition.
                        if (lambdaRef == Composer.Companion.getEmpty()) {
                            lambdaRef = new ActionCallback(action, null, (byte) 6);
                            composer.updateRememberedValue(lambdaRef);
                        }
                        // The effect starts after the composition is applied, so the requester is
                        // already bound to the first button of whichever set was drawn.
                        EffectsKt.LaunchedEffect(kClass, (Function2) lambdaRef, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

/*
 * Kind 0 was Compose foundation's border drawing (the cached outline path of a rounded border),
 * which R8 merged into this class. Nothing in the app builds it and the real library draws borders
 * itself; its constructor and case are kept here unchanged.
 *
    // Always kind 0, the outline drawing. The density argument is not stored.
    public ContentBlockLambda(
            DrawCache density,
            SizeRange contentSize,
            FloatRef radiusRef,
            ResultList consumer,
            Path shadowPath,
            Path outlinePath,
            RoundRect roundRect,
            SolidColor fillPaint) {
        this.kind = (byte) 0;
        this.state = contentSize;
        this.channel = radiusRef;
        this.tab = consumer;
        this.onDismiss = shadowPath;
        this.onConfirm = outlinePath;
        this.onSelect = roundRect;
        this.onEvent = fillPaint;
    }

            case 0:
                {
                    SizeRange bounds = (SizeRange) state;
                    FloatRef lastValue = (FloatRef) channel;
                    ResultList resultList = (ResultList) tab;
                    Path path = (Path) onDismiss;
                    Path path2 = (Path) onConfirm;
                    RoundRect roundRect = (RoundRect) onSelect;
                    SolidColor solidColor = (SolidColor) onEvent;
                    DrawScope drawScope = (DrawScope) receiver;
                    float floatValue = (Float) creator;
                    // An empty bounds draws nothing and leaves the cached path untouched.
                    if (!bounds.isEmpty()) {
                        // The stroke width is rounded up and capped at half the extent. For
                        // example, 3.2 with extent 10 gives min(4, 5) = 4, and -1 gives 0.
                        float clamped =
                                Math.min(
                                        (float) Math.ceil(floatValue < 0.0F ? 0.0F : floatValue),
                                        (float) Math.ceil(bounds.extent() / 2.0F));
                        // Only a negative half-extent can push clamped below zero here.
                        if (clamped < 0.0F) {
                            clamped = 0.0F;
                        }
                        // The ceiling on half the extent can overshoot by rounding. Extent 9 gives
                        // a cap of 5, and 2 * 5 > 9, so only the outer rect is drawn and no inner
                        // rect is cut.
                        int clipped = 2.0F * clamped > bounds.extent() ? 1 : 0;
                        // The path is rebuilt only when the width differs from the cached one.
                        // lastValue and resultList carry that cache between calls.
                        if (lastValue.value != clamped) {
                            path.reset();
                            Path.addRoundRect(path, roundRect);
                            if (clipped == 0) {
                                path2.reset();
                                // The inner rect is inset by the stroke width on every side, and
                                // each corner radius is scaled by the same width.
                                float left = roundRect.left + clamped;
                                float top = roundRect.top + clamped;
                                float right = roundRect.right - clamped;
                                float bottom = roundRect.bottom - clamped;
                                long l1 = CharHelper.scaleRadius(clamped, roundRect.topLeftCornerRadius);
                                long l2 = CharHelper.scaleRadius(clamped, roundRect.topRightCornerRadius);
                                long l3 = CharHelper.scaleRadius(clamped, roundRect.bottomLeftCornerRadius);
                                long l4 = CharHelper.scaleRadius(clamped, roundRect.bottomRightCornerRadius);
                                // The radii are passed as l1, l2, l4, l3, that is, with
                                // bottom-right (l4) before bottom-left (l3).
                                Path.addRoundRect(
                                        path2, new RoundRect(left, top, right, bottom, l1, l2, l4, l3));
                                path.op(path, path2, 0);
                            }
                            // The path is stored before lastValue, so the cache and the width
                            // always match after this block.
                            resultList.value = path;
                            lastValue.value = clamped;
                        }
                        Object pathValue = resultList.value;
                        // Throws NullPointerException if no path has been cached yet.
                        pathValue.getClass();
                        DrawScope.drawPath(drawScope, (Path) pathValue, solidColor, 0.0F, null, 60);
                    }
                    return Unit.INSTANCE;
                }
 */
