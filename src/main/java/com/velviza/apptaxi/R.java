package com.velviza.apptaxi;

public final class R {
  private R() {}

  public static final class anim {
    public static final int animate_card_enter = 0x7f01000c;

    public static final int animate_card_exit = 0x7f01000d;

    public static final int animate_diagonal_right_enter = 0x7f01000e;

    public static final int animate_diagonal_right_exit = 0x7f01000f;

    public static final int animate_fade_enter = 0x7f010010;

    public static final int animate_fade_exit = 0x7f010011;

    public static final int animate_in_out_enter = 0x7f010012;

    public static final int animate_in_out_exit = 0x7f010013;

    public static final int animate_shrink_enter = 0x7f010014;

    public static final int animate_shrink_exit = 0x7f010015;

    public static final int animate_slide_down_enter = 0x7f010016;

    public static final int animate_slide_down_exit = 0x7f010017;

    public static final int animate_slide_in_left = 0x7f010018;

    public static final int animate_slide_left_enter = 0x7f010019;

    public static final int animate_slide_left_exit = 0x7f01001a;

    public static final int animate_slide_out_right = 0x7f01001b;

    public static final int animate_slide_up_enter = 0x7f01001c;

    public static final int animate_slide_up_exit = 0x7f01001d;

    public static final int animate_spin_enter = 0x7f01001e;

    public static final int animate_spin_exit = 0x7f01001f;

    public static final int animate_split_enter = 0x7f010020;

    public static final int animate_split_exit = 0x7f010021;

    public static final int animate_swipe_left_enter = 0x7f010022;

    public static final int animate_swipe_left_exit = 0x7f010023;

    public static final int animate_swipe_right_enter = 0x7f010024;

    public static final int animate_swipe_right_exit = 0x7f010025;

    public static final int animate_windmill_enter = 0x7f010026;

    public static final int animate_windmill_exit = 0x7f010027;

    public static final int animate_zoom_enter = 0x7f010028;

    public static final int animate_zoom_exit = 0x7f010029;

    public static final int card_anim = 0x7f010036;

    public static final int fade = 0x7f01003d;

    public static final int from_left_in = 0x7f01003f;

    public static final int from_left_out = 0x7f010040;

    public static final int from_right_in = 0x7f010041;

    public static final int from_right_out = 0x7f010042;

    private anim() {}
  }

  public static final class array {
    public static final int genero_array = 0x7f030000;

    private array() {}
  }

  public static final class color {
    public static final int azul = 0x7f06001d;

    public static final int azulface = 0x7f06001e;

    public static final int background = 0x7f06001f;

    public static final int backgroundsheet = 0x7f060024;

    public static final int black = 0x7f060025;

    public static final int bpink = 0x7f060028;

    public static final int colorchek = 0x7f06003a;

    public static final int colortitle = 0x7f06003b;

    public static final int gray = 0x7f060078;

    public static final int gray_cuad = 0x7f06007b;

    public static final int gray_icon = 0x7f06007c;

    public static final int gray_light = 0x7f06007d;

    public static final int gray_title = 0x7f06007e;

    public static final int gridask = 0x7f06007f;

    public static final int lila = 0x7f060082;

    public static final int orange = 0x7f06027e;

    public static final int orange_font = 0x7f06027f;

    public static final int orange_light = 0x7f060280;

    public static final int pink = 0x7f060281;

    public static final int pinkdark = 0x7f060282;

    public static final int pinklight = 0x7f060283;

    public static final int purple_200 = 0x7f06029d;

    public static final int purple_500 = 0x7f06029e;

    public static final int purple_700 = 0x7f06029f;

    public static final int red = 0x7f0603f7;

    public static final int teal_200 = 0x7f060409;

    public static final int teal_700 = 0x7f06040a;

    public static final int text = 0x7f06040b;

    public static final int textpink = 0x7f06040d;

    public static final int white = 0x7f060414;

    private color() {}
  }

  public static final class dimen {
    public static final int appbar_padding_top = 0x7f070052;

    public static final int spacing_large = 0x7f070279;

    public static final int spacing_medium = 0x7f07027a;

    public static final int spacing_middle = 0x7f07027b;

    public static final int spacing_mlarge = 0x7f07027c;

    public static final int spacing_mxlarge = 0x7f07027d;

    public static final int spacing_small = 0x7f07027e;

    public static final int spacing_smlarge = 0x7f07027f;

    public static final int spacing_xlarge = 0x7f070280;

    public static final int spacing_xmedium = 0x7f070281;

    public static final int spacing_xmlarge = 0x7f070282;

    public static final int spacing_xsmall = 0x7f070283;

    public static final int spacing_xxlarge = 0x7f070284;

    public static final int spacing_xxxlarge = 0x7f070285;

