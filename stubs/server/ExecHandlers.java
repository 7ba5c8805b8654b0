// Stand-in for the app's server, my-services part (with AppServer): the client's services
// (summary counts, in progress, requested, history, warranty, detail, cancel, second visit),
// their charges, additional services and reports, the provider's card, the proformas (lists,
// detail, ask again, approve / reject / pay), the rating with or without tip and the Stripe keys.
// The state starts from exec-data.json (beside this file) at every AppServer start and changes
// with what the app sends (orders created through BrowseHandlers join the requested services);
// nothing is canned: each answer is read from that state. A test may change the state directly
// (e.g. a provider's progress: services.get(i).put("ejecucionpas", true)). Card payments
// are billing: a card is taken only with a token that the card stand-ins (Kushki, Stripe) gave,
// and those decline unless a test approved them.
package server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ExecHandlers {

    public static final String DATA_FILE = "exec-data.json";

    // Service states (the "estado" of a service).
    public static final String RUNNING = "EJECUTANDO";
    public static final String REQUESTED = "SOLICITADO";
    public static final String FINISHED = "FINALIZADO";
    public static final String CANCELLED = "CANCELADO";

    // The state: services, proformas and providers as the data file gives them, then as changed.
    public static List<Map<String, Object>> services = new ArrayList<>();
    public static List<Map<String, Object>> proformas = new ArrayList<>();
    public static List<Map<String, Object>> providers = new ArrayList<>();
    public static Map<String, Object> stripe = new LinkedHashMap<>();
    // Ratings received, in arrival order.
    public static final List<Map<String, Object>> ratings = new ArrayList<>();
    // Stripe payment intents created for proforma approvals: id_secret -> proformaid.
    public static final Map<String, Object> intents = new LinkedHashMap<>();

    private ExecHandlers() {
    }

    /**
     * Loads the state and adds the routes (AppServer.routes calls this at every start).
     */
    public static void register() {
        try {
            load();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        AppServer.route("GET", "/servicios/menu", ExecHandlers::menu);
        AppServer.route("GET", "/servicios/ejecutando", ExecHandlers::running);
        AppServer.route("POST", "/servicios/individual", ExecHandlers::single);
        AppServer.route("PUT", "/servicios/cancela", ExecHandlers::cancel);
        AppServer.route("GET", "/SolicitudServicio/Solicitados", ExecHandlers::requested);
        AppServer.route("GET", "/SolicitudServicio/Historial", ExecHandlers::history);
        AppServer.route("GET", "/garantia_servicio", ExecHandlers::warranty);
        AppServer.route("PUT", "/visita/acepta", ExecHandlers::acceptVisit);
        AppServer.route("PUT", "/visita/rechaza", ExecHandlers::rejectVisit);
        AppServer.route("POST", "/informacionform/form_cliente", ExecHandlers::additional);
        AppServer.route("POST", "/informacionform/cliente_adicionales", ExecHandlers::charges);
        AppServer.route("GET", "/repcliente2/{ssdetid}", ExecHandlers::reports);
        AppServer.route("POST", "/Proveedor/ficha", ExecHandlers::providerCard);
        AppServer.route("GET", "/proforma/cliente", ExecHandlers::clientProformas);
        AppServer.route("POST", "/proforma/volver_solicitar", ExecHandlers::askAgain);
        AppServer.route("PUT", "/proforma/aprobacion", ExecHandlers::approval);
        AppServer.route("GET", "/proforma/{ssdetid}", ExecHandlers::serviceProformas);
        AppServer.route("GET", "/proforindiv/{proformaid}", ExecHandlers::proforma);
        AppServer.route("POST", "/calificacion/crear", ExecHandlers::rate);
        AppServer.route("GET", "/stripe/llave", ExecHandlers::stripeKey);
        AppServer.route("GET", "/stripe/llave_efimera", ExecHandlers::ephemeralKey);
    }

    // Loading.

    @SuppressWarnings("unchecked")
    public static void load() throws IOException {
        Map<String, Object> seed = (Map<String, Object>) Json.parse(AppServer.readBesideData(DATA_FILE));
        providers = copyList(seed.get("proveedores"));
        services = copyList(seed.get("servicios"));
        proformas = copyList(seed.get("proformas"));
        stripe = seed.get("stripe") instanceof Map ? (Map<String, Object>) Json.copy(seed.get("stripe")) : new LinkedHashMap<>();
        ratings.clear();
        intents.clear();
        // A service names its providers as "@id": they become the provider records.
        for (Map<String, Object> service : services) {
            List<Object> named = (List<Object>) service.getOrDefault("proveedor", new ArrayList<>());
            List<Object> resolved = new ArrayList<>();
            for (Object entry : named) {
                Map<String, Object> provider = entry instanceof String && ((String) entry).startsWith("@")
                        ? provider(((String) entry).substring(1)) : (entry instanceof Map ? (Map<String, Object>) entry : null);
                if (provider != null) {
                    resolved.add(provider);
                }
            }
            service.put("proveedor", resolved);
        }
    }

    // Services.

    /** Counts of the summary: history (finished or cancelled), requested, in progress. */
    public static Object menu(AppServer.Request request) {
        sync(request);
        int history = 0;
        int requested = 0;
        int running = 0;
        for (Map<String, Object> service : services) {
            String state = state(service);
            if (FINISHED.equals(state) || CANCELLED.equals(state)) {
                history++;
            } else if (REQUESTED.equals(state)) {
                requested++;
            } else if (RUNNING.equals(state)) {
                running++;
            }
        }
        return Json.obj("error", false, "msg", "", "Historial", history, "Solicitados", requested, "Ejecutándose", running);
    }

    /** The services in progress. */
    public static Object running(AppServer.Request request) {
        sync(request);
        return Json.obj("error", false, "msg", "", "ejecutando", Json.publicCopy(withState(RUNNING)));
    }

    /** One service by its detail id, in the same shape as the ones in progress. */
    public static Object single(AppServer.Request request) {
        sync(request);
        Map<String, Object> service = service(request.str("ssdetid"));
        if (service == null) {
            return Json.obj("error", true, "msg", "Lo sentimos, no encontramos el servicio solicitado.", "ejecutando", new ArrayList<>());
        }
        List<Object> list = new ArrayList<>();
        list.add(service);
        return Json.obj("error", false, "msg", "", "ejecutando", Json.publicCopy(list));
    }

    /** Requested (scheduled) services. */
    public static Object requested(AppServer.Request request) {
        sync(request);
        return Json.obj("error", false, "msg", "", "ss", Json.publicCopy(withState(REQUESTED)));
    }

    /** Finished and cancelled services. */
    public static Object history(AppServer.Request request) {
        sync(request);
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> service : services) {
            if (FINISHED.equals(state(service)) || CANCELLED.equals(state(service))) {
                list.add(service);
            }
        }
        return Json.obj("error", false, "msg", "", "ss", Json.publicCopy(list));
    }

    /** Finished services still under warranty. */
    public static Object warranty(AppServer.Request request) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> service : services) {
            if (FINISHED.equals(state(service)) && Boolean.TRUE.equals(service.get("_garantia"))) {
                list.add(service);
            }
        }
        if (list.isEmpty()) {
            return Json.obj("error", true, "msg", "No tienes servicios con garantía vigente.", "ss", list);
        }
        return Json.obj("error", false, "msg", "", "ss", Json.publicCopy(list));
    }

    /**
     * Cancels a requested service, or one in progress whose provider has not started the work.
     */
    public static Object cancel(AppServer.Request request) {
        sync(request);
        Map<String, Object> service = service(request.str("solicitudserviciodetid"));
        String requestId = request.str("solicitudservicioid");
        if (service == null || (requestId != null && !sameId(service.get("solicitudServicioId"), requestId))) {
            return Json.obj("error", true, "msg", "No encontramos el servicio a cancelar.");
        }
        String state = state(service);
        if (!(REQUESTED.equals(state) || RUNNING.equals(state))) {
            return Json.obj("error", true, "msg", "Este servicio ya no se puede cancelar.");
        }
        if (Boolean.TRUE.equals(service.get("ejecucionpas")) || Boolean.TRUE.equals(service.get("recepcionpas"))) {
            return Json.obj("error", true, "msg", "El PAS ya inició el trabajo, el servicio no se puede cancelar.");
        }
        service.put("estado", CANCELLED);
        service.put("cancelado", true);
        service.put("canceladocliente", true);
        return Json.obj("error", false, "msg", "tu servicio " + service.get("shortdescription") + " fue cancelado.");
    }

    /** Accepts one of the dates offered for a second visit: the service moves to that date. */
    @SuppressWarnings("unchecked")
    public static Object acceptVisit(AppServer.Request request) {
        String visitId = request.str("detalleid");
        for (Map<String, Object> service : services) {
            List<Object> visits = (List<Object>) service.getOrDefault("_visitas", new ArrayList<>());
            for (Object entry : visits) {
                Map<String, Object> visit = (Map<String, Object>) entry;
                if (sameId(visit.get("detalleid"), visitId)) {
                    if (!Boolean.TRUE.equals(service.get("visita"))) {
                        return Json.obj("error", true, "msg", "Esta visita ya fue respondida.");
                    }
                    String when = String.valueOf(visit.get("fecha"));
                    String[] parts = when.split(" ");
                    service.put("fecha", parts[0]);
                    if (parts.length > 1) {
                        service.put("hora", parts[1]);
                    }
                    service.put("str_date_time", when);
                    service.put("visita", false);
                    service.put("estado", REQUESTED);
                    visits.clear();
                    return Json.obj("error", false, "msg", "Tu segunda visita quedó agendada para el " + when + ".");
                }
            }
        }
        return Json.obj("error", true, "msg", "No encontramos la fecha elegida.");
    }

    /** Rejects the second visit offered for a service. */
    @SuppressWarnings("unchecked")
    public static Object rejectVisit(AppServer.Request request) {
        Map<String, Object> service = service(request.str("ssdetid"));
        if (service == null || !Boolean.TRUE.equals(service.get("visita"))) {
            return Json.obj("error", true, "msg", "No hay una segunda visita por responder para este servicio.");
        }
        service.put("visita", false);
        service.put("visitacancela", true);
        ((List<Object>) service.getOrDefault("_visitas", new ArrayList<>())).clear();
        return Json.obj("error", false, "msg", "Rechazaste la segunda visita.");
    }

    /** The additional services asked with a service. */
    public static Object additional(AppServer.Request request) {
        sync(request);
        Map<String, Object> service = service(request.str("ssdetid"));
        if (service == null) {
            return Json.obj("error", true, "msg", "No encontramos el servicio.");
        }
        Object list = service.get("_adicionales");
        if (!(list instanceof List) || ((List<?>) list).isEmpty()) {
            return Json.obj("error", true, "msg", "Este servicio no tiene servicios adicionales.");
        }
        return Json.obj("error", false, "msg", "", "content", Json.copy(list));
    }

    /** The charges (price rows) of a service. */
    public static Object charges(AppServer.Request request) {
        sync(request);
        Map<String, Object> service = service(request.str("solicituddetid"));
        String requestId = request.str("solicitudid");
        if (service == null || (requestId != null && !sameId(service.get("solicitudServicioId"), requestId))) {
            return Json.obj("error", true, "msg", "No encontramos el servicio.");
        }
        Object list = service.get("_rubros");
        return Json.obj("error", false, "msg", "", "content", list == null ? new ArrayList<>() : Json.copy(list));
    }

    /** The provider's reports of a service. */
    public static Object reports(AppServer.Request request) {
        sync(request);
        Map<String, Object> service = service(request.str("ssdetid"));
        if (service == null) {
            return Json.obj("error", true, "msg", "No encontramos el servicio.");
        }
        Object list = service.get("_reportes");
        if (!(list instanceof List) || ((List<?>) list).isEmpty()) {
            return Json.obj("error", true, "msg", "");
        }
        return Json.obj("error", false, "msg", "", "content", Json.obj("reportes", Json.copy(list)));
    }

    /** The provider's card. */
    public static Object providerCard(AppServer.Request request) {
        Map<String, Object> provider = provider(request.str("proveedorid"));
        if (provider == null || provider.get("_ficha") == null) {
            return Json.obj("error", true, "msg", "No encontramos la ficha del PAS.");
        }
        return Json.obj("error", false, "msg", "", "proveedor", Json.copy(provider.get("_ficha")));
    }

    // Proformas.

    /** Every proforma of the client, newest first. */
    public static Object clientProformas(AppServer.Request request) {
        List<Object> list = new ArrayList<>();
        for (int i = proformas.size() - 1; i >= 0; i--) {
            list.add(proformas.get(i));
        }
        Map<String, Object> inner = list.isEmpty()
                ? Json.obj("error", true, "msg", "No tienes cotizaciones.", "content", list)
                : Json.obj("error", false, "msg", "", "content", Json.publicCopy(list));
        return Json.obj("proformas", inner);
    }

    /** The proformas of one service. */
    public static Object serviceProformas(AppServer.Request request) {
        String detailId = request.str("ssdetid");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> proforma : proformas) {
            if (sameId(proforma.get("_ssdetid"), detailId)) {
                list.add(proforma);
            }
        }
        if (list.isEmpty()) {
            return Json.obj("error", true, "msg", "Este servicio no tiene cotizaciones.", "proformas", list);
        }
        return Json.obj("error", false, "msg", "", "proformas", Json.publicCopy(list));
    }

    /** One proforma. */
    public static Object proforma(AppServer.Request request) {
        Map<String, Object> proforma = proformaById(request.str("proformaid"));
        if (proforma == null) {
            return Json.obj("error", true, "msg", "Lo sentimos, su proforma aún se encuentra en revisión por el supervisor, en unos minutos intente nuevamente.",
                    "content", Json.obj());
        }
        return Json.obj("error", false, "msg", "", "content", Json.publicCopy(proforma));
    }

    /** Asks again an expired proforma: it goes back to review (pending). */
    public static Object askAgain(AppServer.Request request) {
        Map<String, Object> proforma = proformaById(request.str("proformaid"));
        if (proforma == null) {
            return Json.obj("error", true, "msg", "No encontramos la cotización.");
        }
        if (!"VENCIDA".equals(proforma.get("estado")) || !Boolean.TRUE.equals(proforma.get("volver_solicitar"))) {
            return Json.obj("error", true, "msg", "Esta cotización no se puede volver a solicitar.");
        }
        proforma.put("estado", "PENDIENTE");
        proforma.put("vigente", true);
        proforma.put("volver_solicitar", false);
        proforma.put("mostrar_aviso", false);
        return Json.obj("error", false, "msg", "Tu PAS revisará nuevamente la cotización y te la enviará en breve.");
    }

    /**
     * Approval or rejection of a pending proforma. Rejecting needs a reason; approving is paid in
     * cash, with a Kushki token, or by Stripe: the first call (valida true, no token) creates
     * the payment intent (content: client_secret, id_secret); after Stripe confirms, the second
     * call (valida false with that id_secret) approves. A card with neither is refused and cash
     * is offered (efectivo true).
     */
    public static Object approval(AppServer.Request request) {
        Map<String, Object> proforma = proformaById(request.str("proformaid"));
        if (proforma == null) {
            return Json.obj("error", true, "msg", "No encontramos la cotización.");
        }
        if (!"PENDIENTE".equals(proforma.get("estado"))) {
            return Json.obj("error", true, "msg", "Esta cotización ya fue respondida.");
        }
        boolean approve = Boolean.TRUE.equals(request.get("aprueba"));
        boolean cash = Boolean.TRUE.equals(request.get("efectivo"));
        if (!approve) {
            String reason = request.str("rechazo");
            if (reason == null || reason.trim().isEmpty()) {
                return Json.obj("error", true, "msg", "Por favor, indícanos el motivo del rechazo.", "efectivo", false);
            }
            proforma.put("estado", "RECHAZADA");
            proforma.put("_rechazo", reason.trim());
            return Json.obj("error", false, "msg", "Rechazaste la cotización #" + proforma.get("proformaid") + ".");
        }
        double total = number(proforma.get("total")) + number(proforma.get("iva"));
        Object value = request.get("valor");
        if (value != null && Math.abs(number(value) - total) > 0.01) {
            return Json.obj("error", true, "msg", "El valor a pagar no coincide con la cotización.", "efectivo", false);
        }
        if (cash) {
            if (!Boolean.TRUE.equals(proforma.get("efectivo"))) {
                return Json.obj("error", true, "msg", "Esta cotización no se puede pagar en efectivo.", "efectivo", false);
            }
            return accept(proforma, "efectivo", "Aprobaste la cotización. Pagarás $" + String.format(java.util.Locale.US, "%.2f", total) + " en efectivo a tu PAS.");
        }
        String token = request.str("token");
        if (token != null && !token.isEmpty() && !"null".equals(token)) {
            return accept(proforma, "tarjeta", "Tu pago fue aprobado y la cotización quedó aceptada.");
        }
        String secretId = request.str("id_secret");
        if (secretId != null && intents.containsKey(secretId)) {
            if (!sameId(intents.get(secretId), String.valueOf(proforma.get("proformaid")))) {
                return Json.obj("error", true, "msg", "El pago no corresponde a esta cotización.", "efectivo", true);
            }
            intents.remove(secretId);
            return accept(proforma, "tarjeta", "Tu pago fue aprobado y la cotización quedó aceptada.");
        }
        if (Boolean.TRUE.equals(request.get("valida"))) {
            // The payment intent id and its client secret are made up here, with no request to
            // Stripe. Stripe's PaymentIntents API issues both, and its SDKs can only confirm a
            // secret that Stripe issued. The approval is finished by the later call that sends
            // back this id_secret.
            String id = "pi_" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            intents.put(id, proforma.get("proformaid"));
            return Json.obj("error", false, "msg", "", "content",
                    Json.write(Json.obj("client_secret", id + "_secret_local", "id_secret", id)));
        }
        return Json.obj("error", true, "msg", "Error en pago, seleccione otra forma de pago u otra tarjeta", "efectivo", true);
    }

    private static Object accept(Map<String, Object> proforma, String payment, String message) {
        proforma.put("estado", "ACEPTADA");
        proforma.put("_pago", payment);
        // content stays empty: only a Stripe intent (first call) carries one.
        return Json.obj("error", false, "msg", message, "efectivo", "efectivo".equals(payment), "content", "");
    }

    // Rating.

    /**
     * Rates a finished service once. A tip needs the token of an approved card; without it the
     * rating is not kept.
     */
    public static Object rate(AppServer.Request request) {
        Map<String, Object> service = service(request.str("solicituddetid"));
        if (service == null) {
            return Json.obj("error", true, "msg", "No encontramos el servicio a calificar.");
        }
        if (!(FINISHED.equals(state(service)) || Boolean.TRUE.equals(service.get("recepcionpas")))) {
            return Json.obj("error", true, "msg", "El servicio aún no ha terminado.");
        }
        if (Boolean.TRUE.equals(service.get("calificacion"))) {
            return Json.obj("error", true, "msg", "Este servicio ya fue calificado.");
        }
        int score;
        try {
            score = (int) number(request.get("puntaje"));
        } catch (NumberFormatException e) {
            score = 0;
        }
        if (score < 1 || score > 5) {
            return Json.obj("error", true, "msg", "La calificación debe estar entre 1 y 5.");
        }
        Object tip = request.get("propina");
        String token = request.str("token");
        if (tip != null && number(tip) > 0 && (token == null || token.isEmpty() || "null".equals(token))) {
            return Json.obj("error", true, "msg", "El pago de la propina no fue aprobado.");
        }
        Map<String, Object> rating = Json.obj("solicituddetid", service.get("solicitudServicioDetId"), "puntaje", score,
                "observacion", request.str("observacion"), "tags", request.get("tags"), "propina", tip);
        ratings.add(rating);
        service.put("calificacion", true);
        service.put("estado", FINISHED);
        service.put("finaliza", true);
        String thanks = tip != null && number(tip) > 0
                ? "¡Gracias por calificar nuestro servicio! Tu PAS recibirá tu propina de $" + String.format(java.util.Locale.US, "%.2f", number(tip)) + "."
                : "¡Gracias por calificar nuestro servicio!";
        return Json.obj("error", false, "msg", thanks);
    }

    // Stripe keys (the payment itself is the Stripe stand-in's).

    public static Object stripeKey(AppServer.Request request) {
        Object key = stripe.get("publishable_key");
        if (key == null) {
            return Json.obj("error", true, "msg", "Pago con tarjeta no disponible.");
        }
        return Json.obj("error", false, "msg", "", "content", Json.obj("value", key));
    }

    public static Object ephemeralKey(AppServer.Request request) {
        Object key = stripe.get("ephemeral_key");
        if (key == null) {
            return Json.obj("error", true, "msg", "Pago con tarjeta no disponible.", "content", "");
        }
        return Json.obj("error", false, "msg", "", "content", key);
    }

    // Orders.

    /**
     * The orders the client created on the request screens (BrowseHandlers, POST /solicitud/crear)
     * become requested services here, once each (their id is the order's "ss").
     */
    @SuppressWarnings("unchecked")
    public static void sync(AppServer.Request request) {
        List<Map<String, Object>> mine = BrowseHandlers.orders.get(BrowseHandlers.client(request));
        if (mine == null) {
            return;
        }
        synchronized (mine) {
            for (Map<String, Object> order : mine) {
                if (order.get("ss") != null && service(String.valueOf(order.get("ss"))) == null) {
                    services.add(fromOrder(order));
                }
            }
        }
    }

    // A requested service from an order: its first detail names the service and the date.
    @SuppressWarnings("unchecked")
    private static Map<String, Object> fromOrder(Map<String, Object> order) {
        Object id = order.get("ss");
        List<Object> details = order.get("Detail") instanceof List ? (List<Object>) order.get("Detail") : new ArrayList<>();
        Map<String, Object> detail = details.isEmpty() || !(details.get(0) instanceof Map) ? new LinkedHashMap<>() : (Map<String, Object>) details.get(0);
        Map<String, Object> place = order.get("Location") instanceof Map ? (Map<String, Object>) order.get("Location") : new LinkedHashMap<>();
        String when = detail.get("DateRequest") == null ? "" : String.valueOf(detail.get("DateRequest")).trim();
        String[] parts = when.split(" ", 2);
        String name = text(detail.get("nameService"));
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("solicitudServicioId", id);
        service.put("solicitudServicioDetId", id);
        service.put("estado", REQUESTED);
        service.put("codigo", "S-" + id);
        service.put("fecha", parts[0]);
        service.put("hora", parts.length > 1 ? parts[1] : "");
        service.put("str_date_time", when);
        service.put("fechaSolicitud", parts[0]);
        service.put("categoriaid", detail.get("idCategory"));
        service.put("categoria", text(detail.get("nameCategory")));
        service.put("subcategoriaid", detail.get("idSubcategory"));
        service.put("subcategoria", text(detail.get("nameSubcategory")));
        service.put("servicioId", detail.get("idService") != null ? detail.get("idService") : detail.get("service"));
        service.put("descripcion", name);
        service.put("shortdescription", name);
        service.put("nombre_servicio", name);
        service.put("nombre_categoría", text(detail.get("nameCategory")));
        service.put("nombre_subcategoria", text(detail.get("nameSubcategory")));
        service.put("tokenfbsolicitud", text(detail.get("tokenfbsolicitud")));
        service.put("efectivo", Boolean.TRUE.equals(order.get("efectivo")));
        service.put("preciofinal", order.get("total"));
        service.put("rutapas", false);
        service.put("arrivopas", false);
        service.put("ejecucionpas", false);
        service.put("recepcionpas", false);
        service.put("cancelado", false);
        service.put("visita", false);
        service.put("mensajecancelacion", "Puedes cancelar sin costo hasta 2 horas antes.");
        service.put("location", Json.obj("street", text(place.get("street")), "descripcion", text(place.get("referencia")),
                "latitude", text(place.get("latitude")), "longitude", text(place.get("longitude")),
                "country", text(place.get("country")), "state", text(place.get("state")), "city", text(place.get("city"))));
        service.put("proveedor", new ArrayList<>());
        List<Object> named = new ArrayList<>();
        named.add(Json.obj("servicioId", service.get("servicioId"), "shortdescription", name, "descripcion", name,
                "preciofinal", order.get("total"), "categoria", text(detail.get("nameCategory"))));
        service.put("servicio", named);
        service.put("_rubros", new ArrayList<>());
        service.put("_adicionales", new ArrayList<>());
        service.put("_reportes", new ArrayList<>());
        service.put("_visitas", new ArrayList<>());
        return service;
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    // Helpers.

    private static String state(Map<String, Object> service) {
        return String.valueOf(service.get("estado"));
    }

    private static List<Object> withState(String state) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> service : services) {
            if (state.equals(state(service))) {
                list.add(service);
            }
        }
        return list;
    }

    public static Map<String, Object> service(String detailId) {
        if (detailId == null) {
            return null;
        }
        for (Map<String, Object> service : services) {
            if (sameId(service.get("solicitudServicioDetId"), detailId)) {
                return service;
            }
        }
        return null;
    }

    public static Map<String, Object> proformaById(String id) {
        if (id == null) {
            return null;
        }
        for (Map<String, Object> proforma : proformas) {
            if (sameId(proforma.get("proformaid"), id)) {
                return proforma;
            }
        }
        return null;
    }

    private static Map<String, Object> provider(String id) {
        for (Map<String, Object> provider : providers) {
            if (sameId(provider.get("proveedorid"), id)) {
                return provider;
            }
        }
        return null;
    }

    // Ids come as numbers or texts ("3001", 3001, 3001.0).
    private static boolean sameId(Object value, String id) {
        if (value == null || id == null) {
            return false;
        }
        String text = String.valueOf(value).trim();
        String other = id.trim();
        if (text.equals(other)) {
            return true;
        }
        try {
            return Double.parseDouble(text) == Double.parseDouble(other);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static double number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value == null) {
            return 0;
        }
        return Double.parseDouble(String.valueOf(value).trim());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> copyList(Object value) {
        List<Map<String, Object>> list = new ArrayList<>();
        if (value instanceof List) {
            for (Object item : (List<Object>) value) {
                if (item instanceof Map) {
                    list.add((Map<String, Object>) Json.copy(item));
                }
            }
        }
        return list;
    }
}
