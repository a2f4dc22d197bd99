/*
 * Links an e6 view and a ti tree to the view's AutofillId, which is read once at construction
 * through qh1.i after r2.m(view). A missing id makes the constructor throw the exception built by
 * gk2.f.
 */
package unnamed;

import android.view.autofill.AutofillId;

public final class c5 implements ni {
    public final e6 a;
    public final ti b;
    public final AutofillId c;

    public c5(e6 view, ti tree) {
        this.a = view;
        this.b = tree;
        r2.m(view);
        ri idHolder = qh1.i(view);
        AutofillId autofillId = idHolder != null ? (AutofillId) idHolder.a : null;
        if (autofillId == null) {
            throw gk2.f("Required value was null.");
        }
        this.c = autofillId;
    }
}
