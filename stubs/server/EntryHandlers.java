// Stand-in for the app's server, entry and account part (with AppServer): log-in codes sent to an
// e-mail and checked, guest sessions, registration, the client's personal data, photo and
// password, account deletion, phone countries, suggestions and warranty claims, the referral code
// and the client's saved addresses. The state starts from entry-data.json (beside this file) at
// every AppServer start and changes with what the app sends; each answer is read from that state
// and the request. A client is known by the session token the app sends (header "aoratoken"),
// which log-in, guest entry and registration hand out.
package server;

import java.io.IOException;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

public final class EntryHandlers {

    public static final String DATA_FILE = "entry-data.json";

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * A client (or a guest) as the server keeps it. Addresses are maps with the keys the app
     * reads (direccionid, descripcion, street, lat, longi, country, state, city, casa,
     * familia_empresa, referencia).
     */
    public static final class Client {
        public long clienteid;
        public long usuarioid;
        public String nombre = "";
        public String apellido = "";
        public String correo = "";
        public String telefono = "";
        public String generoid = "";
        public String dia = "";
        public String mes = "";
        public String fechanac = "";
        public String clave = "";
        public String token = "";
        public String codigoReferido = "";
        public String cupon = "";
        public String dispositivo = "";
        public String tokenDispositivo = "";
        public boolean invitado;
        public byte[] foto;
        public String fotoTipo = "png";
        public final List<Map<String, Object>> direcciones = new ArrayList<>();
    }

    // The state.
    public static final List<Client> clients = new ArrayList<>();
    // Log-in codes sent, by e-mail (lower case), not yet used.
    public static final Map<String, String> codes = new LinkedHashMap<>();
    // Suggestions and warranty claims received, in arrival order.
    public static final List<Map<String, Object>> suggestions = new ArrayList<>();
    public static List<Object> countries = new ArrayList<>();
    public static List<String> servedCities = new ArrayList<>();
    public static String outsideMessage = "";
    public static Map<String, Object> texts = new LinkedHashMap<>();
    // Known points for reverse geocoding, and how far (km) one may be from the position asked.
    public static List<Map<String, Object>> places = new ArrayList<>();
    public static double placeRadiusKm = 30;
    private static long nextClientId = 5100;
    private static long nextUserId = 7100;
    private static long nextAddressId = 9100;

    private EntryHandlers() {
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
        AppServer.route("POST", "/iniciosesion/confirma", EntryHandlers::sendCode);
        AppServer.route("POST", "/iniciosesion/invitado", EntryHandlers::guest);
        AppServer.route("GET", "/iniciosesion/eliminar", EntryHandlers::deleteAccount);
        AppServer.route("POST", "/iniciosesion", EntryHandlers::logIn);
        AppServer.route("POST", "/cliente/registro", EntryHandlers::registerClient);
        AppServer.route("GET", "/cliente", EntryHandlers::personalData);
        AppServer.route("POST", "/cliente", EntryHandlers::registerWithAddress);
        AppServer.route("PUT", "/cliente/datospersonales", EntryHandlers::updatePersonalData);
        AppServer.route("PUT", "/cliente/cambioclave", EntryHandlers::changePassword);
        AppServer.route("PUT", "/cliente/solicitaclave", EntryHandlers::newPassword);
        AppServer.route("GET", "/cliente/foto/{clienteid}", EntryHandlers::photo);
        AppServer.route("GET", "/busqueda/paises", EntryHandlers::countries);
        AppServer.route("POST", "/sugerencia/crear", EntryHandlers::suggestion);
        AppServer.route("GET", "/cupon/referido", EntryHandlers::referral);
        AppServer.route("GET", "/cliente/direccion", EntryHandlers::addresses);
        AppServer.route("POST", "/cliente/direccion", EntryHandlers::addAddress);
        AppServer.route("PUT", "/cliente/direccion", EntryHandlers::editAddress);
        AppServer.route("DELETE", "/cliente/direccion/{direccionid}", EntryHandlers::deleteAddress);
        AppServer.route("GET", "/geocodificacion/inversa", EntryHandlers::reverseGeocode);
    }

