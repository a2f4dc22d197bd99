/*
 * Renders one cell of a catalog row as Compose lazy-list item content, invoked with the item
 * scope, index, composer and change flags. Indices below $itemCount show a labeled card for a
 * paged item, resolved only inside the current page window. Any index at or past $itemCount shows
 * a "See all" arrow card for the row. Click and focus callbacks are remembered in the composer and
 * rebuilt only when their inputs change. The arrow icon is shared through a static cache.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.paging.compose.LazyPagingItems;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public final class ProgramCell implements Function4 {
    // The "See all" arrow, built on first use.
    public static ImageVector cachedIcon;
    /**
     * Indices from this value upward render the See all card instead of an item.
     */
    public final int $itemCount;
    public final String $keyPrefix;
    public final CatalogRow $row;
    public final Function1 $onSeeAllClick;
    /**
     * Its value is an index that bypasses the page window; it is also captured by the focus
     * binding and the See all callback.
     */
    public final MutableIntState $pagination;
    /**
     * Indices at or above this limit never resolve to an item, even when the paging data holds
     * more.
     */
    public final int $limit;
    public final LazyPagingItems $items;
    public final FieldMapper $fieldMapper;
    public final Modifier $placeholderModifier;
    public final Function1 $onItemClick;
    public final Function1 $onFocused;
    /**
     * Width of the loaded window; Integer.MAX_VALUE turns the window check off.
     */
    public final IntState $pageSize;
    public final IntState $pageOffset;
    /**
     * A title tag equal to this, ignoring case, is not shown as a badge.
     */
    public final String $currentProgram;

    public ProgramCell(int itemCount, String keyPrefix, CatalogRow row, Function1 onSeeAllClick, MutableIntState pagination, int limit, LazyPagingItems items, FieldMapper fm, Modifier placeholderModifier, Function1 onItemClick, Function1 onFocused, IntState pageSize, IntState pageOffset, String currentProgram) {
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
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = (Integer) indexArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // Throws NullPointerException when the scope is null; the scope is otherwise unused.
        itemScope.getClass();
        // When the caller left it unknown, bit 32 or 16 records whether the index changed; the
        // skip check and the focus binding's inputs read it.
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // When no tracked input changed and the composer permits it, the cell is skipped and its
        // previous output kept.
        if (!composer.shouldExecute((flags & 145) != 144, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The two branches use different replace-group keys, so an index switching between the See
        // all card and an item card discards the other branch's remembered values.
        if (index >= this.$itemCount) {
            composer.startReplaceGroup(852592209);
            Object empty = Composer.Companion.getEmpty();
            ImageVector cachedIcon = ProgramCell.cachedIcon;
            // Build the arrow icon once and cache it for later cells.
            if (cachedIcon == null) {
                ImageVector.Builder imageVectorBuilder = MaterialIcons.builder("AutoMirrored.Filled.ArrowForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                long solidColor = -72057594037927936L;
                PathBuilder pathBuilder = new PathBuilder();
                pathBuilder.moveTo(12.0f, 4.0f);
                pathBuilder.lineToRelative(-1.41f, 1.41f);
                pathBuilder.lineTo(16.17f, 11.0f);
                pathBuilder.horizontalLineTo(4.0f);
                pathBuilder.verticalLineToRelative(2.0f);
                pathBuilder.horizontalLineToRelative(12.17f);
                pathBuilder.lineToRelative(-5.58f, 5.59f);
                pathBuilder.lineTo(12.0f, 20.0f);
                pathBuilder.lineToRelative(8.0f, -8.0f);
                pathBuilder.close();
                IconPaths.addPath(imageVectorBuilder, pathBuilder.getNodes(), solidColor);
                ImageVector builtIcon = imageVectorBuilder.build();
                ProgramCell.cachedIcon = builtIcon;
                cachedIcon = builtIcon;
            }
            ImageVector imageVector = cachedIcon;
            // For example, prefix "home" and category 7 give "home:7:__seeall".
            String seeAllKey = this.$keyPrefix + ":" + this.$row.categoryId + ":__seeall";
            // The click binding is rebuilt only when the handler or the row changes; the
            // remembered-value reads must keep this order on every composition.
            boolean seeAllClickChanged = composer.changed(this.$onSeeAllClick) | composer.changed(this.$row);
            Object seeAllClick = composer.rememberedValue();
            if (seeAllClickChanged || seeAllClick == empty) {
                seeAllClick = new ActionBinding(this.$onSeeAllClick, this.$row, (byte) 10);
                composer.updateRememberedValue(seeAllClick);
            }
            Function0 onSeeAll = (Function0) seeAllClick;
            boolean paginationChanged = composer.changed(this.$pagination);
            Object seeAllCallback = composer.rememberedValue();
            if (paginationChanged || seeAllCallback == empty) {
                seeAllCallback = new DownloadResult(this.$pagination, (byte) 10);
                composer.updateRememberedValue(seeAllCallback);
            }
            MediaCards.ImageCard(imageVector, "See all", onSeeAll, null, seeAllKey, (Function0) seeAllCallback, 0L, composer, 48, 72);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(852934108);
            // With the window on, an index resolves only if index minus pageOffset lies in [0,
            // pageSize) and index is below both $limit and the loaded item count. For example,
            // offset 20 and size 10 give an item for 25 but null for 15 and 31. The pagination
            // index and a MAX_VALUE size skip the window test. Only resolved indices call get,
            // which on LazyPagingItems also reports the access to Paging.
            IntState syncSource = this.$pageSize;
            // Outside the loaded page window the cell shows a placeholder.
            Object lazy = (syncSource.getIntValue() == Integer.MAX_VALUE || index == this.$pagination.getIntValue()) ? (index >= this.$limit || index >= this.$items.getItemCount()) ? null : this.$items.get(index) : index - this.$pageOffset.getIntValue() < 0 ? null : (index - this.$pageOffset.getIntValue() >= syncSource.getIntValue() || index >= this.$limit || index >= this.$items.getItemCount()) ? null : this.$items.get(index);
            // A null item gives a null key, which also leaves the card key null below.
            String itemKey = lazy != null ? (String) this.$fieldMapper.keyMapper.invoke(lazy) : null;
            boolean itemKeyChanged = composer.changed(itemKey);
            Object rememberedTitle = composer.rememberedValue();
            // The parsed title is cached per item key, so parseTitle runs again only when the key
            // changes.
            if (itemKeyChanged || rememberedTitle == Composer.Companion.getEmpty()) {
                rememberedTitle = lazy != null ? TitleUtils.parseTitle((String) this.$fieldMapper.titleMapper.invoke(lazy)) : null;
                composer.updateRememberedValue(rememberedTitle);
            }
            ParsedTitle parsedTitle = (ParsedTitle) rememberedTitle;
            String label = lazy != null ? (String) this.$fieldMapper.labelMapper.invoke(lazy) : null;
            if (label == null) {
                label = "";
            }
            String parsedName = parsedTitle != null ? parsedTitle.title : null;
            String title = parsedName != null ? parsedName : "";
            String tag = parsedTitle != null ? parsedTitle.tag : null;
            String badge = null;
            // A non-blank tag becomes the badge unless it matches the current program ignoring
            // case; for example, tag "HD" with current program "hd" shows no badge.
            if (tag != null && !StringsKt.isBlank(tag) && !tag.equalsIgnoreCase(this.$currentProgram)) {
                badge = tag;
            }
            Float rating = lazy != null ? (Float) this.$fieldMapper.ratingMapper.invoke(lazy) : null;
            String itemCardKey = itemKey != null ? this.$keyPrefix + ":" + this.$row.categoryId + ":" + itemKey : null;
            Modifier modifier = Modifier.Companion;
            // Only the first cell gets the extra modifier.
            if (index == 0) {
                modifier = modifier.then(this.$placeholderModifier);
            }
            // changedInstance compares the item by identity, so a new item object rebuilds the
            // click binding even when its key is unchanged.
            boolean itemChanged = composer.changedInstance(lazy);
            Function1 actionHandler = this.$onItemClick;
            boolean itemClickChanged = itemChanged | composer.changed(actionHandler);
            Object itemClick = composer.rememberedValue();
            if (itemClickChanged || itemClick == Composer.Companion.getEmpty()) {
                itemClick = new ActionBinding(lazy, actionHandler, (byte) 11);
                composer.updateRememberedValue(itemClick);
            }
            Function0 onItemClick = (Function0) itemClick;
            // (flags & 112) == 32 means the index changed; the focus binding captures index, key,
            // handler and pagination, so a change in any of them rebuilds it.
            boolean focusInputsChanged = ((flags & 112) == 32) | composer.changed(this.$pagination) | composer.changed(itemKey);
            Function1 scope = this.$onFocused;
            boolean focusChanged = focusInputsChanged | composer.changed(scope);
            Object itemFocus = composer.rememberedValue();
            if (focusChanged || itemFocus == Composer.Companion.getEmpty()) {
                itemFocus = new ItemFocusBinding(index, itemKey, scope, this.$pagination);
                composer.updateRememberedValue(itemFocus);
            }
            MediaCards.LabeledImageCard(label, title, onItemClick, modifier, (Function0) itemFocus, itemCardKey, rating, badge, composer, 0, 0);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
