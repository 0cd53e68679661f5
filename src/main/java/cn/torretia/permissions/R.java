package cn.torretia.permissions;

/**
 * Resource IDs of the cn.torretia.permissions package, one nested class per resource type.
 */
public final class R {
    /**
     * Attribute resource IDs of this package. Code refers to them by name.
     */
    public static final class attr {
        public static final int imageId = 2130903473;
        public static final int isBold = 2130903483;
        public static final int isBreak = 2130903484;
        public static final int textColor = 2130903865;
        public static final int title = 2130903893;
        public static final int titleSize = 2130903901;
    }

    /**
     * Color resource IDs of this package. Code refers to them by name.
     */
    public static final class color {
        public static final int black = 2131034145;
        public static final int nocolor = 2131034295;
        public static final int purple_200 = 2131034307;
        public static final int purple_500 = 2131034308;
        public static final int purple_700 = 2131034309;
        public static final int teal_200 = 2131034323;
        public static final int teal_700 = 2131034324;
        public static final int white = 2131034337;
        public static final int yell = 2131034338;
    }

    /**
     * Drawable resource IDs of this package. Code refers to them by name.
     */
    public static final class drawable {
        public static final int ic_launcher_background = 2131165299;
        public static final int ic_launcher_foreground = 2131165300;
        public static final int shape_blue = 2131165348;
        public static final int shape_huise = 2131165361;
        public static final int shape_white = 2131165377;
    }

    /**
     * View ID constants of this package, used to find views by name.
     */
    public static final class id {
        public static final int addView = 2131230798;
        public static final int llButton = 2131231055;
        public static final int llRefuseBg = 2131231062;
        public static final int tvBreak = 2131231330;
        public static final int tvContent = 2131231337;
        public static final int tvOk = 2131231367;
        public static final int tvPreposition = 2131231377;
        public static final int tvTitle = 2131231393;
    }

    /**
     * Layout resource IDs of this package. Code refers to them by name.
     */
    public static final class layout {
        public static final int permanager_dialog_permissions = 2131427517;
        public static final int permanager_dialog_toast = 2131427518;
    }

    /**
     * Mipmap resource IDs of this package. Code refers to them by name.
     */
    public static final class mipmap {
        public static final int ic_launcher = 2131492917;
        public static final int ic_launcher_round = 2131492918;
    }

    /**
     * String resource IDs of this package. Code refers to them by name, not by number.
     */
    public static final class string {
        public static final int AdClicked = 2131689472;
        public static final int BreakAgree = 2131689473;
        public static final int CancelLogin = 2131689474;
        public static final int LoginFailure = 2131689476;
        public static final int LoginSuccessful = 2131689477;
        public static final int NoAgree = 2131689478;
        public static final int NoSetUpWx = 2131689479;
        public static final int WithdrawAllOverAgain = 2131689485;
        public static final int WithdrawContent = 2131689486;
        public static final int WithdrawTitle = 2131689487;
        public static final int WxLogin = 2131689490;
        public static final int aboutMine = 2131689518;
        public static final int agContent1 = 2131689520;
        public static final int agContent2 = 2131689521;
        public static final int agContentTip = 2131689522;
        public static final int agree = 2131689523;
        public static final int agreement = 2131689524;
        public static final int and = 2131689525;
        public static final int breakQu = 2131689532;
        public static final int chooseLogin = 2131689538;
        public static final int cuowu = 2131689540;
        public static final int dialogLoginToast = 2131689541;
        public static final int exitApp = 2131689543;
        public static final int getHttpBodyNull = 2131689547;
        public static final int httpLose = 2131689554;
        public static final int iscancelToast = 2131689557;
        public static final int isexitToast = 2131689558;
        public static final int moblie = 2131689577;
        public static final int mySeeAg = 2131689613;
        public static final int noKown = 2131689614;
        public static final int ok = 2131689615;
        public static final int opinionTitle = 2131689617;
        public static final int or = 2131689618;
        public static final int outLogin = 2131689619;
        public static final int payBreak = 2131689625;
        public static final int payLose = 2131689626;
        public static final int paySuccessful = 2131689627;
        public static final int pleaseAg = 2131689628;
        public static final int pleaseEnterIdea = 2131689629;
        public static final int pleasePhone = 2131689630;
        public static final int postOpinion = 2131689631;
        public static final int privateText1 = 2131689632;
        public static final int privateText2 = 2131689633;
        public static final int progresscancel = 2131689634;
        public static final int qqLogin = 2131689635;
        public static final int repeatGet = 2131689636;
        public static final int sdToast = 2131689637;
        public static final int seeHtml = 2131689639;
        public static final int shareBreak = 2131689640;
        public static final int shareSuccessful = 2131689641;
        public static final int systemSet = 2131689644;
        public static final int tab_mine = 2131689645;
        public static final int toastTip = 2131689648;
        public static final int userBreak = 2131689698;
        public static final int userNoAgree = 2131689699;
        public static final int userText = 2131689700;
        public static final int userText2 = 2131689701;
    }

    /**
     * Style resource IDs of this package. Code refers to them by name.
     */
    public static final class style {
        public static final int DialogActivityStyle = 2131755243;
        public static final int Dialog_Fullscreen = 2131755244;
        public static final int Theme_NewmymvpKotlin = 2131755493;
    }

    /**
     * XML resource IDs of this package. Code refers to them by name.
     */
    public static final class xml {
        public static final int network_security_config = 2131886083;
    }
}
