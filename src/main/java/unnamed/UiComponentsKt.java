/*
 * Compose building blocks for a TV interface: an image badge, text on one line with marquee or on
 * two lines, a clamped progress bar, a sync-status pill, and a focusable card. The card scales,
 * recolours and draws a border on focus or selection, and it can save and restore focus per
 * screen. Plain helpers format durations, relative ages and clock times. Each composable opens a
 * restart group and packs per-parameter change bits into $dirty. It skips its body when every slot
 * reads unchanged, or else emits one layout node. It then registers a restart block that reruns it
 * with the same arguments.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier.Companion;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public abstract class UiComponentsKt {
    // Read by formatClockTime: true selects the 24-hour clock pattern. It is the appearance local the
    // main screen provides from the settings (AppearanceLocals.appearance).
    public static final ProvidableCompositionLocal DEFAULT_STORAGE_KEY;

    static {
        // Reading AppearanceLocals.appearance here runs that class's static initialiser first, so
        // the local exists before any composable consumes this field.
        DEFAULT_STORAGE_KEY = AppearanceLocals.appearance;
    }

    /**
     * Draws a square badge iconSize wide with corners rounded by 8 on a fixed background. A
     * non-blank text goes to RemoteImage.image as its source at 6 less than iconSize, so 48 gives
     * a 42 image with corners rounded by 6. A blank text gives a 20 placeholder icon instead.
     */
    public static final void StatusText(String text, Modifier modifier, float iconSize, Composer composer, int $changed) {
        text.getClass();
        composer.startRestartGroup(-2066066249);
        // Change bits take three bits per parameter from bit 1 up: for text, 4 means changed and 2
        // unchanged. 0x30 fixes the modifier slot as static, so the passed modifier never causes a
        // re-run.
        int $dirty = (composer.changed(text) ? 4 : 2) | $changed | 0x30;
        Modifier resultModifier;
        // Skip test: 0x93 keeps bit 0 (force) and the low bit of the first three slots. 146 = 2 +
        // 16 + 128 means all three read unchanged and nothing is forced, so the body is skipped. A
        // changed text puts 4 in its slot, clears bit 1 and makes the body run.
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Companion empty = Modifier.Companion;
            Modifier statusBadgeModifier = ContainerHelpers.background(
                    ClipKt.clip(Padding.size(empty, iconSize), Colors.roundedCorner(8.0F)), -66119002887290880L,
                    RectangleShapeKt.getRectangleShape());
            // Inline Box: a reusable layout node is started, created on first insertion or reused
            // on recomposition, and given its measure policy, composition locals, key hash and
            // modifier in that order; endNode must close it.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, statusBadgeModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            DbUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxMeasurePolicy);
            DbUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHash = hashCode;
            DbUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            DbUtils.updateKeyHash(composer);
            DbUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // "" and whitespace-only strings take the placeholder branch. The two replace groups
            // have distinct keys, so switching branches replaces the slots instead of reusing
            // them.
            if (!StringsKt.isBlank(text)) {
                composer.startReplaceGroup(33968960);
                RemoteImage.image(text, null,
                        ClipKt.clip(Padding.size(empty, iconSize - 6.0F + 0.0F), Colors.roundedCorner(6.0F)),
                        null, null, null, ContentScale.Companion.getFit(), 1.0F, null, 1, true, composer, $dirty & 0xe | 0x180030, 0, 4024);
                composer.endReplaceGroup();
                resultModifier = empty;
            } else {
                composer.startReplaceGroup(34267676);
                ImageVector imageVector = MaterialIcons.placeholder();
                Modifier iconModifier = Padding.size(empty, 20.0F);
                resultModifier = empty;
                MaterialIcons.icon(imageVector, null, iconModifier, -31922533406081024L, composer, 432, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StatusTextUpdate(text, resultModifier, iconSize, $changed));
        }
    }

    /**
     * Draws text in a fixed colour at the given size and weight. When fontSizeOffset is true the
     * text gets a marquee modifier and one line; when false it wraps to at most two lines.
     */
    public static final void StyledText(String text, boolean fontSizeOffset, long fontSize, Modifier modifier,
            FontWeight fontWeight, long textColor, Composer composer, int $changed) {
        text.getClass();
        composer.startRestartGroup(-613535136);
        int dirtyText;
        // A slot is only computed when the caller left it uncertain (0). Bits the caller already
        // set pass through as they are.
        if (($changed & 6) == 0) {
            dirtyText = (composer.changed(text) ? 4 : 2) | $changed;
        } else {
            dirtyText = $changed;
        }
        int dirtyFlag = ($changed & 0x30) == 0 ? dirtyText | (composer.changed(fontSizeOffset) ? 32 : 16) : dirtyText;
        if (($changed & 0x180) == 0) {
            dirtyFlag |= composer.changed(-2823571629932544L) ? 256 : 128;
        }
        int dirtySize = (($changed & 0xc00) == 0 ? dirtyFlag | (composer.changed(fontSize) ? 2048 : 1024) : dirtyFlag)
                | 0x6000;
        int $dirty = ((0x30000 & $changed) == 0 ? dirtySize | (composer.changed(fontWeight) ? 131072 : 65536)
                : dirtySize) | 0x180000;
        Modifier resultModifier;
        // 0x92492 is the unchanged bit of seven slots (bits 1, 4, 7, 10, 13, 16, 19). The body is
        // skipped only when all of them are set and bit 0 is clear.
        if (composer.shouldExecute((0x92493 & $dirty) != 599186, $dirty & 1)) {
            // Replaced with the unspecified TextUnit (type 0, value NaN), which is what Text
            // receives in this position.
            textColor = TextUnitKt.pack(0L, Float.NaN);
            Companion empty = Modifier.Companion;
            Modifier textModifier;
            int maxLines;
            // For example, true gives marquee with maxLines 1, and false gives maxLines 2 with no
            // extra modifier.
            if (fontSizeOffset) {
                textModifier = Modifiers.marquee(empty);
                maxLines = 1;
            } else {
                maxLines = 2;
                textModifier = empty;
            }
            // Shifting by 3 moves each slot up one parameter position to line the bits up with
            // Text's own argument order.
            int shifted = $dirty << 3;
            Text.text(text, textModifier, -2823571629932544L, fontSize, fontWeight, 0L, null, textColor, maxLines,
                    false, 1, 0, null, composer, $dirty & 0x38e | shifted & 0xe000 | shifted & 0x380000,
                    $dirty >> 15 & 0x70 | 0x6000, 239528);
            resultModifier = empty;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new StyledTextUpdate(text, fontSizeOffset, fontSize, resultModifier, fontWeight,
                    textColor, $changed));
        }
    }

    /**
     * Draws a full-width, 4-high bar with corners rounded by 2 on a faint track, and fills it from
     * the left to the clamped progress.
     */
    public static final void ProgressOverlay(float progress, Modifier modifier, long trackColor, Composer composer,
            int $changed, int $default) {
        composer.startRestartGroup(881346174);
        int dirtyProgress = $changed | (composer.changed(progress) ? 4 : 2);
        // Bit 1 of $default means the caller omitted modifier, which then becomes
        // Modifier.Companion.
        int modifierDefault = $default & 2;
        int dirtyModifier;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            dirtyModifier = dirtyProgress | 0x30;
            resultModifier = modifier;
        } else {
            resultModifier = modifier;
            dirtyModifier = dirtyProgress | (composer.changed(modifier) ? 32 : 16);
        }
        // 0x80 marks the trackColor slot as unchanged, so trackColor alone never forces a re-run.
        int $dirty = dirtyModifier | 0x80;
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            composer.startDefaults();
            Companion empty = Modifier.Companion;
            // A forced restart with valid defaults keeps the values held by the restart block. Any
            // other run takes the defaults, and trackColor is then always set to the fixed fill
            // colour.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    resultModifier = empty;
                }
                trackColor = -41459289243516928L;
            }
            composer.endDefaults();
            // Out-of-range input is pinned: 1.4 becomes 1.0 (full bar) and -0.2 becomes 0.0
            // (empty). With 0.35 the fill is 35% of the width.
            float clampedProgress = RangesKt.coerceIn(progress, 0.0F, 1.0F);
            Modifier overlayInnerModifier = ClipKt.clip(Padding.height(SizeKt.fillMaxWidth(resultModifier, 1.0F), 4.0F),
                    Colors.roundedCorner(2.0F));
            // The track is the given colour at 14% alpha, drawn on the clipped 4-high strip.
            long backgroundColor = ColorValues.withAlpha(0.14F, -4294967296L);
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier trackModifier = ContainerHelpers.background(overlayInnerModifier, backgroundColor, shape);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, trackModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            DbUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxMeasurePolicy);
            DbUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHash = hashCode;
            DbUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            DbUtils.updateKeyHash(composer);
            DbUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Filled part of the bar, sized by the clamped progress.
            BoxKt.Box(ContainerHelpers.background(
                    SizeKt.fillMaxWidth(empty, clampedProgress).then(Padding.fillMaxHeight), trackColor, shape),
                    composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ProgressOverlayUpdate(progress, resultModifier, trackColor, $changed, $default));
        }
    }

    /**
     * Draws a rounded pill with a status marker and a short message derived from info and
     * lastUpdated. Syncing takes precedence over an error, and an error takes precedence over the
     * update age.
     */
    public static final void UpdateStatus(SyncStatus info, long lastUpdated, Modifier modifier, Composer composer,
            int $changed, int $default) {
        info.getClass();
        // Read before the restart group opens, so a null info throws first and the values are
        // taken once per call.
        String message = info.getError();
        boolean isLoading = info.isSyncing();
        composer.startRestartGroup(1828376945);
        int dirtyArgs = $changed | (composer.changed(info) ? 4 : 2) | (composer.changed(lastUpdated) ? 32 : 16);
        // Bit 2 of $default means modifier was omitted. Its slot is then marked static (0x180) and
        // it becomes Modifier.Companion in the body.
        int modifierDefault = $default & 4;
        int $dirty;
        Modifier resultModifier;
        if (modifierDefault != 0) {
            $dirty = dirtyArgs | 0x180;
            resultModifier = modifier;
        } else {
            resultModifier = modifier;
            $dirty = dirtyArgs | (composer.changed(modifier) ? 256 : 128);
        }
        // Same test as in StatusText: 146 = info unchanged (2) + lastUpdated unchanged (16) +
        // modifier unchanged (128), with no force bit.
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            Companion empty = Modifier.Companion;
            if (modifierDefault != 0) {
                resultModifier = empty;
            }
            String statusText;
            // Trace: syncing with a blank message gives "Updating…". If not syncing, a non-null
            // error gives the saved-list notice. Otherwise lastUpdated set five minutes ago gives
            // "Updated 5m ago", and 0 gives "Ready".
            if (isLoading) {
                statusText = info.getMessage();
                if (StringsKt.isBlank(statusText)) {
                    statusText = "Updating…";
                }
            } else if (message != null) {
                statusText = "Couldn't update • Showing saved list";
            } else if (lastUpdated > 0L) {
                statusText = "Updated ".concat(formatRelativeTime(lastUpdated));
            } else {
                statusText = "Ready";
            }
            long statusTint;
            // The tint follows the same precedence as the text, so the marker and the message
            // always describe the same state.
            if (isLoading) {
                statusTint = -41459289243516928L;
            } else if (message != null) {
                statusTint = -79933636345856L;
            } else {
                statusTint = -50472737675673600L;
            }
            // Clipped to a radius of 20 before the background, so the fill follows the rounded
            // outline. The padding is 12 horizontally and 6 vertically.
            Modifier statusModifier = ClipKt.clip(resultModifier, Colors.roundedCorner(20.0F));
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier statusBackgroundModifier = Padding.padding(
                    ContainerHelpers.background(statusModifier, -64705000869199872L, shape), 12.0F, 6.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, statusBackgroundModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            DbUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            DbUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHash = hashCode;
            DbUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            DbUtils.updateKeyHash(composer);
            DbUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // While syncing, a 14 icon shows in the tint; otherwise an 8 circular dot shows in the
            // same tint.
            if (isLoading) {
                composer.startReplaceGroup(-1073763468);
                MaterialIcons.icon(MaterialIcons.loadingIcon(), null, Padding.size(empty, 14.0F), statusTint,
                        composer, 432, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1073556202);
                BoxKt.Box(ContainerHelpers.background(ClipKt.clip(Padding.size(empty, 8.0F), RoundedCornerShapeKt.getCircleShape()),
                        statusTint, shape), composer, 0);
                composer.endReplaceGroup();
            }
            // An 8-wide spacer separates the marker from the 12sp medium-weight message.
            SpacerKt.Spacer(Padding.width(empty, 8.0F), composer, 6);
            Text.text(statusText, null, -31922533406081024L, TextUnitKt.getSp(12), FontWeight.Companion.getMedium(), 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new UpdateStatusUpdate(info, lastUpdated, resultModifier, $changed, $default));
        }
    }

    /**
     * Focusable card. Focus animates the scale to transitionDuration and the background to
     * contentColor, and adds a 2-wide border. Selection alone uses translucent fixed colours and a
     * 1-wide border. Keys, focus changes and clicks go through remembered callbacks, and the
     * content receives the focused state. When a FocusMemory, a screen key and key are all
     * present, focus is restored and recorded per screen.
     */
    public static final void SelectableCard(Function0 toolbarScrollStateProvider, Modifier modifier, boolean selected,
            Shape shape, long containerColor, long contentColor, float transitionDuration, Function0 content,
            String key, ComposableLambda targetFontSize, Composer composer, int $changed, int $default) {
        toolbarScrollStateProvider.getClass();
        composer.startRestartGroup(218711012);
        int $dirty;
        // Slot 0 uses changedInstance, since a lambda is compared by identity and not by equals.
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(toolbarScrollStateProvider) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Each $default bit i means parameter i was omitted. Its slot is then marked static, so a
        // default never counts as a change.
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int selectedDefault = $default & 4;
        if (selectedDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(selected) ? 256 : 128;
        }
        Shape shapeValue;
        // When shape is omitted (bit 8 of $default) its slot is marked unchanged (1024) without
        // asking the composer.
        if (($changed & 0xc00) == 0) {
            int shapeBits;
            if (($default & 8) == 0) {
                shapeValue = shape;
                if (composer.changed(shape)) {
                    shapeBits = 2048;
                } else {
                    shapeBits = 1024;
                }
            } else {
                shapeValue = shape;
                shapeBits = 1024;
            }
            $dirty |= shapeBits;
        } else {
            shapeValue = shape;
        }
        if (($changed & 0x6000) == 0) {
            // An omitted containerColor (bit 0x10) reads as unchanged (8192) whatever value was
            // passed.
            $dirty |= ($default & 0x10) == 0 && composer.changed(containerColor) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= ($default & 0x20) == 0 && composer.changed(contentColor) ? 131072 : 65536;
        }
        int scaleDefault = $default & 0x40;
        if (scaleDefault != 0) {
            $dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            $dirty |= composer.changed(transitionDuration) ? 1048576 : 524288;
        }
        int contentDefault = $default & 0x80;
        if (contentDefault != 0) {
            $dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            $dirty |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        int keyDefault = $default & 0x100;
        if (keyDefault != 0) {
            $dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            $dirty |= composer.changed(key) ? 67108864 : 33554432;
        }
        int dirtyAll = ($changed & 0x30000000) == 0
                ? $dirty | (composer.changedInstance(targetFontSize) ? 536870912 : 268435456)
                : $dirty;
        Shape resultShape;
        Function0 resultContent;
        Modifier resultModifier;
        String resultKey;
        // 0x12492492 is the unchanged bit of all ten slots. Any slot that reads changed, or bit 0,
        // makes the body run.
        if (composer.shouldExecute((dirtyAll & 0x12492493) != 306783378, dirtyAll & 1)) {
            composer.startDefaults();
            Companion empty = Modifier.Companion;
            // On a forced restart with valid defaults, the dirty bits of defaulted shape,
            // containerColor and contentColor are cleared, so their stored values are not compared
            // as changes.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 8) != 0) {
                    dirtyAll &= ~0x1c00;
                }
                if (($default & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                }
                resultModifier = modifier;
                dirtyAll = ($default & 0x20) != 0 ? dirtyAll & ~0x70000 : dirtyAll;
                resultContent = content;
                resultKey = key;
            } else {
                // Defaults: an omitted modifier becomes Companion, selected becomes false, shape
                // becomes corners rounded by 8, the two colours take fixed values, and content and
                // key become null.
                if (modifierDefault != 0) {
                    resultModifier = empty;
                } else {
                    resultModifier = modifier;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                if (($default & 8) != 0) {
                    shapeValue = Colors.roundedCorner(8.0F);
                    dirtyAll &= ~0x1c00;
                }
                if (($default & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                    containerColor = -64705000869199872L;
                }
                if (($default & 0x20) != 0) {
                    dirtyAll &= ~0x70000;
                    contentColor = -61030364289695744L;
                }
                // This value is the scale target when focused, so the default 1.02 grows a focused
                // card by 2%.
                transitionDuration = scaleDefault != 0 ? 1.02F : transitionDuration;
                if (contentDefault != 0) {
                    resultContent = null;
                } else {
                    resultContent = content;
                }
                if (keyDefault != 0) {
                    resultKey = null;
                } else {
                    resultKey = key;
                }
            }
            composer.endDefaults();
            // Remembered snapshot state read for the scale, background, border and content. It is
            // handed to FocusLambda, so focus changes recompose this card.
            Object rememberedState = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rememberedState == emptyMarker) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            MutableState focusedState = (MutableState) rememberedState;
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == emptyMarker) {
                // A one-element array survives recompositions and is shared by FocusLambda and
                // KeyLambda. Writes to it do not trigger recomposition, because it is not snapshot
                // state.
                boolean[] flag = {false};
                composer.updateRememberedValue(flag);
                rememberedFlag = flag;
            }
            boolean[] pressedFlag = (boolean[]) rememberedFlag;
            FocusMemory focusMemory = (FocusMemory) composer.consume(FocusMemoryLocals.memory);
            String screenKey = (String) composer.consume(FocusMemoryLocals.screenKey);
            Object rememberedTarget = composer.rememberedValue();
            // Reused from the slot table after the first composition. The same requester is
            // attached to the modifier chain and given to both focus-memory effects.
            FocusRequester focusTarget = (FocusRequester) (rememberedTarget == emptyMarker
                    ? FocusTargets.remember(composer)
                    : rememberedTarget);
            // Restores and tracks focus for this item only when a screen key and an item key are known.
            if (focusMemory != null && screenKey != null && resultKey != null) {
                composer.startReplaceGroup(155385526);
                boolean memoryChanged = composer.changedInstance(focusMemory) | composer.changed(screenKey);
                int keyBits = dirtyAll & 0xe000000;
                // keyBits == 67108864 means the key slot reads changed. Then, or when the memory
                // instance or screen key changes, a new EffectLambda is stored.
                boolean effectInvalid = memoryChanged | keyBits == 67108864;
                Object effect = composer.rememberedValue();
                if (effectInvalid || effect == emptyMarker) {
                    effect = new EffectLambda(focusMemory, screenKey, resultKey, focusTarget, null, (byte) 1);
                    composer.updateRememberedValue(effect);
                }
                // Restarts whenever screenKey or resultKey changes, so a card reused for another
                // item runs the restore again for its new key.
                EffectsKt.LaunchedEffect(screenKey, resultKey, (Function2) effect, composer, 0);
                boolean disposeInvalid = composer.changedInstance(focusMemory) | composer.changed(screenKey)
                        | keyBits == 67108864;
                Object dispose = composer.rememberedValue();
                if (disposeInvalid || dispose == emptyMarker) {
                    dispose = new DisposeLambda(focusMemory, screenKey, resultKey, focusTarget);
                    composer.updateRememberedValue(dispose);
                }
                // Its dispose callback receives the same memory, keys and requester when the card
                // leaves composition or either key changes.
                EffectsKt.DisposableEffect(screenKey, resultKey, (Function1) dispose, composer, 0);
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the group structure stable when the three
                // values go from present to absent.
                composer.startReplaceGroup(155792990);
                composer.endReplaceGroup();
            }
            // The target is transitionDuration while focused and 1.0 otherwise. With the default,
            // focusing animates from 1.0 to 1.02 and back on blur.
            State scale = AnimateAsStateKt.animateFloatAsState(
                    ((Boolean) focusedState.getValue()).booleanValue() ? transitionDuration : 1.0F, null, 0.0F, "tvScale", null,
                    composer, 3072, 22);
            long targetBackground;
            // Focus wins over selection: a focused card uses contentColor even when selected. A
            // selected card uses a fixed colour at 70% alpha, and any other card uses
            // containerColor.
            if ((Boolean) focusedState.getValue()) {
                targetBackground = contentColor;
            } else if (selected) {
                targetBackground = ColorValues.withAlpha(0.7F, -61030364289695744L);
            } else {
                targetBackground = containerColor;
            }
            State background = ColorValues.animateColor(targetBackground, null, "ColorAnimation", null, composer, 384, 10);
            Object borderColor;
            // null means no border. Focused cards get a fixed colour, and selected cards get
            // another fixed colour at 60% alpha.
            if ((Boolean) focusedState.getValue()) {
                borderColor = ColorValues.box(-4294967296L);
            } else if (selected) {
                long selectedBorder = ColorValues.withAlpha(0.6F, -41459289243516928L);
                borderColor = ColorValues.box(selectedBorder);
            } else {
                borderColor = null;
            }
            // Content color matching the container color within the current color scheme.
            long contentColorValue = ColorValues.contentColorFor(containerColor, composer, 0);
            // Chain order: requester, focus listener, key handler, focusable, clickable, scale
            // layer, border, background. onFocusChanged sits before focusable so it observes that
            // node's focus.
            Modifier focusModifier = FocusRequesterModifierKt.focusRequester(resultModifier, focusTarget);
            // The focus callback is rebuilt when pressedFlag's instance changes, the content slot
            // reads changed (8388608), the screen key or memory changes, or the key slot reads
            // changed.
            boolean focusInvalid = composer.changedInstance(pressedFlag) | (dirtyAll & 0x1c00000) == 8388608
                    | composer.changed(screenKey) | (dirtyAll & 0xe000000) == 67108864
                    | composer.changedInstance(focusMemory);
            Object focusCallback = composer.rememberedValue();
            State focused;
            if (!focusInvalid && focusCallback != emptyMarker) {
                focused = focusedState;
            } else {
                focusCallback = new FocusLambda(pressedFlag, resultContent, screenKey, resultKey, focusMemory,
                        focusedState);
                focused = focusedState;
                composer.updateRememberedValue(focusCallback);
            }
            Modifier focusChangedModifier = FocusChangedModifierKt.onFocusChanged(focusModifier, (Function1) focusCallback);
            // Rebuilt when pressedFlag's instance changes, the provider slot reads 4 or the content slot
            // 8388608 (changed).
            boolean keyInvalid = composer.changedInstance(pressedFlag) | (dirtyAll & 0xe) == 4 | (dirtyAll & 0x1c00000) == 8388608;
            Object keyCallback = composer.rememberedValue();
            // The key handler is built from pressedFlag, the slot-0 provider and resultContent,
            // and is kept across recompositions unless one of those slots changes.
            if (keyInvalid || keyCallback == emptyMarker) {
                keyCallback = new KeyLambda(pressedFlag, toolbarScrollStateProvider, resultContent, (byte) 0);
                composer.updateRememberedValue(keyCallback);
            }
            Modifier focusableModifier = FocusableKt.focusable(
                    KeyInputModifierKt.onKeyEvent(focusChangedModifier, (Function1) keyCallback), true, null);
            // A single remembered interaction source, so press and focus interactions keep their
            // state across recompositions.
            Object rememberedSource = composer.rememberedValue();
            if (rememberedSource == emptyMarker) {
                rememberedSource = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            Modifier clickableModifier = Modifiers.clickable(focusableModifier, (MutableInteractionSource) rememberedSource,
                    null, false, null, toolbarScrollStateProvider, 28);
            // The layer block reads the scale State when the layer is updated, so animation frames
            // update the layer without recomposing the card.
            boolean scaleChanged = composer.changed(scale);
            Object scaleBlock = composer.rememberedValue();
            boolean unchanged;
            if (!scaleChanged && scaleBlock != emptyMarker) {
                unchanged = false;
            } else {
                unchanged = false;
                scaleBlock = new ScaleLambda(scale, (byte) 0);
                composer.updateRememberedValue(scaleBlock);
            }
            Modifier scaledModifier = GraphicsLayerModifierKt.graphicsLayer(clickableModifier, (Function1) scaleBlock);
            Modifier borderModifier;
            // A selected card that is not focused gets a 1-wide border, and a focused card a
            // 2-wide one. A card that is neither has no border modifier.
            if (borderColor != null) {
                float borderWidth = ((Boolean) focused.getValue()).booleanValue() ? 2.0F : 1.0F;
                long borderValue = ColorValues.unbox(borderColor);
                SolidColor brush = ColorValues.solidBrush(borderValue);
                resultShape = shapeValue;
                borderModifier = ContainerHelpers.border(Modifier.Companion, borderWidth, brush, resultShape);
            } else {
                resultShape = shapeValue;
                borderModifier = empty;
            }
            Modifier borderedModifier = scaledModifier.then(borderModifier);
            // The background block is rebuilt when the shape slot reads changed (2048), when the
            // slot is uncertain and composer.changed(shape) reports a change, or when the
            // background State instance changes.
            boolean drawInvalid = ((dirtyAll & 0x1c00 ^ 0xc00) > 2048 && composer.changed(resultShape)
                    || (dirtyAll & 0xc00) == 2048 ? true : unchanged) | composer.changed(background);
            Object drawBlock = composer.rememberedValue();
            if (drawInvalid || drawBlock == emptyMarker) {
                drawBlock = new BackgroundLambda(resultShape, background, (byte) 15);
                composer.updateRememberedValue(drawBlock);
            }
            // Placed after graphicsLayer, so the background and border are drawn inside the scaled
            // layer and grow with the card.
            Modifier drawnModifier = DrawModifierKt.drawBehind(borderedModifier, (Function1) drawBlock);
            // true passes the card's minimum constraints on to its content.
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, drawnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            DbUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxMeasurePolicy);
            DbUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHash = hashCode;
            DbUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            DbUtils.updateKeyHash(composer);
            DbUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // LocalContentColor is derived from containerColor, not from the animated background.
            // ContentLambda receives targetFontSize and the focused state.
            CompositionLocalKt.CompositionLocalProvider(ContentColorKt.getLocalContentColor().provides(ColorValues.box(contentColorValue)),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1233827362, true, new ContentLambda(targetFontSize, focused, (byte) 9), composer, 54),
                    composer, 56);
            composer.endNode();
        } else {
            // Skipped runs keep the incoming arguments so that the restart block repeats them
            // unchanged.
            composer.skipToGroupEnd();
            resultModifier = modifier;
            resultKey = key;
            resultShape = shapeValue;
            resultContent = content;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ToolbarUpdate(toolbarScrollStateProvider, resultModifier, selected, resultShape,
                    containerColor, contentColor, transitionDuration, resultContent, resultKey, targetFontSize,
                    $changed, $default));
        }
    }

    /**
     * Formats elapsed time, with hours only when nonzero. 3725000 ms gives 3725 s and "1:02:05".
     * 125000 ms gives "02:05". Negative input clamps to "00:00". Locale.US keeps ASCII digits.
     */
    public static final String formatDuration(long milliseconds) {
        long totalSeconds = milliseconds / 1000L;
        if (totalSeconds < 0L) {
            totalSeconds = 0L;
        }
        long hours = totalSeconds / 3600L;
        long minutes = totalSeconds % 3600L / 60L;
        long secs = totalSeconds % 60L;
        if (hours > 0L) {
            return String.format(Locale.US, "%d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(secs)}, 3));
        }
        return String.format(Locale.US, "%02d:%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(secs)}, 2));
    }

    /**
     * Formats the age of a timestamp in epoch milliseconds, truncated to the largest whole unit.
     * 150 s gives "2m ago", 7200 s gives "2h ago", 90000 s gives "1d ago", and 0 or below gives
     * "never".
     */
    public static final String formatRelativeTime(long timestamp) {
        long seconds = 0L;
        if (timestamp <= 0L) {
            return "never";
        }
        long diff = (System.currentTimeMillis() - timestamp) / 1000L;
        // A timestamp in the future leaves seconds at 0, which gives "just now".
        if (diff >= 0L) {
            seconds = diff;
        }
        if (seconds < 60L) {
            return "just now";
        }
        if (seconds < 3600L) {
            return seconds / 60L + "m ago";
        }
        if (seconds < 86400L) {
            return seconds / 3600L + "h ago";
        }
        return seconds / 86400L + "d ago";
    }

    /**
     * Formats a timestamp in the default locale and time zone. A true appearance local gives the
     * 24-hour pattern (14:05); otherwise the 12-hour pattern with a marker (2:05 PM in English).
     */
    public static final String formatClockTime(long timestamp, Composer composer) {
        composer.startReplaceGroup(1912754390);
        if (timestamp <= 0L) {
            // The replace group is closed before the early return, so the composer's groups stay
            // balanced for the non-positive case as well.
            composer.endReplaceGroup();
            return "";
        }
        String pattern = ((Boolean) composer.consume(DEFAULT_STORAGE_KEY)).booleanValue() ? "HH:mm" : "h:mm a";
        String formatted = new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
        formatted.getClass();
        composer.endReplaceGroup();
        return formatted;
    }

    // Restart blocks: recompose each composable with the arguments it ran with.
    static final class StatusTextUpdate implements Function2<Composer, Integer, Unit> {
        /**
         * Holds the arguments of the last StatusText run; the restart block replays them.
         */
        final String text; final Modifier modifier; final float iconSize; final int changed;
        StatusTextUpdate(String text, Modifier modifier, float iconSize, int changed) {
            this.text = text; this.modifier = modifier; this.iconSize = iconSize; this.changed = changed;
        }
        @Override public Unit invoke(Composer composer, Integer force) {
            // The 1 sets the force bit, so the rerun executes its body instead of skipping.
            StatusText(text, modifier, iconSize, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    static final class StyledTextUpdate implements Function2<Composer, Integer, Unit> {
        /**
         * Holds the arguments of StyledText's last run for the restart block.
         */
        final String text; final boolean marquee; final long fontSize; final Modifier modifier; final FontWeight fontWeight;
        final long lineHeight; final int changed;
        StyledTextUpdate(String text, boolean marquee, long fontSize, Modifier modifier, FontWeight fontWeight, long lineHeight,
                int changed) {
            this.text = text; this.marquee = marquee; this.fontSize = fontSize; this.modifier = modifier;
            this.fontWeight = fontWeight; this.lineHeight = lineHeight; this.changed = changed;
        }
        @Override public Unit invoke(Composer composer, Integer force) {
            StyledText(text, marquee, fontSize, modifier, fontWeight, lineHeight, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    static final class ProgressOverlayUpdate implements Function2<Composer, Integer, Unit> {
        /**
         * Holds ProgressOverlay's arguments and $default bits, so omitted parameters stay
         * defaulted on rerun.
         */
        final float progress; final Modifier modifier; final long trackColor; final int changed; final int defaults;
        ProgressOverlayUpdate(float progress, Modifier modifier, long trackColor, int changed, int defaults) {
            this.progress = progress; this.modifier = modifier; this.trackColor = trackColor; this.changed = changed;
            this.defaults = defaults;
        }
        @Override public Unit invoke(Composer composer, Integer force) {
            ProgressOverlay(progress, modifier, trackColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                    defaults);
            return Unit.INSTANCE;
        }
    }

    static final class UpdateStatusUpdate implements Function2<Composer, Integer, Unit> {
        /**
         * Holds UpdateStatus's arguments and $default bits for replay.
         */
        final SyncStatus info; final long lastUpdated; final Modifier modifier; final int changed; final int defaults;
        UpdateStatusUpdate(SyncStatus info, long lastUpdated, Modifier modifier, int changed, int defaults) {
            this.info = info; this.lastUpdated = lastUpdated; this.modifier = modifier; this.changed = changed;
            this.defaults = defaults;
        }
        @Override public Unit invoke(Composer composer, Integer force) {
            UpdateStatus(info, lastUpdated, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }

    static final class ToolbarUpdate implements Function2<Composer, Integer, Unit> {
        /**
         * Holds SelectableCard's ten arguments in call order, with the change and default bits, so
         * a rerun resolves defaults the same way.
         */
        final Function0 onClick; final Modifier modifier; final boolean selected; final Shape shape; final long containerColor;
        final long focusedColor; final float scale; final Function0 onLongClick; final String key;
        final ComposableLambda content; final int changed; final int defaults;
        ToolbarUpdate(Function0 onClick, Modifier modifier, boolean selected, Shape shape, long containerColor,
                long focusedColor, float scale, Function0 onLongClick, String key, ComposableLambda content, int changed,
                int defaults) {
            this.onClick = onClick; this.modifier = modifier; this.selected = selected; this.shape = shape;
            this.containerColor = containerColor; this.focusedColor = focusedColor; this.scale = scale;
            this.onLongClick = onLongClick; this.key = key; this.content = content; this.changed = changed;
            this.defaults = defaults;
        }
        @Override public Unit invoke(Composer composer, Integer force) {
            SelectableCard(onClick, modifier, selected, shape, containerColor, focusedColor, scale, onLongClick, key, content,
                    composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }
}

/*
 * material3's contentColorFor(containerColor) as R8 inlined it into SelectableCard. Its ColorScheme
 * members have JVM names Java can't spell; SelectableCard calls the real one (ColorValues.contentColorFor).
 *
            composer.startReplaceGroup(-272030036);
            ColorScheme scheme = ((Theme) composer.consume(ThemeLocals.theme)).colorScheme;
            int schemeFlags = ColorSchemeDefaults.flags;
            long primary = scheme.primary;
            long onTertiaryFixed = scheme.onTertiaryFixed;
            long onSecondaryFixed = scheme.onSecondaryFixed;
            long onPrimaryFixed = scheme.onPrimaryFixed;
            long contentColorValue = scheme.onSurface;
            // Matching reads containerColor only, so focus and selection never change the content
            // color. The first equal scheme slot wins, which matters when two slots hold the same
            // color.
            if (ColorValues.same(containerColor, primary)) {
                contentColorValue = scheme.onPrimary;
            } else if (ColorValues.same(containerColor, scheme.secondary)) {
                contentColorValue = scheme.onSecondary;
            } else if (ColorValues.same(containerColor, scheme.tertiary)) {
                contentColorValue = scheme.onTertiary;
            } else if (ColorValues.same(containerColor, scheme.background)) {
                contentColorValue = scheme.onBackground;
            } else if (ColorValues.same(containerColor, scheme.error)) {
                contentColorValue = scheme.onError;
            } else if (ColorValues.same(containerColor, scheme.primaryContainer)) {
                contentColorValue = scheme.onPrimaryContainer;
            } else if (ColorValues.same(containerColor, scheme.secondaryContainer)) {
                contentColorValue = scheme.onSecondaryContainer;
            } else if (ColorValues.same(containerColor, scheme.tertiaryContainer)) {
                contentColorValue = scheme.onTertiaryContainer;
            } else if (ColorValues.same(containerColor, scheme.errorContainer)) {
                contentColorValue = scheme.onErrorContainer;
            } else if (ColorValues.same(containerColor, scheme.inverseSurface)) {
                contentColorValue = scheme.inverseOnSurface;
            } else if (!ColorValues.same(containerColor, scheme.surface)) {
                if (ColorValues.same(containerColor, scheme.surfaceVariant)) {
                    contentColorValue = scheme.onSurfaceVariant;
                } else if (!ColorValues.same(containerColor, scheme.surfaceBright)
                        && !ColorValues.same(containerColor, scheme.surfaceContainer)
                        && !ColorValues.same(containerColor, scheme.surfaceContainerHigh)
                        && !ColorValues.same(containerColor, scheme.surfaceContainerHighest)
                        && !ColorValues.same(containerColor, scheme.surfaceContainerLow)
                        && !ColorValues.same(containerColor, scheme.surfaceContainerLowest)
                        && !ColorValues.same(containerColor, scheme.surfaceDim)) {
                    if (!ColorValues.same(containerColor, scheme.primaryFixed)
                            && !ColorValues.same(containerColor, scheme.primaryFixedDim)) {
                        if (!ColorValues.same(containerColor, scheme.secondaryFixed)
                                && !ColorValues.same(containerColor, scheme.secondaryFixedDim)) {
                            if (!ColorValues.same(containerColor, scheme.tertiaryFixed)
                                    && !ColorValues.same(containerColor, scheme.tertiaryFixedDim)) {
                                contentColorValue = ColorKt.Color(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.unspecified);
                            } else {
                                contentColorValue = onTertiaryFixed;
                            }
                        } else {
                            contentColorValue = onSecondaryFixed;
                        }
                    } else {
                        contentColorValue = onPrimaryFixed;
                    }
                }
            }
            // A result of 16L is replaced by the color provided through ContentColors.local.
            if (contentColorValue == 16L) {
                contentColorValue = ((Color) composer.consume(ContentColorKt.getLocalContentColor())).value;
            }
            composer.endReplaceGroup();
 */
