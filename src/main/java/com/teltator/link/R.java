package com.teltator.link;

public final class R {
  private R() {}

  public static final class anim {
    public static final int rotate = 0x7f010020;

    public static final int slide_in_from_bottom = 0x7f010021;

    public static final int slide_out_to_bottom = 0x7f010022;

    private anim() {}
  }

  public static final class attr {
    public static final int buttonText = 0x7f030081;

    public static final int cornerRadius = 0x7f030120;

    public static final int currentIndex = 0x7f03012d;

    public static final int currentProcessIndex = 0x7f03012e;

    public static final int disabledBackgroundColor = 0x7f030148;

    public static final int disabledTextColor = 0x7f030149;

    public static final int fullscreenBackgroundColor = 0x7f0301cb;

    public static final int fullscreenTextColor = 0x7f0301cc;

    public static final int isPowerEnabled = 0x7f030202;

    public static final int normalBackgroundColor = 0x7f0302ed;

    public static final int normalTextColor = 0x7f0302ee;

    public static final int powerHeight = 0x7f03031c;

    public static final int powerTextSize = 0x7f03031d;

    public static final int sdk_wheelview_dividerColor = 0x7f030343;

    public static final int sdk_wheelview_dividerWidth = 0x7f030344;

    public static final int sdk_wheelview_gravity = 0x7f030345;

    public static final int sdk_wheelview_lineSpacingMultiplier = 0x7f030346;

    public static final int sdk_wheelview_textColorCenter = 0x7f030347;

    public static final int sdk_wheelview_textColorOut = 0x7f030348;

    public static final int sdk_wheelview_textSize = 0x7f030349;

    private attr() {}
  }

  public static final class color {
    public static final int color_bg_normal = 0x7f05002f;

    public static final int color_cursor = 0x7f050030;

    public static final int color_dot_grey = 0x7f050031;

    public static final int color_feature = 0x7f050032;

    public static final int color_hint = 0x7f050033;

    public static final int color_line = 0x7f050034;

    public static final int color_loading_bg = 0x7f050035;

    public static final int color_pair_color_special_t7 = 0x7f050036;

    public static final int color_pair_config_text_color = 0x7f050037;

    public static final int color_pair_d1 = 0x7f050038;

    public static final int color_pair_k1 = 0x7f050039;

    public static final int color_pair_k1_10 = 0x7f05003a;

    public static final int color_pair_k1_light = 0x7f05003b;

    public static final int color_pair_k1_medium = 0x7f05003c;

    public static final int color_pair_open_line = 0x7f05003d;

    public static final int color_pair_s1 = 0x7f05003e;

    public static final int color_pair_scan_text_1 = 0x7f05003f;

    public static final int color_pair_switch_background_color = 0x7f050040;

    public static final int color_pair_tab_normal = 0x7f050041;

    public static final int color_pair_toast_text_color = 0x7f050042;

    public static final int color_pairing_auxiliary_a1 = 0x7f050043;

    public static final int color_pairing_auxiliary_a1_transition = 0x7f050044;

    public static final int color_pairing_auxiliary_a2 = 0x7f050045;

    public static final int color_pairing_auxiliary_a3 = 0x7f050046;

    public static final int color_pairing_background_b1 = 0x7f050047;

    public static final int color_pairing_background_b2 = 0x7f050048;

    public static final int color_pairing_background_b2_text = 0x7f050049;

    public static final int color_pairing_background_b3 = 0x7f05004a;

    public static final int color_pairing_background_b4 = 0x7f05004b;

    public static final int color_pairing_background_b5 = 0x7f05004c;

    public static final int color_pairing_background_b6 = 0x7f05004d;

    public static final int color_pairing_font_f1 = 0x7f05004e;

    public static final int color_pairing_font_f2 = 0x7f05004f;

    public static final int color_pairing_font_f3 = 0x7f050050;

    public static final int color_pairing_font_f4 = 0x7f050051;

    public static final int color_pairing_font_f5 = 0x7f050052;

    public static final int color_pairing_font_f6 = 0x7f050053;

    public static final int color_pairing_font_f7 = 0x7f050054;

    public static final int color_pairing_font_f8 = 0x7f050055;

    public static final int color_pairing_font_f9 = 0x7f050056;

    public static final int color_pairing_k1 = 0x7f050057;

    public static final int color_pairing_l1 = 0x7f050058;

    public static final int color_pairing_l2 = 0x7f050059;

    public static final int color_pairing_neutral_n1 = 0x7f05005a;

    public static final int color_pairing_neutral_n2 = 0x7f05005b;

    public static final int color_pairing_neutral_n3 = 0x7f05005c;

    public static final int color_pairing_neutral_n4 = 0x7f05005d;

    public static final int color_pairing_o1 = 0x7f05005e;

    public static final int color_pairing_o2 = 0x7f05005f;

    public static final int color_pairing_p1 = 0x7f050060;

    public static final int color_pairing_p2 = 0x7f050061;

    public static final int color_pairing_scan_tips = 0x7f050062;

    public static final int color_pairing_t1 = 0x7f050063;

    public static final int color_pairing_t2 = 0x7f050064;

    public static final int color_pairing_t7 = 0x7f050065;

    public static final int color_pairing_t8 = 0x7f050066;

    public static final int color_pairing_theme_m1 = 0x7f050067;

    public static final int color_pairing_theme_m1_unclicked = 0x7f050068;

    public static final int color_pairing_theme_m2 = 0x7f050069;

    public static final int color_pairing_theme_m2_background = 0x7f05006a;

    public static final int color_pairing_theme_m2_retry_bg = 0x7f05006b;

    public static final int color_pairing_theme_m3 = 0x7f05006c;

    public static final int color_pairing_theme_m4 = 0x7f05006d;

    public static final int color_text_normal = 0x7f05006e;

    public static final int color_text_un_clicked = 0x7f05006f;

    public static final int color_tips = 0x7f050070;

    public static final int transparent = 0x7f050290;

    private color() {}
  }

  public static final class dimen {
    public static final int dp_0 = 0x7f060092;

    public static final int dp_0_1 = 0x7f060093;

    public static final int dp_0_5 = 0x7f060094;

    public static final int dp_1 = 0x7f060095;

    public static final int dp_10 = 0x7f060096;

    public static final int dp_100 = 0x7f060097;

    public static final int dp_101 = 0x7f060098;

    public static final int dp_102 = 0x7f060099;

    public static final int dp_103 = 0x7f06009a;

    public static final int dp_104 = 0x7f06009b;

    public static final int dp_104_5 = 0x7f06009c;

    public static final int dp_105 = 0x7f06009d;

    public static final int dp_106 = 0x7f06009e;

    public static final int dp_107 = 0x7f06009f;

    public static final int dp_108 = 0x7f0600a0;

    public static final int dp_109 = 0x7f0600a1;

    public static final int dp_11 = 0x7f0600a2;

    public static final int dp_110 = 0x7f0600a3;

    public static final int dp_111 = 0x7f0600a4;

    public static final int dp_112 = 0x7f0600a5;

    public static final int dp_113 = 0x7f0600a6;

    public static final int dp_114 = 0x7f0600a7;

    public static final int dp_115 = 0x7f0600a8;

    public static final int dp_116 = 0x7f0600a9;

    public static final int dp_117 = 0x7f0600aa;

    public static final int dp_118 = 0x7f0600ab;

    public static final int dp_119 = 0x7f0600ac;

    public static final int dp_12 = 0x7f0600ad;

    public static final int dp_120 = 0x7f0600ae;

    public static final int dp_121 = 0x7f0600af;

    public static final int dp_122 = 0x7f0600b0;

    public static final int dp_123 = 0x7f0600b1;

    public static final int dp_124 = 0x7f0600b2;

    public static final int dp_125 = 0x7f0600b3;

    public static final int dp_126 = 0x7f0600b4;

    public static final int dp_127 = 0x7f0600b5;

    public static final int dp_128 = 0x7f0600b6;

    public static final int dp_129 = 0x7f0600b7;

    public static final int dp_13 = 0x7f0600b8;

    public static final int dp_130 = 0x7f0600b9;

    public static final int dp_131 = 0x7f0600ba;

    public static final int dp_132 = 0x7f0600bb;

    public static final int dp_133 = 0x7f0600bc;

    public static final int dp_134 = 0x7f0600bd;

    public static final int dp_134_5 = 0x7f0600be;

    public static final int dp_135 = 0x7f0600bf;

    public static final int dp_136 = 0x7f0600c0;

    public static final int dp_137 = 0x7f0600c1;

    public static final int dp_138 = 0x7f0600c2;

    public static final int dp_139 = 0x7f0600c3;

    public static final int dp_14 = 0x7f0600c4;

    public static final int dp_140 = 0x7f0600c5;

    public static final int dp_141 = 0x7f0600c6;

    public static final int dp_142 = 0x7f0600c7;

    public static final int dp_143 = 0x7f0600c8;

    public static final int dp_144 = 0x7f0600c9;

    public static final int dp_145 = 0x7f0600ca;

    public static final int dp_146 = 0x7f0600cb;

    public static final int dp_147 = 0x7f0600cc;

    public static final int dp_148 = 0x7f0600cd;

    public static final int dp_149 = 0x7f0600ce;

    public static final int dp_15 = 0x7f0600cf;

    public static final int dp_150 = 0x7f0600d0;

    public static final int dp_151 = 0x7f0600d1;

    public static final int dp_152 = 0x7f0600d2;

    public static final int dp_153 = 0x7f0600d3;

    public static final int dp_154 = 0x7f0600d4;

    public static final int dp_155 = 0x7f0600d5;

    public static final int dp_156 = 0x7f0600d6;

    public static final int dp_157 = 0x7f0600d7;

    public static final int dp_158 = 0x7f0600d8;

    public static final int dp_159 = 0x7f0600d9;

    public static final int dp_16 = 0x7f0600da;

    public static final int dp_160 = 0x7f0600db;

    public static final int dp_161 = 0x7f0600dc;

    public static final int dp_162 = 0x7f0600dd;

    public static final int dp_163 = 0x7f0600de;

    public static final int dp_164 = 0x7f0600df;

    public static final int dp_165 = 0x7f0600e0;

    public static final int dp_166 = 0x7f0600e1;

    public static final int dp_167 = 0x7f0600e2;

    public static final int dp_168 = 0x7f0600e3;

    public static final int dp_169 = 0x7f0600e4;

    public static final int dp_17 = 0x7f0600e5;

    public static final int dp_170 = 0x7f0600e6;

    public static final int dp_171 = 0x7f0600e7;

    public static final int dp_172 = 0x7f0600e8;

    public static final int dp_173 = 0x7f0600e9;

    public static final int dp_174 = 0x7f0600ea;

    public static final int dp_175 = 0x7f0600eb;

    public static final int dp_176 = 0x7f0600ec;

    public static final int dp_177 = 0x7f0600ed;

    public static final int dp_178 = 0x7f0600ee;

    public static final int dp_179 = 0x7f0600ef;

    public static final int dp_18 = 0x7f0600f0;

    public static final int dp_180 = 0x7f0600f1;

    public static final int dp_181 = 0x7f0600f2;

    public static final int dp_182 = 0x7f0600f3;

    public static final int dp_183 = 0x7f0600f4;

    public static final int dp_184 = 0x7f0600f5;

    public static final int dp_185 = 0x7f0600f6;

    public static final int dp_186 = 0x7f0600f7;

    public static final int dp_187 = 0x7f0600f8;

    public static final int dp_188 = 0x7f0600f9;

    public static final int dp_189 = 0x7f0600fa;

    public static final int dp_19 = 0x7f0600fb;

    public static final int dp_190 = 0x7f0600fc;

    public static final int dp_191 = 0x7f0600fd;

    public static final int dp_191_25 = 0x7f0600fe;

    public static final int dp_192 = 0x7f0600ff;

    public static final int dp_193 = 0x7f060100;

    public static final int dp_194 = 0x7f060101;

    public static final int dp_195 = 0x7f060102;

    public static final int dp_196 = 0x7f060103;

    public static final int dp_197 = 0x7f060104;

    public static final int dp_198 = 0x7f060105;

    public static final int dp_199 = 0x7f060106;

