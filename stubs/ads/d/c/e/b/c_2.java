/*
 * Stand-in for the obfuscated ad SDK under d.c, which can't be had here: the interstitial listener.
 */
package d.c.e.b;

import d.c.d.c.a;
import d.c.d.c.m_2;

public interface c_2 {
    /** Loaded. */
    void c();

    /** Load failed. */
    void c(m_2 error);

    /** Shown. */
    void j(a ad);

    /** Clicked. */
    void l(a ad);

    /** Video started. */
    void c(a ad);

    /** Video ended. */
    void d(a ad);

    /** Video failed to play. */
    void b(m_2 error);

    /** Closed. */
    void e(a ad);
}
