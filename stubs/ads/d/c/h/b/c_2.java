/*
 * Stand-in for the obfuscated ad SDK under d.c, which can't be had here: the reward video listener.
 */
package d.c.h.b;

import d.c.d.c.a;
import d.c.d.c.m_2;

public interface c_2 {
    /** Loaded. */
    void b();

    /** Load failed. */
    void a(m_2 error);

    /** Shown. */
    void g(a ad);

    /** Clicked. */
    void i(a ad);

    /** Reward earned. */
    void a(a ad);

    /** Video played to its end. */
    void h(a ad);

    /** Video failed to play. */
    void a(m_2 error, a ad);

    /** Closed. */
    void f(a ad);
}