    private dimen() {}
  }

  public static final class drawable {
    public static final int _familia = 0x7f080025;

    public static final int _manualuser = 0x7f080026;

    public static final int _micuenta = 0x7f080027;

    public static final int _misservicios = 0x7f080028;

    public static final int _objetosextr = 0x7f080029;

    public static final int _reglamento = 0x7f08002a;

    public static final int _servcompartidos = 0x7f08002b;

    public static final int _servprogramados = 0x7f08002c;

    public static final int _soportetecnico = 0x7f08002d;

    public static final int amarillo = 0x7f08007d;

    public static final int avatar = 0x7f080080;

    public static final int ayuda = 0x7f080083;

    public static final int banner = 0x7f080084;

    public static final int bannerd = 0x7f080085;

    public static final int bannertresd = 0x7f080086;

    public static final int baseline_ac_unit_24 = 0x7f080087;

    public static final int baseline_access_alarm_24 = 0x7f080088;

    public static final int baseline_add_24 = 0x7f080089;

    public static final int baseline_arrow_circle_right_24 = 0x7f08008a;

    public static final int baseline_block_24 = 0x7f08008b;

    public static final int baseline_check_circle_24 = 0x7f08008c;

    public static final int baseline_escudo = 0x7f08008d;

    public static final int baseline_female_24 = 0x7f08008e;

    public static final int baseline_info_24 = 0x7f08008f;

    public static final int baseline_local_taxiorange_24 = 0x7f080090;

    public static final int baseline_location_on_24 = 0x7f080091;

    public static final int baseline_person_24 = 0x7f080092;

    public static final int baseline_taxi_alert_24 = 0x7f080093;

    public static final int bg_overlay = 0x7f080094;

    public static final int blue_rounded = 0x7f080096;

    public static final int blueface_rounded = 0x7f080097;

    public static final int bottom_sheet_background = 0x7f080098;

    public static final int cancelar = 0x7f0800a1;

    public static final int compartir = 0x7f0800b5;

    public static final int face = 0x7f0800c1;

    public static final int fondoinicial = 0x7f0800c2;

    public static final int footer = 0x7f0800c3;

    public static final int ic_launcher_background = 0x7f0800ca;

    public static final int ic_launcher_foreground = 0x7f0800cb;

    public static final int ic_my_location_grey = 0x7f0800d3;

    public static final int ic_titulo = 0x7f0800d4;

    public static final int icon = 0x7f0800d5;

    public static final int icon_car = 0x7f0800d7;

    public static final int icon_my_location = 0x7f0800d8;

    public static final int icon_pin_blue = 0x7f0800d9;

    public static final int icon_pits = 0x7f0800da;

    public static final int instagram = 0x7f0800db;

    public static final int kilometrosqvalen = 0x7f0800dc;

    public static final int logos01_089 = 0x7f0800dd;

    public static final int logos01_911 = 0x7f0800de;

    public static final int logos01_quejas = 0x7f0800df;

    public static final int mexico = 0x7f0800f2;

    public static final int noti = 0x7f080119;

    public static final int onboarding_viewpager_selector_purple = 0x7f080126;

    public static final int pie = 0x7f080127;

    public static final int quejassug = 0x7f08012f;

    public static final int rosa = 0x7f080131;

    public static final int rounded_background = 0x7f080132;

    public static final int rounded_button = 0x7f080133;

    public static final int shape_bordergris = 0x7f080134;

    public static final int shape_botones = 0x7f080135;

    public static final int shape_bpink = 0x7f080136;

    public static final int shape_circlewhite = 0x7f080137;

    public static final int shape_gradientelila = 0x7f080138;

    public static final int shape_gradienteorange = 0x7f080139;

    public static final int shape_yellow = 0x7f08013a;

    public static final int sheet_background = 0x7f08013b;

    public static final int sheet_backgrounds = 0x7f08013c;

    public static final int taxiarriba = 0x7f08013f;

    public static final int taxiinformacion = 0x7f080140;

    public static final int tuseguridad = 0x7f080144;

    public static final int twitter = 0x7f080145;

    public static final int usa = 0x7f080146;

    public static final int woman = 0x7f080149;

    public static final int youtube = 0x7f08014a;

    private drawable() {}
  }

  public static final class font {
    public static final int ebgaramondextrabold = 0x7f090000;

    public static final int fontawesome = 0x7f090001;

    public static final int fontawesomes = 0x7f090002;

    public static final int robotolight = 0x7f090003;

    private font() {}
  }

  public static final class id {
    public static final int SplashScreenImage = 0x7f0a000c;

    public static final int action_1 = 0x7f0a0034;

    public static final int action_2 = 0x7f0a0035;

    public static final int banner = 0x7f0a005f;

