/*
 * Stand-in for the app's backend: a small HTTP JSON server (JDK HttpServer + Gson) that keeps users,
 * SMS codes, answers, exams, practice records, orders and memberships in memory, seeded with questions,
 * topics, cities, combos, videos and texts from seed.json beside it (a class-path resource), and
 * computes every answer from what it holds. An SMS code is not sent: it is printed, and tests read it
 * with lastSmsCode(phone). Orders start unpaid; only pay(id) (standing for the payment provider,
 * called by tests alone) marks one paid.
 *
 * Every reply: {"code":0,"msg":"ok","data":...}; errors: non-zero code and a message (1 bad or missing
 * parameter, 401 not logged in, 404 unknown, 1001 wrong SMS code, 2001 order not paid, 2002 members
 * only). Logged-in calls send the header "token". Bodies are JSON or form-encoded; GET takes a query.
 * subject: 0 three-force test, 1..4 the subjects; category_id: 1 小车, 2 货车, 3 客车, 4 摩托车.
 * Times are "yyyy-MM-dd HH:mm:ss".
 *
 * POST /sms {phone} -> {phone}
 * POST /login {phone, code} -> user; POST /login/wechat {code} -> user (one user per WeChat code)
 *   user = {id, token, nickname, avatar, mobile, register_time, is_forever, member_info:[vip]}
 * GET /user -> user; PUT /user {nickname?, avatar?} -> user
 * POST /logout -> the logged-out user {id:0, token:"", nickname:"", ..., member_info:[]}
 * GET /questions ?subject&category_id&topic&city&must&ids=1,2 -> [question]
 *   question = {id, subject, cars, chapter, type (1 judge, 2 single, 3 multiple), title, options,
 *   answer ("A", "ABD"), explain, city, must (1 or 2: must-do set), is_new, date}
 * GET /questions/ids (same query) -> [id]
 * GET /topics ?subject&category_id -> {all, chapters, list:[{id, title, children:[{id, title, question_num}]}]}
 *   all and chapters are {id, title, question_num}; pass a topic's id as "topic" to /questions
 * POST /answers {qid, chosen} -> {qid, chosen, answer, right} (a wrong one joins the wrong list)
 * GET /wrong ?subject&category_id -> [question]; DELETE /wrong ?subject -> {removed}
 * POST /favorites {qid} -> {qid, favorite:true}; DELETE /favorites/{qid} -> {qid, favorite:false}
 * GET /favorites ?subject&category_id -> [question]; DELETE /favorites ?subject -> {removed}
 * POST /exams {subject, category_id, score, using_time (s)} -> grade; GET /exams ?subject&category_id
 *   -> [grade] newest first; grade = {id, subject, category_id, score, using_time, create_time}
 * GET /statistics ?subject&category_id -> {answer_num, answer_true_rate, done_num, exam_num,
 *   exam_pass_rate} (rates in whole %, a pass is 90 or more)
 * POST /records {start_time, set_time, use_time} -> record {id, start_time, set_time, use_time}
 * GET /records ?page=1&size=20 -> {list:[record] newest first}
 * POST /feedback {type (1 意见反馈, 2 补偿申请), content} -> {type, content}, kept with the user;
 *   tests read it with feedback(phone)
 * GET /vip/combos ?category_id&subject -> [{id, cars, subjects, title, price, fake_price, months_number,
 *   is_forever, refund_rights, intro:[{text}]}]
 * POST /orders {combo_id, category_id?} -> order {order_id, combo_id, category_id, amount,
 *   status ("unpaid", "paid", "used"), create_time}
 * POST /vip {order_id} -> [vip] (needs a paid order)
 *   vip = {subject, category_id, start_time, expire_time (null when forever), is_forever}, active ones
 * GET /cities -> [{id, name}]; GET /bank ?category_id -> {update_time}
 * GET /mustdo ?subject&category_id -> [{set, question_ids}] (members of the subject only)
 * GET /plan ?subject&category_id -> {isChoiceTotal, isChoiceAnswer, examTotal, examPassNum,
 *   isSecretPaper, isSecretAnswer} (must-do set 1 answered right, passes of 95 or more,
 *   set 2 answered right)
 * GET /threeforces -> [{title, content}] (its questions: /questions?subject=0)
 * GET /videos ?subject -> [{id, subject, title, intro, url, surface}]; GET /licence -> [{title}]
 */
