/*
 * A reply with a list of chat messages, beside ResultApi's ret and msg.
 */
package com.eltevio.dgc.entity.api;

import com.eltevio.dgc.entity.ChatMsg;

import java.util.List;

public class ChatMsgApi extends ResultApi {
    public List<ChatMsg> list;
}
