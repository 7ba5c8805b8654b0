/*
 * Feeds a RecyclerView with one of five row kinds fixed by viewType at construction: service
 * executions (0), catalog tags (1), service requests (2), notifications (3) and form questions
 * (any other value, 4 from the form constructor). Item counting, holder creation and binding all
 * switch on that field, so every row of one adapter uses the same holder class. The untyped fields
 * items, source and extra change meaning by kind, so a constructor's values must match the casts
 * in the matching bind branch. Row listeners and option handlers get the adapter itself;
 * RowClickListener reads its extra field back as a Dispatcher.
 */
package adapter;

import app.logging.ErrorLogger;

import app.callbacks.Dispatcher;

import app.syrovan.adapter.DropdownViewHolder;
import app.syrovan.adapter.FormOptionHandler;
import app.syrovan.adapter.MultilineOptionAdapter;
import app.syrovan.adapter.MultiSelectServicesAdapter;
import app.syrovan.adapter.OptionSpinnerListener;
import app.syrovan.adapter.SelectableServicesAdapter;
import app.syrovan.adapter.TextOptionAdapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldazo.app.Activity.SyroVan.SyroVanActivity;
import com.taldazo.app.Model.Account.CatalogoModel;
import com.taldazo.app.Model.Notify.NotifyModel;
import com.taldazo.app.Model.Service.ServiceExecution;
import com.taldazo.app.Model.Service.ServiceModel;
import com.taldazo.app.Model.Service.ServiceRequest;
import com.taldazo.app.Model.SyroVan.Formulario;
import com.taldazo.app.Model.SyroVan.Opciones;
import com.taldazo.app.Model.User.ProviderModel;
import com.taldazo.app.R;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.gms.internal.measurement.l4_2;

import app.viewcompat.ViewCompatHelper;
import app.viewcompat.ViewTintHelper;

import imaging.ImageRequest;
import imaging.ImageLoader;

import app.base.GeocodeCallback;
import common.InflateHelper;

import fonts.FontLoader;

import app.callback2.ActionClickListener;

import app.payment2.DateUtils;

import app.ui.RatingTagHolder;
import app.ui.ServiceListAdapter;

