package com.sybelio.library;

public final class R {
    private R() {}

    public static final class anim {
        public static final int base_slide_in_bottom;
        public static final int base_slide_out_bottom;

        static {
            base_slide_in_bottom = 2130771968;
            base_slide_out_bottom = 2130771969;
        }

        private anim() {}
    }

    public static final class attr {
        /**
         * 是否开启毛玻璃模式
         */
        public static final int base_auto_download_view_blur = 2130837516;
        public static final int base_auto_download_view_blur_circle_size = 2130837517;
        public static final int base_auto_download_view_circle_color = 2130837518;
        public static final int base_auto_download_view_circle_size = 2130837519;
        public static final int base_auto_download_view_circle_width = 2130837520;
        public static final int base_auto_download_view_is_adjust = 2130837521;
        public static final int base_auto_download_view_is_circle = 2130837522;
        public static final int base_auto_download_view_is_relative_x = 2130837523;
        /**
         * 控件最大高度
         */
        public static final int base_auto_download_view_max_img_height = 2130837524;
        /**
         * 控件最大宽度
         */
        public static final int base_auto_download_view_max_img_width = 2130837525;
        /**
         * 自动下载view的宽高比
         */
        public static final int base_auto_download_view_xyscale = 2130837526;
        public static final int base_deleIcon = 2130837527;
        /**
         * 分隔线颜色
         */
        public static final int base_dividerColor = 2130837528;
        public static final int base_gravity = 2130837529;
        public static final int base_riv_border_color = 2130837530;
        public static final int base_riv_border_width = 2130837531;
        public static final int base_riv_corner_radius = 2130837532;
        public static final int base_riv_corner_radius_left_bottom = 2130837533;
        public static final int base_riv_corner_radius_left_top = 2130837534;
        public static final int base_riv_corner_radius_right_bottom = 2130837535;
        public static final int base_riv_corner_radius_right_top = 2130837536;
        public static final int base_riv_mutate_background = 2130837537;
        public static final int base_riv_oval = 2130837538;
        public static final int base_riv_tile_mode = 2130837539;
        public static final int base_riv_tile_mode_x = 2130837540;
        public static final int base_riv_tile_mode_y = 2130837541;
        public static final int base_textColorCenter = 2130837542;
        public static final int base_textColorOut = 2130837543;
        /**
         * 选项的文字大小
         */
        public static final int base_wheelViewTextSize = 2130837544;

        private attr() {}
    }

    public static final class bool {
        public static final int base_pickerview_customTextSize;

        static {
            base_pickerview_customTextSize = 2130903040;
        }

        private bool() {}
    }

    public static final class color {
        public static final int base_background_transparent = 2130968576;
        public static final int base_bgColor_overlay = 2130968577;
        public static final int base_btn_gradient_end = 2130968578;
        public static final int base_btn_gradient_start = 2130968579;
        public static final int base_dialog_line = 2130968580;
        public static final int base_font_color_dark = 2130968581;
        public static final int base_loading_dialog_bg = 2130968582;
        public static final int base_login_register = 2130968583;
        public static final int base_new_left_btn_end = 2130968584;
        public static final int base_new_left_btn_start = 2130968585;
        public static final int base_new_right_btn_end = 2130968586;
        public static final int base_new_right_btn_start = 2130968587;
        public static final int base_pickerview_bg_topbar = 2130968588;
        public static final int base_pickerview_timebtn_nor = 2130968589;
        public static final int base_pickerview_timebtn_pre = 2130968590;
        public static final int base_pickerview_topbar_title = 2130968591;
        public static final int base_pickerview_wheelview_textcolor_center;
        public static final int base_pickerview_wheelview_textcolor_divider;
        public static final int base_pickerview_wheelview_textcolor_out;
        public static final int base_red = 2130968595;
        public static final int base_seekbar_title_text_color = 2130968596;
        public static final int base_setting_backgroud = 2130968597;
        /**
         * 白色
         */
        public static final int base_white = 2130968598;