    public static final int barra = 0x7f0a0060;

    public static final int barrac = 0x7f0a0061;

    public static final int barraf = 0x7f0a0062;

    public static final int barram = 0x7f0a0063;

    public static final int barran = 0x7f0a0064;

    public static final int bottomAppBar = 0x7f0a006c;

    public static final int bottom_navigation = 0x7f0a006d;

    public static final int bottom_navigationbanner = 0x7f0a006e;

    public static final int bottom_navigationtel = 0x7f0a006f;

    public static final int bottom_sheet = 0x7f0a0070;

    public static final int btn_next_step = 0x7f0a007a;

    public static final int btnaceptarabordo = 0x7f0a007b;

    public static final int btnaceptarchofer = 0x7f0a007c;

    public static final int btnaceptarnottaxi = 0x7f0a007d;

    public static final int btnaceptarnottaxit = 0x7f0a007e;

    public static final int btnaceptarobj = 0x7f0a007f;

    public static final int btnactualizar = 0x7f0a0080;

    public static final int btnauto = 0x7f0a0081;

    public static final int btnayuda = 0x7f0a0082;

    public static final int btnbuscar = 0x7f0a0083;

    public static final int btncancelar = 0x7f0a0084;

    public static final int btncancelarabordo = 0x7f0a0085;

    public static final int btncancelarabordobtncancelarabordo = 0x7f0a0086;

    public static final int btncancelarbusqueda = 0x7f0a0087;

    public static final int btncancelarcompartir = 0x7f0a0088;

    public static final int btncancelarconfirmarabordake = 0x7f0a0089;

    public static final int btncancelarllegadataxi = 0x7f0a008a;

    public static final int btncancelarnotaxicc = 0x7f0a008b;

    public static final int btncancelarnottaxi = 0x7f0a008c;

    public static final int btncancelarnottaxit = 0x7f0a008d;

    public static final int btncancelarobj = 0x7f0a008e;

    public static final int btncancelarservice = 0x7f0a008f;

    public static final int btncaracteristicas = 0x7f0a0090;

    public static final int btnconfirmaraborde = 0x7f0a0091;

    public static final int btnconfirmarfam = 0x7f0a0092;

    public static final int btncrearcuenta = 0x7f0a0093;

    public static final int btnenviarayuda = 0x7f0a0094;

    public static final int btnfamilia = 0x7f0a0095;

    public static final int btnfinalizar = 0x7f0a0096;

    public static final int btnkmcuentan = 0x7f0a0097;

    public static final int btnnuevofamiliar = 0x7f0a0098;

    public static final int btnnuevoobjeto = 0x7f0a0099;

    public static final int btnoff = 0x7f0a009a;

    public static final int btnpink = 0x7f0a009b;

    public static final int btnprogramar = 0x7f0a009c;

    public static final int btnquejassug = 0x7f0a009d;

    public static final int btnrecuperarcontrasenia = 0x7f0a009e;

    public static final int btnreenviar = 0x7f0a009f;

    public static final int btnregistro = 0x7f0a00a0;

    public static final int btnseleccionarfoto = 0x7f0a00a1;

    public static final int btnselectservice = 0x7f0a00a2;

    public static final int btnserviciotaxi = 0x7f0a00a3;

    public static final int btnsolcitar = 0x7f0a00a4;

    public static final int btntuseguridadcuenta = 0x7f0a00a5;

    public static final int btnvalidacion = 0x7f0a00a6;

    public static final int btnvalidar = 0x7f0a00a7;

    public static final int btnyellow = 0x7f0a00a8;

    public static final int cardViewst = 0x7f0a00ae;

    public static final int carddestino = 0x7f0a00af;

    public static final int cardorigen = 0x7f0a00b0;

    public static final int cdcerran = 0x7f0a00b2;

    public static final int cdfamiliares = 0x7f0a00b3;

    public static final int cdmanual = 0x7f0a00b4;

    public static final int cdmicuenta = 0x7f0a00b5;

    public static final int cdmisservicios = 0x7f0a00b6;

    public static final int cdreglamentotransito = 0x7f0a00b7;

    public static final int cdsoportetecnico = 0x7f0a00b8;

    public static final int cdviajescompartidos = 0x7f0a00b9;

    public static final int checbokmusic = 0x7f0a00c2;

    public static final int checboxaire = 0x7f0a00c3;

    public static final int checboxequipaje = 0x7f0a00c4;

    public static final int checboxespacio = 0x7f0a00c5;

    public static final int checboxmascota = 0x7f0a00c6;

    public static final int cmbayuda = 0x7f0a00d0;

    public static final int cmbgenero = 0x7f0a00d1;

    public static final int editPassword = 0x7f0a010a;

    public static final int editPasswordr = 0x7f0a010b;

