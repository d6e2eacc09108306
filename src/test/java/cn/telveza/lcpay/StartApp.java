package cn.telveza.lcpay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Runs the app as the host would, against the stand-in server: the Application, then the launcher
 * intent of the manifest, then each activity the app starts. Prints the texts of the last screen
 * and saves a picture of it as target/start.png. The server's data file is -Dlcpay.data (default
 * stubs/server/data.json). Not a test: run it with -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends TestSupport {

    @Test
    public void start() throws Exception {
        // Starts from the manifest's launcher intent, as a launcher on the device would.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = null;
        while (intent != null) {
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            intent = null;
            // Gives each screen up to 3 seconds to start another activity. The first one it starts
            // becomes the next screen, and a screen that starts none in that time is the last.
            for (long end = System.currentTimeMillis() + 3000; intent == null && System.currentTimeMillis() < end; ) {
                shadowOf(Looper.getMainLooper()).idle();
                intent = shadowOf(screen).getNextStartedActivity();
                // Sleeping lets answers from other threads post to the main looper between idles.
                Thread.sleep(10);
            }
        }
        View root = screen.getWindow().getDecorView();
        System.out.println("Screen " + screen.getClass().getSimpleName() + ":");
        print(root);
        // setup() has laid out the decor view, so its size is the screen's. Native graphics mode
        // makes draw() produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start.png");
    }

    private static void print(View view) {
        // Hidden and gone views are skipped along with their whole subtree, since nothing in them
        // is on screen.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field prints its hint, if it has one, in place of its text.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