    public static final int dp_1_5 = 0x7f060107;

    public static final int dp_2 = 0x7f060108;

    public static final int dp_20 = 0x7f060109;

    public static final int dp_200 = 0x7f06010a;

    public static final int dp_201 = 0x7f06010b;

    public static final int dp_202 = 0x7f06010c;

    public static final int dp_203 = 0x7f06010d;

    public static final int dp_204 = 0x7f06010e;

    public static final int dp_205 = 0x7f06010f;

    public static final int dp_206 = 0x7f060110;

    public static final int dp_207 = 0x7f060111;

    public static final int dp_208 = 0x7f060112;

    public static final int dp_209 = 0x7f060113;

    public static final int dp_21 = 0x7f060114;

    public static final int dp_210 = 0x7f060115;

    public static final int dp_211 = 0x7f060116;

    public static final int dp_212 = 0x7f060117;

    public static final int dp_213 = 0x7f060118;

    public static final int dp_214 = 0x7f060119;

    public static final int dp_215 = 0x7f06011a;

    public static final int dp_216 = 0x7f06011b;

    public static final int dp_217 = 0x7f06011c;

    public static final int dp_218 = 0x7f06011d;

    public static final int dp_219 = 0x7f06011e;

    public static final int dp_22 = 0x7f06011f;

    public static final int dp_220 = 0x7f060120;

    public static final int dp_221 = 0x7f060121;

    public static final int dp_222 = 0x7f060122;

    public static final int dp_223 = 0x7f060123;

    public static final int dp_224 = 0x7f060124;

    public static final int dp_225 = 0x7f060125;

    public static final int dp_226 = 0x7f060126;

    public static final int dp_227 = 0x7f060127;

    public static final int dp_228 = 0x7f060128;

    public static final int dp_229 = 0x7f060129;

    public static final int dp_23 = 0x7f06012a;

    public static final int dp_230 = 0x7f06012b;

    public static final int dp_231 = 0x7f06012c;

    public static final int dp_232 = 0x7f06012d;

    public static final int dp_233 = 0x7f06012e;

    public static final int dp_234 = 0x7f06012f;

    public static final int dp_235 = 0x7f060130;

    public static final int dp_236 = 0x7f060131;

    public static final int dp_237 = 0x7f060132;

    public static final int dp_238 = 0x7f060133;

    public static final int dp_239 = 0x7f060134;

    public static final int dp_24 = 0x7f060135;

    public static final int dp_240 = 0x7f060136;

    public static final int dp_241 = 0x7f060137;

    public static final int dp_242 = 0x7f060138;

    public static final int dp_243 = 0x7f060139;

    public static final int dp_244 = 0x7f06013a;

    public static final int dp_245 = 0x7f06013b;

    public static final int dp_246 = 0x7f06013c;

    public static final int dp_247 = 0x7f06013d;

    public static final int dp_248 = 0x7f06013e;

    public static final int dp_249 = 0x7f06013f;

    public static final int dp_25 = 0x7f060140;

    public static final int dp_250 = 0x7f060141;

    public static final int dp_251 = 0x7f060142;

    public static final int dp_252 = 0x7f060143;

    public static final int dp_253 = 0x7f060144;

    public static final int dp_254 = 0x7f060145;

    public static final int dp_255 = 0x7f060146;

    public static final int dp_256 = 0x7f060147;

    public static final int dp_257 = 0x7f060148;

    public static final int dp_258 = 0x7f060149;

    public static final int dp_259 = 0x7f06014a;

    public static final int dp_26 = 0x7f06014b;

    public static final int dp_260 = 0x7f06014c;

    public static final int dp_261 = 0x7f06014d;

    public static final int dp_262 = 0x7f06014e;

    public static final int dp_263 = 0x7f06014f;

    public static final int dp_264 = 0x7f060150;

    public static final int dp_265 = 0x7f060151;

    public static final int dp_266 = 0x7f060152;

    public static final int dp_267 = 0x7f060153;

    public static final int dp_268 = 0x7f060154;

    public static final int dp_269 = 0x7f060155;

    public static final int dp_27 = 0x7f060156;

    public static final int dp_270 = 0x7f060157;

    public static final int dp_271 = 0x7f060158;

    public static final int dp_272 = 0x7f060159;

    public static final int dp_273 = 0x7f06015a;

    public static final int dp_274 = 0x7f06015b;

    public static final int dp_275 = 0x7f06015c;

    public static final int dp_276 = 0x7f06015d;

    public static final int dp_277 = 0x7f06015e;

    public static final int dp_278 = 0x7f06015f;

    public static final int dp_279 = 0x7f060160;

    public static final int dp_28 = 0x7f060161;

    public static final int dp_280 = 0x7f060162;

    public static final int dp_281 = 0x7f060163;

    public static final int dp_282 = 0x7f060164;

    public static final int dp_283 = 0x7f060165;

    public static final int dp_284 = 0x7f060166;

    public static final int dp_285 = 0x7f060167;

    public static final int dp_286 = 0x7f060168;

    public static final int dp_287 = 0x7f060169;

    public static final int dp_288 = 0x7f06016a;

    public static final int dp_289 = 0x7f06016b;

    public static final int dp_29 = 0x7f06016c;

    public static final int dp_290 = 0x7f06016d;

    public static final int dp_291 = 0x7f06016e;

    public static final int dp_292 = 0x7f06016f;

    public static final int dp_293 = 0x7f060170;

    public static final int dp_294 = 0x7f060171;

    public static final int dp_295 = 0x7f060172;

    public static final int dp_296 = 0x7f060173;

    public static final int dp_297 = 0x7f060174;

    public static final int dp_298 = 0x7f060175;

    public static final int dp_299 = 0x7f060176;

    public static final int dp_2_5 = 0x7f060177;

    public static final int dp_3 = 0x7f060178;

    public static final int dp_30 = 0x7f060179;

    public static final int dp_300 = 0x7f06017a;

    public static final int dp_301 = 0x7f06017b;

    public static final int dp_302 = 0x7f06017c;

    public static final int dp_303 = 0x7f06017d;

    public static final int dp_304 = 0x7f06017e;

    public static final int dp_305 = 0x7f06017f;

    public static final int dp_306 = 0x7f060180;

    public static final int dp_307 = 0x7f060181;

    public static final int dp_308 = 0x7f060182;

    public static final int dp_309 = 0x7f060183;

    public static final int dp_31 = 0x7f060184;

    public static final int dp_310 = 0x7f060185;

    public static final int dp_311 = 0x7f060186;

    public static final int dp_312 = 0x7f060187;

    public static final int dp_313 = 0x7f060188;

    public static final int dp_314 = 0x7f060189;

    public static final int dp_315 = 0x7f06018a;

    public static final int dp_316 = 0x7f06018b;

    public static final int dp_317 = 0x7f06018c;

    public static final int dp_318 = 0x7f06018d;

    public static final int dp_319 = 0x7f06018e;

    public static final int dp_32 = 0x7f06018f;

    public static final int dp_320 = 0x7f060190;

    public static final int dp_321 = 0x7f060191;

    public static final int dp_322 = 0x7f060192;

    public static final int dp_323 = 0x7f060193;

    public static final int dp_324 = 0x7f060194;

    public static final int dp_325 = 0x7f060195;

    public static final int dp_326 = 0x7f060196;

    public static final int dp_327 = 0x7f060197;

    public static final int dp_328 = 0x7f060198;

    public static final int dp_329 = 0x7f060199;

    public static final int dp_33 = 0x7f06019a;

    public static final int dp_330 = 0x7f06019b;

    public static final int dp_331 = 0x7f06019c;

    public static final int dp_332 = 0x7f06019d;

    public static final int dp_333 = 0x7f06019e;

    public static final int dp_334 = 0x7f06019f;

    public static final int dp_335 = 0x7f0601a0;

    public static final int dp_336 = 0x7f0601a1;

    public static final int dp_337 = 0x7f0601a2;

    public static final int dp_338 = 0x7f0601a3;

    public static final int dp_339 = 0x7f0601a4;

    public static final int dp_34 = 0x7f0601a5;

    public static final int dp_340 = 0x7f0601a6;

    public static final int dp_341 = 0x7f0601a7;

    public static final int dp_342 = 0x7f0601a8;

    public static final int dp_343 = 0x7f0601a9;

    public static final int dp_344 = 0x7f0601aa;

    public static final int dp_345 = 0x7f0601ab;

    public static final int dp_346 = 0x7f0601ac;

    public static final int dp_347 = 0x7f0601ad;

    public static final int dp_348 = 0x7f0601ae;

    public static final int dp_349 = 0x7f0601af;

    public static final int dp_35 = 0x7f0601b0;

    public static final int dp_350 = 0x7f0601b1;

    public static final int dp_351 = 0x7f0601b2;

    public static final int dp_352 = 0x7f0601b3;

    public static final int dp_353 = 0x7f0601b4;

    public static final int dp_354 = 0x7f0601b5;

    public static final int dp_355 = 0x7f0601b6;

    public static final int dp_356 = 0x7f0601b7;

    public static final int dp_357 = 0x7f0601b8;

    public static final int dp_358 = 0x7f0601b9;

    public static final int dp_359 = 0x7f0601ba;

    public static final int dp_36 = 0x7f0601bb;

    public static final int dp_360 = 0x7f0601bc;

    public static final int dp_365 = 0x7f0601bd;

    public static final int dp_37 = 0x7f0601be;

    public static final int dp_370 = 0x7f0601bf;

    public static final int dp_38 = 0x7f0601c0;

    public static final int dp_39 = 0x7f0601c1;

    public static final int dp_3_5 = 0x7f0601c2;

    public static final int dp_4 = 0x7f0601c3;

    public static final int dp_40 = 0x7f0601c4;

    public static final int dp_400 = 0x7f0601c5;

    public static final int dp_41 = 0x7f0601c6;

    public static final int dp_410 = 0x7f0601c7;

    public static final int dp_42 = 0x7f0601c8;

    public static final int dp_422 = 0x7f0601c9;

    public static final int dp_43 = 0x7f0601ca;

    public static final int dp_44 = 0x7f0601cb;

    public static final int dp_45 = 0x7f0601cc;

    public static final int dp_46 = 0x7f0601cd;

    public static final int dp_47 = 0x7f0601ce;

    public static final int dp_472 = 0x7f0601cf;

    public static final int dp_48 = 0x7f0601d0;

    public static final int dp_49 = 0x7f0601d1;

    public static final int dp_4_5 = 0x7f0601d2;

    public static final int dp_5 = 0x7f0601d3;

    public static final int dp_50 = 0x7f0601d4;

    public static final int dp_500 = 0x7f0601d5;

    public static final int dp_51 = 0x7f0601d6;

    public static final int dp_52 = 0x7f0601d7;

    public static final int dp_53 = 0x7f0601d8;

    public static final int dp_54 = 0x7f0601d9;

    public static final int dp_55 = 0x7f0601da;

    public static final int dp_56 = 0x7f0601db;

    public static final int dp_57 = 0x7f0601dc;

    public static final int dp_58 = 0x7f0601dd;

    public static final int dp_59 = 0x7f0601de;

    public static final int dp_6 = 0x7f0601df;

    public static final int dp_60 = 0x7f0601e0;

    public static final int dp_600 = 0x7f0601e1;

    public static final int dp_61 = 0x7f0601e2;

    public static final int dp_62 = 0x7f0601e3;

    public static final int dp_63 = 0x7f0601e4;

    public static final int dp_64 = 0x7f0601e5;

    public static final int dp_640 = 0x7f0601e6;

    public static final int dp_65 = 0x7f0601e7;

    public static final int dp_66 = 0x7f0601e8;

    public static final int dp_67 = 0x7f0601e9;

    public static final int dp_68 = 0x7f0601ea;

    public static final int dp_69 = 0x7f0601eb;

    public static final int dp_7 = 0x7f0601ec;

    public static final int dp_70 = 0x7f0601ed;

    public static final int dp_71 = 0x7f0601ee;

    public static final int dp_72 = 0x7f0601ef;

    public static final int dp_720 = 0x7f0601f0;

    public static final int dp_73 = 0x7f0601f1;

    public static final int dp_74 = 0x7f0601f2;

