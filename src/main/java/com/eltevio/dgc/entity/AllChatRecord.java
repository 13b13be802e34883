/*
 * A reply with a list of chat messages, beside ret and msg.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

public class AllChatRecord extends ResultApi {
    public List<ChatMsg> list;
}
