package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.Surface;
import androidx.media3.common.C;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * Multi-purpose holder whose behaviour is selected by {@link #tag}; {@link #primary} and
 * {@link #secondary} hold the state for the selected role.
 */
public final class TaggedHolder {
    public Object primary;
    public Object secondary;
    public byte tag;
    /** The channel ranker's clock (epoch milliseconds) and time zone, as Function0s. */
    public Object clock;
    public Object timeZone;

    public TaggedHolder(Object primary, Object secondary, byte tag) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /** The smart sections' channel ranker (tag 30). */
    public TaggedHolder(Function0 clock, Function0 timeZone) {
        this.tag = (byte) 30;
        this.clock = clock;
        this.timeZone = timeZone;
    }

    /**
     * The channels watched within the time slots, most watched first: each watch session counts
     * with the time it overlaps a slot.
     */
    public final List rankChannels(List sessions, List slots) {
        HashMap overlap = new HashMap();
        for (Object s : sessions) {
            WatchSession session = (WatchSession) s;
            long end = session.startedAt + session.durationMs;
            for (Object t : slots) {
                TimeSlot slot = (TimeSlot) t;
                long ms = Math.min(end, slot.end) - Math.max(session.startedAt, slot.start);
                if (ms > 0) {
                    Long sum = (Long) overlap.get(session.itemId);
                    overlap.put(session.itemId, (sum != null ? sum : 0L) + ms);
                }
            }
        }
        ArrayList ranked = new ArrayList(overlap.keySet());
        Collections.sort(ranked, (a, b) -> Long.compare((Long) overlap.get(b), (Long) overlap.get(a)));
        return ranked;
    }
}

/*
 * R8 merged about twenty library classes into this one (Media3 extractors and codec adapters, Coil,
 * Compose, SavedState, Guava, SQLite, RecyclerView helpers), each picked by tag. The real libraries
 * do that work; those parts don't build against their public API and nothing on the app's paths
 * constructs them. They are kept here as they were:
 *
public final class TaggedHolder implements SyncSeeker, ByteSink, ReadyQueue, CodecBridge, LayoutBridge, ParamSink, SurfaceBridge, RawQuery, ImageCacheSink, ExtractorCore {
    public Object primary;
    public Object secondary;
    public byte tag;

    public TaggedHolder(byte tag) {
        this.tag = tag;
        switch (tag) {
            case 5:
                this.primary = LifecycleBase.stateOf(Boolean.FALSE);
                return;
            case 7:
                this.primary = new SlotMap();
                this.secondary = new SlotMap();
                return;
            case 8:
                this.primary = new GrowableArray(new Apply[16]);
                return;
            case 14:
                this.primary = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
                return;
            case 27:
                this.primary = new IndexTable((byte) 13);
                this.secondary = new LruStore(16);
                return;
            default:
                FunctionPair converter = Defaults.FLOAT_CONVERTER;
                Float initial = 0.0F;
                this.secondary = new AnimState(converter, initial, (AnimVector) converter.toVector.invoke(initial), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
        }
    }

    public TaggedHolder(Object value) {
        this((byte) 5);
        this.secondary = LifecycleBase.stateOf(value);
        LifecycleBase.stateOf(value);
    }

    public TaggedHolder(Object primary, Object secondary, byte tag) {
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    public TaggedHolder(CodecConfig config, Lockable monitor) {
        this.tag = (byte) 13;
        this.primary = monitor;
        // API 26 and 27 get the no-op tracker. Later versions track with true, and older versions
        // or the restricted flag track with false.
        if (Build.VERSION.SDK_INT >= 26 && !Flags.restricted) {
            this.secondary = Build.VERSION.SDK_INT != 26 && Build.VERSION.SDK_INT != 27 ? new CompatTracker((byte) 3, true) : new NoopTracker((byte) 29);
        } else {
            this.secondary = new CompatTracker((byte) 3, false);
        }
    }

    public TaggedHolder(SavedStateComponent component, byte tag) {
        this.tag = tag;
        switch (tag) {
            case 16:
                this.primary = component;
                // secondary wraps the same component in a tag-15 holder.
                this.secondary = new TaggedHolder(component, (byte) 15);
                return;
            default:
                this.primary = component;
        }
    }

    public TaggedHolder(byte tag, boolean unused) {
        this.tag = tag;
    }

    public TaggedHolder(int maxSize, FrameRenderer weakCache) {
        this.tag = (byte) 12;
        this.primary = weakCache;
        // The buffer holder receives this instance as well as its max size.
        this.secondary = new BufferHolder(maxSize, this);
    }

    public TaggedHolder(ClockAdjuster adjuster) {
        this.tag = (byte) 11;
        this.primary = adjuster;
        this.secondary = new ByteScanner();
    }

    public TaggedHolder(Registry registry) {
        this.tag = (byte) 23;
        this.primary = registry;
        this.secondary = new Object();
    }

    public TaggedHolder(MediaCodec codec, LoudnessController controller) {
        this.tag = (byte) 24;
        this.primary = codec;
        this.secondary = controller;
        if (Build.VERSION.SDK_INT >= 35 && controller != null) {
            LoudnessCodecController codecController = controller.codecController;
            // On API 35 and above the codec is tracked only when the controller has no codec
            // controller or addMediaCodec accepts it. checkState fails if the same codec was
            // already in the set.
            if (codecController == null || codecController.addMediaCodec(codec)) {
                LifecycleBase.checkState(controller.codecs.add(codec));
            }
        }
    }

    public TaggedHolder(StringSplitter splitter) {
        this.tag = (byte) 20;
        this.secondary = splitter;
        this.primary = TextTokens.NO_TRIM;
    }

    public TaggedHolder(KeyHolder keyHolder) {
        this.tag = (byte) 1;
        this.primary = keyHolder;
        CountMap empty = CountMaps.EMPTY;
        this.secondary = new CountMap();
    }

    public TaggedHolder(RetryFlow flow, SignalChannel channel) {
        this.tag = (byte) 10;
        this.secondary = flow;
        this.primary = channel;
    }

    public TaggedHolder(TsState state) {
        this.tag = (byte) 26;
        this.secondary = state;
        // The 4-byte buffer holds exactly one program entry while parsing.
        this.primary = new BitReader(4, new byte[4]);
    }

    public static void dispatchPositioned(Apply node) {
        if (node.attachCount > 0) {
            LayoutStage state = node.layoutDelegate.layoutState;
            LayoutStage idle = LayoutStage.Idle;
            int i = 0;
            if (state == idle && !node.isMeasurePending() && !node.isLayoutPending() && !node.isDeactivated && node.isPlaced()) {
                ModifierNode head = (ModifierNode) node.nodes.head;
                // 0x100 marks nodes that want to be told about their global position
                if ((head.aggregateKindSet & 0x100) != 0) {
                    for (; head != null; head = head.child) {
                        if ((head.kindSet & 0x100) != 0) {
                            ModifierNode current = head;
                            GrowableArray stack = null;
                            // Walks the modifier chain without recursion. A delegating node with
                            // exactly one matching delegate continues in place. With two or more,
                            // the current node and all the matching delegates go onto a lazily
                            // created stack of 16 slots, which the loop pops until it is empty.
                            while (current != null) {
                                if (current instanceof PositionAwareNode) {
                                    PositionAwareNode aware = (PositionAwareNode) current;
                                    aware.onPositioned(NodeUtils.requireCoordinates(aware, 256));
                                } else if ((current.kindSet & 0x100) != 0 && current instanceof DelegatingModifierNode) {
                                    ModifierNode delegate = ((DelegatingModifierNode) current).delegate;
                                    int found = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x100) != 0) {
                                            if (++found == 1) {
                                                current = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new GrowableArray(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    // Exactly one match means current now points at that delegate,
                                    // so the loop re-examines it instead of popping.
                                    if (found == 1) {
                                        continue;
                                    }
                                }
                                current = NodeUtils.popLast(stack);
                            }
                        }
                        // The aggregate mask covers this node and everything after it. Once bit
                        // 0x100 is gone, no later node in the chain can match.
                        if ((head.aggregateKindSet & 0x100) == 0) {
                            break;
                        }
                    }
                }
            }
            // The flag is cleared even when the node was not idle or placed, and children are
            // visited regardless. Only nodes with attachCount above 0 are handled at all.
            node.needsPositionDispatch = false;
            GrowableArray children = node.getChildren();
            Object[] content = children.content;
            int size = children.size;
            for (; i < size; i++) {
                dispatchPositioned((Apply) content[i]);
            }
        }
    }

    public static ErrorResult errorResult(LoadRequest request, Throwable e) {
        if (e instanceof MissingDataException) {
            RequestExtras extras = request.extras;
            RequestExtras defaults = RequestUtils.defaultExtras;
        } else {
            RequestExtras extras = request.extras;
            RequestExtras defaults = RequestUtils.defaultExtras;
        }
        return new ErrorResult(null, request, e);
    }

    public static TaggedHolder onChar(char separator) {
        CharEquals matcher = new CharEquals(separator);
        return new TaggedHolder(new KeyEncoder(matcher, (byte) 3));
    }

    public static TaggedHolder onString(String separator) {
        // An empty separator is rejected, and a one-character separator takes the char-matching
        // path.
        LifecycleBase.checkArgument("The separator may not be the empty string.", separator.length() != 0);
        if (separator.length() == 1) {
            return onChar(separator.charAt(0));
        }
        return new TaggedHolder(new SentinelToken(separator, (byte) 3));
    }

    @Override
    public final SeekResult searchForTimestamp(SeekInput input, long targetTimestamp) throws EOFException, InterruptedIOException, ReadFailedException, StreamClosedException, ParseFailedException, InvalidDataException, UnsupportedFormatException, BufferException {
        long position = input.position;
        // Only up to 20000 bytes from the current input position are examined, fewer when the
        // input ends sooner. The bytes are peeked into the scanner, and every position returned
        // below is absolute: input position plus scanner offset.
        int bytesToSearch = (int) Math.min(20000L, input.length - position);
        ByteScanner scanner = (ByteScanner) this.secondary;
        scanner.reset(bytesToSearch);
        input.peekFully(scanner.data, 0, bytesToSearch, false);
        int lastPackEnd = -1;
        int lastPackStart = -1;
        // Long.MIN_VALUE + 1 marks "no timestamp yet" here, in the checks below and in the
        // returned results.
        long lastTimestamp = C.TIME_UNSET;
        while (scanner.bytesLeft() >= 4) {
            byte[] data = scanner.data;
            // 0x1BA: pack start code
            if (PackHeaders.peekInt(scanner.position, data) != 442) {
                scanner.skipBytes(1);
                continue;
            }
            scanner.skipBytes(4);
            long scr = PsDurations.readScrValue(scanner);
            // A pack whose clock value reads back as the unset marker still gets skipped, but it
            // never updates the last timestamp or position.
            if (scr != C.TIME_UNSET) {
                long adjusted = ((ClockAdjuster) this.primary).adjustTsTimestamp(scr);
                if (adjusted > targetTimestamp) {
                    // If the very first timestamped pack is already past the target, the result
                    // carries that timestamp (type -1) rather than a position, because no earlier
                    // pack in this window is known.
                    if (lastTimestamp == C.TIME_UNSET) {
                        return new SeekResult(-1, adjusted, position);
                    }
                    // A later pack overshot the target, so the answer is the start recorded for
                    // the previous timestamped pack, with type 0.
                    return new SeekResult(0, C.TIME_UNSET, position + lastPackStart);
                }
                lastPackStart = scanner.position;
                // A pack within 100000 of the target, in the adjusted clock's units, is close
                // enough to return directly without scanning further.
                if (adjusted + 100000L > targetTimestamp) {
                    return new SeekResult(0, C.TIME_UNSET, position + lastPackStart);
                }
                lastTimestamp = adjusted;
            }
            int limit = scanner.limit;
            skipPack: {
                // The pack header is 14 bytes: the 4-byte start code plus 10 more. Nine of those
                // 10 are skipped, and the low 3 bits of the tenth give the stuffing length (0 to
                // 7). A header cut off by the window end moves the scanner to the limit, which
                // ends the outer loop.
                if (scanner.bytesLeft() < 10) {
                    scanner.setPosition(limit);
                } else {
                    scanner.skipBytes(9);
                    int stuffingLength = scanner.readUnsignedByte() & 7;
                    if (scanner.bytesLeft() < stuffingLength) {
                        scanner.setPosition(limit);
                    } else {
                        scanner.skipBytes(stuffingLength);
                        if (scanner.bytesLeft() >= 4) {
                            byte[] headerData = scanner.data;
                            // 0x1BB: system header start code
                            if (PackHeaders.peekInt(scanner.position, headerData) == 443) {
                                scanner.skipBytes(4);
                                int headerLength = scanner.readUnsignedShort();
                                if (scanner.bytesLeft() < headerLength) {
                                    scanner.setPosition(limit);
                                    break skipPack;
                                }
                                scanner.skipBytes(headerLength);
                            }
                            // skip PES packets until the next pack or end code
                            while (scanner.bytesLeft() >= 4) {
                                byte[] packetData = scanner.data;
                                int startCode = PackHeaders.peekInt(scanner.position, packetData);
                                // The loop stops at the next pack (0x1BA), at the end code
                                // (0x1B9), or at any four bytes whose top three are not the 00 00
                                // 01 start-code prefix. It stops even if bytes remain.
                                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                    break;
                                }
                                scanner.skipBytes(4);
                                if (scanner.bytesLeft() < 2) {
                                    scanner.setPosition(limit);
                                    break;
                                }
                                int packetLength = scanner.readUnsignedShort();
                                // A packet length running past the window is clamped to the limit,
                                // so a truncated packet ends the scan instead of overrunning the
                                // buffer.
                                scanner.setPosition(Math.min(scanner.limit, scanner.position + packetLength));
                            }
                        } else {
                            scanner.setPosition(limit);
                        }
                    }
                }
            }
            lastPackEnd = scanner.position;
        }
        if (lastTimestamp != C.TIME_UNSET) {
            // Every timestamp found was before the target. Type -2 reports the last one together
            // with the end of the last fully skipped pack, so the caller can search further on.
            return new SeekResult(-2, lastTimestamp, position + lastPackEnd);
        }
        return SeekResult.NOT_FOUND;
    }

    public final CacheEntry getCachedEntry(CacheKey key) {
        CacheEntry entry;
        // Every registry access holds the plain lock object in secondary.
        synchronized (this.secondary) {
            entry = ((Registry) this.primary).get(key);
        }
        return entry;
    }

    @Override
    public final String getSql() {
        return (String) this.primary;
    }

    public final DecodeOptions withDecodeConfig(DecodeOptions options) {
        Bitmap.Config config = options.config;
        CacheMode networkPolicy = options.networkCachePolicy;
        boolean hardware = Checks.isHardwareConfig(config);
        int changed = 1;
        int configChanged;
        // A hardware config that the image config does not allow is replaced by ARGB_8888.
        if (hardware && !((ImageConfig) this.secondary).isHardwareAllowed()) {
            config = Bitmap.Config.ARGB_8888;
            configChanged = 1;
        } else {
            configChanged = 0;
        }
        if (options.networkCachePolicy.readEnabled) {
            Lockable monitor = (Lockable) this.primary;
            boolean online;
            synchronized (monitor) {
                monitor.refresh();
                online = monitor.isOnline;
            }
            // When network reads are enabled but the monitor reports offline, the network policy
            // becomes DISABLED.
            if (!online) {
                networkPolicy = CacheMode.DISABLED;
            } else {
                changed = configChanged;
            }
        } else {
            changed = configChanged;
        }
        // The original options object is returned unchanged when neither config nor network policy
        // needed to change.
        if (changed != 0) {
            Context context = options.context;
            TargetSize size = options.size;
            ScaleMode scale = options.scale;
            boolean allowInexactSize = options.allowInexactSize;
            boolean allowRgb565 = options.allowRgb565;
            RequestHeaders headers = options.headers;
            RequestTags tags = options.tags;
            RequestParameters parameters = options.parameters;
            CacheMode memoryPolicy = options.memoryCachePolicy;
            CacheMode diskPolicy = options.diskCachePolicy;
            return new DecodeOptions(context, config, size, scale, allowInexactSize, allowRgb565, headers, tags, parameters, memoryPolicy, diskPolicy, networkPolicy);
        }
        return options;
    }

    @Override
    public final void fillLastIndex(int[] out) {
        out[0] = getLastItemIndex();
    }

    public final void updateScaleAnimated(float delta, ScreenDensity density, CompactorResult scope) {
        // Deltas of one density-independent pixel or less, converted to px, are ignored.
        if (delta <= density.toPx(1.0F)) {
            return;
        }
        SnapshotRecorder snapshot = FlowTransformer.currentSnapshot();
        Mapper readObserver;
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        // The snapshot is made current for the update and always restored in finally, even if
        // launching throws.
        SnapshotRecorder previous = FlowTransformer.makeCurrent(snapshot);
        try {
            float current = ((Number) ((AnimState) this.secondary).valueState.getValue()).floatValue();
            CancellableTask task = (TaskHandle) this.primary;
            // Any earlier animation job is cancelled before the state is replaced, so only one job
            // runs.
            if (task != null) {
                task.cancel(null);
            }
            AnimState state = (AnimState) this.secondary;
            boolean running = state.isRunning;
            // A running animation keeps its velocity and frame times and retargets to current
            // minus delta. Otherwise a fresh state targets -delta.
            if (running) {
                float velocity = ((AnimVector1D) state.velocityVector).value;
                long lastFrameTime = state.lastFrameTimeNanos;
                long finishedTime = state.finishedTimeNanos;
                FunctionPair converter = state.typeConverter;
                Float target = current - delta;
                AnimVector1D velocityVector = new AnimVector1D(velocity);
                this.secondary = new AnimState(converter, target, velocityVector, lastFrameTime, finishedTime, running);
            } else {
                FunctionPair converter = Defaults.FLOAT_CONVERTER;
                Float target = -delta;
                this.secondary = new AnimState(converter, target, null, 60);
            }
            this.primary = Coroutines.launch(scope, null, null, new TaskBlock((byte) 7, null, this), 3);
        } finally {
            FlowTransformer.restoreCurrent(snapshot, previous, readObserver);
        }
    }

    @Override
    public final MediaFormat getOutputFormat2() {
        return ((MediaCodec) this.primary).getOutputFormat();
    }

    @Override
    public final void fillFirstIndex(int[] out) {
        out[0] = getFirstItemIndex();
    }

    @Override
    public final void registerCallbacks(SqlProgram program) {
        ArgBinder.bindAll(program, (Object[]) this.secondary);
    }

    @Override
    public final void detachOutputSurface2() {
        ((MediaCodec) this.primary).detachOutputSurface();
    }

    @Override
    public final ByteBuffer getInputBuffer2(int index) {
        return ((MediaCodec) this.primary).getInputBuffer(index);
    }

    @Override
    public final void setOutputSurface2(Surface surface) {
        ((MediaCodec) this.primary).setOutputSurface(surface);
    }

    @Override
    public final int getItemCount() {
        return getLayoutInfo().visibleItems.size();
    }

    @Override
    public final int getFirstItemIndex() {
        return ((ItemInfo) CollectionOps.lastOf(getLayoutInfo().visibleItems)).index;
    }

    @Override
    public final ByteBuffer getOutputBuffer2(int index) {
        return ((MediaCodec) this.primary).getOutputBuffer(index);
    }

    @Override
    public final void fillDistanceToEnd(int[] out) {
        int distance = ((ItemInfo) CollectionOps.firstOf(getLayoutInfo().visibleItems)).offset + -getLayoutInfo().viewportStartOffset;
        // A positive difference between the first item's offset and the viewport start gives 0.
        // For example, offset 10 with start 30 gives |-20| = 20.
        out[0] = Math.abs(distance > 0 ? 0 : distance);
    }

    @Override
    public final boolean isReady() {
        return ((ReadyQueue) this.primary).isReady();
    }

    @Override
    public final int getArrayLength() {
        Object[] args = (Object[]) this.secondary;
        if (args != null) {
            return args.length;
        }
        return 0;
    }

    @Override
    public final Object getItemKey(int index) {
        return ((ItemInfo) getLayoutInfo().visibleItems.get(index)).key;
    }

    @Override
    public final void releaseOutputAt(int index, long renderTimeNs) {
        ((MediaCodec) this.primary).releaseOutputBuffer(index, renderTimeNs);
    }

    @Override
    public final int getLastItemIndex() {
        return ((ItemInfo) CollectionOps.firstOf(getLayoutInfo().visibleItems)).index;
    }

    @Override
    public final int dequeueInputIndex() {
        // The zero timeout returns immediately, with -1 when no input buffer is free.
        return ((MediaCodec) this.primary).dequeueInputBuffer(0L);
    }

    @Override
    public final void subscribeVendorParams(ArrayList names) {
        ((MediaCodec) this.primary).subscribeToVendorParameters(names);
    }

    @Override
    public final void setFrameRenderedListener(FrameRenderListener listener, Handler handler) {
        ((MediaCodec) this.primary).setOnFrameRenderedListener(new FrameRenderedRelay(this, listener, (byte) 1), handler);
    }

    @Override
    public final void signalComplete() {
        ((RetryFlow) this.secondary).completed.send(Boolean.TRUE);
    }

    @Override
    public final boolean areEquivalent(Object first, Object second) {
        KeyHolder holder = (KeyHolder) this.primary;
        return Checks.areEqual(holder.keyOf(first), holder.keyOf(second));
    }

    @Override
    public final void writeDefaultBytes() {
        ByteScanner scanner = (ByteScanner) this.secondary;
        byte[] empty = ByteUtils.EMPTY_BYTES;
        scanner.resetData(empty.length, empty);
    }

    @Override
    public final int getCapacity() {
        LruStore store = (BufferHolder) this.secondary;
        int size;
        synchronized ((FlowTransformer) store.lock) {
            size = store.size;
        }
        return size;
    }

    @Override
    public final void releaseCodec() {
        LoudnessController controller = (LoudnessController) this.secondary;
        MediaCodec codec = (MediaCodec) this.primary;
        int sdk;
        try {
            sdk = Build.VERSION.SDK_INT;
            // On API 30 to 32 the codec is stopped before release. If stop throws, the codec is
            // still untracked and released before the error is rethrown.
            if (sdk >= 30 && sdk < 33) {
                codec.stop();
            }
        } catch (Throwable e) {
            if (Build.VERSION.SDK_INT >= 35 && controller != null) {
                controller.remove(codec);
            }
            codec.release();
            throw e;
        }
        if (sdk >= 35 && controller != null) {
            controller.remove(codec);
        }
        codec.release();
    }

    @Override
    public final int getSpanCount() {
        return getLayoutInfo().totalItemsCount;
    }

    @Override
    public final ScreenDensity getConstraints() {
        return getLayoutInfo().density;
    }

    @Override
    public final List prefetchItems(int index, Mapper action) {
        Downloader scope = (Downloader) this.secondary;
        if (scope == null) {
            Checks.throwUninitialized("prefetchScope");
            throw null;
        }
        return SizeDimension.toList(scope.schedule(index, new FunctionWrapper(action, (byte) 2)));
    }

    @Override
    public final void queueInput(int index, int size, int flags, long presentationTimeUs) {
        ((MediaCodec) this.primary).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public final void unsubscribeVendorParams(ArrayList names) {
        ((MediaCodec) this.primary).unsubscribeFromVendorParameters(names);
    }

    @Override
    public final boolean hasItems() {
        return !getLayoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final Object executeOn(Uniform target, Object continuation) {
        return ((SuspendCall) this.primary).invoke(target, continuation);
    }

    @Override
    public final void parsePackets(ByteScanner data) {
        TsState state = (TsState) this.secondary;
        SparseArray readers = state.readers;
        BitReader bits = (BitReader) this.primary;
        // The first byte must be table id 0 and the next must have its top bit set (section syntax
        // indicator). Six more header bytes are skipped, and each remaining 4 bytes form one
        // program entry.
        if (data.readUnsignedByte() == 0 && (data.readUnsignedByte() & 0x80) != 0) {
            data.skipBytes(6);
            int programCount = data.bytesLeft() / 4;
            for (int i = 0; i < programCount; i++) {
                data.readBytes(bits.data, 0, 4);
                bits.setPosition(0);
                int programNumber = bits.readBits(16);
                bits.skipBits(3);
                // Each entry is a 16-bit program number, 3 reserved bits and a 13-bit PID. Program
                // number 0 carries no program-map PID and only advances the bits.
                if (programNumber == 0) {
                    bits.skipBits(13);
                } else {
                    int pid = bits.readBits(13);
                    // A PID that already has a reader is not replaced and is not counted again.
                    // remainingPmtCount rises once per new PID.
                    if (readers.get(pid) == null) {
                        readers.put(pid, new PesPacket(new ProgramSectionReader(state, pid)));
                        state.remainingPmtCount++;
                    }
                }
            }
            // The reader on PID 0 is removed after this table has been read, unless mode is 2.
            if (state.mode != 2) {
                readers.remove(0);
            }
        }
    }

    public final void clearOffsets() {
        int[] offsets = (int[]) this.primary;
        if (offsets != null) {
            Arrays.fill(offsets, -1);
        }
        this.secondary = null;
    }

    @Override
    public final void initialize(ClockAdjuster adjuster, OutputSink output, TrackIdGenerator idGenerator) {}

    public final Bundle consumeRestoredState(String key) {
        SavedStateComponent component = (SavedStateComponent) this.primary;
        // Consuming is one-shot. The key is removed after reading, and the whole bundle is dropped
        // once it is empty, so later calls return null.
        if (component.isRestored) {
            Bundle restored = component.restoredState;
            if (restored == null) {
                return null;
            }
            Bundle bundle = restored.containsKey(key) ? BundleAccess.getBundle(key, restored) : null;
            restored.remove(key);
            if (restored.isEmpty()) {
                component.restoredState = null;
            }
            return bundle;
        }
        Errors.illegalState("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state");
        return null;
    }

    @Override
    public final void flush() {
        ((MediaCodec) this.primary).flush();
    }

    @Override
    public final CacheResult lookupCacheEntry(MemoryKey key) {
        CacheValue value = (CacheValue) ((BufferHolder) this.secondary).get(key);
        if (value != null) {
            return new CacheResult(value.bitmap, value.extras);
        }
        return null;
    }

    public final boolean hasEntry(CacheKey key) {
        boolean containsKey;
        synchronized (this.secondary) {
            containsKey = ((Registry) this.primary).entries.containsKey(key);
        }
        return containsKey;
    }

    @Override
    public final void setParameters(Bundle params) {
        ((MediaCodec) this.primary).setParameters(params);
    }

    public final void flushPendingNodes() {
        GrowableArray pending = (GrowableArray) this.primary;
        ItemComparator comparator = ItemComparator.INSTANCE;
        Object[] content = pending.content;
        int size = pending.size;
        int i = 0;
        // Pending nodes are sorted before dispatch, and the loop below walks the sorted copy from
        // last to first.
        Arrays.sort(content, 0, size, comparator);
        int count = pending.size;
        Apply[] nodes = (Apply[]) this.secondary;
        if (nodes == null || nodes.length < count) {
            nodes = new Apply[Math.max(16, count)];
        }
        // secondary is null while dispatch runs. A nested call made from dispatchPositioned
        // therefore allocates its own array instead of overwriting this one.
        this.secondary = null;
        for (; i < count; i++) {
            ((Object[]) nodes)[i] = pending.content[i];
        }
        // The pending list is emptied before dispatching, so nodes queued during dispatch wait for
        // the next flush instead of being lost or processed twice.
        pending.clear();
        count--;
        for (; -1 < count; count--) {
            Apply node = nodes[count];
            if (node.needsPositionDispatch) {
                dispatchPositioned(node);
            }
            // Slots are nulled after use so the reused array keeps no references to nodes between
            // flushes.
            nodes[count] = null;
        }
        this.secondary = nodes;
    }

    @Override
    public final void onTrimMemory(int level) {
        // Levels are the ComponentCallbacks2 trim levels. Background (40) and above clear the
        // cache. Running-low levels from 10 to 19 halve it, and every other level leaves it
        // untouched.
        if (level >= 40) {
            clearCache();
            return;
        }
        if (10 <= level && level < 20) {
            LruStore store = (BufferHolder) this.secondary;
            int size;
            synchronized ((FlowTransformer) store.lock) {
                size = store.size;
            }
            // The size is read under the store's lock, but trimming happens after the lock is
            // released.
            store.trimToSize(size / 2);
        }
    }

    @Override
    public final void clearCache() {
        ((BufferHolder) this.secondary).trimToSize(-1);
    }

    public final void ensureOffsetCapacity(int index) {
        int[] offsets = (int[]) this.primary;
        if (offsets == null) {
            // The first allocation holds at least 11 entries, for example index 3 gives max(3, 10)
            // + 1 = 11. Every slot starts at -1, meaning unset.
            int[] created = new int[Math.max(index, 10) + 1];
            this.primary = created;
            Arrays.fill(created, -1);
            return;
        }
        if (index >= offsets.length) {
            int length;
            // Length doubles until it exceeds index, for example 11 grows to 22 and then 44 for
            // index 30. The copied prefix keeps its values and the new tail is -1.
            for (length = offsets.length; length <= index; length <<= 1) {}
            System.arraycopy(offsets, 0, this.primary = new int[length], 0, offsets.length);
            int[] grown = (int[]) this.primary;
            Arrays.fill(grown, offsets.length, grown.length, -1);
        }
    }

    @Override
    public final void queueSecureInput(int index, SecureBlock block, long presentationTimeUs, int flags) {
        ((MediaCodec) this.primary).queueSecureInputBuffer(index, 0, block.cryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public final int dequeueOutput(MediaCodec.BufferInfo info) {
        int index;
        // -3 is MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED, so it is retried and never returned. The
        // zero timeout makes each dequeue return at once.
        do {
            index = ((MediaCodec) this.primary).dequeueOutputBuffer(info, 0L);
        } while (index == -3);
        return index;
    }

    public final LayoutInfo getLayoutInfo() {
        LayoutInfo info = (LayoutInfo) this.primary;
        if (info == null) {
            Checks.throwUninitialized("layoutInfo");
            throw null;
        }
        return info;
    }

    @Override
    public final int getCount() {
        LruStore store = (BufferHolder) this.secondary;
        int maxSize;
        synchronized ((FlowTransformer) store.lock) {
            maxSize = store.maxSize;
        }
        return maxSize;
    }

    public final StateProvider getProvider(String key) {
        SavedStateComponent component = (SavedStateComponent) this.primary;
        StateProvider provider;
        synchronized (component.lock) {
            provider = (StateProvider) component.providers.get(key);
        }
        return provider;
    }

    @Override
    public final void requestRefresh() {
        ((SignalChannel) this.primary).send(Done.INSTANCE);
    }

    public final void insertOffsets(int start, int count) {
        int[] offsets = (int[]) this.primary;
        // Nothing happens when no offsets exist or when start lies beyond them.
        if (offsets != null && start < offsets.length) {
            int end = start + count;
            ensureOffsetCapacity(end);
            int[] grown = (int[]) this.primary;
            // Entries from start onward shift right by count. The last count entries of the grown
            // array fall off, and the gap from start to end is reset to -1. For example, start 2
            // and count 3 move entry 2 to index 5.
            System.arraycopy(grown, start, grown, end, grown.length - start - count);
            Arrays.fill((int[]) this.primary, start, end, -1);
            List markers = (ArrayList) this.secondary;
            if (markers != null) {
                // Markers are walked backwards. Markers at or after start move up by count.
                for (int i = markers.size() - 1; i >= 0; i--) {
                    OffsetMarker marker = (OffsetMarker) ((ArrayList) this.secondary).get(i);
                    int position = marker.position;
                    if (position >= start) {
                        marker.position = position + count;
                    }
                }
            }
        }
    }

    @Override
    public final void releaseBufferNoRender(int index) {
        ((MediaCodec) this.primary).releaseOutputBuffer(index, false);
    }

    public final void removeOffsets(int start, int count) {
        int[] offsets = (int[]) this.primary;
        if (offsets != null && start < offsets.length) {
            int end = start + count;
            ensureOffsetCapacity(end);
            int[] grown = (int[]) this.primary;
            // Entries after the removed range shift left by count, and the freed tail is refilled
            // with -1.
            System.arraycopy(grown, end, grown, start, grown.length - start - count);
            int[] current = (int[]) this.primary;
            Arrays.fill(current, current.length - count, current.length, -1);
            List markers = (ArrayList) this.secondary;
            if (markers != null) {
                // Walking backwards lets markers inside the removed range be dropped by index
                // without skipping the next one. Later markers move down by count.
                for (int i = markers.size() - 1; i >= 0; i--) {
                    OffsetMarker marker = (OffsetMarker) ((ArrayList) this.secondary).get(i);
                    int position = marker.position;
                    if (position >= start) {
                        if (position < end) {
                            ((ArrayList) this.secondary).remove(i);
                        } else {
                            marker.position = position - count;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final int getMaxIndex() {
        // An empty layout reports -1 instead of a negative count minus one.
        if (getLayoutInfo().totalItemsCount == 0) {
            return -1;
        }
        return getLayoutInfo().totalItemsCount - 1;
    }

    @Override
    public final int getItemOffset(int index) {
        return ((ItemInfo) getLayoutInfo().visibleItems.get(index)).index;
    }

    @Override
    public final void putCacheEntry(MemoryKey key, Bitmap bitmap, Map extras) {
        int size = Checks.byteCountOf(bitmap);
        int maxSize = getCount();
        LruStore store = (BufferHolder) this.secondary;
        // Bitmaps larger than the store's max size bypass it. Any older entry for the key is
        // removed first, so a lookup cannot return a stale bitmap.
        if (size <= maxSize) {
            store.put(key, new CacheValue(bitmap, extras, size));
            return;
        }
        store.remove(key);
        ((FrameRenderer) this.primary).store(key, bitmap, extras, size);
    }

    public final DecodeOptions buildRequestOptions(LoadRequest request, TargetSize size) {
        Bitmap.Config requested = request.bitmapConfig;
        // A hardware config falls back to ARGB_8888 when the request forbids hardware or the image
        // config refuses it for this size.
        Bitmap.Config config = Checks.isHardwareConfig(requested) && (Checks.isHardwareConfig(requested) && !request.allowHardware || !((ImageConfig) this.secondary).allowsHardware(size)) ? Bitmap.Config.ARGB_8888 : requested;
        SizeDimension width = size.width;
        UndefinedDimension undefined = UndefinedDimension.INSTANCE;
        // If either dimension is undefined, the request's scale is ignored and FIT is used.
        ScaleMode scale = !width.equals(undefined) && !size.height.equals(undefined) ? request.scale : ScaleMode.FIT;
        // RGB_565 is never allowed when the config is ALPHA_8.
        boolean allowRgb565 = request.allowRgb565 && config != Bitmap.Config.ALPHA_8;
        return new DecodeOptions(request.context, config, size, scale, RequestUtils.allowInexactSize(request), allowRgb565, request.headers, request.tags, request.parameters, request.memoryCachePolicy, request.diskCachePolicy, request.networkCachePolicy);
    }

    @Override
    public final int getItemSize(int index) {
        return ((ItemInfo) getLayoutInfo().visibleItems.get(index)).size;
    }

    public final void performRestore(Bundle savedState) {
        SavedStateComponent component = (SavedStateComponent) this.primary;
        LifecycleHost owner = component.owner;
        if (!component.isAttached) {
            component.performAttach();
        }
        // Restore is allowed only while the owner is below STARTED, and only once. A second call
        // fails even if the first call passed a null bundle.
        if (owner.getLifecycle().getCurrentState().compareTo(LifeState.STARTED) < 0) {
            if (!component.isRestored) {
                component.restoredState = savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        ? BundleAccess.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState) : null;
                component.isRestored = true;
                return;
            }
            Errors.illegalState("SavedStateRegistry was already restored.");
            return;
        }
        StateErrors.failWith(owner.getLifecycle().getCurrentState(), "performRestore cannot be called when owner is ");
    }

    @Override
    public final int getScrollExtent() {
        LayoutInfo info = getLayoutInfo();
        // viewportSize() packs two 32-bit values. The vertical axis takes the low half, and any
        // other axis takes the high half.
        return (int) (info.orientation == ScrollAxis.Vertical ? info.viewportSize() & 0xffffffffL : info.viewportSize() >> 32);
    }

    public final void saveState(Bundle outBundle) {
        SavedStateComponent component = (SavedStateComponent) this.primary;
        Bundle states = ComposeScreenHelpers.toBundle(Arrays.copyOf(new KeyValue[0], 0));
        Bundle restored = component.restoredState;
        // Restored state that was never consumed is copied first, so it survives another save. A
        // live provider with the same key then overwrites it.
        if (restored != null) {
            states.putAll(restored);
        }
        synchronized (component.lock) {
            SlotMap providers = component.providers;
            Object[] keys = providers.keys;
            Object[] values = providers.values;
            long[] metadata = providers.metadata;
            int lastGroup = metadata.length - 2;
            // walk every occupied slot of the providers map
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long word = metadata[group];
                    // Each metadata long covers 8 slots, one byte each. This test skips groups
                    // whose bytes are all empty or deleted.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Groups before the last one scan all 8 slots. The last group scans 7, and
                        // then the walk ends.
                        int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotsInGroup; slot++) {
                            // A control byte below 128 marks a full slot. For example, group 2,
                            // slot 3 is array index 2 * 8 + 3 = 19.
                            if ((0xffL & word) < 128L) {
                                int index = (group << 3) + slot;
                                Object keyObject = keys[index];
                                StateProvider provider = (StateProvider) values[index];
                                String key = (String) keyObject;
                                Bundle saved = provider.saveState();
                                states.putBundle(key, saved);
                            }
                            word >>= 8;
                        }
                        if (slotsInGroup != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
        }
        // Nothing is written under the registry key when neither leftover state nor providers
        // produced anything.
        if (!states.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", states);
        }
    }

    @Override
    public final String toString() {
        switch (this.tag) {
            case 29:
                return (String) this.primary + ", " + (String) this.secondary;
            default:
                return super.toString();
        }
    }

    public final List findSharedKeys(ArrayList spans, ArrayList labels) {
        // With no labels there can be no overlap, so an empty list is returned.
        if (labels.isEmpty()) {
            return EmptyLists.INSTANCE;
        }
        HashMap labelsByName = new HashMap<>();
        HashMap overlapByName = new HashMap<>();
        int spanCount = spans.size();
        int i = 0;
        while (i < spanCount) {
            Object spanObject = spans.get(i);
            i++;
            TimedSpan span = (TimedSpan) spanObject;
            long start = span.start;
            String name = span.name;
            long end = start + span.duration;
            int labelCount = labels.size();
            int j = 0;
            while (j < labelCount) {
                Object labelObject = labels.get(j);
                j++;
                TimedLabel label = (TimedLabel) labelObject;
                // Overlap of half-open ranges, for example span [0, 100) and label [50, 150) give
                // 50. Zero or negative overlap is ignored.
                long overlap = Math.min(end, label.end) - Math.max(span.start, label.start);
                long total = 0L;
                if (overlap > 0L) {
                    Object names = labelsByName.get(name);
                    if (names == null) {
                        names = new HashSet<>();
                        labelsByName.put(name, names);
                    }
                    ((Set) names).add(label.label);
                    Long previous = (Long) overlapByName.get(name);
                    if (previous != null) {
                        total = previous;
                    }
                    overlapByName.put(name, total + overlap);
                }
            }
        }
        LinkedHashMap shared = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) labelsByName.entrySet()) {
            // Only span names that overlapped at least two distinct labels are kept.
            if (((Set) entry.getValue()).size() >= 2) {
                shared.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable names = (Iterable) shared.keySet();
        KeyMapper keyMapper = new KeyMapper(labelsByName, (byte) 1);
        DurationMapper durationMapper = new DurationMapper(keyMapper, overlapByName);
        // The kept names are ordered by the sort function built from the label sets and overlap
        // totals.
        return CollectionOps.sortedBy(names, new SortFunction(durationMapper, (byte) 6));
    }

    @Override
    public final int identity(int value) {
        return value;
    }

    public final void registerProvider(String key, StateProvider provider) {
        SavedStateComponent component = (SavedStateComponent) this.primary;
        synchronized (component.lock) {
            // A key can be registered only once. A duplicate throws, and the existing provider
            // stays.
            if (component.providers.containsKey(key)) {
                throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
            }
            component.providers.set(key, provider);
        }
    }

    @Override
    public final void fillRemainingSpace(int[] out) {
        ItemInfo last = (ItemInfo) CollectionOps.lastOf(getLayoutInfo().visibleItems);
        out[0] = Math.abs(last.offset + last.size + getLayoutInfo().afterContentPadding - getLayoutInfo().viewportEndOffset);
    }

    public final CacheEntry getOrCreateEntry(CacheKey key) {
        CacheEntry entry;
        synchronized (this.secondary) {
            entry = ((Registry) this.primary).obtain(key);
        }
        return entry;
    }

    // Removes elements whose key has already been seen seven times.
    @Override
    public final void pruneEntries(PruneTarget target) {
        CountMap counts = (CountMap) this.secondary;
        // Counts start from zero on each call, so the first seven elements per key are always kept
        // and each later element with that key is removed. Keys come from keyOf, not element
        // equality.
        counts.clear();
        OrderedMap map = (OrderedMap) target.backing;
        Object[] elements = map.elements;
        long[] links = map.links;
        int next;
        // Walks the linked order of the backing map. Each link word keeps the next index in bits
        // 31 to 61, and Integer.MAX_VALUE ends the chain.
        for (int index = map.head; index != Integer.MAX_VALUE; index = next) {
            // The next index is read before the element may be removed, so removing it does not
            // break the walk.
            next = (int) (links[index] >> 31 & 0x7fffffffL);
            Object element = elements[index];
            Object key = ((KeyHolder) this.primary).keyOf(element);
            int slot = counts.findIndex(key);
            int count;
            if (slot >= 0) {
                count = counts.values[slot];
            } else {
                count = 0;
            }
            if (count == 7) {
                target.remove(element);
            } else {
                count++;
                counts.setCount(count, key);
            }
        }
    }

    public final void enableAutoRecreate() {
        if (((SavedStateComponent) this.primary).isAllowingSavingState) {
            Recreatable current = (Recreatable) this.secondary;
            this.secondary = current == null ? new Recreatable(this) : current;
            // The default-constructor check runs on every call, before the class name is recorded.
            try {
                AutoRecreated.class.getDeclaredConstructor((Class<?>[]) null);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("Class " + AutoRecreated.class.getSimpleName()
                        + " must have default constructor in order to be automatically recreated", e);
            }
            Recreatable recreatable = (Recreatable) this.secondary;
            if (recreatable != null) {
                String name = AutoRecreated.class.getName();
                recreatable.classNames.add(name);
            }
            return;
        }
        Errors.illegalState("Can not perform this action after onSaveInstanceState");
    }

    @Override
    public final void setScalingMode(int mode) {
        ((MediaCodec) this.primary).setVideoScalingMode(mode);
    }

    public final List splitToList(CharSequence sequence) {
        Iterator iterator = ((StringSplitter) this.secondary).split(this, sequence);
        ArrayList list = new ArrayList<>();
        while (true) {
            SplitIterator parts = (SplitIterator) iterator;
            if (!parts.hasNext()) {
                // The returned list cannot be modified.
                return Collections.unmodifiableList(list);
            }
            list.add((String) parts.next());
        }
    }

    @Override
    public final List mergeWithExtras(Integer key) {
        List list = ((ReadyQueue) this.primary).mergeWithExtras(null);
        PagingLayout layout = (PagingLayout) this.secondary;
        int index = layout.extraIndex;
        // A negative extra index means there are no extras, so only the primary list is returned.
        if (index < 0) {
            return list;
        }
        return CollectionOps.concat(FlowBuilders.collect(layout, key, index, layout.extrasFor(index, layout.items)), list);
    }

    public final void resetState() {
        CancellableTask task = (TaskHandle) this.primary;
        if (task != null) {
            task.cancel(null);
        }
        // Resetting cancels any running job and starts over from a state at 0.
        this.secondary = new AnimState(Defaults.FLOAT_CONVERTER, Float.valueOf(0.0F), null, 60);
    }
}
 */
