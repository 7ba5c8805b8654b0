/*
 * Gson deserializer that picks one model parser by the kind fixed at construction. Each call wraps
 * Gson's context in NotificationParams and passes the JSON, the target type and that wrapper to
 * the chosen model's static parse method, whose result is returned as is. A kind with no case,
 * such as 8 or 12, is rejected with JsonParseException rather than returning null.
 */
package deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.taldazo.app.Model.Country.CountryModel;
import com.taldazo.app.Model.Facturacion.Facturacion;
import com.taldazo.app.Model.Facturacion.FacturacionDetailObj;
import com.taldazo.app.Model.Facturacion.FacturacionObj;
import com.taldazo.app.Model.MyServices.Historic.ContentRepHistoric2;
import com.taldazo.app.Model.MyServices.Historic.ImagenRepHistoric;
import com.taldazo.app.Model.MyServices.Historic.MotivoRepHistoric;
import com.taldazo.app.Model.MyServices.Historic.TipoRepHistoric;

import java.lang.reflect.Type;

import notification.NotificationParams;

/**
 * Gson deserializer of the app's models that build themselves from JSON, by kind:
 * 7 CountryModel, 9 Facturacion, 10 FacturacionDetailObj, 11 FacturacionObj, and the service
 * report models: 15 ContentRepHistoric2 (the reports of a service), 16 ImagenRepHistoric,
 * 17 MotivoRepHistoric, 18 TipoRepHistoric.
 */
public final class ModelFactory implements JsonDeserializer<Object> {

    /**
     * Final, so a given instance always parses the same model.
     */
    public final int kind;

    public ModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Built anew on each call around the context Gson passes for this call, and handed to
        // whichever parser runs.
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
            case 15:
                return ContentRepHistoric2.parseReportes(json, typeOfT, params);
            case 16:
                return ImagenRepHistoric.parseImagen(json, typeOfT, params);
            case 17:
                return MotivoRepHistoric.parseMotivo(json, typeOfT, params);
            case 18:
                return TipoRepHistoric.parseReportItem(json, typeOfT, params);
            default:
                // Gson lets this exception through to the caller of fromJson, so an unmapped kind
                // fails the whole parse, not just this element.
                throw new JsonParseException("ModelFactory: tipo " + kind + " desconocido");
        }
    }
}