    // Loading.

    @SuppressWarnings("unchecked")
    public static synchronized void load() throws IOException {
        Map<String, Object> seed = (Map<String, Object>) Json.parse(AppServer.readBesideData(DATA_FILE));
        clients.clear();
        codes.clear();
        suggestions.clear();
        nextClientId = 5100;
        nextUserId = 7100;
        nextAddressId = 9100;
        countries = seed.get("paises") instanceof List ? new ArrayList<>((List<Object>) seed.get("paises")) : new ArrayList<>();
        Map<String, Object> coverage = seed.get("cobertura") instanceof Map ? (Map<String, Object>) seed.get("cobertura") : new LinkedHashMap<>();
        servedCities = new ArrayList<>();
        for (Object city : (List<Object>) coverage.getOrDefault("ciudades", new ArrayList<>())) {
            servedCities.add(plain(String.valueOf(city)));
        }
        outsideMessage = String.valueOf(coverage.getOrDefault("mensaje_fuera", ""));
        texts = seed.get("textos") instanceof Map ? (Map<String, Object>) seed.get("textos") : new LinkedHashMap<>();
        Map<String, Object> known = seed.get("lugares") instanceof Map ? (Map<String, Object>) seed.get("lugares") : new LinkedHashMap<>();
        places = new ArrayList<>();
        for (Object point : (List<Object>) known.getOrDefault("puntos", new ArrayList<>())) {
            places.add((Map<String, Object>) point);
        }
        placeRadiusKm = known.get("radio_km") instanceof Number ? ((Number) known.get("radio_km")).doubleValue() : 30;
        for (Object entry : (List<Object>) seed.getOrDefault("clientes", new ArrayList<>())) {
            Map<String, Object> record = (Map<String, Object>) entry;
            Client client = new Client();
            client.clienteid = number(record.get("clienteid"));
            client.usuarioid = number(record.get("usuarioid"));
            client.nombre = text(record.get("nombre"));
            client.apellido = text(record.get("apellido"));
            client.correo = text(record.get("correo"));
            client.telefono = text(record.get("telefono"));
            client.generoid = text(record.get("generoid"));
            client.dia = text(record.get("dia"));
            client.mes = text(record.get("mes"));
            client.fechanac = text(record.get("fechanac"));
            client.clave = text(record.get("_clave"));
            client.token = text(record.get("_token"));
            client.codigoReferido = text(record.get("_codigo_referido"));
            client.invitado = Boolean.TRUE.equals(record.get("invitado"));
            for (Object address : (List<Object>) record.getOrDefault("direcciones", new ArrayList<>())) {
                Map<String, Object> copy = new LinkedHashMap<>((Map<String, Object>) address);
                client.direcciones.add(copy);
                nextAddressId = Math.max(nextAddressId, number(copy.get("direccionid")) + 1);
            }
            nextClientId = Math.max(nextClientId, client.clienteid + 1);
            nextUserId = Math.max(nextUserId, client.usuarioid + 1);
            clients.add(client);
        }
    }

    // Looking clients up (also for the other handler classes).

    /** The client whose session token the request carries (header aoratoken), else null. */
    public static synchronized Client clientFor(AppServer.Request request) {
        String token = request.token();
        if (token == null || token.trim().isEmpty()) {
            return null;
        }
        for (Client client : clients) {
            if (token.trim().equals(client.token)) {
                return client;
            }
        }
        return null;
    }

    public static synchronized Client clientByEmail(String email) {
        if (email == null) {
            return null;
        }
        for (Client client : clients) {
            if (!client.invitado && client.correo.equalsIgnoreCase(email.trim())) {
                return client;
            }
        }
        return null;
    }

    public static synchronized Client clientByUserId(long usuarioid) {
        for (Client client : clients) {
            if (client.usuarioid == usuarioid) {
                return client;
            }
        }
        return null;
    }

