package com.telnefen.dailycam;

public final class R {
    public static final class anim {
        public static final int doudong_animation=0x7f040000;
        public static final int flip_horizontal_in=0x7f040001;
        public static final int flip_horizontal_out=0x7f040002;
        public static final int image_in=0x7f040003;
        public static final int image_out=0x7f040004;
        public static final int loading_animation=0x7f040005;
        public static final int loading_image_animation=0x7f040006;
        public static final int loading_progress_bar=0x7f040007;
        public static final int login_small_big=0x7f040008;
        public static final int login_sns_small_big=0x7f040009;
        public static final int move_down_in_activity=0x7f04000a;
        public static final int move_down_out_activity=0x7f04000b;
        public static final int move_left_in_activity=0x7f04000c;
        public static final int move_left_out_activity=0x7f04000d;
        public static final int move_right_in_activity=0x7f04000e;
        public static final int move_right_out_activity=0x7f04000f;
        public static final int move_up_in_activity=0x7f040010;
        public static final int move_up_out_activity=0x7f040011;
        public static final int my_scale_action=0x7f040012;
        public static final int my_scale_action1=0x7f040013;
        public static final int qidong_small_big=0x7f040014;
        public static final int rotate_bg0=0x7f040015;
        public static final int rotate_bg25=0x7f040016;
        public static final int rotate_bg50=0x7f040017;
        public static final int rotate_default_info=0x7f040018;
        public static final int rotate_default_info2=0x7f040019;
        public static final int scale_second_step=0x7f04001a;
        public static final int sharedialog_end=0x7f04001b;
        public static final int sharedialog_start=0x7f04001c;
        public static final int slide_alpha_in_right=0x7f04001d;
        public static final int slide_alpha_out_left=0x7f04001e;
        public static final int slide_bottom_to_up=0x7f04001f;
        public static final int slide_in_from_bottom=0x7f040020;
        public static final int slide_in_from_top=0x7f040021;
        public static final int slide_in_left=0x7f040022;
        public static final int slide_in_right=0x7f040023;
        public static final int slide_out_left=0x7f040024;
        public static final int slide_out_right=0x7f040025;
        public static final int slide_out_to_bottom=0x7f040026;
        public static final int slide_out_to_top=0x7f040027;
        public static final int slide_up_to_bottom=0x7f040028;
        public static final int small_2_big=0x7f040029;
        public static final int taskgrid_camera_anim=0x7f04002a;
        public static final int tip=0x7f04002b;
        public static final int umeng_fb_audio_play_anim=0x7f04002c;
        public static final int umeng_socialize_fade_in=0x7f04002d;
        public static final int umeng_socialize_fade_out=0x7f04002e;
        public static final int umeng_socialize_shareboard_animation_in=0x7f04002f;
        public static final int umeng_socialize_shareboard_animation_out=0x7f040030;
        public static final int umeng_socialize_slide_in_from_bottom=0x7f040031;
        public static final int umeng_socialize_slide_out_from_bottom=0x7f040032;
        public static final int xlistview_progress_bar=0x7f040033;
    }
    public static final class array {
        public static final int umeng_fb_contact_key_array=0x7f0b0001;
        public static final int umeng_fb_contact_type_array=0x7f0b0000;
    }
    public static final class attr {
        public static final int SwipeFlingStyle=0x7f010028;
        public static final int gif=0x7f01002c;
        public static final int gifViewStyle=0x7f01002e;
        public static final int isMyProgressBar=0x7f010027;
        public static final int isOpen=0x7f01001a;
        public static final int max=0x7f010034;
        public static final int max_visible=0x7f01002b;
        public static final int min_adapter_stack=0x7f01002a;
        public static final int paused=0x7f01002d;
        public static final int pstsDividerColor=0x7f01001e;
        public static final int pstsDividerPadding=0x7f010021;
        public static final int pstsIndicatorColor=0x7f01001c;
        public static final int pstsIndicatorHeight=0x7f01001f;
        public static final int pstsScrollOffset=0x7f010023;
        public static final int pstsShouldExpand=0x7f010025;
        public static final int pstsTabBackground=0x7f010024;
        public static final int pstsTabPaddingLeftRight=0x7f010022;
        public static final int pstsTextAllCaps=0x7f010026;
        public static final int pstsUnderlineColor=0x7f01001d;
        public static final int pstsUnderlineHeight=0x7f010020;
        public static final int ptrAdapterViewBackground=0x7f010011;
        public static final int ptrAnimationStyle=0x7f01000d;
        public static final int ptrDrawable=0x7f010007;
        public static final int ptrDrawableBottom=0x7f010013;
        public static final int ptrDrawableEnd=0x7f010009;
        public static final int ptrDrawableStart=0x7f010008;
        public static final int ptrDrawableTop=0x7f010012;
        public static final int ptrHeaderBackground=0x7f010001;
        public static final int ptrHeaderSubTextColor=0x7f010003;
        public static final int ptrHeaderTextAppearance=0x7f01000b;
        public static final int ptrHeaderTextColor=0x7f010002;
        public static final int ptrIsPullLoadMore=0x7f010006;
        public static final int ptrListViewExtrasEnabled=0x7f01000f;
        public static final int ptrMode=0x7f010004;
        public static final int ptrOverScroll=0x7f01000a;
        public static final int ptrRefreshableViewBackground=0x7f010000;
        public static final int ptrRotateDrawableWhilePulling=0x7f010010;
        public static final int ptrScrollingWhileRefreshingEnabled=0x7f01000e;
        public static final int ptrShowIndicator=0x7f010005;
        public static final int ptrSubHeaderTextAppearance=0x7f01000c;
        public static final int rotation_degrees=0x7f010029;
        public static final int roundColor=0x7f01002f;
        public static final int roundProgressColor=0x7f010030;
        public static final int roundWidth=0x7f010031;
        public static final int shape=0x7f01001b;
        public static final int slideAnimationTime=0x7f010014;
        public static final int slideLeftAction=0x7f010016;
        public static final int slideMode=0x7f010015;
        public static final int slideRightAction=0x7f010017;
        public static final int style=0x7f010036;
        public static final int text=0x7f010018;
        public static final int textColor=0x7f010032;
        public static final int textIsDisplayable=0x7f010035;
        public static final int textSize=0x7f010033;
        public static final int themeColor=0x7f010019;
    }

