/*
 * Screen for adding, editing, or (during sign-up) registering a saved address: it shows a map
 * marker, lets the user fill in descriptive fields, and sends them to the server. onCreate reads
 * the mode ("actividad"), the origin tag ("opcion") and an optional existing location from the
 * launching Intent, fills the form, and requests the map; onMapReady then places the marker.
 * Picking a point happens in ConfirmLocationActivity under request code 1, and onActivityResult
 * copies its coordinates and address into the shared string fields that buildLocationJson later
 * serializes. submitLocation validates the form, builds the JSON for the current mode and posts or
 * puts it, and handleSaveResponse decides whether to finish, return a result or show an alert.
 */
package com.taldazo.app.Activity.MyLocation;

import maps.OnMapReadyCallback;

import analytics.AnalyticsActivity;

import app.dialog.DialogUtils;
import app.dialog.PreferenceUtils;

import app.payment2.DateUtils;
import app.payment2.LocationPermissions;
import app.payment2.ServerRequest;

import app.util.AppStateHolder;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import maps.AnnotationLabel;

import com.taldazo.app.R;
import com.taldazo.app.Model.ConfigurationsUI.ConfigurationUIFBFragment;
import com.taldazo.app.Model.ConfigurationsUI.ContentCreateUbicationFb;
import com.taldazo.app.Model.Location.AddressLocation;
import com.taldazo.app.Model.User.UserRegister;
import com.bumptech.glide.d_2;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.json.JSONException;
import org.json.JSONObject;

import fonts.FontLoader;

public class SaveLocationActivity extends AnalyticsActivity implements OnMapReadyCallback{
    public static final int INITIAL_INDEX = 0;
    /**
     * Self reference, set in onCreate, used as the context for dialogs, preferences and analytics
     * inside lambdas.
     */
    public SaveLocationActivity activity;
    public TextView nameLabel,lblFamilia,lblVilla, lblRefer, streetText,titleBar;
    public EditText edtFamilia,edtNombre,edtVilla,edtRefer;
    /**
     * Null until onMapReady runs; onActivityResult checks it before touching markers.
     */
    public AppStateHolder map;
    public String descripcion;
    public String casa,familia_empresa,referencia;
    public String street,latitude,longitude,country,city,state;
    /**
     * Map-error text from the remote configuration, filled by applyConfigurationLabels; when it
     * stays empty the built-in message is shown instead.
     */
    public String mensaje="";
    /**
     * Location passed in the "location" extra; null when a new address is being added, in which
     * case the delete button and the edit prefill are skipped.
     */
    public AddressLocation ubicacions_perfil = null;
    public SharedPreferences settings;
    public Button btnSave, btnDelete;
    /**
     * The "opcion" extra, echoed back in results and compared against "nav_menu_mapa" and "Group"
     * in handleSaveResponse.
     */
    public String value_shape;
    /**
     * Mode from the "actividad" extra: "registerUserLocation", "editLocation" or "addLocation"
     * select the title, the submit branch and the JSON shape.
     */
    public String activity_name="";
    /**
     * Read from the Intent only in registerUserLocation mode, where submitLocation takes the
     * account fields from it.
     */
    public UserRegister user;
    //*******Configuraciones*********
    public ConfigurationUIFBFragment fragmentConf;
    public ContentCreateUbicationFb contentCreateUbicationFb;

    /**
     * Chooses the starting map centre from the "country_app" preference: "mx" gets its own point,
     * while "ec", any other value, or an exception while reading or comparing all fall back to the
     * same coordinates.
     */
    public static LatLng getDefaultLocation(AnalyticsActivity act){
        try{
            if(PreferenceUtils.getString(act, "country_app").equals("ec")){
                return new LatLng (-1.322290, -78.616343);//Ecuador
            }else if(PreferenceUtils.getString(act, "country_app").equals("mx")){
                return new LatLng(23.9486465,-102.6675575);//Mexico
            }else{
                return new LatLng (-1.322290, -78.616343);//Ecuador
            }
        }catch (Exception ex){
            LatLng ubication_default = new LatLng (-1.322290, -78.616343);//Ecuador
            return ubication_default;
        }
    }

