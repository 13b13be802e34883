/*
 * A reply with friend requests, each item a MakeFriendsApi with its own ret.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

public class FriendRequestList extends ResultApi {
    public List<MakeFriendsApi> list;
}
