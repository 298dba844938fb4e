/*
 * Turns a minus button, a plus button and a text field, found inside a given view, into a quantity
 * stepper. The buttons change the stored quantity and write it back into the field. The field's
 * text watcher then parses the text, clamps it and reports it, so every change reaches the
 * listener by that one path, whether typed or clicked. Changes made before a listener is set are
 * not reported.
 */
package com.pridatix.retrosayimterminal.Views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.pridatix.retrosayimterminal.R;

public class NumerikLeftRight  {

    View mView;
    ImageButton btnEksilt,btnArtir;
    EditText editTextMiktar;
    OnValueChangeListener mlistener;

    /**
     * Starts at 0, so the first plus click shows 1.0. The first minus click gives -1, which is
     * clamped to 1.
     */
    double miktar=0;

    public NumerikLeftRight(View view) {
        this.mView=view;
        init();
    }

    public void setTextValue(String value){
        editTextMiktar.setText(value);
    }

    private void init(){

        btnEksilt=mView.findViewById(R.id.numerik_left_right_btnEksilt);
        btnEksilt.setOnClickListener(v->{MiktarEksilt();});

        btnArtir=mView.findViewById(R.id.numerik_left_right_btnArtir);
        btnArtir.setOnClickListener(v->{ MiktarArtir(); });

        editTextMiktar=mView.findViewById(R.id.numerik_left_right_edtValue);
        editTextMiktar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Both button presses and typing arrive here. A value of zero or less becomes 1.
            // Unparseable text (including an empty field) sets 1 and notifies the listener too,
            // and the text is left as typed.
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    miktar=Double.parseDouble(s.toString());
                    if (miktar<=0) miktar=1;
                    OnValueChange();
                } catch (Exception e) {
                    miktar=1;
                    OnValueChange();
                }
            }
        });

    }

    private void MiktarEksilt(){
        miktar--;
        if (miktar<=0) miktar=1;
        // setText fires afterTextChanged, which parses "1.0" back and notifies the listener. The
        // field shows a decimal form because String.valueOf gets a double.
        editTextMiktar.setText(String.valueOf(miktar));
    }


    private void MiktarArtir(){
        miktar++;
        // Example: a quantity of 2.0 becomes 3.0, and the field shows "3.0". No upper limit is
        // applied.
        editTextMiktar.setText(String.valueOf(miktar));
    }


    private void OnValueChange(){
        if (mlistener!=null)
            mlistener.OnValueChange(miktar);
    }

    public void setOnValueChangeListener(NumerikLeftRight.OnValueChangeListener listener){
        mlistener=listener;
    }

    public interface OnValueChangeListener {
        void OnValueChange(double miktar);
    }

}