    /**
     * Zoom paired with getDefaultLocation: 6.5 for "mx", otherwise 7.5, including when the lookup
     * throws.
     */
    public static float getDefaultZoom(AnalyticsActivity act){
        try{
            if(PreferenceUtils.getString(act, "country_app").equals("ec")){
                return 7.5f;
            }else if(PreferenceUtils.getString(act, "country_app").equals("mx")){
                return 6.5f;
            }else{
                return 7.5f;
            }
        }catch (Exception ex){
            return 7.5f;
        }
    }
    /**
     * Keeps the map for later marker updates. When an existing location was passed in, its
     * latitude and longitude strings are parsed and shown at zoom 17; otherwise the country
     * default position and zoom are used. Double.parseDouble needs both strings to be numeric. The
     * style applies from hour 19 through hour 6, so hour 6 gets the style and hour 7 does not.
     */
    @Override
    public final void onMapReady(AppStateHolder googleMap) {
        map=googleMap;
        Integer hora=new Integer(DateUtils.getCurrentHour());
        // Night style between 19:00 and 07:00
        if(hora>=19 || hora<7){
            googleMap.transactWithResult(
                    new AnnotationLabel(getResources().getString(R.string.style_json)));
        }
        if(ubicacions_perfil !=null) {
            LatLng latLng = new LatLng(Double.parseDouble(ubicacions_perfil.getLatitude()), Double.parseDouble(ubicacions_perfil .getLongitude()));
            addMarker(latLng, 17f,map,"HOME");
        }else{
            addMarker(getDefaultLocation(activity),getDefaultZoom(activity),map,"HOME");
        }
    }