    public static final int editPasswordra = 0x7f0a010c;

    public static final int editPasswordrepetir = 0x7f0a010d;

    public static final int editUsername = 0x7f0a010e;

    public static final int edit_email = 0x7f0a010f;

    public static final int edit_text_code_sms = 0x7f0a0111;

    public static final int edit_text_codee_email = 0x7f0a0112;

    public static final int editapellidosmat = 0x7f0a0113;

    public static final int editapellidospat = 0x7f0a0114;

    public static final int editdescricion = 0x7f0a0115;

    public static final int editemail = 0x7f0a0116;

    public static final int editnombre = 0x7f0a0117;

    public static final int editreferencias = 0x7f0a0118;

    public static final int edittelefono = 0x7f0a0119;

    public static final int edituserreg = 0x7f0a011a;

    public static final int email = 0x7f0a011c;

    public static final int facebook = 0x7f0a0127;

    public static final int flag_image = 0x7f0a0133;

    public static final int genero = 0x7f0a013a;

    public static final int goButtonactualizarmiperfil = 0x7f0a013e;

    public static final int goButtoniniciarsesion = 0x7f0a013f;

    public static final int gridLayout = 0x7f0a0143;

    public static final int idBtnDismiss = 0x7f0a0154;

    public static final int image = 0x7f0a0158;

    public static final int imageSlider = 0x7f0a0159;

    public static final int image_notcheck = 0x7f0a015a;

    public static final int image_onboarding = 0x7f0a015b;

    public static final int imagebanner = 0x7f0a015c;

    public static final int imagecheck = 0x7f0a015d;

    public static final int imgavatap = 0x7f0a015e;

    public static final int imgavatar = 0x7f0a015f;

    public static final int imgavatarchofert = 0x7f0a0160;

    public static final int imgavatarcliente = 0x7f0a0161;

    public static final int imgavatarclientet = 0x7f0a0162;

    public static final int imgchofer = 0x7f0a0163;

    public static final int imgloc = 0x7f0a0164;

    public static final int imgnivel = 0x7f0a0165;

    public static final int imgstar = 0x7f0a0166;

    public static final int info_window_direccion = 0x7f0a016b;

    public static final int info_window_imagen = 0x7f0a016c;

    public static final int instagram = 0x7f0a016d;

    public static final int languages_spinner = 0x7f0a0175;

    public static final int languages_spinnerR = 0x7f0a0176;

    public static final int languages_spinnerp = 0x7f0a0177;

    public static final int languages_spinnerv = 0x7f0a0178;

    public static final int languagestel_spinner = 0x7f0a0179;

    public static final int languagetext = 0x7f0a017a;

    public static final int layout_code = 0x7f0a017c;

    public static final int layout_codeemail = 0x7f0a017d;

    public static final int lblahorro = 0x7f0a017e;

    public static final int lblaviso = 0x7f0a017f;

    public static final int lblbienvenido = 0x7f0a0180;

    public static final int lblcerrar = 0x7f0a0181;

    public static final int lblciudad = 0x7f0a0182;

    public static final int lblclavecliente = 0x7f0a0183;

    public static final int lblclaveclientes = 0x7f0a0184;

    public static final int lblcopiar = 0x7f0a0185;

    public static final int lblcorr = 0x7f0a0186;

    public static final int lblcost = 0x7f0a0187;

    public static final int lbldesscripcion = 0x7f0a0188;

    public static final int lbleerrorpasswprd = 0x7f0a0189;

    public static final int lbleerrorpasswprda = 0x7f0a018a;

    public static final int lblerroremail = 0x7f0a018b;

    public static final int lblerrormessage = 0x7f0a018c;

    public static final int lblerrormessagea = 0x7f0a018d;

    public static final int lblerrormessageayuda = 0x7f0a018e;

    public static final int lblerrormessagef = 0x7f0a018f;

    public static final int lblerrormessagei = 0x7f0a0190;

    public static final int lblerrorobjetos = 0x7f0a0191;

    public static final int lblerrortelefono = 0x7f0a0192;

    public static final int lblfacebook = 0x7f0a0193;

    public static final int lblinstagram = 0x7f0a0194;

    public static final int lblkm = 0x7f0a0195;

    public static final int lblkmruta = 0x7f0a0196;

    public static final int lblkms = 0x7f0a0197;

    public static final int lblkmviaje = 0x7f0a0198;

    public static final int lblmenu = 0x7f0a0199;

    public static final int lblmessageemail = 0x7f0a019a;

    public static final int lblmessagesms = 0x7f0a019b;

    public static final int lblmonedero = 0x7f0a019c;

    public static final int lblmonederos = 0x7f0a019d;

    public static final int lblnivel = 0x7f0a019e;

    public static final int lblnivels = 0x7f0a019f;

