/*
 * Turns player callbacks into updates of the controller's StreamState flow and drives its retry,
 * buffering and watchdog machinery. Each callback reads the current state from
 * controller.stateFlow and writes back a copy, so later reads in the same callback see earlier
 * writes. Errors and live-stream endings go through controller.retryState.nextDelay, which either
 * yields a delay for scheduleRetry or gives up with a user message and pendingOpen. Playback-state
 * changes feed bufferMonitor, whose verdict is passed to updateLoading, and re-arm the
 * watchdogTask on mainHandler while a live stream buffers.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import androidx.media3.common.ColorInfo;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Player.PositionInfo;
import androidx.media3.common.Tracks;
import androidx.media3.common.Tracks.Group;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.ExoPlayer;
import com.google.common.collect.ImmutableList;

import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Handles player callbacks for a {@link StreamController}.
 */
public final class StreamEventListener implements Player.Listener {

    /**
     * Owner of all shared state touched here: the state flow, player, handler, retry policy and
     * buffer monitor.
     */
    public final StreamController controller;

    public StreamEventListener(StreamController controller) {
        this.controller = controller;
    }

    @Override
    public final void onTracksChanged(Tracks trackGroups) {
        // Groups of track type 1 (audio) become entries of audioList and type 3 (text) entries of
        // textList; any other type is skipped. Each TrackOption keeps the group index, the track
        // index within the group and whether the player has it selected.
        ArrayList<TrackOption> audioList = new ArrayList<>();
        ArrayList<TrackOption> textList = new ArrayList<>();

        ImmutableList groups = trackGroups.getGroups();
        int size = groups.size();
        for (int groupIndex = 0; groupIndex < size; groupIndex++) {
            Group group = (Group) groups.get(groupIndex);
            int type = group.getType();
            switch (type) {
                case 1: {
                    for (int i = 0; i < group.length; i++) {
                        Format fmt = group.getTrackFormat(i);
                        String label = fmt.label;
                        String language = fmt.language;
                        String name0;
                        if (language != null) {
                            name0 = language.toUpperCase(Locale.ROOT);
                        } else {
                            // Fallback numbering counts audio entries already collected across all
                            // groups, so the third unnamed audio track is "Track 3" even when it
                            // sits in another group.
                            name0 = "Track " + (audioList.size() + 1);
                        }
                        StringBuilder name = new StringBuilder(name0);
                        if (label != null && !StringsKt.isBlank(label)) {
                            name.append(" (" + label + ")");
                        }
                        int channels = fmt.channelCount;
                        if (channels > 0) {
                            // Example: language "en", label "Main" and 6 channels give "EN (Main)
                            // • 6ch"; a blank label and a channel count of 0 or less leave just
                            // "EN".
                            name.append(" • " + channels + "ch");
                        }
                        String nameStr = name.toString();
                        audioList.add(new TrackOption(groupIndex, i, nameStr, group.isTrackSelected(i)));
                    }
                    break;
                }
                case 3: {
                    for (int i = 0; i < group.length; i++) {
                        Format fmt = group.getTrackFormat(i);
                        // Subtitles take the label as it is, even when blank, then the upper-cased
                        // language, then "Sub n" numbered by the entries already in textList.
                        String nameStr = fmt.label;
                        if (nameStr == null) {
                            String language = fmt.language;
                            if (language != null) {
                                nameStr = language.toUpperCase(Locale.ROOT);
                            } else {
                                nameStr = null;
                            }
                            if (nameStr == null) {
                                nameStr = "Sub " + (textList.size() + 1);
                            }
                        }
                        textList.add(new TrackOption(groupIndex, i, nameStr, group.isTrackSelected(i)));
                    }
                }
            }
        }

        // Publishes both lists in one copy of the current state, replacing the lists from the
        // previous track change.
        controller.stateFlow.setValue(
                StreamState.copy((StreamState) controller.stateFlow.getValue(), null, null, null, false, false, false,
                        false, 0L, 0L, false, null, 0, audioList, textList, false, false, false, 118783));
    }

