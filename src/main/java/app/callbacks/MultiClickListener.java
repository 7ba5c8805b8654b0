package app.callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsActivity;

import app.category.sub.SubCategoryAdapter;
import app.links.IntentResolver;
import app.scheduler.SchedulerAdapter;

import com.taldazo.app.Activity.ContainerVisitActivity;
import com.taldazo.app.Activity.InfoBarDashboard;
import com.taldazo.app.Activity.PromotionActivity;
import com.taldazo.app.Activity.SyroVan.ServicesConfirmacionActivity;
import com.taldazo.app.Model.Banner.ContentBannerResponseFb;
import com.taldazo.app.Model.CategorySub.SubCategoryModel;
import com.taldazo.app.Model.Promotion.Detail.Service;
import com.taldazo.app.Model.Service.ServiceRequest;

import app.dialog.DialogUtils;
import app.execution.ui.PreformDetailFragment;
import app.service.history.ReportImagesFragment;
import app.ui.PreformHolder;
import app.ui.PreformListAdapter;
import app.velvibex.adapters.ReportHistoricAdapter;
import app.visit.VisitScheduleFragment;

import com.taldazo.app.Activity.Execution.ServicesExecutionDetailActivity;
import com.taldazo.app.Activity.Execution.ViewImageActivity;
import com.taldazo.app.Model.MyServices.Historic.ImagenRepHistoric;
import com.taldazo.app.Model.MyServices.Historic.TipoRepHistoric;
import com.taldazo.app.Model.User.ProviderModel;

import io.github.glailton.expandabletextview.ExpandableTextView;

import promotion.ui.DetailAdapter;
import promotion.ui.ServiceAdapter;

import selection.BankSelectionCallback;

import app.customerservice.CustomerServiceFragment;

/**
 * Click listener shared by several screens; {@code type} selects the case, {@code first} and
 * {@code second} are what the case captured.
 * 1 InfoBarDashboard image redirect, 2 ServicesConfirmacionActivity summary "ver más", 3
 * subcategory row, 7 promotion-condition service row, 8 warranty-list service row (each
 * described at its case), 15 a bank row of the SchedulerAdapter bank list.
 * 9: "call" in the supervisor dialog (first = CustomerServiceFragment, second = the dialog):
 * closes the dialog and dials when CALL_PHONE is granted, else asks for it with request code 12
 * (CustomerServiceFragment.onRequestPermissionsResult fetches the number again on a grant).
 */
