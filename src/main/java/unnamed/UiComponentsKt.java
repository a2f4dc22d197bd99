package unnamed;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Composable helpers for a status badge, styled text, a progress bar, an update-status pill and a
 * focusable tile, plus time formatters. Each composable brackets its body with startGroup and
 * endRestartGroup and then stores an update block built from its arguments.
 */
public abstract class UiComponentsKt {
    // Read by formatClockTime: true selects the 24-hour clock pattern.
    public static final LocalKey DEFAULT_STORAGE_KEY;

    static {
        ShapeSpec shapeValue = new ShapeSpec((byte) 13);
        DEFAULT_STORAGE_KEY = new LocalKey(shapeValue, (byte) 0);
    }

    /**
     * Badge of size iconSize with 8-unit rounded corners. A non-blank text is loaded as an image
     * inset by 6 units, and a blank one shows a 20-unit placeholder icon. The modifier argument
     * only reaches the restart block, and only when the body is skipped.
     */
    public static final void StatusText(String text, Mod modifier, float iconSize, Composer composer, int $changed) {
        text.getClass();
        composer.startGroup(-2066066249);
        // Flags use one 3-bit slot per parameter above bit 0. The text slot gets 4 when the
        // composer reports a change and 2 otherwise. 0x30 sets both low bits of the modifier slot,
        // so that slot passes the unchanged check.
        int $dirty = (composer.changed(text) ? 4 : 2) | $changed | 0x30;
        Mod resultModifier;
        // The second argument is false only when bits 1, 4 and 7 all carry the unchanged bit:
        // masking with 0x93 then leaves 0x92 = 146.
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            Companion empty = Companion.modifier;
            Mod statusBadgeModifier = ContainerHelpers.background(
                    Sub.clip(Padding.size(empty, iconSize), Colors.roundedCorner(8.0F)), -66119002887290880L,
                    FlowKt.rectangle);
            Alignment boxMeasurePolicy = Alignment4.boxPolicy(SyncHelper.center, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Lambda2 locals = composer.currentLocals();
            Mod materialized = Layouts.materialize(composer, statusBadgeModifier);
            Node.companion.getClass();
            // Node setup order: reuse or create the layout node, then set the measure policy,
            // locals, compound key hash and modifier. composer.end(true) below closes this node,
            // so the two must stay paired.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            DbUtils.set(SyncHelper.TYPE_17, composer, boxMeasurePolicy);
            DbUtils.set(SyncHelper.TYPE_16, composer, locals);
            Integer keyHash = hashCode;
            DbUtils.set(SyncHelper.TYPE_18, composer, keyHash);
            DbUtils.updateKeyHash(composer);
            DbUtils.set(SyncHelper.TYPE_15, composer, materialized);
            // Distinct replace-group keys keep the image and icon branches' slot state apart.
            // Flipping text between blank and non-blank then swaps the child instead of reusing
            // the other branch's state.
            if (!TextChecks.isBlank(text)) {
                composer.startReplaceGroup(33968960);
                // Inner size is iconSize minus 6, e.g. 40 gives 34. Its 6-unit corner sits inside
                // the badge's 8-unit corner.
                RemoteImage.image(text,
                        Sub.clip(Padding.size(empty, iconSize - 6.0F + 0.0F), Colors.roundedCorner(6.0F)),
                        ImageScale.fit, composer, $dirty & 0xe | 0x180030, 4024);
                composer.end(false);
                resultModifier = empty;
            } else {
                composer.startReplaceGroup(34267676);
                ImageVector imageVector = MaterialIcons.placeholder();
                Mod iconModifier = Padding.size(empty, 20.0F);
                resultModifier = empty;
                TextRendererActivity.icon(imageVector, null, iconModifier, -31922533406081024L, composer, 432, 0);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StatusTextUpdate(text, resultModifier, iconSize, $changed);
        }
    }

    /**
     * Single-line marquee text when fontSizeOffset is true, otherwise up to two lines. Size and
     * weight come from the arguments; the color passed to Text is a fixed value.
     */
    public static final void StyledText(String text, boolean fontSizeOffset, long fontSize, Mod modifier,
            FontWeight fontWeight, long textColor, Composer composer, int $changed) {
        text.getClass();
        composer.startGroup(-613535136);
        int dirtyText;
        // A slot the caller already filled is kept as is. Only a zero slot is filled by asking the
        // composer; the same rule applies to every slot below.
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
        Mod resultModifier;
        // Mask 0x92493 covers bit 0 and the lowest bit of slots 0–6 (2, 16, 128, ...). The result
        // equals 599186 (0x92492) only when all seven slots report unchanged.
        if (composer.shouldExecute($dirty & 1, (0x92493 & $dirty) != 599186)) {
            // The textColor argument is replaced here before use, and the replaced value is what
            // the restart block receives.
            textColor = CursorUtils.textUnit(Float.NaN, 0L);
            Companion empty = Companion.modifier;
            Mod textModifier;
            int maxLines;
            if (fontSizeOffset) {
                textModifier = Modifiers.marquee(empty);
                maxLines = 1;
            } else {
                maxLines = 2;
                textModifier = empty;
            }
            // Shifting left by 3 moves each slot one parameter to the right to match Text's flag
            // layout. Bits 10–12 land in 13–15 (mask 0xe000) and bits 16–18 in 19–21 (0x380000).
            // In the second word, >> 15 & 0x70 brings bits 19–21 down to 4–6.
            int shifted = $dirty << 3;
            Text.text(text, textModifier, -2823571629932544L, fontSize, fontWeight, 0L, null, textColor, maxLines,
                    false, 1, 0, null, composer, $dirty & 0x38e | shifted & 0xe000 | shifted & 0x380000,
                    $dirty >> 15 & 0x70 | 0x6000, 239528);
            resultModifier = empty;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StyledTextUpdate(text, fontSizeOffset, fontSize, resultModifier, fontWeight,
                    textColor, $changed);
        }
    }

    /**
     * Thin full-width bar: a 4-unit-high track with 2-unit corners, half the height, so the ends
     * are fully round. The filled part's width is the clamped fraction of the track.
     */
    public static final void ProgressOverlay(float progress, Mod modifier, long trackColor, Composer composer,
            int $changed, int $default) {
        composer.startGroup(881346174);
        int dirtyProgress = $changed | (composer.changed(progress) ? 4 : 2);
        int modifierDefault = $default & 2;
        int dirtyModifier;
        Mod resultModifier;
        if (modifierDefault != 0) {
            dirtyModifier = dirtyProgress | 0x30;
            resultModifier = modifier;
        } else {
            resultModifier = modifier;
            dirtyModifier = dirtyProgress | (composer.changed(modifier) ? 32 : 16);
        }
        int $dirty = dirtyModifier | 0x80;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            composer.startDefaults();
            Companion empty = Companion.modifier;
            // Bit 0 of $changed with valid defaults means defaults were applied in an earlier
            // pass, so they are skipped. Otherwise the modifier default is applied and trackColor
            // is reset to its fixed value, whatever the caller passed.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    resultModifier = empty;
                }
                trackColor = -41459289243516928L;
            }
            composer.endDefaults();
            // Out-of-range input is pinned: 1.3 draws a full bar and -0.2 an empty one. The
            // restart block still gets the raw progress.
            float clampedProgress = DbUtils.coerceIn(progress, 0.0F, 1.0F);
            Mod overlayInnerModifier = Sub.clip(Padding.height(Padding.fillMaxWidth(resultModifier, 1.0F), 4.0F),
                    Colors.roundedCorner(2.0F));
            // The track background is this color at 14% alpha, drawn under the fill.
            long backgroundColor = Color.withAlpha(0.14F, -4294967296L);
            BaseShape shape = FlowKt.rectangle;
            Mod trackModifier = ContainerHelpers.background(overlayInnerModifier, backgroundColor, shape);
            Alignment boxMeasurePolicy = Alignment4.boxPolicy(SyncHelper.topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Lambda2 locals = composer.currentLocals();
            Mod materialized = Layouts.materialize(composer, trackModifier);
            Node.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            DbUtils.set(SyncHelper.TYPE_17, composer, boxMeasurePolicy);
            DbUtils.set(SyncHelper.TYPE_16, composer, locals);
            Integer keyHash = hashCode;
            DbUtils.set(SyncHelper.TYPE_18, composer, keyHash);
            DbUtils.updateKeyHash(composer);
            DbUtils.set(SyncHelper.TYPE_15, composer, materialized);
            // Filled part of the bar, sized by the clamped progress.
            Alignment4.box(ContainerHelpers.background(
                    Padding.fillMaxWidth(empty, clampedProgress).then(Padding.fillMaxHeight), trackColor, shape),
                    composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProgressOverlayUpdate(progress, resultModifier, trackColor, $changed, $default);
        }
    }

