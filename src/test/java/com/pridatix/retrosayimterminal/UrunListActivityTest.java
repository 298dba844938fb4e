/*
 * Tests how the product list finds products: filtering by typed text, and opening
 * UrunDetayActivity for a barcode that arrives from the camera scan or as typed keys ending in
 * Enter. An unknown barcode shows a toast, clears the field and starts nothing. Each test first
 * pairs with the server through uygulamayiBaslat.
 */
package com.pridatix.retrosayimterminal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class UrunListActivityTest extends UygulamaTesti {

    @Test
    public void yaziylaSuzulur() throws Exception {
        UrunListActivity liste = uygulamayiBaslat(qr(sunucu.getPort()));
        // Matching ignores case, so "SUYU" finds the 2 products whose names contain "suyu".
        liste.txtFind.setText("SUYU");
        assertEquals(2, liste.adapter.getItemCount());
        // The product code is searched too, so "ats-0" narrows the list to 1 product.
        liste.txtFind.setText("ats-0");
        assertEquals(1, liste.adapter.getItemCount());
    }

    @Test
    public void taranmisBarkodUrunDetayiniAcar() throws Exception {
        UrunListActivity liste = uygulamayiBaslat(qr(sunucu.getPort()));
        liste.btnScanBarcode.performClick();
        taramaSonucu(liste, "8690000000112");

        Intent detay = shadowOf(liste).getNextStartedActivity();
        assertEquals(UrunDetayActivity.class.getName(), detay.getComponent().getClassName());
        // The barcode belongs to product 201, whose id is passed as the urunId extra.
        assertEquals(201, detay.getIntExtra("urunId", 0));
    }

    @Test
    public void klavyeIleOkunanBarkodUrunDetayiniAcar() throws Exception {
        UrunListActivity liste = uygulamayiBaslat(qr(sunucu.getPort()));
        for (char c : "8690000000112".toCharArray()) {
            // Digit keycodes are consecutive, so e.g. '8' gives KEYCODE_0 + 8, which is KEYCODE_8.
            int tus = KeyEvent.KEYCODE_0 + (c - '0');
            liste.txtFind.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, tus));
            liste.txtFind.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, tus));
        }
        // Only Enter submits the typed barcode; the digits alone open nothing.
        liste.txtFind.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        Intent detay = shadowOf(liste).getNextStartedActivity();
        assertEquals(201, detay.getIntExtra("urunId", 0));
    }

    @Test
    public void bilinmeyenBarkodMesajVerir() throws Exception {
        UrunListActivity liste = uygulamayiBaslat(qr(sunucu.getPort()));
        liste.txtFind.setText("1234");
        liste.txtFind.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));

        assertEquals(liste.getString(R.string.msg_barkod_bulunamadi), ShadowToast.getTextOfLatestToast());
        // The field is emptied, so the next barcode starts from a blank field.
        assertEquals("", liste.txtFind.getText().toString());
        assertNull(shadowOf(liste).getNextStartedActivity());
    }
}
