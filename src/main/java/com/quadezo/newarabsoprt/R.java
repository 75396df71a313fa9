package com.quadezo.newarabsoprt;

public final class R {

    private R() {}

    public static final class anim {

        private anim() {}

        public static final int rotate = 2130772000;
        public static final int splash_1 = 2130772001;
        public static final int splash_2 = 2130772002;
        public static final int splash_3 = 2130772003;
    }

    public static final class color {

        private color() {}

        public static final int black = 2131034145;
        public static final int ic_launcher_background = 2131034222;
        public static final int purple_200 = 2131034699;
        public static final int purple_500 = 2131034700;
        public static final int purple_700 = 2131034701;
        public static final int red = 2131034703;
        public static final int teal_200 = 2131034716;
        public static final int teal_700 = 2131034717;
        public static final int white = 2131034723;
    }

    public static final class drawable {

        private drawable() {}

        public static final int asi = 2131165271;
        public static final int background_caf_card = 2131165274;
        public static final int background_caf_rv = 2131165275;
        public static final int background_news_card = 2131165276;
        public static final int background_ucl_card = 2131165277;
        public static final int background_ucl_rv = 2131165278;
        public static final int ball = 2131165279;
        public static final int btn_backgruond = 2131165280;
        public static final int btn_test = 2131165289;
        public static final int btn_test_f = 2131165290;
        public static final int btn_w = 2131165291;
        public static final int caf = 2131165292;
        public static final int caf_log = 2131165293;
        public static final int cha = 2131165294;
        public static final int correct_option_backgruond = 2131165314;
        public static final int daily_math_img = 2131165315;
        public static final int default_option_backgruond = 2131165316;
        public static final int fire = 2131165322;
        public static final int ic_baseline_arrow_back_ios_24 = 2131165325;
        public static final int ic_baseline_arrow_forward_ios_24 = 2131165326;
        public static final int ic_baseline_check_24 = 2131165327;
        public static final int ic_baseline_close_24 = 2131165328;
        public static final int ic_baseline_refresh_24 = 2131165329;
        public static final int ic_close = 2131165331;
        public static final int ic_image = 2131165332;
        public static final int ic_logo = 2131165334;
        public static final int ic_play = 2131165342;
        public static final int ic_player = 2131165343;
        public static final int img_asi_ch = 2131165344;
        public static final int img_asi_connn = 2131165345;
        public static final int img_asi_cub = 2131165346;
        public static final int img_caf = 2131165347;
        public static final int img_cha = 2131165348;
        public static final int img_conf = 2131165349;
        public static final int img_ufi_ch = 2131165350;
        public static final int img_ufi_om = 2131165351;
        public static final int img_ufi_u = 2131165352;
        public static final int l_icon = 2131165353;
        public static final int live_g = 2131165354;
        public static final int live_img = 2131165355;
        public static final int log_ucl = 2131165356;
        public static final int lvl_1 = 2131165357;
        public static final int lvl_2 = 2131165358;
        public static final int lvl_3 = 2131165359;
        public static final int lvl_4 = 2131165360;
        public static final int lvl_5 = 2131165361;
        public static final int lvl_6 = 2131165362;
        public static final int lvl_7 = 2131165363;
        public static final int quiz_text_background = 2131165405;
        public static final int ripple_effect = 2131165406;
        public static final int selcted_option_backgruond = 2131165407;
        public static final int test = 2131165408;
        public static final int ucl = 2131165413;
        public static final int ufi = 2131165414;
        public static final int ufi_ch = 2131165415;
        public static final int wrong_option_backgruond = 2131165416;
    }

    public static final class id {

        private id() {}

