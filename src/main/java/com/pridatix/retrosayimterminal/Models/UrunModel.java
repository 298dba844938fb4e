/*
 * Holds one product read from the cached JSON list. Its lookups walk the unit and option lists in
 * order and return the first entry whose ErpId matches, or null when none does.
 */
package com.pridatix.retrosayimterminal.Models;

import java.io.Serializable;
import java.util.List;

public class UrunModel implements Serializable{
    public Integer ErpId;
    public String UrunKodu;
    public String UrunAdi;
    public Integer BirimId;
    public Integer GrupId;
    public String Aciklama;

    public List<String> Resimler;
    public List<UrunSecenekModel> Secenekler;
    public List<UrunBirimModel> Birimler;

    public UrunBirimModel getBirim(int birimId) {
        // Birimler must be non-null, and an empty list returns null.
        for (UrunBirimModel model:Birimler ) {
            if (model.ErpId.equals(birimId))
                return model;
        }
        return null;
    }

    public UrunSecenekModel getSecenek(int secenekId) {
        for (UrunSecenekModel model:Secenekler ) {
            if (model.ErpId.equals(secenekId))
                return model;
        }
        return null;
    }

    public UrunBirimModel getDefaultBirim() {
        // Needs BirimId to be set, because unboxing a null BirimId throws before the search
        // starts.
        return getBirim(this.BirimId);
    }
}
