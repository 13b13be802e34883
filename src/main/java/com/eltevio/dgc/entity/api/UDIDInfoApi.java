package com.eltevio.dgc.entity.api;

/**
 * A reply carrying a udid string, which is null when the reply lacks one.
 */
public class UDIDInfoApi extends ResultApi {
    public String udid;
}
