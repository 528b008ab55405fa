/*
 * Screen that shows the howtoinstall layout; its back handler starts Inde through an explicit
 * intent.
 */
package mirovio.hdgunmodformcpe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Howtoinstall extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.howtoinstall);
    }
    /**
     * Public with one View parameter, the form that layout onClick attributes require.
     */
    public void back (View view)
   {
       Intent intent = new Intent(this, Inde.class);
       startActivity(intent);
   }
}
