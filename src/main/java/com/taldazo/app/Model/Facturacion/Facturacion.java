/*
 * Models one billing contact of five text fields and keeps a list of them as a JSON array in
 * preferences under "fact_list_cards". getFacturacionShared turns the stored array text back into
 * objects, using the ModelFactory from getContentFacturacionShared for each element.
 * isExistCardFact, getCardFactRemove and getCardFactAdd all read the list through that method, and
 * they identify entries only by cedula_ruc. Removal rewrites the whole array with a plain Gson,
 * whose reflective keys are the field names that parseFacturacion also reads.
 */
package com.taldazo.app.Model.Facturacion;

import com.google.gson.n_2;
import com.google.gson.o_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import notification.NotificationParams;

import org.json.JSONArray;

import app.dialog.PreferenceUtils;

import app.ui2.PaymentUtils;

import deserializer.ModelFactory;

public class Facturacion  implements Serializable {

    private String nombres;
    private String cedula_ruc;
    private String email;
    private String telefono;
    private String direccion;

    public Facturacion(String nombres, String cedula_ruc, String email, String telefono, String direccion) {
        this.nombres = nombres;
        this.cedula_ruc = cedula_ruc;
        this.email = email;
        this.telefono = telefono;
        this.direccion = direccion;
    }

    public static Facturacion parseFacturacion(JsonElement element, Type type, NotificationParams notificationParams){
        JsonObject obj = element.getAsJsonObject();
        // Each field follows the same rule: the key is present, obj.get is non-null,
        // jsonFieldEquals against "null" is false and getAsString is non-null, otherwise "" is
        // used, and each result then goes through l4_2.Y0. A non-object element makes
        // getAsJsonObject throw.
        Facturacion facturacion = new Facturacion(
                l4_2.Y0((obj.has("nombres") && obj.get("nombres") != null && !PaymentUtils.jsonFieldEquals(obj, "nombres", "null") && obj.get("nombres").getAsString() != null) ? obj.get("nombres").getAsString() : ""),
                l4_2.Y0((obj.has("cedula_ruc") && obj.get("cedula_ruc") != null && !PaymentUtils.jsonFieldEquals(obj, "cedula_ruc", "null") && obj.get("cedula_ruc").getAsString() != null) ? obj.get("cedula_ruc").getAsString() : ""),
                l4_2.Y0((obj.has("email") && obj.get("email") != null && !PaymentUtils.jsonFieldEquals(obj, "email", "null") && obj.get("email").getAsString() != null) ? obj.get("email").getAsString() : ""),
                l4_2.Y0((obj.has("telefono") && obj.get("telefono") != null && !PaymentUtils.jsonFieldEquals(obj, "telefono", "null") && obj.get("telefono").getAsString() != null) ? obj.get("telefono").getAsString() : ""),
                l4_2.Y0((obj.has("direccion") && obj.get("direccion") != null && !PaymentUtils.jsonFieldEquals(obj, "direccion", "null") && obj.get("direccion").getAsString() != null) ? obj.get("direccion").getAsString() : "")
        );

        return facturacion;
    }

    /**
     * Never returns null. Any exception, such as text that isn't a JSON array, throws away entries
     * already parsed and yields an empty list, so one bad element empties the whole result.
     */
    public static List<Facturacion> getFacturacionShared(String json){
        List<Facturacion> list;

        try {
            list = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(json);

            for (int i = 0; i <jsonArray.length() ; i++) {
                // For each element a fresh n_2/o_2 pair is set up with the date pattern string and
                // with the ModelFactory for Facturacion.class. The element's JSON text then goes
                // to the final gson.b call, and its result is cast to Facturacion.
                n_2 obj = new n_2();
                o_2 g = new o_2(obj);
                g.h = "M/d/yy hh:mm a";
                g.b(Facturacion.getContentFacturacionShared(), Facturacion.class);
                n_2 gson = g.a();
                Facturacion myModel = (Facturacion) gson.b(Facturacion.class, jsonArray.get(i).toString());

                list.add(myModel);
            }

        } catch (Exception e) {
            list = new ArrayList<>();
        }

        return list;
    }

    @Override
    public String toString() {
        return "Facturacion{" +
                "nombres='" + nombres + '\'' +
                ", cedula_ruc='" + cedula_ruc + '\'' +
                ", email='" + email + '\'' +
                ", telefono='" + telefono + '\'' +
                ", direccion='" + direccion + '\'' +
                '}';
    }

    public Facturacion() {
    }

    public static JsonDeserializer getContentFacturacionShared() {
        return new ModelFactory(9);
    }

    /**
     * Returns true at the first stored entry whose cedula_ruc equals the given one, and other
     * fields are not compared. An empty or unreadable stored list gives false.
     */
    public static boolean isExistCardFact(Context context, Facturacion facturacion){
        String jsonList = PreferenceUtils.getString(context, "fact_list_cards");
        List<Facturacion> modelCards = Facturacion.getFacturacionShared(jsonList);

        if(modelCards != null){
            for (Facturacion crd : modelCards){
                if(crd.getCedula_ruc().equals(facturacion.getCedula_ruc())){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Keeps every stored entry whose cedula_ruc differs, so all duplicates of the given one go at
     * once. The kept list is written back even when nothing matched.
     */
    public static void getCardFactRemove(Context context, Facturacion facturacion){

        Gson gson = new Gson();

        List<Facturacion> notes = new ArrayList<>();

        String jsonList = PreferenceUtils.getString(context, "fact_list_cards");
        List<Facturacion> modelCards = Facturacion.getFacturacionShared(jsonList);

        if(modelCards != null){
            for (Facturacion crd : modelCards){
                if(!crd.getCedula_ruc().equals(facturacion.getCedula_ruc())){
                    notes.add(crd);
                }
            }

            // Gson.toJson leaves out null fields by default, so an entry with a null field is
            // stored without that key.
            String jsonCard = gson.toJson(notes);
            // Writes to the "aorapreferences" file in private mode, while the read above goes
            // through PreferenceUtils.getString with only the context.
            SharedPreferences prefs = context.getSharedPreferences("aorapreferences", Context.MODE_PRIVATE);
            PreferenceUtils.putString(prefs, "fact_list_cards", jsonCard);
        }
    }

    /**
     * Only reads the list. It logs the raw stored JSON at error level under the tag "Error-rt" and
     * returns the parsed list, which is empty when nothing valid is stored.
     */
    public static List<Facturacion> getCardFactAdd(Context context){
        String jsonListCary = PreferenceUtils.getString(context, "fact_list_cards");
        Log.e("Error-rt", "model "+jsonListCary);

        List<Facturacion> modelCards = Facturacion.getFacturacionShared(jsonListCary);

        if(modelCards != null ){
            return modelCards;
        }

        return new ArrayList<>();
    }

    public String getCedula_ruc() {
        return cedula_ruc;
    }

    public String getDireccion() {
        return direccion;
    }

    public String getEmail() {
        return email;
    }

    public String getNombres() {
        return nombres;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setCedula_ruc(String cedula_ruc) {
        this.cedula_ruc = cedula_ruc;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNombres(String nombres) {
        this.nombres = nombres;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }
}