package com.jallenia.backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.*;

public final class BackendServer {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final JsonObject seed;
    private final List<JsonObject> questions = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>(), byPhone = new HashMap<>(), byWechat = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int lastId = 0;

    static final class Err extends RuntimeException {
        final int code;
        Err(int code, String msg) { super(msg); this.code = code; }
    }

    static final class User {
        int id; String nickname, avatar = "", mobile = "", register_time;
        transient List<Answer> answers = new ArrayList<>();
        transient Set<Integer> wrong = new LinkedHashSet<>(), favorites = new LinkedHashSet<>();
        transient List<Grade> exams = new ArrayList<>();
        transient List<Record> records = new ArrayList<>();
        transient List<Feedback> feedback = new ArrayList<>();
        transient List<Vip> vips = new ArrayList<>();
    }
    record Answer(int qid, String chosen, String answer, boolean right) {}
    record Grade(int id, int subject, int category_id, int score, int using_time, String create_time) {}
    record Record(int id, String start_time, String set_time, String use_time) {}
    public record Feedback(int type, String content) {}
    static final class Vip { int subject, category_id, is_forever; String start_time, expire_time; }
    static final class Order {
        int order_id, combo_id, category_id; String amount, status = "unpaid", create_time;
        transient User user;
    }

    private BackendServer(int port) throws IOException {
        try (Reader in = new InputStreamReader(BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        seed.getAsJsonArray("questions").forEach(q -> questions.add(q.getAsJsonObject()));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) {
        try { return new BackendServer(port); } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    public synchronized String lastSmsCode(String phone) { return smsCodes.get(phone); }

    public synchronized List<Feedback> feedback(String phone) { return List.copyOf(byPhone.get(phone).feedback); }

    /** The payment provider's word that an order is paid; only tests call it. */
    public synchronized boolean pay(int orderId) {
        Order o = orders.get(orderId);
        if (o == null || !o.status.equals("unpaid")) return false;
        o.status = "paid";
        return true;
    }

    private void handle(HttpExchange ex) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            Object data = route(ex.getRequestMethod(), ex.getRequestURI().getPath().replaceAll("/+$", ""),
                    params(ex), ex.getRequestHeaders().getFirst("token"));
            reply.addProperty("code", 0);
            reply.addProperty("msg", "ok");
            reply.add("data", gson.toJsonTree(data));
        } catch (Err e) {
            reply.addProperty("code", e.code);
            reply.addProperty("msg", e.getMessage());
            reply.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException e) {
            reply.addProperty("code", 1);
            reply.addProperty("msg", "参数错误: " + e.getMessage());
            reply.add("data", JsonNull.INSTANCE);
        }
        byte[] out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** Query and body (JSON or form) parameters, body first. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                JsonElement v = e.getValue();
                p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.isJsonNull() ? null : v.toString());
            }
        } else form(body, p);
        return p;
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static String need(Map<String, String> p, String k) {
        String v = p.get(k);
        if (v == null || v.isBlank()) throw new Err(1, "缺少参数 " + k);
        return v.trim();
    }

    private static int num(Map<String, String> p, String k, int def) {
        String v = p.get(k);
        return v == null || v.isBlank() ? def : Integer.parseInt(v.trim());
    }

    private synchronized Object route(String m, String path, Map<String, String> p, String token) {
        User u = token == null ? null : tokens.get(token);
        String[] seg = path.split("/");
        String key = m + " " + (seg.length > 1 ? seg[1] : "") + (seg.length > 2 && !seg[2].matches("\\d+") ? "/" + seg[2] : "");
        switch (key) {
            case "POST sms": return sendSms(need(p, "phone"));
            case "POST login": return login(need(p, "phone"), need(p, "code"));
            case "POST login/wechat": return wechat(need(p, "code"));
            case "GET cities": return seed.get("cities");
            case "GET bank": return Map.of("update_time", filter(p).stream()
                    .map(q -> q.get("date").getAsString()).max(String::compareTo).orElse("") + " 00:00:00");
            case "GET topics": return topics(num(p, "subject", 1), p);
            case "GET questions": return filter(p);
            case "GET questions/ids": return filter(p).stream().map(q -> q.get("id").getAsInt()).toList();
            case "GET vip/combos": return stream("combos")
                    .filter(c -> has(c, "cars", p.get("category_id")) && has(c, "subjects", p.get("subject"))).toList();
            case "GET threeforces": return seed.get("three_forces");
            case "GET licence": return seed.get("licence");
            case "GET videos": return stream("videos").filter(v -> p.get("subject") == null
                    || v.get("subject").getAsString().equals(p.get("subject"))).toList();
        }
        if (!Set.of("user", "logout", "answers", "wrong", "favorites", "exams", "statistics", "records", "orders",
                "vip", "mustdo", "plan", "feedback").contains(seg.length > 1 ? seg[1] : "")) throw new Err(404, "接口不存在: " + m + " " + path);
        if (u == null) throw new Err(401, "请先登录");
        switch (key) {
            case "GET user": return userJson(u, token);
            case "PUT user": return updateUser(u, p, token);
            case "POST logout":
                tokens.remove(token);
                User guest = new User();
                guest.nickname = "";
                return userJson(guest, "");
            case "POST answers": return answer(u, num(p, "qid", 0), need(p, "chosen"));
            case "GET wrong": return mine(u.wrong, p);
            case "DELETE wrong": return Map.of("removed", clear(u.wrong, p));
            case "GET favorites": return mine(u.favorites, p);
            case "POST favorites":
                u.favorites.add(question(num(p, "qid", 0)).get("id").getAsInt());
                return Map.of("qid", num(p, "qid", 0), "favorite", true);
            case "DELETE favorites":
                if (seg.length > 2) {
                    u.favorites.remove(Integer.parseInt(seg[2]));
                    return Map.of("qid", Integer.parseInt(seg[2]), "favorite", false);
                }
                return Map.of("removed", clear(u.favorites, p));
            case "POST exams": return exam(u, p);
            case "GET exams": return reversed(u.exams.stream().filter(g -> g.subject() == num(p, "subject", g.subject())
                    && g.category_id() == num(p, "category_id", g.category_id())).toList());
            case "GET statistics": return statistics(u, p);
            case "POST records":
                Record r = new Record(++lastId, need(p, "start_time"), p.getOrDefault("set_time", ""), p.getOrDefault("use_time", ""));
                u.records.add(r);
                return r;
            case "GET records": {
                int page = Math.max(1, num(p, "page", 1)), size = Math.max(1, num(p, "size", 20));
                List<Record> all = reversed(u.records);
                return Map.of("list", all.stream().skip((long) (page - 1) * size).limit(size).toList());
            }
            case "POST feedback":
                Feedback f = new Feedback(num(p, "type", 1), need(p, "content"));
                u.feedback.add(f);
                return f;
            case "POST orders": return newOrder(u, p);
            case "POST vip": return buy(u, order(need(p, "order_id"), u));
            case "GET mustdo": return mustDo(u, p);
            case "GET plan": return plan(u, p);
        }
        throw new Err(404, "接口不存在: " + m + " " + path);
    }

    private Map<String, String> sendSms(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Err(1002, "手机号格式错误");
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return Map.of("phone", phone);
    }

    private JsonObject login(String phone, String code) {
        if (!code.equals(smsCodes.get(phone))) throw new Err(1001, "验证码错误");
        smsCodes.remove(phone);
        User u = byPhone.computeIfAbsent(phone, k -> newUser("用户" + phone.substring(phone.length() - 4)));
        u.mobile = phone;
        return session(u);
    }

    private JsonObject wechat(String code) {
        return session(byWechat.computeIfAbsent(code, k -> newUser("微信用户")));
    }

    private User newUser(String nickname) {
        User u = new User();
        u.id = ++lastId;
        u.nickname = nickname;
        u.register_time = now();
        return u;
    }

    private JsonObject session(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return userJson(u, token);
    }

    private JsonObject userJson(User u, String token) {
        JsonObject o = gson.toJsonTree(u).getAsJsonObject();
        o.addProperty("token", token);
        List<Vip> vips = activeVips(u);
        o.add("member_info", gson.toJsonTree(vips));
        o.addProperty("is_forever", vips.stream().anyMatch(v -> v.is_forever == 1) ? 1 : 0);
        return o;
    }

    private JsonObject updateUser(User u, Map<String, String> p, String token) {
        if (p.containsKey("nickname")) u.nickname = need(p, "nickname");
        if (p.containsKey("avatar")) u.avatar = p.get("avatar");
        return userJson(u, token);
    }

    private Stream<JsonObject> stream(String name) {
        return StreamSupport.stream(seed.getAsJsonArray(name).spliterator(), false).map(JsonElement::getAsJsonObject);
    }

    /** Whether the array field holds the value; a missing value matches all. */
    private static boolean has(JsonObject o, String field, String value) {
        if (value == null || value.isBlank()) return true;
        for (JsonElement e : o.getAsJsonArray(field)) if (e.getAsString().equals(value.trim())) return true;
        return false;
    }

    private static boolean is(JsonObject q, String field, String value) {
        return value == null || value.isBlank() || q.get(field).getAsString().equals(value.trim());
    }

    private JsonObject question(int id) {
        return questions.stream().filter(q -> q.get("id").getAsInt() == id).findFirst()
                .orElseThrow(() -> new Err(404, "题目不存在: " + id));
    }

    private List<JsonObject> filter(Map<String, String> p) {
        String topic = p.get("topic");
        Stream<JsonObject> s = p.get("ids") != null
                ? Arrays.stream(p.get("ids").replaceAll("[\\[\\]\\s]", "").split(",")).filter(x -> !x.isEmpty())
                        .map(x -> question(Integer.parseInt(x)))
                : questions.stream();
        return s.filter(q -> is(q, "subject", p.get("subject")) && has(q, "cars", p.get("category_id"))
                && is(q, "city", p.get("city")) && is(q, "must", p.get("must"))
                && (topic == null || topic.isBlank() || inTopic(q, Integer.parseInt(topic.trim())))).toList();
    }

    /**
     * Topic ids: a chapter's seed id; for subject S, S*1000 all questions, +1 the chapter group,
     * +2 the type group with +11..+13 per type, +3 the new-rule group with +30 its one entry.
     */
    private static boolean inTopic(JsonObject q, int topic) {
        if (topic < 1000) return q.get("chapter").getAsInt() == topic;
        if (q.get("subject").getAsInt() != topic / 1000) return false;
        int r = topic % 1000;
        if (r <= 2) return true;
        if (r == 3 || r == 30) return q.get("is_new").getAsInt() == 1;
        return q.get("type").getAsInt() == r - 10;
    }

    private Map<String, Object> topics(int subject, Map<String, String> p) {
        Map<String, String> q = new HashMap<>(p);
        q.put("subject", String.valueOf(subject));
        List<JsonObject> pool = filter(q);
        int base = subject * 1000;
        List<Map<String, Object>> chapters = new ArrayList<>();
        JsonArray seeded = seed.getAsJsonObject("chapters").getAsJsonArray(String.valueOf(subject));
        if (seeded != null) for (JsonElement c : seeded) {
            int id = c.getAsJsonObject().get("id").getAsInt();
            chapters.add(topic(id, c.getAsJsonObject().get("title").getAsString(), pool));
        }
        List<Map<String, Object>> types = List.of(topic(base + 11, "判断题", pool),
                topic(base + 12, "单选题", pool), topic(base + 13, "多选题", pool));
        return Map.of("all", topic(base, "全部题目", pool),
                "chapters", Map.of("id", base + 1, "title", "全部章节", "question_num", chapters.size()),
                "list", List.of(group(base + 1, "章节练习", chapters), group(base + 2, "题型练习", types),
                        group(base + 3, "新规题", List.of(topic(base + 30, "新规题", pool)))));
    }

    private static Map<String, Object> topic(int id, String title, List<JsonObject> pool) {
        return Map.of("id", id, "title", title, "question_num", pool.stream().filter(q -> inTopic(q, id)).count());
    }

    private static Map<String, Object> group(int id, String title, List<Map<String, Object>> children) {
        return Map.of("id", id, "title", title, "children", children);
    }

    private static String letters(String s) {
        return s.toUpperCase().chars().filter(Character::isLetter).sorted().distinct()
                .mapToObj(c -> String.valueOf((char) c)).collect(Collectors.joining());
    }

    private Answer answer(User u, int qid, String chosen) {
        JsonObject q = question(qid);
        String right = letters(q.get("answer").getAsString());
        Answer a = new Answer(qid, letters(chosen), right, letters(chosen).equals(right));
        u.answers.add(a);
        if (!a.right()) u.wrong.add(qid);
        return a;
    }

    /** The user's questions among ids, by subject and category, in the order they were added. */
    private List<JsonObject> mine(Set<Integer> ids, Map<String, String> p) {
        return ids.stream().map(this::question).filter(q -> is(q, "subject", p.get("subject"))
                && has(q, "cars", p.get("category_id"))).toList();
    }

    private int clear(Set<Integer> ids, Map<String, String> p) {
        Set<Integer> gone = mine(ids, p).stream().map(q -> q.get("id").getAsInt()).collect(Collectors.toSet());
        ids.removeAll(gone);
        return gone.size();
    }

    private Grade exam(User u, Map<String, String> p) {
        int score = num(p, "score", -1);
        if (score < 0 || score > 100) throw new Err(1, "分数无效");
        Grade g = new Grade(++lastId, num(p, "subject", 1), num(p, "category_id", 1), score, num(p, "using_time", 0), now());
        u.exams.add(g);
        return g;
    }

    private static <T> List<T> reversed(List<T> list) {
        List<T> r = new ArrayList<>(list);
        Collections.reverse(r);
        return r;
    }

    private List<Answer> answers(User u, Map<String, String> p) {
        return u.answers.stream().filter(a -> {
            JsonObject q = question(a.qid());
            return is(q, "subject", p.get("subject")) && has(q, "cars", p.get("category_id"));
        }).toList();
    }

    private List<Grade> exams(User u, Map<String, String> p, int passMark) {
        return u.exams.stream().filter(g -> g.subject() == num(p, "subject", g.subject())
                && g.category_id() == num(p, "category_id", g.category_id()) && g.score() >= passMark).toList();
    }

    private static long rate(long part, long whole) { return whole == 0 ? 0 : Math.round(100.0 * part / whole); }

    private Map<String, Object> statistics(User u, Map<String, String> p) {
        List<Answer> as = answers(u, p);
        long right = as.stream().filter(Answer::right).count();
        int examNum = exams(u, p, 0).size(), passNum = exams(u, p, 90).size();
        return Map.of("answer_num", as.size(), "answer_true_rate", rate(right, as.size()),
                "done_num", as.stream().map(Answer::qid).distinct().count(),
                "exam_num", examNum, "exam_pass_rate", rate(passNum, examNum));
    }

    private Order newOrder(User u, Map<String, String> p) {
        JsonObject combo = stream("combos").filter(c -> c.get("id").getAsString().equals(need(p, "combo_id")))
                .findFirst().orElseThrow(() -> new Err(404, "套餐不存在"));
        Order o = new Order();
        o.order_id = ++lastId;
        o.combo_id = combo.get("id").getAsInt();
        o.category_id = num(p, "category_id", combo.getAsJsonArray("cars").get(0).getAsInt());
        if (!has(combo, "cars", String.valueOf(o.category_id))) throw new Err(1, "套餐不适用于该车型");
        o.amount = combo.get("price").getAsString();
        o.create_time = now();
        o.user = u;
        orders.put(o.order_id, o);
        return o;
    }

    private Order order(String id, User u) {
        Order o = id.matches("\\d+") ? orders.get(Integer.parseInt(id)) : null;
        if (o == null || o.user != u) throw new Err(404, "订单不存在");
        return o;
    }

    private List<Vip> buy(User u, Order o) {
        if (!o.status.equals("paid")) throw new Err(2001, o.status.equals("used") ? "订单已使用" : "订单未支付");
        o.status = "used";
        JsonObject combo = stream("combos").filter(c -> c.get("id").getAsInt() == o.combo_id).findFirst().orElseThrow();
        boolean forever = combo.get("is_forever").getAsString().equals("1");
        String months = combo.get("months_number").getAsString();
        for (JsonElement s : combo.getAsJsonArray("subjects")) {
            Vip v = activeVips(u).stream().filter(x -> x.subject == s.getAsInt() && x.category_id == o.category_id)
                    .findFirst().orElse(null);
            if (v == null) {
                v = new Vip();
                v.subject = s.getAsInt();
                v.category_id = o.category_id;
                v.start_time = now();
                v.expire_time = v.start_time;
                u.vips.add(v);
            }
            if (forever) {
                v.is_forever = 1;
                v.expire_time = null;
            } else if (v.is_forever == 0) {
                v.expire_time = LocalDateTime.parse(v.expire_time, TIME).plusMonths(Integer.parseInt(months)).format(TIME);
            }
        }
        return activeVips(u);
    }

    private List<Vip> activeVips(User u) {
        String now = now();
        return u.vips.stream().filter(v -> v.is_forever == 1 || v.expire_time.compareTo(now) > 0).toList();
    }

    private boolean member(User u, Map<String, String> p) {
        int subject = num(p, "subject", 1), category = num(p, "category_id", 0);
        return activeVips(u).stream().anyMatch(v -> v.subject == subject && (category == 0 || v.category_id == category));
    }

    private List<Map<String, Object>> mustDo(User u, Map<String, String> p) {
        if (!member(u, p)) throw new Err(2002, "开通会员后可使用必做题");
        List<Map<String, Object>> sets = new ArrayList<>();
        for (int set = 1; set <= 2; set++) {
            Map<String, String> q = new HashMap<>(p);
            q.put("must", String.valueOf(set));
            sets.add(Map.of("set", set, "question_ids", filter(q).stream().map(x -> x.get("id").getAsInt()).toList()));
        }
        return sets;
    }

    private Map<String, Object> plan(User u, Map<String, String> p) {
        Map<String, String> q = new HashMap<>(p);
        List<Answer> as = answers(u, p);
        Predicate<Answer> right = Answer::right;
        q.put("must", "1");
        List<Integer> choice = filter(q).stream().map(x -> x.get("id").getAsInt()).toList();
        q.put("must", "2");
        List<Integer> secret = filter(q).stream().map(x -> x.get("id").getAsInt()).toList();
        return Map.of("isChoiceTotal", choice.size(),
                "isChoiceAnswer", as.stream().filter(right.and(a -> choice.contains(a.qid()))).map(Answer::qid).distinct().count(),
                "examTotal", 10, "examPassNum", exams(u, p, 95).size(), "isSecretPaper", secret.size(),
                "isSecretAnswer", as.stream().filter(right.and(a -> secret.contains(a.qid()))).map(Answer::qid).distinct().count());
    }

    private static String now() { return LocalDateTime.now().format(TIME); }
}
