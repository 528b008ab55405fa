/*
 * Shows a URL in a JavaScript-enabled WebView and hands any finished .zip page to the system
 * DownloadManager. Callers build the start intent with newIntent, and onCreate reads the URL back.
 * The client keeps link navigation inside the view. When a loaded page's URL ends in .zip, it
 * registers the completion receiver and then calls downloadFile. The refDownload field links
 * downloadFile, the receiver's id check and the unregister step in onDestroy.
 */
package mirovio.hdgunmodformcpe;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class WebViewActivity extends Activity {
    /**
     * Key for the start URL; newIntent writes it and onCreate reads it, so both rely on this one
     * constant.
     */
    private static final String EXTRA_URL = "my extra url";
    private WebView webView;
    /**
     * Stays at -1 until downloadFile stores the id returned by enqueue; the receiver and onDestroy
     * both test it.
     */
    private long refDownload = -1;
    private BroadcastReceiver onDownload = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The completion broadcast fires for any finished download; only the one enqueued here is shown.
            if(refDownload != -1 && intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == refDownload)
                Toast.makeText(WebViewActivity.this, "Download complete", Toast.LENGTH_SHORT).show();
        }
    };

    public static Intent newIntent(Context c, String url) {
        Intent i = new Intent(c, WebViewActivity.class);
        i.putExtra(EXTRA_URL, url);
        return i;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @SuppressLint("NewApi")
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false makes the WebView load each requested link itself rather than
                // passing it to another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // A finished .zip page is handed to the system download manager
                if(url.endsWith(".zip")){
                    registerReceiver(onDownload, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
                    downloadFile(url);
                }

                super.onPageFinished(view, url);
            }
        });

        // A missing extra, for example when started without newIntent, leaves the WebView empty.
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is registered in the same branch that sets refDownload, so -1 here means
        // there is nothing to unregister.
        if(refDownload != -1) unregisterReceiver(onDownload);
        super.onDestroy();
    }

    private void downloadFile(String url){
        DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        DownloadManager.Request req = new DownloadManager.Request(Uri.parse(url));
        req.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        // Saves into the app's own external Downloads folder under a name guessed from the URL, so
        // a URL ending in /pack.zip gives pack.zip.
        req.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, MimeTypeMap.getFileExtensionFromUrl(url)));

        // The returned id is what the receiver compares against EXTRA_DOWNLOAD_ID; a later .zip
        // page overwrites it.
        refDownload = dm.enqueue(req);

        Toast.makeText(this, "Download started!", Toast.LENGTH_SHORT).show();
    }
}