    public static final class color {
        public static final int background_tab_pressed=0x7f090021;
        public static final int black=0x7f090005;
        public static final int black10=0x7f090006;
        public static final int black20=0x7f090007;
        public static final int black60=0x7f09000b;
        public static final int black84=0x7f090009;
        public static final int black85=0x7f09000a;
        public static final int black90=0x7f090008;
        public static final int blacktou=0x7f09000c;
        public static final int clock_my_item_text=0x7f090020;
        public static final int clock_my_text=0x7f090018;
        public static final int clock_new_image1=0x7f090019;
        public static final int clock_new_image2=0x7f09001a;
        public static final int clock_new_image3=0x7f09001b;
        public static final int clock_new_image4=0x7f09001c;
        public static final int clock_new_image5=0x7f09001d;
        public static final int clock_new_image6=0x7f09001e;
        public static final int clock_new_image7=0x7f09001f;
        public static final int color_line=0x7f090014;
        public static final int date_1=0x7f09000e;
        public static final int date_2=0x7f09000f;
        public static final int focus_circle_bg=0x7f09000d;
        public static final int grid_group_itemcolor=0x7f090011;
        public static final int grid_groupchlidcolor=0x7f090012;
        public static final int himt_text=0x7f090015;
        public static final int meibao_color_1=0x7f090023;
        public static final int meibao_color_10=0x7f090032;
        public static final int meibao_color_11=0x7f090033;
        public static final int meibao_color_12=0x7f090034;
        public static final int meibao_color_13=0x7f090035;
        public static final int meibao_color_14=0x7f090036;
        public static final int meibao_color_14_light=0x7f090037;
        public static final int meibao_color_15=0x7f090038;
        public static final int meibao_color_16=0x7f090039;
        public static final int meibao_color_17=0x7f09003a;
        public static final int meibao_color_18=0x7f09003b;
        public static final int meibao_color_19=0x7f09003c;
        public static final int meibao_color_1_50=0x7f090026;
        public static final int meibao_color_1_90=0x7f090025;
        public static final int meibao_color_1_light=0x7f090024;
        public static final int meibao_color_2=0x7f090027;
        public static final int meibao_color_20=0x7f09003d;
        public static final int meibao_color_20_10=0x7f09003e;
        public static final int meibao_color_20_60=0x7f090040;
        public static final int meibao_color_20_8=0x7f09003f;
        public static final int meibao_color_3=0x7f090028;
        public static final int meibao_color_4=0x7f090029;
        public static final int meibao_color_4_10=0x7f09002a;
        public static final int meibao_color_5=0x7f09002b;
        public static final int meibao_color_6=0x7f09002c;
        public static final int meibao_color_6_alf50=0x7f09002d;
        public static final int meibao_color_7=0x7f09002e;
        public static final int meibao_color_8=0x7f09002f;
        public static final int meibao_color_9=0x7f090030;
        public static final int meibao_color_9tou=0x7f090031;
        public static final int meibao_line=0x7f090022;
        public static final int newTaskInputHint=0x7f090041;
        public static final int new_background=0x7f090016;
        public static final int new_check=0x7f090017;
        public static final int new_title_contentColor=0x7f090013;
        public static final int touming=0x7f090010;
        public static final int umeng_fb_audo_dialog_bg=0x7f090047;
        public static final int umeng_fb_color_btn_normal=0x7f090049;
        public static final int umeng_fb_color_btn_pressed=0x7f090048;
        public static final int umeng_fb_gray=0x7f090043;
        public static final int umeng_fb_lightblue=0x7f090042;
        public static final int umeng_fb_line=0x7f090044;
        public static final int umeng_fb_secondary_text_light=0x7f090045;
        public static final int umeng_fb_white=0x7f090046;
        public static final int umeng_socialize_color_group=0x7f09004b;
        public static final int umeng_socialize_comments_bg=0x7f09004a;
        public static final int umeng_socialize_divider=0x7f09004e;
        public static final int umeng_socialize_edit_bg=0x7f090055;
        public static final int umeng_socialize_grid_divider_line=0x7f090056;
        public static final int umeng_socialize_list_item_bgcolor=0x7f09004d;
        public static final int umeng_socialize_list_item_textcolor=0x7f09004c;
        public static final int umeng_socialize_text_friends_list=0x7f090051;
        public static final int umeng_socialize_text_share_content=0x7f090052;
        public static final int umeng_socialize_text_time=0x7f09004f;
        public static final int umeng_socialize_text_title=0x7f090050;
        public static final int umeng_socialize_text_ucenter=0x7f090054;
        public static final int umeng_socialize_ucenter_bg=0x7f090053;
        public static final int white=0x7f090000;
        public static final int white40=0x7f090002;
        public static final int white50=0x7f090003;
        public static final int white70=0x7f090004;
        public static final int white90=0x7f090001;
    }

    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070006;
        public static final int activity_vertical_margin=0x7f070007;
        public static final int alphabet_size=0x7f07001a;
        public static final int font1=0x7f070009;
        public static final int font11s=0x7f070010;
        public static final int font15s=0x7f07000f;
        public static final int font2=0x7f07000a;
        public static final int font24s=0x7f070012;
        public static final int font28s=0x7f070011;
        public static final int font3=0x7f07000b;
        public static final int font30s=0x7f070013;
        public static final int font4=0x7f07000c;
        public static final int font5=0x7f07000d;
        public static final int font6=0x7f07000e;
        public static final int header_footer_internal_padding=0x7f070005;
        public static final int header_footer_left_right_padding=0x7f070003;
        public static final int header_footer_top_bottom_padding=0x7f070004;
        public static final int indicator_corner_radius=0x7f070001;
        public static final int indicator_internal_padding=0x7f070002;
        public static final int indicator_right_padding=0x7f070000;
        public static final int textsice=0x7f070008;
        public static final int umeng_fb_item_content_size=0x7f070015;
        public static final int umeng_fb_item_height=0x7f070014;
        public static final int umeng_fb_item_line_height=0x7f070017;
        public static final int umeng_fb_item_time_size=0x7f070016;
        public static final int umeng_fb_record_btn_text_size=0x7f070019;
        public static final int umeng_fb_spinner_padding_left=0x7f070018;
        public static final int umeng_socialize_pad_window_height=0x7f07001b;
        public static final int umeng_socialize_pad_window_width=0x7f07001c;
    }

    public static final class drawable {
        public static final int bac_write=0x7f020000;
        public static final int back=0x7f020001;
        public static final int back_shadow=0x7f020002;
        public static final int background_tab=0x7f020003;
        public static final int bottom=0x7f020004;
        public static final int building_vote_image=0x7f020005;
        public static final int camera_back_1080=0x7f020006;
        public static final int chat_back=0x7f020007;
        public static final int clock_new_building_add=0x7f020008;
        public static final int clock_new_unvisible=0x7f020009;
        public static final int clock_new_visible=0x7f02000a;
        public static final int dailycam_pager_botton_bg_shape=0x7f02000b;
        public static final int dailycam_pager_btn_shape=0x7f02000c;
        public static final int dark_dot=0x7f02000d;
        public static final int default_bg1=0x7f02000e;
        public static final int default_bg2=0x7f02000f;
        public static final int default_bg3=0x7f020010;
        public static final int default_indicator_arrow=0x7f020011;
        public static final int default_indicator_rotate=0x7f020012;
        public static final int default_info1=0x7f020013;
        public static final int default_info2=0x7f020014;
        public static final int default_main=0x7f020015;
        public static final int denglu_picture=0x7f020016;
        public static final int denglu_qq=0x7f020017;
        public static final int denglu_weibo=0x7f020018;
        public static final int denglu_weixin=0x7f020019;
        public static final int dk_bg=0x7f02001a;
        public static final int dk_bofang=0x7f02001b;
        public static final int dk_close=0x7f02001c;
        public static final int dk_daka=0x7f02001d;
        public static final int dk_day_bg=0x7f02001e;
        public static final int dk_duihao=0x7f02001f;
        public static final int dk_kuang=0x7f020020;
        public static final int dk_share=0x7f020021;
        public static final int dkcg_bg2=0x7f020022;
        public static final int dl_daka7=0x7f020023;
        public static final int fanzhuan1080=0x7f020024;
        public static final int fenyejiazai1=0x7f020025;
        public static final int fenyejiazai2=0x7f020026;
        public static final int fenyejiazai3=0x7f020027;
        public static final int frame_shade=0x7f020028;
        public static final int friendactivity_comment_detail_list2=0x7f020029;
        public static final int gc_close=0x7f02002a;
        public static final int gc_duihao=0x7f02002b;
        public static final int gc_moshi1=0x7f02002c;
        public static final int gc_moshi2=0x7f02002d;
        public static final int giveupjob_dialog_shape=0x7f02002e;
        public static final int guangchang_gc_touxiang2=0x7f02002f;
        public static final int guangchang_gz_jiantou=0x7f020030;
        public static final int home_bg=0x7f020031;
        public static final int home_bg_kuang=0x7f020032;
        public static final int home_bofang=0x7f020033;
        public static final int home_bofang2=0x7f020034;
        public static final int home_camera=0x7f020035;
        public static final int home_day_biaoqian=0x7f020036;
        public static final int home_day_biaoqian2=0x7f020037;
        public static final int home_day_biaoqian3=0x7f020038;
        public static final int home_dian1=0x7f020039;
        public static final int home_gerenshezhi=0x7f02003a;
        public static final int home_guangchang=0x7f02003b;
        public static final int home_jiantou=0x7f02003c;
        public static final int home_mc_delete=0x7f02003d;
        public static final int home_mc_setting=0x7f02003e;
        public static final int home_mc_xq=0x7f02003f;
        public static final int home_new=0x7f020040;
        public static final int home_paizhao=0x7f020041;
        public static final int home_rl=0x7f020042;
        public static final int home_setting=0x7f020043;
        public static final int home_shadow=0x7f020044;
        public static final int home_share=0x7f020045;
        public static final int home_tixing=0x7f020046;
        public static final int home_wenzi=0x7f020047;
        public static final int home_wutu=0x7f020048;
        public static final int home_xinjian=0x7f020049;
        public static final int home_xinjian1=0x7f02004a;
        public static final int home_xinjian2=0x7f02004b;
        public static final int home_yinsi=0x7f02004c;
        public static final int home_yinsi_wuzhaopian=0x7f02004d;
        public static final int home_yinsi_youzhaopian=0x7f02004e;
        public static final int home_zhaopianbg=0x7f02004f;
        public static final int ic_launcher=0x7f020050;
        public static final int icon=0x7f020051;
        public static final int indicator_bg_bottom=0x7f020052;
        public static final int indicator_bg_top=0x7f020053;
        public static final int jiazai_a=0x7f020054;
        public static final int jiazai_b=0x7f020055;
        public static final int jiazai_c=0x7f020056;
        public static final int jiazai_d=0x7f020057;
        public static final int jiazai_e=0x7f020058;
        public static final int jiazai_f=0x7f020059;
        public static final int kongtu=0x7f02005a;
        public static final int loading_anim2=0x7f02005b;
        public static final int meibao_color_13shape=0x7f02005c;
        public static final int mlcamera=0x7f02005d;
        public static final int myimage=0x7f02005e;
        public static final int preview_release=0x7f02005f;
        public static final int pz_jt_houzhi=0x7f020060;
        public static final int pz_jt_qianzhi=0x7f020061;
        public static final int pz_tm_huakuai=0x7f020062;
        public static final int qidong_circle=0x7f020063;
        public static final int seekbar_style=0x7f020064;
        public static final int select_view_bg=0x7f020065;
        public static final int set_yy=0x7f020066;
        public static final int shape_other_text=0x7f020067;
        public static final int share_bofang=0x7f020068;
        public static final int share_down=0x7f020069;
        public static final int share_logo_circle=0x7f02006a;
        public static final int share_logo_qq=0x7f02006b;
        public static final int share_logo_sina=0x7f02006c;
        public static final int share_logo_space=0x7f02006d;
        public static final int share_logo_weixin=0x7f02006e;
        public static final int share_up=0x7f02006f;
        public static final int share_zanting=0x7f020070;
        public static final int signin_local_gallry=0x7f020071;
        public static final int switch_off=0x7f020072;
        public static final int switch_on=0x7f020073;
        public static final int sz_bg=0x7f020074;
        public static final int sz_jiantou=0x7f020075;
        public static final int sz_lock1=0x7f020076;
        public static final int sz_lock2=0x7f020077;
        public static final int sz_tixing1=0x7f020078;
        public static final int sz_tixing2=0x7f020079;
        public static final int takeclock_dialog_shape=0x7f02007a;
        public static final int toumingimg=0x7f02007b;
        public static final int trzy_dian=0x7f02007c;
        public static final int trzy_mengceng1=0x7f02007d;
        public static final int trzy_mengceng2=0x7f02007e;
        public static final int trzy_xc_yinying=0x7f02007f;
        public static final int umeng_common_gradient_green=0x7f020080;
        public static final int umeng_common_gradient_orange=0x7f020081;
        public static final int umeng_common_gradient_red=0x7f020082;
        public static final int umeng_fb_action_replay=0x7f020083;
        public static final int umeng_fb_arrow_right=0x7f020084;
        public static final int umeng_fb_audio_dialog_cancel=0x7f020085;
        public static final int umeng_fb_audio_dialog_content=0x7f020086;
        public static final int umeng_fb_audio_play_01=0x7f020087;
        public static final int umeng_fb_audio_play_02=0x7f020088;
        public static final int umeng_fb_audio_play_03=0x7f020089;
        public static final int umeng_fb_audio_play_bg=0x7f02008a;
        public static final int umeng_fb_back_normal=0x7f02008b;
        public static final int umeng_fb_back_selected=0x7f02008c;
        public static final int umeng_fb_back_selector=0x7f02008d;
        public static final int umeng_fb_bar_bg=0x7f02008e;
        public static final int umeng_fb_btn_bg_selector=0x7f02008f;
        public static final int umeng_fb_conversation_bg=0x7f020090;
        public static final int umeng_fb_gradient_green=0x7f020091;
        public static final int umeng_fb_gradient_orange=0x7f020092;
        public static final int umeng_fb_gray_frame=0x7f020093;
        public static final int umeng_fb_keyboard=0x7f020094;
        public static final int umeng_fb_list_item=0x7f020095;
        public static final int umeng_fb_list_item_pressed=0x7f020096;
        public static final int umeng_fb_list_item_selector=0x7f020097;
        public static final int umeng_fb_logo=0x7f020098;
        public static final int umeng_fb_point_new=0x7f020099;
        public static final int umeng_fb_point_normal=0x7f02009a;
        public static final int umeng_fb_record=0x7f02009b;
        public static final int umeng_fb_reply_left_bg=0x7f02009c;
        public static final int umeng_fb_reply_right_bg=0x7f02009d;
        public static final int umeng_fb_see_list_normal=0x7f02009e;
        public static final int umeng_fb_see_list_pressed=0x7f02009f;
        public static final int umeng_fb_see_list_selector=0x7f0200a0;
        public static final int umeng_fb_statusbar_icon=0x7f0200a1;
        public static final int umeng_fb_submit_selector=0x7f0200a2;
        public static final int umeng_fb_tick_normal=0x7f0200a3;
        public static final int umeng_fb_tick_selected=0x7f0200a4;
        public static final int umeng_fb_tick_selector=0x7f0200a5;
        public static final int umeng_fb_top_banner=0x7f0200a6;
        public static final int umeng_fb_user_bubble=0x7f0200a7;
        public static final int umeng_fb_write_normal=0x7f0200a8;
        public static final int umeng_fb_write_pressed=0x7f0200a9;
        public static final int umeng_fb_write_selector=0x7f0200aa;
        public static final int umeng_socialize_action_back=0x7f0200ab;
        public static final int umeng_socialize_action_back_normal=0x7f0200ac;
        public static final int umeng_socialize_action_back_selected=0x7f0200ad;
        public static final int umeng_socialize_action_comment_normal=0x7f0200ae;
        public static final int umeng_socialize_action_comment_selected=0x7f0200af;
        public static final int umeng_socialize_action_item_bg=0x7f0200b0;
        public static final int umeng_socialize_action_like=0x7f0200b1;
        public static final int umeng_socialize_action_personal_icon=0x7f0200b2;
        public static final int umeng_socialize_action_personal_normal=0x7f0200b3;
        public static final int umeng_socialize_action_personal_selected=0x7f0200b4;
        public static final int umeng_socialize_action_share_icon=0x7f0200b5;
        public static final int umeng_socialize_action_share_normal=0x7f0200b6;
        public static final int umeng_socialize_action_share_selected=0x7f0200b7;
        public static final int umeng_socialize_action_unlike=0x7f0200b8;
        public static final int umeng_socialize_actionbar_bg=0x7f0200b9;
        public static final int umeng_socialize_at_button=0x7f0200ba;
        public static final int umeng_socialize_at_label_bg=0x7f0200bb;
        public static final int umeng_socialize_at_normal=0x7f0200bc;
        public static final int umeng_socialize_at_search_bg=0x7f0200bd;
        public static final int umeng_socialize_at_selected=0x7f0200be;
        public static final int umeng_socialize_bind_bg=0x7f0200bf;
        public static final int umeng_socialize_bind_bt=0x7f0200c0;
        public static final int umeng_socialize_bind_select_bg=0x7f0200c1;
        public static final int umeng_socialize_button_blue=0x7f0200c2;
        public static final int umeng_socialize_button_grey=0x7f0200c3;
        public static final int umeng_socialize_button_grey_blue=0x7f0200c4;
        public static final int umeng_socialize_button_login=0x7f0200c5;
        public static final int umeng_socialize_button_login_normal=0x7f0200c6;
        public static final int umeng_socialize_button_login_pressed=0x7f0200c7;
        public static final int umeng_socialize_button_red=0x7f0200c8;
        public static final int umeng_socialize_button_red_blue=0x7f0200c9;
        public static final int umeng_socialize_button_white=0x7f0200ca;
        public static final int umeng_socialize_button_white_blue=0x7f0200cb;
        public static final int umeng_socialize_checked=0x7f0200cc;
        public static final int umeng_socialize_comment_bg=0x7f0200cd;
        public static final int umeng_socialize_comment_icon=0x7f0200ce;
        public static final int umeng_socialize_comment_item_bg_shape=0x7f0200cf;
        public static final int umeng_socialize_comment_normal=0x7f0200d0;
        public static final int umeng_socialize_comment_selected=0x7f0200d1;
        public static final int umeng_socialize_commnet_header_bg=0x7f0200d2;
        public static final int umeng_socialize_default_avatar=0x7f0200d3;
        public static final int umeng_socialize_divider_line=0x7f0200d4;
        public static final int umeng_socialize_douban_off=0x7f0200d5;
        public static final int umeng_socialize_douban_on=0x7f0200d6;
        public static final int umeng_socialize_facebook=0x7f0200d7;
        public static final int umeng_socialize_facebook_close=0x7f0200d8;
        public static final int umeng_socialize_facebook_off=0x7f0200d9;
        public static final int umeng_socialize_fetch_image=0x7f0200da;
        public static final int umeng_socialize_fetch_image_disabled=0x7f0200db;
        public static final int umeng_socialize_fetch_location=0x7f0200dc;
        public static final int umeng_socialize_fetch_location_disabled=0x7f0200dd;
        public static final int umeng_socialize_follow_check=0x7f0200de;
        public static final int umeng_socialize_follow_off=0x7f0200df;
        public static final int umeng_socialize_follow_on=0x7f0200e0;
        public static final int umeng_socialize_gmail=0x7f0200e1;
        public static final int umeng_socialize_gmail_off=0x7f0200e2;
        public static final int umeng_socialize_google=0x7f0200e3;
        public static final int umeng_socialize_google_off=0x7f0200e4;
        public static final int umeng_socialize_input_bar=0x7f0200e5;
        public static final int umeng_socialize_light_bar_bg=0x7f0200e6;
        public static final int umeng_socialize_light_bar_bg_pad=0x7f0200e7;
        public static final int umeng_socialize_location_grey=0x7f0200e8;
        public static final int umeng_socialize_location_ic=0x7f0200e9;
        public static final int umeng_socialize_location_mark=0x7f0200ea;
        public static final int umeng_socialize_location_off=0x7f0200eb;
        public static final int umeng_socialize_location_on=0x7f0200ec;
        public static final int umeng_socialize_nav_bar_bg=0x7f0200ed;
        public static final int umeng_socialize_nav_bar_bg_pad=0x7f0200ee;
        public static final int umeng_socialize_oauth_check=0x7f0200ef;
        public static final int umeng_socialize_oauth_check_off=0x7f0200f0;
        public static final int umeng_socialize_oauth_check_on=0x7f0200f1;
        public static final int umeng_socialize_pulltorefresh_arrow=0x7f0200f2;
        public static final int umeng_socialize_pv=0x7f0200f3;
        public static final int umeng_socialize_qq_login=0x7f0200f4;
        public static final int umeng_socialize_qq_off=0x7f0200f5;
        public static final int umeng_socialize_qq_on=0x7f0200f6;
        public static final int umeng_socialize_qzone_off=0x7f0200f7;
        public static final int umeng_socialize_qzone_on=0x7f0200f8;
        public static final int umeng_socialize_refersh=0x7f0200f9;
        public static final int umeng_socialize_renren_off=0x7f0200fa;
        public static final int umeng_socialize_renren_on=0x7f0200fb;
        public static final int umeng_socialize_search_icon=0x7f0200fc;
        public static final int umeng_socialize_shape_bt=0x7f0200fd;
        public static final int umeng_socialize_shape_cyan=0x7f0200fe;
        public static final int umeng_socialize_shape_hollow_grey=0x7f0200ff;
        public static final int umeng_socialize_shape_red=0x7f020100;
        public static final int umeng_socialize_shape_solid_black=0x7f020101;
        public static final int umeng_socialize_shape_solid_grey=0x7f020102;
        public static final int umeng_socialize_shape_yellow=0x7f020103;
        public static final int umeng_socialize_share_music=0x7f020104;
        public static final int umeng_socialize_share_pic=0x7f020105;
        public static final int umeng_socialize_share_to_button=0x7f020106;
        public static final int umeng_socialize_share_transparent_corner=0x7f020107;
        public static final int umeng_socialize_share_video=0x7f020108;
        public static final int umeng_socialize_shareboard_item_background=0x7f020109;
        public static final int umeng_socialize_sidebar_normal=0x7f02010a;
        public static final int umeng_socialize_sidebar_selected=0x7f02010b;
        public static final int umeng_socialize_sidebar_selector=0x7f02010c;
        public static final int umeng_socialize_sina_off=0x7f02010d;
        public static final int umeng_socialize_sina_on=0x7f02010e;
        public static final int umeng_socialize_slate_bg=0x7f02010f;
        public static final int umeng_socialize_sms=0x7f020110;
        public static final int umeng_socialize_sms_off=0x7f020111;
        public static final int umeng_socialize_switchbutton_bottom=0x7f020112;
        public static final int umeng_socialize_switchbutton_btn_pressed=0x7f020113;
        public static final int umeng_socialize_switchbutton_btn_unpressed=0x7f020114;
        public static final int umeng_socialize_switchbutton_frame=0x7f020115;
        public static final int umeng_socialize_switchbutton_mask=0x7f020116;
        public static final int umeng_socialize_switchimage_choose=0x7f020117;
        public static final int umeng_socialize_switchimage_unchoose=0x7f020118;
        public static final int umeng_socialize_title_back_bt=0x7f020119;
        public static final int umeng_socialize_title_back_bt_normal=0x7f02011a;
        public static final int umeng_socialize_title_back_bt_selected=0x7f02011b;
        public static final int umeng_socialize_title_right_bt=0x7f02011c;
        public static final int umeng_socialize_title_right_bt_normal=0x7f02011d;
        public static final int umeng_socialize_title_right_bt_selected=0x7f02011e;
        public static final int umeng_socialize_title_tab_button_left=0x7f02011f;
        public static final int umeng_socialize_title_tab_button_right=0x7f020120;
        public static final int umeng_socialize_title_tab_left_normal=0x7f020121;
        public static final int umeng_socialize_title_tab_left_pressed=0x7f020122;
        public static final int umeng_socialize_title_tab_right_normal=0x7f020123;
        public static final int umeng_socialize_title_tab_right_pressed=0x7f020124;
        public static final int umeng_socialize_twitter=0x7f020125;
        public static final int umeng_socialize_twitter_off=0x7f020126;
        public static final int umeng_socialize_tx_off=0x7f020127;
        public static final int umeng_socialize_tx_on=0x7f020128;
        public static final int umeng_socialize_ucenter_hbg=0x7f020129;
        public static final int umeng_socialize_wechat=0x7f02012a;
        public static final int umeng_socialize_wechat_gray=0x7f02012b;
        public static final int umeng_socialize_window_shadow_pad=0x7f02012c;
        public static final int umeng_socialize_wxcircle=0x7f02012d;
        public static final int umeng_socialize_wxcircle_gray=0x7f02012e;
        public static final int umeng_socialize_x_button=0x7f02012f;
        public static final int umeng_update_btn_check_off_focused_holo_light=0x7f020130;
        public static final int umeng_update_btn_check_off_holo_light=0x7f020131;
        public static final int umeng_update_btn_check_off_pressed_holo_light=0x7f020132;
        public static final int umeng_update_btn_check_on_focused_holo_light=0x7f020133;
        public static final int umeng_update_btn_check_on_holo_light=0x7f020134;
        public static final int umeng_update_btn_check_on_pressed_holo_light=0x7f020135;
        public static final int umeng_update_button_cancel_bg_focused=0x7f020136;
        public static final int umeng_update_button_cancel_bg_normal=0x7f020137;
        public static final int umeng_update_button_cancel_bg_selector=0x7f020138;
        public static final int umeng_update_button_cancel_bg_tap=0x7f020139;
        public static final int umeng_update_button_check_selector=0x7f02013a;
        public static final int umeng_update_button_close_bg_selector=0x7f02013b;
        public static final int umeng_update_button_ok_bg_focused=0x7f02013c;
        public static final int umeng_update_button_ok_bg_normal=0x7f02013d;
        public static final int umeng_update_button_ok_bg_selector=0x7f02013e;
        public static final int umeng_update_button_ok_bg_tap=0x7f02013f;
        public static final int umeng_update_close_bg_normal=0x7f020140;
        public static final int umeng_update_close_bg_tap=0x7f020141;
        public static final int umeng_update_dialog_bg=0x7f020142;
        public static final int umeng_update_title_bg=0x7f020143;
        public static final int umeng_update_wifi_disable=0x7f020144;
        public static final int white_dot=0x7f020145;
        public static final int xq_bofang=0x7f020146;
        public static final int xq_camera=0x7f020147;
        public static final int xq_duotu=0x7f020148;
        public static final int xq_home=0x7f020149;
        public static final int xq_jiantou=0x7f02014a;
        public static final int xq_rl_camera=0x7f02014b;
        public static final int xq_rl_dk7=0x7f02014c;
        public static final int xq_shanchutupian=0x7f02014d;
        public static final int xq_share=0x7f02014e;
        public static final int xq_share_circle=0x7f02014f;
        public static final int xq_share_qq=0x7f020150;
        public static final int xq_share_sina=0x7f020151;
        public static final int xq_shezhi=0x7f020152;
        public static final int xq_touxiang=0x7f020153;
        public static final int xs_dian1=0x7f020154;
        public static final int xs_dian2=0x7f020155;
        public static final int xssl_1_title=0x7f020156;
        public static final int xssl_1_tu1=0x7f020157;
        public static final int xssl_1_tu2=0x7f020158;
        public static final int xssl_1_tu3=0x7f020159;
        public static final int xssl_2_paizhao1=0x7f02015a;
        public static final int xssl_2_paizhao2=0x7f02015b;
        public static final int xssl_2_title=0x7f02015c;
        public static final int xssl_2_tu2=0x7f02015d;
        public static final int xssl_2_tu3=0x7f02015e;
        public static final int xssl_2_tu_bg=0x7f02015f;
        public static final int xssl_3_title=0x7f020160;
        public static final int xssl_3_tu_bg=0x7f020161;
        public static final int xssl_4_bg=0x7f020162;
        public static final int xssl_4_chuangjian=0x7f020163;
        public static final int xssl_4_jiantou=0x7f020164;
        public static final int xssl_4_rightbg=0x7f020165;
        public static final int xssl_4_title=0x7f020166;
        public static final int xssl_4_tu1=0x7f020167;
        public static final int xssl_4_tu2=0x7f020168;
        public static final int xssl_4_tu3=0x7f020169;
        public static final int xssl_4_tu4=0x7f02016a;
        public static final int xssl_4_yinying=0x7f02016b;
        public static final int xssl_4_zhedang=0x7f02016c;
        public static final int yd_bg_1=0x7f02016d;
        public static final int yd_bg_2=0x7f02016e;
        public static final int yd_close=0x7f02016f;
        public static final int yd_xq_1=0x7f020170;
        public static final int yd_xq_2=0x7f020171;
        public static final int yd_xz_anniu=0x7f020172;
        public static final int yd_xz_anniu2=0x7f020173;
        public static final int zw_image=0x7f020174;
        public static final int zw_touxiang=0x7f020175;
        public static final int zw_wenzidaka=0x7f020176;
        public static final int zw_wutu=0x7f020177;
        public static final int zx_bantou=0x7f020178;
        public static final int zx_touxiang=0x7f020179;
        public static final int zx_zuixin=0x7f02017a;
    }

    public static final class id {
        public static final int FILL=0x7f060017;
        public static final int FrameLayout=0x7f06005f;
        public static final int FrameLayout1=0x7f06005d;
        public static final int MainListViewFragment_ListView=0x7f0600b6;
        public static final int QQLogin=0x7f06004f;
        public static final int STROKE=0x7f060016;
        public static final int action_settings=0x7f0601aa;
        public static final int activity_dailycam_guide_ViewPager=0x7f060023;
        public static final int activity_dailycam_guide_pointLayout=0x7f060024;
        public static final int activity_dailycam_my_FanKulayout=0x7f06002c;
        public static final int activity_dailycam_my_headImage=0x7f060029;
        public static final int activity_dailycam_my_headImageLayout=0x7f060028;
        public static final int activity_dailycam_my_loaddaka7=0x7f06002e;
        public static final int activity_dailycam_my_logOut=0x7f06002d;
        public static final int activity_dailycam_my_updateUserNameText=0x7f06002b;
        public static final int activity_dailycam_my_updateUserNamelayout=0x7f06002a;
        public static final int activity_dailycam_pager_Image=0x7f060035;
        public static final int activity_dailycam_pager_day=0x7f060038;
        public static final int activity_dailycam_pager_new_Image=0x7f06003f;
        public static final int activity_dailycam_pager_new_allLayout=0x7f06003d;
        public static final int activity_dailycam_pager_new_bottom=0x7f060040;
        public static final int activity_dailycam_pager_new_topLayout=0x7f06003e;
        public static final int activity_dailycam_pager_playImage=0x7f060036;
        public static final int activity_dailycam_pager_taskCurrentStreak=0x7f060039;
        public static final int activity_dailycam_pager_taskCurrentStreakLayout=0x7f060037;
        public static final int activity_dailycam_pager_taskInfo=0x7f06003b;
        public static final int activity_dailycam_pager_taskName=0x7f06003a;
        public static final int activity_dailycam_pager_taskPhoto=0x7f06003c;
        public static final int activity_dailycam_pager_topLayout=0x7f060034;
        public static final int activity_dailycam_show_webView=0x7f060041;
        public static final int activity_dailycam_task_set_Deletelayout=0x7f06004a;
        public static final int activity_dailycam_task_set_alarmImage=0x7f060048;
        public static final int activity_dailycam_task_set_alarmText=0x7f060047;
        public static final int activity_dailycam_task_set_alarmlayout=0x7f060045;
        public static final int activity_dailycam_task_set_isVisityLayout=0x7f060043;
        public static final int activity_dailycam_task_set_yinsiButton=0x7f060044;
        public static final int activitytop=0x7f0600d0;
        public static final int background=0x7f0601a0;
        public static final int bgLayout=0x7f0600ab;
        public static final int both=0x7f060003;
        public static final int bottomLayout=0x7f0600c7;
        public static final int camera=0x7f0600af;
        public static final int cameraPhoto=0x7f060060;
        public static final int cameraPhoto_SeekBar=0x7f060064;
        public static final int camera_turn=0x7f060062;
        public static final int circle=0x7f060015;
        public static final int clickLayout=0x7f0600ca;
        public static final int clock7Login=0x7f060050;
        public static final int clock_more_alert_item_SlideSwitch=0x7f060046;
        public static final int clock_more_alert_item_TimePicker=0x7f060049;
        public static final int clock_more_alert_item_line=0x7f0600ba;
        public static final int clock_more_alert_item_time=0x7f0600b9;
        public static final int clock_more_alert_item_topLayout=0x7f0600b8;
        public static final int clock_more_alert_listview=0x7f060022;
        public static final int dailycamMain_pager=0x7f060021;
        public static final int dailycamMain_tabs=0x7f06001f;
        public static final int dailycam_load_bgImage=0x7f060026;
        public static final int dailycam_load_btn=0x7f060027;
        public static final int dailycam_other_gridview=0x7f060032;
        public static final int dailycam_other_gridview_item_imageNum=0x7f060076;
        public static final int dailycam_other_gridview_item_only1_image=0x7f060069;
        public static final int dailycam_other_gridview_item_taskName=0x7f060077;
        public static final int dailycam_other_gridview_item_topLayout=0x7f060068;
        public static final int dailycam_other_headImage=0x7f060030;
        public static final int dailycam_other_imageInfo=0x7f060031;
        public static final int dailycam_other_toplayout=0x7f06002f;
        public static final int dailycam_success_dialog_ImageLayout=0x7f06007c;
        public static final int dailycam_success_dialog_blank=0x7f060078;
        public static final int dailycam_success_dialog_close=0x7f060079;
        public static final int dailycam_success_dialog_day=0x7f060082;
        public static final int dailycam_success_dialog_imageMain1=0x7f06007f;
        public static final int dailycam_success_dialog_imageMain2=0x7f06007e;
        public static final int dailycam_success_dialog_imageMainLayout=0x7f06007d;
        public static final int dailycam_success_dialog_numLayout=0x7f06007a;
        public static final int dailycam_success_dialog_photoNum=0x7f060084;
        public static final int dailycam_success_dialog_play=0x7f060080;
        public static final int dailycam_success_dialog_shareWeiXin=0x7f060086;
        public static final int dailycam_success_dialog_taskName=0x7f060083;
        public static final int dailycam_success_dialog_topImage=0x7f060085;
        public static final int dailycam_success_dialog_totalDateCount=0x7f06007b;
        public static final int dailycamcreatenew_dialog_cancel=0x7f060088;
        public static final int dailycamcreatenew_dialog_confirm=0x7f060089;
        public static final int dailycamcreatenew_dialog_input=0x7f060087;
        public static final int dailycamlistview_item_headImage=0x7f06008a;
        public static final int dailycamlistview_item_taskName=0x7f06008b;
        public static final int dateLayout=0x7f0600d3;
        public static final int defaultBgDown=0x7f060055;
        public static final int defaultBgLayout=0x7f060054;
        public static final int defaultBgMid=0x7f060056;
        public static final int defaultBgUp=0x7f060057;
        public static final int defaultInfoDown=0x7f060059;
        public static final int defaultInfoLayout=0x7f060058;
        public static final int defaultInfoUp=0x7f06005a;
        public static final int disabled=0x7f060000;
        public static final int display_Image_SeekBar=0x7f06008e;
        public static final int downImage=0x7f060090;
        public static final int fb_reply_item_view_line=0x7f060111;
        public static final int fb_reply_item_view_tag=0x7f060110;
        public static final int fl_inner=0x7f0600cf;
        public static final int flip=0x7f060008;
        public static final int fourImageLayout=0x7f060071;
        public static final int fourImageLayoutImage1=0x7f060072;
        public static final int fourImageLayoutImage2=0x7f060073;
        public static final int fourImageLayoutImage3=0x7f060074;
        public static final int fourImageLayoutImage4=0x7f060075;
        public static final int friendCircleShare=0x7f0600e9;
        public static final int front=0x7f0600ac;
        public static final int gridview=0x7f060009;
        public static final int guangchang_duihao=0x7f0600c4;
        public static final int guideview_firstlayout_PhotoImage1=0x7f060095;
        public static final int guideview_firstlayout_PhotoImage2=0x7f060094;
        public static final int guideview_firstlayout_PhotoImage3=0x7f060093;
        public static final int guideview_firstlayout_PhotoImageLayout=0x7f060092;
        public static final int guideview_firstlayout_topImage=0x7f060091;
        public static final int guideview_fourthlayout_ListView=0x7f060097;
        public static final int guideview_fourthlayout_topImage=0x7f060096;
        public static final int guideview_thirdlayout_gif1=0x7f06009e;
        public static final int guideview_thirdlayout_topImage=0x7f06009d;
        public static final int guideviewfourth_item_Image=0x7f0600a0;
        public static final int guideviewfourth_item_ImageLayout=0x7f06009f;
        public static final int guideviewfourth_item_taskName=0x7f0600a1;
        public static final int guideviewfourth_item_yinyinImage=0x7f0600a2;
        public static final int hListView=0x7f0600c6;
        public static final int hListViewImage=0x7f0600bb;
        public static final int header=0x7f060152;
        public static final int image=0x7f0600a3;
        public static final int image1=0x7f06008d;
        public static final int image2=0x7f06008c;
        public static final int imageView1=0x7f060098;
        public static final int imageView2=0x7f06009a;
        public static final int indicator=0x7f0600a7;
        public static final int left=0x7f06000d;
        public static final int leftLayout=0x7f0600ae;
        public static final int line=0x7f060020;
        public static final int listMargin=0x7f0600bc;
        public static final int listView=0x7f060132;
        public static final int list_item=0x7f0600aa;
        public static final int llToast=0x7f060065;
        public static final int llToastContent=0x7f060066;
        public static final int loadLayout=0x7f0600a4;
        public static final int login_Image=0x7f06004b;
        public static final int login_allBottomText=0x7f060051;
        public static final int login_privacyPolicy=0x7f060053;
        public static final int login_userTerms=0x7f060052;
        public static final int main=0x7f06019c;
        public static final int manualOnly=0x7f060004;
        public static final int midLayout=0x7f0600ad;
        public static final int more_alert_Layout=0x7f0600b7;
        public static final int newTotalDateCount=0x7f0600c9;
        public static final int newestLastPhoto=0x7f0600c0;
        public static final int newestTime=0x7f0600c8;
        public static final int newestTitle=0x7f0600c5;
        public static final int newestUserHead=0x7f0600c1;
        public static final int newestUserName=0x7f0600c3;
        public static final int newestUserPhotoNum=0x7f0600c2;
        public static final int none=0x7f06000c;
        public static final int page_imageDelete=0x7f0600a8;
        public static final int page_imageInfo=0x7f0600a9;
        public static final int pager=0x7f0600a6;
        public static final int pagerLayout=0x7f060033;
        public static final int progressBar=0x7f0600a5;
        public static final int progress_bar_parent=0x7f060161;
        public static final int pullDownFromTop=0x7f060005;
        public static final int pullFromEnd=0x7f060002;
        public static final int pullFromStart=0x7f060001;
        public static final int pullUpFromBottom=0x7f060006;
        public static final int pull_refresh_grid=0x7f0600be;
        public static final int pull_to_refresh_image=0x7f0600cb;
        public static final int pull_to_refresh_progress=0x7f0600cc;
        public static final int pull_to_refresh_sub_text=0x7f0600ce;
        public static final int pull_to_refresh_text=0x7f0600cd;
        public static final int pull_to_refresh_updated_at=0x7f060179;
        public static final int qqZoneShare=0x7f0600ea;
        public static final int rect=0x7f060014;
        public static final int reveal=0x7f060010;
        public static final int right=0x7f06000e;
        public static final int rl=0x7f0600e5;
        public static final int rotate=0x7f060007;
        public static final int roundProgressBar=0x7f060081;
        public static final int scroll=0x7f06000f;
        public static final int scrollview=0x7f06000b;
        public static final int search_text=0x7f060131;
        public static final int secondBgImage=0x7f060099;
        public static final int secondCamera=0x7f06009c;
        public static final int secondUpImage=0x7f06009b;
        public static final int section=0x7f06012d;
        public static final int serface_layout=0x7f06005e;
        public static final int setLayout=0x7f060042;
        public static final int sinaLogin=0x7f06004e;
        public static final int sinaShare=0x7f0600e8;
        public static final int slideBar=0x7f060133;
        public static final int slide_id_front_view=0x7f060011;
        public static final int slide_id_left_back_view=0x7f060012;
        public static final int slide_id_right_back_view=0x7f060013;
        public static final int snsLayout=0x7f06004c;
        public static final int startorendImage=0x7f06008f;
        public static final int takephoto_dialog_Layout=0x7f0600e6;
        public static final int takephoto_dialog_LinearLayout=0x7f0600e7;
        public static final int takephoto_dialog_outSide=0x7f0600eb;
        public static final int taskBg=0x7f0600e2;
        public static final int taskCamera=0x7f0600d9;
        public static final int taskCamera1=0x7f0600d4;
        public static final int taskCameraLayout=0x7f0600d8;
        public static final int taskLastPhoto=0x7f0600e3;
        public static final int taskMorePhoto=0x7f0600e4;
        public static final int taskPlay=0x7f0600d7;
        public static final int taskShare=0x7f0600d6;
        public static final int taskShareLayout=0x7f0600d5;
        public static final int task_isVisity=0x7f0600b4;
        public static final int task_jiantou=0x7f0600b1;
        public static final int task_play=0x7f0600b0;
        public static final int task_takePhoto=0x7f0600b2;
        public static final int taskinfo_takePhoto=0x7f0600e0;
        public static final int taskinfo_text=0x7f0600b5;
        public static final int taskinfo_ydLayout=0x7f0600de;
        public static final int taskmainlongclick_dialog_Layout=0x7f0600ec;
        public static final int taskmainlongclick_dialog_blank=0x7f0600f0;
        public static final int taskmainlongclick_dialog_delete=0x7f0600ef;
        public static final int taskmainlongclick_dialog_details=0x7f0600ed;
        public static final int taskmainlongclick_dialog_setting=0x7f0600ee;
        public static final int text1=0x7f06019d;
        public static final int text2=0x7f06019f;
        public static final int threeImageLayout=0x7f06006d;
        public static final int threeImageLayoutImage1=0x7f06006e;
        public static final int threeImageLayoutImage2=0x7f06006f;
        public static final int threeImageLayoutImage3=0x7f060070;
        public static final int title=0x7f0600b3;
        public static final int titleCenter=0x7f0600bd;
        public static final int titleLayout=0x7f060025;
        public static final int title_info_content=0x7f0600d1;
        public static final int title_item_content=0x7f06001a;
        public static final int title_item_createTask=0x7f06001d;
        public static final int title_item_headImage=0x7f06001b;
        public static final int title_item_layout=0x7f060018;
        public static final int title_item_leftImage=0x7f060019;
        public static final int title_item_leftText=0x7f0600f1;
        public static final int title_item_rightImage=0x7f06001c;
        public static final int title_item_rightText=0x7f06001e;
        public static final int todayCamera=0x7f0600db;
        public static final int todayCameraText=0x7f0600dc;
        public static final int todayCameraTextImage=0x7f0600dd;
        public static final int tvImageToast=0x7f060067;
        public static final int twoImageLayout=0x7f06006a;
        public static final int twoImageLayoutImage1=0x7f06006b;
        public static final int twoImageLayoutImage2=0x7f06006c;
        public static final int umeng_common_icon_view=0x7f0600f2;
        public static final int umeng_common_notification=0x7f0600f6;
        public static final int umeng_common_notification_controller=0x7f0600f3;
        public static final int umeng_common_progress_bar=0x7f0600f9;
        public static final int umeng_common_progress_text=0x7f0600f8;
        public static final int umeng_common_rich_notification_cancel=0x7f0600f5;
        public static final int umeng_common_rich_notification_continue=0x7f0600f4;
        public static final int umeng_common_title=0x7f0600f7;
        public static final int umeng_fb_action_collapse=0x7f060105;
        public static final int umeng_fb_audio_dialog_count_down_tag_tv=0x7f060103;
        public static final int umeng_fb_audio_dialog_count_down_tv=0x7f060101;
        public static final int umeng_fb_audio_dialog_count_tv=0x7f060102;
        public static final int umeng_fb_audio_dialog_layout=0x7f060100;
        public static final int umeng_fb_back=0x7f0600fb;
        public static final int umeng_fb_contact_header=0x7f0600fa;
        public static final int umeng_fb_contact_info=0x7f0600fd;
        public static final int umeng_fb_contact_spinner=0x7f06010c;
        public static final int umeng_fb_contact_title=0x7f060104;
        public static final int umeng_fb_contact_update_at=0x7f0600fe;
        public static final int umeng_fb_container=0x7f0600ff;
        public static final int umeng_fb_conversation_umeng_logo=0x7f060114;
        public static final int umeng_fb_keyboard_tag_btn=0x7f060112;
        public static final int umeng_fb_list_reply_header=0x7f060115;
        public static final int umeng_fb_record_btn=0x7f060113;
        public static final int umeng_fb_record_tag_btn=0x7f06010f;
        public static final int umeng_fb_reply_audio_duration=0x7f06011b;
        public static final int umeng_fb_reply_audio_layout=0x7f060119;
        public static final int umeng_fb_reply_audio_play_anim=0x7f06011a;
        public static final int umeng_fb_reply_content=0x7f060117;
        public static final int umeng_fb_reply_content_layout=0x7f060118;
        public static final int umeng_fb_reply_date=0x7f060116;
        public static final int umeng_fb_reply_item_view_line=0x7f06010b;
        public static final int umeng_fb_reply_item_view_tag=0x7f06010a;
        public static final int umeng_fb_reply_list=0x7f060109;
        public static final int umeng_fb_resend=0x7f06011c;
        public static final int umeng_fb_save=0x7f0600fc;
        public static final int umeng_fb_send_btn=0x7f06010d;
        public static final int umeng_fb_send_content=0x7f06010e;
        public static final int umeng_fb_send_layout=0x7f060107;
        public static final int umeng_fb_spinnerTarget=0x7f060106;
        public static final int umeng_fb_swipe_container=0x7f060108;
        public static final int umeng_fb_welcome_info=0x7f06011d;
        public static final int umeng_socialize_action_comment_im=0x7f060120;
        public static final int umeng_socialize_action_comment_tv=0x7f060121;
        public static final int umeng_socialize_action_like_tv=0x7f060125;
        public static final int umeng_socialize_action_share_im=0x7f060128;
        public static final int umeng_socialize_action_share_tv=0x7f060129;
        public static final int umeng_socialize_action_user_center_im=0x7f06012b;
        public static final int umeng_socialize_action_user_center_tv=0x7f06012c;
        public static final int umeng_socialize_alert_body=0x7f060136;
        public static final int umeng_socialize_alert_button=0x7f060138;
        public static final int umeng_socialize_alert_footer=0x7f060137;
        public static final int umeng_socialize_avatar_imv=0x7f06012e;
        public static final int umeng_socialize_bind_cancel=0x7f06013f;
        public static final int umeng_socialize_bind_douban=0x7f06013d;
        public static final int umeng_socialize_bind_no_tip=0x7f06013e;
        public static final int umeng_socialize_bind_qzone=0x7f060139;
        public static final int umeng_socialize_bind_renren=0x7f06013c;
        public static final int umeng_socialize_bind_sina=0x7f06013b;
        public static final int umeng_socialize_bind_tel=0x7f06013a;
        public static final int umeng_socialize_comment_avatar=0x7f060142;
        public static final int umeng_socialize_comment_bt=0x7f06011f;
        public static final int umeng_socialize_comment_item=0x7f060140;
        public static final int umeng_socialize_comment_item_content=0x7f060144;
        public static final int umeng_socialize_comment_item_has_location=0x7f060146;
        public static final int umeng_socialize_comment_item_name=0x7f060143;
        public static final int umeng_socialize_comment_item_profile_gp=0x7f060141;
        public static final int umeng_socialize_comment_item_time=0x7f060145;
        public static final int umeng_socialize_comment_list=0x7f060150;
        public static final int umeng_socialize_comment_list_progress=0x7f060151;
        public static final int umeng_socialize_comment_more_root=0x7f06014a;
        public static final int umeng_socialize_comment_write=0x7f06014f;
        public static final int umeng_socialize_content=0x7f06014b;
        public static final int umeng_socialize_divider=0x7f060193;
        public static final int umeng_socialize_first_area=0x7f060156;
        public static final int umeng_socialize_first_area_title=0x7f060155;
        public static final int umeng_socialize_follow=0x7f06015e;
        public static final int umeng_socialize_follow_check=0x7f06015f;
        public static final int umeng_socialize_follow_layout=0x7f060171;
        public static final int umeng_socialize_full_alert_dialog_divider=0x7f06015c;
        public static final int umeng_socialize_full_alert_dialog_item_icon=0x7f060159;
        public static final int umeng_socialize_full_alert_dialog_item_status=0x7f06015b;
        public static final int umeng_socialize_full_alert_dialog_item_text=0x7f06015a;
        public static final int umeng_socialize_funcation_area=0x7f06011e;
        public static final int umeng_socialize_ic=0x7f060187;
        public static final int umeng_socialize_icon=0x7f060190;
        public static final int umeng_socialize_info=0x7f060149;
        public static final int umeng_socialize_like_bt=0x7f060122;
        public static final int umeng_socialize_like_bt_progress=0x7f060126;
        public static final int umeng_socialize_like_bt_show=0x7f060123;
        public static final int umeng_socialize_like_icon=0x7f060124;
        public static final int umeng_socialize_line_edit=0x7f06014e;
        public static final int umeng_socialize_line_serach=0x7f060130;
        public static final int umeng_socialize_load_error=0x7f060185;
        public static final int umeng_socialize_location_ic=0x7f060167;
        public static final int umeng_socialize_location_progressbar=0x7f060168;
        public static final int umeng_socialize_loginAddr=0x7f06018c;
        public static final int umeng_socialize_loginButton=0x7f06018b;
        public static final int umeng_socialize_loginNm=0x7f060189;
        public static final int umeng_socialize_login_switch=0x7f06018a;
        public static final int umeng_socialize_map=0x7f060147;
        public static final int umeng_socialize_map_invisable=0x7f060148;
        public static final int umeng_socialize_msg=0x7f060191;
        public static final int umeng_socialize_pb=0x7f06014d;
        public static final int umeng_socialize_post_comment_bottom_area=0x7f060163;
        public static final int umeng_socialize_post_comment_edittext=0x7f06016a;
        public static final int umeng_socialize_post_comment_fetch_img=0x7f060164;
        public static final int umeng_socialize_post_comment_location=0x7f060165;
        public static final int umeng_socialize_post_comment_previewImg=0x7f060166;
        public static final int umeng_socialize_post_comment_titlebar=0x7f060162;
        public static final int umeng_socialize_post_cws_ic=0x7f06016b;
        public static final int umeng_socialize_post_cws_selected=0x7f06016c;
        public static final int umeng_socialize_post_fetch_image=0x7f060170;
        public static final int umeng_socialize_post_ws_area=0x7f060169;
        public static final int umeng_socialize_progress=0x7f060134;
        public static final int umeng_socialize_second_area=0x7f060158;
        public static final int umeng_socialize_second_area_title=0x7f060157;
        public static final int umeng_socialize_share_area=0x7f06018d;
        public static final int umeng_socialize_share_at=0x7f060173;
        public static final int umeng_socialize_share_bottom_area=0x7f06016f;
        public static final int umeng_socialize_share_bt=0x7f060127;
        public static final int umeng_socialize_share_config_area=0x7f06018f;
        public static final int umeng_socialize_share_edittext=0x7f060177;
        public static final int umeng_socialize_share_location=0x7f060172;
        public static final int umeng_socialize_share_previewImg=0x7f060174;
        public static final int umeng_socialize_share_previewImg_progressbar=0x7f060176;
        public static final int umeng_socialize_share_previewImg_remove=0x7f060175;
        public static final int umeng_socialize_share_root=0x7f06016d;
        public static final int umeng_socialize_share_titlebar=0x7f06016e;
        public static final int umeng_socialize_share_tv=0x7f06018e;
        public static final int umeng_socialize_share_word_num=0x7f060178;
        public static final int umeng_socialize_shareboard_image=0x7f06017a;
        public static final int umeng_socialize_shareboard_pltform_name=0x7f06017b;
        public static final int umeng_socialize_spinner_img=0x7f06017c;
        public static final int umeng_socialize_spinner_txt=0x7f06017d;
        public static final int umeng_socialize_text=0x7f06014c;
        public static final int umeng_socialize_text_view=0x7f06012f;
        public static final int umeng_socialize_tipinfo=0x7f060135;
        public static final int umeng_socialize_title=0x7f060153;
        public static final int umeng_socialize_title_bar_leftBt=0x7f06017e;
        public static final int umeng_socialize_title_bar_middleTv=0x7f06017f;
        public static final int umeng_socialize_title_bar_middle_tab=0x7f060180;
        public static final int umeng_socialize_title_bar_rightBt=0x7f060183;
        public static final int umeng_socialize_title_bar_rightBt_progress=0x7f060184;
        public static final int umeng_socialize_title_middle_left=0x7f060181;
        public static final int umeng_socialize_title_middle_right=0x7f060182;
        public static final int umeng_socialize_title_tv=0x7f060188;
        public static final int umeng_socialize_titlebar=0x7f06015d;
        public static final int umeng_socialize_toggle=0x7f060192;
        public static final int umeng_socialize_ucenter_info=0x7f060186;
        public static final int umeng_socialize_user_center_bt=0x7f06012a;
        public static final int umeng_update_content=0x7f060197;
        public static final int umeng_update_frame=0x7f060194;
        public static final int umeng_update_id_cancel=0x7f06019a;
        public static final int umeng_update_id_check=0x7f060198;
        public static final int umeng_update_id_close=0x7f060196;
        public static final int umeng_update_id_ignore=0x7f06019b;
        public static final int umeng_update_id_ok=0x7f060199;
        public static final int umeng_update_wifi_indicator=0x7f060195;
        public static final int umeng_xp_ScrollView=0x7f060154;
        public static final int upImage=0x7f060061;
        public static final int upView=0x7f0600d2;
        public static final int update_user_name_input=0x7f06005b;
        public static final int userHeader=0x7f0600da;
        public static final int viewpager=0x7f06005c;
        public static final int webView=0x7f060160;
        public static final int webview=0x7f06000a;
        public static final int weixinLogin=0x7f06004d;
        public static final int xListView=0x7f0600bf;
        public static final int xieyi_back=0x7f06019e;
        public static final int xlistview_footer_content=0x7f0601a1;
        public static final int xlistview_footer_hint_textview=0x7f0601a3;
        public static final int xlistview_footer_progressbar=0x7f0601a2;
        public static final int xlistview_header_arrow=0x7f0601a9;
        public static final int xlistview_header_content=0x7f0601a4;
        public static final int xlistview_header_hint_textview=0x7f0601a8;
        public static final int xlistview_header_progressbar=0x7f0601a6;
        public static final int xlistview_header_stop=0x7f0601a7;
        public static final int xlistview_header_text=0x7f0601a5;
        public static final int yd_xq_1=0x7f0600df;
        public static final int yd_xq_2=0x7f0600e1;
        public static final int zan=0x7f060063;
    }

    public static final class layout {
        public static final int activity_clock_main=0x7f030000;
        public static final int activity_clock_more_alert=0x7f030001;
        public static final int activity_dailycam_guide=0x7f030002;
        public static final int activity_dailycam_load_clock=0x7f030003;
        public static final int activity_dailycam_my=0x7f030004;
        public static final int activity_dailycam_other=0x7f030005;
        public static final int activity_dailycam_pager=0x7f030006;
        public static final int activity_dailycam_pager_new=0x7f030007;
        public static final int activity_dailycam_show=0x7f030008;
        public static final int activity_dailycam_task_set=0x7f030009;
        public static final int activity_login=0x7f03000a;
        public static final int activity_main=0x7f03000b;
        public static final int activity_update_user_name=0x7f03000c;
        public static final int calendar_view=0x7f03000d;
        public static final int camera_layout=0x7f03000e;
        public static final int custom=0x7f03000f;
        public static final int dailycam_other_gridview_item=0x7f030010;
        public static final int dailycam_success_dialog1=0x7f030011;
        public static final int dailycamcreatenew_dialog=0x7f030012;
        public static final int dailycamlistview_item=0x7f030013;
        public static final int display_images_activity=0x7f030014;
        public static final int fragment_main=0x7f030015;
        public static final int guideview_firstlayout=0x7f030016;
        public static final int guideview_fourthlayout=0x7f030017;
        public static final int guideview_secondlayout=0x7f030018;
        public static final int guideview_thirdlayout=0x7f030019;
        public static final int guideviewfourth_item=0x7f03001a;
        public static final int image_detail_fragment=0x7f03001b;
        public static final int image_detail_pager=0x7f03001c;
        public static final int listview_item=0x7f03001d;
        public static final int loading_view_anim=0x7f03001e;
        public static final int main_item=0x7f03001f;
        public static final int mainlistview_fragment=0x7f030020;
        public static final int more_alert_item_bottom=0x7f030021;
        public static final int more_alert_item_layout=0x7f030022;
        public static final int new_listview_horizontallistview_item=0x7f030023;
        public static final int newest_activity=0x7f030024;
        public static final int newest_gridview_item=0x7f030025;
        public static final int newest_listview_item=0x7f030026;
        public static final int newgridview_fragment=0x7f030027;
        public static final int pull_to_refresh_header=0x7f030028;
        public static final int pull_to_refresh_header_horizontal=0x7f030029;
        public static final int pull_to_refresh_header_vertical=0x7f03002a;
        public static final int task_gridview_activity=0x7f03002b;
        public static final int task_gridview_item=0x7f03002c;
        public static final int taskinfo_dialog=0x7f03002d;
        public static final int taskmainlongclick_dialog=0x7f03002e;
        public static final int title_layout=0x7f03002f;
        public static final int umeng_common_download_notification=0x7f030030;
        public static final int umeng_fb_activity_contact=0x7f030031;
        public static final int umeng_fb_activity_conversation=0x7f030032;
        public static final int umeng_fb_audio_dialog=0x7f030033;
        public static final int umeng_fb_contact=0x7f030034;
        public static final int umeng_fb_contact_spinner=0x7f030035;
        public static final int umeng_fb_fragment=0x7f030036;
        public static final int umeng_fb_input_contact=0x7f030037;
        public static final int umeng_fb_input_conversation=0x7f030038;
        public static final int umeng_fb_input_conversation_audio=0x7f030039;
        public static final int umeng_fb_list_header=0x7f03003a;
        public static final int umeng_fb_list_item=0x7f03003b;
        public static final int umeng_fb_new_reply_alert_dialog=0x7f03003c;
        public static final int umeng_fb_reply_item_audio=0x7f03003d;
        public static final int umeng_fb_reply_item_text=0x7f03003e;
        public static final int umeng_fb_welcome_item=0x7f03003f;
        public static final int umeng_socialize_actionbar=0x7f030040;
        public static final int umeng_socialize_at_item=0x7f030041;
        public static final int umeng_socialize_at_overlay=0x7f030042;
        public static final int umeng_socialize_at_view=0x7f030043;
        public static final int umeng_socialize_base_alert_dialog=0x7f030044;
        public static final int umeng_socialize_base_alert_dialog_button=0x7f030045;
        public static final int umeng_socialize_bind_select_dialog=0x7f030046;
        public static final int umeng_socialize_comment_content=0x7f030047;
        public static final int umeng_socialize_comment_detail=0x7f030048;
        public static final int umeng_socialize_comment_detail_nomap=0x7f030049;
        public static final int umeng_socialize_comment_item=0x7f03004a;
        public static final int umeng_socialize_comment_more=0x7f03004b;
        public static final int umeng_socialize_comment_view=0x7f03004c;
        public static final int umeng_socialize_composer_header=0x7f03004d;
        public static final int umeng_socialize_failed_load_page=0x7f03004e;
        public static final int umeng_socialize_full_alert_dialog=0x7f03004f;
        public static final int umeng_socialize_full_alert_dialog_item=0x7f030050;
        public static final int umeng_socialize_full_curtain=0x7f030051;
        public static final int umeng_socialize_oauth_dialog=0x7f030052;
        public static final int umeng_socialize_post_comment=0x7f030053;
        public static final int umeng_socialize_post_comment_platform=0x7f030054;
        public static final int umeng_socialize_post_share=0x7f030055;
        public static final int umeng_socialize_pull_to_refresh_header=0x7f030056;
        public static final int umeng_socialize_shareboard_item=0x7f030057;
        public static final int umeng_socialize_simple_spinner_item=0x7f030058;
        public static final int umeng_socialize_titile_bar=0x7f030059;
        public static final int umeng_socialize_titile_bar_comment=0x7f03005a;
        public static final int umeng_socialize_ucenter=0x7f03005b;
        public static final int umeng_socialize_ucenter_platform_item=0x7f03005c;
        public static final int umeng_update_dialog=0x7f03005d;
        public static final int xieyi_activity=0x7f03005e;
        public static final int xlistview_footer=0x7f03005f;
        public static final int xlistview_fragment_header=0x7f030060;
        public static final int xlistview_header=0x7f030061;
    }

    public static final class menu {
        public static final int daily_my=0x7f0c0000;
        public static final int dailycam_guide=0x7f0c0001;
        public static final int dailycam_load_clock=0x7f0c0002;
        public static final int dailycam_other=0x7f0c0003;
        public static final int dailycam_show=0x7f0c0004;
        public static final int dailycam_task_set=0x7f0c0005;
    }

    public static final class raw {
        public static final int a6=0x7f050000;
        public static final int fx_2=0x7f050001;
        public static final int notificationsound=0x7f050002;
        public static final int snd_shop_selll=0x7f050003;
        public static final int tone_cuver_sample=0x7f050004;
    }

    public static final class string {
        public static final int Download_the_pictures=0x7f08001f;
        public static final int Download_the_pictures_new=0x7f080020;
        public static final int UMAppUpdate=0x7f0800b3;
        public static final int UMBreak_Network=0x7f0800ab;
        public static final int UMDialog_InstallAPK=0x7f0800b7;
        public static final int UMGprsCondition=0x7f0800b1;
        public static final int UMIgnore=0x7f0800b5;
        public static final int UMNewVersion=0x7f0800ad;
        public static final int UMNotNow=0x7f0800b4;
        public static final int UMTargetSize=0x7f0800b0;
        public static final int UMToast_IsUpdating=0x7f0800b6;
        public static final int UMUpdateCheck=0x7f0800b8;
        public static final int UMUpdateContent=0x7f0800ae;
        public static final int UMUpdateNow=0x7f0800b2;
        public static final int UMUpdateSize=0x7f0800af;
        public static final int UMUpdateTitle=0x7f0800ac;
        public static final int action_settings=0x7f080008;
        public static final int activity_clock_alertText=0x7f080019;
        public static final int app_name=0x7f080007;
        public static final int com_facebook_loading=0x7f0800aa;
        public static final int file=0x7f08002a;
        public static final int hello_world=0x7f080009;
        public static final int location_message=0x7f080025;
        public static final int location_prefix=0x7f080027;
        public static final int location_recv=0x7f080024;
        public static final int picture=0x7f080028;
        public static final int pull_to_load_more_label=0x7f080006;
        public static final int pull_to_refresh_from_bottom_pull_label=0x7f080003;
        public static final int pull_to_refresh_from_bottom_refreshing_label=0x7f080005;
        public static final int pull_to_refresh_from_bottom_release_label=0x7f080004;
        public static final int pull_to_refresh_pull_label=0x7f080000;
        public static final int pull_to_refresh_refreshing_label=0x7f080002;
        public static final int pull_to_refresh_release_label=0x7f080001;
        public static final int pull_to_refresh_tap_label=0x7f080072;
        public static final int recording_video=0x7f080026;
        public static final int sd_card_does_not_exist=0x7f08002d;
        public static final int takephoto_himt=0x7f080013;
        public static final int title_activity_clock_alert=0x7f080018;
        public static final int title_activity_clock_attention=0x7f080032;
        public static final int title_activity_clock_comment=0x7f08001b;
        public static final int title_activity_clock_detail=0x7f080033;
        public static final int title_activity_clock_dynamic=0x7f080031;
        public static final int title_activity_clock_fans=0x7f08002f;
        public static final int title_activity_clock_group_info=0x7f08001a;
        public static final int title_activity_clock_limit=0x7f08001e;
        public static final int title_activity_clock_login=0x7f080015;
        public static final int title_activity_clock_main=0x7f080012;
        public static final int title_activity_clock_more_alert=0x7f080022;
        public static final int title_activity_clock_my=0x7f080016;
        public static final int title_activity_clock_new=0x7f080014;
        public static final int title_activity_clock_other_user=0x7f08001d;
        public static final int title_activity_clock_set=0x7f080017;
        public static final int title_activity_clock_set_head=0x7f080023;
        public static final int title_activity_clock_this_task_user=0x7f080030;
        public static final int title_activity_clock_vote=0x7f08001c;
        public static final int title_activity_daily_my=0x7f080037;
        public static final int title_activity_dailycam_guide=0x7f080036;
        public static final int title_activity_dailycam_load_clock=0x7f08003a;
        public static final int title_activity_dailycam_other=0x7f080039;
        public static final int title_activity_dailycam_show=0x7f080035;
        public static final int title_activity_dailycam_task_set=0x7f080038;
        public static final int title_activity_imprint=0x7f080034;
        public static final int title_activity_login=0x7f080011;
        public static final int title_activity_update_user_name=0x7f08002e;
        public static final int umeng_common_action_cancel=0x7f08003f;
        public static final int umeng_common_action_continue=0x7f08003e;
        public static final int umeng_common_action_info_exist=0x7f08003b;
        public static final int umeng_common_action_pause=0x7f08003d;
        public static final int umeng_common_download_failed=0x7f080045;
        public static final int umeng_common_download_finish=0x7f080046;
        public static final int umeng_common_download_notification_prefix=0x7f080040;
        public static final int umeng_common_icon=0x7f080049;
        public static final int umeng_common_info_interrupt=0x7f08003c;
        public static final int umeng_common_network_break_alert=0x7f080044;
        public static final int umeng_common_patch_finish=0x7f080047;
        public static final int umeng_common_pause_notification_prefix=0x7f080041;
        public static final int umeng_common_silent_download_finish=0x7f080048;
        public static final int umeng_common_start_download_notification=0x7f080042;
        public static final int umeng_common_start_patch_notification=0x7f080043;
        public static final int umeng_example_home_btn_plus=0x7f0800a3;
        public static final int umeng_fb_back=0x7f08004c;
        public static final int umeng_fb_change_contact_title=0x7f08004f;
        public static final int umeng_fb_contact_email=0x7f08005d;
        public static final int umeng_fb_contact_info=0x7f080050;
        public static final int umeng_fb_contact_info_hint=0x7f08004a;
        public static final int umeng_fb_contact_key_email=0x7f080063;
        public static final int umeng_fb_contact_key_other=0x7f080065;
        public static final int umeng_fb_contact_key_phone=0x7f080064;
        public static final int umeng_fb_contact_key_qq=0x7f080062;
        public static final int umeng_fb_contact_other=0x7f08005f;
        public static final int umeng_fb_contact_phone=0x7f08005e;
        public static final int umeng_fb_contact_qq=0x7f08005c;
        public static final int umeng_fb_contact_save=0x7f080057;
        public static final int umeng_fb_contact_title=0x7f080071;
        public static final int umeng_fb_contact_update_at=0x7f08004b;
        public static final int umeng_fb_count_down=0x7f08006b;
        public static final int umeng_fb_feedback=0x7f080056;
        public static final int umeng_fb_no_record_permission=0x7f08006d;
        public static final int umeng_fb_notification_content_formatter_multiple_msg=0x7f080055;
        public static final int umeng_fb_notification_content_formatter_single_msg=0x7f080054;
        public static final int umeng_fb_notification_ticker_text=0x7f080053;
        public static final int umeng_fb_powered_by=0x7f08006f;
        public static final int umeng_fb_press_speech=0x7f080066;
        public static final int umeng_fb_record_fail=0x7f08006c;
        public static final int umeng_fb_record_time_short=0x7f08006a;
        public static final int umeng_fb_release_cancel=0x7f080068;
        public static final int umeng_fb_release_send=0x7f080067;
        public static final int umeng_fb_reply_content_default=0x7f080052;
        public static final int umeng_fb_reply_content_hint=0x7f080070;
        public static final int umeng_fb_reply_date_default=0x7f08006e;
        public static final int umeng_fb_send=0x7f080051;
        public static final int umeng_fb_send_fail=0x7f080060;
        public static final int umeng_fb_sending=0x7f080061;
        public static final int umeng_fb_slide_up_cancel=0x7f080069;
        public static final int umeng_fb_time_minutes_ago=0x7f080059;
        public static final int umeng_fb_time_pre_year_format=0x7f08005b;
        public static final int umeng_fb_time_right_now=0x7f080058;
        public static final int umeng_fb_time_this_year_format=0x7f08005a;
        public static final int umeng_fb_title=0x7f08004d;
        public static final int umeng_fb_write_contact_title=0x7f08004e;
        public static final int umeng_socialize_back=0x7f080076;
        public static final int umeng_socialize_cancel_btn_str=0x7f0800a6;
        public static final int umeng_socialize_comment=0x7f080074;
        public static final int umeng_socialize_comment_detail=0x7f080075;
        public static final int umeng_socialize_content_hint=0x7f0800a5;
        public static final int umeng_socialize_friends=0x7f080078;
        public static final int umeng_socialize_img_des=0x7f0800a8;
        public static final int umeng_socialize_login=0x7f080083;
        public static final int umeng_socialize_login_qq=0x7f080082;
        public static final int umeng_socialize_msg_hor=0x7f08007e;
        public static final int umeng_socialize_msg_min=0x7f08007d;
        public static final int umeng_socialize_msg_sec=0x7f08007c;
        public static final int umeng_socialize_near_At=0x7f080077;
        public static final int umeng_socialize_network_break_alert=0x7f080073;
        public static final int umeng_socialize_send=0x7f080079;
        public static final int umeng_socialize_send_btn_str=0x7f0800a7;
        public static final int umeng_socialize_share=0x7f0800a9;
        public static final int umeng_socialize_share_content=0x7f080081;
        public static final int umeng_socialize_text_add_custom_platform=0x7f0800a2;
        public static final int umeng_socialize_text_authorize=0x7f080085;
        public static final int umeng_socialize_text_choose_account=0x7f080084;
        public static final int umeng_socialize_text_comment_hint=0x7f080089;
        public static final int umeng_socialize_text_douban_key=0x7f08009f;
        public static final int umeng_socialize_text_friend_list=0x7f08008a;
        public static final int umeng_socialize_text_loading_message=0x7f080099;
        public static final int umeng_socialize_text_login_fail=0x7f080088;
        public static final int umeng_socialize_text_qq_key=0x7f08009c;
        public static final int umeng_socialize_text_qq_zone_key=0x7f08009d;
        public static final int umeng_socialize_text_renren_key=0x7f08009e;
        public static final int umeng_socialize_text_sina_key=0x7f08009b;
        public static final int umeng_socialize_text_tencent_key=0x7f08009a;
        public static final int umeng_socialize_text_tencent_no_connection=0x7f08008c;
        public static final int umeng_socialize_text_tencent_no_install=0x7f08008f;
        public static final int umeng_socialize_text_tencent_oauth_login_fail=0x7f08008d;
        public static final int umeng_socialize_text_tencent_version_no_match=0x7f08008e;
        public static final int umeng_socialize_text_ucenter=0x7f080087;
        public static final int umeng_socialize_text_unauthorize=0x7f080086;
        public static final int umeng_socialize_text_visitor=0x7f08008b;
        public static final int umeng_socialize_text_waitting=0x7f080090;
        public static final int umeng_socialize_text_waitting_message=0x7f080098;
        public static final int umeng_socialize_text_waitting_qq=0x7f080095;
        public static final int umeng_socialize_text_waitting_qzone=0x7f080096;
        public static final int umeng_socialize_text_waitting_redirect=0x7f080097;
        public static final int umeng_socialize_text_waitting_share=0x7f0800a4;
        public static final int umeng_socialize_text_waitting_weixin=0x7f080091;
        public static final int umeng_socialize_text_waitting_weixin_circle=0x7f080092;
        public static final int umeng_socialize_text_waitting_yixin=0x7f080093;
        public static final int umeng_socialize_text_waitting_yixin_circle=0x7f080094;
        public static final int umeng_socialize_text_weixin_circle_key=0x7f0800a1;
        public static final int umeng_socialize_text_weixin_key=0x7f0800a0;
        public static final int umeng_socialize_tip_blacklist=0x7f08007a;
        public static final int umeng_socialize_tip_loginfailed=0x7f08007b;
        public static final int umeng_socialize_ucenter_login_title_guide=0x7f08007f;
        public static final int umeng_socialize_ucenter_login_title_platform=0x7f080080;
        public static final int video=0x7f080029;
        public static final int viewpager_indicator=0x7f080021;
        public static final int voice=0x7f08002c;
        public static final int voice_call=0x7f08002b;
        public static final int xlistview_footer_hint_normal=0x7f08000f;
        public static final int xlistview_footer_hint_ready=0x7f080010;
        public static final int xlistview_header_hint_gohome=0x7f08000c;
        public static final int xlistview_header_hint_loading=0x7f08000d;
        public static final int xlistview_header_hint_normal=0x7f08000a;
        public static final int xlistview_header_hint_ready=0x7f08000b;
        public static final int xlistview_header_last_time=0x7f08000e;
    }

    public static final class style {
        public static final int Activity_Base=0x7f0a000f;
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
        public static final int CustomDiaLog_by_SongHang=0x7f0a000d;
        public static final int Dialog_Fullscreen=0x7f0a0009;
        public static final int GifViewStyle=0x7f0a0002;
        public static final int NOmengceng_dialog=0x7f0a000c;
        public static final int Theme_NoBackgroundAndTitleMain=0x7f0a0004;
        public static final int Theme_UMDefault=0x7f0a001a;
        public static final int Theme_UMDialog=0x7f0a0019;
        public static final int Transparent=0x7f0a0003;
        public static final int UmengFBSpeechStyle=0x7f0a0010;
        public static final int chat_text_title_style=0x7f0a000e;
        public static final int dateStyle=0x7f0a0005;
        public static final int dialog=0x7f0a000a;
        public static final int dialogWindowAnim=0x7f0a0007;
        public static final int dialogWindowAnimSmall=0x7f0a0008;
        public static final int dialogsuccess=0x7f0a000b;
        public static final int takephoto_dialog_photoImage=0x7f0a0006;
        public static final int umeng_socialize_action_bar_item_im=0x7f0a0012;
        public static final int umeng_socialize_action_bar_item_tv=0x7f0a0013;
        public static final int umeng_socialize_action_bar_itemlayout=0x7f0a0011;
        public static final int umeng_socialize_dialog_anim_fade=0x7f0a0017;
        public static final int umeng_socialize_dialog_animations=0x7f0a0016;
        public static final int umeng_socialize_divider=0x7f0a001b;
        public static final int umeng_socialize_edit_padding=0x7f0a001d;
        public static final int umeng_socialize_list_item=0x7f0a001c;
        public static final int umeng_socialize_popup_dialog=0x7f0a0015;
        public static final int umeng_socialize_popup_dialog_anim=0x7f0a0014;
        public static final int umeng_socialize_shareboard_animation=0x7f0a0018;
    }

    public static final class styleable {
        /** Attributes that can be used with a CircleTextView.
           @see #CircleTextView_text
         */
        public static final int[] CircleTextView = {
            0x7f010018
        };
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#text}
          attribute's value can be found in the {@link #CircleTextView} array.
         */
        public static final int CircleTextView_text = 0;
        /** Attributes that can be used with a CustomTheme.
           @see #CustomTheme_gifViewStyle
         */
        public static final int[] CustomTheme = {
            0x7f01002e
        };
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#gifViewStyle}
          attribute's value can be found in the {@link #CustomTheme} array.
         */
        public static final int CustomTheme_gifViewStyle = 0;
        /** Attributes that can be used with a GifView.
           @see #GifView_gif
           @see #GifView_paused
         */
        public static final int[] GifView = {
            0x7f01002c, 0x7f01002d
        };
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#gif}
          attribute's value can be found in the {@link #GifView} array.
         */
        public static final int GifView_gif = 0;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#paused}
          attribute's value can be found in the {@link #GifView} array.
         */
        public static final int GifView_paused = 1;
        /** Attributes that can be used with a PagerSlidingTabStrip.
           @see #PagerSlidingTabStrip_pstsIndicatorColor
           @see #PagerSlidingTabStrip_pstsDividerColor
           @see #PagerSlidingTabStrip_pstsDividerPadding
           @see #PagerSlidingTabStrip_pstsIndicatorHeight
           @see #PagerSlidingTabStrip_pstsScrollOffset
           @see #PagerSlidingTabStrip_pstsShouldExpand
           @see #PagerSlidingTabStrip_pstsTabBackground
           @see #PagerSlidingTabStrip_pstsTabPaddingLeftRight
           @see #PagerSlidingTabStrip_pstsTextAllCaps
           @see #PagerSlidingTabStrip_pstsUnderlineColor
           @see #PagerSlidingTabStrip_pstsUnderlineHeight
         */
        public static final int[] PagerSlidingTabStrip = {
            0x7f01001c, 0x7f01001d, 0x7f01001e, 0x7f01001f, 
            0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 
            0x7f010024, 0x7f010025, 0x7f010026
        };
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#pstsDividerColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         */
        public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#pstsDividerPadding}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         */
        public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#pstsIndicatorColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         */
        public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#pstsIndicatorHeight}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         */
        public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#pstsScrollOffset}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         */
        public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#pstsShouldExpand}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         */
        public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#pstsTabBackground}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         */
        public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#pstsTabPaddingLeftRight}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         */
        public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#pstsTextAllCaps}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         */
        public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#pstsUnderlineColor}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         */
        public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#pstsUnderlineHeight}
          attribute's value can be found in the {@link #PagerSlidingTabStrip} array.
         */
        public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
        /** Attributes that can be used with a PullToRefresh.
           @see #PullToRefresh_ptrAdapterViewBackground
           @see #PullToRefresh_ptrAnimationStyle
           @see #PullToRefresh_ptrDrawable
           @see #PullToRefresh_ptrDrawableBottom
           @see #PullToRefresh_ptrDrawableEnd
           @see #PullToRefresh_ptrDrawableStart
           @see #PullToRefresh_ptrDrawableTop
           @see #PullToRefresh_ptrHeaderBackground
           @see #PullToRefresh_ptrHeaderSubTextColor
           @see #PullToRefresh_ptrHeaderTextAppearance
           @see #PullToRefresh_ptrHeaderTextColor
           @see #PullToRefresh_ptrIsPullLoadMore
           @see #PullToRefresh_ptrListViewExtrasEnabled
           @see #PullToRefresh_ptrMode
           @see #PullToRefresh_ptrOverScroll
           @see #PullToRefresh_ptrRefreshableViewBackground
           @see #PullToRefresh_ptrRotateDrawableWhilePulling
           @see #PullToRefresh_ptrScrollingWhileRefreshingEnabled
           @see #PullToRefresh_ptrShowIndicator
           @see #PullToRefresh_ptrSubHeaderTextAppearance
         */
        public static final int[] PullToRefresh = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 
            0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 
            0x7f010010, 0x7f010011, 0x7f010012, 0x7f010013
        };
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrAdapterViewBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrAdapterViewBackground = 17;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrAnimationStyle}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrAnimationStyle = 13;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrDrawable}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrDrawable = 7;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrDrawableBottom}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrDrawableBottom = 19;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrDrawableEnd}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrDrawableEnd = 9;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrDrawableStart}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrDrawableStart = 8;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrDrawableTop}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrDrawableTop = 18;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrHeaderBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrHeaderBackground = 1;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrHeaderSubTextColor}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrHeaderSubTextColor = 3;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrHeaderTextAppearance}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrHeaderTextAppearance = 11;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrHeaderTextColor}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrHeaderTextColor = 2;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrIsPullLoadMore}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrIsPullLoadMore = 6;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrListViewExtrasEnabled}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrListViewExtrasEnabled = 15;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrMode}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrMode = 4;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrOverScroll}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrOverScroll = 10;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrRefreshableViewBackground}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrRefreshableViewBackground = 0;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrRotateDrawableWhilePulling}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 16;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrScrollingWhileRefreshingEnabled}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 14;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrShowIndicator}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrShowIndicator = 5;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#ptrSubHeaderTextAppearance}
          attribute's value can be found in the {@link #PullToRefresh} array.
         */
        public static final int PullToRefresh_ptrSubHeaderTextAppearance = 12;
        /** Attributes that can be used with a RoundProgressBar.
           @see #RoundProgressBar_max
           @see #RoundProgressBar_roundColor
           @see #RoundProgressBar_roundProgressColor
           @see #RoundProgressBar_roundWidth
           @see #RoundProgressBar_style
           @see #RoundProgressBar_textColor
           @see #RoundProgressBar_textIsDisplayable
           @see #RoundProgressBar_textSize
         */
        public static final int[] RoundProgressBar = {
            0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032, 
            0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036
        };
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#max}
          attribute's value can be found in the {@link #RoundProgressBar} array.
         */
        public static final int RoundProgressBar_max = 5;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#roundColor}
          attribute's value can be found in the {@link #RoundProgressBar} array.
         */
        public static final int RoundProgressBar_roundColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#roundProgressColor}
          attribute's value can be found in the {@link #RoundProgressBar} array.
         */
        public static final int RoundProgressBar_roundProgressColor = 1;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#roundWidth}
          attribute's value can be found in the {@link #RoundProgressBar} array.
         */
        public static final int RoundProgressBar_roundWidth = 2;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#style}
          attribute's value can be found in the {@link #RoundProgressBar} array.
         */
        public static final int RoundProgressBar_style = 7;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#textColor}
          attribute's value can be found in the {@link #RoundProgressBar} array.
         */
        public static final int RoundProgressBar_textColor = 3;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#textIsDisplayable}
          attribute's value can be found in the {@link #RoundProgressBar} array.
         */
        public static final int RoundProgressBar_textIsDisplayable = 6;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#textSize}
          attribute's value can be found in the {@link #RoundProgressBar} array.
         */
        public static final int RoundProgressBar_textSize = 4;
        /** Attributes that can be used with a SlideListView.
           @see #SlideListView_slideAnimationTime
           @see #SlideListView_slideLeftAction
           @see #SlideListView_slideMode
           @see #SlideListView_slideRightAction
         */
        public static final int[] SlideListView = {
            0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017
        };
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#slideAnimationTime}
          attribute's value can be found in the {@link #SlideListView} array.
         */
        public static final int SlideListView_slideAnimationTime = 0;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#slideLeftAction}
          attribute's value can be found in the {@link #SlideListView} array.
         */
        public static final int SlideListView_slideLeftAction = 2;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#slideMode}
          attribute's value can be found in the {@link #SlideListView} array.
         */
        public static final int SlideListView_slideMode = 1;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#slideRightAction}
          attribute's value can be found in the {@link #SlideListView} array.
         */
        public static final int SlideListView_slideRightAction = 3;
        /** Attributes that can be used with a SwipeFlingAdapterView.
           @see #SwipeFlingAdapterView_SwipeFlingStyle
           @see #SwipeFlingAdapterView_max_visible
           @see #SwipeFlingAdapterView_min_adapter_stack
           @see #SwipeFlingAdapterView_rotation_degrees
         */
        public static final int[] SwipeFlingAdapterView = {
            0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b
        };
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#SwipeFlingStyle}
          attribute's value can be found in the {@link #SwipeFlingAdapterView} array.
         */
        public static final int SwipeFlingAdapterView_SwipeFlingStyle = 0;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#max_visible}
          attribute's value can be found in the {@link #SwipeFlingAdapterView} array.
         */
        public static final int SwipeFlingAdapterView_max_visible = 3;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#min_adapter_stack}
          attribute's value can be found in the {@link #SwipeFlingAdapterView} array.
         */
        public static final int SwipeFlingAdapterView_min_adapter_stack = 2;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#rotation_degrees}
          attribute's value can be found in the {@link #SwipeFlingAdapterView} array.
         */
        public static final int SwipeFlingAdapterView_rotation_degrees = 1;
        /** Attributes that can be used with a TwoWayView.
         */
        public static final int[] TwoWayView = {
            0x01010063, 0x01010064, 0x01010065, 0x01010066, 
            0x01010067, 0x01010068, 0x01010069, 0x0101007f, 
            0x010100c4, 0x010100d0, 0x010100d1, 0x010100d2, 
            0x010100d3, 0x010100d4, 0x010100d5, 0x010100d6, 
            0x010100d7, 0x010100d8, 0x010100d9, 0x010100da, 
            0x010100db, 0x010100dc, 0x010100dd, 0x010100de, 
            0x010100df, 0x010100e0, 0x010100e1, 0x010100e2, 
            0x010100e3, 0x010100e4, 0x010100e5, 0x010100e6, 
            0x010100e7, 0x010100e8, 0x010100e9, 0x010100fb, 
            0x010100fc, 0x0101012b, 0x0101013f, 0x01010140, 
            0x01010215, 0x01010216, 0x0101024e, 0x0101025e, 
            0x0101026f, 0x01010273, 0x010102a8, 0x010102a9, 
            0x010102aa, 0x010102c1, 0x010102c4, 0x0101031f, 
            0x01010320, 0x01010321, 0x01010322, 0x01010323, 
            0x01010324, 0x01010325, 0x01010326, 0x01010327, 
            0x01010328, 0x01010334, 0x0101033c, 0x01010354, 
            0x010103a5, 0x010103b0, 0x010103b1, 0x010103b2, 
            0x010103b3, 0x010103b4
        };
        /**
          <p>This symbol is the offset where the {@link android.R.attr#alpha}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:alpha
         */
        public static final int TwoWayView_android_alpha = 51;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#background}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:background
         */
        public static final int TwoWayView_android_background = 13;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#choiceMode}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:choiceMode
         */
        public static final int TwoWayView_android_choiceMode = 37;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#clickable}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:clickable
         */
        public static final int TwoWayView_android_clickable = 30;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#contentDescription}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:contentDescription
         */
        public static final int TwoWayView_android_contentDescription = 45;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#drawSelectorOnTop}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:drawSelectorOnTop
         */
        public static final int TwoWayView_android_drawSelectorOnTop = 36;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#drawingCacheQuality}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:drawingCacheQuality
         */
        public static final int TwoWayView_android_drawingCacheQuality = 33;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#duplicateParentState}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:duplicateParentState
         */
        public static final int TwoWayView_android_duplicateParentState = 34;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#fadeScrollbars}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:fadeScrollbars
         */
        public static final int TwoWayView_android_fadeScrollbars = 48;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#fadingEdge}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:fadingEdge
         */
        public static final int TwoWayView_android_fadingEdge = 24;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#fadingEdgeLength}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:fadingEdgeLength
         */
        public static final int TwoWayView_android_fadingEdgeLength = 25;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#filterTouchesWhenObscured}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:filterTouchesWhenObscured
         */
        public static final int TwoWayView_android_filterTouchesWhenObscured = 50;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#fitsSystemWindows}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:fitsSystemWindows
         */
        public static final int TwoWayView_android_fitsSystemWindows = 22;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#focusable}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:focusable
         */
        public static final int TwoWayView_android_focusable = 19;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#focusableInTouchMode}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:focusableInTouchMode
         */
        public static final int TwoWayView_android_focusableInTouchMode = 20;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#hapticFeedbackEnabled}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:hapticFeedbackEnabled
         */
        public static final int TwoWayView_android_hapticFeedbackEnabled = 43;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#id}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:id
         */
        public static final int TwoWayView_android_id = 9;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#isScrollContainer}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:isScrollContainer
         */
        public static final int TwoWayView_android_isScrollContainer = 42;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#keepScreenOn}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:keepScreenOn
         */
        public static final int TwoWayView_android_keepScreenOn = 41;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#layerType}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:layerType
         */
        public static final int TwoWayView_android_layerType = 63;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#layoutDirection}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:layoutDirection
         */
        public static final int TwoWayView_android_layoutDirection = 67;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#listSelector}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:listSelector
         */
        public static final int TwoWayView_android_listSelector = 35;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#longClickable}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:longClickable
         */
        public static final int TwoWayView_android_longClickable = 31;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#minHeight}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:minHeight
         */
        public static final int TwoWayView_android_minHeight = 39;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#minWidth}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:minWidth
         */
        public static final int TwoWayView_android_minWidth = 38;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#nextFocusDown}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:nextFocusDown
         */
        public static final int TwoWayView_android_nextFocusDown = 29;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#nextFocusForward}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:nextFocusForward
         */
        public static final int TwoWayView_android_nextFocusForward = 62;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#nextFocusLeft}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:nextFocusLeft
         */
        public static final int TwoWayView_android_nextFocusLeft = 26;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#nextFocusRight}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:nextFocusRight
         */
        public static final int TwoWayView_android_nextFocusRight = 27;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#nextFocusUp}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:nextFocusUp
         */
        public static final int TwoWayView_android_nextFocusUp = 28;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#onClick}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:onClick
         */
        public static final int TwoWayView_android_onClick = 44;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#orientation}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:orientation
         */
        public static final int TwoWayView_android_orientation = 8;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#overScrollMode}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:overScrollMode
         */
        public static final int TwoWayView_android_overScrollMode = 49;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#padding}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:padding
         */
        public static final int TwoWayView_android_padding = 14;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#paddingBottom}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:paddingBottom
         */
        public static final int TwoWayView_android_paddingBottom = 18;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#paddingEnd}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:paddingEnd
         */
        public static final int TwoWayView_android_paddingEnd = 69;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#paddingLeft}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:paddingLeft
         */
        public static final int TwoWayView_android_paddingLeft = 15;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#paddingRight}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:paddingRight
         */
        public static final int TwoWayView_android_paddingRight = 17;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#paddingStart}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:paddingStart
         */
        public static final int TwoWayView_android_paddingStart = 68;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#paddingTop}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:paddingTop
         */
        public static final int TwoWayView_android_paddingTop = 16;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#requiresFadingEdge}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:requiresFadingEdge
         */
        public static final int TwoWayView_android_requiresFadingEdge = 64;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#rotation}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:rotation
         */
        public static final int TwoWayView_android_rotation = 58;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#rotationX}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:rotationX
         */
        public static final int TwoWayView_android_rotationX = 59;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#rotationY}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:rotationY
         */
        public static final int TwoWayView_android_rotationY = 60;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#saveEnabled}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:saveEnabled
         */
        public static final int TwoWayView_android_saveEnabled = 32;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#scaleX}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:scaleX
         */
        public static final int TwoWayView_android_scaleX = 56;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#scaleY}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:scaleY
         */
        public static final int TwoWayView_android_scaleY = 57;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#scrollX}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:scrollX
         */
        public static final int TwoWayView_android_scrollX = 11;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#scrollY}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:scrollY
         */
        public static final int TwoWayView_android_scrollY = 12;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#scrollbarAlwaysDrawHorizontalTrack}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:scrollbarAlwaysDrawHorizontalTrack
         */
        public static final int TwoWayView_android_scrollbarAlwaysDrawHorizontalTrack = 5;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#scrollbarAlwaysDrawVerticalTrack}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:scrollbarAlwaysDrawVerticalTrack
         */
        public static final int TwoWayView_android_scrollbarAlwaysDrawVerticalTrack = 6;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#scrollbarDefaultDelayBeforeFade}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:scrollbarDefaultDelayBeforeFade
         */
        public static final int TwoWayView_android_scrollbarDefaultDelayBeforeFade = 47;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#scrollbarFadeDuration}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:scrollbarFadeDuration
         */
        public static final int TwoWayView_android_scrollbarFadeDuration = 46;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#scrollbarSize}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:scrollbarSize
         */
        public static final int TwoWayView_android_scrollbarSize = 0;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#scrollbarStyle}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:scrollbarStyle
         */
        public static final int TwoWayView_android_scrollbarStyle = 7;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#scrollbarThumbHorizontal}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:scrollbarThumbHorizontal
         */
        public static final int TwoWayView_android_scrollbarThumbHorizontal = 1;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#scrollbarThumbVertical}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:scrollbarThumbVertical
         */
        public static final int TwoWayView_android_scrollbarThumbVertical = 2;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#scrollbarTrackHorizontal}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:scrollbarTrackHorizontal
         */
        public static final int TwoWayView_android_scrollbarTrackHorizontal = 3;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#scrollbarTrackVertical}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:scrollbarTrackVertical
         */
        public static final int TwoWayView_android_scrollbarTrackVertical = 4;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#scrollbars}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:scrollbars
         */
        public static final int TwoWayView_android_scrollbars = 23;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#soundEffectsEnabled}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:soundEffectsEnabled
         */
        public static final int TwoWayView_android_soundEffectsEnabled = 40;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#tag}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:tag
         */
        public static final int TwoWayView_android_tag = 10;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#textAlignment}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:textAlignment
         */
        public static final int TwoWayView_android_textAlignment = 66;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#textDirection}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:textDirection
         */
        public static final int TwoWayView_android_textDirection = 65;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#transformPivotX}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:transformPivotX
         */
        public static final int TwoWayView_android_transformPivotX = 52;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#transformPivotY}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:transformPivotY
         */
        public static final int TwoWayView_android_transformPivotY = 53;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#translationX}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:translationX
         */
        public static final int TwoWayView_android_translationX = 54;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#translationY}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:translationY
         */
        public static final int TwoWayView_android_translationY = 55;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#verticalScrollbarPosition}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:verticalScrollbarPosition
         */
        public static final int TwoWayView_android_verticalScrollbarPosition = 61;
        /**
          <p>This symbol is the offset where the {@link android.R.attr#visibility}
          attribute's value can be found in the {@link #TwoWayView} array.
          @attr name android:visibility
         */
        public static final int TwoWayView_android_visibility = 21;
        /** Attributes that can be used with a XListView.
           @see #XListView_isMyProgressBar
         */
        public static final int[] XListView = {
            0x7f010027
        };
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#isMyProgressBar}
          attribute's value can be found in the {@link #XListView} array.
         */
        public static final int XListView_isMyProgressBar = 0;
        /** Attributes that can be used with a slideswitch.
           @see #slideswitch_isOpen
           @see #slideswitch_shape
           @see #slideswitch_themeColor
         */
        public static final int[] slideswitch = {
            0x7f010019, 0x7f01001a, 0x7f01001b
        };
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#isOpen}
          attribute's value can be found in the {@link #slideswitch} array.
         */
        public static final int slideswitch_isOpen = 1;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#shape}
          attribute's value can be found in the {@link #slideswitch} array.
         */
        public static final int slideswitch_shape = 2;
        /**
          <p>This symbol is the offset where the {@link com.telnefen.dailycam.R.attr#themeColor}
          attribute's value can be found in the {@link #slideswitch} array.
         */
        public static final int slideswitch_themeColor = 0;
    };
}
