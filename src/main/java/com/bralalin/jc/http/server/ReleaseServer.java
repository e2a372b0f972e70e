package com.bralalin.jc.http.server;

import com.bralalin.jc.Constant;
import com.hjq.http.config.IRequestServer;

/**
 * 正式环境: the backend every EasyHttp request goes to, {@link Constant#SERVER}.
 */
public class ReleaseServer implements IRequestServer {

    @Override
    public String getHost() {
        return Constant.SERVER;
    }
}
