package unnamed;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.upstream.DefaultAllocator;
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy;
import androidx.media3.extractor.DefaultExtractorsFactory;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.OkHttpClient;

/**
 * Central playback manager: opens, retries and stops streams and
 * publishes the playback state.
 */
public final class StreamController {
    /**
     * Boxed Integer codes; a lookup with a Long or any other boxed type never matches.
     */
    public static final Set retryableCodes = SetsKt.setOf(new Integer[]{
            2000, 2001, 2002, 1002, 1003
    });
    public int streamIndex;
    public long lastPosition;
    public boolean pendingOpen;
    public final AppPreferences owner;
    // Wrapped HTTP data source
    public final HttpConnectionPool httpDataSourceFactory;
    public final ExoPlayer player;

    public final MutableStateFlow stateFlow;
    public final StateFlow stateFlowReadOnly;
    public final BufferMonitor bufferMonitor;
    // Buffering indicator
    public final MutableStateFlow loadingFlag;
    public final StateFlow loadingFlowReadOnly;
    public final Handler mainHandler;
    public final StreamWatchdog bufferingCheck;
    public final RetryPolicy retryState;
    public final StreamWatchdog retryRunnable;
    public final StreamWatchdog watchdogTask;
    public final NetworkCallbackImpl networkCallback;
    public final ConnectivityManager connectivityManager;

    /**
     * Builds the HTTP pool, player and state flows, then registers for network changes and player
     * events. Listeners are added last, after every field is assigned, so callbacks never see a
     * half-built controller.
     */
    public StreamController(Application application, AppPreferences owner) {
        this.owner = owner;
        Context context = application.getApplicationContext();
        OkHttpClient.Builder interpolatorAdapter =
                HttpClient.INSTANCE.getClient().newBuilder();
        interpolatorAdapter.readTimeout(20L, TimeUnit.SECONDS);
        HttpConnectionPool pool = new HttpConnectionPool(new OkHttpClient(interpolatorAdapter));
        // No per-stream agent yet; openStream replaces this value for each stream it opens.
        pool.config.userAgent = UserAgents.resolve(null,
                owner.settings.getValue().userAgent);
        httpDataSourceFactory = pool;

        DefaultRenderersFactory renderers = new DefaultRenderersFactory(context);
        renderers.setExtensionRendererMode(2);
        renderers.setEnableDecoderFallback(true);
        ExoPlayer.Builder builder = new ExoPlayer.Builder(context, renderers);
        DefaultExtractorsFactory extractors = new DefaultExtractorsFactory();
        DefaultMediaSourceFactory sourceFactory = new DefaultMediaSourceFactory(httpDataSourceFactory, extractors);
        sourceFactory.setLoadErrorHandlingPolicy(new DefaultLoadErrorHandlingPolicy((byte) 6));
        builder.setMediaSourceFactory(sourceFactory);
        // The builder checks that 1000 and 2000 ms are at or below minBufferMs 15000, and that at
        // or below maxBufferMs 35000. Change the values together so this order holds.
        DefaultAllocator allocator = new DefaultAllocator(true, 65536);
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setAllocator(allocator)
                .setBufferDurationsMs(15000, 35000, 1000, 2000).setTargetBufferBytes(144179200).build();
        builder.setLoadControl(loadControl);
        player = builder.build();

        // The initial state is built as live, so the mode uses the live variant.
        int mode = owner.getVideoFit(true).ordinal();
        List noTracks = Collections.EMPTY_LIST;
        stateFlow = StateFlowKt.MutableStateFlow(new StreamState(
                "", "", "", true,
                false, false, false,
                0L, 0L,
                false, null, mode,
                noTracks, noTracks,
                false, false, false
        ));
        stateFlowReadOnly = FlowKt.asStateFlow(stateFlow);
        bufferMonitor = new BufferMonitor();
        loadingFlag = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        loadingFlowReadOnly = FlowKt.asStateFlow(loadingFlag);
        // Callbacks posted through this handler run on the main thread. Each removeCallbacks below
        // cancels only what was posted through this same handler.
        mainHandler = new Handler(Looper.getMainLooper());
        bufferingCheck = new StreamWatchdog(this, (byte) 0);
        retryState = new RetryPolicy();
        retryRunnable = new StreamWatchdog(this, (byte) 1);
        watchdogTask = new StreamWatchdog(this, (byte) 2);
        networkCallback = new NetworkCallbackImpl(this, (byte) 2);
        // May be null, and registration is then skipped. A failure to register is swallowed, so
        // the controller still works without network callbacks.
        connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
        if (connectivityManager != null) {
            try {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } catch (Throwable ignored) {
            }
        }

        // Weak reference, so the registry alone doesn't keep the player alive.
        PlaybackHolder.player = new WeakReference<>(player);
        player.addListener(new StreamEventListener(this));
    }

