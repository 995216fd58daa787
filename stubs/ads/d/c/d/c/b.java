/*
 * Stand-in for the obfuscated ad SDK under d.c, which can't be had here: it serves no real ad.
 * An ad of one placement: a(listener) sets its listener, d() loads it (reported as loaded),
 * b() tells whether it is loaded, a(activity) shows it (reported as shown, then closed). A shown ad
 * must be loaded again. Every report is posted to the main thread.
 */
package d.c.d.c;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class b<L> {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final a info;
    private L listener;
    private boolean loaded;

    protected b(String placementId) {
        info = new a(placementId);
    }

    public void a(L listener) {
        this.listener = listener;
    }

    public void d() {
        loaded = true;
        handler.post(() -> {
            if (listener != null) {
                loaded(listener);
            }
        });
    }

    public boolean b() {
        return loaded;
    }

    public void a(Activity activity) {
        loaded = false;
        handler.post(() -> {
            if (listener != null) {
                shown(listener, info);
            }
        });
    }

    protected abstract void loaded(L listener);

    protected abstract void shown(L listener, a info);
}
