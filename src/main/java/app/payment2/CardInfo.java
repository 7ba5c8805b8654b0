package app.payment2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.collections.MemberMap;
import app.dialog.PreferenceUtils;
import com.taldazo.app.Model.ModelDeserializer;
import com.taldazo.app.Model.Service.ServiceDetail;
import com.google.gson.n_2;
import com.google.gson.o_2;
import com.google.gson.p_2;
import com.google.gson.v_2;
import com.google.gson.x_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;

public final class CardInfo implements Serializable {

    public String cardType;

    public String holderName;  //Nombre del titlar de la tarjeta
    public String number;      //Número de tarjeta
    public final String expiryMonth; //Mes de expiración
    public final String expiryYear;  //Año de expiración
    public final String securityCode;
    public String reference;   //Referencia


    @NonNull
    @Override
    public String toString() {
        return "CardUtil{name='" + this.holderName + '\'' + ", numero='" + this.number + '\'' + ", yy='" + this.expiryYear + '\'' + ", mm='" + this.expiryMonth + '\'' + ", cvv='" + this.securityCode + '\'' + ", referencia='" + this.reference + '\'' + ", tipo='" + this.cardType + '\'' + '}';
    }

    /**
     * Quita la tarjeta indicada de la lista de tarjetas guardada en las preferencias del cliente
     */
    public static void removeCard(Context context, CardInfo cardInfo) {
        ArrayList<CardInfo> cardsData = parseCards(PreferenceUtils.getString(context, "pay_list_cards"));
        ArrayList<CardInfo> publicCardsData = new ArrayList<>();
        for (int i = 0; i < cardsData.size(); i++) {
            CardInfo sItemObj = cardsData.get(i);
            if (!sItemObj.number.equals(cardInfo.number)) {
                sItemObj.cardType = "" + detectCardType(sItemObj.number.replaceAll(" ", "").trim());
                sItemObj.reference = "";
                publicCardsData.add(sItemObj);
            }
        }
        String jsonCards = serializeCards(publicCardsData);
        PreferenceUtils.putString(context.getSharedPreferences("aorapreferences", 0), "pay_list_cards", jsonCards);
    }

    /**
     * Serializa un arreglo de items a tipo string
     *
     * @return data string format
     */
    public static String serializeCards(ArrayList<CardInfo> cardsData) {
        String jsonCards = "";
        try {
            p_2 jsonArray = new p_2();
            for (CardInfo sItemObj : cardsData) {
                v_2 jsonObject = new v_2();
                MemberMap jsonMap = jsonObject.A;
                jsonMap.put("name", new x_2(sItemObj.holderName));
                jsonMap.put("numero", new x_2(sItemObj.number));
                jsonMap.put("yy", new x_2(sItemObj.expiryYear));
                jsonMap.put("mm", new x_2(sItemObj.expiryMonth));
                jsonMap.put("cvv", new x_2(sItemObj.securityCode));
                String str = sItemObj.reference;
                jsonMap.put("referencia", new x_2(str == null ? "" : str));
                String str2 = sItemObj.cardType;
                jsonMap.put("tipo", new x_2(str2 == null ? "OTRO" : str2));
                jsonArray.A.add(jsonObject);
            }
            jsonCards = jsonArray.toString();
            return jsonCards;
        } catch (Exception e) {
            return jsonCards;
        }
    }

    /**
     * Deserializa un string con formato array a un arreglo de items
     *
     * @return data array raw
     */
    public static ArrayList<CardInfo> parseCards(@NonNull String data) {
        ArrayList<CardInfo> publicCardsData;
        try {
            publicCardsData = new ArrayList<>();
            JSONArray cardsArray = new JSONArray(data);
            for (int i = 0; i < cardsArray.length(); i++) {
                n_2 backGson = new n_2();
                o_2 pendingGson = new o_2(backGson);
                pendingGson.h = "M/d/yy hh:mm a";
                pendingGson.b(new ModelDeserializer(24), CardInfo.class);
                publicCardsData.add((CardInfo) pendingGson.a().b(CardInfo.class, cardsArray.get(i).toString()));
            }
        } catch (Exception e) {
            publicCardsData = new ArrayList<>();
        }
        return publicCardsData;
    }

