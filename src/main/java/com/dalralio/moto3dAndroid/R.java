package com.dalralio.moto3dAndroid;

public final class R {
    public R() { noop();noop(); }
    public static void noop() {}

    public static final class attr {
    	public attr() { noop(); }
    	public static void noop() {}
    }
    public static final class drawable {
        public static final int actions_role=0x7f020000;
        public static final int coin=0x7f020001;
        public static final int dm_arrows=0x7f020002;
        public static final int dm_featured_game=0x7f020003;
        public static final int dm_featured_game_bg=0x7f020004;
        public static final int fly=0x7f020005;
        public static final int help=0x7f020006;
        public static final int help2=0x7f020007;
        public static final int ic_launcher=0x7f020008;
        public static final int light=0x7f020009;
        public static final int loading=0x7f02000a;
        public static final int loading_view=0x7f02000b;
        public static final int ready=0x7f02000c;
        public static final int title=0x7f02000d;

    	public drawable() { noop(); }
    	public static void noop() {}
    }
    public static final class layout {
    	public static final int dm_featureview_layout=0x7f030000;
    	public static final int dm_featureview_layout_icon=0x7f030001;
    	public static final int dm_fullscreen_layout=0x7f030002;
    	public static final int dm_moregames_layout=0x7f030003;
    	public static final int dm_moregames_layout_pro=0x7f030004;
    	public static final int feature_view=0x7f030005;
    	public static final int loading=0x7f030006;
    	public static final int main=0x7f030007;

    	public layout() { noop();noop(); }
    	public static void noop() {}
    }
    public static final class string {
        public static final int app_id=0x7f040002;
        public static final int app_name=0x7f040001;
        public static final int dm_addPicture=0x7f040018;
        public static final int dm_add_friend_msg=0x7f040023;
        public static final int dm_add_friend_title=0x7f040022;
        public static final int dm_allgame=0x7f04000e;
        public static final int dm_attachToContact=0x7f04001c;
        public static final int dm_changePicture=0x7f04001b;
        public static final int dm_change_headicon_text=0x7f040031;
        public static final int dm_change_headicon_title=0x7f040030;
        public static final int dm_change_icon=0x7f040015;
        public static final int dm_change_username=0x7f04002d;
        public static final int dm_change_username_text=0x7f04002f;
        public static final int dm_change_username_title=0x7f04002e;
        public static final int dm_choose_from_device=0x7f040016;
        public static final int dm_commit_facebookid_text=0x7f040033;
        public static final int dm_commit_facebookid_title=0x7f040032;
        public static final int dm_dialog_close=0x7f04003b;
        public static final int dm_dialog_download=0x7f04003a;
        public static final int dm_everyone=0x7f040009;
        public static final int dm_facebook_alreadybind=0x7f040012;
        public static final int dm_facebook_friend_desc=0x7f040011;
        public static final int dm_facebook_friend_title=0x7f040010;
        public static final int dm_featured_games=0x7f040003;
        public static final int dm_first_open_text=0x7f04002c;
        public static final int dm_first_open_title=0x7f04002b;
        public static final int dm_friends=0x7f040021;
        public static final int dm_friendsIconLabel=0x7f040007;
        public static final int dm_friends_not_play_the_same_game_title=0x7f04001f;
        public static final int dm_games_played=0x7f040020;
        public static final int dm_get_start=0x7f040027;
        public static final int dm_getting_start=0x7f040028;
        public static final int dm_help_text=0x7f040039;
        public static final int dm_home=0x7f040014;
        public static final int dm_leaderboardIconLabel=0x7f040005;
        public static final int dm_love_doodle_mobile=0x7f040026;
        public static final int dm_manageraccount=0x7f040013;
        public static final int dm_moregamesIconLabel=0x7f040006;
        public static final int dm_myscore=0x7f040008;
        public static final int dm_nickname=0x7f04000b;
        public static final int dm_noIntentHandleCamera=0x7f04001d;
        public static final int dm_noIntentHandleGallery=0x7f04001e;
        public static final int dm_notavabilenetwork=0x7f040038;
        public static final int dm_onlinetime=0x7f04000d;
        public static final int dm_photoPickerNotFoundText=0x7f04000f;
        public static final int dm_profileIconLabel=0x7f040004;
        public static final int dm_removePicture=0x7f04001a;
        public static final int dm_remove_friend_msg=0x7f040025;
        public static final int dm_remove_friend_title=0x7f040024;
        public static final int dm_score=0x7f04000c;
        public static final int dm_submit_score_text=0x7f04002a;
        public static final int dm_submit_score_title=0x7f040029;
        public static final int dm_takePicture=0x7f040017;
        public static final int dm_update_facebookfriends_text=0x7f040035;
        public static final int dm_update_facebookfriends_title=0x7f040034;
        public static final int dm_usePicture=0x7f040019;
        public static final int dm_username=0x7f04000a;
        public static final int facebook_logout_text=0x7f040037;
        public static final int facebook_logout_title=0x7f040036;
        public static final int hello=0x7f040000;
    	
    	public string() { noop();noop(); }
    	public static void noop() {}
    }
    public static final class id {
        public static final int category=0x7f05000a;
        public static final int dm_moregames_linelayout=0x7f050006;
        public static final int dm_moregames_title=0x7f050008;
        public static final int dm_moregames_webview=0x7f050009;
        public static final int feature_companyname=0x7f050003;
        public static final int feature_gamename=0x7f050002;
        public static final int feature_image=0x7f050001;
        public static final int featurebar=0x7f050000;
        public static final int featurescreen_image=0x7f050005;
        public static final int featureview=0x7f050013;
        public static final int featureview_bottom=0x7f050012;
        public static final int layout_pagerbar=0x7f05000d;
        public static final int location=0x7f050004;
        public static final int pagebar=0x7f05000e;
        public static final int pager=0x7f05000f;
        public static final int title=0x7f050007;
        public static final int tv_title_apps=0x7f05000c;
        public static final int tv_title_game=0x7f05000b;
        public static final int webview1=0x7f050010;
        public static final int webview2=0x7f050011;

		public id()
		{
			noop();noop();
		}

		public static void noop()
		{}
    }
    
    
}
