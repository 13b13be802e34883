/*
 * A reply with a list of users, beside ResultApi's ret and msg.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

public class ManageApi extends ResultApi {
    public List<UserInfo> list;
}
