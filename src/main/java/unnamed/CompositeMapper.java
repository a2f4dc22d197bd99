/*
 * Packs many small callbacks into one Mapper: the kind byte picks a branch of map, and the two
 * captured objects, first and second, are cast to whatever that branch needs alongside the
 * incoming value. Branches cover layout placement, drawing and clipping, effect registration that
 * returns a disposer, database inserts, pointer dispatch and shutdown bookkeeping. Kind 20 builds
 * a fresh kind-21 instance around its own result, so one branch hands work on to another. The
 * fields are final, so each instance keeps its kind and operands for its whole life.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class CompositeMapper implements Mapper {
    /**
     * Branch selector for map; kinds 0 to 28 have their own cases and every other value falls to
     * the default branch.
     */
    public final byte kind;
    /**
     * Operands captured at construction; their types depend on kind and are checked only by the
     * casts in map, so a mismatched pair throws ClassCastException on the first call.
     */
    public final Object first;
    public final Object second;

    /**
     * Always builds a kind-1 instance; the int argument is not kept, and third is stored as
     * second.
     */
    public CompositeMapper(LayoutScope first, int second, LayoutSpec third) {
        this.kind = (byte) 1;
        this.first = first;
        this.second = third;
    }

    @Override
    public final Object map(Object value) {
        // Branches 2, 3, 20, 23 and 25 to 28 return a built object; all others return
        // Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                IndexedSink $trampolineFlow = (IndexedSink) this.first;
                Modifier2 $onReceipt = (Modifier2) this.second;
                FsState it = (FsState) value;
                // The current FlowHolder and its observer are captured first so
                // FlowTransformer.restore can put them back in finally even when getIndex throws;
                // the index reaches the sink only after that restore.
                FlowHolder $this$safeWindow$iv$iv = FlowTransformer.current();
                Mapper childContext$iv = null;
                if ($this$safeWindow$iv$iv != null) {
                    childContext$iv = $this$safeWindow$iv$iv.getObserver();
                }
                FlowHolder $this$asContextElement$iv = FlowTransformer.makeCurrent($this$safeWindow$iv$iv);
                int receiptIndex;
                try {
                    receiptIndex = $onReceipt.getIndex();
                } finally {
                    FlowTransformer.restore($this$safeWindow$iv$iv, $this$asContextElement$iv, childContext$iv);
                }
                $trampolineFlow.put(it, receiptIndex);
                return Unit.INSTANCE;
            case 1:
                Unit result = Unit.INSTANCE;
                LayoutScope layoutScope = (LayoutScope) this.first;
                LayoutSpec layoutSpec = (LayoutSpec) this.second;
                MeasureResult measureResult = (MeasureResult) value;
                // A null scope skips both the sum and the size callback.
                if (layoutScope != null) {
                    SizeArray sizeArray = measureResult.sizes;
                    // A null size array counts as zero entries, so the callback then receives 0.
                    int size = sizeArray != null ? sizeArray.size() : 0;
                    int sum = 0;
                    int i = 0;
                    while (i < size) {
                        Orientation orientation = layoutSpec.orientation;
                        SizeArray sizes2 = measureResult.sizes;
                        long packed = sizes2 != null ? sizes2.get(i) : 0L;
                        // each entry packs width in the high and height in the low 32 bits
                        int sum2 = sum + (int) (orientation == Orientation.Vertical ? packed & 4294967295L : packed >> 32);
                        i++;
                        sum = sum2;
                    }
                    layoutScope.sizeCallback.onSize(sum);
                }
                return result;
            case 2:
                RestorableRegistry registry = (RestorableRegistry) this.first;
                Object key = this.second;
                EffectScope effectScope = (EffectScope) value;
                // The key is added before the disposer is built; the returned kind-1
                // EffectDisposer receives the same registry and key.
                registry.keys.add(key);
                return new EffectDisposer(registry, key, (byte) 1);
            case 3:
                // Here value is the Map handed to the new RestorableRegistry, between the
                // OptionStore and the saver.
                return new RestorableRegistry((OptionStore) this.first, (Map) value, (RememberedSaver) this.second);
            case 4:
                AnimatedValue byInverse = (AnimatedValue) this.first;
                AnimatedValue byWest = (AnimatedValue) this.second;
                LayerScope $byEast = (LayerScope) value;
                $byEast.getClass();
                // getClass above throws NullPointerException for a null scope before either value
                // is read; alpha is the product of both values, e.g. 0.5 and 0.8 give 0.4.
                float factor = ((Number) byInverse.getValue()).floatValue();
                $byEast.setAlpha(((Number) byWest.getValue()).floatValue() * factor);
                return Unit.INSTANCE;
            case 5:
                SuspendFunction sink = (SuspendFunction) this.first;
                ChannelState direction = (ChannelState) this.second;
                Integer count = (Integer) value;
                // getClass makes a null count throw NullPointerException before the sink is
                // invoked.
                count.getClass();
                sink.invoke(direction, count);
                return Unit.INSTANCE;
            case 6:
                SnapshotCollector $this$snapshotFlow = (SnapshotCollector) this.first;
                ValueProducer producer = (ValueProducer) this.second;
                $this$snapshotFlow.entries.add(new ProducedEntry(value, producer));
                return Unit.INSTANCE;
            case 7:
                InstallJob $this$operator_plus = (InstallJobImpl) this.first;
                ResultChannel $out = (ResultChannel) this.second;
                JobResult jobResult = (JobResult) value;
                // The job is cancelled before the result is sent, so the result always goes out
                // after cancellation was requested.
                $this$operator_plus.cancel(null);
                $out.send(jobResult);
                return Unit.INSTANCE;
            case 8:
                OffsetNode $this$map = (OffsetNode) this.first;
                Placeable placeable = (Placeable) this.second;
                PlaceableScope layout = (PlaceableScope) value;
                boolean rtlAware = $this$map.rtlAware;
                float offsetX = $this$map.offsetX;
                // rtlAware chooses placeRelative over place; both round offsetX to pixels and use
                // a y offset of 0.
                if (rtlAware) {
                    PlaceableScope.placeRelative(layout, placeable, layout.roundToPx(offsetX), layout.roundToPx(0.0f));
                } else {
                    PlaceableScope.place(layout, placeable, layout.roundToPx(offsetX), layout.roundToPx(0.0f));
                }
                return Unit.INSTANCE;
            case 9:
                SizeState outline = (SizeState) this.first;
                ContentPadding shape = (ContentPadding) this.second;
                DrawContentScope $this$onDrawWithContent = (DrawContentScope) value;
                // The packed size holds two float bit patterns, width in the high 32 bits and
                // height in the low 32; a width of 0 or less draws content without any clip.
                long availableSize = ((PackedSize) outline.get()).packed;
                float shadowWidth = Float.intBitsToFloat((int) (availableSize >> 32));
                if (shadowWidth > 0.0f) {
                    // The clip extends 4 density units beyond the shadow width on each side,
                    // converted by toPx.
                    float spread = $this$onDrawWithContent.toPx(4.0f);
                    DrawTarget drawContext = $this$onDrawWithContent.drawContext;
                    float startPadding = $this$onDrawWithContent.toPx(shape.startPadding($this$onDrawWithContent.getLayoutDirection()));
                    float endPadding = $this$onDrawWithContent.toPx(shape.endPadding($this$onDrawWithContent.getLayoutDirection()));
                    int availableWidth = Spacing.roundToInt(shadowWidth);
                    int totalWidth = Spacing.roundToInt(Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - startPadding - endPadding);
                    // In Ltr the factor is 1 + -1 = 0, so the left edge is just startPadding;
                    // otherwise it is 1 + 1 = 2, pushing the shadow to the end: totalWidth 300 and
                    // availableWidth 100 give 2 * 100 + startPadding.
                    float centeredLeft = Math.round((1.0f + ($this$onDrawWithContent.getLayoutDirection() != Direction.Ltr ? -1.0f * -1.0f : -1.0f))
                            * ((totalWidth - availableWidth) / 2.0f)) + startPadding;
                    float halfWidth = shadowWidth / 2.0f;
                    float centeredX = centeredLeft + halfWidth;
                    // Both horizontal edges are clamped, so the spread never goes below 0 or past
                    // the canvas width.
                    float leftEdge = centeredX - halfWidth - spread;
                    float shadowLeft = leftEdge < 0.0f ? 0.0f : leftEdge;
                    float rightEdge = centeredX + halfWidth + spread;
                    float canvasWidth = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
                    float shadowRight = rightEdge > canvasWidth ? canvasWidth : rightEdge;
                    float height = Float.intBitsToFloat((int) (availableSize & 4294967295L));
                    // The clip is centred vertically on y = 0, running from -height/2 to height/2.
                    float shadowTop = -height / 2.0f;
                    float shadowBottom = height / 2.0f;
                    RemovableHandle canvas = drawContext.transform;
                    // The state saved here is handed to StringFormatter.restore in finally, so the
                    // clip is undone even when drawContent throws.
                    long $this$record$iv$iv = canvas.saveState();
                    canvas.getCanvas().save();
                    try {
                        ((CanvasTransform) canvas.delegate).clipRect(shadowLeft, shadowTop, shadowRight, shadowBottom, 0);
                        $this$onDrawWithContent.drawContent();
                    } finally {
                        StringFormatter.restore(canvas, $this$record$iv$iv);
                    }
                } else {
                    $this$onDrawWithContent.drawContent();
                }
                return Unit.INSTANCE;
            case 10:
                PaddingModifier padding = (PaddingModifier) this.first;
                Placeable placeable2 = (Placeable) this.second;
                PlaceableScope layout2 = (PlaceableScope) value;
                // paddingLeft and paddingTop are the offsets; inverted picks placeRelative instead
                // of place.
                boolean inverted = padding.inverted;
                float paddingStart = padding.paddingLeft;
                if (inverted) {
                    PlaceableScope.placeRelative(layout2, placeable2, layout2.roundToPx(paddingStart), layout2.roundToPx(padding.paddingTop));
                } else {
                    PlaceableScope.place(layout2, placeable2, layout2.roundToPx(paddingStart), layout2.roundToPx(padding.paddingTop));
                }
                return Unit.INSTANCE;
            case 11:
                Mapper action = (Mapper) this.first;
                Action pendingAction = (Action) this.second;
                Long tick = (Long) value;
                // getClass throws for a null tick before the pending action runs.
                tick.getClass();
                // The catch covers Throwable, so Errors from run are swallowed as well as
                // exceptions.
                try {
                    Action instance = Action.INSTANCE;
                    pendingAction.run();
                } catch (Throwable ignored) {
                    // a failing pending action must not stop the tick from being forwarded
                }
                action.map(tick);
                return Unit.INSTANCE;
            case 12:
                PointerFilter pointerFilter = (PointerFilter) this.first;
                InteropFilter interop = (InteropFilter) this.second;
                MotionEvent pointerEvent = (MotionEvent) value;
                // Masked action 0 is MotionEvent.ACTION_DOWN: only the handler's answer on a down
                // event sets the dispatch state, and later events are passed on without changing
                // it.
                if (pointerEvent.getActionMasked() == 0) {
                    pointerFilter.state = ((Boolean) ((EventHandler) interop.getHandler()).handle(pointerEvent)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    ((EventHandler) interop.getHandler()).handle(pointerEvent);
                }
                return Unit.INSTANCE;
            case 13:
                ChannelDao channel = (ChannelDao) this.first;
                LockEntity locks = (LockEntity) this.second;
                Database channelDb = (Database) value;
                // A null database throws via getClass before the insert; kinds 17 and 19 follow
                // the same pattern.
                channelDb.getClass();
                channel.adapter.insert(channelDb, locks);
                return Unit.INSTANCE;
            case 14:
                ValueSink valueSink = (ValueSink) this.first;
                Duration duration = (Duration) this.second;
                // The sink always sees the value first; the duration is notified only when
                // present.
                valueSink.accept(value);
                if (duration != null) {
                    duration.onValue(value);
                }
                return Unit.INSTANCE;
            case 15:
                ShutdownController controller = (ShutdownController) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable error = (Throwable) value;
                synchronized (controller.lock) {
                    Throwable failure = cause;
                    // Under the lock, a non-cancellation error is attached to the cause as
                    // suppressed; a null cause stays null even when error is set, and a
                    // CancellationException is never attached.
                    if (failure != null && error != null && !(error instanceof CancellationException)) {
                        ThrowableUtils.addSuppressed(failure, error);
                    }
                    controller.failure = failure;
                    MutableStateFlow stateFlow = controller.state;
                    ControllerState shutDown = ControllerState.ShutDown;
                    stateFlow.getClass();
                    // compareAndSet from null means only the first shutdown changes the state; a
                    // state already set is left as it is.
                    stateFlow.compareAndSet(null, shutDown);
                }
                return Unit.INSTANCE;
            case 16:
                ScrollDispatcher dispatcher = (ScrollDispatcher) this.first;
                DragState listItem = (DragState) this.second;
                DragDelta dragDrop = (DragDelta) value;
                // A reversed drag flips the sign of the scaled offset; orientation picks the mode
                // passed to TimeMath.copy, 1 for Horizontal and 2 otherwise.
                float dragDirection = dragDrop.reversed ? -1.0f : 1.0f;
                long xDirection = dragDrop.offset;
                dispatcher.dispatch(1, TimeMath.scale(dragDirection, listItem.orientation == Orientation.Horizontal ? TimeMath.copy(xDirection, 0.0f, 1) : TimeMath.copy(xDirection, 0.0f, 2)));
                return Unit.INSTANCE;
            case 17:
                SeriesQueryDao seriesQueryDao = (SeriesQueryDao) this.first;
                List list = (List) this.second;
                Database seriesDb = (Database) value;
                seriesDb.getClass();
                seriesQueryDao.adapter.insertAll(seriesDb, list);
                return Unit.INSTANCE;
            case 18:
                Placeable band = (Placeable) this.first;
                WaveBox waveBox = (WaveBox) this.second;
                PlaceableScope $this$layout = (PlaceableScope) value;
                PlaceableScope.placeRelativeWithLayer($this$layout, band, waveBox.layerBlock, 4);
                return Unit.INSTANCE;
            case 19:
                DownloadDao $this$downloads = (DownloadDao) this.first;
                DownloadEntity exerciseIds = (DownloadEntity) this.second;
                Database downloadsDb = (Database) value;
                downloadsDb.getClass();
                $this$downloads.adapter.insert(downloadsDb, exerciseIds);
                return Unit.INSTANCE;
            case 20:
                ShapeSource shapeSource = (ShapeSource) this.first;
                TimestampHolder selectedDate = (TimestampHolder) this.second;
                CacheScope cacheScope = (CacheScope) value;
                // The outline is built once from the draw size and direction, then captured in a
                // kind-21 mapper wrapped as a kind-11 DrawBlock for onDrawBehind, whose result is
                // returned.
                Transforms geometry = shapeSource.createOutline(cacheScope.drawInfo.getSize(), cacheScope.drawInfo.getLayoutDirection(), cacheScope);
                CompositeMapper compositeMapper = new CompositeMapper(geometry, selectedDate, (byte) 21);
                return cacheScope.onDrawBehind(new DrawBlock(compositeMapper, (byte) 11));
            case 21:
                Transforms geometry2 = (Transforms) this.first;
                TimestampHolder selectedDate2 = (TimestampHolder) this.second;
                PaintScope paintScope = (PaintScope) value;
                // current() is read each time this branch runs, while the geometry stays the one
                // built in kind 20.
                MaterialIcons.drawOutline(paintScope, geometry2, selectedDate2.current());
                return Unit.INSTANCE;
            case 22:
                ComposableContent drawWidth = (ComposableContent) this.first;
                LazyValue drawHeight = (LazyValue) this.second;
                PackedSize newSize = (PackedSize) value;
                // Both axes are scaled, e.g. 100 x 50 with scale 2 gives 200 x 100, and the state
                // is written only when either axis differs, so an unchanged size causes no write.
                float scale = ((Number) drawWidth.invoke()).floatValue();
                float newWidth = Float.intBitsToFloat((int) (newSize.packed >> 32)) * scale;
                float newHeight = Float.intBitsToFloat((int) (newSize.packed & 4294967295L)) * scale;
                if (Float.intBitsToFloat((int) (((PackedSize) drawHeight.getValue()).packed >> 32)) != newWidth || Float.intBitsToFloat((int) (((PackedSize) drawHeight.getValue()).packed & 4294967295L)) != newHeight) {
                    // Floats are repacked as raw bits: width shifted into the high half, height
                    // masked into the low half so its sign bits cannot spill into the width.
                    drawHeight.setValue(new PackedSize((long) Float.floatToRawIntBits(newWidth) << 32 | Float.floatToRawIntBits(newHeight) & 4294967295L));
                }
                return Unit.INSTANCE;
            case 23:
                LazyValue font = (LazyValue) this.first;
                Handler2 family = (Handler2) this.second;
                EffectScope fontScope = (EffectScope) value;
                return new EffectDisposer(font, family, (byte) 3);
            case 24:
                ComposableContent content = (ComposableContent) this.first;
                Condition condition = (Condition) this.second;
                Session session = (Session) value;
                // content always runs first; a null condition counts as true, so the session is
                // then closed.
                content.invoke();
                if (condition != null ? ((Boolean) condition.invoke()).booleanValue() : true) {
                    session.close();
                }
                return Unit.INSTANCE;
            case 25:
                CompactorResult $this$trackTask = (CompactorResult) this.first;
                Hub resource = (Hub) this.second;
                EffectScope taskScope = (EffectScope) value;
                // The task is launched undispatched with a TaskBlock over resource, and a
                // NoOpDisposer is returned.
                Coroutines.launch($this$trackTask, null, StartMode.UNDISPATCHED, new TaskBlock(resource, null), 1);
                return new NoOpDisposer((byte) 3);
            case 26:
                Hub producer2 = (Hub) this.first;
                Hub consumer = (Hub) this.second;
                EffectScope producerScope = (EffectScope) value;
                // consumer is added to producer2's children before the kind-4 disposer is built
                // with the same pair.
                producer2.children.add(consumer);
                return new EffectDisposer(producer2, consumer, (byte) 4);
            case 27:
                Hub $this$listener = (Hub) this.first;
                Interpreter interpreter = (Interpreter) this.second;
                EffectScope listenerScope = (EffectScope) value;
                return new EffectDisposer($this$listener, interpreter, (byte) 5);
            case 28:
                Hub logger = (Hub) this.first;
                Subscriber subscriber = (Subscriber) this.second;
                EffectScope loggerScope = (EffectScope) value;
                // subscriber is added to the logger's subscribers before the kind-6 disposer is
                // built with the same pair.
                logger.subscribers.add(subscriber);
                return new EffectDisposer(logger, subscriber, (byte) 6);
            default:
                WaveState $this$onWave = (WaveState) this.first;
                FloatCallback onEnd = (FloatCallback) this.second;
                ((Long) value).longValue();
                // The Long cast above throws for any non-Long value before pending is touched.
                float pendingDelta = $this$onWave.pending;
                // pending is cleared before the callback, so onEnd receives the whole accumulated
                // delta once and a re-entrant call sees 0.
                $this$onWave.pending = 0.0f;
                onEnd.onValue(pendingDelta);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor; kind must match the operand types that its branch in map casts to.
     */
    public CompositeMapper(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
