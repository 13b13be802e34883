/*
 * A reply describing one currency; amount stays a string, not a number.
 */
package com.eltevio.dgc.entity.api;

public class GetCurrencyInfoApi extends ResultApi {
    public String app_kind;
    public String currency_type;
    public String name;
    public String amount;
}
