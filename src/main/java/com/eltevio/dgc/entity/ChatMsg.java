/*
 * One chat message that is also a reply. Its inherited msg holds the message text in lists, or the
 * failure reason when ret is false.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

public class ChatMsg extends ResultApi {
    public String id;
    public String uid;
    public String to_uid;
    public String kind_id;
    public String user_name;
    public String xid;
    public String xlen;
    public String xkind;
    public String addr;
    public String time;
}
