/*
 * Hands one JSON element to the reader for a model type, with the reader picked by an integer kind
 * that is fixed when the deserializer is built. Kinds 0 to 23, and kind 24 when Turns is
 * requested, pass the element to a static method or to a reader object that the model class
 * supplies, and some kinds share a number and choose between two readers by the requested Type.
 * Kinds 24 to 28 and every other number build the result inline. They read fields one by one with
 * fallbacks of an empty string, zero, one or false, and parse nested arrays item by item with a
 * freshly set up o_2 for each item. The only state is the final kind.
 */
package com.taldazo.app.Model;

import com.taldazo.app.Model.Account.CatalogoModel;
import com.taldazo.app.Model.Category.CategoryModel;
import com.taldazo.app.Model.Promotion.Detail.Condition;
import com.taldazo.app.Model.Promotion.Detail.PromotionDetail;
import com.taldazo.app.Model.Promotion.Detail.Service;
import com.taldazo.app.Model.Promotion.PromotionDetailModel;
import com.taldazo.app.Model.Promotion.PromotionModel;
import com.taldazo.app.Model.Service.OtherDayModel;
import com.taldazo.app.Model.Service.ServiceDetail;
import com.taldazo.app.Model.Service.ServiceDetailContent;
import com.taldazo.app.Model.Service.ServiceExecution;
import com.taldazo.app.Model.Service.ServiceModel;
import com.taldazo.app.Model.Service.ServiceRequest;
import com.taldazo.app.Model.SyroVan.Adicionales.Adicionales;
import com.taldazo.app.Model.SyroVan.Confirmacion.ConfirmacionSucces;
import com.taldazo.app.Model.SyroVan.Formulario;
import com.taldazo.app.Model.SyroVan.Opciones;
import com.taldazo.app.Model.SyroVan.SyroVan;
import com.taldazo.app.Model.SyroVan.SyroVanContent;
import com.taldazo.app.Model.User.PasDestreza;
import com.taldazo.app.Model.User.PasFicha;
import com.taldazo.app.Model.User.ProfileUser;
import com.taldazo.app.Model.User.ProviderImage;
import com.taldazo.app.Model.MyServices.ScheduleTurns.ListScheduleTurns;
import com.taldazo.app.Model.MyServices.ScheduleTurns.Turns;
import com.taldazo.app.Model.MyServices.ScheduleTurns.Active;
import com.taldazo.app.Model.MyServices.ScheduleTurns.Complete;
import com.taldazo.app.Model.MyServices.ScheduleTurns.Recargo;
import com.taldazo.app.Model.User.ProviderModel;
import com.taldazo.app.Model.User.SkillProvider;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.gson.n_2;
import com.google.gson.o_2;
import com.google.gson.p_2;
import com.google.gson.r_2;
import com.google.gson.s_2;
import com.google.gson.v_2;

import app.categories.CategoryList;
import app.categories.ResultCategoria;
import confirmation.ConfirmationList;
import app.model.login.CallAction;
import app.model.login.LoginResult;
import notification.NotificationParams;
import app.payment2.CardInfo;
import app.ui2.PaymentUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Implements r_2 so that one class can serve many target types, and an instance's behaviour
 * depends only on kind.
 */
public final class ModelDeserializer implements r_2 {
    /**
     * Selects the switch branch in a. Values 0 to 28 each have their own case, and every other
     * value, negative ones included, reaches the default category-list branch. Being final, it
     * cannot change after construction, so one instance keeps giving the same kind of model.
     */
    public final int kind;

    /**
     * No range check is done here, so a kind outside 0 to 28 is accepted and later produces
     * ResultCategoria results.
     */
    public ModelDeserializer(int i) {
        this.kind = i;
    }

