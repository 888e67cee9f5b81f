// Stand-in for the app's backend (the document service under /oracle/ and the organization
// config under /luna/): an HTTPS server on 127.0.0.1 for the app's tests and start command. It
// keeps users, OTPs, tokens and documents in memory and logs to stdout ("OTP <phone> <code>").
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.bouncycastle.pkcs.PKCS10CertificationRequest;

public final class StandInServer implements AutoCloseable {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Dates as the app reads them: ISO 8601 with milliseconds, UTC. */
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    /** A 1x1 PNG, the personal photo of every user (the stand-in has no photo service). */
    private static final String PHOTO =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==";
    private static final Map<String, Object> ORGANIZATION =
            obj("id", "org-standin-1", "displayName", "Stand-in Organization", "logo", "");
    private static final Duration OTP_LIFETIME = Duration.ofMinutes(5);
    private static final int OTP_MAX_FAILURES = 5;

    private static final class Session {
        String phone, nationalId, birthDate, serialNumber, otp, userId;
        Instant otpExpires;
        int failures;
    }

    private record Token(String userId, Instant expires) {
    }

    private record Reply(int status, String type, byte[] body, Map<String, String> headers) {
    }

    private final SecureRandom random = new SecureRandom();
    private final Pki pki = new Pki();
    private final HttpsServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final List<Map<String, Object>> provinces;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Token> accessTokens = new HashMap<>();
    /** Users whose session the server has ended: their calls answer 403 with code 1008. */
    private final java.util.Set<String> endedSessions = java.util.concurrent.ConcurrentHashMap.newKeySet();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> lastOtp = new HashMap<>();
    private final Map<String, Document> documents = new LinkedHashMap<>();
    private final User coSigner = new User("user-standin-cosigner");
    private Duration accessTokenLifetime = Duration.ofMinutes(5);

    private StandInServer(int port, Path documentsDir) throws Exception {
        Path base = documentsDir.toAbsolutePath().getParent();
        provinces = GSON.fromJson(Files.readString(locate("stubs.data.provinces", "stubs/data/provinces.json",
                base.resolve("data/provinces.json"))), new TypeToken<List<Map<String, Object>>>() { }.getType());
        loadDocuments(documentsDir);
        coSigner.firstName = "Stand-in";
        coSigner.lastName = "Co-signer";
        coSigner.nationalId = "0000000000";
        coSigner.authenticated = true;

        char[] password = System.getProperty("stubs.tls.password", "changeit").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(locate("stubs.tls.keystore", "stubs/tls/server.p12",
                base.resolve("tls/server.p12")))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        http = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.setHttpsConfigurator(new HttpsConfigurator(tls));
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /** Starts HTTPS on 127.0.0.1:port (0 picks a free port, see {@link #port()}). */
    public static StandInServer start(int port, Path documentsDir) throws Exception {
        StandInServer server = new StandInServer(port, documentsDir);
        server.http.start();
        server.log("Stand-in server on https://127.0.0.1:" + server.port() + " with " + server.documents.size() + " documents");
        return server;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    @Override
    public void close() {
        stop();
    }

    /** Args: port (default 443), documents folder (default stubs/documents). Runs until killed. */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 443, Paths.get(args.length > 1 ? args[1] : "stubs/documents"));
    }

    // ---- accessors for tests ----

    public int port() { return http.getAddress().getPort(); }
    public synchronized String lastOtp(String phone) { return lastOtp.get(phone); }
    public synchronized Map<String, User> users() { return Collections.unmodifiableMap(new LinkedHashMap<>(users)); }
    public synchronized User user(String userId) { return users.get(userId); }
    public synchronized byte[] signatureImage(String userId) { return get(users, userId).signatureImage(); }
    public synchronized byte[] nationalCardFront(String userId) { return get(users, userId).nationalCardFront(); }
    public synchronized byte[] nationalCardBack(String userId) { return get(users, userId).nationalCardBack(); }
    public synchronized List<Document> documents() { return List.copyOf(documents.values()); }
    public synchronized Document document(String traceId) { return documents.get(traceId); }
    public synchronized Document.Status documentStatus(String traceId) { return get(documents, traceId).status(); }
    public synchronized byte[] signedPdf(String traceId) { return get(documents, traceId).signedPdf(); }
    public synchronized String rejectReason(String traceId) { return get(documents, traceId).rejectReason(); }
    /** Adds a document with the first one's file under a new title, for lists longer than a page. */
    public synchronized Document addDocument(String title, Document.Status status) {
        Document doc = new Document(UUID.randomUUID().toString(), title, documents.values().iterator().next().pdf, false,
                status, Instant.now().truncatedTo(ChronoUnit.SECONDS));
        documents.put(doc.traceId, doc);
        return doc;
    }
    public X509Certificate caCertificate() { return pki.caCert; }
    public X509Certificate tsaCertificate() { return pki.tsaCert; }