    public static final int dp_75 = 0x7f0601f3;

    public static final int dp_76 = 0x7f0601f4;

    public static final int dp_77 = 0x7f0601f5;

    public static final int dp_78 = 0x7f0601f6;

    public static final int dp_79 = 0x7f0601f7;

    public static final int dp_7_5 = 0x7f0601f8;

    public static final int dp_8 = 0x7f0601f9;

    public static final int dp_80 = 0x7f0601fa;

    public static final int dp_81 = 0x7f0601fb;

    public static final int dp_82 = 0x7f0601fc;

    public static final int dp_83 = 0x7f0601fd;

    public static final int dp_84 = 0x7f0601fe;

    public static final int dp_85 = 0x7f0601ff;

    public static final int dp_86 = 0x7f060200;

    public static final int dp_87 = 0x7f060201;

    public static final int dp_88 = 0x7f060202;

    public static final int dp_89 = 0x7f060203;

    public static final int dp_9 = 0x7f060204;

    public static final int dp_90 = 0x7f060205;

    public static final int dp_91 = 0x7f060206;

    public static final int dp_92 = 0x7f060207;

    public static final int dp_93 = 0x7f060208;

    public static final int dp_94 = 0x7f060209;

    public static final int dp_95 = 0x7f06020a;

    public static final int dp_96 = 0x7f06020b;

    public static final int dp_97 = 0x7f06020c;

    public static final int dp_98 = 0x7f06020d;

    public static final int dp_99 = 0x7f06020e;

    public static final int dp_m_1 = 0x7f06020f;

    public static final int dp_m_10 = 0x7f060210;

    public static final int dp_m_12 = 0x7f060211;

    public static final int dp_m_2 = 0x7f060212;

    public static final int dp_m_20 = 0x7f060213;

    public static final int dp_m_30 = 0x7f060214;

    public static final int dp_m_5 = 0x7f060215;

    public static final int dp_m_60 = 0x7f060216;

    public static final int dp_m_8 = 0x7f060217;

    public static final int sp_10 = 0x7f0603b8;

    public static final int sp_11 = 0x7f0603b9;

    public static final int sp_12 = 0x7f0603ba;

    public static final int sp_13 = 0x7f0603bb;

    public static final int sp_14 = 0x7f0603bc;

    public static final int sp_15 = 0x7f0603bd;

    public static final int sp_16 = 0x7f0603be;

    public static final int sp_17 = 0x7f0603bf;

    public static final int sp_18 = 0x7f0603c0;

    public static final int sp_19 = 0x7f0603c1;

    public static final int sp_20 = 0x7f0603c2;

    public static final int sp_21 = 0x7f0603c3;

    public static final int sp_22 = 0x7f0603c4;

    public static final int sp_23 = 0x7f0603c5;

    public static final int sp_24 = 0x7f0603c6;

    public static final int sp_25 = 0x7f0603c7;

    public static final int sp_28 = 0x7f0603c8;

    public static final int sp_30 = 0x7f0603c9;

    public static final int sp_32 = 0x7f0603ca;

    public static final int sp_34 = 0x7f0603cb;

    public static final int sp_36 = 0x7f0603cc;

    public static final int sp_38 = 0x7f0603cd;

    public static final int sp_40 = 0x7f0603ce;

    public static final int sp_42 = 0x7f0603cf;

    public static final int sp_48 = 0x7f0603d0;

    public static final int sp_6 = 0x7f0603d1;

    public static final int sp_7 = 0x7f0603d2;

    public static final int sp_8 = 0x7f0603d3;

    public static final int sp_9 = 0x7f0603d4;

    private dimen() {}
  }

  public static final class drawable {
    public static final int bg_b1_corner_16 = 0x7f070058;

    public static final int bg_b1_corner_16_size_340 = 0x7f070059;

    public static final int bg_btn_delete = 0x7f07005a;

    public static final int bg_btn_normal = 0x7f07005b;

    public static final int bg_btn_pair_mode_normal = 0x7f07005c;

    public static final int bg_btn_pair_mode_unselected = 0x7f07005d;

    public static final int bg_btn_retry_normal = 0x7f07005e;

    public static final int bg_btn_retry_unselected = 0x7f07005f;

    public static final int bg_btn_turn_on = 0x7f070060;

    public static final int bg_card_scan = 0x7f070061;

    public static final int bg_check_select = 0x7f070062;

    public static final int bg_check_selector = 0x7f070063;

    public static final int bg_check_unselect = 0x7f070064;

    public static final int bg_dialog_bottom = 0x7f070065;

    public static final int bg_dialog_bottom_content = 0x7f070066;

    public static final int bg_dialog_device_add_success = 0x7f070067;

    public static final int bg_dialog_find_device_b4_c2 = 0x7f070068;

    public static final int bg_dialog_find_device_shape = 0x7f070069;

    public static final int bg_edittext_cursor = 0x7f07006a;

    public static final int bg_error_dialog = 0x7f07006b;

    public static final int bg_find_device_content = 0x7f07006c;

    public static final int bg_inputcode_card = 0x7f07006d;

    public static final int bg_pair_card = 0x7f07006e;

    public static final int bg_pair_progress_point = 0x7f07006f;

    public static final int bg_pair_progress_point_connected = 0x7f070070;

    public static final int bg_pairing_sorted = 0x7f070071;

    public static final int bg_pairing_unsorted = 0x7f070072;

    public static final int bg_permission_content = 0x7f070073;

    public static final int bg_popup_window_bottom = 0x7f070074;

    public static final int bg_registration_card = 0x7f070075;

    public static final int bg_shape_special_t7 = 0x7f070076;

    public static final int bg_sn_confirm = 0x7f070077;

    public static final int bg_switch_common_thumb = 0x7f070078;

    public static final int bg_switch_common_track = 0x7f070079;

    public static final int bg_switch_common_track_selected = 0x7f07007a;

    public static final int bg_switch_common_track_unselected = 0x7f07007b;

    public static final int bg_verify_result_dialog = 0x7f07007c;

    public static final int common_line_l1 = 0x7f070085;

    public static final int common_line_l2 = 0x7f070086;

    public static final int dot_select = 0x7f07008e;

    public static final int ic_btn_4g = 0x7f070092;

    public static final int ic_btn_back = 0x7f070093;

    public static final int ic_btn_cancel = 0x7f070094;

    public static final int ic_btn_close = 0x7f070095;

    public static final int ic_btn_collapse_top = 0x7f070096;

    public static final int ic_btn_delete = 0x7f070097;

    public static final int ic_btn_edit_delete = 0x7f070098;

    public static final int ic_btn_expend = 0x7f070099;

    public static final int ic_btn_item_right = 0x7f07009a;

    public static final int ic_btn_lan = 0x7f07009b;

    public static final int ic_btn_more_right = 0x7f07009c;

    public static final int ic_btn_oval_step = 0x7f07009d;

    public static final int ic_btn_password_tips = 0x7f07009e;

    public static final int ic_btn_scan = 0x7f07009f;

    public static final int ic_btn_step_fail = 0x7f0700a0;

    public static final int ic_btn_step_success = 0x7f0700a1;

    public static final int ic_btn_step_three = 0x7f0700a2;

    public static final int ic_btn_wifi = 0x7f0700a3;

    public static final int ic_btn_wifi_change = 0x7f0700a4;

    public static final int ic_btn_wifi_tips = 0x7f0700a5;

    public static final int ic_dot_select = 0x7f0700a9;

    public static final int ic_dot_unselect = 0x7f0700aa;

    public static final int ic_launcher_background = 0x7f0700ac;

    public static final int ic_pair_btn_warning = 0x7f0700b4;

    public static final int ic_prompt_dot = 0x7f0700b5;

    public static final int ic_question_prompt = 0x7f0700b6;

    public static final int ic_suggestion = 0x7f0700b7;

    public static final int ic_tips = 0x7f0700b8;

    public static final int ic_toast_bg_c6 = 0x7f0700b9;

    public static final int img_ble_permission_hint_one = 0x7f0700bb;

    public static final int img_ble_permission_hint_one_device = 0x7f0700bc;

    public static final int img_ble_permission_hint_two = 0x7f0700bd;

    public static final int img_ble_scan_not_found = 0x7f0700be;

    public static final int img_btn_shadow = 0x7f0700bf;

    public static final int img_close_white = 0x7f0700c0;

    public static final int img_connect_cloud = 0x7f0700c1;

    public static final int img_connect_lan = 0x7f0700c2;

    public static final int img_dashed = 0x7f0700c3;

    public static final int img_device_cloud_connecting = 0x7f0700c4;

    public static final int img_device_connect_background = 0x7f0700c5;

    public static final int img_device_connect_failed = 0x7f0700c6;

    public static final int img_device_connect_success = 0x7f0700c7;

    public static final int img_device_connect_wifi = 0x7f0700c8;

    public static final int img_device_schematic = 0x7f0700c9;

    public static final int img_error_details = 0x7f0700ca;

    public static final int img_finish_pair_bg = 0x7f0700cb;

    public static final int img_finish_pair_tips = 0x7f0700cc;

    public static final int img_guide_ecc = 0x7f0700cd;

    public static final int img_lan_ip_prompt = 0x7f0700ce;

    public static final int img_manual_connect_device_diagram = 0x7f0700cf;

    public static final int img_net_configure_wifi_schematic = 0x7f0700d0;

    public static final int img_open_ecc_schematic = 0x7f0700d1;

    public static final int img_pair_ble_discover_ev_charge_g2 = 0x7f0700d2;

    public static final int img_pair_ble_discover_pocket_unknow = 0x7f0700d3;

    public static final int img_pair_ble_discover_wifi_lan_two = 0x7f0700d4;

    public static final int img_pair_datahub_failed_diagram = 0x7f0700d5;

    public static final int img_pair_datahub_success_diagram = 0x7f0700d6;

    public static final int img_pair_default_failed_diagram = 0x7f0700d7;

    public static final int img_pair_ecc_failed_diagram = 0x7f0700d8;

    public static final int img_pair_ecc_success_diagram = 0x7f0700d9;

    public static final int img_pair_home_adapter_box = 0x7f0700da;

    public static final int img_pair_home_datahub = 0x7f0700db;

    public static final int img_pair_home_ecc = 0x7f0700dc;

    public static final int img_pair_home_ems = 0x7f0700dd;

    public static final int img_pair_home_ev_charger = 0x7f0700de;

    public static final int img_pair_home_ev_charger_g2 = 0x7f0700df;

    public static final int img_pair_home_four_generation_version_three = 0x7f0700e0;

    public static final int img_pair_home_lan = 0x7f0700e1;

    public static final int img_pair_home_lan_version_three = 0x7f0700e2;

    public static final int img_pair_home_micro_inv = 0x7f0700e3;

    public static final int img_pair_home_wifi_4gm = 0x7f0700e4;

    public static final int img_pair_home_wifi_lan = 0x7f0700e5;

    public static final int img_pair_home_wifi_lan_two = 0x7f0700e6;

    public static final int img_pair_home_wifi_plus_1 = 0x7f0700e7;

    public static final int img_pair_home_wifi_plus_2 = 0x7f0700e8;

    public static final int img_pair_home_wifi_v3_p = 0x7f0700e9;

    public static final int img_pair_home_wifi_version_second = 0x7f0700ea;

    public static final int img_pair_home_wifi_version_three = 0x7f0700eb;

    public static final int img_pair_home_wifi_version_three_e = 0x7f0700ec;

    public static final int img_pair_home_xrsd_core_kit = 0x7f0700ed;

    public static final int img_pair_hotspot_guide_access_point_ecc = 0x7f0700ee;

    public static final int img_pair_hotspot_guide_wifi_lan_2 = 0x7f0700ef;

    public static final int img_pair_result_connect_adapter_box = 0x7f0700f0;

    public static final int img_pair_result_connect_datahub = 0x7f0700f1;

    public static final int img_pair_result_connect_ecc = 0x7f0700f2;

    public static final int img_pair_result_connect_ems = 0x7f0700f3;

    public static final int img_pair_result_connect_ev_charger = 0x7f0700f4;

    public static final int img_pair_result_connect_ev_charger_g2 = 0x7f0700f5;

