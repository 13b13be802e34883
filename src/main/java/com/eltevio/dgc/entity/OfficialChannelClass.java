/*
 * A reply with official channels as a list, beside ret and msg.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

public class OfficialChannelClass extends ResultApi {
    public List<ChannelInfo> list;
}