    /** The log-in code last sent to the e-mail and not used yet (what the client reads in the mail). */
    public static synchronized String codeFor(String email) {
        return email == null ? null : codes.get(email.trim().toLowerCase(Locale.ROOT));
    }

    /** The client's current password (what a new-password mail would carry). */
    public static synchronized String passwordFor(String email) {
        Client client = clientByEmail(email);
        return client == null ? null : client.clave;
    }

    // Log-in and session.

    /** Sends a 4-digit code to the e-mail (keeps it until it is used): {error, msg}. */
    public static synchronized Object sendCode(AppServer.Request request) {
        String email = trimmed(request.str("correo"));
        if (!EMAIL.matcher(email).matches()) {
            return error(msg("correo_invalido"));
        }
        String code = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
        codes.put(email.toLowerCase(Locale.ROOT), code);
        return ok(msg("codigo_enviado").replace("{correo}", email));
    }

    /**
     * Checks the code sent to the e-mail (correo, clave): a known e-mail logs in to its account,
     * a new one becomes an account (the guest's own, when invitadoid names the guest). The
     * guest's saved addresses go with it. Reply {error, msg, usuario}.
     */
    public static synchronized Object logIn(AppServer.Request request) {
        String email = trimmed(request.str("correo"));
        String code = trimmed(request.str("clave"));
        String sent = codes.get(email.toLowerCase(Locale.ROOT));
        if (sent == null) {
            return error(msg("codigo_no_pedido").replace("{correo}", email));
        }
        if (!sent.equals(code)) {
            return error(msg("codigo_incorrecto"));
        }
        codes.remove(email.toLowerCase(Locale.ROOT));
        Client guest = null;
        String guestId = trimmed(request.str("invitadoid"));
        if (!guestId.isEmpty()) {
            try {
                Client named = clientByUserId(Long.parseLong(guestId));
                if (named != null && named.invitado) {
                    guest = named;
                }
            } catch (NumberFormatException ignored) {
                // Not a user id: no guest to carry over
            }
        }
        Client client = clientByEmail(email);
        if (client == null) {
            if (guest != null) {
                // The guest becomes the account; its placeholder name goes
                client = guest;
                client.nombre = "";
                guest = null;
            } else {
                client = newClient();
            }
            client.invitado = false;
            client.correo = email;
        }
        if (guest != null) {
            client.direcciones.addAll(guest.direcciones);
            clients.remove(guest);
        }
        client.token = newToken();
        Map<String, Object> reply = ok("");
        reply.put("usuario", user(client));
        return reply;
    }

    /** Enters as a guest (so, namedevice, tokendevice): a new guest session. */
    public static synchronized Object guest(AppServer.Request request) {
        Client client = newClient();
        client.invitado = true;
        client.nombre = "Invitado";
        client.dispositivo = trimmed(request.str("namedevice"));
        client.tokenDispositivo = trimmed(request.str("tokendevice"));
        client.token = newToken();
        Map<String, Object> reply = ok("");
        reply.put("usuario", user(client));
        return reply;
    }

    /** Deletes the session's account and everything kept for it. */
    public static synchronized Object deleteAccount(AppServer.Request request) {
        Client client = clientFor(request);
        if (client == null) {
            return error(msg("sesion_invalida"));
        }
        clients.remove(client);
        return ok(msg("cuenta_eliminada"));
    }

    // Registration.

    /**
     * Registers a client (Nombre, Telefono, Correo, invitado, sist_operativo, namedevice,
     * tokendevice, [cupon]); a guest session that registers becomes the account. Reply
     * {error, msg, content}: content is the JSON text {"usuario": ...}.
     */
    public static synchronized Object registerClient(AppServer.Request request) {
        String name = trimmed(request.str("Nombre"));
        String phone = trimmed(request.str("Telefono"));
        String email = trimmed(request.str("Correo"));
        if (name.isEmpty() || phone.replaceAll("[^0-9]", "").length() < 7 || email.isEmpty()) {
            return error(msg("registro_incompleto"));
        }
        if (!EMAIL.matcher(email).matches()) {
            return error(msg("correo_invalido"));
        }
        if (clientByEmail(email) != null) {
            return error(msg("registro_duplicado").replace("{correo}", email));
        }
        Client client = clientFor(request);
        if (client == null || !client.invitado) {
            client = newClient();
        }
        client.invitado = false;
        client.nombre = name;
        client.telefono = phone;
        client.correo = email;
        client.cupon = trimmed(request.str("cupon"));
        client.dispositivo = trimmed(request.str("namedevice"));
        client.tokenDispositivo = trimmed(request.str("tokendevice"));
        client.token = newToken();
        Map<String, Object> reply = ok(msg("registro_ok"));
        reply.put("content", Json.write(Json.obj("usuario", user(client))));
        return reply;
    }