    public static final int img_pair_result_connect_four_generation_version_three = 0x7f0700f6;

    public static final int img_pair_result_connect_lan_version_three = 0x7f0700f7;

    public static final int img_pair_result_connect_micro_inv = 0x7f0700f8;

    public static final int img_pair_result_connect_unknown = 0x7f0700f9;

    public static final int img_pair_result_connect_wifi_four_generation_m = 0x7f0700fa;

    public static final int img_pair_result_connect_wifi_lan = 0x7f0700fb;

    public static final int img_pair_result_connect_wifi_lan_v2 = 0x7f0700fc;

    public static final int img_pair_result_connect_wifi_plus_1 = 0x7f0700fd;

    public static final int img_pair_result_connect_wifi_plus_2 = 0x7f0700fe;

    public static final int img_pair_result_connect_wifi_version_three = 0x7f0700ff;

    public static final int img_pair_result_connect_wifi_version_three_e = 0x7f070100;

    public static final int img_pair_result_connect_wifi_version_three_p = 0x7f070101;

    public static final int img_pair_result_connect_wifi_version_two = 0x7f070102;

    public static final int img_pair_result_connect_xrsd_core_kit = 0x7f070103;

    public static final int img_pair_result_default_success_diagram = 0x7f070104;

    public static final int img_pair_result_device_bind_ems = 0x7f070105;

    public static final int img_pair_result_device_bind_gateway = 0x7f070106;

    public static final int img_pair_result_device_bind_pocket = 0x7f070107;

    public static final int img_pair_scan_adapter_box = 0x7f070108;

    public static final int img_pair_scan_datahub = 0x7f070109;

    public static final int img_pair_scan_ecc = 0x7f07010a;

    public static final int img_pair_scan_ems = 0x7f07010b;

    public static final int img_pair_scan_ev_charger = 0x7f07010c;

    public static final int img_pair_scan_ev_charger_g2 = 0x7f07010d;

    public static final int img_pair_scan_four_generation_version_three = 0x7f07010e;

    public static final int img_pair_scan_guide = 0x7f07010f;

    public static final int img_pair_scan_lan = 0x7f070110;

    public static final int img_pair_scan_lan_version_three = 0x7f070111;

    public static final int img_pair_scan_micro_inv = 0x7f070112;

    public static final int img_pair_scan_version_three_e = 0x7f070113;

    public static final int img_pair_scan_wifi_four_generation_m = 0x7f070114;

    public static final int img_pair_scan_wifi_lan = 0x7f070115;

    public static final int img_pair_scan_wifi_lan_v2 = 0x7f070116;

    public static final int img_pair_scan_wifi_plus = 0x7f070117;

    public static final int img_pair_scan_wifi_plus_1 = 0x7f070118;

    public static final int img_pair_scan_wifi_version_three = 0x7f070119;

    public static final int img_pair_scan_wifi_version_three_p = 0x7f07011a;

    public static final int img_pair_scan_wifi_version_two = 0x7f07011b;

    public static final int img_pair_scan_xrsd_core_kit = 0x7f07011c;

    public static final int img_pair_verify_default_result_wifi = 0x7f07011d;

    public static final int img_pair_verify_pocket_four_generatioon_version_three = 0x7f07011e;

    public static final int img_pair_verify_pocket_lan = 0x7f07011f;

    public static final int img_pair_verify_pocket_lan_version_three = 0x7f070120;

    public static final int img_pair_verify_pocket_wifi_four_generation_m = 0x7f070121;

    public static final int img_pair_verify_pocket_wifi_lan = 0x7f070122;

    public static final int img_pair_verify_pocket_wifi_plus = 0x7f070123;

    public static final int img_pair_verify_pocket_wifi_plus_2 = 0x7f070124;

    public static final int img_pair_verify_pocket_wifi_version_three = 0x7f070125;

    public static final int img_pair_verify_pocket_wifi_version_three_e = 0x7f070126;

    public static final int img_pair_verify_pocket_wifi_version_three_p = 0x7f070127;

    public static final int img_pair_verify_pocket_wifi_version_two = 0x7f070128;

    public static final int img_pair_verify_result_adapter_box = 0x7f070129;

    public static final int img_pair_verify_result_datahub = 0x7f07012a;

    public static final int img_pair_verify_result_ecc = 0x7f07012b;

    public static final int img_pair_verify_result_ems = 0x7f07012c;

    public static final int img_pair_verify_result_ev_charger = 0x7f07012d;

    public static final int img_pair_verify_result_ev_charger_g2 = 0x7f07012e;

    public static final int img_pair_verify_result_micro_inv = 0x7f07012f;

    public static final int img_pair_verify_result_unknown = 0x7f070130;

    public static final int img_pair_verify_result_wifi_lan_two = 0x7f070131;

    public static final int img_pair_verify_result_xrsd_core_kit = 0x7f070132;

    public static final int img_pocket_4g = 0x7f070133;

    public static final int img_pocket_lan_second_generation = 0x7f070134;

    public static final int img_pocket_wifi = 0x7f070135;

    public static final int img_pocket_wifi_4g = 0x7f070136;

    public static final int img_pocket_wifi_second_generation = 0x7f070137;

    public static final int img_qrcode_input = 0x7f070138;

    public static final int img_qrcode_light = 0x7f070139;

    public static final int img_qrcode_scanbar = 0x7f07013a;

    public static final int img_result_4g = 0x7f07013b;

    public static final int img_result_lan_second_generation = 0x7f07013c;

    public static final int img_result_wifi_4g = 0x7f07013d;

    public static final int img_result_wifi_second_generation = 0x7f07013e;

    public static final int img_result_wifi_second_generation_plus = 0x7f07013f;

    public static final int img_search = 0x7f070140;

    public static final int img_top_error_dialog = 0x7f070141;

    public static final int img_wifi_open_prompt = 0x7f070142;

    public static final int pair_prompt = 0x7f07017a;

    public static final int pair_step_indicator_select = 0x7f07017b;

    public static final int pair_step_indicator_unselect = 0x7f07017c;

    public static final int roat_anim = 0x7f07017d;

    public static final int shape_button_c8_solid_p1 = 0x7f07017e;

    public static final int shape_circle_stroke_l2 = 0x7f07017f;

    public static final int shape_corner_c10_solid_t1 = 0x7f070180;

    public static final int shape_corner_c4_solid_t7 = 0x7f070181;

    public static final int shape_corner_c4_solid_t8 = 0x7f070182;

    public static final int shape_corner_c8_solid_t1 = 0x7f070183;

    public static final int shape_empty = 0x7f070184;

    public static final int shape_menu = 0x7f070185;

    public static final int shape_solid_f1_corner_8 = 0x7f070186;

    public static final int shape_stroke_1_corner_8_color_f2 = 0x7f070187;

    private drawable() {}
  }

  public static final class font {
    public static final int bold_opensans = 0x7f080000;

    public static final int light_opensans = 0x7f080001;

    public static final int medium_roboto = 0x7f080002;

    public static final int regular_opensans = 0x7f080003;

    public static final int regular_roboto = 0x7f080004;

    public static final int roboto_bold = 0x7f080005;

    private font() {}
  }

  public static final class id {
    public static final int WheelView_dialog = 0x7f09000e;

    public static final int btn_check = 0x7f090064;

    public static final int btn_confirm = 0x7f090065;

    public static final int btn_dialog_cancel = 0x7f090066;

    public static final int btn_dialog_retry = 0x7f090067;

    public static final int btn_finish = 0x7f090068;

    public static final int btn_finish_2 = 0x7f090069;

    public static final int btn_forth_check = 0x7f09006a;

    public static final int btn_forth_finish = 0x7f09006b;

    public static final int btn_net_configure_next = 0x7f09006c;

    public static final int btn_next = 0x7f09006d;

    public static final int btn_registration_next = 0x7f09006e;

    public static final int cb_item1 = 0x7f090075;

    public static final int cb_item2 = 0x7f090076;

    public static final int cb_item3 = 0x7f090077;

    public static final int cb_open_ap = 0x7f090078;

    public static final int center = 0x7f090079;

    public static final int cl_ble = 0x7f090089;

    public static final int cl_ble_device_not_found = 0x7f09008a;

    public static final int cl_config_4g = 0x7f09008b;

    public static final int cl_config_wifi = 0x7f09008c;

    public static final int cl_connect_status = 0x7f09008d;

    public static final int cl_content = 0x7f09008e;

    public static final int cl_device_info = 0x7f09008f;

    public static final int cl_discover_blu_device = 0x7f090090;

    public static final int cl_ecc = 0x7f090091;

    public static final int cl_enter_the_registration_number = 0x7f090092;

    public static final int cl_error_details_content = 0x7f090093;

    public static final int cl_error_dialog = 0x7f090094;

    public static final int cl_forth_connect_status = 0x7f090095;

    public static final int cl_ip_select_way = 0x7f090096;

    public static final int cl_lan_config = 0x7f090097;

    public static final int cl_lan_dhcp_config = 0x7f090098;

    public static final int cl_lan_dhcp_tips = 0x7f090099;

    public static final int cl_lan_ip_select_way = 0x7f09009a;

    public static final int cl_lan_not_dhcp_config = 0x7f09009b;

    public static final int cl_lan_not_support = 0x7f09009c;

    public static final int cl_line1 = 0x7f09009d;

    public static final int cl_more_and_collapse = 0x7f09009e;

    public static final int cl_not_dhcp_config = 0x7f09009f;

    public static final int cl_open_ap_already = 0x7f0900a0;

    public static final int cl_registration = 0x7f0900a1;

    public static final int cl_root_view = 0x7f0900a2;

    public static final int cl_scan = 0x7f0900a3;

    public static final int cl_title = 0x7f0900a4;

    public static final int cl_top_ble_search = 0x7f0900a5;

    public static final int cl_top_permission = 0x7f0900a6;

    public static final int cl_wifi = 0x7f0900a7;

    public static final int cl_wifi_pair_way = 0x7f0900a8;

    public static final int dialog_loading_view = 0x7f0900cb;

    public static final int et_default_dns = 0x7f0900e7;

    public static final int et_default_gateway = 0x7f0900e8;

    public static final int et_dialog_config_4g_apn = 0x7f0900e9;

    public static final int et_dialog_input_pwd = 0x7f0900ea;

    public static final int et_dialog_wifi_select = 0x7f0900eb;

    public static final int et_enter_your_registration_number = 0x7f0900ec;

    public static final int et_ip_address = 0x7f0900ed;

    public static final int et_lan_default_dns = 0x7f0900ee;

    public static final int et_lan_default_gateway = 0x7f0900ef;

    public static final int et_lan_ip_address = 0x7f0900f0;

    public static final int et_lan_standby_dns = 0x7f0900f1;

    public static final int et_lan_sub_netmask = 0x7f0900f2;

    public static final int et_net_config_4g_apn = 0x7f0900f3;

    public static final int et_net_configure_password_input = 0x7f0900f4;

    public static final int et_net_configure_wifi_select = 0x7f0900f5;

    public static final int et_standby_dns = 0x7f0900f6;

    public static final int et_sub_netmask = 0x7f0900f7;

    public static final int fl_cancel = 0x7f090104;

    public static final int fl_delete = 0x7f090105;

    public static final int fl_delete_united = 0x7f090106;

    public static final int fl_device_connect_circle = 0x7f090107;

    public static final int fl_device_connect_circle_four = 0x7f090108;

    public static final int fl_device_connect_circle_one = 0x7f090109;

    public static final int fl_device_connect_circle_three = 0x7f09010a;

    public static final int fl_device_connect_circle_two = 0x7f09010b;

    public static final int fl_device_connect_mode = 0x7f09010c;

    public static final int fl_device_retry = 0x7f09010d;

    public static final int fl_exit = 0x7f09010e;

    public static final int fl_go_check = 0x7f09010f;

    public static final int fl_got_it = 0x7f090110;

    public static final int fl_sort_first = 0x7f090111;

    public static final int fl_sort_second = 0x7f090112;

    public static final int fl_sort_third = 0x7f090113;

    public static final int guide_prompt = 0x7f090121;

    public static final int guideline_end = 0x7f090123;

    public static final int guideline_middle = 0x7f090124;

