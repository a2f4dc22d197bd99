/*
 * Builds the media cards for a Compose UI. ImageCard, PosterCard and LandscapeCard each wrap their
 * content in UiComponentsKt.SelectableCard with the shared CornerRadius. ArtworkImage loads a
 * sized Coil request and can fall back to CaptionText, and StatusLabel overlays a text badge and a
 * progress bar. CaptionedPosterCard and LabeledImageCard build on PosterCard: the first adds a
 * caption below it, and the second turns a rating and a badge into the status label and adds a
 * focus callback. Each composable starts a restart group, works out per-argument change bits, then
 * runs or skips its body. It then ends the group and registers a block that calls the same method
 * again with the stored arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Modifier.Companion;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import coil.Coil;
import coil.ImageLoader;
import coil.compose.LocalImageLoaderKt;
import coil.request.ImageRequest;
import coil.request.ImageRequest.Builder;
import coil.size.Scale;
import coil.transition.CrossfadeTransition.Factory;
import coil.transition.Transition;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class MediaCards {

    /**
     * Corner shape of radius 8, shared by every SelectableCard here and by the clip on Fill
     * artwork, so changing it reshapes all card kinds at once.
     */
    public static final Shape CornerRadius = Colors.roundedCorner(8f);
    /**
     * Background of StatusLabel's badge: the base color constant with its alpha set to 0.7.
     */
    public static final long OverlayColor = ColorValues.withAlpha(0.7f, -72057594037927936L);

    /**
     * Composes a 120 by 180 card showing the icon, tinted, with its label through ImageCardLambda.
     * Bits in defaults mark omitted arguments: 8 for modifier, 0x20 for onLongClick (which becomes
     * null) and 0x40 for tint (which becomes a fixed color constant). SelectableCard gets null
     * where LandscapeCard passes onLongClick; here onLongClick reaches FocusedCallback instead.
     */
    public static final void ImageCard(ImageVector icon, String label, Function0 onClick, Modifier modifier, String cardTag, Function0 onLongClick,
            long tint, Composer composer, int changed, int defaults) {
        // Dereferencing icon and onClick makes a null argument throw NullPointerException before
        // startRestartGroup runs.
        icon.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1569683470);
        // Bit flags that tell the composer which arguments changed
        int dirty = changed | (composer.changed(icon) ? 4 : 2) | (composer.changedInstance(onClick) ? 256 : 128) | 0xc00
                | (composer.changed(cardTag) ? 16384 : 8192);
        // Each argument owns a 3-bit slot in dirty. The higher flag (4, 32, 256, ...) means it
        // differs from the last composition and the lower flag (2, 16, 128, ...) means it is the
        // same. An omitted onLongClick gets both bits (0x30000).
        int longClickDefault = defaults & 0x20;
        Function0 usedLongClick = onLongClick;
        if (longClickDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.changedInstance(onLongClick) ? 131072 : 65536;
        }
        // tint counts as changed only when it was passed (bit 0x40 clear) and differs; an omitted
        // tint always records the lower flag, 524288.
        if ((defaults & 0x40) == 0 && composer.changed(tint)) {
            dirty |= 1048576;
        } else {
            dirty |= 524288;
        }
        Modifier usedModifier;
        // The body is skipped only when bit 0 is clear and each slot's lowest bit is set. 0x92493
        // selects bit 0 plus the lowest bit of each of the seven slots, and 599186 (0x92492) is
        // that pattern without bit 0. A changed icon leaves 4 in slot 0, so bit 1 is clear and the
        // body runs.
        if (composer.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            composer.startDefaults();
            // On a restart (bit 0 of changed) with valid defaults, the defaulting step is skipped
            // because ImageCardBlock already carries the resolved onLongClick and tint.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x40) != 0) {
                    // Clears tint's slot (bits 19 to 21) when tint was omitted.
                    dirty &= ~0x380000;
                }
                // The caller's modifier is kept as is on this path; the other path uses
                // Modifier.Companion only when the modifier was omitted.
                usedModifier = modifier;
            } else {
                // First run, or defaults marked invalid: the omitted arguments are substituted
                // before the card is built.
                if (longClickDefault != 0) {
                    usedLongClick = null;
                }
                Companion companion = Modifier.Companion;
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                    tint = -2823571629932544L;
                }
                usedModifier = (defaults & 8) != 0 ? companion : modifier;
            }
            composer.endDefaults();
            // Same 120 by 180 size as PosterCard, applied after the caller's modifier.
            Modifier sizedModifier = Padding.size(usedModifier, 120.0F, 180.0F);
            // The card's key is its test tag; the last function runs when the card takes focus (ProgramCell's "See all").
            sizedModifier = FocusChangedModifierKt.onFocusChanged(TestTagKt.testTag(sizedModifier, cardTag), new FocusedCallback(usedLongClick));
            // The content lambda is remembered across recompositions and receives an
            // ImageCardLambda holding the current icon, tint and label.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(846777928, true, new ImageCardLambda(icon, tint, label, (byte) 0), composer, 54);
            // The flag word moves onClick's slot from bits 7 to 9 down to bits 1 to 3 (dirty >> 6
            // & 0xe), onLongClick's from 16 to 18 up to 22 to 24, and cardTag's from 13 to 15 up
            // to 25 to 27. These match SelectableCard's first, eighth and ninth parameter
            // positions. 0x30180c00 sets both bits for the CornerRadius, 1.05F and content
            // positions.
            UiComponentsKt.SelectableCard(onClick, sizedModifier, false, CornerRadius, -64705000869199872L,
                    -61030364289695744L, 1.05F, null, cardTag, content, composer,
                    dirty >> 6 & 0xe | 0x30180c00 | dirty << 6 & 0x1c00000 | dirty << 12 & 0xe000000, 4);
        } else {
            // Skipped: nothing is emitted, the earlier output stays, and the modifier is carried
            // forward as given.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // endRestartGroup may return null; a restart block is registered only when a scope comes
        // back.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block stores the resolved onLongClick and tint, which the restart path at the
            // top keeps unchanged.
            scope.updateScope(new ImageCardBlock(icon, label, onClick, usedModifier, cardTag, usedLongClick, tint, changed,
                    defaults));
        }
    }

    /**
     * Shows imageUrl in a centered box whose size is given in dp by width and height. Logo artwork
     * is inset on every side by 22% of height. Fill artwork is cropped with rounded corners and
     * gets a crossfade. The caption is composed before the image in the same box, so the image
     * draws over it.
     */
    public static final void ArtworkImage(String imageUrl, String caption, float width, float height,
            ArtworkKind kind, Composer composer, int changed) {
        composer.startRestartGroup(1242935632);
        // imageUrl takes bits 1 to 3 and caption bits 4 to 6. width and height get no change check
        // of their own; the request key below compares their pixel sizes instead.
        int dirty = (composer.changed(imageUrl) ? 4 : 2) | changed | (composer.changed(caption) ? 32 : 16);
        if ((changed & 0x6000) == 0) {
            // kind's slot (bits 13 to 15) is compared by ordinal, and only when the caller left
            // that slot zero.
            dirty |= composer.changed(kind.ordinal()) ? 16384 : 8192;
        }
        // 0x2493 selects bit 0 and the lowest bit of the first five slots; 9362 (0x2492) is all of
        // them marked the same.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.consume(localContext);
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Logos keep a margin around them
            float inset;
            // Example: a Logo with height 100 gets inset 22 and totalInset 44, so a 200 by 100
            // slot requests 156 by 56 dp worth of pixels. Other kinds use the whole slot.
            if (kind == ArtworkKind.Logo) {
                inset = 0.22F * height + 0.0F;
            } else {
                inset = 0.0F;
            }
            float totalInset = 2.0F * inset + 0.0F;
            // Padding.toPx converts dp with the current Density, and intValue then truncates to
            // whole pixels.
            Number widthPx = Padding.toPx(density, width - totalInset + 0.0F);
            Number heightPx = Padding.toPx(density, height - totalInset + 0.0F);
            int requestWidth = widthPx.intValue();
            int requestHeight = heightPx.intValue();
            int fill;
            if (kind == ArtworkKind.Fill) {
                fill = 1;
            } else {
                fill = 0;
            }
            // urlFlags == 4 means imageUrl differs from the last composition.
            int urlFlags = dirty & 0xe;
            // The request is rebuilt when the url, either pixel size or the kind changes, or when
            // nothing has been remembered yet. The non-short-circuit | makes both composer.changed
            // calls run on every composition, which keeps the slots they read in the same order
            // each time.
            boolean invalid = urlFlags == 4 | composer.changed(requestWidth) | composer.changed(requestHeight)
                    | (dirty & 0xe000) == 16384;
            Object rememberedRequest = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || rememberedRequest == empty) {
                Builder builder = new Builder(context);
                // Requests 342 px wide or narrower use the Card variant of the url, and wider ones
                // the Hero variant. For example, 120 dp at density 2 is 240 px and picks Card,
                // while 224 dp is 448 px and picks Hero.
                builder.data(ImageUrls.sized(imageUrl, requestWidth <= 342 ? ImageSize.Card : ImageSize.Hero));
                builder.size(requestWidth, requestHeight);
                // Fill asks Coil to scale the image to cover the requested size; other kinds scale
                // it to fit inside.
                builder.scale(fill != 0 ? Scale.FILL : Scale.FIT);
                int fadeMillis;
                // Only Fill artwork gets a 150 fade. A zero fade selects tz3.a instead of Factory.
                if (fill != 0) {
                    fadeMillis = 150;
                } else {
                    fadeMillis = 0;
                }
                // CrossfadeTransition.Factory takes its duration in milliseconds.
                builder.transitionFactory(fadeMillis > 0 ? new Factory(fadeMillis) : Transition.Factory.NONE);
                rememberedRequest = builder.build();
                // Stored in the slot read by rememberedValue above, so later runs with the same
                // key reuse the request.
                composer.updateRememberedValue(rememberedRequest);
            }
            ImageRequest request = (ImageRequest) rememberedRequest;
            int urlChanged = urlFlags == 4 ? 1 : 0;
            Object rememberedState = composer.rememberedValue();
            // captionVisible starts false and is replaced by a fresh false state whenever imageUrl
            // changes, so the caption decision starts over for each url.
            if (urlChanged != 0 || rememberedState == empty) {
                rememberedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedState);
            }
            MutableState captionVisible = (MutableState) rememberedState;
            // Padding.fillMaxSize is used twice: padded by inset for the box, and unpadded for the
            // image inside it.
            Modifier fillMax = Padding.fillMaxSize;
            Modifier boxModifier = Padding.padding(fillMax, inset);
            Alignment boxAlignment = Alignment.Companion.getCenter();
            // Center serves both as the box's content alignment and as the alignment handed to
            // RemoteImage.image.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(boxAlignment, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            ComposeUiNode.Companion.getClass();
            // Emits the Box layout node: a new node while inserting, the existing one otherwise.
            // The measure policy, composition locals, key hash and modifier are then set on it,
            // and endNode below closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            DbUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            DbUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            DbUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            DbUtils.updateKeyHash(composer);
            DbUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The caption stands in for the image when there is nothing else to show
            if (fill == 0 && !StringsKt.isBlank(imageUrl) && !(Boolean) captionVisible.getValue()) {
                composer.startReplaceGroup(1601229068);
            } else {
                // This branch is reached for Fill artwork (the caption then lies under the cropped
                // image), for a blank url, or once captionVisible reads true. The two group keys
                // keep the slots of each branch apart.
                composer.startReplaceGroup(-502537522);
                // dirty >> 3 & 0xe moves caption's slot from bits 4 to 6 into CaptionText's first
                // slot.
                CaptionText(caption, composer, dirty >> 3 & 0xe);
            }
            composer.endReplaceGroup();
            // The image part is skipped entirely when StringsKt.isBlank accepts the url, leaving only the
            // caption.
            if (!StringsKt.isBlank(imageUrl)) {
                composer.startReplaceGroup(1601288402);
                // Fill crops the image to fill the box; other kinds fit the whole image inside it.
                ContentScale contentScale = fill != 0 ? ContentScale.Companion.getCrop() : ContentScale.Companion.getFit();
                Function1 stateCallback;
                // Only non-Fill artwork gets callbacks. Each side still opens its own keyed group,
                // so changing kind swaps groups instead of reading the other branch's slots.
                if (fill != 0) {
                    composer.startReplaceGroup(1601480167);
                    composer.endReplaceGroup();
                    stateCallback = null;
                } else {
                    composer.startReplaceGroup(1601490677);
                    boolean stateChanged = composer.changed(captionVisible);
                    Object rememberedCallback = composer.rememberedValue();
                    if (stateChanged || rememberedCallback == empty) {
                        // Both callbacks are built around captionVisible and remembered until a
                        // different state object arrives. A new url creates a new state above,
                        // which makes composer.changed true here and rebuilds the callback.
                        rememberedCallback = new UpdateMapper(captionVisible, (byte) 2);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    stateCallback = (Function1) rememberedCallback;
                    composer.endReplaceGroup();
                }
                Function1 resultCallback;
                if (fill != 0) {
                    composer.startReplaceGroup(1601550599);
                    composer.endReplaceGroup();
                    resultCallback = null;
                } else {
                    composer.startReplaceGroup(1601561078);
                    boolean stateChanged = composer.changed(captionVisible);
                    Object rememberedCallback = composer.rememberedValue();
                    if (stateChanged || rememberedCallback == empty) {
                        rememberedCallback = new UpdateMapper(captionVisible, (byte) 3);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    resultCallback = (Function1) rememberedCallback;
                    composer.endReplaceGroup();
                }
                Modifier companion = Modifier.Companion;
                // Only Fill artwork gets ClipKt.clip with CornerRadius; other kinds use the plain
                // fillMax modifier.
                Modifier imageModifier = fillMax.then(fill != 0 ? ClipKt.clip(companion, CornerRadius) : companion);
                composer.startReplaceableGroup(1693837359);
                // A LocalImageLoader provided higher in the tree is preferred; otherwise Coil's
                // app-wide loader for the current context is used.
                ImageLoader localLoader = (ImageLoader) composer.consume(LocalImageLoaderKt.getLocalImageLoader());
                ImageLoader loader = localLoader == null ? Coil.imageLoader((Context) composer.consume(localContext)) : localLoader;
                composer.startReplaceableGroup(-1481548872);
                // Receives the cached request, the chosen loader, the image modifier, both
                // callbacks, center alignment and the content scale picked above.
                RemoteImage.image(request, null, loader, imageModifier, null, null, null, null, stateCallback, resultCallback, boxAlignment, contentScale, 1.0F, null, 1, true, composer, 48, 0, 0);
                // These three ends close the replace group opened for a non-blank url and the two
                // replaceable groups just above it.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                // An empty keyed group stands in for the image when the url is blank.
                composer.startReplaceGroup(1601753836);
                composer.endReplaceGroup();
            }
            // Closes the Box node opened with startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArtworkImageBlock(imageUrl, caption, width, height, kind, changed));
        }
    }

    /**
     * Fills its parent with an overlay box. label appears as a small semibold badge at the top
     * start, and progress as a bar across the bottom. Each part is left out when its value is
     * null; progress is also left out when it is zero or negative.
     */
    public static final void StatusLabel(Float progress, String label, Composer composer, int changed) {
        composer.startRestartGroup(1650599801);
        // progress fills bits 1 to 3 and label bits 4 to 6. The mask 0x13 compared with 18 checks
        // those two slots and bit 0.
        int dirty = changed | (composer.changed(progress) ? 4 : 2) | (composer.changed(label) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier fillMax = Padding.fillMaxSize;
            Alignment labelAlignment = Alignment.Companion.getTopStart();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(labelAlignment, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillMax);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            DbUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            DbUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            DbUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            DbUtils.updateKeyHash(composer);
            DbUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Companion companion = Modifier.Companion;
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            if (label != null) {
                composer.startReplaceGroup(-1059960517);
                long fontSize = TextUnitKt.getSp(10);
                FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                // The badge sits at the top start, padded 6 from the box. background is applied
                // before the inner 6 by 2 padding, so the 4-radius OverlayColor fill covers that
                // padding too.
                Modifier alignedModifier = Padding.padding(boxScope.align(companion, labelAlignment), 6.0F);
                Shape labelShape = Colors.roundedCorner(4.0F);
                // label's slot moves from bits 4 to 6 into Text.text's first slot.
                Text.text(label, Padding.padding(ContainerHelpers.background(alignedModifier, OverlayColor, labelShape), 6.0F, 2.0F),
                        -2823571629932544L, fontSize, fontWeight, 0L, null, 0L, 0, false, 1, 0, null, composer,
                        dirty >> 3 & 0xe | 0x186000, 24576, 245672);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1059500849);
                composer.endReplaceGroup();
            }
            // A null progress and 0.0 both hide the bar; 0.35, for example, shows it.
            if (progress != null && progress > 0.0F) {
                composer.startReplaceGroup(-1059444553);
                // The bar is aligned to the bottom center, spans the full width and is padded by
                // 10 and 8.
                UiComponentsKt.ProgressOverlay(progress,
                        Padding.padding(SizeKt.fillMaxWidth(boxScope.align(companion, Alignment.Companion.getBottomCenter()), 1.0F), 10.0F, 8.0F), 0L, composer, dirty & 0xe, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1059175473);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusLabelBlock((byte) 8, changed, progress, label));
        }
    }

    /**
     * Draws text at 13sp with medium weight inside 10 of padding; ArtworkImage uses it as its
     * caption.
     */
    public static final void CaptionText(String text, Composer composer, int changed) {
        composer.startRestartGroup(219315554);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // Only text's slot and bit 0 are checked before skipping.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long fontSize = TextUnitKt.getSp(13);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            Text.text(text, Padding.padding(Modifier.Companion, 10.0F), -31922533406081024L, fontSize, fontWeight, 0L, 3, 0L, 2, false,
                    4, 0, null, composer, dirty & 0xe | 0x186030, 24960, 240552);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CaptionTextBlock(text, changed, (byte) 1));
        }
    }

    /**
     * Composes a column 224 wide. It holds a 224 by 126 SelectableCard around
     * LandscapeCardContent, then the title at 14sp medium with 8 above it, and an optional 12sp
     * subtitle. Defaults bits: 8 for modifier, 0x20 for kind (Fill), and 0x100 and 0x200 for
     * progress and statusLabel (both become null).
     */
    public static final void LandscapeCard(String imageUrl, String title, Function0 onClick, Modifier modifier, String subtitle,
            ArtworkKind kind, Function0 onLongClick, String cardTag, Float progress, String statusLabel, Composer composer,
            int changed, int defaults) {
        imageUrl.getClass();
        title.getClass();
        onClick.getClass();
        composer.startRestartGroup(238882714);
        int dirty;
        // A slot the caller already filled in changed is used as given instead of being compared
        // again; the same rule applies to the later checks on changed.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        dirty |= composer.changedInstance(onClick) ? 256 : 128;
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(subtitle) ? 16384 : 8192;
        }
        int kindDefault = defaults & 0x20;
        if (kindDefault == 0) {
            if ((0x30000 & changed) == 0) {
                // A null kind is compared as -1, so ordinal is never called on null.
                dirty |= composer.changed(kind == null ? -1 : kind.ordinal()) ? 131072 : 65536;
            }
        } else {
            // 196608 is 0x30000, both bits of kind's slot, for an omitted kind.
            dirty |= 196608;
        }
        dirty |= composer.changedInstance(onLongClick) ? 1048576 : 524288;
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(cardTag) ? 8388608 : 4194304;
        }
        int progressDefault = defaults & 0x100;
        if (progressDefault != 0) {
            dirty |= 0x6000000;
        } else {
            dirty |= composer.changed(progress) ? 67108864 : 33554432;
        }
        int labelDefault = defaults & 0x200;
        // An omitted statusLabel sets 805306368 (0x30000000, both bits of slot 9). Otherwise the
        // slot gets 536870912 when it changed and 268435456 when it is the same.
        dirty |= labelDefault != 0 ? 805306368 : composer.changed(statusLabel) ? 536870912 : 268435456;
        Modifier usedModifier = modifier;
        ArtworkKind usedKind = kind;
        Float usedProgress = progress;
        String usedLabel = statusLabel;
        // 0x12492493 selects bit 0 and the lowest bit of all ten slots; it is compared with
        // 306783378 (0x12492492).
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // Defaults are applied on every run of the body. The restart block stores the resolved
            // values together with the defaults mask, so applying them again yields the same
            // values.
            Companion companion = Modifier.Companion;
            if (modifierDefault != 0) {
                usedModifier = companion;
            }
            if (kindDefault != 0) {
                usedKind = ArtworkKind.Fill;
            }
            if (progressDefault != 0) {
                usedProgress = null;
            }
            if (labelDefault != 0) {
                usedLabel = null;
            }
            // The column is fixed at the card's 224 width, applied after the caller's modifier.
            Modifier columnModifier = Padding.width(usedModifier, 224.0F);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            DbUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            DbUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            DbUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            DbUtils.updateKeyHash(composer);
            DbUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // 224 by 126 is a 16:9 shape. The card is built from Modifier.Companion, so the
            // caller's modifier only shapes the column.
            Modifier cardModifier = Padding.size(companion, 224.0F, 126.0F);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(69838330, true,
                    new LandscapeCardContent(imageUrl, title, usedKind, usedProgress, usedLabel), composer, 54);
            // shifted moves onLongClick's slot (bits 19 to 21) to 22 to 24 and cardTag's (22 to
            // 24) to 25 to 27, which are SelectableCard's eighth and ninth slots. dirty >> 6 & 0xe
            // moves onClick into the first slot.
            int shifted = dirty << 3;
            UiComponentsKt.SelectableCard(onClick, cardModifier, false, CornerRadius, -64705000869199872L,
                    -61030364289695744L, 1.05F, onLongClick, cardTag, content, composer,
                    dirty >> 6 & 0xe | 0x30180c30 | 0x1c00000 & shifted | shifted & 0xe000000, 4);
            long titleSize = TextUnitKt.getSp(14);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            // dirty >> 3 & 0xe moves title's slot into Text.text's first slot.
            Text.text(title, Padding.padding(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), -2823571629932544L, titleSize, fontWeight, 0L,
                    null, 0L, 2, false, 1, 0, null, composer, dirty >> 3 & 0xe | 0x186030, 24960, 241576);
            // A subtitle is shown only when it is non-null and StringsKt.isBlank rejects it.
            if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                composer.startReplaceGroup(-2005111047);
                // dirty >> 12 & 0xe moves subtitle's slot from bits 13 to 15 down to 1 to 3.
                Text.text(subtitle, null, -31922533406081024L, TextUnitKt.getSp(12), null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, dirty >> 12 & 0xe | 0x6000, 24960, 241642);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2004892590);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LandscapeCardBlock(imageUrl, title, onClick, usedModifier, subtitle, usedKind, onLongClick,
                    cardTag, usedProgress, usedLabel, changed, defaults));
        }
    }

    /**
     * Composes a 120 by 180 SelectableCard around PosterCardContent, which carries the image,
     * title, progress and status label; no text is drawn outside the card. Defaults bits: 8 for
     * modifier, 0x10 for onLongClick, 0x40 for progress and 0x80 for statusLabel. An omitted
     * modifier becomes Modifier.Companion and the other omitted arguments become null.
     */
    public static final void PosterCard(String imageUrl, String title, Function0 onClick, Modifier modifier, Function0 onLongClick,
            String cardTag, Float progress, String statusLabel, Composer composer, int changed, int defaults) {
        imageUrl.getClass();
        title.getClass();
        onClick.getClass();
        composer.startRestartGroup(-971543459);
        int dirty;
        // Each slot is compared only when changed leaves it zero, so a caller such as
        // CaptionedPosterCard can forward its own comparison results.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int longClickDefault = defaults & 0x10;
        if (longClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(cardTag) ? 131072 : 65536;
        }
        int progressDefault = defaults & 0x40;
        if (progressDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.changed(progress) ? 1048576 : 524288;
        }
        int labelDefault = defaults & 0x80;
        if (labelDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(statusLabel) ? 8388608 : 4194304;
        }
        Modifier usedModifier = modifier;
        Function0 usedLongClick = onLongClick;
        Float usedProgress = progress;
        String usedLabel = statusLabel;
        // 0x492493 selects bit 0 and the lowest bit of all eight slots; 4793490 is 0x492492.
        if (composer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (modifierDefault != 0) {
                usedModifier = Modifier.Companion;
            }
            if (longClickDefault != 0) {
                usedLongClick = null;
            }
            if (progressDefault != 0) {
                usedProgress = null;
            }
            if (labelDefault != 0) {
                usedLabel = null;
            }
            Modifier sizedModifier = Padding.size(usedModifier, 120.0F, 180.0F);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-524530253, true, new PosterCardContent(imageUrl, title, usedProgress, usedLabel),
                    composer, 54);
            // << 9 moves onLongClick from bits 13 to 15 up to 22 to 24, and cardTag from 16 to 18
            // up to 25 to 27.
            int shifted = dirty << 9;
            UiComponentsKt.SelectableCard(onClick, sizedModifier, false, CornerRadius, -66119002887290880L,
                    -66119002887290880L, 1.05F, usedLongClick, cardTag, content, composer,
                    dirty >> 6 & 0xe | 0x30180c00 | 0x1c00000 & shifted | shifted & 0xe000000, 4);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PosterCardBlock(imageUrl, title, onClick, usedModifier, usedLongClick, cardTag,
                    usedProgress, usedLabel, changed, defaults));
        }
    }

    /**
     * A row's film or series card (ProgramCell): the poster with its group tag and rating ("EN  ★ 7.1") as its label;
     * onFocus runs when the card takes focus.
     */
    public static final void LabeledImageCard(String imageUrl, String title, Function0 onClick, Modifier modifier, Function0 onFocus,
            String cardTag, Float rating, String badge, Composer composer, int changed, int defaults) {
        // A null rating gives an empty string; otherwise TitleUtils.formatRating gets the Float's
        // toString form, such as "7.1".
        String rated = rating == null ? "" : TitleUtils.formatRating(rating.toString());
        // Two spaces join the parts only when both are present. A badge with an empty rating gives
        // just the badge, and no badge gives the rating alone.
        String label = badge == null ? rated : rated.isEmpty() ? badge : badge + "  " + rated;
        // A null cardTag leaves the modifier untagged, though PosterCard still receives cardTag.
        Modifier tagged = cardTag == null ? modifier : TestTagKt.testTag(modifier, cardTag);
        // changed 0 makes PosterCard compare every argument itself, and defaults 0 keeps the
        // explicit nulls for onLongClick and progress. An empty label becomes null, so no badge is
        // drawn. A null imageUrl, title or onClick fails inside PosterCard.
        PosterCard(imageUrl, title, onClick, FocusChangedModifierKt.onFocusChanged(tagged, new FocusedCallback(onFocus)), null, cardTag,
                null, label.isEmpty() ? null : label, composer, 0, 0);
    }

    /** Runs a card's function when the card takes focus. */
    static final class FocusedCallback implements Function1<FocusState, Unit> {
        final Function0 onFocus;
        FocusedCallback(Function0 onFocus) {
            this.onFocus = onFocus;
        }
        @Override public Unit invoke(FocusState state) {
            // Runs for each focus event whose state is focused, so every time the card regains
            // focus onFocus is called again. A null onFocus leaves the callback doing nothing.
            if (state.isFocused() && onFocus != null) {
                onFocus.invoke();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Composes a column 120 wide: a PosterCard, then caption at 12sp with a 15sp line height and 8
     * above it. Defaults bits: 0x10 for modifier and 0x40 for progress. statusLabel has no default
     * bit and is passed on as given.
     */
    public static final void CaptionedPosterCard(String imageUrl, String title, String caption, Function0 onClick,
            Modifier modifier, String cardTag, Float progress, String statusLabel, Composer composer, int changed,
            int defaults) {
        imageUrl.getClass();
        title.getClass();
        caption.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1696441968);
        // modifier's slot is fixed at 0x6000 (both bits), so it never counts as changed here.
        int dirty = changed | (composer.changed(imageUrl) ? 4 : 2) | (composer.changed(title) ? 32 : 16)
                | (composer.changed(caption) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024) | 0x6000
                | (composer.changed(cardTag) ? 131072 : 65536);
        int progressDefault = defaults & 0x40;
        Float usedProgress = progress;
        if (progressDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.changed(progress) ? 1048576 : 524288;
        }
        dirty |= composer.changed(statusLabel) ? 8388608 : 4194304;
        Modifier usedModifier;
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            if (progressDefault != 0) {
                usedProgress = null;
            }
            Companion companion = Modifier.Companion;
            Modifier columnModifier = Padding.width((defaults & 0x10) != 0 ? companion : modifier, 120.0F);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            DbUtils.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            DbUtils.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            DbUtils.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            DbUtils.updateKeyHash(composer);
            DbUtils.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The flag word maps this method's slots onto PosterCard's. imageUrl and title stay in
            // bits 1 to 6, and onClick moves from bits 10 to 12 down to 7 to 9. cardTag, progress
            // and statusLabel keep bits 16 to 24 because both methods put them at the same
            // positions. Defaults 24 (8 and 16) give PosterCard Modifier.Companion and no
            // onLongClick, so this method's modifier only reaches the column.
            PosterCard(imageUrl, title, onClick, null, null, cardTag, usedProgress, statusLabel, composer,
                    dirty & 0x7e | dirty >> 3 & 0x380 | 0x70000 & dirty | 0x380000 & dirty | 0x1c00000 & dirty, 24);
            long fontSize = TextUnitKt.getSp(12);
            long lineHeight = TextUnitKt.getSp(15);
            // dirty >> 6 & 0xe moves caption's slot from bits 7 to 9 into Text.text's first slot.
            Text.text(caption, Padding.padding(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), -31922533406081024L, fontSize, null, 0L,
                    null, lineHeight, 2, false, 2, 0, null, composer, dirty >> 6 & 0xe | 0x6030, 25008, 239592);
            composer.endNode();
            // The restart block receives the resolved modifier along with defaults, which resolves
            // it the same way again.
            usedModifier = (defaults & 0x10) != 0 ? companion : modifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CaptionedPosterCardBlock(imageUrl, title, caption, onClick, usedModifier, cardTag,
                    usedProgress, statusLabel, changed, defaults));
        }
    }

    // Restart blocks: recompose each card with the arguments it ran with.
    static final class ImageCardBlock implements Function2<Composer, Integer, Unit> {
        final ImageVector icon; final String label; final Function0 onClick; final Modifier modifier; final String cardTag;
        final Function0 onLongClick; final long tint; final int changed; final int defaults;
        ImageCardBlock(ImageVector icon, String label, Function0 onClick, Modifier modifier, String cardTag,
                Function0 onLongClick, long tint, int changed, int defaults) {
            this.icon = icon; this.label = label; this.onClick = onClick; this.modifier = modifier; this.cardTag = cardTag;
            this.onLongClick = onLongClick; this.tint = tint; this.changed = changed; this.defaults = defaults;
        }
        @Override public Unit invoke(Composer composer, Integer force) {
            // changed | 1 sets bit 0, which makes the skip check fail so the body runs again; the
            // word is passed through RecomposeScopeImplKt.updateChangedFlags first.
            ImageCard(icon, label, onClick, modifier, cardTag, onLongClick, tint, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }

    static final class ArtworkImageBlock implements Function2<Composer, Integer, Unit> {
        final String imageUrl; final String caption; final float width; final float height; final ArtworkKind kind;
        final int changed;
        ArtworkImageBlock(String imageUrl, String caption, float width, float height, ArtworkKind kind, int changed) {
            this.imageUrl = imageUrl; this.caption = caption; this.width = width; this.height = height; this.kind = kind;
            this.changed = changed;
        }
        @Override public Unit invoke(Composer composer, Integer force) {
            // ArtworkImage takes no defaults word, so only changed is replayed.
            ArtworkImage(imageUrl, caption, width, height, kind, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    static final class StatusLabelBlock implements Function2<Composer, Integer, Unit> {
        final byte kind; final int changed; final Float progress; final String label;
        StatusLabelBlock(byte kind, int changed, Float progress, String label) {
            this.kind = kind; this.changed = changed; this.progress = progress; this.label = label;
        }
        @Override public Unit invoke(Composer composer, Integer force) {
            StatusLabel(progress, label, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    static final class CaptionTextBlock implements Function2<Composer, Integer, Unit> {
        final String text; final int changed; final byte kind;
        CaptionTextBlock(String text, int changed, byte kind) {
            this.text = text; this.changed = changed; this.kind = kind;
        }
        @Override public Unit invoke(Composer composer, Integer force) {
            CaptionText(text, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    static final class LandscapeCardBlock implements Function2<Composer, Integer, Unit> {
        final String imageUrl; final String title; final Function0 onClick; final Modifier modifier; final String subtitle;
        final ArtworkKind kind; final Function0 onLongClick; final String cardTag; final Float progress;
        final String statusLabel; final int changed; final int defaults;
        LandscapeCardBlock(String imageUrl, String title, Function0 onClick, Modifier modifier, String subtitle,
                ArtworkKind kind, Function0 onLongClick, String cardTag, Float progress, String statusLabel, int changed,
                int defaults) {
            this.imageUrl = imageUrl; this.title = title; this.onClick = onClick; this.modifier = modifier;
            this.subtitle = subtitle; this.kind = kind; this.onLongClick = onLongClick; this.cardTag = cardTag;
            this.progress = progress; this.statusLabel = statusLabel; this.changed = changed; this.defaults = defaults;
        }
        @Override public Unit invoke(Composer composer, Integer force) {
            // defaults is replayed unchanged, so omitted arguments are resolved again on every
            // restart.
            LandscapeCard(imageUrl, title, onClick, modifier, subtitle, kind, onLongClick, cardTag, progress, statusLabel,
                    composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }

    static final class PosterCardBlock implements Function2<Composer, Integer, Unit> {
        final String imageUrl; final String title; final Function0 onClick; final Modifier modifier;
        final Function0 onLongClick; final String cardTag; final Float progress; final String statusLabel;
        final int changed; final int defaults;
        PosterCardBlock(String imageUrl, String title, Function0 onClick, Modifier modifier, Function0 onLongClick,
                String cardTag, Float progress, String statusLabel, int changed, int defaults) {
            this.imageUrl = imageUrl; this.title = title; this.onClick = onClick; this.modifier = modifier;
            this.onLongClick = onLongClick; this.cardTag = cardTag; this.progress = progress;
            this.statusLabel = statusLabel; this.changed = changed; this.defaults = defaults;
        }
        @Override public Unit invoke(Composer composer, Integer force) {
            PosterCard(imageUrl, title, onClick, modifier, onLongClick, cardTag, progress, statusLabel, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }

    static final class CaptionedPosterCardBlock implements Function2<Composer, Integer, Unit> {
        final String imageUrl; final String title; final String caption; final Function0 onClick; final Modifier modifier;
        final String cardTag; final Float progress; final String statusLabel; final int changed; final int defaults;
        CaptionedPosterCardBlock(String imageUrl, String title, String caption, Function0 onClick, Modifier modifier,
                String cardTag, Float progress, String statusLabel, int changed, int defaults) {
            this.imageUrl = imageUrl; this.title = title; this.caption = caption; this.onClick = onClick;
            this.modifier = modifier; this.cardTag = cardTag; this.progress = progress; this.statusLabel = statusLabel;
            this.changed = changed; this.defaults = defaults;
        }
        @Override public Unit invoke(Composer composer, Integer force) {
            CaptionedPosterCard(imageUrl, title, caption, onClick, modifier, cardTag, progress, statusLabel, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        }
    }
}
