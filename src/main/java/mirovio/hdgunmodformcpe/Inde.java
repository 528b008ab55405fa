/*
 * Main menu screen that sets up StartApp ads and links to the other screens. On creation it
 * initialises the StartApp SDK and enables automatic interstitials, then shows the inde layout.
 * Each of its four View handlers starts one screen by explicit intent: Promod, Howtoinstall,
 * Ouranother or Falseinst.
 */
package mirovio.hdgunmodformcpe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Inde extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on every creation of this activity, including recreation after a configuration
        // change.
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.enableAutoInterstitial();
        setContentView(R.layout.inde);
    }
    public void omod  (View view)
    {
        Intent intent = new Intent(this, Promod.class);
        startActivity(intent);
    }
    public void hooww (View view)
    {
        Intent intent = new Intent(this, Howtoinstall.class);
        startActivity(intent);
    }
    public void esheap(View view)
    {
        Intent intent = new Intent(this, Ouranother.class);
        startActivity(intent);
    }
    public void falsein(View view)
    {
        Intent intent = new Intent(this, Falseinst.class);
        startActivity(intent);
    }
}