    /**
     * Runs the default back handling first, then detaches the configuration listener, ignoring any
     * failure, and resets "isFragmentParent" to "0" in "fragmentPreference".
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        try{
            fragmentConf.removeValueListener();
        }catch (Exception e){

        }
        SharedPreferences preferences =getSharedPreferences("fragmentPreference", MODE_PRIVATE);
        PreferenceUtils.putString(preferences, "isFragmentParent", "0");
    }

    /**
     * Binds the views, starts loading remote labels, reads the Intent, prefills the form from an
     * existing location, attaches to the map fragment, and wires all buttons.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_location);
        activity=SaveLocationActivity.this;
        edtFamilia = (EditText) findViewById(R.id.edtFamilia);
        edtNombre = (EditText) findViewById(R.id.edtNombre);
        edtVilla = (EditText) findViewById(R.id.edtVilla);
        edtRefer = (EditText) findViewById(R.id.edtRefer);
        lblFamilia = (TextView) findViewById(R.id.lblFamilia);
        nameLabel = (TextView) findViewById(R.id.lblNombre);
        lblVilla = (TextView) findViewById(R.id.lblVilla);
        lblRefer = (TextView) findViewById(R.id.lblRefer);
        streetText = (TextView) findViewById(R.id.txtStreet);
        titleBar= (TextView) findViewById(R.id.titleBar);
        btnDelete = findViewById(R.id.btnDelete);
        btnSave = findViewById(R.id.btnSaveLoca);
        ((Button) findViewById(R.id.btnSaveUpdate)).setVisibility(View.VISIBLE);
        btnSave.setVisibility(View.VISIBLE);
        titleBar.setVisibility(View.VISIBLE);

        //*****************CONFIGURACIONES FB******************
        fragmentConf=new ConfigurationUIFBFragment((Class) ContentCreateUbicationFb.class);
        try{
            fragmentConf.getConfigurationsUI("sections/ubicacion", "content", (value, loaded) -> {
                contentCreateUbicationFb =(ContentCreateUbicationFb) value;
                applyConfigurationLabels();
            });
        }catch (Exception e){
            contentCreateUbicationFb =ContentCreateUbicationFb.listDefaultCreateUbication();
            applyConfigurationLabels();
        }
        //********************************************************

        LocationPermissions.checkLocationPermission(activity,this);
        // The same "fragmentPreference" file that onBackPressed and handleSaveResponse write to.
        settings =activity.getSharedPreferences("fragmentPreference", MODE_PRIVATE);
        Intent i=getIntent();
        value_shape=i.getStringExtra("opcion");
        activity_name=i.getStringExtra("actividad");
        ubicacions_perfil=(AddressLocation) i.getSerializableExtra("location");
        // The three checks are separate ifs, but the values differ, so at most one matches; an
        // unknown or null mode leaves the default title and buttons.
        if(activity_name != null) {
            if(activity_name.equals("registerUserLocation")){
                setTitleBarText("Añade tu primera ubicación");
                btnDelete.setVisibility(Button.GONE);
                user=(UserRegister) i.getSerializableExtra("user");
            }if(activity_name.equals("editLocation")){
                AnalyticsActivity.logSceneEvent(activity,"edit_location_scene","edit_location_scene","",new Bundle());
                setTitleBarText("Mi ubicación");
            }if(activity_name.equals("addLocation")){
                AnalyticsActivity.logSceneEvent(activity,"add_location_scene","add_location_scene","",new Bundle());
                btnDelete.setVisibility(Button.GONE);
                setTitleBarText("Nueva ubicación");
            }
        }
        // Every text field except latitude and longitude is turned from null into "", so the
        // setText calls below never receive null. Showing the delete button here also overrides
        // the GONE set above for the register and add modes.
        if(ubicacions_perfil !=null) {
            casa=(ubicacions_perfil.getHouse() == null) ? "" :ubicacions_perfil.getHouse();
            familia_empresa=(ubicacions_perfil.getFamily() == null) ? "" :ubicacions_perfil.getFamily();
            referencia=(ubicacions_perfil.getReference() == null) ? "" :ubicacions_perfil.getReference();
            descripcion=(ubicacions_perfil.getDescripcion() == null) ? "" :ubicacions_perfil.getDescripcion();
            street=(ubicacions_perfil.getStreet() == null) ? "" :ubicacions_perfil.getStreet();
            latitude=ubicacions_perfil.getLatitude();
            longitude =ubicacions_perfil.getLongitude();
            country=(ubicacions_perfil.getCountry() == null) ? "" :ubicacions_perfil.getCountry();
            city=(ubicacions_perfil.getCity() == null) ? "" :ubicacions_perfil.getCity();
            state=(ubicacions_perfil.getState() == null) ? "" :ubicacions_perfil.getState();
            edtNombre.setText(descripcion);
            edtVilla.setText(casa);
            edtFamilia.setText(familia_empresa);
            edtRefer.setText(referencia);
            streetText.setText(street);
            btnDelete.setVisibility(Button.VISIBLE);
            // Deleting sends nothing to the server here; the caller receives action "eliminar",
            // the origin tag and the original location, and the screen closes.
            findViewById(R.id.btnDelete).setOnClickListener(v->{
                Intent result=new Intent();
                result.putExtra("action","eliminar");
                result.putExtra("opcion",value_shape);
                result.putExtra("sitiesGroup",ubicacions_perfil);
                setResult(RESULT_OK,result);
                finish();
            });
        }
        try{
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            // Registers this activity for the map callback. Any exception from finding or
            // attaching the fragment is turned into an alert that uses the configured text when
            // applyConfigurationLabels has already filled mensaje.
            mapFragment.l(this);
        }catch (Exception e){
            String messages="Lo sentimos. En estos momentos nuestro proveedor de mapas tiene problemas técnicos. Por favor inténtalo más tarde.";
            if(mensaje != null && mensaje.length()>0){
                messages=mensaje;
            }
            DialogUtils. showAlertDialog(messages, activity, value -> {

            });
        }


        findViewById(R.id.emptyFamilia).setOnClickListener(v->{
            edtFamilia.setText("");
        });
        findViewById(R.id.emptyVilla).setOnClickListener(v->{
            edtVilla.setText("");
        });
        findViewById(R.id.emptyName).setOnClickListener(v->{
            if(edtNombre!=null){
                edtNombre.setText("");
            }
        });

        // Opens the confirmation screen under request code 1 with everything entered so far. The
        // "pais" extra is the stored location's country, or "" if that is null; with no stored
        // location it falls back to the city field.
        findViewById(R.id.btnMap).setOnClickListener(view -> {
            String pais;
            if(ubicacions_perfil !=null){
                pais=(ubicacions_perfil.getCountry() == null) ? "" :ubicacions_perfil.getCountry();
            }else{
                pais=city;
            }
            Intent intent = new Intent(getApplicationContext(), ConfirmLocationActivity.class);
            intent.putExtra("opcion", value_shape);
            intent.putExtra("actividad", activity_name);
            intent.putExtra("location", ubicacions_perfil);
            intent.putExtra("loca", descripcion);
            intent.putExtra("villa", casa);
            intent.putExtra("referen", referencia);
            intent.putExtra("streetText", street);
            intent.putExtra("latitud", latitude);
            intent.putExtra("longitud", longitude);
            intent.putExtra("city", city);
            intent.putExtra("pais", pais);
            startActivityForResult(intent,1);
        });
        findViewById(R.id.btnBack).setOnClickListener(view -> {
            onBackPressed();
        });
        // Both save buttons run the same submit path.
        findViewById(R.id.btnSaveUpdate).setOnClickListener(view -> {
            submitLocation();
        });
        findViewById(R.id.btnSaveLoca).setOnClickListener(view -> {
            submitLocation();
        });


    }
    /**
     * Branches on the mode; activity_name must not be null, because a switch on a null String
     * throws NullPointerException. Any other mode value does nothing.
     */
    public final void submitLocation() {
        switch (activity_name) {
            case "registerUserLocation":
                if (validateForm()) {
                    Bundle verific_user = new Bundle();
                    verific_user.putString("nombres", user.getName() + " " + user.getLastname());
                    verific_user.putString("fecha_nac", user.getDia() + "/" + user.getMes());
                    verific_user.putString("direccion", streetText.getText().toString());
                    verific_user.putString("genero", user.getGender());
                    // Sign-up sends the full account with the location nested under "location"; in
                    // this mode buildLocationJson returns only the inner location object.
                    String ulr_post = d_2.h(activity).concat("/cliente");
                    JSONObject params = new JSONObject();
                    try {
                        params.put("Nombre", user.getName());
                        params.put("Apellido", user.getLastname());
                        // The phone number is sent with the "+593" prefix added to what the user
                        // entered.
                        params.put("Telefono", "+593" + user.getPhoneNumber());
                        params.put("FechaNacimiento", "");
                        params.put("Genero", user.getGender());
                        params.put("EstadoCliente", "A");
                        params.put("Correo", user.getEmail());
                        params.put("Clave", user.getClave());
                        params.put("TipoUsuario", "CL");
                        params.put("EstadoUsuario", "A");
                        params.put("imagen", "");
                        params.put("cupon", user.getCupon());
                        params.put("dia", user.getDia());
                        params.put("mes", user.getMes());
                        params.put("location", buildLocationJson());
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                    ServerRequest.post(activity, ulr_post, params, response -> {
                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            // A false "error" flag closes the screen; otherwise the server's
                            // "detail" text is shown. Unparseable responses fall back to the
                            // generic error string.
                            if (jsonObject.getBoolean("error") != true) {
                                finish();
                            } else {
                                showError(jsonObject.getString("detail"));
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                            showError(activity.getResources().getString(R.string.erro_msg));
                        }
                    });
                }
                break;
            case "editLocation": {
                if (validateForm()) {
                    AnalyticsActivity.logSceneEvent(activity, "edit_location_btn", "edit_location_scene", "edit_location_btn", new Bundle());
                    // Editing updates an existing address with PUT, sending the wrapper that
                    // carries "direccionid".
                    ServerRequest.put(activity, d_2.g(activity), buildLocationJson(), response -> {
                        handleSaveResponse(response.toString());
                    });
                }
                break;
            }
            case "addLocation": {
                // Unlike edit, the analytics event is logged before validation, so every tap is
                // counted even when the form is rejected.
                AnalyticsActivity.logSceneEvent(activity, "save_location_btn", "add_location_scene", "save_location_btn", new Bundle());
                if (validateForm()) {
                    ServerRequest.post(activity, d_2.g(activity), buildLocationJson(), response -> handleSaveResponse(response.toString()));
                }
                break;
            }
        }

    }
    /**
     * Handles the add/edit server reply. On success it first records navigation state or, for
     * "addLocation" from "Group", sets the activity result from the "disponible" flag, then resets
     * "isFragmentParent". Editing an unavailable address shows a non-cancelable notice that
     * finishes the screen when dismissed; every other success finishes at once. Any exception,
     * such as a missing key or a null value_shape, ends in the generic error dialog.
     */
    public final void handleSaveResponse(String response) {
        try {
            JSONObject resJson = new JSONObject(response);
            boolean hayError = resJson.getBoolean("error");
            if (!hayError) {
                if (value_shape.equals("nav_menu_mapa")) {
                    PreferenceUtils.putString(settings, "initialFragment", value_shape);
                } else if (activity_name.equals("addLocation") && value_shape.equals("Group")) {
                    // getBoolean throws when "disponible" is absent, which sends control to the
                    // catch and shows the error instead of returning a result.
                    if (resJson.getBoolean("disponible")) {
                        returnLocationResult(true);
                    } else {
                        returnLocationResult(false);
                    }
                }
                SharedPreferences preferences = getSharedPreferences("fragmentPreference", MODE_PRIVATE);
                PreferenceUtils.putString(preferences, "isFragmentParent", "0");

                if (activity_name.equals("editLocation") && !resJson.getBoolean("disponible")) {
                    String mensajeDisponible = resJson.optString("mensaje_disponible", null);
                    // The server's "mensaje_disponible" is preferred; otherwise a fixed text that
                    // ends with the street currently on screen is used.
                    String mensaje = (mensajeDisponible != null) ? mensajeDisponible : "Lamentamos no poder servirte. En agradecimiento a tu confianza te hemos registrado en nuestra base de clientes para que recibas tu primer servicio con un importante descuento!!!! Muy pronto estaremos en " + streetText.getText().toString();
                    DialogUtils.showNonCancelableAlert(mensaje, activity, dialog -> finish());
                } else {
                    finish();
                }
            } else {
                showError(activity.getResources().getString(R.string.erro_msg));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showError(activity.getResources().getString(R.string.erro_msg));
        }
    }

    /**
     * Builds a fresh location from the current form and fields, with id 0 and an empty
     * availability message, and sets it as the RESULT_OK payload under action "direccion". It does
     * not finish; handleSaveResponse does that afterwards.
     */
    public final void returnLocationResult(boolean hayDisponible) {
        AddressLocation result = new AddressLocation();
        result.setDireccionid(0);
        result.setStreet(streetText.getText().toString());
        result.setLatitude(latitude);
        result.setLongitude(longitude);
        result.setCountry(country);
        result.setState(state);
        result.setCity(city);
        result.setHouse(edtVilla.getText().toString());
        result.setFamily(edtFamilia.getText().toString());
        result.setReference(edtRefer.getText().toString());
        result.setDescripcion(edtNombre.getText().toString());
        result.setDisponible(hayDisponible);
        result.setMensaje_disponible("");
        Intent data = new Intent();
        data.putExtra("action", "direccion");
        data.putExtra("sitiesGroup", result);
        setResult(RESULT_OK, data);
    }

    /**
     * Serializes the form for the current mode. Register returns {descripcion, street, latitude,
     * ...}. Edit returns {direccionid, Descripcion, Location:{street, ...}}. Add returns the same
     * without direccionid. Edit reads the id from ubicacions_perfil, which must be non-null. A
     * JSON error is printed and the partly filled object is still returned.
     */
    public final JSONObject buildLocationJson() {
        JSONObject paramLoc = new JSONObject();
        JSONObject location = new JSONObject();
        try {
            if (activity_name.equals("registerUserLocation")) {
                location.put("descripcion", edtNombre.getText().toString());
            } else {
                String key = activity_name.equals("editLocation") ? "direccionid" : null;
                if (key != null) {
                    paramLoc.put(key, ubicacions_perfil.getDireccionid());
                    paramLoc.put("Descripcion", edtNombre.getText().toString());
                } else {
                    paramLoc.put("Descripcion", edtNombre.getText().toString());
                }
            }
            location.put("street", streetText.getText().toString());
            location.put("latitude", latitude);
            location.put("longitude", longitude);
            location.put("country", country);
            location.put("state", state);
            location.put("city", city);
            location.put("casa", edtVilla.getText().toString());
            location.put("familia_empresa", edtFamilia.getText().toString());
            location.put("referencia", edtRefer.getText().toString());
            paramLoc.put("Location", location);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return activity_name.equals("registerUserLocation") ? location : paramLoc;
    }
    /**
     * Checks the fields in a fixed order and reports only the first failure, in a non-cancelable
     * dialog. The street still showing the add_Location placeholder, or a coordinate equal to
     * "0.0" or empty, means no point has been confirmed on the map. The latitude and longitude
     * fields must be non-null by this point.
     */
    public final boolean validateForm() {
        String mensaje;
        if (edtNombre.getText().toString().trim().isEmpty()) {
            mensaje = "Por favor, agrega un nombre a tu ubicación.";
        } else if (edtFamilia.getText().toString().trim().isEmpty()) {
            mensaje = "Por favor, ayúdanos con el nombre de la familia o empresa.";
        } else if (edtVilla.getText().toString().trim().isEmpty()) {
            mensaje = "Por favor, completa el campo urbanización/Mz/Villa/Torre/Piso.";
        } else if (streetText.getText().toString().equals(activity.getResources().getString(R.string.add_Location))) {
            mensaje = "Por favor, pulsa en el mapa para confirmar tu dirección.";
        } else if (latitude.equals("0.0") || longitude.equals("0.0") || latitude.length() < 1 || longitude.length() < 1) {
            mensaje = "Por favor, pulsa en el mapa para confirmar tu dirección.";
        } else {
            return true; // La validación fue exitosa
        }

        // Si llegamos aquí, es porque hubo un error
        showError(mensaje);
        return false;
    }
    /**
     * Applies the point chosen in ConfirmLocationActivity. The local ubicacions_perfil shadows the
     * field, so the field keeps the location passed at launch, and the edit id and delete result
     * still use it.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            try{
                AddressLocation ubicacions_perfil=(AddressLocation) data.getSerializableExtra("location");
                // map is set only in onMapReady. Until then the marker is skipped and only the
                // fields below are stored.
                if (map != null) {
                    map.clearAll();
                }
                // Missing coordinates fall back to the same point used as the default, and a
                // missing zoom falls back to 7.5.
                LatLng latLng = new LatLng(
                        Double.parseDouble((ubicacions_perfil !=null && ubicacions_perfil.getLatitude()!=null) ?ubicacions_perfil.getLatitude():"-1.322290"),
                        Double.parseDouble((ubicacions_perfil !=null && ubicacions_perfil.getLongitude()!=null) ?ubicacions_perfil.getLongitude():"-78.616343"));
                float acercamiento = (ubicacions_perfil !=null && ubicacions_perfil.getZoomLevel()!=null)?ubicacions_perfil.getZoomLevel():7.5f;
                if (map != null) {
                    addMarker(latLng, acercamiento,map,"HOME");
                }
                // Because of operator precedence, the fallback is "" plus the add_Location string,
                // which is just the placeholder; validateForm then rejects the form until a street
                // arrives.
                streetText.setText((ubicacions_perfil !=null && ubicacions_perfil.getStreet()!=null) ? ubicacions_perfil.getStreet() : "" + activity.getResources().getString(R.string.add_Location));
                latitude = (ubicacions_perfil !=null && ubicacions_perfil.getLatitude()!=null) ? ubicacions_perfil.getLatitude() : "-1.322290";
                longitude = (ubicacions_perfil !=null && ubicacions_perfil.getLongitude()!=null) ? ubicacions_perfil.getLongitude() : "-78.616343";
                country = (ubicacions_perfil !=null && ubicacions_perfil.getCountry()!=null)? ubicacions_perfil.getCountry():"";
                state = (ubicacions_perfil !=null && ubicacions_perfil.getState()!=null) ? ubicacions_perfil.getState() : "";
                city = (ubicacions_perfil !=null && ubicacions_perfil.getCity()!=null) ? ubicacions_perfil.getCity() : "";
                street = (ubicacions_perfil !=null && ubicacions_perfil.getStreet()!=null) ? ubicacions_perfil.getStreet() : "";
            }catch (Exception e){

            }
        }
    }

    /**
     * Errors are shown in a dialog that cannot be dismissed by touching outside or pressing back,
     * when showAlertDialog returns one.
     */
    public final void showError(String mensaje){
        Dialog showError=DialogUtils. showAlertDialog(mensaje, activity, value -> {
        });
        if(showError!=null){
            showError.setCancelable(false);
        }
    }
    /**
     * Title text for the current mode, shown at 18dp in the regular font and vertically centred.
     */
    public final void setTitleBarText(String name){
        titleBar.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18.0f);
        Typeface typeFaceNormal=FontLoader.loadFont(activity,R.font.font_bariol_regular);
        titleBar.setTypeface(typeFaceNormal);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setText(name);
    }
    /**
     * Copies remote label and hint texts onto the form. A null config or entry throws, so
     * everything set before that point stays and the rest keeps its old text. The hints are
     * concatenated with "", so a null value becomes the text "null". mensaje is set last, so it is
     * filled only if every label before it succeeded.
     */
    public final void applyConfigurationLabels() {
        try {
            lblFamilia.setText(contentCreateUbicationFb.getLbl_familia_empresa().getValue());
            edtFamilia.setHint(""+contentCreateUbicationFb.getLbl_placeholder_familia_empresa().getValue());
            nameLabel.setText(contentCreateUbicationFb.getLbl_nombre_ubicacion().getValue());
            edtNombre.setHint(""+contentCreateUbicationFb.getLbl_placeholder_nombre_ubicacion().getValue());
            lblVilla.setText(contentCreateUbicationFb.getLbl_urbanizacion_villa().getValue());
            edtVilla.setHint(""+contentCreateUbicationFb.getLbl_placeholder_urbanizacion_villa().getValue());
            lblRefer.setText(contentCreateUbicationFb.getLbl_referencia_ubicacion().getValue());

            mensaje=contentCreateUbicationFb.getMsg_error_google().getValue();

        }catch (Exception e){
        }

    }

    /**
     * Detaches the configuration listener so its callback no longer relabels this destroyed
     * screen; failures are ignored, as in onBackPressed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        try {
            fragmentConf.removeValueListener();
        } catch (Exception ignored){

        }
    }
}
