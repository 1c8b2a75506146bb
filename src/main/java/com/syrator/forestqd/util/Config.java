/*
 * Holds the app's fixed endpoint addresses, paging defaults and sort-menu labels as static
 * constants, plus a few mutable static fields for the signed-in user. It also wraps one
 * SharedPreferences file named "config" behind a lazily created singleton. Callers get the
 * instance with getInstance, then read through the typed get methods, which return the supplied
 * default when a key is absent. They write through the put methods, which share one Editor and
 * apply after each change. The version, user id and user name helpers are thin wrappers that bind
 * those same calls to fixed keys.
 */
package com.syrator.forestqd.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import java.util.LinkedList;
import java.util.Set;

public class Config {
	
	public static final String ip = "https://www.forest-shop.example";//系统地址
	public static final String BASE_URL1 = "https://www.forest-shop.example/ecology.api/api/iv1.0";
	public static final String BASE_URL2 = "https://www.forest-shop.example/ecology.api/api/iv1.0";
	public static final String urlBase = "https://www.forest-shop.example/ecology.api";
	public static final String ALIPAY_URL = "https://www.forest-shop.example/payAlipay/alipayNotify";
	public static final String WXPAY_URL = "https://www.forest-shop.example/payWX/receiveResult";
	public static final String CHARGE_ALIPAY_URL = "https://www.forest-shop.example/payAlipay/alipayNotify_recharge";
	public static final String CHARGE_WXPAY_URL = "https://www.forest-shop.example/payWX/WXNotify_recharge";
	public static final String VIP_ALIPAY_URL = "https://www.forest-shop.example/payAlipay/alipayNotify_becomeMember";
	public static final String VIP_WXPAY_URL = "https://www.forest-shop.example/payWX/WXNotify_becomeMember";
	public static final String IMAGE_PRE="https://www.forest-shop.example/ecology.file";
	public static final String IMAGE_WAI ="https://www.forest-shop.example/ecology.file/upload.do";
	public static final String H5PPRE ="https://www.forest-shop.example/h5";
	public static final String IDENTIFYING_CODE ="https://www.forest-shop.example/ecology.api/getMobileVerifyCode";
	public static final String MODIFY = "https://www.forest-shop.example/ecology.api/changeMobile";
	public static final String USER_LOGIN = "https://www.forest-shop.example/ecology.api/login";
	public static final String USER_LOGOUT = "https://www.forest-shop.example/ecology.api/logout";
	public static final String UPIMAGE = "https://www.forest-shop.example/ecology.file/upload.do";

	/**
	 * Three distinct run-mode codes; this class only defines them and never reads or writes them
	 * itself.
	 */
	public static final int RUN_MODE_FIRST = 1;
	public static final int RUN_MODE_NOMAL = 2;
	public static final int RUN_MODE_AUTO = 3;

	public static final String HAS_RUN = "hasrun";
	public static final String LOCK = "lock";
	public static final String RUN_MODE = "runmode";

	/**
	 * Paging defaults: ten items per page, with page numbering starting at 1, not 0.
	 */
	public static final int pageSize = 10;
	public static final int pageNo = 1;

	public static final String test_url = "https://www.baidu.com/";

	/**
	 * Each sort list holds a heading label at index 0, followed by the two sort directions at 1
	 * and 2. The anonymous LinkedList subclass fills the list in an instance initializer when the
	 * class loads.
	 */
	public static final LinkedList<String> listPrice = new LinkedList<String>() {
	{
		add("价格");
		add("价格低到高");
		add("价格高到低");
	}
	};
	public static final LinkedList<String> listSale = new LinkedList<String>() {
		{
			add("销量");
			add("销量高到低");
			add("销量低到高");
		}
	};
	public static final LinkedList<String> listTime = new LinkedList<String>() {
		{
			add("时间");
			add("最新");
			add("最早");
		}
	};
	public static final LinkedList<String> listComment = new LinkedList<String>() {
		{
			add("评论");
			add("好评优先");
			add("差评优先");

		}
	};

	/**
	 * In-memory session values that this class does not persist, so they are lost when the process
	 * ends. HeaderCustomRequest reads the token through getString("token", "") rather than through
	 * this field.
	 */
	public static String TOKEN = null;
	public static String userName = null;
	public static String headUrl = null;
	public static String userAccount=null;

	public static  String USER_INFO="USER_INFO";


	/**
	 * Created on the first getInstance call and kept for the life of the process.
	 */
	private static Config instance;
	private final String CONFIG_NAME = "config";

	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	private Context mContext;

	private Config(Context context) {
		mContext = context;
		// MODE_PRIVATE keeps the file readable only by this app.
		sharedPreferences = mContext.getSharedPreferences(CONFIG_NAME, Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();
	}

	/**
	 * The context from the first call is the one kept; later calls ignore their argument and
	 * return the same instance.
	 */
	public static Config getInstance(Context context) {
		if (instance == null) {
			instance = new Config(context);
		}
		return instance;
	}
	//get
	public boolean getBoolean(String key,boolean defValue){
		return sharedPreferences.getBoolean(key,defValue);
	}
	public int getInt(String key, int defValue){
		return sharedPreferences.getInt(key,defValue);
	}
	public long getLong(String key, long defValue){
		return sharedPreferences.getLong(key,defValue);
	}

	public float getFloat(String key, float defValue){
		return sharedPreferences.getFloat(key,defValue);
	}

	public String getString(String key, String defValue){
		return sharedPreferences.getString(key,defValue);
	}

	public Set<String> getStringSet(String key, @Nullable Set<String> defValues){
		return sharedPreferences.getStringSet(key,defValues);
	}
	//put
	public void putBoolean(String key, boolean value){
		editor.putBoolean(key,value);
		editor.apply();
	}
	public void putInt(String key, int value){
		editor.putInt(key,value);
		editor.apply();
	}
	public void putLong(String key, long value){
		editor.putLong(key,value);
		editor.apply();
	}

	public void putFloat(String key, float value){
		editor.putFloat(key,value);
		editor.apply();
	}

	/**
	 * Passing null removes the key from the file, so a later getString returns its default.
	 */
	public void putString(String key, @Nullable String value){
		editor.putString(key,value);
		editor.apply();
	}

	public void putStringSet(String key, @Nullable Set<String> values){
		editor.putStringSet(key,values);
		editor.apply();
	}

	public void setVersionCode(int value){
		putInt("versionCode",value);
	}

	/**
	 * Returns 0 when no version code has been stored.
	 */
	public int getVersionCode(){
		return getInt("versionCode",0);
	}

	public void setUserId(String value){
		putString("uid",value);
	}

	/**
	 * Returns null until setUserId has stored a value under "uid".
	 */
	public String getUserId(){
		return getString("uid",null);
	}

	public void setUserName(String value){
		putString("username",value);
	}

	public String getUserName(){
		return getString("username",null);
	}
}
