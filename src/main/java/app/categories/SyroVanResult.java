/*
 * Holds the DetailPreform entries, a Footer and a cupon string built by ServiceResponseParser kind
 * 3, and supplies the two static readers that branch calls. Each reader pulls one key from the
 * response object, repeats the parser's per-element setup, and falls back to an empty value
 * instead of throwing, so the caller gets a list or Footer even for malformed input.
 */
package app.categories;

import com.taldazo.app.Model.DetailPreform;
import com.taldazo.app.Model.MyServices.ScheduleTurns.SyroVan.Footer;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.n_2;
import com.google.gson.o_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class SyroVanResult implements Serializable
{
    public final List content;
    public Footer footer = null;
    public final String cupon;

    public SyroVanResult(ArrayList content, Footer footer, String cupon)
    {
        this.content = content;
        this.footer = footer;
        this.cupon = cupon;
    }

    /**
     * Reads rubros as an array of DetailPreform; a missing, non-array or empty key gives an empty
     * list, and one failing element discards the whole list, so three entries with the second
     * malformed yield size 0.
     */
    public static ArrayList parseRubros(JsonObject json)
    {
        ArrayList list;
        try {
            if (json.has("rubros") && json.get("rubros") != null
                    && json.get("rubros") instanceof JsonArray && json.get("rubros").getAsJsonArray().size() > 0) {
                list = new ArrayList();
                JsonArray array = json.get("rubros").getAsJsonArray();
                for (int i = 0; i < array.size(); i++) {
                    JsonElement entity = array.get(i);
                    n_2 excluder = new n_2();
                    o_2 builder = new o_2(excluder);
                    // Same pattern string and setup as every branch of ServiceResponseParser; keep
                    // them in step when changing either.
                    builder.h = "M/d/yy hh:mm a";
                    builder.b(DetailPreform.getContentRubro(), DetailPreform.class);
                    DetailPreform item = (DetailPreform) builder.a().b(DetailPreform.class, entity.toString());
                    list.add(item);
                }
            } else {
                list = new ArrayList();
            }
        } catch (Exception e) {
            list = new ArrayList();
        }
        return list;
    }

    /**
     * Reads footer when it is a JSON object; otherwise, or if parsing throws, a new empty Footer
     * is returned.
     */
    public static Footer parseFooter(JsonObject json)
    {
        try {
            if (json.has("footer") && json.get("footer") != null && json.get("footer") instanceof JsonObject) {
                n_2 excluder = new n_2();
                o_2 builder = new o_2(excluder);
                builder.h = "M/d/yy hh:mm a";
                builder.b(Footer.getContentFooter(), Footer.class);
                JsonElement entity = json.get("footer");
                return (Footer) builder.a().b(Footer.class, entity.toString());
            }
            return new Footer();
        } catch (Exception e) {
            return new Footer();
        }
    }
}