import app.velvibex.adapters.ServiceViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public final class MultiTypeAdapter extends RecyclerView.Adapter {
    /**
     * These fields belong to each instance. The type-2 constructor sets them, and that adapter
     * counts and binds its own request list.
     */
    public List<ServiceRequest> requestList;
    public Context context;
    public FragmentManager fragmentManager;
    public final int viewType;
    /**
     * Meaning depends on viewType: for 0, 1, 3 and the form kind it is the row list that is
     * counted and indexed; for 2 it is only a label string, which is why type 2 counts and binds
     * requestList instead. source is a Context for type 1 and is cast to Context when binding form
     * rows; extra is an Integer selection for type 1, the Dispatcher for the form constructor, and
     * the status label for type 2.
     */
    public final Object items;
    public final Object source;
    public Object extra;

    /**
     * The caller's int becomes viewType, so this constructor serves any kind whose binding needs
     * only items, e.g. 0 for execution rows or 3 for notifications; source holds the callback and
     * extra stays null.
     */
    public MultiTypeAdapter(GeocodeCallback validationactivity, List horarios, int i) {
        this.viewType = i;
        this.items = horarios;
        this.source = validationactivity;
    }

    /**
     * Form-question adapter: viewType 4 falls to the default branch everywhere, and items must
     * hold Formulario objects because that branch casts each element to Formulario.
     */
    public MultiTypeAdapter(SyroVanActivity syroVanActivity, ArrayList opciones, Dispatcher dispatcher) {
        this.viewType = 4;
        this.items = opciones;
        this.source = syroVanActivity;
        this.extra = dispatcher;
    }

    // Service request list: the label prefixes take the place of the item list.
    public MultiTypeAdapter(FragmentActivity context, List services, FragmentManager fragmentManager) {
        // The request list itself goes into requestList, which getItemCount and
        // onBindViewHolder read for this type. Extra's "Estado: " is prepended to each status.
        this.viewType = 2;
        this.items = "Ubicación: ";
        this.source = "Fecha: ";
        this.extra = "Estado: ";
        this.requestList = services;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Catalog-tag adapter: source is the Context used to load the row font and extra is the
     * Integer selection read on every bind.
     */
    public MultiTypeAdapter(Context context2, ArrayList categoria, Integer seleccionado) {
        this.viewType = 1;
        this.source = context2;
        this.items = categoria;
        this.extra = seleccionado;
        this.notifyDataSetChanged();
    }

    /**
     * position indexes the items list while viewPosition is what RecyclerView is told, so callers
     * must pass values that point at the same row. After removal, rows from viewPosition on are
     * rebound with a count equal to the new list size, e.g. removing position 2 from 5 items calls
     * notifyItemRemoved(2) and notifyItemRangeChanged(2, 4). Any exception, such as an
     * out-of-range index or a type-2 adapter whose items is a String, is logged through
     * ErrorLogger instead of thrown.
     */
    public final void removeItem(int position, int viewPosition) {
        try {
            List items2 = (List) this.items;
            items2.remove(position);
            this.notifyItemRemoved(viewPosition);
            this.notifyItemRangeChanged(viewPosition, items2.size());
        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder(".,adpt "), "Error-tcuo");
        }
    }

    @Override
    public final int getItemCount() {
        // Every branch yields the list size, with a null or empty list counting as 0 rows; only
        // type 2 reads requestList.
        int count = 0;
        int i = this.viewType;
        Object obj = this.items;
        switch (i) {
            case 0:
                List list = (List) obj;
                count = (list == null || list.size() <= 0) ? 0 : list.size();
                break;
            case 1:
                List list2 = (List) obj;
                count = (list2 == null || list2.size() <= 0) ? 0 : list2.size();
                break;
            case 2:
                List list3 = this.requestList;
                count = (list3 == null || list3.size() <= 0) ? 0 : list3.size();
                break;
            case 3:
                List list4 = (List) obj;
                count = (list4 == null || list4.size() <= 0) ? 0 : list4.size();
                break;
            default:
                List list5 = (List) obj;
                count = (list5 == null || list5.size() <= 0) ? 0 : list5.size();
                break;
        }
        return count;
    }

    @Override
    public final long getItemId(int position) {
        // Both branches defer to RecyclerView's default implementation, so rows carry no stable
        // ids.
        switch (viewType) {
            case 2:
                return super.getItemId(position);
            default:
                return super.getItemId(position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The type argument is ignored; the holder class follows viewType, and each class matches
        // the cast in the same-numbered branch of onBindViewHolder.
        switch (viewType) {
            case 0:
                return new ExecutionViewHolder(InflateHelper.inflate(parent, R.layout.row_execution_pas_msg, parent, false));
            case 1:
                return new RatingTagHolder(this, InflateHelper.inflate(parent, R.layout.row_calificacion, parent, false));
            case 2:
                View view = InflateHelper.inflate(parent, R.layout.row_item_service_request, parent, false);
                return new ServiceViewHolder(view);
            case 3:
                return new InfoViewHolder(InflateHelper.inflate(parent, R.layout.row_notify, parent, false));
            default:
                return new DropdownViewHolder(InflateHelper.inflate(parent, R.layout.row_services_group_formulario, parent, false));
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int i = this.viewType;
        Object items2 = this.items;
        switch (i) {
            case 0:
                ExecutionViewHolder holderExecution = (ExecutionViewHolder) holder;
                // For type 0, items must hold ServiceExecution objects.
                ServiceExecution serviceexecution = (ServiceExecution) ((List) items2).get(position);
                holderExecution.titleView.setText(serviceexecution.getServiceShortDescription());
                // Later checks override earlier ones, so the furthest stage wins: Recepción beats
                // Ejecución, which beats the arrival text. Example: arrivopas true, ejecucionpas
                // true, recepcionpas false gives Ejecución; all three false gives PAS en ruta.
                String statuspas = serviceexecution.isArrivopas() ? "Arribo y Validacion" : "PAS en ruta";
                if (serviceexecution.isEjecucionpas()) {
                    statuspas = "Ejecución";
                }
                if (serviceexecution.isRecepcionpas()) {
                    statuspas = "Recepción";
                }
                holderExecution.statusView.setText(statuspas);
                String message = serviceexecution.getLasMessage();
                // A null or empty last message is replaced, and the replacement also feeds the
                // sender line below.
                if (message == null || message.equals("")) {
                    message = "No se ha iniciado una conversación";
                }
                // messageView shows the bare message, while pasNameView shows the same message
                // after a sender prefix.
                holderExecution.messageView.setText(message);
                // Html.fromHtml renders the font tag, so only the prefix is colored. Without
                // providers the prefix is PAS; with providers it is the first provider's first
                // name, or PAS when that name is null.
                String pasnamemessage = "<font color='#2a2a2a' >PAS: </font>" + message;
                if (serviceexecution.getProviders() != null && serviceexecution.getProviders().size() > 0) {
                    String pasname = ((ProviderModel) serviceexecution.getProviders().get(0)).getFirstname();
                    if (pasname == null) {
                        pasname = "PAS";
                    }
                    pasnamemessage = "<font color='#2a2a2a' >" + pasname + ": </font>" + message;
                }
                Spanned spanned = Html.fromHtml(pasnamemessage);
                holderExecution.pasNameView.setText(spanned);
                // A read execution hides the dot.
                int isRead = serviceexecution.isRead() ? View.GONE : View.VISIBLE;
                holderExecution.pointView.setVisibility(isRead);
                // The same drawable serves as placeholder and error image, so a failed load looks
                // like the loading state.
                ImageRequest imageRequest = ImageLoader.getInstance().load(serviceexecution.getCategoryImgUrl());
                imageRequest.placeholder(R.drawable.ic_lupa_aora_light);
                imageRequest.error(R.drawable.ic_lupa_aora_light);
                imageRequest.into(holderExecution.iconView, null);
                // Each area gets its own code for RowClickListener, which sends 0 and 1 to
                // openChat and 2 and 3 to openServiceDetail; the position is the one captured at
                // this bind.
                holderExecution.chatLayout.setOnClickListener(new RowClickListener(this, position, 0));
                holderExecution.infoLayout.setOnClickListener(new RowClickListener(this, position, 1));
                holderExecution.detailLayout.setOnClickListener(new RowClickListener(this, position, 2));
                holderExecution.categoryImgLayout.setOnClickListener(new RowClickListener(this, position, 3));
                return;
            case 1:
                RatingTagHolder ratingTagHolder = (RatingTagHolder) holder;
                CatalogoModel vo = (CatalogoModel) ((List) items2).get(position);
                Object obj = this.source;
                // The font is loaded from source on every bind, so source must be a Context for
                // this kind.
                Typeface customTypeface1 = FontLoader.loadFont((Context) obj, R.font.font_bariol_regular);
                Object obj2 = this.extra;
                int id = ((Integer) obj2).intValue();
                // extra must be a non-null Integer; e.g. a selection of 0 shows the description
                // unchanged, while 3 shows it with two tabs before and two after.
                if (id == 0) {
                    ratingTagHolder.nameText.setText(vo.getDescription());
                } else {
                    ratingTagHolder.nameText.setText("\t\t" + vo.getDescription() + "\t\t");
                }
                ratingTagHolder.nameText.setTypeface(customTypeface1);
                ratingTagHolder.cardView.setOnClickListener(new ActionClickListener(this, vo, ratingTagHolder, 1));
                return;
            case 2:
                ServiceViewHolder holderRequestService = (ServiceViewHolder) holder;
                ServiceRequest serviceRequest;
                TextView serviceText;
                // A failed lookup, such as a position past the end of requestList, returns with
                // the holder untouched, so it keeps whatever an earlier bind wrote.
                try {
                    serviceRequest = (ServiceRequest) requestList.get(position);
                    serviceText = holderRequestService.serviceText;
                } catch (Exception e) {
                    return;
                }
                TextView status = holderRequestService.statusText;
                boolean canceled;
                // Any exception while filling the row, e.g. a null date or status, stops binding
                // there; views set before it show the new values and the rest keep old ones.
                try {
                    // The first service's short description names the request; with no services
                    // the text is empty.
                    String service = serviceRequest.getServices() != null && serviceRequest.getServices().size() > 0 ? ((ServiceModel) serviceRequest.getServices().get(0)).getShortDescription() : "";
                    serviceText.setText(service);
                    holderRequestService.locationText.setText(serviceRequest.getLocation() != null ? serviceRequest.getLocation().getDescripcion() : "");
                    // The date's toString and the hour string are combined by
                    // ServiceListAdapter.formatDateTime.
                    holderRequestService.dateText.setText(ServiceListAdapter.formatDateTime(serviceRequest.getDate().toString(), serviceRequest.getHour()));
                    status.setVisibility(View.VISIBLE);
                    // extra holds the status label for this kind, and the lowercased status is
                    // passed through l4_2.W0 before being appended.
                    status.setText((String) extra + l4_2.W0(serviceRequest.getStatus().toLowerCase()));
                    ImageRequest imageRequest1 = ImageLoader.getInstance().load(serviceRequest.getCategoryImgUrl());
                    imageRequest1.circleCrop = true;
                    imageRequest1.apply();
                    imageRequest1.placeholder(R.mipmap.defaultcategoria);
                    imageRequest1.into(holderRequestService.categoryImage, null);
                    canceled = serviceRequest.isCanceled();
                } catch (Exception e) {
                    return;
                }
                LinearLayout background = holderRequestService.categoryBackground;
                try {
                    // Tinting runs in its own try, so a failure cannot undo the text and image
                    // already set. The tint is white only when the request is neither canceled nor
                    // marked visita_cancela, e.g. canceled false and visita_cancela true gives the
                    // cancel color. An exception here, such as a null visita_cancela unboxed by
                    // booleanValue, is swallowed and the previous tint stays.
                    ColorStateList stateList = !canceled && !serviceRequest.getVisita_cancela().booleanValue()
                            ? com.bumptech.glide.c_2.n(context, R.color.md_white_1000)
                            : com.bumptech.glide.c_2.n(context, R.color.colorCancel);
                    WeakHashMap weakHashMap1 = ViewCompatHelper.viewMap;
                    ViewTintHelper.setTintList(background, stateList);
                } catch (Exception e) {
                }
                return;
            case 3:
                InfoViewHolder holderInfo = (InfoViewHolder) holder;
                NotifyModel notifyModel = (NotifyModel) ((List) items2).get(position);
                holderInfo.txttitle.setText(notifyModel.getTitulo());
                String formatDateTime = DateUtils.getRelativeTime(4, notifyModel.getFecha());
                holderInfo.txtfecha.setText(formatDateTime);
                // 8 and 0 are View.GONE and View.VISIBLE, so read notifications hide the dot.
                int isReadNotify = notifyModel.getLeido() ? 8 : 0;
                holderInfo.view_point.setVisibility(isReadNotify);
                ImageRequest notifyImageRequest = ImageLoader.getInstance().load(notifyModel.getIcono());
                notifyImageRequest.placeholder(R.drawable.ic_bell_sound);
                notifyImageRequest.error(R.drawable.ic_bell_sound);
                notifyImageRequest.into(holderInfo.imgIcon, null);
                // This listener is app.banner.RowClickListener (case 3, the notification row), a
                // different class from this package's RowClickListener.
                holderInfo.itemView.setOnClickListener(new app.banner.RowClickListener(this, position, 3));
                return;
            default:
                DropdownViewHolder holderDropdown = (DropdownViewHolder) holder;
                // For the form kind, items must hold Formulario objects; a null question shows as
                // empty text.
                Formulario formulario = (Formulario) ((List) items2).get(position);
                TextView nameText = holderDropdown.nameText;
                String name = formulario.getPregunta() != null ? formulario.getPregunta() : "";
                nameText.setText(name);
                // Only questions with at least one option get an input. Otherwise the dropdown and
                // options list are hidden.
                if (formulario.getOpciones() != null && formulario.getOpciones().size() > 0) {
                    // Field type strings map to local codes 0-4; any other string gives -1, which
                    // returns below without touching either view's visibility, so a recycled
                    // holder keeps its earlier state.
                    String tipo = formulario.getTipo_campo();
                    int type;
                    switch (tipo) {
                        case "TEXTO":
                            type = 0;
                            break;
                        case "UNICO":
                            type = 1;
                            break;
                        case "DROPDOWN":
                            type = 2;
                            break;
                        case "MULTIPLE":
                            type = 3;
                            break;
                        case "MULTILINE":
                            type = 4;
                            break;
                        default:
                            type = -1;
                            break;
                    }
                    ArrayList<Opciones> dropdownListWithDefault;
                    ArrayAdapter<Opciones> adapter;
                    RecyclerView.Adapter adapter2;
                    switch (type) {
                        case 0:
                            holderDropdown.dropdown.setVisibility(View.GONE);
                            holderDropdown.optionsList.setVisibility(View.VISIBLE);
                            // Orientation 0 is horizontal, so text options scroll in a single row.
                            holderDropdown.optionsList.setLayoutManager(new LinearLayoutManager(holderDropdown.optionsList.getContext(), 0, false));
                            holderDropdown.optionsList.setHasFixedSize(true);
                            List formOptions = formulario.getOpciones();
                            // The last FormOptionHandler argument is a handler code separate from
                            // this switch: TEXTO uses 2, UNICO 0, MULTIPLE 1 and MULTILINE 3. This
                            // branch sets its adapter and returns, while UNICO, MULTIPLE and
                            // MULTILINE break to the shared setAdapter call below.
                            holderDropdown.optionsList.setAdapter(new TextOptionAdapter((Context) source, formOptions, new FormOptionHandler(this, formulario, 2)));
                            return;
                        case 1:
                            holderDropdown.dropdown.setVisibility(View.GONE);
                            holderDropdown.optionsList.setVisibility(View.VISIBLE);
                            FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager((Context) source);
                            // Wrap 1 with direction 0 lays the options out in rows that wrap onto
                            // new lines, so the choices flow across the width.
                            layoutManager1.setFlexWrap(1);
                            layoutManager1.setFlexDirection(0);
                            holderDropdown.optionsList.setLayoutManager(layoutManager1);
                            holderDropdown.optionsList.setHasFixedSize(true);
                            adapter2 = new SelectableServicesAdapter((Context) source, formulario.getOpciones(), new FormOptionHandler(this, formulario, 0));
                            break;
                        case 2:
                            holderDropdown.dropdown.setVisibility(View.VISIBLE);
                            holderDropdown.optionsList.setVisibility(View.GONE);
                            // A new list is built on each bind with the prompt first, so spinner
                            // index n is option n-1; e.g. options A and B give prompt, A, B, and
                            // picking index 2 means B. The listener receives this same list so it
                            // can map indexes back.
                            dropdownListWithDefault = new ArrayList<>();
                            // placeholder entry shown before the user picks an option
                            Opciones defaultOption = new Opciones();
                            defaultOption.setItem_id(-83);
                            defaultOption.setDescripcion("Seleccione una opción");
                            dropdownListWithDefault.add(defaultOption);
                            dropdownListWithDefault.addAll(formulario.getOpciones());
                            // ArrayAdapter writes each entry's toString into the txtterms view of
                            // the item layout.
                            adapter = new ArrayAdapter<>((Context) source, R.layout.simple_spinner_item, R.id.txtterms, dropdownListWithDefault);
                            holderDropdown.dropdown.setAdapter(adapter);
                            holderDropdown.dropdown.setOnItemSelectedListener(new OptionSpinnerListener(this, dropdownListWithDefault, formulario));
                            return;
                        case 3:
                            holderDropdown.dropdown.setVisibility(View.GONE);
                            holderDropdown.optionsList.setVisibility(View.VISIBLE);
                            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager((Context) source);
                            layoutManager.setFlexWrap(1);
                            layoutManager.setFlexDirection(0);
                            holderDropdown.optionsList.setLayoutManager(layoutManager);
                            holderDropdown.optionsList.setHasFixedSize(true);
                            adapter2 = new MultiSelectServicesAdapter((Context) source, formulario.getOpciones(), new FormOptionHandler(this, formulario, 1));
                            break;
                        case 4:
                            holderDropdown.dropdown.setVisibility(View.GONE);
                            holderDropdown.optionsList.setVisibility(View.VISIBLE);
                            holderDropdown.optionsList.setLayoutManager(new LinearLayoutManager(holderDropdown.optionsList.getContext(), 0, false));
                            holderDropdown.optionsList.setHasFixedSize(true);
                            adapter2 = new MultilineOptionAdapter((Context) source, formulario.getOpciones(), new FormOptionHandler(this, formulario, 3));
                            break;
                        default:
                            return;
                    }
                    holderDropdown.optionsList.setAdapter(adapter2);
                    return;
                }
                holderDropdown.dropdown.setVisibility(View.GONE);
                holderDropdown.optionsList.setVisibility(View.GONE);
                return;
        }
    }
}
