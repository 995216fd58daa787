/*
 * Stand-in for the obfuscated ad SDK under d.c, which can't be had here: an interstitial that
 * serves no real ad. A show reports shown, then closed.
 */
package d.c.e.b;

import d.c.d.c.a;

public class b extends d.c.d.c.b<c_2> {
    public b(String placementId) {
        super(placementId);
    }

    @Override
    protected void loaded(c_2 listener) {
        listener.c();
    }

    @Override
    protected void shown(c_2 listener, a info) {
        listener.j(info);
        listener.e(info);
    }
}
