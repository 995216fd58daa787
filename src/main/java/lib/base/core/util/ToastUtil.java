/*
 * Shows short toasts through a context that is set once at start.
 */
package lib.base.core.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    private static Context context;

    /** Called once by the application with its context. */
    public static void init(Context appContext) {
        context = appContext;
    }

    /**
     * init must have run first, because this uses the stored context.
     */
    public static void show(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
