package com.bralalin.jc.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bralalin.jc.AppTest;
import com.bralalin.jc.Constant;
import com.bralalin.jc.data.PetBean;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.http.model.HttpListData;
import com.bralalin.jc.http.model.RequestHandler;
import com.bralalin.jc.ui.LoginActivity;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Type;
import java.net.ConnectException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The reply handler every request goes through: envelopes, failures and the invalid token. */
public class RequestHandlerTest extends AppTest {

    private final RequestHandler handler = new RequestHandler(RuntimeEnvironment.getApplication());

    private static Response reply(int status, String json) {
        return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(status).message("")
                .body(ResponseBody.create(json, MediaType.get("application/json"))).build();
    }

    private Throwable failure(Response response, Type type) {
        try {
            handler.requestSuccess(null, response, type);
        } catch (Throwable e) {
            return handler.requestFail(null, e);
        }
        fail("the reply was taken as a success");
        return null;
    }

    @Test
    public void repliesBecomeTheCallbacksEnvelopes() throws Throwable {
        Type pets = new TypeToken<HttpData<List<PetBean>>>() {}.getType();
        HttpData<List<PetBean>> data = (HttpData<List<PetBean>>) handler.requestSuccess(null,
                reply(200, "{\"code\":200,\"message\":\"ok\",\"data\":[{\"petName\":\"豆豆\"}]}"), pets);
        assertEquals("豆豆", data.getData().get(0).getPetName());

        Type page = new TypeToken<HttpListData<PetBean>>() {}.getType();
        HttpListData<PetBean> list = (HttpListData<PetBean>) handler.requestSuccess(null,
                reply(200, "{\"code\":200,\"data\":{\"items\":[{\"petName\":\"球球\"}],\"totalNumber\":7}}"), page);
        assertEquals(7, list.getData().getTotalNumber());
        assertEquals("球球", list.getData().getItems().get(0).getPetName());

        Type none = new TypeToken<HttpData<Void>>() {}.getType();
        assertNull(((HttpData<Void>) handler.requestSuccess(null, reply(200, "{\"code\":200,\"data\":\"x\"}"), none)).getData());
    }

    @Test
    public void failuresCarryAReadableMessage() {
        Type type = new TypeToken<HttpData<String>>() {}.getType();
        assertEquals("验证码错误", failure(reply(200, "{\"code\":400,\"message\":\"验证码错误\"}"), type).getMessage());
        assertEquals("请求失败，请稍后再试", failure(reply(200, "{\"code\":500}"), type).getMessage());
        assertEquals("数据解析异常，请稍后再试", failure(reply(200, "<html>"), type).getMessage());
        assertTrue(failure(reply(502, ""), type).getMessage().contains("502"));
        assertEquals("网络连接失败，请检查网络设置", handler.requestFail(null, new ConnectException()).getMessage());
    }

    @Test
    public void anInvalidTokenSignsOutToTheLoginScreen() {
        SharedPreferencesUtil.saveString(Constant.TOKEN, "old-token");
        Type type = new TypeToken<HttpData<String>>() {}.getType();
        assertEquals("登录已失效，请重新登录", failure(reply(200, "{\"code\":401,\"message\":\"token\"}"), type).getMessage());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", SharedPreferencesUtil.getString(Constant.TOKEN, ""));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
