/*
 * Tests the count entry screen. Each test pairs, types a barcode and presses Enter in the product
 * list, then builds UrunDetayActivity from the intent that the list started. Sending posts one
 * count log to the server, shows the queued message and finishes the screen. The tests cover a
 * unit change with a larger quantity, the lower bound of 1 for the quantity, and a send with the
 * server down, where the log stays pending in user preferences.
 */
package com.pridatix.retrosayimterminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pridatix.retrosayimterminal.Models.SayimLogModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class UrunDetayActivityTest extends UygulamaTesti {

    private UrunDetayActivity barkodlaAc(String barkod) throws Exception {
        UrunListActivity liste = uygulamayiBaslat(qr(sunucu.getPort()));
        liste.txtFind.setText(barkod);
        liste.txtFind.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Enter on a known barcode starts the detail screen; that intent is replayed here as a
        // fresh activity.
        Intent detay = shadowOf(liste).getNextStartedActivity();
        return Robolectric.buildActivity(UrunDetayActivity.class, detay).setup().get();
    }

    /**
     * Waits for exactly one log to reach the server and checks the toast and finish, then returns
     * that log for field checks.
     */
    private JsonObject gonder(UrunDetayActivity detay) throws Exception {
        detay.btnLogGonder.performClick();
        assertTrue(bekle(() -> sunucu.sayimLoglari.size() == 1));
        assertEquals(detay.getString(R.string.msg_gonderim_sirasina_eklendi), ShadowToast.getTextOfLatestToast());
        assertTrue(detay.isFinishing());
        return sunucu.sayimLoglari.get(0).getAsJsonObject();
    }

    @Test
    public void birimVeMiktarIleSayimGonderilir() throws Exception {
        UrunDetayActivity detay = barkodlaAc("8690000000011");
        assertEquals("Maden Suyu", detay.txtUrunAdi.getText().toString());
        RecyclerView birimler = detay.findViewById(R.id.activity_urun_detay_rsycBirimList);
        // Child 1 is the product's second unit; choosing it changes both BirimId and the barcode
        // that is sent.
        birimler.getChildAt(1).performClick();
        detay.findViewById(R.id.numerik_left_right_btnArtir).performClick();

        JsonObject log = gonder(detay);
        // The sent barcode is the chosen unit's 8690000000012, not the typed 8690000000011.
        assertEquals("8690000000012", log.get("Barkod").getAsString());
        assertEquals(101, log.get("UrunId").getAsInt());
        assertEquals(1012, log.get("BirimId").getAsInt());
        // The quantity starts at 1, so one press of Artir gives 2.
        assertEquals(2.0, log.get("Miktar").getAsDouble(), 0);
    }

    @Test
    public void miktarBirinAltinaInmez() throws Exception {
        UrunDetayActivity detay = barkodlaAc("8690000000021");
        detay.findViewById(R.id.numerik_left_right_btnEksilt).performClick();
        // Two decrements from 1 still leave 1, the lowest quantity accepted.
        detay.findViewById(R.id.numerik_left_right_btnEksilt).performClick();

        JsonObject log = gonder(detay);
        assertEquals(1021, log.get("BirimId").getAsInt());
        assertEquals(1.0, log.get("Miktar").getAsDouble(), 0);
    }

    @Test
    public void sunucuYokkenSayimBekleyenListedeKalir() throws Exception {
        UrunDetayActivity detay = barkodlaAc("8690000000011");
        // The server stops after the screen has opened, so only the send fails.
        sunucu.stop();
        detay.btnLogGonder.performClick();
        String mesaj = detay.getString(R.string.msg_servis_baglanti_yok);
        assertTrue(bekle(() -> mesaj.equals(ShadowToast.getTextOfLatestToast())));

        SayimLogModel[] bekleyen = new Gson().fromJson(app().getUserPreferences("sayimloglist", "[]"), SayimLogModel[].class);
        assertEquals(1, bekleyen.length);
        assertEquals("8690000000011", bekleyen[0].Barkod);
        // Durumu 0 marks the log as not yet sent; a successful send would change it.
        assertEquals(0, (int) bekleyen[0].Durumu);
    }
}