    public static final int guideline_start = 0x7f090125;

    public static final int item_iv = 0x7f090138;

    public static final int item_tv_config = 0x7f09013a;

    public static final int item_tv_content = 0x7f09013b;

    public static final int item_tv_title = 0x7f09013c;

    public static final int iv = 0x7f09013d;

    public static final int iv_4g_sign = 0x7f09013e;

    public static final int iv_ap = 0x7f09013f;

    public static final int iv_back = 0x7f090140;

    public static final int iv_ble_device_not_found = 0x7f090141;

    public static final int iv_ble_permission_hint_one = 0x7f090142;

    public static final int iv_ble_permission_hint_two = 0x7f090143;

    public static final int iv_cancel = 0x7f090144;

    public static final int iv_close = 0x7f090145;

    public static final int iv_connect_status = 0x7f090146;

    public static final int iv_connect_status_four = 0x7f090147;

    public static final int iv_connect_status_one = 0x7f090148;

    public static final int iv_connect_status_three = 0x7f090149;

    public static final int iv_connect_status_two = 0x7f09014a;

    public static final int iv_connect_success_fail = 0x7f09014b;

    public static final int iv_dashed_one = 0x7f09014c;

    public static final int iv_dashed_three = 0x7f09014d;

    public static final int iv_dashed_two = 0x7f09014e;

    public static final int iv_device_connect = 0x7f09014f;

    public static final int iv_device_connect_loading = 0x7f090150;

    public static final int iv_device_icon = 0x7f090151;

    public static final int iv_device_success = 0x7f090152;

    public static final int iv_device_type = 0x7f090153;

    public static final int iv_diagram = 0x7f090154;

    public static final int iv_diagram_pairing = 0x7f090155;

    public static final int iv_dialog_close = 0x7f090156;

    public static final int iv_dialog_config_pwd = 0x7f090157;

    public static final int iv_dialog_wifi_config = 0x7f090158;

    public static final int iv_dialog_wifi_select = 0x7f090159;

    public static final int iv_edit_clear = 0x7f09015a;

    public static final int iv_forth_cloud = 0x7f09015b;

    public static final int iv_forth_device_type = 0x7f09015c;

    public static final int iv_forth_diagram_pairing = 0x7f09015d;

    public static final int iv_guide_4g_sign = 0x7f09015e;

    public static final int iv_guide_lan_sign = 0x7f09015f;

    public static final int iv_guide_wifi_sign = 0x7f090160;

    public static final int iv_icon = 0x7f090161;

    public static final int iv_item_pairing_4g = 0x7f090162;

    public static final int iv_item_pairing_lan = 0x7f090163;

    public static final int iv_item_pairing_wifi = 0x7f090164;

    public static final int iv_item_registration_num_delete = 0x7f090165;

    public static final int iv_item_right = 0x7f090166;

    public static final int iv_lan_4g_diagram = 0x7f090167;

    public static final int iv_lan_ip_prompt = 0x7f090168;

    public static final int iv_lan_not_support = 0x7f090169;

    public static final int iv_lan_sign = 0x7f09016a;

    public static final int iv_manual_connect_wifi = 0x7f09016b;

    public static final int iv_mode = 0x7f09016c;

    public static final int iv_more_and_collapse = 0x7f09016d;

    public static final int iv_net_cofigure_wifi_select = 0x7f09016e;

    public static final int iv_net_config_deployment = 0x7f09016f;

    public static final int iv_net_config_next = 0x7f090170;

    public static final int iv_net_configure_schematic = 0x7f090171;

    public static final int iv_net_configure_select = 0x7f090172;

    public static final int iv_normal_prompt = 0x7f090173;

    public static final int iv_permission_cancel = 0x7f090174;

    public static final int iv_qrcode_close = 0x7f090175;

    public static final int iv_qrcode_input = 0x7f090176;

    public static final int iv_qrcode_light = 0x7f090177;

    public static final int iv_qrcode_scanbar = 0x7f090178;

    public static final int iv_question_mask = 0x7f090179;

    public static final int iv_question_tips = 0x7f09017a;

    public static final int iv_result_4g_sign = 0x7f09017b;

    public static final int iv_result_diagram = 0x7f09017c;

    public static final int iv_result_lan_sign = 0x7f09017d;

    public static final int iv_result_wifi_sign = 0x7f09017e;

    public static final int iv_scan = 0x7f09017f;

    public static final int iv_step1 = 0x7f090180;

    public static final int iv_step2 = 0x7f090181;

    public static final int iv_step3 = 0x7f090182;

    public static final int iv_suggest_ecc = 0x7f090183;

    public static final int iv_suggestion = 0x7f090184;

    public static final int iv_tips = 0x7f090185;

    public static final int iv_wifi_lan = 0x7f090186;

    public static final int iv_wifi_permission_hint_one = 0x7f090187;

    public static final int iv_wifi_sign = 0x7f090188;

    public static final int lan_line1 = 0x7f09018c;

    public static final int lan_line2 = 0x7f09018d;

    public static final int left = 0x7f090190;

    public static final int line = 0x7f090193;

    public static final int line1 = 0x7f090194;

    public static final int line2 = 0x7f090195;

    public static final int ll_btn_bottom = 0x7f09019a;

    public static final int ll_check_all = 0x7f09019b;

    public static final int ll_device_pair_type = 0x7f09019c;

    public static final int ll_guide_status_content = 0x7f09019d;

    public static final int ll_loading = 0x7f09019e;

    public static final int ll_pair_fail_bottom = 0x7f09019f;

    public static final int ll_pair_forth_bottom = 0x7f0901a0;

    public static final int ll_status_content = 0x7f0901a1;

    public static final int menu1 = 0x7f0901b9;

    public static final int menu2 = 0x7f0901ba;

    public static final int pb_device_connect = 0x7f0901fe;

    public static final int pb_device_connect_four = 0x7f0901ff;

    public static final int pb_device_connect_one = 0x7f090200;

    public static final int pb_device_connect_three = 0x7f090201;

    public static final int pb_device_connect_two = 0x7f090202;

    public static final int pb_loading = 0x7f090203;

    public static final int ppv_pairing = 0x7f090209;

    public static final int right = 0x7f090230;

    public static final int rl_4g_container = 0x7f090234;

    public static final int rl_dangle = 0x7f090235;

    public static final int rl_device_connect_added = 0x7f090236;

    public static final int rl_device_connect_to_be_added = 0x7f090237;

    public static final int rl_dialog_config_4g_deployment = 0x7f090238;

    public static final int rl_dialog_config_4g_select = 0x7f090239;

    public static final int rl_dialog_configure_apn = 0x7f09023a;

    public static final int rl_dialog_wifi_select = 0x7f09023b;

    public static final int rl_direct_connect_device = 0x7f09023c;

    public static final int rl_error = 0x7f09023d;

    public static final int rl_error_code = 0x7f09023e;

    public static final int rl_gateway = 0x7f09023f;

    public static final int rl_net_config_4g_deployment = 0x7f090240;

    public static final int rl_net_config_input_pwd = 0x7f090241;

    public static final int rl_net_configure_apn = 0x7f090242;

    public static final int rl_net_configure_default_dns = 0x7f090243;

    public static final int rl_net_configure_default_gateway = 0x7f090244;

    public static final int rl_net_configure_ip_address = 0x7f090245;

    public static final int rl_net_configure_mode = 0x7f090246;

    public static final int rl_net_configure_password_input = 0x7f090247;

    public static final int rl_net_configure_standby_dns = 0x7f090248;

    public static final int rl_net_configure_subnetmask = 0x7f090249;

    public static final int rl_net_configure_way_4g_select = 0x7f09024a;

    public static final int rl_net_configure_wifi_select = 0x7f09024b;

    public static final int rl_point_1 = 0x7f09024c;

    public static final int rl_point_2 = 0x7f09024d;

    public static final int rl_point_3 = 0x7f09024e;

    public static final int rl_title_view = 0x7f09024f;

    public static final int rv_blu_device = 0x7f090252;

    public static final int rv_config_4g = 0x7f090253;

    public static final int rv_dangle = 0x7f090254;

    public static final int rv_device_connect_added = 0x7f090255;

    public static final int rv_device_connect_to_be_added = 0x7f090256;

    public static final int rv_direct_connect_device = 0x7f090257;

    public static final int rv_discover = 0x7f090258;

    public static final int rv_gateway = 0x7f090259;

    public static final int rv_permission = 0x7f09025a;

    public static final int statusbarutil_fake_status_bar_view = 0x7f090295;

    public static final int statusbarutil_translucent_view = 0x7f090296;

    public static final int suggestion_line = 0x7f09029b;

    public static final int t_image = 0x7f09029d;

    public static final int t_text = 0x7f09029e;

    public static final int temp_guide_line = 0x7f0902ad;

    public static final int temp_view = 0x7f0902ae;

    public static final int temp_view1 = 0x7f0902af;

    public static final int temp_view2 = 0x7f0902b0;

    public static final int temp_view3 = 0x7f0902b1;

    public static final int toolbar = 0x7f0902cb;

    public static final int toolbar_subtitle = 0x7f0902cc;

    public static final int toolbar_title = 0x7f0902cd;

    public static final int tv_access_point = 0x7f0902d9;

    public static final int tv_access_point_des = 0x7f0902da;

    public static final int tv_apn_input_hint = 0x7f0902db;

    public static final int tv_apn_title = 0x7f0902dc;

    public static final int tv_ble_device_not_found = 0x7f0902dd;

    public static final int tv_ble_device_not_found_title = 0x7f0902de;

    public static final int tv_ble_permission = 0x7f0902df;

    public static final int tv_ble_permission_hint = 0x7f0902e0;

    public static final int tv_ble_permission_hint_one = 0x7f0902e1;

    public static final int tv_ble_permission_hint_two = 0x7f0902e2;

    public static final int tv_ble_suggest_info_two = 0x7f0902e3;

    public static final int tv_cancel = 0x7f0902e4;

    public static final int tv_common_information = 0x7f0902e5;

    public static final int tv_configuration = 0x7f0902e6;

    public static final int tv_connect_success_sn = 0x7f0902e7;

    public static final int tv_connect_to_devices_wifi = 0x7f0902e8;

    public static final int tv_content = 0x7f0902e9;

    public static final int tv_dangle = 0x7f0902ea;

    public static final int tv_default_gateway_input_hint = 0x7f0902eb;

    public static final int tv_default_gateway_title = 0x7f0902ec;

    public static final int tv_device_add = 0x7f0902ed;

    public static final int tv_device_added = 0x7f0902ee;

    public static final int tv_device_binded_success_confirm = 0x7f0902ef;

    public static final int tv_device_binded_successfully = 0x7f0902f0;

    public static final int tv_device_config_4g = 0x7f0902f1;

    public static final int tv_device_config_datahub = 0x7f0902f2;

    public static final int tv_device_config_lan = 0x7f0902f3;

    public static final int tv_device_connect_added_mode = 0x7f0902f4;

    public static final int tv_device_connect_to_be_added = 0x7f0902f5;

    public static final int tv_device_connect_to_be_added_mode = 0x7f0902f6;

    public static final int tv_device_connection = 0x7f0902f7;

    public static final int tv_device_connection_tips = 0x7f0902f8;

    public static final int tv_device_five_generation_hint_tips = 0x7f0902f9;

    public static final int tv_device_name = 0x7f0902fa;

    public static final int tv_device_network_connecting = 0x7f0902fb;

    public static final int tv_device_retry = 0x7f0902fc;

    public static final int tv_device_sn = 0x7f0902fd;

    public static final int tv_device_status = 0x7f0902fe;

    public static final int tv_device_type = 0x7f0902ff;

    public static final int tv_dhcp_dns_input_hint = 0x7f090300;

    public static final int tv_dhcp_dns_title = 0x7f090301;

    public static final int tv_dhcp_ip_address_title = 0x7f090302;

    public static final int tv_dhcp_ip_input_hint = 0x7f090303;

    public static final int tv_dhcp_mask_input_hint = 0x7f090304;

    public static final int tv_dhcp_mask_title = 0x7f090305;

    public static final int tv_dhcp_standby_dns = 0x7f090306;

