/*
 * Builds the ApiService client and runs one pass against the server whose base URL is the first
 * argument. Each call blocks on its Observable before the next starts, so the steps run in order,
 * and the uid from registration feeds the send and the read. ApiServiceTest reuses api to get the
 * same client setup.
 */
package com.eltevio.example;

import com.eltevio.api.ApiService;
import com.eltevio.dgc.entity.ChatMsg;
import com.eltevio.dgc.entity.api.ChatRecord;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.google.gson.Gson;

import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Registers a user, sends a message, reads it back and reads the currency info from the server
 * at the base URL given as the argument, printing each reply.
 */
public class Example {

    /** The client for base; its HTTP proxy is base too, so the currency host reaches that server. */
    public static ApiService api(String base) {
        // HttpUrl.get throws IllegalArgumentException on a malformed base before any request is
        // made.
        HttpUrl url = HttpUrl.get(base);
        OkHttpClient okHttp = new OkHttpClient.Builder()
                .proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(url.host(), url.port())))
                .build();
        // Gson fills the entity classes' public fields from the reply JSON by name, and the RxJava
        // adapter makes every ApiService method return an Observable.
        return new Retrofit.Builder().baseUrl(base).client(okHttp)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(ApiService.class);
    }

    public static void main(String[] args) {
        // args[0] must be present, and Retrofit's baseUrl needs it to end in a slash.
        ApiService api = api(args[0]);
        Gson gson = new Gson();
        // The time suffix gives a new key on each run, because StandInServer refuses a key that is
        // already registered.
        LoginAutoApi user = api.registerAuto("example-" + System.currentTimeMillis()).toBlocking().single();
        System.out.println("registered: " + gson.toJson(user));
        ChatMsg sent = api.sendChatMsg(user.uid, "1", "Hello from the example", null, 0, null, null, null, null)
                .toBlocking().single();
        System.out.println("sent: " + gson.toJson(sent));
        ChatRecord read = api.getMessages(user.uid, "1", 0, 10).toBlocking().single();
        System.out.println("read back: " + gson.toJson(read));
        System.out.println("currency: " + gson.toJson(api.getCurrencyInfo("ibuger_oene", "gold").toBlocking().single()));
    }
}