public final class MultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object first;
    public final Object second;

    public MultiClickListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // "Call" on the service in progress (first = ServicesExecutionDetailActivity,
                // second = the provider): opens the dialer with the provider's phone; the dialer
                // needs no permission.
                ServicesExecutionDetailActivity activity = (ServicesExecutionDetailActivity) this.first;
                ProviderModel provider = (ProviderModel) this.second;
                AnalyticsActivity.logSceneEvent(activity.self, "call_btn", "in_process_scene", "call_btn", new Bundle());
                String phone = provider != null ? provider.getPhone() : null;
                if (phone == null || phone.trim().length() == 0) {
                    DialogUtils.showAlertDialog("Lo sentimos, el PAS no tiene un número de teléfono registrado.", activity.self, new actions.ActionListener(19));
                    return;
                }
                Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.trim()));
                activity.startActivity(dial);
                return;
            }
            case 4: {
                // Row of a proforma list (first = PreformListAdapter, second = the row's holder):
                // the list's host opens that proforma.
                PreformListAdapter adapter = (PreformListAdapter) this.first;
                PreformHolder holder = (PreformHolder) this.second;
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    adapter.clickListener.openProforma(position);
                }
                return;
            }
            case 5: {
                // Image of a report (second = the image): shown full screen.
                ReportHistoricAdapter adapter = (ReportHistoricAdapter) this.first;
                ImagenRepHistoric image = (ImagenRepHistoric) this.second;
                Intent intent = new Intent(adapter.context, ViewImageActivity.class);
                intent.putExtra("img", image.getRuta());
                adapter.context.startActivity(intent);
                return;
            }
            case 6: {
                // "Ver imágenes" of a report (second = the report): its images in a sheet.
                ReportHistoricAdapter adapter = (ReportHistoricAdapter) this.first;
                TipoRepHistoric report = (TipoRepHistoric) this.second;
                if (report.getImagenes() == null || report.getImagenes().isEmpty()) {
                    DialogUtils.showAlertDialog("Este reporte no tiene imágenes.", adapter.context, new actions.ActionListener(19));
                    return;
                }
                ReportImagesFragment sheet = new ReportImagesFragment(report.getImagenes());
                sheet.q(adapter.fragmentManager, sheet.getTag());
                return;
            }
            case 10: {
                // "Aceptar" of the thanks dialog after asking a proforma again: back to the list.
                PreformDetailFragment fragment = (PreformDetailFragment) this.first;
                ((Dialog) this.second).dismiss();
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
                return;
            }
            case 11: {
                // "Aceptar" of the thanks dialog after answering a second visit: the screen closes.
                VisitScheduleFragment fragment = (VisitScheduleFragment) this.first;
                ((Dialog) this.second).dismiss();
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
                return;
            }
            case 9: {
                CustomerServiceFragment fragment = (CustomerServiceFragment) this.first;
                Dialog dialog = (Dialog) this.second;
                dialog.dismiss();
                if (ContextCompat.checkSelfPermission(fragment.activity, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED) {
                    fragment.dialSupervisor();
                } else {
                    fragment.requestPermissions(new String[]{"android.permission.CALL_PHONE"}, 12);
                }
                return;
            }
            case 1: {
                // InfoBarDashboard image with redirect on (first = the screen, second = the
                // ContentBannerResponseFb): a link with an option opens its screen; any other
                // address opens outside the app
                InfoBarDashboard screen = (InfoBarDashboard) this.first;
                ContentBannerResponseFb banner = (ContentBannerResponseFb) this.second;
                String link = screen.redirectUrl;
                if ((link == null || link.length() == 0) && banner.getUrl_image_redirect() != null) {
                    link = "" + banner.getUrl_image_redirect().getValue();
                }
                if (link == null || link.trim().length() == 0) {
                    return;
                }
                Uri uri = Uri.parse(link.trim());
                PromotionActivity.logPromotionEvent(screen.activity, "select_promotion", "" + link, "BAR_BANNER", "" + screen.imageUrl, screen.titleText, screen.pageName);
                Bundle bundle = InfoBarDashboard.parseDeepLink(screen, uri, "bar");
                if (bundle != null && bundle.getString("option") != null) {
                    IntentResolver.openBundle(bundle, screen);
                } else {
                    screen.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                }
                return;
            }
            case 2: {
                // ServicesConfirmacionActivity summary (first = the screen, second = the
                // ExpandableTextView): logs "readmore" with is_collapse = the text was open, then
                // opens or closes it
                ServicesConfirmacionActivity screen = (ServicesConfirmacionActivity) this.first;
                ExpandableTextView summary = (ExpandableTextView) this.second;
                screen.logScreen(screen.buildAnalyticsBundle("readmore", "", summary.isExpanded), "readmore_btn", "readmore_btn");
                summary.toggle();
                return;
            }
            case 3: {
                // SubCategoryAdapter row (first = the adapter, second = the SubCategoryModel)
                SubCategoryAdapter adapter = (SubCategoryAdapter) this.first;
                adapter.listener.onSubCategorySelected((SubCategoryModel) this.second);
                return;
            }
            case 7: {
                // Promotion detail, a service of a condition (first = ServiceAdapter, second = the
                // Service): its dynamic link opens the service's screen
                ServiceAdapter adapter = (ServiceAdapter) this.first;
                Service service = (Service) this.second;
                String link = service.getDynamic_link();
                if (link == null || link.trim().length() == 0 || !(adapter.context instanceof Activity)) {
                    return;
                }
                Activity activity = (Activity) adapter.context;
                Bundle params = new Bundle();
                params.putString("category", "" + service.getCategory());
                params.putString("service", "" + service.getService());
                AnalyticsActivity.logSceneEvent(activity, "row_service_promotion", "promotion_detail_scene", "row_service_promotion", params);
                Bundle bundle = IntentResolver.toBundle(Uri.parse(link.trim()));
                IntentResolver.openBundle(bundle, activity);
                return;
            }
            case 8: {
                // DetailAdapter request row (first = the adapter, second = its holder) in the
                // warranty list: the warranty form for that service
                DetailAdapter adapter = (DetailAdapter) this.first;
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) this.second;
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || position >= adapter.items.size()) {
                    return;
                }
                ServiceRequest request = (ServiceRequest) adapter.items.get(position);
                Intent intent = new Intent(adapter.context, ContainerVisitActivity.class);
                intent.putExtra("opcion", "garantia");
                Bundle bundle = new Bundle();
                bundle.putSerializable("option", "garantia");
                bundle.putSerializable("caso", "service");
                bundle.putSerializable("ssdetid", request.getSsdetId() != null ? "" + request.getSsdetId() : "");
                intent.putExtra("bundleServiceCliente", bundle);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                adapter.context.startActivity(intent);
                return;
            }
            case 15: {
                // SchedulerAdapter bank list (first = the adapter, second = the row's holder):
                // the tapped bank becomes the selected row and the list's callback hears it
                SchedulerAdapter banks = (SchedulerAdapter) this.first;
                int position = ((RecyclerView.ViewHolder) this.second).getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                banks.posicion = position;
                banks.notifyDataSetChanged();
                if (banks.selectionCallback instanceof BankSelectionCallback) {
                    ((BankSelectionCallback) banks.selectionCallback).onBankSelected(position);
                }
                return;
            }
            default:
                return;
        }
    }
}
