/*
 * Declares the HTTP calls the app makes to its backend as a Retrofit service interface, so
 * Retrofit builds the implementation at runtime and no method here has a body. Most methods name a
 * server operation through the action pair on one shared relative path. Each then adds its own
 * arguments, as URL query pairs for GET or as form-encoded body fields for POST; the image and
 * audio uploads use multipart. Every method returns an RxJava 1 Observable, so the Retrofit
 * instance needs an RxJava call adapter and a converter for the response types. The interface
 * holds no state and the code enforces no order of calls.
 */
package com.eltevio.api;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import com.eltevio.dgc.entity.AddressBookApi;
import com.eltevio.dgc.entity.AllChatRecord;
import com.eltevio.dgc.entity.AuthInfoApi;
import com.eltevio.dgc.entity.AuthenticationApi;
import com.eltevio.dgc.entity.BatchSendResult;
import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.ChannelResponse;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.CreditScoreApi;
import com.eltevio.dgc.entity.CreditScoreInfoApi;
import com.eltevio.dgc.entity.CustomChannelClass;
import com.eltevio.dgc.entity.FriendRequestList;
import com.eltevio.dgc.entity.ImHostInfoApi;
import com.eltevio.dgc.entity.MakeFriendsApi;
import com.eltevio.dgc.entity.ManageApi;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.PushCountApi;
import com.eltevio.dgc.entity.SearchFriendApi;
import com.eltevio.dgc.entity.SystemInfoApi;
import com.eltevio.dgc.entity.TrendsInfo;
import com.eltevio.dgc.entity.api.ActsApi;
import com.eltevio.dgc.entity.api.AddFriendApi;
import com.eltevio.dgc.entity.api.AppInfoData;
import com.eltevio.dgc.entity.api.CardApi;
import com.eltevio.dgc.entity.api.ChannelClassListApi;
import com.eltevio.dgc.entity.api.ChatMsgApi;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.CloudPinDaoApi;
import com.eltevio.dgc.entity.api.CommUpImgApi;
import com.eltevio.dgc.entity.api.CommunityPageApi;
import com.eltevio.dgc.entity.api.DiscoverApi;
import com.eltevio.dgc.entity.api.DynamicMsgApi;
import com.eltevio.dgc.entity.api.GetActsApi;
import com.eltevio.dgc.entity.api.GetAppSettingsApi;
import com.eltevio.dgc.entity.api.GetCurrencyInfoApi;
import com.eltevio.dgc.entity.api.GetOneAppSetting;
import com.eltevio.dgc.entity.api.GroupUnreadMsgApi;
import com.eltevio.dgc.entity.api.GroupUsersApi;
import com.eltevio.dgc.entity.api.HomeImgsApi;
import com.eltevio.dgc.entity.api.KindsSearchListApi;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.api.MemberSearch;
import com.eltevio.dgc.entity.api.MemberTab;
import com.eltevio.dgc.entity.api.NativePinDaoListApi;
import com.eltevio.dgc.entity.api.NearUsersApi;
import com.eltevio.dgc.entity.api.PersonalMainApi;
import com.eltevio.dgc.entity.api.PinDaoListApi;
import com.eltevio.dgc.entity.api.PmApi;
import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.entity.api.PostsSearchListApi;
import com.eltevio.dgc.entity.api.ResultApi;
import com.eltevio.dgc.entity.api.SearchApi;
import com.eltevio.dgc.entity.api.SectionMainApi;
import com.eltevio.dgc.entity.api.SectionMemsApi;
import com.eltevio.dgc.entity.api.SectionNewsApi;
import com.eltevio.dgc.entity.api.SessionIdApi;
import com.eltevio.dgc.entity.api.ShareAppResponse;
import com.eltevio.dgc.entity.api.TipsApi;
import com.eltevio.dgc.entity.api.UDIDInfoApi;
import com.eltevio.dgc.entity.api.UploadChannelResultApi;
import com.eltevio.dgc.entity.api.WithdrawSMSCodeApi;
import com.eltevio.dgc.entity.api.uploadAudioApi;
import com.eltevio.dgc.entity.channel.ChannelPermissionApi;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface ApiService {


    /**
     * Takes no arguments, so the request carries only the action pair. getChannelDetail below hits
     * the same action with begin, plen, op and k_status added and reads the reply into
     * ChannelDetail instead of OfficialChannelClass. The parameters sent therefore decide which
     * shape the server returns, and the declared type here must match it. If the reply does not
     * parse, the error arrives in the subscriber's onError and is not thrown at the call site.
     */
    @GET("oene?action=pindao/pindao_api")
    Observable<OfficialChannelClass> getOfficialChannels();

    /**
     * Paging is passed through untouched as two ints. For example, begin 0 and plen 20 produce the
     * relative URL oene?action=sns/app_user_chat_list&begin=0&plen=20. The interface does not
     * check the values, so a negative or zero plen reaches the server as written. AllChatRecord is
     * also the response type of getAllUserMessages, which posts to a different action and sends
     * to_uid as a form field rather than a query pair.
     */
    @GET("oene?action=sns/app_user_chat_list")
    Observable<AllChatRecord> getUserChatList(@Query("begin") int begin,
                                       @Query("plen") int plen);
    /**
     * Shares its action with getOfficialChannels and adds four query pairs. If op or k_status is
     * null, Retrofit omits that pair entirely rather than sending an empty value; the ints are
     * always present. With begin 0, plen 10, op x and k_status null, the URL ends in
     * &begin=0&plen=10&op=x. getChannelDetailByClass returns the same ChannelDetail type from a
     * different action and sends class_id instead of k_status.
     */
    @GET("oene?action=pindao/pindao_api")
    Observable<ChannelDetail> getChannelDetail(@Query("begin") int begin,
                                        @Query("plen") int plen,
                                        @Query("op") String op,
                                        @Query("k_status") String k_status);

    @Multipart
    @POST("oene?action=comm/comm_up_img&app_kind=ibuger_oene")
    Observable<CommUpImgApi> uploadImage(@Part MultipartBody.Part file);

    /**
     * Form-encoded POST with one field, key. When key is null Retrofit omits the field and the
     * body is empty, yet the request is still sent. It posts to send_c_sms2, a different action
     * from sendSms and sendSmsCodeFrom, which both use send_c_sms and take the phone number and
     * other values as separate fields. loginApp, registerAuto and modifyUserPhone likewise send a
     * single key field, and their contents are assembled by the caller.
     */
    @FormUrlEncoded
    @POST("oene?action=sms/send_c_sms2")
    Observable<ResultApi> sendSmsCode(@Field("key") String key);

    /**
     * Posts uid and an integer ver as form fields. ver is a primitive, so it is always sent, even
     * when the caller has no version to report; 0 goes out as the text 0. The reply is parsed as
     * CloudPinDaoApi. getUserChannelList2 posts to a related action with uid alone and reads
     * SectionNewsApi, and saveUserChannelList writes a list back through a third action; the
     * interface does not link these calls.
     */
    @FormUrlEncoded
    @POST("oene?action=pindao/user_pindaolist")
    Observable<CloudPinDaoApi> getUserChannelList(@Field("uid") String uid,
                                           @Field("ver") int ver);

    /**
     * 获取周围活动信息
     */
    @GET("oene?action=lbbs/around_bbs_post")
    Observable<PostsCollectionApi> getAroundPosts(@Query("id") String id,
                                           @Query("begin") int begin,
                                           @Query("plen") int plen);

    /**
     * 通讯录搜索用户
     */
    @FormUrlEncoded
    @POST("oene?action=sns/search_users")
    Observable<SearchFriendApi> searchUsers(@Field("key") String key,
                                     @Field("begin") int begin,
                                     @Field("len") int len,
                                     @Field("app_kind") String app_kind);

    /**
     * 获取认证频道
     */
    @GET("oene?action=pindao/get_auth_pindao")
    Observable<AuthenticationApi> getAuthChannels(
            @Query("uid") String uid,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("act") String act,
            @Query("kind_id") int kind_id);

    /**
     * 获取活动信息
     */
    @GET("oene?action=lbbs/get_acts")
    Observable<GetActsApi> getActs(@Query("ibg_kind") String ibg_kind,
                            @Query("index") int index,
                            @Query("size") int size,
                            @Query("need_imgs") String need_imgs,
                            @Query("need_whs") String need_whs);

    /**
     * 获取最新帖子
     */
    @FormUrlEncoded
    @POST("oene?action=lbbs/new_bbs_posts")
    Observable<PostsCollectionApi> getNewBbsPosts(@Field("id") String id,
                                           @Field("begin") int begin,
                                           @Field("plen") int plen,
                                           @Field("need_imgs") String need_imgs,
                                           @Field("need_flag") boolean need_flag,
                                           @Field("need_whs") String need_whs);

    /**
     * Unlike most list calls here, this one pages with index and size rather than begin and plen,
     * as getActs and getNewHotPosts also do. op is an int here but a String in calls such as
     * getChannelDetail, so the server's value sets differ by endpoint. deleteBbsAct posts op and
     * act_kind to a separate action and types act_kind as int, whereas here act_kind is a String,
     * so a null omits it.
     */
    @GET("oene?action=lbbs/bbs_acts")
    Observable<ActsApi> getBbsActs(@Query("uid") String uid,
                            @Query("op") int op,
                            @Query("act_kind") String act_kind,
                            @Query("index") int index,
                            @Query("size") int size);

    /**
     * Sends eight query pairs in parameter order after the action. need_imgs and need_whs are
     * Strings, so null omits them, while need_flag is a boolean and always goes out as true or
     * false. With day 7, begin 0, plen 20, need_flag false and the other Strings null, the URL
     * becomes ...&day=7&begin=0&plen=20&need_flag=false. getHotPosts takes the identical parameter
     * list against another action.
     */
    @GET("oene?action=lbbs/new_posts_action2")
    Observable<PostsCollectionApi> getNewPostsAction(@Query("app_kind") String app_kind,
                                              @Query("day") int day,
                                              @Query("flag") String flag,
                                              @Query("begin") int begin,
                                              @Query("plen") int plen,
                                              @Query("need_imgs") String need_imgs,
                                              @Query("need_flag") boolean need_flag,
                                              @Query("need_whs") String need_whs);

    @GET("oene?action=lbbs/new_posts_imgs")
    Observable<PostsCollectionApi> getNewPostsImgs(@Query("app_kind") String app_kind,
                                            @Query("day") int day,
                                            @Query("flag") String flag,
                                            @Query("gps_lng") String gps_lng,
                                            @Query("gps_lat") String gps_lat,
                                            @Query("begin") int begin,
                                            @Query("plen") int plen,
                                            @Query("need_imgs") String need_imgs,
                                            @Query("need_flag") boolean need_flag,
                                            @Query("need_whs") String need_whs,
                                            @Query("addr") String addr);

    /**
     * Form POST of phone and app_kind, read as the generic ResultApi that many write-style calls
     * here share. The meaning of the result fields is defined by the server, not by this
     * interface. A null phone is omitted rather than sent empty. That changes the request the
     * server sees, so callers should check for null before subscribing if the server treats a
     * missing field differently from an empty one.
     */
    @FormUrlEncoded
    @POST("oene?action=c/is_registed")
    Observable<ResultApi> checkRegistered(@Field("phone") String phone,
                                   @Field("app_kind") String app_kind);

    /**
     * Sends uid, to_uid and an int flag. The flag is always present because it is primitive. The
     * reply is MakeFriendsApi, which differs from AddFriendApi returned by respondFriendRequest,
     * the call that answers a request by its mf_id and an int check. getFriendRequests lists
     * pending requests with begin and len, not plen, so paging parameter names are not uniform
     * across the friend calls.
     */
    @FormUrlEncoded
    @POST("oene?action=sns/make_friend_req")
    Observable<MakeFriendsApi> makeFriendRequest(@Field("uid") String uid,
                                          @Field("to_uid") String to_uid,
                                          @Field("flag") int flag);

    /**
     * Uses GET on lbbs/new_class_api, while getChannelClassList posts to the same action with op
     * and app_kind as form fields and reads ChannelClassListApi. Here op and class_id are query
     * pairs and the reply is PinDaoListApi, the same type queryBbsKinds returns. So one action
     * yields different shapes depending on the method and the parameters supplied. Null op or
     * class_id omits that pair.
     */
    @GET("oene?action=lbbs/new_class_api")
    Observable<PinDaoListApi> getNewClassList(@Query("op") String op,
                                       @Query("class_id") String class_id,
                                       @Query("begin") int begin,
                                       @Query("plen") int plen);

    /**
     * kind_id is a String here while tag is an int. A tag of 0 is therefore still sent, whereas a
     * null kind_id is dropped. need_flag is the only flag in this call; there is no need_imgs or
     * need_whs pair, unlike the other PostsCollectionApi queries. For example, app_kind a, kind_id
     * null, tag 3, begin 0, plen 10 and need_flag true give
     * ...&app_kind=a&tag=3&begin=0&plen=10&need_flag=true.
     */
    @GET("oene?action=lbbs/bbs_tag_post2")
    Observable<PostsCollectionApi> getTagPosts(@Query("app_kind") String app_kind,
                                        @Query("kind_id") String kind_id,
                                        @Query("tag") int tag,
                                        @Query("begin") int begin,
                                        @Query("plen") int plen,
                                        @Query("need_flag") boolean need_flag);

    /**
     * Sends a message with an attachment description made of xid, xlen and xkind, plus phone_uid
     * and uid. xlen is an int here, a long in sendChatMsg and a boxed Long in sendGroupMsg. Only
     * in sendGroupMsg can it be null and so omitted; here it is always sent. An attachment length
     * above Integer.MAX_VALUE cannot be expressed here and would have to be narrowed by the caller
     * before the call.
     */
    @FormUrlEncoded
    @POST("oene?action=app/send_msg")
    Observable<BatchSendResult> sendAppMsg(@Field("msg") String msg,
                                    @Field("xid") String xid,
                                    @Field("xlen") int xlen,
                                    @Field("xkind") String xkind,
                                    @Field("phone_uid") String phone_uid,
                                    @Field("uid") String uid);

    /**
     * GET with app_kind, is_app and imei as query pairs, so these values appear in the request URL
     * rather than a body. Each is a String, and a null one is left out. getAppSettingByKey fetches
     * a single setting by setting_key through a separate POST. saveAppSettings writes through a
     * third action, where the Java parameter key_v is sent under the form name kv.
     */
    @GET("oene?action=app/get_app_settings")
    Observable<GetAppSettingsApi> getAppSettings(@Query("app_kind") String app_kind,
                                          @Query("is_app") String is_app,
                                          @Query("imei") String imei);

    /**
     * Pages with begin and plen and reads AuthInfoApi, the same type getAuthNoticePosts returns.
     * That call hits a different action and drops uid, so both lists must fit one response shape.
     * The id argument is a String here while begin and plen are ints. Passing null for id omits
     * it, leaving the server to choose its default, if any.
     */
    @GET("oene?action=lbbs/bbs_auth_posts")
    Observable<AuthInfoApi> getAuthPosts(@Query("uid") String uid,
                                  @Query("app_kind") String app_kind,
                                  @Query("id") String id,
                                  @Query("begin") int begin,
                                  @Query("plen") int plen);

    /**
     * Posts phone, ibg_kind, type and s_secret_key as form fields to send_c_sms. sendSmsCodeFrom
     * posts to the same action with an extra from field and parses the reply as WithdrawSMSCodeApi
     * instead of ResultApi. The declared return type alone decides how the same server reply is
     * read. s_secret_key is passed through as given; the interface neither computes nor checks it.
     */
    @FormUrlEncoded
    @POST("oene?action=sms/send_c_sms")
    Observable<ResultApi> sendSms(@Field("phone") String phone,
                           @Field("ibg_kind") String ibg_kind,
                           @Field("type") String type,
                           @Field("s_secret_key") String s_secret_key);

    /**
     * 活动举办人信息
     */
    @GET("oene?action=lbbs/bbs_index_mems2")
    Observable<SectionMemsApi> getBbsIndexMembers(@Query("id") String id,
                                           @Query("gps_lng") String gps_lng,
                                           @Query("gps_lat") String gps_lat,
                                           @Query("addr") String addr,
                                           @Query("begin") int begin,
                                           @Query("plen") int plen);

    /**
     * Lists a user's posts with location context and paging. It carries need_imgs but neither
     * need_flag nor need_whs, so its option set is narrower than the board queries. Its location
     * parameters match getBbsIndexMembers, getBbsIndexVisitors, getPostVisitors and getVisitors:
     * gps_lng, gps_lat and addr as Strings, followed by begin and plen. Any null String is omitted
     * from the URL.
     */
    @GET("oene?action=lbbs/user_posts")
    Observable<PostsCollectionApi> getUserPosts(
            @Query("uid") String uid,
            @Query("gps_lng") String gps_lng,
            @Query("gps_lat") String gps_lat,
            @Query("addr") String addr,
            @Query("begin") int begin,
            @Query("plen") int plen,
            @Query("need_imgs") String need_imgs);

    /**
     * disable_time is a long, always sent as plain decimal text. The interface does not say
     * whether it is a duration or a timestamp, or what unit it uses, so the caller must match the
     * server's expectation. msg and user_name are form-encoded, so non-ASCII text is escaped
     * automatically. cancelAppShutUp posts to a separate action and sends only app_kind, app_uid
     * and uid.
     */
    @FormUrlEncoded
    @POST("oene?action=app/app_user_shutup")
    Observable<ResultApi> shutUpAppUser(@Field("app_kind") String app_kind,
                                 @Field("app_uid") String app_uid,
                                 @Field("uid") String uid,
                                 @Field("user_name") String user_name,
                                 @Field("disable_time") long disable_time,
                                 @Field("msg") String msg);

    /**
     * One-to-one chat send with nine form fields; it shares the ChatMsg reply type with
     * sendGroupMsg, exitGroup and checkGroupJoined. xlen is a primitive long, so a message without
     * an attachment still sends an xlen value, for example 0, while a null xid or xkind is simply
     * omitted. The location fields follow the same String convention as the rest of the interface.
     */
    @FormUrlEncoded
    @POST("oene?action=sns/send_msg")
    Observable<ChatMsg> sendChatMsg(@Field("uid") String uid,
                             @Field("to_uid") String to_uid,
                             @Field("msg") String msg,
                             @Field("xid") String xid,
                             @Field("xlen") long xlen,
                             @Field("xkind") String xkind,
                             @Field("gps_lng") String gps_lng,
                             @Field("gps_lat") String gps_lat,
                             @Field("addr") String addr);

    /**
     * Sends phone, is_self, new_pwd, app_kind and sms_code as form fields. The new password goes
     * into the body exactly as the caller supplies it; this interface performs no hashing or
     * validation. The SMS code is assumed to come from a prior SMS call, but nothing here enforces
     * that order. modifyUserPassword changes a password through another action using the old pwd
     * instead of an SMS code.
     */
    @FormUrlEncoded
    @POST("oene?action=c/reback_user_pwd")
    Observable<ResultApi> resetUserPassword(@Field("phone") String phone,
                                     @Field("is_self") String is_self,
                                     @Field("new_pwd") String new_pwd,
                                     @Field("app_kind") String app_kind,
                                     @Field("sms_code") String sms_code);

    /**
     * 回复活动
     *
     * @param post_id 帖子id
     * @param content 回复内容
     * @param gps_lng 回复所在地，经度
     * @param gps_lat 回复所在地，纬度。
     * @param addr    回复所在地，地址信息
     */
    @FormUrlEncoded
    @POST("oene?action=lbbs/new_reply_plus")
    Observable<ResultApi> replyToPost(@Field("post_id") String post_id,
                               @Field("content") String content,
                               @Field("uid") String uid,
                               @Field("gps_lng") String gps_lng,
                               @Field("gps_lat") String gps_lat,
                               @Field("addr") String addr);

    /**
     * 获取udid信息
     *
     * @param imei      android用户取值imei字符串
     * @param imsi      android用户取值imsi字符串
     * @param mac       android用户取值mac地址字符串，
     * @param model     终端型号
     * @param sdk_ver   android 系统版本
     */
    @FormUrlEncoded
    @POST("oene?action=comm/get_udid_info")
    Observable<UDIDInfoApi> getUdidInfo(@Field("ibg_kind") String ibg_kind,
                                 @Field("imei") String imei,
                                 @Field("imsi") String imsi,
                                 @Field("serial_num") String serial_num,
                                 @Field("android_id") String android_id,
                                 @Field("mac") String mac,
                                 @Field("ibg_ver") int ibg_ver,
                                 @Field("m") String m,
                                 @Field("model") String model,
                                 @Field("sdk_ver") String sdk_ver,
                                 @Field("moudle") String moudle);

    /**
     * 保存名片信息
     *
     * @param name      名字
     * @param qq        qq
     * @param weixin    微信
     * @param phone     电话
     * @param email     邮箱
     * @param home_addr 家庭住址
     * @param desc      简介
     */
    @FormUrlEncoded
    @POST("oene?action=circle/save_card")
    Observable<ResultApi> saveCard(@Field("uid") String uid,
                            @Field("name") String name,
                            @Field("qq") String qq,
                            @Field("weixin") String weixin,
                            @Field("phone") String phone,
                            @Field("email") String email,
                            @Field("home_addr") String home_addr,
                            @Field("desc") String desc);

    /**
     * 发送群消息
     *
     * @param app_kind 程序分类
     * @param uid      发消息者uid
     * @param kind_id  频道号
     * @param msg      消息
     * @param xkind    扩展内容类型
     * @param xid      扩展属性id.
     * @param xlen     扩展属性包的长度
     * @param addr     发送时地址
     */
    @FormUrlEncoded
    @POST("oene?action=sns/send_group_msg")
    Observable<ChatMsg> sendGroupMsg(@Field("app_kind") String app_kind,
                              @Field("uid") String uid,
                              @Field("user_name") String user_name,
                              @Field("tx_id") String tx_id,
                              @Field("kind_id") String kind_id,
                              @Field("msg") String msg,
                              @Field("xkind") String xkind,
                              @Field("xid") String xid,
                              @Field("xlen") Long xlen,
                              @Field("addr") String addr);

    /**
     * @param ibg_kind 小程序分类
     */
    @GET("oene?action=lbbs/get_new_hots2")
    Observable<PostsCollectionApi> getNewHotPosts(@Query("ibg_kind") String ibg_kind,
                                           @Query("need_img") boolean need_img,
                                           @Query("need_imgs") boolean need_imgs,
                                           @Query("need_whs") boolean need_whs,
                                           @Query("index") int index,
                                           @Query("size") int size
    );

    /**
     * 获取自定的频道列表
     */
    @GET("oene?action=pindao/pindao_class_api")
    Observable<CustomChannelClass> getCustomChannelClasses();

    /**
     * 获取频道详情
     */
    @GET("oene?action=pindao/pindao_class_api")
    Observable<ChannelDetail> getChannelDetailByClass(@Query("begin") int begin,
                                               @Query("plen") int plen,
                                               @Query("op") String op,
                                               @Query("class_id") String class_id);

    /**
     * 上传语音
     */
    @Multipart
    @POST("oene?action=comm/up_audio")
    Observable<uploadAudioApi> uploadAudio(@Part MultipartBody.Part file);

    /**
     * 登陆app
     */
    @FormUrlEncoded
    @POST("oene?action=c/login_app_comm2")
    Observable<LoginAutoApi> loginApp(@Field("key") String key);

    /**
     * 获取用户发布心情
     */
    @GET("oene?action=c/user_feeds_sec")
    Observable<TrendsInfo> getUserFeedsSec(@Query("uid") String uid,
                                    @Query("begin") int begin,
                                    @Query("plen") int plen);

    /**
     * Group history paged by begin and plen with a String desc pair. Passing null for desc omits
     * the pair, so ordering falls to the server default. The reply type is ChatRecord, shared with
     * getMessages and getUsersMessages. Those calls select a conversation by user ids rather than
     * kind_id, and getUsersMessages uses POST form fields instead of query pairs.
     */
    @GET("oene?action=sns/group_msgs")
    Observable<ChatRecord> getGroupMessages(@Query("kind_id") String kind_id,
                                     @Query("begin") int begin,
                                     @Query("plen") int plen,
                                     @Query("desc") String desc);

    /**
     * Has the same six form fields as getNewBbsPosts and getHotBbsPosts and differs only in the
     * action it posts to. getHotBbsPosts names its first Java parameter lbbs_id but still sends it
     * as id. A caller switching between these calls can keep its arguments unchanged. The GET
     * variants getNewBbsPostImages and getHotBbsPostImages put the same six values in the query
     * string instead.
     */
    @FormUrlEncoded
    @POST("oene?action=lbbs/new_bbs_posts2")
    Observable<PostsCollectionApi> getNewBbsPosts2(@Field("id") String id,
                                            @Field("begin") int begin,
                                            @Field("plen") int plen,
                                            @Field("need_imgs") String need_imgs,
                                            @Field("need_flag") boolean need_flag,
                                            @Field("need_whs") String need_whs);

    /**
     * Same eight query pairs as getNewPostsAction, in the same order, but aimed at the hot_posts2
     * action, so both calls can share one argument set. need_flag is always present as true or
     * false. The String flags are dropped when null. With app_kind a, day 1, flag null, begin 20
     * and plen 20, the query string after the action becomes &app_kind=a&day=1&begin=20&plen=20
     * followed by need_flag.
     */
    @GET("oene?action=lbbs/hot_posts2")
    Observable<PostsCollectionApi> getHotPosts(@Query("app_kind") String app_kind,
                                        @Query("day") int day,
                                        @Query("flag") String flag,
                                        @Query("begin") int begin,
                                        @Query("plen") int plen,
                                        @Query("need_imgs") String need_imgs,
                                        @Query("need_flag") boolean need_flag,
                                        @Query("need_whs") String need_whs);

    /**
     * @param udid 用户唯一UDID，
     */
    @GET("oene?action=comm/get_udid_session")
    Observable<SessionIdApi> getUdidSession(@Query("udid") String udid,
                                     @Query("safe_md5") String safe_md5);

    /**
     * 回复好友请求
     *
     * @param mf_id 好友请求的id
     * @param check 是否允许加好友
     */
    @FormUrlEncoded
    @POST("oene?action=sns/rsp_mkf_req")
    Observable<AddFriendApi> respondFriendRequest(@Field("uid") String uid,
                                           @Field("mf_id") String mf_id,
                                           @Field("check") int check);

    /**
     * 获取历史聊天记录
     */
    @GET("oene?action=sns/get_msgs")
    Observable<ChatRecord> getMessages(@Query("uid") String uid,
                                @Query("to_uid") String to_uid,
                                @Query("begin") int begin,
                                @Query("plen") int plen);

    /**
     * 保存首选项
     *
     * @param s_udid  用户唯一UDID
     */
    @FormUrlEncoded
    @POST("oene?action=app/save_app_settings")
    Observable<ResultApi> saveAppSettings(@Field("app_kind") String app_kind,
                                   @Field("s_udid") String s_udid,
                                   @Field("kv") String key_v);

    /**
     * 获取活动主页信息
     *
     * @param id 活动id
     */
    @FormUrlEncoded
    @POST("oene?action=lbbs/bbs_info")
    Observable<SectionMainApi> getBbsInfo(@Field("id") String id,
                                   @Field("uid") String uid,
                                   @Field("gps_lng") String gps_lng,
                                   @Field("gps_lat") String gps_lat);

    /**
     * 活动访客
     *
     * @param id 活动id
     */
    @GET("oene?action=lbbs/bbs_index_visitors")
    Observable<SectionMemsApi> getBbsIndexVisitors(@Query("id") String id,
                                            @Query("gps_lng") String gps_lng,
                                            @Query("gps_lat") String gps_lat,
                                            @Query("addr") String addr,
                                            @Query("begin") int begin,
                                            @Query("plen") int plen);

    /**
     * 网络版登录
     *
     * @param imei     设备imei 码。
     */
    @FormUrlEncoded
    @POST("oene?action=c/login_website")
    Observable<LoginAutoApi> loginWebsite(@Field("user") String user,
                                   @Field("pwd") String pwd,
                                   @Field("app_kind") String app_kind,
                                   @Field("imei") String imei,
                                   @Field("mac") String mac);

    /**
     * 向im 推送添加帖子
     *
     * @param post_id 需要推送的信息 id号，
     */
    @FormUrlEncoded
    @POST("oene?action=im_push/post_im_push")
    Observable<ResultApi> postImPush(@Field("post_id") String post_id,
                              @Field("subject") String subject,
                              @Field("content") String content,
                              @Field("app_kind") String app_kind,
                              @Field("uid") String uid,
                              @Field("to_uid") String to_uid);

    /**
     * 自动注册
     */
    @FormUrlEncoded
    @POST("oene?action=c/regist_auto_new")
    Observable<LoginAutoApi> registerAuto(@Field("key") String key);

    /**
     * 获取用户发布的动态列表
     */
    @GET("oene?action=c/user_feeds_me")
    Observable<TrendsInfo> getUserFeedsMe(@Query("uid") String uid,
                                   @Query("begin") int begin,
                                   @Query("plen") int plen);

    /**
     * 获取热门帖子
     */
    @FormUrlEncoded
    @POST("oene?action=lbbs/hot_bbs_posts2")
    Observable<PostsCollectionApi> getHotBbsPosts(@Field("id") String lbbs_id,
                                           @Field("begin") int begin,
                                           @Field("plen") int plen,
                                           @Field("need_imgs") String need_imgs,
                                           @Field("need_flag") boolean need_flag,
                                           @Field("need_whs") String need_whs);

    /**
     * 获取首选项
     *
     * @param setting_key 首选项
     */
    @FormUrlEncoded
    @POST("oene?action=app/get_app_setting_key")
    Observable<GetOneAppSetting> getAppSettingByKey(@Field("app_kind") String app_kind,
                                             @Field("setting_key") String setting_key);

    /**
     * 获取系统消息
     */
    @GET("oene?action=sys_info/user_sys_info_list")
    Observable<SystemInfoApi> getSystemInfoList(@Query("uid") String uid,
                                         @Query("app_kind") String app_kind,
                                         @Query("begin") int begin,
                                         @Query("plen") int plen);

    /**
     * 获取回调地址
     */
    @FormUrlEncoded
    @POST("oene?action=cbm/get_app_cb_info")
    Observable<ResultApi> getAppCallbackInfo(@Field("phone_uid") String phone_uid,
                                      @Field("app_kind") String app_kind,
                                      @Field("is_app_req") String is_app_req);

    /**
     * 用户和用户之间 频道和频道之间相互屏蔽
     */
    @FormUrlEncoded
    @POST("oene?action=app/user_shielded")
    Observable<ResultApi> setUserShielded(@Field("app_kind") String app_kind,
                                   @Field("uid") String uid,
                                   @Field("to_uid") String to_uid,
                                   @Field("type") String type);

    /**
     * 活动访客
     */
    @GET("oene?action=lbbs/post_visitors")
    Observable<SectionMemsApi> getPostVisitors(@Query("post_id") String post_id,
                                        @Query("gps_lng") String gps_lng,
                                        @Query("gps_lat") String gps_lat,
                                        @Query("addr") String addr,
                                        @Query("begin") int begin,
                                        @Query("plen") int plen);

    /**
     * 获取用户详细信息
     */
    @GET("oene?action=sns/get_user_info_xq")
    Observable<PersonalMainApi> getUserInfoDetail(@Query("uid") String uid,
                                           @Query("to_uid") String to_uid,
                                           @Query("gps_lng") String gps_lng,
                                           @Query("gps_lat") String gps_lat,
                                           @Query("addr") String addr);

    /**
     * 获取首页轮播及图片
     */
    @GET("oene?action=app/app_main_img_post")
    Observable<HomeImgsApi> getMainImages(@Query("s_ibg_kind") String s_ibg_kind);

    /**
     * 获取好友心情分页
     */
    @GET("oene?action=c/user_friend_feeds_sec")
    Observable<TrendsInfo> getFriendFeedsSec(@Query("uid") String uid,
                                      @Query("begin") int begin,
                                      @Query("plen") int plen);

    /**
     * 获取热门与精华帖子
     */
    @GET("oene?action=lbbs/hot_and_good_bbs_posts")
    Observable<PostsCollectionApi> getHotAndGoodPosts(@Query("id") String info_id,
                                               @Query("begin") int page,
                                               @Query("plen") int page_rec_nm,
                                               @Query("need_imgs") String need_imgs,
                                               @Query("need_flag") boolean need_flag,
                                               @Query("need_whs") String need_whs);

    /**
     * 获取虚拟货币信息
     *
     * @param app_kind 当前程序ibg_kind
     */
    @FormUrlEncoded
    @POST("http://cf.service.example/currency/currency_info")
    Observable<GetCurrencyInfoApi> getCurrencyInfo(@Field("app_kind") String app_kind,
                                            @Field("currency_type") String currency_type);

    /**
     * 搜索附近的人
     * @param begin       取值begin，起始位置
     */
    @GET("oene?action=c/nearby_users")
    Observable<NearUsersApi> getNearbyUsers(@Query("uid") String uid,
                                     @Query("app_kind") String app_kind,
                                     @Query("begin") int begin,
                                     @Query("plen") int plen);

    /**
     * 删除频道管理员
     * @param phone_uid     取值phone_uid，手机 uid
     * @param uid 	        取值管理员用户 uid。
     * @param kind_id	    取值频道号id
     */
    @FormUrlEncoded
    @POST("oene?action=pindao/pd_manager_del")
    Observable<ResultApi> deleteChannelManager(@Field("phone_uid") String phone_uid,
                                        @Field("uid") String uid,
                                        @Field("kind_id") String kind_id);

    /**
     * 获取用户访客
     * @param gps_lng 	    取值gps_lng，发起访问位置的经度
     * @param gps_lat	    取值gps_lat，发起访问位置的纬度
     * @param addr	        取值addr，发起访问位置的地址
     * @param begin         取值begin，起始位置
     * @param plen 	        取值plen，请求的个数
     */
    @GET("oene?action=sns/get_visitors")
    Observable<SectionMemsApi> getVisitors(@Query("to_uid") String to_uid,
                                    @Query("gps_lng") String gps_lng,
                                    @Query("gps_lat") String gps_lat,
                                    @Query("addr") String addr,
                                    @Query("begin") int begin,
                                    @Query("plen") int plen);

    /**
     * 修改用户信息
     * @param phone     修改数据电话号码，
     * @param name      用户修改昵称。
     * @param phone_uid     取值phone_uid，手机 uid
     */
    @FormUrlEncoded
    @POST("oene?action=c/mod_user_info")
    Observable<ResultApi> modifyUserInfo(@Field("phone") String phone,
                                  @Field("name") String name,
                                  @Field("phone_uid") String phone_uid,
                                  @Field("code") String code,
                                  @Field("app_kind") String app_kind);

    /**
     * 获取应用
     * @param app_kind 	 取值app_kind，APP 唯一标识，
     */
    @GET("oene?action=app/app_link_list")
    Observable<DiscoverApi> getAppLinks(@Query("app_kind") String app_kind);

    /**
     * 获取自己聊天列表
     * @param begin 取值begin，起始位置
     * @param plen  取值plen，请求的个数
     */
    @GET("oene?action=sns/user_msgs")
    Observable<ChatMsgApi> getUserMessages(@Query("uid") String uid,
                                    @Query("begin") int begin,
                                    @Query("plen") int plen);

    /**
     * 获取有图片的帖子
     */
    @GET("oene?action=lbbs/new_bbs_posts2_img")
    Observable<PostsCollectionApi> getNewBbsPostImages(@Query("id") String id,
                                                @Query("begin") int begin,
                                                @Query("plen") int plen,
                                                @Query("need_imgs") String need_imgs,
                                                @Query("need_flag") boolean need_flag,
                                                @Query("need_whs") String need_whs);

    /**
     * 获取当前用户个人信息
     */
    @GET("oene?action=c/get_user_info")
    Observable<LoginAutoApi> getUserInfo(@Query("phone_uid") String phone_uid,
                                  @Query("all_info") String all_info);

    /**
     * 获取首页全部频道列表信息
     * @param begin     分页开始
     * @param plen  分页条数
     */
    @FormUrlEncoded
    @POST("oene?action=lbbs/bbs_kinds_query2")
    Observable<PinDaoListApi> queryBbsKinds(@Field("key") String key,
                                     @Field("app_kind") String app_kind,
                                     @Field("begin") int begin,
                                     @Field("plen") int plen);

    /**
     * 修改登录密码
     * @param phone_uid 取值phone_uid，手机 uid
     */
    @FormUrlEncoded
    @POST("oene?action=c/mod_user_pwd")
    Observable<ResultApi> modifyUserPassword(@Field("pwd") String pwd,
                                      @Field("new_pwd") String new_pwd,
                                      @Field("phone_uid") String phone_uid);

    /**
     * 举报帖子 /审核帖子
     * @param post_id 	 取值帖子id
     * @param app_kind 	 取值app_kind，APP唯一标识，
     * @param uid   	 取值uid，用户ID
     * @param reason     取值原因，举报原因
     * @param auth_status    取值做何种审核
     */
    @FormUrlEncoded
    @POST("oene?action=lbbs/auth_post")
    Observable<ResultApi> authPost(@Field("post_id") String post_id,
                            @Field("app_kind") String app_kind,
                            @Field("uid") String uid,
                            @Field("reason") String reason,
                            @Field("auth_status") String auth_status);

    /**
     * 获取全部频道分类
     */
    @GET("oene?action=lbbs/follow_kind_list2")
    Observable<SectionNewsApi> getFollowKindList(@Query("uid") String uid);

    /**
     * 获取提醒
     * @param begin  取值 起始位置
     * @param plen   取值 加载个数
     */
    @GET("oene?action=c/user_reply_aware")
    Observable<TrendsInfo> getUserReplyAware(@Query("uid") String uid,
                                      @Query("begin") int begin,
                                      @Query("plen") int plen);

    /**
     * 获取有图片的热门帖子
     */
    @GET("oene?action=lbbs/hot_bbs_posts2_img")
    Observable<PostsCollectionApi> getHotBbsPostImages(@Query("id") String id,
                                                @Query("begin") int begin,
                                                @Query("plen") int plen,
                                                @Query("need_imgs") String need_imgs,
                                                @Query("need_flag") boolean need_flag,
                                                @Query("need_whs") String need_whs);

    /**
     *  获取分类板块信息
     *  @param op  请求op
     *  @param app_kind  取值app_kind，APP 唯一标识，
     */
    @FormUrlEncoded
    @POST("oene?action=lbbs/new_class_api")
    Observable<ChannelClassListApi> getChannelClassList(@Field("op") String op,
                                                 @Field("app_kind") String app_kind);

    /**
     * 获取审核信息列表
     * @param app_kind  取值app_kind，APP 唯一标识，
     * @param begin  取值开始项
     * @param plen   取值请求的个数
     */
    @GET("oene?action=lbbs/bbs_auth_notice_post")
    Observable<AuthInfoApi> getAuthNoticePosts(@Query("id") String id,
                                        @Query("app_kind") String app_kind,
                                        @Query("begin") int begin,
                                        @Query("plen") int plen);

    /**
     * 设置频道管理员
     * @param phone_uid 	 取值phone_uid，手机 uid
     * @param uid           取值管理员用户 uid
     * @param kind_id       取值频道号id
     */
    @FormUrlEncoded
    @POST("oene?action=pindao/pd_manager_set")
    Observable<ResultApi> setChannelManager(@Field("phone_uid") String phone_uid,
                                     @Field("uid") String uid,
                                     @Field("kind_id") String kind_id);

    /**
     * 发送验证码
     * @param type 发送短信类型
     * @param from 发短信来源标识
     */
    @FormUrlEncoded
    @POST("oene?action=sms/send_c_sms")
    Observable<WithdrawSMSCodeApi> sendSmsCodeFrom(@Field("phone") String phone,
                                            @Field("ibg_kind") String ibg_kind,
                                            @Field("type") String type,
                                            @Field("s_secret_key") String s_secret_key,
                                            @Field("from") String from);

    /**
     * 获取后台设置的推荐频道
     */
    @FormUrlEncoded
    @POST("oene?action=pindao/get_tj_huashuo_pd")
    Observable<NativePinDaoListApi> getRecommendedChannels(@Field("s_ibg_kind") String s_ibg_kind);

    /**
     * 获取点赞
     * @param begin  取值 起始位置
     * @param plen   取值 加载个数
     */
    @GET("oene?action=c/user_praise_aware")
    Observable<TrendsInfo> getUserPraiseAware(@Query("uid") String uid,
                                       @Query("begin") int begin,
                                       @Query("plen") int plen);

    /**
     * 保存分类板块信息
     * @param uid 	 取值 用户id
     * @param list  取值 板块的id list
     */
    @FormUrlEncoded
    @POST("oene?action=pindao/save_user_pindaolist")
    Observable<UploadChannelResultApi> saveUserChannelList(@Field("uid") String uid,
                                                    @Field("list") String list);

    /**
     * 删除某活动
     * @param post_id 	 活动的id
     * @param uid 	 取值 用户id
     */
    @FormUrlEncoded
    @POST("oene?action=lbbs/bbs_act_del")
    Observable<ResultApi> deleteBbsAct(@Field("post_id") String post_id,
                                @Field("uid") String uid,
                                @Field("op") int op,
                                @Field("act_kind") int act_kind);

    /**
     * App用户解除禁言
     * @param app_kind 	 取值app_kind，APP 唯一标识，
     * @param app_uid 	 取值app_uid，app内部唯一健。
     * @param uid 	 取值uid
     */
    @FormUrlEncoded
    @POST("oene?action=app/app_shutup_cancel")
    Observable<ResultApi> cancelAppShutUp(@Field("app_kind") String app_kind,
                                   @Field("app_uid") String app_uid,
                                   @Field("uid") String uid);

    /**
     * 获取app信息
     * @param app_kind 	 取值app_kind，APP 唯一标识
     */
    @FormUrlEncoded
    @POST("oene?action=app/app_info")
    Observable<AppInfoData> getAppInfo(@Field("app_kind") String app_kind);

    /**
     * 获取用户的动态信息列表
     * @param begin  取值 起始位置
     * @param plen   取值 加载个数
     */
    @GET("oene?action=c/user_feeds_src")
    Observable<TrendsInfo> getUserFeedsSrc(@Query("uid") String uid,
                                    @Query("begin") int begin,
                                    @Query("plen") int plen);

    /**
     * 向指定地址提交版本号
     * @param url url地址
     * @param ver 版本信息
     */
    @FormUrlEncoded
    @POST
    Observable<TipsApi> postUrlWithVersion(@Url String url, @Field("ver") String ver);

    /**
     * 向指定地址提交data
     * @param url url地址
     * @param data data信息
     */
    @FormUrlEncoded
    @POST
    Observable<WithdrawSMSCodeApi> postUrlWithData(@Url String url, @Field("data") String data);

    /**
     * 搜索频道
     * @param title 	 取值title，搜索标题
     * @param begin  取值 起始位置
     * @param plen   取值 加载个数
     */
    @FormUrlEncoded
    @POST("oene?action=lbbs/kind_search")
    Observable<KindsSearchListApi> searchKinds(@Field("title") String title,
                                        @Field("app_kind") String app_kind,
                                        @Field("begin") int begin,
                                        @Field("plen") int plen);

    /**
     * 上传通讯录信息
     * @param app_kind 	 取值app_kind，APP 唯一标识
     * @param list 	     取值通讯录信息列表
     */
    @FormUrlEncoded
    @POST("oene?action=c/telephony_import")
    Observable<ResultApi> importTelephony(@Field("uid") String uid,
                                   @Field("app_kind") String app_kind,
                                   @Field("list") String list);

    /**
     * 获取用户自定义频道列表
     */
    @FormUrlEncoded
    @POST("oene?action=pindao/user_pindaolist2")
    Observable<SectionNewsApi> getUserChannelList2(@Field("uid") String uid);

    /**
     * 获取好友列表
     * @param begin  取值 起始位置
     * @param len    取值 加载个数
     */
    @GET("oene?action=sns/good_friends")
    Observable<AddressBookApi> getGoodFriends(@Query("uid") String uid,
                                       @Query("begin") int begin,
                                       @Query("len") int len);

    /**
     * 保存图片组id信息
     * @param img_id    取值 图片组id
     */
    @FormUrlEncoded
    @POST("oene?action=sns/save_tx_imgid")
    Observable<ResultApi> saveTxImageId(@Field("uid") String uid,
                                 @Field("img_id") String img_id);

    /**
     * 搜索活动
     * @param title 	 取值title，搜索标题
     * @param app_kind 	 取值app_kind，APP 唯一标识，
     * @param begin  取值 起始位置
     * @param plen   取值 加载个数
     */
    @FormUrlEncoded
    @POST("oene?action=lbbs/post_search2")
    Observable<PostsSearchListApi> searchPosts(@Field("title") String title,
                                        @Field("app_kind") String app_kind,
                                        @Field("begin") int begin,
                                        @Field("plen") int plen);

    /**
     * 获取im服务器地址
     * @param app_kind 	 取值app_kind，APP 唯一标识
     * @param uid    取值 用户id
     */
    @FormUrlEncoded
    @POST("oene?action=app/get_im_host")
    Observable<ImHostInfoApi> getImHost(@Field("key") String key,
                                 @Field("app_kind") String app_kind,
                                 @Field("uid") String uid);

    /**
     * 获取init初始化频道类型
     * @param app_kind 	 取值app_kind，APP 唯一标识
     */
    @FormUrlEncoded
    @POST("oene?action=pindao/get_interest_kind")
    Observable<SectionNewsApi> getInterestKinds(@Field("app_kind") String app_kind);

    /**
     * 获取可能认识的人列表
     * @param begin  取值 起始位置
     * @param len    取值 加载个数
     */
    @GET("oene?action=sns/net_friends")
    Observable<AddressBookApi> getNetFriends(@Query("uid") String uid,
                                      @Query("begin") int begin,
                                      @Query("len") int len);

    /**
     * 获取用户所有状态信息
     * @param app 	 请求app标识
     */
    @FormUrlEncoded
    @POST("oene?action=comm/user_status_all")
    Observable<DynamicMsgApi> getUserStatusAll(@Field("app") String app,
                                        @Field("uid") String uid);

    /**
     * 群分类搜索
     * @param app_kind 		 取值app_kind，APP 唯一标识，
     * @param begin  取值 起始位置
     * @param plen   取值 加载数目
     */
    @FormUrlEncoded
    @POST("oene?action=app/app_shequn_search")
    Observable<MemberSearch> searchGroups(@Field("app_kind") String app_kind,
                                   @Field("search") String search,
                                   @Field("begin") int begin,
                                   @Field("plen") int plen);

    /**
     * app设置管理员
     * @param app_kind 		 取值app_kind，APP 唯一标识
     * @param uid 	         取值被设置用户 uid。
     */
    @FormUrlEncoded
    @POST("oene?action=app/app_set_manager")
    Observable<ResultApi> setAppManager(@Field("app_kind") String app_kind,
                                 @Field("uid") String uid,
                                 @Field("m_uid") String m_uid);

    /**
     * 获取名片信息
     */
    @FormUrlEncoded
    @POST("oene?action=circle/query_card")
    Observable<CardApi> queryCard(@Field("uid") String uid);

    /**
     * 获取陌生人列表
     * @param begin  取值 起始位置
     * @param len    取值 加载个数
     */
    @GET("oene?action=sns/unkown_friends")
    Observable<AddressBookApi> getUnknownFriends(@Query("uid") String uid,
                                          @Query("begin") int begin,
                                          @Query("len") int len);

    /**
     * 发送app统计
     * @param app_kind 		 取值app_kind，APP 唯一标识
     * @param str     取值 统计数据
     */
    @FormUrlEncoded
    @POST("oene?action=app/update_app_count")
    Observable<ResultApi> updateAppCount(@Field("app_kind") String app_kind,
                                  @Field("str") String str);

    /**
     * 获取某两个人之间的聊天记录
     * @param to_uid 	 取值 被发消息者uid
     * @param begin  取值 起始位置
     * @param plen   取值 加载个数
     */
    @FormUrlEncoded
    @POST("oene?action=sns/get_users_msg")
    Observable<ChatRecord> getUsersMessages(@Field("from_uid") String from_uid,
                                     @Field("to_uid") String to_uid,
                                     @Field("begin") int begin,
                                     @Field("plen") int plen);

    /**
     * 删除app设置管理员
     * @param app_kind 		 取值app_kind，APP 唯一标识，
     * @param uid 	         取值被设置用户 uid。
     */
    @FormUrlEncoded
    @POST("oene?action=app/app_del_manager")
    Observable<ResultApi> removeAppManager(@Field("app_kind") String app_kind,
                                    @Field("uid") String uid,
                                    @Field("m_uid") String m_uid);

    /**
     * 获取未读信息数目
     */
    @FormUrlEncoded
    @POST("oene?action=c/user_pm")
    Observable<PmApi> getUserPm(@Field("uid") String uid);

    /**
     * 获取好友请求列表
     * @param begin  取值 起始位置
     * @param len    取值 加载个数
     */
    @GET("oene?action=sns/get_mkf_reqs")
    Observable<FriendRequestList> getFriendRequests(@Query("uid") String uid,
                                             @Query("begin") int begin,
                                             @Query("len") int len);

    /**
     * 验证密码
     * @param app_kind 		 取值app_kind，APP 唯一标识，
     * @param user 	         取值用户名（注册名称）
     * @param pwd             用户密码
     */
    @FormUrlEncoded
    @POST("oene?action=c/verification_pwd")
    Observable<ResultApi> verifyPassword(@Field("app_kind") String app_kind,
                                  @Field("user") String user,
                                  @Field("pwd") String pwd);

    /**
     * 获取群管理员信息
     * @param app_kind 		 取值app_kind，APP 唯一标识，
     */
    @FormUrlEncoded
    @POST("oene?action=c/app_user_manage")
    Observable<ManageApi> getAppManage(@Field("app_kind") String app_kind);

    /**
     * 搜索用户（分页）
     * @param begin  取值 起始位置
     * @param len    取值 加载个数
     */
    @FormUrlEncoded
    @POST("oene?action=sns/search_users")
    Observable<SectionMemsApi> searchUsersPage(@Field("key") String key,
                                        @Field("begin") int begin,
                                        @Field("len") int len);

    /**
     * app搜索
     * @param title 	   取值 title搜索标题
     */
    @FormUrlEncoded
    @POST("oene?action=app/app_search")
    Observable<SearchApi> searchApp(@Field("ibg_kind") String ibg_kind,
                             @Field("title") String title);

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("oene?action=c/user_phone_mod")
    Observable<ResultApi> modifyUserPhone(@Field("key") String key,
                                   @Field("uid") String uid,
                                   @Field("app_kind") String app_kind);

    /**
     * 查询用户信用分
     */
    @FormUrlEncoded
    @POST("oene?action=sns/get_user_credit")
    Observable<CreditScoreInfoApi> getUserCredit(@Field("uid") String uid);

    /**
     * 获取群信息列表
     * @param app_kind 		 取值app_kind，APP 唯一标识，
     * @param begin  取值 起始位置
     * @param plen    取值 加载个数
     */
    @GET("oene?action=app/app_shequn_list")
    Observable<MemberTab> getGroupList(@Query("app_kind") String app_kind,
                                @Query("begin") int begin,
                                @Query("plen") int plen);

    /**
     * 删除好友
     * @param to_uid      好友uid
     */
    @FormUrlEncoded
    @POST("oene?action=sns/del_friend")
    Observable<ResultApi> deleteFriend(@Field("uid") String uid,
                                @Field("to_uid") String to_uid);

    /**
     * 加入群
     * @param app_kind      取值app_kind，APP 唯一标识，
     * @param kind_id       取值群标识
     */
    @FormUrlEncoded
    @POST("oene?action=sns/join_group")
    Observable<ChannelPermissionApi> joinGroup(@Field("uid") String uid,
                                        @Field("app_kind") String app_kind,
                                        @Field("kind_id") String kind_id);

    /**
     * 获取用户对应的任务状态
     */
    @FormUrlEncoded
    @POST("oene?action=sns/get_user_mission")
    Observable<CreditScoreApi> getUserMission(@Field("uid") String uid);

    /**
     * 获取用户互相聊天记录
     * @param begin       取值begin，开始项
     * @param plen      取值plen，请求的个数
     */
    @FormUrlEncoded
    @POST("oene?action=sns/user_all_msgs")
    Observable<AllChatRecord> getAllUserMessages(@Field("to_uid") String to_uid,
                                          @Field("begin") int begin,
                                          @Field("plen") int plen);

    /**
     * 获取首页与info频道排序大分类
     */
    @GET("oene?action=pindao/pindao_sort_info")
    Observable<SectionNewsApi> getChannelSortInfo(@Query("app_kind") String app_kind,
                                           @Query("kind") String kind);

    /**
     * 群退出接口,
     * @param app_kind 取值app_kind，APP 唯一标识
     * @param kind_id 	 取值群组kind_id
     */
    @FormUrlEncoded
    @POST("oene?action=sns/exit_group")
    Observable<ChatMsg> exitGroup(@Field("uid") String uid,
                           @Field("app_kind") String app_kind,
                           @Field("kind_id") String kind_id);

    /**
     * 获取APP的Push数据
     * @param app_kind 取值app_kind
     */
    @FormUrlEncoded
    @POST("oene?action=im_push/app_push_count")
    Observable<PushCountApi> getAppPushCount(@Field("app_kind") String app_kind);

    /**
     * 获取群组信息
     * @param kind_id 	 取值kind_id，群号
     * @param begin 	 取值begin，开始位置
     * @param plen 	 取值plen，请求的个数
     */
    @GET("oene?action=sns/group_users")
    Observable<GroupUsersApi> getGroupUsers(@Query("kind_id") String kind_id,
                                     @Query("begin") int begin,
                                     @Query("plen") int plen);

    /**
     * 是否加入群
     * @param kind_id 	 取值kind_id，群号
     * @param app_kind 	 取值app_kind，APP 唯一标识，
     */
    @FormUrlEncoded
    @POST("oene?action=sns/is_join_group")
    Observable<ChatMsg> checkGroupJoined(@Field("uid") String uid,
                                  @Field("app_kind") String app_kind,
                                  @Field("kind_id") String kind_id);

    /**
     * 下载文件
     * @param fileUrl 文件地址
     */
    @POST
    @Streaming
    Observable<ResponseBody> downloadUrl(@Url String fileUrl);

    /**
     * 获取首页与info频道排序大分类
     * @param app_kind 	 取值app_kind，APP 唯一标识，
     */
    @GET("oene?action=pindao/pindao_sort_info")
    Observable<ChannelResponse> getChannelSortDetail(@Query("app_kind") String app_kind,
                                              @Query("show") String show,
                                              @Query("all") String all);

    /**
     * 获取群页面
     * @param app_kind 	 取值app_kind，APP 唯一标识，
     */
    @GET("oene?action=app/app_shequn_page")
    Observable<CommunityPageApi> getGroupPage(@Query("app_kind") String app_kind);

    /**
     * 所有群的未读信息
     */
    @GET("oene?action=sns/group_unread_msg")
    Observable<GroupUnreadMsgApi> getGroupUnreadMessages(@Query("uid") String uid);

    /**
     * 获取域名信息
     * @param name 	 取值域名
     */
    @FormUrlEncoded
    @POST("oene?action=domain/domainname_info")
    Observable<ShareAppResponse> getDomainInfo(@Field("name") String name);

}
