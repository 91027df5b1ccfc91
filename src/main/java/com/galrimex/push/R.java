package com.galrimex.push;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static final int upsdk_black = 2131099994;
        public static final int upsdk_blue_text_007dff = 2131099995;
        public static final int upsdk_category_button_select_pressed = 2131099996;
        public static final int upsdk_white = 2131099997;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int upsdk_dialog_content_size = 2131167106;
        public static final int upsdk_dialog_subtitle_size = 2131167107;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int autocode_notification_icon;
        public static final int stat_sys_third_app_notify = 2131231427;
        public static final int upsdk_btn_emphasis_normal_layer = 2131231476;
        public static final int upsdk_cancel_normal = 2131231477;
        public static final int upsdk_cancel_pressed = 2131231478;
        public static final int upsdk_third_download_bg = 2131231479;
        public static final int upsdk_update_all_button = 2131231480;

        static {
            autocode_notification_icon = 2131230811;
        }
    }

    public static final class id {
        private id() {
        }

        public static final int action = 2131296281;
        public static final int appsize_textview = 2131296333;
        public static final int big_pic = 2131296354;
        public static final int cancel_imageview = 2131296408;
        public static final int content_layout = 2131296484;
        public static final int content_textview = 2131296485;
        public static final int divider = 2131296537;
        public static final int download_info_progress = 2131296543;
        public static final int hms_message_text = 2131296645;
        public static final int hms_progress_bar = 2131296646;
        public static final int hms_progress_text = 2131296647;
        public static final int icon = 2131296653;
        public static final int line1 = 2131296778;
        public static final int line3 = 2131296779;
        public static final int linear_buttons = 2131296782;
        public static final int linear_icons = 2131296783;
        public static final int name = 2131297062;
        public static final int name_layout = 2131297063;
        public static final int name_textview = 2131297064;
        public static final int push_big_bigtext_defaultView = 2131297125;
        public static final int push_big_bigview_defaultView = 2131297126;
        public static final int push_big_defaultView = 2131297127;
        public static final int push_big_notification = 2131297128;
        public static final int push_big_notification_content = 2131297129;
        public static final int push_big_notification_date = 2131297130;
        public static final int push_big_notification_icon = 2131297131;
        public static final int push_big_notification_icon2 = 2131297132;
        public static final int push_big_notification_title = 2131297133;
        public static final int push_big_pic_default_Content = 2131297134;
        public static final int push_big_text_notification_area = 2131297135;
        public static final int push_pure_bigview_banner = 2131297136;
        public static final int push_pure_bigview_expanded = 2131297137;
        public static final int right_btn = 2131297189;
        public static final int size = 2131297263;
        public static final int size_layout = 2131297264;
        public static final int small_btn = 2131297267;
        public static final int smallicon = 2131297268;
        public static final int status_bar_latest_event_content = 2131297298;
        public static final int text = 2131297333;
        public static final int third_app_dl_progress_text = 2131297346;
        public static final int third_app_dl_progressbar = 2131297347;
        public static final int third_app_warn_text = 2131297348;
        public static final int title = 2131297352;
        public static final int version = 2131297638;
        public static final int version_layout = 2131297639;
        public static final int version_textview = 2131297640;
    }

    public static final class layout {
        private layout() {
        }

        public static final int hms_download_progress = 2131493098;
        public static final int hwpush_buttons_layout = 2131493099;
        public static final int hwpush_icons_layout = 2131493100;
        public static final int hwpush_layout2 = 2131493101;
        public static final int hwpush_layout4 = 2131493102;
        public static final int hwpush_layout7 = 2131493103;
        public static final int hwpush_layout8 = 2131493104;
        public static final int push_expandable_big_image_notification = 2131493302;
        public static final int push_expandable_big_text_notification = 2131493303;
        public static final int push_pure_pic_notification = 2131493304;
        public static final int upsdk_app_dl_progress_dialog = 2131493317;
        public static final int upsdk_ota_update_view = 2131493318;
    }

    public static final class string {
        private string() {
        }

        public static final int arrive_notification_message;
        public static final int click_notification_message;
        public static final int connect_server_fail_prompt_toast = 2131755132;
        public static final int getting_message_fail_prompt_toast = 2131755146;
        public static final int hms_abort = 2131755153;
        public static final int hms_abort_message = 2131755154;
        public static final int hms_bindfaildlg_message = 2131755155;
        public static final int hms_bindfaildlg_title = 2131755156;
        public static final int hms_cancel = 2131755157;
        public static final int hms_check_failure = 2131755158;
        public static final int hms_check_no_update = 2131755159;
        public static final int hms_checking = 2131755160;
        public static final int hms_confirm = 2131755161;
        public static final int hms_download_failure = 2131755162;
        public static final int hms_download_no_space = 2131755163;
        public static final int hms_download_retry = 2131755164;
        public static final int hms_downloading = 2131755165;
        public static final int hms_downloading_loading = 2131755166;
        public static final int hms_downloading_new = 2131755167;
        public static final int hms_gamebox_name = 2131755168;
        public static final int hms_install = 2131755169;
        public static final int hms_install_message = 2131755170;
        public static final int hms_push_channel = 2131755171;
        public static final int hms_retry = 2131755172;
        public static final int hms_update = 2131755173;
        public static final int hms_update_message = 2131755174;
        public static final int hms_update_message_new = 2131755175;
        public static final int hms_update_title = 2131755176;
        public static final int no_available_network_prompt_toast = 2131755198;
        public static final int recv_passthrough_message;
        public static final int register_fail;
        public static final int register_success;
        public static final int set_accept_time_fail;
        public static final int set_accept_time_success;
        public static final int set_account_fail;
        public static final int set_account_success;
        public static final int set_alias_fail;
        public static final int set_alias_success;
        public static final int subscribe_topic_fail;
        public static final int subscribe_topic_success;
        public static final int third_app_dl_cancel_download_prompt_ex = 2131755456;
        public static final int third_app_dl_install_failed = 2131755457;
        public static final int third_app_dl_sure_cancel_download = 2131755458;
        public static final int unset_account_fail;
        public static final int unset_account_success;
        public static final int unset_alias_fail;
        public static final int unset_alias_success;
        public static final int unsubscribe_topic_fail;
        public static final int unsubscribe_topic_success;
        public static final int upsdk_app_dl_installing = 2131755474;
        public static final int upsdk_app_download_info_new = 2131755475;
        public static final int upsdk_app_size = 2131755476;
        public static final int upsdk_app_version = 2131755477;
        public static final int upsdk_cancel = 2131755478;
        public static final int upsdk_checking_update_prompt = 2131755479;
        public static final int upsdk_choice_update = 2131755480;
        public static final int upsdk_detail = 2131755481;
        public static final int upsdk_install = 2131755482;
        public static final int upsdk_ota_app_name = 2131755483;
        public static final int upsdk_ota_cancel = 2131755484;
        public static final int upsdk_ota_force_cancel_new = 2131755485;
        public static final int upsdk_ota_notify_updatebtn = 2131755486;
        public static final int upsdk_ota_title = 2131755487;
        public static final int upsdk_update_check_no_new_version = 2131755488;
        public static final int upsdk_updating = 2131755489;

        static {
            arrive_notification_message = 2131755069;
            click_notification_message = 2131755128;
            recv_passthrough_message = 2131755229;
            register_fail = 2131755237;
            register_success = 2131755238;
            set_accept_time_fail = 2131755246;
            set_accept_time_success = 2131755247;
            set_account_fail = 2131755248;
            set_account_success = 2131755249;
            set_alias_fail = 2131755250;
            set_alias_success = 2131755251;
            subscribe_topic_fail = 2131755454;
            subscribe_topic_success = 2131755455;
            unset_account_fail = 2131755467;
            unset_account_success = 2131755468;
            unset_alias_fail = 2131755469;
            unset_alias_success = 2131755470;
            unsubscribe_topic_fail = 2131755471;
            unsubscribe_topic_success = 2131755472;
        }
    }

    public static final class style {
        private style() {
        }

        public static final int upsdkDlDialog = 2131821144;
    }
}
