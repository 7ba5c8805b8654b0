/*
 * Turns one JSON response object into a result holder chosen by the int given at construction:
 * kinds 0 to 12 each build their own type, and every other value builds an AdicionalesResult. Each
 * branch checks that one named key has the expected JSON shape, re-serializes the object or each
 * array element to text, hands it to a freshly set up o_2 and casts what a().b returns to the
 * model class. Failures inside that step are caught and replaced by an empty list or a new empty
 * object. The root conversion and the error, msg and cupon reads sit outside those catches.
 */
package app.categories;

import android.util.Log;

import com.taldazo.app.Model.CategorySub.SubCategoryContent;
import com.taldazo.app.Model.CategorySub.SubCategoryContentInd;
import com.taldazo.app.Model.CategorySub.SubCategoryModel;
import com.taldazo.app.Model.Country.CountryModel;
import com.taldazo.app.Model.DetailPreform;
import com.taldazo.app.Model.MyServices.Historic.ContentRepHistoric2;
import com.taldazo.app.Model.MyServices.ScheduleTurns.SyroVan.Footer;
import com.taldazo.app.Model.PreformModel;
import com.taldazo.app.Model.Service.OtherDayModel;
import com.taldazo.app.Model.Service.ServiceDetailContent;
import com.taldazo.app.Model.Service.ServiceExecution;
import com.taldazo.app.Model.Service.ServiceRequest;
import com.taldazo.app.Model.SyroVan.Adicionales.Adicionales;
import com.taldazo.app.Model.SyroVan.SyroVanContent;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.n_2;
import com.google.gson.o_2;
import com.google.gson.JsonDeserializationContext;
import app.ui2.PaymentUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Single deserializer for the API's response wrappers; {@code kind} selects
 * which result type is built.
 */
public final class ServiceResponseParser implements JsonDeserializer
{
    /**
     * Fixed for the parser's lifetime, so one instance always returns the same result class
     * whatever type the caller asked for; each target type needs its own parser built with its own
     * number.
     */
    public final int kind;

    /**
     * Any int is accepted; a value outside 0 to 12 silently selects the default branch rather than
     * failing.
     */
    public ServiceResponseParser(int kind)
    {
        this.kind = kind;
    }