        public static final int Sc = 2131230739;
        public static final int RQ1 = 2131230727;
        public static final int RQ2 = 2131230728;
        public static final int RQ3 = 2131230729;
        public static final int RQ4 = 2131230730;
        public static final int RQ5 = 2131230731;
        public static final int RQ6 = 2131230732;
        public static final int RQ7 = 2131230733;
        public static final int _1 = 2131230742;
        public static final int _2 = 2131230743;
        public static final int _3 = 2131230744;
        public static final int ad_advertiser = 2131230801;
        public static final int ad_app_icon = 2131230802;
        public static final int ad_body = 2131230803;
        public static final int ad_call_to_action = 2131230804;
        public static final int ad_frame = 2131230805;
        public static final int ad_headline = 2131230806;
        public static final int ad_media = 2131230807;
        public static final int ad_price = 2131230808;
        public static final int ad_stars = 2131230809;
        public static final int ad_store = 2131230810;
        public static final int ad_view_container = 2131230811;
        public static final int ag1 = 2131230815;
        public static final int ag2 = 2131230816;
        public static final int ag3 = 2131230817;
        public static final int appbar = 2131230827;
        public static final int ball = 2131230835;
        public static final int btn = 2131230853;
        public static final int btn3 = 2131230854;
        public static final int btn_daily_math = 2131230855;
        public static final int btn_news = 2131230856;
        public static final int btn_news3 = 2131230857;
        public static final int button2 = 2131230858;
        public static final int bq = 2131230847;
        public static final int c_1 = 2131230860;
        public static final int c_1_name = 2131230861;
        public static final int c_2 = 2131230862;
        public static final int c_2_name = 2131230863;
        public static final int cha = 2131230871;
        public static final int content_news = 2131230897;
        public static final int daily_math_img = 2131230907;
        public static final int daily_math_text = 2131230908;
        public static final int daily_math_text2 = 2131230909;
        public static final int daily_math_welcome = 2131230910;
        public static final int endBtn = 2131230948;
        public static final int imageView = 2131230989;
        public static final int imageView2 = 2131230990;
        public static final int imageView3 = 2131230991;
        public static final int imageView31 = 2131230992;
        public static final int imageView313 = 2131230993;
        public static final int imageView4 = 2131230994;
        public static final int imageView5 = 2131230995;
        public static final int imageView6 = 2131230996;
        public static final int imageView67 = 2131230997;
        public static final int imageView7 = 2131230998;
        public static final int imgNews = 2131230999;
        public static final int img_info = 2131231000;
        public static final int live = 2131231026;
        public static final int live_im = 2131231027;
        public static final int live_im3 = 2131231028;
        public static final int live_im4 = 2131231029;
        public static final int live_im5 = 2131231030;
        public static final int live_im6 = 2131231031;
        public static final int live_im7 = 2131231032;
        public static final int live_img = 2131231033;
        public static final int live_img3 = 2131231034;
        public static final int lvl_1 = 2131231035;
        public static final int lvl_2 = 2131231036;
        public static final int lvl_3 = 2131231037;
        public static final int lvl_4 = 2131231038;
        public static final int lvl_5 = 2131231039;
        public static final int lvl_6 = 2131231040;
        public static final int lvl_7 = 2131231041;
        public static final int last_news = 2131231015;
        public static final int layout = 2131231016;
        public static final int menu_back = 2131231064;
        public static final int menu_forward = 2131231065;
        public static final int menu_refresh = 2131231066;
        public static final int message = 2131231067;
        public static final int news_img = 2131231111;
        public static final int news_text = 2131231112;
        public static final int notificationlogo = 2131231121;
        public static final int play = 2131231140;
        public static final int progressBar = 2131231143;
        public static final int progressText = 2131231144;
        public static final int qtv = 2131231147;
        public static final int rec_v = 2131231150;
        public static final int relativeLayout = 2131231152;
        public static final int right = 2131231154;
        public static final int rv = 2131231160;
        public static final int sc = 2131231164;
        public static final int scrollView = 2131231170;
        public static final int splash_activity_image = 2131231202;
        public static final int tabs = 2131231225;
        public static final int text = 2131231243;
        public static final int text2 = 2131231244;
        public static final int text23 = 2131231245;
        public static final int text3 = 2131231246;
        public static final int text31 = 2131231247;
        public static final int text313 = 2131231248;
        public static final int text4 = 2131231249;
        public static final int text5 = 2131231250;
        public static final int text6 = 2131231251;
        public static final int text7 = 2131231252;
        public static final int textView = 2131231258;
        public static final int textView2 = 2131231259;
        public static final int textView3 = 2131231260;
        public static final int textView6 = 2131231261;
        public static final int time = 2131231271;
        public static final int timer = 2131231272;
        public static final int title = 2131231273;
        public static final int title_news = 2131231275;
        public static final int tv1 = 2131231289;
        public static final int tv2 = 2131231290;
        public static final int ufi = 2131231291;
        public static final int viewPager = 2131231298;
        public static final int wel_btn = 2131231306;
        public static final int wel_img = 2131231307;
        public static final int wel_text = 2131231308;
        public static final int welcome = 2131231309;
        public static final int welcome3 = 2131231310;
        public static final int wrong = 2131231318;
    }

    public static final class layout {

        private layout() {}

        public static final int activity_api_afrcia = 2131427356;
        public static final int activity_api_afrcia_caf = 2131427357;
        public static final int activity_api_afrcia_leg = 2131427358;
        public static final int activity_api_news = 2131427359;
        public static final int activity_asia_camp = 2131427360;
        public static final int activity_asia_cup = 2131427361;
        public static final int activity_asia_leg = 2131427362;
        public static final int activity_champ_leg = 2131427363;
        public static final int activity_euorb_leg = 2131427364;
        public static final int activity_info = 2131427365;
        public static final int activity_main = 2131427366;
        public static final int activity_quiz = 2131427367;
        public static final int activity_quizes = 2131427368;
        public static final int activity_splash = 2131427369;
        public static final int activity_uefa_leg = 2131427370;
        public static final int activity_welcome = 2131427371;
        public static final int caf_card_post = 2131427374;
        public static final int card_view = 2131427375;
        public static final int contant_api = 2131427376;
        public static final int fragment_africa = 2131427393;
        public static final int fragment_asia = 2131427394;
        public static final int fragment_daily_math = 2131427395;
        public static final int fragment_europe = 2131427396;
        public static final int fragment_matchs = 2131427397;
        public static final int native_ad_layout = 2131427444;
        public static final int news_api = 2131427445;
        public static final int news_card_post = 2131427446;
        public static final int notification = 2131427447;
        public static final int quiz_alart = 2131427454;
        public static final int ucl_card_post = 2131427474;
    }