    public static final int tv_dialog_config_4g_way = 0x7f090307;

    public static final int tv_dialog_config_pwd = 0x7f090308;

    public static final int tv_dialog_configure_wifi = 0x7f090309;

    public static final int tv_dialog_for = 0x7f09030a;

    public static final int tv_dialog_go_setting = 0x7f09030b;

    public static final int tv_dialog_sn = 0x7f09030c;

    public static final int tv_dialog_sn_dot = 0x7f09030d;

    public static final int tv_dialog_title = 0x7f09030e;

    public static final int tv_direct_connect_device = 0x7f09030f;

    public static final int tv_discover_ble_device = 0x7f090310;

    public static final int tv_discover_device = 0x7f090311;

    public static final int tv_enter_the_registration_number = 0x7f090312;

    public static final int tv_enter_the_registration_number_tips = 0x7f090313;

    public static final int tv_error_code = 0x7f090314;

    public static final int tv_error_message = 0x7f090315;

    public static final int tv_error_title = 0x7f090316;

    public static final int tv_find_device = 0x7f090317;

    public static final int tv_find_device_hint = 0x7f090318;

    public static final int tv_finish = 0x7f090319;

    public static final int tv_for = 0x7f09031a;

    public static final int tv_forth_connect_status = 0x7f09031b;

    public static final int tv_forth_device_connect_success_confirm = 0x7f09031c;

    public static final int tv_forth_finish = 0x7f09031d;

    public static final int tv_forth_success_confirm_step1 = 0x7f09031e;

    public static final int tv_forth_success_confirm_step2 = 0x7f09031f;

    public static final int tv_forth_success_confirm_step3 = 0x7f090320;

    public static final int tv_forth_time_count_down = 0x7f090321;

    public static final int tv_gateway = 0x7f090322;

    public static final int tv_go_setting = 0x7f090323;

    public static final int tv_go_to_open = 0x7f090324;

    public static final int tv_got_it = 0x7f090325;

    public static final int tv_image_step_four = 0x7f090326;

    public static final int tv_image_step_one = 0x7f090327;

    public static final int tv_image_step_three = 0x7f090328;

    public static final int tv_image_step_two = 0x7f090329;

    public static final int tv_input_hint = 0x7f09032a;

    public static final int tv_item1 = 0x7f09032b;

    public static final int tv_item2 = 0x7f09032c;

    public static final int tv_item3 = 0x7f09032d;

    public static final int tv_item_registration_number = 0x7f09032e;

    public static final int tv_lan_bottom_tips = 0x7f09032f;

    public static final int tv_lan_dhcp = 0x7f090330;

    public static final int tv_lan_ip_prompt = 0x7f090331;

    public static final int tv_lan_ip_select_way = 0x7f090332;

    public static final int tv_lan_not_support_prompt = 0x7f090333;

    public static final int tv_lan_not_support_tips1 = 0x7f090334;

    public static final int tv_lan_not_support_tips2 = 0x7f090335;

    public static final int tv_lan_static_ip = 0x7f090336;

    public static final int tv_light_hint = 0x7f090337;

    public static final int tv_manual_connect_ap = 0x7f090338;

    public static final int tv_manual_connect_tips = 0x7f090339;

    public static final int tv_manually_add = 0x7f09033a;

    public static final int tv_middle_hint = 0x7f09033b;

    public static final int tv_more_and_collapse = 0x7f09033c;

    public static final int tv_net_config_4g_way = 0x7f09033d;

    public static final int tv_net_config_deployment = 0x7f09033e;

    public static final int tv_net_configure_connect_tips = 0x7f09033f;

    public static final int tv_net_configure_mode = 0x7f090340;

    public static final int tv_next = 0x7f090341;

    public static final int tv_open = 0x7f090342;

    public static final int tv_open_ap_already = 0x7f090343;

    public static final int tv_pairing_tips = 0x7f090344;

    public static final int tv_permission_next = 0x7f090345;

    public static final int tv_permission_title = 0x7f090346;

    public static final int tv_permission_title_hint = 0x7f090347;

    public static final int tv_please_choose_one_device_to_added = 0x7f090348;

    public static final int tv_register_success_sn = 0x7f090349;

    public static final int tv_registration_number = 0x7f09034a;

    public static final int tv_retry = 0x7f09034b;

    public static final int tv_scan = 0x7f09034c;

    public static final int tv_skip = 0x7f09034d;

    public static final int tv_sn_number = 0x7f09034e;

    public static final int tv_sn_number_input_hint = 0x7f09034f;

    public static final int tv_sort_first = 0x7f090350;

    public static final int tv_sort_second = 0x7f090351;

    public static final int tv_sort_third = 0x7f090352;

    public static final int tv_step1 = 0x7f090353;

    public static final int tv_step2 = 0x7f090354;

    public static final int tv_step3 = 0x7f090355;

    public static final int tv_step4 = 0x7f090356;

    public static final int tv_step_four = 0x7f090357;

    public static final int tv_step_one = 0x7f090358;

    public static final int tv_step_three = 0x7f090359;

    public static final int tv_step_two = 0x7f09035a;

    public static final int tv_suggest_ecc_1 = 0x7f09035b;

    public static final int tv_suggest_ecc_2 = 0x7f09035c;

    public static final int tv_suggest_info = 0x7f09035d;

    public static final int tv_suggest_tips = 0x7f09035e;

    public static final int tv_suggestion = 0x7f09035f;

    public static final int tv_time_count_down = 0x7f090360;

    public static final int tv_tips = 0x7f090361;

    public static final int tv_title = 0x7f090362;

    public static final int tv_title_desc = 0x7f090363;

    public static final int tv_wheel_dialog_left = 0x7f090364;

    public static final int tv_wheel_dialog_right = 0x7f090365;

    public static final int tv_wifi_lan_v2_name = 0x7f090366;

    public static final int tv_wifi_pair_way = 0x7f090367;

    public static final int tv_wifi_permission = 0x7f090368;

    public static final int tv_wifi_permission_hint = 0x7f090369;

    public static final int tv_wifi_permission_hint_one = 0x7f09036a;

    public static final int view_guide_separate_4g_lan = 0x7f090372;

    public static final int view_guide_separate_wifi_4g = 0x7f090373;

    public static final int view_result_separate_4g_lan = 0x7f090375;

    public static final int view_result_separate_wifi_4g = 0x7f090376;

    public static final int view_separate_4g_lan = 0x7f090377;

    public static final int view_separate_wifi_4g = 0x7f090378;

    public static final int view_span = 0x7f090379;

    public static final int view_step1 = 0x7f09037a;

    public static final int view_step2 = 0x7f09037b;

    public static final int view_step3 = 0x7f09037c;

    public static final int view_virtual = 0x7f090382;

    public static final int zxing_barcode_scanner = 0x7f09038f;

    public static final int zxing_barcode_surface = 0x7f090390;

    public static final int zxing_viewfinder_view = 0x7f090398;

    private id() {}
  }

  public static final class layout {
    public static final int activity_add_registration_num = 0x7f0c001c;

    public static final int activity_ble_discover_device = 0x7f0c001d;

    public static final int activity_configuration = 0x7f0c001e;

    public static final int activity_device_connect = 0x7f0c001f;

    public static final int activity_device_type_select = 0x7f0c0020;

    public static final int activity_enable_hot_spots = 0x7f0c0021;

    public static final int activity_five_generations_wifi_lan = 0x7f0c0022;

    public static final int activity_forth_generation_result = 0x7f0c0023;

    public static final int activity_input_registration_num = 0x7f0c0024;

    public static final int activity_lan_and_forth_generation_success = 0x7f0c0025;

    public static final int activity_manual_connect_wifi = 0x7f0c0026;

    public static final int activity_pairing = 0x7f0c0027;

    public static final int activity_scan_qrcode = 0x7f0c0028;

    public static final int center_title_dialog = 0x7f0c0029;

    public static final int dialog_ble_permission_prompt = 0x7f0c003a;

    public static final int dialog_center = 0x7f0c003b;

    public static final int dialog_device_add_success = 0x7f0c003c;

    public static final int dialog_device_verify_result = 0x7f0c003d;

    public static final int dialog_error_details = 0x7f0c003e;

    public static final int dialog_find_device_prompt = 0x7f0c003f;

    public static final int dialog_finish_device_connection = 0x7f0c0040;

    public static final int dialog_midway_exit_device_connection = 0x7f0c0041;

    public static final int dialog_permission_hint = 0x7f0c0042;

    public static final int dialog_progress_loading = 0x7f0c0043;

    public static final int dialog_toast = 0x7f0c0044;

    public static final int dialog_wifi_permission_prompt = 0x7f0c0045;

    public static final int fragment_device_connect = 0x7f0c0046;

    public static final int fragment_network_config = 0x7f0c0047;

    public static final int include_ble_search_top = 0x7f0c0048;

    public static final int include_dialog_lan_error = 0x7f0c0049;

    public static final int include_network_configuration_4g = 0x7f0c004a;

    public static final int include_network_configuration_lan = 0x7f0c004b;

    public static final int include_network_configuration_wifi = 0x7f0c004c;

    public static final int include_pair_tips = 0x7f0c004d;

    public static final int include_pairing_step = 0x7f0c004e;

    public static final int item_device_connect = 0x7f0c004f;

    public static final int item_device_connect_error = 0x7f0c0050;

    public static final int item_device_type = 0x7f0c0051;

    public static final int item_discover_device = 0x7f0c0052;

    public static final int item_guide = 0x7f0c0053;

    public static final int item_identified_device = 0x7f0c0054;

    public static final int item_ip_address = 0x7f0c0055;

    public static final int item_network_configuration_4g = 0x7f0c0056;

    public static final int item_permission = 0x7f0c0057;

    public static final int pop_network_configuration = 0x7f0c0095;

    public static final int toolbar2_layout = 0x7f0c00ad;

    public static final int toolbar_layout = 0x7f0c00ae;

    public static final int view_barcode_scanner = 0x7f0c00af;

    public static final int view_dialog_wheel = 0x7f0c00b0;

    public static final int view_pairing_item = 0x7f0c00b1;

    public static final int view_pairing_sort = 0x7f0c00b2;

    public static final int view_power_pairing_item = 0x7f0c00b3;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_pair_way = 0x7f0d0000;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_btn_ap_connected = 0x7f0e0000;

    public static final int ic_btn_ap_connecting = 0x7f0e0001;

    public static final int ic_btn_ap_unconnected = 0x7f0e0002;

    public static final int ic_btn_apply_copy = 0x7f0e0003;

    public static final int ic_btn_back = 0x7f0e0004;

    public static final int ic_btn_cancel = 0x7f0e0005;

    public static final int ic_btn_cloud_connected = 0x7f0e0006;

    public static final int ic_btn_cloud_connecting = 0x7f0e0007;

    public static final int ic_btn_cloud_unconnect = 0x7f0e0008;

    public static final int ic_btn_configure_select_normal = 0x7f0e0009;

    public static final int ic_btn_configure_unselected = 0x7f0e000a;

    public static final int ic_btn_connected = 0x7f0e000b;

    public static final int ic_btn_connecting = 0x7f0e000c;

    public static final int ic_btn_device_add_success = 0x7f0e000d;

    public static final int ic_btn_device_connect_normal = 0x7f0e000e;

    public static final int ic_btn_inputcode_add_normal = 0x7f0e000f;

    public static final int ic_btn_inputcode_cancel_normal = 0x7f0e0010;

    public static final int ic_btn_inputcode_delete_normal = 0x7f0e0011;

    public static final int ic_btn_inputcode_scan_normal = 0x7f0e0012;

    public static final int ic_btn_net_configure_back_normal = 0x7f0e0013;

    public static final int ic_btn_net_connected = 0x7f0e0014;

    public static final int ic_btn_net_connecting = 0x7f0e0015;

    public static final int ic_btn_net_unconnect = 0x7f0e0016;

    public static final int ic_btn_next = 0x7f0e0017;

    public static final int ic_btn_pairing_4g_normal = 0x7f0e0018;

    public static final int ic_btn_pairing_lan_normal = 0x7f0e0019;

    public static final int ic_btn_pairing_net_connecting = 0x7f0e001a;

