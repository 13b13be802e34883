/*
 * Each test gets a new StandInServer loaded from stubs/seed.json and a client from Example.api.
 * Records written by one test are therefore gone in the next, and the seed expectations hold
 * whatever order the tests run in. Calls run one after another through get, which blocks, so each
 * step sees what the step before stored. Lists are reduced to uids or subjects so one assertion
 * checks both content and order. Failures are expected as replies with ret false and a reason in
 * msg, except the unknown download, which fails at the HTTP level.
 */
package com.eltevio.api;

import com.eltevio.dgc.entity.ChannelInfo;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.PostInfo;
import com.eltevio.dgc.entity.UserInfo;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.example.Example;
import com.eltevio.stub.StandInServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** One test a job of ApiService, against the stand-in server with the seed, then the error paths. */
public class ApiServiceTest {

    /**
     * Passed as the app kind in most calls; StandInServer filters on app_kind, so only records
     * carrying this value match.
     */
    private static final String APP = "ibuger_oene";

    /**
     * Recreated in start and stopped in stop around every test, so no test sees another's writes.
     */
    private StandInServer server;
    private String base;
    private ApiService api;

    @Before
    public void start() throws IOException {
        // Port 0 lets the system choose a free port; port() then reports the one actually bound.
        server = new StandInServer(0, "stubs/seed.json");
        // The trailing slash is required, because Retrofit's baseUrl rejects a base URL without
        // one.
        base = "http://localhost:" + server.port() + "/";
        api = Example.api(base);
    }

    @After
    public void stop() {
        // Without this, each test would leave an HTTP server listening on loopback.
        server.stop();
    }

    private static <T> T get(Observable<T> call) {
        // Blocks until the Observable ends; single() throws if the call errors or emits anything
        // but exactly one item, and that fails the test.
        return call.toBlocking().single();
    }

