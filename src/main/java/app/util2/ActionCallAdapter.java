package app.util2;

import f.k.a.l_2;
import f.k.b.g_2;

/**
 * Adapts a one-argument l_2 to k.h.b_2 by forwarding each call.
 */
public final class ActionCallAdapter implements k.h.b_2 {
    public final l_2 function;

    public ActionCallAdapter(l_2 function) {
        this.function = function;
    }

    @Override // k.h.b_2
    public final void call(Object obj) {
        l_2 function = this.function;
        g_2.f(function, "$tmp0");
        // obj is passed unchanged, null included, and any result is dropped.
        function.invoke(obj);
    }
}
