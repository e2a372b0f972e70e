/*
 * Shared constants: preference and intent keys, camera request keys, chat message types,
 * dictionary and diary type codes, payment flags and backend URLs. SERVER is resolved once, when
 * the class is initialised. BASE_WEB_SOCKET and HTTP_PATH_CODE are built from it at that moment,
 * so setting jc.server afterwards changes none of them. Unlike the URL and camera fields, most key
 * fields are not final.
 */
package com.bralalin.jc;

public class Constant {

    /**
     * Not final, so any code can reassign these key names at runtime.
     */
    public static String ADVERT_PATH = "advert_path";
    public static String ADVERT_LINK = "advert_link";
    public static String ADVERT_TIME = "advert_time";

    public static final String HTTP_PATH = "https://www.app.example/";
    /**
     * The backend's address: HTTP_PATH unless the system property jc.server points it elsewhere (tests and
     * the start command point it at the stand-in on this machine). The socket and the AI stream follow it.
     */
    public static final String SERVER = System.getProperty("jc.server", HTTP_PATH);
    public static final String BASE_WEB_SOCKET = SERVER.replaceFirst("^http", "ws") + "api/jc/customer";
    /**
     * Holds the same value as HTTP_PATH but is not derived from SERVER, so jc.server does not
     * change it.
     */
    public static final String HTTP_PATH_TEST = "https://www.app.example/";
    /**
     * Ends at "uid=", so the uid value has to be appended to this string before use.
     */
    public static final String HTTP_PATH_CODE = SERVER + "api/v1/app/user/image/code?uid=";

    public static final int SDK_PAY_FLAG_ZHIFUBAO = 8801;
    public static final int SDK_PAY_FLAG_WEIXIN = 8802;

    public static String USER_PREFS = "YCH_Prefs";
    public static String USER_ID = "user_id";
    public static String TOKEN = "TOKEN";
    public static String USER_NAME = "user_name";
    public static String USER_NICK_NAME = "user_nick_name";
    public static String USER_ICON = "user_icon";
    public static String USER_PASSWORD = "user_password";
    public static String AUTO_PASSWORD = "auto_password";
    public static String IS_FIRST = "is_first";
    /**
     * APP.onCreate reads this key with a default of false and starts push and map only when it is
     * true.
     */
    public static String IS_PRIVACY_READY = "is_privacy_ready";
    public static String JG_PUSH_TYPE = "jg_push_type"; //极光推送类型

    public static final String WX_APP_ID = "WX_APP_ID_PLACEHOLDER";
    public static final String WX_CORP_ID = "WX_CORP_ID_PLACEHOLDER";
    public static final String WX_URL = "https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER";


    public static final String FILE_KEY = "FILE";
    //摄像头拍照
    public static final String CAMERA_KEY_INDEX = "CAMERA_INDEX";
    public static final String CAMERA_KEY_USER = "CAMERA_USER";
    public static final String CAMERA_KEY_HOSPITAL = "CAMERA_HOSPITAL";
    public static final String CAMERA_KEY_PET = "CAMERA_PET";
    public static final String CAMERA_KEY_SEND = "CAMERA_SEND";
    public static final String CAMERA_KEY_JOIN = "CAMERA_KEY_JOIN";

    public static final String CAMERA_KEY_PET_DAY_YM = "CAMERA_PET_DAY_YM"; //疫苗
    public static final String CAMERA_KEY_PET_DAY_JS = "CAMERA_PET_DAY_JS";
    public static final String CAMERA_KEY_PET_DAY_TZ = "CAMERA_PET_DAY_TZ"; //体重日记
    public static final String CAMERA_KEY_PET_DAY_QX = "CAMERA_PET_DAY_QX";
    public static final String CAMERA_KEY_PET_DAY_XH = "CAMERA_PET_DAY_XH";


    //聊天框类型
    public static final String CHAT_TYPE_SYS = "SYS"; //客服系统其他人推送
    public static final String CHAT_TYPE_PING = "PING"; //心跳
    public static final String CHAT_TYPE_INFO = "INFO"; //信息获取
    public static final String CHAT_TYPE_USER = "USER"; //发送信息
    public static final String CHAT_TYPE_AI = "SYS_AI";

    public static String USER_ERROR_LOG = "Error_log";
    public static String COOKIE_PREFS = "Cookies_Prefs";

    //bean信息
    public static String DICT_VACCINE_NAME = "VACCINE_NAME"; //疫苗名称
    public static String DICT_VACCINE_TYPE = "VACCINE_TYPE"; //疫苗类型
    public static String DICT_REPELLENT_NAME = "REPELLENT_NAME"; //驱虫名称
    public static String DICT_REPELLENT_TYPE = "REPELLENT_TYPE"; //驱虫类型
    public static String DICT_EATING_TYPE = "EATING_TYPE"; //喂食类型
    public static String ADDRESS_TYPE_PRO = "PRO"; //地址地区
    public static String ADDRESS_TYPE_DETECT = "DETECT"; //天气区域

    //日记bean
    public static String DIARY_PET_VACCINE = "VACCINE";
    public static String DIARY_PET_REPELLENT = "REPELLENT";
    public static String DIARY_PET_WASHING = "WASHING";
    public static String DIARY_PET_EATING = "EATING";
    public static String DIARY_PET_WEIGHT = "WEIGHT";

}