        static {
            base_pickerview_wheelview_textcolor_center = 2130968592;
            base_pickerview_wheelview_textcolor_divider = 2130968593;
            base_pickerview_wheelview_textcolor_out = 2130968594;
        }

        private color() {}
    }

    public static final class dimen {
        public static final int base_group_id_stroke = 2131034112;
        public static final int base_pickerview_textsize;
        public static final int base_pickerview_topbar_btn_textsize = 2131034114;
        public static final int base_pickerview_topbar_height = 2131034115;
        public static final int base_pickerview_topbar_paddingleft = 2131034116;
        public static final int base_pickerview_topbar_paddingright = 2131034117;
        public static final int base_pickerview_topbar_title_textsize = 2131034118;
        public static final int base_seekbar_title_text_size = 2131034119;
        public static final int base_view_more_footer = 2131034120;

        static {
            base_pickerview_textsize = 2131034113;
        }

        private dimen() {}
    }

    public static final class drawable {
        public static final int base_common_dialog_close = 2131099648;
        public static final int base_default_normal_loading;
        public static final int base_dialog_border = 2131099650;
        public static final int base_dialog_checkbox = 2131099651;
        public static final int base_dialog_checked_box_i = 2131099652;
        public static final int base_dialog_left_btn_border = 2131099653;
        public static final int base_dialog_only_btn_border = 2131099654;
        public static final int base_dialog_right_btn_border = 2131099655;
        public static final int base_dialog_unchecked_box_i = 2131099656;
        public static final int base_icon_dele;
        public static final int base_loading_style = 2131099658;
        public static final int base_pulltorefresh_arrow = 2131099659;
        public static final int base_selector_pickerview_btn = 2131099660;
        public static final int base_shape_bg_whit_big = 2131099661;
        public static final int base_shape_common_180_f6f6f6_bg = 2131099662;
        public static final int base_shape_common_radius_5_d8d8_bg = 2131099663;
        public static final int base_shape_edit_text_cursor = 2131099664;
        public static final int base_slideswitch_bottom;
        public static final int base_slideswitch_mask;
        public static final int base_toast_transparent = 2131099667;
        public static final int base_transparent;
        public static final int base_very_bright = 2131099669;
        public static final int base_very_dark = 2131099670;
        public static final int base_very_default = 2131099671;
        public static final int base_very_good = 2131099672;
        public static final int parent_common_button = 2131100317;

        static {
            base_default_normal_loading = 2131099649;
            base_icon_dele = 2131099657;
            base_slideswitch_bottom = 2131099665;
            base_slideswitch_mask = 2131099666;
            base_transparent = 2131099668;
        }

        private drawable() {}
    }

    public static final class id {
        public static final int base_alert_listView;
        public static final int base_alert_title_text;
        public static final int base_btnCancel;
        public static final int base_btnSubmit;
        public static final int base_clamp = 2131165224;
        public static final int base_confirm_checkbox;
        public static final int base_confirm_title_text;
        public static final int base_content_container;
        public static final int base_custom_alert_dialog_msg_text;
        public static final int base_custom_alert_dialog_negative_button;
        public static final int base_custom_alert_dialog_positive_button;
        public static final int base_custom_confirm_dialog_button;
        public static final int base_custom_confirm_dialog_msg_text;
        public static final int base_custom_progress_dialog_image;
        public static final int base_custom_progress_dialog_msg_text;
        public static final int base_custom_progress_dialog_negative_button;
        public static final int base_custom_progress_dialog_progress_bar = 2131165236;
        public static final int base_custom_toast_message_text;
        public static final int base_day;
        public static final int base_dialog_close;
        public static final int base_hori_black_line;
        public static final int base_hour;
        public static final int base_image_code_dialog_title;
        public static final int base_image_code_ok;
        public static final int base_image_message_code;
        public static final int base_layout_root = 2131165245;
        public static final int base_ll_container;
        public static final int base_loading_view_progressBar;
        public static final int base_loading_view_text;
        public static final int base_min;
        public static final int base_mirror = 2131165250;
        public static final int base_month;
        public static final int base_options1;
        public static final int base_options2;
        public static final int base_options3;
        public static final int base_optionspicker;
        public static final int base_outmost_container;
        public static final int base_refresh_image_code;
        public static final int base_repeat = 2131165258;
        public static final int base_send_btn_layout = 2131165259;
        public static final int base_timepicker;
        public static final int base_tvTitle;
        public static final int base_view_line = 2131165262;
        public static final int base_view_more_btn1;
        public static final int base_view_more_btn2;
        public static final int base_view_more_btn3;
        public static final int base_view_more_btn4;
        public static final int base_wv_option;
        public static final int base_year;
        public static final int center = 2131165285;
        public static final int left = 2131165483;
        public static final int login_input_message_code;
        public static final int login_send_image_message_code_layout = 2131165762;
        public static final int right = 2131165872;

