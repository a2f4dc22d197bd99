package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Several composable lambda bodies merged into one class; index selects the body.
public final class ComposableLambda implements Function3 {

	public final byte index;

	public ComposableLambda(byte b) {
		this.index = b;
	}

	@Override
	public final Object invoke(Object arg1, Object arg2, Object arg3) {
		// Any index outside 0 to 19, negative bytes included, runs the default body.
		int i = this.index;
		Modifier companion = Modifier.Companion;
		Unit unit = Unit.INSTANCE;
		switch (i) {
			case 4:
				LazyItemScope scope2 = (LazyItemScope) arg1;
				Composer $composer3 = (Composer) arg2;
				int $changed3 = ((Integer) arg3).intValue();
				scope2.getClass();
				if (!$composer3.shouldExecute(($changed3 & 0x11) != 16, $changed3 & 1)) {
					$composer3.skipToGroupEnd();
					return unit;
				}
				long fontSize = MaterialText.sp(15);
				Text.text("Add the address of an XMLTV guide above. It is downloaded right away and again with every guide sync of this playlist.", Padding.padding(companion, 4.0f, 4.0f, 0.0f, 0.0f, 12), -31922533406081024L, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 24624, 0, 262120);
				return unit;
			case 5:
				LazyItemScope scope3 = (LazyItemScope) arg1;
				Composer $composer4 = (Composer) arg2;
				int $changed4 = ((Integer) arg3).intValue();
				scope3.getClass();
				if (!$composer4.shouldExecute(($changed4 & 0x11) != 16, $changed4 & 1)) {
					$composer4.skipToGroupEnd();
					return unit;
				}
				long fontSize2 = MaterialText.sp(15);
				Text.text("Type a team above, for example Arsenal, Lakers or Man Utd, and pick it from the suggestions. Only your own TV guide and channel names are searched.", Padding.padding(companion, 4.0f, 4.0f, 0.0f, 0.0f, 12), -31922533406081024L, fontSize2, null, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 24624, 0, 262120);
				return unit;
			case 6:
				RowScope scope4 = (RowScope) arg1;
				Composer $composer5 = (Composer) arg2;
				int $changed5 = ((Integer) arg3).intValue();
				scope4.getClass();
				if (!$composer5.shouldExecute(($changed5 & 0x11) != 16, $changed5 & 1)) {
					$composer5.skipToGroupEnd();
					return unit;
				}
				MaterialIcons.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Remove", null, -31922533406081024L, $composer5, 48, 4);
				return unit;
			case 7:
				LazyItemScope scope5 = (LazyItemScope) arg1;
				Composer $composer6 = (Composer) arg2;
				int $changed6 = ((Integer) arg3).intValue();
				scope5.getClass();
				if (!$composer6.shouldExecute(($changed6 & 0x11) != 16, $changed6 & 1)) {
					$composer6.skipToGroupEnd();
					return unit;
				}
				long fontSize3 = MaterialText.sp(15);
				Text.text("No playlists yet. Add your first one on the right.", Padding.padding(companion, 4.0f, 8.0f, 0.0f, 0.0f, 12), -31922533406081024L, fontSize3, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 24630, 0, 262120);
				return unit;
			case 8:
				LazyItemScope scope6 = (LazyItemScope) arg1;
				Composer $composer7 = (Composer) arg2;
				int $changed7 = ((Integer) arg3).intValue();
				scope6.getClass();
				if (!$composer7.shouldExecute(($changed7 & 0x11) != 16, $changed7 & 1)) {
					$composer7.skipToGroupEnd();
					return unit;
				}
				SettingsWidgets.SectionHeader("Library", null, $composer7, 6);
				return unit;
			case 9:
				LazyItemScope scope7 = (LazyItemScope) arg1;
				Composer $composer8 = (Composer) arg2;
				int $changed8 = ((Integer) arg3).intValue();
				scope7.getClass();
				if (!$composer8.shouldExecute(($changed8 & 0x11) != 16, $changed8 & 1)) {
					$composer8.skipToGroupEnd();
					return unit;
				}
				ImageVector info = InfoKt.getInfo(Icons.Filled.INSTANCE);
				SettingsWidgets.InfoItem("ChannelView by Acme Apps", "Version 1.2.0 \u00b7 channelview.example \u00b7 support@channelview.example", info, null, Modifier.Companion, $composer8, 24576);
				return unit;
			case 10:
				LazyItemScope scope8 = (LazyItemScope) arg1;
				Composer $composer9 = (Composer) arg2;
				int $changed9 = ((Integer) arg3).intValue();
				scope8.getClass();
				if (!$composer9.shouldExecute(($changed9 & 0x11) != 16, $changed9 & 1)) {
					$composer9.skipToGroupEnd();
					return unit;
				}
				SettingsWidgets.SectionHeader("Updates", null, $composer9, 6);
				return unit;
			case 11:
				LazyItemScope scope9 = (LazyItemScope) arg1;
				Composer $composer10 = (Composer) arg2;
				int $changed10 = ((Integer) arg3).intValue();
				scope9.getClass();
				if (!$composer10.shouldExecute(($changed10 & 0x11) != 16, $changed10 & 1)) {
					$composer10.skipToGroupEnd();
					return unit;
				}
				SettingsWidgets.SectionHeader("Parental controls", null, $composer10, 6);
				return unit;
			case 12:
				LazyItemScope scope10 = (LazyItemScope) arg1;
				Composer $composer11 = (Composer) arg2;
				int $changed11 = ((Integer) arg3).intValue();
				scope10.getClass();
				if (!$composer11.shouldExecute(($changed11 & 0x11) != 16, $changed11 & 1)) {
					$composer11.skipToGroupEnd();
					return unit;
				}
				SettingsWidgets.SectionHeader("Live TV and guide", null, $composer11, 6);
				return unit;
			case 13:
				LazyItemScope scope11 = (LazyItemScope) arg1;
				Composer $composer12 = (Composer) arg2;
				int $changed12 = ((Integer) arg3).intValue();
				scope11.getClass();
				if (!$composer12.shouldExecute(($changed12 & 0x11) != 16, $changed12 & 1)) {
					$composer12.skipToGroupEnd();
					return unit;
				}
				SettingsWidgets.SectionHeader("Background sync", null, $composer12, 6);
				return unit;
			case 14:
				RowScope scope12 = (RowScope) arg1;
				Composer $composer13 = (Composer) arg2;
				int $changed13 = ((Integer) arg3).intValue();
				scope12.getClass();
				if (!$composer13.shouldExecute(($changed13 & 0x11) != 16, $changed13 & 1)) {
					$composer13.skipToGroupEnd();
					return unit;
				}
				return unit;
			case 15:
				LazyItemScope scope13 = (LazyItemScope) arg1;
				Composer $composer14 = (Composer) arg2;
				int $changed14 = ((Integer) arg3).intValue();
				scope13.getClass();
				if (!$composer14.shouldExecute(($changed14 & 0x11) != 16, $changed14 & 1)) {
					$composer14.skipToGroupEnd();
					return unit;
				}
				SettingsWidgets.SectionHeader("Playback", null, $composer14, 6);
				return unit;
			case 16:
				LazyItemScope scope14 = (LazyItemScope) arg1;
				Composer $composer15 = (Composer) arg2;
				int $changed15 = ((Integer) arg3).intValue();
				scope14.getClass();
				if (!$composer15.shouldExecute(($changed15 & 0x11) != 16, $changed15 & 1)) {
					$composer15.skipToGroupEnd();
					return unit;
				}
				SettingsWidgets.SectionHeader("Privacy", null, $composer15, 6);
				return unit;
			case 17:
				LazyItemScope scope15 = (LazyItemScope) arg1;
				Composer $composer16 = (Composer) arg2;
				int $changed16 = ((Integer) arg3).intValue();
				scope15.getClass();
				if (!$composer16.shouldExecute(($changed16 & 0x11) != 16, $changed16 & 1)) {
					$composer16.skipToGroupEnd();
					return unit;
				}
				SettingsWidgets.SectionHeader("About", null, $composer16, 6);
				return unit;
			case 18:
				RowScope scope16 = (RowScope) arg1;
				Composer $composer17 = (Composer) arg2;
				int $changed17 = ((Integer) arg3).intValue();
				scope16.getClass();
				if (!$composer17.shouldExecute(($changed17 & 0x11) != 16, $changed17 & 1)) {
					$composer17.skipToGroupEnd();
					return unit;
				}
				return unit;
			case 19:
				RowScope scope17 = (RowScope) arg1;
				Composer $composer18 = (Composer) arg2;
				int $changed18 = ((Integer) arg3).intValue();
				scope17.getClass();
				if (!$composer18.shouldExecute(($changed18 & 0x11) != 16, $changed18 & 1)) {
					$composer18.skipToGroupEnd();
					return unit;
				}
				return unit;
			default:
				RowScope scope18 = (RowScope) arg1;
				Composer $composer19 = (Composer) arg2;
				int $changed19 = ((Integer) arg3).intValue();
				scope18.getClass();
				if (!$composer19.shouldExecute(($changed19 & 0x11) != 16, $changed19 & 1)) {
					$composer19.skipToGroupEnd();
					return unit;
				}
				Text.text("\u203a", null, -31922533406081024L, MaterialText.sp(26), null, 0L, null, 0L, 0, false, 0, 0, null, $composer19, 24582, 0, 262122);
				return unit;
		}
	}
}