    @Override
    public final void onIsLoadingChanged(boolean isLoading) {
        // Only the loading flag is given a real value here.
        controller.stateFlow.setValue(
                StreamState.copy((StreamState) controller.stateFlow.getValue(), null, null, null, false, isLoading,
                        false, false, 0L, 0L, false, null, 0, null, null, false, false, false, 131055));
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        int code = error.errorCode;
        // Only the direct cause is checked here; it supplies the response headers for Retry-After,
        // while the loop below searches deeper for the status code.
        InvalidResponseCodeException httpError = error.getCause() instanceof InvalidResponseCodeException
                ? (InvalidResponseCodeException) error.getCause() : null;
        BufferMonitor bufferState = controller.bufferMonitor;

        StreamState state = (StreamState) controller.stateFlow.getValue();
        String currentUrl = state.url;
        boolean isLive = state.isLive;

        // Find the HTTP status in the cause chain, including proxy authentication (407) failures.
        Throwable err = error;
        int statusCode = 0;
        int depth = 0;
        // Visits at most eight throwables, the error itself and seven causes, so a cyclic or very
        // long cause chain cannot loop forever. The first HTTP response code found wins; a
        // ProtocolException whose message contains "(407)" counts as status 407. With no match
        // statusCode stays 0.
        while (err != null && (depth++) < 8) {
            if (err instanceof InvalidResponseCodeException) {
                statusCode = ((InvalidResponseCodeException) err).responseCode;
                break;
            } else if (err instanceof ProtocolException) {
                String message = err.getMessage();
                if (message != null && StringsKt.contains(message, "(407)", false)) {
                    statusCode = 407;
                    break;
                }
            }
            err = err.getCause();
        }

        long retryAfterMillis = 0L;
        // Header names match case-insensitively and only the first value of the first matching
        // header is read. Example: "Retry-After: 120" gives 120000 ms; a date form, zero or a
        // negative number leaves 0, and the search still stops at that header.
        if (httpError != null) {
            Map headers = httpError.headerFields;
            if (headers != null) {
                Set entries = headers.entrySet();
                if (entries != null) {
                    Iterator iterator = ((Iterable) entries).iterator();

                    while (iterator.hasNext()) {
                        Map.Entry match = (Map.Entry) iterator.next();
                        if (StringsKt.equals((String) match.getKey(), "Retry-After", true)) {
                            List values = (List) match.getValue();
                            if (values != null) {
                                String first = (String) CollectionsKt.firstOrNull(values);
                                if (first != null) {
                                    String trimmed = StringsKt.trim(first).toString();
                                    // Retry-After is given in seconds
                                    Long seconds = StringsKt.toLongOrNull(trimmed);
                                    if (seconds != null && seconds > 0L) {
                                        retryAfterMillis = seconds * 1000L;
                                    }
                                }
                            }

                            break;
                        }
                    }
                }
            }
        }

        // no connection has been opened yet
        boolean initialPlayback = controller.httpDataSourceFactory.openCount.get() == 0L;

        // now evaluate the connection retry logic.
        Long retryDelayMs = StringsKt.isBlank(currentUrl) ? null : controller.retryState.nextDelay(error.errorCode,
                statusCode, state.isLive, initialPlayback, retryAfterMillis);

        // this is the connection limit state.
        boolean isConnectionLimited = !StringsKt.isBlank(currentUrl) && controller.retryState.lastResult == RetryResult.LIMITED;

        // nextDelay must run before retryState.lastResult is read, since the limit flag reflects
        // that call's outcome; a blank URL skips both, giving no delay and no limit. A live stream
        // with a URL stops the buffer monitor whether refused or just failing; anything else
        // resets it.
        FailureKind failureKind = (isLive && !StringsKt.isBlank(currentUrl)) ? (isConnectionLimited ? FailureKind.REFUSED : FailureKind.BAD) : FailureKind.NONE;

        // retried becomes true only for the NONE kind, that is non-live or URL-less playback, and
        // is what updateLoading receives.
        boolean retried = false;
        switch (failureKind) {
            case REFUSED: {
                bufferState.stop();
                break;
            }
            case BAD: {
                bufferState.stop();
                break;
            }
            case NONE: {
                bufferState.reset();
                retried = true;
                break;
            }
        }

        controller.updateLoading(retried);
        int streamIndex = controller.streamIndex;

        String codeName;
        // Maps the error code to its PlaybackException constant name for the log only; codes of
        // 1000000 and above are labelled custom and any other unknown value invalid.
        switch (code) {
            case -110:
                codeName = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                break;
            case -6:
                codeName = "ERROR_CODE_NOT_SUPPORTED";
                break;
            case -108:
                codeName = "ERROR_CODE_SETUP_REQUIRED";
                break;
            case -107:
                codeName = "ERROR_CODE_SKIP_LIMIT_REACHED";
                break;
            case -106:
                codeName = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                break;
            case -105:
                codeName = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                break;
            case -104:
                codeName = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                break;
            case -103:
                codeName = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                break;
            case -102:
                codeName = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                break;
            case -100:
                codeName = "ERROR_CODE_DISCONNECTED";
                break;
            case -4:
                codeName = "ERROR_CODE_PERMISSION_DENIED";
                break;
            case -3:
                codeName = "ERROR_CODE_BAD_VALUE";
                break;
            case -2:
                codeName = "ERROR_CODE_INVALID_STATE";
                break;
            case 7000:
                codeName = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                break;
            case 7001:
                codeName = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                break;
            case 1000:
                codeName = "ERROR_CODE_UNSPECIFIED";
                break;
            case 1001:
                codeName = "ERROR_CODE_REMOTE_ERROR";
                break;
            case 1002:
                codeName = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                break;
            case 1003:
                codeName = "ERROR_CODE_TIMEOUT";
                break;
            case 1004:
                codeName = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                break;
            case 2000:
                codeName = "ERROR_CODE_IO_UNSPECIFIED";
                break;
            case 2001:
                codeName = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                break;
            case 2002:
                codeName = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                break;
            case 2003:
                codeName = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                break;
            case 2004:
                codeName = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                break;
            case 2005:
                codeName = "ERROR_CODE_IO_FILE_NOT_FOUND";
                break;
            case 2006:
                codeName = "ERROR_CODE_IO_NO_PERMISSION";
                break;
            case 2007:
                codeName = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                break;
            case 2008:
                codeName = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                break;
            case 3001:
                codeName = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                break;
            case 3002:
                codeName = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                break;
            case 3003:
                codeName = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                break;
            case 3004:
                codeName = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                break;
            case 4001:
                codeName = "ERROR_CODE_DECODER_INIT_FAILED";
                break;
            case 4002:
                codeName = "ERROR_CODE_DECODER_QUERY_FAILED";
                break;
            case 4003:
                codeName = "ERROR_CODE_DECODING_FAILED";
                break;
            case 4004:
                codeName = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                break;
            case 4005:
                codeName = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                break;
            case 4006:
                codeName = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                break;
            case 5001:
                codeName = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                break;
            case 5002:
                codeName = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                break;
            case 5003:
                codeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                break;
            case 5004:
                codeName = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                break;
            case 6000:
                codeName = "ERROR_CODE_DRM_UNSPECIFIED";
                break;
            case 6001:
                codeName = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                break;
            case 6002:
                codeName = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                break;
            case 6003:
                codeName = "ERROR_CODE_DRM_CONTENT_ERROR";
                break;
            case 6004:
                codeName = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                break;
            case 6005:
                codeName = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                break;
            case 6006:
                codeName = "ERROR_CODE_DRM_SYSTEM_ERROR";
                break;
            case 6007:
                codeName = "ERROR_CODE_DRM_DEVICE_REVOKED";
                break;
            case 6008:
                codeName = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                break;
            case -109:
                codeName = "ERROR_CODE_END_OF_PLAYLIST";
                break;
            default:
                codeName = code >= 1000000 ? "custom error code" : "invalid error code";
                break;
        }

        // One log line per error records the stream index, code name, HTTP status, whether no
        // connection had opened yet, the limit flag, Retry-After and the retry decision.
        StreamController.log("ERROR stream#" + streamIndex + " " + codeName + " http=" + statusCode + " empty="
                + initialPlayback + " limit=" + isConnectionLimited + " retryAfterMs=" + retryAfterMillis + " "
                + (retryDelayMs != null ? "-> retry in " + retryDelayMs + "ms" : "-> gave up"));
        // Connections are closed in both branches, before either scheduling the retry with the
        // limit flag or publishing the failure.
        if (retryDelayMs != null) {
            controller.closeConnections("waiting to retry");
            controller.scheduleRetry(retryDelayMs.longValue(), isConnectionLimited);
        } else {
            controller.closeConnections("gave up");
            // pendingOpen is set only for a non-blank URL whose error code is in
            // StreamController.retryableCodes.
            controller.pendingOpen = !StringsKt.isBlank(currentUrl) && StreamController.retryableCodes.contains((Object) code);
            StreamState state3 = (StreamState) controller.stateFlow.getValue();
            String msg;
            // The connection-limit message takes precedence and is the only one without the "Press
            // OK" suffix.
            if (isConnectionLimited) {
                msg = "Provider is limiting connections, try again in a minute.";
            } else {
                String msgPrefix;
                Format fmt;
                // Type 1 is a renderer failure; only then with a rendererFormat is the message
                // built from that format's sample MIME type, treating a missing type as empty.
                if (error instanceof ExoPlaybackException && ((ExoPlaybackException) error).type == 1 && (fmt = ((ExoPlaybackException) error).rendererFormat) != null) {
                    String codecs = fmt.sampleMimeType != null ? fmt.sampleMimeType : "";
                    if (MimeTypes.isVideo(codecs)) {
                        int width = fmt.width;
                        int height = fmt.height;
                        // Each bucket needs both width and height under its bounds. Example:
                        // 1920x1080 fails width < 1900 and gives "1080p"; 1280x720 fails width <
                        // 1200 and gives "720p"; 640x360 gives "360p"; a zero size gives null.
                        String resName = width < 3800 && height < 2100 ? (width < 2500 && height < 1400 ? (width < 1900 && height < 1000 ? (width < 1200 && height < 700 ? (width > 0 && height > 0 ? height + "p" : null) : "720p") : "1080p") : "1440p") : "4K";
                        String codecDesc = StreamController.codecDisplayName(codecs);
                        ColorInfo colorInfo = fmt.colorInfo;
                        String bitDepth = null;
                        if (colorInfo != null) {
                            int bits = colorInfo.lumaBitdepth;
                            if (bits >= 10) {
                                bitDepth = bits + "-bit";
                            }
                        }
                        // listOfNotNull drops missing parts, so an unknown size or a depth under
                        // 10 bits simply leaves that part out, and a 10-bit stream adds "10-bit".
                        List<String> allOptions = CollectionsKt.listOfNotNull(new String[]{resName, codecDesc, bitDepth});
                        String separator = " ";
                        String result = String.join(separator, allOptions);
                        msgPrefix = "This device can't play this video format (" + result + "). Try the HD version.";
                    } else if (MimeTypes.isAudio(codecs)) {
                        String codecDesc = StreamController.codecDisplayName(codecs);
                        msgPrefix = "This device can't play this audio format (" + codecDesc + "). Try another audio track or version.";
                    } else {
                        String codecDesc = StreamController.codecDisplayName(codecs);
                        msgPrefix = "This device can't play this stream's format (" + codecDesc + ").";
                    }
                } else if (!isLive && code == 2004
                        && (statusCode == 404 || statusCode == 410)) {
                    // Only non-live playback with a bad HTTP status of 404 or 410 gets this
                    // message; live streams fall through to the general texts below.
                    msgPrefix = "This title isn't on the server any more (error " + statusCode + ").";
                } else {
                    // Related codes share one message, for example 1002, 1003 and 2000 all read as
                    // a stream that stopped responding; any code without a case reports its
                    // number.
                    switch (code) {
                        case 2000:
                        case 1002:
                        case 1003:
                            msgPrefix = "The stream stopped responding.";
                            break;
                        case 2001:
                        case 2002:
                            msgPrefix = "Couldn't connect to the stream. Check your internet connection.";
                            break;
                        case 2004:
                            msgPrefix = "The server refused this stream. It may be offline or your connection limit is reached.";
                            break;
                        case 2005:
                            msgPrefix = "This stream wasn't found on the server.";
                            break;
                        case 3001:
                        case 3002:
                            msgPrefix = "The stream data is damaged or in an unexpected format.";
                            break;
                        case 3003:
                        case 3004:
                            msgPrefix = "This stream's format isn't supported.";
                            break;
                        default:
                            msgPrefix = "This stream couldn't be played (error " + code + ").";
                            break;
                    }
                }
                msg = msgPrefix.concat(" Press OK to try again.");
            }
            // Publishes the failure message and the connection-limit flag in a copy of the state
            // read after the connections were closed.
            controller.stateFlow.setValue(
                    StreamState.copy(state3, null, null, null, false, false, false, false, 0L, 0L, false, msg, 0,
                            null, null, false, false, isConnectionLimited, 31663));
        }
    }

