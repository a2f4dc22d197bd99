package unnamed;

import java.util.List;

/**
 * One class serves four behaviours, chosen by kind. The seven Object fields hold different types
 * for each kind. invoke casts them back, so a field must be filled as its kind's constructor
 * expects, or a ClassCastException follows.
 */
public final class ContentBlockLambda implements d31 {
    public final byte kind;
    public final Object state;
    public final Object channel;
    public final Object tab;
    public final Object onDismiss;
    public final Object onConfirm;
    public final Object onSelect;
    public final Object onEvent;

    /**
     * Always kind 0, the outline drawing. The density argument is not stored.
     */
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

    /**
     * kind comes from extra. A value of 3 or more selects the update dialog (the default case), so
     * the arguments must fit whichever case extra selects.
     */
    public ContentBlockLambda(
            Object overlay,
            Object harness,
            Object character,
            Object fillPath,
            ComposableContent outlineRect,
            Object fillPaint,
            Callback alpha,
            byte extra) {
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
     * Always kind 2, the channel list. The flags argument is not stored.
     */
    public ContentBlockLambda(
            List items,
            List otherItems,
            Screen screen,
            Mapper firstMapper,
            Mapper secondMapper,
            Action action,
            Mod mod,
            int flags) {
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
        Arrangement horizontal = Arrangements.horizontal;
        NodeFactory nodeFactory = UiNodes.FACTORY;
        BaseModifier modifier = BaseModifier.INSTANCE;
        Object state = this.state;
        Object channel = this.channel;
        Object tab = this.tab;
        Object onDismiss = this.onDismiss;
        Object onConfirm = this.onConfirm;
        Object onSelect = this.onSelect;
        Object onEvent = this.onEvent;
        // Cases 0, 1 and 2 match the constructors. Any other kind falls through to the update
        // dialog.
        switch (kind) {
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
            case 1:
                {
                    boolean[] flags = (boolean[]) state;
                    Action onAction = (Action) channel;
                    ChannelState channelState = (ChannelState) tab;
                    PlaylistEntity entity = channelState.entity;
                    ComposableContent onFavoriteClick = (ComposableContent) onDismiss;
                    ComposableContent onDoneClick = (ComposableContent) onConfirm;
                    LazyValue offsetState = (LazyValue) onSelect;
                    Mapper onOffsetChange = (Mapper) onEvent;
                    Composer composer = (Composer) receiver;
                    int changedBits = (Integer) creator;
                    // Runs the dialog body unless the changed bits allow skipping; the else branch
                    // then skips to the group end.
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 3) != 2)) {
                        // Created once while the slot holds the empty sentinel, then reused on
                        // every recomposition.
                        Object effectBlock = composer.rememberedValue();
                        XtreamParser empty = Empty.SENTINEL;
                        if (effectBlock == empty) {
                            effectBlock = new ActionCallback(onAction, null, (byte) 2);
                            composer.updateRememberedValue(effectBlock);
                        }
                        // Keyed on Unit, a constant, so the effect is never restarted by a key
                        // change.
                        Sub.launchedEffect((d31) effectBlock, composer, Unit.INSTANCE);
                        Mod backgroundMod =
                                ContainerHelpers.background(
                                        Sub.padded(
                                                Padding.fillWidth(modifier, 460.0F), Colors.dp(16.0F)),
                                        -66401581670596608L,
                                        FlowKt.defaultShape);
                        // The handler is rebuilt whenever a different flags array instance is
                        // passed.
                        boolean flagsChanged = composer.changedInstance(flags);
                        Object handler = composer.rememberedValue();
                        if (flagsChanged || handler == empty) {
                            handler = new FlagHandler(flags, (byte) 0);
                            composer.updateRememberedValue(handler);
                        }
                        Mod paddedMod =
                                FlowKt.rounded(Scroll.withHandler(backgroundMod, (Mapper) handler), 24.0F);
                        Dimension dimension = new Dimension(14.0F, new Alignment2((byte) 7));
                        VerticalAlignment v = SyncHelper.verticalStart;
                        Shape3 shape1 = Shape2.create(dimension, v, composer, 6);
                        int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                        CompositionLocalMap mq = composer.getCurrentCompositionLocalMap();
                        Mod mod1 = Layouts.resolveModifier(composer, paddedMod);
                        Node.INSTANCE.getClass();
                        // Each startReusableNode creates a node while inserting and reuses it
                        // otherwise. Every one is closed by a later end(true) in the same order:
                        // the outer column, the title row, the text column, the button row, then
                        // the outer column again.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // For each node the measure policy, local map and key hash are set before
                        // the modifier.
                        Key keyShape = SyncHelper.SET_MEASURE_POLICY;
                        DbUtils.set(keyShape, composer, shape1);
                        Key keyMap = SyncHelper.SET_LOCAL_MAP;
                        DbUtils.set(keyMap, composer, mq);
                        Integer integer = hashCode;
                        Key keyHash = SyncHelper.SET_KEY_HASH;
                        DbUtils.set(keyHash, composer, integer);
                        DbUtils.prepareUpdate(composer);
                        Key keyMod = SyncHelper.SET_MODIFIER;
                        DbUtils.set(keyMod, composer, mod1);
                        Alignment horizontalCenter = SyncHelper.horizontalCenter;
                        RowMeasurePolicy rowPolicy =
                                Surface2.rowPolicy(horizontal, horizontalCenter, composer, 48);
                        int hashCode1 = Long.hashCode(composer.compositeKeyHashCode);
                        CompositionLocalMap mq1 = composer.getCurrentCompositionLocalMap();
                        Mod mod2 = Layouts.resolveModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        DbUtils.set(keyShape, composer, rowPolicy);
                        DbUtils.set(keyMap, composer, mq1);
                        Measure.setKeyHash(hashCode1, composer, keyHash, composer);
                        DbUtils.set(keyMod, composer, mod2);
                        UiComponentsKt.StatusText(entity.logoText, null, 40.0F, composer, 384);
                        Spacer.spacer(composer, Padding.fillWidth(modifier, 12.0F));
                        Text.text(
                                entity.name,
                                null,
                                -2823571629932544L,
                                CursorUtils.sp(20),
                                FontWeight.weightHigh,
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
                        // Closes the title row.
                        composer.end(true);
                        ImageVector icon;
                        String label;
                        // The favourite state chooses both the icon and the label. onFavoriteClick
                        // is used for both states.
                        if (channelState.favorite) {
                            icon = DbUtils.removeFavoriteIcon();
                            label = "Remove from favorites";
                        } else {
                            icon = MaterialIcons.addFavoriteIcon();
                            label = "Add to favorites";
                        }
                        ButtonsKt.button(
                                label,
                                onFavoriteClick,
                                CharHelper.withAction(modifier, onAction),
                                icon,
                                false,
                                0L,
                                null,
                                composer,
                                0,
                                112);
                        Shape3 shape2 =
                                Shape2.create(
                                        new Dimension(4.0F, new Alignment2((byte) 7)),
                                        v,
                                        composer,
                                        6);
                        int hashCode2 = Long.hashCode(composer.compositeKeyHashCode);
                        CompositionLocalMap mq3 = composer.getCurrentCompositionLocalMap();
                        Mod mod3 = Layouts.resolveModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        DbUtils.set(keyShape, composer, shape2);
                        DbUtils.set(keyMap, composer, mq3);
                        Measure.setKeyHash(hashCode2, composer, keyHash, composer);
                        DbUtils.set(keyMod, composer, mod3);
                        Text.text(
                                "Guide time offset",
                                null,
                                -2823571629932544L,
                                CursorUtils.sp(16),
                                FontWeight.weightMedium,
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
                        // The offset is in minutes and may be negative; only its magnitude is
                        // split into hours and minutes.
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
                            int abs = Math.abs(offsetMinutes);
                            int hours = abs / 60;
                            int minutes = abs % 60;
                            // 45 takes the minutes-only form, 120 the hours-only form, and -75
                            // gives sign "-" with 1 h and 15 min.
                            offsetText =
                                    hours == 0
                                            ? StringFormatter.wrap(minutes, sign, " min")
                                            : minutes == 0
                                                    ? StringFormatter.wrap(hours, sign, " h")
                                                    : StringFormatter.join(
                                                            sign, hours, " h ", minutes, " min");
                        }
                        Text.text(
                                "Moves this channel's TV guide when its times are off. Now: "
                                        .concat(offsetText),
                                null,
                                -31922533406081024L,
                                CursorUtils.sp(13),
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
                        // Closes the text column.
                        composer.end(true);
                        RowMeasurePolicy rowPolicy2 =
                                Surface2.rowPolicy(
                                        new Dimension(8.0F, new Alignment2((byte) 7)),
                                        horizontalCenter,
                                        composer,
                                        54);
                        int hashCode3 = Long.hashCode(composer.compositeKeyHashCode);
                        CompositionLocalMap mq4 = composer.getCurrentCompositionLocalMap();
                        Mod mod4 = Layouts.resolveModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        DbUtils.set(keyShape, composer, rowPolicy2);
                        DbUtils.set(keyMap, composer, mq4);
                        Measure.setKeyHash(hashCode3, composer, keyHash, composer);
                        DbUtils.set(keyMod, composer, mod4);
                        // The single | evaluates both sides, so each changed() call runs on every
                        // pass.
                        boolean changedOffset =
                                composer.changed(offsetState) | composer.changed(onOffsetChange);
                        Object handler1 = composer.rememberedValue();
                        if (changedOffset || handler1 == empty) {
                            handler1 = new OffsetStep(offsetState, onOffsetChange, (byte) 0);
                            composer.updateRememberedValue(handler1);
                        }
                        ButtonsKt.button(
                                "\u221215 min",
                                (ComposableContent) handler1,
                                null,
                                null,
                                false,
                                0L,
                                null,
                                composer,
                                0,
                                124);
                        boolean changedOffset2 =
                                composer.changed(offsetState) | composer.changed(onOffsetChange);
                        Object handler2 = composer.rememberedValue();
                        if (changedOffset2 || handler2 == empty) {
                            handler2 = new OffsetStep(offsetState, onOffsetChange, (byte) 1);
                            composer.updateRememberedValue(handler2);
                        }
                        ButtonsKt.button(
                                "+15 min",
                                (ComposableContent) handler2,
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
                        Object handler3 = composer.rememberedValue();
                        if (changedReset || handler3 == empty) {
                            // Mode 2 takes onOffsetChange first, unlike modes 0 and 1.
                            handler3 = new OffsetStep(onOffsetChange, offsetState, (byte) 2);
                            composer.updateRememberedValue(handler3);
                        }
                        ButtonsKt.button(
                                "Reset",
                                (ComposableContent) handler3,
                                null,
                                null,
                                false,
                                0L,
                                null,
                                composer,
                                6,
                                124);
                        // Closes the button row.
                        composer.end(true);
                        ButtonsKt.button(
                                "Done",
                                onDoneClick,
                                Padding.alphaMod(modifier, 1.0F),
                                null,
                                true,
                                0L,
                                null,
                                composer,
                                24966,
                                104);
                        // Closes the outer column opened at the start of this case.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    List list = (List) state;
                    List list1 = (List) channel;
                    Screen screen = (Screen) tab;
                    Mapper mapper1 = (Mapper) onDismiss;
                    Mapper mapper2 = (Mapper) onConfirm;
                    Action action = (Action) onSelect;
                    Mod mod = (Mod) onEvent;
                    Composer composer = (Composer) receiver;
                    ((Integer) creator).getClass();
                    // creator must be a non-null Integer, because the getClass call above throws
                    // on null; its value is otherwise ignored.
                    CharHelper.renderChannelList(
                            list, list1, screen, mapper1, mapper2, action, mod, composer,
                            ContentFlags.resolve(199681));
                    return Unit.INSTANCE;
                }
            default:
                {
                    UpdateState updateState = (UpdateState) state;
                    UpdateInfo updateInfo = (UpdateInfo) channel;
                    ComposableContent onClose = (ComposableContent) tab;
                    Action action = (Action) onDismiss;
                    ComposableContent onLater = (ComposableContent) onConfirm;
                    ComposableContent onRetry = (ComposableContent) onSelect;
                    ComposableContent onInstall = (ComposableContent) onEvent;
                    Composer composer = (Composer) receiver;
                    int changedBits = (Integer) creator;
                    // The same skip rule as case 1.
                    if (composer.shouldExecute(changedBits & 1, (changedBits & 3) != 2)) {
                        Mod mod1 =
                                FlowKt.rounded(
                                        ContainerHelpers.background(
                                                Sub.padded(
                                                        Padding.sizeMod(520.0F),
                                                        Colors.dp(16.0F)),
                                                -66401581670596608L,
                                                FlowKt.defaultShape),
                                        24.0F);
                        Shape3 shape1 =
                                Shape2.create(
                                        new Dimension(14.0F, new Alignment2((byte) 7)),
                                        SyncHelper.verticalStart,
                                        composer,
                                        6);
                        int hashCode = Long.hashCode(composer.compositeKeyHashCode);
                        CompositionLocalMap mq = composer.getCurrentCompositionLocalMap();
                        Mod mod2 = Layouts.resolveModifier(composer, mod1);
                        Node.INSTANCE.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Key keyShape = SyncHelper.SET_MEASURE_POLICY;
                        DbUtils.set(keyShape, composer, shape1);
                        Key keyMap = SyncHelper.SET_LOCAL_MAP;
                        DbUtils.set(keyMap, composer, mq);
                        Integer integer = hashCode;
                        Key keyHash = SyncHelper.SET_KEY_HASH;
                        DbUtils.set(keyHash, composer, integer);
                        DbUtils.prepareUpdate(composer);
                        Key keyMod = SyncHelper.SET_MODIFIER;
                        DbUtils.set(keyMod, composer, mod2);
                        RowMeasurePolicy rowPolicy =
                                Surface2.rowPolicy(
                                        horizontal,
                                        SyncHelper.horizontalCenter,
                                        composer,
                                        48);
                        int hashCode1 = Long.hashCode(composer.compositeKeyHashCode);
                        CompositionLocalMap mq1 = composer.getCurrentCompositionLocalMap();
                        Mod mod3 = Layouts.resolveModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        DbUtils.set(keyShape, composer, rowPolicy);
                        DbUtils.set(keyMap, composer, mq1);
                        Measure.setKeyHash(hashCode1, composer, keyHash, composer);
                        DbUtils.set(keyMod, composer, mod3);
                        ProgressIndicatorKt.indicator(
                                QueryBuilder.icon(), null, null, -41459289243516928L, composer, 48, 4);
                        Spacer.spacer(composer, Padding.fillWidth(modifier, 10.0F));
                        Text.text(
                                Measure.concat("TiviSurfer ", updateInfo.version, " is available"),
                                null,
                                -2823571629932544L,
                                CursorUtils.sp(20),
                                FontWeight.weightHigh,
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
                        composer.end(true);
                        // Downloading is checked once and reused for the body text, the progress
                        // bar and the buttons.
                        boolean downloading = updateState instanceof Downloading;
                        String body;
                        // These states show status text from updateStatusText. Only a
                        // non-mandatory update, or any other state, falls back to the release
                        // body.
                        if (downloading
                                || updateState instanceof PermissionRequired
                                || updateState instanceof Checking
                                || updateState instanceof CheckFailed
                                || (updateState instanceof UpdateAvailable
                                        && ((UpdateAvailable) updateState).mandatory)) {
                            // Each branch has its own replace-group key so the composer can tell
                            // the branches apart. The else branch opens and closes an empty group
                            // so that both paths emit one.
                            composer.startReplaceGroup(-435932084);
                            body = UiHelpers.updateStatusText(updateState, composer);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-435930067);
                            composer.end(false);
                            body = updateInfo.body;
                            // A blank release body is replaced by the fixed prompt.
                            if (TextUtils.isBlankString(body)) {
                                body =
                                        "Download and install it now? Your playlists and settings stay as they are.";
                            }
                        }
                        Text.text(
                                body,
                                null,
                                -31922533406081024L,
                                CursorUtils.sp(14),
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
                        // Either branch opens one group, and the single end(false) after the if
                        // closes it.
                        if (downloading) {
                            composer.startReplaceGroup(-435922762);
                            UiHelpers.ProgressIndicator(
                                    ((Downloading) updateState).progress, null, composer, 0, 2);
                        } else {
                            composer.startReplaceGroup(-628672019);
                        }
                        composer.end(false);
                        RowMeasurePolicy rowPolicy2 =
                                Surface2.rowPolicy(
                                        new Dimension(12.0F, new Alignment2((byte) 7)),
                                        SyncHelper.horizontalStart,
                                        composer,
                                        6);
                        int hashCode2 = Long.hashCode(composer.compositeKeyHashCode);
                        CompositionLocalMap mq3 = composer.getCurrentCompositionLocalMap();
                        Mod mod4 = Layouts.resolveModifier(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        DbUtils.set(keyShape, composer, rowPolicy2);
                        DbUtils.set(keyMap, composer, mq3);
                        Measure.setKeyHash(hashCode2, composer, keyHash, composer);
                        DbUtils.set(keyMod, composer, mod4);
                        // Downloading and Checking offer only Close. PermissionRequired offers
                        // Open settings and Close, CheckFailed offers Try again and Close, and
                        // every other state offers Install and Later.
                        if (!downloading && !(updateState instanceof Checking)) {
                            if (updateState instanceof PermissionRequired) {
                                composer.startReplaceGroup(-1728264514);
                                // Open settings is wired to onLater.
                                UiHelpers.StatusLabel(
                                        "Open settings",
                                        onLater,
                                        CharHelper.withAction(modifier, action),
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
                                composer.end(false);
                            } else if (updateState instanceof CheckFailed) {
                                composer.startReplaceGroup(-1728018777);
                                UiHelpers.StatusLabel(
                                        "Try again",
                                        onRetry,
                                        CharHelper.withAction(modifier, action),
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
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(-1727798615);
                                // Install is wired to onRetry and Later to onInstall.
                                UiHelpers.StatusLabel(
                                        "Install",
                                        onRetry,
                                        CharHelper.withAction(modifier, action),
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
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(-1728436812);
                            UiHelpers.StatusLabel(
                                    "Close",
                                    onClose,
                                    CharHelper.withAction(modifier, action),
                                    false,
                                    composer,
                                    6,
                                    8);
                            composer.end(false);
                        }
                        // Closes the button row and then the outer column.
                        composer.end(true);
                        composer.end(true);
                        // The effect is keyed on the state's class, so it restarts when the state
                        // changes type but not when a state of the same type changes fields.
                        KClassRef kClass = Reflection.getOrCreateKotlinClass(updateState.getClass());
                        Object lambdaRef = composer.rememberedValue();
                        if (lambdaRef == Empty.SENTINEL) {
                            lambdaRef = new ActionCallback(action, null, (byte) 6);
                            composer.updateRememberedValue(lambdaRef);
                        }
                        Sub.launchedEffect((d31) lambdaRef, composer, kClass);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