    public static ArrayList<ServiceDetail> cardTypePatterns() {
        ArrayList<ServiceDetail> collection = new ArrayList<>();
        collection.add(new ServiceDetail("VISA", "^4[0-9]{6,}$"));
        collection.add(new ServiceDetail("MASTERCARD",
                "^(5[1-5][0-9]{14}|2(22[1-9][0-9]{12}|2[3-9][0-9]{13}|[3-6][0-9]{14}|7[0-1][0-9]{13}|720[0-9]{12}))$"));
        collection.add(new ServiceDetail("AMERICAN EXPRESS", "^3[47][0-9]{5,}$"));
        collection.add(new ServiceDetail("DINNERS CLUB", "^3(?:0[0-5]|[68][0-9])[0-9]{4,}$"));
        collection.add(new ServiceDetail("DISCOVER", "^6(?:011|5[0-9]{2})[0-9]{3,}$"));
        return collection;
    }

    /**
     * Detectar el tipo de tarjeta
     *
     * @return String con identificacion de tipo de tarjeta
     */
    public static String detectCardType(String cardNumber) {
        try {
            for (ServiceDetail data : cardTypePatterns()) {
                String regular = data.getDesciption();
                Pattern patron = Pattern.compile(regular);
                if (patron.matcher(cardNumber).matches()) {
                    return data.getStep();
                }
            }
        } catch (Exception e) {
        }
        return "OTRO";
    }

    /**
     * Recalcula el tipo de las tarjetas guardadas y limpia su referencia
     */
    public static void refreshCardTypes(Context context) {
        try {
            ArrayList<CardInfo> cardsData = parseCards(PreferenceUtils.getString(context, "pay_list_cards"));
            ArrayList<CardInfo> publicCardsData = new ArrayList<>();
            for (CardInfo sItemObj : cardsData) {
                if (sItemObj != null && sItemObj.number != null) {
                    sItemObj.cardType = "" + detectCardType(sItemObj.number.replaceAll(" ", "").trim());
                    sItemObj.reference = "";
                    publicCardsData.add(sItemObj);
                }
            }
            if (!publicCardsData.isEmpty() && publicCardsData.size() > 0) {
                String jsonCards = serializeCards(publicCardsData);
                PreferenceUtils.putString(context.getSharedPreferences("aorapreferences", 0), "pay_list_cards", jsonCards);
            } else {
                PreferenceUtils.putString(context.getSharedPreferences("aorapreferences", 0), "pay_list_cards", "[]");
            }
        } catch (Exception e) {
            PreferenceUtils.putString(context.getSharedPreferences("aorapreferences", 0), "pay_list_cards", "[]");
        }
    }

    /**
     * Constructor de la clase
     *
     * @param name       String : Nombre del titlar de la tarjeta
     * @param cardNumber String : Número de tarjeta
     * @param mm         String : Mes de expiración
     * @param yy         String : Año de expiración
     * @param cvv        String : Código de seguridad
     */
    /**
     * An empty card: the placeholder tiles of the card lists ("Agregar nueva", "Seleccionar
     * otra") fill only type, reference and label.
     */
    public CardInfo() {
        this("", "", "", "", "");
    }

    public CardInfo(String name, String cardNumber, String mm, String yy, String cvv) {
        this.holderName = name;
        this.number = cardNumber;
        this.expiryYear = yy;
        this.expiryMonth = mm;
        this.securityCode = cvv;
    }


    /**
     * Constructor de la clase
     *
     * @param name       String : Nombre del titlar de la tarjeta
     * @param cardNumber String : Número de tarjeta
     * @param yy         String : Año de expiración
     * @param mm         String : Mes de expiración
     * @param cvv        String : Código de seguridad
     * @param reference  String : Referencia
     * @param cardType   String : Tipo de tarjeta
     */
    public CardInfo(String name, String cardNumber, String yy, String mm, String cvv, String reference, String cardType) {
        this.holderName = name;
        this.number = cardNumber;
        this.expiryYear = yy;
        this.expiryMonth = mm;
        this.securityCode = cvv;
        this.reference = reference;
        this.cardType = cardType;
    }


}
