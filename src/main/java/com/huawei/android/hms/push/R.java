package com.huawei.android.hms.push;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int emui_color_gray_1 = 2131099755;
        public static final int emui_color_gray_10 = 2131099756;
        public static final int emui_color_gray_7 = 2131099757;
        public static final int upsdk_color_gray_1 = 2131100272;
        public static final int upsdk_color_gray_10 = 2131100273;
        public static final int upsdk_color_gray_7 = 2131100274;

        private color() {
        }
    }

    public static final class string {
        public static final int ag_sdk_cbg_root = 2131820573;
        public static final int hms_abort = 2131820695;
        public static final int hms_abort_message = 2131820696;
        public static final int hms_bindfaildlg_message = 2131820697;
        public static final int hms_bindfaildlg_title = 2131820698;
        public static final int hms_cancel = 2131820699;
        public static final int hms_cancel_after_cancel = 2131820700;
        public static final int hms_cancel_install_message = 2131820701;
        public static final int hms_check_failure = 2131820702;
        public static final int hms_checking = 2131820703;
        public static final int hms_confirm = 2131820704;
        public static final int hms_download_failure = 2131820705;
        public static final int hms_download_no_space = 2131820706;
        public static final int hms_download_retry = 2131820707;
        public static final int hms_downloading_loading = 2131820708;
        public static final int hms_install = 2131820709;
        public static final int hms_install_after_cancel = 2131820710;
        public static final int hms_install_message = 2131820711;
        public static final int hms_is_spoof = 2131820712;
        public static final int hms_push_channel = 2131820713;
        public static final int hms_push_google = 2131820714;
        public static final int hms_push_vmall = 2131820715;
        public static final int hms_retry = 2131820716;
        public static final int hms_spoof_hints = 2131820717;
        public static final int hms_update = 2131820718;
        public static final int hms_update_continue = 2131820719;
        public static final int hms_update_message = 2131820720;
        public static final int hms_update_message_new = 2131820721;
        public static final int hms_update_nettype = 2131820722;
        public static final int hms_update_title = 2131820723;
        public static final int push_cat_body = 2131820820;
        public static final int push_cat_head = 2131820821;
        public static final int upsdk_app_download_info_new = 2131820833;
        public static final int upsdk_app_download_installing = 2131820834;
        public static final int upsdk_app_size = 2131820835;
        public static final int upsdk_app_version = 2131820836;
        public static final int upsdk_appstore_install = 2131820837;
        public static final int upsdk_cancel = 2131820838;
        public static final int upsdk_checking_update_prompt = 2131820839;
        public static final int upsdk_choice_update = 2131820840;
        public static final int upsdk_detail = 2131820841;
        public static final int upsdk_getting_message_fail_prompt_toast = 2131820842;
        public static final int upsdk_mobile_dld_warn = 2131820843;
        public static final int upsdk_no_available_network_prompt_toast = 2131820844;
        public static final int upsdk_ota_app_name = 2131820845;
        public static final int upsdk_ota_cancel = 2131820846;
        public static final int upsdk_ota_force_cancel_new = 2131820847;
        public static final int upsdk_ota_notify_updatebtn = 2131820848;
        public static final int upsdk_ota_title = 2131820849;
        public static final int upsdk_storage_utils = 2131820850;
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 2131820851;
        public static final int upsdk_third_app_dl_install_failed = 2131820852;
        public static final int upsdk_third_app_dl_sure_cancel_download = 2131820853;
        public static final int upsdk_update_check_no_new_version = 2131820854;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Translucent = 2131886357;

        private style() {
        }
    }

    public static final class dimen {
        public static final int upsdk_margin_l = 2131165831;
        public static final int upsdk_margin_m = 2131165832;
        public static final int upsdk_margin_xs = 2131165833;
        public static final int upsdk_master_body_2 = 2131165834;
        public static final int upsdk_master_subtitle = 2131165835;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int upsdk_cancel_bg = 2131231011;
        public static final int upsdk_cancel_normal = 2131231012;
        public static final int upsdk_cancel_pressed_bg = 2131231013;
        public static final int upsdk_third_download_bg = 2131231014;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action = 2131361844;
        public static final int allsize_textview = 2131361882;
        public static final int appsize_textview = 2131361891;
        public static final int cancel_bg = 2131361948;
        public static final int cancel_imageview = 2131361950;
        public static final int content_layout = 2131361988;
        public static final int content_textview = 2131361989;
        public static final int divider = 2131362023;
        public static final int download_info_progress = 2131362024;
        public static final int enable_service_text = 2131362044;
        public static final int hms_message_text = 2131362146;
        public static final int hms_progress_bar = 2131362147;
        public static final int hms_progress_text = 2131362148;
        public static final int name_layout = 2131362294;
        public static final int name_textview = 2131362295;
        public static final int scroll_layout = 2131362386;
        public static final int size_layout = 2131362408;
        public static final int third_app_dl_progress_text = 2131362484;
        public static final int third_app_dl_progressbar = 2131362485;
        public static final int third_app_warn_text = 2131362486;
        public static final int version_layout = 2131362614;
        public static final int version_textview = 2131362615;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_endisable_service = 2131558442;
        public static final int hms_download_progress = 2131558524;
        public static final int upsdk_app_dl_progress_dialog = 2131558652;
        public static final int upsdk_ota_update_view = 2131558653;

        public static final int hwpush_trans_activity = 2131558525;

        private layout() {
        }
    }
}
