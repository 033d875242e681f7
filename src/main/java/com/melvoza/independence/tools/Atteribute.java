/*
 * Holds the server base addresses, relative request paths, result code strings and storage key
 * names as public static strings. GETCODE and SEARCHSCHOOL end with a slash, so a value appended
 * to them forms the last path segment.
 */
package com.melvoza.independence.tools;

/**
 *  所有的url
 *
 */


public class Atteribute {
    //请求服务器url
    public static final String BASE_URL="https://www.app-service.example/index.php?s=/";
    /**
     * BASE_URL ends with an open query parameter, so text appended to it becomes that parameter's
     * route value; BASE_URLS stops at the host root and its trailing slash.
     */
    public static final String BASE_URLS="https://www.app-service.example/";
    //注册url
    public static final String REGISTER="api/user/register";
    //登陆url
    public static final String USER_LOGIN="api/user/login";
    //获取验证码
    public static final String GETCODE="Ax/User/getsms/";
    //找回密码
    public static final String RESET="Ax/User/forgetPassword";
    //成功码
    public static final String SUCCESSCODE="90001";
    /**
     * Result codes are held as strings, SUCCESSCODE 90001 and NO_SUCCESSCODE 90002, so a match
     * must use string equality rather than a numeric comparison.
     */
    public static final String NO_SUCCESSCODE="90002";
    //存储城市键值
    public static String CITYSHI="cityshi";
    /**
     * Unlike the final constants above, these key names are non-final, so any code can reassign
     * them at run time.
     */
    public static String CIYTNAME="cityname";
    public static String CITYLOCATION="citylocation";
    public static String CURRENTLOCATION="currentlocation";
    /**
     * CURRENTLOCATION and CURRENT_LOCATION differ only by the underscore, in both name and value,
     * so they are two separate keys.
     */
    public static String CURRENT_LOCATION="current_location";
    public static String CURRENTLOCATIONNAME="currentlocationname";
    //坐标
    public static String LATITUDE="latitude";
    public static String LONGITTUDE="longitude";
    //是否购买保险和第一次使用
    public static String ISFIRST="isfirst";
    /**
     * These three prefixes differ only in the digit: 0 for User_ID, 1 for Merchant_ID and 2 for
     * Steering_ID.
     */
    public static String Merchant_ID="hx_1_";
    public static String Steering_ID="hx_2_";
    public static String User_ID="hx_0_";

    //提醒完善简历
    public static final String ISPERFECT="isperfect";
    public static final String ISPOPUP ="ispopup";

    //首页保险键值
    public static String ISLOGIN="islogin";
    //购买保险弹出网站
    public static final String GETDATAINFO="Ax/Shop/getSetInfo";
    //获取用户档案信息
    public static String GETUSER_INFO="Ax/Euser/getUserByTypeAndUid";
    //编辑修改档案
    public static String EDITUSER="Ax/User/editUser";
    //获取用户信息
    public static String GETUSERINFO="Ax/User/getUserInfo";
    //获取资质
    public static String GETUSERACCREDS="Ax/User/getUserAccreds";
    //资质认证
    public static String SETUSERACCREDS="Ax/User/accreditation";
    //获取关键词
    public static String GETHOTWORD="Ax/KeyWord/getHotWord";
    //获取历史搜索
    public static String GETMYRECORD="Ax/Record/getMyRecord";

    public static String DELMYRECODE="Ax/Record/delMyRecode";
    //获取详情
    public static String GETDETAIL="Ax/Work/details";
    //加入收藏
    public static String ADDCOLLECTION="Ax/Work/addCollection";
    //取消收藏
    public static String DELCOLLECTION="Ax/Work/delCollection";
    //获取所有地址
    public static String GETADDRESS="Ax/User/getAddress";
    //修改兼职地址
    public static String CHANGSADDRESS="Ax/AddressMassage/add";
    //申请职位
    public static String APPLY="Ax/Work/apply";
    //投诉
    public static String ADDCOMPLAIN="Ax/Work/addComplain";
    //搜索学校
    public static String SEARCHSCHOOL="Ax/Leader/searchSchool/schoolname/";
}
