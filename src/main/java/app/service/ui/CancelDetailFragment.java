/*
 * Fills a detail screen for one cancelled request in a single pass of onCreateView. It inflates
 * the layout, calls ActivityUtils.setDayNight on the host and colours the toolbar white. It then
 * looks up the views into fields and copies the ServiceRequest getters into them. onClick has an
 * empty body, so clicks routed to this fragment have no effect.
 */
package app.service.ui;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.payment2.DateUtils;

import base.BaseFragment;

import com.taldazo.app.Activity.NavigationActivity;
import com.taldazo.app.Model.Service.ServiceRequest;
import com.taldazo.app.R;
import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.l4_2;

import imaging.ImageLoader;
import imaging.ImageRequest;

import interfaces.ActivityCallback;

import app.util.ActivityUtils;

/**
 * Shows a cancelled service request: payment mode, billing data, address, date, category image and
 * amounts. onCreateView fills the views only when serviceRequest is non-null, and only the
 * one-argument constructor sets one.
 */
public class CancelDetailFragment extends BaseFragment implements View.OnClickListener {


    public View rootView;
    public FragmentActivity activity;
    public TextView paymentText, invoiceText;
    public ImageView noticeImage;
    public LinearLayout invoiceLayout, cashLayout;
    public ServiceRequest serviceRequest = null;


    /**
     * The request is kept only in this field, not in the fragment arguments, so an instance
     * re-created through the no-argument constructor has a null request.
     */
    public CancelDetailFragment(ServiceRequest serviceRequest) {
        this.serviceRequest = serviceRequest;
    }

    public CancelDetailFragment() {
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_executi_cancel_detail,
                container, false);
        ActivityUtils.setDayNight(getActivity());
        setHasOptionsMenu(true);
        // The host is cast to ActivityCallback, then FragmentActivity, then NavigationActivity, so
        // any other host type throws ClassCastException here.
        activity = (FragmentActivity) (ActivityCallback) this.getActivity();
        ((NavigationActivity) activity).setToolbarColor(R.color.md_white_1000);



        paymentText = rootView.findViewById(R.id.txt_pago_is_efectivo);
        invoiceText = rootView.findViewById(R.id.txt_facturacion);
        invoiceLayout = rootView.findViewById(R.id.ly_facturacion);
        cashLayout = (LinearLayout) rootView.findViewById(R.id.ly_efectivo);

        // With no request the layout is returned as inflated, before any getter below could throw
        // on a null request.
        if (serviceRequest == null) {
            return rootView;
        }

        // getEfectivo is a Boolean and is null-checked before unboxing; null and false both hide
        // the text and the cash row and leave empty text, while true shows both with Efectivo.
        paymentText.setVisibility(serviceRequest.getEfectivo() != null && serviceRequest.getEfectivo() ? View.VISIBLE : View.GONE);
        cashLayout.setVisibility(serviceRequest.getEfectivo() == null ? View.GONE : (serviceRequest.getEfectivo() ? View.VISIBLE : View.GONE));
        paymentText.setText(serviceRequest.getEfectivo() == null ? "" : (serviceRequest.getEfectivo() ? "Efectivo" : ""));




        invoiceLayout.setVisibility(serviceRequest.getObjeto_facturacion() == null ? View.GONE : (serviceRequest.getObjeto_facturacion() ? View.VISIBLE : View.GONE));

        // This second call replaces the visibility set just above, so the billing row ends up
        // shown only when c_2.E(activity) returns true.
        invoiceLayout.setVisibility(c_2.E(activity) ? View.VISIBLE : View.GONE);


        if (serviceRequest.getFacturacionObj() != null) {

            // When getCondatos is true and there is a detail, the text is HTML with the name, a
            // line break and the id, and null parts become empty: name N and id 123 give
            // N<br>CI/RUC: 123, shown on two lines. Null or false shows Consumidor final, and true
            // with no detail leaves the layout's text.
            if (serviceRequest.getFacturacionObj().getCondatos() != null && serviceRequest.getFacturacionObj().getCondatos()) {

                if (serviceRequest.getFacturacionObj().getDetalle() != null) {

                    String text = ""+ ((serviceRequest.getFacturacionObj().getDetalle().getNombre() != null) ? serviceRequest.getFacturacionObj().getDetalle().getNombre(): "");
                    text = text + "<br>";

                    text = text + "CI/RUC: ";
                    text = text + (serviceRequest.getFacturacionObj().getDetalle().getIdentificacion() != null ? serviceRequest.getFacturacionObj().getDetalle().getIdentificacion(): "");

                    invoiceText.setText(Html.fromHtml(text));


                }

            } else {
                invoiceText.setText("Consumidor final");
            }


        }


        ((TextView) rootView.findViewById(R.id.txt_service_request_notice_locate)).setText(serviceRequest.getLocation().getStreet());
        // The address line just set calls getLocation without a null check. The date line joins
        // day name, day number and month from DateUtils.getDatePart, passes the name and month
        // through l4_2.W0, then appends a las and the hour.
        noticeImage = (ImageView) rootView.findViewById(R.id.img_service_request_notice);
        ((TextView) rootView.findViewById(R.id.txt_service_request_notice_date)).setText(
                l4_2.W0(DateUtils.getDatePart(serviceRequest.getDate(), "day_name"))
                        + " " + DateUtils.getDatePart(serviceRequest.getDate(), "day_number")
                        + " " + l4_2.W0(DateUtils.getDatePart(serviceRequest.getDate(), "Month"))
                        + " a las " + serviceRequest.getHour());


        // The load is set to deferred, center-cropped and given defaultcategoria as its error
        // image before into() binds it to noticeImage.
        ImageRequest imageRequest = ImageLoader.getInstance().load(serviceRequest.getCategoryImgUrl());
        imageRequest.deferred = true;
        imageRequest.centerCrop();
        imageRequest.error(R.mipmap.defaultcategoria);
        imageRequest.into(noticeImage, null);


        ((TextView) rootView.findViewById(R.id.txt_service_request_notice)).setText(serviceRequest.getServices() != null && serviceRequest.getServices().size() > 0 ? serviceRequest.getServices().get(0).getShortDescription() : "");
        ((TextView) rootView.findViewById(R.id.title_cancelation)).setText(l4_2.W0(serviceRequest.getStatus().toLowerCase()));
        ((TextView) rootView.findViewById(R.id.txt_price_service)).setText(String.format("%.2f", serviceRequest.getPriceCharged()));
        ((TextView) rootView.findViewById(R.id.txt_note_credit_service)).setText(String.format("%.2f", serviceRequest.getCreditNote()));



        // The texts above hold the first service's short description, or empty text when the list
        // is null or empty, and the status lower-cased through l4_2.W0. Both amounts have two
        // decimals in the default locale, so 12.5 shows as 12.50 or 12,50.
        return rootView;
    }





    @Override
    public final void onClick(View v) {
    }
}
