/*
 * Drives the app's screens under Robolectric and checks where each menu and back button leads,
 * what the download button views, and how WebViewActivity reacts when a page finishes. tap finds a
 * button by its label text, clicks it and reads the intent it started. webView builds
 * WebViewActivity from an intent and keeps its controller in shown so a test can destroy it later.
 * downloads and finishDownload reach the shadowed DownloadManager and fake its completion
 * broadcast.
 */
package mirovio.hdgunmodformcpe;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /** Taps the button labelled with the string {@code label} and returns the intent it started. */
    static Intent tap(Activity a, int label) {
        ArrayList<View> found = new ArrayList<>();
        a.getWindow().getDecorView().findViewsWithText(found, a.getString(label), View.FIND_VIEWS_WITH_TEXT);
        // Exactly one view must carry the label, so a missing or repeated label fails here before
        // any click.
        assertEquals(1, found.size());
        found.get(0).performClick();
        // Takes the next started intent off the shadow's queue, so successive taps each read their
        // own intent.
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * Gives the class name of the activity the tapped button started, for comparison with the
     * expected screen.
     */
    static String opened(Activity a, int label) {
        return tap(a, label).getComponent().getClassName();
    }

    @Test
    public void menuOpensEachScreenAndEachBackOpensInde() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof Yanmetr);
        Inde inde = Robolectric.setupActivity(Inde.class);
        assertEquals(Promod.class.getName(), opened(inde, R.string.mod));
        assertEquals(Howtoinstall.class.getName(), opened(inde, R.string.how));
        assertEquals(Ouranother.class.getName(), opened(inde, R.string.more));
        assertEquals(Falseinst.class.getName(), opened(inde, R.string.fails));
        // Each of the four inner screens is built fresh, and its back button must lead to Inde.
        for (Class<? extends Activity> c : new Class[] {Promod.class, Howtoinstall.class, Falseinst.class, Ouranother.class}) {
            assertEquals(Inde.class.getName(), opened(Robolectric.setupActivity(c), R.string.back));
        }
    }

    @Test
    public void downloadButtonViewsItsAddress() {
        Intent i = tap(Robolectric.setupActivity(Promod.class), R.string.download);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals(Uri.parse("http://downloads.example/hdguns"), i.getData());
    }

    @Test
    public void moreAppsLoadsTheSiteInTheWebView() {
        WebView w = webView(tap(Robolectric.setupActivity(Ouranother.class), R.string.site));
        assertEquals("http://downloads.example/", shadowOf(w).getLastLoadedUrl());
    }

    /**
     * Holds the controller from the latest webView call so a test can destroy that activity
     * afterwards.
     */
    static ActivityController<WebViewActivity> shown;

    static WebView webView(Intent i) {
        // setup runs the activity through create, start and resume, so it has read the intent
        // before the view is looked up.
        return (shown = Robolectric.buildActivity(WebViewActivity.class, i).setup()).get().findViewById(R.id.webView);
    }

    static ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Activity.DOWNLOAD_SERVICE));
    }

    /**
     * Sends the completion broadcast and idles the main looper so any registered receiver runs
     * before the test reads toasts.
     */
    static void finishDownload() {
        Intent done = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        RuntimeEnvironment.getApplication().sendBroadcast(done.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void finishedZipPageIsDownloadedUnderItsName() {
        String url = "http://downloads.example/pack.zip";
        WebView w = webView(WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), url));
        // Calls the activity's WebViewClient by hand to act as if the zip page had finished
        // loading.
        shadowOf(w).getWebViewClient().onPageFinished(w, url);
        assertEquals(1, downloads().getRequestCount());
        ShadowDownloadManager.ShadowRequest r = shadowOf(downloads().getRequest(0));
        assertEquals(Uri.parse(url), r.getUri());
        // The destination must end in the Download folder under the URL's last segment, pack.zip.
        assertTrue(r.getDestination().getPath().endsWith("Download/pack.zip"));
        assertEquals("Download started!", ShadowToast.getTextOfLatestToast());
        finishDownload();
        assertEquals("Download complete", ShadowToast.getTextOfLatestToast());
        // Destroying the activity must leave no receiver registered with the application.
        shown.destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void otherPagesAndNoUrlDownloadNothing() {
        // With a null address the activity loads no page.
        WebView w = webView(WebViewActivity.newIntent(RuntimeEnvironment.getApplication(), null));
        assertNull(shadowOf(w).getLastLoadedUrl());
        shadowOf(w).getWebViewClient().onPageFinished(w, "http://downloads.example/");
        // Neither a finished non-zip page nor a completion broadcast may enqueue a download or
        // show a toast.
        finishDownload();
        assertEquals(0, downloads().getRequestCount());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