    /**
     * Pill with one status line. Loading wins over an error, an error over a last-update time, and
     * "Ready" covers the rest; the tint follows the same order.
     */
    public static final void UpdateStatus(UpdateInfo info, long lastUpdated, Mod modifier, Composer composer,
            int $changed, int $default) {
        info.getClass();
        String message = info.error;
        boolean isLoading = info.loading;
        composer.startGroup(1828376945);
        int dirtyArgs = $changed | (composer.changed(info) ? 4 : 2) | (composer.changed(lastUpdated) ? 32 : 16);
        int modifierDefault = $default & 4;
        int $dirty;
        Mod resultModifier;
        if (modifierDefault != 0) {
            $dirty = dirtyArgs | 0x180;
            resultModifier = modifier;
        } else {
            resultModifier = modifier;
            $dirty = dirtyArgs | (composer.changed(modifier) ? 256 : 128);
        }
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            Companion empty = Companion.modifier;
            if (modifierDefault != 0) {
                resultModifier = empty;
            }
            String statusText;
            if (isLoading) {
                statusText = info.progressText;
                // Blank progress text while loading falls back to "Updating…".
                if (TextChecks.isBlank(statusText)) {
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
            if (isLoading) {
                statusTint = -41459289243516928L;
            } else if (message != null) {
                statusTint = -79933636345856L;
            } else {
                statusTint = -50472737675673600L;
            }
            Mod statusModifier = Sub.clip(resultModifier, Colors.roundedCorner(20.0F));
            BaseShape shape = FlowKt.rectangle;
            // Padding comes after the background, so it spaces the content inside the coloured
            // pill rather than around it.
            Mod statusBackgroundModifier = FlowKt.padding(
                    ContainerHelpers.background(statusModifier, -64705000869199872L, shape), 12.0F, 6.0F);
            VerticalAlignment centerVertically = SyncHelper.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Lambda2 locals = composer.currentLocals();
            Mod materialized = Layouts.materialize(composer, statusBackgroundModifier);
            Node.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            DbUtils.set(SyncHelper.TYPE_17, composer, rowPolicy);
            DbUtils.set(SyncHelper.TYPE_16, composer, locals);
            Integer keyHash = hashCode;
            DbUtils.set(SyncHelper.TYPE_18, composer, keyHash);
            DbUtils.updateKeyHash(composer);
            DbUtils.set(SyncHelper.TYPE_15, composer, materialized);
            // Loading shows a 14-unit loading icon, and other states an 8-unit dot in the tint.
            // Each branch has its own replace-group key.
            if (isLoading) {
                composer.startReplaceGroup(-1073763468);
                TextRendererActivity.icon(VectorIcons.loadingIcon(), null, Padding.size(empty, 14.0F), statusTint,
                        composer, 432, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1073556202);
                Alignment4.box(ContainerHelpers.background(Sub.clip(Padding.size(empty, 8.0F), Colors.circle),
                        statusTint, shape), composer, 0);
                composer.end(false);
            }
            SqlPlaceholders.spacer(composer, Padding.width(empty, 8.0F));
            Text.text(statusText, null, -31922533406081024L, CursorUtils.sp(12), FontWeight.medium, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 1597440, 0, 262058);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpdateStatusUpdate(info, lastUpdated, resultModifier, $changed, $default);
        }
    }

    /**
     * Focusable, clickable tile. When focused, it animates its scale to transitionDuration and
     * uses contentColor as its background. When selected, it shows a translucent background and
     * border. toolbarScrollStateProvider is the click action and is also handed to the key
     * callback.
     */
    public static final void C_ToolbarKt(ComposableContent toolbarScrollStateProvider, Mod modifier, boolean selected,
            Shape shape, long containerColor, long contentColor, float transitionDuration, ComposableContent content,
            String key, ComposableLambda targetFontSize, Composer composer, int $changed, int $default) {
        toolbarScrollStateProvider.getClass();
        composer.startGroup(218711012);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.changedInstance(toolbarScrollStateProvider) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        int modifierDefault = $default & 2;
        // A defaulted parameter's slot is set to 3 in that slot (0x30, 0x180, ...), so it never
        // reads as changed.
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
        if (($changed & 0xc00) == 0) {
            int shapeBits;
            // A defaulted shape is recorded as unchanged (1024) without asking the composer; the
            // two colors below follow the same rule.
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
        ComposableContent resultContent;
        Mod resultModifier;
        String resultKey;
        // The second argument is false only when all ten slots report unchanged: mask 0x12492493
        // then leaves 0x12492492 = 306783378.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x12492493) != 306783378)) {
            composer.startDefaults();
            Companion empty = Companion.modifier;
            // Defaults from an earlier pass are kept as passed in. The slots of a defaulted shape
            // or color are cleared, so later checks don't read caller bits for values the caller
            // did not supply.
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
                // transitionDuration defaults to 1.02 and is used only as the focused scale
                // target, i.e. 2% larger.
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
            // focusedState starts false and drives scale, background, border and the content
            // lambda. pressedFlag is a one-element array shared by the focus and key callbacks, so
            // writes to it never trigger recomposition.
            Object rememberedState = composer.rememberedValue();
            EmptyMarker emptyMarker = Empty.marker;
            if (rememberedState == emptyMarker) {
                rememberedState = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            MutableState focusedState = (MutableState) rememberedState;
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == emptyMarker) {
                boolean[] flag = {false};
                composer.updateRememberedValue(flag);
                rememberedFlag = flag;
            }
            boolean[] pressedFlag = (boolean[]) rememberedFlag;
            FocusMemory focusMemory = (FocusMemory) composer.consume(FocusMemoryLocals.memory);
            String screenKey = (String) composer.consume(FocusMemoryLocals.screenKey);
            Object rememberedTarget = composer.rememberedValue();
            FocusTarget focusTarget = (FocusTarget) (rememberedTarget == emptyMarker
                    ? FocusTargets.remember(composer)
                    : rememberedTarget);
            // Restores and tracks focus for this item only when a screen key and an item key are known.
            if (focusMemory != null && screenKey != null && resultKey != null) {
                composer.startReplaceGroup(155385526);
                boolean memoryChanged = composer.changedInstance(focusMemory) | composer.changed(screenKey);
                int keyBits = dirtyAll & 0xe000000;
                // keyBits equal to 67108864 means the key slot reported a change. The effect
                // lambda is therefore rebuilt whenever focus memory, the screen key or the item
                // key changes.
                boolean effectInvalid = memoryChanged | keyBits == 67108864;
                Object effect = composer.rememberedValue();
                if (effectInvalid || effect == emptyMarker) {
                    effect = new EffectLambda(focusMemory, screenKey, resultKey, focusTarget, null, (byte) 1);
                    composer.updateRememberedValue(effect);
                }
                Sub.launchedEffect(screenKey, resultKey, (SuspendBlock) effect, composer);
                boolean disposeInvalid = composer.changedInstance(focusMemory) | composer.changed(screenKey)
                        | keyBits == 67108864;
                Object dispose = composer.rememberedValue();
                if (disposeInvalid || dispose == emptyMarker) {
                    dispose = new DisposeLambda(focusMemory, screenKey, resultKey, focusTarget);
                    composer.updateRememberedValue(dispose);
                }
                Sub.disposableEffect(screenKey, resultKey, (Block1) dispose, composer);
                composer.end(false);
            } else {
                // An empty group under its own key keeps this branch's slot layout distinct from
                // the focus-memory branch.
                composer.startReplaceGroup(155792990);
                composer.end(false);
            }
            // Target is transitionDuration while focused and 1.0 otherwise, e.g. 1.02 grows the
            // tile by 2%.
            AnimatedState scale = Animations.animateFloat(
                    ((Boolean) focusedState.getValue()).booleanValue() ? transitionDuration : 1.0F, null, "tvScale",
                    composer, 3072, 22);
            long targetBackground;
            // Focus wins over selection: focused uses contentColor, selected a fixed color at 70%
            // alpha, and otherwise containerColor. The change is animated.
            if ((Boolean) focusedState.getValue()) {
                targetBackground = contentColor;
            } else if (selected) {
                targetBackground = Color.withAlpha(0.7F, -61030364289695744L);
            } else {
                targetBackground = containerColor;
            }
            AnimatedState background = ColorAnimations.animateColor(targetBackground, null, composer, 384, 10);
            Color borderColor;
            // The border follows the same order: a fixed color when focused, 60% alpha when
            // selected, none otherwise. Its width is 2 when focused and 1 when selected.
            if ((Boolean) focusedState.getValue()) {
                borderColor = new Color(-4294967296L);
            } else if (selected) {
                long selectedBorder = Color.withAlpha(0.6F, -41459289243516928L);
                borderColor = new Color(selectedBorder);
            } else {
                borderColor = null;
            }
            // Content color matching the container color within the current color scheme.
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
                                contentColorValue = Modifiers.color(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaces.unspecified);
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
                contentColorValue = ((Color) composer.consume(ContentColors.local)).value;
            }
            composer.end(false);
            Mod focusModifier = FocusModifiers.focusTarget(resultModifier, focusTarget);
            // Rebuilt when pressedFlag's instance, the content slot (8388608 = changed), the
            // screen key, the item key or focus memory changes. focusedState is a remembered
            // instance and is not checked.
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
            Mod focusChangedModifier = Modifiers.focusChanged(focusModifier, (Block1) focusCallback);
            // Rebuilt when pressedFlag's instance changes or the provider slot reads 4 (changed).
            boolean keyInvalid = composer.changedInstance(pressedFlag) | (dirtyAll & 0xe) == 4;
            Object keyCallback = composer.rememberedValue();
            if (keyInvalid || keyCallback == emptyMarker) {
                keyCallback = new KeyLambda(pressedFlag, toolbarScrollStateProvider, (byte) 0);
                composer.updateRememberedValue(keyCallback);
            }
            // Modifier order matters: focus target, focus-change and key handling first, then
            // focusable and clickable, then the scale layer. Border and background come after
            // graphicsLayer, so they scale with the tile.
            Mod focusableModifier = PlaylistUiUtilsKt.focusable(
                    KeyModifiers.onKey(focusChangedModifier, (Block1) keyCallback), true, null);
            Object rememberedSource = composer.rememberedValue();
            if (rememberedSource == emptyMarker) {
                rememberedSource = new InteractionSource();
                composer.updateRememberedValue(rememberedSource);
            }
            Mod clickableModifier = PlaylistUiUtilsKt.clickable(focusableModifier, (InteractionSource) rememberedSource,
                    null, false, null, toolbarScrollStateProvider, 28);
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
            Mod scaledModifier = Sub.graphicsLayer(clickableModifier, (Block1) scaleBlock);
            Mod borderModifier;
            if (borderColor != null) {
                float borderWidth = ((Boolean) focused.getValue()).booleanValue() ? 2.0F : 1.0F;
                long borderValue = borderColor.value;
                SolidBrush brush = new SolidBrush(borderValue);
                resultShape = shapeValue;
                borderModifier = new BorderElement(borderWidth, brush, resultShape);
            } else {
                resultShape = shapeValue;
                borderModifier = empty;
            }
            Mod borderedModifier = scaledModifier.then(borderModifier);
            // When a defaulted shape's slot was cleared above, 0 ^ 0xc00 = 3072 exceeds 2048, so
            // the shape itself is compared. The draw lambda is also rebuilt when the background
            // state changes.
            boolean drawInvalid = ((dirtyAll & 0x1c00 ^ 0xc00) > 2048 && composer.changed(resultShape)
                    || (dirtyAll & 0xc00) == 2048 ? true : unchanged) | composer.changed(background);
            Object drawBlock = composer.rememberedValue();
            if (drawInvalid || drawBlock == emptyMarker) {
                drawBlock = new BackgroundLambda(resultShape, background, (byte) 15);
                composer.updateRememberedValue(drawBlock);
            }
            Mod drawnModifier = PlaylistUiUtilsKt.drawBehind(borderedModifier, (Block1) drawBlock);
            Alignment boxMeasurePolicy = Alignment4.boxPolicy(SyncHelper.topStart, true);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            Lambda2 locals = composer.currentLocals();
            Mod materialized = Layouts.materialize(composer, drawnModifier);
            Node.companion.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.constructor);
            } else {
                composer.useNode();
            }
            DbUtils.set(SyncHelper.TYPE_17, composer, boxMeasurePolicy);
            DbUtils.set(SyncHelper.TYPE_16, composer, locals);
            Integer keyHash = hashCode;
            DbUtils.set(SyncHelper.TYPE_18, composer, keyHash);
            DbUtils.updateKeyHash(composer);
            DbUtils.set(SyncHelper.TYPE_15, composer, materialized);
            // Descendants get the derived content color through ContentColors.local; the content
            // lambda also receives the focused state.
            LocalProviders.provide(ContentColors.local.provides(new Color(contentColorValue)),
                    FlowKt.composableLambda(-1233827362, new ContentLambda(targetFontSize, focused, (byte) 9), composer),
                    composer, 56);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
            resultKey = key;
            resultShape = shapeValue;
            resultContent = content;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block receives the resolved modifier, shape, content and key, along with
            // the possibly defaulted colors and scale.
            endRestartGroup.block = new ToolbarUpdate(toolbarScrollStateProvider, resultModifier, selected, resultShape,
                    containerColor, contentColor, transitionDuration, resultContent, resultKey, targetFontSize,
                    $changed, $default);
        }
    }

    /**
     * Whole seconds only, and negatives clamp to zero. Hours appear only when non-zero and are not
     * padded: 3,723,000 ms gives "1:02:03" and 65,000 ms gives "01:05". Locale.US keeps ASCII
     * digits.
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
     * Non-positive timestamps read "never", and future ones count as zero seconds and read "just
     * now". Each unit is floored: 119 s gives "1m ago", 7,200 s "2h ago" and 172,800 s "2d ago".
     */
    public static final String formatRelativeTime(long timestamp) {
        long seconds = 0L;
        if (timestamp <= 0L) {
            return "never";
        }
        long diff = (System.currentTimeMillis() - timestamp) / 1000L;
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
     * Non-positive timestamps give an empty string, and both returns close the replace group
     * started here. The default locale and time zone shape the output, e.g. "14:05" versus "2:05
     * PM".
     */
    public static final String formatClockTime(long timestamp, Composer composer) {
        composer.startReplaceGroup(1912754390);
        if (timestamp <= 0L) {
            composer.end(false);
            return "";
        }
        String pattern = ((Boolean) composer.consume(DEFAULT_STORAGE_KEY)).booleanValue() ? "HH:mm" : "h:mm a";
        String formatted = new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
        formatted.getClass();
        composer.end(false);
        return formatted;
    }
}
