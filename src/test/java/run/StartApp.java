package run;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.drarevio.user.AppTestSupport;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.PrintWriter;

/**
 * The start command's host part (README): Robolectric stands in for the phone. With the back-end stand-in
 * running, it launches the manifest's launcher activity, lets the app's own code run for a few seconds, starts
 * each activity the app asks for, and writes the screen as a PNG and its visible texts to files. Not a test
 * (no *Test name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    public static void main(String[] args) {
        AppTestSupport.backend();
        Result result = new JUnitCore().run(StartApp.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // A library's own activity (a permission request) is see-through: the app's screen is what shows.
        Activity shown = AppTestSupport.launch(Integer.getInteger("app.seconds", 5));
        View root = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("app.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter texts = new PrintWriter(System.getProperty("app.texts", "target/screen.txt"), "UTF-8")) {
            texts.println(shown.getClass().getName());
            AppTestSupport.texts(root).forEach(texts::println);
        }
        System.out.println(shown.getClass().getName() + " -> " + png);
    }
}
