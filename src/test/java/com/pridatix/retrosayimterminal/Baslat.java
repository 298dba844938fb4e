package com.pridatix.retrosayimterminal;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The README's start (not a test): starts the stand-in server from stubs/ on the pairing's port,
 * runs the launcher under Robolectric, hands it the pairing QR given as -Dqr as the scanner's
 * result and prints what the product list then shows.
 */
public class Baslat extends UygulamaTesti {

    private final String qr = System.getProperty("qr", "{\"baseurl\":\"http://127.0.0.1:8080/\",\"firmaid\":\"1\"}");

    @Override
    protected int sunucuPortu() {
        Matcher port = Pattern.compile(":(\\d+)/").matcher(qr);
        return port.find() ? Integer.parseInt(port.group(1)) : 0;
    }

    @Test
    public void baslat() throws Exception {
        UrunListActivity liste = uygulamayiBaslat(qr);
        System.out.println("Ürün listesi (" + liste.adapter.getItemCount() + " ürün):");
        for (int i = 0; i < liste.rsycUrunList.getChildCount(); i++) {
            View satir = liste.rsycUrunList.getChildAt(i);
            TextView ad = satir.findViewById(R.id.rsyc_urun_list_gorunum_txtUrunAdi);
            TextView aciklama = satir.findViewById(R.id.rsyc_urun_list_gorunum_txtAciklama);
            System.out.println("  " + ad.getText() + " - " + aciklama.getText());
        }
    }
}