    /**
     * Registers a client together with a first address (the address screen's
     * registerUserLocation: Nombre, Apellido, Telefono, Genero, Correo, Clave, cupon, dia, mes,
     * location{descripcion, street, latitude, ...}). Reply {error, msg, detail}.
     */
    @SuppressWarnings("unchecked")
    public static synchronized Object registerWithAddress(AppServer.Request request) {
        String email = trimmed(request.str("Correo"));
        if (!EMAIL.matcher(email).matches()) {
            return detail(true, msg("correo_invalido"));
        }
        if (clientByEmail(email) != null) {
            return detail(true, msg("registro_duplicado").replace("{correo}", email));
        }
        Client client = newClient();
        client.nombre = trimmed(request.str("Nombre"));
        client.apellido = trimmed(request.str("Apellido"));
        client.telefono = trimmed(request.str("Telefono"));
        client.generoid = trimmed(request.str("Genero"));
        client.correo = email;
        client.clave = trimmed(request.str("Clave"));
        client.cupon = trimmed(request.str("cupon"));
        client.dia = trimmed(request.str("dia"));
        client.mes = trimmed(request.str("mes"));
        client.token = newToken();
        Object location = request.get("location");
        if (location instanceof Map) {
            Map<String, Object> fields = (Map<String, Object>) location;
            client.direcciones.add(address(nextAddressId++, text(fields.get("descripcion")), fields));
        }
        return detail(false, msg("registro_ok"));
    }

    // Personal data, photo and password.

    /** The session's personal data: {error, msg, cliente}. */
    public static synchronized Object personalData(AppServer.Request request) {
        Client client = clientFor(request);
        if (client == null) {
            return error(msg("sesion_invalida"));
        }
        Map<String, Object> data = Json.obj(
                "clienteId", client.clienteid,
                "nombre", client.nombre,
                "apellido", client.apellido,
                "telefono", client.telefono,
                "correo", client.correo,
                "fechaNacimiento", client.fechanac,
                "genero", genderName(client.generoid),
                "estadoCliente", "A",
                "estadoUsuario", "A",
                "dia", client.dia,
                "mes", client.mes);
        List<Object> images = new ArrayList<>();
        if (client.foto != null) {
            images.add(Json.obj("id", client.clienteid, "name", "foto", "type", client.fotoTipo, "ruta", photoUrl(client)));
        }
        data.put("imagenes", images);
        Map<String, Object> reply = ok("");
        reply.put("cliente", data);
        return reply;
    }

    // The GENERO catalogue's description for a gender id (the personal data screen shows and
    // preselects the gender by its description); an unknown id answers "".
    @SuppressWarnings("unchecked")
    private static String genderName(String generoid) {
        Object catalogues = AppServer.data.get("catalogos");
        Object genders = catalogues instanceof Map ? ((Map<String, Object>) catalogues).get("GENERO") : null;
        if (genders instanceof List) {
            for (Object entry : (List<Object>) genders) {
                Map<String, Object> gender = (Map<String, Object>) entry;
                if (number(gender.get("catalogoId")) == number(generoid)) {
                    return text(gender.get("descripcion"));
                }
            }
        }
        return "";
    }

