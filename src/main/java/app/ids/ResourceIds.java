/*
 * Holds a flat table of named int identifiers as static final fields, with no methods and no
 * mutable state. Most fields get a literal in their declaration, which makes them compile-time
 * constants that other classes copy into their own code when compiled. The rest are declared
 * without a value and set exactly once in the static initializer at the end, so callers read them
 * from this class at run time. Values largely rise by one as names go in case-sensitive character
 * order, with uppercase-initial names first, and the initializer's assignments fill the numbers
 * skipped in the declared run.
 */
package app.ids;

/**
 * Being final, the class cannot be subclassed, so no subtype can shadow these names; it declares
 * only fields, so every use is a static read such as ResourceIds.amount or ResourceIds.ALT.
 */
public final class ResourceIds {
    /**
     * ALT opens the sequence with 2131296256 and each following uppercase name adds one, so
     * BOTTOM_END is 2131296257 and TOP_START is 2131296272. Every number is written as a literal
     * rather than computed from ALT, so inserting a name inside this run means either renumbering
     * every later field by hand or giving the new name a number outside the run.
     */
    public static final int ALT = 2131296256;
    public static final int BOTTOM_END = 2131296257;
    public static final int BOTTOM_START = 2131296258;
    public static final int CTRL = 2131296259;
    /**
     * CropOverlayView lands between CTRL and FUNCTION because names are compared character by
     * character by code: CTRL and CropOverlayView first differ at the second character, 'T' (84)
     * against 'r' (114), so CTRL comes first at 2131296259 and CropOverlayView follows at
     * 2131296260.
     */
    public static final int CropOverlayView = 2131296260;
    public static final int CropProgressBar = 2131296261;
    public static final int FUNCTION = 2131296262;
    public static final int ImageView_image = 2131296263;
    public static final int META = 2131296264;
    public static final int NO_DEBUG = 2131296265;
    public static final int SHIFT = 2131296266;
    public static final int SHOW_ALL = 2131296267;
    public static final int SHOW_PATH = 2131296268;
    public static final int SHOW_PROGRESS = 2131296269;
    public static final int SYM = 2131296270;
    public static final int TOP_END = 2131296271;
    /**
     * TOP_START at 2131296272 is the last uppercase-initial name. The next number, 2131296273,
     * does not appear on the following line; it is given to aadhar inside the static initializer,
     * which is why the literal run appears to skip a value here.
     */
    public static final int TOP_START = 2131296272;
    /**
     * A blank final: Java's definite-assignment rule requires exactly one assignment to it in a
     * static initializer of this class, so deleting its statement in the static block, or adding a
     * second one, stops compilation. Because its declaration is not a constant expression, it
     * cannot be used as a switch case label or an annotation value, and callers load it from this
     * class when they run.
     */
    public static final int aadhar;
    public static final int accelerate = 2131296274;
    /**
     * accessibility_action_clickable_span precedes every accessibility_custom_action_ name
     * because, after the shared prefix, 'a' of action sorts before 'c' of custom; it takes
     * 2131296275, one above accelerate at 2131296274.
     */
    public static final int accessibility_action_clickable_span = 2131296275;
    /**
     * The accessibility_custom_action_ names _0 to _31 form a block of 32 fields holding
     * 2131296276 to 2131296307, but the block is in text order, so the last value belongs to _9
     * rather than _31.
     */
    public static final int accessibility_custom_action_0 = 2131296276;
    public static final int accessibility_custom_action_1 = 2131296277;
    /**
     * The suffixes sort as text, not as numbers: after _1 at 2131296277 come _10 to _19 at
     * 2131296278 to 2131296287, and only then _2 at 2131296288. So the value of _n cannot be
     * computed as _0 plus n; for example _2 minus _0 is 12, not 2.
     */
    public static final int accessibility_custom_action_10 = 2131296278;
    public static final int accessibility_custom_action_11 = 2131296279;
    public static final int accessibility_custom_action_12 = 2131296280;
    public static final int accessibility_custom_action_13 = 2131296281;
    public static final int accessibility_custom_action_14 = 2131296282;
    public static final int accessibility_custom_action_15 = 2131296283;
    public static final int accessibility_custom_action_16 = 2131296284;
    public static final int accessibility_custom_action_17 = 2131296285;
    public static final int accessibility_custom_action_18 = 2131296286;
    public static final int accessibility_custom_action_19 = 2131296287;
    public static final int accessibility_custom_action_2 = 2131296288;
    public static final int accessibility_custom_action_20 = 2131296289;
    public static final int accessibility_custom_action_21 = 2131296290;
    public static final int accessibility_custom_action_22 = 2131296291;
    public static final int accessibility_custom_action_23 = 2131296292;
    public static final int accessibility_custom_action_24 = 2131296293;
    public static final int accessibility_custom_action_25 = 2131296294;
    public static final int accessibility_custom_action_26 = 2131296295;
    public static final int accessibility_custom_action_27 = 2131296296;
    public static final int accessibility_custom_action_28 = 2131296297;
    public static final int accessibility_custom_action_29 = 2131296298;
    public static final int accessibility_custom_action_3 = 2131296299;
    public static final int accessibility_custom_action_30 = 2131296300;
    public static final int accessibility_custom_action_31 = 2131296301;
    public static final int accessibility_custom_action_4 = 2131296302;
    public static final int accessibility_custom_action_5 = 2131296303;
    public static final int accessibility_custom_action_6 = 2131296304;
    public static final int accessibility_custom_action_7 = 2131296305;
    public static final int accessibility_custom_action_8 = 2131296306;
    public static final int accessibility_custom_action_9 = 2131296307;
    /**
     * account, ackno and acknoCopy are consecutive blank finals; the static block gives them
     * 2131296308, 2131296309 and 2131296310, filling the space between
     * accessibility_custom_action_9 at 2131296307 and acknoLay at 2131296311. Reading any of them
     * from another class forces this class to initialize, which runs every assignment in the
     * static block at once.
     */
    public static final int account;
    public static final int ackno;
    public static final int acknoCopy;
    /**
     * acknoLay keeps its literal 2131296311. As a compile-time constant it is copied into each
     * class that uses it, so a changed value here reaches those classes only when they are
     * compiled again, and reading it does not initialize this class.
     */
    public static final int acknoLay = 2131296311;
    /**
     * action0 sorts before actionDown because '0' (48) is below 'D' (68), and the camel-case names
     * come before action_bar because uppercase letters are below '_' (95). This gives action0
     * 2131296312, then actionDown, actionDownUp and actionUp up to 2131296315, and action_bar
     * 2131296316.
     */
    public static final int action0 = 2131296312;
    public static final int actionDown = 2131296313;
    public static final int actionDownUp = 2131296314;
    public static final int actionUp = 2131296315;
    public static final int action_bar = 2131296316;
    public static final int action_bar_activity_content = 2131296317;
    public static final int action_bar_container = 2131296318;
    public static final int action_bar_root = 2131296319;
    public static final int action_bar_spinner = 2131296320;
    public static final int action_bar_subtitle = 2131296321;
    public static final int action_bar_title = 2131296322;
    public static final int action_container = 2131296323;
    public static final int action_context_bar = 2131296324;
    public static final int action_divider = 2131296325;
    public static final int action_image = 2131296326;
    public static final int action_menu_divider = 2131296327;
    public static final int action_menu_presenter = 2131296328;
    public static final int action_mode_bar = 2131296329;
    public static final int action_mode_bar_stub = 2131296330;
    public static final int action_mode_close_button = 2131296331;
    public static final int action_text = 2131296332;
    public static final int actions = 2131296333;
    /**
     * activityTab, a blank final, receives 2131296334 in the static block, between actions
     * (2131296333) and activity_chooser_view_content (2131296335). After the shared activity
     * prefix, 'T' (84) sorts below '_' (95), so it precedes the underscore name.
     */
    public static final int activityTab;
    public static final int activity_chooser_view_content = 2131296335;
    /**
     * add is a constant (2131296336), while addCart, addContact, addInputView and address are
     * blank finals set to 2131296337 through 2131296340. Names sharing a prefix can therefore
     * behave differently: of these five, only add can appear in a switch case label.
     */
    public static final int add = 2131296336;
    public static final int addCart;
    public static final int addContact;
    public static final int addInputView;
    public static final int address;
    /**
     * address and adjust_height first differ at the third character, 'd' against 'j', so the blank
     * final address takes 2131296340 and this constant takes the next number, 2131296341.
     */
    public static final int adjust_height = 2131296341;
    public static final int adjust_width = 2131296342;
    public static final int alertTitle = 2131296343;
    public static final int aligned = 2131296344;
    public static final int all = 2131296345;
    public static final int allStates = 2131296346;
    public static final int allow = 2131296347;
    public static final int always = 2131296348;
    /**
     * amount, amount1 and amount2 are set to 2131296349, 2131296350 and 2131296351 in the static
     * block. A name sorts before any longer name it prefixes, so amount precedes amount1, and
     * digits order amount1 before amount2.
     */
    public static final int amount;
    public static final int amount1;
    public static final int amount2;
    /**
     * The four android_pay names run from 2131296352 to 2131296355. android_pay_dark precedes
     * android_pay_light because 'd' is below 'l', and android_pay_light precedes
     * android_pay_light_with_border because it is that name's prefix.
     */
    public static final int android_pay = 2131296352;
    public static final int android_pay_dark = 2131296353;
    public static final int android_pay_light = 2131296354;
    public static final int android_pay_light_with_border = 2131296355;
    public static final int animateToEnd = 2131296356;
    public static final int animateToStart = 2131296357;
    public static final int antiClockwise = 2131296358;
    public static final int anticipate = 2131296359;
    public static final int appbar = 2131296360;
    /**
     * applyNow is set to 2131296361 in the static block, between appbar (2131296360) and arc
     * (2131296362); appbar and applyNow first differ at the fourth character, 'b' against 'l'.
     */
    public static final int applyNow;
    public static final int arc = 2131296362;
    public static final int asConfigured = 2131296363;
    public static final int async = 2131296364;
    /**
     * The six names from attachActivity to attechmentDownload are blank finals holding 2131296365
     * to 2131296370. The attach and attech spellings are separate identifiers used as they stand;
     * they split at the fifth character, 'a' (97) before 'e' (101), and attachActivity precedes
     * attachment because 'A' is below 'm'.
     */
    public static final int attachActivity;
    public static final int attachment;
    public static final int attachmentLay;
    public static final int attechActivityView;
    public static final int attechRequire;
    public static final int attechmentDownload;
    /**
     * auto resumes the literal values at 2131296371, one above attechmentDownload's 2131296370
     * from the static block. Both kinds of field share one number sequence, so a new literal
     * chosen here must be checked against the static block as well as the nearby lines.
     */
    public static final int auto = 2131296371;
    public static final int autoComplete = 2131296372;
    public static final int autoCompleteToEnd = 2131296373;
    public static final int autoCompleteToStart = 2131296374;
    public static final int automatic = 2131296375;
    /**
     * awaitedIcon through bankLay are ten consecutive blank finals holding 2131296376 to
     * 2131296385. The literal run resumes with barrier at 2131296386, so the whole gap is filled
     * only once the static initializer has run.
     */
    public static final int awaitedIcon;
    public static final int awaitedLine;
    public static final int awaitedText;
    /**
     * back, back1, back2 and backQue take 2131296379, 2131296380, 2131296381 and 2131296382. The
     * digits '1' and '2' (49, 50) sort before uppercase 'Q' (81), so the numbered names come
     * before backQue.
     */
    public static final int back;
    public static final int back1;
    public static final int back2;
    public static final int backQue;
    public static final int bank;
    public static final int bankImage;
    public static final int bankLay;
    public static final int barrier = 2131296386;
    public static final int baseline = 2131296387;
    /**
     * basicPrice receives 2131296388, between baseline (2131296387) and beginOnFirstDraw
     * (2131296389); baseline and basicPrice first differ at the fourth character, 'e' against 'i'.
     */
    public static final int basicPrice;
    public static final int beginOnFirstDraw = 2131296389;
    public static final int beginning = 2131296390;
    public static final int bestChoice = 2131296391;
    public static final int billDateLay = 2131296392;
    /**
     * The bill names split around billDateLay, a constant at 2131296392. billDetails through
     * billersView are blank finals holding 2131296393 to 2131296399, and billNumber (2131296397)
     * precedes billdate (2131296398) because uppercase 'N' is below lowercase 'd'.
     */
    public static final int billDetails;
    public static final int billIndicator;
    public static final int billInfoClik;
    public static final int billInfoLay;
    public static final int billNumber;
    public static final int billdate;
    public static final int billersView;
    public static final int blocking = 2131296400;
    public static final int book_now = 2131296401;
    public static final int both = 2131296402;
    public static final int bottom = 2131296403;
    /**
     * bottomChatLay, bottomView and bottomlLay take 2131296404 to 2131296406. They follow the
     * constant bottom (2131296403), which is their shared prefix, and the uppercase 'C' and 'V'
     * order ahead of lowercase 'l'.
     */
    public static final int bottomChatLay;
    public static final int bottomView;
    public static final int bottomlLay;
    public static final int bounce = 2131296407;
    public static final int bounceBoth = 2131296408;
    public static final int bounceEnd = 2131296409;
    public static final int bounceStart = 2131296410;
    public static final int btn_submit_otp = 2131296411;
    /**
     * busiDocument is set to 2131296412, one above btn_submit_otp (2131296411), because at the
     * second character 't' (116) is below 'u' (117).
     */
    public static final int busiDocument;
    public static final int buton = 2131296413;
    /**
     * button is blank and set to 2131296414, between buton (2131296413) and buttonLine
     * (2131296415). buton and button are distinct fields whose numbers differ by one, so choosing
     * the wrong spelling still compiles.
     */
    public static final int button;
    public static final int buttonLine = 2131296415;
    public static final int buttonPanel = 2131296416;
    public static final int buyButton = 2131296417;
    public static final int buy_now = 2131296418;
    public static final int buy_with = 2131296419;
    public static final int buy_with_google = 2131296420;
    /**
     * bview takes 2131296421 in the static block, after buy_with_google (2131296420) since at the
     * second character 'u' is below 'v'. Moving a field between the literal and the static-block
     * form keeps its number but changes whether callers copy that number in at compile time.
     */
    public static final int bview;
    public static final int cache_measures = 2131296422;
    public static final int callMeasure = 2131296423;
    /**
     * callNowLay (2131296424) and call_avail_info (2131296425) are blank finals following the
     * constant callMeasure (2131296423); within the call prefix 'M' and 'N' sort before '_', which
     * gives this order.
     */
    public static final int callNowLay;
    public static final int call_avail_info;
    public static final int camera = 2131296426;
    public static final int cancel = 2131296427;
    public static final int cancel_action = 2131296428;
    public static final int cancel_button = 2131296429;
    /**
     * canumber is set to 2131296430, between cancel_button (2131296429) and carryVelocity
     * (2131296431). It differs from cancel_button at the fourth character, 'c' against 'u', and
     * from carryVelocity at the third, 'n' against 'r'.
     */
    public static final int canumber;
    public static final int carryVelocity = 2131296431;
    public static final int cateImage;
    public static final int cateView;
    public static final int cattext;
    public static final int cb_do_not_send_otp = 2131296435;
    public static final int cb_nb_userId = 2131296436;
    public static final int cb_send_otp = 2131296437;
    public static final int center = 2131296438;
    public static final int centerCrop = 2131296439;
    public static final int centerInside = 2131296440;
    public static final int center_horizontal = 2131296441;
    public static final int center_vertical = 2131296442;
    public static final int chain = 2131296443;
    public static final int chain2 = 2131296444;
    public static final int chains = 2131296445;
    public static final int changePassword = 2131296446;
    /**
     * changePlan (2131296447) directly follows changePassword (2131296446), since 'a' is below 'l'
     * after changeP. The blank finals from changePlan to checkBoxOrder hold 2131296447 to
     * 2131296453, and the constant check_list resumes at 2131296454.
     */
    public static final int changePlan;
    public static final int chatImage;
    public static final int chatImageLay;
    public static final int chatLay;
    public static final int check;
    public static final int checkBoxLay;
    public static final int checkBoxOrder;
    public static final int check_list = 2131296454;
    public static final int checkbox = 2131296455;
    public static final int checked = 2131296456;
    public static final int chronometer = 2131296457;
    public static final int circle_center = 2131296458;
    public static final int city;
    public static final int cl_hide_assist = 2131296460;
    public static final int cl_show_assist = 2131296461;
    public static final int classic = 2131296462;
    public static final int clear;
    public static final int clear_text = 2131296464;
    public static final int click = 2131296465;
    public static final int clickLay = 2131296466;
    public static final int clik = 2131296467;
    public static final int clip_horizontal = 2131296468;
    public static final int clip_vertical = 2131296469;
    public static final int clockwise = 2131296470;
    /**
     * closest is declared above close but holds the larger number: close gets 2131296471 in the
     * static block and closest 2131296472, matching text order, where a name sorts before any
     * longer name it prefixes. Reading the declarations top to bottom is therefore not a reliable
     * way to find neighbouring values; compare the numbers themselves.
     */
    public static final int closest = 2131296472;
    public static final int close;
    public static final int code_sent_to;
    public static final int collapseActionView = 2131296474;
    public static final int column = 2131296475;
    public static final int column_reverse = 2131296476;
    public static final int coming = 2131296477;
    public static final int complain;
    public static final int completeIcon;
    public static final int completeLine;
    public static final int completeText;
    public static final int compress = 2131296482;
    /**
     * confirm (2131296483) is blank, confirm_button (2131296484) is a constant, and confrimPay
     * (2131296485) is blank again. confrimPay, spelled as it stands, comes after confirm_button
     * because at the fifth character 'i' is below 'r'.
     */
    public static final int confirm;
    public static final int confirm_button = 2131296484;
    public static final int confrimPay;
    public static final int constraint = 2131296486;
    public static final int contactAlert;
    public static final int contactSupport = 2131296488;
    public static final int contactsView;
    public static final int contacts_hint;
    public static final int container = 2131296491;
    public static final int content = 2131296492;
    public static final int contentPanel = 2131296493;
    public static final int contiguous = 2131296494;
    /**
     * A field cannot be named continue, which is a Java keyword; continue1 is an ordinary
     * identifier. It holds 2131296495, after contiguous (2131296494), since 'g' is below 'n' at
     * the sixth character.
     */
    public static final int continue1 = 2131296495;
    public static final int continuousVelocity = 2131296496;
    public static final int coordinator = 2131296497;
    public static final int cos = 2131296498;
    public static final int count = 2131296499;
    public static final int counterclockwise = 2131296500;
    public static final int cradle = 2131296501;
    /**
     * cropImageView, set in the static block to 2131296502, precedes the constant
     * crop_image_menu_crop (2131296503) because 'I' (73) is below '_' (95).
     */
    public static final int cropImageView;
    public static final int crop_image_menu_crop = 2131296503;
    public static final int currentState = 2131296504;
    public static final int current_profesion;
    public static final int custname;
    public static final int custom = 2131296507;
    public static final int customPanel = 2131296508;
    /**
     * customQuoteLay (2131296509) precedes customerEmail because 'Q' is below 'e'. The four
     * customer names then run 2131296510 to 2131296513 in the order E, G, M, N, all set in the
     * static block.
     */
    public static final int customQuoteLay;
    public static final int customerEmail;
    public static final int customerGstin;
    public static final int customerMobile;
    public static final int customerName;
    public static final int cut = 2131296514;
    public static final int dark = 2131296515;
    public static final int dataBinding = 2131296516;
    public static final int date;
    public static final int date_picker_actions = 2131296518;
    public static final int decelerate = 2131296519;
    public static final int decelerateAndComplete = 2131296520;
    public static final int decor_content_parent = 2131296521;
    public static final int default_activity_button = 2131296522;
    /**
     * delivery, deliveryTab, deliveryTime and delivery_msg take 2131296523 to 2131296526.
     * deliveryTab precedes deliveryTime because 'a' is below 'i', and delivery_msg comes last
     * because '_' sorts above every uppercase letter.
     */
    public static final int delivery;
    public static final int deliveryTab;
    public static final int deliveryTime;
    public static final int delivery_msg;
    public static final int deltaRelative = 2131296527;
    public static final int dependency_ordering = 2131296528;
    public static final int description;
    public static final int descriptionLay;
    /**
     * design_Header, a blank final at 2131296531, precedes the constant design_bottom_sheet
     * (2131296532): uppercase 'H' is below lowercase 'b', even though 'h' would sort after 'b'.
     */
    public static final int design_Header;
    public static final int design_bottom_sheet = 2131296532;
    public static final int design_menu_item_action_area = 2131296533;
    public static final int design_menu_item_action_area_stub = 2131296534;
    public static final int design_menu_item_text = 2131296535;
    public static final int design_navigation_view = 2131296536;
    public static final int detaillin = 2131296537;
    public static final int detailsTab;
    public static final int dialog_button = 2131296539;
    public static final int dimensions = 2131296540;
    public static final int direct = 2131296541;
    public static final int disableHome = 2131296542;
    public static final int disableIntraAutoTransition = 2131296543;
    public static final int disablePostScroll = 2131296544;
    public static final int disableScroll = 2131296545;
    public static final int disclaimer;
    public static final int disjoint = 2131296547;
    /**
     * distributorsNoRB, distributorsRG and distributorsYesRB take 2131296548 to 2131296550,
     * following the capitals N, R and Y in order.
     */
    public static final int distributorsNoRB;
    public static final int distributorsRG;
    public static final int distributorsYesRB;
    public static final int district;
    public static final int docCheckList;
    public static final int docRecyclerView;
    public static final int docRequired = 2131296554;
    public static final int document = 2131296555;
    public static final int donate_with = 2131296556;
    public static final int donate_with_google = 2131296557;
    public static final int download = 2131296558;
    public static final int downloadInvoice;
    public static final int dragAnticlockwise = 2131296560;
    public static final int dragClockwise = 2131296561;
    public static final int dragDown = 2131296562;
    public static final int dragEnd = 2131296563;
    public static final int dragLeft = 2131296564;
    public static final int dragRight = 2131296565;
    public static final int dragStart = 2131296566;
    public static final int dragUp = 2131296567;
    public static final int drawerLayout;
    public static final int dropdown_menu = 2131296569;
    public static final int dthRecomLay;
    public static final int dueAmount;
    public static final int dueData;
    public static final int dueDate;
    public static final int easeIn = 2131296574;
    public static final int easeInOut = 2131296575;
    public static final int easeOut = 2131296576;
    public static final int east = 2131296577;
    public static final int easy_pay_toolbar = 2131296578;
    public static final int easy_pay_toolbar_tv = 2131296579;
    public static final int easypay_icon_iv = 2131296580;
    public static final int editPrice;
    public static final int editPriceLay;
    public static final int editText = 2131296583;
    public static final int edit_lay = 2131296584;
    public static final int edit_query = 2131296585;
    public static final int edit_text_otp = 2131296586;
    public static final int elastic = 2131296587;
    public static final int email;
    public static final int email_et;
    public static final int embed = 2131296590;
    public static final int emptyLay;
    public static final int end = 2131296592;
    public static final int endToStart = 2131296593;
    public static final int end_padder = 2131296594;
    public static final int enterAlways = 2131296595;
    public static final int enterAlwaysCollapsed = 2131296596;
    public static final int etAmount;
    public static final int etMessage;
    /**
     * etReason is a constant (2131296599) between two blank finals, etMessage (2131296598) and
     * etSearch (2131296600). Whether a field is a constant does not follow sort order, so each
     * name has to be checked on its own before it is used where a constant expression is required.
     */
    public static final int etReason = 2131296599;
    public static final int etSearch;
    public static final int etType;
    public static final int etTypeLay;
    /**
     * et_message (2131296603) is a separate field from etMessage (2131296598); the underscore puts
     * it after etTypeLay (2131296602), so the two similar names hold values five apart.
     */
    public static final int et_message;
    public static final int et_nb_password = 2131296604;
    public static final int et_nb_root = 2131296605;
    public static final int et_nb_userIdCustomerId = 2131296606;
    public static final int exitUntilCollapsed = 2131296607;
    public static final int expand_activities_button = 2131296608;
    public static final int expanded_menu = 2131296609;
    public static final int fade = 2131296610;
    public static final int feedback;
    public static final int feedbackInput;
    public static final int feedbackLay;
    public static final int fetch;
    public static final int fileAttechActivity;
    public static final int fileRecyclerView;
    public static final int fill = 2131296617;
    public static final int fill_horizontal = 2131296618;
    public static final int fill_vertical = 2131296619;
    public static final int filled = 2131296620;
    public static final int filterImage;
    public static final int fitCenter = 2131296622;
    public static final int fitEnd = 2131296623;
    public static final int fitStart = 2131296624;
    public static final int fitToContents = 2131296625;
    public static final int fitXY = 2131296626;
    public static final int fixed = 2131296627;
    public static final int flex_end = 2131296628;
    public static final int flex_start = 2131296629;
    public static final int flip = 2131296630;
    public static final int floating = 2131296631;
    public static final int forever = 2131296632;
    public static final int forgotPassword;
    public static final int fragment_container_view_tag = 2131296634;
    public static final int freeRegClick;
    public static final int fromBottom = 2131296636;
    public static final int frost = 2131296637;
    public static final int fullscreen_header = 2131296638;
    public static final int gallery = 2131296639;
    public static final int ghost_view = 2131296640;
    public static final int ghost_view_holder = 2131296641;
    public static final int gone = 2131296642;
    public static final int googleMaterial2 = 2131296643;
    public static final int google_wallet_classic = 2131296644;
    public static final int google_wallet_grayscale = 2131296645;
    public static final int google_wallet_monochrome = 2131296646;
    public static final int graph = 2131296647;
    public static final int graph_wrap = 2131296648;
    public static final int grayscale = 2131296649;
    public static final int group_divider = 2131296650;
    public static final int grouping = 2131296651;
    public static final int groups = 2131296652;
    public static final int gst;
    public static final int gstOnProduct;
    public static final int guaranteed;
    public static final int hardware = 2131296656;
    public static final int headerLay;
    public static final int headerLay1;
    public static final int headerLay2;
    public static final int header_title = 2131296660;
    public static final int hideable = 2131296661;
    public static final int hint;
    public static final int holo_dark = 2131296663;
    public static final int holo_light = 2131296664;
    public static final int home = 2131296665;
    public static final int homeAsUp = 2131296666;
    public static final int honorRequest = 2131296667;
    public static final int horizontal_only = 2131296668;
    public static final int hybrid = 2131296669;
    public static final int ic_flip_24 = 2131296670;
    public static final int ic_flip_24_horizontally = 2131296671;
    public static final int ic_flip_24_vertically = 2131296672;
    public static final int ic_rotate_left_24 = 2131296673;
    public static final int ic_rotate_right_24 = 2131296674;
    public static final int icon;
    public static final int icon_group = 2131296676;
    public static final int icon_only = 2131296677;
    public static final int ifRoom = 2131296678;
    public static final int ignore = 2131296679;
    public static final int ignoreRequest = 2131296680;
    public static final int image;
    public static final int imageLay;
    public static final int imageView = 2131296683;
    public static final int img_hide_assist = 2131296684;
    public static final int img_paytm_assist_banner = 2131296685;
    public static final int img_pwd_show = 2131296686;
    public static final int img_show_assist = 2131296687;
    public static final int immediateStop = 2131296688;
    public static final int included = 2131296689;
    public static final int indeterminate = 2131296690;
    public static final int info = 2131296691;
    public static final int input1;
    public static final int input2;
    public static final int inputAmount;
    public static final int inputLay;
    public static final int inputLayout = 2131296696;
    public static final int inputLength = 2131296697;
    public static final int investment_range;
    public static final int invisible = 2131296699;
    public static final int invite;
    public static final int inward = 2131296701;
    public static final int italic = 2131296702;
    public static final int item_touch_helper_previous_elevation = 2131296703;
    public static final int iv_check_mark = 2131296704;
    public static final int jumpToEnd = 2131296705;
    public static final int jumpToStart = 2131296706;
    public static final int labeled = 2131296707;
    public static final int landmark;
    public static final int last = 2131296709;
    public static final int layout = 2131296710;
    public static final int layout_netbanking = 2131296711;
    public static final int left = 2131296712;
    public static final int leftToRight = 2131296713;
    public static final int legacy = 2131296714;
    public static final int light = 2131296715;
    public static final int lin = 2131296716;
    /**
     * linLoan is set to 2131296717 and precedes the constant lincat_stat (2131296718) because
     * uppercase 'L' is below lowercase 'c'.
     */
    public static final int linLoan;
    public static final int lincat_stat = 2131296718;
    public static final int line1 = 2131296719;
    /**
     * line3 takes 2131296720, immediately after line1 (2131296719); no line2 is declared, so a
     * missing number in the names does not leave a missing value in the sequence.
     */
    public static final int line3 = 2131296720;
    public static final int linear = 2131296721;
    /**
     * lingraphic through linwebapp hold 2131296722 to 2131296727, but linrecharges in the middle
     * is a constant at 2131296725, so this run mixes the two kinds of field.
     */
    public static final int lingraphic;
    public static final int lininsurance;
    public static final int linmarketing;
    public static final int linrecharges = 2131296725;
    public static final int linsellersetup;
    public static final int linwebapp;
    public static final int listMode = 2131296728;
    public static final int list_item = 2131296729;
    public static final int live = 2131296730;
    public static final int ll_loader = 2131296731;
    public static final int ll_nb_login = 2131296732;
    public static final int ll_nb_root_container = 2131296733;
    public static final int ll_nb_user_id_Selector = 2131296734;
    public static final int loginButton;
    public static final int logo = 2131296736;
    public static final int logo_only = 2131296737;
    public static final int logout;
    public static final int lottie_layer_name = 2131296739;
    public static final int m3_side_sheet = 2131296740;
    /**
     * mainLayout is set to 2131296741 and precedes main_content (2131296742) and main_layout
     * (2131296743); mainLayout and main_layout are different fields, ordered because 'L' is below
     * '_'.
     */
    public static final int mainLayout;
    public static final int main_content = 2131296742;
    public static final int main_layout = 2131296743;
    public static final int marquee = 2131296744;
    public static final int masked = 2131296745;
    public static final int match_constraint = 2131296746;
    public static final int match_parent = 2131296747;
    public static final int material = 2131296748;
    public static final int material_clock_display = 2131296749;
    public static final int material_clock_display_and_toggle = 2131296750;
    public static final int material_clock_face = 2131296751;
    public static final int material_clock_hand = 2131296752;
    public static final int material_clock_level = 2131296753;
    public static final int material_clock_period_am_button = 2131296754;
    public static final int material_clock_period_pm_button = 2131296755;
    public static final int material_clock_period_toggle = 2131296756;
    public static final int material_hour_text_input = 2131296757;
    public static final int material_hour_tv = 2131296758;
    public static final int material_label = 2131296759;
    public static final int material_minute_text_input = 2131296760;
    public static final int material_minute_tv = 2131296761;
    public static final int material_textinput_timepicker = 2131296762;
    public static final int material_timepicker_cancel_button = 2131296763;
    public static final int material_timepicker_container = 2131296764;
    public static final int material_timepicker_mode_button = 2131296765;
    public static final int material_timepicker_ok_button = 2131296766;
    public static final int material_timepicker_view = 2131296767;
    public static final int material_value_index = 2131296768;
    public static final int matrix = 2131296769;
    public static final int media_actions = 2131296770;
    public static final int menu;
    public static final int message = 2131296772;
    public static final int middle = 2131296773;
    public static final int mini = 2131296774;
    public static final int mobile;
    public static final int mobile_et;
    public static final int monochrome = 2131296777;
    public static final int month_grid = 2131296778;
    public static final int month_navigation_bar = 2131296779;
    public static final int month_navigation_fragment_toggle = 2131296780;
    public static final int month_navigation_next = 2131296781;
    public static final int month_navigation_previous = 2131296782;
    public static final int month_title = 2131296783;
    public static final int motion_base = 2131296784;
    public static final int msg = 2131296785;
    public static final int mtrl_anchor_parent = 2131296786;
    public static final int mtrl_calendar_day_selector_frame = 2131296787;
    public static final int mtrl_calendar_days_of_week = 2131296788;
    public static final int mtrl_calendar_frame = 2131296789;
    public static final int mtrl_calendar_main_pane = 2131296790;
    public static final int mtrl_calendar_months = 2131296791;
    public static final int mtrl_calendar_selection_frame = 2131296792;
    public static final int mtrl_calendar_text_input_frame = 2131296793;
    public static final int mtrl_calendar_year_selector_frame = 2131296794;
    public static final int mtrl_card_checked_layer_id = 2131296795;
    public static final int mtrl_child_content_container = 2131296796;
    public static final int mtrl_internal_children_alpha_tag = 2131296797;
    public static final int mtrl_motion_snapshot_view = 2131296798;
    public static final int mtrl_picker_fullscreen = 2131296799;
    public static final int mtrl_picker_header = 2131296800;
    public static final int mtrl_picker_header_selection_text = 2131296801;
    public static final int mtrl_picker_header_title_and_selection = 2131296802;
    public static final int mtrl_picker_header_toggle = 2131296803;
    public static final int mtrl_picker_text_input_date = 2131296804;
    public static final int mtrl_picker_text_input_range_end = 2131296805;
    public static final int mtrl_picker_text_input_range_start = 2131296806;
    public static final int mtrl_picker_title_text = 2131296807;
    public static final int mtrl_view_tag_bottom_padding = 2131296808;
    public static final int multiply = 2131296809;
    public static final int myBills = 2131296810;
    public static final int myProfile = 2131296811;
    public static final int mySelf;
    public static final int name;
    /**
     * name1 and name2 are constants at 2131296814 and 2131296815, following the blank final name
     * at 2131296813; nameMobile, nameUser and name_et later take 2131296817 to 2131296819, after
     * nameLay at 2131296816.
     */
    public static final int name1 = 2131296814;
    public static final int name2 = 2131296815;
    public static final int nameLay = 2131296816;
    public static final int nameMobile;
    public static final int nameUser;
    public static final int name_et;
    public static final int navigation_bar_item_active_indicator_view = 2131296820;
    public static final int navigation_bar_item_icon_container = 2131296821;
    public static final int navigation_bar_item_icon_view = 2131296822;
    public static final int navigation_bar_item_labels_group = 2131296823;
    public static final int navigation_bar_item_large_label_view = 2131296824;
    public static final int navigation_bar_item_small_label_view = 2131296825;
    public static final int navigation_header_container = 2131296826;
    public static final int nb_bt_submit = 2131296827;
    public static final int nb_image_bt_next = 2131296828;
    public static final int nb_image_bt_previous = 2131296829;
    public static final int never = 2131296830;
    public static final int neverCompleteToEnd = 2131296831;
    public static final int neverCompleteToStart = 2131296832;
    public static final int next;
    public static final int nextQue;
    public static final int no = 2131296835;
    public static final int noScroll = 2131296836;
    public static final int noState = 2131296837;
    public static final int none = 2131296838;
    public static final int normal = 2131296839;
    public static final int north = 2131296840;
    public static final int notAssignSrmLay;
    public static final int notification_background = 2131296842;
    public static final int notification_main_column = 2131296843;
    public static final int notification_main_column_container = 2131296844;
    public static final int nowrap = 2131296845;
    public static final int number = 2131296846;
    public static final int numberUser;
    public static final int off = 2131296848;
    public static final int offers;
    public static final int ok = 2131296850;
    public static final int on = 2131296851;
    public static final int onAttachStateChangeListener = 2131296852;
    public static final int onDateChanged = 2131296853;
    public static final int onInterceptTouchReturnSwipe = 2131296854;
    public static final int onTouch = 2131296855;
    /**
     * opImage, opName and opNameImage hold 2131296856 to 2131296858. The constant open at
     * 2131296859 follows them, and the blank finals openabnkac and operatorname take 2131296860
     * and 2131296861.
     */
    public static final int opImage;
    public static final int opName;
    public static final int opNameImage;
    public static final int open = 2131296859;
    public static final int openabnkac;
    public static final int operatorname;
    public static final int orCall;
    public static final int orderDescription;
    public static final int orderId;
    public static final int orderIdInput;
    public static final int otpHelper = 2131296866;
    public static final int outline = 2131296867;
    public static final int outward = 2131296868;
    public static final int oval = 2131296869;
    public static final int overshoot = 2131296870;
    public static final int packed = 2131296871;
    public static final int pan;
    public static final int parallax = 2131296873;
    public static final int parent = 2131296874;
    public static final int parentLay;
    public static final int parentPanel = 2131296876;
    public static final int parentRelative = 2131296877;
    public static final int parent_matrix = 2131296878;
    public static final int password;
    public static final int password1 = 2131296880;
    public static final int password2 = 2131296881;
    public static final int passwordLay;
    public static final int password_toggle = 2131296883;
    public static final int path = 2131296884;
    public static final int pathRelative = 2131296885;
    public static final int pay;
    public static final int payAmount;
    public static final int payIndicator;
    public static final int paymentIcon;
    public static final int paymentInfoClick;
    public static final int paymentInfoLay;
    public static final int paymentText;
    public static final int peekHeight = 2131296893;
    public static final int percent = 2131296894;
    public static final int phone;
    public static final int phoneLay;
    public static final int phoneNumber;
    public static final int pin = 2131296898;
    public static final int pinView;
    public static final int pincode;
    public static final int policy;
    public static final int popIn = 2131296902;
    public static final int position = 2131296903;
    public static final int postLayout = 2131296904;
    public static final int powerLay = 2131296905;
    public static final int pressed = 2131296906;
    public static final int price;
    public static final int priceLay;
    public static final int privacyPolicy;
    public static final int proceed = 2131296910;
    /**
     * proceesingIcon and proceesingLine (2131296911, 2131296912) sort before processingText
     * (2131296913) as spelled, since at the sixth character 'e' is below 's'.
     */
    public static final int proceesingIcon;
    public static final int proceesingLine;
    public static final int processingText;
    /**
     * productImage, productName and productTotalPrice hold 2131296914 to 2131296916. The constant
     * production follows at 2131296917, because 'T' (84) is below 'i' (105) after the shared
     * product prefix.
     */
    public static final int productImage;
    public static final int productName;
    public static final int productTotalPrice;
    public static final int production = 2131296917;
    public static final int progressBar;
    public static final int progress_circular = 2131296919;
    public static final int progress_horizontal = 2131296920;
    public static final int que;
    public static final int radio = 2131296922;
    public static final int rating = 2131296923;
    public static final int ratio = 2131296924;
    public static final int rec350;
    public static final int rec500;
    public static final int rec750;
    public static final int recentOrder;
    public static final int recentOrderClick;
    public static final int recentPaidLay;
    public static final int recentTicket;
    public static final int recentTicketClick;
    public static final int rectangle = 2131296933;
    public static final int rectangleHorizontalOnly = 2131296934;
    public static final int rectangleVerticalOnly = 2131296935;
    public static final int rectangles = 2131296936;
    /**
     * recycleContact, recycleOperator and recycleRecent take 2131296937 to 2131296939, and
     * recyclerPlan, recyclerTab and recyclerView take 2131296940 to 2131296942; recycle precedes
     * recycler as its prefix.
     */
    public static final int recycleContact;
    public static final int recycleOperator;
    public static final int recycleRecent;
    public static final int recyclerPlan;
    public static final int recyclerTab;
    public static final int recyclerView;
    /**
     * recyclerview1 is a constant at 2131296943 and a different field from recyclerView
     * (2131296942); uppercase 'V' sorts first, so the two differ by one.
     */
    public static final int recyclerview1 = 2131296943;
    public static final int redirect;
    public static final int referFriend = 2131296945;
    public static final int refundPolicy;
    public static final int remove = 2131296947;
    public static final int removeAttechActivity;
    public static final int reportIssue;
    public static final int requireTab;
    public static final int requirement_et;
    public static final int requirmentEt;
    public static final int requirmentText;
    public static final int resend;
    public static final int restart = 2131296955;
    public static final int reverse = 2131296956;
    public static final int reverseSawtooth = 2131296957;
    public static final int rh_bt_submit = 2131296958;
    public static final int right = 2131296959;
    public static final int rightToLeft = 2131296960;
    public static final int right_icon = 2131296961;
    public static final int right_side = 2131296962;
    public static final int robotoBold = 2131296963;
    public static final int robotoItalic = 2131296964;
    public static final int robotoLight = 2131296965;
    public static final int robotoMedium = 2131296966;
    public static final int robotoRegular = 2131296967;
    public static final int rounded = 2131296968;
    public static final int row = 2131296969;
    public static final int row_index_key = 2131296970;
    public static final int row_reverse = 2131296971;
    public static final int rzp_innerbox = 2131296972;
    public static final int rzp_outerbox = 2131296973;
    public static final int rzp_securedpayments = 2131296974;
    public static final int rzp_theMainMagicView = 2131296975;
    public static final int sandbox = 2131296976;
    public static final int satellite = 2131296977;
    public static final int save;
    public static final int save_non_transition_alpha = 2131296979;
    public static final int save_overlay_view = 2131296980;
    public static final int sawtooth = 2131296981;
    public static final int scale = 2131296982;
    public static final int screen = 2131296983;
    public static final int scroll = 2131296984;
    public static final int scrollIndicatorDown = 2131296985;
    public static final int scrollIndicatorUp = 2131296986;
    public static final int scrollLay;
    public static final int scrollText;
    public static final int scrollView = 2131296989;
    public static final int scrollViewLay;
    public static final int scrollable = 2131296991;
    /**
     * searchEdit and searchVIew (2131296992, 2131296993) come before the constant search_badge
     * (2131296994), because the uppercase 'E' and 'V' are below '_'; searchVIew keeps its unusual
     * capitals as it stands.
     */
    public static final int searchEdit;
    public static final int searchVIew;
    public static final int search_badge = 2131296994;
    public static final int search_bar = 2131296995;
    public static final int search_bar_text_view = 2131296996;
    public static final int search_button = 2131296997;
    public static final int search_close_btn = 2131296998;
    public static final int search_edit_frame = 2131296999;
    public static final int search_go_btn = 2131297000;
    public static final int search_mag_icon = 2131297001;
    public static final int search_plate = 2131297002;
    public static final int search_src_text = 2131297003;
    public static final int search_view_background = 2131297004;
    public static final int search_view_clear_button = 2131297005;
    public static final int search_view_content_container = 2131297006;
    public static final int search_view_divider = 2131297007;
    public static final int search_view_dummy_toolbar = 2131297008;
    public static final int search_view_edit_text = 2131297009;
    public static final int search_view_header_container = 2131297010;
    public static final int search_view_root = 2131297011;
    public static final int search_view_scrim = 2131297012;
    public static final int search_view_search_prefix = 2131297013;
    public static final int search_view_status_bar_spacer = 2131297014;
    public static final int search_view_toolbar = 2131297015;
    public static final int search_view_toolbar_container = 2131297016;
    public static final int search_voice_btn = 2131297017;
    public static final int select_dialog_listview = 2131297018;
    public static final int selected = 2131297019;
    public static final int selectionDetails = 2131297020;
    public static final int selection_type = 2131297021;
    public static final int sendChat;
    public static final int serviceId = 2131297023;
    public static final int serviceName = 2131297024;
    public static final int service_status;
    public static final int setting = 2131297026;
    public static final int settings;
    public static final int shake = 2131297028;
    public static final int share;
    public static final int sharedValueSet = 2131297030;
    public static final int sharedValueUnset = 2131297031;
    public static final int shimmerLayout;
    public static final int shopId;
    public static final int shortcut = 2131297034;
    public static final int showCustom = 2131297035;
    public static final int showHome = 2131297036;
    public static final int showTitle = 2131297037;
    public static final int sin = 2131297038;
    public static final int skipCollapsed = 2131297039;
    public static final int skipped = 2131297040;
    public static final int slide = 2131297041;
    public static final int sliderImage;
    public static final int snackbar_action = 2131297043;
    public static final int snackbar_text = 2131297044;
    public static final int snap = 2131297045;
    public static final int snapMargins = 2131297046;
    public static final int software = 2131297047;
    public static final int someElse;
    public static final int south = 2131297049;
    public static final int space_around = 2131297050;
    public static final int space_between = 2131297051;
    public static final int space_evenly = 2131297052;
    public static final int spacer = 2131297053;
    public static final int special_effects_controller_view_tag = 2131297054;
    public static final int spinner1Lay;
    public static final int spinner2Lay;
    public static final int spline = 2131297057;
    public static final int split_action_bar = 2131297058;
    public static final int spread = 2131297059;
    public static final int spread_inside = 2131297060;
    public static final int spring = 2131297061;
    public static final int square = 2131297062;
    public static final int src_atop = 2131297063;
    public static final int src_in = 2131297064;
    public static final int src_over = 2131297065;
    public static final int srmImage;
    public static final int srmInfoLay;
    public static final int standard = 2131297068;
    public static final int start = 2131297069;
    public static final int startHorizontal = 2131297070;
    public static final int startOrder;
    public static final int startToEnd = 2131297072;
    public static final int startVertical = 2131297073;
    public static final int start_business;
    public static final int state;
    public static final int stateImage;
    public static final int stateName;
    public static final int staticLayout = 2131297078;
    public static final int staticPostLayout = 2131297079;
    public static final int status;
    public static final int statusImage;
    /**
     * statusImg is a constant at 2131297082 between the blank finals statusImage (2131297081) and
     * statusLay (2131297083); statusImage sorts first because 'a' is below 'g' after statusIm.
     */
    public static final int statusImg = 2131297082;
    public static final int statusLay;
    public static final int statusView;
    public static final int status_bar_latest_event_content = 2131297085;
    /**
     * statustxt is set to 2131297086, one above status_bar_latest_event_content (2131297085),
     * because '_' (95) is below 't' (116).
     */
    public static final int statustxt;
    public static final int stop = 2131297087;
    public static final int stretch = 2131297088;
    public static final int strict_sandbox = 2131297089;
    public static final int stype;
    public static final int subjectInputLay = 2131297091;
    public static final int submenuarrow = 2131297092;
    public static final int submit;
    public static final int submit_area = 2131297094;
    public static final int subscriberId = 2131297095;
    public static final int summary = 2131297096;
    public static final int support;
    public static final int support1;
    public static final int support2;
    public static final int supportScrollUp = 2131297100;
    public static final int swipeRefreshLayout;
    public static final int tabLay = 2131297102;
    public static final int tabMode = 2131297103;
    public static final int tag_accessibility_actions = 2131297104;
    public static final int tag_accessibility_clickable_spans = 2131297105;
    public static final int tag_accessibility_heading = 2131297106;
    public static final int tag_accessibility_pane_title = 2131297107;
    public static final int tag_on_apply_window_listener = 2131297108;
    public static final int tag_on_receive_content_listener = 2131297109;
    public static final int tag_on_receive_content_mime_types = 2131297110;
    public static final int tag_screen_reader_focusable = 2131297111;
    public static final int tag_state_description = 2131297112;
    public static final int tag_transition_group = 2131297113;
    public static final int tag_unhandled_key_event_manager = 2131297114;
    public static final int tag_unhandled_key_listeners = 2131297115;
    public static final int tag_window_insets_animation_callback = 2131297116;
    public static final int talktime;
    public static final int termsCondition;
    public static final int terrain = 2131297119;
    public static final int test = 2131297120;
    public static final int text = 2131297121;
    public static final int text2 = 2131297122;
    public static final int textEnd = 2131297123;
    public static final int textSpacerNoButtons = 2131297124;
    public static final int textSpacerNoTitle = 2131297125;
    public static final int textStart = 2131297126;
    public static final int textTop = 2131297127;
    public static final int textWatcher = 2131297128;
    public static final int text_input_end_icon = 2131297129;
    public static final int text_input_error_icon = 2131297130;
    public static final int text_input_start_icon = 2131297131;
    public static final int textinput_counter = 2131297132;
    public static final int textinput_error = 2131297133;
    public static final int textinput_helper_text = 2131297134;
    public static final int textinput_placeholder = 2131297135;
    public static final int textinput_prefix_text = 2131297136;
    public static final int textinput_suffix_text = 2131297137;
    public static final int ticketId;
    public static final int time;
    public static final int title;
    public static final int title2;
    public static final int titleDividerNoCustom = 2131297142;
    public static final int titleView;
    public static final int title_template = 2131297144;
    public static final int toggle = 2131297145;
    public static final int top = 2131297146;
    public static final int topPanel = 2131297147;
    public static final int topservices;
    public static final int total;
    public static final int touch_outside = 2131297150;
    public static final int track = 2131297151;
    public static final int transitionToEnd = 2131297152;
    public static final int transitionToStart = 2131297153;
    public static final int transition_current_scene = 2131297154;
    public static final int transition_layout_save = 2131297155;
    public static final int transition_position = 2131297156;
    public static final int transition_scene_layoutid_cache = 2131297157;
    public static final int transition_transform = 2131297158;
    public static final int triangle = 2131297159;
    public static final int tv_RedirectUrls = 2131297160;
    public static final int tv_acsUrl = 2131297161;
    public static final int tv_acsUrlLoaded = 2131297162;
    public static final int tv_acsUrlRequested = 2131297163;
    public static final int tv_appName = 2131297164;
    public static final int tv_appVersion = 2131297165;
    public static final int tv_cardIssuer = 2131297166;
    public static final int tv_cardType = 2131297167;
    public static final int tv_detection_status = 2131297168;
    public static final int tv_enter_otp_label = 2131297169;
    public static final int tv_isAssistEnable = 2131297170;
    public static final int tv_isAssistPopped = 2131297171;
    public static final int tv_isSMSRead = 2131297172;
    public static final int tv_isSubmitted = 2131297173;
    public static final int tv_mid = 2131297174;
    public static final int tv_orderId = 2131297175;
    public static final int tv_otp = 2131297176;
    public static final int tv_radio_label = 2131297177;
    public static final int tv_sender = 2131297178;
    public static final int tv_smsPermission = 2131297179;
    public static final int tv_sub_item = 2131297180;
    public static final int tv_submit_otp_time = 2131297181;
    public static final int tv_tap_to_pause = 2131297182;
    public static final int tv_title = 2131297183;
    public static final int tv_user_id_one = 2131297184;
    public static final int tv_user_id_three = 2131297185;
    public static final int tv_user_id_two = 2131297186;
    public static final int txnid;
    public static final int txnidCopy;
    public static final int txstatus;
    public static final int typeDesc;
    public static final int typeInputLay = 2131297191;
    public static final int unchecked = 2131297192;
    public static final int uniform = 2131297193;
    public static final int unlabeled = 2131297194;
    public static final int up = 2131297195;
    public static final int update = 2131297196;
    public static final int updateShopId;
    public static final int useLogo = 2131297198;
    public static final int userImage;
    public static final int userName;
    public static final int userNameLay;
    public static final int utr;
    public static final int validity;
    public static final int verify;
    public static final int version_name;
    public static final int vertical_only = 2131297206;
    public static final int view1 = 2131297207;
    public static final int viewDarkBlue = 2131297208;
    public static final int viewDetails = 2131297209;
    /**
     * viewHistory is blank and holds 2131297210, between viewDetails (2131297209) and viewMore
     * (2131297211).
     */
    public static final int viewHistory;
    public static final int viewMore;
    public static final int viewPager;
    public static final int viewPassword;
    /**
     * viewPassword1 and viewPassword2 are constants at 2131297214 and 2131297215, following the
     * blank final viewPassword at 2131297213.
     */
    public static final int viewPassword1 = 2131297214;
    public static final int viewPassword2 = 2131297215;
    public static final int viewSkyBlue = 2131297216;
    public static final int view_offset_helper = 2131297217;
    public static final int view_transition = 2131297218;
    public static final int view_tree_lifecycle_owner = 2131297219;
    public static final int view_tree_on_back_pressed_dispatcher_owner = 2131297220;
    public static final int view_tree_saved_state_registry_owner = 2131297221;
    public static final int view_tree_view_model_store_owner = 2131297222;
    /**
     * viewhistory is set to 2131297223 and is a different field from viewHistory at 2131297210,
     * since Java identifiers are case-sensitive; lowercase 'h' places it after
     * view_tree_view_model_store_owner.
     */
    public static final int viewhistory;
    public static final int visible = 2131297224;
    public static final int visible_removing_fragment_view_tag = 2131297225;
    public static final int webView;
    public static final int west = 2131297227;
    public static final int whatsAppLay;
    public static final int whatsAppNo = 2131297229;
    public static final int wide = 2131297230;
    public static final int wishlist;
    public static final int wishlistClick;
    public static final int wishlistIcon;
    public static final int withText = 2131297234;
    public static final int with_icon = 2131297235;
    public static final int withinBounds = 2131297236;
    public static final int wordCount;
    public static final int wrap = 2131297238;
    public static final int wrap_content = 2131297239;
    public static final int wrap_content_constrained = 2131297240;
    public static final int wrap_reverse = 2131297241;
    public static final int x_left = 2131297242;
    public static final int x_right = 2131297243;
    public static final int yes = 2131297244;
    /**
     * zeroconv holds 2131297245, the last declared number. An int can reach 2147483647, so
     * 16186402 further values would fit above it without overflow.
     */
    public static final int zeroconv = 2131297245;

