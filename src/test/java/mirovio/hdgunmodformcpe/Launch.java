/*
 * Starts the app as the launcher would and prints its first screen. It asks the package manager
 * for the launch intent declared in the manifest, builds that activity with the intent, then
 * prints the application class, the activity name and the text of each touchable view.
 */
package mirovio.hdgunmodformcpe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: launches the app as Android does, from its manifest, and prints its first screen. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent i = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name from the launch intent is loaded by reflection, and asSubclass throws if
        // it is not an Activity.
        Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(c, i).setup().get();
        System.out.println(app.getClass().getSimpleName() + " started " + c.getSimpleName());
        // Each touchable is read as a TextView and its text is printed in brackets, one line per
        // view.
        for (View v : a.getWindow().getDecorView().getTouchables()) System.out.println("[" + ((TextView) v).getText() + "]");
    }
}
