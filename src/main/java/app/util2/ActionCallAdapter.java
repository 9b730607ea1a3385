package app.util2;

import kotlin.jvm.functions.Function1;
import rx.functions.Action1;

/**
 * Adapts a one-argument Function1 to rx.functions.Action1 by forwarding each call.
 */
public final class ActionCallAdapter implements Action1 {
    public final Function1 function;

    public ActionCallAdapter(Function1 function) {
        this.function = function;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        // obj is passed unchanged, null included, and any result is dropped.
        function.invoke(obj);
    }
}
