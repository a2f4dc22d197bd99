package unnamed;

// Several composable lambda bodies merged into one class; index selects the body.
public final class ComposableLambda implements e31 {

	public final byte index;

	public ComposableLambda(byte b) {
		this.index = b;
	}

	@Override
	public final Object h(Object arg1, Object arg2, Object arg3) {
		// Any index outside 0 to 19, negative bytes included, runs the default body.
		int i = this.index;
		fo0 map = fo0.j;
		g92 companion = g92.a;
		t24 unit = t24.a;
		switch (i) {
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
				// G calls below apply to whichever node results.
				if ($composer.T) {
					$composer.k(hp1.c0);
				} else {
					$composer.n0();
				}
				// The measure policy, locals, key hash and modifier are set in this fixed order,
				// with pe1.D run between the key hash and the modifier.
				pe1.G(o4.K, $composer, measurePolicy);
				pe1.G(o4.J, $composer, localMap);
				Integer valueOf = compoundKeyHash;
				pe1.G(o4.L, $composer, valueOf);
				pe1.D($composer);
				pe1.G(o4.I, $composer, materialized);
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
			case 4:
				lr1 scope2 = (lr1) arg1;
				w31 $composer3 = (w31) arg2;
				int $changed3 = ((Integer) arg3).intValue();
				scope2.getClass();
				if (!$composer3.S($changed3 & 1, ($changed3 & 0x11) != 16)) {
					$composer3.V();
					return unit;
				}
				long fontSize = gf1.z(15);
				dw3.b("Add the address of an XMLTV guide above. It is downloaded right away and again with every guide sync of this playlist.", mc4.G(companion, 4.0f, 4.0f, 0.0f, 0.0f, 12), -31922533406081024L, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, $composer3, 24624, 0, 262120);
				return unit;
			case 5:
				lr1 scope3 = (lr1) arg1;
				w31 $composer4 = (w31) arg2;
				int $changed4 = ((Integer) arg3).intValue();
				scope3.getClass();
				if (!$composer4.S($changed4 & 1, ($changed4 & 0x11) != 16)) {
					$composer4.V();
					return unit;
				}
				long fontSize2 = gf1.z(15);
				dw3.b("Type a team above, for example Arsenal, Lakers or Man Utd, and pick it from the suggestions. Only your own TV guide and channel names are searched.", mc4.G(companion, 4.0f, 4.0f, 0.0f, 0.0f, 12), -31922533406081024L, fontSize2, null, 0L, null, 0L, 0, false, 0, 0, null, $composer4, 24624, 0, 262120);
				return unit;
			case 6:
				b83 scope4 = (b83) arg1;
				w31 $composer5 = (w31) arg2;
				int $changed5 = ((Integer) arg3).intValue();
				scope4.getClass();
				if (!$composer5.S($changed5 & 1, ($changed5 & 0x11) != 16)) {
					$composer5.V();
					return unit;
				}
				kc1.a(h73.y(), "Remove", null, -31922533406081024L, $composer5, 48, 4);
				return unit;
			case 7:
				lr1 scope5 = (lr1) arg1;
				w31 $composer6 = (w31) arg2;
				int $changed6 = ((Integer) arg3).intValue();
				scope5.getClass();
				if (!$composer6.S($changed6 & 1, ($changed6 & 0x11) != 16)) {
					$composer6.V();
					return unit;
				}
				long fontSize3 = gf1.z(15);
				dw3.b("No playlists yet. Add your first one on the right.", mc4.G(companion, 4.0f, 8.0f, 0.0f, 0.0f, 12), -31922533406081024L, fontSize3, null, 0L, null, 0L, 0, false, 0, 0, null, $composer6, 24630, 0, 262120);
				return unit;
			case 8:
				lr1 scope6 = (lr1) arg1;
				w31 $composer7 = (w31) arg2;
				int $changed7 = ((Integer) arg3).intValue();
				scope6.getClass();
				if (!$composer7.S($changed7 & 1, ($changed7 & 0x11) != 16)) {
					$composer7.V();
					return unit;
				}
				SettingsWidgets.SectionHeader("Library", null, $composer7, 6);
				return unit;
			case 9:
				lr1 scope7 = (lr1) arg1;
				w31 $composer8 = (w31) arg2;
				int $changed8 = ((Integer) arg3).intValue();
				scope7.getClass();
				if (!$composer8.S($changed8 & 1, ($changed8 & 0x11) != 16)) {
					$composer8.V();
					return unit;
				}
				// Builds the filled info icon once and caches it.
				nd1 info = yf1.a;
				// A null field means the icon has not been built yet. Once it is stored, later
				// calls reuse the same instance.
				if (info == null) {
					md1 builder = new md1("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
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
					md1.a(builder, pathBuilder.a, fill);
					info = builder.b();
					yf1.a = info;
				}
				SettingsWidgets.InfoItem("ChannelView by Acme Apps", "Version 1.2.0 \u00b7 channelview.example \u00b7 support@channelview.example", info, null, u42.k, $composer8, 24576);
				return unit;
			case 10:
				lr1 scope8 = (lr1) arg1;
				w31 $composer9 = (w31) arg2;
				int $changed9 = ((Integer) arg3).intValue();
				scope8.getClass();
				if (!$composer9.S($changed9 & 1, ($changed9 & 0x11) != 16)) {
					$composer9.V();
					return unit;
				}
				SettingsWidgets.SectionHeader("Updates", null, $composer9, 6);
				return unit;
			case 11:
				lr1 scope9 = (lr1) arg1;
				w31 $composer10 = (w31) arg2;
				int $changed10 = ((Integer) arg3).intValue();
				scope9.getClass();
				if (!$composer10.S($changed10 & 1, ($changed10 & 0x11) != 16)) {
					$composer10.V();
					return unit;
				}
				SettingsWidgets.SectionHeader("Parental controls", null, $composer10, 6);
				return unit;
			case 12:
				lr1 scope10 = (lr1) arg1;
				w31 $composer11 = (w31) arg2;
				int $changed11 = ((Integer) arg3).intValue();
				scope10.getClass();
				if (!$composer11.S($changed11 & 1, ($changed11 & 0x11) != 16)) {
					$composer11.V();
					return unit;
				}
				SettingsWidgets.SectionHeader("Live TV and guide", null, $composer11, 6);
				return unit;
			case 13:
				lr1 scope11 = (lr1) arg1;
				w31 $composer12 = (w31) arg2;
				int $changed12 = ((Integer) arg3).intValue();
				scope11.getClass();
				if (!$composer12.S($changed12 & 1, ($changed12 & 0x11) != 16)) {
					$composer12.V();
					return unit;
				}
				SettingsWidgets.SectionHeader("Background sync", null, $composer12, 6);
				return unit;
			case 14:
				b83 scope12 = (b83) arg1;
				w31 $composer13 = (w31) arg2;
				int $changed13 = ((Integer) arg3).intValue();
				scope12.getClass();
				if (!$composer13.S($changed13 & 1, ($changed13 & 0x11) != 16)) {
					$composer13.V();
					return unit;
				}
				return unit;
			case 15:
				lr1 scope13 = (lr1) arg1;
				w31 $composer14 = (w31) arg2;
				int $changed14 = ((Integer) arg3).intValue();
				scope13.getClass();
				if (!$composer14.S($changed14 & 1, ($changed14 & 0x11) != 16)) {
					$composer14.V();
					return unit;
				}
				SettingsWidgets.SectionHeader("Playback", null, $composer14, 6);
				return unit;
			case 16:
				lr1 scope14 = (lr1) arg1;
				w31 $composer15 = (w31) arg2;
				int $changed15 = ((Integer) arg3).intValue();
				scope14.getClass();
				if (!$composer15.S($changed15 & 1, ($changed15 & 0x11) != 16)) {
					$composer15.V();
					return unit;
				}
				SettingsWidgets.SectionHeader("Privacy", null, $composer15, 6);
				return unit;
			case 17:
				lr1 scope15 = (lr1) arg1;
				w31 $composer16 = (w31) arg2;
				int $changed16 = ((Integer) arg3).intValue();
				scope15.getClass();
				if (!$composer16.S($changed16 & 1, ($changed16 & 0x11) != 16)) {
					$composer16.V();
					return unit;
				}
				SettingsWidgets.SectionHeader("About", null, $composer16, 6);
				return unit;
			case 18:
				b83 scope16 = (b83) arg1;
				w31 $composer17 = (w31) arg2;
				int $changed17 = ((Integer) arg3).intValue();
				scope16.getClass();
				if (!$composer17.S($changed17 & 1, ($changed17 & 0x11) != 16)) {
					$composer17.V();
					return unit;
				}
				return unit;
			case 19:
				b83 scope17 = (b83) arg1;
				w31 $composer18 = (w31) arg2;
				int $changed18 = ((Integer) arg3).intValue();
				scope17.getClass();
				if (!$composer18.S($changed18 & 1, ($changed18 & 0x11) != 16)) {
					$composer18.V();
					return unit;
				}
				return unit;
			default:
				b83 scope18 = (b83) arg1;
				w31 $composer19 = (w31) arg2;
				int $changed19 = ((Integer) arg3).intValue();
				scope18.getClass();
				if (!$composer19.S($changed19 & 1, ($changed19 & 0x11) != 16)) {
					$composer19.V();
					return unit;
				}
				dw3.b("\u203a", null, -31922533406081024L, gf1.z(26), null, 0L, null, 0L, 0, false, 0, 0, null, $composer19, 24582, 0, 262122);
				return unit;
		}
	}
}