        static {
            base_alert_listView = 2131165220;
            base_alert_title_text = 2131165221;
            base_btnCancel = 2131165222;
            base_btnSubmit = 2131165223;
            base_confirm_checkbox = 2131165225;
            base_confirm_title_text = 2131165226;
            base_content_container = 2131165227;
            base_custom_alert_dialog_msg_text = 2131165228;
            base_custom_alert_dialog_negative_button = 2131165229;
            base_custom_alert_dialog_positive_button = 2131165230;
            base_custom_confirm_dialog_button = 2131165231;
            base_custom_confirm_dialog_msg_text = 2131165232;
            base_custom_progress_dialog_image = 2131165233;
            base_custom_progress_dialog_msg_text = 2131165234;
            base_custom_progress_dialog_negative_button = 2131165235;
            base_custom_toast_message_text = 2131165237;
            base_day = 2131165238;
            base_dialog_close = 2131165239;
            base_hori_black_line = 2131165240;
            base_hour = 2131165241;
            base_image_code_dialog_title = 2131165242;
            base_image_code_ok = 2131165243;
            base_image_message_code = 2131165244;
            base_ll_container = 2131165246;
            base_loading_view_progressBar = 2131165247;
            base_loading_view_text = 2131165248;
            base_min = 2131165249;
            base_month = 2131165251;
            base_options1 = 2131165252;
            base_options2 = 2131165253;
            base_options3 = 2131165254;
            base_optionspicker = 2131165255;
            base_outmost_container = 2131165256;
            base_refresh_image_code = 2131165257;
            base_timepicker = 2131165260;
            base_tvTitle = 2131165261;
            base_view_more_btn1 = 2131165263;
            base_view_more_btn2 = 2131165264;
            base_view_more_btn3 = 2131165265;
            base_view_more_btn4 = 2131165266;
            base_wv_option = 2131165267;
            base_year = 2131165268;
            login_input_message_code = 2131165761;
        }

        private id() {}
    }

    public static final class layout {
        public static final int base_custom_alert_dialog;
        public static final int base_custom_confirm_checkbox_dialog;
        public static final int base_custom_confirm_dialog;
        public static final int base_custom_list_dialog;
        public static final int base_custom_loading_progress_dialog;
        public static final int base_custom_progress_dialog;
        public static final int base_custom_toast;
        /**
         * 图片验证码dialog
         */
        public static final int base_image_code_dialog;
        public static final int base_include_pickerview_topbar = 2131230730;
        public static final int base_layout_basepickerview;
        public static final int base_layout_bottom_wheel_option;
        public static final int base_normal_alert_dialog = 2131230733;
        public static final int base_pickerview_options;
        public static final int base_pickerview_time;
        public static final int base_single_alert_dialog = 2131230736;
        public static final int base_view_more_footer;