    static {

        // Each statement stores one literal into one blank final and reads no other field, so
        // reordering these statements does not change any value. The block runs once, when
        // ResourceIds is first initialized; until then no caller can observe these fields.
        aadhar = 2131296273;

        // account, ackno and acknoCopy get 2131296308 to 2131296310 here, filling the numbers
        // skipped between accessibility_custom_action_9 and acknoLay in the declarations.
        account = 2131296308;

        ackno = 2131296309;

        acknoCopy = 2131296310;

        activityTab = 2131296334;

        addCart = 2131296337;

        addContact = 2131296338;

        addInputView = 2131296339;

        address = 2131296340;

        amount = 2131296349;

        amount1 = 2131296350;

        amount2 = 2131296351;

        applyNow = 2131296361;

        attachActivity = 2131296365;

        attachment = 2131296366;

        attachmentLay = 2131296367;

        attechActivityView = 2131296368;

        attechRequire = 2131296369;

        attechmentDownload = 2131296370;

        awaitedIcon = 2131296376;

        awaitedLine = 2131296377;

        awaitedText = 2131296378;

        back = 2131296379;

        back1 = 2131296380;

        back2 = 2131296381;

        backQue = 2131296382;

        bank = 2131296383;

        bankImage = 2131296384;

        bankLay = 2131296385;

        basicPrice = 2131296388;

        billDetails = 2131296393;

        billIndicator = 2131296394;

        billInfoClik = 2131296395;

        billInfoLay = 2131296396;

        billNumber = 2131296397;

        billdate = 2131296398;

        billersView = 2131296399;

        bottomChatLay = 2131296404;

        bottomView = 2131296405;

        bottomlLay = 2131296406;

        busiDocument = 2131296412;

        button = 2131296414;

        bview = 2131296421;

        callNowLay = 2131296424;

        call_avail_info = 2131296425;

        canumber = 2131296430;

        cateImage = 2131296432;

        cateView = 2131296433;

        cattext = 2131296434;

        changePlan = 2131296447;

        chatImage = 2131296448;

        chatImageLay = 2131296449;

        chatLay = 2131296450;

        check = 2131296451;

        checkBoxLay = 2131296452;

        checkBoxOrder = 2131296453;

        city = 2131296459;

        clear = 2131296463;

        // close is assigned 2131296471, one below closest's literal 2131296472, although the close
        // declaration appears after closest.
        close = 2131296471;

        code_sent_to = 2131296473;

        complain = 2131296478;

        completeIcon = 2131296479;

        completeLine = 2131296480;

        completeText = 2131296481;

        confirm = 2131296483;

        confrimPay = 2131296485;

        contactAlert = 2131296487;

        contactsView = 2131296489;

        contacts_hint = 2131296490;

        cropImageView = 2131296502;

        current_profesion = 2131296505;

        custname = 2131296506;

        customQuoteLay = 2131296509;

        customerEmail = 2131296510;

        customerGstin = 2131296511;

        customerMobile = 2131296512;

        customerName = 2131296513;

        date = 2131296517;

        delivery = 2131296523;

        deliveryTab = 2131296524;

        deliveryTime = 2131296525;

        delivery_msg = 2131296526;

        description = 2131296529;

        descriptionLay = 2131296530;

        design_Header = 2131296531;

        detailsTab = 2131296538;

        disclaimer = 2131296546;

        distributorsNoRB = 2131296548;

        distributorsRG = 2131296549;

        distributorsYesRB = 2131296550;

        district = 2131296551;

        docCheckList = 2131296552;

        docRecyclerView = 2131296553;

        downloadInvoice = 2131296559;

        drawerLayout = 2131296568;

        dthRecomLay = 2131296570;

        dueAmount = 2131296571;

        dueData = 2131296572;

        dueDate = 2131296573;

        editPrice = 2131296581;

        editPriceLay = 2131296582;

        email = 2131296588;

        email_et = 2131296589;

        emptyLay = 2131296591;

        etAmount = 2131296597;

        etMessage = 2131296598;

        etSearch = 2131296600;

        etType = 2131296601;

        etTypeLay = 2131296602;

        et_message = 2131296603;

        feedback = 2131296611;

        feedbackInput = 2131296612;

        feedbackLay = 2131296613;

        fetch = 2131296614;

        fileAttechActivity = 2131296615;

        fileRecyclerView = 2131296616;

        filterImage = 2131296621;

        forgotPassword = 2131296633;

        freeRegClick = 2131296635;

        gst = 2131296653;

        gstOnProduct = 2131296654;

        guaranteed = 2131296655;

        headerLay = 2131296657;

        headerLay1 = 2131296658;

        headerLay2 = 2131296659;

        hint = 2131296662;

        icon = 2131296675;

        image = 2131296681;

        imageLay = 2131296682;

        input1 = 2131296692;

        input2 = 2131296693;

        inputAmount = 2131296694;

        inputLay = 2131296695;

        investment_range = 2131296698;

        invite = 2131296700;

        landmark = 2131296708;

        linLoan = 2131296717;

        lingraphic = 2131296722;

        lininsurance = 2131296723;

        linmarketing = 2131296724;

        linsellersetup = 2131296726;

        linwebapp = 2131296727;

        loginButton = 2131296735;

        logout = 2131296738;

        mainLayout = 2131296741;

        menu = 2131296771;

        mobile = 2131296775;

        mobile_et = 2131296776;

        mySelf = 2131296812;

        name = 2131296813;

        nameMobile = 2131296817;

        nameUser = 2131296818;

        name_et = 2131296819;

        next = 2131296833;

        nextQue = 2131296834;

        notAssignSrmLay = 2131296841;

        numberUser = 2131296847;

        offers = 2131296849;

        opImage = 2131296856;

        opName = 2131296857;

        opNameImage = 2131296858;

        openabnkac = 2131296860;

        operatorname = 2131296861;

        orCall = 2131296862;

        orderDescription = 2131296863;

        orderId = 2131296864;

        orderIdInput = 2131296865;

        pan = 2131296872;

        parentLay = 2131296875;

        password = 2131296879;

        passwordLay = 2131296882;

        pay = 2131296886;

        payAmount = 2131296887;

        payIndicator = 2131296888;

        paymentIcon = 2131296889;

        paymentInfoClick = 2131296890;

        paymentInfoLay = 2131296891;

        paymentText = 2131296892;

        phone = 2131296895;

        phoneLay = 2131296896;

        phoneNumber = 2131296897;

        pinView = 2131296899;

        pincode = 2131296900;

        policy = 2131296901;

        price = 2131296907;

        priceLay = 2131296908;

        privacyPolicy = 2131296909;

        proceesingIcon = 2131296911;

        proceesingLine = 2131296912;

        processingText = 2131296913;

        productImage = 2131296914;

        productName = 2131296915;

        productTotalPrice = 2131296916;

        progressBar = 2131296918;

        que = 2131296921;

        rec350 = 2131296925;

        rec500 = 2131296926;

        rec750 = 2131296927;

        recentOrder = 2131296928;

        recentOrderClick = 2131296929;

        recentPaidLay = 2131296930;

        recentTicket = 2131296931;

        recentTicketClick = 2131296932;

        recycleContact = 2131296937;

        recycleOperator = 2131296938;

        recycleRecent = 2131296939;

        recyclerPlan = 2131296940;

        recyclerTab = 2131296941;

        // recyclerView gets 2131296942, one below the constant recyclerview1 (2131296943); the two
        // names differ only in the case of one letter.
        recyclerView = 2131296942;

        redirect = 2131296944;

        refundPolicy = 2131296946;

        removeAttechActivity = 2131296948;

        reportIssue = 2131296949;

        requireTab = 2131296950;

        requirement_et = 2131296951;

        requirmentEt = 2131296952;

        requirmentText = 2131296953;

        resend = 2131296954;

        save = 2131296978;

        scrollLay = 2131296987;

        scrollText = 2131296988;

        scrollViewLay = 2131296990;

        searchEdit = 2131296992;

        searchVIew = 2131296993;

        sendChat = 2131297022;

        service_status = 2131297025;

        settings = 2131297027;

        share = 2131297029;

        shimmerLayout = 2131297032;

        shopId = 2131297033;

        sliderImage = 2131297042;

        someElse = 2131297048;

        spinner1Lay = 2131297055;

        spinner2Lay = 2131297056;

        srmImage = 2131297066;

        srmInfoLay = 2131297067;

        startOrder = 2131297071;

        start_business = 2131297074;

        state = 2131297075;

        stateImage = 2131297076;

        stateName = 2131297077;

        status = 2131297080;

        statusImage = 2131297081;

        statusLay = 2131297083;

        statusView = 2131297084;

        statustxt = 2131297086;

        stype = 2131297090;

        submit = 2131297093;

        support = 2131297097;

        support1 = 2131297098;

        support2 = 2131297099;

        swipeRefreshLayout = 2131297101;

        talktime = 2131297117;

        termsCondition = 2131297118;

        ticketId = 2131297138;

        time = 2131297139;

        title = 2131297140;

        title2 = 2131297141;

        titleView = 2131297143;

        topservices = 2131297148;

        total = 2131297149;

        txnid = 2131297187;

        txnidCopy = 2131297188;

        txstatus = 2131297189;

        typeDesc = 2131297190;

        updateShopId = 2131297197;

        userImage = 2131297199;

        userName = 2131297200;

        userNameLay = 2131297201;

        utr = 2131297202;

        validity = 2131297203;

        verify = 2131297204;

        version_name = 2131297205;

        // viewHistory is assigned 2131297210 and viewhistory 2131297223 a few statements later;
        // swapping the names in any code that uses them would silently select the other value.
        viewHistory = 2131297210;

        viewMore = 2131297211;

        viewPager = 2131297212;

        viewPassword = 2131297213;

        viewhistory = 2131297223;

        webView = 2131297226;

        whatsAppLay = 2131297228;

        wishlist = 2131297231;

        wishlistClick = 2131297232;

        wishlistIcon = 2131297233;

        // wordCount, the last assignment, takes 2131297237, the number between the constants
        // withinBounds (2131297236) and wrap (2131297238).
        wordCount = 2131297237;
    }
}
