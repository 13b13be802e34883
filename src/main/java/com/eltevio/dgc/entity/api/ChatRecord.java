/*
 * A reply with chat messages; each item also has its own ret and msg.
 */
package com.eltevio.dgc.entity.api;

import com.eltevio.dgc.entity.ChatMsg;

import java.util.List;

public class ChatRecord extends ResultApi {
    public List<ChatMsg> list;
}