    /**
     * Saves the personal data (clienteid, generoid, nombre, apellido, fechanacimiento, telefono,
     * correo, dia, mes, imagenes[{base64, type}]); a new photo replaces the old one.
     */
    @SuppressWarnings("unchecked")
    public static synchronized Object updatePersonalData(AppServer.Request request) {
        Client client = clientFor(request);
        if (client == null) {
            return error(msg("sesion_invalida"));
        }
        String email = trimmed(request.str("correo"));
        if (!email.isEmpty()) {
            if (!EMAIL.matcher(email).matches()) {
                return error(msg("correo_invalido"));
            }
            Client owner = clientByEmail(email);
            if (owner != null && owner != client) {
                return error(msg("registro_duplicado").replace("{correo}", email));
            }
            client.correo = email;
        }
        client.nombre = trimmed(request.str("nombre"));
        client.apellido = trimmed(request.str("apellido"));
        client.telefono = trimmed(request.str("telefono"));
        client.generoid = trimmed(request.str("generoid"));
        client.fechanac = trimmed(request.str("fechanacimiento"));
        client.dia = trimmed(request.str("dia"));
        client.mes = trimmed(request.str("mes"));
        Object images = request.get("imagenes");
        if (images instanceof List && !((List<Object>) images).isEmpty() && ((List<Object>) images).get(0) instanceof Map) {
            Map<String, Object> image = (Map<String, Object>) ((List<Object>) images).get(0);
            String base64 = text(image.get("base64"));
            if (!base64.isEmpty()) {
                client.foto = Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", ""));
                String type = text(image.get("type"));
                client.fotoTipo = type.isEmpty() ? "png" : type.replace("image/", "").replace(".", "");
            }
        }
        return ok(msg("datos_actualizados"));
    }

    /** The client's photo as it was uploaded. */
    public static synchronized Object photo(AppServer.Request request) {
        for (Client client : clients) {
            if (String.valueOf(client.clienteid).equals(request.str("clienteid")) && client.foto != null) {
                return new AppServer.Binary("image/" + ("jpg".equals(client.fotoTipo) ? "jpeg" : client.fotoTipo), client.foto);
            }
        }
        return error("Sin foto");
    }

    /** Changes the password (usuarioid, claveanterior, clavenueva) when the current one matches. */
    public static synchronized Object changePassword(AppServer.Request request) {
        Client client = clientFor(request);
        if (client == null) {
            client = clientByUserId(number(request.get("usuarioid")));
        }
        if (client == null) {
            return error(msg("sesion_invalida"));
        }
        String current = request.str("claveanterior");
        if (client.clave.isEmpty() || !client.clave.equals(current)) {
            return error(msg("clave_incorrecta"));
        }
        client.clave = request.str("clavenueva") == null ? "" : request.str("clavenueva");
        client.token = newToken();
        return ok(msg("clave_cambiada"));
    }

    /** Issues a new password for the user (usuarioid), as if mailed; the old one stops working. */
    public static synchronized Object newPassword(AppServer.Request request) {
        Client client = clientFor(request);
        if (client == null) {
            client = clientByUserId(number(request.get("usuarioid")));
        }
        if (client == null) {
            return error(msg("sesion_invalida"));
        }
        client.clave = "Aora" + String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        return ok(msg("clave_enviada"));
    }

    // Countries, suggestions, referral.

    /** The phone countries: {error, msg, content[]}. */
    public static synchronized Object countries(AppServer.Request request) {
        Map<String, Object> reply = ok("");
        reply.put("content", new ArrayList<>(countries));
        return reply;
    }

    /** A suggestion (tipo R) or warranty claim (tipo G) about a service (ssdetid). */
    public static synchronized Object suggestion(AppServer.Request request) {
        String description = trimmed(request.str("descripcion"));
        if (description.isEmpty()) {
            return error(msg("sugerencia_vacia"));
        }
        Client client = clientFor(request);
        String type = trimmed(request.str("tipo"));
        suggestions.add(Json.obj(
                "clienteid", client == null ? null : client.clienteid,
                "tipo", type,
                "ssdetid", request.get("ssdetid"),
                "descripcion", description));
        return ok(msg("sugerencia_ok").replace("{tipo}", "G".equals(type) ? "solicitud de garantía" : "sugerencia"));
    }

