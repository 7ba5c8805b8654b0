package deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.taldazo.app.Model.Country.CountryModel;
import com.taldazo.app.Model.Facturacion.Facturacion;
import com.taldazo.app.Model.Facturacion.FacturacionDetailObj;
import com.taldazo.app.Model.Facturacion.FacturacionObj;

import java.lang.reflect.Type;

import notification.NotificationParams;

/**
 * Gson deserializer of the country and invoice-data models, by kind:
 * 7 CountryModel, 9 Facturacion, 10 FacturacionDetailObj, 11 FacturacionObj.
 */
public final class ModelFactory implements JsonDeserializer<Object> {

    public final int kind;

    public ModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        NotificationParams params = new NotificationParams(context);
        switch (kind) {
            case 7:
                return CountryModel.parseCountry(json, typeOfT, params);
            case 9:
                return Facturacion.parseFacturacion(json, typeOfT, params);
            case 10:
                return FacturacionDetailObj.parseDetailObj(json, typeOfT, params);
            case 11:
                return FacturacionObj.parseFacturacionObj(json, typeOfT, params);
            default:
                throw new JsonParseException("ModelFactory: tipo " + kind + " desconocido");
        }
    }
}
