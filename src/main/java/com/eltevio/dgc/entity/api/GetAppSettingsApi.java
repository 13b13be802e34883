/*
 * A reply with settings, each a key and value pair that is itself a reply.
 */
package com.eltevio.dgc.entity.api;

import java.util.List;

public class GetAppSettingsApi extends ResultApi {
    public List<GetOneAppSetting> list;
}
