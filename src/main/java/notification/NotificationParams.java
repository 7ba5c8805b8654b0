package notification;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.q_2;
import com.google.gson.s_2;

import java.lang.reflect.Type;

/**
 * The deserialization context Gson hands a deserializer, for both forms the models use: Gson's
 * JsonDeserializationContext and the app tree's q_2.
 */
public final class NotificationParams implements JsonDeserializationContext, q_2 {

    public final JsonDeserializationContext context;

    public NotificationParams(JsonDeserializationContext context) {
        this.context = context;
    }

    @Override
    public <T> T deserialize(JsonElement json, Type typeOfT) {
        JsonElement element = json instanceof s_2 ? ((s_2) json).toGson() : json;
        return context.deserialize(element, typeOfT);
    }

    @Override
    public final Object a(s_2 json, Type type) {
        return deserialize(json, type);
    }
}
