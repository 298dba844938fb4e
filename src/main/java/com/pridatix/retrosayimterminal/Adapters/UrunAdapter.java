/*
 * Filters the product catalogue by a search text and shows the matches. tumUrunler holds the full
 * list from ApiService, and urunler holds the subset that the RecyclerView actually shows. setData
 * reloads the full list and re-applies the last filter; setFilter rebuilds the subset and redraws.
 * Taps pass the whole UrunModel to the listener.
 */
package com.pridatix.retrosayimterminal.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.retrosayimterminal.App;
import com.pridatix.retrosayimterminal.Models.UrunModel;
import com.pridatix.retrosayimterminal.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UrunAdapter extends RecyclerView.Adapter<UrunAdapter.UrunViewHolder> {

    private final App app;
    /**
     * Replaced on each setData; setFilter reads it, so setData must run before any filtering, as
     * the constructor ensures.
     */
    private List<UrunModel> tumUrunler;
    /**
     * Final and rebuilt in place; every position handed out by the RecyclerView indexes this list,
     * not tumUrunler.
     */
    private final List<UrunModel> urunler = new ArrayList<>();
    private String filtre = "";
    private OnItemClickListener mlistener;

    public UrunAdapter(Activity activity) {
        app = (App) activity.getApplication();
        // Loads without asking for a refresh, with the empty filter, so every product with a
        // non-null name or code is shown.
        setData(false);
    }

    /**
     * Reloads the products through ApiService; the filter stays.
     */
    public void setData(boolean doRefresh) {
        tumUrunler = app.getApiServisi().getUrunList(doRefresh);
        // Re-applying the stored text keeps the visible subset in step with the new data, even
        // though the user's filter did not change.
        setFilter(filtre);
    }

    /**
     * Shows the products whose UrunAdi or UrunKodu contains the text, case ignored.
     */
    public void setFilter(String text) {
        filtre = text;
        // Lowercased once here and again per value in icerir, so "SUYU" matches a name such as
        // "Maden Suyu".
        String aranan = text.toLowerCase(Locale.getDefault());
        // The list is cleared before the loop so that matches never pile up across calls.
        urunler.clear();
        for (UrunModel urun : tumUrunler) {
            if (icerir(urun.UrunAdi, aranan) || icerir(urun.UrunKodu, aranan))
                urunler.add(urun);
        }
        notifyDataSetChanged();
    }

    /**
     * A null value never matches. An empty search text matches any non-null value, so the empty
     * filter keeps only products that have a name or a code.
     */
    private static boolean icerir(String deger, String aranan) {
        return deger != null && deger.toLowerCase(Locale.getDefault()).contains(aranan);
    }

    public void setOnClickListener(OnItemClickListener listener) {
        mlistener = listener;
    }

    @NonNull
    @Override
    public UrunViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rsyc_urun_list_gorunum, parent, false);
        return new UrunViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UrunViewHolder holder, int position) {
        // Binds from the filtered list, so a tap reports the product shown on that row.
        UrunModel urun = urunler.get(position);
        holder.txtUrunAdi.setText(urun.UrunAdi);
        holder.txtAciklama.setText(urun.Aciklama);
        holder.itemView.setOnClickListener(v -> {
            if (mlistener != null) mlistener.onItemClick(urun);
        });
    }

    @Override
    public int getItemCount() {
        return urunler.size();
    }

    static class UrunViewHolder extends RecyclerView.ViewHolder {
        TextView txtUrunAdi, txtAciklama;

        UrunViewHolder(View view) {
            super(view);
            txtUrunAdi = view.findViewById(R.id.rsyc_urun_list_gorunum_txtUrunAdi);
            txtAciklama = view.findViewById(R.id.rsyc_urun_list_gorunum_txtAciklama);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(UrunModel urun);
    }
}
