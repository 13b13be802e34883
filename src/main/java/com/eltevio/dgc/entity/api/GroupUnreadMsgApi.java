/*
 * A reply with an int unread count, which stays 0 when omitted.
 */
package com.eltevio.dgc.entity.api;

public class GroupUnreadMsgApi extends ResultApi {
    public int count;
}
