/*
 * Mod details screen with two handlers. The back handler starts Inde, and downls passes a fixed
 * download address to whichever app handles ACTION_VIEW for it.
 */
package mirovio.hdgunmodformcpe;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Promod extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.promod);
    }
    public void back (View view)
    {
        Intent intent = new Intent(this, Inde.class);
        startActivity(intent);
    }
    public void downls (View view)
    {
        // If no installed app can handle this view intent, startActivity throws
        // ActivityNotFoundException.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://downloads.example/hdguns"));
        startActivity(browserIntent);
    }
}
