/*
 * Holds the image names for one product, cached by ApiService under the urunresimlist key.
 */
package com.pridatix.retrosayimterminal.Models;

import java.util.List;

public class UrunResimModel {
    public Integer UrunId;
    public List<String> Resimler;
}