    /**
     * Converts a MIME type to a human-readable label.
     * Falls back to the upper-cased subtype of the MIME type if it is not known.
     */
    public static String codecDisplayName(String mimeType) {
        // mimeType must be non-null: a String switch throws NullPointerException on null.
        switch (mimeType) {
            case "video/avc": return "H.264";
            case "video/hevc": return "HEVC";
            case "video/av01": return "AV1";
            case "video/x-vnd.on2.vp9": return "VP9";
            case "video/mpeg2": return "MPEG-2";
            case "video/dolby-vision": return "Dolby Vision";
            case "audio/mp4a-latm": return "AAC";
            case "audio/ac3": return "Dolby Digital";
            case "audio/eac3": return "Dolby Digital Plus";
            case "audio/eac3-joc": return "Dolby Digital Plus";
            case "audio/ac4": return "Dolby AC-4";
            case "audio/vnd.dts": return "DTS";
            case "audio/vnd.dts.hd": return "DTS";
            case "audio/vnd.dts.hd;profile=lbr": return "DTS";
            case "audio/true-hd": return "Dolby TrueHD";
            case "audio/opus": return "Opus";
            default:
                // Example: "audio/flac" becomes "FLAC". A value without '/' is upper-cased whole.
                // "audio/" leaves an empty subtype and returns "unknown".
                int idx = mimeType.indexOf('/');
                if (idx != -1) mimeType = mimeType.substring(idx + 1, mimeType.length());
                String safeMimeType = mimeType.toUpperCase(Locale.ROOT);
                return StringsKt.isBlank(safeMimeType) ? "unknown" : safeMimeType;
        }
    }

    public static void log(String msg) {
        Log.i("TiviConn", msg);
    }

    public static void openFromStart(
            StreamController controller, String url, String title, String subtitle,
            boolean isLive, String userAgent) {
        controller.openStream(url, title, subtitle, isLive, 0L, userAgent);
    }

    /**
     * Closes all open HTTP connections of the data source.
     * Blocks the caller until the connections are closed (max 250ms).
     */
    public final void closeConnections(String reason) {
        var pool = httpDataSourceFactory;
        pool.generation++;
        pool.openCount.set(0L);
        // Removes only the snapshot, so a connection added in the meantime stays in the pool and
        // open.
        List copy = CollectionsKt.toList(pool.connections);
        pool.connections.removeAll(CollectionsKt.toSet(copy));
        int closed;
        if (copy.isEmpty()) {
            closed = 0;
        } else {
            try {
                // Waits at most 250 ms, and a timeout or failure is ignored. closed still counts
                // the whole snapshot, so the log may report connections that are still closing.
                pool.executor.submit(new MainThreadTask(copy, pool))
                        .get(250L, TimeUnit.MILLISECONDS);
            } catch (Exception ignored) {
            }
            closed = copy.size();
        }
        if (closed > 0)
            log("CLOSE " + closed + " connection(s) of stream#"
                    + streamIndex + ": " + reason);
    }

    /** True if the given URL is the current stream, has no error and is neither idle nor ended. */
    public final boolean isSameStreamPlaying(String url) {
        StreamState s = (StreamState) stateFlow.getValue();
        // A blank URL never matches, even when the state's URL is blank too.
        if (StringsKt.isBlank(url)) return false;
        return s.url.equals(url)
                && s.error == null
                && player.getPlaybackState() != 1
                && player.getPlaybackState() != 4;
    }

    // --- Stream lifecycle ---

