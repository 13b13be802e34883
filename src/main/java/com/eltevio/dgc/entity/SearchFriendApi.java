/*
 * A reply with the users a search found, beside ret and msg.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

public class SearchFriendApi extends ResultApi {
    public List<UserInfo> list;
}
