/*
 * Compose content for an update status section, in two variants chosen by the variant byte.
 * Variant 0 draws a scaffold with a fixed title and the status text for the state, and uses as its
 * body a remembered variant-1 instance of this same class with the same state and callbacks.
 * Variant 1 maps the UpdateState to an optional pair of button label and click handler, shows
 * progress while downloading, and draws the action button when a pair exists. Every branch opens
 * and closes a replaceable group with its own key.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateStatusContent implements Function3 {
    /**
     * 0 runs the scaffold body; any other value runs the button body.
     */
    public final byte variant;
    public final UpdateState state;
    /**
     * onCheck backs the check buttons directly, onAction is captured with the state or its info in
     * a MatchSequence for install and retry, and onOpenSettings backs the permission button.
     */
    public final Function0 onCheck;
    public final Function1 onAction;
    public final Function0 onOpenSettings;

    public UpdateStatusContent(UpdateState updateState, Function0 composableContent, Function1 mapper, Function0 composableContent2, byte variant) {
        this.variant = variant;
        this.state = updateState;
        this.onCheck = composableContent;
        this.onAction = mapper;
        this.onOpenSettings = composableContent2;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // The composer's flags decide whether to run the body or skip it and keep the
                // previous output.
                if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    String str = "TiviSurfer 1.2.0";
                    UpdateState updateState = this.state;
                    // rememberComposableLambda keeps the inner lambda across recompositions under
                    // a fixed key, and that lambda is a variant-1 instance carrying the same state
                    // and callbacks.
                    Components.scaffold(str, UiHelpers.updateStatusText(updateState, composer), Modifier.Companion, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1700300847, true, new UpdateStatusContent(updateState, this.onCheck, this.onAction, this.onOpenSettings, (byte) 1), composer, 54), composer, 24576);
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxScope boxScope = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) flagsArg;
                // When the caller left the scope's change bits unset, they are filled in from
                // composer.changed(boxScope), so the skip check below also reacts to a new scope.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(boxScope) ? 4 : 2;
                }
                if (!composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    UpdateState updateState = this.state;
                    Pair entry = null;
                    // Idle leaves entry null, so no button is drawn; even this empty branch opens
                    // and closes its own keyed group, which keeps each state's slot layout
                    // distinct.
                    if (Intrinsics.areEqual(updateState, Idle.INSTANCE)) {
                        composer.startReplaceableGroup(-1181412690);
                        composer.endReplaceableGroup();
                    } else if (Intrinsics.areEqual(updateState, Error.INSTANCE) || (updateState instanceof UpToDate)) {
                        composer.startReplaceableGroup(1901554967);
                        composer.endReplaceableGroup();
                        entry = new Pair("Check for updates", this.onCheck);
                    } else if (Intrinsics.areEqual(updateState, Checking.INSTANCE)) {
                        composer.startReplaceableGroup(1901557792);
                        // The placeholder handler is created only on first composition, while the
                        // slot is empty, and is reused afterwards.
                        Object rememberedValue = composer.rememberedValue();
                        if (rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new Applier((byte) 24);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function0 composableContent = (Function0) rememberedValue;
                        entry = new Pair("Checking\u2026", composableContent);
                        composer.endReplaceableGroup();
                    } else if (updateState instanceof UpdateAvailable) {
                        composer.startReplaceableGroup(1901560061);
                        Function1 mapper = this.onAction;
                        // The handler is rebuilt when onAction or the state instance changes, so a
                        // click acts on the update shown now; both checks always run because |
                        // does not short-circuit.
                        boolean changed = composer.changed(mapper) | composer.changedInstance(updateState);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changed || rememberedValue2 == Composer.Companion.getEmpty()) {
                            rememberedValue2 = new MatchSequence(mapper, updateState, (byte) 15);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 composableContent2 = (Function0) rememberedValue2;
                        entry = new Pair("Install", composableContent2);
                        composer.endReplaceableGroup();
                    } else if (updateState instanceof PermissionRequired) {
                        composer.startReplaceableGroup(1901566423);
                        composer.endReplaceableGroup();
                        entry = new Pair("Open settings", this.onOpenSettings);
                    } else if (updateState instanceof Downloading) {
                        composer.startReplaceableGroup(1901569443);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = new Applier((byte) 25);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function0 composableContent3 = (Function0) rememberedValue3;
                        entry = new Pair("Downloading\u2026", composableContent3);
                        composer.endReplaceableGroup();
                    } else if (updateState instanceof InstallPending) {
                        composer.startReplaceableGroup(1901571810);
                        Object rememberedValue4 = composer.rememberedValue();
                        if (rememberedValue4 == Composer.Companion.getEmpty()) {
                            rememberedValue4 = new Applier((byte) 26);
                            composer.updateRememberedValue(rememberedValue4);
                        }
                        Function0 composableContent4 = (Function0) rememberedValue4;
                        entry = new Pair("Installing\u2026", composableContent4);
                        composer.endReplaceableGroup();
                    } else if (updateState instanceof CheckFailed) {
                        composer.startReplaceableGroup(-1180742872);
                        UpdateInfo updateInfo = ((CheckFailed) updateState).info;
                        if (updateInfo == null) {
                            composer.startReplaceableGroup(-1180703658);
                            composer.endReplaceableGroup();
                        } else {
                            composer.startReplaceableGroup(-1180703657);
                            Function1 mapper2 = this.onAction;
                            boolean changed2 = composer.changed(mapper2) | composer.changedInstance(updateInfo);
                            Object rememberedValue5 = composer.rememberedValue();
                            if (changed2 || rememberedValue5 == Composer.Companion.getEmpty()) {
                                rememberedValue5 = new MatchSequence(mapper2, updateInfo, (byte) 16);
                                composer.updateRememberedValue(rememberedValue5);
                            }
                            Function0 composableContent5 = (Function0) rememberedValue5;
                            entry = new Pair("Try again", composableContent5);
                            composer.endReplaceableGroup();
                        }
                        if (entry == null) {
                            entry = new Pair("Check again", this.onCheck);
                        }
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(1901551314);
                        composer.endReplaceableGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    // The progress indicator appears only while downloading, drawn from that
                    // state's progress value.
                    if (updateState instanceof Downloading) {
                        composer.startReplaceableGroup(-1180491338);
                        UiHelpers.ProgressIndicator(((Downloading) updateState).progress, Padding.padding(Modifier.Companion, 160.0F), composer, 0, 0);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-1180278957);
                        composer.endReplaceableGroup();
                    }
                    // Entry is null only for Idle, the one branch that sets none.
                    if (entry != null) {
                        composer.startReplaceableGroup(-1180224862);
                        // The pair is unpacked into the button's label and its click handler.
                        String label = (String) entry.getFirst();
                        Function0 content = (Function0) entry.getSecond();
                        // Enabled for UpdateAvailable, PermissionRequired, CheckFailed, Error, or
                        // UpToDate. Every other label is drawn with enabled false.
                        boolean enabled = updateState instanceof UpdateAvailable || updateState instanceof PermissionRequired
                                || updateState instanceof CheckFailed || Intrinsics.areEqual(updateState, Error.INSTANCE)
                                || updateState instanceof UpToDate;
                        // For Checking, Downloading and InstallPending, the remembered handlers go
                        // to a button drawn with enabled false.
                        Components.actionButton(label, content, null, null, enabled, 0L, "settings:update:action", composer, 1572864, 44);
                        composer.endReplaceableGroup();
                    } else {
                        composer.startReplaceableGroup(-1179808749);
                        composer.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
