package unnamed;

/**
 * Item-content lambda for one row of cards: indexes below itemCount draw program cards, and any
 * index from itemCount upward draws the single "See all" card.
 */
public final class ProgramCell implements Transform {
    public final int $itemCount;
    public final String $keyPrefix;
    public final CatalogRow $row;
    public final ActionHandler $onSeeAllClick;
    public final SyncSource $pagination;
    public final int $limit;
    public final Scope2 $items;
    public final FieldMapper $fieldMapper;
    public final Action $placeholderModifier;
    public final ActionHandler $onItemClick;
    public final Scope $onFocused;
    public final SyncSource $pageSize;
    public final SyncSource $pageOffset;
    public final String $currentProgram;

    public ProgramCell(int itemCount, String keyPrefix, CatalogRow row, ActionHandler onSeeAllClick, SyncSource pagination, int limit, Scope2 items, FieldMapper fm, Action placeholderModifier, ActionHandler onItemClick, Scope onFocused, SyncSource pageSize, SyncSource pageOffset, String currentProgram) {
        this.$itemCount = itemCount;
        this.$keyPrefix = keyPrefix;
        this.$row = row;
        this.$onSeeAllClick = onSeeAllClick;
        this.$pagination = pagination;
        this.$limit = limit;
        this.$items = items;
        this.$fieldMapper = fm;
        this.$placeholderModifier = placeholderModifier;
        this.$onItemClick = onItemClick;
        this.$onFocused = onFocused;
        this.$pageSize = pageSize;
        this.$pageOffset = pageOffset;
        this.$currentProgram = currentProgram;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        ItemScope itemScope = (ItemScope) scopeArg;
        int index = (Integer) indexArg;
        w31 composer = (w31) composerArg;
        int flags = (Integer) flagsArg;
        itemScope.getClass();
        // When the caller gave no index state in bits 48, the index is checked against the
        // composer: 32 marks it changed, 16 unchanged.
        if ((flags & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        // If the composer allows skipping, nothing is emitted and the earlier output stays.
        if (!composer.S(flags & 1, (flags & 145) != 144)) {
            composer.V();
            return t24.a;
        }
        if (index >= this.$itemCount) {
            composer.a0(852592209);
            XtreamParser empty = Empty.value;
            nd1 cachedIcon = CoroutineBuilders.cachedIcon;
            // Build the arrow icon once and cache it for later cells.
            if (cachedIcon == null) {
                md1 imageVectorBuilder = new md1("AutoMirrored.Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                ik3 solidColor = new ik3(-72057594037927936L);
                x61 pathBuilder = new x61((byte) 1);
                pathBuilder.q(12.0f, 4.0f);
                pathBuilder.p(-1.41f, 1.41f);
                pathBuilder.o(16.17f, 11.0f);
                pathBuilder.m(4.0f);
                pathBuilder.w(2.0f);
                pathBuilder.n(12.17f);
                pathBuilder.p(-5.58f, 5.59f);
                pathBuilder.o(12.0f, 20.0f);
                pathBuilder.p(8.0f, -8.0f);
                pathBuilder.i();
                md1.a(imageVectorBuilder, pathBuilder.a, solidColor);
                nd1 builtIcon = imageVectorBuilder.b();
                CoroutineBuilders.cachedIcon = builtIcon;
                cachedIcon = builtIcon;
            }
            nd1 imageVector = cachedIcon;
            // The key is built as prefix:categoryId:__seeall; prefix "live" and category 7 give
            // "live:7:__seeall".
            String seeAllKey = this.$keyPrefix + ":" + this.$row.categoryId + ":__seeall";
            // The click handler lives in a composer slot and is rebuilt only when the callback or
            // row changes; Empty.value marks a slot not yet filled.
            boolean seeAllClickChanged = composer.f(this.$onSeeAllClick) | composer.f(this.$row);
            Object seeAllClick = composer.P();
            if (seeAllClickChanged || seeAllClick == empty) {
                seeAllClick = new ActionBinding(this.$onSeeAllClick, this.$row, (byte) 10);
                composer.k0(seeAllClick);
            }
            ComposableContent onSeeAll = (ComposableContent) seeAllClick;
            boolean paginationChanged = composer.f(this.$pagination);
            Object seeAllCallback = composer.P();
            if (paginationChanged || seeAllCallback == empty) {
                seeAllCallback = new DownloadResult(this.$pagination, (byte) 10);
                composer.k0(seeAllCallback);
            }
            MediaCards.ImageCard(imageVector, "See all", onSeeAll, null, seeAllKey, (ComposableContent) seeAllCallback, 0L, composer, 48, 72);
            composer.p(false);
        } else {
            composer.a0(852934108);
            SyncSource syncSource = this.$pageSize;
            // Outside the loaded page window the cell shows a placeholder.
            Object lazy = (syncSource.count() == Integer.MAX_VALUE || index == this.$pagination.count()) ? (index >= this.$limit || index >= this.$items.size()) ? null : this.$items.get(index) : index - this.$pageOffset.count() < 0 ? null : (index - this.$pageOffset.count() >= syncSource.count() || index >= this.$limit || index >= this.$items.size()) ? null : this.$items.get(index);
            // With no item, key, title, label and rating all stay null, so the card draws empty
            // strings.
            String itemKey = lazy != null ? (String) this.$fieldMapper.keyMapper.map(lazy) : null;
            // Title parsing is remembered per item key, so it reruns only when the key changes.
            boolean itemKeyChanged = composer.f(itemKey);
            Object rememberedTitle = composer.P();
            if (itemKeyChanged || rememberedTitle == Empty.value) {
                rememberedTitle = lazy != null ? TitleUtils.parseTitle((String) this.$fieldMapper.titleMapper.map(lazy)) : null;
                composer.k0(rememberedTitle);
            }
            ParsedTitle parsedTitle = (ParsedTitle) rememberedTitle;
            String label = lazy != null ? (String) this.$fieldMapper.labelMapper.map(lazy) : null;
            if (label == null) {
                label = "";
            }
            String parsedName = parsedTitle != null ? parsedTitle.title : null;
            String title = parsedName != null ? parsedName : "";
            String tag = parsedTitle != null ? parsedTitle.tag : null;
            String badge = null;
            // The tag becomes a badge only when it is non-blank and differs, ignoring case, from
            // currentProgram.
            if (tag != null && !StringUtil.isBlank(tag) && !tag.equalsIgnoreCase(this.$currentProgram)) {
                badge = tag;
            }
            Float rating = lazy != null ? (Float) this.$fieldMapper.ratingMapper.map(lazy) : null;
            // The card key is prefix:categoryId:itemKey, and null when the cell has no item.
            String itemCardKey = itemKey != null ? StringFormatter.join(this.$keyPrefix, ":", this.$row.categoryId, ":", itemKey) : null;
            j92 modifier = PlayerViewModel.defaultModifier;
            // Only the first card receives placeholderModifier.
            if (index == 0) {
                modifier = CharHelper.plus(modifier, this.$placeholderModifier);
            }
            boolean itemChanged = composer.h(lazy);
            ActionHandler actionHandler = this.$onItemClick;
            boolean itemClickChanged = itemChanged | composer.f(actionHandler);
            Object itemClick = composer.P();
            if (itemClickChanged || itemClick == Empty.value) {
                itemClick = new ActionBinding(lazy, actionHandler, (byte) 11);
                composer.k0(itemClick);
            }
            ComposableContent onItemClick = (ComposableContent) itemClick;
            // Bits 112 equal to 32 mean the index changed; a change to the index, pagination, key
            // or focus scope rebuilds the focus binding.
            boolean focusInputsChanged = ((flags & 112) == 32) | composer.f(this.$pagination) | composer.f(itemKey);
            Scope scope = this.$onFocused;
            boolean focusChanged = focusInputsChanged | composer.f(scope);
            Object itemFocus = composer.P();
            if (focusChanged || itemFocus == Empty.value) {
                itemFocus = new ItemFocusBinding(index, itemKey, scope, this.$pagination);
                composer.k0(itemFocus);
            }
            MediaCards.LabeledImageCard(label, title, onItemClick, modifier, (ComposableContent) itemFocus, itemCardKey, rating, badge, composer, 0, 0);
            composer.p(false);
        }
        return t24.a;
    }
}
