/*
 * Hosts the app's Compose UI and ties the shared MainViewModel to the activity's start and stop
 * cycle. When a stop is not a configuration change, onStop stamps the stop time from elapsed
 * realtime, marks the model as in the background and saves its state; if a stream URL is set or
 * the player is open, it also remembers the current live channel and stops playback. onStart
 * measures the time away from that stamp, reloads content when auto refresh is on and more than
 * ten minutes have passed, and passes the remembered channel to swapChannel only if that channel
 * is still in the playlist, the screen is live TV and the player is closed. onStart depends on the
 * stoppedAt and pendingChannelChange values that onStop leaves behind.
 */
package com.bravitor.iptv.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.fritzbytes.tivisurfer.R;

import unnamed.ActivityLambda;
import unnamed.ChannelState;
import unnamed.ContentLambda;
import unnamed.MainViewModel;
import unnamed.Screen;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

public final class MainActivity extends ComponentActivity {
    /**
     * 10 × 60,000 = 600,000 ms; onStart reloads only when the time away is strictly greater than
     * this.
     */
    private static final long BACKGROUND_REFRESH_THRESHOLD_MS = 10 * 60_000L;
    public static final int INITIAL_VALUE = 0;

    /**
     * Set in onStop and read then cleared in onStart; null means there is no channel to resume.
     */
    public ChannelState pendingChannelChange;
    public final ViewModelLazy viewModelLazy;

    /**
     * ViewModelLazy obtains the model from the store on its first getValue and keeps it, so every
     * getViewModel call returns one instance; its arguments take the store producer before the
     * factory producer, which is not the order the lambdas are built in.
     */
    public MainActivity() {
        ActivityLambda factoryProducer = new ActivityLambda(this, (byte) 4);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(MainViewModel.class);
        ActivityLambda storeProducer = new ActivityLambda(this, (byte) 5);
        ActivityLambda extrasProducer = new ActivityLambda(this, (byte) 6);
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModelLazy.getValue();
    }

    /**
     * If the content root's first child is already a ComposeView, that view is reused, and no new view or
     * owner tags are created.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Creates the view model before the content is set.
        getViewModel();
        ContentLambda contentLambda = new ContentLambda(this, (byte) 0);
        Function2 content = new ComposableLambdaImpl(-2137889620, true, contentLambda);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, for both width and height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
        // First child of the content root, or null when the root is empty; the instanceof check
        // treats null as no reusable view.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existing;
        if (childAt instanceof ComposeView) {
            existing = (ComposeView) childAt;
        } else {
            existing = null;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView = getWindow().getDecorView();
        // Each owner tag is set only when the decor view has none, so owners already attached are
        // kept; ComposeView looks these owners up through the view tree when it is attached.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, layoutParams);
    }

    @Override
    public final void onStart() {
        super.onStart();
        MainViewModel viewModel = getViewModel();
        // A stoppedAt of 0 means no stop was recorded and gives 0 ms away, so no reload. Example:
        // stopped at 1,000,000 ms and started at 1,700,000 ms gives 700,000 > 600,000, so content
        // reloads if auto refresh is on.
        long stopped = viewModel.stoppedAt > 0L ? SystemClock.elapsedRealtime() - viewModel.stoppedAt : 0L;
        // Cleared at once, so a second onStart without an onStop in between counts no time away.
        viewModel.stoppedAt = 0L;
        viewModel.inForeground = true;
        if (stopped > BACKGROUND_REFRESH_THRESHOLD_MS && viewModel.autoRefreshEnabled.getValue()) {
            viewModel.reloadContent();
        }
        // Nulled before the checks, so a channel that fails any of them is dropped, not tried
        // again on a later start.
        ChannelState channelState = this.pendingChannelChange;
        if (channelState != null) {
            this.pendingChannelChange = null;
            // Resume the live channel that was playing when the activity was stopped.
            if (getViewModel().getPlaylistData().contains(channelState.channel.id)
                    && getViewModel().currentScreen.getValue() == Screen.LIVE_TV
                    && !getViewModel().playerOpen.getValue()) {
                getViewModel().swapChannel(channelState, false);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A rotation or other configuration change skips all of this, so playback, stoppedAt and
        // backgroundCount stay as they were while the activity is recreated.
        if (!isChangingConfigurations()) {
            MainViewModel viewModel = getViewModel();
            viewModel.stoppedAt = SystemClock.elapsedRealtime();
            viewModel.inForeground = false;
            viewModel.backgroundCount++;
            // State is saved before playback is stopped, so it is written while the player state
            // still holds the stream being played.
            viewModel.saveState();
            String url = getViewModel().playerState.getValue().url;
            // When the URL is blank and the player is closed, nothing is remembered and
            // pendingChannelChange keeps its earlier value.
            if (!StringsKt.isBlank(url) || getViewModel().playerOpen.getValue()) {
                ChannelState currentChannel = getViewModel().currentChannel.getValue();
                // Only a live TV channel that is still the playing stream is remembered for onStart.
                this.pendingChannelChange = currentChannel == null || getViewModel().currentScreen.getValue() != Screen.LIVE_TV || !Intrinsics.areEqual(currentChannel.channel.streamUrl, url) ? null : currentChannel;
                // Stopping comes after the channel is captured, because the capture compares the
                // channel's streamUrl with the URL read before playback ended.
                getViewModel().stopPlayback(true);
                return;
            }
        }
    }
}
