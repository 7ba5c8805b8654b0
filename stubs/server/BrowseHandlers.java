// Stand-in for the app's server, browse and request endpoints (part of AppServer): dashboard
// categories, subcategories and search, the request form (services, what a service includes,
// follow-up questions), days and turns with their prices, coupons (assign, list, conditions,
// apply to a turn), notifications (list, mark read) and orders (create). Data in
// browse-data.json beside this file; what clients do (coupons assigned, notifications read,
// orders posted) is kept in memory per client (the aoratoken header, else the body's user).
package server;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class BrowseHandlers {

    public static final String DATA_PROPERTY = "appserver.browse.data";
    public static final String NO_RESULTS = "No encontramos los resultados de su búsqueda, favor vuelva a intentarlo";

    // browse-data.json, read again at every server start.
    public static Map<String, Object> data = new LinkedHashMap<>();

    // Per client: codes of the coupons assigned, ids of the notifications read, orders created.
    public static final Map<String, Set<String>> assignedCoupons = Collections.synchronizedMap(new LinkedHashMap<>());
    public static final Map<String, Set<Long>> readNotifications = Collections.synchronizedMap(new LinkedHashMap<>());
    public static final Map<String, List<Map<String, Object>>> orders = Collections.synchronizedMap(new LinkedHashMap<>());
    // Card tokens whose charge a test approved (approveForTests); each approves one charge.
    public static final Set<String> approvedCharges = Collections.synchronizedSet(new LinkedHashSet<>());
    private static long nextOrderId = 70001;

    private BrowseHandlers() {
    }

    /**
     * Registers the endpoints (AppServer.routes calls this at every start) after reading the
     * data file and forgetting what earlier clients did.
     */
    public static void routes() {
        try {
            loadData();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        assignedCoupons.clear();
        readNotifications.clear();
        orders.clear();
        approvedCharges.clear();
        AppServer.route("GET", "/categorias/agrupada", BrowseHandlers::categories);
        AppServer.route("GET", "/agrupado/{categoriaId}", BrowseHandlers::subcategories);
        AppServer.route("POST", "/agrupado/indiv_sub", BrowseHandlers::subcategory);
        AppServer.route("POST", "/busqueda/agrupada", BrowseHandlers::search);
        AppServer.route("POST", "/agrupado/servicios", BrowseHandlers::services);
        AppServer.route("POST", "/agrupado/incluye_noincluye", BrowseHandlers::includes);
        AppServer.route("POST", "/agrupado/valida_adicionales", BrowseHandlers::validateAnswers);
        AppServer.route("POST", "/horarioservicio/otrodia", BrowseHandlers::days);
        AppServer.route("POST", "/horarioservicio/adicionales", BrowseHandlers::turns);
        AppServer.route("POST", "/horarioservicio/cupon", BrowseHandlers::applyCoupon);
        AppServer.route("POST", "/cupon/asignar", BrowseHandlers::assignCoupon);
        AppServer.route("GET", "/busqueda/bonos", BrowseHandlers::coupons);
        AppServer.route("POST", "/cupon/listado_activos", BrowseHandlers::couponsForService);
        AppServer.route("POST", "/cupon/condiciones", BrowseHandlers::couponConditions);
        AppServer.route("GET", "/notificacion/obtiene", BrowseHandlers::notifications);
        AppServer.route("PUT", "/notificacion/leer", BrowseHandlers::readNotification);
        AppServer.route("POST", "/solicitud/crear", BrowseHandlers::createOrder);
        AppServer.route("POST", "/payment/error", BrowseHandlers::paymentError);
    }

    /**
     * Reads browse-data.json: the system property appserver.browse.data, else the file beside
     * AppServer's data file, else stubs/server/browse-data.json, else server/browse-data.json on
     * the class path.
     */
    public static void loadData() throws IOException {
        String beside = AppServer.dataPath != null ? AppServer.beside(AppServer.dataPath, "browse-data.json") : null;
        String text = AppServer.readDataFile("browse-data.json", "No se encontró browse-data.json (use -D" + DATA_PROPERTY + "=ruta)",
                System.getProperty(DATA_PROPERTY), beside, "stubs/server/browse-data.json", "../stubs/server/browse-data.json");
        data = (Map<String, Object>) Json.parse(text);
    }

    // ---- categories, subcategories, search ------------------------------------------------

    /** The dashboard: {error, msg, categorias[]}, plus call_to_action when the data has one. */
    public static Object categories(AppServer.Request request) {
        Map<String, Object> reply = Json.obj("error", false, "msg", "", "categorias", publicCopy(list("categorias")));
        if (data.get("call_to_action") != null) {
            reply.put("call_to_action", data.get("call_to_action"));
        }
        return reply;
    }

    /** The subcategories of one category: {error, msg, content:{subcategorias[]}}. */
    public static Object subcategories(AppServer.Request request) {
        Long categoryId = number(request.str("categoriaId"));
        if (categoryId == null || find(list("categorias"), "categoriaId", categoryId) == null) {
            return Json.obj("error", true, "msg", "La categoría no existe.");
        }
        List<Object> found = new ArrayList<>();
        for (Object item : list("subcategorias")) {
            if (categoryId.equals(number(((Map<String, Object>) item).get("_categoriaId")))) {
                found.add(item);
            }
        }
        return Json.obj("error", false, "msg", "", "content", Json.obj("subcategorias", publicCopy(found)));
    }

    /** One subcategory with its children: {error, msg, content:{subcategoria}}. */
    public static Object subcategory(AppServer.Request request) {
        Map<String, Object> item = findSubcategory(number(request.str("subcategoriaid")));
        if (item == null) {
            return Json.obj("error", true, "msg", "La subcategoría no existe.");
        }
        return Json.obj("error", false, "msg", "", "content", Json.obj("subcategoria", publicCopy(item)));
    }

    /**
     * The subcategories (children included) whose names or description contain every word of
     * palabra, ignoring case and accents; none answers error:true.
     */
    public static Object search(AppServer.Request request) {
        String text = request.str("palabra");
        if (text == null || text.trim().isEmpty()) {
            return Json.obj("error", true, "msg", "Ingrese un campo de búsqueda");
        }
        String[] words = plain(text).split("\\s+");
        List<Object> found = new ArrayList<>();
        for (Object item : allSubcategories()) {
            Map<String, Object> sub = (Map<String, Object>) item;
            // The category's title counts too ("plomería" finds every plumbing subcategory).
            Map<String, Object> category = find(list("categorias"), "categoriaId", categoryOf(sub));
            String haystack = plain(sub.get("nombre") + " " + sub.get("nombre2") + " " + sub.get("descripcion")
                    + " " + (category != null ? category.get("titulo") : ""));
            boolean all = true;
            for (String word : words) {
                if (!haystack.contains(word)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                found.add(sub);
            }
        }
        if (found.isEmpty()) {
            return Json.obj("error", true, "msg", NO_RESULTS);
        }
        return Json.obj("error", false, "msg", "", "content", Json.obj("subcategorias", publicCopy(found)));
    }

    // ---- request form -------------------------------------------------------------------

    /** The form of a subcategory: {error, msg, content:{pregunta, servicios[], dropdown, ...}}. */
    public static Object services(AppServer.Request request) {
        String id = request.str("subcategoriaid");
        Object form = map("servicios").get(id == null ? "" : id.trim());
        if (form == null) {
            return Json.obj("error", true, "msg", "Por el momento no hay servicios disponibles en esta subcategoría.");
        }
        return Json.obj("error", false, "msg", "", "content", publicCopy(form));
    }

    /** What a service includes and not: the service's own list, else the default one. */
    public static Object includes(AppServer.Request request) {
        Long serviceId = number(request.str("servicioid"));
        if (serviceId == null || findService(serviceId) == null) {
            return Json.obj("error", true, "msg", "El servicio no existe.");
        }
        Map<String, Object> all = map("incluye");
        Object own = all.get(String.valueOf(serviceId));
        return Json.obj("error", false, "msg", "", "content", own != null ? own : all.get("_default"));
    }

    /**
     * The answers before the confirmation: every required question of the service must have an
     * answer among adicionales (item ids of its options, or any text for a TEXTO question). A
     * missing one answers error:true naming it; otherwise no follow-up question is generated.
     */
    public static Object validateAnswers(AppServer.Request request) {
        Map<String, Object> service = findService(number(request.str("servicioid")));
        if (service == null) {
            return Json.obj("error", true, "msg", "El servicio no existe.", "genera_pregunta", false);
        }
        Set<Long> chosen = chosenItems(request.get("adicionales"));
        for (Object f : listOf(service.get("formularios"))) {
            Map<String, Object> form = (Map<String, Object>) f;
            if (!Boolean.TRUE.equals(form.get("obligatorio"))) {
                continue;
            }
            List<Object> options = listOf(form.get("opciones"));
            if (options.isEmpty()) {
                continue;
            }
            boolean answered = false;
            for (Object o : options) {
                if (chosen.contains(number(((Map<String, Object>) o).get("item_id")))) {
                    answered = true;
                }
            }
            if (!answered) {
                return Json.obj("error", true, "msg", "Por favor responda la pregunta: " + form.get("pregunta"), "genera_pregunta", false);
            }
        }
        return Json.obj("error", false, "msg", "", "genera_pregunta", false);
    }

    // ---- days and turns -----------------------------------------------------------------

    /**
     * The days a service can be booked, from the server's date: today, tomorrow and the next
     * days (_dias_otro_dia): {error, msg, content:{horarios:[{fecha (dd/MM/yyyy), descripcion, hoy,
     * manana, otrodia}]}}.
     */
    public static Object days(AppServer.Request request) {
        if (findService(number(request.str("servicioid"))) == null) {
            return Json.obj("error", true, "msg", "El servicio no existe.");
        }
        LocalDate today = LocalDate.now();
        int more = ((Number) data.getOrDefault("_dias_otro_dia", 5L)).intValue();
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < 2 + more; i++) {
            LocalDate day = today.plusDays(i);
            String label = i == 0 ? "Hoy" : i == 1 ? "Mañana" : capitalize(day.format(DateTimeFormatter.ofPattern("EEEE", SPANISH)));
            days.add(Json.obj("fecha", day.format(APP_DATE),
                    "descripcion", label + " " + day.getDayOfMonth() + " de " + day.format(DateTimeFormatter.ofPattern("MMMM", SPANISH)),
                    "hoy", i == 0, "manana", i == 1, "otrodia", i > 1));
        }
        return Json.obj("error", false, "msg", "", "content", Json.obj("horarios", days));
    }

    /**
     * The turns of a day with their prices: the service's base price plus the options chosen
     * (inc_dolares) plus the turn's surcharge, with VAT (_iva) when the service has it. Today
     * drops the turns already started (and offers the immediate one); other days have no
     * immediate turn. {error, msg, content:{horarios[]}}.
     */
    public static Object turns(AppServer.Request request) {
        Map<String, Object> service = findService(number(request.str("servicioid")));
        if (service == null) {
            return Json.obj("error", true, "msg", "El servicio no existe.");
        }
        LocalDate day = parseDate(request.str("fecha"));
        if (day == null) {
            return Json.obj("error", true, "msg", "La fecha no es válida.");
        }
        boolean today = day.equals(LocalDate.now());
        LocalTime now = LocalTime.now();
        double base = price(service, chosenItems(request.get("adicionales")));
        List<Object> result = new ArrayList<>();
        for (Object t : list("turnos")) {
            Map<String, Object> turn = new LinkedHashMap<>((Map<String, Object>) t);
            boolean immediate = Boolean.TRUE.equals(turn.get("inmediato"));
            if (immediate && !today) {
                continue;
            }
            if (immediate) {
                turn.put("horainicio2", now.withSecond(0).withNano(0).toString());
                turn.put("horafin2", now.plusHours(2).withSecond(0).withNano(0).toString());
                turn.put("horainicio", turn.get("horainicio2"));
                turn.put("horafin", turn.get("horafin2"));
            } else if (today && !LocalTime.parse((String) turn.get("horainicio2")).isAfter(now)) {
                continue;
            }
            double surcharge = turn.get("_recargo") != null ? ((Number) turn.get("_recargo")).doubleValue() : 0.0;
            turn.put("activo", Json.obj("status", true, "colorfondo", "#FFFFFF", "colorfuente", "#212121"));
            turn.put("completo", Json.obj("status", false, "icono", ""));
            // The app reads the surcharge's text under "descripción" (accented).
            turn.put("recargo", Json.obj("existeRecargo", surcharge > 0, "descripción", surcharge > 0 ? turn.get("_recargo_texto") : ""));
            List<Object> rubros = rubros(service, base, surcharge, 0.0, "");
            turn.put("rubros", rubros);
            turn.put("footer", footer(rubros, 0.0, ""));
            result.add(publicCopy(turn));
        }
        if (result.isEmpty()) {
            return Json.obj("error", true, "msg", "Por el momento no existen horarios disponibles para este día.");
        }
        return Json.obj("error", false, "msg", "", "content", Json.obj("horarios", result));
    }

    // ---- coupons ------------------------------------------------------------------------

    /**
     * Assigns a coupon code to the client: unknown or expired codes, and codes the client
     * already has, answer error:true.
     */
    public static Object assignCoupon(AppServer.Request request) {
        String code = request.str("v_cupon");
        Map<String, Object> coupon = couponByCode(code);
        if (coupon == null) {
            return Json.obj("error", true, "msg", "El cupón ingresado no existe.");
        }
        if (expired(coupon)) {
            return Json.obj("error", true, "msg", "El cupón ingresado ha expirado.");
        }
        Set<String> mine = assignedCoupons.computeIfAbsent(client(request), key -> Collections.synchronizedSet(new LinkedHashSet<>()));
        if (!mine.add(((String) coupon.get("_codigo")).toUpperCase(Locale.ROOT))) {
            return Json.obj("error", true, "msg", "Ya tienes este cupón.");
        }
        return Json.obj("error", false, "msg", "Cupón agregado: " + coupon.get("descripcion"));
    }

    /** The client's coupons still valid: {error, msg, detalle[], total}. */
    public static Object coupons(AppServer.Request request) {
        List<Object> mine = myCoupons(request, null, null);
        return Json.obj("error", false, "msg", "", "detalle", mine, "total", (long) mine.size());
    }

    /** The client's valid coupons that apply to a service (or to every service). */
    public static Object couponsForService(AppServer.Request request) {
        List<Object> mine = myCoupons(request, number(request.str("id_service")), number(request.str("id_subcategory")));
        return Json.obj("error", false, "msg", "", "detalle", mine, "total", (long) mine.size());
    }

    /** A coupon's conditions: {error, msg, content:{conditions[], date_expire, days, detail}}. */
    public static Object couponConditions(AppServer.Request request) {
        Long id = number(request.str("couponid"));
        Map<String, Object> coupon = id == null ? null : find(list("cupones"), "cuponid", id);
        if (coupon == null) {
            return Json.obj("error", true, "msg", "El cupón no existe.");
        }
        LocalDate expiry = LocalDate.parse((String) coupon.get("fecha_expiracion"));
        long days = Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), expiry));
        return Json.obj("error", false, "msg", "", "content", Json.obj(
                "conditions", coupon.get("_condiciones"), "date_expire", coupon.get("fecha_expiracion"),
                "days", days, "detail", coupon.get("_detalle")));
    }

    /**
     * A coupon typed on the confirmation screen, priced for the chosen turn: the coupon must
     * exist, be valid and apply to the service; the reply carries the turn's items and footer
     * with the discount: {error, msg, aplica, cupon_mensaje, msg_cupon, content:{rubros, footer,
     * cupon}}.
     */
    public static Object applyCoupon(AppServer.Request request) {
        Map<String, Object> service = findService(number(request.str("servicioid")));
        Map<String, Object> coupon = couponByCode(request.str("cupon"));
        if (service == null) {
            return Json.obj("error", true, "msg", "Seleccione un servicio.");
        }
        if (coupon == null || expired(coupon)) {
            return Json.obj("error", true, "msg", "El cupón ingresado no es válido.");
        }
        boolean applies = appliesTo(coupon, number(service.get("servicioid")), number(service.get("subcategoriaid")));
        double base = price(service, chosenItems(request.get("adicionales")));
        double surcharge = 0.0;
        String start = request.str("horainicio2");
        for (Object t : list("turnos")) {
            Map<String, Object> turn = (Map<String, Object>) t;
            if (turn.get("_recargo") != null && start != null && start.equals(turn.get("horainicio2"))) {
                surcharge = ((Number) turn.get("_recargo")).doubleValue();
            }
        }
        double discount = 0.0;
        if (applies) {
            double value = ((Number) coupon.get("valor")).doubleValue();
            discount = Boolean.TRUE.equals(coupon.get("is_percentage")) ? round(base * value / 100.0) : Math.min(value, base);
        }
        String code = ((String) coupon.get("_codigo")).toUpperCase(Locale.ROOT);
        List<Object> rubros = rubros(service, base, surcharge, discount, code);
        Map<String, Object> content = Json.obj("rubros", rubros, "footer", footer(rubros, discount, applies ? code : ""), "cupon", code);
        return Json.obj("error", false, "msg", "", "aplica", applies, "cupon_mensaje", true,
                "msg_cupon", applies ? "Cupón " + code + " aplicado: " + coupon.get("descripcion") : "El cupón " + code + " no aplica para este servicio.",
                "content", content);
    }

    // ---- notifications ------------------------------------------------------------------

    /** The client's notifications, newest first, with leido as the client left it. */
    public static Object notifications(AppServer.Request request) {
        Set<Long> read = readNotifications.getOrDefault(client(request), Collections.emptySet());
        List<Object> result = new ArrayList<>();
        List<Object> all = new ArrayList<>(list("notificaciones"));
        List<Map<String, Object>> mine = orders.getOrDefault(client(request), Collections.emptyList());
        for (Map<String, Object> order : mine) {
            all.add(order.get("_notificacion"));
        }
        for (Object n : all) {
            Map<String, Object> note = new LinkedHashMap<>((Map<String, Object>) n);
            if (read.contains(number(note.get("notificacionId")))) {
                note.put("leido", true);
            }
            result.add(0, note);
        }
        return Json.obj("error", false, "msg", "", "content", Json.obj("notificacion", result));
    }

    /** Marks one notification read for the client. */
    public static Object readNotification(AppServer.Request request) {
        Long id = number(request.str("notificacionid"));
        if (id == null) {
            return Json.obj("error", true, "msg", "Falta la notificación.");
        }
        readNotifications.computeIfAbsent(client(request), key -> Collections.synchronizedSet(new LinkedHashSet<>())).add(id);
        return Json.obj("error", false, "msg", "");
    }

    // ---- orders -------------------------------------------------------------------------

    /**
     * Creates a service order: it needs a service, a location and a date. Cash orders (efectivo)
     * are stored for the client and answered with the order id (ss), the VAT, the subtotal and
     * the success slides; a card order is a charge, made only when a test approved its token
     * (approveForTests): else it answers error with efectivo:true so the app offers cash.
     */
    public static Object createOrder(AppServer.Request request) {
        List<Object> details = listOf(request.get("Detail"));
        Map<String, Object> detail = details.isEmpty() ? null : (Map<String, Object>) details.get(0);
        Map<String, Object> service = detail == null ? null : findService(number(detail.get("service")));
        if (service == null) {
            return Json.obj("error", true, "efectivo", false, "msg", "Seleccione un servicio.");
        }
        if (!(request.get("Location") instanceof Map)) {
            return Json.obj("error", true, "efectivo", false, "msg", "Para continuar debes seleccionar una dirección.");
        }
        if (detail.get("DateRequest") == null || String.valueOf(detail.get("DateRequest")).trim().isEmpty()) {
            return Json.obj("error", true, "efectivo", false, "msg", "Para continuar debes seleccionar el horario de tu servicio.");
        }
        boolean cash = Boolean.TRUE.equals(request.get("efectivo"));
        if (!cash && !approvedCharges.remove(request.str("token"))) {
            // With the texts of the cash offer the app shows (PagoEfectivoActivity).
            return Json.obj("error", true, "efectivo", true, "msg", "No pudimos cobrar tu tarjeta. Puedes pagar el servicio en efectivo.",
                    "msg_efectivo", "No pudimos cobrar tu tarjeta. ¿Deseas pagar el servicio en efectivo?",
                    "btn_efectivo", "Pagar en efectivo", "btn_tarjeta", "Intentar con otra tarjeta", "btn_cancelar", "Cancelar",
                    "confirmacion_msg", "Pagarás el servicio en efectivo al profesional.",
                    "btn_confirmacion_ok", "Aceptar", "btn_confirmacion_cancel", "Cancelar");
        }
        double total = request.get("total") instanceof Number ? ((Number) request.get("total")).doubleValue() : price(service, chosenItems(request.get("adicionales")));
        double iva = Boolean.TRUE.equals(service.get("iva")) ? round(total - total / (1.0 + ivaRate())) : 0.0;
        long id;
        synchronized (BrowseHandlers.class) {
            id = nextOrderId++;
        }
        String client = client(request);
        List<Map<String, Object>> mine = orders.computeIfAbsent(client, key -> Collections.synchronizedList(new ArrayList<>()));
        Map<String, Object> order = new LinkedHashMap<>((Map<String, Object>) request.body);
        order.put("ss", id);
        order.put("estado", "SOLICITADO");
        order.put("_notificacion", Json.obj("notificacionId", id, "titulo", "Solicitud recibida",
                "body", "Tu solicitud de " + service.get("descripcion") + " para " + detail.get("DateRequest") + " fue recibida.",
                "fecha", detail.get("DateRequest"), "categoria", "TRACKING", "icono", "", "leido", false, "url", "",
                "token", detail.get("tokenfbsolicitud") != null ? String.valueOf(detail.get("tokenfbsolicitud")) : "",
                "dynamic_link", "", "ssdetid", id, "califica", false, "cancelado", false, "finalizado", false,
                "visita", false, "confirmavisita", false, "cancelavisita", false));
        boolean first = mine.isEmpty();
        mine.add(order);
        return Json.obj("error", false, "efectivo", cash, "msg", "Tu solicitud fue creada.", "content", Json.obj(
                "ss", id, "iva", iva, "subtotal", round(total - iva), "first_purchase", first,
                "messages_success", list("mensajes_exito")));
    }

    /** For tests only: the next card order with this token is charged. */
    public static void approveForTests(String token) {
        approvedCharges.add(token);
    }

    /**
     * A payment failure the app reports (card declined, reply not understood): kept with what
     * clients posted (AppServer.posted("/payment/error")) and acknowledged.
     */
    public static Object paymentError(AppServer.Request request) {
        return Json.obj("error", false, "msg", "");
    }

    // ---- helpers ------------------------------------------------------------------------

    public static final Locale SPANISH = new Locale("es", "EC");

    /** Dates as the app writes and reads them (DateUtils.DATE_FORMAT). */
    public static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    /** A day in the app's form (dd/MM/yyyy) or ISO (yyyy-MM-dd); null when neither. */
    public static LocalDate parseDate(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        try {
            return LocalDate.parse(trimmed, APP_DATE);
        } catch (Exception notApp) {
            try {
                return LocalDate.parse(trimmed);
            } catch (Exception notIso) {
                return null;
            }
        }
    }

    /** The client a request speaks for: its session token, else the user in the body. */
    public static String client(AppServer.Request request) {
        String token = request.token();
        if (token != null && !token.trim().isEmpty()) {
            return token.trim();
        }
        String user = request.str("user");
        return user != null ? "user:" + user : "invitado";
    }

    public static double ivaRate() {
        return ((Number) data.getOrDefault("_iva", 0.12)).doubleValue();
    }

    /** The service's base price plus inc_dolares of the options chosen. */
    public static double price(Map<String, Object> service, Set<Long> chosen) {
        double total = ((Number) service.get("precio_base")).doubleValue();
        for (Object f : listOf(service.get("formularios"))) {
            for (Object o : listOf(((Map<String, Object>) f).get("opciones"))) {
                Map<String, Object> option = (Map<String, Object>) o;
                if (chosen.contains(number(option.get("item_id"))) && option.get("inc_dolares") instanceof Number) {
                    total += ((Number) option.get("inc_dolares")).doubleValue();
                }
            }
        }
        return round(total);
    }

    /** The items of a turn: the service, its surcharge and its discount (as a negative line). */
    public static List<Object> rubros(Map<String, Object> service, double base, double surcharge, double discount, String code) {
        List<Object> items = new ArrayList<>();
        items.add(Json.obj("id", 1L, "tag", "Servicio", "tagid", 1L, "cantidad", 1.0, "item", service.get("descripcion"),
                "uom", "servicio", "uomid", 1L, "precio", base, "total", base));
        if (surcharge > 0) {
            items.add(Json.obj("id", 2L, "tag", "Recargo", "tagid", 2L, "cantidad", 1.0, "item", "Recargo del turno",
                    "uom", "servicio", "uomid", 1L, "precio", surcharge, "total", surcharge));
        }
        if (discount > 0) {
            items.add(Json.obj("id", 3L, "tag", "Descuento", "tagid", 3L, "cantidad", 1.0, "item", "Cupón " + code,
                    "uom", "servicio", "uomid", 1L, "precio", -discount, "total", -discount));
        }
        return items;
    }

    /** The footer of a turn: the sum of its items, and the discount when there is one. */
    public static Map<String, Object> footer(List<Object> rubros, double discount, String code) {
        double total = 0.0;
        for (Object r : rubros) {
            total += ((Number) ((Map<String, Object>) r).get("total")).doubleValue();
        }
        return Json.obj("precio_final", round(total), "valor_descontado", discount > 0 ? String.format(Locale.US, "%.2f", discount) : "",
                "b_descuento", discount > 0, "palabra_descuento", discount > 0 ? "Descuento " + code : "");
    }

    /** The item ids of the options chosen in adicionales ([{item_id, valor, clave}]). */
    public static Set<Long> chosenItems(Object answers) {
        Set<Long> chosen = new LinkedHashSet<>();
        for (Object a : listOf(answers)) {
            if (a instanceof Map) {
                Long id = number(((Map<String, Object>) a).get("item_id"));
                if (id != null) {
                    chosen.add(id);
                }
            }
        }
        return chosen;
    }

    public static List<Object> myCoupons(AppServer.Request request, Long serviceId, Long subcategoryId) {
        Set<String> mine = assignedCoupons.getOrDefault(client(request), Collections.emptySet());
        List<Object> result = new ArrayList<>();
        for (Object c : list("cupones")) {
            Map<String, Object> coupon = (Map<String, Object>) c;
            if (!mine.contains(((String) coupon.get("_codigo")).toUpperCase(Locale.ROOT)) || expired(coupon)) {
                continue;
            }
            if ((serviceId != null || subcategoryId != null) && !appliesTo(coupon, serviceId, subcategoryId)) {
                continue;
            }
            result.add(publicCopy(coupon));
        }
        return result;
    }

    /** A coupon with no services or subcategories listed applies everywhere. */
    public static boolean appliesTo(Map<String, Object> coupon, Long serviceId, Long subcategoryId) {
        List<Object> services = listOf(coupon.get("_servicios"));
        List<Object> subcategories = listOf(coupon.get("_subcategorias"));
        if (services.isEmpty() && subcategories.isEmpty()) {
            return true;
        }
        for (Object s : services) {
            if (number(s) != null && number(s).equals(serviceId)) {
                return true;
            }
        }
        for (Object s : subcategories) {
            if (number(s) != null && number(s).equals(subcategoryId)) {
                return true;
            }
        }
        return false;
    }

    public static boolean expired(Map<String, Object> coupon) {
        return LocalDate.parse((String) coupon.get("fecha_expiracion")).isBefore(LocalDate.now());
    }

    public static Map<String, Object> couponByCode(String code) {
        if (code == null || code.trim().isEmpty()) {
            return null;
        }
        for (Object c : list("cupones")) {
            Map<String, Object> coupon = (Map<String, Object>) c;
            if (code.trim().equalsIgnoreCase((String) coupon.get("_codigo"))) {
                return coupon;
            }
        }
        return null;
    }

    public static Map<String, Object> findService(Long serviceId) {
        if (serviceId == null) {
            return null;
        }
        for (Object form : map("servicios").values()) {
            Map<String, Object> found = find(listOf(((Map<String, Object>) form).get("servicios")), "servicioid", serviceId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static Map<String, Object> findSubcategory(Long id) {
        return id == null ? null : find(allSubcategories(), "subCategoriaId", id);
    }

    /** The category of a subcategory, or of its parent for a child; -1 when none. */
    public static Long categoryOf(Map<String, Object> sub) {
        for (Object item : list("subcategorias")) {
            Map<String, Object> top = (Map<String, Object>) item;
            if (top == sub || listOf(top.get("hijos")).contains(sub)) {
                Long id = number(top.get("_categoriaId"));
                return id != null ? id : -1L;
            }
        }
        return -1L;
    }

    /** Every subcategory, the children after their parent. */
    public static List<Object> allSubcategories() {
        List<Object> all = new ArrayList<>();
        for (Object item : list("subcategorias")) {
            all.add(item);
            all.addAll(listOf(((Map<String, Object>) item).get("hijos")));
        }
        return all;
    }

    public static Map<String, Object> find(List<Object> items, String key, Long value) {
        for (Object item : items) {
            if (item instanceof Map && value.equals(number(((Map<String, Object>) item).get(key)))) {
                return (Map<String, Object>) item;
            }
        }
        return null;
    }

    /** A copy without the server's own keys (those starting with _), at every depth (Json.publicCopy). */
    public static Object publicCopy(Object value) {
        return Json.publicCopy(value);
    }

    public static List<Object> list(String key) {
        return listOf(data.get(key));
    }

    public static Map<String, Object> map(String key) {
        Object value = data.get(key);
        return value instanceof Map ? (Map<String, Object>) value : Collections.emptyMap();
    }

    public static List<Object> listOf(Object value) {
        return value instanceof List ? (List<Object>) value : Collections.emptyList();
    }

    public static Long number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value == null) {
            return null;
        }
        try {
            return Long.valueOf(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static double round(double value) {
        return Math.round(value * 100.0) / 100.0;
    }

    /** Lower case without accents, for the search. */
    public static String plain(String text) {
        return java.text.Normalizer.normalize(text.toLowerCase(SPANISH), java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    public static String capitalize(String text) {
        return text.isEmpty() ? text : text.substring(0, 1).toUpperCase(SPANISH) + text.substring(1);
    }
}
