/*
 * Keeps per-key option registries for composable content. save() opens a reusable group keyed by
 * key and, on first composition at that position, checks the key with saveChecker. It then wraps
 * the map stored under that key in values into a SavedOption. The option is provided to content
 * through two locals, and a disposable SavingEffect tied to this saver, key and option is
 * attached.
 */
package unnamed;

import java.util.Map;

public final class RememberedSaver implements Saver {

    public static final TaggedHolder STATE_SAVER;
    public final SaveCheck saveChecker;
    public final Map values;
    public final StateEntryMap registry;
    public OptionStore holder;

    static {
        STATE_SAVER = new TaggedHolder(new ByteTag((byte) 5), new DelayMarker((byte) 27), (byte) 17);
    }

    /**
     * values maps each save() key to its stored map; Map.get returns null for a key that has none.
     */
    public RememberedSaver(Map map) {
        this.values = map;
        // Static read kept for its class initialization side effect
        long[] emptyLongs = EmptyArrays.LONGS;
        this.registry = new StateEntryMap();
        this.saveChecker = new SaveCheck(this, (byte) 14);
    }

    @Override // unnamed.Saver
    public final void save(Object key, ComposableBlock content, UiComposer composer, int i) {
        int i2;
        composer.startRestartGroup(533563200);
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(key) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(this) ? 256 : 128;
        }
        // The body runs unless the key, content and saver slots all read unchanged; a skipped body
        // keeps the previous output.
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            composer.startReusableGroup(key);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Empty.VALUE;
            if (remembered == empty) {
                // The key is checked only when nothing is remembered at this position, so a
                // rejected key fails on first composition, before any registry is created.
                if (!((Boolean) this.saveChecker.check(key))) {
                    ErrorUtils.fail("Type of the key ", key, " is not supported. On Android you can only use types which can be stored inside the Bundle.");
                    return;
                }
                GroupedItemsBuilder unusedLocal = BundleSavers.LOCAL;
                remembered = new SavedOption(new OptionRegistry((Map) this.values.get(key), this.saveChecker));
                composer.updateRememberedValue(remembered);
            }
            SavedOption option = (SavedOption) remembered;
            LocalBinding[] provided = new LocalBinding[2];
            GroupedItemsBuilder bundleLocal = BundleSavers.LOCAL;
            // Both locals carry the same option, so content reads one registry through either one.
            provided[0] = bundleLocal.provides(option);
            provided[1] = ParcelSavers.LOCAL.provides(option);
            LocalProviders.provide(provided, content, composer, i2 & 112);
            // A new saver, key or option instance rebuilds the effect; otherwise the remembered
            // effect is reused.
            boolean changed = composer.changedInstance(this) | composer.changedInstance(key) | composer.changedInstance(option);
            Object rememberedEffect = composer.rememberedValue();
            if (changed || rememberedEffect == empty) {
                rememberedEffect = new SavingEffect(this, key, option, (byte) 14);
                composer.updateRememberedValue(rememberedEffect);
            }
            Effects.disposableEffect(UnitMarker.INSTANCE, (Mapper) rememberedEffect, composer);
            // Closes the reusable group opened for the key
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block calls save again with the same key, content and original flags.
            scope.block = new UpdateBlock(this, key, content, i, (byte) 8);
        }
    }
}
