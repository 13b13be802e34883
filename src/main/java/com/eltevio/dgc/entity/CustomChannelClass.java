/*
 * A reply with a list of channels, beside ResultApi's ret and msg.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

public class CustomChannelClass extends ResultApi {
    public List<ChannelInfo> list;
}
