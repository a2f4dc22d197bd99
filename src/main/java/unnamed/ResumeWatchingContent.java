package unnamed;

/**
 * Composable content for the resume row. It shows an optional progress column, then a row of play,
 * start-over and dismiss controls.
 */
public final class ResumeWatchingContent implements e31 {
    public final boolean resumeAvailable;
    public final k84 playbackState;
    public final p21 onResume;
    public final p21 onDismiss;

    public ResumeWatchingContent(boolean resumeAvailable, k84 playbackState, p21 onResume, p21 onDismiss) {
        this.resumeAvailable = resumeAvailable;
        this.playbackState = playbackState;
        this.onResume = onResume;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object h(Object receiver, Object composerArg, Object changedArg) {
        jb setModifier = o4.I;
        jb setCompositeKeyHash = o4.L;
        jb setCompositionLocalMap = o4.J;
        jb setMeasurePolicy = o4.K;
        w31 composer = (w31) composerArg;
        int changed = (Integer) changedArg;

        // Runs the body only when the composer reports changes that need it. Otherwise the else
        // branch skips the whole group.
        if (composer.S(changed & 1, (changed & 0x11) != 16)) {
            g92 modifier = g92.a;
            boolean resumeAvailable = this.resumeAvailable;
            k84 playbackState = this.playbackState;
            ue1 nodeFactory = hp1.c0;

            // Progress bar with "x of y watched" label, only when there is something to resume
            if (resumeAvailable) {
                // Nothing is drawn for a non-positive total. This also keeps watched / total from
                // dividing by zero. Example: 30 of 120 gives a progress of 0.25.
                long total = playbackState.e;
                long watched = playbackState.d;
                if (total > 0L) {
                    composer.a0(-994053274);
                    j92 columnModifier = fi3.i(modifier, 320.0F);
                    k00 columnPolicy = j00.a(new fe(6.0F, new gm0((byte) 7)), o4.v, composer, 6);
                    int compositeKeyHashCode = Long.hashCode(composer.U);
                    mq2 currentCompositionLocalMap = composer.l();
                    j92 materialized = zv.z(composer, columnModifier);
                    c30.c.getClass();

                    // Node setup order: start the node, create it on first composition (T) or
                    // reuse it, then set the measure policy, locals, key hash and modifier.
                    composer.e0();
                    if (composer.T) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    pe1.G(setMeasurePolicy, composer, columnPolicy);
                    pe1.G(setCompositionLocalMap, composer, currentCompositionLocalMap);
                    gk2.p(compositeKeyHashCode, composer, setCompositeKeyHash, composer);
                    pe1.G(setModifier, composer, materialized);

                    a10.c((float) watched / total, null, 0L, composer, 0, 6);

                    String watchedText = a10.f(watched);
                    String totalText = a10.f(total);
                    String message = new StringBuilder(watchedText).append(" of ").append(totalText).append(" watched").toString();
                    dw3.b(message, null, -31922533406081024L, gf1.z(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);

                    // Closes the column node, then the group opened by a0.
                    composer.p(true);
                    composer.p(false);
                } else {
                    // Both branches without a bar use the same group key, so the slot layout is
                    // the same whichever condition hid it.
                    composer.a0(-993601604);
                    composer.p(false);
                }
            } else {
                composer.a0(-993601604);
                composer.p(false);
            }

            // Uses the scope already stored in the slot. Only a composition that finds the slot
            // empty gets a new one from gk2.g.
            Object scopeSlot = composer.P();
            vb4 empty = i30.a;
            tz0 coroutineScope = (tz0) (scopeSlot == empty ? gk2.g(composer) : scopeSlot);
            String mediaId = playbackState.a.a;
            Object effect = composer.P();
            // The effect is built only when its slot is empty, so it keeps the coroutineScope
            // captured on first composition.
            if (effect == empty) {
                effect = new cv(coroutineScope, null, (byte) 1);
                composer.k0(effect);
            }
            ui2.f((d31) effect, composer, mediaId);

            fe rowArrangement = new fe(12.0F, new gm0((byte) 7));
            j92 rowModifier = mc4.G(modifier, 0.0F, 4.0F, 0.0F, 0.0F, 13);
            a83 rowPolicy = z73.a(rowArrangement, o4.t, composer, 6);
            int rowKeyHashCode = Long.hashCode(composer.U);
            mq2 rowLocalMap = composer.l();
            j92 rowMaterialized = zv.z(composer, rowModifier);
            c30.c.getClass();

            composer.e0();
            if (composer.T) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            pe1.G(setMeasurePolicy, composer, rowPolicy);
            pe1.G(setCompositionLocalMap, composer, rowLocalMap);
            gk2.p(rowKeyHashCode, composer, setCompositeKeyHash, composer);
            pe1.G(setModifier, composer, rowMaterialized);

            nd1 playArrow = ug1.t();
            String label = resumeAvailable ? "Resume" : "Play";
            j92 buttonModifier = db0.q(modifier, coroutineScope);
            p21 onResume = this.onResume;
            // Each click handler is rebuilt only when onResume or playbackState changed. Otherwise
            // the cached instance is reused. The byte passed to dh0 is 0 for play, 1 for start
            // over and 2 for dismiss.
            boolean changedPlay = composer.f(onResume) | composer.h(playbackState);
            Object playClick = composer.P();
            if (changedPlay || playClick == empty) {
                playClick = new dh0(onResume, playbackState, (byte) 0);
                composer.k0(playClick);
            }
            nh0.a(playArrow, label, (n21) playClick, buttonModifier, true, 0L, composer, 24576, 32);

            if (resumeAvailable) {
                composer.a0(-195265837);
                nd1 replay = uh1.d;
                // The icon is built once and cached in the static uh1.d. Later compositions reuse
                // it.
                if (replay == null) {
                    md1 iconBuilder = new md1("Filled.Replay", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    ik3 fill = new ik3(-72057594037927936L);
                    x61 path = new x61((byte) 1);
                    path.q(12.0F, 5.0F);
                    path.v(1.0F);
                    path.o(7.0F, 6.0F);
                    path.p(5.0F, 5.0F);
                    path.v(7.0F);
                    path.k(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                    path.s(-2.69F, 6.0F, -6.0F, 6.0F);
                    path.s(-6.0F, -2.69F, -6.0F, -6.0F);
                    path.m(4.0F);
                    path.k(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                    path.s(8.0F, -3.58F, 8.0F, -8.0F);
                    path.s(-3.58F, -8.0F, -8.0F, -8.0F);
                    path.i();
                    md1.a(iconBuilder, path.a, fill);
                    replay = iconBuilder.b();
                    uh1.d = replay;
                }
                boolean changedRestart = composer.f(onResume) | composer.h(playbackState);
                Object restartClick = composer.P();
                if (changedRestart || restartClick == empty) {
                    restartClick = new dh0(onResume, playbackState, (byte) 1);
                    composer.k0(restartClick);
                }
                nh0.a(replay, "Start over", (n21) restartClick, null, false, 0L, composer, 48, 56);
                composer.p(false);
            } else {
                composer.a0(-195045768);
                composer.p(false);
            }

            // Whether the dismiss control is enabled comes from playbackState.b, not from
            // resumeAvailable.
            boolean enabled = playbackState.b;
            p21 onDismiss = this.onDismiss;
            boolean changedDismiss = composer.f(onDismiss) | composer.h(playbackState);
            Object dismissClick = composer.P();
            if (changedDismiss || dismissClick == empty) {
                dismissClick = new dh0(onDismiss, playbackState, (byte) 2);
                composer.k0(dismissClick);
            }
            af4.e(enabled, (n21) dismissClick, composer, 0);
            // Closes the row node opened above.
            composer.p(true);
        } else {
            composer.V();
        }
        return t24.a;
    }
}
