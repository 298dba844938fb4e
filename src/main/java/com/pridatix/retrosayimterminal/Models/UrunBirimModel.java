/*
 * Holds one unit of a product, and ApiService finds a product from a scanned barcode by matching
 * this Barkod field.
 */
package com.pridatix.retrosayimterminal.Models;

import java.io.Serializable;
import java.util.List;

public class UrunBirimModel implements Serializable {
    public Integer  ErpId;
    public String Barkod;
    public String Tanim;
    public String Kod;
    public Boolean Agirlikli;
    public List<Double> Fiyatlar;
    public List<String> Barkodlar;

}
