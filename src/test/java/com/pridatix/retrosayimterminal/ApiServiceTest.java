/*
 * Tests how ApiService syncs with the company server and caches the results in user preferences.
 * Pairing through setParams starts the product and group refresh. The tests check that the cache
 * keys urunlist and urungruplist are filled on success, and that they keep their old content when
 * the server is unreachable or answers 404. They also check that product images are cached on
 * request, and that a pending count log is sent only once. Callbacks run on the main looper, so
 * every check polls with bekle.
 */
package com.pridatix.retrosayimterminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.pridatix.retrosayimterminal.Models.SayimLogModel;
import com.pridatix.retrosayimterminal.Models.UrunGrupModel;
import com.pridatix.retrosayimterminal.Models.UrunModel;
import com.pridatix.retrosayimterminal.Models.UrunResimModel;
import com.pridatix.retrosayimterminal.api.ApiService;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import sunucu.SirketSunucusu;

public class ApiServiceTest extends UygulamaTesti {

    @Test
    public void eslesinceKatalogOnbellegeAlinir() throws Exception {
        app().setParams(qr(sunucu.getPort()));
        // Both keys are awaited because the two refreshes finish independently.
        assertTrue(bekle(() -> !app().getUserPreferences("urunlist", "").isEmpty()
                && !app().getUserPreferences("urungruplist", "").isEmpty()));

        Gson gson = new Gson();
        // 3 products and 2 groups are what the test server returns for urunlist and urungruplist.
        assertEquals(3, gson.fromJson(app().getUserPreferences("urunlist", ""), UrunModel[].class).length);
        assertEquals(2, gson.fromJson(app().getUserPreferences("urungruplist", ""), UrunGrupModel[].class).length);
    }

    @Test
    public void sunucuYokkenMesajVerirVeOnbellekKalir() throws Exception {
        SirketSunucusu kapali = new SirketSunucusu(0);
        // The server is stopped at once, so its port refuses connections and the refresh fails.
        kapali.stop();
        String onbellek = "[{\"ErpId\":7,\"UrunAdi\":\"Eski\"}]";
        app().setUserPreferences("urunlist", onbellek);

        app().setParams(qr(kapali.getPort()));
        String mesaj = app().getString(R.string.msg_servis_baglanti_yok);
        assertTrue(bekle(() -> mesaj.equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(onbellek, app().getUserPreferences("urunlist", ""));
        // getUrunList(false) still returns the 1 cached product once the refresh has failed.
        assertEquals(1, app().getApiServisi().getUrunList(false).size());
    }

    @Test
    public void sunucuHataVerinceOnbellekKalir() throws Exception {
        String urunler = "[{\"ErpId\":7,\"UrunAdi\":\"Eski\"}]";
        String gruplar = "[{\"ErpId\":3,\"GrupAdi\":\"Eski\"}]";
        app().setUserPreferences("urunlist", urunler);
        app().setUserPreferences("urungruplist", gruplar);

        // No such path on the server: both refreshes get 404.
        app().setParams("{\"baseurl\":\"http://127.0.0.1:" + sunucu.getPort() + "/yok/\",\"firmaid\":\"1\"}");
        // bekle returns false only after all 250 polls see both cache values unchanged, so an
        // error response never overwrites the cache.
        assertFalse(bekle(() -> !urunler.equals(app().getUserPreferences("urunlist", ""))
                || !gruplar.equals(app().getUserPreferences("urungruplist", ""))));
    }

    @Test
    public void urunResimleriOnbellegeAlinir() throws Exception {
        app().setParams(qr(sunucu.getPort()));
        // Images are not part of the pairing sync, so the refresh is requested explicitly.
        app().getApiServisi().getUrunResimList(true);
        assertTrue(bekle(() -> !app().getUserPreferences("urunresimlist", "").isEmpty()));

        UrunResimModel resim = app().getApiServisi().getList(UrunResimModel[].class, 4).get(0);
        assertEquals(Integer.valueOf(101), resim.UrunId);
        assertEquals("101.png", resim.Resimler.get(0));
    }

    @Test
    public void bekleyenSayimBirKezGonderilir() throws Exception {
        app().setParams(qr(sunucu.getPort()));
        ApiService api = app().getApiServisi();
        api.addSayimLogList(new SayimLogModel("8690000000011", 101, 1011, 0, 3));
        api.sendAllSayimLog();
        // The first log is marked Durumu 1 in the stored pending list once the server has accepted
        // it.
        assertTrue(bekle(() -> app().getUserPreferences("sayimloglist", "").contains("\"Durumu\":1")));

        api.addSayimLogList(new SayimLogModel("8690000000021", 102, 1021, 0, 5));
        api.sendAllSayimLog();
        assertTrue(bekle(() -> sunucu.sayimLoglari.size() >= 2));
        // The pause and the extra looper idle give a wrongly repeated send of the first log time
        // to arrive before the count is checked.
        Thread.sleep(300);
        bekle(() -> true);
        // Exactly 2 means the first log was not sent again with the second, and index 1 holds the
        // second barcode.
        assertEquals(2, sunucu.sayimLoglari.size());
        assertEquals("8690000000021", sunucu.sayimLoglari.get(1).getAsJsonObject().get("Barkod").getAsString());
    }
}
