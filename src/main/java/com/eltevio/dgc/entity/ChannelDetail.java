/*
 * A reply with a list of channel records, beside ret and msg.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

public class ChannelDetail extends ResultApi {
    public List<ChannelInfo> list;
}