    @Override
    public final void onPositionDiscontinuity(PositionInfo old, PositionInfo now, int reason) {
        // Reason 1 is a seek; marking the monitor paused makes the buffering that follows skip
        // stall recording in onPlaybackStateChanged.
        if (reason == 1) {
            controller.bufferMonitor.paused = true;
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {

        StreamWatchdog positionUpdater = controller.watchdogTask;
        Handler mainHandler = controller.mainHandler;

        // The playing flag is published first, so the live check below reads the updated state.
        controller.stateFlow.setValue(
                StreamState.copy((StreamState) controller.stateFlow.getValue(), null, null, null, false, false,
                        playing, false, 0L, 0L, false, null, 0, null, null, false, false, false, 131039));

        // restart the buffering watchdog when playback resumes while buffering
        if (playing) {
            // State 2 is buffering. Removing before posting keeps at most one watchdog run
            // pending, and lastPosition is stamped with the current elapsed time before the
            // one-second post.
            if (((StreamState) controller.stateFlow.getValue()).isLive) {
                if (controller.player.getPlaybackState() == 2) {
                    mainHandler.removeCallbacks(positionUpdater);
                    controller.lastPosition = SystemClock.elapsedRealtime();
                    mainHandler.postDelayed(positionUpdater, 1000L);
                }
            }
        }

    }

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        StreamWatchdog positionUpdater = this.controller.watchdogTask;
        RetryPolicy retryState = this.controller.retryState;
        Handler mainHandler = this.controller.mainHandler;
        ExoPlayer player = this.controller.player;
        BufferMonitor bufferMonitor = this.controller.bufferMonitor;
        // Playback states used here: 2 buffering, 3 ready, 4 ended.
        boolean isBuffering = (playbackState == 2);
        boolean isLoading = player.isLoading();


        // Entering buffering clears lastAttemptTime; the first ready afterwards stamps it with
        // wall-clock time and later ready events keep that stamp. Ready also cancels any pending
        // retryRunnable.
        if (playbackState == 2) {
            retryState.resetIfExpired();
            retryState.lastAttemptTime = -1L;
        } else if (playbackState == 3) {
            if (retryState.lastAttemptTime == -1L) {
                retryState.lastAttemptTime = System.currentTimeMillis();
            }

            mainHandler.removeCallbacks(controller.retryRunnable);
        }

        // Update position watchdog.
        mainHandler.removeCallbacks(positionUpdater);
        // The watchdog is always cancelled, then re-armed one second out only while a live stream
        // buffers.
        if (isBuffering && ((StreamState) controller.stateFlow.getValue()).isLive) {
            controller.lastPosition = SystemClock.elapsedRealtime();
            mainHandler.postDelayed(positionUpdater, 1000L);
        }

        // The server ended a live stream.
        if (playbackState == 4 && ((StreamState) controller.stateFlow.getValue()).isLive
                && !StringsKt.isBlank(((StreamState) controller.stateFlow.getValue()).url)) {
            // An ended live stream with a URL is retried as a generic IO failure: code 2000, no
            // HTTP status, live, not initial playback and no Retry-After.
            bufferMonitor.reset();
            controller.updateLoading(true);
            Long delay = controller.retryState.nextDelay(2000, 0, true, false, 0L);
            String action = delay != null ? "-> retry in " + delay + "ms" : "-> gave up";
            StreamController.log("ENDED stream#" + controller.streamIndex + " by the server " + action);

            // A scheduled retry returns early, skipping the buffer bookkeeping and the state copy
            // below.
            if (delay != null) {
                controller.scheduleRetry(delay, false);
                return;
            }
            controller.closeConnections("gave up");
            // Unlike the error path, pendingOpen is set here without checking any code list.
            controller.pendingOpen = true;
            controller.stateFlow.setValue(
                    StreamState.copy((StreamState) controller.stateFlow.getValue(), null, null, null, false, false,
                            false, false, 0L, 0L, false, "This channel stopped. Press OK to try again.", 0, null,
                            null, false, false, false, 97199));
            return;
        }

        boolean fix;

        // fix collects the buffer monitor's verdict, which is passed to updateLoading at the end.
        if (playbackState == 2) {
            if (!bufferMonitor.started) {
                // Before the first ready, loadStartedAt is stamped once; further buffering
                // callbacks before ready keep the first stamp.
                if (bufferMonitor.loadStartedAt == -1L) {
                    bufferMonitor.loadStartedAt = SystemClock.elapsedRealtime();
                }
                fix = bufferMonitor.evaluate();
            } else if (bufferMonitor.paused) {
                fix = bufferMonitor.unstable;
            } else {
                // A real stall: its time joins stallTimes, and after trimHistory(now) runs, two or
                // more remaining entries mark the stream unstable. This method only ever sets
                // unstable to true.
                long now = SystemClock.elapsedRealtime();
                bufferMonitor.stalled = true;
                bufferMonitor.stallStartedAt = now;
                bufferMonitor.lastEventAt = now;
                bufferMonitor.stallTimes.addLast(now);
                bufferMonitor.trimHistory(now);
                if (bufferMonitor.stallTimes.size() >= 2) {
                    bufferMonitor.unstable = true;
                }
                fix = bufferMonitor.unstable;
            }
        } else if (playbackState == 3) {
            // Ready ends any stall and the post-seek pause; lastEventAt is refreshed when a stall
            // ends and when the initial load finishes on an unstable stream.
            bufferMonitor.started = true;
            bufferMonitor.paused = false;
            if (bufferMonitor.stalled) {
                bufferMonitor.stalled = false;
                bufferMonitor.lastEventAt = SystemClock.elapsedRealtime();
            }
            if (bufferMonitor.loadStartedAt != -1L) {
                bufferMonitor.loadStartedAt = -1L;
                if (bufferMonitor.unstable) {
                    bufferMonitor.lastEventAt = SystemClock.elapsedRealtime();
                }
            }
            fix = bufferMonitor.evaluate();
        } else {
            // Idle or ended: a live stream with a player error or an ongoing retry keeps the
            // instability verdict; otherwise the monitor stops and fix is false.
            if (((StreamState) controller.stateFlow.getValue()).isLive) {
                if (player.getPlayerError() != null || ((StreamState) controller.stateFlow.getValue()).retrying) {
                    fix = bufferMonitor.unstable;
                } else {
                    bufferMonitor.stop();
                    fix = false;
                }
            } else {
                bufferMonitor.stop();
                fix = false;
            }
        }

        // The retrying flag survives every state except ready, which clears it; the
        // connection-limit flag below follows the same rule.
        boolean nextRetrying = ((StreamState) controller.stateFlow.getValue()).retrying && playbackState != 3;

        // Logs recovery once, on reaching ready while retrying or limited.
        if (playbackState == 3 && (((StreamState) controller.stateFlow.getValue()).retrying
                || ((StreamState) controller.stateFlow.getValue()).connectionLimited)) {
            StreamController.log("PLAYING stream#" + controller.streamIndex + " again");
        }

        StreamState value = (StreamState) controller.stateFlow.getValue();
        boolean stillLimited = ((StreamState) controller.stateFlow.getValue()).connectionLimited && playbackState != 3;
        boolean showBuffering = isBuffering || nextRetrying;

        // The value read is the media duration despite the variable names; media3 reports an
        // unknown duration as a negative constant.
        long bufferedTimeMs = player.getDuration();
        // A negative (unknown) duration is stored as 0.
        long positionMs = bufferedTimeMs < 0L ? 0L : bufferedTimeMs;

        // Publishes loading, buffering (true while buffering or still retrying), duration,
        // seekability and the carried retry and limit flags in one copy.
        controller.stateFlow.setValue(
                StreamState.copy(value, null, null, null, false, isLoading, false, showBuffering, 0L, positionMs,
                        player.isCurrentMediaItemSeekable(), null, 0, null, null, false, nextRetrying, stillLimited, 31919));
        // updateLoading runs after the state write, with the buffer monitor's verdict.
        controller.updateLoading(fix);
    }
}
