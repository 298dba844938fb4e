/*
 * Main product list screen. UrunAdapter supplies the rows and is re-filtered on every edit of the
 * search field. A barcode arrives either from ScanBarcodeHelper or from pressing Enter in that
 * field; both reach onScanResult, which looks the product up through ApiService. Both that path
 * and a row tap open UrunDetayActivity with the product's ErpId. onResume resets the search, and
 * swipe-to-refresh reloads the adapter.
 */
package com.pridatix.retrosayimterminal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pridatix.retrosayimterminal.Adapters.UrunAdapter;
import com.pridatix.retrosayimterminal.Common.ScanBarcodeHelper;
import com.pridatix.retrosayimterminal.Models.UrunModel;

public class UrunListActivity extends BaseActivity implements ScanBarcodeHelper.ScanResultListener {
    ImageButton btnScanBarcode;
    EditText txtFind;
    /**
     * Holds the most recently created instance; onDestroy of any instance sets it back to null.
     */
    public static Activity mainActivity;
    RecyclerView rsycUrunList;
    UrunAdapter adapter;
    /**
     * Hides BaseActivity's app field. onCreate assigns it from the same getApplication() call.
     */
    App app;
    SwipeRefreshLayout swipeRefreshLayout;
    ScanBarcodeHelper scanHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_urun_list);
        mainActivity=this;

        app=((App)getApplication());
        adapter = new UrunAdapter(this);
        adapter.setOnClickListener(this::onItemClick);

        scanHelper= new ScanBarcodeHelper(this);
        scanHelper.setOnResultListener(this);

        swipeRefreshLayout = findViewById(R.id.activity_urun_list_swipeRefreshLayout);
        rsycUrunList = findViewById(R.id.activity_urun_list_rsycUrunList);
        rsycUrunList.setLayoutManager(new LinearLayoutManager(this));
        rsycUrunList.setHasFixedSize(true);
        rsycUrunList.setAdapter(adapter);

        btnScanBarcode=findViewById(R.id.activity_urun_list_btnScanBarcode);
        btnScanBarcode.setOnClickListener((view->{scanHelper.scan();}));

        txtFind =findViewById(R.id.activity_urun_list_txtFind);
        txtFind.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Passes the whole current text each time, so the filter always matches the
                // field's contents.
                adapter.setFilter(s.toString());
            }
        });
        // The text is read on every key event, but only Enter key-down runs a lookup. Returning
        // true for both Enter down and up keeps the EditText from handling Enter itself; other
        // keys return false and pass through.
        txtFind.setOnKeyListener((view,keyCode,event)->{
            String value = txtFind.getText().toString();
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_ENTER){
                    onScanResult(value);
                }
            }
            return keyCode == KeyEvent.KEYCODE_ENTER;
        });
        swipeRefreshLayout.setOnRefreshListener(()->{
            // The spinner is stopped before reloading, so it does not wait for setData to finish.
            swipeRefreshLayout.setRefreshing(false);
            adapter.setData(true);
        });
    }
    @Override
    protected void onResume() {
        // setText("") also fires afterTextChanged, which calls setFilter("") a second time.
        adapter.setFilter("");
        txtFind.setText("");
        txtFind.requestFocus();
        super.onResume();

    }
    @Override
    protected void onDestroy() {
        mainActivity=null;
        super.onDestroy();
    }
    public void onItemClick(UrunModel urun){
        Intent urunDetayIntent = new Intent(this, UrunDetayActivity.class);
        // ErpId is sent under "urunId", the key UrunDetayActivity reads with getIntExtra and
        // passes to getUrunById.
        urunDetayIntent.putExtra("urunId",urun.ErpId);
        startActivity(urunDetayIntent);
    }

    @Override
    public void onScanResult(String value) {
        // An empty value, such as Enter in an empty field, does nothing; a null value would throw
        // here.
        if(value.isEmpty()) return;
        UrunModel urun = app.getApiServisi().getUrunByBarcode(value);
        // For an unknown barcode, a toast is shown and the field is cleared and refocused, so the
        // next scan or typed code starts fresh.
        if(urun==null) {
            Toast.makeText(getApplicationContext(), getString(R.string.msg_barkod_bulunamadi), Toast.LENGTH_SHORT).show();
            txtFind.setText("");
            txtFind.requestFocus();
            return;
        }
        onItemClick(urun);
    }
}
