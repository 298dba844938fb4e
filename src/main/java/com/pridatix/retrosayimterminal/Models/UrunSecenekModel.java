/*
 * Holds one product option, which UrunModel.getSecenek finds by its ErpId.
 */
package com.pridatix.retrosayimterminal.Models;

public class UrunSecenekModel {
    public Integer  ErpId;
    public String Barkod;
    public Double Fiyat;
    public String Aciklama;
}