    /**
     * Starts playback of the given stream.
     * Cancels any pending retry.
     */
    public final void openStream(String url, String title, String subtitle, boolean isLive, long position, String userAgent) {
        // Don't start on empty URL
        if (StringsKt.isBlank(url)) return;
        // Pending retries and closes are cancelled and the retry counters reset, so nothing left
        // from the previous stream fires on this one.
        mainHandler.removeCallbacks(retryRunnable);
        pendingOpen = false;
        retryState.attempts = 0;
        retryState.lastAttemptTime = -1;
        retryState.lastResult = null;
        String ua = UserAgents.resolve(userAgent,
                (owner.settings
                        .getValue())
                        .userAgent);
        // Set before the old connections are closed and the new source is created, so requests for
        // this stream carry this agent.
        httpDataSourceFactory.config.userAgent = ua;
        mainHandler.removeCallbacks(watchdogTask);

        bufferMonitor.reset();
        updateLoading(false);
        stateFlow.setValue(StreamState.copy(
                (StreamState) stateFlow.getValue(),
                title, subtitle, url, isLive, false, false,
                true, position, 0L, false, null,
                owner.getVideoFit(isLive).ordinal(),
                null, null, false, false, false, 28720));
        // Runs before ++streamIndex, so the close log names the previous stream.
        closeConnections("new stream");
        log("OPEN stream#" + ++streamIndex + " ("
                + (isLive ? "live" : "film") + "), open connections: "
                + httpDataSourceFactory.connections.size());

        // Build the media item for the URL
        Uri uri = Uri.parse(url);
        MediaItem mediaEntry = MediaItem.fromUri(uri);

        // Replace the player's playlist with this single item
        ExoPlayer core = this.player;
        core.setMediaItem(mediaEntry);
        core.prepare();
        // Films resume only past 3 s: a saved position of 3000 ms or less restarts from 0. Live
        // streams never seek here.
        if (!isLive && position > 3000L) {
            core.seekTo(position);
        }
        core.setPlayWhenReady(true);
    }

    /**
     * Publishes the loading flag and, while the buffer monitor is active,
     * schedules the buffering check in 1s.
     */
    public final void updateLoading(boolean isActive) {
        // The check is re-armed on every call, before the early return. It therefore keeps running
        // while the monitor reports a stall or buffering, even when the flag doesn't change.
        mainHandler.removeCallbacks(bufferingCheck);
        if (bufferMonitor.stalled || bufferMonitor.unstable || bufferMonitor.loadStartedAt != -1)
            mainHandler.postDelayed(bufferingCheck, 1000);

        // When the flag is unchanged nothing is published, which avoids a redundant state
        // emission.
        if (((Boolean) loadingFlag.getValue()) == isActive) return;
        loadingFlag.setValue(isActive);
        stateFlow.setValue(
                StreamState.copy((StreamState) stateFlow.getValue(),
                        null, null, null, false,
                        false, false, false, 0L,
                        0L, false, null, 0,
                        null, null, isActive, false,
                        false, 114687));
    }

    // Sync position/duration/seekable into state
    public final void updatePosition() {
        // Negative player times are clamped to 0, so the state never holds a negative position or
        // duration.
        stateFlow.setValue(StreamState.copy((StreamState) stateFlow.getValue(),
                null, null, null, false,
                player.isLoading(), false, false,
                Math.max(0, player.getCurrentPosition()),
                Math.max(0, player.getDuration()),
                player.isCurrentMediaItemSeekable(), null, 0, null, null,
                false, false, false, 130159
        ));
    }

    /**
     * OK button pressed — retries the current stream.
     * Only works when there is an active stream URL.
     */
    public final void onOkPressed() {
        if (StringsKt.isBlank(((StreamState) stateFlow.getValue()).url)) return;
        // Clear pending retry state before the manual retry
        pendingOpen = false;
        // After a REFUSED or LIMITED result the attempt count is kept, so a manual retry doesn't
        // reset that limit.
        if (retryState.lastResult != RetryResult.REFUSED
                && retryState.lastResult != RetryResult.LIMITED)
            retryState.attempts = 0;
        retryState.lastAttemptTime = -1;
        stateFlow.setValue(StreamState.copy(
                (StreamState) stateFlow.getValue(),
                null, null, null, false, false, false,
                true, 0L, 0L, false, null,
                0, null, null, false, false, false, 97215));

        log("OK pressed: trying stream#" + streamIndex + " again");
        retry();
    }

