/*
 * Shows a transparent dialog that invites a guest to register or log in. onCreate reads the
 * message text, button labels, an image URL, a background color int and an optional coupon from
 * the intent extras. It fills the views and tints the content area with that color. With a
 * non-empty URL it shows the remote image view and attaches a LayoutAdjustListener to the content
 * layout's layout passes; otherwise it shows a local drawable. The register, login and close
 * controls share RegisterDialogClickListener with action codes 0, 1 and 2.
 */
package com.taldazo.app.Activity.DlgActivity;

import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taldazo.app.R;
import com.google.android.material.imageview.ShapeableImageView;

import app.viewcompat.ViewTintHelper;

import app.base.GeocodeCallback;

import colors.ColorUtil;
import permission.PermissionHelper;

import app.dialog2.RegisterDialogClickListener;
import app.dialog2.LayoutAdjustListener;

public class DialogRegisterActivity extends GeocodeCallback {

    public static  final int DEFAULT_FLAG=0;

    public String txtMsgLoginRegister="",strBtnRegister,strBtnLogin,urlimg="";
    public int color;
    public String couponCode="";
    public ShapeableImageView infoImage;


    @Override
    public void onCreate(Bundle bundle)  {
        setTheme(R.style.ThemeTransparent);
        try {

            // Orientation is locked on every SDK level except Android O (API 26), where a
            // translucent activity that requests a fixed orientation can throw; any other failure
            // here is ignored.
            if(Build.VERSION.SDK_INT!=Build.VERSION_CODES.O) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
            }
        }catch (Exception e){
        }
        super.onCreate(bundle);
        setContentView(R.layout.dialog_activity_invitado);



        try {
            Bundle b = this.getIntent().getExtras();
            if (b != null) {
                txtMsgLoginRegister = (String) b.get("msg_dlg_register_login");
                strBtnRegister = (String) b.get("btn_register_dlg");
                strBtnLogin = (String) b.get("btn_login_dlg");
                urlimg = (String) b.get("url_image");
                // The cast unboxes, so a missing color extra throws a NullPointerException into
                // the empty catch; the coupon read below is then skipped and color stays 0.
                color =(Integer) b.get("background_color_image");

                // couponCode keeps "" unless the "cupon" extra is present.
                if(b.get("cupon")!=null) {
                    couponCode =(String) b.get("cupon");
                }

            }
        }
        catch (Exception ex){

        }




            infoImage=findViewById(R.id.imginfoUrl);

            Button btnRegister=findViewById(R.id.btnCancelar);
            Button btnLogin=findViewById(R.id.buttonOk);
            RelativeLayout imgClose=findViewById(R.id.btn_close);


            // These labels have no default, so with no extras both buttons get null text, which a
            // TextView shows as empty.
            btnRegister.setText(strBtnRegister);
            btnLogin.setText(strBtnLogin);

            View itemViewTitle=(View)findViewById(R.id.server_error_title);
            itemViewTitle.setVisibility(View.GONE);

            final ImageView imginfo=findViewById(R.id.imginfo);
            final RelativeLayout viewLinearContent=findViewById(R.id.viewLinear);
            final TextView txtmsg=findViewById(R.id.txtinfo);
            txtmsg.setText(txtMsgLoginRegister);

            btnLogin.setBackgroundResource(R.drawable.btn_radius_primary);
            btnRegister.setBackgroundResource(R.drawable.btn_radius_green_login_register);
            btnRegister.setVisibility(View.VISIBLE);

            txtmsg.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            txtmsg.setTextColor(PermissionHelper.getColor(this, R.color.colorPrimaryDark));

            btnRegister.setTextColor(PermissionHelper.getColor(this, R.color.md_white_1000));
            btnRegister.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            btnLogin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);



            try {

                // With an image URL the raw color int becomes the tint directly; without one it
                // goes through ColorUtil.resolveColorStateList and is applied by ViewTintHelper.
                if(urlimg!=null && urlimg.length()>0){
                    viewLinearContent.setBackgroundTintList(ColorStateList.valueOf(color));
                }else{
                    ViewTintHelper.setBackgroundTint(viewLinearContent, ColorUtil.resolveColorStateList(this,color));
                }
            }catch (Exception e){
            }


        try {
            // The URL check matches the tint branch above, so the remote image and the direct
            // color tint always go together.
            if (urlimg != null && urlimg.length() > 0) {
                imginfo.setVisibility(View.GONE);
                infoImage.setVisibility(View.VISIBLE);

                final String url = urlimg;

                // The image URL and the local image view are handed to the listener, which runs on
                // the content layout's global layout passes, once its size is known.
                viewLinearContent.getViewTreeObserver().addOnGlobalLayoutListener(
                        new LayoutAdjustListener(this, viewLinearContent, url, imginfo));

            } else {
                infoImage.setVisibility(View.GONE);
                imginfo.setVisibility(View.VISIBLE);
                imginfo.setImageResource(R.drawable.ic_back_login_register);

            }


        }catch (Exception e){
            // Any failure while setting up the remote image falls back to the same local drawable
            // as the no-URL branch.
            infoImage.setVisibility(View.GONE);
            imginfo.setVisibility(View.VISIBLE);
            imginfo.setImageResource(R.drawable.ic_back_login_register);
        }


        btnRegister.setOnClickListener(new RegisterDialogClickListener(this,0));
        btnLogin.setOnClickListener(new RegisterDialogClickListener(this,1));
        imgClose.setOnClickListener(new RegisterDialogClickListener(this,2));
    }



}
