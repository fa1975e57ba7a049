package com.dralefen.vocaltext;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int aboutus=0x7f020000;
        public static final int alert_bg=0x7f020001;
        public static final int arrow_normal=0x7f020002;
        public static final int arrow_pressed=0x7f020003;
        public static final int bg=0x7f020004;
        public static final int bg_land=0x7f020005;
        public static final int btn_discard_normal=0x7f020006;
        public static final int btn_discard_pressed=0x7f020007;
        public static final int btn_draft_normal=0x7f020008;
        public static final int btn_draft_pressed=0x7f020009;
        public static final int btn_email_normal=0x7f02000a;
        public static final int btn_email_pressed=0x7f02000b;
        public static final int btn_fb_normal=0x7f02000c;
        public static final int btn_fb_pressed=0x7f02000d;
        public static final int btn_mic_normal=0x7f02000e;
        public static final int btn_mic_pressed=0x7f02000f;
        public static final int btn_save_normal=0x7f020010;
        public static final int btn_save_pressed=0x7f020011;
        public static final int btn_send_normal=0x7f020012;
        public static final int btn_send_pressed=0x7f020013;
        public static final int btn_start_sel=0x7f020014;
        public static final int btnstar_normal=0x7f020015;
        public static final int btnstar_pressed=0x7f020016;
        public static final int button_bg_normal=0x7f020017;
        public static final int button_bg_pressed=0x7f020018;
        public static final int button_clk=0x7f020019;
        public static final int close=0x7f02001a;
        public static final int delete_normal=0x7f02001b;
        public static final int delete_pressed=0x7f02001c;
        public static final int edittext=0x7f02001d;
        public static final int edittext_focus=0x7f02001e;
        public static final int edittext_inactive=0x7f02001f;
        public static final int facebook_icon=0x7f020020;
        public static final int gonext=0x7f020021;
        public static final int graphic_messaging=0x7f020022;
        public static final int home_banner=0x7f020023;
        public static final int ic_action_search=0x7f020024;
        public static final int ic_launcher=0x7f020025;
        public static final int icon=0x7f020026;
        public static final int list_bg_normal=0x7f020027;
        public static final int list_bg_pressed=0x7f020028;
        public static final int message_remove=0x7f020029;
        public static final int microphone_red=0x7f02002a;
        public static final int orangebtn=0x7f02002b;
        public static final int selector_arrow=0x7f02002c;
        public static final int selector_btn_blue_background=0x7f02002d;
        public static final int selector_btn_delete=0x7f02002e;
        public static final int selector_btn_draft=0x7f02002f;
        public static final int selector_discard=0x7f020030;
        public static final int selector_draftlist=0x7f020031;
        public static final int selector_edittxt_background=0x7f020032;
        public static final int selector_email=0x7f020033;
        public static final int selector_facebook=0x7f020034;
        public static final int selector_mic=0x7f020035;
        public static final int selector_save=0x7f020036;
        public static final int selector_send=0x7f020037;
        public static final int txt_bg=0x7f020038;
    }
    public static final class id {
        public static final int LinearLayout=0x7f070000;
        public static final int OkButton=0x7f070004;
        public static final int btn_discard=0x7f070014;
        public static final int btn_drafts=0x7f07000d;
        public static final int btn_email=0x7f070012;
        public static final int btn_facebook=0x7f070013;
        public static final int btn_img=0x7f07000c;
        public static final int btn_save=0x7f070011;
        public static final int btn_send=0x7f070010;
        public static final int btn_star=0x7f070001;
        public static final int dialogMessage=0x7f070003;
        public static final int dialogTitle=0x7f070002;
        public static final int imagebtn=0x7f07000f;
        public static final int imagebtn1=0x7f070005;
        public static final int imagebtn2=0x7f070006;
        public static final int img_view=0x7f07000a;
        public static final int layout_draft=0x7f07000b;
        public static final int listview=0x7f070008;
        public static final int match_message=0x7f07000e;
        public static final int menu_settings=0x7f070015;
        public static final int txt_message=0x7f070007;
        public static final int txt_view=0x7f070009;
    }
    public static final class layout {
        public static final int aboutus=0x7f030000;
        public static final int custom_dialoglayout=0x7f030001;
        public static final int listitem=0x7f030002;
        public static final int listview=0x7f030003;
        public static final int main=0x7f030004;
        public static final int matchlist=0x7f030005;
        public static final int message=0x7f030006;
    }
    public static final class menu {
        public static final int activity_home=0x7f060000;
    }
    public static final class string {
        public static final int app_name=0x7f040000;
        public static final int hello_world=0x7f040001;
        public static final int menu_settings=0x7f040002;
        public static final int st_sample=0x7f040004;
        public static final int st_speaktxt=0x7f040005;
        public static final int title_activity_home=0x7f040003;
    }
    public static final class style {
        public static final int AppTheme=0x7f050000;
    }
}
