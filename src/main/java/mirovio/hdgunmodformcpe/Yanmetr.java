/*
 * Application subclass that activates AppMetrica with an API key at process start and turns on
 * automatic activity tracking.
 */
package mirovio.hdgunmodformcpe;

import android.app.Application;

import com.yandex.metrica.YandexMetrica;

public class Yanmetr extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        YandexMetrica.activate(getApplicationContext(), "YOUR_APPMETRICA_API_KEY");
        YandexMetrica.enableActivityAutoTracking(this);
    }
}
