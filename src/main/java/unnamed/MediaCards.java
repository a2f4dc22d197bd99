package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class MediaCards {

    public static final s73 CornerRadius = t73.b(8f);
    public static final long OverlayColor = wz.b(0.7f, -72057594037927936L);

    public static final void ImageCard(nd1 icon, String label, n21 onClick, j92 modifier, String cardTag, n21 onLongClick,
            long tint, w31 composer, int changed, int defaults) {
        // Calling getClass on a null icon or onClick throws NullPointerException here, before
        // anything is composed.
        icon.getClass();
        onClick.getClass();
        composer.c0(-1569683470);
        // Bit flags that tell the composer which arguments changed
        int dirty = changed | (composer.f(icon) ? 4 : 2) | (composer.h(onClick) ? 256 : 128) | 0xc00
                | (composer.f(cardTag) ? 16384 : 8192);
        // Bit 0x20 of defaults marks onLongClick as omitted; it then becomes null further down.
        int longClickDefault = defaults & 0x20;
        n21 usedLongClick = onLongClick;
        if (longClickDefault != 0) {
            dirty |= 0x30000;
        } else {
            dirty |= composer.h(onLongClick) ? 131072 : 65536;
        }
        // Bit 0x40 of defaults marks tint as omitted. The default value is assigned in the branch
        // below.
        if ((defaults & 0x40) == 0 && composer.e(tint)) {
            dirty |= 1048576;
        } else {
            dirty |= 524288;
        }
        j92 usedModifier;
        // 599186 is 0x92492, the pattern where every masked slot reads unchanged. The body is
        // entered when any slot differs from it, and dirty bit 0 is also handed to S.
        if (composer.S(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.X();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.V();
                if ((defaults & 0x40) != 0) {
                    // A defaulted tint must not keep change flags in its slot (bits 19-21).
                    dirty &= ~0x380000;
                }
                // The caller's modifier is kept only on this path; the other path always uses
                // g92.a.
                usedModifier = modifier;
            } else {
                if (longClickDefault != 0) {
                    usedLongClick = null;
                }
                g92 companion = g92.a;
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                    tint = -2823571629932544L;
                }
                usedModifier = companion;
            }
            composer.q();
            // The card is 120 by 180, the same size PosterCard uses.
            j92 sizedModifier = fi3.h(usedModifier, 120.0F, 180.0F);
            k20 content = mc4.P(846777928, new ImageCardLambda(icon, tint, label, (byte) 0), composer);
            UiComponentsKt.FocusCard(onClick, sizedModifier, false, CornerRadius, -64705000869199872L,
                    -61030364289695744L, 1.05F, usedLongClick, cardTag, content, composer,
                    dirty >> 6 & 0xe | 0x30180c00 | dirty << 6 & 0x1c00000 | dirty << 12 & 0xe000000, 4);
        } else {
            composer.V();
            usedModifier = modifier;
        }
        s13 scope = composer.t();
        if (scope != null) {
            // The stored block holds the resolved arguments together with the original changed and
            // defaults masks, so a repeat call sees the same inputs.
            scope.d = new ImageCardBlock(icon, label, onClick, usedModifier, cardTag, usedLongClick, tint, changed,
                    defaults);
        }
    }

    public static final void ArtworkImage(String imageUrl, String caption, float width, float height,
            ArtworkKind kind, w31 composer, int changed) {
        composer.c0(1242935632);
        int dirty = (composer.f(imageUrl) ? 4 : 2) | changed | (composer.f(caption) ? 32 : 16);
        // The kind flag is only computed when the caller left slot 4 (bits 13-15) empty.
        if ((changed & 0x6000) == 0) {
            dirty |= composer.d(kind.ordinal()) ? 16384 : 8192;
        }
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            f40 localContext = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composer.j(localContext);
            jg0 density = (jg0) composer.j(d40.d);
            // Logos keep a margin around them
            float inset;
            // The inset applies on every side. For height 100, inset is 22 and totalInset is 44,
            // so a 200 by 100 logo requests 156 by 56 before density.U.
            if (kind == ArtworkKind.Logo) {
                inset = 0.22F * height + 0.0F;
            } else {
                inset = 0.0F;
            }
            float totalInset = 2.0F * inset + 0.0F;
            Number widthPx = density.U(width - totalInset + 0.0F);
            Number heightPx = density.U(height - totalInset + 0.0F);
            int requestWidth = widthPx.intValue();
            int requestHeight = heightPx.intValue();
            int fill;
            if (kind == ArtworkKind.Fill) {
                fill = 1;
            } else {
                fill = 0;
            }
            int urlFlags = dirty & 0xe;
            // The request is rebuilt when the url or kind slot reads as changed, or when d reports
            // true for either requested size.
            boolean invalid = urlFlags == 4 | composer.d(requestWidth) | composer.d(requestHeight)
                    | (dirty & 0xe000) == 16384;
            Object rememberedRequest = composer.P();
            vb4 empty = i30.a;
            if (invalid || rememberedRequest == empty) {
                ed1 builder = new ed1(context);
                UrlFactory urlFactory = ImageUrls.factory;
                // Requested widths up to 342 ask for ImageSize.Card; anything wider asks for
                // ImageSize.Hero.
                builder.c = ImageUrls.sized(imageUrl, requestWidth <= 342 ? ImageSize.Card : ImageSize.Hero);
                builder.b(requestWidth, requestHeight);
                builder.l = fill != 0 ? w93.FILL : w93.FIT;
                int fadeMillis;
                // Only Fill artwork gets a 150 fade. A zero fade selects tz3.a instead of z80.
                if (fill != 0) {
                    fadeMillis = 150;
                } else {
                    fadeMillis = 0;
                }
                builder.f = fadeMillis > 0 ? new z80(fadeMillis) : tz3.a;
                rememberedRequest = builder.a();
                composer.k0(rememberedRequest);
            }
            fd1 request = (fd1) rememberedRequest;
            // The caption flag is reset to FALSE whenever the url slot reads as changed, so a new
            // image starts from the hidden state.
            int urlChanged = urlFlags == 4 ? 1 : 0;
            Object rememberedState = composer.P();
            if (urlChanged != 0 || rememberedState == empty) {
                rememberedState = jf1.J(Boolean.FALSE);
                composer.k0(rememberedState);
            }
            uc2 captionVisible = (uc2) rememberedState;
            j92 fillMax = fi3.c;
            j92 boxModifier = mc4.C(fillMax, inset);
            gm boxAlignment = o4.o;
            h52 measurePolicy = wn.c(boxAlignment, false);
            int keyHash = Long.hashCode(composer.U);
            mq2 localMap = composer.l();
            j92 materialized = zv.z(composer, boxModifier);
            c30.c.getClass();
            composer.e0();
            if (composer.T) {
                composer.k(hp1.c0);
            } else {
                composer.n0();
            }
            pe1.G(o4.K, composer, measurePolicy);
            pe1.G(o4.J, composer, localMap);
            Integer keyHashValue = keyHash;
            pe1.G(o4.L, composer, keyHashValue);
            pe1.D(composer);
            pe1.G(o4.I, composer, materialized);
            // The caption stands in for the image when there is nothing else to show
            if (fill == 0 && !yn3.e0(imageUrl) && !(Boolean) captionVisible.getValue()) {
                composer.a0(1601229068);
            } else {
                composer.a0(-502537522);
                CaptionText(caption, composer, dirty >> 3 & 0xe);
            }
            composer.p(false);
            // The image part is skipped entirely when yn3.e0 accepts the url, leaving only the
            // caption.
            if (!yn3.e0(imageUrl)) {
                composer.a0(1601288402);
                vb4 contentScale = fill != 0 ? o60.a : o60.b;
                lj3 noListener = null;
                p21 stateCallback;
                // Fill artwork gets no callbacks, so nothing ever writes captionVisible for it.
                if (fill != 0) {
                    composer.a0(1601480167);
                    composer.p(false);
                    stateCallback = null;
                } else {
                    composer.a0(1601490677);
                    boolean stateChanged = composer.f(captionVisible);
                    Object rememberedCallback = composer.P();
                    if (stateChanged || rememberedCallback == empty) {
                        // The callback is remembered and rebuilt only when the captionVisible
                        // object itself changes.
                        rememberedCallback = new UpdateMapper(captionVisible, (byte) 2);
                        composer.k0(rememberedCallback);
                    }
                    stateCallback = (p21) rememberedCallback;
                    composer.p(false);
                }
                p21 resultCallback;
                if (fill != 0) {
                    composer.a0(1601550599);
                    composer.p(false);
                    resultCallback = null;
                } else {
                    composer.a0(1601561078);
                    boolean stateChanged = composer.f(captionVisible);
                    Object rememberedCallback = composer.P();
                    if (stateChanged || rememberedCallback == empty) {
                        rememberedCallback = new UpdateMapper(captionVisible, (byte) 3);
                        composer.k0(rememberedCallback);
                    }
                    resultCallback = (p21) rememberedCallback;
                    composer.p(false);
                }
                j92 companion = g92.a;
                // Only Fill artwork gets ui2.l with CornerRadius; other kinds use the plain
                // fillMax modifier.
                j92 imageModifier = fillMax.d(fill != 0 ? ui2.l(companion, CornerRadius) : companion);
                composer.b0(1693837359);
                h13 localLoader = (h13) composer.j(yx1.a);
                // When yx1.a supplies no loader, one is built from the Context instead.
                h13 loader = localLoader == null ? o4.g((Context) composer.j(localContext)) : localLoader;
                composer.b0(-1481548872);
                rf model = new rf(request, loader);
                m13 placeholder = h44.b;
                // With both callbacks null (Fill artwork), no lj3 is created and null is passed
                // on.
                lj3 listener = stateCallback != null || resultCallback != null
                        ? new lj3(stateCallback, resultCallback, (byte) 2)
                        : noListener;
                n6.a(model, imageModifier, pf.B, listener, boxAlignment, contentScale, composer, 48, 0);
                // Each a0 and b0 opened above is closed by one p(false). Keep these counts matched
                // when adding branches.
                composer.p(false);
                composer.p(false);
                composer.p(false);
            } else {
                composer.a0(1601753836);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        s13 scope = composer.t();
        if (scope != null) {
            scope.d = new ArtworkImageBlock(imageUrl, caption, width, height, kind, changed);
        }
    }

    public static final void StatusLabel(Float progress, String label, w31 composer, int changed) {
        composer.c0(1650599801);
        int dirty = changed | (composer.f(progress) ? 4 : 2) | (composer.f(label) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            mv0 fillMax = fi3.c;
            gm labelAlignment = o4.k;
            h52 measurePolicy = wn.c(labelAlignment, false);
            int keyHash = Long.hashCode(composer.U);
            mq2 localMap = composer.l();
            j92 materialized = zv.z(composer, fillMax);
            c30.c.getClass();
            composer.e0();
            if (composer.T) {
                composer.k(hp1.c0);
            } else {
                composer.n0();
            }
            pe1.G(o4.K, composer, measurePolicy);
            pe1.G(o4.J, composer, localMap);
            Integer keyHashValue = keyHash;
            pe1.G(o4.L, composer, keyHashValue);
            pe1.D(composer);
            pe1.G(o4.I, composer, materialized);
            g92 companion = g92.a;
            jo boxScope = jo.a;
            // A null label emits nothing; an empty label still gets the OverlayColor pill.
            if (label != null) {
                composer.a0(-1059960517);
                long fontSize = gf1.z(10);
                h11 fontWeight = h11.o;
                j92 alignedModifier = mc4.C(boxScope.a(companion, labelAlignment), 6.0F);
                s73 labelShape = t73.b(4.0F);
                dw3.b(label, mc4.D(vg.i(alignedModifier, OverlayColor, labelShape), 6.0F, 2.0F),
                        -2823571629932544L, fontSize, fontWeight, 0L, null, 0L, 0, false, 1, 0, null, composer,
                        dirty >> 3 & 0xe | 0x186000, 24576, 245672);
                composer.p(false);
            } else {
                composer.a0(-1059500849);
                composer.p(false);
            }
            // Progress that is null, zero, negative or NaN draws no line.
            if (progress != null && progress > 0.0F) {
                composer.a0(-1059444553);
                UiComponentsKt.ProgressLine(progress,
                        mc4.D(fi3.c(boxScope.a(companion, o4.r), 1.0F), 10.0F, 8.0F), 0L, composer, dirty & 0xe, 4);
                composer.p(false);
            } else {
                composer.a0(-1059175473);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        s13 scope = composer.t();
        if (scope != null) {
            scope.d = new StatusLabelBlock((byte) 8, changed, progress, label);
        }
    }

    public static final void CaptionText(String text, w31 composer, int changed) {
        composer.c0(219315554);
        int dirty = changed | (composer.f(text) ? 4 : 2);
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            long fontSize = gf1.z(13);
            h11 fontWeight = h11.m;
            dw3.b(text, mc4.C(g92.a, 10.0F), -31922533406081024L, fontSize, fontWeight, 0L, new ys3(3), 0L, 2, false,
                    4, 0, null, composer, dirty & 0xe | 0x186030, 24960, 240552);
        } else {
            composer.V();
        }
        s13 scope = composer.t();
        if (scope != null) {
            scope.d = new CaptionTextBlock(text, changed, (byte) 1);
        }
    }

    public static final void LandscapeCard(String imageUrl, String title, n21 onClick, j92 modifier, String subtitle,
            ArtworkKind kind, n21 onLongClick, String cardTag, Float progress, String statusLabel, w31 composer,
            int changed, int defaults) {
        // getClass makes null imageUrl, title or onClick fail with NullPointerException.
        imageUrl.getClass();
        title.getClass();
        onClick.getClass();
        composer.c0(238882714);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        dirty |= composer.h(onClick) ? 256 : 128;
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(subtitle) ? 16384 : 8192;
        }
        int kindDefault = defaults & 0x20;
        if (kindDefault == 0) {
            if ((0x30000 & changed) == 0) {
                // A null kind is tracked as ordinal -1.
                dirty |= composer.d(kind == null ? -1 : kind.ordinal()) ? 131072 : 65536;
            }
        } else {
            // When omitted (defaults bit 0x20), kind becomes ArtworkKind.Fill.
            dirty |= 196608;
        }
        dirty |= composer.h(onLongClick) ? 1048576 : 524288;
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.f(cardTag) ? 8388608 : 4194304;
        }
        int progressDefault = defaults & 0x100;
        if (progressDefault != 0) {
            dirty |= 0x6000000;
        } else {
            dirty |= composer.f(progress) ? 67108864 : 33554432;
        }
        int labelDefault = defaults & 0x200;
        dirty |= labelDefault != 0 ? 805306368 : composer.f(statusLabel) ? 536870912 : 268435456;
        j92 usedModifier = modifier;
        ArtworkKind usedKind = kind;
        Float usedProgress = progress;
        String usedLabel = statusLabel;
        // 306783378 is 0x12492492, the all-unchanged pattern for the ten tracked slots.
        if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            g92 companion = g92.a;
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
            // The column width of 224 matches the 224 by 126 card below, which is 16:9.
            j92 columnModifier = fi3.i(usedModifier, 224.0F);
            k00 measurePolicy = j00.a(he.b, o4.v, composer, 0);
            int keyHash = Long.hashCode(composer.U);
            mq2 localMap = composer.l();
            j92 materialized = zv.z(composer, columnModifier);
            c30.c.getClass();
            composer.e0();
            if (composer.T) {
                composer.k(hp1.c0);
            } else {
                composer.n0();
            }
            pe1.G(o4.K, composer, measurePolicy);
            pe1.G(o4.J, composer, localMap);
            Integer keyHashValue = keyHash;
            pe1.G(o4.L, composer, keyHashValue);
            pe1.D(composer);
            pe1.G(o4.I, composer, materialized);
            j92 cardModifier = fi3.h(companion, 224.0F, 126.0F);
            k20 content = mc4.P(69838330,
                    new LandscapeCardContent(imageUrl, title, usedKind, usedProgress, usedLabel), composer);
            // Shifting by 3 moves onLongClick (bits 19-21) and cardTag (bits 22-24) into
            // FocusCard's slots at 22-24 and 25-27.
            int shifted = dirty << 3;
            UiComponentsKt.FocusCard(onClick, cardModifier, false, CornerRadius, -64705000869199872L,
                    -61030364289695744L, 1.05F, onLongClick, cardTag, content, composer,
                    dirty >> 6 & 0xe | 0x30180c30 | 0x1c00000 & shifted | shifted & 0xe000000, 4);
            long titleSize = gf1.z(14);
            h11 fontWeight = h11.m;
            dw3.b(title, mc4.G(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), -2823571629932544L, titleSize, fontWeight, 0L,
                    null, 0L, 2, false, 1, 0, null, composer, dirty >> 3 & 0xe | 0x186030, 24960, 241576);
            // A subtitle is shown only when it is non-null and yn3.e0 rejects it.
            if (subtitle != null && !yn3.e0(subtitle)) {
                composer.a0(-2005111047);
                dw3.b(subtitle, null, -31922533406081024L, gf1.z(12), null, 0L, null, 0L, 2, false, 1, 0, null,
                        composer, dirty >> 12 & 0xe | 0x6000, 24960, 241642);
                composer.p(false);
            } else {
                composer.a0(-2004892590);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        s13 scope = composer.t();
        if (scope != null) {
            scope.d = new LandscapeCardBlock(imageUrl, title, onClick, usedModifier, subtitle, usedKind, onLongClick,
                    cardTag, usedProgress, usedLabel, changed, defaults);
        }
    }

    public static final void PosterCard(String imageUrl, String title, n21 onClick, j92 modifier, n21 onLongClick,
            String cardTag, Float progress, String statusLabel, w31 composer, int changed, int defaults) {
        // getClass makes null imageUrl, title or onClick fail with NullPointerException.
        imageUrl.getClass();
        title.getClass();
        onClick.getClass();
        composer.c0(-971543459);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        int longClickDefault = defaults & 0x10;
        if (longClickDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onLongClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(cardTag) ? 131072 : 65536;
        }
        int progressDefault = defaults & 0x40;
        if (progressDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composer.f(progress) ? 1048576 : 524288;
        }
        int labelDefault = defaults & 0x80;
        if (labelDefault != 0) {
            dirty |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirty |= composer.f(statusLabel) ? 8388608 : 4194304;
        }
        j92 usedModifier = modifier;
        n21 usedLongClick = onLongClick;
        Float usedProgress = progress;
        String usedLabel = statusLabel;
        // 4793490 is 0x492492, the all-unchanged pattern for eight slots.
        if (composer.S(dirty & 1, (dirty & 0x492493) != 4793490)) {
            if (modifierDefault != 0) {
                usedModifier = g92.a;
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
            j92 sizedModifier = fi3.h(usedModifier, 120.0F, 180.0F);
            k20 content = mc4.P(-524530253, new PosterCardContent(imageUrl, title, usedProgress, usedLabel),
                    composer);
            // Shifting by 9 moves onLongClick (bits 13-15) to 22-24 and cardTag (bits 16-18) to
            // 25-27. Unlike the other cards, both colour arguments get the same value.
            int shifted = dirty << 9;
            UiComponentsKt.FocusCard(onClick, sizedModifier, false, CornerRadius, -66119002887290880L,
                    -66119002887290880L, 1.05F, usedLongClick, cardTag, content, composer,
                    dirty >> 6 & 0xe | 0x30180c00 | 0x1c00000 & shifted | shifted & 0xe000000, 4);
        } else {
            composer.V();
        }
        s13 scope = composer.t();
        if (scope != null) {
            scope.d = new PosterCardBlock(imageUrl, title, onClick, usedModifier, usedLongClick, cardTag,
                    usedProgress, usedLabel, changed, defaults);
        }
    }

    public static final void CaptionedPosterCard(String imageUrl, String title, String caption, n21 onClick,
            j92 modifier, String cardTag, Float progress, String statusLabel, w31 composer, int changed,
            int defaults) {
        imageUrl.getClass();
        title.getClass();
        // getClass makes null imageUrl, title, caption or onClick fail with NullPointerException.
        caption.getClass();
        onClick.getClass();
        composer.c0(-1696441968);
        int dirty = changed | (composer.f(imageUrl) ? 4 : 2) | (composer.f(title) ? 32 : 16)
                | (composer.f(caption) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024) | 0x6000
                | (composer.f(cardTag) ? 131072 : 65536);
        int progressDefault = defaults & 0x40;
        Float usedProgress = progress;
        if (progressDefault != 0) {
            dirty |= 0x180000;
        } else {
            dirty |= composer.f(progress) ? 1048576 : 524288;
        }
        dirty |= composer.f(statusLabel) ? 8388608 : 4194304;
        j92 usedModifier;
        if (composer.S(dirty & 1, (0x492493 & dirty) != 4793490)) {
            if (progressDefault != 0) {
                usedProgress = null;
            }
            g92 companion = g92.a;
            // The column is 120 wide, matching PosterCard's width.
            j92 columnModifier = fi3.i(companion, 120.0F);
            k00 measurePolicy = j00.a(he.b, o4.v, composer, 0);
            int keyHash = Long.hashCode(composer.U);
            mq2 localMap = composer.l();
            j92 materialized = zv.z(composer, columnModifier);
            c30.c.getClass();
            composer.e0();
            if (composer.T) {
                composer.k(hp1.c0);
            } else {
                composer.n0();
            }
            pe1.G(o4.K, composer, measurePolicy);
            pe1.G(o4.J, composer, localMap);
            Integer keyHashValue = keyHash;
            pe1.G(o4.L, composer, keyHashValue);
            pe1.D(composer);
            pe1.G(o4.I, composer, materialized);
            PosterCard(imageUrl, title, onClick, null, null, cardTag, usedProgress, statusLabel, composer,
                    dirty & 0x7e | dirty >> 3 & 0x380 | 0x70000 & dirty | 0x380000 & dirty | 0x1c00000 & dirty, 24);
            long fontSize = gf1.z(12);
            long lineHeight = gf1.z(15);
            // The caption slot (bits 7-9) is shifted down by 6 to become the text's first slot.
            dw3.b(caption, mc4.G(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), -31922533406081024L, fontSize, null, 0L,
                    null, lineHeight, 2, false, 2, 0, null, composer, dirty >> 6 & 0xe | 0x6030, 25008, 239592);
            composer.p(true);
            usedModifier = companion;
        } else {
            composer.V();
            usedModifier = modifier;
        }
        s13 scope = composer.t();
        if (scope != null) {
            scope.d = new CaptionedPosterCardBlock(imageUrl, title, caption, onClick, usedModifier, cardTag,
                    usedProgress, statusLabel, changed, defaults);
        }
    }
}
