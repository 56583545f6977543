/*
 * Builds captcha image URLs with a fresh token, loads them into a bound image view, and passes
 * each load result to a StatusCallback. bindView must come before refreshImage, since refreshImage
 * uses the bound view. Every refresh creates a new token, and getToken exposes it so the typed
 * answer can be submitted with it. Tapping the image also refreshes, calling onBeforeRefresh first
 * if a ClickCallback is set.
 */
package com.sybelio.library.views.imagecode;

import android.view.View;

import com.sybelio.config.BaseAppInfoConfig;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.statuscode.StatusMessage;

import java.util.UUID;

/**
 * 图形验证码帮助类
 * 
 */
public class ImageCodeHelper {

	public interface StatusCallback {
		public abstract void onStatus(boolean success,
				String statusMessage);
	}
	
	public interface ClickCallback {
		public abstract void onBeforeRefresh(String token);
	}

	/** 去验证码用到的模块 */
	public static final String KEY_MODULE = "module";
	/** 验证码标记，用于标记当前数据 */
	public static final String KEY_TOKEN = "token";
	/** 当前时间 */
	public static final String KEY_TIME = "t";

	/** 图片视图 */
	public AutoDownloadImgView imageView;
	/** 去验证码模块 */
	private String module;
	/** token */
	private String token;
	public StatusCallback statusCallback;
	public ClickCallback clickCallback;

	/**
	 * The module starts as login, and the token stays empty until the first URL is built.
	 */
	public ImageCodeHelper() {
		module = "login";
		token = "";
	}

	/**
	 * 生成token,去验证码验证用
	 * @return token
	 */
	private String generateToken() {
		// A random UUID with its dashes removed (32 hex characters), followed by the current time
		// in milliseconds.
		String uuid = UUID.randomUUID().toString().replace("-", "");
		String time = "" + System.currentTimeMillis();
		return uuid + time;
	}

	/**
	 * 绑定视图
	 * @param captchImgView 图片视图
	 * @param statusCallback 加载图片的进度等
	 */
	public void bindView(AutoDownloadImgView captchImgView,
			StatusCallback statusCallback) {
		bindViewWithCallbacks(captchImgView, statusCallback, null);
	}

	/**
	 * 绑定视图
	 * @param captchImgView 图片视图
	 * @param statusCallback 图片加载状态
	 * @param clickCallback 图片刷新请求
	 */
	public void bindViewWithCallbacks(AutoDownloadImgView captchImgView, StatusCallback statusCallback, final ClickCallback clickCallback) {
		this.imageView = captchImgView;
		this.statusCallback = statusCallback;
		this.clickCallback = clickCallback;

		captchImgView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The field is read at click time, so it picks up any callback set after binding.
				ClickCallback callback = ImageCodeHelper.this.clickCallback;
				if (callback != null) {
					// Gets an empty string, not the old or the new token.
					callback.onBeforeRefresh("");
				}
				refreshImage();
			}
		});
	}
	
	/**
	 * 设置module
	 * @param module 去验证码的模块
	 * 	 */
	public void setModule(String module) {
		this.module = module;
	}
	
	/**
	 * 获取当前图片路径
	 * @return 图片路径
	 */
	public String buildCaptchaUrl() {
		// Replaces the stored token, so earlier tokens stop matching the image. The module goes
		// into the query without URL encoding, and t adds the current time to the URL.
		token = generateToken();
		return BaseAppInfoConfig.getHost() + "/captcha" + "?" + KEY_MODULE + "=" + module + "&" + KEY_TOKEN + "=" + token + "&" + KEY_TIME + "=" + System.currentTimeMillis();
	}
	
	/**
	 * 获取module
	 * 
	 * @return
	 */
	public String getModule() {
		return module;
	}

	/**
	 * 获取token
	 * 
	 * @return
	 */
	public String getToken() {
		return token;
	}

	/**
	 * 刷新图片
	 */
	public void refreshImage() {
		final String url = buildCaptchaUrl();
		// The listener is replaced on each refresh. It passes success and the status text, or an
		// empty string when there is no message, to statusCallback if one is set.
		imageView.setOnDownStatusListener(new AutoDownloadImgView.DownloadStatusListener() {

			@Override
			public void onDownloadStatus(boolean isSuccess, String url, StatusMessage message) {
				if (null != statusCallback) {
					String msg = "";
					if (null != message) {
						msg = message.getStatusMessage();
					}
					statusCallback.onStatus(isSuccess, msg);
				}
			}
		});
		imageView.setUrl(url);
	}
}