/*
 * Kinds 0 to 3 were Compose layout and node code R8 folded in (a measure policy taking a padding
 * off the width or the height, the "Weak signal" row emitted node by node, a sized box reading
 * sizes nothing in the tree defines); nothing constructs them. Kind 9 built the Filled.Info icon
 * by hand, which material-icons' Icons.Filled.Info is. They sit here unchanged.
 *
 */
/*
			case 0:
				l52 measureScope = (l52) arg1;
				d52 maybeCachedBoxMeasurable = (d52) arg2;
				r50 it = (r50) arg3;
				// paddingPx is the whole-pixel value U returns for 10.0f, so it scales with the
				// measure scope's density.
				int paddingPx = measureScope.U(10.0f);
				long constraints = it.a;
				// The padding applies on both sides, so twice paddingPx comes off the reported
				// width.
				int doublePadding = paddingPx << 1;
				ir2 placeable = maybeCachedBoxMeasurable.e(s50.i(doublePadding, 0, constraints));
				// The reported width is the child's width minus both paddings. For example,
				// paddingPx 25 and a child width of 300 report 250, while the height passes
				// through unchanged.
				return measureScope.p0(placeable.j - doublePadding, placeable.k, map, new PlacementLambda(placeable, paddingPx, (byte) 0));
			case 1:
				l52 measureScope2 = (l52) arg1;
				d52 maybeCachedBoxMeasurable2 = (d52) arg2;
				r50 it2 = (r50) arg3;
				int paddingPx2 = measureScope2.U(10.0f);
				// This is the vertical counterpart of case 0: both paddings come off the height
				// and the width is kept.
				ir2 placeable2 = maybeCachedBoxMeasurable2.e(s50.i(0, paddingPx2 << 1, it2.a));
				return measureScope2.p0(placeable2.j, placeable2.k - (paddingPx2 << 1), map, new PlacementLambda(placeable2, paddingPx2, (byte) 1));
			case 2:
				zb scope = (zb) arg1;
				w31 $composer = (w31) arg2;
				int $changed = ((Integer) arg3).intValue();
				// Dereferencing scope makes a null scope fail here with a NullPointerException
				// before anything is composed.
				scope.getClass();
				// The second argument is false only when bits 0x11 of $changed equal exactly 16.
				// When S returns false, V runs and the body emits nothing.
				if (!$composer.S($changed & 1, ($changed & 0x11) != 16)) {
					$composer.V();
					return unit;
				}
				j92 modifier = mc4.D(vg.i(ui2.l(companion, t73.a()), -5545323049999400960L, mc4.o), 12.0f, 6.0f);
				a83 measurePolicy = z73.a(he.a, o4.u, $composer, 48);
				// The key hash comes from the composer's long U, folded to an int with
				// Long.hashCode.
				int compoundKeyHash = Long.hashCode($composer.U);
				mq2 localMap = $composer.l();
				j92 materialized = zv.z($composer, modifier);
				c30.c.getClass();
				$composer.e0();
				// T chooses between creating the node with hp1.c0 and reusing the current one. The
				// set calls below apply to whichever node results.
				if ($composer.T) {
					$composer.k(hp1.c0);
				} else {
					$composer.n0();
				}
				// The measure policy, locals, key hash and modifier are set in this fixed order,
				// with NodeUpdater.init run between the key hash and the modifier.
				NodeUpdater.set(o4.K, $composer, measurePolicy);
				NodeUpdater.set(o4.J, $composer, localMap);
				Integer valueOf = compoundKeyHash;
				NodeUpdater.set(o4.L, $composer, valueOf);
				NodeUpdater.init($composer);
				NodeUpdater.set(o4.I, $composer, materialized);
				kc1.a(wf1.w(), null, fi3.g(companion, 16.0f), -79933636345856L, $composer, 432, 0);
				ig1.c($composer, fi3.i(companion, 6.0f));
				dw3.b("Weak signal", null, -2823571629932544L, gf1.z(12), h11.m, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262058);
				// This ends what e0 started, and no return sits between the two, so every path
				// through the row closes it.
				$composer.p(true);
				return unit;
			case 3:
				t60 it3 = (t60) arg1;
				w31 $composer2 = (w31) arg2;
				int $changed2 = ((Integer) arg3).intValue();
				// When the caller left bits 6 unset, the argument's state is filled in here: 4 if
				// f reports it3 as changed, otherwise 2.
				if (($changed2 & 6) == 0) {
					$changed2 |= $composer2.f(it3) ? 4 : 2;
				}
				// The skip test uses mask 19 rather than 0x11 because bits 6 now carry it3's
				// state. For example, 18 means unchanged and no forced recompose.
				if (!$composer2.S($changed2 & 1, ($changed2 & 19) != 18)) {
					$composer2.V();
					return unit;
				}
				wn.a(vg.i(fi3.d(fi3.c(mc4.E(companion, 0.0f, w60.g, 1), 1.0f), w60.f), it3.c, mc4.o), $composer2, 0);
				return unit;
// kind 9:
				// Builds the filled info icon once and caches it.
				nd1 info = yf1.a;
				// A null field means the icon has not been built yet. Once it is stored, later
				// calls reuse the same instance.
				if (info == null) {
					ImageVector.Builder builder = new ImageVector.Builder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
					ik3 fill = new ik3(-72057594037927936L);
					x61 pathBuilder = new x61((byte) 1);
					pathBuilder.q(12.0f, 2.0f);
					pathBuilder.j(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
					pathBuilder.s(4.48f, 10.0f, 10.0f, 10.0f);
					pathBuilder.s(10.0f, -4.48f, 10.0f, -10.0f);
					pathBuilder.r(17.52f, 2.0f, 12.0f, 2.0f);
					pathBuilder.i();
					pathBuilder.q(13.0f, 17.0f);
					pathBuilder.n(-2.0f);
					pathBuilder.w(-6.0f);
					pathBuilder.n(2.0f);
					pathBuilder.w(6.0f);
					pathBuilder.i();
					pathBuilder.q(13.0f, 9.0f);
					pathBuilder.n(-2.0f);
					pathBuilder.o(11.0f, 7.0f);
					pathBuilder.n(2.0f);
					pathBuilder.w(2.0f);
					pathBuilder.i();
					// The path is attached to the builder before b() runs, so the built icon
					// includes it.
					IconPaths.addPath(builder, pathBuilder.a, fill);
					info = builder.b();
					yf1.a = info;
				}
*/
