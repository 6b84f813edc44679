/*
 * Checks that starting SplashScreen loads the label tables and the three menu entries, and that
 * the dashboard is started only once 3 s of main-looper time have passed, after which the splash
 * is finishing.
 */
package akd.android.recipe.breakfast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import akd.android.recipe.breakfast.activity.DashboardActivity;
import akd.android.recipe.breakfast.util.RecipeUtils;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashLoadsLabelsThenOpensDashboardAfterThreeSeconds() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();

        assertEquals("Petit-déjeuner", RecipeUtils.typePlatLabel(0));
        assertEquals("Bon marché", RecipeUtils.coutLabel(1));
        assertEquals("Facile", RecipeUtils.difficulteLabel(2));
        assertEquals(3, RecipeUtils.getMenuItems().size());

        // Stopping 100 ms short of the delay leaves the delayed start unrun, so nothing is
        // recorded on the application's shadow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(app).getNextStartedActivity());
        // The remaining 100 ms brings the total to exactly 3 s, which is enough to fire the posted
        // start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(DashboardActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