    // The kind given at construction picks which model type is read from the JSON element.
    @Override
    public final Object a(s_2 jsonElement, Type type, NotificationParams notificationParams) {
        // Stays empty and serves as the fallback for the tipo field of a card and the phone field
        // of a login result, the same value the other text fields get from the literal "".
        String str = "";
        switch (this.kind) {
            // Cases 0 to 18 pass the element, type and params straight through, so the model
            // classes own all field handling for those kinds.
            case 0:
                return PreformModel.deserialize(jsonElement, type, notificationParams);
            case 1:
                return Condition.deserialize(jsonElement, type, notificationParams);
            case 2:
                return PromotionDetail.deserialize(jsonElement, type, notificationParams);
            case 3:
                return Service.deserialize(jsonElement, type, notificationParams);
            case 4:
                // Kinds 4 to 8 first ask the model class for a reader object and then call
                // deserialize on it, rather than calling a static method on the class.
                return PromotionDetailModel.getDetailPromotion().deserialize(jsonElement, type, notificationParams);
            case 5:
                return PromotionModel.getPromotion().deserialize(jsonElement, type, notificationParams);
            case 6:
                return OtherDayModel.getContentDayItem().deserialize(jsonElement, type, notificationParams);
            case 7:
                return ServiceDetail.getContenItemCondition().deserialize(jsonElement, type, notificationParams);
            case 8:
                return ServiceDetailContent.getContentCondition().deserialize(jsonElement, type, notificationParams);
            case 9:
                return ServiceExecution.deserializeServiceExecution(jsonElement, type, notificationParams);
            case 10:
                return ServiceModel.parseFromJson(jsonElement, type, notificationParams);
            case 11:
                return ServiceRequest.deserialize(jsonElement, type, notificationParams);
            case 12:
                return Adicionales.deserialize(jsonElement, type, notificationParams);
            case 13:
                return ConfirmacionSucces.deserialize(jsonElement, type, notificationParams);
            case 14:
                return Formulario.deserializeFormulario(jsonElement, type, notificationParams);
            case 15:
                return Opciones.deserializeOpciones(jsonElement, type, notificationParams);
            case 16:
                return SyroVan.deserializeSyroVan(jsonElement, type, notificationParams);
            case 17:
                return SyroVanContent.deserializeSyroVanContent(jsonElement, type, notificationParams);
            case 18:
                return PasDestreza.deserialize(jsonElement, type, notificationParams);
            case 19:
                // Kinds 19, 20 and 22 also serve the parts of a turn (Active, Complete, Recargo);
                // the requested type tells them apart.
                if (type == Active.class) {
                    // The comparison is by identity with the Class object, so a Type that is a
                    // subclass or a parameterized form of Active takes the PasFicha path instead.
                    return Active.parseActive(jsonElement, type, notificationParams);
                }
                return PasFicha.deserialize(jsonElement, type, notificationParams);
            case 20:
                if (type == Complete.class) {
                    return Complete.parseComplete(jsonElement, type, notificationParams);
                }
                return ProfileUser.deserialize(jsonElement, type, notificationParams);
            case 21:
                // Kind 21 serves both the provider's images and the turns of a day
                // (ListScheduleTurns.getContentHorario); the requested type tells them apart.
                if (type == ListScheduleTurns.class) {
                    return ListScheduleTurns.parseListScheduleTurns(jsonElement, type, notificationParams);
                }
                return ProviderImage.deserialize(jsonElement, type, notificationParams);
            case 22:
                if (type == Recargo.class) {
                    return Recargo.parseRecargo(jsonElement, type, notificationParams);
                }
                return ProviderModel.deserializeProvider(jsonElement, type, notificationParams);
            case 23:
                return SkillProvider.deserializeSkill(jsonElement, type, notificationParams);
            case 24:
                // Kind 24 serves both saved cards (CardInfo) and a day's turns
                // (Turns.getContentTurn); the requested type tells them apart.
                if (type == Turns.class) {
                    return Turns.parseTurn(jsonElement, type, notificationParams);
                }
                // Turns is checked first, so every other type requested with kind 24 is read as a
                // CardInfo from the element's g() result.
                v_2 jsonObject = jsonElement.g();
                // Builds the card from seven string fields in the order name, numero, yy, mm, cvv,
                // referencia, tipo. A field counts only when r reports the key, p gives a non-null
                // element, PaymentUtils.jsonFieldEquals does not match the text "null", and k() is
                // non-null; otherwise the empty fallback is used. For example,
                // {"name":"X","yy":"null"} passes k()'s value for name and the empty fallback for
                // yy and for the five absent fields, each through l4_2.Y0.
                return new CardInfo(l4_2.Y0((jsonObject.r("name") && jsonObject.p("name") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "name", "null") && jsonObject.p("name").k() != null) ? jsonObject.p("name").k() : ""), l4_2.Y0((jsonObject.r("numero") && jsonObject.p("numero") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "numero", "null") && jsonObject.p("numero").k() != null) ? jsonObject.p("numero").k() : ""), l4_2.Y0((jsonObject.r("yy") && jsonObject.p("yy") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "yy", "null") && jsonObject.p("yy").k() != null) ? jsonObject.p("yy").k() : ""), l4_2.Y0((jsonObject.r("mm") && jsonObject.p("mm") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "mm", "null") && jsonObject.p("mm").k() != null) ? jsonObject.p("mm").k() : ""), l4_2.Y0((jsonObject.r("cvv") && jsonObject.p("cvv") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "cvv", "null") && jsonObject.p("cvv").k() != null) ? jsonObject.p("cvv").k() : ""), l4_2.Y0((jsonObject.r("referencia") && jsonObject.p("referencia") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "referencia", "null") && jsonObject.p("referencia").k() != null) ? jsonObject.p("referencia").k() : ""), l4_2.Y0((jsonObject.r("tipo") && jsonObject.p("tipo") != null && !PaymentUtils.jsonFieldEquals(jsonObject, "tipo", "null") && jsonObject.p("tipo").k() != null) ? jsonObject.p("tipo").k() : str));
            case 25:
                v_2 jsonObject2 = jsonElement.g();
                ArrayList confirmationSuccesses;
                // Any exception while reading any item throws away the items gathered so far and
                // leaves an empty list, so one bad entry empties the whole result instead of
                // failing the call.
                try {
                    // The list is read only when messages_success is present, non-null, an
                    // instance of p_2 and holds at least one item; otherwise it stays empty.
                    if (jsonObject2.r("messages_success") && jsonObject2.p("messages_success") != null
                            && jsonObject2.p("messages_success") instanceof p_2
                            && jsonObject2.p("messages_success").f().size() > 0) {
                        confirmationSuccesses = new ArrayList();
                        for (s_2 addInfos : jsonObject2.p("messages_success").f()) {
                            // A new o_2 is set up for each item. The pattern string goes into h,
                            // and the reader from getContentConfirmSucces is registered with b.
                            // Then a() is called and the item's toString text is parsed back as a
                            // ConfirmacionSucces.
                            o_2 gsonBuilder = new o_2(new n_2());
                            gsonBuilder.h = "M/d/yy hh:mm a";
                            gsonBuilder.b(ConfirmacionSucces.getContentConfirmSucces(), ConfirmacionSucces.class);
                            confirmationSuccesses.add((ConfirmacionSucces) gsonBuilder.a().b(ConfirmacionSucces.class, addInfos.toString()));
                        }
                    } else {
                        confirmationSuccesses = new ArrayList();
                    }
                } catch (Exception e2) {
                    confirmationSuccesses = new ArrayList();
                }
                // Every path assigns a new ArrayList, so the ConfirmationList gets either the
                // gathered items or an empty list and never null.
                return new ConfirmationList(confirmationSuccesses.size() > 0 ? confirmationSuccesses : new ArrayList());
            case 26:
                v_2 jsonObject3 = jsonElement.g();
                // Unlike the card fields, action, id and dynamic_link skip the jsonFieldEquals
                // "null" test, so only an absent key, a null element or a null k() gives them the
                // empty string. isClicked and oneClick are false unless all checks pass and b()
                // returns true. delay and nTime fall back to 1, and minDelayScreen falls back to
                // 0. For example, {"action":"open","delay":"null"} gives action open, both flags
                // false, delay 1, nTime 1 and minDelayScreen 0.
                return new CallAction(l4_2.Y0((jsonObject3.r("action") && jsonObject3.p("action") != null && jsonObject3.p("action").k() != null) ? jsonObject3.p("action").k() : ""), l4_2.Y0((jsonObject3.r("id") && jsonObject3.p("id") != null && jsonObject3.p("id").k() != null) ? jsonObject3.p("id").k() : ""), jsonObject3.r("isClicked") && jsonObject3.p("isClicked") != null && !PaymentUtils.jsonFieldEquals(jsonObject3, "isClicked", "null") && jsonObject3.p("isClicked").b(), jsonObject3.r("oneClick") && jsonObject3.p("oneClick") != null && !PaymentUtils.jsonFieldEquals(jsonObject3, "oneClick", "null") && jsonObject3.p("oneClick").b(), (jsonObject3.r("delay") && jsonObject3.p("delay") != null && !PaymentUtils.jsonFieldEquals(jsonObject3, "delay", "null")) ? jsonObject3.p("delay").e() : 1, (jsonObject3.r("nTime") && jsonObject3.p("nTime") != null && !PaymentUtils.jsonFieldEquals(jsonObject3, "nTime", "null")) ? jsonObject3.p("nTime").e() : 1, l4_2.Y0((jsonObject3.r("dynamic_link") && jsonObject3.p("dynamic_link") != null && jsonObject3.p("dynamic_link").k() != null) ? jsonObject3.p("dynamic_link").k() : ""), (jsonObject3.r("minDelayScreen") && jsonObject3.p("minDelayScreen") != null && !PaymentUtils.jsonFieldEquals(jsonObject3, "minDelayScreen", "null")) ? jsonObject3.p("minDelayScreen").e() : 0);
            case 27:
                v_2 jsonObject32 = jsonElement.g();
                ArrayList arrayList;
                try {
                    // Unlike messages_success and catalogo, perfil has no size check, but an empty
                    // array still just leaves the list empty. An exception from any item empties
                    // the list the same way.
                    if (jsonObject32.r("perfil") && jsonObject32.p("perfil") != null
                            && jsonObject32.p("perfil") instanceof p_2) {
                        p_2 perfilArray = jsonObject32.p("perfil").f();
                        arrayList = new ArrayList<>();
                        for (s_2 addInfos2 : perfilArray) {
                            // Each profile entry is parsed with its own o_2, which has
                            // ProfileUser.jsonProfileUser registered for ProfileUser.class and the
                            // same pattern string in h.
                            o_2 gsonBuilder = new o_2(new n_2());
                            gsonBuilder.h = "M/d/yy hh:mm a";
                            gsonBuilder.b(ProfileUser.jsonProfileUser(), ProfileUser.class);
                            arrayList.add((ProfileUser) gsonBuilder.a().b(ProfileUser.class, addInfos2.toString()));
                        }
                    } else {
                        arrayList = new ArrayList();
                    }
                } catch (Exception e3) {
                    arrayList = new ArrayList();
                }
                // Arguments follow the order clienteid, usuarioid, nombre, apellido, fechanac,
                // genero, correo, profiles, token, foto, invitado, cuponregistro, phone. The two
                // ids come from h() and fall back to 0L, the two flags are true only when b()
                // returns true, and every text field falls back to an empty string. For example,
                // {"clienteid":7,"invitado":"null"} gives clienteid from h(), usuarioid 0,
                // invitado false, and empty strings and an empty profile list elsewhere.
                return new LoginResult(jsonObject32.r("clienteid") && jsonObject32.p("clienteid") != null && !PaymentUtils.jsonFieldEquals(jsonObject32, "clienteid", "null") ? jsonObject32.p("clienteid").h() : 0L, jsonObject32.r("usuarioid") && jsonObject32.p("usuarioid") != null && !PaymentUtils.jsonFieldEquals(jsonObject32, "usuarioid", "null") ? jsonObject32.p("usuarioid").h() : 0L, l4_2.Y0((jsonObject32.r("nombre") && jsonObject32.p("nombre") != null && !PaymentUtils.jsonFieldEquals(jsonObject32, "nombre", "null") && jsonObject32.p("nombre").k() != null) ? jsonObject32.p("nombre").k() : ""), l4_2.Y0((jsonObject32.r("apellido") && jsonObject32.p("apellido") != null && !PaymentUtils.jsonFieldEquals(jsonObject32, "apellido", "null") && jsonObject32.p("apellido").k() != null) ? jsonObject32.p("apellido").k() : ""), l4_2.Y0((jsonObject32.r("fechanac") && jsonObject32.p("fechanac") != null && !PaymentUtils.jsonFieldEquals(jsonObject32, "fechanac", "null") && jsonObject32.p("fechanac").k() != null) ? jsonObject32.p("fechanac").k() : ""), l4_2.Y0((jsonObject32.r("genero") && jsonObject32.p("genero") != null && !PaymentUtils.jsonFieldEquals(jsonObject32, "genero", "null") && jsonObject32.p("genero").k() != null) ? jsonObject32.p("genero").k() : ""), l4_2.Y0((jsonObject32.r("correo") && jsonObject32.p("correo") != null && !PaymentUtils.jsonFieldEquals(jsonObject32, "correo", "null") && jsonObject32.p("correo").k() != null) ? jsonObject32.p("correo").k() : ""), arrayList.size() > 0 ? arrayList : new ArrayList<>(), l4_2.Y0((jsonObject32.r("token") && jsonObject32.p("token") != null && !PaymentUtils.jsonFieldEquals(jsonObject32, "token", "null") && jsonObject32.p("token").k() != null) ? jsonObject32.p("token").k() : ""), l4_2.Y0((jsonObject32.r("foto") && jsonObject32.p("foto") != null && !PaymentUtils.jsonFieldEquals(jsonObject32, "foto", "null") && jsonObject32.p("foto").k() != null) ? jsonObject32.p("foto").k() : ""), jsonObject32.r("invitado") && jsonObject32.p("invitado") != null && !PaymentUtils.jsonFieldEquals(jsonObject32, "invitado", "null") && jsonObject32.p("invitado").b(), jsonObject32.r("cuponregistro") && jsonObject32.p("cuponregistro") != null && !PaymentUtils.jsonFieldEquals(jsonObject32, "cuponregistro", "null") && jsonObject32.p("cuponregistro").b(), l4_2.Y0((jsonObject32.r("phone") && jsonObject32.p("phone") != null && !PaymentUtils.jsonFieldEquals(jsonObject32, "phone", "null") && jsonObject32.p("phone").k() != null) ? jsonObject32.p("phone").k() : str));
            case 28:
                v_2 jsonObject4 = jsonElement.g();
                ArrayList catalogos;
                try {
                    // catalogo is read only when present, non-null, a p_2 and not empty. Each item
                    // is parsed with CatalogoModel.getContentCatalogoMovil registered, and any
                    // exception empties the list.
                    if (jsonObject4.r("catalogo") && jsonObject4.p("catalogo") != null
                            && jsonObject4.p("catalogo") instanceof p_2
                            && jsonObject4.p("catalogo").f().size() > 0) {
                        catalogos = new ArrayList();
                        for (s_2 catalogoJson : jsonObject4.p("catalogo").f()) {
                            o_2 gsonBuilder = new o_2(new n_2());
                            gsonBuilder.h = "M/d/yy hh:mm a";
                            gsonBuilder.b(CatalogoModel.getContentCatalogoMovil(), CatalogoModel.class);
                            catalogos.add((CatalogoModel) gsonBuilder.a().b(CatalogoModel.class, catalogoJson.toString()));
                        }
                    } else {
                        catalogos = new ArrayList();
                    }
                } catch (Exception e4) {
                    catalogos = new ArrayList();
                }
                // The list is passed as built, without the size test the other branches use. It is
                // still never null, because every path assigns a new ArrayList.
                return new CategoryList(catalogos);
            // Reached by kind 29 and above or any negative kind. It reads the categorias array
            // into CategoryModel items wrapped in ResultCategoria.
            default:
                v_2 jsonObject5 = jsonElement.g();
                ArrayList categorias;
                try {
                    // Like perfil, categorias needs only to be present, non-null and a p_2. Each
                    // item is parsed with CategoryModel.getObjCategoryModel registered, and an
                    // exception from any item empties the list.
                    if (jsonObject5.r("categorias") && jsonObject5.p("categorias") != null
                            && jsonObject5.p("categorias") instanceof p_2) {
                        categorias = new ArrayList();
                        for (s_2 categoriaJson : jsonObject5.p("categorias").f()) {
                            o_2 gsonBuilder = new o_2(new n_2());
                            gsonBuilder.h = "M/d/yy hh:mm a";
                            gsonBuilder.b(CategoryModel.getObjCategoryModel(), CategoryModel.class);
                            categorias.add((CategoryModel) gsonBuilder.a().b(CategoryModel.class, categoriaJson.toString()));
                        }
                    } else {
                        categorias = new ArrayList();
                    }
                } catch (Exception e5) {
                    categorias = new ArrayList();
                }
                return new ResultCategoria(categorias.size() > 0 ? categorias : new ArrayList());
        }
    }
}
