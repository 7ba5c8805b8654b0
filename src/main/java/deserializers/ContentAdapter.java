package deserializers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.taldazo.app.Model.MyServices.Historic.ContentRepHistoric2;
import com.taldazo.app.Model.MyServices.Historic.ImagenRepHistoric;
import com.taldazo.app.Model.MyServices.Historic.MotivoRepHistoric;
import com.taldazo.app.Model.MyServices.Historic.TipoRepHistoric;

import java.lang.reflect.Type;

import notification.NotificationParams;

/**
 * Gson deserializer of the service report models, by kind: 15 ContentRepHistoric2 (the
 * reports of a service), 16 ImagenRepHistoric, 17 MotivoRepHistoric, 18 TipoRepHistoric.
 */
public final class ContentAdapter implements JsonDeserializer<Object> {

    public final int kind;

    public ContentAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        NotificationParams params = new NotificationParams(context);
        switch (kind) {
            case 15:
                return ContentRepHistoric2.parseReportes(json, typeOfT, params);
            case 16:
                return ImagenRepHistoric.parseImagen(json, typeOfT, params);
            case 17:
                return MotivoRepHistoric.parseMotivo(json, typeOfT, params);
            case 18:
                return TipoRepHistoric.parseReportItem(json, typeOfT, params);
            default:
                throw new JsonParseException("ContentAdapter: tipo " + kind + " desconocido");
        }
    }
}
