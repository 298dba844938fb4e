/*
 * Shows one product, looked up through ApiService by the "urunId" extra. The user picks a unit
 * from a horizontal list and a quantity with NumerikLeftRight; listeners write these into birimId
 * and miktar. The button builds a SayimLogModel from the selected unit's barcode and those fields,
 * queues and sends it, shows a toast and closes.
 */
package com.pridatix.retrosayimterminal;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.retrosayimterminal.Adapters.BirimAdapter;
import com.pridatix.retrosayimterminal.Common.Tools;
import com.pridatix.retrosayimterminal.Models.SayimLogModel;
import com.pridatix.retrosayimterminal.Models.UrunModel;
import com.pridatix.retrosayimterminal.Views.NumerikLeftRight;

public class UrunDetayActivity extends BaseActivity {
    TextView txtUrunAdi;
    TextView txtUrunKodu;
    TextView txtUrunIcerik;
    ImageButton btnLogGonder;
    private NumerikLeftRight urunMiktar;
    /**
     * Changed only by the NumerikLeftRight listener; it stays 0 until that fires.
     */
    double miktar=0;
    int birimId;
    /**
     * Nothing in this class changes it, so every log carries variant 0.
     */
    int varyantId=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urun_detay);

        Intent intent = getIntent();
        // A missing extra yields 0. A null product from getUrunById would throw at the first field
        // access.
        int urunId=intent.getIntExtra("urunId",0);

        UrunModel urun = app.getApiServisi().getUrunById(urunId);
        // Starts as the product's own unit; a tap in the unit list replaces it.
        birimId=urun.BirimId;
        app.getApiServisi().getStokMevcudu(birimId);

        urunMiktar = new NumerikLeftRight(findViewById(R.id.activity_urun_detay_nmrUrunMiktar));
        urunMiktar.setOnValueChangeListener((value)->miktar=value);
        urunMiktar.setTextValue("1");

        txtUrunAdi=findViewById(R.id.activity_urun_detay_txtUrunAdi);
        txtUrunAdi.setText(urun.UrunAdi);
        txtUrunKodu=findViewById(R.id.activity_urun_detay_txtUrunKodu);
        txtUrunKodu.setText(urun.UrunKodu);
        txtUrunIcerik=findViewById(R.id.activity_urun_detay_txtUrunIcerik);
        txtUrunIcerik.setSelected(true);
        txtUrunIcerik.setText(urun.Aciklama);

        btnLogGonder=findViewById(R.id.activity_urun_detay_btnLogGonder);
        btnLogGonder.setOnClickListener((view)-> {
            // A quantity of 0 is logged as 1, whether untouched or set to 0.
            if(miktar==0) miktar=1;
            // The barcode comes from whichever unit is selected at click time, so changing the
            // unit changes the logged barcode.
            String barkod = urun.getBirim(birimId).Barkod;
            SayimLogModel sayim = new SayimLogModel(barkod, urunId,birimId,varyantId,miktar);
            // The entry is added to the service's list before it is sent.
            app.getApiServisi().addSayimLogList(sayim);
            app.getApiServisi().sendLog(sayim);
            Tools.ShowToastMessage(app.getString(R.string.msg_gonderim_sirasina_eklendi));
            finish();
        });

        RecyclerView rsycBirimList = findViewById(R.id.activity_urun_detay_rsycBirimList);
        rsycBirimList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rsycBirimList.setHasFixedSize(true);

        BirimAdapter adapter = new BirimAdapter(this,urun);
        adapter.setOnClickListener(birim->birimId=birim);
        rsycBirimList.setAdapter(adapter);
    }
}
