/*
 * Holds three captured objects and serves three callback interfaces, reading the objects as
 * different types in each. For accept they are a descriptor, options and listener; for
 * startCollection a scope context, config and block; for createEntries a mapping and two strings.
 * An instance works only for the method whose types it was built with, and any other call fails
 * its casts with ClassCastException.
 */
package unnamed;

public final class CapturedInvoker implements ResultConsumer, CollectionStarter, EntryFactory {
    public final Object first;
    public final Object second;
    public final Object third;

    public CapturedInvoker(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void accept(Object value) {
        ((Sink) value).emit(((Descriptor) this.first).key, (Options) this.second, (Listener) this.third);
    }

    @Override
    public final Object startCollection(Collector collector) {
        ScopeContext context = (ScopeContext) this.first;
        Config config = (Config) this.second;
        BlockFunction block = (BlockFunction) this.third;
        TaskHandle handle = (TaskHandle) context.get(ContextKeys.taskHandleKey);
        TaskCallback callback = new TaskCallback(handle, (byte) 26);
        CallbackRegistry callbacks = collector.callbacks;
        // The handle's callback is registered only when the collector has a callback registry;
        // without one, the launch below still happens.
        if (callbacks != null) {
            callbacks.register(callback, ImmediateExecutor.INSTANCE);
        }
        return Coroutines.launch(Spacing.scopeOf(context), null, config, new CompactPlaylistTask(block, collector, null, (byte) 17), 1);
    }

    @Override
    public final EntryList createEntries(int index, Range range, int[] values) {
        Mapping mapping = (Mapping) this.first;
        String firstText = (String) this.second;
        String secondText = (String) this.third;
        ImmutableListBuilder builder = XmpSchemaUtil.builder();
        // Builds one entry per position of the range and reads values[i] for each, so values needs
        // at least range.count elements; a count of 3 gives items for 0, 1 and 2.
        for (int i = 0; i < range.count; i++) {
            builder.add(new EntryItem(index, range, i, mapping, values[i], firstText, secondText));
        }
        return builder.build();
    }
}
