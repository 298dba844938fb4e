package com.pridatix.retrosayimterminal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import sunucu.SirketSunucusu;

/**
 * Runs the app from its start against the company server's stand-in (stubs/).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class UygulamaTesti {

    protected SirketSunucusu sunucu;

    protected int sunucuPortu() {
        return 0;
    }

    @Before
    public void sunucuyuBaslat() throws Exception {
        App.PARAMS = null;
        sunucu = new SirketSunucusu(sunucuPortu());
    }

    @After
    public void sunucuyuDurdur() {
        sunucu.stop();
    }

    protected App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    protected String qr(int port) {
        return "{\"baseurl\":\"http://127.0.0.1:" + port + "/\",\"firmaid\":\"1\"}";
    }

    /** Idles the main looper, where Retrofit posts its callbacks, until the condition holds. */
    protected boolean bekle(BooleanSupplier kosul) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            shadowOf(getMainLooper()).idle();
            if (kosul.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** Hands the scanner's text back to the scan that the activity started last, as the camera would. */
    protected void taramaSonucu(Activity activity, String metin) {
        ShadowActivity shadow = shadowOf(activity);
        Intent tarama = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(tarama, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", metin));
    }

    /** The launcher, a pairing scan, the catalog sync, then the product list that the start opens. */
    protected UrunListActivity uygulamayiBaslat(String qr) throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        taramaSonucu(splash, qr);
        bekle(() -> !app().getUserPreferences("urunlist", "").isEmpty()
                && !app().getUserPreferences("urungruplist", "").isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent liste = shadowOf(splash).getNextStartedActivity();
        assertEquals(UrunListActivity.class.getName(), liste.getComponent().getClassName());
        shadowOf(splash).clearNextStartedActivities();
        return Robolectric.buildActivity(UrunListActivity.class, liste).setup().get();
    }
}