    public static final int lblnombre = 0x7f0a01a0;

    public static final int lblnombres = 0x7f0a01a1;

    public static final int lblqr = 0x7f0a01a2;

    public static final int lblreferencias = 0x7f0a01a3;

    public static final int lblrespuesta = 0x7f0a01a4;

    public static final int lblsubtitledos = 0x7f0a01a5;

    public static final int lblsubtres = 0x7f0a01a6;

    public static final int lbltext = 0x7f0a01a7;

    public static final int lbltipo = 0x7f0a01a8;

    public static final int lbltitleasahorrado = 0x7f0a01a9;

    public static final int lbltitleruta = 0x7f0a01aa;

    public static final int lbltitulogral = 0x7f0a01ab;

    public static final int lbltwitter = 0x7f0a01ac;

    public static final int lblyatienescuenta = 0x7f0a01ad;

    public static final int linearaceptocliente = 0x7f0a01b5;

    public static final int linearbotones = 0x7f0a01b6;

    public static final int linearcalificar = 0x7f0a01b7;

    public static final int linearcalificart = 0x7f0a01b8;

    public static final int linearcaracteristicas = 0x7f0a01b9;

    public static final int linearfamiliares = 0x7f0a01ba;

    public static final int linearfichabotones = 0x7f0a01bb;

    public static final int linearloading = 0x7f0a01bc;

    public static final int linearnotoperadorm = 0x7f0a01bd;

    public static final int linearnottaxi = 0x7f0a01be;

    public static final int linearprogramar = 0x7f0a01bf;

    public static final int lineartaxiabordo = 0x7f0a01c0;

    public static final int lineartaxillego = 0x7f0a01c1;

    public static final int lineartipe = 0x7f0a01c2;

    public static final int lineartipet = 0x7f0a01c3;

    public static final int logos = 0x7f0a01c7;

    public static final int map = 0x7f0a01c9;

    public static final int menuflotante = 0x7f0a01e3;

    public static final int motivo = 0x7f0a01ee;

    public static final int num089 = 0x7f0a021a;

    public static final int num911 = 0x7f0a021b;

    public static final int number = 0x7f0a021c;

    public static final int numbereconomico = 0x7f0a021d;

    public static final int numquejas = 0x7f0a021e;

    public static final int olvidaste = 0x7f0a0220;

    public static final int password = 0x7f0a022c;

    public static final int pie = 0x7f0a0232;

    public static final int placesAutocompleteDestination = 0x7f0a0234;

    public static final int placesAutocompleteOrigin = 0x7f0a0235;

    public static final int primary = 0x7f0a024b;

    public static final int primary_wrap = 0x7f0a024c;

    public static final int progressBar = 0x7f0a024d;

    public static final int ratingbarCalification = 0x7f0a0253;

    public static final int rcvsgral = 0x7f0a0255;

    public static final int rl_create_account = 0x7f0a025e;

    public static final int rlq = 0x7f0a025f;

    public static final int scrollView = 0x7f0a026c;

    public static final int scrollViewhist = 0x7f0a026d;

    public static final int secondary = 0x7f0a0279;

    public static final int sign_in_message = 0x7f0a0283;

    public static final int subtitle = 0x7f0a02a5;

    public static final int tabla = 0x7f0a02ab;

    public static final int table = 0x7f0a02ac;

    public static final int tbl = 0x7f0a02ba;

    public static final int telefono = 0x7f0a02bb;

    public static final int text = 0x7f0a02bd;

    public static final int textView = 0x7f0a02c4;

    public static final int textViewOptionss = 0x7f0a02c5;

    public static final int text_onboarding_description = 0x7f0a02c9;

    public static final int text_onboarding_subtitle = 0x7f0a02ca;

    public static final int text_onboarding_subtitlelottie = 0x7f0a02cb;

    public static final int text_onboarding_title = 0x7f0a02cc;

    public static final int text_onboarding_titlelottie = 0x7f0a02cd;

    public static final int texta = 0x7f0a02ce;

    public static final int textcc = 0x7f0a02cf;

    public static final int textdescription = 0x7f0a02d0;

    public static final int textloading = 0x7f0a02d7;

    public static final int texto = 0x7f0a02d8;

    public static final int textpc = 0x7f0a02d9;

    public static final int texts = 0x7f0a02da;

    public static final int textss = 0x7f0a02db;

    public static final int textt = 0x7f0a02dc;

    public static final int title = 0x7f0a02df;

    public static final int titlenivel = 0x7f0a02e3;

    public static final int titulosesion = 0x7f0a02e4;

    public static final int txtback = 0x7f0a02f1;

    public static final int txtcaracteristicas = 0x7f0a02f2;

    public static final int txtcheckcaracteristicas = 0x7f0a02f3;

