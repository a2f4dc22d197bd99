/*
 * A single static entry point that forwards its sixteen arguments and the composer, in order, to
 * PlayerScreenKt.PlayerScreen.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Route holder: MainNavigationKt's full-screen player, PlayerScreenKt.PlayerScreen. */
public final class PlayerRoute {
    public static void PlayerScreen(StreamController player, Object catalog, Function1 selectCategory, Function2 onTrackChoice, Object selectedCategory, Function0 onNextChannel, Function0 onPreviousChannel, boolean autoplay, Function2 onChannelAction, Object overlay, Function0 onBack, Function0 onOverlayDismiss, Function0 onClose, Object flip, Function0 onCancelFlip, Function2 onPlayChannel, Composer composer, int changed) {
        // The incoming changed value is not passed on: both of PlayerScreen's changed masks get 0,
        // so it compares every argument itself instead of relying on the caller's bits.
        PlayerScreenKt.PlayerScreen(player, catalog, selectCategory, onTrackChoice, selectedCategory, onNextChannel, onPreviousChannel, autoplay, onChannelAction, overlay, onBack, onOverlayDismiss, onClose, flip, onCancelFlip, onPlayChannel, composer, 0, 0);
    }
}
