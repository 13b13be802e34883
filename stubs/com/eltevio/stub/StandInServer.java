// A stand-in for the app's "oene" server, not the real one: it lets the example and the tests
// call ApiService on this machine. It keeps collections of records (maps of text) in memory,
// seeded from a JSON file, and answers each action with a generic operation or a special rule.
package com.eltevio.stub;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {

    private static final Gson GSON = new Gson();

    /**
     * Action to operation: "op collection filters [@field] [: fields]", steps joined by "; ".
     * A filter "f" matches record f to request f, "f=p" record f to request p, "f~p" record f
     * containing request p; a filter whose request field is absent is skipped. "@f" lists the
     * users whose uid is each match's f. The last step answers, unless an earlier one fails.
     */
    private static final Map<String, String> OPS = new HashMap<>();

    static {
        op("get users key", "c/login_app_comm2");
        op("get users phone=user pwd", "c/login_website");
        op("get users uid=phone_uid", "c/get_user_info");
        op("has users phone", "c/is_registed");
        op("update users uid=phone_uid: phone name", "c/mod_user_info");
        op("update users uid=phone_uid pwd: pwd=new_pwd", "c/mod_user_pwd");
        op("has users phone=user pwd", "c/verification_pwd");
        op("update users uid: phone=key", "c/user_phone_mod");
        op("update users uid: img_id", "sns/save_tx_imgid");
        op("add devices udid", "comm/get_udid_info");
        op("has devices udid; add sessions session_id", "comm/get_udid_session");
        op("list msgs", "sns/app_user_chat_list");
        op("list msgs to_uid", "sns/user_all_msgs");
        op("count msgs to_uid=uid", "c/user_pm");
        op("list groups app_kind", "app/app_shequn_list", "app/app_shequn_page");
        op("list groups app_kind title~search", "app/app_shequn_search");
        op("has groups kind_id; put members uid kind_id", "sns/join_group");
        op("del members uid kind_id", "sns/exit_group");
        op("has members uid kind_id", "sns/is_join_group");
        op("list members kind_id @uid", "sns/group_users");
        op("add friend_reqs mf_id", "sns/make_friend_req");
        op("list friend_reqs to_uid=uid", "sns/get_mkf_reqs");
        op("list friends uid @to_uid", "sns/good_friends");
        op("put shields uid to_uid", "app/user_shielded");
        op("add visits: uid to_uid; get users uid=to_uid", "sns/get_user_info_xq");
        op("list visits to_uid @uid", "sns/get_visitors");
        op("put cards uid", "circle/save_card");
        op("get cards uid", "circle/query_card");
        op("get credits uid", "sns/get_user_credit");
        op("list missions uid", "sns/get_user_mission");
        op("list feeds uid", "c/user_feeds_sec", "c/user_feeds_me", "c/user_feeds_src");
        op("list praises to_uid=uid", "c/user_praise_aware");
        op("list sys_infos app_kind", "sys_info/user_sys_info_list");
        op("list channels k_status", "pindao/pindao_api");
        op("list channels class_id", "pindao/pindao_class_api");
        op("list channels class_id app_kind", "lbbs/new_class_api");
        op("list channels app_kind title~key", "lbbs/bbs_kinds_query2");
        op("list channels app_kind title~title", "lbbs/kind_search");
        op("list channels app_kind=s_ibg_kind", "pindao/get_tj_huashuo_pd");
        op("list channels kind_id", "pindao/get_auth_pindao");
        op("list classes", "lbbs/follow_kind_list2");
        op("list classes app_kind", "pindao/get_interest_kind", "pindao/pindao_sort_info");
        op("put managers uid kind_id", "pindao/pd_manager_set");
        op("del managers uid kind_id", "pindao/pd_manager_del");
        op("put app_managers app_kind uid", "app/app_set_manager");
        op("del app_managers app_kind uid", "app/app_del_manager");
        op("list app_managers app_kind @uid", "c/app_user_manage");
        op("put shutups app_kind uid", "app/app_user_shutup");
        op("del shutups app_kind uid", "app/app_shutup_cancel");
        op("list posts kind_id=id", "lbbs/new_bbs_posts", "lbbs/new_bbs_posts2", "lbbs/hot_bbs_posts2",
                "lbbs/new_bbs_posts2_img", "lbbs/hot_bbs_posts2_img", "lbbs/hot_and_good_bbs_posts",
                "lbbs/around_bbs_post");
        op("list posts app_kind", "lbbs/new_posts_action2", "lbbs/new_posts_imgs", "lbbs/hot_posts2");
        op("list posts app_kind=ibg_kind", "lbbs/get_new_hots2");
        op("list posts app_kind kind_id tag", "lbbs/bbs_tag_post2");
        op("list posts uid", "lbbs/user_posts");
        op("list posts app_kind subject~title", "lbbs/post_search2");
        op("add visits: uid kind_id=id; get channels kind_id=id", "lbbs/bbs_info");
        op("list visits kind_id=id @uid", "lbbs/bbs_index_visitors");
        op("list managers kind_id=id @uid", "lbbs/bbs_index_mems2");
        op("has posts id=post_id; add replies", "lbbs/new_reply_plus");
        op("list replies post_id @uid", "lbbs/post_visitors");
        op("update posts id=post_id: auth_status", "lbbs/auth_post");
        op("list posts kind_id=id app_kind", "lbbs/bbs_auth_posts", "lbbs/bbs_auth_notice_post");
        op("add pushes", "im_push/post_im_push");
        op("count pushes app_kind", "im_push/app_push_count");
        op("list acts app_kind=ibg_kind", "lbbs/get_acts");
        op("list acts uid act_kind", "lbbs/bbs_acts");
        op("del acts id=post_id uid", "lbbs/bbs_act_del");
        op("list settings app_kind", "app/get_app_settings");
        op("get settings app_kind key=setting_key", "app/get_app_setting_key");
        op("get apps app_kind", "app/app_info");
        op("add counts", "app/update_app_count");
        op("list links app_kind", "app/app_link_list");
        op("list images app_kind=s_ibg_kind", "app/app_main_img_post");
        op("list posts app_kind=ibg_kind subject~title", "app/app_search");
        op("get domains name", "domain/domainname_info");
    }

    private static void op(String spec, String... actions) {
        for (String action : actions) {
            OPS.put(action, spec);
        }
    }

    private final Map<String, List<Map<String, String>>> db = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private final HttpServer http;
    private int seq = 1000;

    public StandInServer(int port, String seedFile) throws IOException {
        try (Reader in = new InputStreamReader(new FileInputStream(seedFile), UTF_8)) {
            db.putAll(GSON.<Map<String, List<Map<String, String>>>>fromJson(in,
                    new TypeToken<Map<String, List<Map<String, String>>>>() {}.getType()));
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = new StandInServer(Integer.parseInt(args[0]), args[1]);
        System.out.println("stand-in of the app's server on http://localhost:" + server.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** A copy of what a collection holds now. */
    public synchronized List<Map<String, String>> records(String collection) {
        return new ArrayList<>(coll(collection));
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String path = ex.getRequestURI().getPath();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, String> q = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), q);
        if (type == null || !type.startsWith("multipart/")) {
            parse(new String(body, UTF_8), q);
        }
        if (path.startsWith("/files/")) {
            byte[] file = files.get(path.substring("/files/".length()));
            ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            if (file != null) {
                ex.getResponseBody().write(file);
            }
            ex.close();
            return;
        }
        Map<String, Object> reply;
        try {
            if (path.equals("/oene")) {
                reply = answer(q.remove("action"), q, ex.getRequestHeaders().getFirst("Host"), body, type);
            } else if (path.equals("/currency/currency_info")) {
                reply = run("get currency app_kind currency_type", q);
            } else {
                add(path, "id", q);
                reply = ok();
                reply.put("msg", GSON.toJson(q));
            }
        } catch (RuntimeException e) {
            reply = fail(e.toString());
        }
        byte[] out = GSON.toJson(reply).getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Map<String, Object> answer(String action, Map<String, String> q, String host, byte[] body,
                                       String type) {
        String spec = OPS.get(action);
        if (spec != null) {
            return run(spec, q);
        }
        String uid = q.get("uid");
        Map<String, Object> reply = ok();
        switch (action == null ? "" : action) {
            case "c/regist_auto_new":
                return first("users", "key", q) != null ? fail("key is already registered") : run("add users uid", q);
            case "c/reback_user_pwd": {
                Map<String, String> sms = first("sms", "phone", q);
                if (sms == null || !sms.get("code").equals(q.get("sms_code"))) {
                    return fail("wrong sms code");
                }
                return run("update users phone: pwd=new_pwd", q);
            }
            case "sms/send_c_sms":
            case "sms/send_c_sms2": {
                String phone = q.containsKey("phone") ? q.get("phone") : q.get("key");
                if (phone == null || phone.isEmpty()) {
                    return fail("phone is empty");
                }
                String code = String.format("%06d", random.nextInt(1000000));
                run("put sms phone", fields("phone", phone, "code", code));
                System.out.println("SMS " + phone + " " + code);
                return reply;
            }
            case "app/get_im_host": {
                String[] hostPort = host.split(":");
                reply.put("host", hostPort[0]);
                reply.put("port", hostPort.length > 1 ? hostPort[1] : "80");
                return reply;
            }
            case "sns/send_msg":
                return first("shields", "uid=to_uid to_uid=uid", q) != null ? fail("shielded") : run("add msgs", q);
            case "sns/get_msgs":
            case "sns/get_users_msg": {
                String a = q.containsKey("from_uid") ? q.get("from_uid") : uid;
                String b = q.get("to_uid");
                return list(where("msgs", r -> pair(r, a, b) || pair(r, b, a)), q);
            }
            case "sns/user_msgs":
                return list(where("msgs", r -> uid.equals(r.get("uid")) || uid.equals(r.get("to_uid"))), q);
            case "app/send_msg": {
                List<Map<String, String>> others = where("users", u -> !u.get("uid").equals(uid));
                for (Map<String, String> other : others) {
                    Map<String, String> msg = new HashMap<>(q);
                    msg.put("to_uid", other.get("uid"));
                    add("msgs", "id", msg);
                }
                reply.put("count", others.size());
                return reply;
            }
            case "sns/send_group_msg":
                return first("shutups", "app_kind uid", q) != null ? fail("shut up") : run("add group_msgs", q);
            case "sns/group_msgs": {
                List<Map<String, String>> msgs = find("group_msgs", "kind_id", q);
                if (q.containsKey("desc")) {
                    Collections.reverse(msgs);
                }
                return list(msgs, q);
            }
            case "sns/group_unread_msg": {
                Set<String> groups = values(find("members", "uid", q), "kind_id");
                reply.put("count", where("group_msgs",
                        r -> groups.contains(r.get("kind_id")) && !uid.equals(r.get("uid"))).size());
                return reply;
            }
            case "sns/search_users":
                return list(users(u -> matches(u, "name~key", q) || matches(u, "phone~key", q)), q);
            case "sns/rsp_mkf_req": {
                Map<String, String> req = first("friend_reqs", "mf_id to_uid=uid", q);
                if (req == null) {
                    return fail("no such friend request");
                }
                coll("friend_reqs").remove(req);
                if ("1".equals(q.get("check"))) {
                    run("put friends uid to_uid", fields("uid", req.get("uid"), "to_uid", req.get("to_uid")));
                    run("put friends uid to_uid", fields("uid", req.get("to_uid"), "to_uid", req.get("uid")));
                }
                return reply;
            }
            case "sns/del_friend": {
                String to = q.get("to_uid");
                return result(coll("friends").removeIf(r -> pair(r, uid, to) || pair(r, to, uid)));
            }
            case "sns/net_friends": {
                Set<String> phones = values(find("contacts", "uid", q), "phone");
                Set<String> known = friendsAndSelf(q);
                return list(users(u -> phones.contains(u.get("phone")) && !known.contains(u.get("uid"))), q);
            }
            case "sns/unkown_friends": {
                Set<String> known = friendsAndSelf(q);
                return list(users(u -> !known.contains(u.get("uid"))), q);
            }
            case "c/nearby_users":
                return list(users(u -> !u.get("uid").equals(uid)), q);
            case "c/telephony_import":
                for (String phone : q.get("list").split(",")) {
                    add("contacts", "id", fields("uid", uid, "phone", phone.trim()));
                }
                return reply;
            case "comm/user_status_all":
                reply.put("msg_count", find("msgs", "to_uid=uid", q).size());
                reply.put("req_count", find("friend_reqs", "to_uid=uid", q).size());
                return reply;
            case "c/user_friend_feeds_sec": {
                Set<String> friends = values(find("friends", "uid", q), "to_uid");
                return list(where("feeds", r -> friends.contains(r.get("uid"))), q);
            }
            case "c/user_reply_aware": {
                Set<String> posts = values(find("posts", "uid", q), "id");
                return list(where("replies", r -> posts.contains(r.get("post_id"))), q);
            }
            case "pindao/save_user_pindaolist": {
                Map<String, String> saved = first("channel_lists", "uid", q);
                int ver = saved == null ? 1 : Integer.parseInt(saved.get("ver")) + 1;
                run("put channel_lists uid", fields("uid", uid, "list", q.get("list"), "ver", String.valueOf(ver)));
                reply.put("ver", ver);
                return reply;
            }
            case "pindao/user_pindaolist":
            case "pindao/user_pindaolist2": {
                Map<String, String> saved = first("channel_lists", "uid", q);
                List<Map<String, String>> channels = new ArrayList<>();
                for (String id : saved == null ? new String[0] : saved.get("list").split(",")) {
                    Map<String, String> channel = first("channels", "kind_id", fields("kind_id", id.trim()));
                    if (channel != null) {
                        channels.add(channel);
                    }
                }
                reply = list(channels, q);
                reply.put("ver", saved == null ? 0 : Integer.parseInt(saved.get("ver")));
                return reply;
            }
            case "app/save_app_settings": {
                String[] kv = q.get("kv").split("=", 2);
                if (kv.length < 2) {
                    return fail("kv is not key=value");
                }
                return run("put settings app_kind key", fields("app_kind", q.get("app_kind"), "key", kv[0], "value", kv[1]));
            }
            case "cbm/get_app_cb_info": {
                Map<String, String> app = first("apps", "app_kind", q);
                if (app == null) {
                    return fail("no such app");
                }
                reply.put("msg", app.get("cb_url"));
                return reply;
            }
            case "comm/comm_up_img":
            case "comm/up_audio": {
                String id = String.valueOf(++seq);
                files.put(id, filePart(body, type));
                reply.put("id", id);
                reply.put("url", "http://" + host + "/files/" + id);
                return reply;
            }
            default:
                return fail("unknown action " + action);
        }
    }

    private Map<String, Object> run(String spec, Map<String, String> q) {
        Map<String, Object> reply = null;
        for (String step : spec.split("; ")) {
            reply = step(step, q);
            if (!(Boolean) reply.get("ret")) {
                break;
            }
        }
        return reply;
    }

    private Map<String, Object> step(String step, Map<String, String> q) {
        String[] parts = step.split(": ");
        String[] words = parts[0].split(" ");
        String c = words[1];
        String filters = String.join(" ", Arrays.asList(words).subList(2, words.length));
        Map<String, String> given = parts.length > 1 ? pick(parts[1], q) : q;
        Map<String, String> found;
        switch (words[0]) {
            case "add":
                return record(c, add(c, words.length > 2 ? words[2] : "id", given));
            case "list": {
                String[] of = filters.split(" ?@");
                List<Map<String, String>> rows = find(c, of[0], q);
                if (of.length > 1) {
                    Set<String> uids = values(rows, of[1]);
                    rows = users(u -> uids.contains(u.get("uid")));
                }
                return list(rows, q);
            }
            case "get":
                found = first(c, filters, q);
                return found == null ? fail("not found") : record(c, found);
            case "put":
                found = first(c, filters, q);
                if (found == null) {
                    coll(c).add(found = new HashMap<>());
                }
                found.putAll(given);
                return record(c, found);
            case "update":
                found = first(c, filters, q);
                if (found == null) {
                    return fail("not found");
                }
                found.putAll(given);
                return record(c, found);
            case "del":
                return result(coll(c).removeAll(find(c, filters, q)));
            case "has":
                return find(c, filters, q).isEmpty() ? fail("not found") : ok();
            case "count": {
                Map<String, Object> reply = ok();
                reply.put("count", find(c, filters, q).size());
                return reply;
            }
            default:
                throw new IllegalArgumentException(step);
        }
    }

    private List<Map<String, String>> coll(String c) {
        return db.computeIfAbsent(c, k -> new ArrayList<>());
    }

    private Map<String, String> add(String c, String idKey, Map<String, String> given) {
        Map<String, String> rec = new HashMap<>(given);
        rec.put(idKey, String.valueOf(++seq));
        rec.put("time", String.valueOf(System.currentTimeMillis()));
        coll(c).add(rec);
        return rec;
    }

    private List<Map<String, String>> where(String c, Predicate<Map<String, String>> test) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> r : coll(c)) {
            if (test.test(r)) {
                rows.add(r);
            }
        }
        return rows;
    }

    private List<Map<String, String>> find(String c, String filters, Map<String, String> q) {
        return where(c, r -> matches(r, filters, q));
    }

    private Map<String, String> first(String c, String filters, Map<String, String> q) {
        List<Map<String, String>> rows = find(c, filters, q);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<Map<String, String>> users(Predicate<Map<String, String>> test) {
        return shown(where("users", test));
    }

    private Set<String> friendsAndSelf(Map<String, String> q) {
        Set<String> known = values(find("friends", "uid", q), "to_uid");
        known.add(q.get("uid"));
        return known;
    }

    private static boolean matches(Map<String, String> r, String filters, Map<String, String> q) {
        for (String filter : filters.split(" ")) {
            if (filter.isEmpty()) {
                continue;
            }
            String[] fp = filter.split("[=~]");
            String want = q.get(fp[fp.length - 1]);
            String have = r.get(fp[0]);
            if (want != null && (have == null || !(filter.contains("~") ? have.contains(want) : have.equals(want)))) {
                return false;
            }
        }
        return true;
    }

    /** "f" takes request f, "f=p" takes request p as f; absent request fields are left out. */
    private static Map<String, String> pick(String names, Map<String, String> q) {
        Map<String, String> picked = new HashMap<>();
        for (String name : names.split(" ")) {
            String[] fp = name.split("=");
            if (q.get(fp[fp.length - 1]) != null) {
                picked.put(fp[0], q.get(fp[fp.length - 1]));
            }
        }
        return picked;
    }

    private static boolean pair(Map<String, String> r, String uid, String toUid) {
        return Objects.equals(r.get("uid"), uid) && Objects.equals(r.get("to_uid"), toUid);
    }

    private static Set<String> values(List<Map<String, String>> rows, String field) {
        Set<String> values = new HashSet<>();
        for (Map<String, String> r : rows) {
            values.add(r.get(field));
        }
        return values;
    }

    private static Map<String, String> fields(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** Users' records without their key and pwd. */
    private static List<Map<String, String>> shown(List<Map<String, String>> users) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, String> u : users) {
            Map<String, String> row = new HashMap<>(u);
            row.remove("key");
            row.remove("pwd");
            rows.add(row);
        }
        return rows;
    }

    private static Map<String, Object> ok() {
        return result(true);
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> reply = result(false);
        reply.put("msg", msg);
        return reply;
    }

    private static Map<String, Object> result(boolean ret) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ret", ret);
        reply.put("msg", ret ? "ok" : "none matched");
        return reply;
    }

    private static Map<String, Object> record(String c, Map<String, String> rec) {
        Map<String, Object> reply = ok();
        reply.putAll(c.equals("users") ? shown(Collections.singletonList(rec)).get(0) : rec);
        return reply;
    }

    /** Paged by begin+plen, begin+len or index+size (start = index × size); all when none is given. */
    private static Map<String, Object> list(List<Map<String, String>> rows, Map<String, String> q) {
        int start = 0;
        int count = rows.size();
        if (q.containsKey("index")) {
            count = Integer.parseInt(q.get("size"));
            start = Integer.parseInt(q.get("index")) * count;
        } else if (q.containsKey("begin")) {
            start = Integer.parseInt(q.get("begin"));
            String len = q.containsKey("plen") ? q.get("plen") : q.get("len");
            count = len == null ? count : Integer.parseInt(len);
        }
        Map<String, Object> reply = ok();
        reply.put("list", rows.subList(Math.min(start, rows.size()), Math.min(start + count, rows.size())));
        return reply;
    }

    private static void parse(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** The bytes of a multipart body's first part. */
    private static byte[] filePart(byte[] body, String type) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        String part = new String(body, ISO_8859_1).split(Pattern.quote(boundary))[1];
        return part.substring(part.indexOf("\r\n\r\n") + 4, part.length() - 2).getBytes(ISO_8859_1);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