    /** A streamed body is read before the call ends. */
    private static byte[] bytes(Observable<ResponseBody> download) {
        // The map function cannot throw a checked exception, so an IOException is wrapped and
        // surfaces from get as UncheckedIOException.
        return get(download.map(body -> {
            try {
                return body.bytes();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }));
    }

    /**
     * Keeps the server's order, so comparing against asList also checks ordering; subjects does
     * the same for posts.
     */
    private static List<String> uids(List<UserInfo> users) {
        List<String> uids = new ArrayList<>();
        for (UserInfo user : users) {
            uids.add(user.uid);
        }
        return uids;
    }

    private static List<String> subjects(List<PostInfo> posts) {
        List<String> subjects = new ArrayList<>();
        for (PostInfo post : posts) {
            subjects.add(post.subject);
        }
        return subjects;
    }

    private String lastSmsCode() {
        // StandInServer puts one sms record per phone and replaces its code on each send, so this
        // reads the code of whichever record is last at the moment of the call. An empty
        // collection throws IndexOutOfBoundsException.
        List<Map<String, String>> sms = server.records("sms");
        return sms.get(sms.size() - 1).get("code");
    }

    @Test
    public void account() {
        // The uid comes back in the registration reply.
        String uid = get(api.registerAuto("device-key")).uid;
        // A second registration with the same key is refused with ret false, not an exception.
        assertFalse(get(api.registerAuto("device-key")).ret);
        assertEquals(uid, get(api.loginApp("device-key")).uid);
        // Updates the phone and name of that uid; the next line reads the name back.
        assertTrue(get(api.modifyUserInfo("13900000009", "Dan", uid, null, APP)).ret);
        assertEquals("Dan", get(api.getUserInfo(uid, "1")).name);
        assertTrue(get(api.checkRegistered("13900000009", APP)).ret);
        // After the change, the old password fails verification and the new one logs in as uid 1.
        assertTrue(get(api.modifyUserPassword("ada-pwd", "ada-new", "1")).ret);
        assertFalse(get(api.verifyPassword(APP, "13800000001", "ada-pwd")).ret);
        assertEquals("1", get(api.loginWebsite("13800000001", "ada-new", APP, null, null)).uid);
        // Sets img_id on user 1, which getUserInfo then returns.
        assertTrue(get(api.saveTxImageId("1", "77")).ret);
        assertEquals("77", get(api.getUserInfo("1", null)).img_id);
    }

    @Test
    public void smsCodeResetsPassword() {
        // Both sends store a random six-digit code for the same phone, each replacing the previous
        // one.
        assertTrue(get(api.sendSms("13800000002", APP, "1", null)).ret);
        String first = lastSmsCode();
        assertTrue(get(api.sendSmsCode("13800000002")).ret);
        String last = lastSmsCode();
        // The two codes can be equal by chance, and then the earlier code is the valid one, so the
        // stale-code check runs only when they differ.
        if (!first.equals(last)) {
            assertFalse(get(api.resetUserPassword("13800000002", "1", "x", APP, first)).ret);
        }
        // The latest code resets the password, and the new password then logs in as uid 2.
        assertTrue(get(api.resetUserPassword("13800000002", "1", "ben-new", APP, last)).ret);
        assertEquals("2", get(api.loginWebsite("13800000002", "ben-new", APP, null, null)).uid);
    }

    @Test
    public void deviceAndSession() {
        // The udid from getUdidInfo is the one getUdidSession accepts; an unknown udid gives ret
        // false.
        String udid = get(api.getUdidInfo(APP, "imei", null, null, null, null, 3, null, "m1", "8", null)).udid;
        assertTrue(get(api.getUdidSession(udid, "md5")).session_id != null);
        assertFalse(get(api.getUdidSession("unknown", "md5")).ret);
        // StandInServer takes the port from the request's Host header, so it equals the port the
        // test connected to.
        assertEquals(String.valueOf(server.port()), get(api.getImHost("k", APP, "1")).port);
        List<String> forms = new ArrayList<>();
        // A second client copies each request body into forms through an interceptor before
        // sending it on, to see the exact form that getImHost encodes. It reads every request's
        // body, so it suits calls that send one.
        OkHttpClient seen = new OkHttpClient.Builder().addInterceptor(chain -> {
            Buffer form = new Buffer();
            chain.request().body().writeTo(form);
            forms.add(form.readUtf8());
            return chain.proceed(chain.request());
        }).build();
        get(new Retrofit.Builder().baseUrl(base).client(seen)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(ApiService.class).getImHost("k", APP, "1"));
        // The form holds key, app_kind and uid in this order, joined by ampersands.
        assertEquals("key=k&app_kind=" + APP + "&uid=1", forms.get(0));
    }

    @Test
    public void privateChat() {
        get(api.sendChatMsg("1", "2", "hi Ben", null, 0, null, null, null, null));
        get(api.sendChatMsg("2", "1", "hi Ada", null, 0, null, null, null, null));
        get(api.sendChatMsg("1", "3", "hi Cai", null, 0, null, null, null, null));
        // The three sends go to uids 2, 1 and 3. Only messages between 1 and 2 come back, in send
        // order and in both directions; the text is in msg.
        List<ChatMsg> both = get(api.getMessages("1", "2", 0, 10)).list;
        assertEquals(asList("hi Ben", "hi Ada"), asList(both.get(0).msg, both.get(1).msg));
        // The paging arguments 1, 1 are expected to yield just the second message.
        assertEquals("hi Ada", get(api.getUsersMessages("1", "2", 1, 1)).list.get(0).msg);
        // All three messages involve uid 1, as sender or receiver.
        assertEquals(3, get(api.getUserMessages("1", 0, 10)).list.size());
        // Only one message was addressed to uid 2.
        assertEquals(1, get(api.getUserPm("2")).count);
        assertTrue(get(api.setUserShielded(APP, "2", "1", "1")).ret);
        // The shield set just before blocks sends from 1 to 2, which come back as ret false with
        // the reason in msg rather than as an error.
        ChatMsg refused = get(api.sendChatMsg("1", "2", "again", null, 0, null, null, null, null));
        assertFalse(refused.ret);
        assertEquals("shielded", refused.msg);
        // One copy goes to each user other than the sender, and the reply counts them; the test
        // expects two.
        assertEquals(2, get(api.sendAppMsg("notice", null, 0, null, null, "1")).count);
    }

    @Test
    public void groups() {
        // Joining needs an existing group, so group 999 is refused while group 201 accepts both
        // users.
        assertTrue(get(api.joinGroup("1", APP, "201")).ret);
        assertTrue(get(api.joinGroup("2", APP, "201")).ret);
        assertFalse(get(api.joinGroup("2", APP, "999")).ret);
        // Members are listed in join order.
        assertEquals(asList("1", "2"), uids(get(api.getGroupUsers("201", 0, 10)).list));
        get(api.sendGroupMsg(APP, "1", "Ada", null, "201", "first", null, null, null, null));
        get(api.sendGroupMsg(APP, "2", "Ben", null, "201", "second", null, null, null, null));
        // The two group sends above come first. One item is asked for, and the expected item is
        // the later message, so these arguments read newest first.
        assertEquals("second", get(api.getGroupMessages("201", 0, 1, "1")).list.get(0).msg);
        // Only messages from other users in uid 1's groups count as unread, which leaves the one
        // from uid 2.
        assertEquals(1, get(api.getGroupUnreadMessages("1")).count);
        get(api.shutUpAppUser(APP, null, "2", "Ben", 60, "quiet"));
        // After shutUpAppUser for uid 2, its group send comes back with msg shut up instead of
        // being stored.
        assertEquals("shut up", get(api.sendGroupMsg(APP, "2", "Ben", null, "201", "third", null, null, null, null)).msg);
        // Leaving removes the membership, so the joined check then gives ret false.
        assertTrue(get(api.exitGroup("2", APP, "201")).ret);
        assertFalse(get(api.checkGroupJoined("2", APP, "201")).ret);
        // Groups are found by a title substring.
        assertEquals("Walkers", get(api.searchGroups(APP, "Walk", 0, 10)).list.get(0).title);
    }

    @Test
    public void friends() {
        // The returned mf_id is what respondFriendRequest needs later.
        String mfId = get(api.makeFriendRequest("1", "2", 1)).mf_id;
        get(api.makeFriendRequest("3", "2", 1));
        // Two requests, from 1 and from 3, are both addressed to uid 2.
        assertEquals(2, get(api.getFriendRequests("2", 0, 10)).list.size());
        // Responding removes the request, so a second response with the same mf_id finds nothing
        // and fails.
        assertTrue(get(api.respondFriendRequest("2", mfId, 1)).ret);
        assertFalse(get(api.respondFriendRequest("2", mfId, 1)).ret);
        // Accepting adds uid 2 to uid 1's friends.
        assertEquals(asList("2"), uids(get(api.getGoodFriends("1", 0, 10)).list));
        // Unknown friends exclude uid 1 itself and its friends, leaving uid 3.
        assertEquals(asList("3"), uids(get(api.getUnknownFriends("1", 0, 10)).list));
        get(api.importTelephony("1", APP, "13800000002, 13800000003"));
        // Imported phones are matched against users' phones; the space after the comma is trimmed.
        // Uid 2 is already a friend, so only uid 3 is listed.
        assertEquals(asList("3"), uids(get(api.getNetFriends("1", 0, 10)).list));
        // Users are found by a substring of the name.
        assertEquals(asList("Cai"), asList(get(api.searchUsers("Ca", 0, 10, APP)).list.get(0).name));
        // Deleting removes the friendship in both directions, so uid 1's friend list ends up
        // empty.
        assertTrue(get(api.deleteFriend("2", "1")).ret);
        assertTrue(get(api.getGoodFriends("1", 0, 10)).list.isEmpty());
    }

    @Test
    public void profile() {
        // Each profile view records a visit, so uid 2's visitors are 1 and 3 in viewing order.
        assertEquals("Ben", get(api.getUserInfoDetail("1", "2", null, null, null)).name);
        get(api.getUserInfoDetail("3", "2", null, null, null));
        assertEquals(asList("1", "3"), uids(get(api.getVisitors("2", null, null, null, 0, 10)).list));
        get(api.saveCard("1", "Ada", "123", "ada_w", null, "ada@mail", "Gate St", "hi"));
        // The card saved just above is read back whole, and weixin comes from it.
        assertEquals("ada_w", get(api.queryCard("1")).weixin);
        assertEquals("88", get(api.getUserCredit("1")).score);
        assertEquals(asList("Post once"), subjects(get(api.getUserMission("1")).list));
        get(api.makeFriendRequest("3", "1", 1));
        get(api.sendChatMsg("2", "1", "hi", null, 0, null, null, null, null));
        // The friend request and the message sent just above, both addressed to uid 1, make each
        // counter 1.
        DynamicMsgApi status = get(api.getUserStatusAll("app", "1"));
        assertEquals(asList(1, 1), asList(status.msg_count, status.req_count));
    }

    @Test
    public void feeds() {
        assertEquals("Sunny today", get(api.getUserFeedsMe("1", 0, 10)).list.get(0).content);
        // Friends' feeds show only after the request is accepted, hence the request and the
        // response first.
        String mfId = get(api.makeFriendRequest("1", "2", 1)).mf_id;
        get(api.respondFriendRequest("2", mfId, 1));
        assertEquals("Finished a book", get(api.getFriendFeedsSec("1", 0, 10)).list.get(0).content);
        get(api.replyToPost("1", "nice", "2", null, null, null));
        get(api.replyToPost("2", "mine", "1", null, null, null));
        // Of the two replies above, only the one on a post that uid 1 owns is expected, so the
        // list holds exactly one item.
        List<PostInfo> replies = get(api.getUserReplyAware("1", 0, 10)).list;
        assertEquals(asList("nice"), asList(replies.get(0).content));
        assertEquals(1, replies.size());
        // Praise and system info lists come straight from the seed.
        assertEquals(asList("Spring walk"), subjects(get(api.getUserPraiseAware("1", 0, 10)).list));
        assertEquals(asList("Welcome"), subjects(get(api.getSystemInfoList("1", APP, 0, 10)).list));
    }

    @Test
    public void channels() {
        // Counts, titles and positions here all come from the seed, so a change there changes
        // these expectations.
        assertEquals(3, get(api.getOfficialChannels()).list.size());
        assertEquals("Running", get(api.getChannelDetail(1, 1, "list", "1")).list.get(0).title);
        assertEquals(2, get(api.getChannelDetailByClass(0, 10, "list", "1")).list.size());
        assertEquals("Books", get(api.searchKinds("Boo", APP, 0, 10)).list.get(0).title);
        assertEquals("Reading", get(api.getFollowKindList("1")).list.get(1).title);
    }

    @Test
    public void myChannels() {
        // Each save bumps ver by one, starting from 1 when no list was saved before.
        assertEquals(1, get(api.saveUserChannelList("1", "101")).ver);
        assertEquals(2, get(api.saveUserChannelList("1", "103,101")).ver);
        // Reading returns the version of the latest save.
        assertEquals(2, get(api.getUserChannelList("1", 1)).ver);
        // Channels come back in the saved order, 103 before 101, not in the seed's order.
        List<ChannelInfo> mine = get(api.getUserChannelList2("1")).list;
        assertEquals(asList("Books", "City walks"), asList(mine.get(0).title, mine.get(1).title));
    }

    @Test
    public void managersAndModeration() {
        get(api.setChannelManager("1", "2", "101"));
        get(api.setChannelManager("1", "3", "101"));
        // Channel managers are listed in the order they were set; deleting one leaves the other.
        assertEquals(asList("2", "3"), uids(get(api.getBbsIndexMembers("101", null, null, null, 0, 10)).list));
        assertTrue(get(api.deleteChannelManager("1", "2", "101")).ret);
        assertEquals(asList("3"), uids(get(api.getBbsIndexMembers("101", null, null, null, 0, 10)).list));
        get(api.setAppManager(APP, "2", "1"));
        // The app manager set just above appears, and removing it empties the list.
        assertEquals(asList("2"), uids(get(api.getAppManage(APP)).list));
        assertTrue(get(api.removeAppManager(APP, "2", "1")).ret);
        assertTrue(get(api.getAppManage(APP)).list.isEmpty());
        get(api.shutUpAppUser(APP, null, "3", "Cai", 60, "quiet"));
        // Cancels the shut-up set just above, so uid 3's group send then succeeds.
        assertTrue(get(api.cancelAppShutUp(APP, null, "3")).ret);
        assertTrue(get(api.sendGroupMsg(APP, "3", "Cai", null, "201", "back", null, null, null, null)).ret);
    }

    @Test
    public void posts() {
        // The subjects and their order come from the seed; each line checks a different filter or
        // page.
        assertEquals(asList("Spring walk", "Book swap"),
                subjects(get(api.getNewBbsPosts("101", 0, 10, "1", true, "1")).list));
        assertEquals(asList("Book swap"), subjects(get(api.getHotBbsPosts("101", 1, 1, "1", true, "1")).list));
        assertEquals(asList("Spring walk", "Night run"),
                subjects(get(api.getUserPosts("1", null, null, null, 0, 10, "1")).list));
        assertEquals(asList("Night run"), subjects(get(api.searchPosts("run", APP, 0, 10)).list));
        assertEquals(asList("Book swap"), subjects(get(api.getTagPosts(APP, "101", 2, 0, 10, true)).list));
        assertEquals(asList("Night run"), subjects(get(api.getNewHotPosts(APP, true, true, true, 1, 2)).list));
    }

    @Test
    public void boardsAndReplies() {
        // Viewing a board records the viewer, so boards 101's visitors are 2 and 3 in order.
        assertEquals("City walks", get(api.getBbsInfo("101", "2", null, null)).title);
        get(api.getBbsInfo("101", "3", null, null));
        assertEquals(asList("2", "3"), uids(get(api.getBbsIndexVisitors("101", null, null, null, 0, 10)).list));
        // A reply to an existing post succeeds; post 99 does not exist, so that reply fails.
        assertTrue(get(api.replyToPost("2", "count me in", "3", null, null, null)).ret);
        assertFalse(get(api.replyToPost("99", "lost", "3", null, null, null)).ret);
        // The replier is listed as a visitor of post 2.
        assertEquals(asList("3"), uids(get(api.getPostVisitors("2", null, null, null, 0, 10)).list));
        // The auth status set here is what getAuthPosts then reports for the post.
        assertTrue(get(api.authPost("2", APP, "1", "spam", "2")).ret);
        assertEquals("2", get(api.getAuthPosts("1", APP, "101", 1, 1)).list.get(0).auth_status);
        get(api.postImPush("1", "s", "c", APP, "1", "2"));
        get(api.postImPush("2", "s", "c", APP, "1", "3"));
        // Both pushes above carry APP, so both are counted.
        assertEquals(2, get(api.getAppPushCount(APP)).count);
    }

    @Test
    public void activities() {
        assertEquals(asList("Relay"), subjects(get(api.getActs(APP, 1, 1, "1", "1")).list));
        assertEquals(asList("Hill hike"), subjects(get(api.getBbsActs("1", 0, "1", 0, 10)).list));
        // After the delete, uid 1's activity list is empty.
        assertTrue(get(api.deleteBbsAct("31", "1", 0, 1)).ret);
        assertTrue(get(api.getBbsActs("1", 0, "1", 0, 10)).list.isEmpty());
    }

    @Test
    public void appSettingsAndInfo() {
        get(api.saveAppSettings(APP, "udid", "color=blue"));
        get(api.saveAppSettings(APP, "udid", "color=red"));
        get(api.saveAppSettings(APP, "udid", "size=2"));
        // The three saves above are stored by key, so the second color replaces the first: the
        // value is red and two keys remain.
        assertEquals("red", get(api.getAppSettingByKey(APP, "color")).value);
        assertEquals(2, get(api.getAppSettings(APP, "1", null)).list.size());
        // The app version, callback URL, links and domain all come from the seed.
        assertEquals("3", get(api.getAppInfo(APP)).ver);
        assertEquals("http://localhost/callback", get(api.getAppCallbackInfo("1", APP, "1")).msg);
        assertEquals("Help", get(api.getAppLinks(APP)).list.get(0).subject);
        assertEquals("http://localhost/oene", get(api.getDomainInfo("oene")).url);
        // A path that is not an action still stores the form and echoes it as JSON in msg.
        assertTrue(get(api.postUrlWithVersion(base + "version", "7")).msg.contains("\"ver\":\"7\""));
    }

    @Test
    public void currency() {
        // The seed has a gold currency for APP but no silver one.
        assertEquals("Gold coin", get(api.getCurrencyInfo(APP, "gold")).name);
        assertFalse(get(api.getCurrencyInfo(APP, "silver")).ret);
        // The echo proves the form reached the given URL.
        assertTrue(get(api.postUrlWithData(base + "data", "d1")).msg.contains("\"data\":\"d1\""));
    }

    @Test
    public void files() {
        // The CR LF inside the bytes checks that multipart parsing keeps line breaks that belong
        // to the file.
        byte[] bytes = {1, 2, 3, 13, 10, 4};
        String url = get(api.uploadImage(MultipartBody.Part.createFormData("file", "a.png",
                RequestBody.create(MediaType.parse("image/png"), bytes)))).url;
        // The returned url points at the server's files path, so downloadUrl fetches the same
        // bytes back.
        assertArrayEquals(bytes, bytes(api.downloadUrl(url)));
        String audio = get(api.uploadAudio(MultipartBody.Part.createFormData("file", "a.amr",
                RequestBody.create(MediaType.parse("audio/amr"), new byte[] {9})))).url;
        assertArrayEquals(new byte[] {9}, bytes(api.downloadUrl(audio)));
    }

    @Test
    public void errorsReachTheCaller() {
        // An unknown key fails with ret false, and msg gives the reason.
        ResultApi login = get(api.loginApp("no-such-key"));
        assertFalse(login.ret);
        assertEquals("not found", login.msg);
        get(api.sendSmsCode("13800000003"));
        // A code is sent for this phone just above, so the mismatch, not a missing code, is what
        // fails here.
        ResultApi reset = get(api.resetUserPassword("13800000003", "1", "x", APP, "not-the-code"));
        assertFalse(reset.ret);
        assertEquals("wrong sms code", reset.msg);
        // An empty phone is rejected before any code is stored.
        ResultApi empty = get(api.sendSmsCodeFrom("", APP, "1", null, "app"));
        assertFalse(empty.ret);
        assertEquals("phone is empty", empty.msg);
        // An unknown file gets HTTP 404, which Retrofit's RxJava adapter delivers as an
        // HttpException error that get rethrows.
        try {
            bytes(api.downloadUrl(base + "files/404"));
            fail("a download of an unknown file must fail");
        } catch (HttpException e) {
            assertEquals(404, e.code());
        }
    }
}
