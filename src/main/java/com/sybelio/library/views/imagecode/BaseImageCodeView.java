/*
 * Builds a captcha dialog view from a layout. It wires a refresh text, a close image and an OK
 * button, and hands the image view to an ImageCodeHelper, which loads the first image straight
 * away. On OK it checks that the input is not empty, refills requestParams with the phone, device
 * id, typed code and the helper's current token, then sends them through BaseCommonRequestManager
 * to requestUrl, passing itself as the callback. Subclasses supply the layout through getLayoutId.
 */
package com.sybelio.library.views.imagecode;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybelio.base.request.BaseCommonRequestManager;
import com.sybelio.library.R;
import com.sybelio.library.views.AutoDownloadImgView;
import com.sybelio.manager.DeviceInfoManager;
import com.sybelio.utils.Utils;
import com.sybelio.view.toast.YQZYToast;

import java.util.HashMap;

public abstract class BaseImageCodeView extends RelativeLayout implements
		View.OnClickListener, ImageCodeHelper.StatusCallback, BaseCommonRequestManager.OnCommonRequestCallBack {
	/**
	 * The default endpoint, the same as DEFAULT_REQUEST_URL; setCheckRequestImageCodeUrl replaces
	 * it.
	 */
	private String requestUrl = "/v2/user/parent/verifycode/get.vpage";

	private AutoDownloadImgView codeImageView;
	private TextView refreshView;
	private EditText codeInput;
	private Button okButton;
	public ImageView closeButton;
	public ImageCodeHelper imageCodeHelper;
	private Context context;
	public HashMap<String, String> requestParams = new HashMap<String, String>();// 参数键值对
	public static final String DEFAULT_REQUEST_URL = "/v2/user/parent/verifycode/get.vpage";
	private TextView titleView;
	private String phone;

	public BaseImageCodeView(Context context) {
		super(context);
		initView(context);
	}

	public BaseImageCodeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public BaseImageCodeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * Sends whatever requestParams holds at the time, so buildRequestParams must run first.
	 */
	private void requestCode2() {
		BaseCommonRequestManager.getInstance().requestCode(
				requestUrl, requestParams, this);
	}

	/**
	 * Runs from the superclass constructor, before any subclass field initialisers, so getLayoutId
	 * must not depend on subclass fields. A return of 0 picks the default layout.
	 */
	public void initView(Context context) {
		if (getLayoutId() == 0) {
			View.inflate(context, R.layout.base_image_code_dialog, this);
		} else {
			View.inflate(context, getLayoutId(), this);
		}

		titleView = (TextView) findViewById(R.id.base_image_code_dialog_title);

		codeImageView = (AutoDownloadImgView) findViewById(R.id.base_image_message_code);
		refreshView = (TextView) findViewById(R.id.base_refresh_image_code);
		refreshView.setOnClickListener(this);

		okButton = (Button) findViewById(R.id.base_image_code_ok);

		closeButton = (ImageView) findViewById(R.id.base_dialog_close);
		closeButton.setOnClickListener(this);

		okButton.setOnClickListener(this);

		codeInput = (EditText) findViewById(R.id.login_input_message_code);

		// The helper has to be bound before refreshImage, because refreshImage loads into the
		// bound image view.
		imageCodeHelper = new ImageCodeHelper();
		// 绑定视图
		imageCodeHelper.bindView(codeImageView, this);
		// 初始化图片
		imageCodeHelper.refreshImage();

	}

	@Override
	public void onClick(View v) {

		// Only the refresh and OK ids are handled here. Other clicks, including the close image,
		// do nothing unless a subclass overrides onClick.
		int id = v.getId();
		// 刷新
		if (id == R.id.base_refresh_image_code) {
			imageCodeHelper.refreshImage();
		// 提交
		} else if (id == R.id.base_image_code_ok) {
			submit();
		}
	}

	public void submit() {
		// Empty input only shows a toast, and no request is sent.
		if (Utils.isStringEmpty(codeInput.getText().toString())) {
			YQZYToast.getCustomToast("输入正确的验证码").show();
		} else {
			// buildRequestParams clears and refills this same map and returns it.
			requestParams = buildRequestParams();
			requestCode2();
		}
	}


	public void callbackMessage(boolean status, String codeResult, int codeType) {

	}

	@Override
	public void onStatus(boolean success, String msg) {

	}

	public void setRefreshText(String text) {
		refreshView.setText(text);
	}

	public void setTitle(String title) {
		titleView.setText(title);
	}

	/**
	 * Must be called before submit, or user_code is put as null.
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setCodeBtnBg(int resourceId) {
		okButton.setBackgroundResource(resourceId);
	}

	/**
	 * captchaToken is the token from the image loaded most recently, so the typed code is checked
	 * against the picture the user saw.
	 */
	public HashMap buildRequestParams() {
		requestParams.clear();
		requestParams.put("user_code", phone);
		String imei = DeviceInfoManager.getDeviceInfo().getDeviceId();
		requestParams.put("imei", imei);
		requestParams.put("captchaCode", codeInput.getText().toString());
		requestParams.put("captchaToken", imageCodeHelper.getToken());

		return requestParams;
	}

	/**
	 * Return 0 to use the default layout.
	 */
	public abstract int getLayoutId();

	public void setCheckRequestImageCodeUrl(String requestUrl) {
		this.requestUrl = requestUrl;
	}

	public void setCodeBtnString(String text) {
		okButton.setText(text);
	}

	public void setEditTextHind(String text) {
		codeInput.setHint(text);
	}

}