    public static final int txtchofer = 0x7f0a02f4;

    public static final int txtchofera = 0x7f0a02f5;

    public static final int txtclave = 0x7f0a02f6;

    public static final int txtconsesion = 0x7f0a02f7;

    public static final int txtcorreo = 0x7f0a02f8;

    public static final int txtcost = 0x7f0a02f9;

    public static final int txtcosto = 0x7f0a02fa;

    public static final int txtcostoa = 0x7f0a02fb;

    public static final int txtcostoservice = 0x7f0a02fc;

    public static final int txtdescriopcion = 0x7f0a02fd;

    public static final int txtdirdestino = 0x7f0a02fe;

    public static final int txtdirorigen = 0x7f0a02ff;

    public static final int txtdistancia = 0x7f0a0300;

    public static final int txtfecha = 0x7f0a0301;

    public static final int txtfechaobj = 0x7f0a0302;

    public static final int txtfolio = 0x7f0a0303;

    public static final int txtid = 0x7f0a0304;

    public static final int txtidfam = 0x7f0a0305;

    public static final int txtiempollegada = 0x7f0a0306;

    public static final int txtmensajebanner = 0x7f0a0307;

    public static final int txtmodelo = 0x7f0a0308;

    public static final int txtmodeloa = 0x7f0a0309;

    public static final int txtmodelobanner = 0x7f0a030a;

    public static final int txtmontopagado = 0x7f0a030b;

    public static final int txtnombre = 0x7f0a030c;

    public static final int txtnombrechofer = 0x7f0a030d;

    public static final int txtnombrechoferbanner = 0x7f0a030e;

    public static final int txtnombrecliente = 0x7f0a030f;

    public static final int txtnombrefam = 0x7f0a0310;

    public static final int txtnumeconomicoa = 0x7f0a0311;

    public static final int txtnumeconomicobanner = 0x7f0a0312;

    public static final int txtprice = 0x7f0a0313;

    public static final int txtregistro = 0x7f0a0314;

    public static final int txtrepetirpassword = 0x7f0a0315;

    public static final int txtrespuesta = 0x7f0a0316;

    public static final int txtstatus = 0x7f0a0317;

    public static final int txttelefono = 0x7f0a0318;

    public static final int txttelefonofam = 0x7f0a0319;

    public static final int txttelefonoviaje = 0x7f0a031a;

    public static final int txttiempoaprox = 0x7f0a031b;

    public static final int txttiempollegada = 0x7f0a031c;

    public static final int txttiempollegadadelchofer = 0x7f0a031d;

    public static final int txttiempor = 0x7f0a031e;

    public static final int txttiposervice = 0x7f0a031f;

    public static final int txtuser = 0x7f0a0320;

    public static final int txtusuarioreg = 0x7f0a0321;

    public static final int userapellidomat = 0x7f0a0327;

    public static final int userapellidopat = 0x7f0a0328;

    public static final int usercodeemail = 0x7f0a0329;

    public static final int username = 0x7f0a032a;

    public static final int usersms = 0x7f0a032b;

    public static final int view = 0x7f0a032e;

    public static final int viewPager = 0x7f0a032f;

    public static final int webView = 0x7f0a0339;

    public static final int youtube = 0x7f0a0349;

    private id() {}
  }

  public static final class integer {
    public static final int transition_page_duration = 0x7f0b004e;

    private integer() {}
  }

  public static final class layout {
    public static final int activity_ayuda = 0x7f0d001c;

    public static final int activity_caracteristicas = 0x7f0d001d;

    public static final int activity_crearcuenta = 0x7f0d001e;

    public static final int activity_intro = 0x7f0d001f;

    public static final int activity_km_cuenta = 0x7f0d0020;

    public static final int activity_listafamiliares = 0x7f0d0021;

    public static final int activity_listaobjetos = 0x7f0d0022;

    public static final int activity_listaservicios = 0x7f0d0023;

    public static final int activity_listaviajescompartidos = 0x7f0d0024;

    public static final int activity_login = 0x7f0d0025;

    public static final int activity_manualusuario = 0x7f0d0026;

    public static final int activity_mapa_destino = 0x7f0d0027;

    public static final int activity_mapaviaje = 0x7f0d0028;

    public static final int activity_maptiposervice = 0x7f0d0029;

    public static final int activity_menu = 0x7f0d002a;

    public static final int activity_micuenta = 0x7f0d002b;

    public static final int activity_nuevofamiliar = 0x7f0d002c;

    public static final int activity_objetosextraviados = 0x7f0d002d;

    public static final int activity_olvidaste = 0x7f0d002e;

    public static final int activity_perfil = 0x7f0d002f;

    public static final int activity_principal = 0x7f0d0030;

