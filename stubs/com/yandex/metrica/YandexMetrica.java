// Stand-in for the AppMetrica analytics SDK (the served one can't run Yanmetr's calls): it sends
// nothing and only logs its calls.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public class YandexMetrica {
    public static void activate(Context context, String apiKey) {
        Log.i("YandexMetrica", "activate " + apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.i("YandexMetrica", "auto-tracking " + application.getClass().getName());
    }
}
