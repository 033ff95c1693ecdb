package run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;

import backend.BackendServer;

import com.drarevio.user.AppTestSupport;

/**
 * The start command's host part (README): Robolectric stands in for the phone. It launches the manifest's
 * launcher activity, lets the app's own code run for a few seconds of its clock, starts each activity the app
 * asks for, and writes the screen as a PNG and its visible texts to files. Not a test (no *Test name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    public static void main(String[] args) throws Exception {
        BackendServer backend = AppTestSupport.backend();
        Result result = new JUnitCore().run(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        boolean ok = result.wasSuccessful();
        backend.stop();
        System.exit(ok ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AppTestSupport.phone();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity top = launch(intent);
        Activity shown = top;
        for (int second = 0; second < Integer.getInteger("app.seconds", 5); second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                top = launch(next);
                if (top.getClass().getName().startsWith(app.getPackageName())) {
                    shown = top;
                }
            }
        }
        // A library's own activity (a permission request) is see-through: the app's screen is what shows.
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("app.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter texts = new PrintWriter(System.getProperty("app.texts", "target/screen.txt"), "UTF-8")) {
            texts.println(shown.getClass().getName());
            writeTexts(root, texts);
        }
        System.out.println(shown.getClass().getName() + " -> " + png);
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    private static void writeTexts(View view, PrintWriter out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                out.println(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                writeTexts(group.getChildAt(i), out);
            }
        }
    }
}
