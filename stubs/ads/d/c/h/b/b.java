/*
 * Stand-in for the obfuscated ad SDK under d.c, which can't be had here: a reward video ad that
 * serves no real video. A show reports shown, played, rewarded, then closed.
 */
package d.c.h.b;

import d.c.d.c.a;

public class b extends d.c.d.c.b<c_2> {
    public b(String placementId) {
        super(placementId);
    }

    @Override
    protected void loaded(c_2 listener) {
        listener.b();
    }

    @Override
    protected void shown(c_2 listener, a info) {
        listener.g(info);
        listener.h(info);
        listener.a(info);
        listener.f(info);
    }
}
