/*
 * One friend request, usable as a reply; mf_id names it when responding.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

public class MakeFriendsApi extends ResultApi {
    public String mf_id;
    public String uid;
    public String to_uid;
    public String flag;
}
