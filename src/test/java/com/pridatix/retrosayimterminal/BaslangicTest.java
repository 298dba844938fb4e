/*
 * Tests pairing at the first launch. SplashActivity asks for the camera and opens the barcode
 * scanner. A valid QR leads to the product list with the server's 3 products. Text that is not
 * valid pairing JSON shows a failure toast, stores nothing and starts a new scan.
 */
package com.pridatix.retrosayimterminal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.journeyapps.barcodescanner.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class BaslangicTest extends UygulamaTesti {

    @Test
    public void iyiEslesmeUrunListesiniAcar() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Only the camera permission is requested at launch.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA},
                shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        // peek leaves the scan intent in place, so uygulamayiBaslat can still take it and answer
        // it with the QR.
        assertEquals(CaptureActivity.class.getName(),
                shadowOf(splash).peekNextStartedActivityForResult().intent.getComponent().getClassName());

        UrunListActivity liste = uygulamayiBaslat(qr(sunucu.getPort()));
        assertEquals("1", App.PARAMS.firmaid);
        assertEquals(3, liste.adapter.getItemCount());
    }

    @Test
    public void bozukEslesmeMesajVerirVeYenidenTarar() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // "firma bir" is not JSON, so it cannot be read as pairing parameters.
        taramaSonucu(splash, "firma bir");

        assertEquals("Cihaz eşleşmesi başarısız!", ShadowToast.getTextOfLatestToast());
        assertNull(App.PARAMS);
        assertEquals("", app().getUserPreferences("params", ""));
        // taramaSonucu has already taken the first scan, so the next started scan is the retry.
        assertEquals(CaptureActivity.class.getName(),
                shadowOf(splash).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
