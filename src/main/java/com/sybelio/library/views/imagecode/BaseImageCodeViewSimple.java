/*
 * A concrete captcha view that only names the default layout in getLayoutId and otherwise inherits
 * all behaviour.
 */
package com.sybelio.library.views.imagecode;

import android.content.Context;
import android.util.AttributeSet;

import com.sybelio.library.R;

public class BaseImageCodeViewSimple extends BaseImageCodeView {

	public BaseImageCodeViewSimple(Context context) {
		super(context);
	}
	
	private Context context4;
	/**
	 * The same layout initView falls back to when getLayoutId returns 0.
	 */
	@Override
	public int getLayoutId() {
		return R.layout.base_image_code_dialog;
	}

    public BaseImageCodeViewSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseImageCodeViewSimple(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
    }
}