    /** The session's referral code and share text: content is JSON text. */
    public static synchronized Object referral(AppServer.Request request) {
        Client client = clientFor(request);
        if (client == null) {
            return error(msg("sesion_invalida"));
        }
        if (client.codigoReferido.isEmpty()) {
            String base = plain(client.nombre).replaceAll("[^a-z]", "").toUpperCase(Locale.ROOT);
            client.codigoReferido = (base.isEmpty() ? "AORA" : base.substring(0, Math.min(6, base.length()))) + client.clienteid;
        }
        String link = msg("referido_link").replace("{codigo}", client.codigoReferido);
        Map<String, Object> content = Json.obj(
                "title", msg("referido_titulo"),
                "code_refer", client.codigoReferido,
                "description", msg("referido_descripcion"),
                "share_msg", msg("referido_mensaje").replace("{codigo}", client.codigoReferido).replace("{link}", link),
                "dynamic_link", link);
        Map<String, Object> reply = ok("");
        reply.put("content", Json.write(content));
        return reply;
    }

    // Addresses.

    /** The session's addresses, each with whether it is served: {error, msg, direcciones[]}. */
    public static synchronized Object addresses(AppServer.Request request) {
        Client client = clientFor(request);
        if (client == null) {
            return error(msg("sesion_invalida"));
        }
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> address : client.direcciones) {
            Map<String, Object> shown = new LinkedHashMap<>(address);
            boolean served = served(address);
            shown.put("disponible", served);
            shown.put("mensaje_disponible", served ? "" : outsideMessage);
            list.add(shown);
        }
        Map<String, Object> reply = ok("");
        reply.put("direcciones", list);
        return reply;
    }

    /** Adds an address ({Descripcion, Location{street, latitude, longitude, ...}}). */
    @SuppressWarnings("unchecked")
    public static synchronized Object addAddress(AppServer.Request request) {
        Client client = clientFor(request);
        if (client == null) {
            return error(msg("sesion_invalida"));
        }
        Object location = request.get("Location");
        Map<String, Object> fields = location instanceof Map ? (Map<String, Object>) location : new LinkedHashMap<>();
        Map<String, Object> address = address(nextAddressId++, trimmed(request.str("Descripcion")), fields);
        client.direcciones.add(address);
        return saved(address);
    }

    /** Edits an address (direccionid, Descripcion, Location{...}). */
    @SuppressWarnings("unchecked")
    public static synchronized Object editAddress(AppServer.Request request) {
        Client client = clientFor(request);
        if (client == null) {
            return error(msg("sesion_invalida"));
        }
        long id = number(request.get("direccionid"));
        for (int i = 0; i < client.direcciones.size(); i++) {
            if (number(client.direcciones.get(i).get("direccionid")) == id) {
                Object location = request.get("Location");
                Map<String, Object> fields = location instanceof Map ? (Map<String, Object>) location : new LinkedHashMap<>();
                Map<String, Object> address = address(id, trimmed(request.str("Descripcion")), fields);
                client.direcciones.set(i, address);
                return saved(address);
            }
        }
        return error(msg("direccion_no_existe"));
    }

    /** Deletes one of the session's addresses. */
    public static synchronized Object deleteAddress(AppServer.Request request) {
        Client client = clientFor(request);
        if (client == null) {
            return error(msg("sesion_invalida"));
        }
        long id = number(request.str("direccionid"));
        boolean removed = client.direcciones.removeIf(address -> number(address.get("direccionid")) == id);
        return removed ? ok(msg("direccion_eliminada")) : error(msg("direccion_no_existe"));
    }

    // Reverse geocoding.

    /**
     * The address at a position (lat, lng): the nearest known point within the radius, as
     * {data: [{label, street, region, county, country, country_code}]}; no point that near gives
     * an empty data list.
     */
    public static synchronized Object reverseGeocode(AppServer.Request request) {
        double lat;
        double lng;
        try {
            lat = Double.parseDouble(trimmed(request.str("lat")));
            lng = Double.parseDouble(trimmed(request.str("lng")));
        } catch (NumberFormatException e) {
            return error("Coordenadas no válidas");
        }
        Map<String, Object> nearest = null;
        double best = Double.MAX_VALUE;
        for (Map<String, Object> place : places) {
            double km = distanceKm(lat, lng, ((Number) place.get("lat")).doubleValue(), ((Number) place.get("lng")).doubleValue());
            if (km < best) {
                best = km;
                nearest = place;
            }
        }
        List<Object> data = new ArrayList<>();
        if (nearest != null && best <= placeRadiusKm) {
            data.add(Json.obj(
                    "label", text(nearest.get("label")),
                    "street", text(nearest.get("street")),
                    "region", text(nearest.get("region")),
                    "county", text(nearest.get("county")),
                    "country", text(nearest.get("country")),
                    "country_code", text(nearest.get("country_code")),
                    "latitude", lat,
                    "longitude", lng));
        }
        return Json.obj("data", data);
    }

    // Great-circle distance in km.
    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // Helpers.

    private static Client newClient() {
        Client client = new Client();
        client.clienteid = nextClientId++;
        client.usuarioid = nextUserId++;
        clients.add(client);
        return client;
    }

    private static String newToken() {
        return UUID.randomUUID().toString();
    }

    // The "usuario" object of a log-in reply, with the keys the app's LoginResult reads.
    private static Map<String, Object> user(Client client) {
        return Json.obj(
                "clienteid", client.clienteid,
                "usuarioid", client.usuarioid,
                "nombre", client.nombre,
                "apellido", client.apellido,
                "fechanac", client.fechanac,
                "genero", client.generoid,
                "correo", client.correo,
                "perfil", new ArrayList<>(),
                "token", client.token,
                "foto", client.foto != null ? photoUrl(client) : "",
                "invitado", client.invitado,
                "cuponregistro", !client.cupon.isEmpty(),
                "phone", client.telefono);
    }

    private static String photoUrl(Client client) {
        return "{base}/cliente/foto/" + client.clienteid;
    }

    // An address record from the app's Location fields (latitude/longitude become lat/longi).
    private static Map<String, Object> address(long id, String description, Map<String, Object> fields) {
        return Json.obj(
                "direccionid", id,
                "descripcion", description,
                "street", text(fields.get("street")),
                "lat", text(fields.get("latitude")),
                "longi", text(fields.get("longitude")),
                "country", text(fields.get("country")),
                "state", text(fields.get("state")),
                "city", text(fields.get("city")),
                "casa", text(fields.get("casa")),
                "familia_empresa", text(fields.get("familia_empresa")),
                "referencia", text(fields.get("referencia")));
    }

    private static Map<String, Object> saved(Map<String, Object> address) {
        boolean served = served(address);
        Map<String, Object> reply = ok(msg("direccion_guardada"));
        reply.put("direccionid", address.get("direccionid"));
        reply.put("disponible", served);
        reply.put("mensaje_disponible", served ? "" : outsideMessage);
        return reply;
    }

    // Whether the address's city or state is one the service covers.
    private static boolean served(Map<String, Object> address) {
        return servedCities.contains(plain(text(address.get("city")))) || servedCities.contains(plain(text(address.get("state"))));
    }

    private static Map<String, Object> ok(String msg) {
        return Json.obj("error", false, "msg", msg);
    }

    private static Map<String, Object> error(String msg) {
        return Json.obj("error", true, "msg", msg);
    }

    private static Map<String, Object> detail(boolean error, String msg) {
        return Json.obj("error", error, "msg", msg, "detail", msg);
    }

    // A reply text of the data file.
    private static String msg(String key) {
        return text(texts.get(key));
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    private static String trimmed(String value) {
        return value == null ? "" : value.trim();
    }

    private static long number(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? -1 : Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    // Lower case without accents, for comparing place names.
    private static String plain(String value) {
        return Normalizer.normalize(value == null ? "" : value.trim(), Normalizer.Form.NFD)
                .replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