    public static final int ic_btn_pairing_wifi_connecting = 0x7f0e001b;

    public static final int ic_btn_pairing_wifi_normal = 0x7f0e001c;

    public static final int ic_btn_password_normal = 0x7f0e001d;

    public static final int ic_btn_registration_num_delete_normal = 0x7f0e001e;

    public static final int ic_btn_scan_add_normal = 0x7f0e001f;

    public static final int ic_btn_status_checked = 0x7f0e0020;

    public static final int ic_btn_status_checking = 0x7f0e0021;

    public static final int ic_btn_status_uncheck = 0x7f0e0022;

    public static final int ic_btn_wifi_change_normal = 0x7f0e0023;

    public static final int ic_btn_wifi_connected = 0x7f0e0024;

    public static final int ic_btn_wifi_connecting = 0x7f0e0025;

    public static final int ic_btn_wifi_normal = 0x7f0e0026;

    public static final int ic_btn_wifi_scan_select = 0x7f0e0027;

    public static final int ic_btn_wifi_unconnected = 0x7f0e0028;

    public static final int ic_dialog_close = 0x7f0e0029;

    public static final int ic_failed_prompt = 0x7f0e002a;

    public static final int ic_guide_one = 0x7f0e002b;

    public static final int ic_guide_three = 0x7f0e002c;

    public static final int ic_guide_two = 0x7f0e002d;

    public static final int ic_launcher = 0x7f0e002e;

    public static final int ic_launcher_round = 0x7f0e002f;

    public static final int ic_normal_prompt = 0x7f0e0030;

    public static final int ic_permission_ble = 0x7f0e0031;

    public static final int ic_permission_camera = 0x7f0e0032;

    public static final int ic_permission_location = 0x7f0e0033;

    public static final int ic_question_mask = 0x7f0e0034;

    public static final int ic_scan = 0x7f0e0035;

    public static final int img_ble_not_grant = 0x7f0e0036;

    public static final int img_wifi_not_grant = 0x7f0e0037;

    private mipmap() {}
  }

  public static final class string {
    public static final int string_device_binded_successfully_confirm_4g_step3_tips = 0x7f11008a;

    public static final int string_pair_4g = 0x7f11008b;

    public static final int string_pair_access_point = 0x7f11008c;

    public static final int string_pair_access_point_tips = 0x7f11008d;

    public static final int string_pair_access_point_wifi_lan_2 = 0x7f11008e;

    public static final int string_pair_adapter_box = 0x7f11008f;

    public static final int string_pair_add = 0x7f110090;

    public static final int string_pair_add_device = 0x7f110091;

    public static final int string_pair_add_device_tips = 0x7f110092;

    public static final int string_pair_add_more = 0x7f110093;

    public static final int string_pair_apn = 0x7f110094;

    public static final int string_pair_apply_all = 0x7f110095;

    public static final int string_pair_ble_activation_recommend = 0x7f110096;

    public static final int string_pair_ble_activation_recommend_hint = 0x7f110097;

    public static final int string_pair_ble_device_connect_error_suggestion = 0x7f110098;

    public static final int string_pair_ble_device_connect_error_suggestion_tips = 0x7f110099;

    public static final int string_pair_ble_device_connect_error_suggestion_two = 0x7f11009a;

    public static final int string_pair_ble_device_connect_error_title = 0x7f11009b;

    public static final int string_pair_ble_device_not_found = 0x7f11009c;

    public static final int string_pair_ble_device_not_found_suggestion_tips = 0x7f11009d;

    public static final int string_pair_ble_device_wifi_pair_hint = 0x7f11009e;

    public static final int string_pair_ble_permission = 0x7f11009f;

    public static final int string_pair_ble_permission_desc = 0x7f1100a0;

    public static final int string_pair_ble_permission_hint_after_12 = 0x7f1100a1;

    public static final int string_pair_ble_permission_hint_before_12 = 0x7f1100a2;

    public static final int string_pair_ble_permission_hint_one = 0x7f1100a3;

    public static final int string_pair_ble_permission_hint_two = 0x7f1100a4;

    public static final int string_pair_camera_permission = 0x7f1100a5;

    public static final int string_pair_camera_permission_desc = 0x7f1100a6;

    public static final int string_pair_cancel = 0x7f1100a7;

    public static final int string_pair_cat_m = 0x7f1100a8;

    public static final int string_pair_check = 0x7f1100a9;

    public static final int string_pair_check_all = 0x7f1100aa;

    public static final int string_pair_checking_the_device_status = 0x7f1100ab;

    public static final int string_pair_close = 0x7f1100ac;

    public static final int string_pair_collapse = 0x7f1100ad;

    public static final int string_pair_common_information = 0x7f1100ae;

    public static final int string_pair_config = 0x7f1100af;

    public static final int string_pair_config_title = 0x7f1100b0;

    public static final int string_pair_configuration = 0x7f1100b1;

    public static final int string_pair_configuration_process_exit_tips = 0x7f1100b2;

    public static final int string_pair_configuration_process_exit_warning = 0x7f1100b3;

    public static final int string_pair_confirm = 0x7f1100b4;

    public static final int string_pair_connect = 0x7f1100b5;

    public static final int string_pair_connect_ap_failed = 0x7f1100b6;

    public static final int string_pair_connect_the_device_to_the_router = 0x7f1100b7;

    public static final int string_pair_connect_to_device_to_the_operator_network = 0x7f1100b8;

    public static final int string_pair_connect_to_devies_wifi = 0x7f1100b9;

    public static final int string_pair_connect_to_solaxcloud_success = 0x7f1100ba;

    public static final int string_pair_connecting_device = 0x7f1100bb;

    public static final int string_pair_connecting_to_solaxcloud_server = 0x7f1100bc;

    public static final int string_pair_connecting_wifi = 0x7f1100bd;

    public static final int string_pair_continue = 0x7f1100be;

    public static final int string_pair_dangle = 0x7f1100bf;

    public static final int string_pair_datahub = 0x7f1100c0;

    public static final int string_pair_default_dns = 0x7f1100c1;

    public static final int string_pair_default_gateway = 0x7f1100c2;

    public static final int string_pair_delete = 0x7f1100c3;

    public static final int string_pair_device_4g_config_confirm_tips = 0x7f1100c4;

    public static final int string_pair_device_4g_connecting_tips = 0x7f1100c5;

    public static final int string_pair_device_access_exception_sug_tips = 0x7f1100c6;

    public static final int string_pair_device_access_fail = 0x7f1100c7;

    public static final int string_pair_device_access_success = 0x7f1100c8;

    public static final int string_pair_device_accessing = 0x7f1100c9;

    public static final int string_pair_device_add_success_tips = 0x7f1100ca;

    public static final int string_pair_device_added = 0x7f1100cb;

    public static final int string_pair_device_ap_connect_error_suggestion = 0x7f1100cc;

    public static final int string_pair_device_ap_connect_error_suggestion_tips = 0x7f1100cd;

    public static final int string_pair_device_ap_connect_error_title = 0x7f1100ce;

    public static final int string_pair_device_binded_successfully = 0x7f1100cf;

    public static final int string_pair_device_binded_successfully_confirm_4g_step2_tips = 0x7f1100d0;

    public static final int string_pair_device_binded_successfully_confirm_lan_step2_tips = 0x7f1100d1;

    public static final int string_pair_device_binded_successfully_confirm_step1_tips = 0x7f1100d2;

    public static final int string_pair_device_binded_successfully_confirm_tips = 0x7f1100d3;

    public static final int string_pair_device_communication_detection = 0x7f1100d4;

    public static final int string_pair_device_config_confirm_tips = 0x7f1100d5;

    public static final int string_pair_device_config_failed_suggestion = 0x7f1100d6;

    public static final int string_pair_device_config_failed_suggestion_tips = 0x7f1100d7;

    public static final int string_pair_device_config_failed_title = 0x7f1100d8;

    public static final int string_pair_device_connect = 0x7f1100d9;

    public static final int string_pair_device_connect_fail_reason = 0x7f1100da;

    public static final int string_pair_device_connect_net_error_suggestion = 0x7f1100db;

    public static final int string_pair_device_connect_net_error_suggestion_tips = 0x7f1100dc;

    public static final int string_pair_device_connect_net_error_title = 0x7f1100dd;

    public static final int string_pair_device_connection = 0x7f1100de;

    public static final int string_pair_device_datahub_config_confirm_tips = 0x7f1100df;

    public static final int string_pair_device_ems_net_error_suggestion = 0x7f1100e0;

    public static final int string_pair_device_forth_generation_tips = 0x7f1100e1;

    public static final int string_pair_device_found = 0x7f1100e2;

    public static final int string_pair_device_fourth_connecting_tips = 0x7f1100e3;

    public static final int string_pair_device_hotspot_connection = 0x7f1100e4;

    public static final int string_pair_device_invert_error_suggestion = 0x7f1100e5;

    public static final int string_pair_device_invert_error_suggestion_tips = 0x7f1100e6;

    public static final int string_pair_device_invert_error_title = 0x7f1100e7;

    public static final int string_pair_device_lan_config_confirm_tips = 0x7f1100e8;

    public static final int string_pair_device_lan_tips = 0x7f1100e9;

    public static final int string_pair_device_mqtt_error_suggestion = 0x7f1100ea;

    public static final int string_pair_device_mqtt_error_suggestion_tips = 0x7f1100eb;

    public static final int string_pair_device_mqtt_error_title = 0x7f1100ec;

    public static final int string_pair_device_network_configure = 0x7f1100ed;

    public static final int string_pair_device_network_configure_tips = 0x7f1100ee;

    public static final int string_pair_device_network_connecting = 0x7f1100ef;

    public static final int string_pair_device_network_connecting_tips = 0x7f1100f0;

    public static final int string_pair_device_networking_mode = 0x7f1100f1;

    public static final int string_pair_device_not_start = 0x7f1100f2;

    public static final int string_pair_device_not_support_suggestion = 0x7f1100f3;

    public static final int string_pair_device_not_support_title = 0x7f1100f4;

    public static final int string_pair_device_param_error_suggestion = 0x7f1100f5;

    public static final int string_pair_device_param_error_title = 0x7f1100f6;

    public static final int string_pair_device_registration_in_the_cloud = 0x7f1100f7;

    public static final int string_pair_device_response_error_suggestion = 0x7f1100f8;

    public static final int string_pair_device_response_error_title = 0x7f1100f9;

    public static final int string_pair_device_router_error_suggestion = 0x7f1100fa;

    public static final int string_pair_device_router_error_suggestion_tips = 0x7f1100fb;

    public static final int string_pair_device_router_error_title = 0x7f1100fc;

    public static final int string_pair_device_sure_nearby = 0x7f1100fd;

    public static final int string_pair_device_sure_powered = 0x7f1100fe;

    public static final int string_pair_device_sure_wireless_on = 0x7f1100ff;

    public static final int string_pair_device_timeout_suggestion = 0x7f110100;

    public static final int string_pair_device_timeout_suggestion_tips = 0x7f110101;

    public static final int string_pair_device_timeout_title = 0x7f110102;

    public static final int string_pair_device_to_be_added = 0x7f110103;

    public static final int string_pair_dhcp = 0x7f110104;

    public static final int string_pair_dhcp_desc = 0x7f110105;

    public static final int string_pair_dhcp_dot = 0x7f110106;

    public static final int string_pair_direct_connect_device = 0x7f110107;

    public static final int string_pair_discover_device = 0x7f110108;

    public static final int string_pair_ecc = 0x7f110109;

    public static final int string_pair_ecc_suggest_1 = 0x7f11010a;

    public static final int string_pair_ecc_suggest_2 = 0x7f11010b;

    public static final int string_pair_ems = 0x7f11010c;

    public static final int string_pair_enter_apn = 0x7f11010d;

    public static final int string_pair_enter_default_dns = 0x7f11010e;

    public static final int string_pair_enter_default_gateway = 0x7f11010f;

    public static final int string_pair_enter_ip_address = 0x7f110110;

    public static final int string_pair_enter_standby_dns = 0x7f110111;

    public static final int string_pair_enter_subnetmask = 0x7f110112;

    public static final int string_pair_error = 0x7f110113;

    public static final int string_pair_error_code = 0x7f110114;