    /**
     * The branch depends on kind alone; typeOfT and context are not consulted. The root must be a
     * JSON object: for an array, a primitive or JSON null, getAsJsonObject throws
     * IllegalStateException before any try is entered, so the exception leaves deserialize.
     */
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
    {
        JsonObject obj = json.getAsJsonObject();

        // Adding a kind means adding a case here and constructing a parser with that number; all
        // cases follow the same guard, convert, catch-to-empty shape, so copying a neighbour keeps
        // the fallback rules.
        switch (this.kind) {

            // Reads content.subcategorias. Missing content, content that is not an object, or
            // subcategorias missing or not an array all give an empty list, and the list is always
            // wrapped in a new SubCategoryContent.
            case 0: { // ResultCategoriaSub
                ArrayList<SubCategoryModel> subcategories;
                try {
                    // has() alone is not enough here: a key written as null in the JSON still
                    // exists and maps to JsonNull, and the instanceof test rejects that as well as
                    // arrays and primitives.
                    if (obj.has("content") && obj.get("content") != null && obj.get("content") instanceof JsonObject) {
                        subcategories = new ArrayList<SubCategoryModel>();
                        JsonObject content = obj.get("content").getAsJsonObject();
                        if (content.has("subcategorias") && content.get("subcategorias") != null && content.get("subcategorias") instanceof JsonArray) {
                            JsonArray array = content.get("subcategorias").getAsJsonArray();
                            for (int i = 0; i < array.size(); i++) {
                                JsonElement entity = array.get(i);
                                // A new n_2 and o_2 pair is set up for every element, so an array
                                // of five entries repeats this setup five times; the same pattern
                                // string and a model-specific getter result are applied in every
                                // branch and in SyroVanResult, so a change here must be copied to
                                // all of them.
                                n_2 excluder = new n_2();
                                o_2 builder = new o_2(excluder);
                                builder.h = "M/d/yy hh:mm a";
                                builder.b(SubCategoryModel.getSubCateModel(), SubCategoryModel.class);
                                // The element is turned back into JSON text and passed to a().b
                                // with the target class; the returned Object is cast, and a
                                // ClassCastException or parse failure is caught below like any
                                // other.
                                SubCategoryModel item = (SubCategoryModel) builder.a().b(SubCategoryModel.class, entity.toString());
                                subcategories.add(item);
                            }
                        }
                    } else {
                        subcategories = new ArrayList<SubCategoryModel>();
                    }
                } catch (Exception e) {
                    subcategories = new ArrayList<SubCategoryModel>();
                }

                SubCategoryContent contentObj = new SubCategoryContent();
                contentObj.setSubcategorias(subcategories);

                // Only this branch reads error through l4_2.X0; the others test the key inline.
                Boolean error = l4_2.X0(obj, "error");
                // msg becomes an empty string when the key is absent or
                // PaymentUtils.jsonFieldEquals matches it against "null"; otherwise getAsString
                // runs outside the try, so a msg holding a JSON object throws out of deserialize.
                // The same expression recurs in kinds 1, 9, 10 and 12.
                String msg = (obj.has("msg") && obj.get("msg") != null && !PaymentUtils.jsonFieldEquals(obj, "msg", "null") && obj.get("msg").getAsString() != null)
                        ? obj.get("msg").getAsString() : "";
                msg = l4_2.Y0(msg);
                return new CategorySubResult(error, msg, contentObj);
            }

            // Parses the whole content object as one SubCategoryContentInd. Absent or non-object
            // content first gives null and a parse failure gives an empty instance; the null is
            // replaced just before the return, so the result's content is never null.
            case 1: { // ResultCategoriaSubInd
                SubCategoryContentInd content;
                try {
                    if (obj.has("content") && obj.get("content") != null && obj.get("content") instanceof JsonObject) {
                        JsonElement entity = obj.get("content").getAsJsonObject();
                        n_2 excluder = new n_2();
                        o_2 builder = new o_2(excluder);
                        builder.h = "M/d/yy hh:mm a";
                        builder.b(SubCategoryContentInd.getSubContent(), SubCategoryContentInd.class);
                        // The whole content object is converted in one call here, not element by
                        // element.
                        content = (SubCategoryContentInd) builder.a().b(SubCategoryContentInd.class, entity.toString());
                    } else {
                        content = null;
                    }
                } catch (Exception e) {
                    content = new SubCategoryContentInd();
                }

                // True only when error exists, is not JSON null and reads as true. getAsBoolean
                // parses a string, so "true" counts, while 1, "yes" or a missing key all give
                // false. Kinds 5, 9, 10 and 12 use the same test.
                Boolean error = (obj.has("error") && obj.get("error") != null && !obj.get("error").isJsonNull() && obj.get("error").getAsBoolean()) ? true : false;
                String msg = (obj.has("msg") && obj.get("msg") != null && !PaymentUtils.jsonFieldEquals(obj, "msg", "null") && obj.get("msg").getAsString() != null)
                        ? obj.get("msg").getAsString() : "";
                msg = l4_2.Y0(msg);
                if (content == null) {
                    content = new SubCategoryContentInd();
                }
                return new CategorySubIndResult(error, msg, content);
            }

            // Reads content as an array of CountryModel. The result holds only the list; error and
            // msg are not read.
            case 2: { // ResultCountriesRegister
                ArrayList<CountryModel> items;
                try {
                    // The size() > 0 test sends an empty array to the else path; either way the
                    // list comes out empty, and it is never null when it reaches the return.
                    if (obj.has("content") && obj.get("content") != null && obj.get("content") instanceof JsonArray && obj.get("content").getAsJsonArray().size() > 0) {
                        items = new ArrayList<CountryModel>();
                        JsonArray array = obj.get("content").getAsJsonArray();
                        for (int i = 0; i < array.size(); i++) {
                            JsonElement entity = array.get(i);
                            n_2 excluder = new n_2();
                            o_2 builder = new o_2(excluder);
                            builder.h = "M/d/yy hh:mm a";
                            builder.b(CountryModel.getContentModelCountry(), CountryModel.class);
                            CountryModel item = (CountryModel) builder.a().b(CountryModel.class, entity.toString());
                            items.add(item);
                        }
                    } else {
                        items = new ArrayList<CountryModel>();
                    }
                } catch (Exception e) {
                    items = new ArrayList<CountryModel>();
                }
                if (items.size() <= 0) {
                    items = new ArrayList<CountryModel>();
                }
                return new CountriesResult(items);
            }

            // Delegates to SyroVanResult.parseRubros and parseFooter, then reads cupon from the
            // root. Both readers catch their own errors, so the catch and checks here only add a
            // second guard: the result always gets a non-null list and a non-null Footer.
            case 3: {
                ArrayList<DetailPreform> rubros;
                Footer footer;
                try {
                    rubros = SyroVanResult.parseRubros(obj);
                    footer = SyroVanResult.parseFooter(obj);
                } catch (Exception e) {
                    rubros = new ArrayList<DetailPreform>();
                    footer = new Footer();
                }
                if (rubros.size() <= 0) {
                    rubros = new ArrayList<DetailPreform>();
                }
                // parseFooter returns the cast result of a().b unchanged, so this check is what
                // rules out a null footer.
                if (footer == null) {
                    footer = new Footer();
                }
                // cupon follows the msg rule: absent or matching "null" gives an empty string, and
                // the read runs outside the try, so a cupon holding a JSON object throws out of
                // deserialize.
                String cupon = (obj.has("cupon") && obj.get("cupon") != null && !PaymentUtils.jsonFieldEquals(obj, "cupon", "null") && obj.get("cupon").getAsString() != null)
                        ? obj.get("cupon").getAsString() : "";
                cupon = l4_2.Y0(cupon);
                return new SyroVanResult(rubros, footer, cupon);
            }

            // Reads ejecutando as an array of ServiceExecution;
            // ExecutionServiceResult.createParser builds a parser for this kind. Only the list is
            // returned; error and msg are not read.
            case 4: {
                ArrayList<ServiceExecution> items;
                try {
                    if (obj.has("ejecutando") && obj.get("ejecutando") != null
                            && obj.get("ejecutando") instanceof JsonArray && obj.get("ejecutando").getAsJsonArray().size() > 0) {
                        items = new ArrayList<ServiceExecution>();
                        JsonArray array = obj.get("ejecutando").getAsJsonArray();
                        for (int i = 0; i < array.size(); i++) {
                            JsonElement entity = array.get(i);
                            n_2 excluder = new n_2();
                            o_2 builder = new o_2(excluder);
                            builder.h = "M/d/yy hh:mm a";
                            builder.b(ServiceExecution.getContentServicio(), ServiceExecution.class);
                            ServiceExecution item = (ServiceExecution) builder.a().b(ServiceExecution.class, entity.toString());
                            items.add(item);
                        }
                    } else {
                        items = new ArrayList<ServiceExecution>();
                    }
                } catch (Exception e) {
                    items = new ArrayList<ServiceExecution>();
                }
                return new ExecutionServiceResult(items);
            }

            // Parses content as one ServiceDetailContent, falling back to a new instance when
            // content is absent, not an object, throws while parsing, or parses to null.
            case 5: {
                ServiceDetailContent content;
                try {
                    if (obj.has("content") && obj.get("content") != null && obj.get("content") instanceof JsonObject) {
                        n_2 excluder = new n_2();
                        o_2 builder = new o_2(excluder);
                        builder.h = "M/d/yy hh:mm a";
                        builder.b(ServiceDetailContent.getContentCondition(), ServiceDetailContent.class);
                        JsonElement entity = obj.get("content");
                        content = (ServiceDetailContent) builder.a().b(ServiceDetailContent.class, entity.toString());
                    } else {
                        content = new ServiceDetailContent();
                    }
                } catch (Exception e) {
                    content = new ServiceDetailContent();
                }
                if (content == null) {
                    content = new ServiceDetailContent();
                }
                // Unlike the other branches, msg is compared by toString(), which matches a JSON
                // null (text null) but not the string value "null", whose text carries quotes; so
                // {"msg":"null"} passes those four letters on to l4_2.Y0 instead of an empty
                // string. The JSON null test must precede getAsString, which throws on JsonNull.
                String msg = (obj.has("msg") && obj.get("msg") != null && !obj.get("msg").toString().equals("null") && obj.get("msg").getAsString() != null)
                        ? obj.get("msg").getAsString() : "";
                msg = l4_2.Y0(msg);
                boolean error = (obj.has("error") && obj.get("error") != null && !obj.get("error").isJsonNull() && obj.get("error").getAsBoolean()) ? true : false;
                // Argument order is content, message, flag, unlike kinds 1 and 12 which pass the
                // flag first.
                return new IncluyeResult(content, msg, error);
            }

            // Reads content as an array of DetailPreform, using the same getContentRubro() setup
            // that SyroVanResult.parseRubros applies to rubros; only the list is returned.
            case 6: {
                ArrayList<DetailPreform> items;
                try {
                    if (obj.has("content") && obj.get("content") != null && obj.get("content") instanceof JsonArray && obj.get("content").getAsJsonArray().size() > 0) {
                        items = new ArrayList<DetailPreform>();
                        JsonArray array = obj.get("content").getAsJsonArray();
                        for (int i = 0; i < array.size(); i++) {
                            JsonElement entity = array.get(i);
                            n_2 excluder = new n_2();
                            o_2 builder = new o_2(excluder);
                            builder.h = "M/d/yy hh:mm a";
                            builder.b(DetailPreform.getContentRubro(), DetailPreform.class);
                            DetailPreform item = (DetailPreform) builder.a().b(DetailPreform.class, entity.toString());
                            items.add(item);
                        }
                    } else {
                        items = new ArrayList<DetailPreform>();
                    }
                } catch (Exception e) {
                    items = new ArrayList<DetailPreform>();
                }
                return new DetailPreformResult(items);
            }

            // Reads horarios as an array of OtherDayModel. There is no size check, which changes
            // nothing: an empty array leaves the new list empty.
            case 7: {
                ArrayList<OtherDayModel> items;
                try {
                    if (obj.has("horarios") && obj.get("horarios") != null && obj.get("horarios") instanceof JsonArray) {
                        items = new ArrayList<OtherDayModel>();
                        JsonArray array = obj.get("horarios").getAsJsonArray();
                        for (int i = 0; i < array.size(); i++) {
                            JsonElement entity = array.get(i);
                            n_2 excluder = new n_2();
                            o_2 builder = new o_2(excluder);
                            builder.h = "M/d/yy hh:mm a";
                            builder.b(OtherDayModel.getContentDayItem(), OtherDayModel.class);
                            OtherDayModel item = (OtherDayModel) builder.a().b(OtherDayModel.class, entity.toString());
                            items.add(item);
                        }
                    } else {
                        items = new ArrayList<OtherDayModel>();
                    }
                } catch (Exception e) {
                    items = new ArrayList<OtherDayModel>();
                }
                return new OtherDaysResult(items);
            }

            // Reads PreformModel items from proformas; kind 9 parses the same model from content
            // instead and also keeps the error flag.
            case 8: {
                ArrayList<PreformModel> items;
                try {
                    if (obj.has("proformas") && obj.get("proformas") != null
                            && obj.get("proformas") instanceof JsonArray && obj.get("proformas").getAsJsonArray().size() > 0) {
                        items = new ArrayList<PreformModel>();
                        JsonArray array = obj.get("proformas").getAsJsonArray();
                        for (int i = 0; i < array.size(); i++) {
                            JsonElement entity = array.get(i);
                            n_2 excluder = new n_2();
                            o_2 builder = new o_2(excluder);
                            builder.h = "M/d/yy hh:mm a";
                            builder.b(PreformModel.getContentProforma(), PreformModel.class);
                            PreformModel item = (PreformModel) builder.a().b(PreformModel.class, entity.toString());
                            items.add(item);
                        }
                    } else {
                        items = new ArrayList<PreformModel>();
                    }
                } catch (Exception e) {
                    items = new ArrayList<PreformModel>();
                }
                return new PreformListResult(items);
            }

            // Parses PreformModel items from content and pairs them with the error flag in a
            // PreformResult; an absent, empty or non-array content gives an empty list.
            case 9: {
                Log.e("Error-1", "d " + obj.toString());
                ArrayList<PreformModel> items;
                try {
                    if (obj.has("content") && obj.get("content") != null && obj.get("content") instanceof JsonArray && obj.get("content").getAsJsonArray().size() > 0) {
                        items = new ArrayList<PreformModel>();
                        JsonArray array = obj.get("content").getAsJsonArray();
                        for (int i = 0; i < array.size(); i++) {
                            JsonElement entity = array.get(i);
                            n_2 excluder = new n_2();
                            o_2 builder = new o_2(excluder);
                            builder.h = "M/d/yy hh:mm a";
                            builder.b(PreformModel.getContentProforma(), PreformModel.class);
                            PreformModel item = (PreformModel) builder.a().b(PreformModel.class, entity.toString());
                            items.add(item);
                        }
                    } else {
                        items = new ArrayList<PreformModel>();
                    }
                } catch (Exception e) {
                    items = new ArrayList<PreformModel>();
                }
                Boolean error = (obj.has("error") && obj.get("error") != null && !obj.get("error").isJsonNull() && obj.get("error").getAsBoolean()) ? true : false;
                String msg = (obj.has("msg") && obj.get("msg") != null && !PaymentUtils.jsonFieldEquals(obj, "msg", "null") && obj.get("msg").getAsString() != null)
                        ? obj.get("msg").getAsString() : "";
                msg = l4_2.Y0(msg);
                return new PreformResult(error, items);
            }

            // Parses content as one ContentRepHistoric2 with the same fallbacks as kind 5.
            // HistoricResult takes content, then the flag, then msg, an order unlike every other
            // branch.
            case 10: {
                ContentRepHistoric2 content;
                try {
                    if (obj.has("content") && obj.get("content") != null && obj.get("content") instanceof JsonObject) {
                        n_2 excluder = new n_2();
                        o_2 builder = new o_2(excluder);
                        builder.h = "M/d/yy hh:mm a";
                        builder.b(ContentRepHistoric2.getContentReporte(), ContentRepHistoric2.class);
                        JsonElement entity = obj.get("content");
                        content = (ContentRepHistoric2) builder.a().b(ContentRepHistoric2.class, entity.toString());
                    } else {
                        content = new ContentRepHistoric2();
                    }
                } catch (Exception e) {
                    content = new ContentRepHistoric2();
                }
                if (content == null) {
                    content = new ContentRepHistoric2();
                }
                Boolean error = (obj.has("error") && obj.get("error") != null && !obj.get("error").isJsonNull() && obj.get("error").getAsBoolean()) ? true : false;
                String msg = (obj.has("msg") && obj.get("msg") != null && !PaymentUtils.jsonFieldEquals(obj, "msg", "null") && obj.get("msg").getAsString() != null)
                        ? obj.get("msg").getAsString() : "";
                msg = l4_2.Y0(msg);
                return new HistoricResult(content, error, msg);
            }

            // Reads ss as an array of ServiceRequest; only the list is kept, and a missing, empty
            // or non-array ss gives an empty list.
            case 11: {
                ArrayList<ServiceRequest> items;
                try {
                    if (obj.has("ss") && obj.get("ss") != null && obj.get("ss") instanceof JsonArray && obj.get("ss").getAsJsonArray().size() > 0) {
                        items = new ArrayList<ServiceRequest>();
                        JsonArray array = obj.get("ss").getAsJsonArray();
                        for (int i = 0; i < array.size(); i++) {
                            JsonElement entity = array.get(i);
                            n_2 excluder = new n_2();
                            o_2 builder = new o_2(excluder);
                            builder.h = "M/d/yy hh:mm a";
                            builder.b(ServiceRequest.getContentServicio(), ServiceRequest.class);
                            ServiceRequest item = (ServiceRequest) builder.a().b(ServiceRequest.class, entity.toString());
                            items.add(item);
                        }
                    } else {
                        items = new ArrayList<ServiceRequest>();
                    }
                } catch (Exception e) {
                    items = new ArrayList<ServiceRequest>();
                }
                return new ServiceRequestsResult(items);
            }

            // Parses content as one SyroVanContent. A missing or non-object content and a parse
            // failure each give a new instance, and the null check before the return covers a
            // parse that returns null.
            case 12: {
                SyroVanContent content;
                try {
                    if (obj.has("content") && obj.get("content") != null && obj.get("content") instanceof JsonObject) {
                        n_2 excluder = new n_2();
                        o_2 builder = new o_2(excluder);
                        builder.h = "M/d/yy hh:mm a";
                        builder.b(SyroVanContent.getContentServiceGroup(), SyroVanContent.class);
                        JsonElement entity = obj.get("content");
                        content = (SyroVanContent) builder.a().b(SyroVanContent.class, entity.toString());
                    } else {
                        content = new SyroVanContent();
                    }
                } catch (Exception e) {
                    content = new SyroVanContent();
                }
                Boolean error = (obj.has("error") && obj.get("error") != null && !obj.get("error").isJsonNull() && obj.get("error").getAsBoolean()) ? true : false;
                String msg = (obj.has("msg") && obj.get("msg") != null && !PaymentUtils.jsonFieldEquals(obj, "msg", "null") && obj.get("msg").getAsString() != null)
                        ? obj.get("msg").getAsString() : "";
                msg = l4_2.Y0(msg);
                if (content == null) {
                    content = new SyroVanContent();
                }
                return new SyroVanDetailResult(error, msg, content);
            }

            // Every kind outside 0 to 12, for example 13 or -1, lands here and reads content as an
            // array of Adicionales, so a mistyped kind yields an AdicionalesResult rather than an
            // error.
            default: {
                ArrayList<Adicionales> items;
                try {
                    if (obj.has("content") && obj.get("content") != null && obj.get("content") instanceof JsonArray && obj.get("content").getAsJsonArray().size() > 0) {
                        items = new ArrayList<Adicionales>();
                        JsonArray array = obj.get("content").getAsJsonArray();
                        for (int i = 0; i < array.size(); i++) {
                            JsonElement entity = array.get(i);
                            n_2 excluder = new n_2();
                            o_2 builder = new o_2(excluder);
                            builder.h = "M/d/yy hh:mm a";
                            builder.b(Adicionales.getContentAdicionales(), Adicionales.class);
                            Adicionales item = (Adicionales) builder.a().b(Adicionales.class, entity.toString());
                            items.add(item);
                        }
                    } else {
                        items = new ArrayList<Adicionales>();
                    }
                } catch (Exception e) {
                    items = new ArrayList<Adicionales>();
                }
                return new AdicionalesResult(items);
            }
        }
    }
}