        static {
            base_custom_alert_dialog = 2131230722;
            base_custom_confirm_checkbox_dialog = 2131230723;
            base_custom_confirm_dialog = 2131230724;
            base_custom_list_dialog = 2131230725;
            base_custom_loading_progress_dialog = 2131230726;
            base_custom_progress_dialog = 2131230727;
            base_custom_toast = 2131230728;
            base_image_code_dialog = 2131230729;
            base_layout_basepickerview = 2131230731;
            base_layout_bottom_wheel_option = 2131230732;
            base_pickerview_options = 2131230734;
            base_pickerview_time = 2131230735;
            base_view_more_footer = 2131230737;
        }

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131361792;
        public static final int base_back_button_text = 2131361793;
        public static final int base_custom_loading_hint = 2131361794;
        public static final int base_day_pre = 2131361795;
        public static final int base_download_error_network = 2131361796;
        public static final int base_download_fail = 2131361797;
        public static final int base_download_jzt = 2131361798;
        public static final int base_download_jzt_message = 2131361799;
        public static final int base_error_data_parse = 2131361800;
        public static final int base_error_network_connect = 2131361801;
        public static final int base_error_no_network = 2131361802;
        public static final int base_error_no_network_app_update = 2131361803;
        public static final int base_finish_button_text = 2131361804;
        public static final int base_get_download_url_error = 2131361805;
        public static final int base_hour_pre = 2131361806;
        public static final int base_install_jzt = 2131361807;
        public static final int base_install_jzt_tip = 2131361808;
        public static final int base_minute_pre = 2131361809;
        public static final int base_neg_button_text;
        public static final int base_new_capital = 2131361811;
        public static final int base_new_update = 2131361812;
        public static final int base_no_more_item = 2131361813;
        public static final int base_pickerview_cancel = 2131361814;
        public static final int base_pickerview_day;
        public static final int base_pickerview_hours;
        public static final int base_pickerview_minutes;
        public static final int base_pickerview_month;
        public static final int base_pickerview_seconds = 2131361819;
        public static final int base_pickerview_submit = 2131361820;
        public static final int base_pickerview_year;
        public static final int base_pos_button_text;
        public static final int base_refresh_label = 2131361823;
        public static final int base_refresh_pull_label = 2131361824;
        public static final int base_refresh_release_label = 2131361825;
        public static final int base_remote_log_setting = 2131361826;
        public static final int base_second_pre = 2131361827;
        public static final int base_update_no_update = 2131361828;
        public static final int base_update_notice = 2131361829;
        public static final int base_update_now_update = 2131361830;

        static {
            base_neg_button_text = 2131361810;
            base_pickerview_day = 2131361815;
            base_pickerview_hours = 2131361816;
            base_pickerview_minutes = 2131361817;
            base_pickerview_month = 2131361818;
            base_pickerview_year = 2131361821;
            base_pos_button_text = 2131361822;
        }

        private string() {}
    }

    public static final class style {
        public static final int base_loading_dialog;
        public static final int base_pull_to_refresh_subtext_style = 2131427335;
        public static final int base_pull_to_refresh_subtext_style_1 = 2131427336;
        public static final int base_pull_to_refresh_text_style = 2131427337;
        public static final int base_pull_to_refresh_text_style_1 = 2131427338;

        static {
            base_loading_dialog = 2131427334;
        }

        private style() {}
    }

