/*
 * The start: Robolectric is the app's host here, and this launcher does the host's part and no
 * more. It launches MainActivity as Android would, lets the version answer arrive from the backend,
 * prints what the screen shows and saves a screenshot to target/screenshot.png.
 * Run by build/start.sh, which starts the stub backend first.
 */
package com.telrinor.app.charge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.telrinor.app.charge.ui.activity.MainActivity;
import com.telrinor.app.charge.ui.fragment.WebviewFragment;

import java.io.FileOutputStream;
import java.io.OutputStream;

import lib.app.common.module.util.UrlConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * RobolectricTestRunner runs start() as a JUnit test on a simulated Android, and NATIVE graphics
 * mode makes drawing produce real pixels, which the screenshot at the end depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    @Test
    public void start() throws Exception {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // and are laid out before anything below reads them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric's main looper runs posted work only when idled, so each pass sleeps to let
        // background work finish, then idles to run its callbacks; after 100 passes of 100 ms,
        // about ten seconds, the run goes on without failing even if no fragment was set.
        for (int i = 0; i < 100 && activity.currentFragment == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        System.out.println("backend: " + UrlConfig.getBaseUrl() + ", audit state: " + MyApplication.auditState);
        StringBuilder tabs = new StringBuilder();
        // Only visible tabs are listed, each with a leading space and the checked one in brackets,
        // so visible tabs A and checked B print "tabs: A [B]".
        for (RadioButton tab : new RadioButton[]{activity.catalogue1, activity.catalogue2, activity.catalogue3, activity.catalogue4}) {
            if (tab.getVisibility() == View.VISIBLE) {
                tabs.append(tab.isChecked() ? " [" + tab.getText() + "]" : " " + tab.getText());
            }
        }
        System.out.println("tabs:" + (tabs.length() == 0 ? " none (no answer from the backend)" : tabs));
        // A web page is named by its URL, any other fragment by its simple class name, and nothing
        // is printed when no fragment was set.
        if (activity.currentFragment instanceof WebviewFragment) {
            System.out.println("page: " + ((WebviewFragment) activity.currentFragment).mWebView.getUrl());
        } else if (activity.currentFragment != null) {
            System.out.println("screen: " + activity.currentFragment.getClass().getSimpleName());
        }
        // The latest dialog may already be dismissed, hence the isShowing check; its title is read
        // from the view the AppCompat alert layout uses for titles.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText());
        }
        // A dialog has its own window, so this draw of the activity's decor view leaves any dialog
        // out of the screenshot.
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist; PNG is lossless, so the quality of 100 has no effect.
        try (OutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
    }
}
