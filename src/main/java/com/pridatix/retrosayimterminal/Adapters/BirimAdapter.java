/*
 * Shows a product's units as a list in which exactly one unit id counts as selected. Each row is
 * highlighted by comparing the unit's ErpId with seciliBirimId, which starts at the product's
 * BirimId. A tap stores the tapped ErpId, redraws every row and then passes the id to the
 * listener. The selection lives only in this adapter instance, so a new adapter starts again from
 * BirimId.
 */
package com.pridatix.retrosayimterminal.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridatix.retrosayimterminal.Models.UrunBirimModel;
import com.pridatix.retrosayimterminal.Models.UrunModel;
import com.pridatix.retrosayimterminal.R;

/**
 * The units of one product; the chosen one (at first the product's BirimId) shows highlighted.
 */
public class BirimAdapter extends RecyclerView.Adapter<BirimAdapter.BirimViewHolder> {

    private final Context context;
    private final UrunModel urun;
    /**
     * Holds an ErpId, not a row position, so the highlight follows the unit rather than the row it
     * sits in.
     */
    private int seciliBirimId;
    private OnItemClickListener mlistener;

    public BirimAdapter(Context context, UrunModel urun) {
        this.context = context;
        this.urun = urun;
        seciliBirimId = urun.BirimId;
    }

    public void setOnClickListener(OnItemClickListener listener) {
        mlistener = listener;
    }

    @NonNull
    @Override
    public BirimViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rsyc_birim_list_gorunum, parent, false);
        return new BirimViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BirimViewHolder holder, int position) {
        UrunBirimModel birim = urun.Birimler.get(position);
        holder.txtBirimAdi.setText(birim.Tanim);
        // Only rows whose ErpId equals seciliBirimId are highlighted; if no unit's ErpId matches
        // BirimId, every row starts grey.
        holder.txtBirimAdi.setBackgroundResource(birim.ErpId == seciliBirimId ? R.color.highlight : R.color.lightGray);
        holder.itemView.setOnClickListener(v -> {
            seciliBirimId = birim.ErpId;
            // Redraws all rows, so the old row loses its highlight; e.g. tapping the unit with
            // ErpId 1012 leaves only that row highlighted and then sends 1012 to the listener.
            notifyDataSetChanged();
            if (mlistener != null) mlistener.onItemClick(birim.ErpId);
        });
    }

    @Override
    public int getItemCount() {
        return urun.Birimler.size();
    }

    static class BirimViewHolder extends RecyclerView.ViewHolder {
        TextView txtBirimAdi;

        BirimViewHolder(View view) {
            super(view);
            txtBirimAdi = view.findViewById(R.id.rsyc_birim_list_gorunum_txtBirimAdi);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int birimId);
    }
}
