/*
 * Shows the ouranother layout with two click handlers: site opens WebViewActivity on the fixed
 * downloads address, and back starts Inde.
 */
package mirovio.hdgunmodformcpe;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Ouranother extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ouranother);
    }
    public void site (View view)
    {
        startActivity(WebViewActivity.newIntent(this, "http://downloads.example/"));
    }
    public void back (View view)
    {
        // Inde is started as a new screen and this one is not finished, so each round trip adds to
        // the back stack.
        Intent intent = new Intent(this, Inde.class);
        startActivity(intent);
    }
}