    public static final int activity_programarviaje = 0x7f0d0031;

    public static final int activity_quejassug = 0x7f0d0032;

    public static final int activity_registro = 0x7f0d0033;

    public static final int activity_reglamento = 0x7f0d0034;

    public static final int activity_splash = 0x7f0d0035;

    public static final int activity_tuseguridad_cuenta = 0x7f0d0036;

    public static final int activity_validacion = 0x7f0d0037;

    public static final int dashboard_item = 0x7f0d003f;

    public static final int dashboard_itemfam = 0x7f0d0040;

    public static final int dashboard_itemfamcompartir = 0x7f0d0041;

    public static final int dashboard_itemvaijes = 0x7f0d0042;

    public static final int dashboard_objetos = 0x7f0d0043;

    public static final int fragment_on = 0x7f0d0053;

    public static final int infowindow_layout = 0x7f0d0054;

    public static final int lada_spinner_item = 0x7f0d0055;

    public static final int language_spinner_item = 0x7f0d0056;

    public static final int layout_redessociales = 0x7f0d0057;

    public static final int layout_tiempoboton = 0x7f0d0058;

    public static final int litem_calificar = 0x7f0d0059;

    public static final int loading = 0x7f0d005a;

    public static final int ltaxi_abordo = 0x7f0d005b;

    public static final int no_operadorm = 0x7f0d008c;

    public static final int not_taxis = 0x7f0d008d;

    public static final int slider_item_layout = 0x7f0d009f;

    public static final int taxi_llego = 0x7f0d00a2;

    public static final int tipe_service = 0x7f0d00a3;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_com = 0x7f0f0000;

    public static final int menu_obj = 0x7f0f0001;

    public static final int menu_serv = 0x7f0f0002;

    public static final int menu_viajecomp = 0x7f0f0003;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_round = 0x7f100001;

    private mipmap() {}
  }

  public static final class raw {
    public static final int data = 0x7f120000;

    public static final int style = 0x7f120003;

    private raw() {}
  }

  public static final class string {
    public static final int Ctiempo = 0x7f130000;

    public static final int SKIP = 0x7f130002;

    public static final int actualizar = 0x7f13001e;

    public static final int app_name = 0x7f130020;

    public static final int botondos = 0x7f130022;

    public static final int botondosw = 0x7f130023;

    public static final int botontres = 0x7f130024;

    public static final int botontresw = 0x7f130025;

    public static final int botonuno = 0x7f130026;

    public static final int botonunow = 0x7f130027;

    public static final int btncancelar = 0x7f13002e;

    public static final int btnentrar = 0x7f13002f;

    public static final int btnmonedero = 0x7f130030;

    public static final int btnreenviar = 0x7f130031;

    public static final int btnservicio = 0x7f130032;

    public static final int btntaxirosa = 0x7f130033;

    public static final int btntaxiyellow = 0x7f130034;

    public static final int btntitleaceptar = 0x7f130035;

    public static final int cespecial = 0x7f130036;

    public static final int contraseña = 0x7f13004d;

    public static final int costoservice = 0x7f13004f;

    public static final int craire = 0x7f130050;

    public static final int crcaracteristicas = 0x7f130051;

    public static final int crequipake = 0x7f130052;

    public static final int crespacio = 0x7f130053;

    public static final int crmascota = 0x7f130054;

    public static final int crmusic = 0x7f130055;

    public static final int dcost = 0x7f130056;

    public static final int ddestino = 0x7f130057;

    public static final int default_notification_channel_id = 0x7f130058;

    public static final int default_web_client_id = 0x7f13005a;

    public static final int description_onboarding_1 = 0x7f13005b;

    public static final int description_onboarding_2 = 0x7f13005c;

    public static final int dprogramar = 0x7f130060;

    public static final int dsolicitar = 0x7f130061;

    public static final int dxtservice = 0x7f130062;

    public static final int erroremail = 0x7f130065;

    public static final int errorgen = 0x7f130066;

    public static final int errortel = 0x7f130067;

    public static final int errorvacio = 0x7f130068;

    public static final int frase = 0x7f130070;

    public static final int gcm_defaultSenderId = 0x7f130071;

    public static final int google_api_key = 0x7f130072;

    public static final int google_app_id = 0x7f130073;

    public static final int google_crash_reporting_api_key = 0x7f130074;

    public static final int google_maps_key = 0x7f130075;

    public static final int google_storage_bucket = 0x7f130076;

    public static final int hello_blank_fragment = 0x7f130077;

    public static final int informacionser = 0x7f13007a;

    public static final int iniciesesion = 0x7f13007b;

    public static final int lblchofer = 0x7f13007d;

    public static final int lbllregistrate = 0x7f13007e;

    public static final int messageemailrequired = 0x7f13009e;