    /** Ends a user's session: the user's next authenticated calls answer 403 with code 1008. */
    public synchronized void endSession(String userId) {
        endedSessions.add(userId);
    }

    /** Makes every issued access token expired, so the next authenticated call answers 401. */
    public synchronized void expireAccessTokens() {
        accessTokens.replaceAll((t, tok) -> new Token(tok.userId(), Instant.EPOCH));
    }

    /** Lifetime of access tokens issued from now on (default 5 minutes). */
    public synchronized void setAccessTokenLifetime(Duration lifetime) { accessTokenLifetime = lifetime; }

    /** Marks a user as entitled to a legal (company) certificate (profile isLegal). */
    public synchronized void setLegal(String userId, boolean legal) { get(users, userId).legal = legal; }

    private static <T> T get(Map<String, T> map, String key) {
        T value = map.get(key);
        if (value == null) throw new IllegalArgumentException("unknown id " + key);
        return value;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                reply = route(ex, method, path, query(ex.getRequestURI().getRawQuery()), body);
            }
        } catch (ApiError e) {
            reply = json(e.status, obj("message", e.getMessage(), "code", e.code));
        } catch (Exception e) {
            e.printStackTrace(System.out);
            reply = json(500, obj("message", "internal error: " + e, "code", 500));
        }
        log(method + " " + ex.getRequestURI() + " -> " + reply.status());
        try {
            reply.headers().forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.getResponseHeaders().set("Content-Type", reply.type());
            ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
            ex.getResponseBody().write(reply.body());
        } catch (Exception e) {
            log("cannot answer " + path + ": " + e);
        } finally {
            ex.close();
        }
    }

    private Reply route(HttpExchange ex, String method, String path, Map<String, String> q, byte[] body) throws Exception {
        String[] v;
        if ((v = match("/face/{}", path)) != null) return facePage(method, v[0]);
        if (path.equals("/luna/v1/organization/config")) return remoteConfig(method, body);
        if (!path.startsWith("/oracle/")) throw new ApiError(404, 404, "no such endpoint: " + path);
        String p = path.substring("/oracle/".length());
        if (p.equals("v1/states")) {
            need(method, "GET");
            return json(200, provinces.stream().map(m -> obj("code", m.get("code"), "name", m.get("name"))).toList());
        }
        if ((v = match("v1/states/{}/cities", p)) != null) return cities(method, v[0]);
        if (p.equals("v1/authentications/refid")) {
            need(method, "GET");
            String refId = UUID.randomUUID().toString();
            sessions.put(refId, new Session());
            return json(200, obj("refID", refId));
        }
        if ((v = match("v1/authentications/{}/send-otp", p)) != null) return sendOtp(method, v[0], body);
        if ((v = match("v1/authentications/{}/validate-otp", p)) != null) return validateOtp(method, v[0], body);
        if ((v = match("v1/users/{}/access-token", p)) != null) return refresh(v[0], ex);

        if (p.equals("v1/timestamp")) {
            need(method, "POST");
            caller(ex);
            return new Reply(200, "application/timestamp-reply", pki.timeStamp(body), Map.of());
        }
        if ((v = match("v1/authentications/{}/faces/link", p)) != null) {
            need(method, "GET");
            ownSession(ex, v[0]);
            String host = ex.getRequestHeaders().getFirst("Host");
            return json(200, obj("link", "https://" + (host == null ? "docs.example" : host) + "/face/" + v[0]));
        }
        if ((v = match("v1/authentications/{}/certificates", p)) != null) return signCsr(method, ex, v[0], body);
        if ((v = match("v1/authentications/{}/signature-photo", p)) != null) {
            need(method, "POST");
            User user = users.get(ownSession(ex, v[0]).userId);
            String b64 = required(json(body), "signaturePhoto");
            user.signatureImage = base64(b64, "signaturePhoto");
            user.signatureBase64 = b64;
            return json(200, obj());
        }
        if (p.equals("v1/users/self/signature")) {
            need(method, "GET");
            User user = caller(ex);
            if (user.signatureBase64 == null) throw new ApiError(404, 404, "no signature image stored for this user");
            return json(200, obj("signature", user.signatureBase64));
        }
        if (p.equals("v1/legal-certificates")) return legalCsr(method, ex, body);
        if ((v = match("v1/users/self/sign-requests/{}", p)) != null) return signRequest(method, ex, v[0], body);
        if ((v = match("v1/users/{}/profile", p)) != null) {
            need(method, "GET");
            return json(200, profile(pathUser(ex, v[0])));
        }
        if ((v = match("v1/users/{}/national-id-card", p)) != null) {
            need(method, "POST");
            User user = pathUser(ex, v[0]);
            JsonObject o = json(body);
            byte[] front = base64(required(o, "frontNationalCardPhoto"), "frontNationalCardPhoto");
            byte[] back = base64(required(o, "backNationalCardPhoto"), "backNationalCardPhoto");
            user.nationalCardFront = front;
            user.nationalCardBack = back;
            return json(200, obj());
        }
        if ((v = match("v1/users/{}/contracts", p)) != null) {
            need(method, "GET");
            return listDocuments(pathUser(ex, v[0]), q);
        }
        if ((v = match("v1/users/{}/contracts/{}", p)) != null) {
            need(method, "GET");
            User user = pathUser(ex, v[0]);
            return json(200, documentDetail(findDocument(v[1]), user));
        }
        if ((v = match("v1/users/{}/contracts/{}/sign", p)) != null) {
            need(method, "POST");
            User user = pathUser(ex, v[0]);
            Document doc = waiting(v[1]);
            byte[] pdf = base64(required(json(body), "signedPDF"), "signedPDF");
            boolean verified = Pki.checkSignedPdf(pdf);
            log("signed PDF for " + doc.traceId + " by " + user.id + ", signature verified: " + verified);
            if (!verified) throw new ApiError(400, 400, "signedPDF's signature does not verify; the document stays waiting");
            doc.signedPdf = pdf;
            doc.signatureVerified = verified;
            doc.actedBy = user.id;
            doc.status = Document.Status.SIGNED;
            return json(200, obj("receivers", receivers(doc, user), "status", status(doc.status)));
        }
        if ((v = match("v1/users/{}/contracts/{}/reject", p)) != null) {
            need(method, "POST");
            User user = pathUser(ex, v[0]);
            Document doc = waiting(v[1]);
            String reason = str(json(body), "rejectReason");
            doc.rejectReason = reason == null ? "" : reason;
            doc.actedBy = user.id;
            doc.status = Document.Status.REJECTED;
            return json(200, obj("receivers", receivers(doc, user), "status", status(doc.status)));
        }
        throw new ApiError(404, 404, "no such endpoint: " + path);
    }

    // ---- onboarding ----

    private Reply sendOtp(String method, String refId, byte[] body) {
        need(method, "POST");
        Session s = session(refId);
        JsonObject o = json(body);
        String phone = required(o, "phoneNumber").trim(), nationalId = required(o, "nationalID").trim();
        if (!phone.matches("\\+?\\d{10,14}")) throw new ApiError(400, 400, "phoneNumber must be 10 to 14 digits");
        if (!nationalId.matches("\\d{10}")) throw new ApiError(400, 400, "nationalID must be 10 digits");
        s.phone = phone;
        s.nationalId = nationalId;
        s.birthDate = str(o, "birthDate");
        s.serialNumber = str(o, "serialNumber");
        s.otp = String.format("%06d", random.nextInt(1_000_000));
        s.otpExpires = Instant.now().plus(OTP_LIFETIME);
        s.failures = 0;
        lastOtp.put(phone, s.otp);
        log("OTP " + phone + " " + s.otp);
        return json(200, obj());
    }

    private Reply validateOtp(String method, String refId, byte[] body) {
        need(method, "POST");
        Session s = session(refId);
        String code = required(json(body), "code").trim();
        if (s.otp == null) throw new ApiError(400, 400, "no OTP has been sent for this refID; request a new one");
        if (Instant.now().isAfter(s.otpExpires)) {
            s.otp = null;
            throw new ApiError(400, 400, "the OTP has expired; request a new one");
        }
        if (!code.equals(s.otp)) {
            if (++s.failures >= OTP_MAX_FAILURES) s.otp = null;
            throw new ApiError(400, 400, "the OTP code is wrong");
        }
        s.otp = null;
        User user = users.values().stream().filter(u -> s.nationalId.equals(u.nationalId)).findFirst().orElse(null);
        if (user == null) {
            user = new User(UUID.randomUUID().toString());
            users.put(user.id, user);
            log("new user " + user.id + " national id " + s.nationalId);
        }
        user.phone = s.phone;
        user.nationalId = s.nationalId;
        if (s.birthDate != null) user.birthDate = s.birthDate;
        if (s.serialNumber != null) user.serialNumber = s.serialNumber;
        s.userId = user.id;
        endedSessions.remove(user.id);
        String refresh = token();
        refreshTokens.put(refresh, user.id);
        return json(200, obj("refreshToken", refresh, "accessToken", newAccessToken(user.id), "userID", user.id));
    }

    private Reply refresh(String userId, HttpExchange ex) {
        String refresh = bearer(ex);
        if (refresh == null || !userId.equals(refreshTokens.get(refresh)))
            throw new ApiError(403, 1008, "the refresh token is not valid; log in again");
        return json(200, obj("accessToken", newAccessToken(userId)));
    }

    private Reply signCsr(String method, HttpExchange ex, String refId, byte[] body) throws Exception {
        need(method, "POST");
        User user = users.get(ownSession(ex, refId).userId);
        JsonObject o = json(body);
        PKCS10CertificationRequest csr = Pki.parseCsr(required(o, "certificateRequest"));
        X509Certificate cert = pki.issueFor(csr);
        String first = str(o, "englishFirstName"), last = str(o, "englishLastName");
        if (first != null) user.firstName = first.trim();
        if (last != null) user.lastName = last.trim();
        user.certificate = cert;
        user.authenticated = true;
        user.authenticatedDate = Instant.now();
        log("certificate " + cert.getSerialNumber().toString(16) + " for " + cert.getSubjectX500Principal());
        return json(200, obj("certificate", Pki.pem(cert), "id", cert.getSerialNumber().toString(16)));
    }

    private Reply legalCsr(String method, HttpExchange ex, byte[] body) throws Exception {
        need(method, "POST");
        User user = caller(ex);
        JsonObject o = json(body);
        String state = required(o, "stateCode"), city = required(o, "cityCode");
        for (String key : List.of("englishRegistrationName", "persianRegistrationName", "registerCode")) required(o, key);
        if (citiesOf(state).stream().noneMatch(c -> city.equals(String.valueOf(c.get("code")))))
            throw new ApiError(400, 400, "cityCode " + city + " is not a city of state " + state);
        PKCS10CertificationRequest csr = Pki.parseCsr(required(o, "certificateRequest"));
        X509Certificate cert = pki.issueFor(csr);
        String gender = str(o, "gender");
        if (gender != null && !gender.isBlank()) user.genderValue = gender;
        user.legalCertificate = cert;
        log("legal certificate " + cert.getSerialNumber().toString(16) + " for " + cert.getSubjectX500Principal());
        return json(200, obj("certificate", Pki.pem(cert), "id", cert.getSerialNumber().toString(16)));
    }

    private Reply cities(String method, String provinceId) {
        need(method, "GET");
        return json(200, citiesOf(provinceId).stream().map(c -> obj("code", c.get("code"), "name", c.get("name"))).toList());
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> citiesOf(String provinceId) {
        return provinces.stream().filter(m -> provinceId.equals(String.valueOf(m.get("code")))).findFirst()
                .map(m -> (List<Map<String, Object>>) m.get("cities"))
                .orElseThrow(() -> new ApiError(404, 404, "unknown province " + provinceId));
    }

    private Reply facePage(String method, String refId) {
        need(method, "GET");
        String html = sessions.containsKey(refId)
                ? "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Face check</title></head><body>"
                  + "<h1>Face check</h1><p>Stand-in face check for request " + refId + ". Nothing to do here;"
                  + " go back to the app.</p></body></html>"
                : "<!DOCTYPE html><html><body><p>Unknown request.</p></body></html>";
        return new Reply(sessions.containsKey(refId) ? 200 : 404, "text/html; charset=utf-8",
                html.getBytes(StandardCharsets.UTF_8), Map.of());
    }

    private Reply remoteConfig(String method, byte[] body) {
        need(method, "POST");
        if (body.length > 0) json(body);
        return json(200, obj(
                "aboutUS", "A stand-in document service for tests: documents are listed, signed or rejected here.",
                "rulesOfRegulation", "1. Keep your signing key on your device.\n2. Sign only documents you have read.",
                "primaryColor", "#1E5AA8", "secondaryColor", "#F5A623", "secondary20TextFieldColor", "#FDEFD6",
                "wallColor", "#F4F6FA", "fieldColor", "#FFFFFF", "upTextFieldColor", "#5B6475",
                "buttonTextColor", "#FFFFFF", "appTitle", "Documents", "organizationID", ORGANIZATION.get("id"),
                "name", ORGANIZATION.get("displayName"), "createdAt", TIME.format(Instant.parse("2024-01-01T00:00:00Z"))));
    }

    private Map<String, Object> profile(User u) {
        return obj("id", u.id, "firstName", u.firstName, "lastName", u.lastName, "fullName", u.fullName(),
                "nationalID", u.nationalId, "personalPhoto", PHOTO,
                "authenticatedDate", u.authenticatedDate == null ? "" : TIME.format(u.authenticatedDate),
                "created", TIME.format(u.created), "isActive", true, "isAuthenticated", u.authenticated,
                "isLegal", u.legal);
    }

    // ---- documents ----

    private void loadDocuments(Path dir) throws Exception {
        List<Path> pdfs;
        try (Stream<Path> files = Files.list(dir)) {
            pdfs = files.filter(f -> f.getFileName().toString().toLowerCase().endsWith(".pdf")).sorted().collect(Collectors.toList());
        }
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        for (int i = 0; i < pdfs.size(); i++) {
            String name = pdfs.get(i).getFileName().toString();
            Document doc = new Document(UUID.randomUUID().toString(), name.substring(0, name.length() - 4),
                    Files.readAllBytes(pdfs.get(i)), i % 2 == 1, Document.Status.values()[i % 3],
                    now.minus(i + 1, ChronoUnit.DAYS));
            documents.put(doc.traceId, doc);
        }
    }

    private Reply listDocuments(User user, Map<String, String> q) {
        String legal = q.get("is_legal");
        List<Document> all = documents.values().stream()
                .filter(d -> legal == null || legal.isEmpty() || d.legal == Boolean.parseBoolean(legal)).toList();
        // status: comma-separated status values ("1,3") or names; other words search the titles
        List<Document.Status> wanted = new ArrayList<>();
        List<String> words = new ArrayList<>();
        for (String s : q.getOrDefault("status", "").split(",")) {
            if (s.isBlank()) continue;
            Document.Status st = Document.Status.parse(s.trim());
            if (st != null) wanted.add(st);
            else words.add(s.trim().toLowerCase());
        }
        List<Document> shown = all.stream().filter(d -> wanted.isEmpty() || wanted.contains(d.status))
                .filter(d -> words.stream().allMatch(w -> d.title.toLowerCase().contains(w))).toList();
        int page = intParam(q, "page", 1), size = Math.min(intParam(q, "offset", 30), 100);
        int from = (int) Math.min((long) (page - 1) * size, shown.size()), to = Math.min(from + size, shown.size());
        List<Object> objects = new ArrayList<>();
        for (Document d : shown.subList(from, to)) {
            objects.add(obj("id", d.traceId, "status", status(d.status), "title", d.title, "organization", ORGANIZATION,
                    "createdBy", sender(), "hasStamp", false, "created", TIME.format(d.created)));
        }
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(obj(
                "totalContract", all.size(), "totalWaiting", count(all, Document.Status.WAITING),
                "totalSigned", count(all, Document.Status.SIGNED), "totalRejected", count(all, Document.Status.REJECTED),
                "objects", objects)).getBytes(StandardCharsets.UTF_8), Map.of("has_next", String.valueOf(to < shown.size())));
    }

    private Map<String, Object> documentDetail(Document d, User user) {
        byte[] file = d.signedPdf != null ? d.signedPdf : d.pdf;
        return obj("id", d.traceId, "createdBy", sender(), "organization", ORGANIZATION, "title", d.title,
                "status", status(d.status), "description", "Please read " + d.title + " and sign or reject it.",
                "document", obj("id", d.traceId, "file", Base64.getEncoder().encodeToString(file),
                        "mimeType", obj("name", "pdf", "value", "application/pdf")),
                "hasStamp", false, "created", TIME.format(d.created), "canSign", d.status == Document.Status.WAITING,
                "receivers", receivers(d, user));
    }

    /** The fixed co-signer (already signed) and the asking user, with the document's status. */
    private List<Object> receivers(Document d, User user) {
        return List.of(
                obj("id", d.traceId + "-1", "user", userJson(coSigner), "status", status(Document.Status.SIGNED), "order", 1),
                obj("id", d.traceId + "-2", "user", userJson(user), "status", status(d.status),
                        "rejectReason", d.rejectReason, "order", 2));
    }

    private Map<String, Object> userJson(User u) {
        return obj("id", u.id, "nationalID", u.nationalId, "fullName", u.fullName().isEmpty() ? null : u.fullName(),
                "gender", obj("name", u.genderName, "value", u.genderValue), "personalPhoto", PHOTO,
                "isAuthenticated", u.authenticated, "isActive", true,
                "authenticatedDate", u.authenticatedDate == null ? null : TIME.format(u.authenticatedDate),
                "organization", ORGANIZATION, "created", TIME.format(u.created));
    }

    private Reply signRequest(String method, HttpExchange ex, String traceId, byte[] body) {
        need(method, "PUT");
        User user = caller(ex);
        Document doc = waiting(traceId);
        JsonObject o = json(body);
        String cms = str(o, "cms"), reason = str(o, "rejectReason");
        if (cms != null && !cms.isBlank()) {
            byte[] der = base64(cms, "cms");
            Pki.parseCms(der);
            doc.signedCms = der;
            doc.status = Document.Status.SIGNED;
        } else if (reason != null) {
            doc.rejectReason = reason;
            doc.status = Document.Status.REJECTED;
        } else {
            throw new ApiError(400, 400, "either cms or rejectReason is required");
        }
        doc.actedBy = user.id;
        return json(200, obj());
    }

    private Document findDocument(String traceId) {
        Document doc = documents.get(traceId);
        if (doc == null) throw new ApiError(404, 404, "no document with trace id " + traceId);
        return doc;
    }

    private Document waiting(String traceId) {
        Document doc = findDocument(traceId);
        if (doc.status != Document.Status.WAITING)
            throw new ApiError(409, 409, "the document is " + doc.status.name().toLowerCase() + ", not waiting for a signature");
        return doc;
    }

    private static Map<String, Object> status(Document.Status s) {
        return obj("name", s.label, "value", s.value);
    }

    private static Map<String, Object> sender() {
        return obj("id", "sender-standin-1", "username", "sender@docs.example");
    }

    private static long count(List<Document> docs, Document.Status s) {
        return docs.stream().filter(d -> d.status == s).count();
    }

    // ---- tokens and sessions ----

    private String token() {
        byte[] b = new byte[32];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private String newAccessToken(String userId) {
        String t = token();
        accessTokens.put(t, new Token(userId, Instant.now().plus(accessTokenLifetime)));
        return t;
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null) return null;
        h = h.trim();
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
    }

    /** The user of a valid access token, or 401. */
    private User caller(HttpExchange ex) {
        String t = bearer(ex);
        Token tok = t == null ? null : accessTokens.get(t);
        if (tok == null || Instant.now().isAfter(tok.expires())) {
            if (tok != null) accessTokens.remove(t);
            throw new ApiError(401, 401, tok == null ? "missing or unknown access token" : "the access token has expired");
        }
        if (endedSessions.contains(tok.userId())) throw new ApiError(403, 1008, "the session has ended; log in again");
        return users.get(tok.userId());
    }

    /** The user named in the path ("self" or the caller's id): 4011 when unknown, 403 when someone else. */
    private User pathUser(HttpExchange ex, String userId) {
        User me = caller(ex);
        if (userId.equals("self") || userId.equals(me.id)) return me;
        if (!users.containsKey(userId)) throw new ApiError(404, 4011, "unknown user " + userId + "; log in again");
        throw new ApiError(403, 403, "the access token belongs to another user");
    }

    private Session session(String refId) {
        Session s = sessions.get(refId);
        if (s == null) throw new ApiError(404, 404, "unknown refID " + refId);
        return s;
    }

    /** A refID session whose OTP step was done by the caller. */
    private Session ownSession(HttpExchange ex, String refId) {
        User me = caller(ex);
        Session s = session(refId);
        if (s.userId == null) throw new ApiError(400, 400, "the OTP of refID " + refId + " has not been validated");
        if (!s.userId.equals(me.id)) throw new ApiError(403, 403, "refID " + refId + " belongs to another user");
        return s;
    }

    // ---- helpers ----

    private static Reply json(int status, Object value) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8), Map.of());
    }

    /** An ordered JSON object from key/value pairs; null values are left out. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static JsonObject json(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (Exception ignored) {
            // answered below
        }
        throw new ApiError(400, 400, "the body must be a JSON object");
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String required(JsonObject o, String key) {
        String s = str(o, key);
        if (s == null || s.isBlank()) throw new ApiError(400, 400, key + " is required");
        return s;
    }

    private static byte[] base64(String s, String field) {
        try {
            byte[] b = Base64.getMimeDecoder().decode(s.trim());
            if (b.length > 0) return b;
        } catch (IllegalArgumentException ignored) {
            // answered below
        }
        throw new ApiError(400, 400, field + " must be non-empty Base64");
    }

    private static void need(String method, String expected) {
        if (!method.equals(expected)) throw new ApiError(405, 405, "use " + expected);
    }

    private static int intParam(Map<String, String> q, String key, int dflt) {
        String s = q.get(key);
        try {
            int v = s == null || s.isEmpty() ? dflt : Integer.parseInt(s);
            if (v >= 1) return v;
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new ApiError(400, 400, key + " must be a positive number");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (pair.isEmpty()) continue;
            q.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /** Matches a path against a pattern whose "{}" segments are variables; returns them or null. */
    private static String[] match(String pattern, String path) {
        String[] ps = pattern.split("/", -1), xs = path.split("/", -1);
        if (ps.length != xs.length) return null;
        List<String> vars = new ArrayList<>();
        for (int i = 0; i < ps.length; i++) {
            if (ps[i].equals("{}")) {
                if (xs[i].isEmpty()) return null;
                vars.add(URLDecoder.decode(xs[i], StandardCharsets.UTF_8));
            } else if (!ps[i].equals(xs[i])) {
                return null;
            }
        }
        return vars.toArray(new String[0]);
    }

    private static Path locate(String property, String relative, Path fallback) {
        String p = System.getProperty(property);
        if (p != null) return Paths.get(p);
        Path r = Paths.get(relative);
        return Files.exists(r) ? r : fallback;
    }

    private void log(String line) {
        System.out.println(line);
        System.out.flush();
    }
}
