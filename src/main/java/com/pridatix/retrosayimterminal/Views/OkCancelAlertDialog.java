/*
 * Builds one AlertDialog from a custom layout with a title and two image buttons, so it can be
 * shown many times with different titles. A button press reports true for OK or false for cancel
 * to the listener, then closes the dialog.
 */
package com.pridatix.retrosayimterminal.Views;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.pridatix.retrosayimterminal.R;

public class OkCancelAlertDialog {

    AlertDialog alertDialog ;
    TextView txtTitle;
    ImageButton btnOk,btnCancel;

    View layoutView;
    OnSelectListener mlistener;

    public OkCancelAlertDialog(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent because the builder places it as the dialog's content view.
        layoutView = inflater.inflate(R.layout.alert_dialog_ok_cancel, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(layoutView);

        alertDialog = builder.create();
        // The animation style is set on the window of the created dialog, so it applies to each
        // show and dismiss.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationUpDown;

        btnOk=layoutView.findViewById(R.id.btn_alert_dialog_ok_cancel_btnOk);
        btnOk.setOnClickListener(v->OnSelectChange(true));

        btnCancel=layoutView.findViewById(R.id.btn_alert_dialog_ok_cancel_btnCancel);
        btnCancel.setOnClickListener(v->OnSelectChange(false));

        txtTitle=layoutView.findViewById(R.id.txt_alert_dialog_ok_cancel_txtTitle);
    }

    public void showAlertDialog(String title) {
        txtTitle.setText(title);
        alertDialog.show();
    }

    private void OnSelectChange(boolean selectOk){
        // The listener runs before dismissal. With no listener set, either button just closes the
        // dialog.
        if (mlistener!=null) mlistener.OnSelectChange(selectOk);
        alertDialog.dismiss();
    }

    public void setOnSelectChangeListener (OkCancelAlertDialog.OnSelectListener onValueChangeListener){
        mlistener=onValueChangeListener;
    }

    public  interface OnSelectListener {
        void OnSelectChange(boolean onClickOk);
    }
}
