package com.syrator.forestqd.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.syrator.forestqd.AppApplication;

/**
 * Shows toasts from any thread by posting to the main looper. One Toast is reused, so a new
 * message replaces the visible one instead of queuing behind it.
 */
public class ToastUtil {
	private static Handler handler = new Handler(Looper.getMainLooper());
	private static Toast toast = null;
	private static Object synObj = new Object();

	public static void showMessage(String msg) {

		// The checks run in this order, so a message containing both "volley" and "error" becomes
		// the timeout text. A null message skips them and is only logged below.
		if (msg != null && msg.contains("volley")) {
			LogUtils.i("hh",msg);
			msg="网络请求超时";
		}
		else if (msg != null && msg.contains("服务器")){
			msg="未获取到数据";
		}
		else if (msg != null && msg.contains("error")){
			msg="请登录账号";
		}
		showMessage(msg, Toast.LENGTH_SHORT);
	}

	/**
	 * msg here is a string resource id, not a number to display.
	 */
	public static void showMessage(final int msg) {
		showMessage(msg, Toast.LENGTH_SHORT);
	}

	public static void showMessage(final CharSequence msg, final int len) {
		// Null or empty text shows nothing and is only logged.
		if (msg != null && !msg.equals("")) {
			handler.post(new Runnable() {
				public void run() {
					synchronized (synObj) {
						if (toast != null) {
							toast.setText(msg);
							toast.setDuration(len);
						} else {
							toast = Toast.makeText(AppApplication.getInstance().getApplicationContext(), msg, len);
						}
						toast.show();
					}
				}
			});
		} else {
			LogUtils.w("[ToastUtil] response message is null.", "f");
		}

	}

	public static void showMessage(final int msg, final int len) {
		handler.post(new Runnable() {
			public void run() {
				synchronized (synObj) {
					if (toast != null) {
						toast.setText(msg);
						toast.setDuration(len);
					} else {
						toast = Toast.makeText(AppApplication.getInstance().getApplicationContext(), msg, len);
					}
					toast.show();
				}
			}
		});
	}

	/**
	 * Shows the failure of an AMap search by its error code.
	 */
	public static void showerror(android.content.Context context, int rCode) {
		showMessage("搜索失败，错误码：" + rCode, Toast.LENGTH_SHORT);
	}
}