    public static final int string_pair_error_detail_title = 0x7f110115;

    public static final int string_pair_ev_charger = 0x7f110116;

    public static final int string_pair_exit = 0x7f110117;

    public static final int string_pair_exit_config_tips = 0x7f110118;

    public static final int string_pair_find_device_hint_one = 0x7f110119;

    public static final int string_pair_find_device_hint_three = 0x7f11011a;

    public static final int string_pair_find_device_hint_two = 0x7f11011b;

    public static final int string_pair_finish = 0x7f11011c;

    public static final int string_pair_finish_connect_popup_hint = 0x7f11011d;

    public static final int string_pair_finish_connect_popup_title = 0x7f11011e;

    public static final int string_pair_five_generation_hint_tips = 0x7f11011f;

    public static final int string_pair_five_generation_next = 0x7f110120;

    public static final int string_pair_for = 0x7f110121;

    public static final int string_pair_forth_retry_tips = 0x7f110122;

    public static final int string_pair_gateway = 0x7f110123;

    public static final int string_pair_go_check = 0x7f110124;

    public static final int string_pair_go_setting = 0x7f110125;

    public static final int string_pair_go_setting_right_arrow = 0x7f110126;

    public static final int string_pair_go_to_open = 0x7f110127;

    public static final int string_pair_got_it = 0x7f110128;

    public static final int string_pair_has_opened = 0x7f110129;

    public static final int string_pair_has_seted = 0x7f11012a;

    public static final int string_pair_how_to_find_device = 0x7f11012b;

    public static final int string_pair_how_to_find_device_hint = 0x7f11012c;

    public static final int string_pair_identified_device = 0x7f11012d;

    public static final int string_pair_invalid_number_tips = 0x7f11012e;

    public static final int string_pair_ip = 0x7f11012f;

    public static final int string_pair_ip_address = 0x7f110130;

    public static final int string_pair_lan_dchp_diference_tips = 0x7f110131;

    public static final int string_pair_lan_dhcp_difference = 0x7f110132;

    public static final int string_pair_lan_not_support_prompt = 0x7f110133;

    public static final int string_pair_lan_not_support_tips_one = 0x7f110134;

    public static final int string_pair_lan_not_support_tips_two = 0x7f110135;

    public static final int string_pair_lan_router_error_suggestion_dhcp = 0x7f110136;

    public static final int string_pair_lan_router_error_suggestion_static = 0x7f110137;

    public static final int string_pair_lan_router_error_suggestion_tips = 0x7f110138;

    public static final int string_pair_lan_router_error_title = 0x7f110139;

    public static final int string_pair_last = 0x7f11013a;

    public static final int string_pair_location_permission = 0x7f11013b;

    public static final int string_pair_location_permission_desc = 0x7f11013c;

    public static final int string_pair_manual_configuration = 0x7f11013d;

    public static final int string_pair_manual_connect_device_wifi_tips_1 = 0x7f11013e;

    public static final int string_pair_manual_connect_device_wifi_tips_2 = 0x7f11013f;

    public static final int string_pair_manually_add = 0x7f110140;

    public static final int string_pair_micro_inv = 0x7f110141;

    public static final int string_pair_mode = 0x7f110142;

    public static final int string_pair_must_input_tip = 0x7f110143;

    public static final int string_pair_nb_iot = 0x7f110144;

    public static final int string_pair_network_configuration_successful = 0x7f110145;

    public static final int string_pair_network_deployment = 0x7f110146;

    public static final int string_pair_network_settings_confirmation_items = 0x7f110147;

    public static final int string_pair_next = 0x7f110148;

    public static final int string_pair_no_permission_prompt = 0x7f110149;

    public static final int string_pair_not_suppoert_add = 0x7f11014a;

    public static final int string_pair_ok = 0x7f11014b;

    public static final int string_pair_open = 0x7f11014c;

    public static final int string_pair_open_ap_already = 0x7f11014d;

    public static final int string_pair_open_ble = 0x7f11014e;

    public static final int string_pair_open_ecc_hotspot = 0x7f11014f;

    public static final int string_pair_open_system_permission = 0x7f110150;

    public static final int string_pair_open_wifi = 0x7f110151;

    public static final int string_pair_open_wifi_android = 0x7f110152;

    public static final int string_pair_open_wifi_ios = 0x7f110153;

    public static final int string_pair_password = 0x7f110154;

    public static final int string_pair_permission_got_it = 0x7f110155;

    public static final int string_pair_permission_title = 0x7f110156;

    public static final int string_pair_permission_title_tips = 0x7f110157;

    public static final int string_pair_phone_wireless_switch_is_turned_on_dd = 0x7f110158;

    public static final int string_pair_please_choose_device_to_add_dd = 0x7f110159;

    public static final int string_pair_please_choose_one_device_to_add = 0x7f11015a;

    public static final int string_pair_please_enter = 0x7f11015b;

    public static final int string_pair_please_enter_apn = 0x7f11015c;

    public static final int string_pair_please_enter_default_dns = 0x7f11015d;

    public static final int string_pair_please_enter_default_gateway = 0x7f11015e;

    public static final int string_pair_please_enter_enter_subnetmask = 0x7f11015f;

    public static final int string_pair_please_enter_ip_address = 0x7f110160;

    public static final int string_pair_please_enter_the_registration_number_in_capital_letters = 0x7f110161;

    public static final int string_pair_please_enter_wifi = 0x7f110162;

    public static final int string_pair_please_keep_phone_close_to_equipment = 0x7f110163;

    public static final int string_pair_please_select_a_device = 0x7f110164;

    public static final int string_pair_pocket_dongle = 0x7f110165;

    public static final int string_pair_pocket_four_generation_version_three = 0x7f110166;

    public static final int string_pair_pocket_lan = 0x7f110167;

    public static final int string_pair_pocket_lan_version_three = 0x7f110168;

    public static final int string_pair_pocket_wifi_4g_m = 0x7f110169;

    public static final int string_pair_pocket_wifi_lan = 0x7f11016a;

    public static final int string_pair_pocket_wifi_lan_v2_name = 0x7f11016b;

    public static final int string_pair_pocket_wifi_plus = 0x7f11016c;

    public static final int string_pair_pocket_wifi_version_three = 0x7f11016d;

    public static final int string_pair_pocket_wifi_version_three_e = 0x7f11016e;

    public static final int string_pair_pocket_wifi_version_three_p = 0x7f11016f;

    public static final int string_pair_pocket_wifi_version_two = 0x7f110170;

    public static final int string_pair_reconnect = 0x7f110171;

    public static final int string_pair_registration_input_hint = 0x7f110172;

    public static final int string_pair_retry = 0x7f110173;

    public static final int string_pair_scan = 0x7f110174;

    public static final int string_pair_scan_enter_input_hint = 0x7f110175;

    public static final int string_pair_scan_switch_light = 0x7f110176;

    public static final int string_pair_scan_the_qr_code_as_instructed = 0x7f110177;

    public static final int string_pair_scan_tips = 0x7f110178;

    public static final int string_pair_search_nearby_devices = 0x7f110179;

    public static final int string_pair_select_network = 0x7f11017a;

    public static final int string_pair_select_network_subtitle = 0x7f11017b;

    public static final int string_pair_skip = 0x7f11017c;

    public static final int string_pair_sn_has_been_used = 0x7f11017d;

    public static final int string_pair_sn_is_illegal = 0x7f11017e;

    public static final int string_pair_sn_is_invalid = 0x7f11017f;

    public static final int string_pair_standby_dns = 0x7f110180;

    public static final int string_pair_static_ip = 0x7f110181;

    public static final int string_pair_static_ip_desc = 0x7f110182;

    public static final int string_pair_static_ip_dot = 0x7f110183;

    public static final int string_pair_subnetmask = 0x7f110184;

    public static final int string_pair_successfully_connected_to_solaxcloud = 0x7f110185;

    public static final int string_pair_suggestion = 0x7f110186;

    public static final int string_pair_the_device_is_near_the_phone_and_router_dd = 0x7f110187;

    public static final int string_pair_the_device_is_powered_on_dd = 0x7f110188;

    public static final int string_pair_the_mobile_phone_access_device_is_abnormal = 0x7f110189;

    public static final int string_pair_tips = 0x7f11018a;

    public static final int string_pair_turn_ble_switch = 0x7f11018b;

    public static final int string_pair_turn_on_ble = 0x7f11018c;

    public static final int string_pair_wifi = 0x7f11018d;

    public static final int string_pair_wifi_activation_recommend = 0x7f11018e;

    public static final int string_pair_wifi_activation_recommend_hint = 0x7f11018f;

    public static final int string_pair_wifi_configuration_2_4GHz = 0x7f110190;

    public static final int string_pair_wifi_configuration_connect_tips = 0x7f110191;

    public static final int string_pair_wifi_connect_tips = 0x7f110192;

    public static final int string_pair_wifi_connect_tips_2_4ghz_wifi = 0x7f110193;

    public static final int string_pair_wifi_local_net_permission_ios = 0x7f110194;

    public static final int string_pair_wifi_mode = 0x7f110195;

    public static final int string_pair_wifi_network = 0x7f110196;

    public static final int string_pair_wifi_scan = 0x7f110197;

    public static final int string_pair_x1_x3_hac = 0x7f110198;

    public static final int string_pair_xrsd_core_kit = 0x7f110199;

    private string() {}
  }

  public static final class style {
    public static final int PairCustomDialogStyle = 0x7f120131;

    public static final int PairCustomDialogTheme = 0x7f120132;

    public static final int PairTipsCheckBox = 0x7f120133;

    public static final int Pair_Dialog = 0x7f120134;

    public static final int Pair_Dialog_Animation = 0x7f120135;

    public static final int PopupMenuPairWayStyle = 0x7f120144;

    public static final int Theme_Solaxlinkandroid = 0x7f120252;

    private style() {}
  }

  public static final class styleable {
    public static final int FullscreenAttrs_fullscreenBackgroundColor = 0x00000000;

    public static final int FullscreenAttrs_fullscreenTextColor = 0x00000001;

    public static final int[] FullscreenAttrs = {
      0x7f0301cb, 0x7f0301cc
    };

    public static final int PowerCustomButton_buttonText = 0x00000000;

    public static final int PowerCustomButton_cornerRadius = 0x00000001;

    public static final int PowerCustomButton_disabledBackgroundColor = 0x00000002;

    public static final int PowerCustomButton_disabledTextColor = 0x00000003;

    public static final int PowerCustomButton_isPowerEnabled = 0x00000004;

    public static final int PowerCustomButton_normalBackgroundColor = 0x00000005;

    public static final int PowerCustomButton_normalTextColor = 0x00000006;

    public static final int PowerCustomButton_powerHeight = 0x00000007;

    public static final int PowerCustomButton_powerTextSize = 0x00000008;

    public static final int[] PowerCustomButton = {
      0x7f030081, 0x7f030120, 0x7f030148, 0x7f030149, 0x7f030202,
      0x7f0302ed, 0x7f0302ee, 0x7f03031c, 0x7f03031d
    };

    public static final int PowerPairingView_currentProcessIndex = 0;

    public static final int[] PowerPairingView = {
      0x7f03012e
    };

    public static final int PowerSortView_currentIndex = 0;

    public static final int[] PowerSortView = {
      0x7f03012d
    };

    public static final int SdkWheelView_sdk_wheelview_dividerColor = 0x00000000;

    public static final int SdkWheelView_sdk_wheelview_dividerWidth = 0x00000001;

    public static final int SdkWheelView_sdk_wheelview_gravity = 0x00000002;

    public static final int SdkWheelView_sdk_wheelview_lineSpacingMultiplier = 0x00000003;

    public static final int SdkWheelView_sdk_wheelview_textColorCenter = 0x00000004;

    public static final int SdkWheelView_sdk_wheelview_textColorOut = 0x00000005;

    public static final int SdkWheelView_sdk_wheelview_textSize = 0x00000006;

    public static final int[] SdkWheelView = {
      0x7f030343, 0x7f030344, 0x7f030345, 0x7f030346, 0x7f030347,
      0x7f030348, 0x7f030349
    };

    private styleable() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140002;

    private xml() {}
  }
}