    public static final class menu {

        private menu() {}

        public static final int super_menu = 2131492866;
    }

    public static final class mipmap {

        private mipmap() {}

        public static final int ic_launcher = 2131558400;
        public static final int ic_launcher_foreground = 2131558401;
        public static final int ic_launcher_round = 2131558402;
    }

    public static final class raw {

        private raw() {}

        public static final int btn_effect = 2131689472;
        public static final int mouse_click = 2131689474;
        public static final int tick_tock = 2131689475;
    }

    public static final class string {

        private string() {}

        public static final int _1 = 2131755008;
        public static final int _2 = 2131755009;
        public static final int _3 = 2131755010;
        public static final int _4 = 2131755011;
        public static final int ad_attribution = 2131755039;
        public static final int adsgads = 2131755040;
        public static final int app_name = 2131755042;
        public static final int back = 2131755044;
        public static final int btn_daily_math = 2131755047;
        public static final int daily_math_text = 2131755071;
        public static final int daily_math_text2 = 2131755072;
        public static final int default_web_client_id = 2131755073;
        public static final int dgsd = 2131755074;
        public static final int dsf = 2131755075;
        public static final int dsfg = 2131755076;
        public static final int firebase_database_url = 2131755082;
        public static final int follo = 2131755083;
        public static final int formatted_time = 2131755084;
        public static final int gcm_defaultSenderId = 2131755085;
        public static final int google_api_key = 2131755086;
        public static final int google_app_id = 2131755087;
        public static final int google_crash_reporting_api_key = 2131755088;
        public static final int google_storage_bucket = 2131755089;
        public static final int hello_blank_fragment = 2131755090;
        public static final int item = 2131755093;
        public static final int kj = 2131755095;
        public static final int kljbutton = 2131755096;
        public static final int live = 2131755097;
        public static final int main_activity = 2131755123;
        public static final int main_activity_text = 2131755124;
        public static final int more = 2131755145;
        public static final int project_id = 2131755194;
        public static final int retret = 2131755195;
        public static final int rt = 2131755196;
        public static final int safsadf = 2131755204;
        public static final int sdhgsdf = 2131755205;
        public static final int sf = 2131755207;
        public static final int splash_activity_image_text = 2131755208;
        public static final int splash_activity_text = 2131755209;
        public static final int text2 = 2131755211;
        public static final int textview = 2131755212;
        public static final int textview6565546 = 2131755213;
        public static final int title_activity_server1 = 2131755214;
        public static final int todo = 2131755215;
        public static final int welcomeText = 2131755216;
        public static final int welcometext2 = 2131755217;
        public static final int x = 2131755218;
        public static final int الع = 2131755219;
        public static final int بممكر = 2131755220;
        public static final int تالت = 2131755221;
        public static final int تهخحمكجمك = 2131755222;
        public static final int ثي = 2131755223;
        public static final int جحؤن = 2131755224;
        public static final int حخثرخحضثب = 2131755225;
        public static final int رمم = 2131755226;
        public static final int رمنكر = 2131755227;
        public static final int رنمتظارمعهص = 2131755228;
        public static final int سبسب = 2131755229;
        public static final int سبيشسب = 2131755230;
        public static final int سشب = 2131755231;
        public static final int سشي = 2131755232;
        public static final int سظمتكمسيتح = 2131755233;
        public static final int سيشس = 2131755234;
        public static final int شس = 2131755235;
        public static final int صبق = 2131755236;
        public static final int طنيتم = 2131755237;
        public static final int عغ = 2131755238;
        public static final int عغهن = 2131755239;
        public static final int فقثبم = 2131755240;
        public static final int قفث = 2131755241;
        public static final int قلث = 2131755242;
        public static final int قلنم = 2131755243;
        public static final int قيمرك = 2131755244;
        public static final int كخهؤاصعه = 2131755245;
        public static final int كمةركنمي = 2131755246;
        public static final int كمسيركنمسا = 2131755247;
        public static final int لتن = 2131755248;
        public static final int ليسشليس = 2131755249;
        public static final int مرتهخكير = 2131755250;
        public static final int نمسيؤنمص = 2131755251;
        public static final int ننمار = 2131755252;
        public static final int هخريلاحمت = 2131755253;
        public static final int يؤعغ = 2131755254;
        public static final int يصضقث = 2131755255;
        public static final int يقغف = 2131755256;
    }

    public static final class style {

        private style() {}

        public static final int AdAttribution = 2131820544;
        public static final int Theme_NewArabSoprt = 2131821119;
        public static final int Theme_NewArabSoprt2 = 2131821120;
    }

    public static final class xml {

        private xml() {}

        public static final int network_security_config = 2131951616;
    }
}
