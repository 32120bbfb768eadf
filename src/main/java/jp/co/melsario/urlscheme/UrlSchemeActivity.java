/*
 * Saves the launch URL and a creation timestamp in static fields that other code reads through
 * static getters. After a 10 ms delay, it starts the Unity player activity and closes itself.
 */
package jp.co.melsario.urlscheme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;

public class UrlSchemeActivity extends Activity {
    private static Activity thisActivity;
    private static String		schemeURL = "";
    private static String		createTime = "";

    /**
     * The handler is static and acts on whichever instance onCreate stored last; clearing
     * thisActivity afterwards makes any further message do nothing.
     */
    private static Handler mMoveHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
            Log.i("Scheme", "handleMessage(1)");

            if (thisActivity != null) {
            	Log.i("Scheme", "handleMessage(2)");

				// メイン画面起動
	        	Intent intent = new Intent(thisActivity.getApplication(), UnityPlayerActivity.class);
	        	thisActivity.startActivity(intent);

	        	// 自分を終了
	        	thisActivity.finish();
	        	thisActivity = null;
            }

            Log.i("Scheme", "handleMessage(99)");
		}
	};


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
        Log.i("Scheme", "onCreate(1)");

		super.onCreate(savedInstanceState);

		thisActivity = this;
		// getDataString returns null when the launching intent has no data URI, so GetSchemeURL
		// can then return null.
		schemeURL    = this.getIntent().getDataString();
		// Milliseconds since the epoch, kept as a decimal string.
		createTime   = "" + ( new java.util.Date().getTime() );

		Log.i("Scheme", "URL:" + schemeURL + " Time:" + createTime);
        Log.i("Scheme", "onCreate(99)");

		// 少し待ってから画面遷移
		mMoveHandler.sendEmptyMessageDelayed(0, 10);
	}

	/**
	 * 外部からSchemeURLを取得して処理に利用する
	 * @return URLSchemeによる起動時のURL
	 */
	public static String GetSchemeURL()
	{
		// Empty before the first onCreate; the value outlives the finished activity, so callers
		// see the most recent launch.
		return schemeURL;
	}

	/**
	 * 外部からActivity生成時のTime文字列を取得する
	 * @return UrlSchemeActivityが生成された時刻
	 */
	public static String GetCreateTime()
	{
		return createTime;
	}

}