    public static final int messagesms = 0x7f13009f;

    public static final int messagesmsinvalid = 0x7f1300a0;

    public static final int messagesmsrequired = 0x7f1300a1;

    public static final int next = 0x7f1300da;

    public static final int olvidocontraseña = 0x7f1300db;

    public static final int pink_service = 0x7f1300e1;

    public static final int project_id = 0x7f1300ea;

    public static final int redes = 0x7f1300eb;

    public static final int repetircontraseña = 0x7f1300ec;

    public static final int resumen = 0x7f1300ed;

    public static final int saludo = 0x7f1300ee;

    public static final int seleccionar = 0x7f1300f0;

    public static final int start_text_advice = 0x7f1300f1;

    public static final int subtitle_registro = 0x7f1300f3;

    public static final int subtitle_registrodos = 0x7f1300f4;

    public static final int subtitle_validacion = 0x7f1300f5;

    public static final int subtitle_validaciondos = 0x7f1300f6;

    public static final int subtitle_validaciontres = 0x7f1300f7;

    public static final int subtitlenotoperador = 0x7f1300f8;

    public static final int subtitletransportelleo = 0x7f1300f9;

    public static final int subtitlnottaxi = 0x7f1300fa;

    public static final int title_apellidosmat = 0x7f1300fb;

    public static final int title_apellidospat = 0x7f1300fc;

    public static final int title_bloqueofirebase = 0x7f1300fd;

    public static final int title_btnregistro = 0x7f1300fe;

    public static final int title_codigoemail = 0x7f1300ff;

    public static final int title_codigosms = 0x7f130100;

    public static final int title_email = 0x7f130101;

    public static final int title_genero = 0x7f130102;

    public static final int title_indicacion = 0x7f130103;

    public static final int title_name = 0x7f130104;

    public static final int title_onboarding_1 = 0x7f130105;

    public static final int title_onboarding_1_1 = 0x7f130106;

    public static final int title_onboarding_1_link = 0x7f130107;

    public static final int title_onboarding_1_linkp = 0x7f130108;

    public static final int title_onboarding_2 = 0x7f130109;

    public static final int title_onboarding_2_2 = 0x7f13010a;

    public static final int title_onboarding_2_link = 0x7f13010b;

    public static final int title_onboarding_2_linkp = 0x7f13010c;

    public static final int title_onboarding_3 = 0x7f13010d;

    public static final int title_onboarding_3_3 = 0x7f13010e;

    public static final int title_promocionescudo = 0x7f13010f;

    public static final int title_recuperar = 0x7f130110;

    public static final int title_registro = 0x7f130111;

    public static final int title_requireddestino = 0x7f130112;

    public static final int title_sesion = 0x7f130113;

    public static final int title_telefono = 0x7f130114;

    public static final int title_terminos = 0x7f130115;

    public static final int title_validación = 0x7f130116;

    public static final int title_yacuenta = 0x7f130117;

    public static final int titleaprox = 0x7f130118;

    public static final int titlecalificar = 0x7f130119;

    public static final int titlecot = 0x7f13011a;

    public static final int titleloading = 0x7f13011b;

    public static final int titlenotoperador = 0x7f13011c;

    public static final int titleprincipalkm = 0x7f13011d;

    public static final int titleservice = 0x7f13011e;

    public static final int titlesubcompartir = 0x7f13011f;

    public static final int titletaxiabordo = 0x7f130120;

    public static final int titletransportelleo = 0x7f130121;

    public static final int titlnottaxi = 0x7f130122;

    public static final int tservice = 0x7f130123;

    public static final int txtnocuento = 0x7f130124;

    public static final int usuario = 0x7f130125;

    private string() {}
  }

  public static final class style {
    public static final int AppBottomSheetDialogTheme = 0x7f140007;

    public static final int AppModalStyle = 0x7f140008;

    public static final int BaseBottomSheetMenu = 0x7f140117;

    public static final int BottomSheetMenuTheme = 0x7f140118;

    public static final int BottomSheetModal = 0x7f140119;

    public static final int BottomSheetShapeAppearance = 0x7f14011a;

    public static final int CustomEditTextTheme = 0x7f14011e;

    public static final int CustomSpinnerTheme = 0x7f14011f;

    public static final int FloatingMenu = 0x7f140120;

    public static final int MyDialog = 0x7f140134;

    public static final int ShapeAppearanceOverlay_App_CornerSize50Percent = 0x7f140175;

    public static final int Theme_App_SplashScreen = 0x7f1401fc;

    public static final int Theme_ProyectoTaxiUser = 0x7f140260;

    public static final int dialog_blue_button = 0x7f14043b;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f160000;

    public static final int data_extraction_rules = 0x7f160001;

    private xml() {}
  }
}