    public static final class styleable {
        public static final int base_ClearEditText_base_deleIcon;
        public static final int base_RoundedImageView_android_scaleType;
        public static final int base_RoundedImageView_base_riv_border_color;
        public static final int base_RoundedImageView_base_riv_border_width;
        public static final int base_RoundedImageView_base_riv_corner_radius;
        public static final int base_RoundedImageView_base_riv_corner_radius_left_bottom;
        public static final int base_RoundedImageView_base_riv_corner_radius_left_top;
        public static final int base_RoundedImageView_base_riv_corner_radius_right_bottom;
        public static final int base_RoundedImageView_base_riv_corner_radius_right_top;
        public static final int base_RoundedImageView_base_riv_mutate_background;
        public static final int base_RoundedImageView_base_riv_oval;
        public static final int base_RoundedImageView_base_riv_tile_mode;
        public static final int base_RoundedImageView_base_riv_tile_mode_x;
        public static final int base_RoundedImageView_base_riv_tile_mode_y;
        public static final int base_auto_download_view_base_auto_download_view_blur;
        public static final int base_auto_download_view_base_auto_download_view_blur_circle_size;
        public static final int base_auto_download_view_base_auto_download_view_circle_color;
        public static final int base_auto_download_view_base_auto_download_view_circle_size;
        public static final int base_auto_download_view_base_auto_download_view_circle_width;
        public static final int base_auto_download_view_base_auto_download_view_is_adjust;
        public static final int base_auto_download_view_base_auto_download_view_is_circle;
        public static final int base_auto_download_view_base_auto_download_view_is_relative_x;
        public static final int base_auto_download_view_base_auto_download_view_max_img_height;
        public static final int base_auto_download_view_base_auto_download_view_max_img_width;
        public static final int base_auto_download_view_base_auto_download_view_xyscale;
        public static final int base_wheelview_base_dividerColor;
        public static final int base_wheelview_base_gravity;
        public static final int base_wheelview_base_textColorCenter;
        public static final int base_wheelview_base_textColorOut;
        public static final int base_wheelview_base_wheelViewTextSize;
        public static final int[] base_ClearEditText;
        public static final int[] base_RoundedImageView;
        public static final int[] base_auto_download_view;
        public static final int[] base_wheelview;

        static {
            base_ClearEditText_base_deleIcon = 0;
            base_RoundedImageView_android_scaleType = 0;
            base_RoundedImageView_base_riv_border_color = 1;
            base_RoundedImageView_base_riv_border_width = 2;
            base_RoundedImageView_base_riv_corner_radius = 3;
            base_RoundedImageView_base_riv_corner_radius_left_bottom = 4;
            base_RoundedImageView_base_riv_corner_radius_left_top = 5;
            base_RoundedImageView_base_riv_corner_radius_right_bottom = 6;
            base_RoundedImageView_base_riv_corner_radius_right_top = 7;
            base_RoundedImageView_base_riv_mutate_background = 8;
            base_RoundedImageView_base_riv_oval = 9;
            base_RoundedImageView_base_riv_tile_mode = 10;
            base_RoundedImageView_base_riv_tile_mode_x = 11;
            base_RoundedImageView_base_riv_tile_mode_y = 12;
            base_auto_download_view_base_auto_download_view_blur = 0;
            base_auto_download_view_base_auto_download_view_blur_circle_size = 1;
            base_auto_download_view_base_auto_download_view_circle_color = 2;
            base_auto_download_view_base_auto_download_view_circle_size = 3;
            base_auto_download_view_base_auto_download_view_circle_width = 4;
            base_auto_download_view_base_auto_download_view_is_adjust = 5;
            base_auto_download_view_base_auto_download_view_is_circle = 6;
            base_auto_download_view_base_auto_download_view_is_relative_x = 7;
            base_auto_download_view_base_auto_download_view_max_img_height = 8;
            base_auto_download_view_base_auto_download_view_max_img_width = 9;
            base_auto_download_view_base_auto_download_view_xyscale = 10;
            base_wheelview_base_dividerColor = 0;
            base_wheelview_base_gravity = 1;
            base_wheelview_base_textColorCenter = 2;
            base_wheelview_base_textColorOut = 3;
            base_wheelview_base_wheelViewTextSize = 4;
            base_ClearEditText = new int[]{2130837527};
            base_RoundedImageView = new int[]{16843037, 2130837530, 2130837531, 2130837532, 2130837533, 2130837534,
                    2130837535, 2130837536, 2130837537, 2130837538, 2130837539, 2130837540, 2130837541};
            base_auto_download_view = new int[]{2130837516, 2130837517, 2130837518, 2130837519, 2130837520, 2130837521,
                    2130837522, 2130837523, 2130837524, 2130837525, 2130837526};
            base_wheelview = new int[]{2130837528, 2130837529, 2130837542, 2130837543, 2130837544};
        }

        private styleable() {}
    }
}