    public final void retry() {
        mainHandler.removeCallbacks(retryRunnable);
        StreamState s = (StreamState) stateFlow.getValue();
        String url = s.url;
        boolean isLive = s.isLive;
        // Don't retry on empty URL
        if (StringsKt.isBlank(url)) return;
        // Nothing to retry once stop has cleared the playlist.
        if (player.getCurrentMediaItem() == null) return;
        // Only films reset the buffer monitor; live streams keep the monitor's state across
        // retries.
        if (!isLive) bufferMonitor.reset();
        // player.stop is skipped when the player is already idle (1).
        if (player.getPlaybackState() != 1) player.stop();
        closeConnections("retry");
        log("RETRY stream#" + streamIndex + " ("
                + (isLive ? "live" : "film") + "), open connections: "
                + httpDataSourceFactory.connections.size());
        // Live streams seek within the current item with no set position before preparing; films
        // don't seek.
        if (isLive) player.seekTo(player.getCurrentMediaItemIndex(), C.TIME_UNSET);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /**
     * Marks the state as waiting for a retry and posts the retry after delayMs.
     */
    public final void scheduleRetry(long delayMs, boolean connectionLimited) {
        // Only one retry is ever pending, because any earlier one is cancelled first. The state
        // marks it as scheduled, which keeps the play/pause key from retrying at once.
        mainHandler.removeCallbacks(retryRunnable);
        pendingOpen = false;
        stateFlow.setValue(StreamState.copy((StreamState) stateFlow.getValue(),
                null, null, null, false,
                false, false, true, 0,
                0, false, null, 0, null, null,
                false, true, connectionLimited, 31663));
        mainHandler.postDelayed(retryRunnable, delayMs);
    }

    /**
     * Stops playback, cancels pending retries and clears the player's playlist.
     * Logs the reason unless it is null.
     */
    public final void stop(String reason) {
        // A null reason stops without logging.
        if (reason != null) {
            boolean wasPlaying = player.getCurrentMediaItem() != null;
            log("STOP stream#" + streamIndex + ": "
                    + reason
                    + (wasPlaying ? "" : " (nothing was playing)"));
        }
        // Retry and close callbacks are cancelled before the player stops, so neither fires after
        // the stop.
        mainHandler.removeCallbacks(retryRunnable);
        pendingOpen = false;
        retryState.attempts = 0;
        retryState.lastAttemptTime = -1;
        retryState.lastResult = null;
        mainHandler.removeCallbacks(watchdogTask);
        bufferMonitor.reset();
        updateLoading(false);
        player.stop();
        closeConnections("stop");

        // Remove all media items from the player
        ExoPlayer core = this.player;
        core.clearMediaItems();
        // The URL is cleared, so retry and the OK key do nothing until a new stream is opened.
        stateFlow.setValue(StreamState.copy(
                (StreamState) stateFlow.getValue(),
                null, null, "", false, false, false,
                false, 0L, 0L, false, null, 0, null, null, false, false, false, 31659));
    }

    /**
     * Play/pause key: retries an idle stream (or an ended live stream),
     * restarts an ended film, otherwise toggles playback.
     */
    public final void onPlayPausePressed() {
        // Retry is chosen only when there is a URL, no retry is scheduled, and the player is idle
        // or a live stream has ended. An ended film falls through to the restart below.
        boolean noUrl = StringsKt.isBlank(((StreamState) stateFlow.getValue()).url);
        if (!noUrl && !((StreamState) stateFlow.getValue()).retrying
                && (player.getPlaybackState() == 1
                || ((StreamState) stateFlow.getValue()).isLive && player.getPlaybackState() == 4)) {
            onOkPressed();
            return;
        }
        if (!((StreamState) stateFlow.getValue()).isLive && player.getPlaybackState() == 4) {
            player.seekTo(0L);
            player.setPlayWhenReady(true);
            return;
        }
        if (player.isPlaying()) {
            player.setPlayWhenReady(false);
            return;
        }
        player.setPlayWhenReady(true);
    }
}

/*
 * Media3 ExoPlayer internals that R8 inlined into openStream and stop (MediaItem.fromUri, then
 * ExoPlayerImpl.setMediaItems and removeMediaItems); the real player's setMediaItem and
 * clearMediaItems do this work. Kept as they were:

        int defaultId = MediaEntry.defaultId;
        ClippingBuilder clipping = new ClippingBuilder();
        SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
        ArraySeq emptySeq = ArraySeq.EMPTY;
        List extras = Collections.EMPTY_LIST;
        SeqIterator emptyIterator2 = ImmutableSeq.EMPTY_ITERATOR;
        ArraySeq emptySubtitles = ArraySeq.EMPTY;
        LiveSettingsBuilder liveBuilder = new LiveSettingsBuilder();
        RequestInfo requestInfo = RequestInfo.EMPTY;
        Uri uri = Uri.parse(url);
        LocalSettings localSettings = uri != null
                ? new LocalSettings(uri, null, null, extras, emptySubtitles, C.TIME_UNSET)
                : null;
        MediaEntry mediaEntry = new MediaEntry("", new ClippingSettings(clipping), localSettings,
                new LiveSettings(liveBuilder), MediaInfo.EMPTY, requestInfo);

        ArrayList holders = core.mediaSourceHolders;
        ArraySeq items = ImmutableSeq.of(mediaEntry);
        core.verifyApplicationThread();
        ArrayList sources = new ArrayList<>();
        for (int i = 0; i < items.size; i++) {
            sources.add(core.mediaSourceFactory.createMediaSource((MediaEntry) items.get(i)));
        }
        core.verifyApplicationThread();
        core.currentWindowIndex(core.playbackInfo);
        core.getCurrentPosition();
        core.pendingOperationAcks++;
        holders.clear();
        ArrayList newHolders = new ArrayList<>();
        for (int i = 0; i < sources.size(); i++) {
            SourceHolder holder = new SourceHolder((MediaSourceBase) sources.get(i), core.useLazyPreparation);
            newHolders.add(holder);
            holders.add(i, new SourceHolderSnapshot(holder.uid, holder.source));
        }
        ShuffleSequence shuffle = core.shuffleOrder;
        int size = newHolders.size();
        core.shuffleOrder = new ShuffleSequence(new Random(shuffle.random.nextLong())).withLength(size);
        PlaylistTimeline timeline = new PlaylistTimeline(holders, core.shuffleOrder);
        boolean empty = timeline.isEmpty();
        int windowCount = timeline.windowCount;
        if (!empty && -1 >= windowCount) {
            throw new IllegalSeekException();
        }
        int firstWindow = timeline.firstWindowIndex(core.shuffleModeEnabled);
        PlaybackSnapshot masked = core.maskTimelineAndPosition(core.playbackInfo, timeline,
                core.maskWindowPosition(timeline, firstWindow, C.TIME_UNSET));
        // Unless idle (1), an empty timeline gives 4 (ended). Otherwise the state is 2 when the
        // first window index lies inside the timeline, and 4 when it does not.
        int state = masked.playbackState;
        if (state != 1) {
            if (timeline.isEmpty()) {
                state = 4;
            } else if (firstWindow != -1) {
                state = firstWindow < windowCount ? 2 : 4;
            }
        }
        PlaybackSnapshot updated = PlayerCore.withPlaybackState(masked, state);
        PlayerInternals internals = core.internalPlayer;
        long startPositionUs = TimeUtil.msToUs(C.TIME_UNSET);
        ShuffleSequence order = core.shuffleOrder;
        // Message 17 hands the new holders and shuffle order to the internal player's handler. The
        // update below publishes the masked state right away.
        internals.handler.obtainMessage(17, new SourceListUpdate(newHolders, order, firstWindow, startPositionUs)).sendToTarget();
        core.updatePlaybackInfo(updated, 0,
                !core.playbackInfo.periodId.periodUid.equals(updated.periodId.periodUid)
                        && !core.playbackInfo.timeline.isEmpty(),
                4, core.currentPositionUs(updated), -1, false);

        PlayerCore core = this.player;
        ArrayList holders = core.mediaSourceHolders;
        core.verifyApplicationThread();
        int size = holders.size();
        // count equals size here, so every item is removed.
        int count = Math.min(Integer.MAX_VALUE, size);
        if (size > 0 && count != 0) {
            PlaybackSnapshot oldInfo = core.playbackInfo;
            int oldWindow = core.currentWindowIndex(oldInfo);
            long oldPosition = core.contentPosition(oldInfo);
            TimelineBase oldTimeline = oldInfo.timeline;
            core.pendingOperationAcks++;
            // Removed from the end so that lower indices stay valid.
            for (int i = count - 1; i >= 0; i--) {
                holders.remove(i);
            }
            ShuffleSequence shuffle = core.shuffleOrder;
            int[] indices = shuffle.indices;
            int[] remaining = new int[indices.length - count];
            int removed = 0;
            // Drops shuffle indices below count and shifts the rest down by count. Example: count
            // 2 and indices [3, 0, 2, 1] give [1, 0].
            for (int i = 0; i < indices.length; i++) {
                int index = indices[i];
                if (index >= 0 && index < count) {
                    removed++;
                } else {
                    int target = i - removed;
                    if (index >= 0) {
                        index -= count;
                    }
                    remaining[target] = index;
                }
            }
            core.shuffleOrder = new ShuffleSequence(remaining, new Random(shuffle.random.nextLong()));
            PlaylistTimeline timeline = new PlaylistTimeline(core.mediaSourceHolders, core.shuffleOrder);
            Pair pair;
            if (!oldTimeline.isEmpty() && !timeline.isEmpty()) {
                pair = oldTimeline.periodPosition(core.scratchWindow, core.scratchPeriod, oldWindow,
                        TimeUtil.msToUs(oldPosition));
                Object periodUid = pair.first;
                if (timeline.indexOfPeriod(periodUid) == -1) {
                    int nextWindow = PlayerInternals.resolveSubsequentWindow(core.scratchWindow, core.scratchPeriod,
                            core.repeatMode, core.shuffleModeEnabled, periodUid, oldTimeline, timeline);
                    if (nextWindow != -1) {
                        TimelineWindow window = core.scratchWindow;
                        timeline.fillWindow(nextWindow, window, 0L);
                        pair = core.maskWindowPosition(timeline, nextWindow, TimeUtil.usToMs(window.defaultPositionUs));
                    } else {
                        pair = core.maskWindowPosition(timeline, -1, C.TIME_UNSET);
                    }
                }
            } else {
                long positionMs = C.TIME_UNSET;
                int windowIndex;
                if (!oldTimeline.isEmpty() && timeline.isEmpty()) {
                    windowIndex = -1;
                } else {
                    windowIndex = oldWindow;
                    positionMs = oldPosition;
                }
                pair = core.maskWindowPosition(timeline, windowIndex, positionMs);
            }
            PlaybackSnapshot newInfo = core.maskTimelineAndPosition(oldInfo, timeline, pair);
            int state = newInfo.playbackState;
            // If the removed range held the current window and no later window follows, the state
            // is forced to ended (4).
            if (state != 1 && state != 4 && oldWindow >= 0 && oldWindow < count) {
                Object oldPeriodUid = oldInfo.periodId.periodUid;
                if (PlayerInternals.resolveSubsequentWindow(core.scratchWindow, core.scratchPeriod,
                        core.repeatMode, core.shuffleModeEnabled, oldPeriodUid, oldTimeline, timeline) == -1) {
                    newInfo = PlayerCore.withPlaybackState(newInfo, 4);
                }
            }
            PlayerInternals internals = core.internalPlayer;
            ShuffleSequence order = core.shuffleOrder;
            MessageHandler messageHandler = internals.handler;
            PendingMessage message = MessageHandler.obtainHolder();
            // Message 20 asks the internal player to remove items 0 up to count.
            message.message = messageHandler.target.obtainMessage(20, 0, count, order);
            message.sendToTarget();
            core.updatePlaybackInfo(newInfo, 0,
                    !newInfo.periodId.periodUid.equals(core.playbackInfo.periodId.periodUid),
                    4, core.currentPositionUs(newInfo), -1, false);
        }
 */
