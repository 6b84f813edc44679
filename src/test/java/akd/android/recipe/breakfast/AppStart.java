/*
 * A single test creates real activities under Robolectric, moves the main looper's virtual clock
 * forward to release the splash's delayed start, and then builds the dashboard from the exact
 * intent the splash sent. The drawn screen and the visible menu text are the outputs, and nothing
 * is asserted.
 */
package akd.android.recipe.breakfast;

import static org.robolectric.Shadows.shadowOf;

import akd.android.recipe.breakfast.activity.DashboardActivity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android does, Robolectric being the host: the Application from the manifest,
 * then SplashScreen, whose 3 s run out; then the dashboard that it asked for. Prints the menu rows
 * and saves the screen as target/dashboard.png. Run with mvn -B test -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Advancing virtual time by 3 s runs the splash's delayed task, which records the started
        // intent; without it, getNextStartedActivity would give null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // Runs tasks the dashboard posted during setup, before the screen is measured and drawn.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = dashboard.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(),
                Bitmap.Config.ARGB_8888);
        // GraphicsMode NATIVE makes the Canvas really rasterise, so the PNG holds actual pixels.
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/dashboard.png")) {
            // The quality of 100 has no effect for PNG, which is lossless; target/ resolves
            // against Maven's working directory.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        ListView menu = (ListView) dashboard.findViewById(R.id.menu_list);
        // getChildCount counts only the rows that have been laid out, not every adapter item.
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            System.out.println(((TextView) row.findViewById(R.id.menu_title)).getText() + " - "
                    + ((TextView) row.findViewById(R.id.menu_description)).getText());
        }
        System.out.println("Screen saved: target/dashboard.png");
    }
}
