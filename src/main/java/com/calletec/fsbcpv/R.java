package com.calletec.fsbcpv;

/**
 * Automatic generated file. DO NOT MODIFY
 */
@SuppressWarnings("all")
public final class R {

  private R() {}

  public static final class color {
    private color() {}

    public static int black = 0x7F020002;
    public static int korstream_icon_bg = 0x7F020005;
    public static int purple_200 = 0x7F020008;
    public static int purple_500 = 0x7F020009;
    public static int purple_700 = 0x7F02000A;
    public static int teal_200 = 0x7F02000B;
    public static int teal_700 = 0x7F02000C;
    public static int white = 0x7F02000F;
  }

  public static final class drawable {
    private drawable() {}

    public static int pv_launcher = 0x7F040014;
  }

  public static final class string {
    private string() {}

    public static int app_name = 0x7F080001;
  }

  public static final class style {
    private style() {}

    public static int Theme_KorStream = 0x7F09000A;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7F0B0000;
    public static int data_extraction_rules = 0x7F0B0001;
  }
}
